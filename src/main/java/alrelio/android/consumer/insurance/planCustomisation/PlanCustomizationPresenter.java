/*
 * Loads a plan's customisation questions and builds the plan-update request for its
 * PlanQuestionsView. fetchPlanQuestions sends the device details through AlrelioApi with this
 * presenter as the callback, so results return through onSuccess, onFailure or onError, keyed by
 * API name. updatePlan makes no network call; it assembles the request map and passes it to
 * view.showQuestionAnswers. trackPlanReviewed only logs an analytics event.
 */
package alrelio.android.consumer.insurance.planCustomisation;

import android.content.Context;
import android.os.Bundle;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import oneplus.consumer.android.R;

import app.common.AlrelioApi;
import app.common.AppConfigHelper;

import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.android.consumer.data.models.PlanQuestionsResponse;
import alrelio.android.consumer.data.models.QuestionAnswer;
import alrelio.android.consumer.insurance.models.PlanDetail;
import alrelio.android.consumer.webservice.model.AlrelioResponse;
import alrelio.base.sdk.android.qualifiers.BaseSdkApplicationContext;
import alrelio.base.sdk.android.scopes.BaseSdkActivityScope;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

import ui.planquestions.PlanQuestionsView;

import analytics.AnalyticsHelper;
import api.DataManager;

@BaseSdkActivityScope
public class PlanCustomizationPresenter extends PlanCustomizationBasePresenter {
    /**
     * The same object as the BaseView given to the constructor, cast once; a view that does not
     * implement PlanQuestionsView makes construction throw ClassCastException.
     */
    private final PlanQuestionsView view;

    PlanCustomizationPresenter(DataManager manager, SchedulerProvider schedulerProvider, BaseView view,@BaseSdkApplicationContext Context context, AnalyticsHelper analyticsHelper) {
        super(manager, schedulerProvider, view,context, analyticsHelper);
        this.view=(PlanQuestionsView)view;
    }

    /**
     * Each of the three callbacks hides the progress shown here, including onSuccess with no data,
     * through onFailure. DateOfPurchase is sent only when isDopExists is false, and PlanArray
     * holds just this plan's ID.
     */
    void fetchPlanQuestions(QuanoLio quanoLio, String dateOfPurchase, int planID) {
        view.showProgress();
        HashMap<String, Object> extras = new HashMap<>();
        extras.put("StorageCapacity", quanoLio.getStorageCapacity());
        extras.put("RAM", quanoLio.getRAM());
        extras.put("QuanoLioID", quanoLio.getQuanoLioID());
        extras.put("ProductID", quanoLio.getProductID());
        if (!quanoLio.isDopExists())
            extras.put("DateOfPurchase", dateOfPurchase);
        List<Integer> planArray = Collections.singletonList(planID);
        extras.put("PlanArray", planArray);
        extras.put("CountryID", AppConfigHelper.getCountryId());


        // The returned disposable is kept in compositeDisposable, which is also handed to the
        // request itself.
        this.compositeDisposable.add(AlrelioApi.request("fetchPlanQuestions",
                dataManager.toRequestParams(extras),
                schedulerProvider,
                this,
                compositeDisposable));
    }

    /**
     * Wraps the plan ID and answers as the single PlanArray entry and tags the request with action
     * update; total_discount is sent as Amount. This method shows progress but does not hide it.
     */
    void updatePlan(int planId, List<QuestionAnswer> customPlanAnswer, int consumerId, String zipcode, int stateCode,
                    int countryId, double total_discount) {
        view.showProgress();
        HashMap<String, Object> plan = new HashMap<>();
        plan.put("PlanID", planId);
        plan.put("Answers", customPlanAnswer);

        HashMap<String, Object> extras = new HashMap<>();
        extras.put("PlanArray", Collections.singletonList(plan));
        extras.put("ConsumerID", consumerId);
        extras.put("action", "update");
        extras.put("Zipcode", zipcode);
        extras.put("StateCode", stateCode);
        extras.put("CountryID", countryId);
        extras.put("Amount", total_discount);

        view.showQuestionAnswers(extras);
    }

    /**
     * Returns without logging when the device or plan is missing; otherwise their fields go into
     * the plan_sales_purchase_reviewed event along with the deep-link data.
     */
    public void trackPlanReviewed(HashMap<String, String> deepLinkData, PlanDetail group, QuanoLio quanoLio, String zipCodeOrState) {
        if (quanoLio == null || group == null)
            return;
        Bundle bundle = new Bundle();
        bundle.putString("plan_name", group.getPlanDisplayName());
        bundle.putString("plan_type", group.getPlanType());
        bundle.putString("plan_validity", group.getPlanValidity());
        bundle.putString("brand", quanoLio.getBrandName());
        bundle.putString("state_or_zip", zipCodeOrState);
        bundle.putInt("consumer_product_id", quanoLio.getQuanoLioID());
        analyticsHelper.logEvent(bundle, "plan_sales_purchase_reviewed", deepLinkData);
    }

    /**
     * After the base handling, a failed question fetch goes to showError, while other APIs only
     * toast a generic message.
     */
    @Override
    public void onError(String apiName, Throwable t, HashMap<String, Object> apiPayload) {
        super.onError(apiName, t, apiPayload);
        view.hideProgress();
        if ("fetchPlanQuestions".equals(apiName)) {
            view.showError(getErrorMessage(null));
        } else {
            view.showToastMessage(context.getString(R.string.something_went_wrong), true);
        }

    }

    /**
     * Same split as onError, but using the server's message: the fetch shows it when non-empty,
     * and other APIs toast it directly.
     */
    @Override
    public void onFailure(String apiName, AlrelioResponse response, HashMap<String, Object> apiPayload) {
        view.hideProgress();
        if ("fetchPlanQuestions".equals(apiName)) {
            view.showError(getErrorMessage(response));
        } else {
            view.showToastMessage(response.getMsg(), true);
        }
    }

    @Override
    public void onSuccess(String apiName, AlrelioResponse response, HashMap<String, Object> apiPayload) {
        // A response without data is treated as a failure, so onFailure hides the progress in that
        // case.
        if (response.getData() == null) {
            onFailure(apiName, response, apiPayload);
            return;
        }
        view.hideProgress();
        if ("fetchPlanQuestions".equals(apiName) && response.getData() != null) {
            view.showPlanQuestions((PlanQuestionsResponse) response.getData());
        }
    }

    /** The server's reason when it gave one, else the generic one. */
    private String getErrorMessage(AlrelioResponse response) {
        return response != null && response.getMsg() != null && !response.getMsg().isEmpty()
                ? response.getMsg() : context.getString(R.string.something_went_wrong);
    }
}
