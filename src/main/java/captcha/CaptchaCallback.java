/*
 * Receives a reCAPTCHA outcome: success flag, token and error message.
 */
package captcha;

public interface CaptchaCallback {
    void onCaptchaResult(boolean isSuccess, String resultToken, String error);
}
