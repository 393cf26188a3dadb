/*
 * Presenter for one repair request: it cancels the request, loads its details and asks the backend
 * to email logistics documents, each through AlrelioApi.request with a string tag and a disposable
 * kept in compositeDisposable. Results return through onSuccess, onFailure or onError, which
 * switch on the tag and call RepairRequestView methods. After a cancel succeeds it also passes the
 * request ID to LocalNotificationUtils on a background thread.
 */
package repairrequest;

import android.content.Context;
import android.os.AsyncTask;

import java.util.HashMap;

import oneplus.consumer.android.R;

import app.common.AlrelioApi;

import logging.Logger;

import app.notifications.LocalNotificationUtils;

import api.DataManager;

import analytics.AnalyticsHelper;

import alrelio.android.consumer.service.models.track.RequestDetails;
import alrelio.android.consumer.webservice.model.AlrelioResponse;
import alrelio.base.sdk.android.qualifiers.BaseSdkApplicationContext;
import alrelio.base.sdk.android.scopes.BaseSdkActivityScope;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

@BaseSdkActivityScope
public class RepairRequestPresenter extends RepairRequestBasePresenter {
    private final RepairRequestView view;
    private final Context context;

    RepairRequestPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
                           BaseView view, @BaseSdkApplicationContext Context context,
                           AnalyticsHelper AnalyticsHelper) {

        super(dataManager, schedulerProvider, view, context, AnalyticsHelper);
        this.view = (RepairRequestView) view;
        this.context = context;

    }


    /**
     * Reads ConsumerServiceRequestID from the map onSuccess receives; the cast unboxes an Integer,
     * so a missing key throws NullPointerException and a non-Integer value throws
     * ClassCastException.
     */
    private void cancelNotification(HashMap<String, Object> requestCallParams) {
        int requestID = (int) requestCallParams.get("ConsumerServiceRequestID");
        LocalNotificationUtils.cancelOldNotificationAndScheduleNewNotification(context, requestID);
    }


    /*call method to call cancel repair service request api call at backend*/
    public void cancelRepairRequest(int requestId, String cancelReason, int productId) {

        view.showProgress();
        HashMap<String, Object> params = new HashMap<>();
        params.put("ConsumerServiceRequestID", requestId);
        params.put("Remarks", cancelReason);

        // The backend call takes params; this separate map goes to AlrelioApi.request, and the
        // cancelRepairRequest success branch reads ConsumerServiceRequestID and QuanoLioID from
        // the map it receives.
        HashMap<String,Object>  requestCallParams = new HashMap<>();
        requestCallParams.put("ConsumerServiceRequestID",requestId);
        requestCallParams.put("QuanoLioID",productId);

        compositeDisposable.add(AlrelioApi.request("cancelRepairRequest",
                dataManager.cancelServiceRequest(params), schedulerProvider, this, requestCallParams, compositeDisposable));

    }

    /*call method to load request details from backend*/
    public void loadRequestDetails(int requestId) {

        view.showProgress();
        HashMap<String, Object> params = new HashMap<>();
        params.put("ConsumerServiceRequestID", requestId);
        compositeDisposable.add(AlrelioApi.request("getRequestDetails", dataManager.getRequestDetails(params), schedulerProvider, this, compositeDisposable));
    }

    /*call method to send logistics docs through email*/
    public void sendLogisticsDocsByEmail(int requestId, String email) {
        /*Get logistics docs on mail */
        Logger.log("sendEmail called");
        // No progress is shown before this request, though onSuccess and onFailure still call
        // hideProgress for it.
        HashMap<String, Object> params = new HashMap<>();
        params.put("ConsumerServiceRequestID", requestId);
        params.put("EmailID", email);
        compositeDisposable.add(AlrelioApi.request("sendLogisticsDocs", dataManager.sendLogisticsDocument(params), schedulerProvider, this, compositeDisposable));
    }

    @Override
    public void onSuccess(String tag, AlrelioResponse alrelioResponse, HashMap<String, Object> requestHashMap) {
        if (view == null)
            return;
        view.hideProgress();
        switch (tag) {
            case "sendLogisticsDocs":      //sendLogisticsDocsByEmail
                /*Logistics docs sent to email successfully*/
                view.showToastMessage(alrelioResponse.getMsg(), false);
                view.onEmailSent();
                break;

            case "cancelRepairRequest":   //cancelRepairRequest
                // The notification work runs through AsyncTask.execute, so it leaves the callback
                // thread and the toast below does not wait for it.
                AsyncTask.execute(() -> cancelNotification(requestHashMap));
                if (alrelioResponse.isSuccess()) {
                    int productID = (int) requestHashMap.get("QuanoLioID");
                }
                // The success toast and onRepairCancelled follow whether or not isSuccess returned
                // true.
                view.showToastMessage(context.getString(R.string.service_cancelled_successfully), false);
                view.onRepairCancelled();
                break;

            case "getRequestDetails":           //loadRequestDetails
                // The payload must be a RequestDetails or this cast throws ClassCastException.
                view.showRequestDetails((RequestDetails) alrelioResponse.getData());
                break;
        }


    }

    @Override
    public void onFailure(String tag, AlrelioResponse alrelioResponse, HashMap<String, Object> requestHashMap) {
        if (view == null)
            return;
        view.hideProgress();
        // Only sendLogisticsDocs shows the backend's message; a failed cancel or details load
        // shows the generic string.
        if ("sendLogisticsDocs".equals(tag)) {
            view.showToastMessage(alrelioResponse.getMsg(), true);
        } else {
            view.showToastMessage(context.getString(R.string.something_went_wrong), true);
        }
    }

    @Override
    public void onError(String tag, Throwable throwable, HashMap<String, Object> requestHashMap) {
        // Base handling runs first; a non-null view then gets hideProgress and the generic toast
        // whatever the tag.
        super.onError(tag,throwable,requestHashMap);
        if (view != null) {
            view.hideProgress();
            view.showToastMessage(context.getString(R.string.something_went_wrong), true);
        }
    }

}
