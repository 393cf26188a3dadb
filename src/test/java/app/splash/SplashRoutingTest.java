/*
 * Robolectric tests of where the splash screen sends the user at launch. Each test seeds the
 * backend inherited from ScreenTest with an app config and seeds AlrelioPref with stored state,
 * then launches SplashActivity and attaches a SplashFragment to its content frame. Most tests then
 * call presenter steps such as fetchAppConfig themselves and assert on the next activity started.
 * nextScreen skips started intents that carry no component and waits until a routed one appears.
 * The splash field, shared by openSplash and nextScreen, means openSplash must run first;
 * ConfigStore is cleared after each test.
 */
package app.splash;

import android.app.Dialog;
import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import alrelio.android.consumer.ScreenTest;
import alrelio.android.consumer.home.HomeActivity;
import alrelio.android.consumer.splash.SplashActivity;
import alrelio.android.consumer.user.login.LoginActivity;
import alrelio.base.sdk.data.AlrelioPref;
import alrelio.base.sdk.util.FragmentUtils;
import app.common.DeepLinkHandler;
import config.AppConfig;
import oneplus.consumer.android.R;
import standin.Backend;
import standin.CoreEndpoints;
import storage.ConfigStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What lies behind the launch checks (routing, guest, external account, terms sheet,
 * logout, deep links, forced update): the SplashActivity is launched
 * and stays stopped by its checks; the test adds its SplashFragment as showContentFragment does.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashRoutingTest extends ScreenTest {
    /**
     * Set by the latest openSplash; nextScreen and the assertions read started intents and
     * finishing state from this activity.
     */
    private SplashActivity splash;

    /**
     * Runs after every test so that values the app writes to ConfigStore, such as the accepted
     * showTncSheet flag, do not reach the next test's routing.
     */
    @After
    public void tearDown() {
        ConfigStore.clear();
    }

    /**
     * Publishes a config with only LoginType and AndroidMinVersion, which fetchAppConfig reads. In
     * these tests "NONE" leads to a guest session and "OTP" to the login path. A minimum of 143
     * brings up the forced update, while 142 or lower passes.
     */
    private void serveConfig(String loginType, int androidMinVersion) {
        JsonObject config = new JsonObject();
        config.addProperty("LoginType", loginType);
        config.addProperty("AndroidMinVersion", androidMinVersion);
        CoreEndpoints.putAppConfig(backend, config);
    }

    /**
     * Builds a new AlrelioPref over the test application on each call; tests use it both to seed
     * state before launch and to read what the splash stored.
     */
    private static AlrelioPref pref() {
        return new AlrelioPref(RuntimeEnvironment.getApplication());
    }

    private SplashFragment openSplash() {
        return openSplash(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
    }

    /**
     * Passing the intent through lets extras, such as a push's deeplink, reach the activity.
     */
    private SplashFragment openSplash(Intent intent) {
        splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        // The fragment is added by hand because the activity's own checks stop before it would add
        // one.
        SplashFragment fragment = SplashFragment.newInstance(false);
        FragmentUtils.addFragment(splash.getSupportFragmentManager(), fragment, R.id.contentFrame, false);
        // Runs the main looper so the fragment's views and startup work exist before the test
        // continues.
        idle();
        return fragment;
    }

    /**
     * Starts the config fetch and blocks until a routed screen is started; that intent is consumed
     * and dropped, so tests that need it call nextScreen directly.
     */
    private void fetchConfigAndWait(SplashFragment fragment) {
        fragment.presenter.fetchAppConfig();
        nextScreen();
    }

    /** The next screen the splash opens (permission requests aside), waiting for the server's answers. */
    private Intent nextScreen() {
        // The condition drops component-less intents from the head of the queue, such as
        // permission requests, and succeeds once a routed intent is next.
        await(() -> {
            Intent next = shadowOf(splash).peekNextStartedActivity();
            while (next != null && next.getComponent() == null) {
                shadowOf(splash).getNextStartedActivity();
                next = shadowOf(splash).peekNextStartedActivity();
            }
            return next != null;
        });
        // Pops the routed intent the wait found; if none came, await has already failed.
        return shadowOf(splash).getNextStartedActivity();
    }

    /** waitFor, and fails when the wait timed out. */
    static void await(BooleanSupplier condition) {
        // The condition is evaluated once more after the wait. For nextScreen this repeats the
        // discarding of component-less intents, which only drops non-routed starts.
        waitFor(condition);
        assertTrue("timed out", condition.getAsBoolean());
    }

    @Test
    public void behindThePlayServicesGateAnOtpConfigSendsALoggedOutUserToLogin() {
        serveConfig("OTP", 142); // this build's own version still passes the version gate
        SplashFragment fragment = openSplash();
        // under Robolectric the fragment's own Play-services check stops the flow before any call
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("Google Play services"));
        // No appConfig request has reached the backend, so the dialog stopped the flow before any
        // network call.
        assertTrue(backend.received("Consumer/appConfig").isEmpty());

        fragment.presenter.fetchAppConfig(); // what routeAfterVersionCheck does next when logged out and online
        assertEquals(LoginActivity.class.getName(), nextScreen().getComponent().getClassName());
        // Exactly one fetch, the one the test triggered, so routing made no second request.
        assertEquals(1, backend.received("Consumer/appConfig").size());
        // The splash finishes itself once it has routed to login.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void aNoLoginConfigOpensAGuestSessionAfterTheCaptcha() {
        // The NONE login type takes the guest branch, which calls TempConsumer/initialize before
        // routing.
        serveConfig("NONE", 100);
        openSplash().presenter.fetchAppConfig();
        Intent next = nextScreen();
        // Body of the first initialize call; it must carry a non-empty captcha and the android
        // device type.
        JsonObject sent = backend.received("TempConsumer/initialize").get(0).body;
        assertFalse(sent.get("captcha").getAsString().isEmpty());
        assertEquals("android", sent.get("DeviceType").getAsString());
        AlrelioPref pref = pref();
        // The TempAuth in preferences must equal the one the backend holds for the TempConsumerID
        // in preferences, so the stored ID and token belong to the same guest record.
        assertEquals(backend.find("tempConsumers", "TempConsumerID", pref.getInt("TempConsumerID"))
                .get("TempAuth").getAsString(), pref.getString("TempAuth"));
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aRefusedGuestSessionShowsTheServersMessageAndGoesNowhere() {
        serveConfig("NONE", 100);
        // Replaces the initialize handler with one that fails with a message; the app is expected
        // to show that message itself as a toast.
        backend.route("TempConsumer/initialize", call -> {
            throw new Backend.Failure("Too many guest sessions from this device");
        });
        openSplash().presenter.fetchAppConfig();
        // Waits for any toast, then checks its exact text.
        await(() -> toastText() != null);
        assertEquals("Too many guest sessions from this device", toastText());
        assertEquals("", pref().getString("TempAuth"));
        // No screen is opened and the splash stays open after the refusal.
        assertFalse(splash.isFinishing());
    }

    @Test
    public void aLinkedExternalAccountIsSignedInAndGoesHome() {
        serveConfig("OTP", 100);
        // The consumer's ExternalToken matches the ssoAccessToken preference set next, and its
        // details are marked Linked, with an AccessToken id and OpenId checked at the end.
        backend.add("consumers", "ConsumerID", JsonParser.parseString("{\"Name\":\"Asha\",\"ExternalToken\":\"sso-1\","
                + "\"AccessToken\":{\"id\":\"tok-7\"},\"ExternalConsumerDetails\":{\"OpenId\":\"op-1\",\"Linked\":true}}").getAsJsonObject());
        pref().putString("ssoAccessToken", "sso-1");
        SplashFragment fragment = openSplash();
        // Fetches the OTP config and consumes the first routed screen, so the next screen asserted
        // below comes from the external-account flow.
        fetchConfigAndWait(fragment);
        // checkAppVersion's account check (DeviceCheckHolder.NO_OP) never answers, so nothing is asked
        fragment.presenter.checkAppVersion();
        assertTrue(backend.received("Consumer/getExternalConsumer").isEmpty());

        fragment.presenter.requestExternalUserInfo(); // what its answer "valid" starts
        assertEquals(HomeActivity.class.getName(), nextScreen().getComponent().getClassName());
        // The token exchange sent the stored SSO token as ExternalAccessToken.
        assertEquals("sso-1", backend.received("Consumer/getTokenFromCookie").get(0).body.get("ExternalAccessToken").getAsString());
        // The access token id and OpenId from the matched consumer record end up in preferences.
        assertEquals("tok-7", pref().getString("AccessToken"));
        assertEquals("op-1", pref().getString("openId"));
    }

    @Test
    public void thePermissionSheetLetsTheUserOnOnlyOnceTheTermsAreAccepted() {
        serveConfig("OTP", 100);
        // A static flag; the finally block resets it so other tests do not get the sheet.
        AppConfig.showsPermissionSheet = true;
        try {
            openSplash().presenter.fetchAppConfig();
            // The sheet counts as shown once the latest dialog has a done button.
            await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btnDone) != null);
            Dialog sheet = ShadowDialog.getLatestDialog();
            Button done = sheet.findViewById(R.id.btnDone);
            assertEquals(splash.getString(R.string.we_need_your_permissions),
                    ((TextView) sheet.findViewById(R.id.tvBottomSheetTitle)).getText().toString());
            // Done stays disabled until the terms checkbox is ticked, and the click on cbTnC
            // enables it.
            assertFalse(done.isEnabled());
            sheet.findViewById(R.id.cbTnC).performClick();
            assertTrue(done.isEnabled());
            done.performClick();
            assertEquals(HomeActivity.class.getName(), nextScreen().getComponent().getClassName());
            // Acceptance is stored under showTncSheet; the default false makes this pass only if
            // true was written.
            assertTrue(ConfigStore.get("showTncSheet", false));
            // Pressing done both routes home and dismisses the sheet.
            assertFalse(sheet.isShowing());
        } finally {
            AppConfig.showsPermissionSheet = false;
        }
    }

    @Test
    public void aSessionTheServerRefusesLogsOutAndRestartsTheSplash() {
        AlrelioPref pref = pref();
        // Logged-in state with a ConsumerID and a push token, which a logged-in start uploads.
        pref.putBoolean("IsLoggedIn", true);
        pref.putInt("ConsumerID", 5);
        pref.putString("pushToken", "push-1");
        // Every setDeviceToken call is answered with HTTP 401, which the app treats as a refused
        // session.
        backend.route("Consumer/setDeviceToken", call -> {
            throw new Backend.Status(401, null);
        });
        openSplash(); // a logged-in start uploads the push token
        Intent next = nextScreen();
        // The splash restarts itself with FLAG_ACTIVITY_CLEAR_TASK, so the task is rebuilt from
        // the splash, and the logged-in flag is cleared.
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertFalse(pref.getBoolean("IsLoggedIn"));
    }

    @Test
    public void aBenefitLinkFromAPushOpensHomeForASignedInUser() {
        serveConfig("OTP", 100);
        pref().putBoolean("IsLoggedIn", true);
        // The push delivers its link in the deeplink extra, and the link's query carries
        // benefit_type.
        Intent push = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class)
                .putExtra("deeplink", "https://links.example/open?benefit_type=extended");
        openSplash(push).presenter.fetchAppConfig();
        Intent next = nextScreen();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // The query parameter reaches HomeActivity as a true boolean extra named benefit_type.
        assertTrue(next.getBooleanExtra("benefit_type", false));
        // DeepLinkHandler records that the link was consumed.
        assertTrue(DeepLinkHandler.isHandled());
    }

    @Test
    public void belowTheMinimumVersionOnlyAStoreUpdateIsOffered() {
        // 143 is above the accepted version, so the forced update is shown instead of routing.
        serveConfig("OTP", 143);
        openSplash().presenter.fetchAppConfig();
        await(() -> ShadowDialog.getShownDialogs().stream().filter(Dialog::isShowing)
                .filter(d -> d.findViewById(R.id.tvTitle) != null).count() >= 2); // the fragment's and each resumed screen's
        // The most recent dialog is taken as the update dialog.
        Dialog update = ShadowDialog.getLatestDialog();
        // btnNo carries the update label and is the only action, since btnYes is not shown.
        Button only = update.findViewById(R.id.btnNo);
        assertEquals(splash.getString(R.string.update), only.getText().toString());
        // Readable on the white sheet (the borderless style left it white on white).
        assertNotEquals(android.graphics.Color.WHITE, only.getCurrentTextColor());
        assertFalse(update.findViewById(R.id.btnYes).isShown());
        only.performClick();
        Intent store = shadowOf(splash).getNextStartedActivity();
        // Skips started intents until the store view intent.
        while (!Intent.ACTION_VIEW.equals(store.getAction())) { // past the notification permission request
            store = shadowOf(splash).getNextStartedActivity();
        }
        // The store intent is built from this app's package name.
        assertEquals("market://details?id=" + splash.getPackageName(), store.getDataString());
        // Tapping update also dismisses the dialog.
        assertFalse(update.isShowing());
    }
}
