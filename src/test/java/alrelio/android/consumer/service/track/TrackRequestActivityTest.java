package alrelio.android.consumer.service.track;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import alrelio.android.consumer.service.Screens;
import alrelio.android.consumer.service.rateService.RateUsActivity;
import alrelio.android.consumer.service.track.trackDetails.TrackDetailsActivity;
import alrelio.android.consumer.service.track.trackRequest.TrackRequestActivity;
import oneplus.consumer.android.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J56: the tracked request's timeline, as a notification opens it (ids only), and where its entries lead. */
@RunWith(RobolectricTestRunner.class)
public class TrackRequestActivityTest extends Screens {
    private int productId;
    private int requestId;

    @Before
    public void setUp() throws Exception {
        productId = backend.add("QuanoLio", "QuanoLioID", record("ProductName", "Acme One", "BrandID", 3)).get("QuanoLioID").getAsInt();
        requestId = backend.add("ConsumerServiceRequest", "ConsumerServiceRequestID", record("ReferenceID", "R-1", "QuanoLioID", productId))
                .get("ConsumerServiceRequestID").getAsInt();
        JsonObject log = record("ConsumerServiceRequestID", requestId, "createdDate", "2026-12-01T10:00:00.000+0000", "state", 2, "rating", 0);
        JsonObject info = record("displayText", "Service completed", "status", "Service completed", "showRating", true);
        log.add("displayInfo", info);
        backend.add("TrackLogs", "TrackLogID", log);
    }

    private TrackRequestActivity open(int id) throws Exception {
        TrackRequestActivity activity = Robolectric.buildActivity(TrackRequestActivity.class, TrackRequestActivity.createIntent(
                RuntimeEnvironment.getApplication(), id, productId, "Notification", 0, null)).setup().get();
        waitFor(() -> ((RecyclerView) activity.findViewById(R.id.rvTrackLogs)).getAdapter() != null
                || activity.findViewById(R.id.tvEmptyTrack).getVisibility() == android.view.View.VISIBLE);
        return activity;
    }

    @Test
    public void theTimelineShowsTheServersLogsAndItsRatingButtonOpensTheRating() throws Exception {
        TrackRequestActivity activity = open(requestId);
        RecyclerView logs = activity.findViewById(R.id.rvTrackLogs);
        String text = texts(laidOut(logs));
        assertTrue(text, text.contains("Service completed"));
        assertTrue(texts(laidOut(activity.findViewById(R.id.tvProductName))).contains("Acme One"));

        logs.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnRateSheet).performClick();
        Intent next = next(activity);
        assertEquals(RateUsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(requestId, next.getIntExtra("ConsumerServiceRequestID", 0));
        assertEquals(3, next.getIntExtra("BrandID", 0));

        activity.findViewById(R.id.btnRequestDetails).performClick();
        next = next(activity);
        assertEquals(TrackDetailsActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aRequestTheServerDoesNotKnowShowsNoTimeline() throws Exception {
        TrackRequestActivity activity = open(requestId + 10);
        assertEquals(activity.getString(R.string.data_not_available), texts(laidOut(activity.findViewById(R.id.tvEmptyTrack))).trim());
    }
}
