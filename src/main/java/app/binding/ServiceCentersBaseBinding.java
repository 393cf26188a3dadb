package app.binding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of this layout that its screens read, as the generated Impl fills them.
 */
public abstract class ServiceCentersBaseBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvServiceCenters;

    @NonNull
    public final TextView tvNoServiceCenters;

    protected ServiceCentersBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rvServiceCenters,
            TextView tvNoServiceCenters) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvServiceCenters = rvServiceCenters;
        this.tvNoServiceCenters = tvNoServiceCenters;
    }
}
