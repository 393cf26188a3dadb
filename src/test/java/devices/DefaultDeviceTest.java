package devices;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.provider.Settings;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import alrelio.android.consumer.android.AlrelioApp;
import alrelio.android.consumer.home.HomeActivity;
import alrelio.android.consumer.ownership.mydevices.MyDevicesActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** With phone-state permission held, Home registers this phone as the consumer's device. */
@RunWith(RobolectricTestRunner.class)
public class DefaultDeviceTest extends Screens {
    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        // A fresh launch: no default device yet (process-wide, and other tests leave one set).
        AlrelioApp.setDefaultDeviceProduct(null);
    }

    @Test
    public void homeRegistersThisPhoneAsTheConsumersDevice() throws Exception {
        Robolectric.buildActivity(HomeActivity.class, HomeActivity.newIntent(RuntimeEnvironment.getApplication())).setup();
        waitFor(() -> !backend.received("Consumer/addDefaultDevice").isEmpty());

        JsonObject sent = backend.received("Consumer/addDefaultDevice").get(0).body;
        assertEquals(CONSUMER, sent.get("ConsumerID").getAsInt());
        // From Android 10 an app reads no IMEI: the handset is known by its Android ID.
        assertEquals("9774d56d682e549c", sent.get("DeviceID").getAsString());
        assertEquals(android.os.Build.MODEL, backend.find("QuanoLio", "ConsumerID", CONSUMER).get("ProductName").getAsString());

        // My Devices knows the phone it was added as (Robolectric's serial reads "unknown"), and adds it no more.
        Intent intent = MyDevicesActivity.newIntent(RuntimeEnvironment.getApplication(), "repair", 3, "Home", "home");
        Activity devices = Robolectric.buildActivity(MyDevicesActivity.class, intent).setup().get();
        waitFor(() -> shows(devices.getWindow().getDecorView(), android.os.Build.MODEL));
        waitFor(() -> backend.received("Consumer/addDefaultDevice").size() > 1);
        assertEquals(1, backend.received("Consumer/addDefaultDevice").size());
        assertEquals(1, backend.collection("QuanoLio").size());
    }
}
