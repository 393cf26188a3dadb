package alrelio.android.consumer.upgrade.deviceCondition;

import te.b_2;

/**
 * Sets the presenter directly through the package-private field.
 */
public final class DeviceConditionPresenterInjector implements b_2<DeviceConditionActivity> {
  public static void injectPresenter(DeviceConditionActivity instance, DeviceConditionPresenter presenter) {
    instance.presenter = presenter;
  }
}
