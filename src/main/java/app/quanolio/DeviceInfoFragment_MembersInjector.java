package app.quanolio;

import te.b_2;

public final class DeviceInfoFragment_MembersInjector implements b_2<DeviceInfoFragment> {
  /**
   * Assigns presenter5 directly, which is why that field is not private.
   */
  public static void injectPresenter(DeviceInfoFragment instance,
      ProductDetailsPresenter presenter) {
    instance.presenter5 = presenter;
  }
}
