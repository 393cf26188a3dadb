/*
 * Builds ServiceModesBinding from an inflated tree: mapBindings fills a fifteen-slot array from
 * the id table, the private constructor casts each slot to its superclass type and wraps slot 1 in
 * its own EditAddressBinding. The root becomes contentLayout, then the binding tags the root and
 * marks itself dirty. No variables are bound, so later passes only clear the dirty flag.
 */
package app.binding;

import oneplus.consumer.android.R;

import android.view.View;


public class ServiceModesBindingImpl extends ServiceModesBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen ids fill slots 1 to 14 in the array; R.id.rlServiceAddress takes slot 1, which
        // is the included address block.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlServiceAddress, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvTitleArea, 3);
        sViewsWithIds.put(R.id.vToolbarDivider, 4);
        sViewsWithIds.put(R.id.rlLoader, 5);
        sViewsWithIds.put(R.id.loader, 6);
        sViewsWithIds.put(R.id.llService, 7);
        sViewsWithIds.put(R.id.rvServiceModes, 8);
        sViewsWithIds.put(R.id.rlCallBrand, 9);
        sViewsWithIds.put(R.id.tvCallBrand, 10);
        sViewsWithIds.put(R.id.ivCallBrand, 11);
        sViewsWithIds.put(R.id.rlEmailBrand, 12);
        sViewsWithIds.put(R.id.tvEmailBrand, 13);
        sViewsWithIds.put(R.id.ivEmailBrand, 14);
    }

    public ServiceModesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 15 is fourteen ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ServiceModesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked to match the superclass order, not numeric order: the back button is
        // slot 2, the call icon 11 and the email icon 14. Slot 1 is bound with
        // EditAddressBinding.bind only when the view exists; otherwise the nested binding is null.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[6]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[5]
            , bindings[1] != null ? EditAddressBinding.bind((android.view.View) bindings[1]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            );
        // The root LinearLayout is the contentLayout field, so its tag is cleared there.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit stands for "rebind needed"; the included address binding keeps its own
                // flags, so this does not mark it dirty.
                mDirtyFlags = 0x1L;
        }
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
        // The argument is never stored, yet the method returns true for every id, including ids
        // this layout does not declare.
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
            // Nothing is set on views or on the nested binding; the pass only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
