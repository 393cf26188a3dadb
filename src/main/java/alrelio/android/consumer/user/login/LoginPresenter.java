/*
 * Drives the login screen: it validates an email or mobile id, sends the OTP request and fetches
 * legal configs, reporting results through the LoginViewContract view. Requests go through
 * AlrelioApi.request with a string tag and this presenter as callback, and onSuccess, onFailure
 * and onError switch on the same tags, getOTP and getApplicationLegalConfigs, so a tag must match
 * its case exactly. Progress shown before a request is hidden again in each handled callback case.
 */
package alrelio.android.consumer.user.login;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import analytics.AnalyticsHelper;

import api.DataManager;


import java.util.HashMap;

import oneplus.consumer.android.R;

import alrelio.android.consumer.data.models.LegalConfigWrapperList;
import alrelio.android.consumer.webservice.model.AlrelioResponse;
import alrelio.base.sdk.android.qualifiers.BaseSdkApplicationContext;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;
import alrelio.base.sdk.data.AlrelioPref;
import alrelio.base.sdk.util.Optional;

import storage.ConfigStore;

import app.common.AlrelioApi;
import app.common.AppConfigHelper;
import app.common.AppUtils;

public class LoginPresenter extends AbstractLoginPresenter {

    /**
     * The constructor's baseView cast, kept so view-specific calls such as openOtpScreen and
     * showConsentTerms are available; it is null when baseView was null.
     */
    private final LoginViewContract loginView;

    private AlrelioPref pref;

    LoginPresenter(DataManager dataManager, BaseView baseView, SchedulerProvider schedulerProvider, @BaseSdkApplicationContext Context context, AnalyticsHelper analyticsHelper, AlrelioPref pref) {
        super(dataManager, schedulerProvider, baseView, context, analyticsHelper);
        // Throws ClassCastException at construction when a non-null baseView is not a
        // LoginViewContract.
        this.loginView = (LoginViewContract) baseView;
        this.pref = pref;

    }

    private String extractLoginId(HashMap<String, Object> params) {

        String id = "";

        if (params != null) {
            boolean isEmail = (Boolean) Optional.orElse(params.get("isEmailBasedLogin"), false).get();

            AppUtils.setEmailLogin(pref, isEmail);

            if (isEmail) {
                id = params.containsKey("EmailID") ? Optional.orElse(params.get("EmailID"), "").get().toString() : id;
            } else {
                id = params.containsKey("MobileNo") ? Optional.orElse(params.get("MobileNo"), "").get().toString() : id;
            }
        }

        return id;
    }

    /**
     * A null view skips everything, including storing the configs; otherwise the received legal
     * config list goes into ConfigStore under LegalConfigs before the consent terms are shown.
     */
    private void handleLegalConfigs(AlrelioResponse<LegalConfigWrapperList> response) {

        if (loginView == null) {
            return;
        }

        loginView.hideProgress();
        ConfigStore.put("LegalConfigs", response.getData().getLegalConfigs());
        loginView.showConsentTerms();
    }

    /**
     * Transport-level OTP error: progress is hidden, the attempt is logged and a generic message
     * shown; the server's own message is used only by handleOtpFailure.
     */
    private void handleOtpError(String id) {
        loginView.hideProgress();
        logLoginEvent(false, id);
        loginView.showToastMessage(context.getString(R.string.something_went_wrong), true);
    }

    private void handleOtpFailure(String id, String msg) {
        loginView.hideProgress();
        loginView.showToastMessage(msg, true);
        logLoginEvent(false, id);
    }

    /**
     * The only OTP path that opens the OTP screen, after progress is hidden.
     */
    private void handleOtpSuccess(String id) {
        loginView.hideProgress();
        logLoginEvent(true, id);
        loginView.openOtpScreen();
    }

    /**
     * Sends the log_in_sign_up analytics event; the bundle carries the country code, or its
     * default from AppConfigHelper, and the phone code.
     */
    void logLoginEvent(boolean isSuccess, String id) {

        final Bundle bundle = new Bundle();
        bundle.putString("country_code", AppConfigHelper.getCountryCodeOrDefault());
        bundle.putString("phone_code", AppConfigHelper.getPhoneCode());
        analyticsHelper.logEvent("log_in_sign_up", bundle);
    }

