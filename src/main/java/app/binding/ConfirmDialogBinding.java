/*
 * Binds a dialog layout made of two buttons, an image view, a button row and a progress indicator.
 * Five view ids map to slots 1 to 5, and the public constructor has the data binding library fill
 * a six slot array from root. The private constructor casts each slot to the parent's view
 * parameters. Nothing is bound to data, so the only state is a dirty flag: invalidateAll raises
 * it, executeBindings clears it and hasPendingBindings reads it.
 */
package app.binding;

import oneplus.consumer.android.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;


import alrelio.base.sdk.common.customViews.TouchImageView;

/**
 * Binding implementation for confirm dialogs with image previews.
 */
public class ConfirmDialogBinding extends ImageActionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.llActionButtons, 1);
        sViewsWithIds.put(R.id.btnNo, 2);
        sViewsWithIds.put(R.id.btnYes, 3);
        sViewsWithIds.put(R.id.ivDialogImage, 4);
        sViewsWithIds.put(R.id.loader, 5);
    }

    /**
     * -1 leaves every bit set, so a pending binding is reported until executeBindings resets the
     * flag.
     */
    private long mDirtyFlags = -1L;

    public ConfirmDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 counts the five mapped ids plus the root slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,
                6, sIncludes, sViewsWithIds));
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
        // Any variableId is accepted and the value is dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    private ConfirmDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
                                 @NonNull Object[] bindings) {
        // The order follows the parent's parameters: the buttons come from slots 2 and 3, the
        // image from 4, the button row from 1 and the loader from 5, with the root RelativeLayout
        // from slot 0 last. The two Button casts cannot catch a swap between btnNo and btnYes.
        super(bindingComponent, root, 0,
                (Button) bindings[2],
                (Button) bindings[3],
                (TouchImageView) bindings[4],
                (LinearLayout) bindings[1],
                (CircularProgressIndicator) bindings[5],
                (RelativeLayout) bindings[0]);
        // rootContainer is inherited, since it is not declared here. Its tag is cleared,
        // setRootTag links this binding to root, and invalidateAll requests the first pass.
        this.rootContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
