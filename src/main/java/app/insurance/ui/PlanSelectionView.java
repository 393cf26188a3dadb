/*
 * View contract for the plan-selection screen: it receives the flattened plans together with their
 * groups, and reports the group currently shown, which the presenter uses to choose the other
 * groups.
 */
package app.insurance.ui;

import java.util.ArrayList;

import alrelio.android.consumer.insurance.models.PlanDetail;
import alrelio.android.consumer.insurance.models.PlanGroup;
import alrelio.base.sdk.base.contract.BaseView;

public interface PlanSelectionView extends BaseView {
  void showPlans(ArrayList<PlanDetail> list, ArrayList<PlanGroup> otherPurchasableGroups);
  PlanGroup getPlanGroup();
}
