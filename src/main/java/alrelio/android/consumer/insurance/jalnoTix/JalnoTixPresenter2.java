/*
 * Sends plan and voucher activation requests and turns their outcomes into calls on the purchase
 * view. Each activation method builds a key-value request body, stores the plan and row index it
 * concerns, and hands the call to AlrelioApi.request with a tag. onSuccess, onFailure and onError
 * later pick the view method by that tag. Both request kinds share the stored plan and index, so a
 * reply reports whichever plan the latest activation call set. Two further methods log activation
 * success or failure to analytics.
 */
package alrelio.android.consumer.insurance.jalnoTix;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;

import api.DataManager;
import app.common.AlrelioApi;
import app.insurance.plans.PlanPurchaseView;

import oneplus.consumer.android.R;

import logging.Logger;

import alrelio.android.consumer.android.AlrelioApp;
import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.android.consumer.insurance.models.ActivationCode;
import alrelio.android.consumer.insurance.models.PlanDetail;
import alrelio.android.consumer.webservice.model.AlrelioResponse;
import alrelio.base.sdk.android.qualifiers.BaseSdkApplicationContext;
import alrelio.base.sdk.android.scopes.BaseSdkActivityScope;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

@BaseSdkActivityScope
class JalnoTixPresenter2 extends BaseJalnoTixPresenter2 {

    private final PlanPurchaseView view;
    private int selectedPlanIndex;
    private PlanDetail selectedPlan;

    JalnoTixPresenter2(DataManager dataManager, SchedulerProvider schedulerProvider, BaseView view, @BaseSdkApplicationContext Context context, analytics.AnalyticsHelper analyticsHelper) {
        super(dataManager, schedulerProvider, view, context, analyticsHelper);
        // Throws ClassCastException unless the injected view is a PlanPurchaseView.
        this.view = (PlanPurchaseView) view;
    }

    public void activatePlans(int productId, int quanoLioId, String purchaseDate, ArrayList<ActivationCode> codes, PlanDetail plan, int position, double price, boolean checkMirror, int mirrorResult, boolean isVoucher, String mirrorInvoiceCode, String dType, String iBanNumber) {
        Logger.log("activatePlans called");

        HashMap<String, Object> data = new HashMap<>();
        data.put("QuanoLioID", quanoLioId);
        data.put("ConsumerID", productId);
        // Status is always sent as 1. The date key depends on isVoucher, so only one of the two
        // date keys is present.
        data.put("Status", 1);
        if (isVoucher)
            data.put("DateOfPurchaseOfVoucher", purchaseDate);
        else
            data.put("DateOfPurchase", purchaseDate);
        data.put("ActivationCodes", codes);

        // Compared exactly to zero: a price of 0.0 leaves ProductPurchaseCost out of the body,
        // while 499.0 sends it.
        if (price != 0)
            data.put("ProductPurchaseCost", price);

        // Both mirror test fields are sent together and only when checkMirror is set; otherwise
        // mirrorResult and mirrorInvoiceCode are ignored.
        if (checkMirror) {
            data.put("MirrorTestResult", mirrorResult);
            data.put("MirrorTestReferenceID", mirrorInvoiceCode);
        }

        // Null and empty strings both count as absent, so the key is left out rather than sent
        // blank.
        if (!TextUtils.isEmpty(dType))
            data.put("DiagnosisUUID", dType);

        if (!TextUtils.isEmpty(iBanNumber))
            data.put("IBAN", iBanNumber);

        // Set before the request starts, because the callbacks read these fields to tell the view
        // which row a reply belongs to.
        this.selectedPlan = plan;
        this.selectedPlanIndex = position;
        // This tag must match a case label in the three callbacks; otherwise replies fall through
        // and nothing reaches the view.
        compositeDisposable.add(AlrelioApi.request("verifyAndActivatePlans", dataManager.verifyAndActivatePlans(data),
                schedulerProvider, this, compositeDisposable));
    }

