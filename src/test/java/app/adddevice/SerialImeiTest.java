package app.adddevice;

import android.app.Activity;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import alrelio.android.consumer.addDevice.gsx.SerialIMEIActivity;
import alrelio.android.consumer.data.models.QuanoLio;
import app.binding.FragmentDashboardBinding;
import devices.Screens;
import oneplus.consumer.android.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J29: a device's IMEI entered on the IMEI/serial screen, as the device info tab opens it (listener 8). */
@RunWith(RobolectricTestRunner.class)
public class SerialImeiTest extends Screens {
    @Test
    public void aValidImeiIsSentForThePhoneAndAWrongOneIsRefused() throws Exception {
        JsonObject phone = backend.add("QuanoLio", "QuanoLioID", record("ConsumerID", CONSUMER,
                "QuanoLioName", "My phone", "ProductSubCategoryID", 12));
        QuanoLio product = backend.gson().fromJson(phone, QuanoLio.class);
        Activity activity = Robolectric.buildActivity(SerialIMEIActivity.class, SerialIMEIActivity
                .newIntentWithAllowedValues(RuntimeEnvironment.getApplication(), product, 8, product.getAllowedValues()))
                .setup().get();
        FragmentDashboardBinding screen = binding(activity, FragmentDashboardBinding.class);

        screen.editText.setText("4901542032");
        screen.button.performClick();
        assertTrue(dialogShows(activity.getString(R.string.invalid_imei_error)));

        screen.editText.setText("490154203237518");
        screen.button.performClick();
        waitFor(() -> !backend.received("QuanoLio/updateQuanoLio").isEmpty());
        JsonObject sent = backend.received("QuanoLio/updateQuanoLio").get(0).body;
        assertEquals("490154203237518", sent.toString().replaceAll(".*\"ProductUniqueID\":\"(\\d+)\".*", "$1"));
    }
}
