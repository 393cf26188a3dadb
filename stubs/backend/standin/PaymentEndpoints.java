package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.UUID;

/**
 * Payments: the payable amount of a plan purchase or a service request, the gateway's status, the
 * server's confirmation after the gateway (which issues the bought plans), Stripe charges (which issue them too), and the
 * service invoice (view, estimate approval, email). No gateway is rebuilt: every payment is
 * unpaid until a test's own call ({@link #markPaid}) says the gateway took the money.
 *
 * <p>Collections: "gateways" (the gateway offered: Gateway, ApiKey, ClientSecret; the last one
 * stored is used), "payments" (ConsumerPayableAmount records, id Id, with Paid and
 * GatewayPaymentID, and Request: what the app asked the amount for), "paymentInfo", "invoices" (ConsumerServiceRequestID plus the Invoice
 * fields), "estimations", "emails".
 */
public final class PaymentEndpoints {
    private PaymentEndpoints() {
    }

    public static void register(Backend b) {
        b.route("OnlinePayment/getPayableAmount", call -> payable(b, call.body));
        b.route("OnlinePayment/getAdvancePay", call -> payable(b, call.body));
        b.route("OnlinePayment/getPay", call -> payable(b, call.body));
        b.route("OnlinePayment/addPaymentInfo", call -> b.add("paymentInfo", "PaymentInfoID", call.body));
        b.route("OnlinePayment/postPaymentAction", call -> confirm(b, call.body));
        b.route("OnlinePayment/razor/status", call -> razorpayStatus(b, call.body));
        b.route("OnlinePayment/getConsumerServicePaymentStatus", call -> paymentStatus(b, call.body));
        b.route("StripePayment/charge", call -> stripeCharge(b, call.body));
        b.route("ConsumerServicerequest/getInvoice", call -> invoice(b, call.body));
        b.route("ConsumerServicerequest/getAmountPayableToConsumer", call -> invoice(b, call.body));
        b.route("ConsumerServicerequest/updateEstimation", call -> estimation(b, call.body));
        b.route("Consumer/emailInvoice", call -> email(b, call.body, "invoice"));
        b.route("Consumer/emailPlanPurchaseInvoice", call -> email(b, call.body, "planInvoice"));
    }

    /** Offers a gateway to the app (its name, e.g. "razorpay" or "stripe", and keys). */
    public static JsonObject putGateway(Backend b, String gateway, String apiKey) {
        JsonObject g = new JsonObject();
        g.addProperty("Gateway", gateway);
        g.addProperty("ApiKey", apiKey);
        g.addProperty("ClientSecret", "pi_secret_" + UUID.randomUUID());
        synchronized (b) {
            b.collection("gateways").add(g);
        }
        return g;
    }

    /** The test's own call: the gateway took the money for this payment, under this gateway id. */
    public static JsonObject markPaid(Backend b, int paymentId, String gatewayPaymentId) {
        JsonObject payment = b.find("payments", "Id", paymentId);
        if (payment == null) {
            throw new IllegalArgumentException("no payment " + paymentId);
        }
        payment.addProperty("Paid", true);
        payment.addProperty("Status", "success");
        payment.addProperty("GatewayPaymentID", gatewayPaymentId);
        return payment;
    }

    // ---- amount

