/*
 * Assigns the given PlanPaymentPresenter directly to the instance's presenter field, with no
 * checks.
 */
package app.injection;

public final class PickupMembersInjector {
    public static void injectField(PaymentInitializer instance, PlanPaymentPresenter field) {
        instance.presenter = field;
    }
}
