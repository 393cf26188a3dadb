/*
 * Runs a startup flow of network checks: app config, the GetOpAccInfo check, external user info,
 * consumer access token and temporary consumer. From the stored Config and preferences it then
 * decides whether the view shows content, hides its loading state or closes. Each tracked request
 * adds its web-work key to pendingRequests, and onSuccess, onFailure and onError remove it, so
 * idle-gated routing waits for every tracked answer. Results go into AlrelioPref and ConfigStore,
 * where later routing reads them back. One chain: checkAppVersion, GetOpAccInfo,
 * fetchExternalUserInfo, fetchConsumerAccessToken, close.
 */
package app.splash;

import android.content.Context;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import api.DataManager;

import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.ArrayList;
import java.util.HashMap;

import app.address2.AddressPresenter;

import app.config.AppConfigLoader;

import oneplus.consumer.android.R;

import app.common.AlrelioApi;
import app.common.ConsumerRequestParams;
import app.common.DeviceCheckHolder;

import config.AppConfig;

import storage.ConfigStore;

import logging.Logger;

import io.reactivex.rxjava3.disposables.Disposable;

import alrelio.android.consumer.data.models.Config;
import alrelio.android.consumer.data.models.Consumer;
import alrelio.android.consumer.data.models.LegalConfigWrapperList;
import alrelio.android.consumer.data.models.TempConsumer;
import alrelio.android.consumer.webservice.model.AlrelioResponse;
import alrelio.base.sdk.android.AppState;
import alrelio.base.sdk.android.qualifiers.BaseSdkApplicationContext;
import alrelio.base.sdk.android.scopes.BaseSdkActivityScope;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;
import alrelio.base.sdk.data.AlrelioPref;
import alrelio.base.sdk.util.ReadDeviceUtils;

@BaseSdkActivityScope
public class SplashPresenter extends SplashBasePresenter {
    /**
     * Cached login config. It is filled lazily from the ConfigStore key appConfig or replaced by a
     * getAppConfig response, and it may be null, in which case routing does nothing.
     */
    private Config config;
    private final Context context;
    /**
     * Keys of tracked requests still in flight. remove(Object) drops one occurrence, so a key
     * added twice needs two answers. Removing keys that were never added, such as
     * submitActivationData, has no effect.
     */
    private ArrayList<String> pendingRequests = new ArrayList<>();
    private final PlanTypeContractView view;
    private final AlrelioPref prefs;

    SplashPresenter(
        DataManager dataManager,
        SchedulerProvider schedulerProvider,
        BaseView view,
        @BaseSdkApplicationContext Context context,
        AlrelioPref prefs
    ) {
        super(dataManager, schedulerProvider, view, context);
        this.context = context;
        // The cast throws ClassCastException unless the injected BaseView also implements
        // PlanTypeContractView.
        this.view = (PlanTypeContractView) view;
        this.prefs = prefs;
    }

    public void submitActivation(HashMap<String, Object> body) {
        // Mutates the caller's map, and TimeSinceBoot falls back to 0 when TotalBootTime was never
        // stored. This request is not added to pendingRequests, so its answer never holds up
        // routing.
        body.put("TimeSinceBoot", ConfigStore.getInt("TotalBootTime", 0));
        AlrelioApi.request("submitActivationData", dataManager.submitActivationData(body), schedulerProvider, this);
    }

    public void updatePushToken(HashMap<String, Object> map) {
        // Also untracked. A success triggers subscribePushToken.
        AlrelioApi.request("updatePushToken", dataManager.setDeviceToken(map), schedulerProvider, this);
    }

    public void routeAfterConfig() {
        routeToNextScreen();
    }

    public void routeToNextScreen() {
        // With country selection on, a restorable login passes the stored currentCountryCode to
        // showError and then shows content. Otherwise an empty title means showLoading and a
        // non-empty one means showContent.
        if (AppConfig.COUNTRY_SELECTION_ENABLED) {
            if (ConsumerRequestParams.restoreLoginState(prefs)) {
                view.showError((String) ConfigStore.get("currentCountryCode"));
                view.showContent();
            } else if (TextUtils.isEmpty(view.getTitle())) {
                view.showLoading();
            } else {
                view.showContent();
            }
        } else {
            routeIfIdle();
        }
    }

