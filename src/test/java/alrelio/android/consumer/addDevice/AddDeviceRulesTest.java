/*
 * Checks the rules for a device's identifiers. On the device, QuanoLio's IMEI and serial checks
 * are run against a product configuration parsed with the backend's Gson. On the server, an add
 * call for an IMEI the consumer has already registered fails, adds no record and leaves the form
 * open.
 */
package alrelio.android.consumer.addDevice;

import android.app.Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import alrelio.android.consumer.addDevice.addDeviceDetails.AddDeviceDetailsActivity;
import alrelio.android.consumer.data.models.Brand;
import alrelio.android.consumer.data.models.ProductSubCategory;
import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.android.consumer.ownership.models.Product;
import app.binding.DetailPanelBinding;
import devices.Screens;
import oneplus.consumer.android.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rules a device's identifiers follow, in the app and on the server. */
@RunWith(RobolectricTestRunner.class)
public class AddDeviceRulesTest extends Screens {
    @Before
    public void setUp() {
        catalogue();
    }

    @Test
    public void anImeiHasTheProductsLengthAndPrefixAndASerialFourLettersOrDigits() {
        QuanoLio phone = backend.gson().fromJson("{\"ProductConfig\":{\"ValidIMEILength\":[14,15],\"IMEIShouldStartWith\":\"35\"}}",
                QuanoLio.class);
        // With lengths 14 and 15 and the prefix "35", a 14-digit and a 15-digit number starting 35
        // pass, while a number starting 49, a 13-digit number and one ending in a letter fail.
        assertTrue(phone.isValidIMEI("35693803564380", true));
        assertTrue(phone.isValidIMEI("356938035643809", true));
        assertFalse(phone.isValidIMEI("490154203237518", true));
        assertFalse(phone.isValidIMEI("3569380356438", true));
        assertFalse(phone.isValidIMEI("35693803564380A", true));
        // An empty IMEI passes only when the second argument is false.
        assertTrue(phone.isValidIMEI("", false));
        assertFalse(phone.isValidIMEI("", true));
        // With no ProductConfig, the same 49-prefixed number passes, so the prefix rule comes only
        // from the configuration.
        assertTrue(new QuanoLio().isValidIMEI("490154203237518", true));

        // A hyphen is accepted, while three characters or an inner space are not.
        assertTrue(phone.isValidSerial("C02-XK9"));
        assertFalse(phone.isValidSerial("C02"));
        assertFalse(phone.isValidSerial("C02 XK9"));
    }

    @Test
    public void theServerRefusesANumberTheConsumerHasRegisteredAndTheFormStays() throws Exception {
        // The stored device already carries the IMEI the form will send, for the same consumer.
        backend.add("QuanoLio", "QuanoLioID", record("ConsumerID", CONSUMER, "QuanoLioName", "Old TV",
                "ProductUniqueID", "490154203237518"));
        Activity activity = Robolectric.buildActivity(AddDeviceDetailsActivity.class, AddDeviceDetailsActivity.createIntent(
                RuntimeEnvironment.getApplication(),
                model("ProductSubCategory", "ProductSubCategoryID", 15, ProductSubCategory.class),
                model("Brand", "BrandID", 4, Brand.class),
                model("Product", "ProductID", 40, Product.class), "", 3, "SelectModel", true)).setup().get();
        DetailPanelBinding form = binding(activity, DetailPanelBinding.class);
        form.etImei1.setText("490154203237518");
        form.btnSave.performClick();
        // The test waits for both the add call to arrive and a toast to appear, so the asserts
        // below read the outcome of that call and not the state before it.
        waitFor(() -> !backend.received("QuanoLio/addDevice").isEmpty() && toastText() != null);

        assertEquals(activity.getString(R.string.something_went_wrong), toastText());
        // There is still exactly one record, so the refused add stored nothing.
        assertEquals(1, backend.collection("QuanoLio").size());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
