package alrelio.android.consumer.android;

import alrelio.base.sdk.data.AlrelioPref;

public final class AlrelioAppInjector {
  /**
   * Assigns the field directly, so alrelioPref must stay package-visible in AlrelioApp.
   */
  public static void injectPref(AlrelioApp instance, AlrelioPref pref) {
    instance.alrelioPref = pref;
  }
}
