/*
 * Holds references to a three-slot layout, the root plus an image view and a text view, and passes
 * the two child views to the superclass. It binds no data, so each rebind only clears the dirty
 * flag set at construction.
 */
package app.binding;

import oneplus.consumer.android.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class PlanGroupBinding extends IconTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Two ids in slots 1 and 2, plus root slot 0, give the array size 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivPlanGroup, 1);
        sViewsWithIds.put(R.id.tv_plan, 2);
    }
    private final RelativeLayout mRoot;

    /**
     * Nonzero means a rebind is pending. Only 0x1 and 0 occur after construction.
     */
    private long mDirtyFlags = -1L;

    public PlanGroupBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PlanGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The image in slot 1 precedes the text in slot 2. Their casts throw if the layout holds
        // other view types under those ids.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        // The root must be a RelativeLayout. Its tag is cleared and the binding is then stored on
        // it by setRootTag.
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use. It gives true after invalidateAll and false
        // after executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        // Resets the flag and leaves both views untouched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
