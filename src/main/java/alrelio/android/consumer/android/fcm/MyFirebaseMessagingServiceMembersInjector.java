/*
 * Copies a preferences instance into the service's package-private pref field, which its
 * notification and diagnosis branches read.
 */
package alrelio.android.consumer.android.fcm;

import alrelio.base.sdk.data.AlrelioPref;

public final class MyFirebaseMessagingServiceMembersInjector {
  public static void injectPref(final MyFirebaseMessagingService instance, final AlrelioPref pref) {
    instance.pref = pref;
  }
}
