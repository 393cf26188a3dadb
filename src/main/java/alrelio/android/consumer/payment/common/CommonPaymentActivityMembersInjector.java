package alrelio.android.consumer.payment.common;

import app.injection.PaymentStatusPresenter;

import te.b_2;

public final class CommonPaymentActivityMembersInjector implements b_2<CommonPaymentActivity> {
    /**
     * Writes the package-private presenter field directly, which is why the field has no private
     * modifier.
     */
    public static void injectPresenter(CommonPaymentActivity instance, PaymentStatusPresenter presenter) {
        instance.presenter = presenter;
    }
}
