/*
 * Lets the user activate insurance plans for one device by entering or scanning activation codes.
 * initView reads the plan groups and the device from the launch intent and derives flags from
 * every plan detail. It then drops duplicate or non-activatable groups and hands one detail per
 * remaining group to JalnoTixAdapter. The adapter calls back here for each code,
 * activationPresenter sends it, and its callbacks set each row's validation status: 1 once
 * submitted, 2 on success, 3 on failure. Once every row succeeds the screen moves to
 * PlanActivatedActivity. An eligibility reply may instead open a bottom sheet or request payment
 * parameters through JalnoTixPresenter.
 */
package alrelio.android.consumer.insurance.jalnoTix;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.JalnoTixBase;

import app.map.BaseBindingActivity;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import oneplus.consumer.android.R;

import app.common.AppUtils2;
import app.common.ConsumerRequestParams;
import app.common.CurrencyFormatHelper;
import app.common.DisposableManager;
import app.common.PlanUtilsKt;

import app.jalnotix.JalnoTixPresenter;
import app.jalnotix.PlanResultListener;

import app.di2.ActivityComponent;

import app.insurance.plans.PlanPurchaseView;

import config.AppConfig;

import storage.ConfigStore;

import logging.Logger;

import alrelio.android.consumer.data.models.Config;
import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.android.consumer.diagnosis.CaptureQRcodeActivity;
import alrelio.android.consumer.insurance.models.ActivationCode;
import alrelio.android.consumer.insurance.models.PlanDetail;
import alrelio.android.consumer.insurance.models.PlanGroup;
import alrelio.android.consumer.insurance.models.SoldPlan;
import alrelio.android.consumer.webservice.model.AlrelioResponse;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.common.CommonActivityResult;
import alrelio.base.sdk.util.SecurityUtilsKt;
import alrelio.base.sdk.util.WordUtils;

/**
 * Acts as the presenter's view, the adapter's listener and the result listener of the lazily built
 * JalnoTixPresenter, so every asynchronous result lands on this one screen's fields.
 */
