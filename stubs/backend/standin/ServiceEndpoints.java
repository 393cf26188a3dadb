package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The stand-in backend's service-request endpoints: raising a request in every mode,
 * tracking it, its details, cancel, reschedule and service location, slots, service modes and
 * centres, issues, the price card, rating, self-courier details and requested documents.
 *
 * <p>Collections: "ConsumerServiceRequest" (ConsumerServiceRequestID) the raised requests, as the
 * app sent them plus ReferenceID, Status, CreatedDate and IsCancelable/IsReschedulable (an open request
 * may be cancelled and rescheduled, a cancelled one neither); "TrackLogs" (TrackLogID) one entry per
 * thing that happened to a request; what a test puts in "ScheduleDate", "ServiceModesResponse",
 * "ServiceCenter", "Issue", "PriceCard", "Vendor", "MaximumCourierAmount", "DocumentResponse",
 * "PickupDropLogisticsDetails", "RequestStateResponse", "DecisionMatrix", "AdvanceDetailResponse",
 * "BEROption", "ServiceRetailLocationResponse" and "AppointmentType" is what those
 * lookups answer; "Appointment" holds the walk-in tokens given; "Document" the files sent to the document service.
 * Products are DeviceEndpoints' "QuanoLio" records.
 */
public final class ServiceEndpoints {
    static final String REQUESTS = "ConsumerServiceRequest";
    static final String REQUEST_ID = "ConsumerServiceRequestID";
    static final String LOGS = "TrackLogs";

    private ServiceEndpoints() {
    }

    public static void register(Backend b) {
        // The proof-of-damage step's instructions: a service type's details as a test or run put them in.
        b.route("ConsumerServiceRequest/getServicetypeDetails", call -> serviceTypeDetails(b, call.body));

        b.route("ConsumerServicerequest/createRequest", call -> raise(b, call.body, "Service request created"));
        b.route("ConsumerServicerequest/pickupdropRequest", call -> raise(b, call.body, "Pickup request created"));
        b.route("ConsumerServicerequest/carryInRequest", call -> raise(b, call.body, "Carry-in request created"));
        b.route("ConsumerServicerequest/raiseNormalRepair", call -> raise(b, call.body, "Repair request created"));
        b.route("ConsumerServicerequest/scheduleRepair", call -> raise(b, call.body, "Repair scheduled"));
        b.route("SelfCourier/raiseSelfCourierRequest", call -> raise(b, call.body, "Self-courier request created"));
        b.route("ConsumerServicerequest/scheduleRequest", call -> schedule(b, call.body));
        b.route("ConsumerServicerequest/trackRequest", call -> track(b, call.body));
        b.route("ConsumerServicerequest/requestDetails", call -> request(b, call.body));
        b.route("ConsumerServicerequest/getConsumerServiceRequestDetails", call -> call.body.has("getActiveRequests")
                && call.body.get("getActiveRequests").getAsBoolean() ? openRequests(b, call.body) : request(b, call.body));
        b.route("ConsumerServicerequest/cancelRequest", call -> cancel(b, call.body));
        b.route("ConsumerServicerequest/rescheduleRequest", call -> change(b, call.body, "Request rescheduled"));
        b.route("ConsumerServicerequest/updateServiceLocation", call -> change(b, call.body, "Service location changed"));
        b.route("ConsumerServicerequest/addMoreIssues", call -> addIssues(b, call.body));
        b.route("ConsumerServicerequest/getSlot", call -> b.list(b.collection("ScheduleDate")));
        b.route("ConsumerServicerequest/rescheduleSlots", call -> b.list(b.collection("ScheduleDate")));
        b.route("ConsumerServicerequest/getServiceAvailabilityWithLocations", call -> latest(b, "ServiceModesResponse"));
        b.route("ConsumerServicerequest/getServiceLocationsForCarryIn", call -> b.list(b.collection("ServiceCenter")));
        b.route("Issuemaster/getIssuesList", call -> matching(b, "Issue", call.body, "ProductSubCategoryID"));
        b.route("QuanoLio/getRequestStates", call -> latest(b, "RequestStateResponse"));
        b.route("ProductPricechart/getPriceCard", call -> priceCard(b, call.body));
        b.route("ConsumerServicerequestFeedback/rateServiceRequest", call -> rate(b, call.body));
        b.route("Logistics/getCourierVendorList", call -> b.list(b.collection("Vendor")));
        b.route("SelfCourier/getMaximumAllowedCourierAmount", call -> one(b, "MaximumCourierAmount", "QuanoLioID", call.body));
        b.route("SelfCourier/updateCourierDetails", call -> change(b, call.body, "Courier details updated"));
        b.route("RequestDocument/getDocumentDetails", call -> matching(b, "DocumentResponse", call.body, REQUEST_ID));
        b.route("RequestDocument/createRequestDocumentsForDS", call -> submitted(b, call, "Documents submitted"));
        b.route("ConsumerServicerequest/requestDocsForDS", call -> submitted(b, call, "Documents added"));
        b.route("ConsumerServicerequest/getLogisticsRequestDetails", call -> one(b, "PickupDropLogisticsDetails", REQUEST_ID, call.body));
        b.route("ConsumerServicerequest/sendLogisticsDoc", call -> {
            requireRequest(b, call.body);
            return null;
        });
        b.route("ReplacementRequest/getValueOfDecisionMatrix", call -> decisionMatrix(b, call.body));
        b.route("ConsumerServicerequest/routeServiceRequest", call -> raise(b, call.body, "Service request created"));
        b.route("ConsumerServicerequest/convertDropOffToPickup", call -> change(b, call.body, "Pickup scheduled"));
        b.route("ConsumerServicerequest/getAdvanceDetails", call -> latest(b, "AdvanceDetailResponse"));
        b.route("ConsumerServicerequest/setDocumentStatus", call -> {
            requireRequest(b, call.body);
            log(b, call.body.get(REQUEST_ID).getAsInt(), "Documents uploaded");
            return null;
        });
        b.route("ConsumerServicerequest/getCurrentStatusScreenDisplayconfig", call -> matching(b, "BEROption", call.body, REQUEST_ID));
        b.route("ConsumerServicerequest/BERClaimRequest", call -> change(b, call.body, "Repair option chosen"));
        b.route("ConsumerServicerequest/updateAccessoriesStatus", call -> change(b, call.body, "Accessories option chosen"));
        b.route("ConsumerServicerequest/replacementFulfillment", call -> change(b, call.body, "Replacement option chosen"));
        b.route("CarryIn/getServiceLocationsForAPR", call -> latest(b, "ServiceRetailLocationResponse"));
        b.route("document/acknowledgeUpload", call -> acknowledge(b, call.body));
        b.route("ConsumerServicerequest/getAppointmentTypes", call -> matching(b, "AppointmentType", call.body, "PartnerServiceLocationID"));
        b.route("ConsumerServicerequest/generateToken", call -> token(b, call.body));
        // The document service (issue voice notes and photos, proof-of-damage video) answers on the same server.
        b.route("internal/document/upload", call -> document(b, call, true));
        b.route("internal/document/getS3PathForUpload", call -> document(b, call, false));
        b.route("internal/document/file", call -> stored(b, call));
    }

