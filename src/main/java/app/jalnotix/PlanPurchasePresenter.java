/*
 * Runs the steps before a plan can be paid for. continuePurchase picks the first pending check
 * (invoice upload, mirror test, diagnosis) and launches it. Each check's callback records its
 * result and calls continuePurchase again, until required payment params are fetched. onSuccess
 * stores the params and calls proceedToNextStep. That method opens an address screen or a location
 * sheet, or submits the selected plans, whose payable amount comes back through the
 * PaymentContract callbacks. Setters must fill purchaseDate, purchaseCost, ids and selected plans
 * before continuePurchase starts. Every result reaches the PlanResultListener under a string key.
 */
package app.jalnotix;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;

import analytics.AnalyticsHelper;

import app.common.AppUtils2;
import app.common.DateUtils2;
import app.common.DiagnosisUtilsKt2;
import app.common.PlanUtilsKt;
import app.common.AlrelioApi;
import app.injection.PaymentInitializer;
import app.map.BaseActivityComponent2;
import app.map.BaseBindingActivity;

import api2.AppConfigCallback;

import payment.PaymentContract;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import oneplus.consumer.android.R;

import alrelio.android.consumer.android.AlrelioApp;
import alrelio.android.consumer.data.models.ConsumerAddress;
import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.android.consumer.data.models.RequiredPaymentParams;
import alrelio.android.consumer.insurance.models.PlanDetail;
import alrelio.android.consumer.insurance.models.PlanGroup;
import alrelio.android.consumer.insurance.models.PlanPurchaseConfig;
import alrelio.android.consumer.insurance.models.PlanPurchaseConsumerAddressParams;
import alrelio.android.consumer.insurance.models.PlanPurchasePriceModel;
import alrelio.android.consumer.insurance.planPurchase.AddFullAddressDetailsActivity;
import alrelio.android.consumer.insurance.planPurchase.PlanConsumerAddressActivity;
import alrelio.android.consumer.insurance.planPurchase.SelectLocationBottomSheet;
import alrelio.android.consumer.payment.models.ConsumerPayableAmount;
import alrelio.android.consumer.payment.util.PaymentUtilsKt;
import alrelio.android.consumer.service.claimFulfilment.quadaRo.uploadInvoice.UploadInvoiceActivity;
import alrelio.android.consumer.webservice.model.AlrelioResponse;
import alrelio.base.sdk.base.OnCompletionCallback;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.common.CommonActivityResult;
import alrelio.base.sdk.common.constants.ResponseCodeKt;
import alrelio.base.sdk.util.ActivityUtilsKt;
import alrelio.base.sdk.util.GeneralUtilsKt;
import alrelio.consumer.diagnosissdk.diagnosis.model.DiagnosisFeatureParameter;
import alrelio.consumer.mirrortestsdk.velsaren.models.VelsaRenParameters;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * A helper to be used for managing plan purchase.
 */
public class PlanPurchasePresenter implements AppConfigCallback, OnCompletionCallback, PaymentContract {

    /**
     * Hosts dialogs, toasts, launches and analytics. Only showLoading, hideLoading,
     * fetchPurchaseConfig, onSessionExpired and the constructor check it for null; every other
     * method needs it non-null.
     */
    private final BaseBindingActivity baseActivity;
    /**
     * Receives every outcome as a map tagged with a request name such as "getPayableAmountForPlan"
     * or "getRequiredPaymentParams".
     */
    private final PlanResultListener callback;

    /**
     * isCustomPlanGroup dereferences this, so it must be non-null by the time required payment
     * params arrive.
     */
    private PlanGroup planGroup;
    private PlanDetail planDetail;
    private QuanoLio quanoLio;

    /**
     * Filled by the getRequiredPaymentParamsList response and passed to
     * PlanConsumerAddressActivity.
     */
    private ArrayList<PlanPurchaseConsumerAddressParams> addressParams;
    /**
     * Filled by the getRequiredPaymentParams response; read by the location sheet, the full
     * address screen and resolveZipcode.
     */
    private RequiredPaymentParams paymentParams;
    /**
     * Stays null unless the activity's component is a BaseActivityComponent2; every remote request
     * dereferences it.
     */
    private BaseActivityComponent2 appComponent;

