package alrelio.android.consumer.payment.paymentLink;

import app.ui.payment.PaymentStatusPresenter;

import te.b_2;

public final class PaymentLinkActivityInjector implements b_2<PaymentLinkActivity> {
  /**
   * Field injection writes the package-visible presenter field directly. It must stay non-private.
   */
  public static void setPresenter(PaymentLinkActivity instance, PaymentStatusPresenter presenter) {
    instance.presenter = presenter;
  }
}
