/*
 * Runs the plan activation flow for one device product by walking through device tests, an
 * eligibility check, sold-plan creation, an optional IBAN step and a final activation or voucher
 * request, or by handing off to another activity. Requests go through AlrelioApi.request with this
 * presenter as the callback. onSuccess, onFailure and onError then route each response by its
 * request-type string to a handler, and the handlers often re-enter proceedToNextStep. Results
 * from the test SDKs come back through onComplete, keyed by the request code each launcher passed,
 * and they fill the id fields that decide the next step. Plan changes that need payment go through
 * getRequiredPaymentParams, a location sheet, updatePlan and PaymentInitializer. All of this works
 * on one set of mutable fields, so the setters change what the next step reads.
 */
package app.jalnotix;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;

import com.google.firebase.perf.metrics.Trace;

import app.map.BaseActivityComponent2;
import app.map.BaseBindingActivity;

import app.bottomsheet.ActionBottomSheetDialog;

import app.injection.PaymentInitializer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import oneplus.consumer.android.R;

import app.common.AppUtils;
import app.common.AppUtils2;
import app.common.ConsumerRequestParams;
import app.common.DateUtils2;
import app.common.DiagnosisUtilsKt2;
import app.common.FeatureFlagsKt;
import app.common.PlanUtilsKt;
import app.common.AlrelioApi;

import config.AppConfig;

import payment.PaymentContract;

import analytics.AnalyticsHelper;

import storage.ConfigStore;

import logging.Logger;

import api2.AppConfigCallback;

import com.google.firebase.perf.FirebasePerformance;

import io.reactivex.rxjava3.disposables.Disposable;

import alrelio.android.consumer.android.AlrelioApp;
import alrelio.android.consumer.common.bottomSheet.models.BottomSheetInfo;
import alrelio.android.consumer.data.models.Config;
import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.android.consumer.data.models.RequiredPaymentParams;
import alrelio.android.consumer.home.HomeActivity;
import alrelio.android.consumer.insurance.models.ActivationCode;
import alrelio.android.consumer.insurance.models.CreatePlan;
import alrelio.android.consumer.insurance.models.PlanDetail;
import alrelio.android.consumer.insurance.models.PlanGroup;
import alrelio.android.consumer.insurance.models.PlanPriceModel;
import alrelio.android.consumer.insurance.models.PurchaseEligibility;
import alrelio.android.consumer.insurance.models.SoldPlan;
import alrelio.android.consumer.insurance.models.State;
import alrelio.android.consumer.insurance.jalnoTix.DevicePurchaseDateActivity;
import alrelio.android.consumer.insurance.jalnoTix.IBanNumberActivity;
import alrelio.android.consumer.insurance.jalnoTix.PlanActivatedActivity;
import alrelio.android.consumer.insurance.jalnoTix.JalnoTixActivity;
import alrelio.android.consumer.insurance.jalnoTix.ScanActivationCodeActivity;
import alrelio.android.consumer.insurance.planPurchase.PurchaseSuccessfulActivity;
import alrelio.android.consumer.insurance.planPurchase.SelectLocationBottomSheet;
import alrelio.android.consumer.payment.models.ConsumerPayableAmount;
import alrelio.android.consumer.payment.util.PaymentUtilsKt;
import alrelio.android.consumer.webservice.model.AlrelioResponse;
import alrelio.base.sdk.base.OnCompletionCallback;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.common.CommonActivityResult;
import alrelio.base.sdk.common.constants.ResponseCodeKt;
import alrelio.base.sdk.util.GeneralUtilsKt;
import alrelio.base.sdk.util.Optional;
import alrelio.base.sdk.util.ReadDeviceUtils;
import alrelio.consumer.diagnosissdk.diagnosis.model.DiagnosisFeatureParameter;
import alrelio.consumer.mirrortestsdk.velsaren.models.AddDeviceDiagnosisFlow;
import alrelio.consumer.mirrortestsdk.velsaren.models.VelsaRenParameters;
import alrelio.consumer.mirrortestsdk.velsaren.models.DeviceFormFactor;
import alrelio.consumer.mirrortestsdk.velsaren.models.DiagnosisResultData;
import alrelio.consumer.mirrortestsdk.alrelio.Alrelio;

/**
 * A single instance acts as the request callback, the test-SDK completion callback and the payment
 * contract, so every result lands on the same fields. The order in which results arrive decides
 * which branch proceedToNextStep takes next.
 */
public class JalnoTixPresenter implements AppConfigCallback, OnCompletionCallback, PaymentContract {

    /**
     * Host screen used for dialogs, toasts, preferences (alrelioPref), analytics (sessionManager)
     * and for starting every next screen.
     */
    private final BaseBindingActivity activity;
    /**
     * Assigned only when the host's component is a BaseActivityComponent2; every request reads its
     * remote data source and scheduler provider from here.
     */
    private BaseActivityComponent2 apiComponent;
    /**
     * Device product whose ids, date of purchase and catalogue fields feed the requests and
     * analytics; the setter replaces it for later steps.
     */
    private QuanoLio quanoLio;
    private double productCost;
    private String dateOfPurchase;
    /**
     * Computed once in the constructor from planGroups and not reassigned anywhere in this class;
     * the names do not always match their source, e.g. isPlanPurchased holds
     * hasProductPurchaseCostField, requiresDiagnosis holds hasSkipEligibilityCheck and
     * requiresDeviceSetup holds requiresIbanInAnyPlan.
     */
    boolean hasDeviceDop, isPlanPurchased, hasActivatedPlan, requiresMirrorTest,
            requiresJalnoTix, requiresDeviceSetup, requiresDiagnosis, isRenewal;
    /**
     * Plan groups for this activation; many methods treat the first plan of the first group
     * (planGroups.get(0).getPlanObject().get(0)) as the primary plan.
     */
    private final ArrayList<PlanGroup> planGroups;
    /**
     * Values used here are 0, 1 and 11. 11 hands off to JalnoTixActivity, and 1 ends a
     * successful activation on the purchase-success screen.
     */
    private int activationFlow;
    /**
     * Performance trace created in the constructor, started in startTwoDeviceDiagnosis and stopped
     * when onComplete receives request code 9.
     */
    private Trace diagnosisTrace;
    /**
     * An empty string means "not provided yet": an empty iban sends proceedToNextStep to the IBAN
     * screen when required, and an empty zipcode together with stateCode -1 makes
     * handleRequiredPaymentParams ask for a location.
     */
    private String iban = "", zipcode = "";


    /**
     * Receives deliverResult calls keyed "ask_device_additional_detail", "checkEligibility" and
     * "createSoldPlan".
     */
    public PlanResultListener viewCallback;
    /**
     * Only forwarded to the JalnoTixActivity and IBanNumberActivity intents.
     */
    private String planCode;
    public void setQuanoLio(QuanoLio quanoLio) {
        this.quanoLio = quanoLio;
    }

    /**
     * A non-empty value skips both the two-device test branch and the diagnostics branch of
     * proceedToNextStep, and it is sent as DiagnosisUUID on activation.
     */
    public void setDiagnosisUuid(String diagnosisUuid) {
        this.diagnosisUuid = diagnosisUuid;
    }

    public void setPlanCode(String planCode) {
        this.planCode = planCode;
    }

    /**
     * A non-empty value skips the IBAN screen in proceedToNextStep and is posted as IBAN with the
     * activation request.
     */
    public void setIban(String iban) {
        this.iban = iban;
    }

    /**
     * A non-empty value skips the test-assistant branches of proceedToNextStep and makes
     * activation send MirrorTestResult and MirrorTestReferenceID.
     */
    public void setMirrorTestId(String mirrorTestId) {
        this.mirrorTestId = mirrorTestId;
    }

    public void setProductCost(double productCost) {
        this.productCost = productCost;
    }

    public void setDateOfPurchase(String dateOfPurchase) {
        this.dateOfPurchase = dateOfPurchase;
    }

    /**
     * Filled by onComplete for request codes 3 and 8; cleared by clearMirrorTestIds.
     */
    private String mirrorTestId = "";

    /**
     * Filled by onComplete for request codes 3, 8 and 9.
     */
    private String diagnosisUuid = "";

