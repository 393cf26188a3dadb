/*
 * Static helper that assigns a PlanActivatedPresenter directly to a PlanActivatedActivity's
 * planPresenter field.
 */
package alrelio.android.consumer.insurance.jalnoTix;

public final class PlanActivatedActivityInjector {

    public static void injectPresenter(PlanActivatedActivity instance, PlanActivatedPresenter presenter) {
        instance.planPresenter = presenter;
    }
}
