/*
 * Fetches the app config over the network and, when a response arrives, stores it and updates
 * country and festive-background settings before telling the caller. The constructor pulls the
 * data source, scheduler provider and preferences from the application's component. fetchAppConfig
 * then starts the request with this object as the listener, and AlrelioApi calls back onSuccess,
 * onFailure or onError. A successful response with data first goes through a background step that
 * writes the config to ConfigStore. Back on the main thread, a "checkVersion" event is published
 * and the optional callback receives onSuccess.
 */
package app.config;

import android.annotation.SuppressLint;
import android.content.Context;

import java.util.HashMap;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import api.DataManager;
import api2.AppConfigCallback;
import app.common.AppConfigHelper;
import app.common.AlrelioApi;
import app.common.DisposableManager;

import storage.ConfigStore;

import alrelio.android.consumer.android.AlrelioApp;
import alrelio.android.consumer.data.models.Config;
import alrelio.android.consumer.webservice.model.AlrelioResponse;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;
import alrelio.base.sdk.data.AlrelioPref;
import alrelio.base.sdk.util.ActivityUtilsKt;

/**
 * Loads the app config through AlrelioApi and passes only "getAppConfig" results on to an optional
 * callback. It is itself the callback handed to AlrelioApi.
 */
public class AppConfigLoader implements AppConfigCallback {

    /**
     * These stay null unless the constructor found the device online and every dependency present,
     * and fetchAppConfig checks them before doing anything.
     */
    private AlrelioPref alrelioPref;
    private AppConfigCallback callback;
    private DataManager remoteDataSource;
    private SchedulerProvider schedulerProvider;

    /**
     * When the device is offline or any component dependency is missing, no field is set, so a
     * later fetchAppConfig sends no request and the callback is never called.
     */
    public AppConfigLoader(Context context) {
        if (ActivityUtilsKt.isNetworkOnline(context)) {
            if (((AlrelioApp) context.getApplicationContext()).getAppComponent() != null && ((AlrelioApp) context.getApplicationContext()).getAppComponent().getRemoteDataSource() != null
                    && ((AlrelioApp) context.getApplicationContext()).getAppComponent().getSchedulerProvider() != null && ((AlrelioApp) context.getApplicationContext()).getAppComponent().getAlrelioPref() != null) {
                remoteDataSource = ((AlrelioApp) context.getApplicationContext()).getAppComponent().getRemoteDataSource();
                schedulerProvider = ((AlrelioApp) context.getApplicationContext()).getAppComponent().getSchedulerProvider();
                alrelioPref = ((AlrelioApp) context.getApplicationContext()).getAppComponent().getAlrelioPref();
            }
        }
    }

    /**
     * Does the same setup as the one-argument constructor and adds the listener that receives the
     * filtered results.
     */
    public AppConfigLoader(Context context, AppConfigCallback callback) {
        this(context);
        this.callback = callback;
    }

    /**
     * Runs the config side effects on an IO thread and only then notifies the callback on the main
     * thread, so a listener reacting to onSuccess already finds the new config in ConfigStore.
     * When reached through fetchAppConfig, alrelioPref is set, because the constructor assigns it
     * together with the two fields that fetchAppConfig requires.
     */
    @SuppressLint("CheckResult")
    private void handleConfigResponse(String requestType, AlrelioResponse<Config> response, HashMap<String, Object> objectHashMap) {
        if (response.getData() != null) {
            Flowable.fromCallable(() -> {
                Config config = response.getData();
                ConfigStore.put("appConfig", config);

                AppConfigHelper.selectCountryByCode(AppConfigHelper.getCountryCodeOrLocale(false), false);
                AppConfigHelper.saveFestiveBackground(config.getFestiveConfig(), alrelioPref);

                return config;
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(config -> {
                        // Every BaseBindingActivity checks the new config's minimum version (onResume subscribes).
                        DisposableManager.publish("checkVersion", config);
                        notifySuccess(requestType, response, objectHashMap);
                    });
        } else {
            // A response without data skips storage and the version check but still reports
            // success.
            notifySuccess(requestType, response, objectHashMap);
        }
    }

    @Override
    public void deleteSubscriberOnComplete(String requestType, Disposable subscriber) {

    }

    /**
     * Session expiry is not forwarded to the callback.
     */
    @Override
    public void onSessionExpired() {

    }

    public void fetchAppConfig() {
        if (remoteDataSource != null && schedulerProvider != null) {
            AlrelioApi.request("getAppConfig", remoteDataSource.getAppConfig(), schedulerProvider, this);
        }
    }

    @Override
    public void onFailure(String requestType, AlrelioResponse response, HashMap<String, Object> objectHashMap) {
        // Results for other request types are dropped rather than forwarded.
        if ("getAppConfig".equals(requestType)) {
            if (callback != null) callback.onFailure(requestType, response, objectHashMap);
        }
    }

    @Override
    public void onSuccess(String requestType, AlrelioResponse response, HashMap<String, Object> objectHashMap) {
        if ("getAppConfig".equals(requestType)) {
            handleConfigResponse(requestType, response, objectHashMap);
        }
    }

    /**
     * Also called from handleConfigResponse, and a null callback makes it a no-op.
     */
    public void notifySuccess(String requestType, AlrelioResponse<Config> response, HashMap<String, Object> objectHashMap) {
        if (callback != null) callback.onSuccess(requestType, response, objectHashMap);
    }

    @Override
    public void onError(String requestType, Throwable t, HashMap<String, Object> objectHashMap) {
        if ("getAppConfig".equals(requestType)) {
            if (callback != null) callback.onError(requestType, t, objectHashMap);
        }
    }
}
