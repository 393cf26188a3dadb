/*
 * Displays an enrollment plan's details from a parcelable argument: image, name, description,
 * fees, status-dependent date rows and counters, claim limits, devices covered, subscription
 * benefits and paged FAQs. onViewCreated subscribes to a refresh event, reads the arguments and
 * calls initView, which binds every view from the planDetail field; a refresh event replaces
 * planDetail and runs initView again. Both recycler lists get adapters from createAdapter with
 * this fragment as the view holder factory, so getView and getViewHolder must cover each layout id
 * put into the item lists. requestManager is injected and must be set before initView loads the
 * image or builds benefit rows.
 */
package app.planDetails;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.GlideException;

import app.binding.DashboardBinding;
import app.binding.IconRowBinding;
import app.binding.ImageTextRowBinding;

import app.common.AppConfigHelper;
import app.common.AppUtils;
import app.common.AppUtils2;
import app.common.CurrencyFormatHelper;
import app.common.DateUtils2;
import app.common.DisposableManager;

import app.di2.ActivityComponent;

import app.insurance.holders.FaqViewHolder;
import app.insurance.holders.SubscriptionBenefitViewHolder;

import logging.Logger;

import app.map2.MapBaseFragment;

import java.util.ArrayList;

import oneplus.consumer.android.R;

import alrelio.android.consumer.android.AlrelioApp;
import alrelio.android.consumer.base.adapter.TypeNotSupportedException;
import alrelio.android.consumer.data.models.EnrollmentPlanDetail;
import alrelio.android.consumer.data.models.FAQData;
import alrelio.android.consumer.ownership.mydevices.MyDevicesActivity;
import alrelio.base.sdk.base.adapter.AbstractBetterViewHolder;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.common.adapters.ItemEncapsulator;
import alrelio.base.sdk.common.adapters.genericadapters.GenericAdapterBuilder;
import alrelio.base.sdk.common.adapters.genericadapters.GenericRecyclerViewAdapter;
import alrelio.base.sdk.common.customtabs.CustomTabsHelper;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.Target;

import com.bumptech.glide.load.DataSource;

public class PlanDetailFragment extends MapBaseFragment<DashboardBinding> implements GenericAdapterBuilder.GetViewHolder, View.OnClickListener {

    /**
     * Glide request manager, package-private so PlanDetailFragmentMembersInjector can assign it;
     * used for the plan image and passed to each subscription benefit row holder.
     */
    RequestManager requestManager;

    /**
     * Plan being shown; set from the arguments and replaced by refresh events. initView does
     * nothing while it is null.
     */
    private EnrollmentPlanDetail planDetail;
    /**
     * FAQ adapter, created on the first loadFaqs call and then reused, with its items replaced on
     * each later call.
     */
    private GenericRecyclerViewAdapter adapter;
    /**
     * FAQs currently shown: always a prefix of the plan's FAQ list, rebuilt in full on each load.
     */
    private ArrayList<FAQData> faqs;
    /**
     * Zero-based FAQ page; loadFaqs shows (faqPage + 1) * 5 items, capped at the list size.
     */
    private int faqPage = 0;

    public PlanDetailFragment() {
    }