        /**
         * Read from the two-device result extras ("TDDManualOverride") and passed only to the
         * PlanActivatedActivity intent built in activatePlan.
         */
        boolean manualOverride = false;
        /**
         * tddReferenceId becomes non-empty only after a two-device result with both ids present;
         * from then on activatePlan may take the result-screen path, and activatePlans adds PlanID
         * to the request.
         */
        private String tddReferenceId = "", lastDateOfActivation = "";
        /**
         * Both come from DiagnosisResultData in the two-device result; issuePlan false together
         * with a tddReferenceId sends activatePlan to the result screen instead of an activation
         * call.
         */
        boolean soldPlanUnderReview, issuePlan;
        /**
         * mirrorTestResult is never changed here and is sent only when a mirror test id exists;
         * stateCode -1 means no state chosen; attemptsRemaining is updated only when the test did
         * not issue a plan.
         */
        private int mirrorTestResult = 1, stateCode = -1, attemptsRemaining = 0;
        /**
         * Overwritten only when the two-device extras contain TDDDeviceFormFactor; its type is
         * passed to PlanActivatedActivity.
         */
        private DeviceFormFactor deviceFormFactor = DeviceFormFactor.REGULAR;
        /**
         * requiredPaymentParams and soldPlan are cached together by handleRequiredPaymentParams;
         * once both are set, activatePlan goes back to the payment path instead of sending a new
         * activation.
         */
        private RequiredPaymentParams requiredPaymentParams;
        private SoldPlan soldPlan;
        /**
         * Created in updatePlan and used by populatePaymentMap to start the payment flow.
         */
        private PaymentInitializer paymentHandler;
        /**
         * Stores the inputs, derives the plan-group flags and prepares an unstarted trace; if
         * activity is null or its component has another type, apiComponent stays null.
         */
        public JalnoTixPresenter(QuanoLio quanoLio,
                                       BaseBindingActivity activity,
                                       ArrayList<PlanGroup> planGroups,
                                       String dateOfPurchase,
                                       double productCost,
                                       int activationFlow,
                                       PlanResultListener resultListener) {
            this.quanoLio = quanoLio;
            this.activity = activity;
            this.planGroups = planGroups;
            this.hasDeviceDop = PlanUtilsKt.hasDateOfPurchaseField(planGroups);
            this.hasActivatedPlan = PlanUtilsKt.hasDeviceInvoiceActivation(planGroups);
            this.isPlanPurchased = PlanUtilsKt.hasProductPurchaseCostField(planGroups);
            this.requiresMirrorTest = PlanUtilsKt.hasMirrorTestField(planGroups);
            this.requiresJalnoTix = PlanUtilsKt.hasCreatablePlan(planGroups);
            this.requiresDeviceSetup = PlanUtilsKt.requiresIbanInAnyPlan(planGroups);
            this.requiresDiagnosis = PlanUtilsKt.hasSkipEligibilityCheck(planGroups);
            this.isRenewal = PlanUtilsKt.hasPlanPurchaseDateField(planGroups);
            this.dateOfPurchase = dateOfPurchase;
            this.productCost = productCost;
            this.activationFlow = activationFlow;
            this.viewCallback = resultListener;
            this.diagnosisTrace = FirebasePerformance.getInstance().newTrace("custom_trace_tdd_prod");
            // The instanceof check comes before the cast, so a component of a different type
            // leaves apiComponent unset instead of throwing.
            if (activity != null && activity.getBaseActivityComponent() instanceof BaseActivityComponent2) {
                this.apiComponent = (BaseActivityComponent2) activity.getBaseActivityComponent();
            }
        }
        /**
         * Payment callback: builds the payment map from the cached sold plan and starts the
         * payment flow.
         */
        @Override
        public void onPayableAmountReceived(ConsumerPayableAmount amount, HashMap<String, Object> params) {
            populatePaymentMap(amount, params);
        }

        /**
         * Payment errors show the given cause as a toast with the long flag set.
         */
        @Override
        public void onPaymentError(String cause, HashMap<String, Object> params) {
            showToast(cause, true);
        }
        /**
         * Passes the expired-token signal straight to the host; requestType is not used.
         */
        @Override
        public void onAccessTokenExpired(int requestType) {
            activity.accessTokenExpired();
        }
        /**
         * On a success result, reads the serializable "hashmap_extra" from the returned intent and
         * lets navigateAfterPurchase pick the next screen; a result without data does nothing.
         */
        private void onHashMapResult(ActivityResult result) {
            if (result.getData() != null) {
                PlanUtilsKt.navigateAfterPurchase(GeneralUtilsKt.getSerializableCompact(result.getData(),
                        "hashmap_extra", HashMap.class), activity);
            }
        }

        /**
         * On a failure result, shows "payment_failure_reason" from the returned intent; no data
         * means no toast.
         */
        private void onPaymentFailureResult(ActivityResult result) {
            if (result.getData() != null) {
                showToast(result.getData().getStringExtra("payment_failure_reason"), true);
            }
        }

        /**
         * Used as the identifier checker during the two-device test. It walks the list in order,
         * and for each entry compares the product's unique id first and then its alternate key.
         * For example, with ["A","B"], product id "B" and alternate "A", the first entry matches
         * the alternate and "A" is returned. It returns "" when nothing matches or when quanoLio
         * is null.
         */
        private String findMatchingUniqueId(ArrayList<String> imeiList) {
            if (quanoLio != null) {
                for (String i : imeiList) {
                    if (i.equals(quanoLio.getProductUniqueID())) {
                        return quanoLio.getProductUniqueID();
                    }
                    if (i.equals(quanoLio.getAlternateUniqueKey())) {
                        return quanoLio.getAlternateUniqueKey();
                    }
                }
            }
            return "";
        }

        /**
         * Handed to PaymentInitializer in updatePlan so that payment results come back to
         * onPaymentResult.
         */
        public CommonActivityResult.OnActivityResult<ActivityResult> createActivityResultCallback() {
            return this::onPaymentResult;
        }

        /**
         * Launches the two-device test. Request code 9 ties its result to the matching case in
         * onComplete, which stores the ids and re-enters proceedToNextStep.
         */
        public void startTwoDeviceDiagnosis() {
            diagnosisTrace.start();
            VelsaRenParameters velsaRenParameters = DiagnosisUtilsKt2.buildProductVelsaRenParameters(activity.alrelioPref, activity, quanoLio);
            // The sold plan id comes from the first plan of the first group.
            velsaRenParameters.setConsumerSoldPlanID(planGroups.get(0).getPlanObject().get(0).getSoldPlanID());
            velsaRenParameters.setAddDeviceDiagnosisFlow(AddDeviceDiagnosisFlow.PLAN_ACTIVATION);
            // A product id of zero or less is left unset in the parameters.
            if (quanoLio.getProductID() > 0)
                velsaRenParameters.setProductId(String.valueOf(quanoLio.getProductID()));
            Alrelio alrelio = AlrelioApp.ensureMirrorTestAlrelio(activity.getApplicationContext());
            // The checker is registered on Alrelio.Companion rather than on the instance, so it
            // stays in place for whichever two-device run uses it.
            Alrelio.Companion.setImeiChecker(this::findMatchingUniqueId);
            alrelio.startAlrelioTwoDeviceDiagnosis(activity, velsaRenParameters, this,
                    9);
            activity.overridePendingTransition(R.anim.enter_from_right, R.anim.stay);
        }
        /**
         * Logs one "plan_sales_eligibility_check" event for each plan in the first group. The
         * bundle is reused, so each event carries that plan's name, type and validity plus the
         * same product fields. The planGroups parameter hides the field, and params is passed
         * through to logEvent unchanged (both callers here pass null).
         */
        public void trackEligibilityCheck(HashMap<String, String> params, QuanoLio product, ArrayList<PlanGroup> planGroups, boolean eligibility) {
            HashMap<String, String> properties = new HashMap<>();
            Bundle bundle = new Bundle();
            for (PlanDetail planDetail : planGroups.get(0).getPlanObject()) {
                bundle.putString("plan_name", planDetail.getPlanDisplayName());
                bundle.putString("plan_type", planDetail.getPlanType());
                bundle.putString("plan_validity", planDetail.getPlanValidity());
                bundle.putString("brand", product.getBrandName());
                bundle.putInt("consumer_product_id", product.getQuanoLioID());
                bundle.putString("category", product.getProductSubcategoryName());
                bundle.putString("product", product.getQuanoLioName());
                bundle.putString("eligibility", eligibility ? "yes" : "no");
                bundle.putString("date_of_purchase", dateOfPurchase);
                activity.sessionManager.logEvent(bundle, "plan_sales_eligibility_check", params);
            }
        }


        /**
         * Emptying both ids lets proceedToNextStep run the mirror test and diagnostics branches
         * again.
         */
        public void clearMirrorTestIds() {
            mirrorTestId = "";
            diagnosisUuid = "";
        }

        /**
         * Result of the location sheet: a null state keeps stateCode at -1.
         * handleRequiredPaymentParams then runs again with the cached values, and now reaches
         * updatePlan when either a state or a zipcode was given.
         */
        public void onStateSelected(State state, String zipcode) {
            stateCode = state != null ? state.getStateCode() : -1;
            this.zipcode = zipcode;
            handleRequiredPaymentParams(requiredPaymentParams, soldPlan);
        }

        /**
         * A null or empty message falls back to the generic "something went wrong" string.
         */
        public void showErrorDialog(String errorMsg) {
            AppUtils2.showBottomSheetWithActions(activity, "", "",
                    TextUtils.isEmpty(errorMsg) ? activity.getString(R.string.something_went_wrong) : errorMsg
                    , activity.getString(R.string.okay), "",
                    true, null, null, null, true);
        }

