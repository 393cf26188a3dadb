package planlist;

import java.util.ArrayList;

import alrelio.android.consumer.insurance.models.PlanGroup;
import alrelio.base.sdk.base.contract.BaseView;

/**
 * The screen that lists the consumer's plans to claim against.
 */
public interface PlanListView extends BaseView {

    /** Called with the plan groups of the product; null or empty when it has none. */
    void onPlanGroupsLoaded(ArrayList<PlanGroup> planGroups);
}
