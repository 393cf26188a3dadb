package alrelio.android.consumer.user.login;

/**
 * Injection setter that assigns the presenter to SSOAlrelioAuthorizeActivity.
 */
public final class SsoAuthorizeActivityInjector {

    public static void injectPresenter(SSOAlrelioAuthorizeActivity loginActivity, LoginPresenter2 loginPresenter) {
        loginActivity.presenter = loginPresenter;
    }
}