        /**
         * Stores the date of purchase through PlanUtilsKt only for the current product and only
         * when this is not a renewal, then opens the purchase-success screen for the first
         * flattened plan detail and its country.
         */
        public void openPurchaseSuccess() {
            if (ConsumerRequestParams.isCurrentProduct(quanoLio.getQuanoLioID()) && !isRenewal) {
                PlanUtilsKt.setDateOfPurchase(dateOfPurchase);
            }
            List<PlanDetail> planDetails = PlanUtilsKt.flattenAllPlanDetails(planGroups);
            // The preference flag is set only when at least one plan detail exists.
            if (planGroups != null && !planDetails.isEmpty()) {
                activity.alrelioPref.putBoolean("kotakActivationShown", true);
            }
            Intent intent = PurchaseSuccessfulActivity.createIntent(activity, null,
                    planDetails.get(0), null, null, planDetails.get(0).getCountryID());
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.slide_up_bottom, R.anim.stay);
        }

        /**
         * Chooses how activation starts. For example, accepting with a first plan that needs
         * neither account creation nor an activation code, with requiresJalnoTix set, all purchase
         * flags false, requiresDiagnosis true and a stored purchase date, creates the sold plan
         * straight away. Declining sets flow 0, which opens the activation-code scanner.
         */
        public void handleActivationChoice(boolean activatePlan) {
            if (activatePlan) {
                List<PlanDetail> planDetails = PlanUtilsKt.flattenAllPlanDetails(planGroups);
                if (planDetails.get(0) != null) {
                    if (PlanUtilsKt.requiresAccountCreation(planDetails.get(0))) {
                        // Flow 1 either activates at once with the product's own date or opens the
                        // purchase-date screen, depending on the plan flags checked in
                        // setActivationFlow.
                        setActivationFlow(1);
                    } else if (PlanUtilsKt.requiresActivationCode(planDetails.get(0))) {
                        // Flow 0 opens the activation-code scanner.
                        setActivationFlow(0);
                    } else if (requiresJalnoTix) {
                        // Direct creation needs no purchase-cost, invoice-activation or skip-date
                        // fields to block it, plus a purchase date already stored through
                        // AppUtils.
                        if (!isPlanPurchased && !hasActivatedPlan && requiresDiagnosis && AppUtils.hasPurchaseDate()) {
                            // Uses the app's default device product together with the current
                            // product's date of purchase and the complimentary creatable plan
                            // found among the flattened details.
                            createSoldPlan(AlrelioApp.getDefaultDeviceProduct(),
                                    PlanUtilsKt.findComplimentaryCreatablePlan(planDetails), quanoLio.getDateOfPurchase());
                        } else if (hasDeviceDop || isRenewal || isPlanPurchased || hasActivatedPlan) {
                            // Any date-related field sends the user to the purchase-date screen,
                            // labelled "Buy a Plan".
                            openDevicePurchaseDate("Buy a Plan");
                        } else {
                            proceedToNextStep();
                        }
                    } else {
                        setActivationFlow(1);
                    }
                } else {
                    setActivationFlow(1);
                }
            } else {
                setActivationFlow(0);
            }
        }

        /**
         * onPaymentStatusCheck reads the result intent and runs either the success lambda
         * (navigation) or the failure lambda (toast).
         */
        private void onPaymentResult(ActivityResult result) {
            PaymentUtilsKt.onPaymentStatusCheck(result.getData(),
                    () -> onHashMapResult(result),
                    () -> onPaymentFailureResult(result));
        }

        //check if plan is eligible before creating sold plan
        public void checkEligibility(PlanDetail planDetail, String date, boolean isCreateSoldPlan, boolean isProceed, double productCost) {
            // The loading dialog is shown first and is hidden in onSuccess, onFailure or onError
            // once the response arrives. The request body mixes the handset's own identifiers with
            // the product's catalogue fields, and the extras go back to onCheckEligibilityResult.
            showLoading(activity.getString(R.string.processing), false);

            HashMap<String, Object> body = new HashMap<>();
            // Converts a timestamp in the first pattern to its date part only (yyyy-MM-dd), which
            // is both sent and logged.
            String mDate = DateUtils2.convertDate(date, "yyyy-MM-dd'T'HH:mm:ss.SSSZ", "yyyy-MM-dd", activity, false);
            if (planDetail != null)
                body.put("PlanID", planDetail.getPlanID());

            body.put("DateOfPurchase", mDate);
            body.put("getStatusMessage", true);

            ReadDeviceUtils readDeviceUtils = ReadDeviceUtils.getInstance(activity, activity.alrelioPref);

            body.put("ProductUniqueID", readDeviceUtils.getIMEINumber());
            body.put("DownloadedDeviceUniqueKey", readDeviceUtils.getDeviceSerial(activity.alrelioPref));
            body.put("AlternateUniqueKey", readDeviceUtils.getAlternateIMEI());
            body.put("ConsumerID", activity.alrelioPref.getConsumerID());
            // Without a product, only plan, date and handset identifiers are sent.
            if (quanoLio != null) {
                body.put("StorageCapacity", quanoLio.getStorageCapacity());
                body.put("RAM", quanoLio.getRAM());
                body.put("Color", quanoLio.getColour());
                body.put("ProductID", quanoLio.getProductID());
                body.put("ProductSubCategoryID", quanoLio.getProductSubCategoryID());
                body.put("BrandID", quanoLio.getBrandID());
            }
            // A cost of zero or less is left out, so proceedToNextStep's call with 0.0 sends no
            // ProductPurchaseCost.
            if (productCost > 0) {
                body.put("ProductPurchaseCost", productCost);
            }
            // These flags come back as data in onSuccess and decide whether onEligibilityResult
            // creates a sold plan, fetches prices or advances the flow.
            HashMap<String, Object> extras = new HashMap<>();
            extras.put("isCreateSoldPlan", isCreateSoldPlan);
            extras.put("isProceedNext", isProceed);
            extras.put("PlanID", planDetail.getPlanID());
            extras.put("GroupID", planDetail.getGroup());
            // Logs "device_dop_entered" with the converted date before the request is sent.
            trackDevicePurchaseDate(mDate);
            AlrelioApi.request("checkEligibility", apiComponent.getRemoteDataSource().checkEligibility(body),
                    apiComponent.getSchedulerProvider(), this, extras);
        }

        /**
         * Without a product unique id, the view is asked for extra device details and nothing is
         * sent. Otherwise it posts verifyAndActivatePlans with the activation codes of every
         * group, and its response goes to onVerifyPlansResult through onSuccess or onFailure.
         */
        public void activateWithDate(int consumerId, QuanoLio quanoLio, String dateOfPurchase, ArrayList<PlanGroup> planGroups, double productCost) {
            if (!hasProductUniqueId(quanoLio)) {
                viewCallback.deliverResult("ask_device_additional_detail", null);
                return;
            }
            HashMap<String, Object> params = new HashMap<>();
            // Extras for the response: the first plan detail of each group.
            params.put("planDetail", PlanUtilsKt.firstDetailPerGroup(planGroups));
            showLoading(activity.getString(R.string.processing), false);
            HashMap<String, Object> map = new HashMap<>();
            map.put("ConsumerID", consumerId);
            map.put("QuanoLioID", quanoLio.getQuanoLioID());
            map.put("Status", 1);
            if (this.productCost > 0) {
                map.put("ProductPurchaseCost", productCost);
            }

            // The empty-date check comes after the loading dialog is shown, and it ends with a
            // toast and no request.
            if (TextUtils.isEmpty(dateOfPurchase)) {
                showToast(activity.getString(R.string.set_device_purchase_date), true);
                return;
            }
            map.put("DateOfPurchase", dateOfPurchase);
            map.put("ActivationCodes", PlanUtilsKt.getActivationCodesForGroups(planGroups));
            AlrelioApi.request("verifyAndActivatePlans", apiComponent.getRemoteDataSource().verifyAndActivatePlans(map),
                    apiComponent.getSchedulerProvider(), this, params);
        }

        /**
         * Device ids are read from this handset through ReadDeviceUtils, not from quanoLio.
         * The extras carry planDetail, product, date and product id for onCreateSoldPlanResult.
         */
        public void createSoldPlan(QuanoLio quanoLio, PlanDetail planDetail, String date) {

            // Without a product unique id, the view is asked for extra device details and nothing
            // is sent.
            if (!hasProductUniqueId(quanoLio)) {
                viewCallback.deliverResult("ask_device_additional_detail", null);
                return;
            }
            showLoading(activity.getString(R.string.processing), false);
            HashMap<String, Object> params = PlanUtilsKt.buildPurchaseParams(quanoLio,
                    planDetail, date, activity.alrelioPref, activity);
            HashMap<String, Object> extras = new HashMap<>();
            extras.put("planDetail", planDetail);
            extras.put("QuanoLio", quanoLio);
            // If buildPurchaseParams yields null, the method ends here without a request.
            if (params == null) {
                return;
            }
            // Tells the server to update the stored device details from the identifiers added
            // below.
            params.put("updateDeviceDetails", true);
            extras.put("DateOfPurchase", date);
            extras.put("QuanoLioID", quanoLio.getQuanoLioID());
            ReadDeviceUtils readDeviceUtils = ReadDeviceUtils.getInstance(activity, activity.alrelioPref);

            params.put("ProductUniqueID", readDeviceUtils.getIMEINumber());
            params.put("DownloadedDeviceUniqueKey", readDeviceUtils.getDeviceSerial(activity.alrelioPref));
            params.put("AlternateUniqueKey", readDeviceUtils.getAlternateIMEI());
            // The response reaches onCreateSoldPlanResult through onSuccess; a failure of this
            // request type only hides the loading dialog.
            AlrelioApi.request("createSoldPlan", apiComponent.getRemoteDataSource().createSoldPlan(params),
                    apiComponent.getSchedulerProvider(), this, extras);
        }

        /**
         * Launches the test assistant with request code 3, which onComplete handles by storing
         * both ids and re-entering proceedToNextStep.
         */
        public void openTestAssistant() {
            VelsaRenParameters velsaRenParameters = DiagnosisUtilsKt2.buildVelsaRenParameters(activity.alrelioPref, activity);
            velsaRenParameters.setShouldPushToDiagnosis(true);
            AlrelioApp.getMirrorTestAlrelio(activity.getApplicationContext()).startAlrelioTestAssistant(activity, velsaRenParameters,
                    this, 3);
            activity.overridePendingTransition(R.anim.enter_from_right, R.anim.stay);
        }

        /**
         * Ordered steps of the activation flow, re-entered after every test or eligibility result:
         * two-device test, then mirror test, then diagnostics, then plan creation, then IBAN, then
         * activation. Each test fills the id that gates its own branch, so calling this again
         * moves to the next step. If requiresJalnoTix is set but no creatable complimentary
         * plan exists, nothing happens.
         */
        public void proceedToNextStep() {

            // A successful two-device result fills both tddReferenceId and diagnosisUuid, so
            // re-entry skips this branch, and the diagnostics branch below is skipped too because
            // it also needs an empty diagnosisUuid.
            if (PlanUtilsKt.hasTddTestOnly(planGroups) && TextUtils.isEmpty(tddReferenceId) && TextUtils.isEmpty(diagnosisUuid)) {
                startTwoDeviceDiagnosis();
            } else if (requiresMirrorTest && TextUtils.isEmpty(mirrorTestId) && !PlanUtilsKt.containsMirrorTestInGroups(planGroups)) {
                openTestAssistant();
            } else if (PlanUtilsKt.isMirrorTestOnlyInGroups(planGroups) && TextUtils.isEmpty(mirrorTestId)) {
                openTestAssistant();
            } else if (PlanUtilsKt.hasNonStandardDiagnosticTestsInGroups(planGroups) && TextUtils.isEmpty(diagnosisUuid)) {
                startDiagnosis(PlanUtilsKt.getDiagnosticTestsForGroups(planGroups));
            } else if (requiresJalnoTix) {
                PlanDetail planDetail = PlanUtilsKt.findFirstCreatableComplimentary(planGroups);
                if (planDetail != null) {
                    if (PlanUtilsKt.isSkipEligibilityCheck(planDetail)) {
                        createSoldPlan(quanoLio, PlanUtilsKt.findFirstCreatableComplimentary(planGroups), dateOfPurchase);
                    } else {
                        // isCreateSoldPlan true and cost 0.0: if the plan is allowed,
                        // onEligibilityResult creates the sold plan, and no purchase cost is sent.
                        checkEligibility(PlanUtilsKt.findFirstCreatableComplimentary(planGroups),
                                dateOfPurchase, true, false, 0.0);
                    }

                }
            } else if (requiresDeviceSetup && TextUtils.isEmpty(iban)) {
                // Opens the IBAN screen with the ids gathered so far; the iban comes back through
                // setIban.
                openIbanActivity(dateOfPurchase, productCost);
            } else {
                // Runs once no test, creation or IBAN step is pending.
                activatePlan(dateOfPurchase, productCost);
            }
        }

        @Override
        public void onComplete(int resultCode, String DiagnosisUUID, String referenceId, HashMap<String, Object> extras, Bundle bundle, int requestCode) {
            // The request codes match the launchers: 3 is openTestAssistant, 8 is startDiagnosis
            // and 9 is startTwoDeviceDiagnosis.
            switch (requestCode) {
                case 3:
                    // Any other outcome of the test assistant is ignored, with no dialog and no
                    // step.
                    if (resultCode == 200 && !TextUtils.isEmpty(referenceId)) {
                        diagnosisUuid = DiagnosisUUID;
                        mirrorTestId = referenceId;
                        proceedToNextStep();
                    }
                    break;
                case 8:
                    // A skipped, failed or id-less diagnostics run shows the failure dialog, whose
                    // button finishes the host activity.
                    if (resultCode == 200 && extras != null && !ResponseCodeKt.isResultSkipped(extras) && !TextUtils.isEmpty(DiagnosisUUID)) {
                        diagnosisUuid = DiagnosisUUID;
                        mirrorTestId = referenceId;
                        proceedToNextStep();
                    } else {
                        showDiagnosisFailedDialog();
                    }
                    break;
                case 9:
                    // The trace is stopped for every outcome of the two-device test.
                    diagnosisTrace.stop();
                    // Results 200 and 400 both count as finished, as long as both ids are present.
                    if ((resultCode == 200 || resultCode == 400) && !TextUtils.isEmpty(referenceId) && !TextUtils.isEmpty(DiagnosisUUID)) {
                        diagnosisUuid = DiagnosisUUID;
                        tddReferenceId = referenceId;
                        if (extras != null && extras.containsKey("TDDDiagnosisResult")) {
                            // Optional.orElse turns a missing "TDDManualOverride" into false
                            // before the cast.
                            manualOverride = (Boolean) Optional.orElse(extras.get("TDDManualOverride"), false).get();
                            if (extras.containsKey("TDDDeviceFormFactor")) {
                                deviceFormFactor = (DeviceFormFactor) extras.get("TDDDeviceFormFactor");
                            }
                            DiagnosisResultData dResultData = (DiagnosisResultData) extras.get("TDDDiagnosisResult");
                            if (dResultData != null) {
                                // Each nullable field of the result falls back to false or "", so
                                // the unboxing cannot fail on missing values.
                                issuePlan = dResultData.getIssuePlan() != null ? dResultData.getIssuePlan() : false;
                                soldPlanUnderReview = dResultData.getSoldPlanUnderReview() != null ? dResultData.getSoldPlanUnderReview() : false;
                                lastDateOfActivation = dResultData.getLastDateOfActivation() != null ? dResultData.getLastDateOfActivation() : "";
                                // The remaining-attempts count is kept only when no plan was
                                // issued.
                                if (!issuePlan) {
                                    attemptsRemaining = dResultData.getNoOfAttemptsRemaining() != null ? dResultData.getNoOfAttemptsRemaining() : 0;
                                }
                            }

                        }
                        proceedToNextStep();
                    } else {
                        // A failed two-device test shows the failure dialog only when the
                        // group-three feature flag is off; otherwise nothing happens here.
                        if (!FeatureFlagsKt.isGroupThreeActive()) {
                            showDiagnosisFailedDialog();
                        }

                    }
            }
        }

        /**
         * True only for a non-null product with a non-empty ProductUniqueID.
         */
        private boolean hasProductUniqueId(QuanoLio quanoLio) {
            return quanoLio != null && !TextUtils.isEmpty(quanoLio.getProductUniqueID());
        }


        /**
         * Sent to JalnoTixActivity: true only in flow 11 when the product already has a date of
         * purchase and no purchase-cost field is present.
         */
        private boolean shouldShowDop() {
            return activationFlow == 11 &&
                    quanoLio != null && quanoLio.hasDopExists() &&
                    !isPlanPurchased;
        }

        /**
         * Button handler of showSingleActionBottomSheet: closes the host's dialog and restarts on
         * the home tab in a cleared task, so the activation screens are not kept on the back
         * stack.
         */
        private void navigateHome(View view) {
            activity.getDialog().dismiss();
            Intent intent = HomeActivity.newIntentForFragment(activity, R.id.navHome);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.fadein, R.anim.stay);
        }

        /**
         * Errors without a server response hide the loading dialog through showErrorToast; a
         * failed price request still calls onPlanPriceResult with an empty list, so the flow moves
         * on with the prices unchanged.
         */
        @Override
        public void onError(String reqType, Throwable response, HashMap<String, Object> data) {
            showErrorToast(activity.getString(R.string.something_went_wrong));
            if ("getPlanPrice".equals(reqType)) {
                onPlanPriceResult(new ArrayList<>());
            }
        }

        /**
         * Activation failures go to the same handlers as successes, because those handlers branch
         * on isSuccess themselves. Request types that are not listed, such as createSoldPlan, only
         * hide the loading dialog.
         */
        @Override
        public void onFailure(String reqType, AlrelioResponse alrelioResponse, HashMap<String, Object> data) {
            hideLoading();
            switch (reqType) {
                case "verifyAndActivatePlans":
                    onVerifyPlansResult(alrelioResponse, planGroups.get(0).getPlanObject().get(0));
                    break;
                case "verifyAndActivateVoucherPlans":
                    onVerifyVoucherPlansResult(alrelioResponse, planGroups.get(0).getPlanObject().get(0));
                    break;
                case "getRequiredPaymentParams":
                    showErrorToast(alrelioResponse.getMsg());
                    break;
                case "checkEligibility":
                    // A null response or an empty message falls back to the generic error string.
                    showErrorToast(alrelioResponse != null && !TextUtils.isEmpty(alrelioResponse.getMsg())
                            ? alrelioResponse.getMsg() : activity.getString(R.string.something_went_wrong));
                    break;
                case "getPlanPrice":
                    onPlanPriceResult(new ArrayList<>());
            }
        }

        @Override
        public void onSessionExpired() {
            // Forwards the session expiry only while the host is still running and implements
            // BaseView.
            if (activity != null && !activity.isFinishing() && activity instanceof BaseView) {
                ((BaseView) activity).accessTokenExpired();
            }
        }


        @Override
        public void onSuccess(String requestType, AlrelioResponse alrelioResponse, HashMap<String, Object> data) {
            // Every response first hides the loading dialog, then goes to its handler by request
            // type.
            hideLoading();
            switch (requestType) {
                case "createSoldPlan":
                    onCreateSoldPlanResult(alrelioResponse, data);
                    break;
                case "verifyAndActivatePlans":
                    onVerifyPlansResult(alrelioResponse, planGroups.get(0).getPlanObject().get(0));
                    break;
                case "verifyAndActivateVoucherPlans":
                    onVerifyVoucherPlansResult(alrelioResponse, planGroups.get(0).getPlanObject().get(0));
                    break;
                case "getRequiredPaymentParams":
                    // The SoldPlan comes from the extras given in requestRequiredPaymentParams,
                    // not from the response.
                    handleRequiredPaymentParams((RequiredPaymentParams) alrelioResponse.getData(), (SoldPlan) data.get("SoldPlan"));
                    break;
                case "checkEligibility":
                    onCheckEligibilityResult(alrelioResponse, data);
                    break;
                case "getPlanPrice":
                    // Null price data becomes an empty list, so onPlanPriceResult still advances
                    // the flow.
                    onPlanPriceResult(alrelioResponse.getData() != null ? (ArrayList<PlanPriceModel>) alrelioResponse.getData() : new ArrayList<>());
                    break;
            }
        }

        /**
         * Puts the eligibility object into the extras map, which viewCallback later receives under
         * "checkEligibility", and reads back the two flags set in checkEligibility. With null
         * extras nothing happens.
         */
        private void onCheckEligibilityResult(AlrelioResponse alrelioResponse, HashMap<String, Object> data) {
            if (data != null) {
                data.put("purchase_eligibility", alrelioResponse.getData());
                PurchaseEligibility ps = (PurchaseEligibility) alrelioResponse.getData();
                boolean isCreate = (boolean) Optional.orElse(
                        (boolean) data.get("isCreateSoldPlan"), false).get();
                boolean isProceed = (boolean) Optional.orElse(
                        (boolean) data.get("isProceedNext"), false).get();
                onEligibilityResult(ps, isCreate, isProceed, data);
            }
        }

        /**
         * An allowed result stores the returned diagnostics tests on the group named by GroupID (0
         * when missing) and then creates, prices or advances. A refused result is only tracked. In
         * both cases viewCallback gets the extras, but a null eligibility ends with no callback at
         * all.
         */
        private void onEligibilityResult(PurchaseEligibility purchaseEligibility, boolean isCreateSoldPlan, boolean isProceedNext, HashMap<String, Object> params) {

            if (purchaseEligibility != null) {
                if (purchaseEligibility.isPurchasedAllowed()) {
                    trackEligibilityCheck(null, quanoLio, planGroups, true);
                    PlanUtilsKt.setDiagnosticTestsForGroup(planGroups,
                            purchaseEligibility.getDiagnosticsTest(),
                            Optional.orElse((int) params.get("GroupID"), 0).get());
                    if (isCreateSoldPlan) {
                        createSoldPlan(quanoLio,
                                PlanUtilsKt.findFirstCreatableComplimentary(planGroups), dateOfPurchase);
                    } else if (isProceedNext) {
                        // When the groups have a purchase-cost field, prices are fetched first,
                        // and onPlanPriceResult then calls proceedToNextStep.
                        if (isPlanPurchased) {
                            requestPlanPrice(productCost, quanoLio, PlanUtilsKt.getPlanIdsFromGroups(planGroups));
                        } else {
                            proceedToNextStep();
                        }
                    }

                } else {
                    trackEligibilityCheck(null, quanoLio, planGroups, false);
                }
                viewCallback.deliverResult("checkEligibility", params);
            }
        }

        /**
         * Prices are applied only when the list is non-empty; the flow advances in every case.
         */
        private void onPlanPriceResult(ArrayList<PlanPriceModel> successPrices) {
            if (successPrices != null && successPrices.size() > 0) {
                PlanUtilsKt.applyPlanPrices(planGroups, successPrices);
            }
            proceedToNextStep();
        }

        /**
         * Only a response that reports a new plan has any effect: it sets a preference flag, adds
         * the SoldPlan to the extras, reports to viewCallback, logs the event and stores the date
         * for the current product. Otherwise nothing happens beyond hiding the loading dialog.
         */
        private void onCreateSoldPlanResult(AlrelioResponse<CreatePlan> alrelioResponse, HashMap<String, Object> data) {
            hideLoading();
            if (alrelioResponse.getData() != null && alrelioResponse.getData().isNewPlan()) {
                activity.alrelioPref.putBoolean("createdJalnoTix", true);
                data.put("SoldPlan", alrelioResponse.getData().getSoldPlan());

                viewCallback.deliverResult("createSoldPlan", data);
                AppUtils2.logPlanActivatedEvent((QuanoLio) data.get("QuanoLio"),
                        (PlanDetail) data.get("planDetail"), activity.sessionManager);
                if (data.containsKey("QuanoLioID")) {
                    if (ConsumerRequestParams.isCurrentProduct((int) data.get("QuanoLioID"))) {
                        // A missing "DateOfPurchase" extra becomes "" before it is stored.
                        PlanUtilsKt.setDateOfPurchase(Optional.orElse(data.get("DateOfPurchase"), "").get().toString());
                    }
                }
            }
        }

        /**
         * planDetail is always the first plan of the first group. On success, each inner response
         * that succeeded updates that same detail (validation status 2, sold plan id, change
         * status) and then navigates. On failure, the inner responses are checked for a plan
         * change that needs payment or a call-center referral before a generic error sheet is
         * shown.
         */
        private void onVerifyPlansResult(AlrelioResponse<ArrayList<AlrelioResponse<SoldPlan>>> alrelioResponse, PlanDetail planDetail) {
            if (alrelioResponse.isSuccess()) {
                if (alrelioResponse.getData() != null && !alrelioResponse.getData().isEmpty()) {
                    for (AlrelioResponse<SoldPlan> response : alrelioResponse.getData()) {
                        Logger.print("response : " + response.isSuccess());
                        if (response.isSuccess()) {
                            SoldPlan sp = response.getData();
                            // A missing SoldPlan is recorded as sold plan id 0 in the event and on
                            // the detail.
                            trackPlanActivated(quanoLio, planDetail, dateOfPurchase, sp != null ? sp.getSoldPlanID() : 0);
                            planDetail.setValidationStatus(2);
                            planDetail.setSoldPlanID(sp != null ? sp.getSoldPlanID() : 0);
                            planDetail.setChangeStatus(sp != null ? sp.getChangeStatus() : 0);
                            if (ConsumerRequestParams.isCurrentProduct(quanoLio.getQuanoLioID()) &&
                                    !isRenewal) {
                                PlanUtilsKt.setDateOfPurchase(dateOfPurchase);
                            }
                            // Flow 1 ends on the purchase-success screen; any other flow opens the
                            // activated-plans screen for this sold plan.
                            if (activationFlow == 1) {
                                openPurchaseSuccess();
                            } else
                                openPlanActivated(new ArrayList<>(Collections.singletonList(sp)));
                        } else {
                            trackJalnoTixFailed(quanoLio, planDetail, dateOfPurchase, response.getMsg());
                            showSingleActionBottomSheet(alrelioResponse.getMsg());
                        }
                    }
                }
            } else {
                // With the group-three flag on, a failed activation opens the result screen with
                // the stored two-device outcome, and the inner responses are not examined.
                if (FeatureFlagsKt.isGroupThreeActive()) {
                    Intent intent = PlanActivatedActivity.createPlanActivatedIntent(activity, planGroups,
                            planGroups.get(0).getPlanObject(), quanoLio, activationFlow,
                            soldPlanUnderReview, issuePlan, lastDateOfActivation, attemptsRemaining, deviceFormFactor.getType(), false);
                    activity.startActivity(intent);
                    return;
                }
                if (alrelioResponse.getData() != null && !alrelioResponse.getData().isEmpty()) {
                    for (AlrelioResponse<SoldPlan> response : alrelioResponse.getData()) {
                        if (!response.isSuccess() && response.getData() != null) {
                            SoldPlan soldPlan = response.getData();
                            if (soldPlan != null) {
                                // A sold plan with change status 2 is reduced to the single plan
                                // its getPlanDetail(2) returns, and payment parameters are then
                                // requested for it.
                                if (soldPlan.getChangeStatus() == 2) {
                                    soldPlan.setEligiblePlans(new ArrayList<>(Collections.singletonList(soldPlan.getPlanDetail(2))));
                                    requestRequiredPaymentParams(soldPlan);
                                    return;
                                } else if (soldPlan.getEligiblePlans() != null) {
                                    // Each visited eligible plan gets the sold plan id as its
                                    // reference before its status is checked. For example, with
                                    // statuses [0, 1] both plans get the reference, and the second
                                    // one starts the payment request.
                                    for (PlanDetail detail : soldPlan.getEligiblePlans()) {
                                        detail.setPlanReferenceID(soldPlan.getSoldPlanID());
                                        if (detail.getChangeStatus() == 1) {
                                            requestRequiredPaymentParams(soldPlan);
                                            return;
                                        } else if (detail.getChangeStatus() == -1) {
                                            // Status -1 tries to dial the configured call-center
                                            // number and stops without an error sheet.
                                            showCallCenterNumber();
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached when nothing above returned early: the server's message is shown and the
                // failure is tracked.
                showSingleActionBottomSheet(alrelioResponse.getMsg());
                trackJalnoTixFailed(quanoLio, planDetail, dateOfPurchase, alrelioResponse.getMsg());
            }
        }

        /**
         * Same success handling as onVerifyPlansResult, except that a successful inner response
         * always opens the activated-plans screen. A failed inner response shows its own server
         * error. On overall failure, the first non-null inner response is shown and nothing else.
         */
        private void onVerifyVoucherPlansResult(AlrelioResponse<ArrayList<AlrelioResponse<SoldPlan>>> alrelioResponse, PlanDetail planDetail) {
            if (alrelioResponse.isSuccess()) {
                if (alrelioResponse.getData() != null && !alrelioResponse.getData().isEmpty()) {
                    for (AlrelioResponse<SoldPlan> response : alrelioResponse.getData()) {
                        Logger.print("response : " + response.isSuccess());
                        if (response.isSuccess()) {
                            SoldPlan sp = response.getData();
                            trackPlanActivated(quanoLio, planDetail, dateOfPurchase, sp != null ? sp.getSoldPlanID() : 0);
                            planDetail.setValidationStatus(2);
                            planDetail.setSoldPlanID(sp != null ? sp.getSoldPlanID() : 0);
                            planDetail.setChangeStatus(sp != null ? sp.getChangeStatus() : 0);
                            if (ConsumerRequestParams.isCurrentProduct(quanoLio.getQuanoLioID()) &&
                                    !isRenewal) {
                                PlanUtilsKt.setDateOfPurchase(dateOfPurchase);
                            }
                            openPlanActivated(new ArrayList<>(Collections.singletonList(sp)));
                        } else {
                            trackJalnoTixFailed(quanoLio, planDetail, dateOfPurchase, response.getMsg());
                            AppUtils2.showServerError(response, activity);
                        }
                    }
                }
            } else {
                if (alrelioResponse.getData() != null && !alrelioResponse.getData().isEmpty()) {
                    for (AlrelioResponse<SoldPlan> alrelioResponse1 : alrelioResponse.getData()) {
                        if (alrelioResponse1 != null) {
                            AppUtils2.showServerError(alrelioResponse1, activity);
                            trackJalnoTixFailed(quanoLio, planDetail, dateOfPurchase, alrelioResponse1.getMsg());
                            return;
                        }
                    }
                }
                showSingleActionBottomSheet(alrelioResponse.getMsg());
                trackJalnoTixFailed(quanoLio, planDetail, dateOfPurchase, alrelioResponse.getMsg());
            }
        }

        /**
         * Passes LENGTH_SHORT together with isLong; alrelioToast decides how the two combine.
         */
        public void showToast(String message, boolean isLong) {
            activity.alrelioToast(message, Toast.LENGTH_SHORT, isLong);
        }


        /**
         * Adds extra fields by request code before logging: codes 3 and 8 add the origin and
         * product parameters, and code 9 adds the consumer id plus the device model and product
         * name when present. Other codes are logged as they are, and null params or an empty event
         * name log nothing.
         */
        @Override
        public void sendAnalyticsEvent(String eventName, HashMap<String, Object> params, int resultCode) {
            if (params != null && !TextUtils.isEmpty(eventName)) {
                switch (resultCode) {
                    case 3:
                    case 8:
                        params.put("origin", "Plan Activation");
                        AnalyticsHelper.addProductParams(params, quanoLio);
                        break;
                    case 9:
                        params.put("consumer_id", activity.alrelioPref.getConsumerID());
                        if (quanoLio.getModelNo() != null)
                            params.put("patient_device_model", quanoLio.getModelNo());

                        if (quanoLio.getProduct() != null && !TextUtils.isEmpty(quanoLio.getProduct().getProductName())) {
                            params.put("patient_device_product_name", quanoLio.getProduct().getProductName());
                        }
                }
                activity.sessionManager.logMapEvent(params, eventName);
            }
        }

        /**
         * The dialog cannot be dismissed by the user; only its right button, which finishes the
         * host activity, closes the flow. The left button does nothing.
         */
        private void showDiagnosisFailedDialog() {
            BottomSheetInfo bottomSheetInfo = new BottomSheetInfo();
            bottomSheetInfo.setTitle(activity.getString(R.string.Header_diagnosis_failed));
            bottomSheetInfo.setDescription(activity.getString(R.string.functional_test_failed));
            bottomSheetInfo.setButtonText(activity.getString(R.string.diagnosis_okay));
            bottomSheetInfo.setIcon(R.drawable.warning);
            Dialog actionBottomSheetDialog = AppUtils2.createBottomSheet(activity, null, bottomSheetInfo, false, true, new ActionBottomSheetDialog.ActionClickListener() {

                @Override
                public void onClickLeft(Object value) {
                }

                @Override
                public void onClickRight(Object value) {
                    activity.finish();
                }
            });
            if (actionBottomSheetDialog != null) {
                actionBottomSheetDialog.show();
                // Cancelable is set to false right after show, on the dialog instance that was
                // created.
                actionBottomSheetDialog.setCancelable(false);
            }
        }

        /**
         * Caches both values so that the location sheet can resume the flow. With no state and no
         * zipcode yet, it shows the sheet; the selection returns through onStateSelected, which
         * calls this again with the cached values and now reaches updatePlan. A null sold plan
         * leaves the cache unchanged.
         */
        private void handleRequiredPaymentParams(RequiredPaymentParams requiredPaymentParams, SoldPlan soldPlan) {
            if (soldPlan == null) return;
            this.requiredPaymentParams = requiredPaymentParams;
            this.soldPlan = soldPlan;

            if (stateCode == -1 && zipcode.isEmpty()) {
                SelectLocationBottomSheet selectLocationBottomSheet = new SelectLocationBottomSheet();
                selectLocationBottomSheet.setPaymentParams(requiredPaymentParams);
                // The sheet's request id is the country id of the first eligible plan.
                selectLocationBottomSheet.setRequestId(soldPlan.getEligiblePlans().get(0).getCountryID());
                selectLocationBottomSheet.show(activity.getSupportFragmentManager(), "select location");
            } else {
                updatePlan(activity.alrelioPref.getConsumerID(), soldPlan, zipcode, stateCode);
            }
        }


        /**
         * Flow 11 hands everything to JalnoTixActivity. Otherwise cached payment params win,
         * then voucher activation. A finished two-device test that issued no plan opens the result
         * screen without any activation call and finishes this activity. Everything else goes to
         * activatePlans.
         */
        private void activatePlan(String dateOfPurchase, double productPurchaseCost) {
            if (activationFlow == 11) {
                activity.startActivity(JalnoTixActivity.createIntent(activity,
                        quanoLio, planGroups, dateOfPurchase, productPurchaseCost, shouldShowDop(),
                        activationFlow, planCode, mirrorTestId, diagnosisUuid, iban));
                activity.overridePendingTransition(R.anim.enter_from_right, R.anim.stay);
            } else {
                // Once payment parameters and a sold plan are cached, any later activation attempt
                // goes back to the payment path.
                if (requiredPaymentParams != null && soldPlan != null) {
                    handleRequiredPaymentParams(requiredPaymentParams, soldPlan);
                    return;
                }
                // The activation code is built only from the primary plan; a null primary plan
                // ends here.
                PlanDetail detail = planGroups.get(0).getPlanObject().get(0);
                if (detail == null) return;
                ArrayList<ActivationCode> codesList = new ArrayList<>();
                // Pairs the plan's JalnoTix code with the ids of the groups whose plan type
                // matches it; a null type is looked up as "".
                codesList.add(new ActivationCode(detail.getJalnoTixCode(),
                        PlanUtilsKt.getGroupIdsByPlanType(Optional.orElse(detail.getPlanType(), "").get(), planGroups)));
                // Voucher-validated plans use the voucher endpoint with all plan ids of the
                // groups.
                if (PlanUtilsKt.requiresVoucherValidation(detail)) {
                    activateVoucherPlans(activity.alrelioPref.getConsumerID(),
                            quanoLio.getQuanoLioID(), dateOfPurchase, codesList, productPurchaseCost,
                            new ArrayList<>(PlanUtilsKt.getPlanIds(planGroups)), !TextUtils.isEmpty(mirrorTestId), mirrorTestResult,
                            isRenewal, mirrorTestId, diagnosisUuid, iban);
                    return;
                }
                // A finished two-device test that issued no plan takes this path.
                if (!TextUtils.isEmpty(tddReferenceId) && !issuePlan) {
                    ArrayList<PlanDetail> details = new ArrayList<>();
                    details.add(detail);
                    Intent intent = PlanActivatedActivity.createPlanActivatedIntent(activity, planGroups,
                            details, quanoLio, activationFlow, soldPlanUnderReview, issuePlan, lastDateOfActivation, attemptsRemaining, deviceFormFactor.getType(), manualOverride);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                    activity.overridePendingTransition(R.anim.slide_up_bottom, R.anim.stay);
                    activity.finish();
                } else
                    activatePlans(activity.alrelioPref.getConsumerID(), quanoLio.getQuanoLioID(), dateOfPurchase,
                            codesList, productPurchaseCost, !TextUtils.isEmpty(mirrorTestId), mirrorTestResult,
                            isRenewal, mirrorTestId, diagnosisUuid, iban);
            }
        }

        /**
         * Builds the payment request from the first eligible plan of the cached sold plan. It
         * expects soldPlan and paymentHandler to be set already, which handleRequiredPaymentParams
         * and updatePlan do. For example, product "X" with plan header "Y" gives the description
         * "Plan Purchase - X, Y"; without a header, the plan name is used.
         */
        public void populatePaymentMap(ConsumerPayableAmount payableAmount, HashMap<String, Object> map) {
            PlanDetail detail = soldPlan.getEligiblePlans().get(0);
            String planName = detail.getPlanHeader() != null ? detail.getPlanHeader() : detail.getPlanName();
            String description = "Plan Purchase - " + quanoLio.getQuanoLioName() + ", " + planName;
            map.put("PaymentDescription", description);
            map.put("DateOfPurchase", dateOfPurchase);
            map.put("DateOfActivation", DateUtils2.formatDate(Calendar.getInstance(), "yyyy-MM-dd'T'HH:mm:ss.SSSZ", activity));//send current device date
            map.put("Status", 1);
            map.put("QuanoLio", quanoLio);
            map.put("StateCode", stateCode);
            map.put("PlanArray", soldPlan.getEligiblePlans());
            map.put("SoldPlan", soldPlan);
            map.put("CountryID", soldPlan.getEligiblePlans().get(0).getCountryID());
            map.put("CurrencyID", soldPlan.getEligiblePlans().get(0).getCurrencyID());
            map.put("CurrencyCode", soldPlan.getEligiblePlans().get(0).getCurrencyCode());
            // The lower-case "currency" key is filled from the plan only when the payable amount
            // has no currency of its own.
            if (TextUtils.isEmpty(payableAmount.getCurrency()))
                map.put("currency", soldPlan.getEligiblePlans().get(0).getCurrencyCode());
            // Change status 2 adds an activation code built from the sold plan's JalnoTix code and
            // the groups matching the plan type.
            if (soldPlan.getChangeStatus() == 2) {
                ArrayList<ActivationCode> codesList = new ArrayList<>();
                codesList.add(new ActivationCode(soldPlan.getJalnoTixCode(),
                        PlanUtilsKt.getGroupIdsByPlanType(detail.getPlanType(), planGroups)));
                map.put("ActivationCodes", codesList);
            }
            // OrderID is sent only when the payable amount contains one.
            if (!TextUtils.isEmpty(payableAmount.getOrderID())) {
                map.put("OrderID", payableAmount.getOrderID());
            }
            paymentHandler.startPaymentFlow(map);
        }

        /**
         * No extras are passed, so the response handler uses the first plan of the first group.
         * For example, with isRenewal true, dop is sent as DateOfPurchaseOfVoucher instead of
         * DateOfPurchase.
         */
        private void activatePlans(int consumerID, int quanoLioId, String dop, ArrayList<ActivationCode> codesList,
                                   double productPurchaseCost, boolean hasMirrorTestId, int mirrorTestResult,
                                   boolean isRenewal, String mirrorTestId, String diagnosisId, String iban) {
            Logger.log("activatePlans called");
            HashMap<String, Object> postData = new HashMap<>();
            postData.put("ConsumerID", consumerID);
            postData.put("QuanoLioID", quanoLioId);
            postData.put("Status", 1);
            postData.put(isRenewal ? "DateOfPurchaseOfVoucher" : "DateOfPurchase", dop);
            postData.put("ActivationCodes", codesList);
            // A cost of exactly 0 is left out; any other value, including a negative one, is sent.
            if (productPurchaseCost != 0) {
                postData.put("ProductPurchaseCost", productPurchaseCost);
            }
            if (hasMirrorTestId) {
                postData.put("MirrorTestResult", mirrorTestResult);
                postData.put("MirrorTestReferenceID", mirrorTestId);
            }
            if (!TextUtils.isEmpty(diagnosisId)) {
                postData.put("DiagnosisUUID", diagnosisId);
            }
            if (!TextUtils.isEmpty(iban)) {
                postData.put("IBAN", iban);
            }
            // The alert flag and PlanID are added only after a two-device test, and only if the
            // primary plan has a positive id.
            if (!TextUtils.isEmpty(tddReferenceId) && planGroups.get(0).getPlanObject().get(0).getPlanID() > 0) {
                postData.put("sendSlackAlert", true);
                postData.put("PlanID", planGroups.get(0).getPlanObject().get(0).getPlanID());
            }
            showLoading(activity.getString(R.string.processing), false);

            AlrelioApi.request("verifyAndActivatePlans",
                    apiComponent.getRemoteDataSource().verifyAndActivatePlans(postData), apiComponent.getSchedulerProvider(), this);

        }

        /**
         * Like activatePlans, but it posts the codes as VoucherCodes, sends no two-device fields,
         * and first sets each code's plan array to the given plan ids, changing the caller's
         * ActivationCode objects in place.
         */
        private void activateVoucherPlans(int consumerID, int quanoLioID, String dop,
                                          ArrayList<ActivationCode> codesList,
                                          double productPurchaseCost, ArrayList<Integer> groups, boolean hasMirrorTestId, int mirrorTestResult,
                                          boolean isRenewal, String mirrorTestId, String diagnosisId, String iban) {
            if (codesList != null) {
                for (ActivationCode activationCode : codesList) {
                    activationCode.setPlanArray(groups);
                }
            }
            HashMap<String, Object> postData = new HashMap<>();
            postData.put("ConsumerID", consumerID);
            postData.put("QuanoLioID", quanoLioID);
            postData.put("Status", 1);
            postData.put(isRenewal ? "DateOfPurchaseOfVoucher" : "DateOfPurchase", dop);
            postData.put("VoucherCodes", codesList);
            if (productPurchaseCost != 0) {
                postData.put("ProductPurchaseCost", productPurchaseCost);
            }
            if (hasMirrorTestId) {
                postData.put("MirrorTestResult", mirrorTestResult);
                postData.put("MirrorTestReferenceID", mirrorTestId);
            }
            if (!TextUtils.isEmpty(diagnosisId)) {
                postData.put("DiagnosisUUID", diagnosisId);
            }
            if (!TextUtils.isEmpty(iban)) {
                postData.put("IBAN", iban);
            }
            showLoading(activity.getString(R.string.processing), false);

            AlrelioApi.request("verifyAndActivateVoucherPlans",
                    apiComponent.getRemoteDataSource().verifyAndActivateVoucherPlans(postData), apiComponent.getSchedulerProvider(), this);

        }

        /**
         * Skipped when there is no host activity.
         */
        private void showLoading(String msg, boolean isCancellable) {
            if (activity != null) {
                activity.showLoadingDialog(msg, isCancellable);
            }
        }

        private void hideLoading() {
            if (activity != null) {
                activity.dismissLoadingDialog();
            }
        }

        /**
         * Hides the loading dialog before showing the toast, and falls back to the generic message
         * for a null or empty text.
         */
        private void showErrorToast(String msg) {
            hideLoading();
            if (activity != null) {
                activity.alrelioToast(!TextUtils.isEmpty(msg) ? msg : activity.getString(R.string.something_went_wrong),
                        Toast.LENGTH_SHORT, true);
            }
        }

        /**
         * The mirror test id is added only when one exists.
         */
        private void trackDevicePurchaseDate(String date) {
            Bundle bundle = new Bundle();
            bundle.putString("date_of_purchase", date);
            if (!TextUtils.isEmpty(mirrorTestId)) {
                bundle.putString("mirror_test_id", mirrorTestId);
            }
            activity.sessionManager.logEvent(bundle, "device_dop_entered");
        }

        /**
         * Logs nothing when the plan or product is missing; otherwise the shared plan bundle plus
         * the sold plan id.
         */
        private void trackPlanActivated(QuanoLio quanoLio, PlanDetail planDetail, String dop, int soldPlanID) {
            if (planDetail == null || quanoLio == null) return;
            Bundle bundle = buildPlanBundle(quanoLio, planDetail, dop);
            bundle.putInt("sold_plan_id", soldPlanID);
            activity.sessionManager.logEvent(bundle, "plan_sales_plan_activated", null);
        }

        /**
         * Logs nothing when the plan or product is missing; otherwise the shared plan bundle plus
         * the failure reason.
         */
        private void trackJalnoTixFailed(QuanoLio quanoLio, PlanDetail planDetail, String dop, String msg) {
            if (planDetail == null || quanoLio == null) return;
            Bundle bundle = buildPlanBundle(quanoLio, planDetail, dop);
            bundle.putString("reason", msg);
            activity.sessionManager.logEvent(bundle, "plan_sales_plan_activated_failed");
        }

        /**
         * Common fields for the activation events: plan name, category, brand, product and date of
         * purchase.
         */
        private Bundle buildPlanBundle(QuanoLio quanoLio, PlanDetail planDetail, String dop) {
            Bundle bundle = new Bundle();
            bundle.putString("plan_name", planDetail.getPlanDisplayName());
            bundle.putString("category", quanoLio.getProductSubcategoryName());
            bundle.putString("brand", quanoLio.getBrandName());
            bundle.putString("product", quanoLio.getQuanoLioName());
            bundle.putString("date_of_purchase", dop);
            return bundle;
        }

        /**
         * Reads the stored app config; a missing config or a number of 0 means nothing is dialled.
         * The long value is passed on as its decimal digits.
         */
        private void showCallCenterNumber() {
            Config config = (Config) ConfigStore.get("appConfig");
            if (config != null && config.getCallCenterNumber() != 0) {
                String callCenterNumber = Long.toString(config.getCallCenterNumber());
                AppUtils2.dialPhoneNumber(activity, callCenterNumber);
            }
        }

        /**
         * Reuses the host's dialog. AppConfig.useTitle decides whether the message goes into the
         * description view (with the title hidden) or into the title view (with the description
         * hidden). The button then leads home through navigateHome.
         */
        private void showSingleActionBottomSheet(String message) {
            View view = LayoutInflater.from(activity).inflate(R.layout.bottomsheet_single_action, null, false);
            ((TextView) view.findViewById(AppConfig.useTitle ? R.id.tvBottomSheetDescription :
                    R.id.tvBottomSheetTitle)).setText(message);
            view.findViewById(AppConfig.useTitle ? R.id.tvBottomSheetTitle : R.id.tvBottomSheetDescription).setVisibility(View.GONE);
            Button button = view.findViewById(R.id.btnDone);
            button.setText(activity.getString(R.string.okay));
            button.setOnClickListener(this::navigateHome);

            activity.getDialog().setContentView(view);
            activity.getDialog().show();
        }


        /**
         * The identifier array always has five entries in a fixed order: cost, brand, subcategory,
         * product and app. Entries whose value is not positive stay empty maps; for example, a
         * brand id of 0 makes the second entry {}. The response, or an error, ends in
         * onPlanPriceResult.
         */
        private void requestPlanPrice(double mPurchaseCost, QuanoLio product, List<Integer> planArray) {

            HashMap<String, Object> params = new HashMap<>();
            params.put("QuanoLioID", product.getQuanoLioID());
            params.put("PlanArray", planArray);
            ArrayList<Object> arrayList = new ArrayList<>();
            HashMap<String, Object> map2 = new HashMap<>();
            if (mPurchaseCost > 0) {
                map2.put("Type", "ProductPurchaseCost");
                map2.put("Value", mPurchaseCost);
            }
            arrayList.add(map2);

            HashMap<String, Object> map3 = new HashMap<>();
            if (product.getBrandID() > 0) {
                map3.put("Type", "BrandID");
                map3.put("Value", product.getBrandID());
            }
            arrayList.add(map3);
            HashMap<String, Object> map4 = new HashMap<>();
            if (product.getProductSubCategoryID() > 0) {
                map4.put("Type", "ProductSubCategoryID");
                map4.put("Value", product.getProductSubCategoryID());
            }
            arrayList.add(map4);
            HashMap<String, Object> map5 = new HashMap<>();
            if (product.getProductID() > 0) {
                map5.put("Type", "ProductID");
                map5.put("Value", product.getProductID());
            }
            arrayList.add(map5);
            HashMap<String, Object> map6 = new HashMap<>();
            map6.put("Type", "app");
            map6.put("Value", activity.getString(R.string.rest_client_app_name));
            arrayList.add(map6);

            params.put("IdentifierArray", arrayList);

            AlrelioApi.request("getPlanPrice", apiComponent.getRemoteDataSource().getPlanPrice(params),
                    apiComponent.getSchedulerProvider(), this);
        }

        /**
         * Marks the plans as issued, passes the activation flow under the "listener" key, and
         * clears the screens above it before finishing the host.
         */
        private void openPlanActivated(ArrayList<SoldPlan> soldPlans) {
            Intent intent = new Intent(activity, PlanActivatedActivity.class);
            intent.putParcelableArrayListExtra("activatedPlans", soldPlans);
            intent.putExtra("listener", activationFlow);
            intent.putExtra("QuanoLio", quanoLio);
            intent.putExtra("planGroups", planGroups);
            intent.putExtra("IssuePlan", true);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.slide_up_bottom, R.anim.stay);
            activity.finish();
        }

        /**
         * The request body is only the country id of the first eligible plan; the sold plan
         * travels in the extras and comes back to handleRequiredPaymentParams through onSuccess.
         */
        public void requestRequiredPaymentParams(SoldPlan soldPlan) {
            HashMap<String, Object> body = new HashMap<>();
            body.put("CountryID", soldPlan.getEligiblePlans().get(0).getCountryID());
            HashMap<String, Object> extras = new HashMap<>();
            extras.put("SoldPlan", soldPlan);
            showLoading(activity.getString(R.string.processing), false);
            AlrelioApi.request("getRequiredPaymentParams",
                    apiComponent.getRemoteDataSource().getRequiredPaymentParams(body), apiComponent.getSchedulerProvider(), this, extras);
        }

        /**
         * Does nothing unless the sold plan has at least one eligible plan. StateCode is sent only
         * when positive, and PayableAmount only when the first plan's price difference is
         * positive. Each call replaces paymentHandler with a new initializer that reports back to
         * this presenter.
         */
        public void updatePlan(int consumerId, SoldPlan soldPlan, String zipcode, int stateCode) {
            if (soldPlan != null && soldPlan.getEligiblePlans() != null && !soldPlan.getEligiblePlans().isEmpty()) {
                HashMap<String, Object> postData = new HashMap<>();
                postData.put("ConsumerID", consumerId);
                postData.put("PlanArray", soldPlan.getEligiblePlans());
                postData.put("action", "update");
                postData.put("Zipcode", zipcode);
                postData.put("CountryID", soldPlan.getEligiblePlans().get(0).getCountryID());
                if (stateCode > 0) {
                    postData.put("StateCode", stateCode);
                }
                if (soldPlan.getEligiblePlans().get(0).getPriceDifference() > 0) {
                    postData.put("PayableAmount", soldPlan.getEligiblePlans().get(0).getPriceDifference());
                }

                paymentHandler = new PaymentInitializer(activity, this, this.createActivityResultCallback());
                paymentHandler.requestPayableAmount(apiComponent.getRemoteDataSource().getPayableAmount(postData));
            }
        }

    /**
     * No subscriptions are tracked here, so there is nothing to release.
     */
    @Override
    public void deleteSubscriberOnComplete(String reqType, Disposable addedSubscriber) {

    }

    /**
     * taskResult is a label for the next screen: "Buy a Plan" or "Activate a Plan".
     */
    private void openDevicePurchaseDate(String taskResult) {
        activity.startActivity(DevicePurchaseDateActivity.createIntent(
                activity, planGroups, activationFlow, taskResult));
        activity.overridePendingTransition(R.anim.enter_from_right, R.anim.stay);
    }

    /**
     * Launches the listed diagnostics tests with request code 8; onComplete case 8 stores the ids
     * or shows the failure dialog.
     */
    private void startDiagnosis(ArrayList<String> tests) {
        DiagnosisFeatureParameter featureParameter = DiagnosisUtilsKt2.buildFeatureParameter(activity.alrelioPref, tests, true, false, activity, 0);
        featureParameter.setDiagnosisSource(0);
        AlrelioApp.getAlrelio(activity.getApplicationContext()).startDiagnosisAssistance(activity, 1,
                featureParameter, null, this, 8);

    }

    /**
     * Forwards its argument unchanged as the date of purchase for the scanner screen.
     */
    private void openScanActivationCode(String dateOfPurchase) {
        activity.startActivity(ScanActivationCodeActivity.newIntent(activity,
                planGroups, activationFlow, dateOfPurchase));
        activity.overridePendingTransition(R.anim.enter_from_right, R.anim.stay);
    }

    /**
     * Passes the product, the plans and the ids gathered so far to the IBAN screen.
     */
    private void openIbanActivity(String dateOfPurchase, double productCost) {
        Intent intent = IBanNumberActivity.createIntent(activity, quanoLio, planGroups,
                dateOfPurchase, productCost, activationFlow, planCode, mirrorTestId, diagnosisUuid);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.enter_from_right, R.anim.stay);
    }

    /**
     * The new flow value is stored before the early return, so it applies even when no screen is
     * opened. Without a product, nothing starts unless the groups have a two-device test field.
     */
    private void setActivationFlow(int activationFlow) {
        this.activationFlow = activationFlow;
        if (quanoLio == null && !PlanUtilsKt.hasTddTestField(planGroups)) return;
        if (activationFlow == 1) {
            // With no date-related fields, activation starts at once with the product's own date
            // of purchase and a cost of 0, so no cost is sent because productCost was never set.
            if (!hasDeviceDop && !isRenewal && !isPlanPurchased && !hasActivatedPlan) {
                activateWithDate(activity.alrelioPref.getConsumerID(), quanoLio, quanoLio.getDateOfPurchase(),
                        planGroups, 0d);
            } else {
                openDevicePurchaseDate("Activate a Plan");
            }
        } else {
            // Any flow other than 1 opens the activation-code scanner.
            openScanActivationCode("Buy a Plan");
        }
    }

}