    private static JsonElement payable(Backend b, JsonObject body) {
        JsonObject gateway;
        synchronized (b) {
            var gateways = b.collection("gateways");
            gateway = gateways.isEmpty() ? null : gateways.get(gateways.size() - 1);
        }
        if (gateway == null) {
            throw new Backend.Failure("No payment gateway is available");
        }
        double amount;
        String currency;
        if (body.has("PlanArray") && body.get("PlanArray").isJsonArray()) {
            amount = 0;
            currency = null;
            for (JsonElement e : body.getAsJsonArray("PlanArray")) {
                int planId = e.isJsonObject() ? PlanEndpoints.num(e.getAsJsonObject(), "PlanID", 0) : e.getAsInt();
                JsonObject plan = b.find("plans", "PlanID", planId);
                if (plan == null) {
                    throw new Backend.Failure("This plan is not available");
                }
                double price = plan.has("PlanPrice") ? plan.get("PlanPrice").getAsDouble() : 0;
                double tax = price * (plan.has("TaxPercent") ? plan.get("TaxPercent").getAsDouble() : 0) / 100;
                amount += price + tax;
                currency = PlanEndpoints.str(plan, "CurrencyCode");
            }
        } else {
            JsonObject invoice = b.find("invoices", "ConsumerServiceRequestID",
                    PlanEndpoints.num(body, "ConsumerServiceRequestID", 0));
            if (invoice == null) {
                throw new Backend.Failure("Nothing to pay");
            }
            amount = amountOf(invoice.get("ConsumerAmount"));
            currency = PlanEndpoints.str(invoice, "CurrencyCode");
        }
        if (amount <= 0) {
            throw new Backend.Failure("Nothing to pay");
        }
        JsonObject payment = new JsonObject();
        payment.addProperty("ConsumerServiceRequestID", PlanEndpoints.num(body, "ConsumerServiceRequestID", 0));
        payment.addProperty("Amount", Math.round(amount * 100));
        payment.addProperty("Currency", currency);
        payment.addProperty("CurrencyCode", currency);
        payment.addProperty("Gateway", PlanEndpoints.str(gateway, "Gateway"));
        payment.addProperty("ApiKey", PlanEndpoints.str(gateway, "ApiKey"));
        payment.addProperty("ClientSecret", PlanEndpoints.str(gateway, "ClientSecret"));
        payment.addProperty("OrderID", "order_" + UUID.randomUUID().toString().substring(0, 8));
        payment.addProperty("Status", "pending");
        payment.addProperty("Paid", false);
        payment.add("Request", body.deepCopy());
        return b.add("payments", "Id", payment);
    }

    /** A single charge's amount: a number, or an object with Value. */
    private static double amountOf(JsonElement e) {
        if (e == null || e.isJsonNull()) return 0;
        if (e.isJsonObject()) {
            JsonElement v = e.getAsJsonObject().get("Value");
            return v == null || v.isJsonNull() ? 0 : v.getAsDouble();
        }
        return e.getAsDouble();
    }

    private static JsonObject paymentFor(Backend b, JsonObject body) {
        String processId = PlanEndpoints.str(body, "PaymentProcessID");
        JsonObject payment = null;
        if (processId != null) {
            try {
                payment = b.find("payments", "Id", Integer.parseInt(processId.trim()));
            } catch (NumberFormatException notAnId) {
                payment = null;
            }
        }
        if (payment == null && body.has("Id")) {
            payment = b.find("payments", "Id", PlanEndpoints.num(body, "Id", 0));
        }
        if (payment == null && body.has("id")) {
            // A payment link's status check names the payment by its own id, in lower case.
            payment = b.find("payments", "Id", PlanEndpoints.num(body, "id", 0));
        }
        String gatewayId = PlanEndpoints.str(body, "PaymentID");
        if (payment == null && gatewayId == null) {
            gatewayId = PlanEndpoints.str(body, "paymentID");
        }
        if (payment == null && gatewayId != null) {
            payment = b.find("payments", "GatewayPaymentID", gatewayId);
        }
        return payment;
    }

    private static boolean paid(JsonObject payment) {
        return payment != null && payment.has("Paid") && payment.get("Paid").getAsBoolean();
    }

    // ---- status

    /** After the gateway: only a paid payment is confirmed, and a plan purchase then issues the plans. */
    private static JsonElement confirm(Backend b, JsonObject body) {
        JsonObject payment = paymentFor(b, body);
        if (!paid(payment)) {
            throw new Backend.Failure("The payment has not been received");
        }
        JsonArray results = issue(b, body);
        payment.addProperty("Confirmed", true);
        return results;
    }

