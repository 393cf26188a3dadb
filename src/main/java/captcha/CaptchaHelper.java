/*
 * Gets a reCAPTCHA login token and reports it through CaptchaCallback. The first call reads the
 * site key from manifest metadata, creates the tasks client asynchronously, caches it in a static
 * field, and then runs the LOGIN action. Later calls skip setup and run the action on the cached
 * client. Each path ends in exactly one callback: true with the token and an empty error, or false
 * with an empty token and the localized failure message.
 */
package captcha;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.google.android.recaptcha.Recaptcha;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.android.recaptcha.RecaptchaTasksClient;

import oneplus.consumer.android.R;

import alrelio.base.sdk.util.GeneralUtilsKt;

import logging.Logger;

public class CaptchaHelper {

    /**
     * Shared across all callers and activities. It stays null until client creation succeeds, so a
     * failed setup is tried again on the next call.
     */
    private static RecaptchaTasksClient client;

    public static void initCaptcha(final Activity activity, final CaptchaCallback callback) {
        // Initialize Recaptcha Client
        if (client == null) {
            // Get key from manifest
            ApplicationInfo info = GeneralUtilsKt.getApplicationInfoCompat(
                    activity.getPackageManager(),
                    activity.getPackageName(),
                    PackageManager.GET_META_DATA);

            // The key is read from manifest meta-data under "captcha_key".
            String key = info.metaData.getString("captcha_key");

            // Start Recaptcha
            Recaptcha.getTasksClient(activity.getApplication(), key)
                    .addOnSuccessListener((client) -> onClientReady(activity, callback, client))
                    .addOnFailureListener((e) -> {
                        // Logs the setup failure before the callback reports it.
                        onInitFailure(e);
                        callback.onCaptchaResult(false, "", activity.getString(R.string.failed_capcha_validation));
                    });
        } else {
            executeLoginAction(activity, callback);
        }
    }

    private static void executeLoginAction(Activity activity, CaptchaCallback callback) {
        // These listeners are bound to the activity, so the Tasks API removes them when that
        // activity stops. The setup listeners above are not bound this way.
        client.executeTask(RecaptchaAction.LOGIN)
                .addOnSuccessListener(activity, (resultCode) -> onTokenReceived(callback, activity, resultCode))
                .addOnFailureListener(activity, (e) -> {
                    onExecuteFailure(e);
                    callback.onCaptchaResult(false, "", activity.getString(R.string.failed_capcha_validation));
                });
    }

    private static void onClientReady(Activity activity, CaptchaCallback callback, RecaptchaTasksClient recaptchaTasksClient) {
        // Caches the client before running the action, so any later call goes straight to
        // executeLoginAction.
        client = recaptchaTasksClient;
        executeLoginAction(activity, callback);
    }

    private static void onTokenReceived(CaptchaCallback callback, Activity activity, String resultCode) {
        // A null or empty token counts as a failure and gets the same message as a task error.
        if (!TextUtils.isEmpty(resultCode)) {
            callback.onCaptchaResult(true, resultCode, "");
        } else {
            callback.onCaptchaResult(false, "", activity.getString(R.string.failed_capcha_validation));
        }
    }

    private static void onInitFailure(Exception e) {
        // Only logs; the caller's failure callback is sent separately.
        Logger.log("initCaptcha onFailure: " + e.getLocalizedMessage());
    }

    private static void onExecuteFailure(Exception e) {
        Logger.log("initializeRecaptchaClient onFailure: " + e.getLocalizedMessage());
    }
}
