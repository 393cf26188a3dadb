package com.google.android.recaptcha;

/**
 * Stand-in (see Recaptcha): the action a token is asked for.
 */
public final class RecaptchaAction {
    public static final RecaptchaAction LOGIN = new RecaptchaAction("login");

    private final String action;

    private RecaptchaAction(String action) {
        this.action = action;
    }

    public String getAction() {
        return action;
    }
}