    /**
     * Packs the plan under "enrollment_plan_detail" and the flow string under "flow", the keys
     * readArguments reads back.
     */
    public static PlanDetailFragment newInstance(EnrollmentPlanDetail param1, String param2) {
        PlanDetailFragment fragment = new PlanDetailFragment();
        Bundle args = new Bundle();
        args.putParcelable("enrollment_plan_detail", param1);
        args.putString("flow", param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Must run before initView, since initView returns early while planDetail is null. The "flow"
     * value becomes the toolbar title, which onViewDevicesClicked later forwards.
     */
    private void readArguments() {
        if (getArguments() != null) {
            planDetail = getArguments().getParcelable("enrollment_plan_detail");
            toolbarTitle = getArguments().getString("flow");
        }
    }

    /**
     * Opens the plan's terms and conditions link in a custom tab, titled with the plan header.
     */
    private void openTermsAndConditions(View view) {

        CustomTabsHelper customTabsHelper = new CustomTabsHelper(context, planDetail.getTermsAndConditionsLink(), planDetail.getPlanHeader(), true, null);
        customTabsHelper.launchCustomTab();

    }

    /**
     * Handler for "enrollment_device_refresh" events; payloads that are not an
     * EnrollmentPlanDetail are ignored, otherwise the whole view is rebound from the new plan.
     */
    private void onDeviceRefresh(Object data) {
        if (data instanceof EnrollmentPlanDetail) {
            Logger.log("App online. Refreshing my devices");
            planDetail = (EnrollmentPlanDetail) data;
            initView();
        }
    }

    private static void onItemClicked(int contextId, Object object) {
        ItemEncapsulator itemEncapsulator = (ItemEncapsulator) object;
        switch (itemEncapsulator.getItemType()) {
            default:
                break;
        }
    }

    /**
     * Shows the count row only for a non-null count above zero, for example 12 days with the given
     * label; null, zero or negative counts hide the whole row.
     */
    private void showCountWithLabel(Integer coolingPeriodDays, @StringRes int id) {

        if (coolingPeriodDays != null && coolingPeriodDays > 0) {
            binding.countLayout.setVisibility(View.VISIBLE);
            binding.tvCount.setText(AppUtils2.formatDayOfMonth(coolingPeriodDays, "00"));
            binding.tvCountLabel.setText(context.getString(id));
        } else {
            binding.countLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the first (faqPage + 1) * 5 FAQs. With 12 FAQs, page 0 shows 5, page 1 shows 10 and
     * page 2 shows all 12, because Math.min caps the sublist end at the list size. An empty or
     * null list hides both the list and the load-more label.
     */
    private void loadFaqs() {
        if (planDetail.getFaqList() != null && planDetail.getFaqList().size() > 0) {
            binding.tvLoadMoreFaqs.setVisibility(View.VISIBLE);
            binding.rvFaqs.setVisibility(View.VISIBLE);

            // Page 0 starts a new list, which covers the first call after a refresh; later pages
            // clear and refill the same list with the longer prefix.
            if (faqPage == 0) {
                faqs = new ArrayList<>();
            } else {
                faqs.clear();
            }

            faqs.addAll(planDetail.getFaqList().subList(0, Math.min((faqPage + 1) * 5, planDetail.getFaqList().size())));

            ArrayList<ItemEncapsulator> faqEncapsulators = new ArrayList<>(AppUtils.toItemList(R.layout.item_faq, faqs));

            // The layout manager and adapter are attached only once; later calls just swap the
            // items.
            if (adapter == null) {
                adapter = createAdapter(faqEncapsulators);
                binding.rvFaqs.setLayoutManager(new LinearLayoutManager(context));
                binding.rvFaqs.setHasFixedSize(true);
                binding.rvFaqs.setVisibility(View.VISIBLE);
                binding.rvFaqs.setAdapter(adapter);
                binding.rvFaqs.setNestedScrollingEnabled(false);
            }
            // publish results
            adapter.publishResults(faqEncapsulators);
            adapter.notifyDataSetChanged();

        } else {
            binding.rvFaqs.setVisibility(View.GONE);
            binding.tvLoadMoreFaqs.setVisibility(View.GONE);
        }
    }

    /**
     * Converts a yyyy-MM-dd date to MM/dd/yyyy for the primary date row; an empty or null date
     * hides the label and the value.
     */
    private void bindDateRow(String date, @StringRes int id) {
        if (!TextUtils.isEmpty(date)) {
            binding.tvDateLabel.setText(context.getText(id));
            binding.tvDateValue.setText(DateUtils2.convertDateFormat(date, "yyyy-MM-dd", "MM/dd/yyyy", context));
        } else {
            binding.tvDateLabel.setVisibility(View.GONE);
            binding.tvDateValue.setVisibility(View.GONE);
        }
    }

    /**
     * Same conversion and hiding rule as bindDateRow, applied to the secondary date row.
     */
    private void bindSecondaryDateRow(String date, @StringRes int id) {
        if (!TextUtils.isEmpty(date)) {
            binding.tvSecondaryDateLabel.setText(context.getText(id));
            binding.tvSecondaryDateValue.setText(DateUtils2.convertDateFormat(date, "yyyy-MM-dd", "MM/dd/yyyy", context));
        } else {
            binding.tvSecondaryDateLabel.setVisibility(View.GONE);
            binding.tvSecondaryDateValue.setVisibility(View.GONE);
        }
    }

    /**
     * Both branches fill the same next_billing_date template; an empty or null date puts "Not
     * Applicable" in the placeholder.
     */
    private void bindNextBillingDate(String date) {
        if (!TextUtils.isEmpty(date)) {
            binding.tvNextBillingDate.setText(String.format(context.getString(R.string.next_billing_date), DateUtils2.convertDateFormat(date, "yyyy-MM-dd", "MM/dd/yyyy", context)));
        } else {
            binding.tvNextBillingDate.setText(String.format(context.getString(R.string.next_billing_date), "Not Applicable"));
        }
    }

    /**
     * Every adapter built here uses this fragment to inflate and hold rows, so its items must
     * carry the item_faq or item_subscription_benefit_row type, or getView throws.
     */
    private GenericRecyclerViewAdapter createAdapter(ArrayList<ItemEncapsulator> encapsulators) {
        return new GenericAdapterBuilder<>(context, this).setItems(encapsulators).setClickable(true).setOnItemClicked((contextId, object) -> onItemClicked(contextId, object)).setSelectable(false).buildRecyclerViewAdapter();
    }

    private void initView() {
        ArrayList<ItemEncapsulator> subscriptionBenefitItems;

        if (planDetail == null) {
            return;
        }

        // Returning false from both listener methods leaves Glide to set the drawable or error
        // state on the view itself. Once the image is ready it is fit-centred with 5 pixels of
        // padding, and a failure is logged.
        if (!TextUtils.isEmpty(planDetail.getPlanImage())) {
            binding.ivPlanImage.setVisibility(View.VISIBLE);
            requestManager.load(planDetail.getPlanImage())
                    .placeholder(R.drawable.loading_animation)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onResourceReady(@Nullable Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            binding.ivPlanImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                            binding.ivPlanImage.setPadding(5, 5, 5, 5);
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            AlrelioApp.logException(e);
                            return false;
                        }
                    })
                    .into(binding.ivPlanImage);
        }

        if (!TextUtils.isEmpty(planDetail.getPlanName())) {
            binding.tvPlanName.setVisibility(View.VISIBLE);
            binding.tvPlanName.setText(planDetail.getPlanName());
        }

        if (!TextUtils.isEmpty(planDetail.getPlanDescription())) {
            binding.tvPlanDescription.setVisibility(View.VISIBLE);
            binding.tvPlanDescription.setText(planDetail.getPlanDescription());
        }

        // Because && binds tighter than ||, the fee is hidden when the amount is non-null and
        // parses to zero, or when the frequency or its unit display is empty. Otherwise it is
        // shown as the formatted amount plus the frequency display.
        if (planDetail.getPlanAmount() != null && Double.parseDouble(planDetail.getPlanAmount()) == 0 || TextUtils.isEmpty(planDetail.getFrequency()) || TextUtils.isEmpty(planDetail.getFrequencyUnitDisplay())) {
            binding.tvPlanFees.setVisibility(View.GONE);
        } else {
            binding.tvPlanFees.setVisibility(View.VISIBLE);
            String planFee;
            planFee = CurrencyFormatHelper.formatCurrency(context, AppConfigHelper.getCountryId(), planDetail.getCurrencyCode(), planDetail.getPlanAmount());
            binding.tvPlanFees.setText(String.format(context.getString(R.string.plan_detail_fees), planFee, planDetail.getFrequencyDisplayFormat()));
        }

        // Hidden first, so the counter shows only when a status branch below calls
        // showCountWithLabel with a positive count.
        binding.countLayout.setVisibility(View.GONE);

        // Each handled status fills the next billing date, the primary and secondary date rows and
        // possibly the counter. Any other status, or a null one, leaves those views as the layout
        // defines them.
        if (planDetail.getGroupSoldPlanStatus() != null) {
            switch (planDetail.getGroupSoldPlanStatus()) {

                case 1:
                    bindNextBillingDate(planDetail.getNextBillingDate());
                    bindDateRow(planDetail.getCoverageStartDate(), R.string.coverage_start_date);
                    bindSecondaryDateRow(planDetail.getDateOfPurchase(), R.string.plan_purchase_date);
                    //show cooling period left.
                    showCountWithLabel(planDetail.getCoolingPeriodDays(), R.string.waiting_period_left);
                    break;

                case -3:
                    bindNextBillingDate("");
                    bindDateRow(planDetail.getDateOfPurchase(), R.string.plan_purchase_date);
                    bindSecondaryDateRow(planDetail.getPlanCancellationDate(), R.string.cancellation_date);
                    break;

                case -5:
                    bindNextBillingDate("");
                    bindDateRow(planDetail.getPlanCancellationDate(), R.string.cancellation_date);
                    bindSecondaryDateRow(planDetail.getCoverageEndDate(), R.string.coverage_end_date);

                    // For status -5 the counter shows coverage days left only when that count is
                    // positive and cancellation days left is non-null and exactly 0.
                    if (planDetail.getCoverageDaysLeft() != null && planDetail.getCoverageDaysLeft() > 0) {
                        if (planDetail.getCancellationDaysLeft() != null) {
                            if (planDetail.getCancellationDaysLeft() == 0) {
                                showCountWithLabel(planDetail.getCoverageDaysLeft(), R.string.coverage_left_period);
                            }
                        }
                    }
                    break;
            }
        }

        // Each of the three claim limits is set only when it is non-null and positive; otherwise
        // the text from the layout stays.
        if (planDetail.getPerClaimLimit() != null && planDetail.getPerClaimLimit() > 0) {
            binding.tvPerClaimLimit.setText(CurrencyFormatHelper.formatCurrency(context, AppConfigHelper.getCountryId(), planDetail.getCurrencyCode(), planDetail.getPerClaimLimit()));
        }

        if (planDetail.getAvailableClaimLimit() != null && planDetail.getAvailableClaimLimit() > 0) {
            binding.tvAvailableClaimLimit.setText(CurrencyFormatHelper.formatCurrency(context, AppConfigHelper.getCountryId(), planDetail.getCurrencyCode(), planDetail.getAvailableClaimLimit()));
        }

        if (planDetail.getAggregateClaimLimit() != null && planDetail.getAggregateClaimLimit() > 0) {
            binding.tvAggregateClaimLimit.setText(CurrencyFormatHelper.formatCurrency(context, AppConfigHelper.getCountryId(), planDetail.getCurrencyCode(), planDetail.getAggregateClaimLimit()));
        }

        // A null device count is shown as 0.
        int devicesCovered = planDetail.getNoOfDevicesCovered() == null ? 0 : planDetail.getNoOfDevicesCovered();
        binding.tvDevicesCovered.setText(AppUtils2.formatDayOfMonth(devicesCovered, "00"));

        // Only the first benefit section's data is listed, and only when that section exists and
        // has entries. Each call builds a fresh adapter for this list.
        if (planDetail.getSubscriptionBenefitList() != null && planDetail.getSubscriptionBenefitList().size() > 0 && planDetail.getSubscriptionBenefitList().get(0).getSectionData() != null && planDetail.getSubscriptionBenefitList().get(0).getSectionData().size() > 0) {
            binding.rvSubscriptionBenefits.setVisibility(View.VISIBLE);
            subscriptionBenefitItems = new ArrayList<>(AppUtils.toItemList(R.layout.item_subscription_benefit_row, planDetail.getSubscriptionBenefitList().get(0).getSectionData()));
            GenericRecyclerViewAdapter benefitsAdapter = createAdapter(subscriptionBenefitItems);
            binding.rvSubscriptionBenefits.setLayoutManager(new LinearLayoutManager(context));
            binding.rvSubscriptionBenefits.setHasFixedSize(true);
            binding.rvSubscriptionBenefits.setVisibility(View.VISIBLE);
            binding.rvSubscriptionBenefits.setAdapter(benefitsAdapter);
            binding.rvSubscriptionBenefits.setNestedScrollingEnabled(false);
        } else {
            binding.rvSubscriptionBenefits.setVisibility(View.GONE);
        }

        //load faqs...
        loadFaqs();

        // The claim count is always shown as 0, and the optional section is always hidden.
        binding.tvClaimCount.setText(AppUtils2.formatDayOfMonth(0, "00"));
        binding.optionalSection.setVisibility(View.GONE);

        binding.tvTermsAndConditions.setVisibility(View.VISIBLE);
        binding.tvTermsAndConditions.setOnClickListener(this::openTermsAndConditions);

        binding.tvLoadMoreFaqs.setOnClickListener(this::onLoadMoreFaqs);
        binding.btnViewDevices.setOnClickListener(this::onViewDevicesClicked);
    }

    /**
     * Moves to the next page, then loads only while the list is longer than faqPage * 5. With 12
     * FAQs the second click (page 2, 12 > 10) shows all 12, and the third (page 3, 12 > 15 is
     * false) hides the label; with exactly 5 FAQs the first click hides it.
     */
    public void onLoadMoreFaqs(View view) {

        if (faqPage >= 0) {
            this.faqPage++;
        }
        if (planDetail.getFaqList() != null && planDetail.getFaqList().size() > faqPage * 5) {
            loadFaqs();
        } else {
            binding.tvLoadMoreFaqs.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the devices screen with the current plan and toolbar title, then slides it in from the
     * right.
     */
    public void onViewDevicesClicked(View view) {
        startActivity(MyDevicesActivity.newIntentWithPlanDetail(context, "", 28, "fetch_added_device", toolbarTitle, planDetail));
        overridePendingTransition(R.anim.enter_from_right, R.anim.stay);
    }

    /**
     * Inflates a row binding by view type, which must be one of the two layout ids placed into the
     * item lists; any other type throws TypeNotSupportedException.
     */
    @Override
    public ViewDataBinding getView(ViewGroup parent, int viewType) {
        switch (viewType) {
            case R.layout.item_faq:
                return DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                        R.layout.item_faq, parent, false);
            case R.layout.item_subscription_benefit_row:
                return DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                        R.layout.item_subscription_benefit_row, parent, false);
            default:
                throw TypeNotSupportedException.create("Type not supported");
        }
    }

    /**
     * Wraps the inflated binding in the matching holder. The casts depend on item_faq producing an
     * ImageTextRowBinding and item_subscription_benefit_row an IconRowBinding.
     */
    @Override
    public AbstractBetterViewHolder getViewHolder(ViewDataBinding binding, int viewType) {
        switch (viewType) {
            case R.layout.item_faq:
                return new FaqViewHolder((ImageTextRowBinding) binding);
            case R.layout.item_subscription_benefit_row:
                return new SubscriptionBenefitViewHolder((IconRowBinding) binding, requestManager);
            default:
                throw TypeNotSupportedException.create("Type not supported");
        }
    }

    /**
     * Passes back navigation to the host activity when attached, and always reports it as handled.
     */
    @Override
    public boolean onBackPressed() {

        if (getActivity() != null) {
            getActivity().onBackPressed();
        }

        return true;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Subscribes before binding, so a refresh that arrives later rebinds from the new plan.
        // Arguments are read before initView because initView needs planDetail.
        DisposableManager.subscribe("enrollment_device_refresh", this, data -> onDeviceRefresh(data));

        initToolbarSimple(context.getString(R.string.plan_detail_toolbar), R.color.toolbar_text, R.color.toolbar, R.drawable.ic_back);
        isOfflineActive = true;

        readArguments();
        initView();
    }

    @Override
    protected void callDependencyInjector(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected BaseView getBaseView() {
        return null;
    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_plan_details_v2;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }
}
