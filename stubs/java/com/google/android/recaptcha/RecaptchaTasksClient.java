package com.google.android.recaptcha;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in (see Recaptcha): every execution passes and yields a token that names the site key and
 * the action, which the stand-in backend receives with the OTP request.
 */
public class RecaptchaTasksClient {
    private final String siteKey;

    RecaptchaTasksClient(String siteKey) {
        this.siteKey = siteKey;
    }

    public Task<String> executeTask(RecaptchaAction action) {
        return Tasks.forResult("standin-recaptcha:" + siteKey + ":" + action.getAction());
    }
}
