/*
 * Writes dependencies straight into fields of a TwoDeviceDetectionActivity. Each static method
 * sets one field, and the caller chooses when to call them and in what order.
 */
package injection;

import alrelio.base.sdk.util.ReadDeviceUtils;
import alrelio.consumer.mirrortestsdk.velsaren.twodevice.TwoDeviceDetectionActivity;

public final class DetectionMembersInjector {
  public static void injectPresenter(TwoDeviceDetectionActivity instance,
      TwoDeviceDetectionPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectReadDeviceUtils(TwoDeviceDetectionActivity instance,
      ReadDeviceUtils readDeviceUtils) {
    instance.readDeviceUtils = readDeviceUtils;
  }
}
