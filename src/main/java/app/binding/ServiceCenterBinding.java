/*
 * Binds a service-center item layout to ServiceCenterItemBinding. The static table gives nineteen
 * view IDs slots 1 to 19, mapBindings fills a 20-slot array, and the private constructor passes
 * all slots, the root included, to the parent in its own order. With no variables or observed
 * fields, the only state is dirtyFlags. invalidateAll sets it, hasPendingBindings tests it and
 * executeBindings clears it, each under the instance lock.
 */
package app.binding;

import oneplus.consumer.android.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class ServiceCenterBinding extends ServiceCenterItemBinding {

    /**
     * No included layouts here.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Maps each view ID to a slot; slot 0 is the root and is not listed.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Slot numbers do not follow the parent constructor's argument order; the constructor
        // reorders them.
        viewsWithIds.put(R.id.rlServiceCenterCard, 1);
        viewsWithIds.put(R.id.tvServiceCenterName, 2);
        viewsWithIds.put(R.id.tvServiceLocationDistance, 3);
        viewsWithIds.put(R.id.tvServiceCenterDetails, 4);
        viewsWithIds.put(R.id.tvAddressDetails, 5);
        viewsWithIds.put(R.id.llWorkingDays, 6);
        viewsWithIds.put(R.id.tvMonday, 7);
        viewsWithIds.put(R.id.tvTuesday, 8);
        viewsWithIds.put(R.id.tvWednesday, 9);
        viewsWithIds.put(R.id.tvThursday, 10);
        viewsWithIds.put(R.id.tvFriday, 11);
        viewsWithIds.put(R.id.tvSaturday, 12);
        viewsWithIds.put(R.id.tvSunday, 13);
        viewsWithIds.put(R.id.tvWorkingTime, 14);
        viewsWithIds.put(R.id.llActions, 15);
        viewsWithIds.put(R.id.tvGetDirection, 16);
        viewsWithIds.put(R.id.tvCall, 17);
        viewsWithIds.put(R.id.ivProceedCenter, 18);
        viewsWithIds.put(R.id.vDivider, 19);
    }

    /**
     * -1 sets every bit, so the binding counts as dirty until the first executeBindings.
     */
    private long dirtyFlags = -1;

    public ServiceCenterBinding(DataBindingComponent bindingComponent, View root) {
        // 20 is slot 0 for the root plus the 19 mapped IDs; the count must grow with the table.
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 20, includedLayouts, viewsWithIds));
    }

    private ServiceCenterBinding(DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        // The order differs from the slot numbers. The first argument is slot 16, the root from
        // slot 0 is the fourth, and the last is slot 19.
        super(bindingComponent, root, 0, (TextView) bindings[16],
                (LinearLayout) bindings[15], (LinearLayout) bindings[6], (RelativeLayout) bindings[0],
                (RelativeLayout) bindings[1], (TextView) bindings[5], (TextView) bindings[17],
                (TextView) bindings[11], (TextView) bindings[3], (TextView) bindings[7],
                (TextView) bindings[12], (ImageView) bindings[18], (TextView) bindings[4],
                (TextView) bindings[2], (TextView) bindings[13], (TextView) bindings[10],
                (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[14], (View) bindings[19]);

        // rootLayout is inherited from the parent class. Its tag is cleared, and setRootTag then
        // attaches this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit covers the whole binding because nothing is bound per variable.
            dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero, including the initial -1, means a bind is still due.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is accepted and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so this never asks for a rebind.
        return false;
    }

    // The layout binds no variables, so only the dirty flags are cleared.
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
