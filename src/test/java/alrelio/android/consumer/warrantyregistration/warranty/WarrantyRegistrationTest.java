package alrelio.android.consumer.warrantyregistration.warranty;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

import app.binding.WarrantyRegistrationBaseBinding;
import devices.Screens;
import oneplus.consumer.android.R;
import storage.ConfigStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J35: warranty registration sends the user's details with the handset's own IMEI. */
@RunWith(RobolectricTestRunner.class)
public class WarrantyRegistrationTest extends Screens {
    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setImei(0, "490154203237518");
    }

    @Test
    public void theDetailsAndTheHandsetsImeiAreRegistered() throws Exception {
        Activity activity = Robolectric.buildActivity(WarrantyRegistrationActivity.class,
                WarrantyRegistrationActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        WarrantyRegistrationBaseBinding form = binding(activity, WarrantyRegistrationBaseBinding.class);
        form.etName.setText("Asha Rao");
        form.etMobile.setText("98765");
        form.nextButton.performClick();
        assertEquals(activity.getString(R.string.mobile_notValid), toastText());

        form.etMobile.setText("9876543210");
        form.nextButton.performClick();
        waitFor(() -> !backend.received("QuanoLio/captureBootData").isEmpty());
        JsonObject sent = backend.received("QuanoLio/captureBootData").get(0).body;
        assertEquals("Asha Rao", sent.get("Name").getAsString());
        assertEquals("9876543210", sent.get("MobileNo").getAsString());
        assertEquals("490154203237518", sent.get("ProductUniqueID").getAsString());
        waitFor(() -> dialogShows(activity.getString(R.string.thank_you_registration)));
        assertTrue(dialogShows(activity.getString(R.string.thank_you_registration)));
    }

    /** Offline, nothing is sent: the details wait under "FirstBoot" for the first-boot worker (J136). */
    @Test
    public void offlineTheDetailsAreKeptForTheFirstBootWorker() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Activity activity = Robolectric.buildActivity(WarrantyRegistrationActivity.class,
                WarrantyRegistrationActivity.createIntent(app)).setup().get();
        WarrantyRegistrationBaseBinding form = binding(activity, WarrantyRegistrationBaseBinding.class);
        form.etName.setText("Asha Rao");
        form.etMobile.setText("9876543210");
        form.nextButton.performClick();
        idle();

        assertTrue(backend.received("QuanoLio/captureBootData").isEmpty());
        HashMap<String, Object> kept = ConfigStore.get("FirstBoot", null);
        assertEquals("9876543210", kept.get("MobileNo"));
        assertTrue(dialogShows(activity.getString(R.string.thank_you_registration)));
    }
}
