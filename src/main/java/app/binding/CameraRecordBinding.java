/*
 * Binds the camera recording layout. Seven view ids map to slots 1 to 7, and the public
 * constructor asks the data binding library to fill an eight slot array from root. The private
 * constructor hands slots 1 to 7 to the parent and keeps slot 0 as its own rootLayout. The only
 * tracked state is a dirty flag: invalidateAll sets it and requests a rebind, executeBindings
 * clears it and hasPendingBindings reports it.
 */
package app.binding;

import oneplus.consumer.android.R;

import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


/**
 * Viewfinder binding that embeds the camera preview and action buttons.
 */
public class CameraRecordBinding extends CameraRecordLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.CameraView, 1);
        sViewsWithIds.put(R.id.VideoView, 2);
        sViewsWithIds.put(R.id.btnStartRecording, 3);
        sViewsWithIds.put(R.id.rlActionButtons, 4);
        sViewsWithIds.put(R.id.ibClose, 5);
        sViewsWithIds.put(R.id.ibReject, 6);
        sViewsWithIds.put(R.id.ibAccept, 7);
    }

    /**
     * Initialised to -1 (all bits set), so hasPendingBindings is true until executeBindings first
     * runs.
     */
    private long mDirtyFlags = -1L;
    /**
     * The root RelativeLayout from slot 0. It is not passed to the parent constructor, so it is
     * held here.
     */
    private final RelativeLayout rootLayout;

    public CameraRecordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 covers the seven mapped ids plus the root in slot 0, and it must grow along with the
        // table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,
                8, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Every variableId is accepted and its value discarded.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    private CameraRecordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
                                @NonNull Object[] bindings) {
        // The button from slot 3 precedes the image buttons, which are taken from slots 7, 5 and 6
        // in that order to match the parent's parameters. Swapping two ImageButton slots still
        // compiles and casts fine, but wires the wrong view.
        super(bindingComponent, root, 0,
                (SurfaceView) bindings[1],
                (VideoView) bindings[2],
                (Button) bindings[3],
                (ImageButton) bindings[7],
                (ImageButton) bindings[5],
                (ImageButton) bindings[6],
                (RelativeLayout) bindings[4]);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root layout's tag before setRootTag attaches this binding to root.
        // invalidateAll then raises the dirty flag and requests the first pass.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
