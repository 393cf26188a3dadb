/*
 * Exercises the IMEI/serial entry screen through two entry paths. The first opens it directly for
 * a phone record and checks that a short IMEI is refused with a dialog while a full-length one is
 * sent in the product update. The second seeds a catalogue and a brand-wide serial rule, taps the
 * serial prompt on the product picker and enters a serial. It then follows the new device through
 * the added-device confirmation, its details screen and a service request's details.
 */
package app.adddevice;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import alrelio.android.consumer.addDevice.gsx.SerialIMEIActivity;
import alrelio.android.consumer.addDevice.selectModel.SelectModelActivity;
import alrelio.android.consumer.data.models.Brand;
import alrelio.android.consumer.data.models.ProductSubCategory;
import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.android.consumer.ownership.deviceDetails.DeviceDetailsActivity;
import alrelio.android.consumer.service.models.serviceRequests.ConsumerServiceRequest;
import alrelio.android.consumer.service.raiseRequestResponse.RaiseRequestResponseActivity;
import alrelio.android.consumer.service.track.trackDetails.TrackDetailsActivity;
import app.binding.FragmentDashboardBinding;
import devices.Screens;
import oneplus.consumer.android.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A device's IMEI or serial entered on the IMEI/serial screen, as the device info tab (listener 8) and the product picker (listener 3) open it; then a request on a device so added. */
@RunWith(RobolectricTestRunner.class)
public class SerialImeiTest extends Screens {
    @Test
    public void aValidImeiIsSentForThePhoneAndAWrongOneIsRefused() throws Exception {
        // Storing the record first gives it an ID, and the screen receives the model that Gson
        // reads from that same JSON.
        JsonObject phone = backend.add("QuanoLio", "QuanoLioID", record("ConsumerID", CONSUMER,
                "QuanoLioName", "My phone", "ProductSubCategoryID", 12));
        QuanoLio product = backend.gson().fromJson(phone, QuanoLio.class);
        Activity activity = Robolectric.buildActivity(SerialIMEIActivity.class, SerialIMEIActivity
                .newIntentWithAllowedValues(RuntimeEnvironment.getApplication(), product, 8, product.getAllowedValues()))
                .setup().get();
        FragmentDashboardBinding screen = binding(activity, FragmentDashboardBinding.class);

        // Ten digits, shorter than an IMEI, so the screen refuses the input with the invalid-IMEI
        // dialog; get(0) further down only holds the valid number if this attempt sent nothing.
        screen.editText.setText("4901542032");
        screen.button.performClick();
        assertTrue(dialogShows(activity.getString(R.string.invalid_imei_error)));

        // Fifteen digits, the length of an IMEI.
        screen.editText.setText("490154203237518");
        screen.button.performClick();
        waitFor(() -> !backend.received("QuanoLio/updateQuanoLio").isEmpty());
        JsonObject sent = backend.received("QuanoLio/updateQuanoLio").get(0).body;
        // The regex pulls the quoted ProductUniqueID value out of the body's JSON text wherever it
        // sits; if the field is missing, replaceAll leaves the whole text and the comparison
        // fails.
        assertEquals("490154203237518", sent.toString().replaceAll(".*\"ProductUniqueID\":\"(\\d+)\".*", "$1"));
    }

    @Test
    public void aSerialTypedForABrandFromTheProductPickerAddsTheDevice() throws Exception {
        catalogue();
        // A rule for brand 4 that covers the whole brand and asks for a 12-character alphanumeric
        // serial; the serial typed below has 12 characters, C02XK1ABJG5H.
        backend.add("WarrantyCheckDetails", "RecordID", record("BrandID", 4, "ValidForEntireBrand", true, "AllowedValues",
                backend.gson().fromJson("[{\"Type\":\"Serial\",\"ExtraFilter\":\"Alphanumeric\",\"Length\":12}]", JsonArray.class)));
        // The product picker of a category and a brand (listener 3) offers the brand's own way in.
        Activity picker = Robolectric.buildActivity(SelectModelActivity.class, SelectModelActivity.createBrandIntent(
                RuntimeEnvironment.getApplication(), model("ProductSubCategory", "ProductSubCategoryID", 15, ProductSubCategory.class),
                model("Brand", "BrandID", 4, Brand.class), "", 3, "MyDevices", true, "home")).setup().get();
        // The prompt is built from the format resource with the rule's Type, Serial, so the test
        // waits for that exact text to appear.
        String prompt = String.format(picker.getString(R.string.add_device_with_unique_id), "Serial");
        waitFor(() -> shows(picker.getWindow().getDecorView(), prompt));
        click(laidOut(picker.getWindow().getDecorView()), prompt);
        // The serial screen is built from the intent the picker started, so it runs with whatever
        // the picker put in that intent.
        Activity activity = Robolectric.buildActivity(SerialIMEIActivity.class, next(picker)).setup().get();
        binding(activity, FragmentDashboardBinding.class).editText.setText("C02XK1ABJG5H");
        click(laidOut(activity.getWindow().getDecorView()), activity.getString(R.string.submit));
        Intent next = next(activity);
        // The first stored device is taken to be the one just added; the typed serial lands in
        // DownloadedDeviceUniqueKey.
        JsonObject stored = backend.collection("QuanoLio").get(0);
        assertEquals("C02XK1ABJG5H", stored.get("DownloadedDeviceUniqueKey").getAsString());

        // As when a model is picked: the added device is confirmed by its name, then its details open.
        Activity added = Robolectric.buildActivity(RaiseRequestResponseActivity.class, next).setup().get();
        // texts(added) is also the failure message, so a failed check prints every text on the
        // screen.
        assertTrue(texts(added), texts(added).contains("We have added your Contoso Television to Television"));
        click(laidOut(added.getWindow().getDecorView()), added.getString(R.string.i_want_to_add_more_details));
        assertEquals(DeviceDetailsActivity.class.getName(), next(added).getComponent().getClassName());

        // A request raised on it names it in its details.
        JsonObject request = backend.add("ConsumerServiceRequest", "ConsumerServiceRequestID", record("ReferenceID", "R-29",
                "QuanoLioID", stored.get("QuanoLioID").getAsInt(), "ServiceTypeID", 1));
        Activity details = Robolectric.buildActivity(TrackDetailsActivity.class, TrackDetailsActivity.createIntent(
                RuntimeEnvironment.getApplication(), backend.gson().fromJson(stored, QuanoLio.class),
                backend.gson().fromJson(request, ConsumerServiceRequest.class), true, true, true, null)).setup().get();
        // The reference ID is waited for on the laid-out screen, which shows the details have
        // loaded, before the device name is looked for.
        waitFor(() -> texts(laidOut(details.getWindow().getDecorView())).contains("R-29"));
        assertTrue(texts(details), texts(details).contains("Contoso Television"));
    }
}
