package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The insurance plans: eligibility, purchase, activation by code or voucher, the consumer's plans,
 * plan documents, questions, prices and the billing details a purchase asks for. Answers come from
 * what the backend holds; the rules are the plans' own fields, checked against what the app sends.
 *
 * <p>Collections: "plans" (PlanDetail records, id PlanID, with the rule fields MaxDeviceAgeDays,
 * MinProductCost and MaxProductCost, and TaxPercent for the price), "activationCodes" (Code, PlanID,
 * Used; vouchers are codes too), "soldPlans" (id SoldPlanID), "planDocuments" (PlanID plus the
 * PlanDocument fields), "planQuestions" (PlanID plus the PlanQuestionsResponse fields), "consents",
 * "requiredPaymentParams" (CountryID plus RequiredParameter, EligibleStateIds, AllowedLength),
 * "addressParams" (CountryID, RequiredParameter), "purchaseConfigs" (PlanID, ProductSubCategoryID,
 * RequiredFieldsForPurchase), "zipcodes" (CountryID, Zipcode), "states".
 */
public final class PlanEndpoints {
    private PlanEndpoints() {
    }

    public static void register(Backend b) {
        b.route("QuanoLio/fetchEligiblePlans", call -> eligiblePlans(b, call.body));
        b.route("QuanoLio/getEligiblePlansFromCode", call -> eligiblePlans(b, call.body));
        b.route("QuanoLio/fetchCustomerPlans", call -> customerPlans(b, call.body));
        b.route("QuanoLio/checkPurchaseEligibility", call -> checkEligibility(b, call.body));
        b.route("QuanoLio/createSoldPlan", call -> createSoldPlan(b, call.body));
        b.routeRaw("QuanoLio/activatePlan", call -> withReason(activate(b, call.body, "ActivationCodes")));
        b.routeRaw("QuanoLio/verifyAndUpdateSoldPlan", call -> withReason(activate(b, call.body, "VoucherCodes")));
        b.routeRaw("Voucher/redeemVoucher", call -> withReason(activate(b, call.body, "VoucherCodes")));
        b.route("QuanoLio/getPurchasedPlans", call -> purchasedPlans(b, call.body));
        b.route("QuanoLio/getPurchaseHistory", call -> b.list(soldPlansOf(b, call.body)));
        b.route("QuanoLio/fetchSoldPlansUnderReview", call -> soldPlansUnderReview(b, call.body));
        b.route("QuanoLio/diagnosisFailureActions", call -> diagnosisFailure(b, call.body));
        b.route("QuanoLio/getPlanDocuments", call -> byPlan(b, "planDocuments", call.body));
        b.route("QuanoLio/fetchPlanQuestions", call -> planQuestions(b, call.body));
        b.route("QuanoLio/getPlanPurchaseDetails", call -> purchasePrice(b, call.body));
        b.route("QuanoLio/getPlanPriceByIdentifiers", call -> planPrices(b, call.body));
        b.route("Consumer/logConsumerConsents", call -> b.add("consents", "ConsentID", call.body));
        b.route("Billing/getRequiredPaymentParams", call -> requiredPaymentParams(b, call.body));
        b.route("Billing/getRequiredPaymentParamsList", call -> addressParamsOf(b, call.body));
        b.route("QuanoLio/getPlanPurchaseConfigByProductSubcategory", call -> purchaseConfig(b, call.body));
        b.route("Billing/validateZipcode", call -> validateZipcode(b, call.body));
        // A device's plans (its Plans tab): the enrollment plans held for that QuanoLioID and the plans sold for it.
        b.route("QuanoLio/checkDeviceEligibilityForEnrollment", call -> devicePlans(b, call.body));
        // The billing address as sent: the stand-in holds no tax rules that could refuse it.
        b.route("Billing/validateAddress", call -> call.body.has("Address") ? call.body.get("Address") : new JsonObject());
        b.route("ConsumerServicerequest/getStateCodes", call -> b.list(b.collection("states")));
    }

    /** Adds a plan to the catalogue (a test's or the launcher's way in); returns the stored copy. */
    public static JsonObject putPlan(Backend b, JsonObject plan) {
        return b.add("plans", "PlanID", plan);
    }

    /** Issues an activation code (or voucher) for a plan. */
    public static JsonObject putActivationCode(Backend b, String code, int planId) {
        JsonObject record = new JsonObject();
        record.addProperty("Code", code);
        record.addProperty("PlanID", planId);
        record.addProperty("Used", false);
        return b.add("activationCodes", "ActivationCodeID", record);
    }

