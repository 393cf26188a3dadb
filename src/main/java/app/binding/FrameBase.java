/*
 * Holds a RelativeLayout and a FrameLayout as public final fields, assigned once after
 * ViewDataBinding's constructor runs.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameBase extends ViewDataBinding {

    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final FrameLayout frame;

    /**
     * The container comes first and the frame second; both are stored as given.
     */
    protected FrameBase(Object _bindingComponent, View _root, int _localFieldCount,
                        RelativeLayout container, FrameLayout frame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.frame = frame;
    }
}
