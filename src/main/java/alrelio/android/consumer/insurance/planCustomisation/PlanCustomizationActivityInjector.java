/*
 * Assigns the presenter to the activity's package-private field from outside the activity.
 */
package alrelio.android.consumer.insurance.planCustomisation;

public final class PlanCustomizationActivityInjector {
  public static void injectPresenter(PlanCustomizationActivity instance,
      PlanCustomizationPresenter presenter) {
    instance.presenter = presenter;
  }
}
