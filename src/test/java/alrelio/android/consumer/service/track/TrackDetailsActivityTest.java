/*
 * Tests the request details screen against a faked backend. setUp seeds a device with its product
 * and a request whose reference is R-77, opens the screen with all three boolean flags true, and
 * waits until the reference shows. cancelDialog taps cancel, types a reason, confirms, and returns
 * the dialog so a test can check whether it stayed open. The reschedule test follows the started
 * intent into the schedule screen, picks a slot and gives a reason. It then checks the request
 * that was sent and the reminder job that follows.
 */
package alrelio.android.consumer.service.track;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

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
import alrelio.android.consumer.service.schedule.ScheduleActivity;
import alrelio.android.consumer.service.track.trackDetails.TrackDetailsActivity;
import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;
import oneplus.consumer.android.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A request's details, opened with its cancel and reschedule allowed; cancelling it with a reason. */
@RunWith(RobolectricTestRunner.class)
public class TrackDetailsActivityTest extends Screens {
    private TrackDetailsActivity activity;
    /**
     * The request as the backend stored it, with its generated ConsumerServiceRequestID, which
     * later finds the stored record and the reminder job.
     */
    private JsonObject request;

    @Before
    public void setUp() throws Exception {
        JsonObject device = record("ProductName", "Acme One", "BrandID", 3);
        device.add("Product", record("ProductID", 5, "ProductName", "Acme One"));
        // The stored device carries its generated QuanoLioID, which the request refers to.
        JsonObject product = backend.add("QuanoLio", "QuanoLioID", device);
        request = backend.add("ConsumerServiceRequest", "ConsumerServiceRequestID", record("ReferenceID", "R-77",
                "Status", "Pickup scheduled", "QuanoLioID", product.get("QuanoLioID").getAsInt(), "ServiceTypeID", 1));
        activity = Robolectric.buildActivity(TrackDetailsActivity.class, TrackDetailsActivity.createIntent(RuntimeEnvironment.getApplication(),
                as(product, QuanoLio.class), as(request, ConsumerServiceRequest.class), true, true, true, null)).setup().get();
        // Waiting for the reference means the details are bound before any test acts.
        waitFor(() -> texts(laidOut(activity.findViewById(R.id.tvReferenceID))).contains("R-77"));
    }

    private Dialog cancelDialog(String reason) {
        activity.findViewById(R.id.btnCancel).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etInput)).setText(reason);
        dialog.findViewById(R.id.btnYes).performClick();
        return dialog;
    }

    @Test
    public void theDetailsShowAndACancelWithAReasonReachesTheServer() throws Exception {
        assertTrue(texts(laidOut(activity.findViewById(R.id.tvReferenceID))).contains("R-77"));
        // The seeded request has no waybill, and its row must be hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.llWaybillNumber).getVisibility());
        cancelDialog("Bought a new one");
        // The cancel counts as done once the screen starts the next screen; only then is the
        // stored record read back.
        waitFor(() -> org.robolectric.Shadows.shadowOf(activity).peekNextStartedActivity() != null);
        JsonObject stored = backend.find("ConsumerServiceRequest", "ConsumerServiceRequestID", request.get("ConsumerServiceRequestID").getAsInt());
        assertEquals("Cancelled", stored.get("Status").getAsString());
        assertEquals("Bought a new one", stored.get("Remarks").getAsString());
    }

    @Test
    public void aCancelWithoutAReasonShowsTheScreensOwnMessage() {
        // A reason of only spaces counts as empty, so the dialog stays open.
        assertTrue(cancelDialog("  ").isShowing());
        // The No button's text must reach at least a 4.5:1 contrast ratio against white, the WCAG
        // AA level for normal text.
        assertTrue(ColorUtils.calculateContrast(((Button) ShadowDialog.getLatestDialog().findViewById(R.id.btnNo)).getCurrentTextColor(), Color.WHITE) >= 4.5);
        assertEquals(activity.getString(R.string.please_enter_your_message), toastText());
        // No cancel request reached the server.
        assertTrue(backend.received("ConsumerServicerequest/cancelRequest").isEmpty());
    }

    /** Rescheduling from the details: the server's slots, one picked, a reason asked for and sent; the reminder then falls due at the new slot. */
    @Test
    public void aRescheduleNeedsAReasonAndSendsThePickedSlot() throws Exception {
        // A date in 2099 keeps the slot in the future, so the reminder's delay is positive.
        JsonObject day = record("date", "2099-12-20T00:00:00Z", "Day", "Sun", "day", "20", "month", "Dec", "isActive", true);
        com.google.gson.JsonArray slots = new com.google.gson.JsonArray();
        slots.add(record("startTimeVal", "10:00:00", "endTimeVal", "12:00:00", "isActive", true, "displayTime", "10 AM - 12 PM"));
        // The second slot, 14:00 to 16:00, is the one picked, and its 24-hour start is what the
        // request must carry.
        slots.add(record("startTimeVal", "14:00:00", "endTimeVal", "16:00:00", "isActive", true, "displayTime", "2 PM - 4 PM"));
        day.add("slots", slots);
        backend.add("ScheduleDate", "ScheduleDateID", day);
        activity.findViewById(R.id.btnReschedule).performClick();
        ScheduleActivity schedule = Robolectric.buildActivity(ScheduleActivity.class, next(activity)).setup().get();
        androidx.fragment.app.Fragment slotsScreen = schedule.getSupportFragmentManager().getFragments().get(0);
        RecyclerView times = bound(slotsScreen, "pickupList");
        waitFor(() -> times.getAdapter() != null && times.getAdapter().getItemCount() > 0);
        String shownSlots = texts(laidOut(times));
        // Slots show in zero-padded 12-hour form, so "02:00" matches the 2 PM slot rather than the
        // server's own displayTime text.
        assertTrue(shownSlots, shownSlots.contains("02:00"));
        click(times, "02:00 PM - 04:00 PM");
        click(schedule.getWindow().getDecorView(), schedule.getString(R.string.reschedule));

        Dialog reason = ShadowDialog.getLatestDialog();
        // The first confirm has no reason yet and must be refused with the toast.
        reason.findViewById(R.id.btnYes).performClick();
        assertEquals(schedule.getString(R.string.please_enter_reason_for_rescheduling), toastText());
        ((EditText) reason.findViewById(R.id.etInput)).setText("Travelling that day");
        reason.findViewById(R.id.btnYes).performClick();
        waitFor(() -> !backend.received("ConsumerServicerequest/rescheduleRequest").isEmpty());
        JsonObject sent = backend.received("ConsumerServicerequest/rescheduleRequest").get(0).body;
        // 14:00:00 is the startTimeVal of the picked slot.
        assertEquals("14:00:00", sent.get("ScheduledFromTime").getAsString());
        assertEquals("Travelling that day", sent.get("Remarks").getAsString());

        android.app.job.JobScheduler jobs = (android.app.job.JobScheduler) schedule.getSystemService(android.content.Context.JOB_SCHEDULER_SERVICE);
        // The reminder job is looked up by the request's ID.
        int id = request.get("ConsumerServiceRequestID").getAsInt();
        waitFor(() -> jobs.getPendingJob(id) != null);
        long due = app.common.DateUtils2.parseCalendar(sent.get("ScheduledDateTime").getAsString(), schedule).getTimeInMillis();
        // The job's minimum latency should equal the time from now to the ScheduledDateTime that
        // was sent, within 60000 ms to allow for time passing during the test.
        assertEquals(due - System.currentTimeMillis(), jobs.getPendingJob(id).getMinLatencyMillis(), 60000);
    }
}
