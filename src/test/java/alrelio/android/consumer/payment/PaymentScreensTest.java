package alrelio.android.consumer.payment;

import android.content.Intent;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;

import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.android.consumer.insurance.models.PlanDetail;
import alrelio.android.consumer.payment.common.CommonPaymentActivity;
import alrelio.android.consumer.payment.models.ConsumerPayableAmount;
import alrelio.android.consumer.payment.util.PaymentUtilsKt;
import standin.Backend;
import standin.PaymentEndpoints;

import static alrelio.android.consumer.insurance.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The payment screens (J87–J91), opened as their callers open them, on the stand-in backend's payments. */
@RunWith(RobolectricTestRunner.class)
public class PaymentScreensTest {
    private Backend backend;

    @BeforeClass
    public static void serve() throws Exception {
        new Backend().start();
    }

    @Before
    public void setUp() throws Exception {
        backend = backend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** A payment the server opened for a plan purchase through this gateway. */
    private JsonObject payment(String gateway) {
        return backend.add("payments", "Id", json("{\"Amount\":59900,\"Currency\":\"INR\",\"CurrencyCode\":\"INR\",\"Gateway\":\""
                + gateway + "\",\"ApiKey\":\"key_test\",\"ClientSecret\":\"pi_secret\",\"OrderID\":\"order_1\",\"Paid\":false}", JsonObject.class));
    }

    /** The map PaymentInitializer hands the payment screen: the payable amount's, the device and the plans. */
    private HashMap<String, Object> paymentMap(JsonObject payment) {
        HashMap<String, Object> map = new HashMap<>(PaymentUtilsKt.toPaymentMap(json(payment.toString(), ConsumerPayableAmount.class)));
        map.put("QuanoLio", json("{\"QuanoLioID\":11}", QuanoLio.class));
        JsonObject plan = standin.PlanEndpoints.putPlan(backend, json("{\"PlanName\":\"Screen Care\",\"PlanPrice\":599}", JsonObject.class));
        map.put("PlanArray", new ArrayList<>(java.util.Arrays.asList(json(plan.toString(), PlanDetail.class))));
        map.put("name", "Asha");
        return map;
    }

    @Test
    public void theCheckoutOpensAndOnlyAPaymentTheGatewayTookCompletes() throws Exception {
        JsonObject payment = payment("razorpay");
        Intent intent = new Intent(app(), CommonPaymentActivity.class).putExtra("hashmap_extra", paymentMap(payment));
        CommonPaymentActivity unpaid = open(CommonPaymentActivity.class, intent);
        assertEquals("com.razorpay.CheckoutActivity", next(unpaid).getComponent().getClassName());

        unpaid.onPaymentSuccess("pay_1");
        await(unpaid::isFinishing);
        assertEquals(1003, shadowOf(unpaid).getResultIntent().getIntExtra("payment_status", 0));
        assertEquals("The payment has not been received", shadowOf(unpaid).getResultIntent().getStringExtra("payment_failure_reason"));

        PaymentEndpoints.markPaid(backend, payment.get("Id").getAsInt(), "pay_2");
        CommonPaymentActivity paid = open(CommonPaymentActivity.class, intent);
        paid.onPaymentSuccess("pay_2");
        await(paid::isFinishing);
        assertEquals(1007, shadowOf(paid).getResultIntent().getIntExtra("payment_status", 0));
        assertEquals(1, backend.collection("soldPlans").size());
    }
}
