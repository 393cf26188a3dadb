/*
 * Opens the payment screens with the extras their callers pass, against payment records kept in
 * the test backend. A helper stores an unpaid payment for a named gateway, and a second helper
 * turns it into the map the common payment screen reads. Each test first lets the screen act while
 * the payment is unpaid, then marks it paid with PaymentEndpoints.markPaid and repeats. Gateway
 * callbacks are delivered by calling the screen's listener methods, onActivityResult, or the
 * WebView client directly. The result intent, the next started intent, the backend's received
 * calls and its soldPlans and emails collections show whether the screen completed only once the
 * server held the payment.
 */
package alrelio.android.consumer.payment;

import android.content.Intent;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;

import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.android.consumer.insurance.Screens;
import alrelio.android.consumer.insurance.models.PlanDetail;
import alrelio.android.consumer.payment.common.CommonPaymentActivity;
import alrelio.android.consumer.payment.invoice.InvoiceActivity;
import alrelio.android.consumer.payment.makePayment.MakePaymentActivity;
import alrelio.android.consumer.payment.models.ConsumerPayableAmount;
import alrelio.android.consumer.payment.paymentLink.PaymentLinkActivity;
import alrelio.android.consumer.payment.stripe.StripeActivity;
import alrelio.android.consumer.payment.util.PaymentUtilsKt;
import standin.PaymentEndpoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The payment screens, opened as their callers open them, on the stand-in backend's payments. */
@RunWith(RobolectricTestRunner.class)
public class PaymentScreensTest extends Screens {
    /** A payment the server opened for a plan purchase through this gateway. */
    private JsonObject payment(String gateway) {
        // The stored payment is unpaid and carries the given gateway; backend.add assigns the Id
        // that the other tests use as the payment id.
        return backend.add("payments", "Id", json("{\"Amount\":59900,\"Currency\":\"INR\",\"CurrencyCode\":\"INR\",\"Gateway\":\""
                + gateway + "\",\"ApiKey\":\"key_test\",\"ClientSecret\":\"pi_secret\",\"OrderID\":\"order_1\",\"Paid\":false}", JsonObject.class));
    }

    /** The map PaymentInitializer hands the payment screen: the payable amount's, the device and the plans. */
    private HashMap<String, Object> paymentMap(JsonObject payment) {
        // toPaymentMap builds entries from the payable amount, which are copied into a HashMap so
        // the test can add keys and pass the map as a Serializable extra.
        HashMap<String, Object> map = new HashMap<>(PaymentUtilsKt.toPaymentMap(json(payment.toString(), ConsumerPayableAmount.class)));
        map.put("QuanoLio", json("{\"QuanoLioID\":11}", QuanoLio.class));
        // putPlan stores the plan in the backend and returns it with the fields the backend adds,
        // so the plan list matches a stored plan.
        JsonObject plan = standin.PlanEndpoints.putPlan(backend, json("{\"PlanName\":\"Screen Care\",\"PlanPrice\":599}", JsonObject.class));
        map.put("PlanArray", new ArrayList<>(java.util.Arrays.asList(json(plan.toString(), PlanDetail.class))));
        map.put("name", "Asha");
        return map;
    }

    @Test
    public void thePaymentScreenCompletesOnlyAPaymentTheGatewayTook() throws Exception {
        JsonObject payment = payment("razorpay");
        HashMap<String, Object> map = paymentMap(payment);
        // Two gateways: the screen offers the choice (one alone opens Razorpay's own checkout at once).
        map.put("PaymentGatewayList", new ArrayList<>(java.util.Arrays.asList("razorpay", "stripe")));
        // The same intent is reused for the paid attempt below, so both screens see identical
        // extras.
        Intent intent = new Intent(app(), CommonPaymentActivity.class).putExtra("hashmap_extra", map);
        CommonPaymentActivity unpaid = open(CommonPaymentActivity.class, intent);
        // One row for each listed gateway.
        assertEquals(2, ((androidx.recyclerview.widget.RecyclerView) bound(unpaid, "recyclerView")).getAdapter().getItemCount());

        // Razorpay reports back a payment id it did not take.

        unpaid.onPaymentSuccess("pay_1");
        waitFor(unpaid::isFinishing);
        // 1003 is the status this screen is expected to report when the server has no payment; the
        // reason extra gives the text.
        assertEquals(1003, shadowOf(unpaid).getResultIntent().getIntExtra("payment_status", 0));
        assertEquals("The payment has not been received", shadowOf(unpaid).getResultIntent().getStringExtra("payment_failure_reason"));

        // Marks the payment paid under the id the second screen reports.
        PaymentEndpoints.markPaid(backend, payment.get("Id").getAsInt(), "pay_2");
        CommonPaymentActivity paid = open(CommonPaymentActivity.class, intent);
        paid.onPaymentSuccess("pay_2");
        waitFor(paid::isFinishing);
        // 1007 is the completed status here, and exactly one plan sale must be recorded.
        assertEquals(1007, shadowOf(paid).getResultIntent().getIntExtra("payment_status", 0));
        assertEquals(1, backend.collection("soldPlans").size());
    }

