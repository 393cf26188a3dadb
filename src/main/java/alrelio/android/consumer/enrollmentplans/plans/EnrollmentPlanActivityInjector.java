package alrelio.android.consumer.enrollmentplans.plans;

import enrollment.EnrollmentPlanPresenter;

import te.b_2;

/**
 * Assigns the presenter that initView uses to load plans, so it must run before onCreate.
 */
public final class EnrollmentPlanActivityInjector implements b_2<EnrollmentPlanActivity> {
    public static void injectPresenter(EnrollmentPlanActivity instance, EnrollmentPlanPresenter presenter) {
        instance.presenter = presenter;
    }
}
