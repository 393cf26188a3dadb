/*
 * Walks the scheduling screens under Robolectric. carryIn builds the extras a carry-in request
 * arrives with, schedule wraps them in an intent and starts the activity, and top returns the last
 * fragment after idling. raiseCarryIn stores two slots and an issue in the fake backend, then
 * picks a slot and an issue, confirms the review and returns the next intent. Other tests put a
 * fragment in place with FragmentUtils.replaceFragment on a fresh activity to check instructions,
 * buyout, payment, reschedule and address steps. pickup and newPickupAddress build pickup bundles
 * from carryIn; newPickupAddress also saves a country's address form in preferences.
 */
package alrelio.android.consumer.service.schedule;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import alrelio.android.consumer.data.models.ConsumerAddress;
import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.android.consumer.service.Screens;
import alrelio.android.consumer.service.models.serviceLocations.ServiceCenter;
import alrelio.android.consumer.service.models.serviceRequests.ConsumerServiceRequest;
import alrelio.android.consumer.service.models.serviceRequests.PickupInstructions;
import alrelio.android.consumer.service.raiseRequestResponse.RaiseRequestResponseActivity;
import alrelio.android.consumer.service.track.trackDetails.TrackDetailsActivity;
import alrelio.android.consumer.service.track.trackRequest.TrackRequestActivity;
import alrelio.base.sdk.util.SecurityUtilsKt;
import alrelio.base.sdk.util.FragmentUtils;
import app.confirmrequest.ConfirmRequestFragment;
import app.schedule.ScheduleRequestFragment;
import app.issue.AddIssuesFragment;
import app.pickup2.PickupInstructionsFragment;
import oneplus.consumer.android.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A carry-in request from the picked centre on: a slot, the issue picker inside scheduling, the review and
 * raising it; and the pickup instructions as scheduling opens them before the review.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestFlowTest extends Screens {
    /** The bundle the centre list hands to scheduling (ServiceModesActivity.startScheduleWithRequest, then ServiceCenterFragment.proceedToSchedule). */
    private static Bundle carryIn() {
        Bundle b = new Bundle();
        b.putString("ServiceModeType", "Carry in");
        b.putString("ServiceCategory", "repair");
        b.putBoolean("isPushed", true);
        // The product's ids match the request's QuanoLioID 6 and ConsumerID 7, and its subcategory
        // 2 matches the issue that raiseCarryIn stores.
        b.putParcelable("QuanoLio", as(record("QuanoLioID", 6, "ProductName", "Acme One", "ProductSubCategoryID", 2, "BrandID", 3,
                "ProductID", 5, "ConsumerID", 7), QuanoLio.class));
        b.putParcelable("ConsumerAddress", as(record("ConsumerFavouriteLocationID", 5, "Address", "1 Main St", "Zipcode", "560001"), ConsumerAddress.class));
        // Centre 11 is the PartnerServiceLocationID the raised request must carry.
        ServiceCenter centre = as(record("PartnerServiceLocationID", 11, "PartnerID", 2, "ServiceLocationName", "Acme Care Centre"), ServiceCenter.class);
        b.putParcelable("ServiceCenter", centre);
        b.putParcelable("ConsumerServiceRequest", as(record("ServiceTypeID", 2, "QuanoLioID", 6, "ConsumerID", 7,
                "PartnerServiceLocationID", 11, "PartnerID", 2), ConsumerServiceRequest.class));
        return b;
    }

    /**
     * Builds a fresh activity on each call, so tests that call it twice get separate screens.
     */
    private static ScheduleActivity schedule(Bundle extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScheduleActivity.class);
        intent.putExtras(extras);
        // The intent is passed through wrapIntentForSecurity before launch, so the activity
        // receives it in that wrapped form.
        return Robolectric.buildActivity(ScheduleActivity.class, SecurityUtilsKt.wrapIntentForSecurity(intent)).setup().get();
    }

    private static Fragment top(ScheduleActivity activity) {
        // Idling first lets pending fragment transactions commit, so the list reflects the latest
        // replace.
        idle();
        java.util.List<Fragment> shownNow = activity.getSupportFragmentManager().getFragments();
        // The last fragment in the manager's list is taken as the one on top.
        return shownNow.get(shownNow.size() - 1);
    }

    /** Raises the carry-in request through its slot, issue and review; returns the confirmation it opens. */
    private Intent raiseCarryIn() throws Exception {
        // One active day with two active slots, 10:00 to 12:00 and 14:00 to 16:00.
        JsonObject day = record("date", "2026-12-20T00:00:00Z", "Day", "Sun", "day", "20", "month", "Dec", "isActive", true);
        JsonArray slots = new JsonArray();
        slots.add(record("startTimeVal", "10:00:00", "endTimeVal", "12:00:00", "isActive", true));
        slots.add(record("startTimeVal", "14:00:00", "endTimeVal", "16:00:00", "isActive", true));
        day.add("slots", slots);
        backend.add("ScheduleDate", "ScheduleDateID", day);
        // Its ProductSubCategoryID 2 is the product's, and the picker is expected to list it as
        // Cracked screen.
        backend.add("Issue", "IssueID", record("ProductSubCategoryID", 2, "Issue", "Cracked screen", "DisplayText", "Cracked screen", "IssueLevel", 2));

        // A carry-in opens straight on the slots step.
        ScheduleActivity activity = schedule(carryIn());
        Fragment slotsScreen = top(activity);
        RecyclerView times = bound(slotsScreen, "pickupList");
        // Slots arrive asynchronously, so the wait ends once the adapter has at least one row.
        waitFor(() -> times.getAdapter() != null && times.getAdapter().getItemCount() > 0);
        // The row matched by 02:00 is the afternoon slot; the send test checks that its start is
        // 14:00:00.
        tapRow(times, "02:00");
        bound(slotsScreen, "actionButton").performClick();

        Fragment picker = top(activity);
        // After a slot, the next screen on top must be the issue picker.
        assertTrue(picker instanceof AddIssuesFragment);
        RecyclerView issues = bound(picker, "resultList");
        waitFor(() -> issues.getAdapter() != null && issues.getAdapter().getItemCount() > 0);
        // Going on with no issue picked must be refused with the select-an-issue toast before the
        // real pick is made.
        bound(picker, "actionButton").performClick();
        assertEquals(activity.getString(R.string.please_select_at_least_one_issue), toastText());
        tapRow(issues, "Cracked screen");
        bound(picker, "actionButton").performClick();

        Fragment review = top(activity);
        // The message names the actual class if the review is not on top.
        assertTrue(review.getClass().getName(), review instanceof ConfirmRequestFragment);
        // button1 on the review raises the request.
        bound(review, "button1").performClick();
        // The raise posts to carryInRequest asynchronously; next then returns the intent for the
        // screen it started.
        waitFor(() -> !backend.received("ConsumerServicerequest/carryInRequest").isEmpty());
        return next(activity);
    }

    @Test
    public void aSlotAndAnIssueGiveTheReviewWhichRaisesTheCarryInRequest() throws Exception {
        Intent raised = raiseCarryIn();
        // body is the JSON sent with the first carry-in call.
        JsonObject sent = backend.received("ConsumerServicerequest/carryInRequest").get(0).body;
        assertEquals(11, sent.get("PartnerServiceLocationID").getAsInt());
        // The tapped 02:00 row must be sent as a 14:00:00 start.
        assertEquals("14:00:00", sent.get("ScheduledFromTime").getAsString());
        assertEquals(RaiseRequestResponseActivity.class.getName(), raised.getComponent().getClassName());
        // The request handed to the confirmation must have an id above zero, one the backend
        // assigned.
        assertTrue(((ConsumerServiceRequest) raised.getParcelableExtra("ConsumerServiceRequest")).getConsumerServiceRequestID() > 0);
    }

    /** After a raise: "Great, go ahead", then "Request details" offer cancel and reschedule, as the server allows for an open request. */
    @Test
    public void theRaisedRequestsDetailsOfferCancelAndReschedule() throws Exception {
        // The raise's intent builds the real confirmation screen, so the screens chain the way the
        // app hands them on.
        RaiseRequestResponseActivity confirmation = Robolectric.buildActivity(RaiseRequestResponseActivity.class, raiseCarryIn()).setup().get();
        idle();
        bound(confirmation.getSupportFragmentManager().getFragments().get(0), "btnPrimary").performClick();
        TrackRequestActivity hub = Robolectric.buildActivity(TrackRequestActivity.class, next(confirmation)).setup().get();
        // Waits for the tracking logs to load before tapping, so the hub has its request loaded.
        waitFor(() -> ((RecyclerView) hub.findViewById(R.id.rvTrackLogs)).getAdapter() != null);
        hub.findViewById(R.id.btnRequestDetails).performClick();
        // The details screen is built from the intent the hub started.
        TrackDetailsActivity details = Robolectric.buildActivity(TrackDetailsActivity.class, next(hub)).setup().get();
        // Visibility is read directly, without laying out the views.
        assertEquals(android.view.View.VISIBLE, details.findViewById(R.id.btnCancel).getVisibility());
        assertEquals(android.view.View.VISIBLE, details.findViewById(R.id.btnReschedule).getVisibility());
    }

    @Test
    public void theInstructionsAskForTheDisclaimerBeforeTheReview() throws Exception {
        // A normal carry-in screen is started only so there is a fragment to replace.
        ScheduleActivity activity = schedule(carryIn());
        JsonObject given = record("PickupInstructionsDisclaimer", "Back up your data first");
        JsonArray list = new JsonArray();
        list.add(record("title", "Remove the SIM card", "description", "Keep it with you"));
        given.add("Instructions", list);
        // A fresh carryIn bundle carries the instructions, so the fragment is built from that
        // bundle alone.
        Bundle arguments = carryIn();
        arguments.putParcelable("PickUpInstructions", as(given, PickupInstructions.class));
        // Replaces the fragment on top with the instructions fragment.
        FragmentUtils.replaceFragment(top(activity), PickupInstructionsFragment.newInstance(arguments), true);
        Fragment instructions = top(activity);
        // The instruction's title must show in its laid-out list.
        assertTrue(texts(laidOut(bound(instructions, "rvInstructions"))).contains("Remove the SIM card"));

        // Done opens a sheet showing the disclaimer; only the sheet's own Done leads on to the
        // review.
        bound(instructions, "btnDone").performClick();
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(texts(laidOut(sheet.getWindow().getDecorView())).contains("Back up your data first"));
        sheet.findViewById(R.id.btnDone).performClick();
        // After the disclaimer is accepted, the review must be on top.
        assertTrue(top(activity) instanceof ConfirmRequestFragment);
    }

    /** A reimbursement's review shows the buyout amount the modes screen hands on (ServiceModesActivity's buyout_amount). */
    @Test
    public void aReimbursementsReviewShowsItsBuyoutAmount() throws Exception {
        ScheduleActivity activity = schedule(carryIn());
        Bundle arguments = carryIn();
        // Only the service type and the request's fields differ from carryIn's request.
        arguments.putParcelable("ConsumerServiceRequest", as(record("ServiceTypeID", 63, "QuanoLioID", 6, "ConsumerID", 7),
                ConsumerServiceRequest.class));
        // The buyout amount of 120 must reach the review's text.
        arguments.putDouble("buyout_amount", 120);
        FragmentUtils.replaceFragment(top(activity), ConfirmRequestFragment.newInstance(arguments), true);
        Fragment review = top(activity);

        // linearLayout15 holds the amount and must be visible; textView33 must contain 120.
        assertEquals(android.view.View.VISIBLE, bound(review, "linearLayout15").getVisibility());
        assertTrue(((android.widget.TextView) bound(review, "textView33")).getText().toString().contains("120"));
    }

    /** An advance-fee claim whose vendor needs an e-mail: once paid and the e-mail saved, it is raised with that payment, not paid again. */
    @Test
    public void aPaidClaimIsRaisedWithItsPaymentOnceTheAskedEmailIsSaved() throws Exception {
        // Registers a payment gateway and its key with the fake backend so that a payment screen
        // can start.
        standin.PaymentEndpoints.putGateway(backend, "razorpay", "rzp_key");
        // Stores an invoice for 300 that is not tied to any request.
        backend.add("invoices", "InvoiceID", record("ConsumerServiceRequestID", 0, "ConsumerAmount", 300));
        // The stored consumer's id is saved to the app's preferences under ConsumerID.
        new alrelio.base.sdk.data.AlrelioPref(RuntimeEnvironment.getApplication()).putInt("ConsumerID",
                backend.add("consumers", "ConsumerID", record("Name", "Asha")).get("ConsumerID").getAsInt());
        ScheduleActivity activity = schedule(carryIn());
        Bundle arguments = carryIn();
        arguments.putParcelable("ConsumerServiceRequest", as(record("ServiceTypeID", 11, "QuanoLioID", 6, "ConsumerID", 7,
                "PartnerServiceLocationID", 11, "PartnerID", 2), ConsumerServiceRequest.class));
        // The advance admin fee flag and sold plan id 4 make this a claim that is paid before it
        // is raised; per the test's description, the vendor's IsDocRequired 1 is what asks for an
        // e-mail.
        arguments.putParcelable("InvoiceClaimArguments", as(record("advanceAdminFeeApplicable", true, "soldPlanID", 4),
                alrelio.android.consumer.service.models.claimFulfilment.InvoiceForClaimArguments.class));
        arguments.putParcelable("Vendor", as(record("IsDocRequired", 1), alrelio.android.consumer.data.models.Vendor.class));
        FragmentUtils.replaceFragment(top(activity), ConfirmRequestFragment.newInstance(arguments), true);
        Fragment review = top(activity);
        // The review must first load far enough to offer confirm and pay.
        waitFor(() -> texts(review.requireView()).contains(activity.getString(R.string.confirm_n_pay)));

        bound(review, "button1").performClick();
        // next returns the intent for the payment screen that the tap started.
        Intent payment = next(activity);
        java.util.HashMap<String, Object> paid = new java.util.HashMap<>();
        paid.put("PaymentID", "pay_1");
        // Delivers the payment result as if the payment screen returned RESULT_OK, with
        // payment_status 1007 and the payment id in a HashMap extra.
        org.robolectric.Shadows.shadowOf(activity).receiveResult(payment, android.app.Activity.RESULT_OK,
                new Intent().putExtra("payment_status", 1007).putExtra("hashmap_extra", paid));
        // Idling runs the result handling, which must then show the email dialog.
        idle();
        android.app.Dialog email = ShadowDialog.getLatestDialog();
        ((android.widget.EditText) email.findViewById(R.id.etInput)).setText("asha@example.com");
        email.findViewById(R.id.btnYes).performClick();
        // The raise is asynchronous, so the test waits for createRequest to be received.
        waitFor(() -> !backend.received("ConsumerServicerequest/createRequest").isEmpty());

        // The raise must carry the payment id from the result.
        assertEquals("pay_1", backend.received("ConsumerServicerequest/createRequest").get(0).string("PaymentID"));
        // Exactly one payable-amount call in total shows that the returned payment did not lead to
        // paying again.
        assertEquals(1, backend.received("OnlinePayment/getPayableAmount").size());
    }

    /** A pickup request's bundle, as the modes screen hands it to scheduling (pickup address from the request). */
    private static Bundle pickup() {
        Bundle b = carryIn();
        b.putString("ServiceModeType", "Pick up");
        // Service type 1, plus address fields on the request that repeat the ConsumerAddress from
        // carryIn.
        b.putParcelable("ConsumerServiceRequest", as(record("ServiceTypeID", 1, "QuanoLioID", 6, "ConsumerID", 7,
                "Address", "1 Main St", "Zipcode", "560001", "ConsumerFavouriteLocationID", 5), ConsumerServiceRequest.class));
        return b;
    }

    /** Rescheduling a device handover (type 44) is titled as a reschedule. */
    @Test
    public void reschedulingAHandoverIsTitledAsAReschedule() throws Exception {
        Bundle b = carryIn();
        // isReschedulable, together with an existing request id 9, opens the screen straight on
        // scheduling.
        b.putBoolean("isReschedulable", true);
        b.putParcelable("ConsumerServiceRequest", as(record("ServiceTypeID", 44, "QuanoLioID", 6, "ConsumerID", 7,
                "ConsumerServiceRequestID", 9), ConsumerServiceRequest.class));
        ScheduleActivity activity = schedule(b);
        // No address or slot steps come first; scheduling is on top at once.
        assertTrue(top(activity) instanceof ScheduleRequestFragment);
        // The title is checked through the activity's texts against the reschedule string.
        assertTrue(texts(activity).contains(activity.getString(R.string.reschedule_request)));
    }

    /** The pickup address, confirmed and used for delivery too, leads to the slots. */
    @Test
    public void theConfirmedPickupAddressLeadsToTheSlots() throws Exception {
        // A pickup opens on the address step, not on the slots.
        ScheduleActivity activity = schedule(pickup());
        Fragment address = top(activity);
        // The message names the actual class if it is not the address fragment.
        assertTrue(address.getClass().getName(), address instanceof app.address.AddressFragment);
        // rowFirst selects the address, and primaryButton then asks for it to be confirmed in a
        // sheet.
        bound(address, "rowFirst").performClick();
        bound(address, "primaryButton").performClick();
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        // The confirmation sheet must show the pickup address before it is accepted.
        assertTrue(texts(laidOut(sheet.getWindow().getDecorView())).contains("1 Main St"));
        // Yes in the sheet moves on to scheduling.
        sheet.findViewById(R.id.btnYes).performClick();
        assertTrue(top(activity).getClass().getName(), top(activity) instanceof ScheduleRequestFragment);
    }

    /** Delivery mode with a fixed delivery address: confirming it keeps it as the request's delivery address. */
    @Test
    public void aConfirmedFixedDeliveryAddressStaysTheDeliveryAddress() throws Exception {
        ScheduleActivity activity = schedule(pickup());
        Bundle extras = pickup();
        // The request is taken out, changed and put back, so the fragment receives the fixed
        // delivery address.
        ConsumerServiceRequest request = extras.getParcelable("ConsumerServiceRequest");
        // Uneditable true marks this address as the fixed one.
        request.setDeliveryAddress(as(record("Address", "9 Other St", "Landmark", "9 Other St", "ConsumerFavouriteLocationID", 9,
                "Uneditable", true), ConsumerAddress.class));
        extras.putParcelable("ConsumerServiceRequest", request);
        FragmentUtils.replaceFragment(top(activity), app.address.AddressFragment.newInstance(extras, true, true), true);
        bound(top(activity), "primaryButton").performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnYes).performClick();
        // Read back from the bundle handed to the fragment, the request's delivery address must
        // still be 9 Other St.
        ConsumerServiceRequest saved = extras.getParcelable("ConsumerServiceRequest");
        assertEquals("9 Other St", saved.getDeliveryAddress().getAddress());
    }

    /** The address screen for a new pickup address, its form described by the country config's AddressFields. */
    private static Fragment newPickupAddress() {
        // Two visible, mandatory fields, Address then PIN code, in both display and preview order.
        JsonArray fields = new JsonArray();
        fields.add(record("KeyName", "Address", "Label", "Address", "Display", true, "Mandatory", true, "DisplayOrder", 1, "AddressPreviewOrder", 1));
        fields.add(record("KeyName", "PinCode", "Label", "PIN code", "Display", true, "Mandatory", true, "DisplayOrder", 2, "AddressPreviewOrder", 2));
        JsonObject country = record("CountryID", 1, "CountryCode", "IN");
        country.add("CountryConfig", new JsonObject());
        country.getAsJsonObject("CountryConfig").add("AddressFields", fields);
        JsonObject wrapper = new JsonObject();
        wrapper.add("Countries", new JsonArray());
        wrapper.getAsJsonArray("Countries").add(country);
        ((alrelio.android.consumer.android.AlrelioApp) RuntimeEnvironment.getApplication()).getAppComponent().getAlrelioPref()
                .putObject("countryWrapper", as(wrapper, alrelio.android.consumer.data.models.CountryWrapper.class));
        Bundle extras = pickup();
        // un_editable false lets a new address be typed.
        extras.putBoolean("un_editable", false);
        return top(schedule(extras));
    }

    /** A new pickup address is typed into the country's form (its PIN code the request's) and confirmed. */
    @Test
    public void aNewPickupAddressIsTypedIntoTheCountrysForm() throws Exception {
        Fragment address = newPickupAddress();
        java.util.ArrayList<android.view.View> inputs = new java.util.ArrayList<>();
        // Collects the form's focusable views in forward focus order; the first one is the Address
        // input.
        bound(address, "rowSecond").addFocusables(inputs, android.view.View.FOCUS_FORWARD);
        String form = texts(laidOut(bound(address, "rowSecond")));
        // The PIN code field must be prefilled with the request's Zipcode, 560001.
        assertTrue(form, form.contains("PIN code\n560001"));
        ((android.widget.EditText) inputs.get(0)).setText("22 New Rd");
        bound(address, "primaryButton").performClick();
        // The confirmation sheet must show the typed address.
        assertTrue(texts(laidOut(ShadowDialog.getLatestDialog().getWindow().getDecorView())).contains("22 New Rd"));
    }

    /** The styled build preselects no address type: saving without one says so. */
    @Test
    public void aNewPickupAddressWithNoAddressTypeIsRefused() throws Exception {
        // The flag is static and shared by every test in this JVM, so it is reset in finally even
        // when an assertion fails.
        config.AppConfig.useCustomStyling = true;
        try {
            Fragment address = newPickupAddress();
            // A reachable cancel button shows that the styled layout is in use.
            assertTrue(reachable(laidOut(bound(address, "cancelButton"))));
            bound(address, "primaryButton").performClick();
            // Saving without an address type must be refused with the address-type toast.
            assertEquals(address.getString(R.string.address_type_notValid), toastText());
        } finally {
            config.AppConfig.useCustomStyling = false;
        }
    }
}
