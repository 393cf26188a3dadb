/*
 * Checks the device details screen against records kept in the test backend. Each test adds a
 * device record with the fields that switch a feature on or off, then converts it to the app's
 * device model with the backend's Gson. It opens the screen with the same tagged intent the device
 * list uses and waits for the expected text or binding. It then acts through real views: the edit
 * sheet and its Yes/No question, the info form's inputs, the bills list, or an older edit fragment
 * hosted by the same screen. The backend's received calls and stored records confirm what was
 * sent, and the screen's own device model confirms what it took back.
 */
package alrelio.android.consumer.ownership;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.core.graphics.ColorUtils;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.android.consumer.home.HomeActivity;
import alrelio.android.consumer.ownership.deviceDetails.DeviceDetailsActivity;
import app.binding.BillsBaseBinding;
import app.binding.CardScrollBinding;
import app.binding.DeviceDetailsActivityBinding;
import app.binding.DeviceDetailsEditBaseBinding;
import app.quanolio.DeviceDetailsFragment;
import devices.Screens;
import oneplus.consumer.android.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** A device's details with their tabs, opened from the device list; deleting it returns to Home's device list. */
@RunWith(RobolectricTestRunner.class)
public class DeviceDetailsTest extends Screens {
    @Test
    public void theDetailsShowTheDeviceAndDeletingItRemovesIt() throws Exception {
        // backend.add stores the record and returns it with its QuanoLioID filled in; Deletable
        // true is what lets the delete entry appear.
        JsonObject tv = backend.add("QuanoLio", "QuanoLioID", record("ConsumerID", CONSUMER,
                "QuanoLioName", "Living room TV", "ProductSubCategoryID", 15, "Deletable", true));
        // Converting through the backend's own Gson gives the screen the same fields the backend
        // holds, including the generated id.
        QuanoLio product = backend.gson().fromJson(tv, QuanoLio.class);
        Activity activity = Robolectric.buildActivity(DeviceDetailsActivity.class, DeviceDetailsActivity
                .createIntentWithScreenTag(RuntimeEnvironment.getApplication(), product, "My Serviceable Devices", "home"))
                .setup().get();
        View screen = activity.getWindow().getDecorView();
        // The tab label and the delete entry appear after loading, so each is awaited before it is
        // asserted.
        waitFor(() -> shows(screen, activity.getString(R.string.device_details_tab)));
        assertTrue(shows(screen, activity.getString(R.string.device_details_tab)));
        waitFor(() -> shows(screen, activity.getString(R.string.delete_device)));
        assertTrue(shows(screen, activity.getString(R.string.delete_device)));

        // The edit button opens a dialog whose delete row is clicked next;
        // ShadowDialog.getLatestDialog returns that dialog.
        binding(activity, DeviceDetailsActivityBinding.class).editButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rlDeleteDevice).performClick();
        // The question's sheet is laid out on the next frame, as on the phone.
        idle();
        assertSheetButtonsReadable(ShadowDialog.getLatestDialog());
        // Clicking Yes on the question sheet's decor view sends the delete and moves on to Home.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), activity.getString(R.string.yes));
        Intent next = next(activity);

