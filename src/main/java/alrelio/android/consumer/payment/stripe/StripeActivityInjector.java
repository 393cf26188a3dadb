package alrelio.android.consumer.payment.stripe;

import payment.StripePaymentPresenter;

import te.b_2;

public final class StripeActivityInjector implements b_2<StripeActivity> {
  /**
   * Field injection writes the package-visible stripePresenter field directly. It must stay
   * non-private.
   */
  public static void injectPresenter(StripeActivity instance, StripePaymentPresenter presenter) {
    instance.stripePresenter = presenter;
  }
}
