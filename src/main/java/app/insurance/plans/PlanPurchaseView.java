/*
 * View callbacks for plan purchase screens. Four methods share one payload: an AlrelioResponse
 * wrapping a list of per-plan AlrelioResponse<SoldPlan> entries, together with the PlanDetail.
 * They differ in their trailing int parameter. showPlanDetail and showQuanoLio each deliver a
 * single plan or product.
 */
package app.insurance.plans;

import java.util.ArrayList;

import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.android.consumer.insurance.models.PlanDetail;
import alrelio.android.consumer.insurance.models.SoldPlan;
import alrelio.android.consumer.webservice.model.AlrelioResponse;
import alrelio.base.sdk.base.contract.BaseView;

public interface PlanPurchaseView extends BaseView {
    void showPlanDetail(PlanDetail planDetail, int showLoader);

    void showSoldPlans(AlrelioResponse<ArrayList<AlrelioResponse<SoldPlan>>> responses, PlanDetail planDetail,
                       int selectedServiceId);

    void showQuanoLio(QuanoLio productData);

    void showSoldPlanList(AlrelioResponse<ArrayList<AlrelioResponse<SoldPlan>>> responses, PlanDetail planDetail,
                          int showVasOnly);

    void showPlanStatus(AlrelioResponse<ArrayList<AlrelioResponse<SoldPlan>>> responses, PlanDetail planDetail,
                        int showRefund);

    void showPlanEligibility(AlrelioResponse<ArrayList<AlrelioResponse<SoldPlan>>> responses, PlanDetail planDetail,
                             int showIds);
}
