/*
 * Binds an option row (a title, description, list, icon and divider), none tied to variables.
 * mapBindings fills seven slots, the root at 0 and six id-mapped views at 1 to 6, and the private
 * constructor hands them to the superclass. invalidateAll then schedules the first pass.
 * mDirtyFlags, locked on this, is the only state: executeBindings clears it and hasPendingBindings
 * reports whether it is non-zero.
 */
package app.binding;

import oneplus.consumer.android.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;


public class OptionBinding extends OptionBindingBase  {
        
    @Nullable
            
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
            
    @Nullable
    private static final SparseIntArray viewIdMap;
    static {
        // Each id sets its view's slot; the largest is 6, so seven slots are requested.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.llOption, 1);
        viewIdMap.put(R.id.tvOptionTitle, 2);
        viewIdMap.put(R.id.tvOptionDescription, 3);
        viewIdMap.put(R.id.rvOptionLists, 4);
        viewIdMap.put(R.id.ivProceedOption, 5);
        viewIdMap.put(R.id.vBEROptionDivider, 6);
    }

    /**
     * -1 means pending until the constructor's invalidateAll and the pass that follows.
     */
    private long mDirtyFlags = -1;


    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public OptionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));

        invalidateAll();
    }

    private OptionBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters: the RelativeLayout from slot 0 sits third and
        // the RecyclerView from slot 4 fourth.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[1]
            , (RelativeLayout) bindings[0]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (View) bindings[6]
            );

        // rootLayout is a superclass field, not declared here; its mapping tag is cleared before
        // setRootTag links root to this binding.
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
            // There are no observed fields, so every change is ignored.
            default:
                return false;
        }
    }



    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so nothing is stored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 marks pending work; requestRebind then schedules executeBindings.
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
