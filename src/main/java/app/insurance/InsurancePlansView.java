/*
 * Contract for a view that shows insurance plan results: a no-plans state, grouped plans, enrolled
 * or available plan details, the app status, or the plans of one product.
 */
package app.insurance;

import java.util.ArrayList;

import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.android.consumer.data.models.EnrollmentPlanDetail;
import alrelio.android.consumer.insurance.models.PlanGroup;
import alrelio.base.sdk.base.contract.BaseView;

public interface InsurancePlansView extends BaseView {
    void showNoPlans();

    void showPlanGroups(ArrayList<PlanGroup> planGroups);

    void showEnrolledPlans(ArrayList<EnrollmentPlanDetail> list);

    void showAvailablePlans(ArrayList<EnrollmentPlanDetail> list);

    void showAppStatus();

    void showProductPlans(QuanoLio quanoLio);
}
