package alrelio.android.consumer.data;

import android.text.TextUtils;

import alrelio.base.sdk.data.AlrelioPref;

/**
 * The consumer's session as the background jobs of the older generation hold it (the first-boot
 * jobs only keep it; the diagnosis jobs send it with their results).
 */
public class SessionStore {
    private final AlrelioPref pref;

    public SessionStore(AlrelioPref pref) {
        this.pref = pref;
    }

    /** The signed-in consumer's access token, the one the app sends; null when signed out. */
    public String getSession() {
        String token = pref.getString("AccessToken");
        return TextUtils.isEmpty(token) ? null : token;
    }
}
