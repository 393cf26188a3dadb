/*
 * Connects the add-device screen's inflated view tree to the view fields of SearchResultsBase. The
 * public constructor has mapBindings collect views into a 14-slot array, with the root at slot 0
 * and 13 id-mapped views after it. The private constructor casts each slot and passes it to the
 * base class in that class's parameter order. The layout declares no variables or observed fields,
 * so the rebind cycle only moves the dirty flag: invalidateAll sets it, requestRebind schedules
 * executeBindings, and executeBindings clears it.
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


public class AddDeviceBinding extends SearchResultsBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        sViewIds.put(R.id.llToolbar, 1);
        sViewIds.put(R.id.ivBack, 2);
        sViewIds.put(R.id.tvTitleAddDevice, 3);
        sViewIds.put(R.id.llLoading, 4);
        sViewIds.put(R.id.loader, 5);
        sViewIds.put(R.id.rlSearchArea, 6);
        sViewIds.put(R.id.llSearchModel, 7);
        sViewIds.put(R.id.etSearchView, 8);
        sViewIds.put(R.id.llAddDevice, 9);
        sViewIds.put(R.id.tvAddDeviceBySerialOrIMEI, 10);
        sViewIds.put(R.id.tvHeader, 11);
        sViewIds.put(R.id.rvModels, 12);
        sViewIds.put(R.id.tvEmptyMessage, 13);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    // state
    private long dirtyFlags = 0xffffffffffffffffL;

    public AddDeviceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count: the root plus the 13 ids registered above. If a registered id is
        // missing from the inflated layout, its slot stays null, and that null is what the base
        // class receives.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, INCLUDES, sViewIds));
    }

    private AddDeviceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the widget types in the layout, or construction fails with
        // ClassCastException. The order follows the base constructor's parameters, not the slot
        // numbers, so slot 8 (etSearchView) comes first.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[8]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.RelativeLayout) bindings[1]
                , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[5]
                , (android.widget.RelativeLayout) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[3]
                );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings read from the root so the view no longer carries a
        // binding marker; setRootTag then links this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the first scheduled executeBindings sees a
        // fully built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the flag write is held under the monitor; requestRebind is called after the
            // lock is released.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value means a pass is owed. The flag is nonzero from construction until
            // executeBindings runs.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so any id is reported as accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so the pass only resets the flag, after which
            // hasPendingBindings returns false.
            this.dirtyFlags = 0;
        }
    }
}
