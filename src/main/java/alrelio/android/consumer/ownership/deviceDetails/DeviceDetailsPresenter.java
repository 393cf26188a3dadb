/*
 * Turns screen requests into tagged server calls through AlrelioApi.request, each added to
 * compositeDisposable, with this presenter as the callback. onSuccess and onFailure switch on the
 * same tag strings the requests use, and onError falls through to onFailure with no response.
 * fetchProductDetails chains into fetchPlanGroups only after the product comes back, so plan
 * groups are requested with the server's product fields. The view passed in must be an
 * InsurancePlansView, or the constructor's cast throws.
 */
package alrelio.android.consumer.ownership.deviceDetails;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;

import oneplus.consumer.android.R;

import analytics.AnalyticsHelper;

import api.DataManager;

import app.common.AlrelioApi;
import app.common.DisposableManager;
import app.insurance.InsurancePlansView;

import alrelio.base.sdk.android.AppState;
import alrelio.android.consumer.data.models.EnrollmentPlanDetail;
import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.android.consumer.insurance.models.PlanGroup;
import alrelio.android.consumer.webservice.model.AlrelioResponse;
import alrelio.base.sdk.android.qualifiers.BaseSdkApplicationContext;
import alrelio.base.sdk.android.scopes.BaseSdkActivityScope;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;
import alrelio.base.sdk.util.ReadDeviceUtils;

/**
 * Presenter for DeviceDetailsActivity: the product's details and the plan groups it can buy, the
 * enrollment plans it is in, a refresh of the product and its deletion. A deleted product is
 * reported through showNoPlans, which closes the screen.
 */
@BaseSdkActivityScope
public class DeviceDetailsPresenter extends DeviceDetailsPresenterBase {
    /**
     * The same view object the base class holds, cast once so the InsurancePlansView methods can
     * be called.
     */
    private final InsurancePlansView view;

    DeviceDetailsPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, BaseView view,
                           @BaseSdkApplicationContext Context context, AnalyticsHelper analyticsHelper) {
        super(dataManager, schedulerProvider, view, context, analyticsHelper);
        this.view = (InsurancePlansView) view;
    }

    /**
     * Reads this handset's product as the server holds it, then the plan groups it is eligible
     * for. Both answers reach the view; a failed plan lookup still lets the plans tab load.
     */
    void fetchProductDetails(int consumerId, QuanoLio product, ReadDeviceUtils deviceUtils) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("ConsumerID", consumerId);
        params.put("QuanoLioID", product.getQuanoLioID());
        // ProductUniqueID is the IMEI read from this handset, not a field of the passed product.
        params.put("ProductUniqueID", deviceUtils.getIMEINumber());
        // params is handed back to the callbacks, which is how onSuccess later reads ConsumerID
        // for the plan-group request.
        compositeDisposable.add(AlrelioApi.request("getDeviceDetails",
                dataManager.getDeviceDetails(params), schedulerProvider, this, params));
    }

    /**
     * Called only from the getDeviceDetails success branch, with the product the server returned.
     */
    private void fetchPlanGroups(int consumerId, QuanoLio product) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("ConsumerID", consumerId);
        params.put("QuanoLioID", product.getQuanoLioID());
        params.put("ProductSubCategoryID", product.getProductSubCategoryID());
        params.put("BrandID", product.getBrandID());
        params.put("ProductID", product.getProductID());
        compositeDisposable.add(AlrelioApi.request("fetchEligiblePlans",
                dataManager.fetchEligiblePlans(params), schedulerProvider, this, params));
    }

    /**
     * The enrollment plans that hold this product.
     */
    void fetchPlans(int consumerId, QuanoLio product) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("ConsumerID", consumerId);
        params.put("QuanoLioID", product.getQuanoLioID());
        params.put("BrandID", product.getBrandID());
        params.put("ProductSubCategoryID", product.getProductSubCategoryID());
        params.put("ProductID", product.getProductID());
        // Calls checkDeviceEnrollmentEligibility under the tag "fetchPlans", and its data is read
        // as a list of EnrollmentPlanDetail.
        compositeDisposable.add(AlrelioApi.request("fetchPlans",
                dataManager.checkDeviceEnrollmentEligibility(params), schedulerProvider, this, params));
    }

    void refreshProduct(long quanoLioId) {
        HashMap<String, Object> params = new HashMap<>();
        // The ID is stored as a long here, unlike the int-typed IDs the other requests take from
        // QuanoLio.
        params.put("QuanoLioID", quanoLioId);
        compositeDisposable.add(AlrelioApi.request("getQuanoLioDetails",
                dataManager.getQuanoLioDetails(params), schedulerProvider, this, params));
    }

    void deleteProduct(QuanoLio product) {
        // Progress is shown before the request and hidden in both the success and failure branches
        // of deleteQuanoLio, and onError reaches the failure branch too.
        view.showProgress();
        HashMap<String, Object> params = new HashMap<>();
        params.put("QuanoLioID", product.getQuanoLioID());
        params.put("ConsumerID", product.getConsumerID());
        compositeDisposable.add(AlrelioApi.request("deleteQuanoLio",
                dataManager.deleteQuanoLio(params), schedulerProvider, this, params));
    }

    void trackDeletion(String category, String brand, String product) {
        Bundle extras = new Bundle();
        extras.putString("category", category);
        extras.putString("brand", brand);
        extras.putString("product", product);
        // Logs "product_deleted" with the three names as string extras; a null name is stored as
        // null.
        analyticsHelper.logEvent("product_deleted", extras);
    }

    @Override
    public void onSuccess(String tag, AlrelioResponse response, HashMap<String, Object> params) {
        switch (tag) {
            case "getDeviceDetails": {
                QuanoLio product = (QuanoLio) response.getData();
                if (product != null) {
                    view.showProductPlans(product);
                    // ConsumerID is unboxed from the Integer that fetchProductDetails put into
                    // params.
                    fetchPlanGroups((int) params.get("ConsumerID"), product);
                } else {
                    // A missing product is handled like a failure, so the plan groups view still
                    // receives a null and can finish loading.
                    view.showPlanGroups(null);
                }
                break;
            }
            case "fetchEligiblePlans":
                // Unchecked cast: a null payload reaches the view as null.
                view.showPlanGroups((ArrayList<PlanGroup>) response.getData());
                break;
            case "fetchPlans":
                view.showEnrolledPlans((ArrayList<EnrollmentPlanDetail>) response.getData());
                break;
            case "getQuanoLioDetails":
                // The refresh that coming back online started is over, so calls run again.
                AppState.setAppState(AppState.ONLINE);
                // A refresh with no data leaves the shown product unchanged.
                if (response.getData() != null) {
                    view.showProductPlans((QuanoLio) response.getData());
                }
                break;
            case "deleteQuanoLio":
                view.hideProgress();
                // Publishes the deleted product's ID under "deleteDevice" before the screen is
                // told there are no plans.
                DisposableManager.publish("deleteDevice", params.get("QuanoLioID"));
                view.showNoPlans();
                break;
        }
    }

    @Override
    public void onFailure(String tag, AlrelioResponse response, HashMap<String, Object> params) {
        // Tags not listed here are ignored in both switches.
        switch (tag) {
            case "getDeviceDetails":
            case "fetchEligiblePlans":
                view.showPlanGroups(null);
                break;
            case "fetchPlans":
                view.showEnrolledPlans(null);
                break;
            case "getQuanoLioDetails":
                AppState.setAppState(AppState.ONLINE);
                break;
            case "deleteQuanoLio":
                view.hideProgress();
                // Prefers the server's message. A null response, as passed from onError, or an
                // empty message falls back to something_went_wrong.
                view.showToastMessage(response != null && !TextUtils.isEmpty(response.getMsg())
                        ? response.getMsg() : context.getString(R.string.something_went_wrong), true);
                break;
        }
    }

    @Override
    public void onError(String tag, Throwable throwable, HashMap<String, Object> params) {
        // Runs the base error handling first, then the tag's failure branch with a null response.
        // Of the failure branches, only deleteQuanoLio reads the response, and it checks for null
        // first.
        super.onError(tag, throwable, params);
        onFailure(tag, null, params);
    }
}
