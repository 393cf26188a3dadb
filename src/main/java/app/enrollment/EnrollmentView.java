/*
 * View contract on top of BaseView with two callbacks a presenter calls to show enrollment plan
 * details and a QuanoLio.
 */
package app.enrollment;

import java.util.ArrayList;

import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.android.consumer.data.models.EnrollmentPlanDetail;
import alrelio.base.sdk.base.contract.BaseView;

public interface EnrollmentView extends BaseView {

    void showEnrollmentPlans(ArrayList<EnrollmentPlanDetail> plans);

    void showQuanoLio(QuanoLio quanoLio);
}