    /** The "ServiceTypeDetails" record put in for the body's ProductSubCategoryID and Action (e.g. proofOfDamageInstructions). */
    private static JsonElement serviceTypeDetails(Backend b, JsonObject body) {
        for (JsonObject o : b.collection("ServiceTypeDetails")) {
            if (sameInt(o, body, "ProductSubCategoryID") && o.has("Action") && o.get("Action").equals(body.get("Action"))) {
                return o.deepCopy();
            }
        }
        throw new Backend.Failure("No details for this service type");
    }

    /**
     * Registers a file the app sends ("Document": Docuuid, docType, entityType, entityId, clientName, fileName,
     * Uploaded); sent whole (multipart) it is kept at once, otherwise the answer names where to PUT it.
     */
    private static JsonElement document(Backend b, Backend.Call call, boolean whole) {
        JsonObject doc = new JsonObject();
        doc.addProperty("Docuuid", "doc-" + (b.collection("Document").size() + 1));
        for (String field : new String[]{"docType", "entity-type", "entity-id", "clientName", "fileName", "mimeType"}) {
            String value = part(call.rawBody, field);
            if (value != null) {
                doc.addProperty(field, value);
            }
        }
        String where = b.baseUrl() + "internal/document/file";
        doc.addProperty("Url", where);
        doc.addProperty("UploadURL", where + "?uuid=" + doc.get("Docuuid").getAsString());
        doc.addProperty("Uploaded", whole && call.rawBody != null && call.rawBody.contains("name=\"file\""));
        return b.add("Document", "DocumentID", doc).deepCopy();
    }

