/*
 * Shows the outcome of protection-plan activation or device diagnosis, and routes the user onward.
 * One of two factory methods builds and wraps the launching intent. On every resume,
 * renderPlanStatus unwraps that intent, copies its extras into fields, and fills the Protect,
 * Secure and Buyback sections of the bound layout. It draws from the activated list, the failed
 * list, or, when both lists are absent, the first plan detail plus the diagnosis flags. initView
 * installs the default button handlers before rendering, and rendering may replace the primary one
 * with retry or accept. Dismiss and back either submit a claim through QuadaRoPresenter or load
 * the default device through the injected presenter.
 */
package alrelio.android.consumer.insurance.jalnoTix;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.ImageViewCompat;

import app.map.BaseBindingActivity;

import app.binding.ProtectionStatusBase;

import app.claim.QuadaRoPresenter;

import app.common.AppUtils2;
import app.common.CurrencyFormatHelper;
import app.common.DateUtils2;
import app.common.DisposableManager;
import app.common.FeatureFlagsKt;
import app.common.PlanUtilsKt;

import config.AppConfig;

import app.di2.ActivityComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import logging.Logger;

import oneplus.consumer.android.R;

import app.jalnotix.JalnoTixPresenter;
import app.jalnotix.PlanResultListener;

import app.insurance.plans.PlanCancellationView;

import androidx.core.content.ContextCompat;

import alrelio.android.consumer.android.AlrelioApp;
import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.android.consumer.data.models.PlanCancellationResponse;
import alrelio.android.consumer.data.models.ProductDetails;
import alrelio.android.consumer.home.HomeActivity;
import alrelio.android.consumer.insurance.models.PlanDetail;
import alrelio.android.consumer.insurance.models.PlanGroup;
import alrelio.android.consumer.insurance.models.SoldPlan;
import alrelio.android.consumer.ownership.deviceDetails.DeviceDetailsActivity;
import alrelio.android.consumer.webservice.model.AlrelioResponse;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.util.SecurityUtilsKt;
import alrelio.base.sdk.util.WordUtils;


