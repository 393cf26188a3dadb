/*
 * Sends three BER requests. Each one shows progress, builds a parameter map keyed by the service
 * request id, and passes a DataManager call to AlrelioApi.request under a call name. Results
 * return through onSuccess, onFailure or onError. Each of these hides the progress indicator and
 * then either forwards the result to the BerView or shows a generic error toast.
 */
package app.ber.presenter;

import android.content.Context;

import api.DataManager;

import analytics.AnalyticsHelper;

import app.common.AlrelioApi;

import java.util.ArrayList;
import java.util.HashMap;

import oneplus.consumer.android.R;

import logging.Logger;

import alrelio.android.consumer.service.models.ber.BEROption;
import alrelio.android.consumer.webservice.model.AlrelioResponse;
import alrelio.base.sdk.android.qualifiers.BaseSdkApplicationContext;
import alrelio.base.sdk.android.scopes.BaseSdkActivityScope;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

/**
 * Issues the BER calls and routes each result to the view. AlrelioApi.request gets "this" as the
 * callback, and the call-name string links each request to its branch in onSuccess.
 */
@BaseSdkActivityScope
public class BerPresenter extends BerBasePresenter {

    private final BerView view;

    BerPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, BaseView view,
                 @BaseSdkApplicationContext Context applicationContext, AnalyticsHelper dependency) {
        super(dataManager, schedulerProvider, view, applicationContext, dependency);
        // The cast requires the injected view to implement BerView. Any other BaseView throws
        // ClassCastException here, during construction.
        this.view = (BerView) view;
    }

    public void loadBerOptions(int serviceRequestId, int action, String status) {
        Logger.log("gerBEROptions called");
        view.showProgress();

        HashMap<String, Object> map = new HashMap<>();
        map.put("ConsumerServiceRequestID", serviceRequestId);
        // A null status is sent as an empty string rather than as null.
        map.put("Status", status == null ? "" : status);

        // Only action codes 14 and 15 add an Action entry. Any other code sends the map with just
        // the id and the status.
        if (action == 14)
            map.put("Action", "ShowBER");
        else if (action == 15)
            map.put("Action", "ShowAccessoriesOption");

        // The disposable returned by the request is added to compositeDisposable, and the same
        // composite is also passed into the call.
        compositeDisposable.add(AlrelioApi.request("getBEROptions", dataManager.getStatusScreenDisplayConfig(map), schedulerProvider, this, compositeDisposable));
    }

    public void takeAccessoriesAction(int serviceRequestId, String accessoriesStatusAction) {
        Logger.log("takeAccessoriesAction called");
        view.showProgress();

        HashMap<String, Object> map = new HashMap<>();
        map.put("ConsumerServiceRequestID", serviceRequestId);
        map.put("AccessoriesStatus", accessoriesStatusAction);

        compositeDisposable.add(AlrelioApi.request("takeAccessoriesAction", dataManager.updateAccessoriesStatus(map), schedulerProvider, this, compositeDisposable));
    }

    public void takeBerAction(int serviceRequestId, String status) {
        Logger.log("takeBERAction called");
        view.showProgress();

        HashMap<String, Object> map = new HashMap<>();
        map.put("ConsumerServiceRequestID", serviceRequestId);
        // Unlike loadBerOptions, this puts status into the map as given, so a null status stays
        // null.
        map.put("Status", status);

        compositeDisposable.add(AlrelioApi.request("takeBERAction", dataManager.submitBerClaim(map), schedulerProvider, this, compositeDisposable));
    }

    @Override
    public void onError(String name, Throwable e, HashMap<String, Object> map) {
        // onError calls the base handler first, while onFailure below does not. Both then show the
        // same generic toast.
        super.onError(name, e, map);
        if (view != null) {
            view.hideProgress();
            view.showToastMessage(context.getString(R.string.something_went_wrong), true);
        }
    }

    @Override
    public void onFailure(String name, AlrelioResponse response, HashMap<String, Object> map) {
        // A failure response is reported only with the generic message; nothing from the response
        // itself is shown.
        if (view != null) {
            view.hideProgress();
            view.showToastMessage(context.getString(R.string.something_went_wrong), true);
        }
    }

    @Override
    public void onSuccess(String name, AlrelioResponse response, HashMap<String, Object> map) {
        if (view != null) {
            // Switches on the name given to AlrelioApi.request. An unmatched name skips straight to
            // hideProgress.
            switch (name) {
                case "takeAccessoriesAction":
                case "takeBERAction":
                    view.onActionTaken();
                    break;
                case "getBEROptions":
                    // This unchecked cast relies on the getBEROptions response data being an
                    // ArrayList of BEROption. Any other type throws ClassCastException here,
                    // before hideProgress runs.
                    view.showBerOptions((ArrayList<BEROption>) response.getData());
                    break;
            }
            view.hideProgress();
        }
    }
}
