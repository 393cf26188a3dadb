/*
 * Tests the BER options screen against the test backend. Each test seeds a service request and its
 * BEROption records, builds BERActivity from its own createIntent, waits for the options list,
 * taps the first option and confirms in the dialog. The first test checks three things: only this
 * request's options show, the option's NextAction reaches BERClaimRequest as Status, and the
 * document upload opens with the request and service type ids. The second test checks that an
 * option with no NextAction closes the screen instead.
 */
package alrelio.android.consumer.service.ber;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.android.consumer.service.Screens;
import alrelio.android.consumer.service.track.document.DocumentUploadActivity;
import oneplus.consumer.android.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A beyond-economical-repair request's options, as its tracked request opens them; confirming leads to the documents. */
@RunWith(RobolectricTestRunner.class)
public class BERActivityTest extends Screens {
    @Test
    public void confirmingAnOptionReachesTheServerAndOpensTheDocumentUpload() throws Exception {
        // backend.add stores the record and returns it with its id key filled in. That id is read
        // back so the options and the intent point at the same request.
        int request = backend.add("ConsumerServiceRequest", "ConsumerServiceRequestID", record("Status", "BER identified"))
                .get("ConsumerServiceRequestID").getAsInt();
        backend.add("BEROption", "BEROptionID", record("ConsumerServiceRequestID", request, "SectionHeading", "Take the refund",
                "SectionDescription", "We refund the device's value", "NextAction", "BER confirm", "AllowAction", true));
        // This option belongs to request + 1 and must not be listed, which proves the shown
        // options are filtered by ConsumerServiceRequestID.
        backend.add("BEROption", "BEROptionID", record("ConsumerServiceRequestID", request + 1, "SectionHeading", "Another request's option"));
        QuanoLio device = as(record("BrandID", 3), QuanoLio.class);
        // 15 is passed as the service type, and the same number is expected back as ServiceTypeID
        // in the document upload intent.
        BERActivity activity = Robolectric.buildActivity(BERActivity.class,
                BERActivity.createIntent(RuntimeEnvironment.getApplication(), request, 15, "BER identified", device)).setup().get();
        RecyclerView options = activity.findViewById(R.id.rvBEROptions);
        // The adapter appears only once the options have loaded, so waiting for it keeps the text
        // read from running ahead of the fetch.
        waitFor(() -> options.getAdapter() != null);
        String text = texts(laidOut(options));
        assertTrue(text, text.contains("Take the refund") && !text.contains("Another request's option"));

        // Position 0 is the only option of this request. Tapping it opens a confirmation dialog,
        // and its Yes button sends the claim.
        options.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnYes).performClick();
        // A started activity marks the end of the confirm call, so the request body is checked
        // only after it.
        waitFor(() -> org.robolectric.Shadows.shadowOf(activity).peekNextStartedActivity() != null);
        // The option's NextAction, not its heading, goes to the server as Status.
        assertEquals("BER confirm", backend.received("ConsumerServicerequest/BERClaimRequest").get(0).body.get("Status").getAsString());
        Intent documents = next(activity);
        assertEquals(DocumentUploadActivity.class.getName(), documents.getComponent().getClassName());
        // Both extras default to 0, so a missing extra fails the check instead of passing by
        // chance.
        assertEquals(request, documents.getIntExtra("ConsumerServiceRequestID", 0));
        assertEquals(15, documents.getIntExtra("ServiceTypeID", 0));
    }

    @Test
    public void confirmingAnOptionWithNoNextActionClosesTheScreen() throws Exception {
        int request = backend.add("ConsumerServiceRequest", "ConsumerServiceRequestID", record("Status", "BER identified"))
                .get("ConsumerServiceRequestID").getAsInt();
        // This option has no NextAction field at all, which is the case that closes the screen.
        backend.add("BEROption", "BEROptionID", record("ConsumerServiceRequestID", request, "SectionHeading", "Keep the device",
                "AllowAction", true));
        BERActivity activity = Robolectric.buildActivity(BERActivity.class,
                BERActivity.createIntent(RuntimeEnvironment.getApplication(), request, 15, "BER identified", null)).setup().get();
        RecyclerView options = activity.findViewById(R.id.rvBEROptions);
        waitFor(() -> options.getAdapter() != null);
        // Laying the list out creates the holder at position 0 before it is looked up.
        laidOut(options);

        options.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnYes).performClick();
        // isFinishing turns true once the screen finishes, so waiting on it covers the confirm's
        // round trip.
        waitFor(activity::isFinishing);
        assertTrue(activity.isFinishing());
    }
}
