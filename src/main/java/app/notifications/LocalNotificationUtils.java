/*
 * Keeps one reminder per service request and has the system raise it at the request's scheduled
 * time. Reminder records live in a single map keyed by request ID and stored in ConfigStore.
 * Scheduling adds a record and sets a trigger, cancelling removes both, and buildNotification
 * reads the record back when the trigger fires. Below Android O the trigger is an AlarmManager
 * alarm, and from O on it is a JobScheduler job. The alarm's pending intent and the job both use
 * the request ID, so cancel and schedule reach the same trigger, and rescheduling clears the old
 * record and trigger before setting new ones.
 */
package app.notifications;

import android.annotation.TargetApi;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.PersistableBundle;

import androidx.core.app.NotificationCompat;

import java.util.Calendar;
import java.util.HashMap;

import oneplus.consumer.android.R;

import app.common.AppUtils2;
import app.common.DateUtils2;

import com.google.gson.Gson;

import storage.ConfigStore;

import logging.Logger;

import alrelio.android.consumer.localNotification.LocalNotificationJobService;
import alrelio.android.consumer.localNotification.LocalNotificationReceiver;
import alrelio.android.consumer.localNotification.models.LocalNotificationForService;
import alrelio.android.consumer.service.models.serviceRequests.ConsumerServiceRequest;
import alrelio.android.consumer.service.track.trackRequest.TrackRequestActivity;
import alrelio.android.consumer.user.login.LoginActivity;

public class LocalNotificationUtils {
    /**
     * The only key for the whole ID-to-record map; every method loads the full map, changes one
     * entry and stores the full map again.
     */
    private static final String LOCAL_NOTIFICATION_KEY = "localNotificationKey";

