package app.injection;

import dagger.MembersInjector;

public final class PickupMembersInjector implements MembersInjector<PaymentInitializer> {
    /**
     * Assigns the presenter field directly, so that field must not be private.
     */
    public static void injectField(PaymentInitializer instance, PlanPaymentPresenter field) {
        instance.presenter = field;
    }
}
