package alrelio.android.consumer.localNotification;

import android.content.Context;

import alrelio.base.sdk.android.qualifiers.BaseSdkApplicationContext;

import injection.MembersInjector;

public final class LocalNotificationWorkerInjector implements MembersInjector<LocalNotificationWorker> {
  /**
   * Fills the application context that doWork uses for the notification service and
   * buildNotification.
   */
  @BaseSdkApplicationContext
  public static void injectContext(LocalNotificationWorker localNotificationWorker, Context context) {
    localNotificationWorker.context = context;
  }
}