    void routeByLoginConfig() {
        // Reloaded from ConfigStore only when the field is null; if it is still null, no routing
        // happens.
        if (config == null) config = (Config) ConfigStore.get("appConfig");
        if (config != null) {
            if (!isAppVersionSupported(config))
                view.showEmptyState();
            else if (
                !TextUtils.isEmpty(config.getLoginType())
            ) {
                // Login types other than NONE and OTP fall through with no view call.
                if (
                    config
                        .getLoginType()
                        .equalsIgnoreCase("NONE")
                ) {
                    // Example: loginType none, no stored TempAuth and challengeType CAPTCHA lead
                    // to hideLoading. Once handleTempConsumerResponse stores a non-empty TempAuth,
                    // the same config closes the view.
                    if (
                        TextUtils.isEmpty(prefs.getString("TempAuth")) &&
                        (
                            TextUtils.isEmpty(
                                config.getChallengeType()
                            ) ||
                            config
                                .getChallengeType()
                                .equalsIgnoreCase(
                                    "CAPTCHA"
                                )
                        )
                    ) {
                        view.hideLoading();
                    } else view.close();
                } else if (
                    config
                        .getLoginType()
                        .equalsIgnoreCase("OTP")
                ) {
                    view.close();
                }
            } else {
                view.close();
            }
        }
    }

    public void routeIfIdle() {
        if (pendingRequests.isEmpty()) {
            routeByLoginConfig();
        }
    }

    public void checkAppVersion() {
        if (this.config == null)
            this.config = (Config) ConfigStore.get("appConfig");
        if (config != null) {
            // An unsupported version stops the chain here; otherwise the GetOpAccInfo check
            // starts.
            if (!isAppVersionSupported(config)) {
                view.showEmptyState();
            } else {
                fetchOpAccInfo();
            }
        }
    }

    public void fetchAppConfig() {
        // onSuccess and onError clear this entry only when the result arrives under the key
        // getAppConfig.
        pendingRequests.add("getAppConfig");
        Logger.debug("Config Start Count " + pendingRequests.size());
        new AppConfigLoader(context, this).fetchAppConfig();
    }

    public void launchSupportFlow() {
        // Untracked: this AddressPresenter has no listener and is not in pendingRequests, so
        // nothing here waits for its country fetch.
        AddressPresenter addressPresenter = new AddressPresenter(context, prefs);
        addressPresenter.setListener(null);
        addressPresenter.fetchCountries(null);
    }

    void requestExternalUserInfo() {
        pendingRequests.add("fetchExternalUserInfo");
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", prefs.getString("ssoAccessToken"));
        map.put("packageName", "oneplus.consumer.android");
        // Success is handled by handleConsumerResponse; an error only runs continueIfIdle.
        compositeDisposable.add(AlrelioApi.request("fetchExternalUserInfo", dataManager.getExternalConsumer(map), schedulerProvider, this, compositeDisposable));
    }

