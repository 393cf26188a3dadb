/*
 * Binds a plan item row that has no variables or observed data. The public constructor lets
 * mapBindings fill ten slots, the root at 0 and nine id-mapped views at 1 to 9. The private
 * constructor hands them to the superclass in its parameter order and keeps the root
 * RelativeLayout here. invalidateAll, called last, flags and schedules the first pass;
 * executeBindings only clears mDirtyFlags, which hasPendingBindings reads under the same lock.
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


public class PlanItemBinding3 extends DetailsBinding  {
        
    @Nullable
            
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
            
    @Nullable
    private static final SparseIntArray viewIdMap;
    static {
        // Ids fill slots 1 to 9; the 10 given to mapBindings is this highest slot plus one for the
        // root.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.rlPlanItemContainer, 1);
        viewIdMap.put(R.id.rlPlanDescriptionContainer, 2);
        viewIdMap.put(R.id.ivPlan, 3);
        viewIdMap.put(R.id.tvPlanName, 4);
        viewIdMap.put(R.id.tvPlanDescription, 5);
        viewIdMap.put(R.id.tvPlanDuration, 6);
        viewIdMap.put(R.id.tvPlanPrice, 7);
        viewIdMap.put(R.id.tvPlanDisclaimer, 8);
        viewIdMap.put(R.id.ivChevron, 9);
    }

    @NonNull
            
    private final RelativeLayout rootLayout;

    /**
     * -1 counts as pending until the first pass.
     */
    private long mDirtyFlags = -1;


    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public PlanItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // invalidateAll runs only after the private constructor returns, so all views are in place
        // before a rebind is requested.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewIdMap));

        invalidateAll();
    }

    private PlanItemBinding3(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order: slot 9, ivChevron, comes first, and tvPlanPrice
        // from slot 7 comes last.
        super(bindingComponent, root, 0
            , (ImageView) bindings[9]
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            );

        this.rootLayout = (RelativeLayout)bindings[0];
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
            // Nothing is observed, so change callbacks report false.
            default:
                return false;
        }
    }



    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables; the call returns true without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The single bit is set under the lock before requestRebind schedules the pass that
            // clears it.
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