    /** The file PUT to the address the service gave: the oldest registered document not yet received. */
    private static JsonElement stored(Backend b, Backend.Call call) {
        for (JsonObject doc : b.collection("Document")) {
            if (!doc.get("Uploaded").getAsBoolean()) {
                doc.addProperty("Uploaded", true);
                doc.addProperty("Size", call.rawBody == null ? 0 : call.rawBody.length());
                return null;
            }
        }
        throw new Backend.Failure("No upload expected");
    }

    /** A field of a multipart form body, or null. */
    static String part(String raw, String name) {
        if (raw == null) {
            return null;
        }
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("name=\"" + java.util.regex.Pattern.quote(name)
                + "\"(?:;[^\r\n]*)?\r\n(?:[^\r\n]+\r\n)*\r\n([^\r\n]*)\r\n").matcher(raw);
        return m.find() ? m.group(1) : null;
    }

    /** A walk-in token ("Appointment": the consumer's name, store, type and the token given) for a type the store offers. */
    private static JsonElement token(Backend b, JsonObject body) {
        JsonObject type = one(b, "AppointmentType", "AppointmentTypeID", body).getAsJsonObject();
        if (string(body, "Name") == null || string(body, "Name").trim().isEmpty()) {
            throw new Backend.Failure("Please enter your name");
        }
        JsonObject appointment = body.deepCopy();
        appointment.addProperty("Token", "T" + (b.collection("Appointment").size() + 1) + "-" + type.get("AppointmentTypeID").getAsInt());
        JsonObject stored = b.add("Appointment", "AppointmentID", appointment);
        JsonObject answer = new JsonObject();
        answer.add("Token", stored.get("Token"));
        answer.add("AppointmentID", stored.get("AppointmentID"));
        return answer;
    }

    /** Stores a new request as the app sent it and logs its first step. */
    static JsonObject raise(Backend b, JsonObject body, String status) {
        JsonObject record = body.deepCopy();
        record.remove(REQUEST_ID);
        record.addProperty("Status", status);
        record.addProperty("CreatedDate", now());
        record.addProperty("IsCancelable", true);
        record.addProperty("IsReschedulable", true);
        JsonObject stored = b.add(REQUESTS, REQUEST_ID, record);
        stored.addProperty("ReferenceID", "SR" + stored.get(REQUEST_ID).getAsInt());
        log(b, stored.get(REQUEST_ID).getAsInt(), status);
        return stored.deepCopy();
    }

    /** The document service registers uploaded files (video verification) by their UUIDs. */
    private static JsonElement acknowledge(Backend b, JsonObject body) {
        if (!body.has("UUID") || !body.get("UUID").isJsonArray() || body.getAsJsonArray("UUID").size() == 0) {
            throw new Backend.Failure("No document to acknowledge");
        }
        JsonArray out = new JsonArray();
        for (JsonElement uuid : body.getAsJsonArray("UUID")) {
            JsonObject record = new JsonObject();
            record.add("UUID", uuid);
            out.add(b.add("AcknowledgedDocuments", "AcknowledgedDocumentID", record).deepCopy());
        }
        return out;
    }

    /** Schedules the request the body names, or raises a new one when it names none. */
    private static JsonElement schedule(Backend b, JsonObject body) {
        if (body.has(REQUEST_ID) && b.find(REQUESTS, REQUEST_ID, body.get(REQUEST_ID).getAsInt()) != null
                && body.get(REQUEST_ID).getAsInt() != 0) {
            return change(b, body, "Request scheduled");
        }
        return raise(b, body, "Request scheduled");
    }

    /** The request's log, its stages (one a log entry) and its product, which carries the request as it stands. */
    private static JsonElement track(Backend b, JsonObject body) {
        JsonObject request = requireRequest(b, body);
        int id = request.get(REQUEST_ID).getAsInt();
        JsonArray logs = new JsonArray();
        JsonArray groups = new JsonArray();
        for (JsonObject log : logsOf(b, id)) {
            logs.add(log.deepCopy());
            JsonObject group = new JsonObject();
            group.addProperty("groupName", log.getAsJsonObject("displayInfo").get("displayText").getAsString());
            group.addProperty("state", log.get("state").getAsInt());
            groups.add(group);
        }
        JsonObject answer = new JsonObject();
        answer.add("TrackLogs", logs);
        answer.add("GroupDetails", groups);
        answer.addProperty("PlanCoverageID", request.has("PlanCoverageID") ? request.get("PlanCoverageID").getAsInt() : 0);
        JsonElement productId = request.has("QuanoLioID") ? request.get("QuanoLioID") : body.get("QuanoLioID");
        JsonObject product = productId == null ? null : b.find("QuanoLio", "QuanoLioID", productId.getAsString());
        if (product != null) {
            answer.add("QuanoLio", product.deepCopy());
            answer.getAsJsonObject("QuanoLio").add(REQUESTS, request.deepCopy());
        }
        return answer;
    }