    @Test
    public void aRazorpayErrorPollsTheServerWhichConfirmsAPaymentTheGatewayTook() throws Exception {
        JsonObject payment = payment("razorpay");
        HashMap<String, Object> map = paymentMap(payment);
        map.put("PaymentGatewayList", new ArrayList<>(java.util.Arrays.asList("razorpay", "stripe")));
        CommonPaymentActivity activity = open(CommonPaymentActivity.class, new Intent(app(), CommonPaymentActivity.class).putExtra("hashmap_extra", map));
        // The payment is paid on the server before the gateway reports an error.
        PaymentEndpoints.markPaid(backend, payment.get("Id").getAsInt(), "pay_3");

        // An error from the gateway makes the screen ask the server for the payment's status
        // instead of failing at once.
        activity.onPaymentError(2, "The network dropped");
        waitFor(activity::isFinishing);
        // The status request names the payment by its Id, sent as a string.
        assertEquals(payment.get("Id").getAsString(), backend.received("OnlinePayment/razor/status").get(0).body.get("paymentID").getAsString());
        assertEquals(1007, shadowOf(activity).getResultIntent().getIntExtra("payment_status", 0));
        assertEquals(1, backend.collection("soldPlans").size());
    }

    @Test
    public void aCardIsChargedOnlyOnceStripeConfirmedItAndTheServerTookIt() throws Exception {
        // StripeStandIn keeps static state (CONFIRMED and outcome) that this test reads and sets,
        // so it is reset before use.
        com.stripe.android.StripeStandIn.reset();
        JsonObject payment = payment("stripe");
        HashMap<String, Object> map = paymentMap(payment);
        // What the app asked the amount for, as the server keeps it with the payment (a purchase's request names
        // no device); the purchase's map names it, as PlanPurchasePresenter puts it.
        com.google.gson.JsonArray plans = new com.google.gson.JsonArray();
        // The first stored plan's id becomes the request's plan list kept with the payment.
        plans.add(backend.collection("plans").get(0).get("PlanID"));
        backend.find("payments", "Id", payment.get("Id").getAsInt()).add("Request", record("PlanArray", plans));
        // The device id in the map is expected to reach the sold plan.
        map.put("QuanoLioID", 11);
        StripeActivity activity = open(StripeActivity.class, StripeActivity.createIntent(app(), map));
        com.stripe.android.view.CardInputWidget card = bound(activity, "cardInput");
        // A twelve-digit number is refused on the client with a toast, before anything is
        // confirmed.
        card.setCardNumber("4242 4242 4242");
        bound(activity, "submitButton").performClick();
        assertEquals("The card details seem invalid", toastText());

        card.setCardNumber("4242 4242 4242 4242");
        card.setExpiryDate(12, 30);
        card.setCvcCode("123");
        bound(activity, "submitButton").performClick();
        // Waits until a confirmation is recorded; it must carry the payment's client secret.
        waitFor(() -> !com.stripe.android.StripeStandIn.CONFIRMED.isEmpty());
        assertEquals("pi_secret", com.stripe.android.StripeStandIn.CONFIRMED.get(0).getClientSecret());

        // Stripe answers: not paid (the stand-in's own answer).
        paymentResult(activity);
        // With the default outcome the confirmation fails, and no plan may be sold.
        assertEquals("Payment failed, please try again", toastText());
        assertTrue(backend.collection("soldPlans").isEmpty());

        // Stripe answers paid, and the server has the charge.
        com.stripe.android.StripeStandIn.outcome = com.stripe.android.model.StripeIntent.Status.Succeeded;
        PaymentEndpoints.markPaid(backend, payment.get("Id").getAsInt(), "pi_standin");
        paymentResult(activity);
        waitFor(activity::isFinishing);
        assertEquals(1007, shadowOf(activity).getResultIntent().getIntExtra("payment_status", 0));
        // The charge request's Source is the id recorded by markPaid, and the sale keeps device 11
        // from the map.
        assertEquals("pi_standin", backend.received("StripePayment/charge").get(0).body.get("Source").getAsString());
        assertEquals(11, backend.collection("soldPlans").get(0).get("QuanoLioID").getAsInt());
    }

