/*
 * Connects a row layout with five id-bearing views, two ImageViews and three TextViews, to the
 * fields of ImageTextBinding2. mapBindings fills a 6-slot array through viewsWithIds, and the
 * private constructor passes the slots to super. The binding then clears a tag, registers itself
 * on the root and marks itself dirty. Every rebind pass only resets the dirty flag, because no
 * expressions exist.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * A service history row whose RelativeLayout root is stored as bodyLayout. It has no variables.
 */
public class ServiceHistoryBinding extends ImageTextBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        // The ids fill slots 1 to 5 and the root takes slot 0; ivForward, in slot 2, is the first
        // view handed to super.
        viewsWithIds.put(oneplus.consumer.android.R.id.ivServiceHistoryIcon, 1);
        viewsWithIds.put(oneplus.consumer.android.R.id.ivForward, 2);
        viewsWithIds.put(oneplus.consumer.android.R.id.tvServiceHistoryTitle, 3);
        viewsWithIds.put(oneplus.consumer.android.R.id.tvServiceHistoryDate, 4);
        viewsWithIds.put(oneplus.consumer.android.R.id.tvServiceHistoryStatus, 5);
    }

    public ServiceHistoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private ServiceHistoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Super's parameter order differs from slot order: the slots are passed as 2, 1, 0, 4, 5,
        // 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (TextView) bindings[3]
            );
        this.bodyLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flag to exactly 1 rather than OR-ing bits in, since 1 is the only bit
                // this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock as the writers, so a concurrent invalidateAll or
            // executeBindings is seen as a whole.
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
