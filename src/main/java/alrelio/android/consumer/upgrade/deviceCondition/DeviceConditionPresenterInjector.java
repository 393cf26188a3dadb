/*
 * Sets the activity's package-private presenter field.
 */
package alrelio.android.consumer.upgrade.deviceCondition;

public final class DeviceConditionPresenterInjector {
  public static void injectPresenter(DeviceConditionActivity instance, DeviceConditionPresenter presenter) {
    instance.presenter = presenter;
  }
}