        // Exactly one delete call is required, and the record must then be gone from the backend
        // store.
        assertEquals(1, backend.received("QuanoLio/deleteQuanoLio").size());
        assertNull(backend.find("QuanoLio", "QuanoLioID", product.getQuanoLioID()));
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // The default 0 makes a missing fragId extra fail instead of matching.
        assertEquals(R.id.navMyDevices, next.getIntExtra("fragId", 0));
    }

    /**
     * The Yes/No sheet shows the backgrounds and text colours the code gives its buttons (the theme's tint covered both
     * in one blue): two different fills, no tint over them, and each word readable on its fill.
     */
    private static void assertSheetButtonsReadable(Dialog sheet) {
        // Holds the two button fills so they can be compared once the loop ends.
        int[] fills = new int[2];
        int i = 0;
        for (int id : new int[]{R.id.btnYes, R.id.btnNo}) {
            MaterialButton button = sheet.findViewById(id);
            // A null support tint list means no theme tint is drawn over the code's own
            // background.
            assertNull(button.getSupportBackgroundTintList());
            // The background must be a RippleDrawable whose first layer is a GradientDrawable; any
            // other structure throws ClassCastException and fails the test. The default colour of
            // that layer is the fill.
            fills[i] = ((GradientDrawable) ((RippleDrawable) button.getBackground()).getDrawable(0)).getColor().getDefaultColor();
            // Compares text colour with fill, then advances i, so fills[0] is Yes and fills[1] is
            // No; a ratio of 4.5 or more is required, as with light text on a dark fill.
            assertTrue(ColorUtils.calculateContrast(button.getCurrentTextColor(), fills[i++]) >= 4.5);
        }
        // Equal fills would mean the buttons still share one colour.
        assertNotEquals(fills[0], fills[1]);
    }

    /** A device under repair offers no delete. */
    @Test
    public void aDeviceUnderRepairOffersNoDelete() throws Exception {
        // Same device as the delete test, but with a service request id set, so the request id is
        // what must hide the delete entry even though Deletable is true.
        JsonObject tv = backend.add("QuanoLio", "QuanoLioID", record("ConsumerID", CONSUMER,
                "QuanoLioName", "Living room TV", "Deletable", true, "ConsumerServiceRequestID", 12));
        Activity activity = open(backend.gson().fromJson(tv, QuanoLio.class));
        View screen = activity.getWindow().getDecorView();
        // Waiting for the tab first ensures the absence of delete is checked only after the screen
        // has loaded.
        waitFor(() -> shows(screen, activity.getString(R.string.device_details_tab)));
        assertFalse(shows(screen, activity.getString(R.string.delete_device)));
    }

    /**
     * Builds the screen with the same tags the first test uses.
     */
    private Activity open(QuanoLio product) {
        return Robolectric.buildActivity(DeviceDetailsActivity.class, DeviceDetailsActivity
                .createIntentWithScreenTag(RuntimeEnvironment.getApplication(), product, "My Serviceable Devices", "home"))
                .setup().get();
    }

    /** The device details tab edits the device's identifiers (the server marks the device editable). */
    @Test
    public void theDeviceInfoTabSendsTheEditedImei() throws Exception {
        // DeviceDetailsEditable true is what makes the info form editable; the id is read back
        // from this record for the backend lookup below.
        JsonObject phone = backend.add("QuanoLio", "QuanoLioID", record("ConsumerID", CONSUMER,
                "QuanoLioName", "My phone", "ProductSubCategoryID", 12, "ProductID", 41, "DeviceEditable", true));
        Activity activity = open(backend.gson().fromJson(phone, QuanoLio.class));
        // The second page is expected to hold the editable info form for this phone.
        binding(activity, DeviceDetailsActivityBinding.class).viewPager.setCurrentItem(1, false);
        waitFor(() -> binding(activity, CardScrollBinding.class) != null);
        CardScrollBinding info = binding(activity, CardScrollBinding.class);
        View form = info.getRoot();
        // The purchase date label is found only after layout, so the following position check
        // compares real coordinates.
        View dateTitle = withText(laidOut(form), activity.getString(R.string.device_field_purchase_date));
        View date = ((View) dateTitle.getParent()).findViewById(R.id.tvValue);
        // The value's top must sit at or below its label's bottom, so the two cannot overlap.
        assertTrue(date.getTop() >= dateTitle.getBottom());
        // Clicking Edit turns the form's fields into inputs, which are then found by their labels.
        click(form, activity.getString(R.string.edit));
        EditText imei1 = input(form, activity.getString(R.string.device_field_imei_1));
        EditText imei2 = input(form, activity.getString(R.string.device_field_imei_2));
        assertTrue(reachable(laidOut(imei1)) && reachable(imei2));

        // Two identical IMEIs must be refused on the client with a message built from both labels.
        imei1.setText("490154203237518");
        imei2.setText("490154203237518");
        info.secondaryButton.performClick();
        assertEquals(activity.getString(R.string.device_field_imei_1) + " and " + activity.getString(R.string.device_field_imei_2)
                + " can't be same", toastText());

        // Clearing the second IMEI lets the save through with only the first one set.
        imei2.setText("");
        info.secondaryButton.performClick();
        waitFor(() -> !backend.received("QuanoLio/updateQuanoLio").isEmpty());
        // The backend stores the first IMEI as the device's ProductUniqueID.
        assertEquals("490154203237518", backend.find("QuanoLio", "QuanoLioID", phone.get("QuanoLioID").getAsInt())
                .get("ProductUniqueID").getAsString());
        // The screen takes the answer (the app's bus is process-wide: an answer left unread reaches the next test's screen).
        waitFor(() -> "490154203237518".equals(((DeviceDetailsActivity) activity).getQuanoLio().getProductUniqueID()));
        assertEquals("490154203237518", ((DeviceDetailsActivity) activity).getQuanoLio().getProductUniqueID());
    }

    /** The bills tab lists the device's bills from the backend (a bill opens once its image has loaded). */
    @Test
    public void theBillsTabListsTheStoredBills() throws Exception {
        // Runs before the brand 4 and product 40 lookups below, which read those records from the
        // backend.
        catalogue();
        JsonObject tv = backend.add("QuanoLio", "QuanoLioID", record("ConsumerID", CONSUMER,
                "QuanoLioName", "Living room TV", "ProductSubCategoryID", 15, "BrandID", 4, "ProductID", 40));
        // The brand and product records are attached to the device so the screen sees them inside
        // the model.
        tv.add("Brand", backend.find("Brand", "BrandID", 4));
        tv.add("Product", backend.find("Product", "ProductID", 40));
        int id = tv.get("QuanoLioID").getAsInt();
        // One bill belongs to this device and one to the next id; the single expected item shows
        // that bills are filtered by device.
        backend.add("QuanoLioDoc", "QuanoLioDocumentID", record("QuanoLioID", id, "FilePath", "https://files.invalid/bill.jpg"));
        backend.add("QuanoLioDoc", "QuanoLioDocumentID", record("QuanoLioID", id + 1, "FilePath", "https://files.invalid/other.jpg"));

        Activity activity = open(backend.gson().fromJson(tv, QuanoLio.class));
        binding(activity, DeviceDetailsActivityBinding.class).viewPager.setCurrentItem(1, false);
        // Both the binding and at least one laid-out row are awaited, because the list fills in
        // after the backend answers.
        waitFor(() -> binding(activity, BillsBaseBinding.class) != null
                && binding(activity, BillsBaseBinding.class).rvBills.getChildCount() > 0);
        RecyclerView bills = binding(activity, BillsBaseBinding.class).rvBills;
        assertEquals(1, bills.getAdapter().getItemCount());
        assertTrue(shows(activity.getWindow().getDecorView(), activity.getString(R.string.your_bills_are_safe_with_us)));
    }

    /** The older details form (no screen opens it; its host is the details screen) saves the IMEI it checks. */
    @Test
    public void theOlderFormChecksAndSavesTheImei() throws Exception {
        JsonObject phone = backend.add("QuanoLio", "QuanoLioID", record("ConsumerID", CONSUMER,
                "QuanoLioName", "My phone", "ProductSubCategoryID", 12, "ProductID", 41));
        QuanoLio product = backend.gson().fromJson(phone, QuanoLio.class);
        // The details screen is opened first so it can host the older fragment and receive its
        // update.
        DeviceDetailsActivity activity = (DeviceDetailsActivity) open(product);
        // The fragment reads its device from the QuanoLio key, and IsEditMode true opens it with
        // its inputs editable.
        Bundle arguments = new Bundle();
        arguments.putParcelable("QuanoLio", product);
        arguments.putBoolean("IsEditMode", true);
        DeviceDetailsFragment older = new DeviceDetailsFragment();
        older.setArguments(arguments);
        // commitNow attaches the fragment synchronously, so its view and data binding exist on the
        // next line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, older).commitNow();
        DeviceDetailsEditBaseBinding form = DataBindingUtil.getBinding(older.getView());

        // The ten-digit value is refused with the formatted invalid-IMEI message for the first
        // IMEI field.
        form.imeiOneInput.setText("4901542032");
        form.saveButton.performClick();
        assertEquals(String.format(activity.getString(R.string.imei_notValid), activity.getString(R.string.imei_1)), toastText());

        // The fifteen-digit value passes the check and is sent as an update.
        form.imeiOneInput.setText("490154203237518");
        form.saveButton.performClick();
        waitFor(() -> !backend.received("QuanoLio/updateQuanoLio").isEmpty());
        assertEquals("490154203237518", backend.find("QuanoLio", "QuanoLioID", product.getQuanoLioID())
                .get("ProductUniqueID").getAsString());
        // The hosting screen must end up holding the saved IMEI in its own device model.
        waitFor(() -> "490154203237518".equals(activity.getQuanoLio().getProductUniqueID()));
    }
}