    /**
     * Sent as DateOfPurchase and handed to the invoice and address screens; stays empty until
     * setPurchaseDate is called.
     */
    private String purchaseDate = "";
    /**
     * Computed once from the constructor's plan; setPlanDetail does not recompute it.
     */
    private boolean invoiceNeeded;
    private boolean uploadRequired = false;

    /**
     * Together with mirrorTestReferenceId, also marks a check as done: while empty,
     * continuePurchase still runs the matching test.
     */
    private String diagnosisId;
    private String mirrorTestReferenceId;
    private String purchaseCost;

    /**
     * -1 means no state chosen. When it is -1 and zipcode is empty, proceedToNextStep asks for a
     * location.
     */
    private int stateCode = -1;
    private String zipcode = "";

    /**
     * Created by startRequest or supplied through attachRequest; forwardRequest does nothing until
     * one exists.
     */
    private PaymentInitializer requestHandler;

    /**
     * Null means proceedToNextStep submits nothing; an empty map shows a "select a plan" toast
     * instead of submitting.
     */
    private HashMap<Integer, PlanDetail> selectedPlans;
    /**
     * Once true, it stays true, so continuePurchase never relaunches the invoice upload for this
     * presenter.
     */
    boolean resultReceived = false;

    public PlanPurchasePresenter(QuanoLio quanoLio, BaseBindingActivity baseActivity,
                                 PlanResultListener callback, PlanGroup planGroup, PlanDetail planDetail) {
        this.quanoLio = quanoLio;
        this.baseActivity = baseActivity;
        this.planGroup = planGroup;
        this.planDetail = planDetail;
        this.callback = callback;
        // Derived from the initial plan only.
        invoiceNeeded = PlanUtilsKt.requiresDeviceInvoice(planDetail);
        // instanceof is also false for a null activity, so appComponent stays null in that case.
        if (baseActivity != null && baseActivity.getBaseActivityComponent() instanceof BaseActivityComponent2) {
            appComponent = (BaseActivityComponent2) baseActivity.getBaseActivityComponent();
        }
    }

    /**
     * Hands the request to whichever payment handler was set last.
     */
    public void forwardRequest(HashMap<String, Object> request) {
        if (requestHandler != null) {
            requestHandler.startPaymentFlow(request);
        }
    }

    /**
     * Needs planDetail and quanoLio to be non-null; geoLocData is passed through to the session
     * manager unchanged.
     */
    public void logPlanPurchaseReviewed(HashMap<String, String> geoLocData, String stateCodeOrZipCode) {
        Bundle bundle = new Bundle();
        bundle.putString("plan_name", planDetail.getPlanDisplayName());
        bundle.putString("plan_type", planDetail.getPlanType());
        bundle.putString("plan_validity", planDetail.getPlanValidity());
        bundle.putString("brand", quanoLio.getBrandName());
        bundle.putInt("consumer_product_id", quanoLio.getQuanoLioID());
        bundle.putString("state_or_zip", stateCodeOrZipCode);
        baseActivity.sessionManager.logEvent(bundle, "plan_sales_purchase_reviewed", geoLocData);
    }

    /**
     * Stores the chosen location and re-enters proceedToNextStep. With a zip code or a state set,
     * the location-sheet branch is skipped, unless the plan still requires an address.
     */
    public void setLocation(int stateCode, String zipCode) {
        this.stateCode = stateCode;
        this.zipcode = zipCode;
        proceedToNextStep();
    }

    /**
     * Null or empty messages are dropped, so a missing failure reason shows nothing.
     */
    public void showToast(String message, boolean fromEndPoint) {
        if (!TextUtils.isEmpty(message)) {
            baseActivity.alrelioToast(message, Toast.LENGTH_SHORT, fromEndPoint);
        }
    }

