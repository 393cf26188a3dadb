/*
 * Binds one inflated layout to the fields of PaymentApprovalBinding. A static table assigns view
 * ids to slots 1 to 16, mapBindings fills a 17-slot array from the view tree, and the private
 * constructor casts each slot into the matching parent field. The root sits in slot 0 and is
 * exposed as rlRootLayout. The layout has no variables or observables, so binding passes only
 * clear a dirty flag.
 */
package app.binding;

import oneplus.consumer.android.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;


public class PaymentApprovalBindingImpl extends PaymentApprovalBinding {

    /**
     * Null because no included sub-layouts are bound.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers decide where each view lands in the array the constructor reads; for
        // example, btnEmail is stored at 16 and read back as bindings[16].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llAmountTag, 1);
        sViewsWithIds.put(R.id.tvYouPay, 2);
        sViewsWithIds.put(R.id.tvYouPayAmount, 3);
        sViewsWithIds.put(R.id.tvDisclaimer1, 4);
        sViewsWithIds.put(R.id.llLoading, 5);
        sViewsWithIds.put(R.id.loader, 6);
        sViewsWithIds.put(R.id.rvInvoiceBreakdown, 7);
        sViewsWithIds.put(R.id.cvButton, 8);
        sViewsWithIds.put(R.id.rlBottomActions, 9);
        sViewsWithIds.put(R.id.tvDisclaimer2, 10);
        sViewsWithIds.put(R.id.llApproveReject, 11);
        sViewsWithIds.put(R.id.btnApprove, 12);
        sViewsWithIds.put(R.id.btnReject, 13);
        sViewsWithIds.put(R.id.llPayEmail, 14);
        sViewsWithIds.put(R.id.btnPay, 15);
        sViewsWithIds.put(R.id.btnEmail, 16);
    }

    /**
     * 17 slots: the root at 0 plus the 16 ids in the table.
     */
    public PaymentApprovalBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private PaymentApprovalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot the table gave that id, so a layout change to a view's type
        // throws ClassCastException here. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (Button) bindings[12]
            , (Button) bindings[16]
            , (Button) bindings[15]
            , (Button) bindings[13]
            , (CardView) bindings[8]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[14]
            , (CircularProgressIndicator) bindings[6]
            , (RelativeLayout) bindings[9]
            , (RelativeLayout) bindings[0]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[10]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // rlRootLayout is slot 0, the root, so the root's tag is cleared before setRootTag tags it
        // with this binding for later lookup.
        this.rlRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flag to 1 under the lock, then schedules executeBindings through requestRebind
     * instead of running it immediately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true until executeBindings has cleared the flag since the last invalidation.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables exist; every id and value is ignored and true is returned.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing to apply to the views; clearing the flag ends the pending state.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
