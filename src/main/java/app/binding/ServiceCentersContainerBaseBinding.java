/*
 * Holds a LinearLayout root and a FrameLayout container for service-centre content, both passed in
 * by a subclass constructor and kept in final fields.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of this layout that its screens read, as the generated Impl fills them.
 */
public abstract class ServiceCentersContainerBaseBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final FrameLayout serviceCentersContainer;

    protected ServiceCentersContainerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout rootLayout,
            FrameLayout serviceCentersContainer) {
        // ViewDataBinding gets the root and field count first; the two views are stored only after
        // it returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.serviceCentersContainer = serviceCentersContainer;
    }
}
