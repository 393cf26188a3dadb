package app.mydevices;

import android.app.Activity;
import android.content.Intent;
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
import devices.Screens;
import oneplus.consumer.android.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J23: the consumer's devices, listed from the backend, searched, and one picked for its details. */
@RunWith(RobolectricTestRunner.class)
public class MyDevicesTest extends Screens {
    @Before
    public void setUp() {
        backend.add("QuanoLio", "QuanoLioID", record("ConsumerID", CONSUMER, "QuanoLioName", "Kitchen fridge",
                "ProductName", "Fridge X", "IsSupported", true));
        backend.add("QuanoLio", "QuanoLioID", record("ConsumerID", CONSUMER, "QuanoLioName", "Hall TV"));
        backend.add("QuanoLio", "QuanoLioID", record("ConsumerID", CONSUMER + 1, "QuanoLioName", "Someone's TV"));
    }

    @Test
    public void theListShowsTheConsumersDevices() throws Exception {
        Intent intent = MyDevicesActivity.newIntent(RuntimeEnvironment.getApplication(), "repair", 3, "Home", "home");
        Activity activity = Robolectric.buildActivity(MyDevicesActivity.class, intent).setup().get();
        waitFor(() -> shows(activity.getWindow().getDecorView(), "Kitchen fridge"));

        View screen = activity.getWindow().getDecorView();
        assertTrue(shows(screen, "Kitchen fridge") && shows(screen, "Hall TV"));
        assertFalse(shows(screen, "Someone's TV"));

        EditText search = activity.findViewById(R.id.searchEdit);
        search.setText("fridge");
        waitFor(() -> !shows(screen, "Hall TV"));
        assertFalse(shows(screen, "Hall TV"));

        click(screen, "Kitchen fridge");
        Intent next = next(activity);
        assertEquals(DeviceDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Kitchen fridge", ((QuanoLio) next.getParcelableExtra("QuanoLio")).getQuanoLioName());
    }
}
