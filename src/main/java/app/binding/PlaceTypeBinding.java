/*
 * Connects a layout with eight id-bearing views to the fields of ButtonImageBinding, and has no
 * variables or expressions. mapBindings fills a 9-slot array through viewsWithIds. The private
 * constructor casts the slots and passes them to super, with the RelativeLayout root from slot 0
 * fourth in line. After setRootTag, invalidateAll sets the single dirty flag and requests a
 * rebind. executeBindings later clears the flag, which is the only work a rebind does.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PlaceTypeBinding extends ButtonImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root; rlLeftContainer takes slot 1 and btnEdit the last slot, 8, so the
        // array size below is 9.
        viewsWithIds.put(oneplus.consumer.android.R.id.rlLeftContainer, 1);
        viewsWithIds.put(oneplus.consumer.android.R.id.rlPlaceTypeText, 2);
        viewsWithIds.put(oneplus.consumer.android.R.id.ivPlusIcon, 3);
        viewsWithIds.put(oneplus.consumer.android.R.id.tvPlaceTypeText, 4);
        viewsWithIds.put(oneplus.consumer.android.R.id.tvPlaceAddress, 5);
        viewsWithIds.put(oneplus.consumer.android.R.id.tvError, 6);
        viewsWithIds.put(oneplus.consumer.android.R.id.rlRightContainer, 7);
        viewsWithIds.put(oneplus.consumer.android.R.id.btnEdit, 8);
    }

    public PlaceTypeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }
    private PlaceTypeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows super's parameters: btnEdit from slot 8 comes first and the root from
        // slot 0 comes fourth.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        // Clears the plain tag; setRootTag then links the root view to this binding.
        this.detailsLayout.setTag(null);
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
            // Resetting the flag to 0 makes hasPendingBindings return false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
