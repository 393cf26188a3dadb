/*
 * Presenter for the settings screen that sends logout and push-token requests through
 * AlrelioApi.request and routes both results back by tag. The "clearSessionLogout" tag is the only
 * one that reaches the view's onLogoutSuccess. It does so on both success and failure;
 * "updatePushToken" results only hide progress.
 */
package app.profile.settings;

import android.content.Context;

import analytics.AnalyticsHelper;

import app.common.AppUtils2;
import app.common.AlrelioApi;

import api.DataManager;

import java.util.HashMap;

import alrelio.android.consumer.webservice.model.AlrelioResponse;
import alrelio.base.sdk.android.qualifiers.BaseSdkApplicationContext;
import alrelio.base.sdk.android.scopes.BaseSdkActivityScope;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;
import alrelio.base.sdk.data.AlrelioPref;

@BaseSdkActivityScope
public class SettingsPresenter extends SettingsPresenterBase  {

    LogoutView view;

    private final AlrelioPref pref;

    /**
     * The view passed in must implement LogoutView, since it is cast here; any other BaseView
     * throws ClassCastException at construction.
     */
    SettingsPresenter(DataManager dataManager, BaseView mView, SchedulerProvider schedulerProvider, @BaseSdkApplicationContext Context context, AnalyticsHelper analyticsTracker, AlrelioPref pref) {
        super(dataManager, schedulerProvider, mView, context, analyticsTracker);
        this.view = (LogoutView) mView;
        this.pref = pref;
    }

    void logout(){
        HashMap<String, Object> requestHashMap = new HashMap<>();
        // The server session is named by the stored "AccessToken".
        requestHashMap.put("accessToken", pref.getString("AccessToken"));
        view.showProgress();
        // The tag string is the key onSuccess and onFailure match on, so it must stay identical in
        // all three places.
        compositeDisposable.add(AlrelioApi.request("clearSessionLogout", dataManager.clearSession(requestHashMap), schedulerProvider, this));
    }

    /**
     * Sends an empty DeviceToken with DeviceType android for the given consumer and shows no
     * progress; its reply reaches the callbacks under "updatePushToken".
     */
    public void unregisterPushToken(int consumerId) {
        HashMap<String, Object> requestHashMap = new HashMap<>();
        requestHashMap.put("DeviceToken", "");
        requestHashMap.put("DeviceType", "android");
        requestHashMap.put("ConsumerID", consumerId);
        compositeDisposable.add(AlrelioApi.request("updatePushToken", dataManager.setDeviceToken(requestHashMap), schedulerProvider, this));
    }

    @Override
    public void onFailure(String tag, AlrelioResponse response, HashMap<String, Object> requestData) {
        view.hideProgress();
        // The local logout goes ahead even when the server call fails.
        if ("clearSessionLogout".equals(tag)) {
            view.onLogoutSuccess();
        }
    }

    @Override
    public void onSuccess(String tag, AlrelioResponse response, HashMap<String, Object> requestData) {
        view.hideProgress();
        if("clearSessionLogout".equals(tag)){
            view.onLogoutSuccess();
        }
    }

    public void onStart() {

    }

    /**
     * Hands the injected prefs to AppUtils2.clearLoginPrefs; onStart above does nothing.
     */
    public void clearSavedSession() {
        AppUtils2.clearLoginPrefs(pref);
    }
}
