/*
 * Assigns the presenter and ReadDeviceUtils directly to fields of a TwoDeviceIntroActivity. The
 * two setters are independent and can run in either order.
 */
package injection;

import alrelio.base.sdk.util.ReadDeviceUtils;
import alrelio.consumer.mirrortestsdk.velsaren.twodevice.TwoDeviceIntroActivity;

public final class IntroMembersInjector {
  public static void injectPresenter(TwoDeviceIntroActivity instance, IntroPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectReadDeviceUtils(TwoDeviceIntroActivity instance, ReadDeviceUtils readDeviceUtils) {
    instance.readDeviceUtils = readDeviceUtils;
  }
}
