/*
 * Creates IssueDescriptionBinding from an inflated view tree: mapBindings places four id'd views
 * and the root into an array, and the private constructor casts each slot to the type the
 * superclass expects. No variables are bound, so the binding only keeps a dirty flag that
 * invalidateAll sets and executeBindings clears.
 */
package app.binding;

import oneplus.consumer.android.R;

import android.view.View;


public class IssueDescriptionBindingImpl extends IssueDescriptionBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here decide which array index each view lands in; index 0 stays free for
        // the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vToolbarDivider, 1);
        sViewsWithIds.put(R.id.etIssueDescription, 2);
        sViewsWithIds.put(R.id.cvButton, 3);
        sViewsWithIds.put(R.id.btnAddIssuesDescription, 4);
    }

    public IssueDescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 5 is the array length, four ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IssueDescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 becomes contentLayout, and R.id.btnAddIssuesDescription at 4 arrives
        // as the Button argument.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.Button) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.view.View) bindings[1]
            );
        // Since the root is already a superclass field, its tag is cleared through contentLayout
        // instead of a private copy.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it at once, so several invalidations before
        // the next frame cost one pass.
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable)  {
        // No variable is stored; every id still returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag under the lock is all this pass does, since no view values depend
            // on data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
