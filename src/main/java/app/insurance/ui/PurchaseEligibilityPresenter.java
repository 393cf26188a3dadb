/*
 * Presenter for the plan purchase eligibility flow: it loads the default device, fetches eligible
 * plan groups, checks whether one plan can be bought and logs an analytics event for that check.
 * Requests go through AlrelioApi.request under the keys "getDefaultDeviceDetails",
 * "fethEligiblePlans" and "checkEligibility", and onSuccess, onError and onFailure switch on the
 * same keys to update PurchaseEligibilityView. Device identifiers come from a ReadDeviceUtils
 * built in the constructor from the view, which therefore has to be a BaseBindingActivity as well
 * as the view.
 */
package app.insurance.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import api.DataManager;

import app.map.BaseBindingActivity;

import java.util.ArrayList;
import java.util.HashMap;

import oneplus.consumer.android.R;

import app.common.AlrelioApi;

import alrelio.android.consumer.android.AlrelioApp;
import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.android.consumer.insurance.models.PlanDetail;
import alrelio.android.consumer.insurance.models.PurchaseEligibility;
import alrelio.android.consumer.webservice.model.AlrelioResponse;
import alrelio.base.sdk.android.qualifiers.BaseSdkApplicationContext;
import alrelio.base.sdk.android.scopes.BaseSdkActivityScope;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;
import alrelio.base.sdk.data.AlrelioPref;
import alrelio.base.sdk.util.ReadDeviceUtils;

import analytics.AnalyticsHelper;

@BaseSdkActivityScope
public class PurchaseEligibilityPresenter extends BasePlanPresenter {

    private final PurchaseEligibilityView view;
    /**
     * Used by checkEligibility for the device identifiers; fetchDefaultDevice and
     * fetchEligiblePlans use the ReadDeviceUtils they are given or build instead.
     */
    private final ReadDeviceUtils deviceUtils;

    /**
     * Source of the consumer ID in checkEligibility and passed to each ReadDeviceUtils.getInstance
     * call.
     */
    private final AlrelioPref pref;

    PurchaseEligibilityPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
                                 BaseView view, @BaseSdkApplicationContext Context context,
                                 AnalyticsHelper analyticsHelper, AlrelioPref prefProvider) {
        super(dataManager, schedulerProvider, view, context, analyticsHelper);
        this.view = (PurchaseEligibilityView) view;
        // The view is also cast to BaseBindingActivity here; a view that is not one makes
        // construction throw ClassCastException.
        deviceUtils = ReadDeviceUtils.getInstance((BaseBindingActivity) view, prefProvider);
        this.pref = prefProvider;
    }

    /**
     * Holds the plan and product keys shared by analytics events; callers add event-specific keys
     * to the returned bundle.
     */
    private Bundle buildAnalyticsBundle(QuanoLio product, PlanDetail planDetail) {
        Bundle bundle = new Bundle();
        bundle.putString("plan_name", planDetail.getPlanDisplayName());
        bundle.putString("plan_type", planDetail.getPlanType());
        bundle.putString("plan_validity", planDetail.getPlanValidity());
        bundle.putString("brand", product.getBrandName());
        bundle.putInt("consumer_product_id", product.getQuanoLioID());
        return bundle;
    }

    /**
     * A default device already held by AlrelioApp is shown at once with no request and no progress
     * indicator; only when none is held is it fetched, using the deviceUtils argument rather than
     * the field.
     */
    public void fetchDefaultDevice(int consumerID, ReadDeviceUtils deviceUtils) {
        QuanoLio defaultDeviceProduct = AlrelioApp.getDefaultDeviceProduct();

        if (defaultDeviceProduct == null) {
            view.showProgress();
            HashMap<String, Object> params = new HashMap<>();
            params.put("ConsumerID", consumerID);
            params.put("ProductUniqueID", deviceUtils.getIMEINumber());
            compositeDisposable.add(AlrelioApi.request("getDefaultDeviceDetails",
                    dataManager.defaultDeviceParams(params), schedulerProvider,
                    this, compositeDisposable));
        } else {
            view.showProduct(defaultDeviceProduct);
        }
    }

    /**
     * Blank storage or RAM values are replaced with readings from the given activity's device,
     * e.g. parsedRAM "" becomes deviceUtils.getRAM(). DateOfPurchase is sent only when non-empty
     * and ProductPurchaseCost only when above zero, so a cost of 0 leaves the key out.
     */
    public void fetchEligiblePlans(int consumerId, int quanoLioId,
                                   String productPurchaseDate, String parsedStorageCapacity,
                                   String parsedRAM, long sku, int countryID,
                                   BaseBindingActivity activity, double productPurchaseCost) {
        view.showProgress();

        ReadDeviceUtils deviceUtils = ReadDeviceUtils.getInstance(activity, pref);
        if (TextUtils.isEmpty(parsedStorageCapacity)) {
            parsedStorageCapacity = deviceUtils.getStorageCapacity();
        }

        if (TextUtils.isEmpty(parsedRAM)) {
            parsedRAM = deviceUtils.getRAM();
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("ConsumerID", consumerId);
        params.put("QuanoLioID", quanoLioId);
        if (!TextUtils.isEmpty(productPurchaseDate)) {
            params.put("DateOfPurchase", productPurchaseDate);
        }
        params.put("CountryID", countryID);
        params.put("StorageCapacity", parsedStorageCapacity);
        params.put("RAM", parsedRAM);
        params.put("SKU", sku);
        if (productPurchaseCost > 0)
            params.put("ProductPurchaseCost", productPurchaseCost);

        // Built after the fallbacks above, so the filter carries the same storage value as the
        // StorageCapacity key, including a device reading.
        HashMap<String, Object> extraFieldParams = new HashMap<>();
        extraFieldParams.put("Type", "StorageCapacity");
        extraFieldParams.put("Value", parsedStorageCapacity);

        params.put("ExtraFilter", extraFieldParams);

        compositeDisposable.add(AlrelioApi.request("fethEligiblePlans", dataManager.eligiblePlansParams(params),
                schedulerProvider, this, compositeDisposable));
    }

    /**
     * Unlike fetchEligiblePlans, DateOfPurchase is always put in the map, even when purchaseDate
     * is empty or null. The device identifiers come from the deviceUtils field built in the
     * constructor.
     */
    public void checkEligibility(int planId, String purchaseDate, double productPurchaseCost) {
        view.showProgress();
        HashMap<String, Object> paramsRequest = new HashMap<>();
        paramsRequest.put("PlanID", planId);
        paramsRequest.put("DateOfPurchase", purchaseDate);
        paramsRequest.put("getStatusMessage", true);
        paramsRequest.put("ProductUniqueID", deviceUtils.getIMEINumber());
        paramsRequest.put("DownloadedDeviceUniqueKey", deviceUtils.getDeviceSerial(pref));
        paramsRequest.put("AlternateUniqueKey", deviceUtils.getAlternateIMEI());
        paramsRequest.put("ConsumerID", pref.getConsumerID());
        if (productPurchaseCost > 0)
            paramsRequest.put("ProductPurchaseCost", productPurchaseCost);
        compositeDisposable.add(AlrelioApi.request("checkEligibility", dataManager.eligibilityParams(paramsRequest), schedulerProvider, this, compositeDisposable));
    }

    /**
     * Starts from the shared plan and product bundle, then adds the product's category, name and
     * purchase date; eligibility is sent as the strings "yes" or "no".
     */
    public void logEligibilityCheck(HashMap<String, String> campaignParamsMap, QuanoLio quanoLio,
                                    PlanDetail planDetail, boolean isEligible) {
        Bundle bundle = buildAnalyticsBundle(quanoLio, planDetail);
        bundle.putString("category", quanoLio.getProductSubcategoryName());
        bundle.putString("product", quanoLio.getQuanoLioName());
        bundle.putString("eligibility", isEligible ? "yes" : "no");
        bundle.putString("date_of_purchase", quanoLio.getDateOfPurchase());
        analyticsHelper.logEvent(bundle, "plan_sales_eligibility_check", campaignParamsMap);
    }

    @Override
    public void onError(String prefKey, Throwable error, HashMap<String, Object> params) {
        // Base error handling runs before the per-key reactions below.
        super.onError(prefKey, error, params);

        switch (prefKey) {
            case "getDefaultDeviceDetails":
            case "checkEligibility":
                view.hideProgress();
                view.showToastMessage(context.getString(R.string.something_went_wrong), true);
                break;
            // For a failed plan fetch only the availability flag is cleared; no toast is shown.
            case "fethEligiblePlans":
                view.setPlansAvailable(false);
                break;
        }
    }

    @Override
    public void onFailure(String prefKey, AlrelioResponse failureResponse, HashMap<String, Object> params) {
        // Progress is hidden for every key, including "getDefaultDeviceDetails", which has no
        // further case below.
        view.hideProgress();
        switch (prefKey) {
            case "fethEligiblePlans":
            case "checkEligibility":
                view.showToastMessage(context.getString(R.string.something_went_wrong), true);
                view.setPlansAvailable(false);
                break;
        }
    }

    @Override
    public void onSuccess(String prefKey, AlrelioResponse response, HashMap<String, Object> params) {
        // Each case casts getData() to the type that request returns; a response of another shape
        // for that key throws ClassCastException.
        view.hideProgress();
        switch (prefKey) {
            case "getDefaultDeviceDetails":
                QuanoLio quanoLio = (QuanoLio) response.getData();
                view.showProduct(quanoLio);
                break;
            case "fethEligiblePlans":
                view.showPlanGroups((ArrayList<alrelio.android.consumer.insurance.models.PlanGroup>) response.getData());
                break;
            case "checkEligibility":
                PurchaseEligibility purchaseEligibility = (PurchaseEligibility) response.getData();
                view.showPurchaseEligibility(purchaseEligibility);
                break;
        }
    }
}
