/*
 * Assigns a j_2 request object and ReadDeviceUtils directly to fields of a ViewImageActivity. Its
 * two static setters are independent and can run in either order.
 */
package injection;

import com.bumptech.glide.j_2;

import alrelio.base.sdk.util.ReadDeviceUtils;
import alrelio.consumer.mirrortestsdk.velsaren.twodevice.ViewImageActivity;

import te.b_2;

public final class ViewImageMembersInjector implements b_2<ViewImageActivity> {
  public static void injectGlideRequests(ViewImageActivity instance,
      j_2 glideRequests) {
    instance.glideRequests = glideRequests;
  }

  public static void injectReadDeviceUtils(ViewImageActivity instance,
      ReadDeviceUtils readDeviceUtils) {
    instance.readDeviceUtils = readDeviceUtils;
  }
}