    /**
     * Shows progress, then requests the app's legal configs for the given country and app code
     * under tag getApplicationLegalConfigs; the disposable joins compositeDisposable inherited
     * from BasePresenter.
     */
    void fetchLegalConfigs(String countryCode, String appCode) {

        loginView.showProgress();
        HashMap<String, Object> params = new HashMap<>();
        params.put("CountryCode", countryCode);
        params.put("app", appCode);
        compositeDisposable.add(AlrelioApi.request("getApplicationLegalConfigs", dataManager.getLegalConfigs(params), schedulerProvider, this));

    }

    public void requestOtp(String id, String captchaToken, boolean isEmailFlow) {

        if (loginView == null)
            return;

        // Email ids are rejected only when empty, mobile ids by length through
        // AppConfigHelper.isMobileLengthAllowed; either error shows a message without progress or
        // a request.
        if (isEmailFlow && TextUtils.isEmpty(id)) {
            loginView.showErrorMessage(R.string.email_notValid);
        } else if (!isEmailFlow && !AppConfigHelper.isMobileLengthAllowed(id.length())) {
            loginView.showErrorMessage(R.string.mobile_notValid);
        } else {
            HashMap<String, Object> params = new HashMap<>();
            if (isEmailFlow) {
                params.put("emailID", id);
            } else {
                params.put("mobileNo", id);
                params.put("phoneCode", AppConfigHelper.getPhoneCode());
            }

            // The captcha is sent only when a token exists; a null or empty token leaves the key
            // out.
            if (!TextUtils.isEmpty(captchaToken)) {
                params.put("captcha", captchaToken);
            }

            loginView.showProgress();

            // Trace params copy the request fields plus the isEmailBasedLogin flag that
            // extractLoginId reads from the callbacks' params. Example: mobile 5550100 with no
            // captcha gives {isEmailBasedLogin=false, mobileNo=5550100, phoneCode=the app phone
            // code}.
            HashMap<String, Object> traceParams = new HashMap<>();
            traceParams.put("isEmailBasedLogin", isEmailFlow);
            traceParams.putAll(params);

            compositeDisposable.add(AlrelioApi.request("getOTP", dataManager.requestOTP(AppConfigHelper.getConsumerServiceUrl(), params), schedulerProvider, this, traceParams));
        }
    }

    @Override
    public void onError(String tag, Throwable e, HashMap<String, Object> params) {
        // Unlisted tags fall through the switch, but super.onError still runs for every tag
        // afterwards.
        switch (tag) {
            case "getOTP":
                String id = extractLoginId(params);

                handleOtpError(id);
                break;
            case "getApplicationLegalConfigs":
                // A failed legal config load still shows the consent terms, just without new
                // configs in ConfigStore.
                loginView.hideProgress();
                loginView.showConsentTerms();
                break;
        }

        super.onError(tag, e, params);

    }

    @Override
    public void onFailure(String tag, AlrelioResponse response, HashMap<String, Object> params) {
        // Unlike onError, no superclass handler is called here; unlisted tags do nothing.
        switch (tag) {
            case "getOTP":
                String id = extractLoginId(params);

                handleOtpFailure(id, response.getMsg());
                break;
            case "getApplicationLegalConfigs":
                if (loginView == null) {
                    return;
                }

                loginView.hideProgress();
                loginView.showToastMessage(context.getString(R.string.something_went_wrong), true);
                loginView.showConsentTerms();
                break;
        }
    }

    @Override
    public void onSuccess(String tag, AlrelioResponse response, HashMap<String, Object> params) {
        // Routed by tag; the OTP case ignores the response body and uses only the id recovered
        // from params.
        switch (tag) {
            case "getOTP":
                String id = extractLoginId(params);
                handleOtpSuccess(id);
                break;
            case "getApplicationLegalConfigs":
                handleLegalConfigs(response);
                break;
        }
    }
}
