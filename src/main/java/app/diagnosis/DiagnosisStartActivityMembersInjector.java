/*
 * Each static method sets one field of a DiagnosisStartActivity by direct assignment: injectHelper
 * sets the DiagnosisHelper and injectDeviceUtils sets the ReadDeviceUtils. The caller controls the
 * order.
 */
package app.diagnosis;

import app.diagnosis2.DiagnosisHelper;

import alrelio.base.sdk.util.ReadDeviceUtils;
import alrelio.consumer.diagnosissdk.diagnosis.activity.DiagnosisStartActivity;

import te.b_2;

public final class DiagnosisStartActivityMembersInjector implements b_2<DiagnosisStartActivity> {
  public static void injectHelper(DiagnosisStartActivity instance, DiagnosisHelper helper) {
    instance.helper = helper;
  }

  public static void injectDeviceUtils(DiagnosisStartActivity instance,
      ReadDeviceUtils deviceUtils) {
    instance.deviceUtils = deviceUtils;
  }
}
