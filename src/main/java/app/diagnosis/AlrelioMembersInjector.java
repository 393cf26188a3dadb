/*
 * Passes an AlrelioPref to an Alrelio activity through its setAlrelioPref setter instead of a
 * field write.
 */
package app.diagnosis;

import alrelio.base.sdk.data.AlrelioPref;
import alrelio.consumer.diagnosissdk.diagnosis.activity.Alrelio;

public final class AlrelioMembersInjector {
  public static void injectPref(Alrelio instance, AlrelioPref pref) {
    instance.setAlrelioPref(pref);
  }
}
