/*
 * Sets the readDeviceUtils field of a TwoDeviceResultActivity to the given instance, with no
 * checks.
 */
package injection;

import alrelio.base.sdk.util.ReadDeviceUtils;
import alrelio.consumer.mirrortestsdk.velsaren.twodevice.TwoDeviceResultActivity;

public final class ResultMembersInjector {
  public static void injectReadDeviceUtils(TwoDeviceResultActivity instance,
      ReadDeviceUtils readDeviceUtils) {
    instance.readDeviceUtils = readDeviceUtils;
  }
}
