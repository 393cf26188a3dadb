package app.injection;

import te.b_2;

public final class PickupMembersInjector implements b_2<PaymentInitializer> {
    /**
     * Assigns the presenter field directly, so that field must not be private.
     */
    public static void injectField(PaymentInitializer instance, PlanPaymentPresenter field) {
        instance.presenter = field;
    }
}
