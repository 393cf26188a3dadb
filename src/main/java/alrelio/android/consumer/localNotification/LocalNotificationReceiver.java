/*
 * Posts a notification when a broadcast arrives. The notification id comes from the intent's "KEY"
 * extra, and LocalNotificationUtils builds the notification for that id. The notification is
 * posted, and then the locally saved entry is deleted.
 */
package alrelio.android.consumer.localNotification;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.notifications.LocalNotificationUtils;
import logging.Logger;

public class LocalNotificationReceiver extends BroadcastReceiver {


    private Context context;
    private NotificationManager notificationManager;
    private Notification notification;
    private int notificationId;

    @Override
    public void onReceive(Context context, Intent intent) {
        Logger.log( "LocalNotificationReceiver onReceive");
        this.context = context;
        // resetState reads context, so it runs after the field is set; it also clears values left
        // over from an earlier broadcast.
        resetState();

        if (intent != null && intent.getExtras() != null) {
            // A missing "KEY" extra gives id 0.
            notificationId = intent.getExtras().getInt("KEY");
            notification = LocalNotificationUtils.buildNotification(context, notificationId);
            // If no notification can be built for the id, nothing is shown and the saved entry is
            // kept.
            if (notification != null) {
                notificationManager.notify(notificationId, notification);
                LocalNotificationUtils.deleteLocallySavedNotification(notificationId);
            }
        }
    }

    private void resetState() {
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notification = null;
        notificationId = 0;
    }
}
