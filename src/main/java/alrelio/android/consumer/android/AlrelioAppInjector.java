package alrelio.android.consumer.android;

import te.b_2;
import alrelio.base.sdk.data.AlrelioPref;

public final class AlrelioAppInjector implements b_2<AlrelioApp> {
  /**
   * Assigns the field directly, so alrelioPref must stay package-visible in AlrelioApp.
   */
  public static void injectPref(AlrelioApp instance, AlrelioPref pref) {
    instance.alrelioPref = pref;
  }
}
