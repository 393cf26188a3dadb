/*
 * Drives the service estimator screen: fetchIssues and fetchPriceCard show progress, build a
 * parameter map and hand the DataManager call to AlrelioApi.request under an API name. Results
 * come back through onSuccess or onFailure, where that name string picks the handler, so each name
 * passed to request must match a case in onSuccess. Issue lists are grouped on a computation
 * thread before reaching the view, price data goes straight to it, and progress is hidden after
 * either outcome. trackEstimateRequested separately logs an analytics event built from the chosen
 * product.
 */
package alrelio.android.consumer.service.serviceEstimator;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.estimator.EstimatorView;

import oneplus.consumer.android.R;

import app.common.AppUtils;
import app.common.AlrelioApi;

import logging.Logger;

import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.android.consumer.service.models.serviceRequests.Issue;
import alrelio.android.consumer.service.serviceEstimator.models.PriceModel;
import alrelio.android.consumer.webservice.model.AlrelioResponse;
import alrelio.base.sdk.android.qualifiers.BaseSdkApplicationContext;
import alrelio.base.sdk.android.scopes.BaseSdkActivityScope;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;
import alrelio.base.sdk.common.adapters.ItemEncapsulator;

import io.reactivex.rxjava3.core.Flowable;

import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import api.DataManager;
import analytics.AnalyticsHelper;

/**
 * Presenter for the estimator screen. AlrelioApi reports each request back through onSuccess or
 * onFailure, keyed by the API name string.
 */
@BaseSdkActivityScope
public class EstimatorPresenter extends ServiceEstimatorBasePresenter {

    /**
     * Same object as the BaseView handed to the base class, kept with the narrower type so the
     * estimator-specific view calls compile.
     */
    private final EstimatorView view;

    EstimatorPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, BaseView view, @BaseSdkApplicationContext Context context, AnalyticsHelper analyticsHelper) {
        super(dataManager, schedulerProvider, view, context, analyticsHelper);
        // Throws ClassCastException at construction if the injected view does not implement
        // EstimatorView.
        this.view = (EstimatorView) view;
    }

    private void handlePriceCard(AlrelioResponse<PriceModel> response) {
        // A response with null data is treated as a failure and only raises the generic error
        // toast.
        if (response.getData() != null) {
            PriceModel priceModel = response.getData();
            view.showPrice(priceModel);
            view.showEmptyState();
        } else {
            view.showToastMessage(context.getString(R.string.something_went_wrong), true);
        }
    }

    private void handleIssues(ArrayList<Issue> issues) {
        final ArrayList<ItemEncapsulator> arrayList = new ArrayList<>();
        // Non-null issues are grouped via encapsulateIssues on the computation scheduler and the
        // result is delivered to showItems on the main thread, so the grouping does not block the
        // UI.
        if (issues != null) {
            // Group the issues asynchronously and pass the result to the view
            Flowable.fromCallable(
                    () -> encapsulateIssues(issues)
            )
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(view::showItems);
        } else {
            // With no issues the view still gets showItems, with an empty list, so it can clear
            // what it shows.
            view.showItems(arrayList);
        }
    }

    void trackEstimateRequested(QuanoLio quanoLio, boolean hasWarranty, List<Issue> issues, String currencyCode) {
        // Nothing is logged unless both the QuanoLio and its product are present; issues is read
        // only for its size, so 3 selected issues become issue_count 3.
        if (quanoLio != null && quanoLio.getProduct() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("category", quanoLio.getProductSubcategoryName());
            bundle.putString("brand", quanoLio.getBrandName());
            bundle.putString("product", quanoLio.getQuanoLioName());
            // Warranty is sent as the string "yes" or "no" rather than a boolean.
            bundle.putString("warranty", hasWarranty ? "yes" : "no");
            bundle.putInt("issue_count", issues.size());
            analyticsHelper.logEvent("service_estimate_requested", bundle);
        }
    }

    public void fetchIssues(int productSubCatID, int brandID, long productID) {
        Logger.debug("getIssues called");
        view.showProgress();

        // These keys form the request for getIssuesList; fetchIssues(4, 12, 901L) sends
        // ProductSubCategoryID 4, BrandID 12 and ProductID 901.
        HashMap<String, Object> params = new HashMap<>();
        params.put("ProductSubCategoryID", productSubCatID);
        params.put("BrandID", brandID);
        params.put("ProductID", productID);

        // The name "getIssues" is what onSuccess switches on; the returned disposable joins
        // compositeDisposable with the presenter's other requests.
        compositeDisposable.add(AlrelioApi.request("getIssues", dataManager.getIssuesList(params), schedulerProvider, this, compositeDisposable));
    }

    public void fetchPriceCard(int productSubCatID, int brandID) {
        Logger.debug("getPriceCard called");
        view.showProgress();

        HashMap<String, Object> params = new HashMap<>();
        params.put("ProductSubCategoryID", productSubCatID);
        // Unlike fetchIssues, the price card request carries no product ID, only subcategory and
        // brand.
        params.put("BrandID", brandID);

        compositeDisposable.add(AlrelioApi.request("getPriceCard", dataManager.getPriceCard(params), schedulerProvider, this, compositeDisposable));
    }

    @Override
    public void onFailure(String apiName, AlrelioResponse response, HashMap<String, Object> requestHashMap) {
        if (view != null) {
            // Failures only stop the progress indicator; no message is shown here for either API.
            view.hideProgress();
        }
    }

    @Override
    public void onSuccess(String apiName, AlrelioResponse response, HashMap<String, Object> requestHashMap) {
        if (view != null) {
            switch (apiName) {
                case "getIssues":
                    Logger.info("getIssues call successful");
                    // Unchecked cast: the getIssues response data is assumed to be an ArrayList of
                    // Issue.
                    ArrayList<Issue> issues = (ArrayList<Issue>) response.getData();
                    handleIssues(issues);
                    break;
                case "getPriceCard":
                    Logger.info("getPriceCard call successful");
                    handlePriceCard(response);
                    break;
                // Unknown API names are ignored, but progress is still hidden below.
                default:
                    break;
            }
            // Progress is hidden once the handler has been dispatched, even though issue grouping
            // may still be running on its background thread.
            view.hideProgress();
        }
    }

    private static ArrayList encapsulateIssues(ArrayList<Issue> arrayList) {
        // Runs off the main thread when called from handleIssues, so it must not touch the view.
        return AppUtils.groupIssuesByCategory(arrayList);
    }
}
