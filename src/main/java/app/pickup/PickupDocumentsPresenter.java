/*
 * Sends two requests for the logistics screen through AlrelioApi, each tagged with an action name,
 * and turns their callbacks into view updates. Each call shows progress first and adds its
 * subscription to compositeDisposable. The callbacks branch on the action string, so the names
 * passed to AlrelioApi.request must match the case labels exactly.
 */
package app.pickup;

import android.content.Context;

import java.util.HashMap;

import app.common.AlrelioApi;

import api.DataManager;

import oneplus.consumer.android.R;

import logging.Logger;

import alrelio.android.consumer.service.models.serviceRequests.PickupDropLogisticsDetails;
import alrelio.android.consumer.webservice.model.AlrelioResponse;
import alrelio.base.sdk.android.qualifiers.BaseSdkApplicationContext;
import alrelio.base.sdk.android.scopes.BaseSdkActivityScope;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

// Loads the logistics details of a service request and e-mails its logistics documents.
@BaseSdkActivityScope
public class PickupDocumentsPresenter extends BaseLogisticsPresenter {

    /**
     * The same object as the base view, cast once so LogisticsView methods can be called. The
     * constructor throws if the view passed in is not a LogisticsView.
     */
    private final LogisticsView view;

    PickupDocumentsPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, BaseView view,
                             @BaseSdkApplicationContext Context context) {
        super(dataManager, schedulerProvider, view, context);
        this.view = (LogisticsView) view;
    }

    /**
     * The request ID goes under the key ConsumerServiceRequestID. The result comes back through
     * the callbacks tagged getPickupDropLogisticsDetails.
     */
    void fetchLogisticsDetails(int requestId) {
        Logger.debug("getPickupDropLogisticsDetails called");
        view.showProgress();
        HashMap<String, Object> params = new HashMap<>();
        params.put("ConsumerServiceRequestID", requestId);
        // AlrelioApi.request receives this presenter as the callback target, along with the same
        // compositeDisposable that its result is added to.
        compositeDisposable.add(
                AlrelioApi.request(
                        "getPickupDropLogisticsDetails",
                        dataManager.getLogisticsRequestDetails(params),
                        schedulerProvider,
                        this,
                        compositeDisposable));
    }

    void sendLogisticsDocsByEmail(int requestId, String email) {
        Logger.debug("sendEmail called");
        view.showProgress();
        HashMap<String, Object> params = new HashMap<>();
        params.put("ConsumerServiceRequestID", requestId);
        // Besides the request ID, the address is sent under the key EmailID.
        params.put("EmailID", email);
        compositeDisposable.add(
                AlrelioApi.request(
                        "sendLogisticsDocs",
                        dataManager.sendLogisticsDocument(params),
                        schedulerProvider,
                        this,
                        compositeDisposable));
    }

    @Override
    public void onError(String action, Throwable errorResponse, HashMap<String, Object> reqParams) {
        // Base handling runs first, then a generic error toast; the message is never taken from
        // the throwable.
        super.onError(action, errorResponse, reqParams);
        if (view != null) {
            view.hideProgress();
            view.showToastMessage(context.getString(R.string.something_went_wrong), true);
        }
    }

    @Override
    public void onFailure(String action, AlrelioResponse response, HashMap<String, Object> reqParams) {
        // Unlike onError, this does not call super. A failed fetch shows a generic message, a
        // failed send shows the server's message from the response, and any other action only
        // hides progress.
        if (view != null) {
            view.hideProgress();
            switch (action) {
                case "getPickupDropLogisticsDetails":
                    view.showToastMessage(context.getString(R.string.something_went_wrong), true);
                    break;
                case "sendLogisticsDocs":
                    view.showToastMessage(response.getMsg(), true);
                    break;
            }
        }
    }

    @Override
    public void onSuccess(String action, AlrelioResponse response, HashMap<String, Object> reqParams) {
        // For a fetch, the response data is cast to PickupDropLogisticsDetails and handed to the
        // view; for a send, the view is told the e-mail went out.
        if (view != null) {
            view.hideProgress();
            switch (action) {
                case "getPickupDropLogisticsDetails":
                    view.showLogisticsDetails((PickupDropLogisticsDetails) response.getData());
                    break;
                case "sendLogisticsDocs":
                    view.onEmailSent();
                    break;
            }
        }
    }
}