    public void fetchLegalConfigs(String countryCode, String app) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("CountryCode", countryCode);
        map.put("app", app);
        // Untracked. On success the configs are stored in ConfigStore under LegalConfigs.
        compositeDisposable.add(AlrelioApi.request("getApplicationLegalConfigs", dataManager.getLegalConfigs(map), schedulerProvider, this, compositeDisposable));
    }

    void fetchOpAccInfo() {
        pendingRequests.add("GetOpAccInfo");
        // handleOpAccInfoResult removes this key, because no onSuccess, onFailure or onError call
        // carries it.
        DeviceCheckHolder.NO_OP.checkAppStatus(context, "oneplus.consumer.android", pendingRequests, this::handleOpAccInfoResult);
    }

    void requestConsumerAccessToken() {
        pendingRequests.add("fetchConsumerAccessToken");
        HashMap<String, Object> map = new HashMap<>();
        map.put("ExternalAccessToken", prefs.getString("ssoAccessToken"));
        // Called only from handleConsumerResponse. Success reaches handleAccessTokenResponse.
        compositeDisposable.add(AlrelioApi.request("fetchConsumerAccessToken", dataManager.getTokenFromCookie(map), schedulerProvider, this, compositeDisposable));
    }

    public void fetchTempConsumer(String captchaResponse, AppCompatActivity mContext) {
        pendingRequests.add("getTempConsumer");
        // onSuccess and onError hide the progress directly; onFailure hides it only through
        // continueIfIdle, once no other request is pending.
        view.showProgress();
        HashMap<String, Object> params = new HashMap<>();
        params.put("DeviceType", "android");
        params.put("FirstRegisteredFrom", context.getString(R.string.rest_client_app_name));
        // An empty captcha is left out; a non-empty one is sent under both captcha and
        // challengeResponse.
        if (!TextUtils.isEmpty(captchaResponse)) {
            params.put("captcha", captchaResponse);
            params.put("challengeResponse", captchaResponse);
        }
        params.put("identifier", ReadDeviceUtils.getInstance(mContext, prefs).getDeviceSerial(prefs));
        Disposable subscription = AlrelioApi.request("getTempConsumer", dataManager.initializeTempConsumerSession(params), schedulerProvider, this);
        compositeDisposable.add(subscription);
    }

    @Override
    public void onError(String webWorkType, Throwable caught, HashMap<String, Object> extras) {
        // Removed before dispatch so continueIfIdle and routing see the reduced count.
        pendingRequests.remove(webWorkType);
        switch (webWorkType) {
            case "fetchConsumerAccessToken":
            case "fetchExternalUserInfo":
                continueIfIdle();
                break;
            case "getAppConfig":
                // Without offline mode, a toast is the only outcome. With it, a previously stored
                // appConfig lets routing go on, and without one the same toast shows.
                if (!AppState.isOfflineActiveInApp()) view.showToastMessage(context.getString(R.string.please_connect_to_internet), true);
                else {
                    Config appConfig = (Config) ConfigStore.get("appConfig");
                    if (appConfig != null)
                        routeByLoginConfig();
                    else view.showToastMessage(context.getString(R.string.please_connect_to_internet), true);
                }
                break;
            case "getTempConsumer":
                view.hideProgress();
                showConnectionError(caught);
                continueIfIdle();
                break;
            default:
                // Errors for submitActivationData, updatePushToken, getApplicationLegalConfigs and
                // any other key go to the base presenter.
                super.onError(webWorkType, caught, extras);
        }
    }

    @Override
    public void onFailure(
        String webWorkType,
        AlrelioResponse failedResponse,
        HashMap<String, Object> extras
    ) {
        // Every failure removes its key and then runs continueIfIdle, whatever the key.
        pendingRequests.remove(webWorkType);
        switch (webWorkType) {
            case "getTempConsumer":
                view.showToastMessage(failedResponse.getMsg(), true);
                break;
            case "submitActivationData":
                // Stores isSuccess() of the failed response as the server reported it.
                saveWarrantyRegistration(failedResponse);
                break;
        }
        continueIfIdle();
    }

    @Override
    public void onSuccess(
        String webWorkType,
        AlrelioResponse succeededResponse,
        HashMap<String, Object> extras
    ) {
        // Unlike the failure paths, success does not call continueIfIdle. Each handler decides the
        // next step, and keys not listed are ignored.
        pendingRequests.remove(webWorkType);
        switch (webWorkType) {
            case "fetchConsumerAccessToken":
                handleAccessTokenResponse(succeededResponse);
                break;
            case "updatePushToken":
                subscribePushToken();
                break;
            case "fetchExternalUserInfo":
                handleConsumerResponse(succeededResponse);
                break;
            case "getAppConfig":
                handleConfigResponse(succeededResponse);
                break;
            case "submitActivationData":
                saveWarrantyRegistration(succeededResponse);
                break;
            case "getApplicationLegalConfigs":
                handleLegalConfigsResponse(succeededResponse);
                break;
            case "getTempConsumer":
                view.hideProgress();
                handleTempConsumerResponse(succeededResponse);
                break;
        }
    }

    public void ensurePendingList() {
        if (pendingRequests == null) {
            pendingRequests = new ArrayList<>();
        }
    }

    private void saveWarrantyRegistration(AlrelioResponse response) {
        prefs.putBoolean("WarrantyRegisteredOnServer", response.isSuccess());
    }

    private void handleLegalConfigsResponse(AlrelioResponse connResponse) {
        // The data must be a LegalConfigWrapperList, or the cast throws.
        ConfigStore.put("LegalConfigs", ((LegalConfigWrapperList) connResponse.getData()).getLegalConfigs());
    }

    private void showConnectionError(Throwable t) {
        view.showToastMessage(context.getString(R.string.please_make_sure_connected_to_internet), true);
    }

    private void continueIfIdle() {
        // Hides progress without the error toast, and only when no tracked request remains.
        if (pendingRequests.size() == 0) hideLoading(false);
    }

    private void handleConfigResponse(AlrelioResponse connResponse) {
        // A response with null data sets config to null, so routeByLoginConfig reloads it from
        // ConfigStore. The country list is stored only when data exists.
        if (connResponse != null) config = (Config) connResponse.getData();
        if (connResponse != null && connResponse.getData() != null)
            ConfigStore.put("ConfigCountryData", ((Config) connResponse.getData()).getCountryDatalist());
        routeAfterConfig();
    }

    private void subscribePushToken() {
        // Runs after updatePushToken succeeds, so the new token is stored in prefs for the next
        // update, not the one just sent.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(this::handlePushTokenResult);
    }

    private void updatePushTokenForConsumer(Consumer consumer) {
        String refreshedToken = prefs.getString("pushToken");
        Logger.debug("firebase token for sso available = " + !TextUtils.isEmpty(refreshedToken));
        // Example: a stored token with consumer ID 0 sends nothing; the same token with ID 57
        // sends one updatePushToken request.
        if (!TextUtils.isEmpty(refreshedToken) && consumer.getConsumerID() > 0) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("DeviceToken", refreshedToken);
            params.put("DeviceType", "android");
            params.put("ConsumerID", consumer.getConsumerID());
            updatePushToken(params);
        }
    }

    private void handleConsumerResponse(AlrelioResponse connResponse) {
        ConsumerRequestParams.saveExternalConsumerPrefs((Consumer) connResponse.getData(), prefs);
        // A linked consumer missing either an AccessToken or a consumer ID triggers the token
        // request; every other case closes the view.
        if (
            ConsumerRequestParams.isConsumerLinked(prefs) &&
            (
                TextUtils.isEmpty(prefs.getString("AccessToken")) ||
                prefs.getConsumerID() == 0
            )
        )
            requestConsumerAccessToken();
        else view.close();
    }

    private void handleAccessTokenResponse(AlrelioResponse connResponse) {
        // Progress is hidden first, so an unsuccessful or empty response leaves the view open with
        // no message.
        hideLoading(false);
        if (connResponse.getData() != null && connResponse.isSuccess()) {
            Consumer consumer = (Consumer) connResponse.getData();
            ConsumerRequestParams.saveConsumerToPref(consumer, prefs);
            updatePushTokenForConsumer(consumer);
            view.close();
        }
    }

    private void handleTempConsumerResponse(AlrelioResponse connResponse) {
        if (connResponse.getData() != null) {
            TempConsumer tempConsumer = (TempConsumer) connResponse.getData();
            prefs.putInt("TempConsumerID", tempConsumer.getTempConsumerID());
            prefs.putString("TempAuth", tempConsumer.getTempAuth());
        }
        // Routing runs even without data. A non-empty TempAuth saved here makes the NONE login
        // branch close the view instead of hiding its loading state.
        routeIfIdle();
    }

    // Compares this build's version code with the minimum version the config allows.
    private boolean isAppVersionSupported(Config config) {
        // Example: a config minimum of 140 or 142 passes, while 143 fails and leads callers to
        // showEmptyState.
        return 142 >= config.getAndroidMinVersion();
    }

    private void handleOpAccInfoResult(Boolean isValid) {
        pendingRequests.remove("GetOpAccInfo");
        // isValid is unboxed, so the callback must deliver a non-null Boolean. false closes the
        // view without fetching user info.
        if (isValid) {
            requestExternalUserInfo();
        } else view.close();
    }

    private void handlePushTokenResult(Task<String> task) {
        // A failed fetch is logged and leaves any earlier stored pushToken in place; an empty
        // token never overwrites it either.
        if (!task.isSuccessful()) {
            Logger.error("Fetching FCM registration token failed", task.getException());
            return;
        }
        String token = task.getResult();
        if (!TextUtils.isEmpty(token)) prefs.putString("pushToken", token);
    }

    private void hideLoading(boolean showError) {
        // All shown callers pass false, so this class never shows the generic error toast.
        if (view != null) {
            view.hideProgress();
            if (showError)
                view.showToastMessage(context.getString(R.string.something_went_wrong), true);
        }
    }
}
