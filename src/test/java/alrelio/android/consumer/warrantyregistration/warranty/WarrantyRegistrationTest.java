/*
 * Robolectric tests of WarrantyRegistrationActivity. setUp grants READ_PHONE_STATE and gives SIM
 * slot 0 a fixed IMEI so the screen can read one. The online test checks the mobile validation and
 * the body sent to QuanoLio/captureBootData, then follows the thank-you dialog to the splash
 * screen. The offline test removes the network and checks that the details are kept in ConfigStore
 * instead of sent. tearDown resets the static AppConfig.emailRequired, which the first test sets.
 */
package alrelio.android.consumer.warrantyregistration.warranty;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;
import android.view.View;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;

import alrelio.android.consumer.splash.SplashActivity;
import app.binding.WarrantyRegistrationBaseBinding;
import config.AppConfig;
import devices.Screens;
import oneplus.consumer.android.R;
import storage.ConfigStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Warranty registration sends the user's details with the handset's own IMEI. */
@RunWith(RobolectricTestRunner.class)
public class WarrantyRegistrationTest extends Screens {
    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // The IMEI cannot be read through TelephonyManager without this permission.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // The first test expects exactly this string as ProductUniqueID.
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setImei(0, "490154203237518");
    }

    @After
    public void tearDown() {
        // Reset so the next test starts with the e-mail field not required.
        AppConfig.emailRequired = false;
    }

    /** With the e-mail field asked for; once registered, Continue leaves for the splash and the screen stays closed. */
    @Test
    public void theDetailsAndTheHandsetsImeiAreRegistered() throws Exception {
        // Set before the activity is built, so the screen asks for the e-mail.
        AppConfig.emailRequired = true;
        ActivityController<WarrantyRegistrationActivity> screen = Robolectric.buildActivity(WarrantyRegistrationActivity.class,
                WarrantyRegistrationActivity.createIntent(RuntimeEnvironment.getApplication())).setup();
        Activity activity = screen.get();
        View root = activity.getWindow().getDecorView();
        // Fields are looked up by the hint strings passed, not by id.
        input(root, activity.getString(R.string.warranty_name_hint)).setText("Asha Rao");
        input(root, activity.getString(R.string.enter_mobile_number)).setText("98765");
        input(root, activity.getString(R.string.warranty_email_hint)).setText("asha@example.com");
        binding(activity, WarrantyRegistrationBaseBinding.class).nextButton.performClick();
        // "98765" has only five digits, so the check fails with mobile_notValid and nothing is
        // sent yet.
        assertEquals(activity.getString(R.string.mobile_notValid), toastText());

        input(root, activity.getString(R.string.enter_mobile_number)).setText("9876543210");
        // With the ten-digit number the form passes; Next is clicked by its label this time.
        click(root, activity.getString(R.string.next));
        waitFor(() -> !backend.received("QuanoLio/captureBootData").isEmpty());
        JsonObject sent = backend.received("QuanoLio/captureBootData").get(0).body;
        assertEquals("Asha Rao", sent.get("Name").getAsString());
        assertEquals("9876543210", sent.get("MobileNo").getAsString());
        assertEquals("asha@example.com", sent.get("Email").getAsString());
        // ProductUniqueID carries the IMEI set in setUp.
        assertEquals("490154203237518", sent.get("ProductUniqueID").getAsString());
        waitFor(() -> dialogShows(activity.getString(R.string.thank_you_registration)));

        // Continue in the latest dialog must lead to SplashActivity.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), activity.getString(R.string.continue_button));
        assertEquals(SplashActivity.class.getName(), next(activity).getComponent().getClassName());
        // After pause and stop, no further activity may have been started.
        screen.pause().stop();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** Offline, nothing is sent: the details wait under "FirstBoot" for the first-boot worker. */
    @Test
    public void offlineTheDetailsAreKeptForTheFirstBootWorker() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // A null active network leaves the device offline for the screen.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Activity activity = Robolectric.buildActivity(WarrantyRegistrationActivity.class,
                WarrantyRegistrationActivity.createIntent(app)).setup().get();
        WarrantyRegistrationBaseBinding form = binding(activity, WarrantyRegistrationBaseBinding.class);
        // Only name and mobile are filled, since emailRequired is false here.
        form.etName.setText("Asha Rao");
        form.etMobile.setText("9876543210");
        form.nextButton.performClick();
        idle();

        // No request is made, yet the mobile is kept under FirstBoot and the thank-you dialog
        // still shows.
        assertTrue(backend.received("QuanoLio/captureBootData").isEmpty());
        HashMap<String, Object> kept = ConfigStore.get("FirstBoot", null);
        assertEquals("9876543210", kept.get("MobileNo"));
        assertTrue(dialogShows(activity.getString(R.string.thank_you_registration)));
    }
}
