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
    @NonNull
    public final ImageView ivProceedCenter;

    @NonNull
    public final LinearLayout llActions;

    @NonNull
    public final LinearLayout llWorkingDays;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final RelativeLayout rlServiceCenterCard;

    @NonNull
    public final TextView tvAddressDetails;

    @NonNull
    public final TextView tvCall;

    @NonNull
    public final TextView tvFriday;

    @NonNull
    public final TextView tvGetDirection;

    @NonNull
    public final TextView tvMonday;

    @NonNull
    public final TextView tvSaturday;

    @NonNull
    public final TextView tvServiceCenterDetails;

    @NonNull
    public final TextView tvServiceCenterName;

    @NonNull
    public final TextView tvServiceLocationDistance;

    @NonNull
    public final TextView tvSunday;

    @NonNull
    public final TextView tvThursday;

    @NonNull
    public final TextView tvTuesday;

    @NonNull
    public final TextView tvWednesday;

    @NonNull
    public final TextView tvWorkingTime;

    @NonNull
    public final View vDivider;

    protected ServiceCenterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivProceedCenter,
            LinearLayout llActions,
            LinearLayout llWorkingDays,
            RelativeLayout rootLayout,
            RelativeLayout rlServiceCenterCard,
            TextView tvAddressDetails,
            TextView tvCall,
            TextView tvFriday,
            TextView tvGetDirection,
            TextView tvMonday,
            TextView tvSaturday,
            TextView tvServiceCenterDetails,
            TextView tvServiceCenterName,
            TextView tvServiceLocationDistance,
            TextView tvSunday,
            TextView tvThursday,
            TextView tvTuesday,
            TextView tvWednesday,
            TextView tvWorkingTime,
            View vDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivProceedCenter = ivProceedCenter;
        this.llActions = llActions;
        this.llWorkingDays = llWorkingDays;
        this.rootLayout = rootLayout;
        this.rlServiceCenterCard = rlServiceCenterCard;
        this.tvAddressDetails = tvAddressDetails;
        this.tvCall = tvCall;
        this.tvFriday = tvFriday;
        this.tvGetDirection = tvGetDirection;
        this.tvMonday = tvMonday;
        this.tvSaturday = tvSaturday;
        this.tvServiceCenterDetails = tvServiceCenterDetails;
        this.tvServiceCenterName = tvServiceCenterName;
        this.tvServiceLocationDistance = tvServiceLocationDistance;
        this.tvSunday = tvSunday;
        this.tvThursday = tvThursday;
        this.tvTuesday = tvTuesday;
        this.tvWednesday = tvWednesday;
        this.tvWorkingTime = tvWorkingTime;
        this.vDivider = vDivider;
    }
}
