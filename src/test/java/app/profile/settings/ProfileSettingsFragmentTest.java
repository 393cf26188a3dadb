/*
 * Opens the profile's settings tab for a signed-in consumer, with a chosen DeleteAccountUrl in the
 * config. The tests cover four cases: the signed-in number is shown; logout removes the session on
 * the backend and starts the splash screen; picking Español in the language dialog saves "es"; and
 * delete account either opens the configured URL or, when none is set, offers the contacts.
 * openSettings fills home and page, so every test calls it first.
 */
package app.profile.settings;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import alrelio.android.consumer.home.HomeActivity;
import alrelio.android.consumer.splash.SplashActivity;
import alrelio.android.consumer.user.Screens;
import oneplus.consumer.android.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The settings (who is signed in, logout) and deleting the account through its web page. */
@RunWith(RobolectricTestRunner.class)
public class ProfileSettingsFragmentTest extends Screens {
    private HomeActivity home;
    private View page;

    /**
     * A null URL leaves DeleteAccountUrl unset, which is the case where delete account offers the
     * contacts instead of a web page.
     */
    private void openSettings(String deleteAccountUrl) {
        JsonObject config = new JsonObject();
        config.addProperty("DeleteAccountUrl", deleteAccountUrl);
        loadConfig(config, country("IN", "India", "+91"));
        JsonObject consumer = new JsonObject();
        consumer.addProperty("Name", "Asha");
        consumer.addProperty("MobileNo", "9876543210");
        int id = signIn(consumer).getConsumerID();
        // The session the OTP sign-in opened.
        JsonObject session = new JsonObject();
        session.addProperty("Authorization", "token-of-asha");
        session.addProperty("ConsumerID", id);
        // The backend session and the AccessToken in the preferences share one token, so a logout
        // can be observed as that session disappearing.
        backend.collection("sessions").add(session);
        pref().putString("AccessToken", "token-of-asha");
        home = openProfileTab();
        // The settings tab (after General, Places and Documents) is tapped.
        ((TabLayout) home.findViewById(R.id.tabLayout)).getTabAt(3).select();
        // The tab switch is asynchronous, so the test waits for the fragment to be resumed before
        // reading its view.
        waitFor(() -> profilePage(home, ProfileSettingsFragment.class).isResumed());
        page = profilePage(home, ProfileSettingsFragment.class).requireView();
    }

    @Test
    public void showsWhoIsSignedInAndLogsOutOnTheBackend() {
        openSettings("https://account.example.invalid/delete");
        // The number is shown as the country code, a dash and the mobile number: "+91-9876543210".
        assertEquals(home.getString(R.string.signed_in_with_number, "+91-9876543210"),
                ((TextView) page.findViewById(R.id.tvKeyText2)).getText().toString());

        page.findViewById(R.id.rlRowTwo).performClick();
        // Logout only goes ahead after the confirmation dialog is answered yes.
        assertTrue(clickInDialog(home.getString(R.string.yes)));
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);

        // The session with this token is gone from the backend, which shows the logout request
        // reached it.
        assertNull(backend.find("sessions", "Authorization", "token-of-asha"));
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
    }

    /** The settings in the two-language build: picking Español saves its code, the one the restart starts in. */
    @Test
    public void pickingEspanolSavesItsLanguageForTheRestart() {
        // A static flag turns on the two-language build, and it is reset in finally so other tests
        // run without it.
        config.AppConfig.isSpanishEnabled = true;
        try {
            openSettings("https://account.example.invalid/delete");
            page.findViewById(R.id.rlRowOne).performClick();
            android.app.Dialog languages = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            // The dialog's view must be laid out before an item can be found and clicked by its
            // text.
            click(laidOut(languages.getWindow().getDecorView()), "Español");
            assertEquals("es", app.common.AppUtils2.getSelectedLanguageCode(home));
        } finally {
            config.AppConfig.isSpanishEnabled = false;
        }
    }

    @Test
    public void deleteAccountOpensTheConfiguredPage() {
        openSettings("https://account.example.invalid/delete");
        page.findViewById(R.id.btnAction).performClick();
        // No wait is needed: the browser intent is started directly by the tap.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals("https://account.example.invalid/delete", next.getDataString());
    }

    @Test
    public void deleteAccountWithNoConfiguredPageOffersTheContacts() {
        openSettings(null);
        page.findViewById(R.id.btnAction).performClick();
        // When no URL is configured, the dialog offers an entry titled with the contact-us title,
        // and clicking it must succeed.
        assertTrue(clickInDialog(app.common.AppConfigHelper.getContactUsTitle(home)));
    }
}
