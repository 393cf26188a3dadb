package com.google.android.recaptcha;

import android.app.Application;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for Google's reCAPTCHA Enterprise client (com.google.android.recaptcha), a service that
 * can't be had here. Only the members the app calls (captcha/CaptchaHelper): the client is made for
 * any site key; an empty key fails as the real one does.
 */
public final class Recaptcha {

    public static Task<RecaptchaTasksClient> getTasksClient(Application application, String siteKey) {
        if (siteKey == null || siteKey.isEmpty()) {
            return Tasks.forException(new IllegalArgumentException("no reCAPTCHA site key"));
        }
        return Tasks.forResult(new RecaptchaTasksClient(siteKey));
    }

    private Recaptcha() {
    }
}
