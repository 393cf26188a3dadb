package alrelio.android.consumer.service.track;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import alrelio.android.consumer.service.Screens;
import alrelio.android.consumer.service.rateService.RateUsActivity;
import alrelio.android.consumer.service.track.trackDetails.TrackDetailsActivity;
import alrelio.android.consumer.service.track.trackRequest.TrackRequestActivity;
import alrelio.base.sdk.util.SecurityUtilsKt;
import oneplus.consumer.android.R;
import standin.Backend;

import static alrelio.android.consumer.service.Screens.record;
import static alrelio.android.consumer.service.Screens.shown;
import static alrelio.android.consumer.service.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J56: the tracked request's timeline, as a notification opens it (ids only), and where its entries lead. */
@RunWith(RobolectricTestRunner.class)
public class TrackRequestActivityTest {
    private Backend backend;
    private int productId;
    private int requestId;

    @BeforeClass
    public static void serverUp() throws Exception {
        Screens.serverUp();
    }

    @Before
    public void setUp() throws Exception {
        backend = new Backend();
        backend.start();
        productId = backend.add("QuanoLio", "QuanoLioID", record("ProductName", "Acme One", "BrandID", 3)).get("QuanoLioID").getAsInt();
        requestId = backend.add("ConsumerServiceRequest", "ConsumerServiceRequestID", record("ReferenceID", "R-1", "QuanoLioID", productId))
                .get("ConsumerServiceRequestID").getAsInt();
        JsonObject log = record("ConsumerServiceRequestID", requestId, "createdDate", "2026-12-01T10:00:00.000+0000", "state", 2, "rating", 0);
        JsonObject info = record("displayText", "Service completed", "status", "Service completed", "showRating", true);
        log.add("displayInfo", info);
        backend.add("TrackLogs", "TrackLogID", log);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private TrackRequestActivity open(int id) throws Exception {
        TrackRequestActivity activity = Robolectric.buildActivity(TrackRequestActivity.class, TrackRequestActivity.createIntent(
                RuntimeEnvironment.getApplication(), id, productId, "Notification", 0, null)).setup().get();
        waitFor(() -> ((RecyclerView) activity.findViewById(R.id.rvTrackLogs)).getAdapter() != null
                || activity.findViewById(R.id.tvEmptyTrack).getVisibility() == android.view.View.VISIBLE);
        return activity;
    }

    private static Intent unwrapped(Intent next) {
        SecurityUtilsKt.unwrapSecureIntent(next, RuntimeEnvironment.getApplication());
        return next;
    }

    @Test
    public void theTimelineShowsTheServersLogsAndItsRatingButtonOpensTheRating() throws Exception {
        TrackRequestActivity activity = open(requestId);
        RecyclerView logs = activity.findViewById(R.id.rvTrackLogs);
        String text = shown(logs);
        assertTrue(text, text.contains("Service completed"));
        assertTrue(shown(activity.findViewById(R.id.tvProductName)).contains("Acme One"));

        logs.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnRateSheet).performClick();
        Intent next = unwrapped(shadowOf(activity).getNextStartedActivity());
        assertEquals(RateUsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(requestId, next.getIntExtra("ConsumerServiceRequestID", 0));
        assertEquals(3, next.getIntExtra("BrandID", 0));

        activity.findViewById(R.id.btnRequestDetails).performClick();
        next = unwrapped(shadowOf(activity).getNextStartedActivity());
        assertEquals(TrackDetailsActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aRequestTheServerDoesNotKnowShowsNoTimeline() throws Exception {
        TrackRequestActivity activity = open(requestId + 10);
        assertEquals(activity.getString(R.string.data_not_available), shown(activity.findViewById(R.id.tvEmptyTrack)).trim());
    }
}