    // ---- eligibility

    private static JsonElement eligiblePlans(Backend b, JsonObject body) {
        String code = str(body, "Code");
        List<JsonObject> plans = new ArrayList<>();
        if (code != null) {
            JsonObject codeRecord = unusedCode(b, code);
            if (codeRecord == null) {
                throw new Backend.Failure("The activation code is not valid");
            }
            JsonObject plan = b.find("plans", "PlanID", codeRecord.get("PlanID").getAsInt());
            if (plan == null) {
                throw new Backend.Failure("The activation code is not valid");
            }
            JsonObject copy = plan.deepCopy();
            copy.addProperty("JalnoTixCode", code);
            plans.add(copy);
        } else {
            synchronized (b) {
                for (JsonObject plan : b.collection("plans")) {
                    if (ineligibility(plan, body) == null) {
                        plans.add(plan.deepCopy());
                    }
                }
            }
        }
        return groups(b, plans, body);
    }

    private static JsonElement customerPlans(Backend b, JsonObject body) {
        List<JsonObject> plans = new ArrayList<>();
        for (JsonObject sold : soldPlansOf(b, body)) {
            JsonObject plan = b.find("plans", "PlanID", sold.get("PlanID").getAsInt());
            if (plan != null) {
                JsonObject copy = plan.deepCopy();
                copy.addProperty("SoldPlanID", sold.get("SoldPlanID").getAsInt());
                copy.addProperty("Status", sold.get("Status").getAsInt());
                plans.add(copy);
            }
        }
        return groups(b, plans, body);
    }

    /** Plans grouped as PlanGroup records, in catalogue order. */
    private static JsonArray groups(Backend b, List<JsonObject> plans, JsonObject body) {
        Map<Integer, JsonObject> byGroup = new LinkedHashMap<>();
        int quanoLioId = num(body, "QuanoLioID", 0);
        for (JsonObject plan : plans) {
            int group = num(plan, "Group", 0);
            JsonObject g = byGroup.computeIfAbsent(group, k -> {
                JsonObject created = new JsonObject();
                created.addProperty("Group", k);
                created.addProperty("GroupPlanType", str(plan, "PlanType"));
                created.addProperty("GroupStatus", 0);
                created.addProperty("IsPurchaseAllowed", true);
                created.addProperty("IsPurchased", false);
                created.addProperty("IsActivationAllowed", true);
                created.add("PlanObject", new JsonArray());
                return created;
            });
            if (quanoLioId != 0 && soldPlanFor(b, quanoLioId, num(plan, "PlanID", 0)) != null) {
                g.addProperty("IsPurchased", true);
                g.addProperty("IsPurchaseAllowed", false);
            }
            g.getAsJsonArray("PlanObject").add(plan);
        }
        // Each group names the device it was checked for, as the server holds it.
        JsonObject device = quanoLioId == 0 ? null : b.find(DeviceEndpoints.PRODUCTS, "QuanoLioID", quanoLioId);
        JsonArray out = new JsonArray();
        for (JsonObject g : byGroup.values()) {
            if (device != null) {
                g.add("QuanoLioObject", device.deepCopy());
            }
            out.add(g);
        }
        return out;
    }

    private static JsonElement checkEligibility(Backend b, JsonObject body) {
        JsonObject plan = b.find("plans", "PlanID", num(body, "PlanID", 0));
        JsonObject answer = new JsonObject();
        String reason = plan == null ? "This plan is not available" : ineligibility(plan, body);
        answer.addProperty("PurchasedAllowed", reason == null);
        answer.addProperty("Message", reason == null ? "The device is eligible for this plan" : reason);
        answer.add("DiagnosticsTest", plan != null && plan.has("RequiredDiagnosticTests")
                ? plan.get("RequiredDiagnosticTests").deepCopy() : new JsonArray());
        return answer;
    }

    /** Why the plan can't be had for what the app sent, or null when it can. */
    static String ineligibility(JsonObject plan, JsonObject body) {
        if (plan.has("MaxDeviceAgeDays") && body.has("DateOfPurchase")) {
            LocalDate bought = date(str(body, "DateOfPurchase"));
            if (bought == null || bought.isAfter(LocalDate.now())) {
                return "Please enter a valid purchase date";
            }
            if (ChronoUnit.DAYS.between(bought, LocalDate.now()) > plan.get("MaxDeviceAgeDays").getAsLong()) {
                return "The device was bought too long ago for this plan";
            }
        }
        if (body.has("ProductPurchaseCost") && !body.get("ProductPurchaseCost").isJsonNull()) {
            double cost = body.get("ProductPurchaseCost").getAsDouble();
            if (plan.has("MinProductCost") && cost < plan.get("MinProductCost").getAsDouble()
                    || plan.has("MaxProductCost") && cost > plan.get("MaxProductCost").getAsDouble()) {
                return "The device price is outside this plan's range";
            }
        }
        return null;
    }

