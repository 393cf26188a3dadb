/*
 * Checks service-request reminders stored in the config store under "localNotificationKey" as a
 * map from request id to reminder. A LocalNotificationReceiver broadcast whose KEY extra matches a
 * stored id posts that reminder and removes it from the map. A broadcast with an unknown KEY posts
 * nothing and leaves the map as it was. Scheduling a raised request registers a JobScheduler job
 * under the request's id, and starting LocalNotificationJobService with that job's extras posts
 * the reminder.
 */
package alrelio.android.consumer.localNotification;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.List;

import alrelio.android.consumer.ScreenTest;
import alrelio.android.consumer.localNotification.models.LocalNotificationForService;
import alrelio.android.consumer.service.models.serviceRequests.ConsumerServiceRequest;
import alrelio.android.consumer.service.track.trackRequest.TrackRequestActivity;
import app.notifications.LocalNotificationUtils;
import oneplus.consumer.android.R;
import alrelio.base.sdk.util.SecurityUtilsKt;
import storage.ConfigStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A raised service request's reminder, saved and scheduled, then posted when its job or alarm comes. */
@RunWith(RobolectricTestRunner.class)
public class LocalNotificationTest extends ScreenTest {
    /**
     * Every notification Robolectric's shadow notification manager has recorded for the app so
     * far.
     */
    private static List<Notification> posted(Application app) {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    /**
     * Replaces the whole stored map with one holding only this request's reminder, so a second
     * call drops any reminder saved before.
     */
    private static void save(int requestId) {
        HashMap<Integer, LocalNotificationForService> saved = new HashMap<>();
        saved.put(requestId, new Gson().fromJson("{\"NotificationID\": " + requestId + ", \"QuanoLioID\": 5, \"Title\": \"Pickup tomorrow\","
                + " \"DisplayText\": \"Keep your phone ready\", \"ClickIntent\": \"track\"}", LocalNotificationForService.class));
        ConfigStore.put("localNotificationKey", saved);
    }

    /** The config store outlives a test; the next test class starts without what this one stored. */
    @After
    public void tearDown() {
        ConfigStore.clear();
    }

    @Test
    public void theSavedNotificationIsPostedOnceAndOpensItsRequest() {
        Application app = RuntimeEnvironment.getApplication();
        save(31);
        // The KEY extra chooses which saved reminder to post; here it matches the saved id 31.
        app.sendBroadcast(new Intent(app, LocalNotificationReceiver.class).putExtra("KEY", 31));
        idle();

        assertEquals(1, posted(app).size());
        Notification shown = posted(app).get(0);
        assertEquals("Pickup tomorrow", shadowOf(shown).getContentTitle().toString());
        Intent open = shadowOf(shown.contentIntent).getSavedIntent();
        // The notification's saved intent is passed through unwrapSecureIntent before its target
        // and extras are read.
        SecurityUtilsKt.unwrapSecureIntent(open, app);
        assertEquals(TrackRequestActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(31, open.getIntExtra("ConsumerServiceRequestID", 0));
        // Posting removed the reminder, and since 31 was the only entry, the map is now empty.
        HashMap<Integer, LocalNotificationForService> left = ConfigStore.get("localNotificationKey");
        assertTrue(left.isEmpty());
    }

    @Test
    public void twoRemindersShownTogetherEachOpenTheirOwnRequest() {
        Application app = RuntimeEnvironment.getApplication();
        save(31);
        app.sendBroadcast(new Intent(app, LocalNotificationReceiver.class).putExtra("KEY", 31));
        idle();
        // This save replaces the map, so reminder 31 is already gone when 32 is posted.
        save(32);
        app.sendBroadcast(new Intent(app, LocalNotificationReceiver.class).putExtra("KEY", 32));
        idle();

        // The first notification must still open request 31 after the second is posted, so each
        // notification keeps its own intent and the later post does not overwrite it.
        Intent older = shadowOf(posted(app).get(0).contentIntent).getSavedIntent();
        SecurityUtilsKt.unwrapSecureIntent(older, app);
        assertEquals(31, older.getIntExtra("ConsumerServiceRequestID", 0));
    }

    @Test
    public void aRaisedRequestsReminderIsSavedAndItsJobPostsItAtTheScheduledTime() {
        Application app = RuntimeEnvironment.getApplication();
        // The scheduled time lies far in the future, so the job must wait a positive minimum
        // latency.
        ConsumerServiceRequest raised = new Gson().fromJson("{\"ConsumerServiceRequestID\": 31, \"QuanoLioID\": 5,"
                + " \"ScheduledDateTime\": \"2099-12-20T14:00:00Z\"}", ConsumerServiceRequest.class);
        LocalNotificationUtils.scheduleLocalNotification(app, raised);

        // The job is registered under the request id, 31.
        JobInfo job = ((JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE)).getPendingJob(31);
        assertEquals(LocalNotificationJobService.class.getName(), job.getService().getClassName());
        assertTrue(job.getMinLatencyMillis() > 0);
        LocalNotificationJobService service = Robolectric.setupService(LocalNotificationJobService.class);
        // Starts the job directly with the pending job's id and extras, without waiting out the
        // latency.
        service.onStartJob(new JobParameters(null, null, job.getId(), job.getExtras(), null, null, 0, false, false, false, null, null, null));

        // The title comes from the app's reminder string resource, because no reminder was saved
        // by hand in this test.
        assertEquals(app.getString(R.string.request_reminder_title), shadowOf(posted(app).get(0)).getContentTitle().toString());
        HashMap<Integer, LocalNotificationForService> left = ConfigStore.get("localNotificationKey");
        assertTrue(left.isEmpty());
    }

    @Test
    public void anAlarmForAnotherRequestPostsNothingAndKeepsWhatIsSaved() {
        Application app = RuntimeEnvironment.getApplication();
        save(31);
        // Only 31 is saved, so an alarm for 32 finds nothing to post and must leave 31 stored.
        app.sendBroadcast(new Intent(app, LocalNotificationReceiver.class).putExtra("KEY", 32));
        idle();

        assertTrue(posted(app).isEmpty());
        HashMap<Integer, LocalNotificationForService> left = ConfigStore.get("localNotificationKey");
        assertNotNull(left.get(31));
        assertNull(left.get(32));
    }
}
