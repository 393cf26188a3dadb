/*
 * Holds final references to a RelativeLayout and a FrameLayout of one inflated layout, set once in
 * the constructor from views a subclass passes in.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ScheduleContainerBinding extends ViewDataBinding {
    public final RelativeLayout rlSchedule;
    public final FrameLayout scheduleContainer;

    protected ScheduleContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout rlSchedule, FrameLayout scheduleContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlSchedule = rlSchedule;
        this.scheduleContainer = scheduleContainer;
    }
}
