package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.UUID;

/**
 * The calls the app makes at its start, answered from what the backend holds: the app config and
 * the legal configs (as a test or the launcher stored them), the guest session, the push token,
 * the consumer's profile, the external sign-in's consumer and the warranty activation.
 *
 * <p>Collections: "appConfig" (the last one stored is the config), "legalConfigs",
 * "tempConsumers" (id TempConsumerID), "deviceTokens", "consumers" (id ConsumerID),
 * "activations" (id ActivationID); "Country" (CountryID, with its CountryConfig) is what a test puts in.
 */
public final class CoreEndpoints {
    private CoreEndpoints() {
    }

    public static void register(Backend b) {
        b.route("Consumer/appConfig", call -> appConfig(b));
        b.route("Consumer/getApplicationLegalConfigs", call -> legalConfigs(b));
        b.route("Consumer/getCountries", call -> countries(b, call.body));
        b.route("TempConsumer/initialize", call -> tempConsumer(b, call.body));
        b.route("Consumer/setDeviceToken", call -> deviceToken(b, call.body));
        b.route("consumer/fetch", call -> consumer(b, call.body));
        b.route("consumer/update", call -> updateConsumer(b, call.body));
        b.route("Consumer/getExternalConsumer", call -> consumerWith(b, "ExternalToken", call.string("token")));
        b.route("Consumer/getTokenFromCookie",
                call -> consumerWith(b, "ExternalToken", call.string("ExternalAccessToken")));
        b.route("Consumer/submitActivationData",
                call -> b.add("activations", "ActivationID", call.body));
    }

    /** Stores the app config that Consumer/appConfig answers with (the launcher's and tests' way in). */
    public static JsonObject putAppConfig(Backend b, JsonObject config) {
        List<JsonObject> configs = b.collection("appConfig");
        synchronized (b) {
            configs.add(config.deepCopy());
        }
        return config;
    }

    private static JsonElement appConfig(Backend b) {
        List<JsonObject> configs = b.collection("appConfig");
        synchronized (b) {
            if (configs.isEmpty()) {
                throw new Backend.Failure("No app config");
            }
            return configs.get(configs.size() - 1).deepCopy();
        }
    }

    private static JsonElement legalConfigs(Backend b) {
        JsonObject wrapper = new JsonObject();
        wrapper.add("LegalConfigs", b.list(b.collection("legalConfigs")));
        return wrapper;
    }

    /** The asked country (specificCountryID) with its config, as the address form reads it; refused when none is held. */
    private static JsonElement countries(Backend b, JsonObject body) {
        JsonObject country = b.find("Country", "CountryID", body.has("specificCountryID") ? body.get("specificCountryID").getAsInt() : 0);
        if (country == null) {
            throw new Backend.Failure("No such country");
        }
        JsonObject wrapper = new JsonObject();
        wrapper.add("Countries", b.list(List.of(country)));
        return wrapper;
    }

    /** A guest session: a new temporary consumer with its own auth token. */
    private static JsonElement tempConsumer(Backend b, JsonObject body) {
        JsonObject record = body.deepCopy();
        record.addProperty("TempAuth", UUID.randomUUID().toString());
        return b.add("tempConsumers", "TempConsumerID", record);
    }

    /**
     * The consumer's push token (DeviceToken, DeviceType, ConsumerID): a consumer has one, so a new
     * token replaces the old. A consumer id of 0 or none is refused.
     */
    private static JsonElement deviceToken(Backend b, JsonObject body) {
        if (string(body, "DeviceToken") == null) {
            throw new Backend.Failure("DeviceToken is required");
        }
        String consumer = string(body, "ConsumerID");
        if (consumer == null || Integer.parseInt(consumer) <= 0) {
            throw new Backend.Failure("ConsumerID is required");
        }
        synchronized (b) {
            b.remove("deviceTokens", "ConsumerID", consumer);
            b.collection("deviceTokens").add(body.deepCopy());
        }
        return null;
    }

    private static JsonElement consumer(Backend b, JsonObject body) {
        JsonObject stored = b.find("consumers", "ConsumerID", consumerId(body));
        if (stored == null) {
            throw new Backend.Failure("No consumer found");
        }
        return stored.deepCopy();
    }

    /** Copies the sent fields onto the stored consumer (updateObj when the app nests them there). */
    private static JsonElement updateConsumer(Backend b, JsonObject body) {
        JsonObject changes = body.has("updateObj") && body.get("updateObj").isJsonObject()
                ? body.getAsJsonObject("updateObj").deepCopy() : body.deepCopy();
        changes.remove("updateObj");
        // The profile screens send camelCase keys (name, emailID, …); the consumer is kept under
        // the server's names (Name, EmailID, …), as the app reads it back.
        JsonObject named = new JsonObject();
        for (java.util.Map.Entry<String, JsonElement> e : changes.entrySet()) {
            String key = e.getKey();
            named.add(Character.toUpperCase(key.charAt(0)) + key.substring(1), e.getValue());
        }
        changes = named;
        changes.remove("ConsumerID");
        changes.addProperty("ConsumerID", consumerId(body));
        return b.update("consumers", "ConsumerID", changes).deepCopy();
    }

    private static JsonElement consumerWith(Backend b, String field, String value) {
        JsonObject stored = value == null ? null : b.find("consumers", field, value);
        if (stored == null) {
            throw new Backend.Failure("No consumer found");
        }
        return stored.deepCopy();
    }

    /** The app sends the id as ConsumerID or consumerID. */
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
}