    /** What Stripe's SDK delivers to the screen once its confirmation ends. */
    private static void paymentResult(android.app.Activity activity) throws Exception {
        // onActivityResult is protected on Activity, so it is looked up there and made accessible;
        // invoke still dispatches to the screen's own override.
        java.lang.reflect.Method result = android.app.Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
        result.setAccessible(true);
        // Delivers Stripe's payment request code with RESULT_OK and an empty intent, then idle
        // runs the work this queues.
        result.invoke(activity, com.stripe.android.Stripe.PAYMENT_REQUEST_CODE, android.app.Activity.RESULT_OK, new Intent());
        idle();
    }

    @Test
    public void aPaymentLinkReturnsToTheRequestOnlyWhenTheServerHasThePayment() throws Exception {
        JsonObject payment = payment("link");
        payment.addProperty("PaymentUrl", "https://pay.example/link/1");
        payment.addProperty("RedirectUrl", "https://pay.example/done");
        // The same record, read as the payable amount, carries the link and redirect addresses
        // added above.
        ConsumerPayableAmount payable = json(payment.toString(), ConsumerPayableAmount.class);
        QuanoLio device = json("{\"QuanoLioID\":11}", QuanoLio.class);

        PaymentLinkActivity unpaid = open(PaymentLinkActivity.class, PaymentLinkActivity.createIntent(app(), payable, device, 5));
        android.webkit.WebView page = bound(unpaid, "wvPayment");
        // The WebView must load the payment record's PaymentUrl.
        assertEquals("https://pay.example/link/1", shadowOf(page).getLastLoadedUrl());
        // Returns to the redirect address while the payment is still unpaid.
        returnFromThePage(page);
        waitFor(unpaid::isFinishing);
        assertEquals("Payment failed", toastText());
        // The default true makes a missing extra fail; the screen must report false.
        assertFalse(shadowOf(unpaid).getResultIntent().getBooleanExtra("paymentSuccessful", true));

        PaymentEndpoints.markPaid(backend, payment.get("Id").getAsInt(), "link_1");
        PaymentLinkActivity paid = open(PaymentLinkActivity.class, PaymentLinkActivity.createIntent(app(), payable, device, 5));
        returnFromThePage(bound(paid, "wvPayment"));
        // Once paid, the screen starts the request tracking screen instead of only finishing.
        Intent next = next(paid);
        assertEquals(alrelio.android.consumer.service.track.trackRequest.TrackRequestActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("paymentSuccessful", false));
    }

