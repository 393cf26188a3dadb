package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * The sign-in, account and profile endpoints, answered from what the server holds.
 * <ul>
 * <li>Sign-in: Consumer/requestOTP issues a one-time code per contact ("otps": Contact, OTP; a test
 * reads the code there as the SMS would bring it); consumer/verifyOTPAndCreateConsumer checks it
 * against the one issued, then signs in the contact's consumer ("consumers", shared with
 * CoreEndpoints) or creates one, or lists the contact's accounts when it has several;
 * consumer/verifyTokenAndCreateConsumer creates a new account for a contact verified before;
 * Consumer/clearSession ends the session ("sessions"); Consumer/forget deletes the account with its
 * sessions and saved addresses.</li>
 * <li>Store staff ("storeUsers", which a test adds: EmailID, Password, PartnerServiceLocationID):
 * users/findLoggedInUser finds one by email, users/verifyOtpOrPassword checks the password and
 * issues a staff session ("storeSessions").</li>
 * <li>Saved addresses ("addresses", ConsumerFavouritelocation/*) and documents ("documentTypes",
 * "userDocuments", Documents/*).</li>
 * <li>The account SDK's gateway (com/ixlalor/accountsdk): v2/oauth/token issues client tokens;
 * v2/api/router answers by the form's "method" from the accounts it holds ("sdkAccounts": token,
 * userId, userName, email, mobile, authApp), which a test adds as the SDK's web login page (not
 * rebuilt) would have signed them in.</li>
 * </ul>
 */
public final class UserEndpoints {
    private static final SecureRandom RANDOM = new SecureRandom();

    public static void register(Backend b) {
        b.route("Consumer/requestOTP", call -> requestOtp(b, call.body));
        b.route("consumer/verifyOTPAndCreateConsumer", call -> verifyOtp(b, call.body));
        b.route("consumer/verifyTokenAndCreateConsumer", call -> createForVerifiedContact(b, call.body));
        b.route("Consumer/clearSession", call -> clearSession(b, call.body));
        b.route("Consumer/forget", call -> forget(b, call.body));
        b.route("users/findLoggedInUser", call -> storeUser(b, call.body));
        b.route("users/verifyOtpOrPassword", call -> storeLogin(b, call.body));
        b.route("ConsumerFavouritelocation/getUserLocations", call -> b.list(matching(b, "addresses", "ConsumerID", consumerId(call.body))));
        b.route("ConsumerFavouritelocation/addLocation", call -> addLocation(b, call.body));
        b.route("ConsumerFavouritelocation/updateLocation", call -> b.update("addresses", "ConsumerFavouriteLocationID", withPostcode(call.body)).deepCopy());
        b.route("ConsumerFavouritelocation/deleteAddress", call -> deleteLocation(b, call.body));
        b.route("Documents/retrieveDocs", call -> documents(b, call.body));
        b.route("Documents/addDocsForDS", call -> addDocuments(b, call.rawBody));
        b.routeRaw("v2/oauth/token", call -> oauthToken(b, call));
        b.routeRaw("v2/api/router", call -> router(b, call));
    }

    /** The contact an OTP is for: a linked account's reference, an email, or phone code and number. */
    private static String contact(Backend b, JsonObject body) {
        String reference = string(body, "customerReferenceID");
        if (reference != null) {
            JsonObject consumer = b.find("consumers", "CustomerReferenceID", reference);
            if (consumer == null) {
                throw new Backend.Failure("No account found");
            }
            return "ref:" + reference;
        }
        String email = string(body, "emailID");
        if (email != null) {
            return "email:" + email.trim().toLowerCase();
        }
        String mobile = string(body, "mobileNo");
        if (mobile == null || mobile.isEmpty()) {
            throw new Backend.Failure("Mobile number or email is required");
        }
        return "mobile:" + string(body, "phoneCode") + "-" + mobile;
    }

    private static JsonElement requestOtp(Backend b, JsonObject body) {
        String contact = contact(b, body);
        JsonObject otp = new JsonObject();
        otp.addProperty("Contact", contact);
        otp.addProperty("OTP", String.format("%06d", RANDOM.nextInt(1_000_000)));
        synchronized (b) {
            b.remove("otps", "Contact", contact);
            b.collection("otps").add(otp);
        }
        // The sign-in reply's shape (ConsumerAuth): ContactVerificationPresenter goes on only when data comes.
        JsonObject sent = new JsonObject();
        sent.addProperty("AllowResend", true);
        return sent;
    }

    /** The consumers whose contact this is (by reference, email, or phone code and number). */
    private static List<JsonObject> consumersOf(Backend b, String contact) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : b.collection("consumers")) {
            if (contact.equals("ref:" + string(c, "CustomerReferenceID"))
                    || contact.equals("email:" + (string(c, "EmailID") == null ? null : string(c, "EmailID").toLowerCase()))
                    || contact.equals("mobile:" + string(c, "PhoneCode") + "-" + string(c, "MobileNo"))) {
                out.add(c);
            }
        }
        return out;
    }

    private static JsonElement verifyOtp(Backend b, JsonObject body) {
        String contact = contact(b, body);
        JsonObject issued = b.find("otps", "Contact", contact);
        if (issued == null || !issued.get("OTP").getAsString().equals(string(body, "OTP"))) {
            throw new Backend.Failure("Invalid OTP");
        }
        b.remove("otps", "Contact", contact);
        b.collection("verifiedContacts").add(contactRecord(contact));
        List<JsonObject> accounts = consumersOf(b, contact);
        if (accounts.size() > 1) {
            JsonObject auth = new JsonObject();
            JsonArray linked = new JsonArray();
            for (JsonObject c : accounts) {
                JsonObject e = new JsonObject();
                e.addProperty("CustomerReferenceID", string(c, "CustomerReferenceID"));
                e.addProperty("MobileNo", string(c, "MobileNo"));
                e.addProperty("PhoneCode", string(c, "PhoneCode"));
                e.addProperty("EmailID", string(c, "EmailID"));
                linked.add(e);
            }
            auth.add("ExistingContact", linked);
            return auth;
        }
        boolean isNew = accounts.isEmpty();
        JsonObject consumer = isNew ? newConsumer(b, body) : accounts.get(0);
        return signIn(b, consumer, isNew);
    }

    private static JsonObject contactRecord(String contact) {
        JsonObject record = new JsonObject();
        record.addProperty("Contact", contact);
        return record;
    }

    private static JsonElement createForVerifiedContact(Backend b, JsonObject body) {
        String contact = contact(b, body);
        if (b.find("verifiedContacts", "Contact", contact) == null) {
            throw new Backend.Failure("Please verify the OTP first");
        }
        return signIn(b, newConsumer(b, body), true);
    }

    private static JsonObject newConsumer(Backend b, JsonObject body) {
        JsonObject consumer = new JsonObject();
        consumer.addProperty("MobileNo", string(body, "mobileNo"));
        consumer.addProperty("PhoneCode", string(body, "phoneCode"));
        consumer.addProperty("EmailID", string(body, "emailID"));
        consumer.addProperty("IsNew", true);
        JsonObject stored = b.add("consumers", "ConsumerID", consumer);
        stored.addProperty("CustomerReferenceID", "ref-" + stored.get("ConsumerID").getAsString());
        return stored;
    }

    private static JsonElement signIn(Backend b, JsonObject consumer, boolean isNew) {
        String token = UUID.randomUUID().toString();
        JsonObject session = new JsonObject();
        session.addProperty("Authorization", token);
        session.addProperty("ConsumerID", consumer.get("ConsumerID").getAsInt());
        b.collection("sessions").add(session);
        JsonObject auth = new JsonObject();
        auth.addProperty("ConsumerID", consumer.get("ConsumerID").getAsInt());
        auth.addProperty("IsNew", isNew);
        auth.addProperty("Authorization", token);
        auth.addProperty("AllowResend", false);
        auth.addProperty("Redirect", false);
        return auth;
    }

    private static JsonElement clearSession(Backend b, JsonObject body) {
        String token = string(body, "accessToken");
        if (token == null || !b.remove("sessions", "Authorization", token)) {
            throw new Backend.Failure("No such session");
        }
        return null;
    }

    /** Deletes the account the body names ("consumerID"), with its sessions and saved addresses. */
    private static JsonElement forget(Backend b, JsonObject body) {
        String id = string(body, "consumerID");
        if (id == null || !b.remove("consumers", "ConsumerID", id)) {
            throw new Backend.Failure("No such consumer");
        }
        b.collection("sessions").removeIf(s -> id.equals(string(s, "ConsumerID")));
        b.collection("addresses").removeIf(a -> id.equals(string(a, "ConsumerID")));
        return null;
    }

    /** The store user ("storeUsers", whom a test adds) with that EmailID, without the password. */
    private static JsonElement storeUser(Backend b, JsonObject body) {
        JsonObject user = b.find("storeUsers", "EmailID", string(body, "EmailID"));
        if (user == null) {
            throw new Backend.Failure("No user with this email");
        }
        JsonObject out = user.deepCopy();
        out.remove("Password");
        return out;
    }

    /** The password check of a store user: a new staff session token ("id"). */
    private static JsonElement storeLogin(Backend b, JsonObject body) {
        JsonObject user = b.find("storeUsers", "EmailID", string(body, "EmailID"));
        if (user == null || !string(user, "Password").equals(string(body, "Password"))) {
            throw new Backend.Failure("Wrong email or password");
        }
        JsonObject session = new JsonObject();
        session.addProperty("id", UUID.randomUUID().toString());
        session.addProperty("EmailID", string(user, "EmailID"));
        b.collection("storeSessions").add(session);
        return session.deepCopy();
    }

    private static JsonElement addLocation(Backend b, JsonObject body) {
        if (string(body, "ConsumerID") == null || string(body, "Address") == null) {
            throw new Backend.Failure("ConsumerID and Address are required");
        }
        return b.add("addresses", "ConsumerFavouriteLocationID", withPostcode(body)).deepCopy();
    }

    /** The app sends the code as Zipcode and Pincode; the server keeps and answers it as Postcode too. */
    private static JsonObject withPostcode(JsonObject address) {
        String code = string(address, "Zipcode") != null ? string(address, "Zipcode") : string(address, "Pincode");
        if (code != null) {
            address.addProperty("Postcode", code);
        }
        return address;
    }

    private static JsonElement deleteLocation(Backend b, JsonObject body) {
        String id = string(body, "ConsumerFavouriteLocationID");
        if (id == null || !b.remove("addresses", "ConsumerFavouriteLocationID", id)) {
            throw new Backend.Failure("No address found");
        }
        return null;
    }

    /** Each document type ("documentTypes": Title, Hint, DocumentID) with the consumer's uploads of it and a slot for one more. */
    private static JsonElement documents(Backend b, JsonObject body) {
        String consumerId = consumerId(body);
        JsonArray out = new JsonArray();
        for (JsonObject type : b.collection("documentTypes")) {
            JsonObject doc = type.deepCopy();
            JsonArray mine = new JsonArray();
            for (JsonObject d : b.collection("userDocuments")) {
                if (consumerId.equals(string(d, "ConsumerID")) && string(d, "DocumentID").equals(string(type, "DocumentID"))) {
                    mine.add(d.deepCopy());
                }
            }
            // The type's own slot, without an image, is where the app adds one more.
            JsonObject slot = new JsonObject();
            slot.addProperty("DocumentID", string(type, "DocumentID"));
            slot.addProperty("DocumentType", string(type, "Title"));
            mine.add(slot);
            doc.add("UserDocuments", mine);
            out.add(doc);
        }
        return out;
    }

    private static JsonElement addDocuments(Backend b, String rawBody) {
        JsonArray added = new JsonArray();
        for (JsonElement e : JsonParser.parseString(rawBody).getAsJsonArray()) {
            JsonObject sent = e.getAsJsonObject();
            JsonObject doc = new JsonObject();
            doc.addProperty("ConsumerID", string(sent, "ConsumerID"));
            doc.addProperty("DocumentID", string(sent, "DocumentID"));
            doc.addProperty("DocumentType", string(sent, "Type"));
            doc.addProperty("ImageUrl", string(sent, "FilePath"));
            added.add(b.add("userDocuments", "ConsumerDocumentID", doc).deepCopy());
        }
        return added;
    }

    private static List<JsonObject> matching(Backend b, String name, String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : b.collection(name)) {
            if (value.equals(string(o, field))) {
                out.add(o);
            }
        }
        return out;
    }

    private static String consumerId(JsonObject body) {
        String id = string(body, "ConsumerID");
        if (id == null) {
            id = string(body, "consumerID");
        }
        if (id == null) {
            throw new Backend.Failure("ConsumerID is required");
        }
        return id;
    }

    private static String string(JsonObject body, String name) {
        JsonElement e = body.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static JsonElement oauthToken(Backend b, Backend.Call call) {
        if (!"client_credentials".equals(call.form("grant_type")) || call.form("client_id") == null) {
            JsonObject refused = new JsonObject();
            refused.addProperty("error", "invalid_client");
            return refused;
        }
        JsonObject token = new JsonObject();
        token.addProperty("client_id", call.form("client_id"));
        token.addProperty("access_token", UUID.randomUUID().toString());
        b.add("sdkClientTokens", "id", token);
        JsonObject reply = new JsonObject();
        reply.addProperty("access_token", token.get("access_token").getAsString());
        reply.addProperty("expires_in", 7200);
        return reply;
    }

    private static JsonElement router(Backend b, Backend.Call call) {
        // An unknown client token is refused with 401, as the real gateway does: that is what makes the SDK's
        // authenticator fetch one from v2/oauth/token and send the call again. Every call must come signed.
        if (b.find("sdkClientTokens", "access_token", String.valueOf(call.form("access_token"))) == null) {
            throw new Backend.Status(401, fail("CLIENT_TOKEN_INVALID", "Invalid client token"));
        }
        if (call.form("sign") == null) {
            return fail("SIGN_MISSING", "The request is not signed");
        }
        JsonObject biz = JsonParser.parseString(String.valueOf(call.form("biz_content"))).getAsJsonObject();
        String token = biz.has("token") && !biz.get("token").isJsonNull() ? biz.get("token").getAsString() : null;
        JsonObject account = token == null ? null : b.find("sdkAccounts", "token", token);
        String method = String.valueOf(call.form("method"));
        if (account == null && !method.equals("router.mapping.gateway")) {
            return fail("SERVICE_AUTH_TOKEN_INVALID", "The account token is invalid");
        }
        switch (method) {
            case "user.get.internal": {
                JsonObject bean = account.deepCopy();
                bean.remove("authApp");
                bean.remove("id");
                return ok(bean);
            }
            case "account.mob.token.exchange": {
                String fresh = UUID.randomUUID().toString();
                account.addProperty("token", fresh);
                JsonObject bean = new JsonObject();
                bean.addProperty("token", fresh);
                return ok(bean);
            }
            case "account.mob.token.auth": {
                JsonObject bean = new JsonObject();
                bean.addProperty("token", token);
                bean.addProperty("userId", account.has("userId") ? account.get("userId").getAsString() : null);
                bean.add("authApp", account.has("authApp") ? account.get("authApp").deepCopy() : new JsonArray());
                return ok(bean);
            }
            case "sdk.heytap.authlogin": {
                String pkg = biz.get("packageName").getAsString();
                JsonArray apps = account.has("authApp") ? account.getAsJsonArray("authApp") : new JsonArray();
                if (!apps.contains(new JsonPrimitive(pkg))) {
                    apps.add(pkg);
                }
                account.add("authApp", apps);
                String hepToken = "hep-" + UUID.randomUUID();
                account.addProperty("hepToken:" + pkg, hepToken);
                return ok(new JsonPrimitive(hepToken));
            }
            default:
                return fail("METHOD_NOT_FOUND", "No such method: " + method);
        }
    }

    private static JsonObject ok(JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("ret", "1");
        reply.add("data", data);
        return reply;
    }

    private static JsonObject fail(String code, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("ret", "0");
        reply.addProperty("errCode", code);
        reply.addProperty("errMsg", message);
        return reply;
    }

    private UserEndpoints() {
    }
}
