package injection;

import alrelio.base.sdk.util.ReadDeviceUtils;
import alrelio.consumer.mirrortestsdk.velsaren.twodevice.TwoDeviceResultActivity;

import te.b_2;

/**
 * Writes readDeviceUtils directly from another package, so that field must stay public.
 */
public final class ResultMembersInjector implements b_2<TwoDeviceResultActivity> {
  public static void injectReadDeviceUtils(TwoDeviceResultActivity instance,
      ReadDeviceUtils readDeviceUtils) {
    instance.readDeviceUtils = readDeviceUtils;
  }
}
