/*
 * Binds one enrolled-plan row: it casts the list item to an EnrollmentPlanDetail, loads the plan
 * image through the shared Glide RequestManager, shows the name, then picks the price, date rows,
 * day counter and devices line from the plan's FE status and category. bindFeStatus makes that
 * choice and calls the small bind helpers. Each helper either fills a pair of views or hides them,
 * so one helper call per row decides what is shown. The country id is read once when the holder is
 * built and is used for every price it formats.
 */
package app.insurance.holders;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.StringRes;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.GlideException;

import app.binding.ServiceDetailBinding;

import app.common.AppUtils2;
import app.common.AppConfigHelper;
import app.common.CurrencyFormatHelper;
import app.common.DateUtils2;

import oneplus.consumer.android.R;

import alrelio.android.consumer.android.AlrelioApp;
import alrelio.android.consumer.data.models.EnrollmentPlanDetail;
import alrelio.base.sdk.base.adapter.AbstractBetterViewHolder;
import alrelio.base.sdk.common.adapters.ItemEncapsulator;

import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.DataSource;

public class EnrollmentPlanViewHolder extends AbstractBetterViewHolder<ItemEncapsulator, ServiceDetailBinding> {

    private final RequestManager requestManager;
    /**
     * Read once from AppConfigHelper in the constructor; every bindPrice call formats with this
     * stored value rather than reading it again.
     */
    private final int countryId;
    /**
     * Lets the owner turn off the devices line; when false, bindDevicesCovered hides titleText
     * whatever the plan's category.
     */
    private final boolean showDevices;

    public EnrollmentPlanViewHolder(ServiceDetailBinding binding, RequestManager requestManager, boolean showDevices) {
        super(binding);
        this.countryId = AppConfigHelper.getCountryId();
        this.requestManager = requestManager;
        this.showDevices = showDevices;
    }

    @Override
    public void bind(ItemEncapsulator data, int position) {
        // The cast assumes the encapsulated item is an EnrollmentPlanDetail; any other type throws
        // ClassCastException here.
        final EnrollmentPlanDetail planDetail = (EnrollmentPlanDetail) data.getItem();
        loadImage(planDetail.getPlanImage());
        bindName(planDetail.getPlanName());
        // Made visible on every bind before bindFeStatus runs, so a status that hid it for one
        // plan is not carried over when these views show another plan.
        binding.topLayout.setVisibility(View.VISIBLE);
        bindFeStatus(planDetail);
    }

