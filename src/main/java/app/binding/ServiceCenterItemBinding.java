/*
 * Holds twenty views of one service-centre entry as final fields: firm and location names, address
 * and distance texts, call and map texts, a details icon, a selection indicator, a timings text, a
 * workingDays row with one TextView per weekday, and a divider. A subclass constructor finds each
 * view in the inflated item and passes it in, and each field is set once. Fourteen of the fields
 * are TextViews, so their types do not tell them apart.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of this layout that its screens read, as the generated Impl fills them.
 */
public abstract class ServiceCenterItemBinding extends ViewDataBinding {
    /**
     * This is a TextView, like call, not a map widget.
     */
    @NonNull
    public final TextView map;

    @NonNull
    public final LinearLayout actions;

    @NonNull
    public final LinearLayout workingDays;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final RelativeLayout selectionIndicator;

    @NonNull
    public final TextView address;

    @NonNull
    public final TextView call;

    @NonNull
    public final TextView friday;

    @NonNull
    public final TextView distance;

    @NonNull
    public final TextView monday;

    @NonNull
    public final TextView saturday;

    /**
     * The only ImageView among the fields.
     */
    @NonNull
    public final ImageView details;

    @NonNull
    public final TextView firmName;

    @NonNull
    public final TextView locationName;

    @NonNull
    public final TextView sunday;

    @NonNull
    public final TextView thursday;

    @NonNull
    public final TextView tuesday;

    @NonNull
    public final TextView wednesday;

    @NonNull
    public final TextView timings;

    @NonNull
    public final View divider;

    /**
     * The weekdays arrive out of calendar order (friday, monday, saturday, then sunday, thursday,
     * tuesday, wednesday). A call site must follow this exact order, because a swap between any
     * two TextView arguments still compiles.
     */
    protected ServiceCenterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView map,
            LinearLayout actions,
            LinearLayout workingDays,
            RelativeLayout rootLayout,
            RelativeLayout selectionIndicator,
            TextView address,
            TextView call,
            TextView friday,
            TextView distance,
            TextView monday,
            TextView saturday,
            ImageView details,
            TextView firmName,
            TextView locationName,
            TextView sunday,
            TextView thursday,
            TextView tuesday,
            TextView wednesday,
            TextView timings,
            View divider) {
        // The twenty fields are assigned only after the parent constructor returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.map = map;
        this.actions = actions;
        this.workingDays = workingDays;
        this.rootLayout = rootLayout;
        this.selectionIndicator = selectionIndicator;
        this.address = address;
        this.call = call;
        this.friday = friday;
        this.distance = distance;
        this.monday = monday;
        this.saturday = saturday;
        this.details = details;
        this.firmName = firmName;
        this.locationName = locationName;
        this.sunday = sunday;
        this.thursday = thursday;
        this.tuesday = tuesday;
        this.wednesday = wednesday;
        this.timings = timings;
        this.divider = divider;
    }
}
