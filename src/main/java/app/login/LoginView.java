/*
 * Callbacks LoginPresenter uses to drive the OTP screen; progress and toasts come from BaseView,
 * these report code sent, result, resend permission, new or existing consumer, and going home.
 */
package app.login;

import java.util.HashMap;

import alrelio.android.consumer.data.models.Consumer;
import alrelio.android.consumer.data.models.ConsumerAuth;
import alrelio.base.sdk.base.contract.BaseView;

public interface LoginView extends BaseView
{
    void showNewConsumer(ConsumerAuth consumerAuth);

    void showOtpSent(boolean isVoiceOtp);

    void showConsumerProfile(Consumer consumer, HashMap<String, Object> metaData);

    void showOtpResult(int consumerID, boolean isSuccess, String errorMessage);

    void hideOtpInput();

    void navigateToHome();

    void setAllowResend(boolean allowResend);
}