    private void bindFeStatus(EnrollmentPlanDetail planDetail) {
        // Without both a non-empty category and a non-empty FE status nothing further is bound
        // here, and the price, date, day and device views keep what they showed before.
        if (planDetail.getCategory() != null && !TextUtils.isEmpty(planDetail.getCategory()) && planDetail.getFEStatus() != null && !TextUtils.isEmpty(planDetail.getFEStatus())) {
            boolean isEnrollment = isEnrollment(planDetail.getCategory());
            // Status names are matched exactly and case-sensitively; the downgrade, upgrade,
            // transfer and benefit-used cases hide the top layout, show a fixed message in
            // valueText and return before any date row is set.
            switch (planDetail.getFEStatus()) {
                case "Plan Downgraded":
                    binding.topLayout.setVisibility(View.GONE);
                    // Only a NORMAL category, in any case, shows the bare price here; every other
                    // category gets the per-frequency form from bindPrice.
                    bindPrice(planDetail, planDetail.getCategory().equalsIgnoreCase("NORMAL"));
                    bindDevicesCovered(planDetail);
                    binding.valueText.setText(R.string.plan_downgraded);
                    binding.valueText.setVisibility(View.VISIBLE);
                    return;
                case "Plan Upgraded":
                    binding.topLayout.setVisibility(View.GONE);
                    bindPrice(planDetail, planDetail.getCategory().equalsIgnoreCase("NORMAL"));
                    bindDevicesCovered(planDetail);
                    binding.valueText.setText(R.string.plan_upgraded);
                    binding.valueText.setVisibility(View.VISIBLE);
                    return;
                case "Transferred":
                case "Benefit_used":
                    binding.topLayout.setVisibility(View.GONE);
                    // Both statuses share one branch and the message is picked by an exact
                    // compare: Transferred gives plan_transferred, Benefit_used gives
                    // plan_benefit_used.
                    binding.valueText.setText(planDetail.getFEStatus().equals("Transferred") ? R.string.plan_transferred : R.string.plan_benefit_used);
                    binding.valueText.setVisibility(View.VISIBLE);
                    bindPrice(planDetail, false);
                    bindDevicesCovered(planDetail);
                    return;
                default:
            }
            // Any other status shows the dates that fit the plan's category
            binding.topLayout.setVisibility(View.VISIBLE);
            // Categories are matched exactly here, unlike isEnrollment and the NORMAL check above,
            // which ignore case; a category with no case binds no further rows.
            switch (planDetail.getCategory()) {
                case "ENROLLMENT":
                    // With no group-sold status the method returns before bindPrice and
                    // bindDevicesCovered, so no price or devices line is set for this plan.
                    if (planDetail.getGroupSoldPlanStatus() == null)
                        return;
                    switch (planDetail.getGroupSoldPlanStatus()) {
                        case 1:
                            bindStartDateRow(planDetail.getCoverageStartDate(), R.string.coverage_start_date);
                            if (isEnrollment) {
                                bindEndDateRow(planDetail.getNextBillingDate(), R.string.next_billing_details);
                                bindDaysText(planDetail.getCoolingPeriodDays(), R.string.coverage_start_in_date);
                            } else {
                                bindEndDateRow(planDetail.getNextBillingDate(), R.string.coverage_end_date);
                            }
                            break;
                        // For status -3 the day counter is hidden directly instead of going
                        // through bindDaysText.
                        case -3:
                            bindStartDateRow(planDetail.getDateOfPurchase(), R.string.plan_purchase_date);
                            bindEndDateRow(planDetail.getPlanCancellationDate(), R.string.cancellation_date);
                            binding.valueText.setVisibility(View.GONE);
                            break;
                        case -5:
                            bindStartDateRow(planDetail.getPlanCancellationDate(), R.string.cancellation_date);
                            bindEndDateRow(planDetail.getCoverageEndDate(), R.string.coverage_end_date);
                            // Cancellation days take priority: with 4 cancellation days left,
                            // plan_cancel_in_date is shown with 4. A positive coverage count is
                            // used only when that count is null or 0, and if neither is positive
                            // the day text is not touched here.
                            if (planDetail.getCancellationDaysLeft() != null && planDetail.getCancellationDaysLeft() > 0) {
                                bindDaysText(planDetail.getCancellationDaysLeft(), R.string.plan_cancel_in_date);
                            } else {
                                if (planDetail.getCoverageDaysLeft() != null && planDetail.getCoverageDaysLeft() > 0)
                                    bindDaysText(planDetail.getCoverageDaysLeft(), R.string.coverage_ends_in_date);

                            }

                    }
                    // Reached after any group-sold status, including one matched by no case above,
                    // so price and devices are bound even when no date row was.
                    bindPrice(planDetail, false);
                    bindDevicesCovered(planDetail);
                    break;
                case "EMI":
                    // EMI, SUBSCRIPTION and NORMAL use the FE status again to pick their date
                    // rows; a status with no case binds no dates but still gets the price and the
                    // cooling-period text.
                    switch (planDetail.getFEStatus()) {
                        case "Active":
                        case "Expired":
                            bindStartDateRow(planDetail.getCoverageStartDate(), R.string.coverage_start_date);
                            bindEndDateRow(planDetail.getCoverageEndDate(), R.string.coverage_end_date);
                            break;
                        case "Canceled":
                            bindStartDateRow(planDetail.getDateOfPurchase(), R.string.plan_purchase_date);
                            bindEndDateRow(planDetail.getPlanCancellationDate(), R.string.cancellation_date);
                            break;
                        default:
                    }
                    bindPrice(planDetail, false);
                    bindDaysText(planDetail.getCoolingPeriodDays(), R.string.coverage_start_in_date);
                    break;
                case "SUBSCRIPTION":
                    switch (planDetail.getFEStatus()) {
                        case "Active":
                            bindStartDateRow(planDetail.getCoverageStartDate(), R.string.coverage_start_date);
                            // Subscriptions show the next billing date where the other fixed-term
                            // categories show the coverage end date.
                            bindEndDateRow(planDetail.getNextBillingDate(), R.string.next_billing_date);
                            break;
                        case "Canceled":
                            bindStartDateRow(planDetail.getDateOfPurchase(), R.string.plan_purchase_date);
                            bindEndDateRow(planDetail.getPlanCancellationDate(), R.string.cancellation_date);
                            break;
                        default:
                    }
                    bindPrice(planDetail, false);
                    bindDaysText(planDetail.getCoolingPeriodDays(), R.string.coverage_start_in_date);
                    break;
                case "NORMAL":
                    switch (planDetail.getFEStatus()) {
                        case "Active":
                        case "Expired":
                            bindStartDateRow(planDetail.getCoverageStartDate(), R.string.coverage_start_date);
                            bindEndDateRow(planDetail.getCoverageEndDate(), R.string.coverage_end_date);
                            break;
                        case "Canceled":
                            bindStartDateRow(planDetail.getDateOfPurchase(), R.string.plan_purchase_date);
                            bindEndDateRow(planDetail.getPlanCancellationDate(), R.string.cancellation_date);
                            break;
                        case "Activation Pending":
                            bindStartDateRow(planDetail.getDateOfPurchase(), R.string.plan_purchase_date);
                            bindEndDateRow(planDetail.getCoverageEndDate(), R.string.coverage_end_date);
                            break;
                    }
                    // NORMAL is the only category in this switch whose price is shown without a
                    // frequency suffix.
                    bindPrice(planDetail, true);
                    bindDaysText(planDetail.getCoolingPeriodDays(), R.string.coverage_start_in_date);
                    break;
            }
        }
    }

