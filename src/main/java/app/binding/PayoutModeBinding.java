/*
 * Binds the payout-mode list layout to ListBase, giving it the divider, the RecyclerView and the
 * empty-message TextView that mapBindings picks out. The root is kept here, its tag is cleared,
 * the binding is attached to it, and invalidateAll schedules a pass. Since the layout has no
 * variables, that pass only clears the dirty flag.
 */
package app.binding;

import oneplus.consumer.android.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class PayoutModeBinding extends ListBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Slots 1 to 3 follow this table; slot 0 holds the root.
     */
    @Nullable
    private static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        sViewIds.put(R.id.divider_toolbar, 1);
        sViewIds.put(R.id.rvSelectPayoutMode, 2);
        sViewIds.put(R.id.tvEmptyMessage, 3);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    // state
    private long dirtyFlags = 0xffffffffffffffffL;

    public PayoutModeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus the three ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, sViewIds));
    }

    private PayoutModeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in ListBase's parameter order, which here matches slot order 1, 2, 3.
        // divider_toolbar is cast only to View, so it accepts any widget type.
        super(bindingComponent, root, 0
                , (View) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.widget.TextView) bindings[3]
                );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's binding tag before setRootTag links the binding to it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, so the first pass is scheduled only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is written under the monitor that executeBindings also uses.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so any id is accepted without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so the pass only resets the flag.
            this.dirtyFlags = 0;
        }
    }
}
