/*
 * Connects a card layout with nine id-bearing views to the fields of DeviceStatusBindingBase, and
 * has no variables or expressions to evaluate. mapBindings fills a 10-slot array from the view
 * tree using viewsWithIds. The private constructor casts each slot and passes it up, including the
 * root CardView at slot 0. A single dirty flag, guarded by this object's lock, is set to 1 by
 * invalidateAll, reported by hasPendingBindings and cleared by executeBindings.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DeviceStatusBinding extends DeviceStatusBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        // Slot 0 belongs to the root, so the nine ids fill slots 1 to 9 and the array size passed
        // below is 10.
        viewsWithIds.put(oneplus.consumer.android.R.id.ivProductThumbnail, 1);
        viewsWithIds.put(oneplus.consumer.android.R.id.ivForward, 2);
        viewsWithIds.put(oneplus.consumer.android.R.id.tvDeviceTag, 3);
        viewsWithIds.put(oneplus.consumer.android.R.id.tvDeviceDetails, 4);
        viewsWithIds.put(oneplus.consumer.android.R.id.llInRepair, 5);
        viewsWithIds.put(oneplus.consumer.android.R.id.tvInRepair, 6);
        viewsWithIds.put(oneplus.consumer.android.R.id.tvInWarranty, 7);
        viewsWithIds.put(oneplus.consumer.android.R.id.tvUnderProtect, 8);
        viewsWithIds.put(oneplus.consumer.android.R.id.tvUnderSecure, 9);
    }

    public DeviceStatusBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }
    private DeviceStatusBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (TextView) bindings[9]
            );
        // Clears cardView's plain tag; setRootTag then registers this binding on the root view.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the only dirty bit in use, because there are no variables to track
                // separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is nonzero from construction until the first executeBindings, and again
            // after each invalidateAll.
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
