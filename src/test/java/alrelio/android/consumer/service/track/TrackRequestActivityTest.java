/*
 * Drives the request-tracking screen in Robolectric against the in-process backend, then follows
 * each entry's button to the screen it starts. setUp stores a device and one open request, and
 * gives the request a completed-service entry that offers a rating. Each test may add its own
 * entry with log() before calling open(). open() builds the screen from the ids a notification
 * hands it and waits until it has either a log list or its empty message. entry() returns the last
 * row, and next() reads the intent a tap started. Downstream screens are built from those intents,
 * and their backend calls are checked.
 */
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
import alrelio.android.consumer.addDevice.gsx.SerialIMEIActivity;
import alrelio.android.consumer.service.models.claimFulfilment.ClaimApprovedArguments;
import alrelio.android.consumer.service.models.serviceRequests.ConsumerServiceRequest;
import alrelio.android.consumer.service.raiseRequestResponse.RaiseRequestResponseActivity;
import alrelio.android.consumer.service.rateService.RateUsActivity;
import alrelio.android.consumer.service.schedule.ScheduleActivity;
import alrelio.android.consumer.service.serviceCenters.ServiceLocationsActivity;
import alrelio.android.consumer.service.servicemodes.ServiceModesActivity;
import alrelio.android.consumer.service.track.trackDetails.TrackDetailsActivity;
import alrelio.android.consumer.service.track.trackRequest.TrackRequestActivity;
import alrelio.android.consumer.user.profile.places.searchArea.SearchAreaActivity;
import app.pickup.PickupDocumentsFragment;
import oneplus.consumer.android.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The tracked request's timeline, as a notification opens it (ids only), and where its entries lead. */
@RunWith(RobolectricTestRunner.class)
public class TrackRequestActivityTest extends Screens {
    /**
     * Id the backend assigned to the device; createIntent and the request's QuanoLioID both use
     * it.
     */
    private int productId;
    private int requestId;

    /**
     * The device (its repairs need its IMEI) and its open carry-in request, which the server lets the consumer
     * cancel and reschedule at its drop-off centre; the request's one log entry is the completed service to rate.
     */
    @Before
    public void setUp() throws Exception {
        // BrandID 3 here is what the rating test expects as the RateUsActivity extra, so the
        // screen takes the brand from the device record.
        JsonObject product = backend.add("QuanoLio", "QuanoLioID", record("ProductName", "Acme One", "BrandID", 3,
                "ProductConfig", record("IsUniqueIdMandatory", true), "Product", record("ProductID", 5, "ProductName", "Acme One")));
        // backend.add returns the stored record with its generated id under the named key, so ids
        // are read back rather than fixed.
        productId = product.get("QuanoLioID").getAsInt();
        // IsCancelable and IsReschedulable are what the details test expects as visible buttons.
        // Drop-off centre 11 is the same id the claim test's centre list uses.
        JsonObject request = backend.add("ConsumerServiceRequest", "ConsumerServiceRequestID", record("ReferenceID", "R-1", "QuanoLioID", productId,
                "ServiceTypeID", 2, "IsCancelable", true, "IsReschedulable", true,
                "DropOffCenter", record("PartnerServiceLocationID", 11, "ServiceLocationName", "Acme Care Centre")));
        // Every log entry and every open() call uses this id, so it must be set before log() runs
        // on the next line.
        requestId = request.get("ConsumerServiceRequestID").getAsInt();
        // Rating 0 and showRating make this row, at adapter position 0, carry the rate button that
        // the first test taps.
        log(record("displayText", "Service completed", "status", "Service completed", "showRating", true), 0);
    }

    /**
     * Appends one TrackLogs record for the request, with displayInfo nested under its own key and
     * the given star rating. The tests expect rows in the order the records were added: setUp's
     * entry at 0, then each later one.
     */
    private void log(JsonObject displayInfo, int rating) {
        JsonObject log = record("ConsumerServiceRequestID", requestId, "createdDate", "2026-12-01T10:00:00.000+0000", "state", 2, "rating", rating);
        log.add("displayInfo", displayInfo);
        backend.add("TrackLogs", "TrackLogID", log);
    }

    /** The hub's latest entry (set up as the only one) is the one offering the action. */
    private android.view.View entry(TrackRequestActivity activity) {
        // Laying the list out first matters because findViewHolderForAdapterPosition returns only
        // bound holders and gives null for rows not yet laid out.
        RecyclerView logs = activity.findViewById(R.id.rvTrackLogs);
        laidOut(logs);
        // With setUp's entry plus one added by the test, itemCount is 2, so this reads position 1,
        // the test's own entry.
        return logs.findViewHolderForAdapterPosition(logs.getAdapter().getItemCount() - 1).itemView;
    }

