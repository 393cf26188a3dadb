/*
 * Checks the courier-details screen end to end against a faked backend. The test seeds a device, a
 * request, one logistics partner and a maximum courier amount for that device, then opens the
 * screen. It picks the partner from its sheet, types an amount above the cap and a waybill, and
 * checks both the error text and what is submitted. The amount sent to the server is the cap, not
 * the typed value, and the screen finishes afterwards.
 */
package alrelio.android.consumer.service.track;

import android.app.Dialog;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.android.consumer.service.Screens;
import alrelio.android.consumer.service.track.courierDetails.CourierDetailActivity;
import oneplus.consumer.android.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The self-courier's partner, waybill and amount, as the tracked request opens the screen; the amount is capped. */
@RunWith(RobolectricTestRunner.class)
public class CourierDetailActivityTest extends Screens {
    @Test
    public void theDetailsReachTheServerWithTheAmountCappedAtTheProductsMaximum() throws Exception {
        // add returns the stored record with its generated QuanoLioID, which ties the cap record
        // and the intent's device together.
        int device = backend.add("QuanoLio", "QuanoLioID", record("BrandID", 3)).get("QuanoLioID").getAsInt();
        int request = backend.add("ConsumerServiceRequest", "ConsumerServiceRequestID", record("Status", "Self-courier request created"))
                .get("ConsumerServiceRequestID").getAsInt();
        backend.add("Vendor", "VendorID", record("VendorName", "FastShip", "DisplayName", "FastShip"));
        // Charge 300 is the cap, so the 750 typed later must come out as 300.
        backend.add("MaximumCourierAmount", "MaximumCourierAmountID", record("QuanoLioID", device, "Charge", 300, "CountryID", 1, "CurrencyCode", "USD"));
        CourierDetailActivity activity = Robolectric.buildActivity(CourierDetailActivity.class, CourierDetailActivity.newIntent(
                RuntimeEnvironment.getApplication(), as(record("QuanoLioID", device, "BrandID", 3), QuanoLio.class), request)).setup().get();
        // The partner field opens its sheet once the server's partners are in.
        waitFor(() -> {
            bound(activity, "labelText").performClick();
            return ShadowDialog.getLatestDialog() != null;
        });
        // The latest dialog is the partner sheet the loop above opened.
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView partners = sheet.findViewById(R.id.rvLogisticsPartners);
        assertTrue(texts(laidOut(partners)).contains("FastShip"));
        // Picks FastShip, the only partner seeded.
        partners.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The cap applies once the server's answer is in; each edit of the waybill checks the amount again.
        waitFor(() -> {
            ((EditText) bound(activity, "firstInput")).setText("750");
            ((EditText) bound(activity, "secondInput")).setText("WB123");
            // Setting both fields on every pass triggers the check again, so the loop ends only
            // once the error names 300.
            return texts(laidOut(bound(activity, "errorText"))).contains("300");
        });
        assertTrue(texts(laidOut(bound(activity, "errorText"))).contains("300"));
        // The waybill label and its value sit on consecutive lines of the form's text.
        assertTrue(texts(bound(activity, "scrollContainer")).contains(activity.getString(R.string.waybill_number) + "\nWB123"));
        bound(activity, "submitButton").performClick();

        waitFor(() -> !backend.received("SelfCourier/updateCourierDetails").isEmpty());
        JsonObject sent = backend.received("SelfCourier/updateCourierDetails").get(0).body;
        assertEquals("WB123", sent.get("WaybillNumber").getAsString());
        // 750 was typed, but 300 was sent: the cap was applied.
        assertEquals(300, sent.get("CourierAmount").getAsInt());
        // The screen finishes after a successful submit.
        waitFor(activity::isFinishing);
        assertTrue(activity.isFinishing());
    }
}
