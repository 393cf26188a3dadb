/*
 * Binds a two-view layout to FrameBase: the root, cast to RelativeLayout, in slot 0 and the
 * issues_container FrameLayout in slot 1. Construction clears a tag, attaches the binding to the
 * root and schedules a pass. The layout has no variables, so that pass only clears mDirtyFlags.
 */
package app.binding;

import oneplus.consumer.android.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class IssuesBinding2 extends FrameBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        // The only id entry: issues_container goes to slot 1.
        sViewIds.put(R.id.issues_container, 1);
    }

    // state
    private long mDirtyFlags = 0xffffffffffffffffL;

    public IssuesBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root at 0 and issues_container at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDES, sViewIds));
    }

    private IssuesBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Both views go to the base class, so this class keeps no view fields of its own.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.FrameLayout) bindings[1]
                );
        // container is inherited from FrameBase; its tag is cleared before setRootTag attaches
        // this binding to root.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the flag under the monitor, then schedules the rebind outside it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings has run once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is accepted without storing anything, because the layout has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The pass has no expressions, so it only resets the flag.
            mDirtyFlags = 0;
        }
    }
}