    // ---- purchase and activation

    private static JsonElement createSoldPlan(Backend b, JsonObject body) {
        int planId = num(body, "PlanID", 0);
        JsonObject plan = b.find("plans", "PlanID", planId);
        if (plan == null) {
            throw new Backend.Failure("This plan is not available");
        }
        String reason = ineligibility(plan, deviceDates(body));
        if (reason != null) {
            throw new Backend.Failure(reason);
        }
        JsonObject answer = new JsonObject();
        JsonObject existing = soldPlanFor(b, num(body, "QuanoLioID", 0), planId);
        answer.addProperty("NewPlan", existing == null);
        answer.add("SoldPlan", existing != null ? existing.deepCopy() : sell(b, plan, body, null, 1));
        return answer;
    }

    /** createSoldPlan sends the device's purchase date as DeviceDateOfPurchase. */
    private static JsonObject deviceDates(JsonObject body) {
        JsonObject checked = body.deepCopy();
        if (body.has("DeviceDateOfPurchase")) {
            checked.add("DateOfPurchase", body.get("DeviceDateOfPurchase"));
        } else {
            checked.remove("DateOfPurchase");
        }
        return checked;
    }

    /** The codes' answers in the app's envelope, whose message says why the first refused code was refused (the activation list shows it). */
    private static JsonElement withReason(JsonArray answers) {
        String reason = "";
        for (JsonElement answer : answers) {
            if (!answer.getAsJsonObject().get("success").getAsBoolean()) {
                reason = answer.getAsJsonObject().get("msg").getAsString();
                break;
            }
        }
        JsonObject whole = new JsonObject();
        whole.addProperty("success", true);
        whole.addProperty("msg", reason);
        whole.add("data", answers);
        return whole;
    }

    /** Each code (or voucher) answers on its own: the sold plan, or why it was refused. */
    private static JsonArray activate(Backend b, JsonObject body, String codesField) {
        JsonArray codes = body.has(codesField) && body.get(codesField).isJsonArray()
                ? body.getAsJsonArray(codesField) : new JsonArray();
        if (codes.size() == 0) {
            throw new Backend.Failure("No activation code was sent");
        }
        JsonArray answers = new JsonArray();
        for (JsonElement e : codes) {
            JsonObject entry = e.getAsJsonObject();
            String code = str(entry, "ActivationCode");
            JsonObject answer = new JsonObject();
            synchronized (b) {
                JsonObject record = code == null ? null : unusedCode(b, code);
                JsonObject plan = record == null ? null : b.find("plans", "PlanID", record.get("PlanID").getAsInt());
                String reason = record == null ? "The activation code is not valid"
                        : plan == null ? "This plan is not available" : ineligibility(plan, body);
                if (reason == null && entry.has("PlanArray") && entry.get("PlanArray").isJsonArray()
                        && !contains(entry.getAsJsonArray("PlanArray"), plan.get("PlanID").getAsInt())) {
                    reason = "The voucher is not valid for this plan";
                }
                answer.addProperty("success", reason == null);
                answer.addProperty("msg", reason == null ? "" : reason);
                if (reason == null) {
                    record.addProperty("Used", true);
                    answer.add("data", sell(b, plan, body, code, 1));
                } else {
                    answer.add("data", JsonNull.INSTANCE);
                }
            }
            answers.add(answer);
        }
        return answers;
    }

