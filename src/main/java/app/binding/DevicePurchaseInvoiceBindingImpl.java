/*
 * Binds one inflated layout to the typed fields declared by DevicePurchaseInvoiceBinding. A static
 * table gives each view id a slot number, mapBindings fills a 30-slot array from the view tree,
 * and the private constructor casts each slot to the field it belongs to. The layout has no
 * variables or observables, so the dirty-flag methods only track whether a rebind is pending, and
 * executeBindings just clears that flag. The public constructor must be used so that mapping
 * happens before the casts.
 */
package app.binding;

import oneplus.consumer.android.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;


public class DevicePurchaseInvoiceBindingImpl extends DevicePurchaseInvoiceBinding {

    /**
     * Null because this layout binds no included sub-layouts, so mapBindings gets no include
     * table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view's resource id to its slot in the bindings array; slot 0 is left for the
        // root, so the ids fill slots 1 to 29. The table is built once, when the class loads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 1);
        sViewsWithIds.put(R.id.llDevicePurchaseInfo, 2);
        sViewsWithIds.put(R.id.rlDevicePurchaseDate, 3);
        sViewsWithIds.put(R.id.tvDevicePurchaseDateLabel, 4);
        sViewsWithIds.put(R.id.tvDevicePurchaseDate, 5);
        sViewsWithIds.put(R.id.llDeviceInvoiceValue, 6);
        sViewsWithIds.put(R.id.etDeviceInvoice, 7);
        sViewsWithIds.put(R.id.llProductInvoice, 8);
        sViewsWithIds.put(R.id.tvProductInvoice, 9);
        sViewsWithIds.put(R.id.rvProductInvoice, 10);
        sViewsWithIds.put(R.id.llWhereToFindContainer, 11);
        sViewsWithIds.put(R.id.tvWhereToFindTitle, 12);
        sViewsWithIds.put(R.id.llAmazon, 13);
        sViewsWithIds.put(R.id.tvBoughtFromAmazonTitle, 14);
        sViewsWithIds.put(R.id.tvBoughtFromAmazon, 15);
        sViewsWithIds.put(R.id.llStore, 16);
        sViewsWithIds.put(R.id.tvBroughtFromStore, 17);
        sViewsWithIds.put(R.id.tvBroughtFromStoreContain, 18);
        sViewsWithIds.put(R.id.llOtherSeller, 19);
        sViewsWithIds.put(R.id.tvBroughtFromSeller, 20);
        sViewsWithIds.put(R.id.tvBroughtFromOtherSeller, 21);
        sViewsWithIds.put(R.id.cvButton, 22);
        sViewsWithIds.put(R.id.tvFooter, 23);
        sViewsWithIds.put(R.id.rlTermsAndConsCondition, 24);
        sViewsWithIds.put(R.id.cbTerms, 25);
        sViewsWithIds.put(R.id.tvTerms, 26);
        sViewsWithIds.put(R.id.btnNext, 27);
        sViewsWithIds.put(R.id.flLoader, 28);
        sViewsWithIds.put(R.id.loader, 29);
    }
    /**
     * The root RelativeLayout from slot 0; the parent class declares no field for it, so it is
     * kept here.
     */
    private final RelativeLayout mboundView0;

    /**
     * The 30 is the slot count: one for the root plus 29 id-mapped views. A view id added to the
     * table with a slot at or past 30 would index beyond the array.
     */
    public DevicePurchaseInvoiceBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private DevicePurchaseInvoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the slot the table assigned: R.id.btnNext was put at 27, so bindings[27]
        // is cast to Button and becomes btnNext. A view of a different type in that slot throws
        // ClassCastException here. The 0 tells ViewDataBinding there are no observable local
        // fields.
        super(bindingComponent, root, 0
            , (Button) bindings[27]
            , (CheckBox) bindings[25]
            , (CardView) bindings[22]
            , (View) bindings[1]
            , (EditText) bindings[7]
            , (FrameLayout) bindings[28]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[11]
            , (CircularProgressIndicator) bindings[29]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[24]
            , (RecyclerView) bindings[10]
            , (TextView) bindings[15]
            , (TextView) bindings[14]
            , (TextView) bindings[21]
            , (TextView) bindings[20]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[23]
            , (TextView) bindings[9]
            , (TextView) bindings[26]
            , (TextView) bindings[12]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's tag once the view is mapped; setRootTag then tags the root with this
        // binding, so the binding can be fetched back from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first binding pass, which here only resets the
        // flag.
        invalidateAll();
    }

    /**
     * Sets the flag to 1 under the instance lock. requestRebind then schedules executeBindings for
     * a later frame instead of running it now.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the field's all-bits-set starting value; both values are nonzero, so a
                // rebind counts as pending either way.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction, or from any invalidateAll, until executeBindings resets the
     * flag to 0.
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
     * There are no variables, so any id and value are ignored, yet true is returned in every case.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Nothing observable is bound (field count 0), so no change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write into the views; resetting the flag is all the pass does,
            // and it makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
