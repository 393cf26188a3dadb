/*
 * Sends the two request ids under the tag "trackServiceRequest" and turns the refresh indicator
 * on. AlrelioApi then calls back into onSuccess, onFailure or onError, and each of these turns
 * refreshing off again. A success with no log entries shows the empty state instead of the
 * timeline. A failure shows the error state and a toast, and an error shows the error state. All
 * the callbacks share the one view cast in the constructor.
 */
package alrelio.android.consumer.service.track.trackRequest;

import android.content.Context;

import java.util.HashMap;

import oneplus.consumer.android.R;

import analytics.AnalyticsHelper;

import api.DataManager;

import app.common.AlrelioApi;
import app.track.view.TrackRequestView;

import presenter.BasePresenter;

import logging.Logger;

import alrelio.android.consumer.service.models.track.TrackRequestResponse;
import alrelio.android.consumer.webservice.model.AlrelioResponse;
import alrelio.base.sdk.android.qualifiers.BaseSdkApplicationContext;
import alrelio.base.sdk.android.scopes.BaseSdkActivityScope;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

/**
 * Loads the timeline of one service request (its stages and its log) for the track screen.
 */
@BaseSdkActivityScope
public class TrackRequestPresenter extends BasePresenter {

    /**
     * Kept as the cast TrackRequestView so the callbacks can call showNoTrackingData and
     * showTrackRequest on it.
     */
    private final TrackRequestView view;

    TrackRequestPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, BaseView view,
                          @BaseSdkApplicationContext Context context, AnalyticsHelper analyticsHelper) {
        // dataManager, schedulerProvider, compositeDisposable and context, used below, are all
        // inherited from BasePresenter.
        super(dataManager, schedulerProvider, view, context, analyticsHelper);
        // The view must be a TrackRequestView, or building the presenter throws.
        this.view = (TrackRequestView) view;
    }

    /**
     * Asks for the request's log. Both ids go to the server; a push or a local notification only
     * knows the ids, so the product comes back in the answer.
     */
    public void trackRequest(int consumerServiceRequestId, int quanoLioId) {
        Logger.debug("trackRequest called");
        // Turned on before the request starts; each callback path that reaches the view turns it
        // off.
        view.setRefreshing(true);
        HashMap<String, Object> params = new HashMap<>();
        params.put("ConsumerServiceRequestID", consumerServiceRequestId);
        params.put("QuanoLioID", quanoLioId);
        // onSuccess matches this tag string exactly, so the two must change together.
        compositeDisposable.add(AlrelioApi.request("trackServiceRequest",
                dataManager.trackServiceRequest(params), schedulerProvider, this, compositeDisposable));
    }

    @Override
    public void onSuccess(String tag, AlrelioResponse response, HashMap<String, Object> params) {
        // Casting a null view does not throw, so a presenter built with a null view reaches this
        // guard and does nothing.
        if (view == null) {
            return;
        }
        view.setRefreshing(false);
        if ("trackServiceRequest".equals(tag)) {
            TrackRequestResponse track = (TrackRequestResponse) response.getData();
            // A missing body, a null log list and an empty log list all give the empty state; a
            // response whose log list is empty shows showNoTrackingData, not an empty timeline.
            if (track == null || track.getTrackLogs() == null || track.getTrackLogs().isEmpty()) {
                view.showNoTrackingData();
            } else {
                view.showTrackRequest(track);
            }
        }
    }

    @Override
    public void onFailure(String tag, AlrelioResponse response, HashMap<String, Object> params) {
        if (view == null) {
            return;
        }
        view.setRefreshing(false);
        view.showError();
        // The server's message wins only when it is present and non-empty; a message of "" falls
        // back to the something_went_wrong string.
        view.showToastMessage(response != null && response.getMsg() != null && !response.getMsg().isEmpty()
                ? response.getMsg() : context.getString(R.string.something_went_wrong), true);
    }

    @Override
    public void onError(String tag, Throwable throwable, HashMap<String, Object> params) {
        // The base handling runs first. Unlike onFailure, no toast is shown here.
        super.onError(tag, throwable, params);
        if (view != null) {
            view.setRefreshing(false);
            view.showError();
        }
    }
}
