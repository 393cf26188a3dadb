/*
 * Checks two start paths. The first is the application's own onCreate: the app component, the
 * notification channel, the SDK singletons and the config store's file. A second onCreate, run
 * after values are put into the old store, must move them into the prefs. The second path is the
 * splash screen opened from the launcher. There the launch check stops a modified copy with a
 * bottom sheet, and that sheet's only action is to exit.
 */
package alrelio.android.consumer.splash;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import alrelio.android.consumer.ScreenTest;
import alrelio.android.consumer.android.AlrelioApp;
import oneplus.consumer.android.R;
import alrelio.base.sdk.data.AlrelioPref;
import storage.ConfigStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The app's start-up and the launch checks, as the process and the launcher start them. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest extends ScreenTest {
    @Test
    public void startUpRunsEveryStepAndALaterStartMovesTheOldStoreIntoThePrefs() {
        // Robolectric has already created the application and run its onCreate, so the first
        // checks read what that first start left behind.
        AlrelioApp app = (AlrelioApp) RuntimeEnvironment.getApplication();
        assertNotNull(app.getAppComponent());
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(notifications.getNotificationChannel("alrelio_general"));
        assertTrue(com.google.android.libraries.places.api.Places.isInitialized());
        // Both SDK singletons must hold this same application instance, not only a non-null one.
        assertSame(app, alrelio.consumer.diagnosissdk.diagnosis.activity.Alrelio.getInstance().getApplication());
        assertSame(app, alrelio.consumer.mirrortestsdk.alrelio.Alrelio.getInstance().getApplication());
        // the registered store writes through to its file: the activation flag reset at start is there
        assertTrue(app.getSharedPreferences("alrelio_config_store", Context.MODE_PRIVATE).contains("showActivation"));

        // These values go into the old store before the second start, so that start has something
        // to move.
        ConfigStore.put("pushToken", "token-1");
        ConfigStore.put("ConsumerName", "Asha");
        AlrelioPref pref = new AlrelioPref(app);
        // Setting a consumer id makes the user count as signed in, which is why the country
        // default below applies.
        pref.putInt("ConsumerID", 5);
        // Debug logs under this tag are only recorded once marked loggable, so the start message
        // can be found.
        ShadowLog.setLoggable("ALRELIO", Log.DEBUG);
        // Calling onCreate again is the later start; it runs the move from the old store into the
        // prefs.
        app.onCreate();
        assertEquals("IN", ConfigStore.get("currentCountryCode")); // Crashlytics' step defaults a signed-in user's country
        assertEquals("token-1", pref.getString("pushToken"));
        assertEquals("Asha", pref.getString("ConsumerName"));
        // After the move the key is gone from the old store, so values live in one place.
        assertFalse(ConfigStore.contains("pushToken"));
        assertTrue(ShadowLog.getLogsForTag("ALRELIO").stream().anyMatch(l -> l.msg.contains("Creating Alrelio app")));
    }

    @Test
    public void theLaunchChecksStopAModifiedCopyAndItsOnlyActionIsToExit() {
        Intent launcher = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class)
                .setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // setup() runs create, start and resume, so the launch check and the resume-time
        // permission request both happen here.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        // Runs posted work so that the check's bottom sheet is showing before it is read.
        idle();

        // The latest dialog is taken to be the launch check's sheet, since nothing else shows one
        // here.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertEquals(splash.getString(R.string.code_is_modified_or_invalid),
                ((TextView) sheet.findViewById(R.id.tvBottomSheetDescription)).getText().toString());
        // No fragment was put into the content frame, so start-up did not continue past the check.
        assertNull(splash.getSupportFragmentManager().findFragmentById(R.id.contentFrame));
        // its one action (exit) ends the process, so it is not pressed here
        assertEquals(splash.getString(R.string.okay_got_it), ((Button) sheet.findViewById(R.id.btnYes)).getText().toString());
        // isShown is false for a hidden button, so the sheet offers one choice only.
        assertFalse(sheet.findViewById(R.id.btnNo).isShown());
        // the notification permission is asked for on resume all the same; no screen is opened
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(splash).getNextStartedActivity().getAction());
        // The permission request was the only intent started, so no other screen follows.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
