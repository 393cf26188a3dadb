package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The stand-in backend's claim endpoints: eligibility, high risk, damage types, raising
 * a claim, the plans a product can claim against and the payout modes.
 *
 * <p>Collections: what a test puts in "CheckEligibility" (by SoldPlanID, else by QuanoLioID),
 * "HighRiskRequest" (by QuanoLioID), "DamageResponse", "PlanGroup" (by QuanoLioID) and
 * "PayoutModes" is what those lookups answer; a raised claim is a ServiceEndpoints request.
 */
public final class ClaimEndpoints {

    private ClaimEndpoints() {
    }

    public static void register(Backend b) {
        b.route("Claim/checkClaimEligibility", call -> eligibility(b, call.body));
        b.route("ConsumerServicerequest/checkForHighRiskRequest", call -> highRisk(b, call.body));
        b.route("ConsumerServicerequestDetails/fetchDamageTypes", call -> b.list(b.collection("DamageResponse")));
        b.route("ConsumerServicerequest/raiseNewClaim", call -> ServiceEndpoints.raise(b, call.body, "Claim raised"));
        b.route("QuanoLio/fetchCustomerPlans", call -> ServiceEndpoints.matching(b, "PlanGroup", call.body, "QuanoLioID"));
        b.route("PayoutPayment/getPayoutModes", call -> b.list(b.collection("PayoutModes")));
    }

    /** What the test decided for this sold plan (or product); a plan nobody decided on is refused. */
    private static JsonElement eligibility(Backend b, JsonObject body) {
        JsonObject found = null;
        if (body.has("SoldPlanID")) {
            found = b.find("CheckEligibility", "SoldPlanID", body.get("SoldPlanID").getAsString());
        }
        if (found == null && body.has("QuanoLioID")) {
            found = b.find("CheckEligibility", "QuanoLioID", body.get("QuanoLioID").getAsString());
        }
        if (found == null) {
            throw new Backend.Failure("This plan is not eligible for a claim");
        }
        return found.deepCopy();
    }

    /** A product is high risk only when a test marked it so. */
    private static JsonElement highRisk(Backend b, JsonObject body) {
        JsonObject found = body.has("QuanoLioID") ? b.find("HighRiskRequest", "QuanoLioID", body.get("QuanoLioID").getAsString()) : null;
        JsonObject answer = new JsonObject();
        answer.addProperty("HighRiskRequest", found != null && found.has("HighRiskRequest") ? found.get("HighRiskRequest").getAsInt() : 0);
        return answer;
    }
}
