package yc;

import com.google.gson.JsonObject;

/**
 * The account SDK's biz_content: the common device and app fields plus each call's own, sent as one
 * JSON string (toString).
 */
public class CommonParams {
    private final JsonObject json = new JsonObject();

    public void put(String key, String value) {
        json.addProperty(key, value);
    }

    public void addProperty(String key, String value) {
        json.addProperty(key, value);
    }

    public void addProperty(String key, Boolean value) {
        json.addProperty(key, value);
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
