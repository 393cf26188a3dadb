/*
 * Sets the payment status presenter on a PaymentLinkActivity through its package-visible field.
 */
package alrelio.android.consumer.payment.paymentLink;

import app.ui.payment.PaymentStatusPresenter;

public final class PaymentLinkActivityInjector {
  public static void setPresenter(PaymentLinkActivity instance, PaymentStatusPresenter presenter) {
    instance.presenter = presenter;
  }
}
