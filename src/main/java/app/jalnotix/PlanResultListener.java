/*
 * Receives presenter outcomes as a request name plus a data map.
 */
package app.jalnotix;

import java.util.HashMap;

public interface PlanResultListener {
    void deliverResult(String key, HashMap<String, Object> dataBundle);
}
