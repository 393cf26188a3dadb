/*
 * Builds the binding for the layout behind ActivityIbanNumberBinding: the public constructor walks
 * the inflated view tree once, collects seven id'd views plus the root, and hands them to the
 * superclass in the order its constructor expects. No variables or expressions are bound, so the
 * remaining methods only track whether a rebind is pending: invalidateAll sets the dirty flag and
 * schedules a rebind, and executeBindings clears it again.
 */
package app.binding;

import oneplus.consumer.android.R;

import android.view.View;


public class IbanInputBindingImpl extends ActivityIbanNumberBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array built by mapBindings; slot 0 is the root, so the
     * ids take slots 1 to 7.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider, 1);
        sViewsWithIds.put(R.id.rlIBanContainer, 2);
        sViewsWithIds.put(R.id.lblCustomerDetails, 3);
        sViewsWithIds.put(R.id.tvIBanNumber, 4);
        sViewsWithIds.put(R.id.etIBanNumber, 5);
        sViewsWithIds.put(R.id.cvButton, 6);
        sViewsWithIds.put(R.id.btnNext, 7);
    }
    private final android.widget.RelativeLayout mboundView0;

    public IbanInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 8 is the array size, seven mapped ids plus the root in slot 0; sIncludes is null because
        // no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private IbanInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots must line up with the superclass parameter order: R.id.btnNext was put at 7, so
        // bindings[7] is cast to Button and passed first. Passing 0 observed fields matches
        // onFieldChange never reporting a change.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.view.View) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // The superclass has no field for the root, so it is kept here; its tag is cleared once
        // the view has been mapped.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can be fetched back from the view; done before
        // invalidateAll so the first rebind sees a complete binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because nothing finer-grained is tracked; the lock keeps
                // this write from interleaving with hasPendingBindings or executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag starts at all ones and the constructor sets it to 1, so this is true until the
        // first executeBindings clears it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // There are no layout variables, so the value is not kept, yet every id is reported as
        // accepted.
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
            // Nothing is written to views; clearing the flags is the only effect and makes
            // hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
