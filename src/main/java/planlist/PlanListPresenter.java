/*
 * Fetches the plans on one consumer product for a PlanListView: loadPlans shows progress and
 * starts the call, and onSuccess, onFailure and onError each end the progress, then deliver the
 * plan groups or report the problem.
 */
package planlist;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;

import oneplus.consumer.android.R;

import api.DataManager;

import presenter.BasePresenter;
import app.common.AlrelioApi;

import logging.Logger;

import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.android.consumer.insurance.models.PlanGroup;
import alrelio.android.consumer.webservice.model.AlrelioResponse;
import alrelio.base.sdk.android.qualifiers.BaseSdkApplicationContext;
import alrelio.base.sdk.android.scopes.BaseSdkActivityScope;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

/**
 * Loads the plans a product is covered by, so the claim flow can pick the one to claim against.
 */
@BaseSdkActivityScope
public class PlanListPresenter extends BasePresenter {

    private final PlanListView view;

    public PlanListPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, BaseView view,
                             @BaseSdkApplicationContext Context context) {
        super(dataManager, schedulerProvider, view, context);
        // The view must be a PlanListView, or building the presenter throws.
        this.view = (PlanListView) view;
    }

    /** Asks for the consumer's plans on this product. */
    public void loadPlans(QuanoLio quanoLio) {
        Logger.debug("loadPlans called");
        view.showProgress();
        HashMap<String, Object> params = new HashMap<>();
        // A null product still sends the request, with 0 for both the product and consumer IDs.
        params.put("QuanoLioID", quanoLio != null ? quanoLio.getQuanoLioID() : 0);
        params.put("ConsumerID", quanoLio != null ? quanoLio.getConsumerID() : 0);
        // The tag fetchCustomerPlans comes back to the callbacks and must match the check in
        // onSuccess, or the plans are never shown.
        compositeDisposable.add(AlrelioApi.request("fetchCustomerPlans", dataManager.fetchCustomerPlans(params),
                schedulerProvider, this, compositeDisposable));
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSuccess(String tag, AlrelioResponse response, HashMap<String, Object> params) {
        // The constructor's cast lets a null view through, so a presenter built without a view
        // ignores every answer.
        if (view == null) {
            return;
        }
        view.hideProgress();
        if ("fetchCustomerPlans".equals(tag)) {
            view.onPlanGroupsLoaded((ArrayList<PlanGroup>) response.getData());
        }
    }

    @Override
    public void onFailure(String tag, AlrelioResponse response, HashMap<String, Object> params) {
        if (view == null) {
            return;
        }
        view.hideProgress();
        // The server's message is shown when there is one; a null response, or a null or empty
        // message, falls back to the something_went_wrong string.
        view.showToastMessage(response != null && response.getMsg() != null && !response.getMsg().isEmpty()
                ? response.getMsg() : context.getString(R.string.something_went_wrong), true);
    }

    @Override
    public void onError(String tag, Throwable throwable, HashMap<String, Object> params) {
        // The base class logs the error and hides progress; no message is shown to the consumer
        // here.
        super.onError(tag, throwable, params);
        if (view != null) {
            view.hideProgress();
        }
    }
}
