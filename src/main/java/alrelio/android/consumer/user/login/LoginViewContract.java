package alrelio.android.consumer.user.login;

import alrelio.base.sdk.base.contract.BaseView;

/**
 * What LoginPresenter drives on the login screen (LoginActivity): the input error, the consent
 * text once the legal configs are in, and the OTP screen once the OTP is sent.
 */
public interface LoginViewContract extends BaseView {

    void showErrorMessage(int error);

    void showConsentTerms();

    void openOtpScreen();

    void showProgress();

    void hideProgress();

    void showToastMessage(String message, boolean isLongTime);
}
