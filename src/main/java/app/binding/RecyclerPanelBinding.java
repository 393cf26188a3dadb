/*
 * Holds the one RecyclerView of the device-detail plan tab, stored once by a subclass constructor
 * that finds it in the inflated layout.
 */
package app.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of res/layout/frgament_device_detail_plan_tab.xml that its screens read.
 */
public abstract class RecyclerPanelBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView1;

    protected RecyclerPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView1) {
        // ViewDataBinding takes the root and the local field count; the RecyclerView is assigned
        // only after that call returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView1 = recyclerView1;
    }
}
