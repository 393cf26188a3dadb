/*
 * Assigns the given PaymentStatusPresenter straight into the package-visible presenter field of a
 * CommonPaymentActivity.
 */
package alrelio.android.consumer.payment.common;

import app.injection.PaymentStatusPresenter;

public final class CommonPaymentActivityMembersInjector {
    public static void injectPresenter(CommonPaymentActivity instance, PaymentStatusPresenter presenter) {
        instance.presenter = presenter;
    }
}