    /**
     * Removes the stored record, then the pending trigger. It chooses alarm or job with the same
     * SDK test as scheduleLocalNotification, so the cancel reaches the service holding the
     * trigger. It sets nothing new; reScheduleLocalNotification follows it with
     * scheduleLocalNotification.
     */
    public static void cancelOldNotificationAndScheduleNewNotification(Context context, int consumerServiceRequestID) {
        deleteLocallySavedNotification(consumerServiceRequestID);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            cancelNotificationAlarm(context, consumerServiceRequestID);
        } else {
            cancelNotificationJob(context, consumerServiceRequestID);
        }
    }

    private static void cancelNotificationAlarm(Context context, int consumerServiceRequestID) {
        Logger.log("LocalNotificationUtils cancelNotificationAlarm ID "+ consumerServiceRequestID);
        // Same target class and request code (the request ID) as the alarm set in
        // scheduleLocalNotification. PendingIntent matching ignores extras, so leaving out "KEY"
        // still yields the pending intent that AlarmManager.cancel needs.
        Intent intent = new Intent(context, LocalNotificationReceiver.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, consumerServiceRequestID, intent, AppUtils2.getPendingIntentFlags(true));
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if(pendingIntent!=null && alarmManager!=null){
            alarmManager.cancel(pendingIntent);
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private static void cancelNotificationJob(Context context, int consumerServiceRequestID) {
        Logger.log("LocalNotificationUtils cancelNotificationJob ID "+ consumerServiceRequestID);
        JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        if (jobScheduler != null) {
            // The job was built with the request ID as its job ID, so this cancels exactly that
            // request's job.
            jobScheduler.cancel(consumerServiceRequestID);
        }
    }

    /**
     * When no map is stored, only a log is written. An absent ID leaves the map unchanged, but the
     * map is still put back.
     */
    public static void deleteLocallySavedNotification(int consumerServiceRequestID) {
        Logger.log("LocalNotificationUtils deleteLocallySavedNotification ID "+ consumerServiceRequestID);
        HashMap<Integer, LocalNotificationForService> params = (HashMap<Integer, LocalNotificationForService>) ConfigStore.get(LOCAL_NOTIFICATION_KEY);
        if(params!=null) {
            params.remove(consumerServiceRequestID);
            ConfigStore.put(LOCAL_NOTIFICATION_KEY, params);
            Logger.log("deleteLocallySavedNotification updated params ");
        }else{
            Logger.log("deleteLocallySavedNotification params null");
        }
    }

    /**
     * Saves the request's reminder under its ID and sets its trigger for the scheduled time, split
     * as the cancels above expect: an alarm to LocalNotificationReceiver below Android O, a job for
     * LocalNotificationJobService from O on, each under the request's ID and with it as "KEY".
     */
    public static void scheduleLocalNotification(Context context, ConsumerServiceRequest consumerServiceRequest) {
        int consumerServiceRequestID = consumerServiceRequest.getConsumerServiceRequestID();
        // Falls back to an empty map the first time. put replaces any earlier record for the same
        // ID, so each request keeps one record.
        HashMap<Integer, LocalNotificationForService> params = ConfigStore.get(LOCAL_NOTIFICATION_KEY, new HashMap<>());
        // The record holds what buildNotification needs later: the ID, the QuanoLioID, title and
        // text read from string resources now, and the tracking screen's class name.
        params.put(consumerServiceRequestID, new LocalNotificationForService(consumerServiceRequestID,
                consumerServiceRequest.getQuanoLioID(), context.getString(R.string.request_reminder_title),
                context.getString(R.string.request_reminder_text), TrackRequestActivity.class.getName()));
        ConfigStore.put(LOCAL_NOTIFICATION_KEY, params);

        Calendar scheduled = DateUtils2.parseCalendar(consumerServiceRequest.getScheduledDateTime(), context);
        // Milliseconds until the scheduled time, clamped at zero. Scheduled 10:30 with the clock
        // at 10:00 gives 1,800,000. A time already past, or a null parse result, gives 0, so the
        // reminder is due at once.
        long delay = scheduled == null ? 0 : Math.max(0, scheduled.getTimeInMillis() - System.currentTimeMillis());
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            Intent intent = new Intent(context, LocalNotificationReceiver.class).putExtra("KEY", consumerServiceRequestID);
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, consumerServiceRequestID, intent, AppUtils2.getPendingIntentFlags(true));
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            // RTC_WAKEUP counts wall-clock time and wakes the device; set() lets the system
            // deliver the alarm somewhat late.
            alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + delay, pendingIntent);
        } else {
            PersistableBundle extras = new PersistableBundle();
            extras.putInt("KEY", consumerServiceRequestID);
            JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
            // Scheduling again with the same job ID replaces the pending job. Minimum latency
            // means the job runs no sooner than the delay, and possibly later.
            jobScheduler.schedule(new JobInfo.Builder(consumerServiceRequestID,
                    new ComponentName(context, LocalNotificationJobService.class))
                    .setMinimumLatency(delay).setExtras(extras).build());
        }
    }

    public static void reScheduleLocalNotification(Context context, ConsumerServiceRequest consumerServiceRequest) {
        Logger.log("LocalNotificationUtils reScheduleLocalNotification consumerServiceRequest "+new Gson().toJson(consumerServiceRequest));
        // A null request does nothing: no record or trigger is removed or set.
        if(consumerServiceRequest!=null){
            cancelOldNotificationAndScheduleNewNotification(context, consumerServiceRequest.getConsumerServiceRequestID());
            scheduleLocalNotification(context, consumerServiceRequest);
        }
    }

    /**
     * Returns null when no map is stored or the ID has no record, as after
     * deleteLocallySavedNotification; callers must check before posting.
     */
    public static Notification buildNotification(Context context, int consumerServiceRequestID) {
        Logger.log(" LocalNotificationUtils buildNotification for key "+consumerServiceRequestID);
        Notification notification = null;
        HashMap<Integer, LocalNotificationForService> params = (HashMap<Integer, LocalNotificationForService>) ConfigStore.get(LOCAL_NOTIFICATION_KEY);
        if(params!=null) {
            LocalNotificationForService lNotification = params.get(consumerServiceRequestID);
            Logger.log(" LocalNotificationUtils buildNotification lNotification object "+new Gson().toJson(lNotification));
            if (lNotification != null) {
                // From Android O on, the "alrelio_general" channel must already exist for the
                // notification to show.
                NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, "alrelio_general");
                mBuilder.setContentTitle(lNotification.getTitle());
                mBuilder.setContentText(lNotification.getDisplayText());
                mBuilder.setSmallIcon(R.drawable.ic_small_icon);
                mBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher));
                mBuilder.setAutoCancel(true);

                // Only whether a click target was stored matters here. A tap opens
                // TrackRequestActivity in a fresh task with the record's IDs, and using the
                // request ID as request code keeps each request's tap intent separate.
                if(lNotification.getClickIntent() != null) {
                    int reqCode = consumerServiceRequestID;
                    PendingIntent pIntent = PendingIntent.getActivity(context, reqCode, TrackRequestActivity.createIntent(context, lNotification.getNotificationID(), lNotification.getQuanoLioID(), "", Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, "Read Notification"), AppUtils2.getPendingIntentFlags(true));
                    mBuilder.setContentIntent(pIntent);
                }
                if(lNotification.getDeleteIntent() != null) {
                    Intent intent = new Intent(context, LoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    mBuilder.setDeleteIntent(PendingIntent.getActivity(context, 1001, intent, AppUtils2.getPendingIntentFlags(true)));
                }
                notification = mBuilder.build();
            }
        }else{
            Logger.log(" LocalNotificationUtils buildNotification lNotification null");
        }
        return notification;
    }

}
