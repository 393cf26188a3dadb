package alrelio.android.consumer.localNotification;

import android.content.Context;

import alrelio.base.sdk.android.qualifiers.BaseSdkApplicationContext;

import te.b_2;

public final class LocalNotificationWorkerInjector implements b_2<LocalNotificationWorker> {
  /**
   * Fills the application context that doWork uses for the notification service and
   * buildNotification.
   */
  @BaseSdkApplicationContext
  public static void injectContext(LocalNotificationWorker localNotificationWorker, Context context) {
    localNotificationWorker.context = context;
  }
}
