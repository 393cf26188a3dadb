/*
 * Static setters that fill a LoginActivity's Glide request manager, presenter and preferences
 * fields; each call just assigns its argument to the matching field, so whatever is passed, null
 * included, is what the activity later reads.
 */
package alrelio.android.consumer.user.login;

import alrelio.base.sdk.data.AlrelioPref;

public final class LoginActivityInjector {
    public static void injectRequestManager(LoginActivity loginActivity, com.bumptech.glide.RequestManager glideRequestManager) {
        loginActivity.glideRequests = glideRequestManager;
    }

    public static void injectPresenter(LoginActivity loginActivity, LoginPresenter loginPresenter) {
        loginActivity.presenter = loginPresenter;
    }

    public static void injectPref(LoginActivity loginActivity, AlrelioPref alrelioPref) {
        loginActivity.alrelioPref = alrelioPref;
    }
}