    void activateVoucherPlans(int productId, int quanoLioId,  String purchaseDate, ArrayList<ActivationCode> codes, PlanDetail plan, int position, double price, ArrayList<Integer> planIds, boolean checkMirror, int mirrorResult, boolean isVoucher, String mirrorInvoiceCode, String dType, String iBanNumber) {

        // Each code is given planIds in place before sending. When codes is null the loop is
        // skipped, but VoucherCodes is still put with a null value.
        if (codes != null)
            for(ActivationCode code : codes)
                code.setPlanArray(planIds);

        HashMap<String, Object> data = new HashMap<>();
        data.put("QuanoLioID", quanoLioId);
        data.put("ConsumerID", productId);
        data.put("Status", 1);
        if (isVoucher)
            data.put("DateOfPurchaseOfVoucher", purchaseDate);
        else
            data.put("DateOfPurchase", purchaseDate);
        // Same body as activatePlans, except the codes go under VoucherCodes instead of
        // ActivationCodes.
        data.put("VoucherCodes", codes);

        if (price != 0)
            data.put("ProductPurchaseCost", price);

        if (checkMirror) {
            data.put("MirrorTestResult", mirrorResult);
            data.put("MirrorTestReferenceID", mirrorInvoiceCode);
        }
        if (!TextUtils.isEmpty(dType))
            data.put("DiagnosisUUID", dType);

        if (!TextUtils.isEmpty(iBanNumber))
            data.put("IBAN", iBanNumber);

        this.selectedPlan = plan;
        this.selectedPlanIndex = position;


        compositeDisposable.add(AlrelioApi.request("verifyAndActivateVoucherPlans", dataManager.verifyAndActivateVoucherPlans(data),
                schedulerProvider, this, compositeDisposable));
    }

    @Override
    public void onError(String requestTag, Throwable error, HashMap<String, Object> requestData) {
        // The base handling runs first, then the progress indicator is hidden for every tag, not
        // only the two activation ones.
        super.onError(requestTag, error, requestData);

        view.hideProgress();
        switch (requestTag) {
            case "verifyAndActivateVoucherPlans":
            case "verifyAndActivatePlans":
                Logger.log(error.getLocalizedMessage());
                Logger.log(error.getMessage());
                view.showToastMessage(context.getString(R.string.something_went_wrong), true);
                // The view gets back the plan and index stored by the last activation call.
                view.showPlanDetail(selectedPlan, selectedPlanIndex);
                break;
        }
    }

    @Override
    public void onFailure(String requestTagg, AlrelioResponse response, HashMap<String, Object> params) {

        // Plan failures and voucher failures go to different view methods, each given the server
        // response with the stored plan and index.
        switch (requestTagg) {
            case "verifyAndActivatePlans":
                view.showPlanEligibility(response, selectedPlan, selectedPlanIndex);
                break;
            case "verifyAndActivateVoucherPlans":
                view.showSoldPlans(response, selectedPlan, selectedPlanIndex);
                break;
        }
    }

    @Override
    public void onSuccess(String requestTagg, AlrelioResponse response, HashMap<String, Object> params) {

        switch (requestTagg) {
            case "verifyAndActivatePlans":
                view.showPlanStatus(response, selectedPlan, selectedPlanIndex);
                break;
            case "verifyAndActivateVoucherPlans":
                view.showSoldPlanList(response, selectedPlan, selectedPlanIndex);
                break;
        }
    }

    public void showActivationScreen() {
        // Hands the view the app's default device product as read at the time of this call.
        view.showQuanoLio(AlrelioApp.getDefaultDeviceProduct());
    }

    /**
     * Carries the same five keys as buildAnalyticsBundle. The map form goes to trackEvent and the
     * bundle form to logEvent.
     */
    private HashMap<String, Object> buildAnalyticsMap(QuanoLio cp, PlanDetail plan, String purchaseDate) {
        HashMap<String, Object> eventMap = new HashMap<>();
        eventMap.put("plan_name", plan.getPlanDisplayName());
        eventMap.put("category", cp.getProductSubcategoryName());
        eventMap.put("brand", cp.getBrandName());
        eventMap.put("product", cp.getQuanoLioName());
        eventMap.put("date_of_purchase", purchaseDate);
        return eventMap;
    }

    private Bundle buildAnalyticsBundle(QuanoLio cp, PlanDetail plan, String purchaseDate) {
        Bundle b = new Bundle();
        b.putString("plan_name", plan.getPlanDisplayName());
        b.putString("category", cp.getProductSubcategoryName());
        b.putString("brand", cp.getBrandName());
        b.putString("product", cp.getQuanoLioName());
        b.putString("date_of_purchase", purchaseDate);
        return b;
    }

    public void logPlanActivated(QuanoLio cp, PlanDetail plan, String purchaseDate, int planPurchaseId) {

        // Nothing is logged when the plan or product is missing, and the caller is not told.
        if (plan == null || cp == null)
            return;

        Bundle bundle = buildAnalyticsBundle(cp, plan, purchaseDate);
        bundle.putInt("sold_plan_id", planPurchaseId);
        analyticsHelper.logEvent(bundle, "plan_sales_plan_activated", null);
    }

    public void logJalnoTixFailed(QuanoLio cp, PlanDetail plan, String purchaseDate, String reason) {

        if (plan == null || cp == null)
            return;

        HashMap<String, Object> eventMap = buildAnalyticsMap(cp, plan, purchaseDate);
        // The failure event adds a free-text reason to the five shared keys.
        eventMap.put("reason", reason);
        analyticsHelper.trackEvent(eventMap, "plan_sales_plan_activated_failed");
    }
}
