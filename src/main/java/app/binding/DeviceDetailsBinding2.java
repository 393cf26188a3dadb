/*
 * Connects a RelativeLayout-rooted layout with eleven id-bearing views to the fields of
 * CardScrollBinding, and has no data variables or binding expressions. The public constructor has
 * mapBindings walk the view tree into a 12-slot array laid out by viewsWithIds. The private
 * constructor casts each slot and hands it to super. mDirtyFlags, read and written under this
 * object's lock, ties the rest together: invalidateAll sets it to 1 and requests a rebind,
 * hasPendingBindings reports whether it is nonzero, and executeBindings clears it without touching
 * any view.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DeviceDetailsBinding2 extends CardScrollBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // Maps each view id to a slot for mapBindings. Slot 0 is the root, so the ids take 1 to
        // 11; btnEdit, for example, ends up in bindings[9].
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(oneplus.consumer.android.R.id.rlToolbar, 1);
        viewsWithIds.put(oneplus.consumer.android.R.id.ivBack, 2);
        viewsWithIds.put(oneplus.consumer.android.R.id.tvDeviceDetails, 3);
        viewsWithIds.put(oneplus.consumer.android.R.id.tvSkip, 4);
        viewsWithIds.put(oneplus.consumer.android.R.id.divider, 5);
        viewsWithIds.put(oneplus.consumer.android.R.id.svDeviceDetails, 6);
        viewsWithIds.put(oneplus.consumer.android.R.id.divider_toolbar, 7);
        viewsWithIds.put(oneplus.consumer.android.R.id.llDynamicVH, 8);
        viewsWithIds.put(oneplus.consumer.android.R.id.btnEdit, 9);
        viewsWithIds.put(oneplus.consumer.android.R.id.cvButton, 10);
        viewsWithIds.put(oneplus.consumer.android.R.id.btnUpdate, 11);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DeviceDetailsBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root slot plus the 11 mapped ids. The count must stay above the largest index
        // in viewsWithIds, or that view's index falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }
    private DeviceDetailsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in super's parameter order, not index order, so bindings[9] goes first
        // and bindings[11] second; zero observed local fields are declared.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ScrollView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // The root from slot 0 is kept in this class rather than being handed to super.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
