/*
 * Binds a text-field item layout that has no variables or observed data. The public constructor
 * maps the root and six id-mapped views into a seven-slot array, the private constructor hands
 * them to the superclass, and invalidateAll then flags and schedules the first pass. Because
 * nothing is bound, executeBindings only clears mDirtyFlags, which hasPendingBindings reads under
 * the same lock.
 */
package app.binding;

import oneplus.consumer.android.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class InputFieldBinding extends TextFieldItemBinding  {
        
    @Nullable
            
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
            
    @Nullable
    private static final SparseIntArray viewIdMap;
    static {
        // Ids fill slots 1 to 6 and slot 0 is left for the root, so seven slots are requested
        // below.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tvTitle, 1);
        viewIdMap.put(R.id.tvDescription, 2);
        viewIdMap.put(R.id.etValue, 3);
        viewIdMap.put(R.id.tvMinCharacter, 4);
        viewIdMap.put(R.id.tvSerialNoWarning, 5);
        viewIdMap.put(R.id.divider, 6);
    }

    @NonNull
            
    private final LinearLayout rootLayout;

    /**
     * -1 counts as pending until the constructor's invalidateAll sets the single bit 1.
     */
    private long mDirtyFlags = -1;


    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public InputFieldBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));

        invalidateAll();
    }

    private InputFieldBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 observed fields, onFieldChange has no cases. Arguments follow the superclass
        // order, not slot order: divider, from slot 6, comes first.
        super(bindingComponent, root, 0
            , (View) bindings[6]
            , (EditText) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            );

        this.rootLayout = (LinearLayout)bindings[0];
        // Clears the root's mapping tag before setRootTag links root to this binding.
        this.rootLayout.setTag(null);

        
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
            // With no observed fields, every change callback is ignored.
            default:
                return false;
        }
    }



    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so the id and value go unused.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
