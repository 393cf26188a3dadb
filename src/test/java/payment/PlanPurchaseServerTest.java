package payment;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import alrelio.android.consumer.data.models.EnrollmentPlanDetail;
import alrelio.android.consumer.data.models.SubscriptionPlanResponse;
import alrelio.android.consumer.insurance.models.PurchaseEligibility;
import alrelio.android.consumer.payment.models.ConsumerPayableAmount;
import alrelio.android.consumer.payment.models.PaymentDetailsData;
import alrelio.android.consumer.webservice.model.AlrelioResponse;
import api2.RepositoryFactory;
import app.gson.GsonConverterFactory;
import io.reactivex.rxjava3.core.Flowable;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.http.Body;
import retrofit2.http.POST;
import standin.Backend;
import standin.PaymentEndpoints;
import standin.PlanEndpoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The plan and payment calls (J68 eligibility, J75/J79 activation codes, J73/J87 paying for a plan) as the
 * app's Retrofit and models carry them: the server decides from what the app sends, and a payment stays
 * unpaid until the gateway (the test) has taken the money.
 */
public class PlanPurchaseServerTest {
    /** ConsumerApi's declarations of these calls (answers the app reads as SoldPlan lists are read as JSON). */
    interface PlanCalls {
        @POST("QuanoLio/checkPurchaseEligibility")
        Flowable<AlrelioResponse<PurchaseEligibility>> checkPurchaseEligibility(@Body HashMap<String, Object> data);

        @POST("QuanoLio/activatePlan")
        Flowable<AlrelioResponse<JsonArray>> activatePlan(@Body HashMap<String, Object> data);

        @POST("OnlinePayment/getPayableAmount")
        Flowable<AlrelioResponse<ConsumerPayableAmount>> getPayableAmount(@Body HashMap<String, Object> data);

        @POST("OnlinePayment/razor/status")
        Flowable<AlrelioResponse<PaymentDetailsData>> getRazorPaymentStatus(@Body HashMap<String, Object> data);

        @POST("OnlinePayment/postPaymentAction")
        Flowable<AlrelioResponse<JsonArray>> postPaymentAction(@Body HashMap<String, Object> data);

        @POST("Voucher/redeemVoucher")
        Flowable<AlrelioResponse<JsonArray>> redeemVoucher(@Body HashMap<String, Object> data);

        @POST("QuanoLio/getEligiblePlansFromCode")
        Flowable<AlrelioResponse<JsonArray>> getEligiblePlansFromCode(@Body HashMap<String, Object> data);

        @POST("QuanoLio/getPurchasedPlans")
        Flowable<AlrelioResponse<SubscriptionPlanResponse>> getPurchasedPlans(@Body HashMap<String, Object> data);

        @POST("StripePayment/charge")
        Flowable<AlrelioResponse<JsonObject>> submitCharge(@Body HashMap<String, Object> data);
    }

    private Backend backend;
    private PlanCalls api;
    private int planId;