public class JalnoTixActivity extends BaseBindingActivity<JalnoTixBase> implements PlanPurchaseView,
        JalnoTixListener,
        PlanResultListener {

    /**
     * Null unless the dependency injector sets it; initView then builds one through
     * JalnoTixPresenterFactory, and onDestroy detaches it.
     */
    JalnoTixPresenter2 activationPresenter;
    /**
     * Glide request manager passed straight to JalnoTixAdapter; this screen never calls it itself.
     */
    RequestManager planRepository;

    /**
     * Device whose plans are activated, taken from the launch extras or later from showQuanoLio;
     * initView stops early while it is null.
     */
    private QuanoLio quanoLio;
    /**
     * Built on the first startJalnoTix call and reused afterwards, so it keeps the device, groups
     * and purchase data captured at that moment.
     */
    private JalnoTixPresenter planGroupHelper;
    private String dateOfPurchase;
    /**
     * Every successful activation result, in arrival order; an entry can be null when a success
     * carries no data. Its size is compared with the adapter's item count to decide when to leave
     * the screen without a tap.
     */
    private final ArrayList<SoldPlan> activatedPlans = new ArrayList<>();
    /**
     * Mutated in place by setupPlanList, so code running after that step sees only the kept
     * groups.
     */
    private ArrayList<PlanGroup> planGroups;

    @SuppressLint("UseSparseArrays")
    private final HashMap<Integer, PlanDetail> planDetailsById = new HashMap<>();
    private JalnoTixAdapter planAdapter;
    /**
     * Holds at most one code: onCodeEntered adds the first and replaces index 0 after that.
     */
    private final ArrayList<ActivationCode> activationCodes = new ArrayList<>();
    private final int noPlanId = -1;
    /**
     * Value of the "listener" extra, passed on unchanged to JalnoTixPresenter and
     * PlanActivatedActivity.
     */
    private int listenerFlag = 0;
    private final String emptyString = "";
    /**
     * Plan ids of all groups as received, collected before setupPlanList drops any, and sent only
     * with voucher activations.
     */
    private final ArrayList<Integer> selectedGroupIds = new ArrayList<>();

    /**
     * True when any plan detail needs voucher validation; it selects activateVoucherPlans over
     * activatePlans and is also passed to the adapter and to the scanner intent.
     */
    private boolean hasMultiplePlans;
    private boolean hasSoldPlanFlag;
    private boolean skippedDateOfPurchase;
    /**
     * initView sets this false when the device from the extras is not the current product; it
     * stays true when no device was passed.
     */
    private boolean isDateOfPurchaseRequired = true;
    private boolean hasMirrorTest;
    private boolean hasScreenTest;
    /**
     * Defaults to 1 when the extra is missing; forwarded with both activation calls.
     */
    private int mirrorTestResult = 1;
    private int screenTestResult;

    private double productPurchaseCost;
    private String mirrorTestReferenceId;
    private String diagnosisUniqueId;
    private String iban;

    /**
     * Registered while the activity is being constructed; the result callback is attached later by
     * registerScanResultLauncher in initView.
     */
    private final CommonActivityResult<Intent, ActivityResult> scanResultLauncher = CommonActivityResult.registerActivityForResult(this);
    /**
     * Rebuilt on each showSoldPlans or showPlanEligibility reply; the sheet and its button read
     * only its first entry.
     */
    private ArrayList<SoldPlan> soldPlans;


    /**
     * Plays the slide-out-to-right transition after the default back handling.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.stay, R.anim.exit_to_right);
    }

    /**
     * Runs once from onCreate. Both planGroups and quanoLio must be present; otherwise it shows a
     * generic error toast and returns, leaving the list, price text, scanner callback, toolbar and
     * Next button unset.
     */
    @Override
    public void initView() {

        // Missing extras keep the field defaults: mirror test result 1, screen test result 0, and
        // date of purchase required. createIntent never sets the two test results, so these
        // defaults apply to intents it builds.
        // The extras are read after the factory's wrapping is undone.
        SecurityUtilsKt.unwrapSecureIntent(getIntent(), this);
        Bundle extras = getIntent().getExtras();
        if (activationPresenter == null) {
            // The component hands this screen no presenter; it builds its own on the app's gateway.
            app.map.BaseActivityComponent2 component = getBaseActivityComponent();
            activationPresenter = JalnoTixPresenterFactory.newInstance(component.getRemoteDataSource(),
                    component.getSchedulerProvider(), this, component.getContext(), component.getSessionManager());
        }
        if (extras != null) {
            dateOfPurchase = extras.getString("DateOfPurchase");
            planGroups = extras.getParcelableArrayList("planGroups");
            productPurchaseCost = extras.getDouble("ProductPurchaseCost", 0);
            skippedDateOfPurchase = extras.getBoolean("HasSkippedDOP");
            quanoLio = extras.getParcelable("QuanoLio");
            mirrorTestResult = extras.getInt("mirrorTestResult", 1);
            screenTestResult = extras.getInt("screenTestResult");
            mirrorTestReferenceId = extras.getString("MirrorTestReferenceID");
            diagnosisUniqueId = extras.getString("DiagnosisUniqueID");
            // Example: a device id that ConsumerRequestParams reports as not current makes this
            // false, so later successful activations do not store the purchase date.
            isDateOfPurchaseRequired = quanoLio == null || ConsumerRequestParams.isCurrentProduct(quanoLio.getQuanoLioID());
            listenerFlag = extras.getInt("listener");
            iban = extras.getString("IBAN");
        }
        // With no device in the extras, the presenter is asked for one; showQuanoLio is the
        // callback that stores a device.
        if (isDateOfPurchaseRequired && quanoLio == null) {
            requestDefaultDevice();
        }

        if (planGroups == null) {
            showToastMessage(getString(R.string.sorry_something_went_wrong), true);
            Logger.error("items not available");
            return;
        }

        if (quanoLio == null) {
            showToastMessage(getString(R.string.sorry_something_went_wrong), true);
            Logger.error("defaultDevice not available");
            return;
        }

        // These two steps run before setupPlanList filters planGroups, so their ids and flags also
        // cover groups that are dropped from the list.
        collectSelectedGroupIds();
        computeEligibilityFlags();
        setupPlanList();
        // Runs after filtering, so the price comes from the kept groups.
        showPlanPrice();
        registerScanResultLauncher();

        String strActCode = getString(R.string.activation_code);

        setupToolbarWithSubtitle(context.getString(R.string.activate_plan), R.color.toolbar_text, strActCode, R.color.toolbar_text, R.color.toolbar, R.drawable.ic_back);
        binding.btnNext.setOnClickListener(this::goToPlansActivated);

    }

    /**
     * Gathers plan ids from every group via PlanUtilsKt; the list is cleared first so a repeated
     * call does not duplicate ids.
     */
    private void collectSelectedGroupIds() {
        selectedGroupIds.clear();
        if (planGroups != null) {
            selectedGroupIds.addAll(PlanUtilsKt.getPlanIds(planGroups));
        }
    }

    /**
     * Scans every plan detail across all groups and raises one flag for each rule it finds; the
     * loop ends early once all four flags are set.
     */
    private void computeEligibilityFlags() {
        // Only these two flags are reset here; hasMirrorTest and hasScreenTest keep any true value
        // they already hold.
        hasMultiplePlans = false;
        hasSoldPlanFlag = false;
        if (planGroups == null) {
            return;
        }
        for (PlanDetail d : PlanUtilsKt.flattenAllPlanDetails(planGroups)) {
            if (PlanUtilsKt.requiresVoucherValidation(d)) {
                hasMultiplePlans = true;
            }
            if (PlanUtilsKt.requiresDeviceInvoiceForActivation(d)) {
                hasSoldPlanFlag = true;
            }
            if (PlanUtilsKt.isMirrorTestOnly(d)) {
                hasMirrorTest = true;
            }
            if (PlanUtilsKt.hasPlanPurchaseDateCheck(d)) {
                hasScreenTest = true;
            }
            if (hasMultiplePlans && hasSoldPlanFlag && hasMirrorTest && hasScreenTest) {
                break;
            }
        }
    }

    private void showPlanPrice() {
        String planPrice = planGroups != null && !planGroups.isEmpty() ? PlanUtilsKt.getActivationCodeInstructions(planGroups) : "";
        if (!TextUtils.isEmpty(planPrice)) {
            if (planPrice.contains("@PlanPrice")) {
                // When the first group has no plan details, the placeholder stays in the text as
                // it is.
                if (planGroups != null && !planGroups.isEmpty() && planGroups.get(0).getPlanObject() != null && planGroups.get(0).getPlanObject().size() > 0) {
                    PlanDetail planDetail = planGroups.get(0).getPlanObject().get(0);
                    planPrice = planPrice.replace("@PlanPrice", CurrencyFormatHelper.formatCurrency(context, planDetail.getCountryID(), planDetail.getCurrencyCode(),
                            PlanUtilsKt.getFirstPositivePrice(planGroups)));
                }
            }
            // The text is rendered as HTML, so markup in the instructions is shown formatted.
            binding.tvInstructions.setText(WordUtils.fromHtml(planPrice));
        }

    }

    /**
     * Builds the list from the filtered groups and registers this activity as the adapter's
     * listener.
     */
    private void setupPlanList() {
        // Keep only the first activatable entry for each group.
        if (planGroups != null) {
            Iterator<PlanGroup> iterator = planGroups.iterator();
            // Remembers which group numbers already have a kept entry. Example: groups A (group 5,
            // activatable), B (group 5, activatable) and C (group 7, not activatable) leave only
            // A.
            SparseBooleanArray groups = new SparseBooleanArray(planGroups.size());
            while (iterator.hasNext()) {
                PlanGroup group = iterator.next();
                if (group.canBeActivated() && groups.indexOfKey(group.getGroup()) < 0) {
                    groups.put(group.getGroup(), true);
                } else {
                    iterator.remove();
                }
            }
        }

        // One detail per kept group, with its activation codes cleared so the rows start empty;
        // the adapter's multi-group flag comes from the filtered list size.
        List<PlanDetail> details = PlanUtilsKt.firstDetailPerGroup(planGroups);
        PlanUtilsKt.clearActivationCodes(details);
        planAdapter = new JalnoTixAdapter(details, dateOfPurchase, planRepository, skippedDateOfPurchase, planGroups != null && planGroups.size() > 1, hasMultiplePlans);
        binding.rvActivationPlans.setAdapter(planAdapter);
        binding.rvActivationPlans.setLayoutManager(new LinearLayoutManager(this));
        planAdapter.setListener(this);
    }

    /**
     * Sends one entered code. When no purchase date is known and the plan needs a date-of-purchase
     * check, nothing is sent and the row keeps its current state.
     */
    private void submitPlanDetail(PlanDetail planDetail, int position) {
        if (dateOfPurchase != null || !PlanUtilsKt.hasDateOfPurchaseCheck(planDetail)) {
            // The row is marked validating on a later UI pass, while the request below is issued
            // right away.
            binding.rvActivationPlans.post(() -> markPlanValidating(planDetail, position));
            // Voucher activation also sends selectedGroupIds; otherwise the same data goes to
            // activatePlans.
            if (hasMultiplePlans) {
                activationPresenter.activateVoucherPlans(alrelioPref.getConsumerID(), quanoLio.getQuanoLioID(),
                        dateOfPurchase, activationCodes, planDetail, position, productPurchaseCost, selectedGroupIds, hasMirrorTest,
                        mirrorTestResult, hasScreenTest, mirrorTestReferenceId, diagnosisUniqueId, iban);
            } else {
                activationPresenter.activatePlans(alrelioPref.getConsumerID(), quanoLio.getQuanoLioID(),
                        dateOfPurchase, activationCodes, planDetail, position, productPurchaseCost, hasMirrorTest,
                        mirrorTestResult, hasScreenTest, mirrorTestReferenceId, diagnosisUniqueId, iban);
            }
        }
    }


    /**
     * Handles the eligibility sheet button with the change status captured when the sheet was
     * built: 1 requests payment parameters for the first sold plan, -1 dials the call center, and
     * any other value only closes the sheet.
     */
    private void onSheetActionClicked(int status, View btnDone) {
        bottomSheetDialog.dismiss();
        if (status == 1) {
            startJalnoTix(soldPlans.get(0));
        } else if (status == -1) {
            callCallCenter();
        }
    }

    /**
     * Asks the presenter for the device; showQuanoLio stores whatever device it reports.
     */
    public void requestDefaultDevice() {
        activationPresenter.showActivationScreen();
    }

    @SuppressLint("MissingPermission")
    private void callCallCenter() {
        // A missing config or a zero number means no call is placed.
        Config config = (Config) ConfigStore.get("appConfig");
        if (config != null && config.getCallCenterNumber() != 0) {
            final String phone = Long.toString(config.getCallCenterNumber());
            AppUtils2.dialPhoneNumber(this, phone);
        }
    }

    /**
     * Precondition: soldPlans holds at least one entry whose eligible plans list is non-empty, as
     * showPlanEligibility sets up right before calling this.
     */
    private void showEligiblePlanSheet() {

        int status = soldPlans.get(0).getEligiblePlans().get(0).getChangeStatus();
        // The device name falls back to the product's name, and then to the literal "device" when
        // it replaces the @device placeholder.
        String deviceName = quanoLio.getProductName();
        if (TextUtils.isEmpty(deviceName)) {
            if (quanoLio.getProduct() != null) {
                deviceName = quanoLio.getProduct().getProductName();
            }
        }
        String title = soldPlans.get(0).getEligiblePlans().get(0).getTitle();
        String desc = soldPlans.get(0).getEligiblePlans().get(0).getDescriptionText();
        String buttonText = soldPlans.get(0).getEligiblePlans().get(0).getButtonText();
        View view = LayoutInflater.from(context).inflate(R.layout.bottomsheet_single_action, null, false);
        TextView tvBottomTitle = view.findViewById(R.id.tvBottomSheetTitle);
        TextView tvBottomDesc = view.findViewById(R.id.tvBottomSheetDescription);
        Button btnDone = view.findViewById(R.id.btnDone);

        // Empty server texts fall back to the okay label, the oops title and an empty description.
        btnDone.setText(TextUtils.isEmpty(buttonText) ? getString(R.string.okay) : buttonText);
        tvBottomTitle.setText(TextUtils.isEmpty(title) ? getString(R.string.oops) : title);
        tvBottomDesc.setText(TextUtils.isEmpty(desc) ? emptyString : desc.replace("@device", TextUtils.isEmpty(deviceName) ? "device" : deviceName));
        final int finalStatus = status;
        // The status is captured as a plain int when the sheet is built, so the click acts on that
        // value.
        btnDone.setOnClickListener(btnDonev -> onSheetActionClicked(finalStatus, btnDonev));
        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.show();

    }

    /**
     * Shows one message with an okay button that only closes the sheet;
     * AppConfig.useDescriptionLayout swaps which text view gets the message, and the other one is
     * hidden.
     */
    private void showErrorSheet(String errorMessage) {

        View view = LayoutInflater.from(context).inflate(R.layout.bottomsheet_single_action, null, false);
        TextView tvBottomTitle = view.findViewById(AppConfig.useDescriptionLayout ? R.id.tvBottomSheetDescription : R.id.tvBottomSheetTitle);
        TextView tvBottomDesc = view.findViewById(AppConfig.useDescriptionLayout ? R.id.tvBottomSheetTitle : R.id.tvBottomSheetDescription);
        Button btnDone = view.findViewById(R.id.btnDone);
        btnDone.setText(getString(R.string.okay));
        tvBottomTitle.setText(errorMessage);
        tvBottomDesc.setVisibility(View.GONE);
        btnDone.setOnClickListener(this::onDoneClicked);
        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.show();
    }

    private void onDoneClicked(View btnDone) {
        bottomSheetDialog.dismiss();
    }


    private void registerScanResultLauncher() {
        scanResultLauncher.setOnActivityResult(this::onScanResult);
    }

    /**
     * Only a successful scan with a non-empty QrCodeID reaches the list; cancelled or empty scans
     * are ignored.
     */
    private void onScanResult(ActivityResult result) {
        Intent data = result.getData();
        if (result.getResultCode() == RESULT_OK && data != null && !TextUtils.isEmpty(data.getStringExtra("QrCodeID"))) {
            // Posted to the RecyclerView so the adapter update runs on its next UI pass.
            binding.rvActivationPlans.post(() -> onQrCodeScanned(data));
        }

    }

    /**
     * Reads the plan detail and row position from the scanner's result, stores the scanned code,
     * resets validation status to 0 and redraws that row; the position defaults to 0 when the
     * extra is missing.
     */
    private void onQrCodeScanned(Intent data) {
        PlanDetail planDetail = data.getParcelableExtra("planDetail");
        planDetail.setJalnoTixCode(data.getStringExtra("QrCodeID"));
        planDetail.setValidationStatus(0);
        int position = data.getIntExtra("planDetailPosition", 0);
        planAdapter.updateItem(planDetail, position);
    }

    @Override
    protected BaseView getBaseView() {
        return this;
    }

    /**
     * Null until a device is known; the category getter below follows the same rule.
     */
    @Override
    protected String getBrand() {
        return quanoLio != null ? quanoLio.getBrandName() : null;
    }

    @Override
    protected String getCategory() {
        return quanoLio != null ? quanoLio.getProductSubcategoryName() : null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plan_activation;
    }

    @Override
    protected String getScreenName() {
        return "Activate Plan - Add Code";
    }

    @Override
    public void hideProgress() {
        dismissLoadingDialog();
    }

    @Override
    protected void callDependencyInjector(ActivityComponent component) {
        component.injectJalnoTixActivity(this);
    }

    @Override
    public void showProgress() {
        showLoadingDialog(getString(R.string.processing), false);
    }

    @Override
    public void showToastMessage(String message, boolean isError) {
        alrelioToast(message, Toast.LENGTH_SHORT, isError);
    }

    @Override
    public void deliverResult(String operationType, HashMap<String, Object> resultMap) {
        if (TextUtils.isEmpty(operationType)) {
            return;
        }
        switch (operationType) {

            case "getRequiredPaymentParams":
                break;
            case "getPayableAmountForPlan":
                break;
            default:

        }
    }

    /**
     * Opens the QR scanner for one row; the plan detail and its position go into the intent, and
     * onQrCodeScanned reads them back from the result.
     */
    @Override
    public void onActivateRequested(PlanDetail planDetail, int adapterPosition) {
        scanResultLauncher.launch(
                CaptureQRcodeActivity.createJalnoTixIntent(
                        this,
                        planDetail,
                        adapterPosition,
                        PlanUtilsKt.getFlagSize(hasMultiplePlans),
                        "Activate a Plan"
                )
        );
    }

    /**
     * Requests payment parameters for a sold plan through JalnoTixPresenter, creating it on first
     * use with this screen as both its view and its result listener.
     */
    private void startJalnoTix(SoldPlan soldPlan) {
        if (planGroupHelper == null) {
            planGroupHelper = new JalnoTixPresenter(quanoLio, this, planGroups, dateOfPurchase,
                    productPurchaseCost, listenerFlag, this);
        }
        planGroupHelper.requestRequiredPaymentParams(soldPlan);
    }

    /**
     * Failure with no server detail: the row goes to status 3 and a generic message is logged.
     */
    @Override
    public void showPlanDetail(PlanDetail planDetail, int position) {
        planDetail.setValidationStatus(3);
        planAdapter.updateItem(planDetail, position);
        activationPresenter.logJalnoTixFailed(quanoLio, planDetail, dateOfPurchase, getString(R.string.something_went_wrong));

    }

    /**
     * Marks the row failed and logs an incorrect-code event. The first non-null inner response is
     * then shown through showServerError and logged, and the method stops; only when there is none
     * does the outer message appear in the error sheet.
     */
    @Override
    public void showSoldPlans(AlrelioResponse<ArrayList<AlrelioResponse<SoldPlan>>> response1, PlanDetail planDetail,
                              int position) {
        planDetail.setValidationStatus(3);
        planAdapter.updateItem(planDetail, position);
        Bundle bundle = new Bundle();
        bundle.putLong("product_id", quanoLio.getProductID());
        bundle.putString("brand", quanoLio.getBrandName());
        bundle.putString("activation_code", "incorrect");
        sessionManager.logEvent(bundle, "activation_code_entered");

        ArrayList<AlrelioResponse<SoldPlan>> alrelioResponse = response1.getData();
        // Reset here so a later sheet action never reads sold plans from an earlier reply.
        soldPlans = new ArrayList<>();
        if (alrelioResponse != null) {
            for (AlrelioResponse<SoldPlan> response : alrelioResponse) {
                if (response != null) {
                    AppUtils2.showServerError(response, this);
                    activationPresenter.logJalnoTixFailed(quanoLio, planDetail, dateOfPurchase, response.getMsg());
                    return;
                }
            }
        }
        showErrorSheet(response1.getMsg());
        activationPresenter.logJalnoTixFailed(quanoLio, planDetail, dateOfPurchase, response1.getMsg());
    }

    /**
     * Each entered code replaces the single stored ActivationCode, tagged with the group ids
     * matching the plan's type, and is then submitted.
     */
    @Override
    public void onCodeEntered(PlanDetail planDetail, String activationCode, int position) {
        planDetailsById.put(planDetail.getPlanID(), planDetail);
        if (activationCodes.size() == 0) {
            activationCodes.add(new ActivationCode(activationCode, PlanUtilsKt.getGroupIdsByPlanType(planDetail.getPlanType(), planGroups)));
        } else {
            activationCodes.set(0, new ActivationCode(activationCode, PlanUtilsKt.getGroupIdsByPlanType(planDetail.getPlanType(), planGroups)));
        }
        submitPlanDetail(planDetail, position);
    }

    /**
     * Handles per-plan results. Each inner response logs a correct-code event, whether it
     * succeeded or not. A success records the sold plan, shows Next and sets status 2; a failure
     * sets status 3 and shows the server error.
     */
    @Override
    public void showSoldPlanList(AlrelioResponse<ArrayList<AlrelioResponse<SoldPlan>>> response, PlanDetail planDetail,
                                 int position) {
        for (AlrelioResponse<SoldPlan> soldPlanAlrelioResponse : response.getData()) {

            Logger.debug("response : " + soldPlanAlrelioResponse.isSuccess());
            Bundle bundle = new Bundle();
            bundle.putLong("product_id", quanoLio.getProductID());
            bundle.putString("brand", quanoLio.getBrandName());
            bundle.putString("activation_code", "correct");
            sessionManager.logEvent(bundle, "activation_code_entered");
            if (soldPlanAlrelioResponse.isSuccess()) {
                SoldPlan soldPlan = soldPlanAlrelioResponse.getData();
                activationPresenter.logPlanActivated(quanoLio, planDetail, dateOfPurchase, soldPlan != null ? soldPlan.getSoldPlanID() : 0);
                activatedPlans.add(soldPlan);
                binding.btnNext.setVisibility(View.VISIBLE);
                planDetail.setValidationStatus(2);
                planDetail.setSoldPlanID(soldPlan != null ? soldPlan.getSoldPlanID() : 0);
                planAdapter.updateItem(planDetail, position);
                // The purchase date is stored through PlanUtilsKt only when it is required and no
                // plan detail had a purchase-date check.
                if (isDateOfPurchaseRequired && !hasScreenTest) {
                    PlanUtilsKt.setDateOfPurchase(dateOfPurchase);
                }
                // Example: with two rows, the first success leaves 1 of 2 and the user stays; the
                // second makes 2 equal 2, and the screen moves on without a tap.
                if (activatedPlans.size() == planAdapter.getItemCount()) {
                    goToPlansActivated(binding.btnNext);
                }
            } else {
                activationPresenter.logJalnoTixFailed(quanoLio, planDetail, dateOfPurchase, soldPlanAlrelioResponse.getMsg());
                planDetail.setValidationStatus(3);
                planAdapter.updateItem(planDetail, position);
                AppUtils2.showServerError(soldPlanAlrelioResponse, this);
            }
        }
    }

    /**
     * The row is marked failed first, then the first failed inner response with data picks the
     * next step. Change status 2 skips the sheet and requests payment with plan detail 2 as the
     * only eligible plan. Otherwise the first eligible plan with change status 1 or -1, tagged
     * with the sold plan id, is shown in the sheet. With no match, the error sheet shows the outer
     * message.
     */
    @Override
    public void showPlanEligibility(AlrelioResponse<ArrayList<AlrelioResponse<SoldPlan>>> response, PlanDetail planDetail,
                                    int position) {
        planDetail.setValidationStatus(3);
        planAdapter.updateItem(planDetail, position);
        ArrayList<AlrelioResponse<SoldPlan>> alrelioResponse = response.getData();
        soldPlans = new ArrayList<>();
        if (alrelioResponse != null) {
            for (AlrelioResponse<SoldPlan> responseObj : alrelioResponse) {
                if (!responseObj.isSuccess() && responseObj.getData() != null) {
                    SoldPlan planEligibility = responseObj.getData();
                    ArrayList<PlanDetail> eligiblePlans = new ArrayList<>();
                    if (planEligibility != null) {
                        if (planEligibility.getChangeStatus() == 2) {
                            PlanDetail planDetailObj = planEligibility.getPlanDetail(2);
                            eligiblePlans.add(planDetailObj);
                            planEligibility.setEligiblePlans(eligiblePlans);
                            soldPlans.add(planEligibility);
                            startJalnoTix(soldPlans.get(0));
                            return;
                        }
                        else if (planEligibility.getEligiblePlans() != null) {
                            for (PlanDetail eligiblePlan : planEligibility.getEligiblePlans()) {
                                if (eligiblePlan.getChangeStatus() == 1 || eligiblePlan.getChangeStatus() == -1) {
                                    eligiblePlan.setPlanReferenceID(planEligibility.getSoldPlanID());
                                    eligiblePlans.add(eligiblePlan);
                                    planEligibility.setEligiblePlans(eligiblePlans);
                                    soldPlans.add(planEligibility);
                                    showEligiblePlanSheet();
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        showErrorSheet(response.getMsg());
        activationPresenter.logJalnoTixFailed(quanoLio, planDetail, dateOfPurchase, response.getMsg());
    }

    /**
     * Same success and failure handling as showSoldPlanList, but it also copies the sold plan's
     * change status, logs no code event, never stores the purchase date and shows failures in the
     * error sheet with the outer message.
     */
    @Override
    public void showPlanStatus(AlrelioResponse<ArrayList<AlrelioResponse<SoldPlan>>> response, PlanDetail planDetail,
                               int position) {
        for (AlrelioResponse<SoldPlan> soldPlanAlrelioResponse : response.getData()) {
            Logger.debug("response : " + soldPlanAlrelioResponse.isSuccess());
            if (soldPlanAlrelioResponse.isSuccess()) {
                SoldPlan soldPlan = soldPlanAlrelioResponse.getData();
                activationPresenter.logPlanActivated(quanoLio, planDetail, dateOfPurchase, soldPlan != null ? soldPlan.getSoldPlanID() : 0);
                activatedPlans.add(soldPlan);
                binding.btnNext.setVisibility(View.VISIBLE);
                planDetail.setValidationStatus(2);
                planDetail.setSoldPlanID(soldPlan != null ? soldPlan.getSoldPlanID() : 0);
                planDetail.setChangeStatus(soldPlan != null ? soldPlan.getChangeStatus() : 0);
                planAdapter.updateItem(planDetail, position);
                if (activatedPlans.size() == planAdapter.getItemCount()) {
                    goToPlansActivated(binding.btnNext);
                }
            } else {
                activationPresenter.logJalnoTixFailed(quanoLio, planDetail, dateOfPurchase, soldPlanAlrelioResponse.getMsg());
                planDetail.setValidationStatus(3);
                planAdapter.updateItem(planDetail, position);
                showErrorSheet(response.getMsg());
            }
        }
    }

    /**
     * Stores the device the presenter reports; the screen is not rebuilt here.
     */
    @Override
    public void showQuanoLio(QuanoLio quanoLio) {
        this.quanoLio = quanoLio;
    }

    /**
     * Used both as the Next button handler and automatically once all rows succeed. It passes the
     * activated plans, the listener value, a copy of the adapter rows and the device, clears
     * activities above the target, then finishes this one.
     */
    public void goToPlansActivated(View view) {
        sessionManager.logClick(view, getScreenName(), flow);
        Intent intent = new Intent(context, PlanActivatedActivity.class);
        intent.putParcelableArrayListExtra("activatedPlans", activatedPlans);
        intent.putExtra("listener", listenerFlag);
        intent.putExtra("PlanDetails", new ArrayList<>(planAdapter.getItems()));
        intent.putExtra("QuanoLio", quanoLio);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_up_bottom, R.anim.stay);
        finish();
    }

    /**
     * Status 1 marks the row while its code is being checked.
     */
    private void markPlanValidating(PlanDetail planDetail, int position) {
        planDetail.setValidationStatus(1);
        planAdapter.updateItem(planDetail, position);
    }

    /**
     * initView runs right after the base onCreate; the subscription lets any publisher of
     * "closeActivationScreens" finish this screen.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        DisposableManager.subscribe("closeActivationScreens", this, this::onCloseScreensEvent);
    }

    /**
     * Detaches this view from the presenter before the base teardown.
     */
    @Override
    protected void onDestroy() {
        if (activationPresenter != null) {
            activationPresenter.detachView();
        }
        super.onDestroy();
    }

    private void onCloseScreensEvent(Object obj) {
        finish();
    }

    /**
     * Adds the cost, the mirror-test reference, the diagnosis id and the IBAN on top of the base
     * extras, under the keys initView reads.
     */
    public static Intent createIntent(Context context, QuanoLio quanoLio, ArrayList<PlanGroup> items,
            String dateOfPurchase, double productPurchaseCost, boolean hasSkippedDOP, int listener, String flow,
            String mirrorTestReferenceId, String diagnosisUniqueId, String iban) {
        Intent intent = JalnoTixActivity.createBaseIntent(
                context,
                quanoLio,
                items,
                dateOfPurchase,
                hasSkippedDOP,
                listener,
                flow
        );

        intent.putExtra("ProductPurchaseCost", productPurchaseCost);
        intent.putExtra("MirrorTestReferenceID", mirrorTestReferenceId);
        intent.putExtra("DiagnosisUniqueID", diagnosisUniqueId);
        intent.putExtra("IBAN", iban);
        return SecurityUtilsKt.wrapIntentForSecurity(intent);
    }

    /**
     * Carries the plan groups, purchase date, device, skip flag, listener value and flow;
     * ProductPurchaseCost and the other extras initView reads stay at their defaults with this
     * launcher alone.
     */
    public static Intent createBaseIntent(Context context, QuanoLio quanoLio, ArrayList<PlanGroup> items,
            String dateOfPurchase, boolean hasSkippedDOP, int listener, String flow) {
        Intent intent = new Intent(context, JalnoTixActivity.class);
        intent.putParcelableArrayListExtra("planGroups", items);
        intent.putExtra("DateOfPurchase", dateOfPurchase);
        intent.putExtra("QuanoLio", quanoLio);
        intent.putExtra("HasSkippedDOP", hasSkippedDOP);
        intent.putExtra("listener", listener);
        intent.putExtra("flow", flow);
        return SecurityUtilsKt.wrapIntentForSecurity(intent);
    }
}
