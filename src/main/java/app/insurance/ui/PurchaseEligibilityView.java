/*
 * Contract for the purchase eligibility screen: PurchaseEligibilityPresenter calls it to show the
 * default device, the eligible plan groups and the eligibility result, and calls
 * setPlansAvailable(false) when fetching plans fails.
 */
package app.insurance.ui;

import java.util.ArrayList;

import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.android.consumer.insurance.models.PlanGroup;
import alrelio.android.consumer.insurance.models.PurchaseEligibility;
import alrelio.base.sdk.base.contract.BaseView;

public interface PurchaseEligibilityView extends BaseView {
    void showPurchaseEligibility(PurchaseEligibility purchaseEligibility);

    void showPlanGroups(ArrayList<PlanGroup> planGroups);

    void showProduct(QuanoLio quanoLio);

    void setPlansAvailable(boolean plansFound);
}
