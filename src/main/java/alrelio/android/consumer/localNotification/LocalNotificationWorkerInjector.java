/*
 * Sets the worker's package-private context field to the given Context, which carries the
 * BaseSdkApplicationContext qualifier.
 */
package alrelio.android.consumer.localNotification;

import android.content.Context;

import alrelio.base.sdk.android.qualifiers.BaseSdkApplicationContext;

public final class LocalNotificationWorkerInjector {
  @BaseSdkApplicationContext
  public static void injectContext(LocalNotificationWorker localNotificationWorker, Context context) {
    localNotificationWorker.context = context;
  }
}
