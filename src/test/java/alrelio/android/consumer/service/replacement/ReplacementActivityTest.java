/*
 * Tests choosing a replacement. Each test stores a request with status Replacement offered, builds
 * a track record that points to it, and opens the screen with a single option. Tapping the row
 * opens a confirmation dialog whose right button confirms; the screen then finishes, and the
 * backend's record for the request is read back. The first test also checks how an option's values
 * are listed, and the second checks that an option without OptionValues goes through the same way.
 */
package alrelio.android.consumer.service.replacement;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import alrelio.android.consumer.data.models.ReplacementOptionResponse;
import alrelio.android.consumer.service.Screens;
import alrelio.android.consumer.service.models.track.TrackRequestResponse;
import oneplus.consumer.android.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The replacement offered on a tracked request's log entry, chosen and confirmed. */
@RunWith(RobolectricTestRunner.class)
public class ReplacementActivityTest extends Screens {
    /**
     * Builds an option whose nested OptionValues hold brand, product, storage and colour, then
     * converts it to the model through its JSON form.
     */
    private static ReplacementOptionResponse option(String name, String product) {
        JsonObject o = record("Option", name);
        o.add("OptionValues", record("BrandName", "Acme", "ProductName", product, "Storage", "128 GB", "Color", "Blue"));
        return as(o, ReplacementOptionResponse.class);
    }

    @Test
    public void theChosenReplacementIsStoredOnTheRequest() throws Exception {
        // The id the backend gives this request is the key used by both the track record and the
        // final lookup.
        int request = backend.add("ConsumerServiceRequest", "ConsumerServiceRequestID", record("Status", "Replacement offered"))
                .get("ConsumerServiceRequestID").getAsInt();
        JsonObject track = record("PlanCoverageID", 8);
        // The request id sits inside the nested QuanoLio object of the track record.
        track.add("QuanoLio", record("ConsumerServiceRequestID", request));
        ArrayList<ReplacementOptionResponse> options = new ArrayList<>();
        options.add(option("Option 1", "Acme Two"));
        ReplacementActivity activity = Robolectric.buildActivity(ReplacementActivity.class, ReplacementActivity.createIntent(
                RuntimeEnvironment.getApplication(), as(track, TrackRequestResponse.class), options)).setup().get();
        idle();
        RecyclerView list = activity.findViewById(R.id.listView);
        // The product name must appear on its own line, and the Storage and Color lines must
        // follow one another; on failure the message lists all the texts.
        assertTrue(texts(laidOut(list)), texts(list).contains("Acme Two\n") && texts(list).contains("Storage: 128 GB\nColor: Blue\n"));

        // Row 0 is the only option; clicking it opens the confirmation dialog.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // btnRight is the confirming button of that dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnRight).performClick();
        // Saving is asynchronous, and the screen finishing marks that it is done.
        waitFor(activity::isFinishing);
        JsonObject stored = backend.find("ConsumerServiceRequest", "ConsumerServiceRequestID", request);
        assertEquals("Option 1", stored.get("SelectedReplacementOption").getAsString());
        // Confirming also moves the status from Replacement offered to Pending for replacement.
        assertEquals("Pending for replacement", stored.get("Status").getAsString());
    }

    /** An option sent without its values still asks to be confirmed, and the choice is stored. */
    @Test
    public void anOptionWithoutItsValuesIsConfirmedAndStored() throws Exception {
        int request = backend.add("ConsumerServiceRequest", "ConsumerServiceRequestID", record("Status", "Replacement offered"))
                .get("ConsumerServiceRequestID").getAsInt();
        JsonObject track = record("PlanCoverageID", 8);
        track.add("QuanoLio", record("ConsumerServiceRequestID", request));
        ArrayList<ReplacementOptionResponse> options = new ArrayList<>();
        // This option carries only its name, with no OptionValues.
        options.add(as(record("Option", "Option 2"), ReplacementOptionResponse.class));
        ReplacementActivity activity = Robolectric.buildActivity(ReplacementActivity.class, ReplacementActivity.createIntent(
                RuntimeEnvironment.getApplication(), as(track, TrackRequestResponse.class), options)).setup().get();
        idle();
        RecyclerView list = activity.findViewById(R.id.listView);

        // The list is laid out before the holder is fetched, because a RecyclerView that was never
        // laid out has no holder for position 0.
        laidOut(list).findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnRight).performClick();
        waitFor(activity::isFinishing);
        assertEquals("Option 2", backend.find("ConsumerServiceRequest", "ConsumerServiceRequestID", request)
                .get("SelectedReplacementOption").getAsString());
    }
}
