/*
 * Assigns a ProductDetailsPresenter to the fragment's package-private presenter field.
 */
package app.quanolio;

public final class DeviceInfoFragment_MembersInjector {
  public static void injectPresenter(DeviceInfoFragment instance,
      ProductDetailsPresenter presenter) {
    instance.presenter5 = presenter;
  }
}
