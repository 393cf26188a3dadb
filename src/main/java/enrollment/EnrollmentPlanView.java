package enrollment;

import java.util.ArrayList;

import alrelio.android.consumer.data.models.EnrollmentPlanDetail;
import alrelio.base.sdk.base.contract.BaseView;

/** The "My plans" screen (EnrollmentPlanActivity) as its presenter sees it. */
public interface EnrollmentPlanView extends BaseView {
    void onPlansLoaded(ArrayList<EnrollmentPlanDetail> enrollments);

    void stopRefreshing();
}
