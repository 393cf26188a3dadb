/*
 * Binds a small layout to TitleLabelBase: a LinearLayout and a TextView in slots 1 and 2, with the
 * root LinearLayout kept here from slot 0. mapBindings builds the slot array, and the private
 * constructor splits it between the base class and the local root field. As in the other bindings,
 * the only state is dirtyFlags, guarded by the instance lock: invalidateAll sets it,
 * hasPendingBindings tests it and executeBindings clears it.
 */
package app.binding;

import oneplus.consumer.android.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class DownloadDocBinding extends TitleLabelBase {

    /**
     * There is no include in this layout, so null is passed.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Two IDs map to slots 1 and 2; slot 0 is the root.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.llDownloadDoc, 1);
        viewsWithIds.put(R.id.tvDownloadText, 2);
    }

    /**
     * The slot-0 LinearLayout. It shares its name with the constructor's View parameter.
     */
    private final LinearLayout root;

    private long dirtyFlags = -1;

    public DownloadDocBinding(DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root plus two IDs.
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }

    private DownloadDocBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the LinearLayout and slot 2 the TextView.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (TextView) bindings[2]);

        // Here this.root is the field, while a bare root in this constructor is the View
        // parameter.
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        // Receives the View parameter, not the field.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets one bit and schedules a rebind.
            dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so a field change never needs a rebind.
        return false;
    }

    // The layout binds no variables, so only the dirty flags are cleared.
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is accepted and ignored.
        return true;
    }
}
