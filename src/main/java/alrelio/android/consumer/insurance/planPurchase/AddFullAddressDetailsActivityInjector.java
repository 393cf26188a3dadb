/*
 * Stores the given AddressPresenter in the activity's addressPresenter field when called.
 */
package alrelio.android.consumer.insurance.planPurchase;

public final class AddFullAddressDetailsActivityInjector {
  public static void injectPresenter(AddFullAddressDetailsActivity instance,
      AddressPresenter presenter) {
    instance.addressPresenter = presenter;
  }
}
