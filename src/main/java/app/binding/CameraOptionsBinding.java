/*
 * Binds the camera options layout. A static table maps eight view ids to slots 1 to 8, and the
 * public constructor has the data binding library fill a nine slot array from root. The private
 * constructor then casts those slots into the parent's view parameters. setVariable accepts any id
 * without storing it and onFieldChange ignores every change, so the only state is a dirty flag:
 * invalidateAll raises it, executeBindings clears it and hasPendingBindings reports it.
 */
package app.binding;

import oneplus.consumer.android.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


/**
 * Lightweight binding implementation for the camera options container.
 */
public class CameraOptionsBinding extends ScrollScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.bottom_sheet, 1);
        sViewsWithIds.put(R.id.rlCameraClick, 2);
        sViewsWithIds.put(R.id.tvCameraClick, 3);
        sViewsWithIds.put(R.id.rlGallery, 4);
        sViewsWithIds.put(R.id.tvGallery, 5);
        sViewsWithIds.put(R.id.tvUploadEventName, 6);
        sViewsWithIds.put(R.id.tvClose, 7);
        sViewsWithIds.put(R.id.svEmptyScreen, 8);
    }

    /**
     * Starts at -1, with every bit set, so hasPendingBindings returns true before the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public CameraOptionsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 is the root slot plus the eight ids above. mapBindings walks the tree under
        // root and puts the view whose id maps to n into bindings[n].
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,
                9, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view in this layout is bound to data, so a binding pass only marks the state
            // clean.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // The binding itself is the lock, so every read and write of the flag happens under one
        // monitor.
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // The flag is set under the lock first. requestRebind then asks the library to schedule a
        // pass, which ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Returns true for every variableId and discards the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    private CameraOptionsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
                                 @NonNull Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, so slot 1
        // (bottom_sheet) comes before slot 0. A cast that does not match the inflated view type
        // throws ClassCastException.
        super(bindingComponent, root, 0,
                (NestedScrollView) bindings[1],
                (CoordinatorLayout) bindings[0],
                (RelativeLayout) bindings[2],
                (RelativeLayout) bindings[4],
                (ScrollView) bindings[8],
                (TextView) bindings[3],
                (TextView) bindings[7],
                (TextView) bindings[5],
                (TextView) bindings[6]);
        // Clears the tag on the inherited coordinatorLayout. setRootTag then attaches this binding
        // to root, and invalidateAll raises the flag and requests the first pass.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