    /**
     * Ignores case, so Enrollment or enrollment also count; a null category gives false.
     */
    private boolean isEnrollment(String category) {
        return "ENROLLMENT".equalsIgnoreCase(category);
    }

    /**
     * Fills valueText by formatting the given string resource with daysLeft, so 7 fills the
     * placeholder with 7; null, zero or a negative count hides the view instead.
     */
    private void bindDaysText(Integer daysLeft, @StringRes int warranty) {
        if (daysLeft != null && daysLeft > 0) {
            binding.valueText.setVisibility(View.VISIBLE);
            binding.valueText.setText(String.format(binding.getRoot().getContext().getString(warranty), daysLeft));
        } else {
            binding.valueText.setVisibility(View.GONE);
        }
    }

    private void bindDevicesCovered(EnrollmentPlanDetail planDetail) {
        // A missing device count is treated as 0.
        int noOfDevices = planDetail.getNoOfDevicesCovered() != null ? planDetail.getNoOfDevicesCovered() : 0;
        // The line appears only for ENROLLMENT plans, in any case, and only when the holder was
        // built with showDevices true.
        if (showDevices && isEnrollment(planDetail.getCategory())) {
            binding.titleText.setVisibility(View.VISIBLE);
            binding.titleText.setText(String.format("%s %s",
                    AppUtils2.formatDayOfMonth(noOfDevices, binding.getRoot().getContext().getString(R.string.no)),
                    binding.getRoot().getContext().getString(noOfDevices < 1 ? R.string.devices_protected : R.string.devices_s_protected)));
        } else {
            binding.titleText.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the first date pair: subtitleText gets the label resource and labelText the date; an
     * empty or null date hides both views.
     */
    private void bindStartDateRow(String planDetail, @StringRes int status) {
        if (!TextUtils.isEmpty(planDetail)) {
            binding.subtitleText.setVisibility(View.VISIBLE);
            binding.labelText.setVisibility(View.VISIBLE);
            binding.subtitleText.setText(binding.getRoot().getContext().getText(status));
            // The date is read in year-month-day form and shown as month/day/year through
            // DateUtils2.
            binding.labelText.setText(DateUtils2.convertDate(planDetail, "yyyy-MM-dd", "MM/dd/yyyy", binding.getRoot().getContext()));
        } else {
            binding.subtitleText.setVisibility(View.GONE);
            binding.labelText.setVisibility(View.GONE);
        }
    }

    private void loadImage(String imageUrl) {
        // CENTER_INSIDE is set first so the loading placeholder is shown centred without being
        // enlarged; a loaded image changes it in the listener below.
        binding.icon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        if (!TextUtils.isEmpty(imageUrl)) {
            requestManager
                    .load(imageUrl)
                    .placeholder(R.drawable.loading_animation)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target,
                                         boolean isFirstResource) {
                            // The failure is logged, and returning false leaves Glide to handle
                            // the failed load on the view as it normally would.
                            AlrelioApp.logException(e);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                         DataSource dataSource, boolean isFirstResource) {
                            // Only a loaded image switches to FIT_CENTER with a 5-pixel inset;
                            // returning false lets Glide still put the drawable into the icon.
                            binding.icon.setScaleType(ImageView.ScaleType.FIT_CENTER);
                            binding.icon.setPadding(5, 5, 5, 5);
                            return false;
                        }
                    })
                    .into(binding.icon);
        }
    }

    private void bindName(String planName) {
        // An empty or null name hides detailText instead of leaving a blank line.
        if (!TextUtils.isEmpty(planName)) {
            binding.detailText.setVisibility(View.VISIBLE);
            binding.detailText.setText(planName);
        } else {
            binding.detailText.setVisibility(View.GONE);
        }
    }

    private void bindPrice(EnrollmentPlanDetail planDetail, boolean isNormal) {
        // The price view is hidden when the amount is empty or parses to zero, e.g. 0.00. Any
        // other amount is formatted with the holder's countryId and the plan's currency code.
        if (TextUtils.isEmpty(planDetail.getPlanAmount()) || planDetail.getPlanAmount() == null || Double.parseDouble(planDetail.getPlanAmount()) == 0) {
            binding.actionText.setVisibility(View.GONE);
        } else {
            binding.actionText.setVisibility(View.VISIBLE);
            String price = CurrencyFormatHelper.formatCurrency(
                    binding.getRoot().getContext(),
                    countryId,
                    planDetail.getCurrencyCode(),
                    planDetail.getPlanAmount());
            if (isNormal) {
                binding.actionText.setText(price);
            } else {
                // Prices outside NORMAL get a slash and the frequency display format appended, and
                // only when both the frequency and its unit display are non-empty.
                if (!TextUtils.isEmpty(planDetail.getFrequency()) && !TextUtils.isEmpty(planDetail.getFrequencyUnitDisplay())) {
                    binding.actionText.setText(String.format("%s%s", price, "/" + planDetail.getFrequencyDisplayFormat()));
                }
            }
        }
    }

    /**
     * Fills the second date pair the same way as bindStartDateRow, with statusText as the label
     * and footerText as the month/day/year date; an empty date hides both.
     */
    private void bindEndDateRow(String planDetail, @StringRes int status) {
        if (!TextUtils.isEmpty(planDetail)) {
            binding.statusText.setVisibility(View.VISIBLE);
            binding.footerText.setVisibility(View.VISIBLE);
            binding.statusText.setText(binding.getRoot().getContext().getText(status));
            binding.footerText.setText(DateUtils2.convertDate(planDetail, "yyyy-MM-dd", "MM/dd/yyyy", binding.getRoot().getContext()));
        } else {
            binding.statusText.setVisibility(View.GONE);
            binding.footerText.setVisibility(View.GONE);
        }
    }
}
