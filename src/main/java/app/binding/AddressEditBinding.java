/*
 * Binds the address-editing layout to BookingBase, whose constructor receives the mapped views
 * cast to their widget types. mapBindings fills a 17-slot array: slot 0 holds the root, slots 2
 * through 16 come from the id table, and slot 1 is found by its layout tag. Slot 2 is not passed
 * as a plain view: EditAddressBinding.bind wraps it, so the service-address section gets its own
 * nested binding. No variables exist, so rebinding only sets and clears dirtyFlags.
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


public class AddressEditBinding extends BookingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        // Slot 2 holds the serviceAddress view, which the private constructor turns into an
        // EditAddressBinding rather than casting it to a widget.
        sViewIds.put(R.id.serviceAddress, 2);
        sViewIds.put(R.id.rlLoader, 3);
        sViewIds.put(R.id.loader, 4);
        sViewIds.put(R.id.llEditFields, 5);
        sViewIds.put(R.id.tvPlaceTag, 6);
        sViewIds.put(R.id.llPlaceTag, 7);
        sViewIds.put(R.id.llPlaceTag1, 8);
        sViewIds.put(R.id.homeButton, 9);
        sViewIds.put(R.id.officeButton, 10);
        sViewIds.put(R.id.llPlaceTag2, 11);
        sViewIds.put(R.id.othersButton, 12);
        sViewIds.put(R.id.llDeliveryAddress, 13);
        sViewIds.put(R.id.cbDeliveryAddress, 14);
        sViewIds.put(R.id.cvButton, 15);
        sViewIds.put(R.id.btnSaveAddress, 16);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    // state
    private long dirtyFlags = 0xffffffffffffffffL;

    public AddressEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 covers indices 0 to 16; the highest, 16, is btnSaveAddress.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, INCLUDES, sViewIds));
    }

    private AddressEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow BookingBase's parameter order, not slot order, so btnSaveAddress from
        // slot 16 comes first. The null test on slot 2 means that if the layout lacks
        // serviceAddress, the base gets null in place of a nested binding instead of failing
        // inside bind. Every other slot is only cast, so a widget-type mismatch there throws
        // ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[16]
                , (android.widget.CheckBox) bindings[14]
                , (androidx.cardview.widget.CardView) bindings[15]
                , (android.widget.Button) bindings[9]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[11]
                , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[4]
                , (android.widget.Button) bindings[10]
                , (android.widget.Button) bindings[12]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[3]
                , bindings[2] != null ? EditAddressBinding.bind((View) bindings[2]) : null
                , (android.widget.TextView) bindings[6]
                );
        // Slot 0 is the root as mapped by mapBindings; its binding tag is cleared before the
        // binding is attached.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // panelFirst (slot 1) is found by its layout tag as well, so that tag is cleared like the
        // root's.
        this.panelFirst.setTag(null);
        // Runs after both tags are cleared, tying this binding to root.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass only once all fields are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting the flag under the lock keeps it consistent with executeBindings, which
            // clears it under the same monitor.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero from construction until the first executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id reports success without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so nothing here can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With nothing to bind, the pass only clears the flag.
            this.dirtyFlags = 0;
        }
    }
}
