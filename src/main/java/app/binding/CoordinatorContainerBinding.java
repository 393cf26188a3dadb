/*
 * Exposes a FrameLayout and a CoordinatorLayout from one inflated layout as final fields; a
 * subclass finds both views and hands them to the protected constructor, which passes the rest to
 * ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CoordinatorContainerBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final CoordinatorLayout coordinator;

    protected CoordinatorContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout container, CoordinatorLayout coordinator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.coordinator = coordinator;
    }
}
