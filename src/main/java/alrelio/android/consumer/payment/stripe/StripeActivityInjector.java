/*
 * Sets the Stripe payment presenter on a StripeActivity through its package-visible field.
 */
package alrelio.android.consumer.payment.stripe;

import payment.StripePaymentPresenter;

public final class StripeActivityInjector {
  public static void injectPresenter(StripeActivity instance, StripePaymentPresenter presenter) {
    instance.stripePresenter = presenter;
  }
}
