/*
 * Holds final references to a RelativeLayout and a FrameLayout from one inflated layout, which a
 * subclass finds and passes to the constructor after ViewDataBinding is set up.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerFrameBinding extends ViewDataBinding {
    public final RelativeLayout mainContainer;
    public final FrameLayout mainContent;

    /**
     * Stores each view reference as given, with no null check.
     */
    protected ContainerFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout mainContainer, FrameLayout mainContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainContainer = mainContainer;
        this.mainContent = mainContent;
    }
}
