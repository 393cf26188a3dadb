/*
 * Seeds the test backend with devices for two consumers and opens MyDevicesActivity. The first
 * test checks that only the signed-in consumer's devices are listed, that search narrows the list,
 * and that a tap hands the chosen device to DeviceDetailsActivity. The second test turns on two
 * static AppConfig flags. It stores a device whose key equals this phone's Android ID and expects
 * that device's details to open on the first load, with no tap. The flags are reset in finally
 * because they are static and would otherwise leak into other tests.
 */
package app.mydevices;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.android.consumer.ownership.deviceDetails.DeviceDetailsActivity;
import alrelio.android.consumer.ownership.mydevices.MyDevicesActivity;
import config.AppConfig;
import devices.Screens;
import oneplus.consumer.android.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The consumer's devices, listed from the backend, searched, and one picked for its details. */
@RunWith(RobolectricTestRunner.class)
public class MyDevicesTest extends Screens {
    @Before
    public void setUp() {
        // Two devices belong to CONSUMER, and the third belongs to CONSUMER + 1, which must never
        // be listed.
        backend.add("QuanoLio", "QuanoLioID", record("ConsumerID", CONSUMER, "QuanoLioName", "Kitchen fridge",
                "ProductName", "Fridge X", "IsSupported", true));
        backend.add("QuanoLio", "QuanoLioID", record("ConsumerID", CONSUMER, "QuanoLioName", "Hall TV"));
        backend.add("QuanoLio", "QuanoLioID", record("ConsumerID", CONSUMER + 1, "QuanoLioName", "Someone's TV"));
    }

    @Test
    public void theListShowsTheConsumersDevices() throws Exception {
        Intent intent = MyDevicesActivity.newIntent(RuntimeEnvironment.getApplication(), "repair", 3, "Home", "home");
        Activity activity = Robolectric.buildActivity(MyDevicesActivity.class, intent).setup().get();
        // The list loads asynchronously, so the test waits for a known device name before
        // asserting.
        waitFor(() -> shows(activity.getWindow().getDecorView(), "Kitchen fridge"));

        View screen = activity.getWindow().getDecorView();
        assertTrue(shows(screen, "Kitchen fridge") && shows(screen, "Hall TV"));
        assertFalse(shows(screen, "Someone's TV"));

        EditText search = activity.findViewById(R.id.searchEdit);
        // The query "fridge" keeps the kitchen fridge and must drop the hall TV.
        search.setText("fridge");
        waitFor(() -> !shows(screen, "Hall TV"));
        assertFalse(shows(screen, "Hall TV"));

        click(screen, "Kitchen fridge");
        Intent next = next(activity);
        assertEquals(DeviceDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The whole QuanoLio record is passed as a parcelable extra, and its name identifies which
        // row was tapped.
        assertEquals("Kitchen fridge", ((QuanoLio) next.getParcelableExtra("QuanoLio")).getQuanoLioName());
    }

    @Test
    public void withAFixedItemTheCurrentDeviceOpensOnTheFirstLoad() throws Exception {
        // This phone, known by its Android ID.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID,
                "9774d56d682e549c");
        // The DownloadedDeviceUniqueKey equals the ANDROID_ID written just above, which marks this
        // record as the phone the app is running on.
        backend.add("QuanoLio", "QuanoLioID", record("ConsumerID", CONSUMER, "QuanoLioName", "This phone",
                "DownloadedDeviceUniqueKey", "9774d56d682e549c"));
        AppConfig.autoOpensDefaultDevice = true;
        AppConfig.fixedItemsFirst = true;
        try {
            Intent intent = MyDevicesActivity.newIntent(RuntimeEnvironment.getApplication(), "repair", 3, "Home", "home");
            Activity activity = Robolectric.buildActivity(MyDevicesActivity.class, intent).setup().get();

            // No tap happens before this line: the details activity must already have been started
            // by the first load.
            Intent next = next(activity);
            assertEquals(DeviceDetailsActivity.class.getName(), next.getComponent().getClassName());
            assertEquals("This phone", ((QuanoLio) next.getParcelableExtra("QuanoLio")).getQuanoLioName());
        } finally {
            AppConfig.autoOpensDefaultDevice = false;
            AppConfig.fixedItemsFirst = false;
        }
    }
}