public class PlanActivatedActivity extends BaseBindingActivity<ProtectionStatusBase> implements PlanCancellationView,
        PlanResultListener {

    /**
     * Set to true when more than one plan arrives in the activated list, and passed on to
     * DeviceDetailsActivity. Nothing shown sets it back to false, so it stays true across later
     * resumes.
     */
    private boolean hasMultiplePlans = false;
    /**
     * Read from the "IssuePlan" extra and consulted only in the fallback branch, where both plan
     * lists are absent.
     */
    private boolean issuePlan = false;
    /**
     * Chooses between the first-failure and second-failure texts in renderPlanStatus, and between
     * accepting and retrying in retryDiagnosis.
     */
    private boolean soldPlanUnderReview = false;
    /**
     * When true, the second-failure screen hides both buttons, and analytics bundles carry a
     * manual_override flag.
     */
    private boolean manualOverride = false;
    private String lastActivationDate;
    /**
     * Added to every analytics bundle, even when the extra was missing and the value is null.
     */
    private String deviceFormFactor;

    /**
     * Filled by component.inject in callDependencyInjector; onDestroy checks it for null before
     * detaching the view.
     */
    @Inject
    PlanActivatedPresenter planPresenter;

    /**
     * Sets only the activated list, so renderPlanStatus finds the other keys missing: lists read
     * as null, ints as 0 and booleans as false.
     */
    public static Intent createActivatedPlansIntent(Context context, ArrayList<SoldPlan> activatedPlans) {
        Intent intent = new Intent(context, PlanActivatedActivity.class);
        intent.putParcelableArrayListExtra("activatedPlans", activatedPlans);
        return SecurityUtilsKt.wrapIntentForSecurity(intent);
    }

    /**
     * Keys written here must match the ones renderPlanStatus reads; the source type travels under
     * "listener". Neither factory sets "activationFailedPlans", so that list arrives only if the
     * wrapped intent carries it some other way.
     */
    public static Intent createPlanActivatedIntent(Context context, ArrayList<PlanGroup> planGroups,
                                                   ArrayList<PlanDetail> planDetails, QuanoLio quanoLio,
                                                   Integer sourceType, Boolean soldPlanUnderReview, Boolean issuePlan,
                                                   String lastActivationDate, int diagnosisAttempt, String deviceFormFactor, boolean manualOverride) {
        Intent intent = new Intent(context, PlanActivatedActivity.class);
        intent.putParcelableArrayListExtra("PlanDetails", planDetails);
        intent.putParcelableArrayListExtra("planGroups", planGroups);
        intent.putExtra("QuanoLio", quanoLio);
        intent.putExtra("listener", sourceType);
        intent.putExtra("SoldPlanUnderReview", soldPlanUnderReview);
        intent.putExtra("IssuePlan", issuePlan);
        intent.putExtra("LastDateOfActivation", lastActivationDate);
        intent.putExtra("diagnosisAttempts", diagnosisAttempt);
        intent.putExtra("TDDDeviceFormFactor", deviceFormFactor);
        intent.putExtra("TDDManualOverride", manualOverride);
        return SecurityUtilsKt.wrapIntentForSecurity(intent);
    }

    /**
     * Read without a null check by logAnalyticsEvent and by the retry branch of retryDiagnosis.
     * getBrand and getCategory do check it.
     */
    private QuanoLio quanoLio;
    /**
     * Holds the type of the first activated plan only, because it is assigned while still null. It
     * survives later resumes and goes to DeviceDetailsActivity.
     */
    private String planType;

    /**
     * These empty defaults are overwritten by the extras, and getParcelableArrayList returns null
     * for a missing key, which is why each list is null-checked below.
     */
    private ArrayList<SoldPlan> activatedPlans = new ArrayList<>();
    private ArrayList<SoldPlan> activationFailedPlans = new ArrayList<>();
    private ArrayList<PlanDetail> planDetails = new ArrayList<>();
    private ArrayList<PlanGroup> planGroups = new ArrayList<>();
    /**
     * A value of 11 makes dismiss submit a repair claim and makes back behave normally. Any other
     * value loads the default device instead.
     */
    private int sourceType = 0;
    /**
     * Selects which success event name logAnalyticsEvent uses when it is given an empty name.
     */
    private int diagnosisAttempts = 0;

    /**
     * Every view in this list is hidden by bindActivatedPlanViews.
     */
    List<ImageView> imageViews = new ArrayList<>();

    /**
     * Called from onResume, so the whole screen is rebuilt and the close event is published again
     * each time the activity returns to the foreground.
     */
    private void renderPlanStatus() {
        DisposableManager.publish("closeActivationScreens", true);
        // Both factories wrap the intent; its extras are read once that is undone.
        SecurityUtilsKt.unwrapSecureIntent(getIntent(), this);
        Bundle extras = getIntent().getExtras();

        // With no extras, a toast is shown and the fields keep their earlier values, so rendering
        // continues with defaults or data from a previous resume.
        if (extras != null) {
            activatedPlans = extras.getParcelableArrayList("activatedPlans");
            activationFailedPlans = extras.getParcelableArrayList("activationFailedPlans");
            planDetails = extras.getParcelableArrayList("PlanDetails");
            quanoLio = extras.getParcelable("QuanoLio");
            sourceType = extras.getInt("listener");
            issuePlan = extras.getBoolean("IssuePlan");
            planGroups = extras.getParcelableArrayList("planGroups");
            soldPlanUnderReview = extras.getBoolean("SoldPlanUnderReview");
            lastActivationDate = extras.getString("LastDateOfActivation");
            diagnosisAttempts = extras.getInt("diagnosisAttempts");
            deviceFormFactor = extras.getString("TDDDeviceFormFactor");
            manualOverride = extras.getBoolean("TDDManualOverride", false);
        } else {
            alrelioToast(getString(R.string.something_went_wrong), Toast.LENGTH_SHORT, true);
        }

        // For example, two activated plans set hasMultiplePlans to true, and each plan then fills
        // the section matching its type.
        if (activatedPlans != null) {
            if (activatedPlans.size() > 1) {
                hasMultiplePlans = true;
            }

            for (SoldPlan plan : activatedPlans) {
                String validityDate = "" ;
                String planName = "" ;
                String planHeader = "" ;

                //  Valid warranties should have valid plan information in them
                if(plan != null && plan.getPlan() != null && plan.getPlan().getPlanType() != null) {
                    planHeader = plan.getPlan().getPlanMeta().getPlanHeader();
                    planName = plan.getPlan().getPlanName() ;
                    validityDate = DateUtils2.formatDate(plan.getValidityDate(), "dd MMM yyyy", context);
                }
                else {
                    Logger.log("Plan type null");
                    // Returning here skips the remaining activated plans, the failed list and the
                    // fallback branch, leaving the screen partly rendered.
                    return;
                }

                if (planType == null) planType = plan.getPlan().getPlanType();

                // The check above guarantees a non-null type here. Types other than the three
                // cases are passed over with no view change.
                switch (plan.getPlan().getPlanType()) {
                    case "Protect":
                        binding.protectConfirmation.setVisibility(View.VISIBLE);
                        binding.protectIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.thumbs_up));
                        // When the plan groups carry the diagnosis test field, this section shows
                        // diagnosis success and the plan name instead of the activation header.
                        if (PlanUtilsKt.hasTddTestField(planGroups)) {
                            // An empty name lets logAnalyticsEvent choose the success event from
                            // diagnosisAttempts.
                            logAnalyticsEvent("");
                            binding.protectActivationText.setText(getString(R.string.diagnosis_succesful));
                            binding.protectHeaderText.setText(WordUtils.fromHtml(String.format(getString(R.string.plan_is_now_active), planName)));
                        } else {
                            binding.protectActivationText.setText(getString(R.string.activation_confirmed));
                            if (!TextUtils.isEmpty(planHeader))
                                binding.protectHeaderText.setText(planHeader);
                        }
                        binding.protectHeaderText.setVisibility(View.VISIBLE);
                        if (PlanUtilsKt.hasTddTestField(planGroups)) {
                            binding.protectValidTillText.setVisibility(View.VISIBLE);
                            // The confirmation text embeds the consumer email taken from
                            // preferences.
                            binding.protectValidTillText.setText(String.format(getString(R.string.plan_confirmation_email), alrelioPref.getString("ConsumerEmail")));
                        } else {
                            // An empty plan name hides the validity line entirely rather than
                            // showing a partial sentence.
                            if (TextUtils.isEmpty(planName))
                                binding.protectValidTillText.setVisibility(View.GONE);
                            else {
                                binding.protectValidTillText.setVisibility(View.VISIBLE);
                                binding.protectValidTillText.setText(String.format(
                                        getString(R.string.plan_activated_and_validity_date),
                                        AppConfig.usePlanName ? planName : planHeader, validityDate));
                            }
                        }

                        // A change status of 3 rewrites this section with the diagnosis message, a
                        // thumbs-up icon and the formatted plan price.
                        if (plan.getChangeStatus() == 3) {
                            bindActivatedPlanViews(binding.protectHeaderText, binding.protectIcon, binding.protectActivationText, binding.protectValidTillText,
                                    planHeader, plan.getCountryID(), plan.getPlanAmount());
                        }
                        break;

                    case "Secure":
                        binding.secureConfirmation.setVisibility(View.VISIBLE);
                        binding.secureActivationText.setText(getString(R.string.activation_confirmed));
                        binding.secureValidTillText.setText(String.format(
                                getString(R.string.plan_activated_and_validity_date),
                                AppConfig.usePlanName ? planName : planHeader, validityDate));

                        // The specific header appears only when it is non-empty and usePlanName is
                        // on. Otherwise the generic extended-warranty text is set without touching
                        // visibility.
                        if (!TextUtils.isEmpty(planHeader) && AppConfig.usePlanName) {
                            binding.secureHeaderText.setText(planHeader);
                            binding.secureHeaderText.setVisibility(View.VISIBLE);
                        } else {
                            binding.secureHeaderText.setText(getString(R.string.extended_warranty));
                        }
                        if (plan.getChangeStatus() == 3) {
                            bindActivatedPlanViews(binding.secureHeaderText, binding.secureIcon, binding.secureActivationText, binding.secureValidTillText,
                                    planHeader, plan.getCountryID(), plan.getPlanAmount());
                        }
                        break;

                    // Buyback has no change-status branch, so it never shows a price line.
                    case "Buyback":
                        binding.buyBackConfirmation.setVisibility(View.VISIBLE);
                        binding.buyBackActivationText.setText(getString(R.string.activation_confirmed));
                        binding.buyBackValidTillText.setText(String.format(
                                getString(R.string.plan_activated_and_validity_date),
                                AppConfig.usePlanName ? planName : planHeader, validityDate));

                        if (!TextUtils.isEmpty(planHeader) && AppConfig.usePlanName) {
                            binding.buyBackHeaderText.setText(planHeader);
                            binding.buyBackHeaderText.setVisibility(View.VISIBLE);
                        } else {
                            binding.buyBackHeaderText.setText(getString(R.string.extended_warranty));
                        }
                        break;
                }
            }
        }

        // Failed plans are drawn after activated ones, so a failed plan of the same type
        // overwrites that section's texts.
        if (activationFailedPlans != null) {
            for (SoldPlan plan : activationFailedPlans) {
                switch (plan.getPlan().getPlanType()) {
                    case "Protect":
                        binding.protectConfirmation.setVisibility(View.VISIBLE);
                        binding.protectActivationText.setText(getString(R.string.activation_failed));
                        binding.protectValidTillText.setText(
                                String.format(getString(R.string.activation_failed_check_code),
                                        plan.getPlan().getPlanMeta().getPlanHeader()));
                        break;

                    case "Secure":
                        binding.secureConfirmation.setVisibility(View.VISIBLE);
                        binding.secureActivationText.setText(getString(R.string.activation_failed));
                        binding.secureValidTillText.setText(
                                String.format(getString(R.string.activation_failed_check_code),
                                        plan.getPlan().getPlanMeta().getPlanHeader()));
                        break;

                    case "Buyback":
                        binding.buyBackConfirmation.setVisibility(View.VISIBLE);
                        binding.buyBackActivationText.setText(getString(R.string.activation_failed));
                        binding.buyBackValidTillText.setText(String
                                .format(getString(R.string.activation_failed_check_code),
                                        plan.getPlan().getPlanMeta().getPlanHeader()));
                        break;
                }
            }
        }

        // This fallback runs only when both lists are null, as when launched through
        // createPlanActivatedIntent. An empty planDetails list leaves the screen blank.
        if (activatedPlans == null && activationFailedPlans == null) {
            if (planDetails != null && planDetails.size() > 0) {

                // Diagnosis groups without an issued plan mean the diagnosis failed: the cross
                // icon and the failure text are set before choosing the first-failure or
                // second-failure variant.
                if (PlanUtilsKt.hasTddTestField(planGroups) && !issuePlan) {
                    binding.protectConfirmation.setVisibility(View.VISIBLE);
                    binding.protectIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.failed_cross));
                    binding.protectActivationText.setText(getString(R.string.diagnosis_failed));
                    if (soldPlanUnderReview) {
                        // Under manual override, both buttons are hidden and the method returns,
                        // so the review texts are the final state.
                        if (manualOverride) {
                            logAnalyticsEvent("contract_under_review");
                            binding.primaryButton.setVisibility(View.GONE);
                            binding.secondaryButton.setVisibility(View.GONE);
                            binding.protectIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.thumbs_up));
                            binding.protectActivationText.setText(getString(R.string.diagnosis_review));
                            binding.protectHeaderText.setText(getString(R.string.images_sent_for_review));
                            binding.protectValidTillText.setText(getString(R.string.forwarded_images_for_review_manual_override));
                            return;
                        }
                        logAnalyticsEvent("diagnosis_failed_second_time");
                        binding.protectHeaderText.setText(getString(R.string.false_positive_diagnosis_text));
                        binding.protectValidTillText.setText(R.string.we_are_here_to_help_diagnostics_error);
                        binding.primaryButton.setVisibility(View.VISIBLE);
                        binding.primaryButton.setText(getString(R.string.accept_results));
                        // The primary button now calls retryDiagnosis, which takes the accept
                        // branch because soldPlanUnderReview is true.
                        binding.primaryButton.setOnClickListener(this::onRetryClicked);
                        // The secondary button keeps the review handler set in initView, which
                        // opens the images-sent sheet.
                        binding.secondaryButton.setVisibility(View.VISIBLE);
                    } else {
                        logAnalyticsEvent("diagnosis_failed_first_time");
                        // Only the first-failure case sets up the toolbar here. The text combines
                        // the first plan's name with lastActivationDate.
                        setupToolbar();
                        binding.protectHeaderText.setText(getString(R.string.diagnosis_failed_retry_again));
                        binding.protectValidTillText.setText(WordUtils.fromHtml(String.format(getString(R.string.in_case_failed_to_perform_diagnosis),
                                planDetails.get(0).getPlanName(), lastActivationDate)));
                        binding.primaryButton.setVisibility(View.VISIBLE);
                        binding.primaryButton.setText(getString(R.string.retry_diagnosis));
                        // On a first failure the same handler restarts the plan flow, because
                        // soldPlanUnderReview is false.
                        binding.primaryButton.setOnClickListener(this::onRetryClicked);
                        binding.secondaryButton.setVisibility(View.GONE);
                    }
                } else if (issuePlan) {
                    logAnalyticsEvent("");
                    binding.protectConfirmation.setVisibility(View.VISIBLE);
                    binding.protectIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.thumbs_up));
                    binding.protectActivationText.setText(getString(R.string.diagnosis_succesful));
                    binding.protectHeaderText.setText(WordUtils.fromHtml(String.format(getString(R.string.plan_is_now_active), planDetails.get(0).getPlanName())));
                    binding.protectHeaderText.setVisibility(View.VISIBLE);
                    binding.protectValidTillText.setVisibility(View.VISIBLE);
                    binding.protectValidTillText.setText(String.format(getString(R.string.plan_confirmation_email), alrelioPref.getString("ConsumerEmail")));
                } else {
                    binding.protectConfirmation.setVisibility(View.VISIBLE);
                    binding.protectActivationText.setText(getString(R.string.activation_confirmed));
                    String header = planDetails.get(0).getPlanHeader();
                    // The header is preferred over the name. For example, header "" and name
                    // "Gold" give "Gold" in the activated text.
                    String planName = TextUtils.isEmpty(header) ? planDetails.get(0).getPlanName() : header;
                    binding.protectValidTillText.setText(String.format(getString(R.string.plan_activated), planName));
                }
            }
        }
    }

    /**
     * Fills one plan section: the first TextView gets the diagnosis message built from the header,
     * the ImageView gets an untinted thumbs-up, and the last TextView gets the price.
     */
    private void bindActivatedPlanViews(TextView planName, ImageView planImage, TextView
            activated, TextView planPrice, String planPlanHeader, int countryID, double planAmount) {

        // Hides every view collected in imageViews before the section is rewritten.
        imageViews.forEach(PlanActivatedActivity::hideImageView);

        String msg = getString(R.string.diagnosis_plan_activated_message);
        planName.setText(String.format(msg, planPlanHeader));
        planImage.setImageResource(R.drawable.thumbs_up);
        // Clearing the tint list makes the thumbs-up drawable show its own colours.
        ImageViewCompat.setImageTintList(planImage, null);

        // The amount is formatted for the plan's country ID by CurrencyFormatHelper before being
        // inserted into the price text.
        String price = CurrencyFormatHelper.formatCurrency(context, countryID, "", planAmount);
        planPrice.setText(String.format(getString(R.string.plan_price), price));
    }

    /**
     * Opens device details with the first activated plan type and the multiple-plans flag. It
     * clears the activities above that screen and finishes this one, so back does not return here.
     */
    @Override
    public void showProductCancelled(QuanoLio quanoLio) {
        Intent intent = DeviceDetailsActivity.createIntentWithPlanType(context, quanoLio,
                "PlanActivated", planType, hasMultiplePlans, flow);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        overridePendingTransition(R.anim.enter_from_right, R.anim.stay);
        finish();
    }

    /**
     * Handler for the primary button's default state, set in initView. It logs the click, then
     * branches on sourceType.
     */
    public void dismissActivity(View v) {
        sessionManager.logClick(v, getScreenName(), flow);
        if (sourceType == 11) {
            if (planDetails != null && planDetails.size() > 0) {
                // A new QuadaRoPresenter is built on each click and submits a repair claim for the
                // first plan detail. With no plan details, the click does nothing further.
                QuadaRoPresenter quadaRoPresenter = new QuadaRoPresenter(quanoLio,
                        this, "repair");
                quadaRoPresenter
                        .submitClaimProduct(new ProductDetails(planDetails.get(0)), quanoLio);
            }
        } else {
            // Without a default device there is nothing to fetch, so the user goes straight to
            // home.
            QuanoLio product = AlrelioApp.getDefaultDeviceProduct();

            if (product != null) {
                planPresenter.fetchQuanoLioDetails(product.getQuanoLioID());
            } else {
                goToHome();
            }
        }
    }

    /**
     * Restores the primary button hidden by showProgress, except when feature group three is
     * active.
     */
    @Override
    public void hideProgress() {
        dismissLoadingDialog();
        if (!FeatureFlagsKt.isGroupThreeActive())
            binding.primaryButton.setVisibility(View.VISIBLE);
    }

    /**
     * Runs once from onCreate. The primary button starts hidden and is shown only by the failure
     * branches of renderPlanStatus or by hideProgress. Group three drops the divider and
     * top-aligns the Protect section instead of adding a toolbar.
     */
    @Override
    public void initView() {
        binding.primaryButton.setVisibility(View.GONE);
        if (FeatureFlagsKt.isGroupThreeActive()) {
            binding.divider.setVisibility(View.GONE);
            binding.protectConfirmation.setGravity(Gravity.TOP);
        } else
            setupToolbar();
        // Done by default; the diagnosis-failure branches of renderPlanStatus make it retry or accept.
        binding.primaryButton.setOnClickListener(this::onDismissClicked);
        binding.secondaryButton.setOnClickListener(this::onReviewClicked);
    }

    /**
     * Mirrors dismissActivity, except that source type 11 performs a normal back instead of
     * submitting a claim.
     */
    @Override
    public void onBackPressed() {
        if (sourceType == 11)
            super.onBackPressed();
        else {
            QuanoLio product = AlrelioApp.getDefaultDeviceProduct();

            if (product != null) {
                planPresenter.fetchQuanoLioDetails(product.getQuanoLioID());
            } else {
                goToHome();
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plan_activated;
    }

    @Override
    protected void callDependencyInjector(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected BaseView getBaseView() {
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run before onResume calls renderPlanStatus, so that rendering can replace
        // the default handlers it installs.
        initView();
    }

    @Override
    protected void onDestroy() {
        if (planPresenter != null)
            planPresenter.detachView();
        // The presenter is detached before the base teardown, so it no longer holds this view.
        super.onDestroy();
    }

    @Override
    protected String getScreenName() {
        return "Confirmation";
    }

    @Override
    protected void onResume() {
        super.onResume();
        renderPlanStatus();
    }

    /**
     * Results delivered by the plan flow are ignored.
     */
    @Override
    public void deliverResult(String name, HashMap<String, Object> payload) {
    }

    @Override
    public void showProgress() {
        // The primary button stays hidden while loading, so it cannot be pressed twice during a
        // request.
        showLoadingDialog("", false);
        binding.primaryButton.setVisibility(View.GONE);
    }

    @Override
    public void showToastMessage(String text, boolean isShort) {
        alrelioToast(text, Toast.LENGTH_SHORT, isShort);
    }

    @Override
    public void showCancellationResponse(AlrelioResponse<PlanCancellationResponse> response) {
        // A null response shows a system-error sheet whose action calls retryDiagnosis again.
        if (response == null) {
            AppUtils2.showBottomSheetWithActions(this,
                    getString(R.string.request_failed),
                    "",
                    getString(R.string.unable_to_process_request_due_to_system_error),
                    getString(R.string.try_again),
                    "",
                    false,
                    this::retryDiagnosis, null, null, true);
            return;
        }

        // A real response means the plan was cancelled; the sheet names the consumer email and its
        // action goes home.
        AppUtils2.showBottomSheetWithActions(this,
                getString(R.string.your_plan_has_been_cancelled),
                "",
                String.format(getString(R.string.unfortunately_your_device_didnt_pass_diagnosis), alrelioPref.getString("ConsumerEmail")),
                getString(R.string.okay),
                "",
                false, this::goToHome, null, null, true);
    }

    /**
     * Starts home without finishing this activity, so it remains on the back stack.
     */
    public void goToHome() {
        Intent intent = HomeActivity.newIntent(context);
        startActivity(intent);
    }

    /**
     * Handler for the primary button. Its meaning follows soldPlanUnderReview: accept the failed
     * result, or start the plan flow again. quanoLio must be non-null here.
     */
    public void retryDiagnosis() {
        // The accept branch hands the plan details to the presenter's diagnosis-failure actions.
        // The retry branch restarts the plan flow instead.
        if (soldPlanUnderReview) {
            logAnalyticsEvent("diagnosis_fail_second_acceptresult_click");
            planPresenter.takeDiagnosisFailureActions(planDetails);
        } else {
            logAnalyticsEvent("diagnosis_fail_first_retry_button_click");
            // A fresh JalnoTixPresenter is built on each retry. A null purchase date is passed as
            // an empty string, and this activity serves as the result listener.
            JalnoTixPresenter planFlowHandler = new JalnoTixPresenter(quanoLio,
                    (BaseBindingActivity) context, planGroups,
                    quanoLio.getDateOfPurchase() != null ? quanoLio.getDateOfPurchase() : "",
                        quanoLio.getProductPurchaseCost(), sourceType, this);
            planFlowHandler.proceedToNextStep();
        }
    }

    /**
     * Wired to the secondary button in initView, which renderPlanStatus shows only on a second
     * failure without manual override. It logs, then offers a back-to-home sheet.
     */
    public void sendImagesForReview() {
        if (manualOverride) {
            logAnalyticsEvent(" diagnosis_fail_second_sendreview_click");
        }
        logAnalyticsEvent("images_sent_for_review_popup");
        AppUtils2.showBottomSheetWithActions(this,
                getString(R.string.images_sent_for_review),
                "",
                getString(R.string.forwarded_images_for_review),
                getString(R.string.back_to_home),
                "",
                false,
                this::goToHome, null, null, true);
    }

    @Override
    protected String getBrand() {
        // Both analytics getters return null when no QuanoLio arrived in the extras.
        return quanoLio != null ? quanoLio.getBrandName() : null;
    }

    @Override
    protected String getCategory() {
        return quanoLio != null ? quanoLio.getProductSubcategoryName() : null;
    }

    private void setupToolbar() {
        // Group three uses an empty title; otherwise the activation title is shown with a close
        // icon.
        final String title = FeatureFlagsKt.isGroupThreeActive() ? "" : getString(R.string.activation);
        setupToolbar(title, R.color.toolbar_text, R.color.toolbar, R.drawable.ic_back_cross);
    }

    /**
     * These three wrappers adapt View.OnClickListener to the no-argument action methods and are
     * used as method references.
     */
    private void onRetryClicked(View view) {
        retryDiagnosis();
    }

    private void onReviewClicked(View view) {
        sendImagesForReview();
    }

    private void onDismissClicked(View view) {
        dismissActivity(view);
    }

    /**
     * Static so it can be used as a method reference in bindActivatedPlanViews.
     */
    private static void hideImageView(ImageView imageView) {
        imageView.setVisibility(View.GONE);
    }

    /**
     * An empty name is replaced by a success event chosen from diagnosisAttempts. The model and
     * product name are added only when present. quanoLio must be non-null because it is
     * dereferenced without a check.
     */
    private void logAnalyticsEvent(String eventName) {
        Bundle bundle = new Bundle();
        if (TextUtils.isEmpty(eventName)) {
            eventName = diagnosisAttempts == 0 ? "diagnosis_successful_second_attempt" : "diagnosis_successful_first_attempt";
        }

        // Each optional attribute is added only when present. Only device_form_factor is written
        // unconditionally, as shown below.
        if (manualOverride) {
            bundle.putBoolean("manual_override", true);
        }
        if (quanoLio.getModelNo() != null) {
            bundle.putString("patient_device_model", quanoLio.getModelNo());
        }
        if (quanoLio.getProduct() != null && !TextUtils.isEmpty(quanoLio.getProduct().getProductName())) {
            bundle.putString("patient_device_product_name", quanoLio.getProduct().getProductName());
        }
        bundle.putString("device_form_factor", deviceFormFactor);

        // The event and its bundle are sent through sessionManager, together with the click
        // logging done in dismissActivity.
        sessionManager.logEvent(eventName, bundle);
    }
}
