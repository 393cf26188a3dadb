/*
 * On each broadcast it receives, logs the intent's action and asks FirstBootScheduler to schedule
 * its first-boot work for the given context.
 */
package alrelio.android.consumer.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.common.FirstBootScheduler;

import logging.Logger;

public class AlarmReceiver extends BroadcastReceiver {
  @Override
  public void onReceive(Context context, Intent intent) {
    Logger.info("AlarmReceiver", intent.getAction());
    FirstBootScheduler.scheduleFirstBoot(context);
  }
}
