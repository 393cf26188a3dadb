/*
 * Drives the invoice-upload screen as it opens for a service on a device whose record says it is
 * not under warranty. The test stores the product in the backend, builds the screen from that
 * record, waits for the screen's document lookup, answers the warranty question with yes and
 * presses the action button. It then checks three things: the add-bill tile can be reached and has
 * enough contrast against white, the stored record now says under warranty, and the next screen
 * started is the area search.
 */
package alveria;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.android.consumer.service.claimFulfilment.quadaRo.uploadInvoice.UploadInvoiceActivity;
import alrelio.android.consumer.user.profile.places.searchArea.SearchAreaActivity;
import app.binding.UpgradeBaseBinding;
import devices.Screens;
import oneplus.consumer.android.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A new device's warranty and bills, as the add-device form opens the screen for a service (listener 10). */
@RunWith(RobolectricTestRunner.class)
public class UploadInvoiceTest extends Screens {
    @Test
    public void markingTheDeviceUnderWarrantyUpdatesItAndGoesOnToTheAddress() throws Exception {
        // IsUnderWarranty starts false, so the last assertions can only pass if the yes answer is
        // written back to this same record.
        JsonObject tv = backend.add("QuanoLio", "QuanoLioID", record("ConsumerID", CONSUMER,
                "QuanoLioName", "Living room TV", "ProductID", 40, "IsUnderWarranty", false));
        QuanoLio product = backend.gson().fromJson(tv, QuanoLio.class);
        Activity activity = Robolectric.buildActivity(UploadInvoiceActivity.class, UploadInvoiceActivity
                .newIntentForService(RuntimeEnvironment.getApplication(), product, "repair", 10, true)).setup().get();
        // Waiting for the document lookup keeps the checks below from running before the screen
        // has made its first request.
        waitFor(() -> !backend.received("QuanoLioDocument/retrieveAlveRia").isEmpty());
        UpgradeBaseBinding screen = binding(activity, UpgradeBaseBinding.class);

        View root = activity.getWindow().getDecorView();
        assertTrue(shows(root, activity.getString(R.string.no)));
        // The add-a-bill tile a user taps: on the screen, or scrolled to above the button (it was squeezed to 3 px).
        assertTrue(reachable(withText(laidOut(root), activity.getString(R.string.devices_add_file))));
        // The tile's text colour is measured against white, and 4.5 to 1 is the usual minimum
        // contrast for body-size text.
        assertTrue(ColorUtils.calculateContrast(((TextView) withText(root, activity.getString(R.string.devices_add_file))).getCurrentTextColor(), Color.WHITE) >= 4.5);
        assertEquals(activity.getString(R.string.next), screen.actionButton.getText().toString());
        // Yes is tapped before the button, so the warranty change and the move to the next screen
        // both come from this one press; next reads the intent the screen started.
        click(root, activity.getString(R.string.yes));
        screen.actionButton.performClick();
        Intent next = next(activity);

        assertTrue(backend.find("QuanoLio", "QuanoLioID", product.getQuanoLioID()).get("IsUnderWarranty").getAsBoolean());
        assertEquals(SearchAreaActivity.class.getName(), next.getComponent().getClassName());
    }
}