    /** The consumer's requests not cancelled or completed, as device rows (the device's record with its request's ids). */
    private static JsonElement openRequests(Backend b, JsonObject body) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject request : b.collection(REQUESTS)) {
            String status = string(request, "Status");
            if (!sameInt(request, body, "ConsumerID") || "Cancelled".equals(status)
                    || (status != null && status.toLowerCase(Locale.ROOT).contains("completed"))) {
                continue;
            }
            JsonObject device = request.has("QuanoLioID") ? b.find("QuanoLio", "QuanoLioID", request.get("QuanoLioID").getAsString()) : null;
            JsonObject row = device != null ? device.deepCopy() : new JsonObject();
            row.add(REQUEST_ID, request.get(REQUEST_ID));
            if (request.has("QuanoLioID")) {
                row.add("QuanoLioID", request.get("QuanoLioID"));
            }
            out.add(row);
        }
        return b.list(out);
    }

    /** The request as stored, with its device's product (the details screen names it). */
    private static JsonElement request(Backend b, JsonObject body) {
        JsonObject answer = requireRequest(b, body).deepCopy();
        JsonObject device = answer.has("QuanoLioID") ? b.find("QuanoLio", "QuanoLioID", answer.get("QuanoLioID").getAsString()) : null;
        if (device != null && device.has("Product") && !answer.has("Product")) {
            answer.add("Product", device.get("Product").deepCopy());
        }
        return answer;
    }

    /**
     * Asked before a claim (no request named), the matrix held for the coverage named (a record naming no coverage holds
     * for all), else off; asked for a request, the matrix a test put in, else whether the request was raised as a claim
     * under the decision matrix (its DecisionMatrix).
     */
    private static JsonElement decisionMatrix(Backend b, JsonObject body) {
        if (!body.has(REQUEST_ID)) {
            JsonArray held = matching(b, "DecisionMatrix", body, "PlanCoverageID");
            JsonObject off = new JsonObject();
            off.addProperty("IsDecisionMatrixEnabled", false);
            return held.size() > 0 ? held.get(held.size() - 1) : off;
        }
        JsonElement given = latest(b, "DecisionMatrix");
        if (given != null) {
            return given;
        }
        JsonObject request = requireRequest(b, body);
        JsonObject answer = new JsonObject();
        answer.addProperty("IsDecisionMatrixEnabled", request.has("DecisionMatrix") && request.get("DecisionMatrix").getAsBoolean());
        return answer;
    }

    private static JsonElement cancel(Backend b, JsonObject body) {
        JsonObject request = requireRequest(b, body);
        if ("Cancelled".equals(string(request, "Status"))) {
            throw new Backend.Failure("This request is already cancelled");
        }
        JsonObject changes = new JsonObject();
        changes.add(REQUEST_ID, request.get(REQUEST_ID));
        changes.addProperty("Status", "Cancelled");
        changes.addProperty("IsCancelable", false);
        changes.addProperty("IsReschedulable", false);
        if (body.has("Remarks")) {
            changes.add("Remarks", body.get("Remarks"));
        }
        JsonObject stored = b.update(REQUESTS, REQUEST_ID, changes);
        log(b, stored.get(REQUEST_ID).getAsInt(), "Cancelled");
        return stored.deepCopy();
    }

    /** Copies what the app sent onto the request it names and logs the change; what the request allows stays the server's. */
    private static JsonObject change(Backend b, JsonObject body, String what) {
        requireRequest(b, body);
        JsonObject sent = body.deepCopy();
        sent.remove("IsCancelable");
        sent.remove("IsReschedulable");
        JsonObject stored = b.update(REQUESTS, REQUEST_ID, sent);
        log(b, stored.get(REQUEST_ID).getAsInt(), what);
        return stored.deepCopy();
    }

    private static JsonElement addIssues(Backend b, JsonObject body) {
        JsonObject request = requireRequest(b, body);
        JsonArray issues = request.has("Issues") && request.get("Issues").isJsonArray()
                ? request.getAsJsonArray("Issues") : new JsonArray();
        if (body.has("Issues") && body.get("Issues").isJsonArray()) {
            issues.addAll(body.getAsJsonArray("Issues"));
        }
        request.add("Issues", issues);
        if (body.has("Description")) {
            request.add("Description", body.get("Description"));
        }
        log(b, request.get(REQUEST_ID).getAsInt(), "Issues added");
        return request.deepCopy();
    }

    private static JsonElement priceCard(Backend b, JsonObject body) {
        for (JsonObject card : b.collection("PriceCard")) {
            if (sameInt(card, body, "ProductSubCategoryID") && sameInt(card, body, "BrandID")) {
                JsonObject answer = new JsonObject();
                answer.add("priceCard", card.deepCopy());
                return answer;
            }
        }
        throw new Backend.Failure("No price card for this product");
    }

    /** Stores the rating on the request and on its latest log entry that asks for one. */
    private static JsonElement rate(Backend b, JsonObject body) {
        JsonObject request = requireRequest(b, body);
        if (!body.has("Rating") || body.get("Rating").getAsFloat() <= 0) {
            throw new Backend.Failure("Please give a rating");
        }
        int rating = Math.round(body.get("Rating").getAsFloat());
        request.addProperty("Rating", rating);
        if (body.has("Feedback")) {
            request.add("Feedback", body.get("Feedback"));
        }
        if (body.has("UserProblems")) {
            request.add("UserProblems", body.get("UserProblems"));
        }
        List<JsonObject> logs = logsOf(b, request.get(REQUEST_ID).getAsInt());
        for (int i = logs.size() - 1; i >= 0; i--) {
            JsonObject info = logs.get(i).getAsJsonObject("displayInfo");
            if (info.has("showRating") && info.get("showRating").getAsBoolean()) {
                logs.get(i).addProperty("rating", rating);
                break;
            }
        }
        return null;
    }

    /** Keeps what the app submitted for a request (documents, attachments) and logs it. */
    private static JsonElement submitted(Backend b, Backend.Call call, String what) {
        JsonObject record = new JsonObject();
        record.addProperty("raw", call.rawBody);
        b.add("SubmittedDocuments", "SubmittedDocumentID", record);
        if (call.body.has(REQUEST_ID) && b.find(REQUESTS, REQUEST_ID, call.body.get(REQUEST_ID).getAsInt()) != null) {
            log(b, call.body.get(REQUEST_ID).getAsInt(), what);
        }
        return null;
    }

    /** A new log entry becomes the current step; the ones before it are done. */
    static void log(Backend b, int requestId, String text) {
        for (JsonObject earlier : logsOf(b, requestId)) {
            earlier.addProperty("state", 1);
        }
        JsonObject log = new JsonObject();
        log.addProperty(REQUEST_ID, requestId);
        log.addProperty("createdDate", now());
        log.addProperty("state", 2);
        log.addProperty("rating", 0);
        JsonObject info = new JsonObject();
        info.addProperty("displayText", text);
        info.addProperty("status", text);
        log.add("displayInfo", info);
        b.add(LOGS, "TrackLogID", log);
    }

    static List<JsonObject> logsOf(Backend b, int requestId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject log : b.collection(LOGS)) {
            if (log.get(REQUEST_ID).getAsInt() == requestId) {
                out.add(log);
            }
        }
        return out;
    }

    static JsonObject requireRequest(Backend b, JsonObject body) {
        JsonObject request = body.has(REQUEST_ID) ? b.find(REQUESTS, REQUEST_ID, body.get(REQUEST_ID).getAsString()) : null;
        if (request == null) {
            throw new Backend.Failure("No such service request");
        }
        return request;
    }

    /** The records whose field equals the body's (all of them when the body does not say). */
    static JsonArray matching(Backend b, String collection, JsonObject body, String field) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : b.collection(collection)) {
            if (!body.has(field) || !o.has(field) || sameInt(o, body, field)) {
                out.add(o);
            }
        }
        return b.list(out);
    }

    static JsonElement one(Backend b, String collection, String field, JsonObject body) {
        JsonObject found = body.has(field) ? b.find(collection, field, body.get(field).getAsString()) : null;
        if (found == null) {
            throw new Backend.Failure("Nothing found");
        }
        return found.deepCopy();
    }

    /** The record last put in the collection, or nothing. */
    static JsonElement latest(Backend b, String collection) {
        List<JsonObject> all = b.collection(collection);
        return all.isEmpty() ? null : all.get(all.size() - 1).deepCopy();
    }

    static boolean sameInt(JsonObject a, JsonObject b, String field) {
        return a.has(field) && b.has(field) && a.get(field).getAsInt() == b.get(field).getAsInt();
    }

    static int intOf(JsonObject o, String field, int fallback) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsInt() : fallback;
    }

    static String string(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : null;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US).format(new Date());
    }
}