    private TrackRequestActivity open(int id) throws Exception {
        // Only ids are passed: the request id, productId and the "Notification" source, with no
        // request object, so the screen must fetch the rest itself.
        TrackRequestActivity activity = Robolectric.buildActivity(TrackRequestActivity.class, TrackRequestActivity.createIntent(
                RuntimeEnvironment.getApplication(), id, productId, "Notification", 0, null)).setup().get();
        // Either condition ends the wait, so an unknown request id, which leaves no adapter and
        // shows the empty message, does not hang the test.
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

        // Only setUp's entry exists in this test, so position 0 is the completed-service row.
        android.widget.Button rate = logs.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnRateSheet);
        assertEquals(activity.getString(R.string.rate_service), rate.getText().toString());
        // The tap starts RateUsActivity, and next() returns the intent it started, so the extras
        // below can be read without building that screen.
        rate.performClick();
        Intent next = next(activity);
        assertEquals(RateUsActivity.class.getName(), next.getComponent().getClassName());
        // Extra names are the screen's own keys; 0 is only the default returned when an extra is
        // missing, so a missing id fails the assertion.
        assertEquals(requestId, next.getIntExtra("ConsumerServiceRequestID", 0));
        assertEquals(3, next.getIntExtra("BrandID", 0));

        // The hub's request-details button is separate from the log rows and opens
        // TrackDetailsActivity.
        activity.findViewById(R.id.btnRequestDetails).performClick();
        next = next(activity);
        assertEquals(TrackDetailsActivity.class.getName(), next.getComponent().getClassName());
    }

    /**
     * The details opened from the hub offer cancel and reschedule as the server's request allows them now, though
     * the hub was handed (as the confirmation hands it on) a raise answer that did not say.
     */
    @Test
    public void theDetailsOfferCancelAndRescheduleAsTheServersRequestSays() throws Exception {
        // Here the screen gets no id but a request object holding only the id and reference, with
        // no cancel or reschedule flags. Visible buttons therefore prove the details screen reads
        // the flags from the server's copy.
        TrackRequestActivity activity = Robolectric.buildActivity(TrackRequestActivity.class, TrackRequestActivity.createIntent(
                RuntimeEnvironment.getApplication(), null, as(record("ConsumerServiceRequestID", requestId, "ReferenceID", "R-1"),
                        ConsumerServiceRequest.class), "RequestSubmittedScreen", 0, null)).setup().get();
        // The request exists, so only the log list is waited for.
        waitFor(() -> ((RecyclerView) activity.findViewById(R.id.rvTrackLogs)).getAdapter() != null);
        activity.findViewById(R.id.btnRequestDetails).performClick();
        // The details screen is built from the exact intent the hub started, so it carries
        // whatever the hub handed on.
        TrackDetailsActivity details = Robolectric.buildActivity(TrackDetailsActivity.class, next(activity)).setup().get();
        android.widget.Button cancel = details.findViewById(R.id.btnCancel);
        android.widget.Button reschedule = details.findViewById(R.id.btnReschedule);
        assertEquals(android.view.View.VISIBLE, cancel.getVisibility());
        assertEquals(android.view.View.VISIBLE, reschedule.getVisibility());
        // Both labels are joined into one string so that a single assertion checks the two texts
        // and their order.
        assertEquals(details.getString(R.string.cancel_request) + details.getString(R.string.reschedule), cancel.getText() + "" + reschedule.getText());
    }

    /** Takes the server's one slot on the scheduling screen the intent opens; returns that screen. */
    private ScheduleActivity takeSlot(Intent opened) throws Exception {
        // The day must be stored before the screen is built, because the screen fetches dates as
        // it starts.
        JsonObject day = record("date", "2026-12-20T00:00:00Z", "Day", "Sun", "day", "20", "month", "Dec", "isActive", true);
        com.google.gson.JsonArray slots = new com.google.gson.JsonArray();
        slots.add(record("startTimeVal", "10:00:00", "endTimeVal", "12:00:00", "isActive", true));
        day.add("slots", slots);
        backend.add("ScheduleDate", "ScheduleDateID", day);
        // Builds the scheduling screen from the intent it is given, so the same helper serves the
        // pickup test and the claim test.
        ScheduleActivity schedule = Robolectric.buildActivity(ScheduleActivity.class, opened).setup().get();
        // The slot picker is the only fragment at this point. bound() reads its view fields by
        // name.
        androidx.fragment.app.Fragment slotsScreen = schedule.getSupportFragmentManager().getFragments().get(0);
        RecyclerView times = bound(slotsScreen, "pickupList");
        // Waits until the fetched slot is bound, because the footer text depends on it.
        waitFor(() -> times.getAdapter() != null && times.getAdapter().getItemCount() > 0);
        // One slot: the screen names it in a sentence instead of listing it, and it is the one taken.
        String slot = texts(laidOut(bound(slotsScreen, "footerText")));
        assertTrue(slot, slot.contains("10:00"));
        // The action button confirms the slot, and the caller then checks the request this
        // produces.
        bound(slotsScreen, "actionButton").performClick();
        return schedule;
    }

    /** An entry offering a pickup schedules one for the request. */
    @Test
    public void anEntrysSchedulePickupSchedulesThePickup() throws Exception {
        // showSchedulePickup makes this second row show btnSchedulePickup.
        log(record("displayText", "Awaiting pickup", "showSchedulePickup", true), 0);
        TrackRequestActivity activity = open(requestId);
        entry(activity).findViewById(R.id.btnSchedulePickup).performClick();
        takeSlot(next(activity));
        // The convert call is sent asynchronously after the slot is confirmed, so the test waits
        // for it to arrive before reading its body.
        waitFor(() -> !backend.received("ConsumerServicerequest/convertDropOffToPickup").isEmpty());
        JsonObject sent = backend.received("ConsumerServicerequest/convertDropOffToPickup").get(0).body;
        assertEquals(requestId, sent.get("ConsumerServiceRequestID").getAsInt());
        // The value equals the startTimeVal that takeSlot stored, so the chosen slot travels
        // unchanged into the request.
        assertEquals("10:00:00", sent.get("ScheduledFromTime").getAsString());
    }

    /** The drop-off entry's button opens the request's documents screen as its drop-off details, the courier entry's as its documents. */
    @Test
    public void anEntrysDropOffDetailsAndLogisticsDocumentsOpenTheRequestsDocuments() throws Exception {
        // Added first, so this courier entry lands at position 1, the row whose instructions
        // button is tapped below.
        log(record("displayText", "Courier booked", "showLogisticsInstruction", true), 0);
        // Added last, so entry() returns this row. It also sets showLogisticsInstruction, but only
        // its drop-off button is tapped.
        log(record("displayText", "Drop off your device", "showDropOffCenterDetail", true, "showLogisticsInstruction", true), 0);
        TrackRequestActivity activity = open(requestId);
        // Holds the list so that the courier row at position 1 can be reached directly, since
        // entry() returns only the last row.
        RecyclerView logs = activity.findViewById(R.id.rvTrackLogs);
        // The returned title is compared with the drop_off_details string, so the same documents
        // screen must show a different title depending on which button opened it.
        assertEquals(activity.getString(R.string.drop_off_details), documentsOpenedBy(activity, entry(activity).findViewById(R.id.btnShowDropOffDetails)));
        assertEquals(activity.getString(R.string.documents),
                documentsOpenedBy(activity, logs.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btnShowInstructions)));
    }

    /** Taps the button and opens the screen it starts; returns that screen's title (the button's word names it) once it asked for the request's logistics. */
    private String documentsOpenedBy(TrackRequestActivity activity, android.widget.Button button) {
        // The count is taken before the tap, so index asked points at this tap's request even when
        // the helper runs twice in one test. For example, on the second call asked is 1 and get(1)
        // is read.
        int asked = backend.received("ConsumerServicerequest/getLogisticsRequestDetails").size();
        button.performClick();
        // The documents screen is hosted by RaiseRequestResponseActivity, built from the intent
        // the tap started.
        RaiseRequestResponseActivity screen = Robolectric.buildActivity(RaiseRequestResponseActivity.class, next(activity)).setup().get();
        assertTrue(screen.getSupportFragmentManager().getFragments().get(0) instanceof PickupDocumentsFragment);
        // Waits until this tap added its logistics call, meaning the count has grown past asked.
        waitFor(() -> backend.received("ConsumerServicerequest/getLogisticsRequestDetails").size() > asked);
        assertEquals(requestId, backend.received("ConsumerServicerequest/getLogisticsRequestDetails").get(asked).body.get("ConsumerServiceRequestID").getAsInt());
        // The toolbar's text may list several lines; its first line is taken as the title.
        String title = texts(laidOut(screen.getToolbar())).split("\n")[0];
        // The match is case-insensitive containment, so a button worded as the title plus other
        // words passes. A title the button does not mention fails, and the message shows both
        // texts.
        assertTrue(button.getText() + " / " + title, button.getText().toString().toLowerCase().contains(title.toLowerCase()));
        return title;
    }

    /** Book repair: an entry offering a repair starts the repair router, which asks first for the device's IMEI. */
    @Test
    public void anEntrysBookRepairStartsARepairForTheDevice() throws Exception {
        // raiseRequest makes the row show btnBookRepair.
        log(record("displayText", "Repair not possible under warranty", "raiseRequest", true), 0);
        TrackRequestActivity activity = open(requestId);
        android.widget.Button book = entry(activity).findViewById(R.id.btnBookRepair);
        assertEquals(activity.getString(R.string.book_repair), book.getText().toString());
        book.performClick();
        // The product in setUp marks a unique id mandatory, and the first screen started is the
        // serial/IMEI entry.
        assertEquals(SerialIMEIActivity.class.getName(), next(activity).getComponent().getClassName());
    }

    /**
     * Decision matrix: the approved claim's outcome opens the address search for its service, with the claim's plan and
     * coverage, and goes on through the modes, a centre and a slot to the review, which raises the claim on the tracked request.
     */
    @Test
    public void anEntrysDecisionOutcomeTakesTheApprovedClaimThroughTheAddressSearchToItsRaise() throws Exception {
        // Plan ids 21, 22 and 23 are added to the server's request before the screen opens. The
        // claim arguments and later requests must therefore come from the fetched request.
        backend.update("ConsumerServiceRequest", "ConsumerServiceRequestID", record("ConsumerServiceRequestID", requestId,
                "SoldPlanID", 21, "SoldPlanCoverageID", 22, "PlanCoverageID", 23));
        // The button's label comes from decisionMatrixButtonText, and the test finds and clicks it
        // by that label.
        log(record("displayText", "Claim approved", "decisionMatrixEnable", true, "decisionMatrixButtonText", "Get it repaired"), 0);
        TrackRequestActivity activity = open(requestId);
        click(entry(activity), "Get it repaired");
        Intent search = next(activity);
        assertEquals(SearchAreaActivity.class.getName(), search.getComponent().getClassName());
        // The plan ids travel as one Parcelable under the ClaimApprovedArguments key.
        ClaimApprovedArguments approved = search.getParcelableExtra("ClaimApprovedArguments");
        assertEquals("21 22 23", approved.getSoldPlanID() + " " + approved.getSoldPlanCoverageID() + " " + approved.getPlanCoverageID());

        // A saved address picked there goes on to the service modes, asked for the claim's plan on the tracked request.
        backend.add("states", "StateID", record("State", "Karnataka"));
        // The address's state matches the stored states record, and the test expects it listed as
        // a saved address.
        backend.add("addresses", "ConsumerFavouriteLocationID", record("ConsumerID", 0, "Address", "1 Main St", "State", "Karnataka", "Zipcode", "560001"));
        SearchAreaActivity area = Robolectric.buildActivity(SearchAreaActivity.class, search).setup().get();
        RecyclerView saved = area.findViewById(R.id.savedAddressesRecycler);
        waitFor(() -> saved.getAdapter() != null && saved.getAdapter().getItemCount() > 0);
        // Tapping the first saved address starts ServiceModesActivity, whose intent next(area)
        // returns.
        laidOut(saved).findViewHolderForAdapterPosition(0).itemView.performClick();
        com.google.gson.JsonArray modes = new com.google.gson.JsonArray();
        modes.add(record("ServiceTypeID", 2, "Type", "Carry in", "Category", "Carry in", "IsAvailable", true));
        com.google.gson.JsonArray centres = new com.google.gson.JsonArray();
        centres.add(record("PartnerServiceLocationID", 11, "PartnerID", 2, "ServiceLocationName", "Acme Care Centre"));
        // A single record holds both lists: one carry-in mode and one centre, id 11.
        backend.add("ServiceModesResponse", "ServiceModesResponseID", record("modes", modes, "serviceLocations", centres));
        ServiceModesActivity modesScreen = Robolectric.buildActivity(ServiceModesActivity.class, next(area)).setup().get();
        waitFor(() -> !backend.received("ConsumerServicerequest/getServiceAvailabilityWithLocations").isEmpty());
        JsonObject asked = backend.received("ConsumerServicerequest/getServiceAvailabilityWithLocations").get(0).body;
        // JsonElement.toString() gives the bare digits only for numeric values, so "21 22 <id>"
        // also requires numbers rather than quoted strings in the request.
        assertEquals(21 + " " + 22 + " " + requestId, asked.get("SoldPlanID") + " " + asked.get("SoldPlanCoverageID") + " " + asked.get("ConsumerServiceRequestID"));

        // Carry-in there, the server's centre and its slot lead to the review; confirming it raises the claim on the tracked request.
        RecyclerView modesList = bound(modesScreen, "serviceModesList");
        // The modes list gets its adapter only after the availability answer arrives, so clicking
        // before this could find no "Carry in" row.
        waitFor(() -> modesList.getAdapter() != null);
        click(laidOut(modesList), "Carry in");
        // Choosing carry-in starts the centres screen, and it is built from that intent.
        ServiceLocationsActivity centresScreen = Robolectric.buildActivity(ServiceLocationsActivity.class, next(modesScreen)).setup().get();
        // Runs posted work so that the centre row with ivProceedCenter is bound before the search
        // below.
        idle();
        laidOut(centresScreen.getWindow().getDecorView()).findViewById(R.id.ivProceedCenter).performClick();
        // takeSlot stores another day with the same 10:00 slot and confirms it, moving on to the
        // review.
        ScheduleActivity schedule = takeSlot(next(centresScreen));
        idle();
        // The review's confirm button is found by its visible text, confirm_request.
        click(laidOut(schedule.getWindow().getDecorView()), schedule.getString(R.string.confirm_request));
        waitFor(() -> !backend.received("ConsumerServicerequest/scheduleRequest").isEmpty());
        JsonObject raised = backend.received("ConsumerServicerequest/scheduleRequest").get(0).body;
        // The expected string is the tracked request's id, ServiceTypeID 12 as sent, and the three
        // plan ids. JsonElement.toString() keeps these numbers unquoted.
        assertEquals(requestId + " 12 21 22 23", raised.get("ConsumerServiceRequestID") + " " + raised.get("ServiceTypeID") + " "
                + raised.get("SoldPlanID") + " " + raised.get("SoldPlanCoverageID") + " " + raised.get("PlanCoverageID"));
    }

    /** An entry with many actions shows each with its word, its views one below another and five stars. */
    @Test
    public void anEntrysViewsAndButtonsStandOneBelowAnother() throws Exception {
        // Nine flags are set with rating 4, so the row shows its stars and most of its buttons at
        // once.
        log(record("displayText", "Repair estimate ready", "showPay", true, "showAmountBreakdown", true, "showEstimation", true,
                "showLogisticsInstruction", true, "showBER", true, "showAccessoriesOption", true, "showReachedCenter", true,
                "updateCourierDetails", true, "showRating", true), 4);
        // open() runs inline here, so this entry is the last row, position 1.
        android.view.ViewGroup row = (android.view.ViewGroup) entry(open(requestId));
        // bottom holds the previous view's bottom edge. Each view must start at or below it and
        // have a non-zero height, so views neither overlap nor collapse.
        int bottom = 0;
        // The order of this array is the order required top to bottom: date, description, stars,
        // then the button column.
        for (int id : new int[]{R.id.tvDate, R.id.tvLogDescription, R.id.rbRatings, R.id.llButtons}) {
            android.view.View view = row.findViewById(id);
            assertTrue(view.getTop() >= bottom && view.getHeight() > 0);
            bottom = view.getBottom();
        }
        android.widget.RatingBar stars = row.findViewById(R.id.rbRatings);
        assertEquals(5, stars.getNumStars());
        // The star count stays 5 while the filled value, 4, is the rating stored with this log
        // entry.
        assertEquals(4f, stars.getRating(), 0f);
        android.view.ViewGroup buttons = row.findViewById(R.id.llButtons);
        int shown = 0;
        // Reset so the button column is checked on its own, starting from its first child.
        bottom = 0;
        for (int i = 0; i < buttons.getChildCount(); i++) {
            android.widget.Button button = (android.widget.Button) buttons.getChildAt(i);
            // Hidden buttons are skipped, so only shown ones must be worded and stacked.
            if (button.getVisibility() == android.view.View.VISIBLE) {
                assertTrue(button.getText().length() > 0 && button.getTop() >= bottom && button.getHeight() > 0);
                bottom = button.getBottom();
                shown++;
            }
        }
        // Exactly eight buttons show for these flags; a flag that adds or removes a button in
        // llButtons changes this count.
        assertEquals(8, shown);
    }

    @Test
    public void aRequestTheServerDoesNotKnowShowsNoTimeline() throws Exception {
        // No request has this id, so the screen gets no logs and should show its empty message.
        TrackRequestActivity activity = open(requestId + 10);
        // The text is trimmed before comparison, so padding around the message does not matter.
        assertEquals(activity.getString(R.string.data_not_available), texts(laidOut(activity.findViewById(R.id.tvEmptyTrack))).trim());
    }
}
