/*
 * Binds the service-centres map layout to MapScreenBinding. mapBindings walks the root and fills a
 * five-slot array: the root, a RelativeLayout found by tag, the address TextView and the MapView
 * found by id, and the included item_service_center layout as a ServiceCenterBinding. The private
 * constructor passes these up in the superclass order, which differs from the slot order, and also
 * keeps the root in rootView. No observable fields are registered and no variable is accepted.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.gms.maps.MapView;
import oneplus.consumer.android.R;

/**
 * Binding of res/layout/fragment_service_centers_map.xml: the MapScreenBinding that ServiceCentersMapFragment declares.
 */
public class ServiceCentersBinding2 extends MapScreenBinding {
    /**
     * The same view as the binding's root, typed as RelativeLayout and taken from slot 0.
     */
    @NonNull
    public final RelativeLayout rootView;

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized 5 to match the bindings array that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The card is included in mapContainer (tagged binding_1), where mapBindings looks for it.
        sIncludes.setIncludes(1, new String[]{"item_service_center"}, new int[]{4}, new int[]{R.layout.item_service_center});
        sViewsWithIds = new SparseIntArray();
        // Only two views are found by id; slot 1 comes from its tag and slot 4 comes from the
        // include.
        sViewsWithIds.put(R.id.addressText, 2);
        sViewsWithIds.put(R.id.mapView, 3);
    }

    public ServiceCentersBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ServiceCentersBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order 3, 1, 4, 2 to match the superclass parameters. A cast
        // throws ClassCastException if, for example, slot 4 holds a binding of another class.
        super(bindingComponent, root, 0, (MapView) bindings[3], (RelativeLayout) bindings[1],
                (ServiceCenterBinding) bindings[4], (TextView) bindings[2]);
        // Throws ClassCastException unless the layout's root is a RelativeLayout.
        this.rootView = (RelativeLayout) bindings[0];
        // The root keeps no layout tag once it is bound.
        ((View) bindings[0]).setTag(null);
        // Attaches this binding to the root so DataBindingUtil.getBinding(root) can return it.
        setRootTag(root);
        // Schedules a rebind that stops before executeBindings, because hasPendingBindings is
        // false.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // The layout binds no variables.
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
