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
public abstract class AbstractPlanItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivChevron;

    @NonNull
    public final LinearLayout llLabels;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvPlanDescription;

    @NonNull
    public final TextView tvPlanName;

    @NonNull
    public final TextView tvPlanStatus;

    protected AbstractPlanItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivChevron,
            LinearLayout llLabels,
            RelativeLayout rootLayout,
            TextView tvDescription,
            TextView tvPlanDescription,
            TextView tvPlanName,
            TextView tvPlanStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivChevron = ivChevron;
        this.llLabels = llLabels;
        this.rootLayout = rootLayout;
        this.tvDescription = tvDescription;
        this.tvPlanDescription = tvPlanDescription;
        this.tvPlanName = tvPlanName;
        this.tvPlanStatus = tvPlanStatus;
    }
}