    /** Issues the plans a paid purchase names (PlanArray, for its QuanoLioID and ConsumerID). */
    private static JsonArray issue(Backend b, JsonObject body) {
        JsonArray results = new JsonArray();
        JsonArray plans = body.has("PlanArray") && body.get("PlanArray").isJsonArray()
                ? body.getAsJsonArray("PlanArray") : new JsonArray();
        for (JsonElement e : plans) {
            int planId = e.isJsonObject() ? PlanEndpoints.num(e.getAsJsonObject(), "PlanID", 0) : e.getAsInt();
            JsonObject plan = b.find("plans", "PlanID", planId);
            if (plan == null) continue;
            JsonObject sold = PlanEndpoints.soldPlanFor(b, PlanEndpoints.num(body, "QuanoLioID", 0), planId);
            if (sold == null) {
                sold = PlanEndpoints.sell(b, plan, body, null, 1);
            }
            JsonObject r = new JsonObject();
            r.addProperty("PlanID", planId);
            r.addProperty("SoldPlanID", sold.get("SoldPlanID").getAsInt());
            results.add(r);
        }
        return results;
    }

    /** The app polls with the payment's process id (the one Razorpay's notes carry) under paymentID. */
    private static JsonElement razorpayStatus(Backend b, JsonObject body) {
        JsonObject payment = b.find("payments", "Id", PlanEndpoints.str(body, "paymentID"));
        JsonObject status = new JsonObject();
        status.addProperty("Status", paid(payment) ? "success" : "pending");
        if (paid(payment)) {
            status.addProperty("RazorpayId", PlanEndpoints.str(payment, "GatewayPaymentID"));
        }
        return status;
    }

    /**
     * A service request's payment: the one named by id, else the request's latest, else one opened from its
     * invoice. Status is "true" once paid (the invoice screen reads it so).
     */
    private static JsonElement paymentStatus(Backend b, JsonObject body) {
        JsonObject payment = paymentFor(b, body);
        int requestId = PlanEndpoints.num(body, "ConsumerServiceRequestID", 0);
        if (payment == null && requestId != 0) {
            synchronized (b) {
                for (JsonObject p : b.collection("payments")) {
                    if (PlanEndpoints.num(p, "ConsumerServiceRequestID", 0) == requestId) {
                        payment = p;
                    }
                }
            }
            if (payment == null) {
                payment = payable(b, body).getAsJsonObject();
            }
        }
        if (payment == null) {
            throw new Backend.Failure("No such payment");
        }
        JsonObject copy = payment.deepCopy();
        copy.addProperty("Status", String.valueOf(paid(payment)));
        return copy;
    }

    private static JsonElement stripeCharge(Backend b, JsonObject body) {
        JsonObject payment = paymentFor(b, body);
        if (!paid(payment)) {
            throw new Backend.Failure("The card was not charged");
        }
        // The charge is made on the server, so a plan purchase's plans are issued with it: the plans the
        // app asked the payable amount for, for the device the charge names.
        JsonObject purchase = payment.has("Request") ? payment.getAsJsonObject("Request").deepCopy() : new JsonObject();
        purchase.add("QuanoLioID", body.get("QuanoLioID"));
        issue(b, purchase);
        payment.addProperty("Confirmed", true);
        JsonObject charge = new JsonObject();
        charge.addProperty("PaymentID", PlanEndpoints.str(payment, "GatewayPaymentID"));
        return charge;
    }

    // ---- invoice

    private static JsonElement invoice(Backend b, JsonObject body) {
        JsonObject invoice = b.find("invoices", "ConsumerServiceRequestID",
                PlanEndpoints.num(body, "ConsumerServiceRequestID", 0));
        if (invoice == null) {
            throw new Backend.Failure("No invoice for this request");
        }
        return invoice.deepCopy();
    }

    private static JsonElement estimation(Backend b, JsonObject body) {
        JsonObject invoice = b.find("invoices", "ConsumerServiceRequestID",
                PlanEndpoints.num(body, "ConsumerServiceRequestID", 0));
        if (invoice == null) {
            throw new Backend.Failure("No estimate for this request");
        }
        invoice.add("Estimation", body.deepCopy());
        return b.add("estimations", "EstimationID", body);
    }

    private static JsonElement email(Backend b, JsonObject body, String kind) {
        String to = PlanEndpoints.str(body, "Email");
        if (to == null || !to.contains("@")) {
            throw new Backend.Failure("Please enter a valid email address");
        }
        JsonObject mail = body.deepCopy();
        mail.addProperty("Kind", kind);
        return b.add("emails", "EmailLogID", mail);
    }
}
