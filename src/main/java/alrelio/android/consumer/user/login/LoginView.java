package alrelio.android.consumer.user.login;

import alrelio.android.consumer.data.ExternalConsumer;
import alrelio.base.sdk.base.contract.BaseView;

/**
 * The SSO authorize screen (SSOAlrelioAuthorizeActivity) as LoginPresenter2 drives it: the external
 * account's details, then Home once the consumer's token is in.
 */
public interface LoginView extends BaseView {

    void showConsumerInfo(ExternalConsumer consumer);

    void navigateToHome();

    void showProgress();

    void hideProgress();

    void showToastMessage(String message, boolean isError);
}
