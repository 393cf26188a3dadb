/*
 * Connects a RelativeLayout-rooted layout with seven id-bearing views, among them a SurfaceView
 * and an EditText, to the fields of QrScannerBindingBase, and has no variables or expressions.
 * mapBindings fills an 8-slot array from the view tree through viewsWithIds. The private
 * constructor passes slots 1 to 7 to super and keeps the root from slot 0 in mboundView0. A dirty
 * flag under this object's lock links invalidateAll, hasPendingBindings and executeBindings.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class QrScannerBinding extends QrScannerBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        // The root is slot 0, so the seven ids run from 1 to 7; cameraView, for example, sits in
        // slot 5 and is the first view passed to super.
        viewsWithIds.put(oneplus.consumer.android.R.id.vDivider, 1);
        viewsWithIds.put(oneplus.consumer.android.R.id.rlQrCode, 2);
        viewsWithIds.put(oneplus.consumer.android.R.id.tvQrCode, 3);
        viewsWithIds.put(oneplus.consumer.android.R.id.etQrCode, 4);
        viewsWithIds.put(oneplus.consumer.android.R.id.cameraView, 5);
        viewsWithIds.put(oneplus.consumer.android.R.id.img_mask_cam_bottom, 6);
        viewsWithIds.put(oneplus.consumer.android.R.id.img_capture_box, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public QrScannerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root plus seven ids; adding an id at index 8 would require raising this to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    private QrScannerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.SurfaceView) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's plain tag is cleared, then setRootTag attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind runs after the lock is released, so the flag write is complete before a
        // rebind is scheduled.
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