    /** Stores a sold plan for the consumer's device and returns the SoldPlan record. */
    static JsonObject sell(Backend b, JsonObject plan, JsonObject body, String code, int status) {
        JsonObject sold = new JsonObject();
        sold.addProperty("PlanID", plan.get("PlanID").getAsInt());
        sold.addProperty("ConsumerID", num(body, "ConsumerID", 0));
        sold.addProperty("QuanoLioID", num(body, "QuanoLioID", 0));
        sold.addProperty("Status", status);
        sold.addProperty("ChangeStatus", 0);
        sold.addProperty("CountryID", num(plan, "CountryID", 0));
        sold.addProperty("PlanAmount", plan.has("PlanPrice") ? plan.get("PlanPrice").getAsDouble() : 0);
        if (code != null) {
            sold.addProperty("JalnoTixCode", code);
        }
        LocalDate start = LocalDate.now();
        sold.addProperty("DateOfPurchase", start.toString());
        sold.addProperty("ValidityDate", start.plusMonths(num(plan, "ValidityMonths", 12)).toString());
        JsonObject info = new JsonObject();
        info.addProperty("PlanID", plan.get("PlanID").getAsInt());
        info.addProperty("PlanCode", str(plan, "PlanCode"));
        info.addProperty("PlanName", str(plan, "PlanName"));
        info.addProperty("PlanType", str(plan, "PlanType"));
        JsonObject meta = new JsonObject();
        meta.addProperty("PlanHeader", str(plan, "PlanHeader"));
        info.add("PlanMeta", meta);
        sold.add("Plan", info);
        JsonArray eligible = new JsonArray();
        eligible.add(plan.deepCopy());
        sold.add("EligiblePlans", eligible);
        return b.add("soldPlans", "SoldPlanID", sold);
    }

    // ---- the consumer's plans

    private static List<JsonObject> soldPlansOf(Backend b, JsonObject body) {
        int consumerId = num(body, "ConsumerID", 0);
        int quanoLioId = num(body, "QuanoLioID", 0);
        List<JsonObject> out = new ArrayList<>();
        synchronized (b) {
            for (JsonObject sold : b.collection("soldPlans")) {
                if ((consumerId == 0 || num(sold, "ConsumerID", 0) == consumerId)
                        && (quanoLioId == 0 || num(sold, "QuanoLioID", 0) == quanoLioId)) {
                    out.add(sold);
                }
            }
        }
        return out;
    }

    private static JsonElement purchasedPlans(Backend b, JsonObject body) {
        JsonArray types = body.has("PlanType") && body.get("PlanType").isJsonArray() ? body.getAsJsonArray("PlanType") : null;
        JsonArray details = new JsonArray();
        for (JsonObject sold : soldPlansOf(b, body)) {
            JsonObject plan = b.find("plans", "PlanID", sold.get("PlanID").getAsInt());
            if (plan == null || types != null && !containsText(types, str(plan, "PlanType"))) {
                continue;
            }
            details.add(planDetail(plan, sold));
        }
        JsonObject answer = new JsonObject();
        answer.add("PlanDetailArray", details);
        return answer;
    }

    /** A sold plan as the consumer's plan lists show it (an EnrollmentPlanDetail). */
    private static JsonObject planDetail(JsonObject plan, JsonObject sold) {
        JsonObject d = new JsonObject();
        d.addProperty("PlanID", plan.get("PlanID").getAsInt());
        d.addProperty("PlanName", str(plan, "PlanName"));
        d.addProperty("PlanHeader", str(plan, "PlanHeader"));
        d.addProperty("PlanDescription", str(plan, "PlanDescription"));
        // The kind of plan the detail screen opens (ENROLLMENT or NORMAL), not its type.
        d.addProperty("Category", plan.has("Category") ? str(plan, "Category") : "NORMAL");
        d.addProperty("CurrencyCode", str(plan, "CurrencyCode"));
        d.addProperty("PlanAmount", String.valueOf(sold.get("PlanAmount").getAsDouble()));
        d.addProperty("Status", num(sold, "Status", 0));
        d.addProperty("GroupSoldPlanID", sold.get("SoldPlanID").getAsInt());
        d.addProperty("GroupSoldPlanStatus", num(sold, "Status", 0));
        d.addProperty("DisplayText", statusText(num(sold, "Status", 0)));
        d.addProperty("DateOfPurchase", str(sold, "DateOfPurchase"));
        d.addProperty("CoverageStartDate", str(sold, "DateOfPurchase"));
        d.addProperty("CoverageEndDate", str(sold, "ValidityDate"));
        d.addProperty("TermsAndConditionsLink", str(plan, "TermsAndConditionsLink"));
        return d;
    }

    /** The server's words for a sold plan's status (the device's Plans tab heads each section with them). */
    private static String statusText(int status) {
        switch (status) {
            case 0: case 2: case 8: case 9: return "Activation pending";
            case 1: return "Active";
            case 10: return "Benefit used";
            case -6: return "Transferred";
            case 3: case 4: case -4: return "Cancelled";
            case -3: return "Expired";
            case 5: return "Upgraded";
            case -5: return "Downgraded";
            default: return "";
        }
    }

