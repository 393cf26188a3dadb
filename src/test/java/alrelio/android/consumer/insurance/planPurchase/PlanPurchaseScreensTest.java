/*
 * Drives the plan purchase screens and Home's plan offer under Robolectric. Each test seeds the
 * backend or config store with JSON fixtures and opens one activity through its static intent
 * factory. It then clicks bound views and checks the toast, the shown text, the next started
 * intent, or the requests the backend recorded. The plan, group and device helpers build model
 * objects from JSON, so each test changes only the fields it cares about. Tests that set a default
 * device rely on tearDown to clear it again.
 */
package alrelio.android.consumer.insurance.planPurchase;

import android.content.Intent;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;

import alrelio.android.consumer.android.AlrelioApp;
import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.android.consumer.insurance.Screens;
import alrelio.android.consumer.insurance.models.PlanDetail;
import alrelio.android.consumer.insurance.models.PlanGroup;
import alrelio.android.consumer.insurance.models.PlanTypeWrapper;
import oneplus.consumer.android.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The plan purchase screens and Home's offer of a plan, opened through their own intent factories on the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class PlanPurchaseScreensTest extends Screens {
    /**
     * Sends Robolectric's captured log output to standard out, so the app's log lines show up
     * beside a failing test.
     */
    @Before
    public void setUp() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
    }

    /**
     * The default device is set through a static setter on the app class, so without this reset it
     * would carry over into later tests that expect none.
     */
    @After
    public void tearDown() {
        AlrelioApp.setDefaultDeviceProduct(null);
    }

    /**
     * Builds a purchasable plan of type Protect in group 1, with the name used as both PlanName
     * and PlanHeader. The extra text is spliced in just before the closing brace, so it must start
     * with a comma, for example ",\"Key\":1"; pass "" to add nothing.
     */
    static PlanDetail plan(int id, String name, String extra) {
        return json("{\"PlanID\":" + id + ",\"PlanName\":\"" + name + "\",\"PlanHeader\":\"" + name
                + "\",\"Group\":1,\"PlanType\":\"Protect\",\"CountryID\":105,\"PlanConfig\":{\"IsPurchasedAllowed\":true}"
                + extra + "}", PlanDetail.class);
    }

    /**
     * Wraps the plans in a purchasable group 1 of type Protect, keeping their order. The list is
     * copied into an ArrayList because Arrays.asList gives a fixed-size list.
     */
    static PlanGroup group(PlanDetail... plans) {
        PlanGroup g = json("{\"Group\":1,\"GroupPlanType\":\"Protect\",\"IsPurchaseAllowed\":true}", PlanGroup.class);
        g.setPlanObject(new ArrayList<>(Arrays.asList(plans)));
        return g;
    }

    /**
     * A single fixed device with QuanoLioID 11; the Home test expects exactly that id in its
     * eligibility request.
     */
    static QuanoLio device() {
        return json("{\"QuanoLioID\":11,\"ProductSubCategoryID\":12,\"ProductID\":13,\"ProductUniqueID\":\"356938035643809\","
                + "\"DateOfPurchase\":\"2026-11-01\",\"ProductPurchaseCost\":500}", QuanoLio.class);
    }

    @Test
    public void choosingAPlanFromTheListOpensItsDetails() throws Exception {
        ArrayList<PlanTypeWrapper> types = new ArrayList<>();
        // One plan type holding one group with two plans, ids 7 and 8, in that order.
        types.add(new PlanTypeWrapper("Protect", null, Arrays.asList(group(plan(7, "Screen Care", ""), plan(8, "Theft Care", "")))));
        SelectPlanActivity activity = open(SelectPlanActivity.class, SelectPlanActivity.createListIntent(app(), types, "Home", true));
        // Each name is followed by a newline, so it must match a whole line of the shown text and
        // not just part of a longer title.
        assertTrue(texts(activity), texts(activity).contains("Screen Care\n") && texts(activity).contains("Theft Care\n"));

        RecyclerView list = bound(activity.getSupportFragmentManager().getFragments().get(0), "rvSelectPlan");
        // Child 1 is the second row, so the details screen must receive plan 8 ("Theft Care");
        // clicking child 0 would carry plan 7.
        list.getChildAt(1).performClick();
        Intent next = next(activity);
        assertEquals(PlanDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Integer.valueOf(8), ((PlanDetail) next.getParcelableExtra("PlanDetails")).getPlanID());
    }

    @Test
    public void aPlanOfTheSecondTypeOpensWithItsOwnGroup() throws Exception {
        PlanDetail theft = plan(8, "Theft Care", "");
        // Moving this plan to group 2 makes its own group differ from the first type's group 1, so
        // the assertion can tell the two apart.
        theft.setGroup(2);
        PlanGroup secure = json("{\"Group\":2,\"GroupPlanType\":\"Secure\",\"IsPurchaseAllowed\":true}", PlanGroup.class);
        secure.setPlanObject(new ArrayList<>(Arrays.asList(theft)));
        ArrayList<PlanTypeWrapper> types = new ArrayList<>();
        types.add(new PlanTypeWrapper("Protect", null, Arrays.asList(group(plan(7, "Screen Care", "")))));
        types.add(new PlanTypeWrapper("Secure", null, Arrays.asList(secure)));
        SelectPlanActivity activity = open(SelectPlanActivity.class, SelectPlanActivity.createListIntent(app(), types, "Home", true));

        RecyclerView list = bound(activity.getSupportFragmentManager().getFragments().get(0), "rvSelectPlan");
        // With one plan per type, child 1 is the only plan of the second type; the details intent
        // must carry group 2 and not the first type's group.
        list.getChildAt(1).performClick();
        Intent next = next(activity);
        assertEquals(2, ((PlanGroup) next.getParcelableExtra("planGroup")).getGroup());
    }

    @Test
    public void theTermsMustBeAcceptedBeforeTheConsentIsRecordedAndTheAddressAsked() throws Exception {
        AlrelioApp.setDefaultDeviceProduct(device());
        // The terms the consumer agreed to at login, as the login screen stores them.
        storage.ConfigStore.put("LegalConfigs", new ArrayList<>(Arrays.asList(json(
                "{\"LegalConfig\":{\"LegalConfigCode\":\"TNC_AGREE\",\"Text\":\"I agree to the @tnc@\"}}",
                alrelio.android.consumer.data.models.LegalConfigWrapper.class))));
        // The purchase config for plan 7 requires ConsumerAddress, which is why accepting the
        // terms leads to the full-address screen below.
        backend.add("purchaseConfigs", "PurchaseConfigID", json(
                "{\"PlanID\":7,\"RequiredFieldsForPurchase\":[{\"FieldName\":\"ConsumerAddress\"}]}", com.google.gson.JsonObject.class));
        backend.add("requiredPaymentParams", "ID", json("{\"CountryID\":105,\"RequiredParameter\":\"Zipcode\"}", com.google.gson.JsonObject.class));
        PlanDetail detail = plan(7, "Screen Care", "");
        PlanDetailsActivity activity = open(PlanDetailsActivity.class, PlanDetailsActivity.createPlanIntent(
                app(), group(detail), detail, "Home", true));
        Fragment fragment = activity.getSupportFragmentManager().getFragments().get(0);

        // Pressing continue before ticking the checkbox must only toast; no consent may be logged
        // yet.
        bound(fragment, "retryButton").performClick();
        idle();
        assertEquals("Please agree to the terms and conditions", toastText());
        assertTrue(backend.received("Consumer/logConsumerConsents").isEmpty());

        bound(fragment, "acceptCheckBox").performClick();
        bound(fragment, "retryButton").performClick();
        Intent next = next(activity);
        assertTrue(backend.received("Consumer/logConsumerConsents").get(0).rawBody.contains("\"ConsentText\":\"I agree to the Terms of Service\""));
        assertEquals(AddFullAddressDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Integer.valueOf(7), ((PlanDetail) next.getParcelableExtra("planDetail")).getPlanID());
    }

    @Test
    public void aFullAddressIsCheckedThenItsZipCodeByTheServerThenSaved() throws Exception {
        backend.add("states", "StateID", json("{\"StateID\":4,\"State\":\"Karnataka\",\"StateCode\":29}", com.google.gson.JsonObject.class));
        backend.add("zipcodes", "ID", json("{\"CountryID\":105,\"Zipcode\":\"560001\"}", com.google.gson.JsonObject.class));
        PlanDetail detail = plan(7, "Screen Care", "");
        AddFullAddressDetailsActivity activity = open(AddFullAddressDetailsActivity.class, AddFullAddressDetailsActivity.createIntent(
                app(), null, group(detail), detail, device(), "500", null, null, "2026-11-01"));

        // The save button has to be reachable once laid out. Pressing it with every field empty
        // must stop at the address toast.
        assertTrue(reachable(laidOut(bound(activity, "button1"))));
        bound(activity, "button1").performClick();
        assertEquals("Please enter your address", toastText());

        ((TextView) bound(activity, "editText1")).setText("12 MG Road");
        ((TextView) bound(activity, "autoCompleteTextView1")).setText("Near the park");
        ((TextView) bound(activity, "editText4")).setText("560009");
        ((TextView) bound(activity, "editText2")).setText("Bengaluru");
        // The state picker opens once the states have come; its first row is the "select" placeholder.
        waitFor(() -> bound(activity, "editText3").performClick() && ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.pickerLocation) != null);
        ((NumberPicker) ShadowDialog.getLatestDialog().findViewById(R.id.pickerLocation)).setValue(1);
        // Value 1 skips the placeholder row and picks the only seeded state (StateID 4), which is
        // then confirmed with the dialog's next button.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnNext).performClick();
        bound(activity, "button2").performClick();
        bound(activity, "button1").performClick();
        // The zip check goes to the server asynchronously, so the test waits for a toast other
        // than the empty-address one. The typed zip code is not in the seeded zipcodes table, so
        // it is rejected.
        waitFor(() -> toastText() != null && !toastText().startsWith("Please enter your address"));
        assertEquals("Please enter a valid zip code", toastText());

        ((TextView) bound(activity, "editText4")).setText("560001");
        // With the one zip code the zipcodes table holds, validation passes and the address is
        // saved. The saved body must carry the street line typed into editText1.
        bound(activity, "button1").performClick();
        waitFor(() -> !backend.received("ConsumerFavouritelocation/addLocation").isEmpty());
        assertTrue(backend.received("ConsumerFavouritelocation/addLocation").get(0).rawBody.contains("12 MG Road"));
    }

    @Test
    public void aPlanIsOfferedOnlyForADeviceBoughtWithinItsAge() throws Exception {
        // The plan stored on the server allows devices up to 30 days old; putPlan's result carries
        // the PlanID the backend assigned.
        int id = standin.PlanEndpoints.putPlan(backend, json("{\"PlanName\":\"Screen Care\",\"Group\":1,\"PlanType\":\"Protect\","
                + "\"MaxDeviceAgeDays\":30}", com.google.gson.JsonObject.class)).get("PlanID").getAsInt();
        // Re-serialises device() with a model number added and its purchase date moved far outside
        // the 30-day limit.
        QuanoLio phone = json(GSON.toJson(device()).replace("{", "{\"ModelNo\":\"AX-10\",").replace("2026-11-01", "2020-01-01"), QuanoLio.class);
        AlrelioApp.setDefaultDeviceProduct(phone);
        // Names DateOfPurchase as the field the eligibility check uses.
        PlanDetail detail = plan(id, "Screen Care", ",\"PlanConfig\":{\"SuperGroupEligibilityCheckFields\":[\"DateOfPurchase\"]}");
        PlansEligibilityActivity activity = open(PlansEligibilityActivity.class,
                PlansEligibilityActivity.createIntent(app(), group(detail), detail, phone, "Plan details"));

        // The device's own purchase date is checked first.
        waitFor(() -> backend.received("QuanoLio/fetchEligiblePlans").size() == 1
                && ((TextView) bound(activity, "textView3")).getText().length() > 0);
        // The message names the device by the model number added above.
        assertEquals("AX-10 is not eligible for this plan", ((TextView) bound(activity, "textView3")).getText().toString());

        java.util.Calendar lately = java.util.Calendar.getInstance();
        lately.add(java.util.Calendar.DAY_OF_YEAR, -10);
        // Picking a date 10 days ago, within the 30-day limit, triggers a second eligibility
        // request, and this time the device is found eligible.
        activity.onDateSelected(lately);
        waitFor(() -> backend.received("QuanoLio/fetchEligiblePlans").size() == 2 && ((TextView) bound(activity, "textView3")).getText().toString().endsWith(" is eligible for this plan"));
        assertEquals("AX-10 is eligible for this plan", ((TextView) bound(activity, "textView3")).getText().toString());
    }

    @Test
    public void aPurchaseIsConfirmedWithTheOtherPlansTheDeviceMayStillBuy() throws Exception {
        // A second plan, in group 2 of type Secure, is held on the server, so it can be offered
        // after plan 7 is bought.
        standin.PlanEndpoints.putPlan(backend, json("{\"PlanName\":\"Theft Care\",\"PlanHeader\":\"Theft Care\",\"Group\":2,"
                + "\"PlanType\":\"Secure\",\"PlanConfig\":{\"IsPurchasedAllowed\":true}}", com.google.gson.JsonObject.class));
        PlanDetail bought = plan(7, "Screen Care", "");
        PurchaseSuccessfulActivity activity = open(PurchaseSuccessfulActivity.class, PurchaseSuccessfulActivity.createIntent(
                app(), group(bought), bought, device(), "2026-11-01", 105));
        assertTrue(texts(activity), texts(activity).contains("You have successfully purchased Screen Care\n"));

        RecyclerView more = bound(activity, "rvSelectPlan");
        // The list of further plans fills after a server reply, so rows are awaited before the
        // list is read.
        waitFor(() -> more.getChildCount() > 0);
        assertTrue(texts(activity), texts(activity).contains("Theft Care\n"));
        assertTrue(reachable(laidOut(bound(activity, "btnRight"))));
        // Row 0 is the server's other plan, and its details screen opens carrying that plan's
        // header.
        more.getChildAt(0).performClick();
        Intent next = next(activity);
        assertEquals(PlanDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Theft Care", ((PlanDetail) next.getParcelableExtra("PlanDetails")).getPlanHeader());
    }

    @Test
    public void theReviewShowsTheAddressAsksWhatToPayThenOpensThePaymentWithTheConsumersDetails() throws Exception {
        standin.PaymentEndpoints.putGateway(backend, "razorpay", "key_test");
        // Stores the newly added consumer's id in preferences; the payment intent is later
        // expected to carry that consumer's name.
        new alrelio.base.sdk.data.AlrelioPref(app()).putInt("ConsumerID", backend.add("consumers", "ConsumerID",
                json("{\"Name\":\"Asha\",\"MobileNo\":\"9876543210\"}", com.google.gson.JsonObject.class)).get("ConsumerID").getAsInt());
        // The plan stored here has its own server-assigned id, which the payable-amount request
        // must echo.
        int id = standin.PlanEndpoints.putPlan(backend, json("{\"PlanName\":\"Screen Care\",\"PlanHeader\":\"Screen Care\",\"Group\":1,"
                + "\"PlanType\":\"Protect\",\"PlanPrice\":599,\"TaxPercent\":18,\"CurrencyCode\":\"INR\"}", com.google.gson.JsonObject.class)).get("PlanID").getAsInt();
        PlanDetail detail = plan(id, "Screen Care", "");
        // Builds the extras the address screens pass on to the review: plan, group, device,
        // purchase date, cost and the chosen address.
        Intent fromAddresses = new Intent()
                .putExtra("planDetail", detail).putExtra("planGroup", group(detail)).putExtra("QuanoLio", device())
                .putExtra("DateOfPurchase", "2026-11-01").putExtra("ProductPurchaseCost", "500")
                .putExtra("ConsumerAddress", json("{\"AddressType\":\"Home\",\"Address\":\"12 MG Road\",\"City\":\"Bengaluru\","
                        + "\"Zipcode\":\"560001\",\"Pincode\":\"560001\"}", alrelio.android.consumer.data.models.ConsumerAddress.class));
        PlanReviewActivity activity = open(PlanReviewActivity.class, PlanReviewActivity.createIntent(app(), fromAddresses));
        // The address card shows the address type on one line, then the address and city joined by
        // ", ".
        assertTrue(texts(activity), texts(activity).contains("Home\n12 MG Road, Bengaluru\n"));
        // The review fetches purchase details on opening; the test waits for that request before
        // pressing pay.
        waitFor(() -> !backend.received("QuanoLio/getPlanPurchaseDetails").isEmpty());

        bound(activity, "primaryButton").performClick();
        waitFor(() -> !backend.received("OnlinePayment/getPayableAmount").isEmpty());
        assertTrue(backend.received("OnlinePayment/getPayableAmount").get(0).rawBody.contains("\"PlanID\":" + id));
        Intent payment = next(activity);
        assertEquals(alrelio.android.consumer.payment.common.CommonPaymentActivity.class.getName(), payment.getComponent().getClassName());
        // The payment screen receives the consumer's details as a HashMap, whose "name" entry must
        // match the stored consumer record.
        assertEquals("Asha", ((java.util.HashMap<?, ?>) payment.getSerializableExtra("hashmap_extra")).get("name"));
    }

    @Test
    public void theCoverageQuestionsAreTheServersForThePlan() throws Exception {
        // One question for plan 7 with two answers, in the order they should appear.
        backend.add("planQuestions", "ID", json("{\"PlanID\":7,\"QuestionsArrayList\":[{\"QuestionID\":1,"
                + "\"Question\":\"Do you carry your phone outdoors?\",\"Answers\":[{\"AnswerID\":1,\"Answer\":\"Often\"},"
                + "{\"AnswerID\":2,\"Answer\":\"Rarely\"}]}]}", com.google.gson.JsonObject.class));
        PlanDetail detail = plan(7, "Screen Care", "");
        alrelio.android.consumer.insurance.planCustomisation.PlanCustomizationActivity activity = open(
                alrelio.android.consumer.insurance.planCustomisation.PlanCustomizationActivity.class,
                alrelio.android.consumer.insurance.planCustomisation.PlanCustomizationActivity.createIntent(
                        app(), group(detail), detail, device(), "Buy a Plan", new java.util.HashMap<>()));
        waitFor(() -> texts(activity).contains("Do you carry your phone outdoors?\n"));
        String shown = texts(activity);
        // Questions are numbered from 1, and each answer follows on its own line.
        assertTrue(shown, shown.contains("1. Do you carry your phone outdoors?\nOften\n") && shown.contains("Rarely\n"));
    }

    @Test
    public void theBillingAddressIsChosenFromTheConsumersSavedOnesThenReviewed() throws Exception {
        // Consumer 42 matches the seeded address's ConsumerID, and the address request body is
        // checked for the same id.
        new alrelio.base.sdk.data.AlrelioPref(app()).putInt("ConsumerID", 42);
        backend.add("addresses", "ConsumerFavouriteLocationID", json("{\"ConsumerID\":42,\"AddressType\":\"Home\","
                + "\"Address\":\"12 MG Road\",\"City\":\"Bengaluru\",\"Zipcode\":\"560001\",\"Pincode\":\"560001\"}", com.google.gson.JsonObject.class));
        PlanDetail detail = plan(7, "Screen Care", "");
        PlanConsumerAddressActivity activity = open(PlanConsumerAddressActivity.class, PlanConsumerAddressActivity.createIntent(
                app(), new ArrayList<>(), group(detail), detail, device(), "500", null, null, "2026-11-01"));
        waitFor(() -> texts(activity).contains("12 MG Road"));
        assertTrue(texts(activity), texts(activity).contains("Home\n12 MG Road, Bengaluru\n"));
        assertEquals(42, backend.received("ConsumerFavouritelocation/getUserLocations").get(0).body.get("ConsumerID").getAsInt());

        // Climbs from the text view showing "Home" to the list's direct child, the row whose click
        // chooses the address.
        android.view.View row = withText(activity.getWindow().getDecorView(), "Home");
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (android.view.View) row.getParent();
        row.performClick();
        Intent review = next(activity);
        assertEquals(PlanReviewActivity.class.getName(), review.getComponent().getClassName());
        assertEquals("12 MG Road", ((alrelio.android.consumer.data.models.ConsumerAddress) review.getParcelableExtra("ConsumerAddress")).getAddress());
        // Choosing an address validates it with the server exactly once before the review opens.
        assertEquals(1, backend.received("Billing/validateAddress").size());
    }

    @Test
    public void aPlanThatNeedsTheDevicesBillAsksForItBeforePaying() throws Exception {
        AlrelioApp.setDefaultDeviceProduct(device());
        storage.ConfigStore.put("LegalConfigs", new ArrayList<>(Arrays.asList(json(
                "{\"LegalConfig\":{\"LegalConfigCode\":\"TNC_AGREE\",\"Text\":\"I agree to the @tnc@\"}}",
                alrelio.android.consumer.data.models.LegalConfigWrapper.class))));
        // Splices a PlanPurchaseConfig that requires DeviceInvoice into the serialised plan. The
        // replacement keeps PlanConfig's opening brace and ends with a comma, so PlanConfig's
        // existing fields follow it unchanged.
        PlanDetail detail = json(GSON.toJson(plan(7, "Screen Care", "")).replace("\"PlanConfig\":{",
                "\"PlanConfig\":{\"PlanPurchaseConfig\":{\"RequiredFieldsForPurchase\":[{\"FieldName\":\"DeviceInvoice\"}]},"), PlanDetail.class);
        PlanDetailsActivity activity = open(PlanDetailsActivity.class, PlanDetailsActivity.createPlanIntent(
                app(), group(detail), detail, "Home", true));
        Fragment fragment = activity.getSupportFragmentManager().getFragments().get(0);
        bound(fragment, "acceptCheckBox").performClick();
        bound(fragment, "retryButton").performClick();
        Intent next = next(activity);
        assertEquals(alrelio.android.consumer.service.claimFulfilment.quadaRo.uploadInvoice.UploadInvoiceActivity.class.getName(),
                next.getComponent().getClassName());
        // The invoice screen must receive a listener extra of 16; the default of 0 would make the
        // check fail if the extra were missing.
        assertEquals(16, next.getIntExtra("listener", 0));
        assertEquals(Integer.valueOf(7), ((PlanDetail) next.getParcelableArrayListExtra("PlanDetails").get(0)).getPlanID());
        // No payment-parameter request is made, so the flow goes to the invoice upload before
        // anything about payment.
        assertTrue(backend.received("Billing/getRequiredPaymentParams").isEmpty());
    }

    @Test
    public void homeOffersToProtectTheDefaultDeviceWhenTheServerHoldsAPlanForIt() throws Exception {
        new alrelio.base.sdk.data.AlrelioPref(app()).putInt("ConsumerID", 42);
        standin.PlanEndpoints.putPlan(backend, json("{\"PlanName\":\"Screen Care\",\"PlanHeader\":\"Screen Care\",\"Group\":1,"
                + "\"PlanType\":\"Protect\",\"PlanConfig\":{\"IsPurchasedAllowed\":true}}", com.google.gson.JsonObject.class));
        AlrelioApp.setDefaultDeviceProduct(device());
        alrelio.android.consumer.home.HomeActivity activity = open(alrelio.android.consumer.home.HomeActivity.class,
                new Intent(app(), alrelio.android.consumer.home.HomeActivity.class));
        // Home asks for eligible plans for the default device, and the request must carry id 11
        // from device().
        waitFor(() -> !backend.received("QuanoLio/fetchEligiblePlans").isEmpty());
        assertEquals(11, backend.received("QuanoLio/fetchEligiblePlans").get(0).body.get("QuanoLioID").getAsInt());
        // The fragment manager can hold other fragments too, so HomeFragment is picked out by
        // type.
        RecyclerView actions = bound(activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof alrelio.android.consumer.home.HomeFragment).findFirst().get(), "actionsRecyclerView");
        waitFor(() -> laidOut(actions).getAdapter() != null && texts(actions).replace('\n', ' ').contains("Protect this device"));
        // The list is set anew each time the plans come, so it is laid out again before it is read.
        assertTrue(texts(laidOut(actions)), texts(actions).replace('\n', ' ').contains("Protect this device"));
    }
}
