/*
 * Binds a header-row layout with no variables or observed data. Three id-mapped views and the root
 * are gathered into a four-slot array and handed to the superclass. mDirtyFlags is the only state:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it under the same lock
 * that hasPendingBindings reads.
 */
package app.binding;

import oneplus.consumer.android.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class ModelNameBinding extends HeaderBinding2  {
        
    @Nullable
            
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
            
    @Nullable
    private static final SparseIntArray viewIdMap;
    static {
        // Ids fill slots 1 to 3; slot 0 is the root, hence size 4 in mapBindings.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.rl2ModelName, 1);
        viewIdMap.put(R.id.tvModelName, 2);
        viewIdMap.put(R.id.imgArrow, 3);
    }

    /**
     * Starts at -1, so the binding reports pending work until the first pass.
     */
    private long mDirtyFlags = -1;


    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public ModelNameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills bindings[1..3] from viewIdMap and bindings[0] with the root;
        // invalidateAll runs after delegation to schedule the first pass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));

        invalidateAll();
    }

    private ModelNameBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observed fields. Slot 0 is cast to RelativeLayout, so this layout's root
        // must be one or construction throws.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[2]
            );

        // bottomContainer is set by the superclass from slot 0. Its tag is cleared before setRootTag
        // stores this binding on root.
        this.bottomContainer.setTag(null);

        
        setRootTag(root);
    }



    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                // Nothing is observed, so every field change is ignored.
                return false;
        }
    }



    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables; the call reports true without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 is the only flag, and requestRebind follows so executeBindings runs and clears
            // it.
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