    private static JsonElement soldPlansUnderReview(Backend b, JsonObject body) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject sold : soldPlansOf(b, body)) {
            if (num(sold, "Status", 0) == 8) {
                out.add(sold);
            }
        }
        return b.list(out);
    }

    /** The consumer accepts a failed diagnosis: the sold plan is cancelled. */
    private static JsonElement diagnosisFailure(Backend b, JsonObject body) {
        JsonObject sold = b.find("soldPlans", "SoldPlanID", num(body, "SoldPlanID", 0));
        if (sold == null) {
            throw new Backend.Failure("No such plan");
        }
        sold.addProperty("Status", -1);
        JsonObject answer = new JsonObject();
        answer.addProperty("SoldPlanID", sold.get("SoldPlanID").getAsInt());
        answer.addProperty("Status", -1);
        return answer;
    }

    // ---- documents, questions, prices

    private static JsonElement byPlan(Backend b, String collection, JsonObject body) {
        int planId = num(body, "PlanID", 0);
        List<JsonObject> out = new ArrayList<>();
        synchronized (b) {
            for (JsonObject o : b.collection(collection)) {
                if (planId == 0 || num(o, "PlanID", 0) == planId) {
                    out.add(o);
                }
            }
        }
        return b.list(out);
    }

    private static JsonElement byDevice(Backend b, String collection, JsonObject body) {
        List<JsonObject> out = new ArrayList<>();
        synchronized (b) {
            for (JsonObject o : b.collection(collection)) {
                if (num(o, "QuanoLioID", 0) == num(body, "QuanoLioID", -1)) {
                    out.add(o);
                }
            }
        }
        return b.list(out);
    }

    private static JsonElement devicePlans(Backend b, JsonObject body) {
        JsonArray out = byDevice(b, "enrollmentPlans", body).getAsJsonArray();
        for (JsonObject sold : soldPlansOf(b, body)) {
            JsonObject plan = b.find("plans", "PlanID", sold.get("PlanID").getAsInt());
            if (plan != null) {
                out.add(planDetail(plan, sold));
            }
        }
        return out;
    }

    private static JsonElement planQuestions(Backend b, JsonObject body) {
        int planId = body.has("PlanArray") && body.get("PlanArray").isJsonArray() && body.getAsJsonArray("PlanArray").size() > 0
                ? body.getAsJsonArray("PlanArray").get(0).getAsInt() : num(body, "PlanID", 0);
        JsonObject questions = b.find("planQuestions", "PlanID", planId);
        if (questions == null) {
            throw new Backend.Failure("This plan has no questions");
        }
        return questions.deepCopy();
    }

    private static JsonElement purchasePrice(Backend b, JsonObject body) {
        JsonObject plan = b.find("plans", "PlanID", firstPlanId(body));
        if (plan == null) {
            throw new Backend.Failure("This plan is not available");
        }
        double base = plan.has("PlanPrice") ? plan.get("PlanPrice").getAsDouble() : 0;
        double tax = Math.round(base * (plan.has("TaxPercent") ? plan.get("TaxPercent").getAsDouble() : 0)) / 100.0;
        JsonObject price = new JsonObject();
        price.addProperty("BaseAmount", base);
        price.addProperty("TotalTaxAmount", tax);
        price.addProperty("Amount", base + tax);
        price.addProperty("CurrencyCode", str(plan, "CurrencyCode"));
        price.addProperty("CurrencyID", num(plan, "CurrencyID", 0));
        return price;
    }

    private static JsonElement planPrices(Backend b, JsonObject body) {
        JsonArray out = new JsonArray();
        JsonArray ids = body.has("PlanArray") && body.get("PlanArray").isJsonArray() ? body.getAsJsonArray("PlanArray") : new JsonArray();
        for (JsonElement id : ids) {
            JsonObject plan = b.find("plans", "PlanID", id.isJsonObject() ? num(id.getAsJsonObject(), "PlanID", 0) : id.getAsInt());
            if (plan != null) {
                JsonObject price = new JsonObject();
                price.addProperty("PlanID", plan.get("PlanID").getAsInt());
                price.addProperty("PlanPrice", plan.has("PlanPrice") ? plan.get("PlanPrice").getAsDouble() : 0);
                price.addProperty("CurrencyCode", str(plan, "CurrencyCode"));
                out.add(price);
            }
        }
        return out;
    }

    // ---- billing details

    /**
     * What a plan asks for at purchase for a device kind (collection "purchaseConfigs": PlanID, ProductSubCategoryID,
     * RequiredFieldsForPurchase). A record without ProductSubCategoryID holds for every kind; none stored asks for nothing.
     */
    private static JsonElement purchaseConfig(Backend b, JsonObject body) {
        int planId = num(body, "PlanID", 0);
        int subcategory = num(body, "ProductSubCategoryID", 0);
        synchronized (b) {
            for (JsonObject o : b.collection("purchaseConfigs")) {
                int kind = num(o, "ProductSubCategoryID", 0);
                if (num(o, "PlanID", 0) == planId && (kind == 0 || kind == subcategory)) {
                    return o.deepCopy();
                }
            }
        }
        return new JsonObject();
    }

    /** The address fields a country asks for at purchase (collection "addressParams": CountryID, RequiredParameter). */
    private static JsonElement addressParamsOf(Backend b, JsonObject body) {
        int countryId = num(body, "CountryID", 0);
        List<JsonObject> out = new ArrayList<>();
        synchronized (b) {
            for (JsonObject o : b.collection("addressParams")) {
                if (num(o, "CountryID", 0) == countryId) {
                    out.add(o);
                }
            }
        }
        return b.list(out);
    }

    private static JsonElement requiredPaymentParams(Backend b, JsonObject body) {
        int countryId = num(body, "CountryID", 0);
        if (countryId == 0) {
            JsonObject plan = b.find("plans", "PlanID", firstPlanId(body));
            countryId = plan == null ? 0 : num(plan, "CountryID", 0);
        }
        JsonObject params = b.find("requiredPaymentParams", "CountryID", countryId);
        if (params == null) {
            throw new Backend.Failure("Payments are not set up for this country");
        }
        return params.deepCopy();
    }

    private static JsonElement validateZipcode(Backend b, JsonObject body) {
        String zipcode = str(body, "Zipcode");
        int countryId = num(body, "CountryID", 0);
        synchronized (b) {
            for (JsonObject z : b.collection("zipcodes")) {
                if (num(z, "CountryID", 0) == countryId && String.valueOf(zipcode).equals(str(z, "Zipcode"))) {
                    return z.deepCopy();
                }
            }
        }
        throw new Backend.Failure("Please enter a valid zip code");
    }

    // ---- helpers

    private static JsonObject unusedCode(Backend b, String code) {
        synchronized (b) {
            for (JsonObject c : b.collection("activationCodes")) {
                if (code.equalsIgnoreCase(str(c, "Code")) && !c.get("Used").getAsBoolean()) {
                    return c;
                }
            }
        }
        return null;
    }

    static JsonObject soldPlanFor(Backend b, int quanoLioId, int planId) {
        synchronized (b) {
            for (JsonObject sold : b.collection("soldPlans")) {
                if (num(sold, "QuanoLioID", 0) == quanoLioId && num(sold, "PlanID", 0) == planId && num(sold, "Status", 0) >= 0) {
                    return sold;
                }
            }
        }
        return null;
    }

    private static int firstPlanId(JsonObject body) {
        if (body.has("PlanArray") && body.get("PlanArray").isJsonArray() && body.getAsJsonArray("PlanArray").size() > 0) {
            JsonElement first = body.getAsJsonArray("PlanArray").get(0);
            return first.isJsonObject() ? num(first.getAsJsonObject(), "PlanID", 0) : first.getAsInt();
        }
        return num(body, "PlanID", 0);
    }

    private static boolean contains(JsonArray ids, int id) {
        for (JsonElement e : ids) {
            if (!e.isJsonNull() && e.getAsInt() == id) return true;
        }
        return false;
    }

    private static boolean containsText(JsonArray values, String value) {
        for (JsonElement e : values) {
            if (!e.isJsonNull() && e.getAsString().equalsIgnoreCase(String.valueOf(value))) return true;
        }
        return false;
    }

    static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static int num(JsonObject o, String name, int fallback) {
        JsonElement e = o.get(name);
        if (e == null || e.isJsonNull()) return fallback;
        try {
            return e.getAsInt();
        } catch (RuntimeException notANumber) {
            return fallback;
        }
    }

    /** A date as the app sends it ("2024-05-01" or "2024-05-01T10:00:00.000+0530"), or null. */
    static LocalDate date(String text) {
        if (text == null || text.length() < 10) return null;
        try {
            return LocalDate.parse(text.substring(0, 10));
        } catch (DateTimeParseException e) {
            return null;
        }
    }
}