    /** The payment page sends the browser to the link's redirect address. */
    private static void returnFromThePage(android.webkit.WebView page) {
        // The redirect address with a status query appended, so it is matched by its prefix.
        android.net.Uri done = android.net.Uri.parse("https://pay.example/done?status=ok");
        // Feeds the client a main-frame GET redirect, implementing every method of
        // WebResourceRequest with fixed values.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, new android.webkit.WebResourceRequest() {
            public android.net.Uri getUrl() { return done; }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return true; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public java.util.Map<String, String> getRequestHeaders() { return new HashMap<>(); }
        });
    }

    @Test
    public void anInvoiceShowsWhatTheServerChargesIsMailedToAValidAddressAndPaid() throws Exception {
        // Registers the razorpay gateway, so Pay below can hand off to the common payment screen.
        PaymentEndpoints.putGateway(backend, "razorpay", "key_test");
        // The signed-in consumer id is set to a consumer record the backend has just stored.
        new alrelio.base.sdk.data.AlrelioPref(app()).putInt("ConsumerID",
                backend.add("consumers", "ConsumerID", record("Name", "Asha")).get("ConsumerID").getAsInt());
        // An invoice for request 5 whose amount to pay is 1200 under a display name.
        backend.add("invoices", "InvoiceID", json("{\"ConsumerServiceRequestID\":5,\"CountryID\":105,\"CurrencyCode\":\"INR\","
                + "\"ConsumerAmount\":{\"DisplayName\":\"Amount to pay\",\"Value\":1200}}", JsonObject.class));
        InvoiceActivity activity = open(InvoiceActivity.class,
                InvoiceActivity.createIntentForProduct(app(), json("{\"QuanoLioID\":11}", QuanoLio.class), 5, 1, true));
        // The amount label fills in only after the backend answers.
        waitFor(() -> ((android.widget.TextView) bound(activity, "tvYouPay")).getText().length() > 0);
        assertEquals("Amount to pay", ((android.widget.TextView) bound(activity, "tvYouPay")).getText().toString());

        bound(activity, "btnEmail").performClick();
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        android.widget.EditText email = sheet.findViewById(oneplus.consumer.android.R.id.etInput);
        // An address with nothing after the at sign is refused with a toast and sends nothing.
        email.setText("asha@");
        sheet.findViewById(oneplus.consumer.android.R.id.btnYes).performClick();
        assertEquals("Please enter a valid email address", toastText());

        email.setText("asha@example.com");
        sheet.findViewById(oneplus.consumer.android.R.id.btnYes).performClick();
        // The valid address is stored with the invoice's request id 5.
        waitFor(() -> !backend.collection("emails").isEmpty());
        assertEquals("asha@example.com", backend.collection("emails").get(0).get("Email").getAsString());
        assertEquals(5, backend.collection("emails").get(0).get("ConsumerServiceRequestID").getAsInt());

        // Unpaid: Pay shows with the repair-cost disclaimer, whose slot is empty without the brand.
        assertEquals("Repair costs are set by the service centre.", ((android.widget.TextView) bound(activity, "tvDisclaimer2")).getText().toString());
        // Pay hands the invoice amount to the common payment screen.
        bound(activity, "btnPay").performClick();
        Intent next = next(activity);
        assertEquals(CommonPaymentActivity.class.getName(), next.getComponent().getClassName());
        // PaymentAmount is carried as a string, and the cast fails if it is not one; 1200 arrives
        // as 120000, a hundredfold.
        assertEquals(120000L, Long.parseLong((String) ((HashMap<?, ?>) next.getSerializableExtra("hashmap_extra")).get("PaymentAmount")));
    }

    @Test
    public void theOlderCardScreenChargesThroughTheServerAndGoesOnOnlyOncePaid() throws Exception {
        // The older screen reads the signed-in consumer id from preferences.
        new alrelio.base.sdk.data.AlrelioPref(app()).putInt("ConsumerID", 42);
        JsonObject payment = payment("stripe");
        // The params name the same payment by its Id, so the server charge and markPaid refer to
        // one record.
        alrelio.android.consumer.payment.models.PaymentParams params = new alrelio.android.consumer.payment.models.PaymentParams();
        params.setGateway("stripe");
        params.setPaymentProcessID(payment.get("Id").getAsString());
        params.setAmount("599");
        params.setCurrencyCode("INR");
        params.setConsumerServiceRequestID(5);
        params.setQuanoLio(json("{\"QuanoLioID\":11}", QuanoLio.class));
        MakePaymentActivity activity = open(MakePaymentActivity.class, MakePaymentActivity.createIntent(params, "InvoiceActivity", app()));
        com.stripe.android.view.CardInputWidget card = activity.findViewById(oneplus.consumer.android.R.id.cwCardDetails);
        // Four digits are refused by the card widget check; assertTrue prints the screen's texts
        // as its message if the check fails.
        card.setCardNumber("4242");
        activity.findViewById(oneplus.consumer.android.R.id.btnMakeStripePayment).performClick();
        idle();
        assertTrue(texts(activity), texts(activity).contains("The card details seem invalid\n"));

        card.setCardNumber("4242 4242 4242 4242");
        card.setExpiryDate(12, 30);
        card.setCvcCode("123");
        // A valid card is sent, but the payment is unpaid, so the server refuses it.
        activity.findViewById(oneplus.consumer.android.R.id.btnMakeStripePayment).performClick();
        // The server refuses the charge: the card was not charged.
        waitFor(() -> texts(activity).contains("Payment failed, please try again\n"));
        // One charge request reached the server, and its Source must be a token starting tok_, not
        // the digits.
        assertEquals(1, backend.received("StripePayment/charge").size());
        // The server is handed a token that Stripe made of the card, not the card's digits.
        String source = backend.received("StripePayment/charge").get(0).body.get("Source").getAsString();
        assertTrue(source, source.startsWith("tok_"));

        // After markPaid, the same button is pressed again on the same screen.
        PaymentEndpoints.markPaid(backend, payment.get("Id").getAsInt(), "ch_1");
        activity.findViewById(oneplus.consumer.android.R.id.btnMakeStripePayment).performClick();
        Intent next = next(activity);
        assertEquals(alrelio.android.consumer.service.track.trackRequest.TrackRequestActivity.class.getName(), next.getComponent().getClassName());
        // The first post-payment call carries the id the server recorded.
        assertEquals("ch_1", backend.received("OnlinePayment/postPaymentAction").get(0).body.get("PaymentID").getAsString());
    }
}
