package app.adddevice;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import alrelio.android.consumer.addDevice.gsx.SerialIMEIActivity;
import alrelio.android.consumer.data.models.AllowedValue;
import alrelio.android.consumer.data.models.Brand;
import alrelio.android.consumer.data.models.ProductSubCategory;
import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.android.consumer.ownership.deviceDetails.DeviceDetailsActivity;
import alrelio.android.consumer.service.raiseRequestResponse.RaiseRequestResponseActivity;
import app.binding.FragmentDashboardBinding;
import devices.Screens;
import oneplus.consumer.android.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J29: a device's IMEI or serial entered on the IMEI/serial screen, as the device info tab (listener 8) and the product picker (listener 3) open it. */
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

    @Test
    public void aSerialTypedForABrandFromTheProductPickerAddsTheDevice() throws Exception {
        catalogue();
        ArrayList<AllowedValue> serial = new ArrayList<>(Arrays.asList(backend.gson().fromJson(
                "[{\"Type\":\"Serial\",\"ExtraFilter\":\"Alphanumeric\",\"Length\":12}]", AllowedValue[].class)));
        // As the product picker opens it for a category and a brand, with no model (listener 3).
        Activity activity = Robolectric.buildActivity(SerialIMEIActivity.class, SerialIMEIActivity.newIntentWithServiceCategorySource(
                RuntimeEnvironment.getApplication(), model("ProductSubCategory", "ProductSubCategoryID", 15, ProductSubCategory.class),
                null, model("Brand", "BrandID", 4, Brand.class), 3, serial, "", "MyDevices")).setup().get();
        binding(activity, FragmentDashboardBinding.class).editText.setText("C02XK1ABJG5H");
        click(laidOut(activity.getWindow().getDecorView()), activity.getString(R.string.submit));
        Intent next = next(activity);
        JsonObject stored = backend.collection("QuanoLio").get(0);
        assertEquals("C02XK1ABJG5H", stored.get("DownloadedDeviceUniqueKey").getAsString());
        assertEquals("Contoso", stored.get("BrandName").getAsString());

        // As when a model is picked: the added device is confirmed, then its details open.
        Activity added = Robolectric.buildActivity(RaiseRequestResponseActivity.class, next).setup().get();
        assertTrue(texts(added), texts(added).contains(added.getString(R.string.we_have_added_your_device)));
        click(laidOut(added.getWindow().getDecorView()), added.getString(R.string.i_want_to_add_more_details));
        assertEquals(DeviceDetailsActivity.class.getName(), next(added).getComponent().getClassName());
    }
}
