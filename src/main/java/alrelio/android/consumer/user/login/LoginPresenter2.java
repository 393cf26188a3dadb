/*
 * Drives login after an external SSO sign-in. fetchExternalUserInfo sends the stored
 * ssoAccessToken to get the external consumer. handleExternalUserInfo saves that consumer and,
 * when it is linked but has no stored session, requests a consumer access token with the same SSO
 * token. A successful token response saves the consumer, registers the push token, starts a
 * legal-config request and navigates home. Every response arrives at onSuccess, onFailure or
 * onError and is routed by the endpoint tag given to AlrelioApi.request. Progress is shown when a
 * request starts and hidden in showError or handleLegalConfigs.
 */
package alrelio.android.consumer.user.login;

import android.content.Context;
import android.text.TextUtils;


import java.util.HashMap;

import oneplus.consumer.android.R;

import api.DataManager;
import app.common.AppConfigHelper;
import app.common.ConsumerRequestParams;
import app.common.AlrelioApi;
import storage.ConfigStore;
import logging.Logger;

import alrelio.android.consumer.data.models.Consumer;
import alrelio.android.consumer.data.models.LegalConfigWrapperList;
import alrelio.android.consumer.webservice.model.AlrelioResponse;
import alrelio.base.sdk.android.qualifiers.BaseSdkApplicationContext;
import alrelio.base.sdk.android.scopes.BaseSdkActivityScope;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;
import alrelio.base.sdk.data.AlrelioPref;
import alrelio.base.sdk.util.Optional;

@BaseSdkActivityScope
public class LoginPresenter2 extends AbstractBasicLoginPresenter {

    private final AlrelioPref prefs;
    /**
     * Cast from baseView, so the view must implement LoginView. A null baseView leaves this null,
     * which the null checks below guard against.
     */
    private final LoginView loginView;

    public LoginPresenter2(DataManager dataManager, SchedulerProvider schedulerProvider, BaseView baseView, @BaseSdkApplicationContext Context context, AlrelioPref prefs) {
        super(dataManager, schedulerProvider, baseView, context);
        this.loginView = (LoginView) baseView;
        this.prefs = prefs;
    }

    private void fetchLegalConfigs(String countryCode, String appName) {
        loginView.showProgress();
        HashMap<String, Object> params = new HashMap<>();
        params.put("CountryCode", countryCode);
        params.put("app", appName);
        compositeDisposable.add(AlrelioApi.request("getApplicationLegalConfigs", dataManager.getLegalConfigs(params), schedulerProvider, this));
    }

    private void handleExternalUserInfo(AlrelioResponse<Consumer> response) {
        ConsumerRequestParams.saveExternalConsumerPrefs(response.getData(), prefs);
        // A linked consumer without a stored session needs a fresh access token
        final boolean isConsumerPrefAvailable = ConsumerRequestParams.isConsumerLinked(prefs) && (TextUtils.isEmpty(prefs.getString("AccessToken")) || (prefs.getConsumerID() == 0));
        if (isConsumerPrefAvailable) {
            fetchConsumerAccessToken();
        } else {
            // Passing false only hides the progress indicator; the response message is not
            // toasted.
            showError(response.getMsg(), false);
            loginView.showConsumerInfo(response.getData().getExternalConsumerDetails());
        }
    }

    private void handleConsumerAccessToken(AlrelioResponse<Consumer> response) {
        showError(response.getMsg(), false);
        if (response.getData() != null && response.isSuccess()) {
            Consumer consumer = response.getData();
            ConsumerRequestParams.saveConsumerToPref(consumer, prefs);
            registerPushToken(consumer);
            // Starts before navigateToHome and does not wait, so the legal configs can arrive
            // after the home screen opens. This request shows progress again, and
            // handleLegalConfigs hides it.
            fetchLegalConfigs(AppConfigHelper.getCountryCodeOrDefault(), context.getString(R.string.rest_client_app_name));

            loginView.navigateToHome();
        }
    }

    private void handleLegalConfigs(AlrelioResponse<LegalConfigWrapperList> response) {
        if (loginView != null) {
            loginView.hideProgress();
            // The configs are stored under the LegalConfigs key only while a view is attached.
            ConfigStore.put("LegalConfigs", response.getData().getLegalConfigs());
        }

    }

    private void showError(String message, boolean shouldShowDefaultMessage) {
        if (loginView != null) {
            loginView.hideProgress();
            if (shouldShowDefaultMessage) {
                // Chooses between message and the something_went_wrong string, using
                // String::isEmpty as the test. onError passes null as the message.
                loginView.showToastMessage(Optional.orElse(message, context.getString(R.string.something_went_wrong), String::isEmpty).get(), true);
            }
        }
    }

    void fetchExternalUserInfo() {
        loginView.showProgress();
        HashMap<String, Object> params = new HashMap<>();
        params.put("token", prefs.getString("ssoAccessToken"));
        // The package name is a fixed string and is not read from the running app's context.
        params.put("packageName", "com.example.consumer.android");
        compositeDisposable.add(AlrelioApi.request("fetchExternalUserInfo", dataManager.getExternalConsumer(params), schedulerProvider, this));
    }

    void fetchConsumerAccessToken() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("ExternalAccessToken", prefs.getString("ssoAccessToken"));
        compositeDisposable.add(AlrelioApi.request("fetchConsumerAccessToken", dataManager.getTokenFromCookie(params), schedulerProvider, this));
    }

    @Override
    public void onError(String endpoint, Throwable throwable, HashMap<String, Object> params) {
        super.onError(endpoint, throwable, params);
        // The superclass handler runs first. The toast then uses the fallback text, because there
        // is no server message.
        showError(null, true);
    }

    @Override
    public void onSuccess(String endpoint, AlrelioResponse response, HashMap<String, Object> params) {
        // Cases must match the endpoint strings given to AlrelioApi.fetch exactly. Any other
        // endpoint is ignored.
        switch (endpoint) {
            case "fetchExternalUserInfo":
                handleExternalUserInfo(response);
                break;
            case "fetchConsumerAccessToken":
                handleConsumerAccessToken(response);
                break;
            case "getApplicationLegalConfigs":
                handleLegalConfigs(response);
        }
    }

    @Override
    public void onFailure(String endpoint, AlrelioResponse response, HashMap<String, Object> params) {
        // Applies to every endpoint, including updatePushToken, so a failed push-token update also
        // toasts its message.
        showError(response.getMsg(), true);
    }

    private void registerPushToken(Consumer consumer) {
        String token = prefs.getString("pushToken");
        Logger.debug("firebase token for sso =" + token);
        // Skipped when there is no stored push token or when the consumer ID is zero or negative.
        if (!TextUtils.isEmpty(token) && consumer.getConsumerID() > 0) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("DeviceToken", token);
            params.put("DeviceType", "android");
            params.put("ConsumerID", consumer.getConsumerID());
            updatePushToken(params);
        }
    }

    /**
     * A success for this request reaches onSuccess under "updatePushToken", which the switch does
     * not handle, so the result is dropped.
     */
    private void updatePushToken(HashMap<String, Object> params) {
        // Unlike the other requests, this one is not added to compositeDisposable.
        AlrelioApi.request("updatePushToken", dataManager.setDeviceToken(params), schedulerProvider, this);
    }
}