    /**
     * Creates a new payment handler and requests the payable amount for the given request.
     */
    public void startRequest(HashMap<String, Object> request) {
        // Replaces any earlier handler; payment screen results come back through onPaymentResult
        // via the callback built here.
        requestHandler = new PaymentInitializer(baseActivity, this, createPaymentResultCallback());
        requestHandler.requestPayableAmount(appComponent.getRemoteDataSource().getPayableAmount(request));
    }

    /**
     * Requests the payable amount for the given request through the supplied payment handler.
     */
    public void attachRequest(HashMap<String, Object> request, PaymentInitializer requestHandler) {
        // Keeps the caller's handler as-is; no result callback is created here.
        this.requestHandler = requestHandler;
        requestHandler.requestPayableAmount(appComponent.getRemoteDataSource().getPayableAmount(request));
    }

    public void submitPlans(ArrayList<PlanDetail> selectedPlans, int countryId) {
        submitPlanUpdate(selectedPlans, countryId, null);
    }

    /**
     * Proceed buy plan purchase after location is specified
     */
    public void submitPlanUpdate(ArrayList<PlanDetail> selectedPlans, int countryId, HashMap<String, Object> data) {
        // A supplied map is changed in place, and the keys below overwrite any values it already
        // had.
        if (data == null) {
            data = new HashMap<>();
        }

        data.put("ConsumerID", baseActivity.alrelioPref.getConsumerID());
        data.put("PlanArray", selectedPlans);
        data.put("action", "update");
        data.put("Zipcode", zipcode);
        data.put("CountryID", countryId);
        // Sent only for positive codes, so both 0 and the -1 default are left out.
        if (stateCode > 0) {
            data.put("StateCode", stateCode);
        }
        showLoading(baseActivity.getString(R.string.processing), false);
        // The reply arrives in onPayableAmountReceived, which completes the map and forwards it to
        // the listener.
        startRequest(data);
    }

    public void fetchPurchaseConfig(int countryId, int planId, int productSubCategoryId) {
        // Returns before showing a loader when there is no activity; the reply is handled in
        // onSuccess under "get_plan_purchase_config".
        if (baseActivity == null) return;
        showLoading(baseActivity.getString(R.string.processing), false);

        HashMap<String, Object> data = new HashMap<>();
        data.put("CountryID", countryId);
        data.put("LanguageID", countryId);
        data.put("PlanID", planId);
        data.put("ProductSubCategoryID", productSubCategoryId);

        AlrelioApi.request("get_plan_purchase_config",
                appComponent.getRemoteDataSource().getPlanPurchaseConfig(data),
                appComponent.getSchedulerProvider(),
                this);
    }

    /**
     * planDetail.getPlanConfig() must be non-null. Success delivers the price model with
     * is_plan_purchase_detail_failed false; failure or error delivers only that flag, set to true.
     */
    public void fetchPlanPurchaseDetails(PlanDetail planDetail, ConsumerAddress consumerAddress, ArrayList<PlanPurchaseConsumerAddressParams> paramsList) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("CountryID", planDetail.getCountryID());
        data.put("Zipcode", consumerAddress.getZipcode());
        data.put("CurrencyID", planDetail.getCurrencyID());
        data.put("app", baseActivity.getString(R.string.rest_client_app_name));
        data.put("TaxationType", planDetail.getPlanConfig().getTaxationType());

        HashMap<String, Object> address = new HashMap<>();
        // The helper's return value replaces the empty map that was passed in.
        address = AppUtils2.buildAddressParams(paramsList, consumerAddress, address);
        data.put("Address", address);

        HashMap<String, Object> plan = new HashMap<>();
        plan.put("PlanID", planDetail.getPlanID());
        plan.put("PlanPriceID", planDetail.getPlanPriceID());
        // Sends a one-element list of PlanID/PlanPriceID maps rather than PlanDetail objects as in
        // submitPlanUpdate.
        ArrayList<HashMap<String, Object>> list = new ArrayList<>();
        list.add(plan);
        data.put("PlanArray", list);

