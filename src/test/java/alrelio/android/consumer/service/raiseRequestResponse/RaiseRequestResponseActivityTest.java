/*
 * Tests the confirmation screen that follows a raised request, in the two modes chosen by the
 * listener value passed to buildServiceRequestIntent. setUp stores one request in the fake
 * backend. open builds the screen from that request and a product record, then idles so that loads
 * finish, and shownFragment takes the first fragment the activity holds. One test follows the
 * primary button on to tracking. The other stores logistics details for the same request, checks
 * that the document list shows, and checks that the email dialog refuses a bad address before
 * sending to a good one.
 */
package alrelio.android.consumer.service.raiseRequestResponse;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.android.consumer.service.Screens;
import alrelio.android.consumer.service.models.serviceRequests.ConsumerServiceRequest;
import alrelio.android.consumer.service.track.trackRequest.TrackRequestActivity;
import oneplus.consumer.android.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The confirmation after a request is raised (as the review screen opens it, listener 5) and the
 * pickup's logistics documents (listener 7), viewed and emailed.
 */
@RunWith(RobolectricTestRunner.class)
public class RaiseRequestResponseActivityTest extends Screens {
    private JsonObject request;

    @Before
    public void setUp() throws Exception {
        // The stored record comes back carrying the ConsumerServiceRequestID the backend gave it,
        // which both tests read.
        request = backend.add("ConsumerServiceRequest", "ConsumerServiceRequestID", record("ReferenceID", "SR9", "Status", "Pickup request created"));
    }

    private RaiseRequestResponseActivity open(int listener) {
        // The product and the stored request are converted to their model classes; only the
        // listener value differs between the tests.
        Intent intent = RaiseRequestResponseActivity.buildServiceRequestIntent(RuntimeEnvironment.getApplication(),
                as(record("ProductName", "Acme One"), QuanoLio.class), as(request, ConsumerServiceRequest.class), "PickUp", listener, 0, "Repair");
        RaiseRequestResponseActivity activity = Robolectric.buildActivity(RaiseRequestResponseActivity.class, intent).setup().get();
        // Idling lets the work the screen posted during setup run before its fragment is read.
        idle();
        return activity;
    }

    private static Fragment shownFragment(RaiseRequestResponseActivity activity) {
        // Takes the first fragment in the manager, which is the one the listener value selected.
        return activity.getSupportFragmentManager().getFragments().get(0);
    }

    @Test
    public void theRaisedRequestShowsItsReferenceAndGoesOnToItsTracking() {
        RaiseRequestResponseActivity activity = open(5);
        Fragment response = shownFragment(activity);
        // The reference ID from setUp must appear among the response's laid-out texts.
        assertTrue(texts(laidOut(response.getView())).contains("SR9"));
        bound(response, "btnPrimary").performClick();
        Intent track = next(activity);
        assertEquals(TrackRequestActivity.class.getName(), track.getComponent().getClassName());
        // Tracking must open for the same request id that setUp stored.
        assertEquals(request.get("ConsumerServiceRequestID").getAsInt(), track.getIntExtra("ConsumerServiceRequestID", 0));
    }

    @Test
    public void thePickupsDocumentsShowAndAreEmailedOnlyToAValidAddress() throws Exception {
        // Links the logistics details to the request from setUp by its id.
        JsonObject details = record("ConsumerServiceRequestID", request.get("ConsumerServiceRequestID").getAsInt(), "Vendor", "FastShip");
        JsonArray docs = new JsonArray();
        docs.add(record("imageText", "Packing slip", "imageUrl", "https://docs.invalid/slip.pdf"));
        details.add("logisticsDocs", docs);
        backend.add("PickupDropLogisticsDetails", "LogisticsRequestID", details);
        RaiseRequestResponseActivity activity = open(7);
        Fragment documents = shownFragment(activity);
        RecyclerView list = bound(documents, "recyclerView");
        // The list can get its adapter only after an asynchronous load, so the test waits for it
        // before reading rows.
        waitFor(() -> list.getAdapter() != null);
        assertTrue(texts(laidOut(list)).contains("Packing slip"));

        // rowThree opens the email dialog, taken as the newest dialog shown.
        bound(documents, "rowThree").performClick();
        Dialog email = ShadowDialog.getLatestDialog();
        ((EditText) email.findViewById(R.id.etInput)).setText("ana@invalid");
        email.findViewById(R.id.btnYes).performClick();
        assertEquals(activity.getString(R.string.email_notValid), toastText());
        ((EditText) email.findViewById(R.id.etInput)).setText("ana@example.com");
        email.findViewById(R.id.btnYes).performClick();
        // The send is asynchronous; waiting, then asserting exactly one call, shows that the valid
        // address was sent once and the refused one was not sent.
        waitFor(() -> !backend.received("ConsumerServicerequest/sendLogisticsDoc").isEmpty());
        assertEquals(1, backend.received("ConsumerServicerequest/sendLogisticsDoc").size());
    }
}
