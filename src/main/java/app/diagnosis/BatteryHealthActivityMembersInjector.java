/*
 * Each static method sets one field of a BatteryHealthActivity by direct assignment:
 * injectPresenter sets the presenter and injectDeviceUtils sets the ReadDeviceUtils. The caller
 * decides when and in which order they run.
 */
package app.diagnosis;

import app.batteryhealth.BatteryHealthPresenter;

import alrelio.base.sdk.util.ReadDeviceUtils;
import alrelio.consumer.diagnosissdk.diagnosis.activity.BatteryHealthActivity;

import te.b_2;

public final class BatteryHealthActivityMembersInjector implements b_2<BatteryHealthActivity> {
  public static void injectPresenter(BatteryHealthActivity instance,
      BatteryHealthPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDeviceUtils(BatteryHealthActivity instance,
      ReadDeviceUtils deviceUtils) {
    instance.deviceUtils = deviceUtils;
  }
}
