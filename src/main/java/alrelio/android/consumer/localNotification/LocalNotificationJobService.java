/*
 * Posts a locally saved notification when its scheduled job runs. The job's extras carry an int
 * under "KEY"; LocalNotificationUtils builds the notification for that id, the NotificationManager
 * posts it under the same id, and the saved copy is then deleted. All of this happens inside
 * onStartJob, so the job reports that no work is left running.
 */
package alrelio.android.consumer.localNotification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobParameters;
import android.app.job.JobService;

import app.notifications.LocalNotificationUtils;
import logging.Logger;

import alrelio.android.consumer.android.AlrelioApp;
import alrelio.android.consumer.AppComponent;
import alrelio.android.consumer.base.activity.ActivityModule;

/**
 * @desc {@link JobService} to handle local notifications.
 */
public class LocalNotificationJobService extends JobService {

  private NotificationManager notificationManager;
  private Notification notification;
  private int notificationId;

  @Override public boolean onStartJob(JobParameters params) {
    Logger.debug("LocalNotificationJobService");

    AppComponent.builder()
        .appComponent(((AlrelioApp) getApplicationContext()).getAppComponent())
        .activityModule(new ActivityModule(null))
        .build()
        .inject(this);

    // Must come before the posting below, since this is where the NotificationManager is fetched.
    resetState();

    if (params != null) {
      notificationId = params.getExtras().getInt("KEY");
      notification = LocalNotificationUtils.buildNotification(this, notificationId);

      // When nothing can be built for the id, nothing is posted and the saved copy is left in
      // place.
      if (notification != null) {
        notificationManager.notify(notificationId, notification);
        LocalNotificationUtils.deleteLocallySavedNotification(notificationId);
      }

      // False tells the scheduler that this run needs no reschedule.
      jobFinished(params, false);
    }

    return false;
  }

  @Override public boolean onStopJob(JobParameters params) {
    // True asks the system to reschedule the job if it is stopped before it finishes.
    return true;
  }

  private void resetState() {
    notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
    notification = null;
    notificationId = 0;
  }
}