    @Before
    public void setUp() throws Exception {
        backend = new Backend();
        backend.start();
        api = RepositoryFactory.provideRetrofit(new OkHttpClient(), GsonConverterFactory.create(new Gson()),
                RxJava3CallAdapterFactory.create(), "https://country.address.invalid/").create(PlanCalls.class);
        JsonObject plan = new JsonObject();
        plan.addProperty("PlanName", "Screen protect");
        plan.addProperty("PlanPrice", 1000);
        plan.addProperty("TaxPercent", 18);
        plan.addProperty("CurrencyCode", "INR");
        plan.addProperty("MaxDeviceAgeDays", 30);
        plan.addProperty("MinProductCost", 5000);
        plan.addProperty("MaxProductCost", 50000);
        planId = PlanEndpoints.putPlan(backend, plan).get("PlanID").getAsInt();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private HashMap<String, Object> device(LocalDate bought, double price) {
        HashMap<String, Object> body = new HashMap<>();
        body.put("PlanID", planId);
        body.put("QuanoLioID", 7);
        body.put("ConsumerID", 3);
        body.put("DateOfPurchase", bought.toString());
        body.put("ProductPurchaseCost", price);
        return body;
    }

    @Test
    public void eligibilityFollowsThePurchaseDateAndPriceTheAppSends() {
        PurchaseEligibility ok = api.checkPurchaseEligibility(device(LocalDate.now().minusDays(5), 20000))
                .blockingFirst().getData();
        assertTrue(ok.isPurchasedAllowed());

        PurchaseEligibility tooOld = api.checkPurchaseEligibility(device(LocalDate.now().minusDays(90), 20000))
                .blockingFirst().getData();
        assertFalse(tooOld.isPurchasedAllowed());
        assertEquals("The device was bought too long ago for this plan", tooOld.getMessage());

        PurchaseEligibility tooCheap = api.checkPurchaseEligibility(device(LocalDate.now().minusDays(5), 100))
                .blockingFirst().getData();
        assertFalse(tooCheap.isPurchasedAllowed());
    }

    @Test
    public void anActivationCodeActivatesItsPlanOnce() {
        PlanEndpoints.putActivationCode(backend, "ACT-1234", planId);
        HashMap<String, Object> body = device(LocalDate.now().minusDays(2), 20000);
        List<HashMap<String, Object>> codes = new ArrayList<>();
        HashMap<String, Object> code = new HashMap<>();
        code.put("ActivationCode", "ACT-1234");
        codes.add(code);
        body.put("ActivationCodes", codes);

        JsonObject first = api.activatePlan(body).blockingFirst().getData().get(0).getAsJsonObject();
        assertTrue(first.get("success").getAsBoolean());
        assertEquals(planId, first.getAsJsonObject("data").get("PlanID").getAsInt());

        JsonObject again = api.activatePlan(body).blockingFirst().getData().get(0).getAsJsonObject();
        assertFalse(again.get("success").getAsBoolean());
        assertEquals("The activation code is not valid", again.get("msg").getAsString());
    }

    @Test
    public void aPlanIsIssuedOnlyOnceTheGatewayHasTakenThePayment() {
        PaymentEndpoints.putGateway(backend, "razorpay", "rzp_test_key");
        HashMap<String, Object> body = device(LocalDate.now().minusDays(2), 20000);
        List<Integer> plans = new ArrayList<>();
        plans.add(planId);
        body.put("PlanArray", plans);

        ConsumerPayableAmount payable = api.getPayableAmount(body).blockingFirst().getData();
        assertEquals("razorpay", payable.getGateway());
        assertEquals("INR", payable.getCurrencyCode());
        int paymentId = Integer.parseInt(String.valueOf(payable.getId()));
        assertEquals(118000, backend.find("payments", "Id", paymentId).get("Amount").getAsInt());

        HashMap<String, Object> status = new HashMap<>();
        status.put("PaymentProcessID", String.valueOf(paymentId));
        assertEquals("pending", api.getRazorPaymentStatus(status).blockingFirst().getData().getStatus());
        body.put("PaymentProcessID", String.valueOf(paymentId));
        AlrelioResponse<JsonArray> refused = api.postPaymentAction(body).blockingFirst();
        assertFalse(refused.isSuccess());

        PaymentEndpoints.markPaid(backend, paymentId, "pay_42");
        PaymentDetailsData paid = api.getRazorPaymentStatus(status).blockingFirst().getData();
        assertEquals("success", paid.getStatus());
        assertEquals("pay_42", paid.getRazorpayId());
        JsonArray issued = api.postPaymentAction(body).blockingFirst().getData();
        assertEquals(planId, issued.get(0).getAsJsonObject().get("PlanID").getAsInt());
        assertTrue(issued.get(0).getAsJsonObject().get("SoldPlanID").getAsInt() > 0);
    }

    @Test
    public void aVoucherRedeemsOnlyForThePlanItWasIssuedFor() {
        JsonObject other = new JsonObject();
        other.addProperty("PlanName", "Extended warranty");
        int otherPlanId = PlanEndpoints.putPlan(backend, other).get("PlanID").getAsInt();
        PlanEndpoints.putActivationCode(backend, "VOUCH-9", planId);
        HashMap<String, Object> body = device(LocalDate.now().minusDays(2), 20000);
        HashMap<String, Object> voucher = new HashMap<>();
        voucher.put("ActivationCode", "VOUCH-9");
        List<Integer> forOther = new ArrayList<>();
        forOther.add(otherPlanId);
        voucher.put("PlanArray", forOther);
        List<HashMap<String, Object>> vouchers = new ArrayList<>();
        vouchers.add(voucher);
        body.put("VoucherCodes", vouchers);

        JsonObject refused = api.redeemVoucher(body).blockingFirst().getData().get(0).getAsJsonObject();
        assertFalse(refused.get("success").getAsBoolean());
        assertEquals("The voucher is not valid for this plan", refused.get("msg").getAsString());

        List<Integer> forThis = new ArrayList<>();
        forThis.add(planId);
        voucher.put("PlanArray", forThis);
        JsonObject redeemed = api.redeemVoucher(body).blockingFirst().getData().get(0).getAsJsonObject();
        assertTrue(redeemed.get("success").getAsBoolean());
    }

    @Test
    public void aCodeShowsItsPlanAndAnUnknownCodeIsRefused() {
        PlanEndpoints.putActivationCode(backend, "ACT-777", planId);
        HashMap<String, Object> body = new HashMap<>();
        body.put("Code", "ACT-777");
        JsonObject group = api.getEligiblePlansFromCode(body).blockingFirst().getData().get(0).getAsJsonObject();
        JsonObject plan = group.getAsJsonArray("PlanObject").get(0).getAsJsonObject();
        assertEquals(planId, plan.get("PlanID").getAsInt());
        assertEquals("ACT-777", plan.get("JalnoTixCode").getAsString());

        body.put("Code", "NOPE-1");
        AlrelioResponse<JsonArray> unknown = api.getEligiblePlansFromCode(body).blockingFirst();
        assertFalse(unknown.isSuccess());
        assertEquals("The activation code is not valid", unknown.getMsg());
    }

    @Test
    public void aStripeChargeIsRefusedUntilTheCardIsCharged() {
        PaymentEndpoints.putGateway(backend, "stripe", "pk_test_key");
        HashMap<String, Object> body = device(LocalDate.now().minusDays(2), 20000);
        List<Integer> plans = new ArrayList<>();
        plans.add(planId);
        body.put("PlanArray", plans);
        int paymentId = Integer.parseInt(String.valueOf(api.getPayableAmount(body).blockingFirst().getData().getId()));

        HashMap<String, Object> charge = new HashMap<>();
        charge.put("Id", paymentId);
        assertFalse(api.submitCharge(charge).blockingFirst().isSuccess());

        PaymentEndpoints.markPaid(backend, paymentId, "ch_1");
        AlrelioResponse<JsonObject> charged = api.submitCharge(charge).blockingFirst();
        assertTrue(charged.isSuccess());
        assertEquals("ch_1", charged.getData().get("PaymentID").getAsString());
    }

    @Test
    public void anActivatedPlanIsListedActiveAmongTheConsumersOwnPlansOnly() {
        PlanEndpoints.putActivationCode(backend, "ACT-5555", planId);
        HashMap<String, Object> body = device(LocalDate.now().minusDays(2), 20000);
        HashMap<String, Object> code = new HashMap<>();
        code.put("ActivationCode", "ACT-5555");
        List<HashMap<String, Object>> codes = new ArrayList<>();
        codes.add(code);
        body.put("ActivationCodes", codes);
        assertTrue(api.activatePlan(body).blockingFirst().getData().get(0).getAsJsonObject().get("success").getAsBoolean());

        HashMap<String, Object> mine = new HashMap<>();
        mine.put("ConsumerID", 3);
        List<EnrollmentPlanDetail> plans = api.getPurchasedPlans(mine).blockingFirst().getData().getPlanDetailArray();
        assertEquals(1, plans.size());
        assertEquals("Screen protect", plans.get(0).getPlanName());
        assertEquals(Integer.valueOf(1), plans.get(0).getStatus());
        assertEquals(Integer.valueOf(1), plans.get(0).getGroupSoldPlanStatus());

        HashMap<String, Object> someoneElse = new HashMap<>();
        someoneElse.put("ConsumerID", 99);
        assertTrue(api.getPurchasedPlans(someoneElse).blockingFirst().getData().getPlanDetailArray().isEmpty());
    }
}
