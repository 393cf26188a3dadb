/*
 * Assigns the given presenter straight to the activity's package-visible presenter field.
 */
package alrelio.android.consumer.enrollmentplans.plans;

import enrollment.EnrollmentPlanPresenter;

public final class EnrollmentPlanActivityInjector {
    public static void injectPresenter(EnrollmentPlanActivity instance, EnrollmentPlanPresenter presenter) {
        instance.presenter = presenter;
    }
}
