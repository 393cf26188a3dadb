/*
 * Feeds RemoteMessages to a newly created MyFirebaseMessagingService and checks where each kind of
 * message leads. The outcomes are a stored token, a notification whose intent opens request
 * tracking or the splash screen, a prompt screen started at once, an event published to
 * subscribers, or nothing at all. A notification's target is read from its PendingIntent's saved
 * intent, after the same unwrapping the opened screen does.
 */
package alrelio.android.consumer.android.fcm;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import alrelio.android.consumer.ScreenTest;
import alrelio.android.consumer.common.bottomSheet.BottomSheetActivity;
import alrelio.android.consumer.service.track.trackRequest.TrackRequestActivity;
import alrelio.android.consumer.splash.SplashActivity;
import alrelio.base.sdk.data.AlrelioPref;
import alrelio.base.sdk.util.SecurityUtilsKt;
import app.common.DisposableManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What FCM hands MyFirebaseMessagingService (through the stand-in RemoteMessage) and what the app does with it. */
@RunWith(RobolectricTestRunner.class)
public class PushMessagesTest extends ScreenTest {
    private static MyFirebaseMessagingService service() {
        // create() runs the service's onCreate before a test calls its handlers.
        return Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
    }

    private static RemoteMessage push(String message) {
        // The app's payload travels as a JSON string under the "message" data key, next to a
        // notification titled "Update".
        return new RemoteMessage("fcm", Map.of("message", message), new RemoteMessage.Notification("Update", "Body", null));
    }

    /** The intent the latest notification opens, unwrapped as its screen unwraps it. */
    private static Intent latestNotificationIntent() {
        Application app = RuntimeEnvironment.getApplication();
        List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        // Exactly one notification is expected, so a message that posts two notifications or none
        // fails here.
        assertEquals(1, shown.size());
        Intent intent = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        SecurityUtilsKt.unwrapSecureIntent(intent, app);
        return intent;
    }

    @Test
    public void aRefreshedTokenIsKeptForTheNextUpload() {
        service().onNewToken("token-1");
        // The token is read back through a new AlrelioPref, so it has to have been stored and not
        // only held in the service.
        assertEquals("token-1", new AlrelioPref(RuntimeEnvironment.getApplication()).getString("pushToken"));
    }

    @Test
    public void aRequestUpdateOpensTheTrackingOfThatRequest() {
        // A stored ConsumerID is what sends a request update to tracking; the next test leaves it
        // unset and gets the splash screen instead.
        new AlrelioPref(RuntimeEnvironment.getApplication()).putInt("ConsumerID", 7);
        service().onMessageReceived(push("{\"Notification\": \"Your phone is repaired\", \"NotificationType\": \"Repair\","
                + " \"Parameters\": {\"ConsumerServiceRequestID\": 31, \"QuanoLioID\": 5}}"));

        Intent open = latestNotificationIntent();
        assertEquals(TrackRequestActivity.class.getName(), open.getComponent().getClassName());
        // The ids come from the message's Parameters, and the default of 0 makes a missing extra
        // fail.
        assertEquals(31, open.getIntExtra("ConsumerServiceRequestID", 0));
        assertEquals(5, open.getIntExtra("QuanoLioID", 0));
    }

    @Test
    public void withoutAKnownConsumerARequestUpdateOnlyOpensTheApp() {
        service().onMessageReceived(push("{\"NotificationType\": \"Repair\", \"Parameters\": {\"ConsumerServiceRequestID\": 31, \"QuanoLioID\": 5}}"));
        assertEquals(SplashActivity.class.getName(), latestNotificationIntent().getComponent().getClassName());
    }

    @Test
    public void aDeepLinkIsOpenedThroughTheSplash() {
        // A deeplink data key with no notification part still produces a notification, and its
        // intent carries the link as its data.
        service().onMessageReceived(new RemoteMessage("fcm", Map.of("deeplink", "alrelio://plans"), null));
        Intent open = latestNotificationIntent();
        assertEquals(SplashActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("alrelio://plans", open.getDataString());
    }

    @Test
    public void aDiagnosisWithPromptAsksTheUserFirst() {
        service().onMessageReceived(push("{\"NotificationType\": \"Initiate diagnosis\", \"Parameters\": {\"prompt\": true}}"));

        // This screen is read from the activities the application started, not from a
        // notification.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        SecurityUtilsKt.unwrapSecureIntent(next, RuntimeEnvironment.getApplication());
        assertEquals(BottomSheetActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("diagnosisSourceKey", 0));
        assertEquals(1, next.getIntExtra("diagnosisType", 0));
        assertTrue(!next.getStringArrayListExtra("selected_diagnosis_array").isEmpty());
    }

    @Test
    public void aTradeInRecyclePushIsPublishedNotShown() {
        List<Object> heard = new ArrayList<>();
        Object owner = new Object();
        // Subscribes under "tradeInNotification" with a new owner object, and each value passed in
        // is added to heard.
        DisposableManager.subscribe("tradeInNotification", owner, heard::add);
        service().onMessageReceived(push("{\"NotificationType\": \"TradeInRecycle\"}"));

        // The NotificationType string is published exactly once, and no notification is posted.
        assertEquals(List.of("TradeInRecycle"), heard);
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().isEmpty());
    }

    @Test
    public void aMessageWithoutBodyOrLinkShowsNothing() {
        // With neither a "message" nor a "deeplink" key, no screen starts and no notification is
        // posted.
        service().onMessageReceived(new RemoteMessage("fcm", Map.of("other", "x"), null));
        Application app = RuntimeEnvironment.getApplication();
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().isEmpty());
    }
}
