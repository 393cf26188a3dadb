/*
 * Static helpers assign a LoginPresenter and a ReadDeviceUtils directly into an OTPActivity's
 * presenter and deviceUtils fields, so those fields must stay non-private.
 */
package alrelio.android.consumer.user.loginOTP;

import app.login.LoginPresenter;

import alrelio.base.sdk.util.ReadDeviceUtils;

public final class OTPActivityMembersInjector {
    public static void injectOtpManager(OTPActivity instance, LoginPresenter otpManager) {
        instance.presenter = otpManager;
    }

    public static void injectDeviceUtils(OTPActivity instance, ReadDeviceUtils deviceUtils) {
        instance.deviceUtils = deviceUtils;
    }
}
