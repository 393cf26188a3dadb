/*
 * Does the same job as LocalNotificationReceiver as a WorkManager worker. It reads a notification
 * id from the "KEY" input data, builds the notification through LocalNotificationUtils, posts it
 * and deletes the saved entry. The context field is filled by Dagger injection at the start of
 * doWork, before resetState uses it.
 */
package alrelio.android.consumer.localNotification;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.di2.DaggerWorkerComponent;
import app.notifications.LocalNotificationUtils;
import logging.Logger;

import alrelio.android.consumer.android.AlrelioApp;
import alrelio.base.sdk.android.qualifiers.BaseSdkApplicationContext;
import alrelio.base.sdk.base.activity.BaseViewModule;

public class LocalNotificationWorker extends Worker {


    private NotificationManager notificationManager;
    private Notification notification;
    private int notificationId;
    /**
     * Filled during injection through LocalNotificationWorkerInjector and null until doWork
     * injects it.
     */
    @BaseSdkApplicationContext
    Context context;

    public LocalNotificationWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public ListenableWorker.Result doWork() {
        Logger.log( "LocalNotification Worker doWork called");
        // Injection comes first because resetState reads the injected context to get the
        // notification service.
        DaggerWorkerComponent.builder()
                .appComponent(((AlrelioApp) getApplicationContext()).getAppComponent())
                .baseViewModule(new BaseViewModule(null)).build()
                .inject(this);

        resetState();
        // Defaults to 0 when the input data has no "KEY" value.
        notificationId = getInputData().getInt("KEY", 0);
        notification = LocalNotificationUtils.buildNotification(context, notificationId);

        if (notification != null) {
            notificationManager.notify(notificationId, notification);
            LocalNotificationUtils.deleteLocallySavedNotification(notificationId);

            return ListenableWorker.Result.success();
        }
        // Returns failure when no notification could be built, and the saved entry is left in
        // place.
        return ListenableWorker.Result.failure();
    }

    private void resetState() {
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notification = null;
        notificationId = 0;
    }

}
