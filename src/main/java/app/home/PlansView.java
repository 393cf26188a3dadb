/*
 * View contract for a plans screen. A presenter pushes plan groups, sold plans, plans under
 * review, upgrade and trade-in details, products and consumer data into it, and toggles loading,
 * refreshing, empty and error states. Only hasPendingPlan returns a value, so it is the one method
 * through which the presenter queries the view rather than commanding it.
 */
package app.home;

import java.util.ArrayList;

import alrelio.android.consumer.data.models.Banner;
import alrelio.android.consumer.data.models.Consumer;
import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.android.consumer.data.models.SoldPlanUnderReview;
import alrelio.android.consumer.data.models.UpgradeDetails;
import alrelio.android.consumer.diagnosis.models.TradeInDetailResponse;
import alrelio.android.consumer.insurance.models.PlanDetail;
import alrelio.android.consumer.insurance.models.PlanGroup;
import alrelio.android.consumer.insurance.models.SoldPlan;
import alrelio.base.sdk.base.contract.BaseView;

public interface PlansView extends BaseView {

    void showPlanGroups(ArrayList<PlanGroup> planGroups, String planId);

    void showPlanDetail(PlanGroup planGroup, PlanDetail selectedPlan);

    void showConsumer(Consumer consumer);

    void showSoldPlans(ArrayList<SoldPlan> soldPlans);

    void showMessage(String s);

    void updateStatus(String status, boolean displayNavigationBtn);

    void showTradeInDetails(TradeInDetailResponse response);

    void setRefreshing(boolean refreshing);

    void showNoPlans();

    void showPlansUnavailable();

    void showUpgradePlans(ArrayList<PlanGroup> upgradePlans);

    void showEmptyState();

    void showLoading();

    void showAvailablePlans(ArrayList<PlanGroup> planGroups);

    void showPlansUnderReview(ArrayList<SoldPlanUnderReview> pendingPlans);

    /**
     * Delivers banners, plan groups and the unseen notification count together in one call, so the
     * screen can render them as one update.
     */
    void showHomeContent(ArrayList<Banner> bannerList, ArrayList<PlanGroup> planGroupList, int unseenNotifCount);

    void showProducts(ArrayList<QuanoLio> products);

    void showUpgradeDetails(UpgradeDetails upgradeDetails);

    void showError(String errorMsg);

    void showToast(String toast);

    void showProductDetails(QuanoLio quanoLio);

    boolean hasPendingPlan();
}