        showLoading(baseActivity.getString(R.string.processing), false);
        AlrelioApi.request("getPlanPurchaseDetails", appComponent.getRemoteDataSource().getPlanPurchaseDetails(data),
                appComponent.getSchedulerProvider(), this);
    }

    public void fetchPaymentParams() {
        showLoading(baseActivity.getString(R.string.processing), false);
        HashMap<String, Object> data = new HashMap<>();
        data.put("CountryID", planDetail.getCountryID());
        // The reference id is sent only once the mirror test has produced one.
        if (!TextUtils.isEmpty(mirrorTestReferenceId)) {
            data.put("MirrorTestReferenceID", mirrorTestReferenceId);
        }
        AlrelioApi.request("getRequiredPaymentParams", appComponent.getRemoteDataSource().getRequiredPaymentParams(data),
                appComponent.getSchedulerProvider(), this);
    }

    public void fetchPaymentParamsList() {
        showLoading(baseActivity.getString(R.string.processing), false);
        HashMap<String, Object> data = new HashMap<>();
        data.put("CountryID", planDetail.getCountryID());
        AlrelioApi.request("getRequiredPaymentParamsList", appComponent.getRemoteDataSource().getRequiredPaymentParamsList(data),
                appComponent.getSchedulerProvider(), this);
    }

    /**
     * The zip code wins when set. Otherwise a state code other than -1 is turned into a state name
     * through paymentParams, which must then be loaded. With neither set, it returns "". For
     * example, zipcode "" and stateCode 12 returns the state name for 12.
     */
    public String resolveZipcode() {
        // Location info can be set from ZipCode OR State Code by User
        String zipcode = "";
        if (!TextUtils.isEmpty(this.zipcode)) {
            zipcode = this.zipcode;
        } else if (stateCode != -1) {
            zipcode = PlanUtilsKt.getStateName(paymentParams, stateCode);
        }
        return zipcode;
    }

    //region Payment Contract
    @Override
    public void sendAnalyticsEvent(String eventName, HashMap<String, Object> eventData, int callbackCode) {
        // Events with a null map or an empty name are dropped. Only callback codes 3 and 7 get an
        // "origin" tag before product params are added.
        if (eventData != null && !TextUtils.isEmpty(eventName)) {
            if (callbackCode == 3 || callbackCode == 7) {
                eventData.put("origin", "Plan Purchase");
            }
            AnalyticsHelper.addProductParams(eventData, quanoLio);
            baseActivity.sessionManager.trackEvent(eventData, eventName);
        }
    }

    @Override
    public void onPayableAmountReceived(ConsumerPayableAmount payableAmount, HashMap<String, Object> data) {
        preparePayableAmountParams(payableAmount, data);
    }

    /**
     * Values come from the group's first plan, using its header as the name or its plan name when
     * the header is null. Without group plans, values come from planDetail and planName stays "".
     * Zero ids are left out of the map.
     */
    public void preparePayableAmountParams(ConsumerPayableAmount payableAmount, HashMap<String, Object> data) {
        int countryId = 0;
        int currencyId = 0;
        String currencyCode = "";
        String planName = "";
        if (planGroup != null && planGroup.getPlanObject() != null && planGroup.getPlanObject().size() > 0) {
            PlanDetail pD = planGroup.getPlanObject().get(0);
            countryId = planGroup.getPlanObject().get(0).getCountryID();
            currencyId = planGroup.getPlanObject().get(0).getCurrencyID() == null ? 0 :
                    planGroup.getPlanObject().get(0).getCurrencyID();
            currencyCode = planGroup.getPlanObject().get(0).getCurrencyCode();
            if (pD.getPlanHeader() != null) {
                planName = planGroup.getPlanObject().get(0).getPlanHeader();
            } else {
                planName = planGroup.getPlanObject().get(0).getPlanName();
            }
        } else if (planDetail != null) {
            countryId = planDetail.getCountryID();
            currencyId = planDetail.getCurrencyID() == null ? 0 : planDetail.getCurrencyID();
            currencyCode = planDetail.getCurrencyCode();
        }

        if (countryId != 0) {
            data.put("CountryID", countryId);
        }
        if (currencyId != 0) {
            data.put("CurrencyID", currencyId);
        }
        // Only exactly three-character codes are added; for example "US" would be skipped.
        if (!TextUtils.isEmpty(currencyCode) && currencyCode != null && currencyCode.length() == 3) {
            data.put("CurrencyCode", currencyCode);
        }
        data.put("ConsumerID", quanoLio.getConsumerID());
        data.put("QuanoLioID", quanoLio.getQuanoLioID());
        data.put("planName", planName);
        data.put("DateOfPurchase", purchaseDate);
        // Activation time is the current moment, formatted with a millisecond and zone offset
        // pattern.
        data.put("DateOfActivation", DateUtils2.formatDate(Calendar.getInstance(), "yyyy-MM-dd'T'HH:mm:ss.SSSZ", baseActivity));
        data.put("QuanoLio", quanoLio);
        data.put("Status", 1);
        data.put("planGroup", planGroup);
        // Unlike submitPlanUpdate, StateCode is always put here, even when it is -1.
        data.put("StateCode", stateCode);
        data.put("Zipcode", zipcode);
        // Fills "currency" only when the caller left it empty; any existing value must be a String
        // for this cast.
        if (TextUtils.isEmpty((String) data.get("currency"))) {
            data.put("currency", currencyCode);
        }
        data.put("ProductPurchaseCost", purchaseCost);
        if (!TextUtils.isEmpty(mirrorTestReferenceId)) {
            data.put("MirrorTestReferenceId", mirrorTestReferenceId);
        }

        if (!TextUtils.isEmpty(diagnosisId)) {
            data.put("diagnosisUUID", diagnosisId);
        }
        // The enriched map goes to the listener under "getPayableAmountForPlan".
        callback.deliverResult("getPayableAmountForPlan", data);
    }

    @Override
    public void onPaymentError(String text, HashMap<String, Object> options) {
        showToast(text, true);
    }

    @Override
    public void onAccessTokenExpired(int code) {
        baseActivity.accessTokenExpired();
    }

    public CommonActivityResult.OnActivityResult<ActivityResult> createPaymentResultCallback() {
        // Method reference lets the payment handler reach the private onPaymentResult.
        return this::onPaymentResult;
    }
    //endregion

    //region OnCompletion callbacks
    @Override
    public void onComplete(int code, String diagnosis_UUID, String mirrorTestRefId, HashMap<String,
            Object> testResult, Bundle bundle, int
                                   source) {
        // Source 3 is what startVelsaRen passes and source 7 is what startDiagnosis passes.
        // Any other source is ignored.
        switch (source) {
            case 3:
                // A successful mirror test needs code 200 and a non-empty reference. Setting
                // mirrorTestReferenceId makes continuePurchase skip this test on the next pass.
                if (code == 200 && !TextUtils.isEmpty(mirrorTestRefId)) {
                    diagnosisId = diagnosis_UUID;
                    mirrorTestReferenceId = mirrorTestRefId;
                    continuePurchase();
                } else {
                    // On failure the flow stops here; nothing calls continuePurchase again.
                    ActivityUtilsKt.showBottomsheet(baseActivity, "", baseActivity.getString(R.string.functional_test_failed), baseActivity.getString(R.string.okay), null, true);
                }
                break;
            case 7:
                // A diagnosis also needs a result map not marked skipped and a non-empty UUID. The
                // stored diagnosisId lets continuePurchase move past this step.
                if (code == 200 && testResult != null && !ResponseCodeKt.isResultSkipped(testResult) && !TextUtils.isEmpty(diagnosis_UUID)) {
                    diagnosisId = diagnosis_UUID;
                    mirrorTestReferenceId = mirrorTestRefId;
                    continuePurchase();
                } else {
                    ActivityUtilsKt.showBottomsheet(baseActivity, "", baseActivity.getString(R.string.functional_test_failed), baseActivity.getString(R.string.okay), null, true);
                }
                break;
        }
    }
    //endregion

    //region OnAppConfig callbacks
    @Override
    public void onSuccess(String requestCode, AlrelioResponse response, HashMap<String, Object> extras) {
        // The loader is hidden before dispatch for every request code, including ones not handled
        // below.
        hideLoading();
        switch (requestCode) {
            case "getRequiredPaymentParams":
                // Stored before branching because proceedToNextStep and resolveZipcode read it.
                // Custom groups hand control to the listener instead of proceeding.
                paymentParams = (RequiredPaymentParams) response.getData();
                if (isCustomPlanGroup()) {
                    callback.deliverResult("custom_group_request", extras);
                } else {
                    proceedToNextStep();
                }
                break;
            case "getPlanPurchaseDetails": {
                HashMap<String, Object> purchaseConfig = new HashMap<>();
                purchaseConfig.put("plan_price_details", (PlanPurchasePriceModel) response.getData());
                purchaseConfig.put("is_plan_purchase_detail_failed", false);
                callback.deliverResult("getPlanPurchaseDetails", purchaseConfig);
                break;
            }
            case "getRequiredPaymentParamsList": {
                // Cast unchecked. The following proceedToNextStep opens
                // PlanConsumerAddressActivity with this list when the build and plan require it.
                addressParams = (ArrayList<PlanPurchaseConsumerAddressParams>) response.getData();
                proceedToNextStep();
                break;
            }
            case "get_plan_purchase_config":
                PlanPurchaseConfig config = (PlanPurchaseConfig) response.getData();
                // Extras may arrive null, so a fresh map carries the config.
                if (extras == null) {
                    extras = new HashMap<>();
                }
                extras.put("plan_purchase_config", config);
                callback.deliverResult("get_plan_purchase_config", extras);
                break;
        }
    }

    @Override
    public void onFailure(String requestCode, AlrelioResponse response, HashMap<String, Object> extras) {
        hideLoading();
        // Param failures only toast; a details failure still notifies the listener through the
        // failure flag.
        switch (requestCode) {
            case "getRequiredPaymentParams":
            case "getRequiredPaymentParamsList":
                showToast(baseActivity.getString(R.string.something_went_wrong), true);
                break;
            case "getPlanPurchaseDetails": {
                HashMap<String, Object> purchaseConfig = new HashMap<>();
                purchaseConfig.put("is_plan_purchase_detail_failed", true);
                callback.deliverResult("getPlanPurchaseDetails", purchaseConfig);
                break;
            }
        }
    }

    @Override
    public void onError(String requestCode, Throwable t, HashMap<String, Object> extras) {
        // Same handling as onFailure, with "checkEligibility" also showing the generic error
        // toast.
        hideLoading();
        switch (requestCode) {
            case "getRequiredPaymentParams":
            case "checkEligibility":
            case "getRequiredPaymentParamsList":
                showToast(baseActivity.getString(R.string.something_went_wrong), true);
                break;
            case "getPlanPurchaseDetails": {
                HashMap<String, Object> purchaseConfig = new HashMap<>();
                purchaseConfig.put("is_plan_purchase_detail_failed", true);
                callback.deliverResult("getPlanPurchaseDetails", purchaseConfig);
                break;
            }
        }
    }

    @Override
    public void onSessionExpired() {
        // Skipped when the activity is finishing or does not implement BaseView.
        if (baseActivity != null && !baseActivity.isFinishing() && baseActivity instanceof BaseView) {
            ((BaseView) baseActivity).accessTokenExpired();
        }
    }

    @Override
    public void deleteSubscriberOnComplete(String requestCode, Disposable subscriber) {
        // Also hides the loader when a subscription is disposed on completion.
        hideLoading();
    }
    //endregion

    private void onInvoiceUploaded(Object result) {
        // Set before resuming so continuePurchase moves past the invoice step.
        resultReceived = true;
        // resume flow
        continuePurchase();
    }

    public void proceedToNextStep() {
        // Nothing is launched onto an activity that is closing.
        if (baseActivity.isFinishing()) {
            return;
        }

        // Address requirements take precedence over location. The special build uses
        // PlanConsumerAddressActivity with addressParams; otherwise the full address screen uses
        // paymentParams.
        if (AppUtils2.isSpecialBuild() && PlanUtilsKt.requiresConsumerAddress(planDetail)) {
            startAddressActivity();
        } else if (PlanUtilsKt.requiresConsumerAddress(planDetail)) {
            startFullAddressActivity();
        } else if (stateCode == -1 && TextUtils.isEmpty(zipcode)) {
            SelectLocationBottomSheet dialog = new SelectLocationBottomSheet();
            dialog.setPaymentParams(paymentParams);
            dialog.setRequestId(planDetail.getCountryID());
            dialog.showSafely(baseActivity.getSupportFragmentManager(), "select location");
        } else {
            HashMap<String, Object> result = new HashMap<>();

            // Custom groups skip submission but still get the "getRequiredPaymentParams" callback,
            // with an empty map.
            if (!isCustomPlanGroup()) {
                if (selectedPlans != null) {
                    if (selectedPlans.size() == 0) {
                        showToast(baseActivity.getString(R.string.please_select_plan_proceed), true);
                    } else {
                        ArrayList<PlanDetail> planDetailsList = new ArrayList<>(selectedPlans.values());
                        // Puts the map's live values view, not the copied list, into the result.
                        result.put("selected_plans", selectedPlans.values());
                        // Proceed with Plan Purchase
                        submitPlans(planDetailsList, planDetail.getCountryID());
                    }
                }
            }
            // Runs on every path of this branch, including after the empty-selection toast.
            callback.deliverResult("getRequiredPaymentParams", result);
        }
    }

    private void startAddressActivity() {
        baseActivity.startActivity(PlanConsumerAddressActivity.createIntent(baseActivity, addressParams,
                planGroup, planDetail, quanoLio, purchaseCost, mirrorTestReferenceId, diagnosisId, purchaseDate));
        baseActivity.overridePendingTransition(R.anim.enter_from_right, R.anim.stay);
    }

    private void showLoading(String loadingMsg, boolean isCancellable) {
        if (baseActivity != null) {
            baseActivity.showLoadingDialog(loadingMsg, isCancellable);
        }
    }

    private void hideLoading() {
        if (baseActivity != null) {
            baseActivity.dismissLoadingDialog();
        }
    }

    private void onPaymentResult(ActivityResult activityResult) {
        // A result without a data intent is ignored: neither success nor failure runs.
        if (activityResult.getData() != null) {
            PaymentUtilsKt.onPaymentStatusCheck(activityResult.getData(),
                    () -> onPaymentSuccess(activityResult),
                    () -> onPaymentFailure(activityResult));
        }
    }

    public void continuePurchase() {
        // Checks run in this order: invoice, mirror test, diagnosis, then payment params. Each one
        // sets its marker and calls back here. For a plan needing an invoice and a diagnosis, the
        // first call launches the upload. After onInvoiceUploaded, the second call starts the
        // diagnosis. After onComplete with source 7, the third call fetches the params.
        if (invoiceNeeded && !resultReceived) {
            ArrayList<PlanDetail> plans = new ArrayList<>();
            plans.add(planDetail);
            // The result handler is registered before launching so the upload's result reaches
            // onInvoiceUploaded.
            baseActivity.setOnActivityResult(o -> onInvoiceUploaded(o));
            baseActivity.launch(UploadInvoiceActivity.newIntentWithPlans(16, baseActivity, quanoLio, plans, purchaseDate, uploadRequired));
        } else if (PlanUtilsKt.isMirrorTestOnly(planDetail) && TextUtils.isEmpty(mirrorTestReferenceId)) {
            startVelsaRen();
        } else if (PlanUtilsKt.hasNonStandardDiagnosticTests(planDetail) && TextUtils.isEmpty(diagnosisId)) {
            startDiagnosis();
        } else if (AppUtils2.isSpecialBuild() && PlanUtilsKt.requiresConsumerAddress(planDetail)) {
            fetchPaymentParamsList();
        } else {
            fetchPaymentParams();
        }
    }

    private boolean isCustomPlanGroup() {
        // Case-insensitive match; planGroup must be non-null.
        return "Custom".equalsIgnoreCase(planGroup.getGroupPlanType());
    }

    private void onPaymentSuccess(ActivityResult result) {
        // The purchase details map travels in the result intent under "hashmap_extra".
        HashMap<String, Object> bundleData = GeneralUtilsKt.getSerializableCompact(result.getData(), "hashmap_extra", HashMap.class);
        PlanUtilsKt.navigateAfterPurchase(bundleData, baseActivity);
    }

    private void onPaymentFailure(ActivityResult result) {
        Intent data = result.getData();
        // The reason may be absent; showToast then shows nothing.
        String reason = data.getStringExtra("payment_failure_reason");
        showToast(reason, true);
    }

    public void setQuanoLio(QuanoLio quanoLio) {
        this.quanoLio = quanoLio;
    }

    public void setUploadRequired(boolean uploadRequired) {
        this.uploadRequired = uploadRequired;
    }

    public void setPurchaseDate(String purchaseDate) {
        this.purchaseDate = purchaseDate;
    }

    public void setDiagnosisId(String diagnosisId) {
        this.diagnosisId = diagnosisId;
    }

    public void setPurchaseCost(String purchaseCost) {
        this.purchaseCost = purchaseCost;
    }

    public void setMirrorTestReferenceId(String mirrorTestReferenceId) {
        this.mirrorTestReferenceId = mirrorTestReferenceId;
    }

    /**
     * Does not update invoiceNeeded, which still reflects the constructor's plan.
     */
    public void setPlanDetail(PlanDetail planDetail) {
        this.planDetail = planDetail;
    }

    public int getStateCode() {
        return stateCode;
    }

    public String getZipcode() {
        return zipcode;
    }

    private void startDiagnosis() {
        // Builds the parameters from the plan's diagnostic test list.
        DiagnosisFeatureParameter parameter = DiagnosisUtilsKt2.buildFeatureParameter(baseActivity.alrelioPref, PlanUtilsKt.getDiagnosticTests(planDetail), true, false, baseActivity, 0);
        parameter.setDiagnosisSource(0);
        parameter.setMandatory(true);
        // Source 7 is echoed back to onComplete, which routes on it.
        AlrelioApp.getAlrelio(baseActivity.getApplicationContext()).startDiagnosisAssistance(baseActivity, 1,
                parameter, null, this, 7);
    }

    // launch crack detection test
    private void startVelsaRen() {
        VelsaRenParameters velsaRenParameters = DiagnosisUtilsKt2.buildVelsaRenParameters(baseActivity.alrelioPref, baseActivity);
        velsaRenParameters.setShouldPushToDiagnosis(true);
        // Source 3 is echoed back to onComplete, which routes on it.
        AlrelioApp.getMirrorTestAlrelio(baseActivity.getApplicationContext())
                .startAlrelioTestAssistant(baseActivity, velsaRenParameters,
                        this, 3);
        baseActivity.overridePendingTransition(R.anim.enter_from_right, R.anim.stay);
    }

    private void startFullAddressActivity() {
        baseActivity.startActivity(AddFullAddressDetailsActivity.createIntent(baseActivity, paymentParams, planGroup,
                planDetail, quanoLio, purchaseCost, mirrorTestReferenceId, diagnosisId, purchaseDate));
        baseActivity.overridePendingTransition(R.anim.enter_from_right, R.anim.stay);
    }

    public void setSelectedPlans(HashMap<Integer, PlanDetail> selectedPlans) {
        // Keeps the caller's map itself, so later changes to it are seen by proceedToNextStep.
        this.selectedPlans = selectedPlans;
    }

    public void setStateCode(int stateCode) {
        this.stateCode = stateCode;
    }

    public void setZipcode(String pinCode) {
        this.zipcode = pinCode;
    }
}
