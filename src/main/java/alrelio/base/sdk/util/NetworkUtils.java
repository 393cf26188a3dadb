package alrelio.base.sdk.util;

import android.net.Uri;
import android.text.TextUtils;

/**
 * Checks on addresses the app is given.
 */
public final class NetworkUtils {
    private NetworkUtils() {
    }

    /** An http or https address with a host. */
    public static boolean isValidHttpUrl(String url) {
        if (TextUtils.isEmpty(url)) return false;
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        return ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) && !TextUtils.isEmpty(uri.getHost());
    }
}
