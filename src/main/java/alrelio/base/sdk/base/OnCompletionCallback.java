package alrelio.base.sdk.base;

import android.os.Bundle;

import java.util.HashMap;

/**
 * Told when an SDK flow (diagnosis, mirror test) finishes, when its session expires, and of the
 * analytics events it raises on the way.
 */
public interface OnCompletionCallback {
    void onComplete(int resultCode, String message, String referenceId, HashMap<String, Object> params,
                    Bundle bundle, int requestCode);

    void onAccessTokenExpired(int requestCode);

    void sendAnalyticsEvent(String eventName, HashMap<String, Object> params, int requestCode);
}
