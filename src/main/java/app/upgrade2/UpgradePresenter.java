/*
 * Fetches upgrade offers and reports back through UpgradeView. fetchUpgradeOffers shows progress,
 * builds the request map and subscribes through AlrelioApi under the tag "getUpgradeOffers", with
 * this presenter as the callback. The subscription goes into compositeDisposable. Every outcome
 * first hides progress through handleError. Success then hands the data to showOffers, and errors
 * and failures show a toast.
 */
package app.upgrade2;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;

import oneplus.consumer.android.R;

import app.common.AlrelioApi;

import api.DataManager;

import component.ChildComponent;

import analytics.AnalyticsHelper;

import alrelio.android.consumer.insurance.models.SoldPlan;
import alrelio.android.consumer.upgrade.chooseUpgrade.models.OfferListData;
import alrelio.android.consumer.webservice.model.AlrelioResponse;
import alrelio.base.sdk.android.qualifiers.BaseSdkApplicationContext;
import alrelio.base.sdk.android.scopes.BaseSdkActivityScope;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

@BaseSdkActivityScope
public class UpgradePresenter extends BaseUpgradePresenter {

    private final UpgradeView view;

    UpgradePresenter(DataManager dataSource, ChildComponent useCase, BaseView view,
                                 SchedulerProvider schedulerProvider, @BaseSdkApplicationContext Context context, AnalyticsHelper analyticsHelper) {
        super(dataSource, useCase,schedulerProvider, view,context, analyticsHelper);
        this.view = (UpgradeView) view;
    }

    public void fetchUpgradeOffers(int quanoLioId, boolean isScreenDamaged, SoldPlan soldPlan, boolean showVariantOfferList) {
        view.showProgress();

        HashMap<String, Object> request = new HashMap<>();
        request.put("QuanoLioID", quanoLioId);
        request.put("IsScreenDamaged", isScreenDamaged);
        request.put("ShowVariantOfferList", showVariantOfferList);
        // True exactly when a sold plan is given; only then are the plan ID and the plan itself
        // added.
        request.put("IsClaimRequest", soldPlan != null);
        if (soldPlan != null) {
            request.put("PlanID", soldPlan.getPlanID());
            request.put("SoldPlan", soldPlan);
        }

        compositeDisposable.add(AlrelioApi.request("getUpgradeOffers", dataManager.getUpgradeOffersList(request), schedulerProvider, this));
    }

    private void handleOffers(AlrelioResponse<OfferListData> response) {
        // With no data, progress is already hidden and nothing further is shown.
        if (response.getData() != null) {
            view.showOffers(response.getData());
        }
    }

    /**
     * Also used on success with showTost false, just to hide progress. An empty message falls back
     * to the generic error string.
     */
    private void handleError(String message, boolean showTost) {
        view.hideProgress();
        if (showTost) {
            if (TextUtils.isEmpty(message)) {
                message = context.getString(R.string.something_went_wrong);
            }
            view.showToastMessage(message, true);
        }
    }

    @Override
    public void onError(String tag, Throwable e, HashMap<String, Object> requestParams) {
        super.onError(tag, e, requestParams);
        // Passing an empty message always gives the generic text, whatever the Throwable says.
        handleError("", true);
    }

    @Override
    public void onSuccess(String tag, AlrelioResponse alrelioResponse, HashMap<String, Object> requestParams) {
        // Other tags are ignored entirely, including hiding progress.
        if ("getUpgradeOffers".equals(tag)) {
            handleError("", false);
            handleOffers(alrelioResponse);
        }
    }

    @Override
    public void onFailure(String tag, AlrelioResponse errorResponse, HashMap<String, Object> requestParams) {
        handleError(errorResponse.getMsg(), true);
    }
}
