/*
 * Sends a service rating to the backend and turns API callbacks into view updates, choosing the
 * branch by API name. The activity calls submitRating, which shows progress, builds a RateRequest
 * and starts the call through AlrelioApi.request under the name "rateService", passing this
 * presenter as the callback. onSuccess, onFailure and onError then switch on that name. A
 * successful rating ends in the view's showProgress2, which the activity uses to log the analytics
 * event and close. Results named "getDevicesUnderRepair" go to showProducts or hide both
 * indicators, and logRatingEvent builds the analytics bundle from product and request details.
 */
package alrelio.android.consumer.service.rateService;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;

import oneplus.consumer.android.R;

import analytics.AnalyticsHelper;

import app.common.AlrelioApi;

import api.DataManager;

import app.products.ProductListView;

import logging.Logger;

import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.android.consumer.service.models.rate.RateRequest;
import alrelio.android.consumer.webservice.model.AlrelioResponse;
import alrelio.base.sdk.android.qualifiers.BaseSdkApplicationContext;
import alrelio.base.sdk.android.scopes.BaseSdkActivityScope;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

@BaseSdkActivityScope
public class RatePresenter extends BaseRatePresenter {

    /**
     * The constructor casts the injected BaseView, so any view passed in must implement
     * ProductListView or construction fails with a ClassCastException.
     */
    private final ProductListView view;

    RatePresenter(final DataManager dataManager, final SchedulerProvider schedulerProvider, final BaseView view, @BaseSdkApplicationContext final Context context, final AnalyticsHelper analyticsHelper) {
        super(dataManager, schedulerProvider, view, context, analyticsHelper);
        this.view = (ProductListView) view;
    }

    /**
     * The warranty flag is sent as the string "yes" or "no" rather than a boolean, while both ids
     * and the rating go in as ints.
     */
    public void logRatingEvent(final String subcategoryName, final String brandName, final String productName, final int serviceRequestId, final int serviceTypeId, final boolean isWarrantyApplicable, final int rating) {
        final Bundle bundle = new Bundle();
        bundle.putString("category", subcategoryName);
        bundle.putString("brand", brandName);
        bundle.putString("product", productName);
        bundle.putInt("request_id", serviceRequestId);
        bundle.putInt("request_type_id", serviceTypeId);
        bundle.putString("service_under_warranty", isWarrantyApplicable ? "yes" : "no");
        bundle.putInt("rating", rating);
        analyticsHelper.logEvent("service_rating_given", bundle);
    }

    /**
     * Progress is shown before the request is built; every "rateService" branch in the three
     * callbacks hides it again.
     */
    void submitRating(final float rating, final int consumerServiceRequestId, final String feedback, final String userProblems) {
        Logger.debug("submitRating called");
        view.showProgress();
        final RateRequest request = new RateRequest();
        request.setRating(rating);
        request.setFeedback(feedback);
        request.setUserProblems(userProblems);
        request.setConsumerServiceRequestId(consumerServiceRequestId);

        // The tag "rateService" must match the case labels in onError, onFailure and onSuccess; if
        // they differ, no branch runs and the loading dialog stays on screen.
        compositeDisposable.add(AlrelioApi.request("rateService", dataManager.rateServiceRequest(request), schedulerProvider, this, compositeDisposable));
    }

    @Override
    public void onError(final String apiName, final Throwable error, final HashMap<String, Object> headers) {
        // view is final and set once in the constructor, so this check only matters when the
        // injected view was null.
        if (view != null) {
            switch (apiName) {
                case "rateService":
                    view.hideProgress();
                    break;
                case "getDevicesUnderRepair":
                    view.hideProgress();
                    view.hideProgress2();
                    break;
                default:
                    // Do nothing
                    break;
            }
        }
        // Only onError hands over to the base presenter; onFailure and onSuccess do all their
        // handling here.
        super.onError(apiName, error, headers);
    }

    @Override
    public void onFailure(final String apiName, final AlrelioResponse response, final HashMap<String, Object> headers) {
        if (view != null) {
            switch (apiName) {
                case "rateService":
                    view.hideProgress();
                    break;
                case "getDevicesUnderRepair":
                    // Offline failures for this call leave both progress indicators as they are;
                    // only online failures clear them.
                    if (!response.isOffline()) {
                        view.hideProgress();
                        view.hideProgress2();
                    }
                    break;
                default:
                    // Do nothing
                    break;
            }
        }
    }

    @Override
    public void onSuccess(final String apiName, final AlrelioResponse response, final HashMap<String, Object> headers) {
        switch (apiName) {
            case "rateService":
                // Hiding progress before showProgress2 matters because the activity's
                // showProgress2 logs the event and then finishes the screen.
                if (view != null) {
                    view.hideProgress();
                    view.showToastMessage(context.getString(R.string.thank_you_for_rating), false);
                    view.showProgress2();
                }
                break;
            case "getDevicesUnderRepair":
                // Offline responses are ignored entirely, so neither the indicator nor the product
                // list changes.
                if (view != null && !response.isOffline()) {
                    view.hideProgress();
                    // response.getData() is cast without a check and must hold a list of
                    // QuanoLio.
                    view.showProducts((ArrayList<QuanoLio>) response.getData());
                }
                break;
            default:
                // Do nothing
                break;
        }
    }
}
