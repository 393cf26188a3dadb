/*
 * Holds final references to twenty-three views of a plan details layout so that code reads them
 * directly. They are one image view, seventeen text views, two linear layouts, a button and two
 * recycler views. A concrete binding looks the views up and passes them in one call to the
 * protected constructor, which stores each one exactly once.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of res/layout/fragment_plan_details_v2.xml that its screens read.
 */
public abstract class DashboardBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivPlanImage;

    @NonNull
    public final TextView tvPlanName;

    @NonNull
    public final TextView tvPlanDescription;

    @NonNull
    public final TextView tvPlanFees;

    @NonNull
    public final TextView tvDateLabel;

    @NonNull
    public final TextView tvDateValue;

    @NonNull
    public final TextView tvSecondaryDateLabel;

    @NonNull
    public final TextView tvSecondaryDateValue;

    @NonNull
    public final TextView tvNextBillingDate;

    @NonNull
    public final LinearLayout countLayout;

    @NonNull
    public final TextView tvCountLabel;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvClaimCount;

    @NonNull
    public final TextView tvPerClaimLimit;

    @NonNull
    public final TextView tvAvailableClaimLimit;

    @NonNull
    public final TextView tvAggregateClaimLimit;

    @NonNull
    public final TextView tvDevicesCovered;

    @NonNull
    public final Button btnViewDevices;

    /**
     * Nothing here sets an adapter or a layout manager on either recycler view; they are stored as
     * found.
     */
    @NonNull
    public final RecyclerView rvSubscriptionBenefits;

    @NonNull
    public final LinearLayout optionalSection;

    @NonNull
    public final RecyclerView rvFaqs;

    @NonNull
    public final TextView tvLoadMoreFaqs;

    @NonNull
    public final TextView tvTermsAndConditions;

    /**
     * Parameters are matched by position, not by name. Seventeen of them are TextView, so a
     * subclass that swaps two text view arguments still compiles and silently attaches each field
     * to the other's view.
     */
    protected DashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivPlanImage,
            TextView tvPlanName,
            TextView tvPlanDescription,
            TextView tvPlanFees,
            TextView tvDateLabel,
            TextView tvDateValue,
            TextView tvSecondaryDateLabel,
            TextView tvSecondaryDateValue,
            TextView tvNextBillingDate,
            LinearLayout countLayout,
            TextView tvCountLabel,
            TextView tvCount,
            TextView tvClaimCount,
            TextView tvPerClaimLimit,
            TextView tvAvailableClaimLimit,
            TextView tvAggregateClaimLimit,
            TextView tvDevicesCovered,
            Button btnViewDevices,
            RecyclerView rvSubscriptionBenefits,
            LinearLayout optionalSection,
            RecyclerView rvFaqs,
            TextView tvLoadMoreFaqs,
            TextView tvTermsAndConditions) {
        // The base constructor runs first, with the binding component, the root and the field
        // count the subclass reports; only then are the views stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPlanImage = ivPlanImage;
        this.tvPlanName = tvPlanName;
        this.tvPlanDescription = tvPlanDescription;
        this.tvPlanFees = tvPlanFees;
        this.tvDateLabel = tvDateLabel;
        this.tvDateValue = tvDateValue;
        this.tvSecondaryDateLabel = tvSecondaryDateLabel;
        this.tvSecondaryDateValue = tvSecondaryDateValue;
        this.tvNextBillingDate = tvNextBillingDate;
        this.countLayout = countLayout;
        this.tvCountLabel = tvCountLabel;
        this.tvCount = tvCount;
        this.tvClaimCount = tvClaimCount;
        this.tvPerClaimLimit = tvPerClaimLimit;
        this.tvAvailableClaimLimit = tvAvailableClaimLimit;
        this.tvAggregateClaimLimit = tvAggregateClaimLimit;
        this.tvDevicesCovered = tvDevicesCovered;
        this.btnViewDevices = btnViewDevices;
        this.rvSubscriptionBenefits = rvSubscriptionBenefits;
        this.optionalSection = optionalSection;
        this.rvFaqs = rvFaqs;
        this.tvLoadMoreFaqs = tvLoadMoreFaqs;
        this.tvTermsAndConditions = tvTermsAndConditions;
    }
}
