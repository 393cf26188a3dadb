/*
 * Builds the activation map for the warranty screen and keeps it in ConfigStore under "FirstBoot".
 * It then sends the map through AlrelioApi as "submitActivationData", with this presenter
 * receiving the callbacks. Success and failure replies both go through saveRegistrationResult,
 * which stores the outcome in preferences and tells the view. An error only tells the view false.
 * initialize starts an app config fetch when the screen sets up.
 */
package alrelio.android.consumer.warrantyregistration.warranty;

import android.content.Context;
import android.os.Build;

import java.util.HashMap;

import api.DataManager;

import app.common.AlrelioApi;

import app.config.AppConfigLoader;

import config.AppConfig;

import storage.ConfigStore;

import alrelio.android.consumer.webservice.model.AlrelioResponse;
import alrelio.base.sdk.android.qualifiers.BaseSdkApplicationContext;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;
import alrelio.base.sdk.data.AlrelioPref;
import alrelio.base.sdk.util.ReadDeviceUtils;

import contract.WarrantyRegistrationView;

/**
 * In this implementation of the {@link WarrantyRegistrationPresenter},
 * we extend {@link WarrantyRegistrationBasePresenter} and override base implementation of
 * {@link mvp.BasePresenter} and customize the implementation.
 */
public class WarrantyRegistrationPresenter extends WarrantyRegistrationBasePresenter {
    private final WarrantyRegistrationView view;
    private final AlrelioPref alrelioPref;

    /**
     * Constructor of the {@link WarrantyRegistrationPresenter}
     *
     * @param dataManager       of type {@link DataManager}
     * @param schedulerProvider of type {@link SchedulerProvider}
     * @param view              of type {@link BaseView}
     * @param context           of type {@link Context}
     * @param alrelioPref       of type {@link AlrelioPref}
     */
    WarrantyRegistrationPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
                                  BaseView view, @BaseSdkApplicationContext Context context, AlrelioPref alrelioPref) {
        super(dataManager, schedulerProvider, view, context);
        // Cast at construction, so the view passed in must implement WarrantyRegistrationView or a
        // ClassCastException is thrown.
        this.view = (WarrantyRegistrationView) view;
        this.alrelioPref = alrelioPref;
    }

    private void saveRegistrationResult(AlrelioResponse pAlrelioResponse) {
        // Written on every reply, true or false. The "WarrantyRegistration" key is only ever set
        // to true here and never cleared.
        alrelioPref.putBoolean("WarrantyRegisteredOnServer", pAlrelioResponse.isSuccess());
        // "WarrantyRegistration" is what the screen, the splash and the boot work read as registered (HomePresenter and
        // the first-boot presenter set it on success too).
        if (pAlrelioResponse.isSuccess()) {
            alrelioPref.putBoolean("WarrantyRegistration", true);
        }
        if (view != null) {
            view.onActivationResult(pAlrelioResponse.isSuccess());
        }
    }

    HashMap<String, Object> buildActivationData(Context context, String name, String mobile, String email) {
        // Whole seconds: for example, 5,999 ms becomes 5.
        Long currentUnixTimeStamp = System.currentTimeMillis() / 1000L;
        HashMap<String, Object> activationMap = ConfigStore.get("FirstBoot", null);
        // A stored map is reused with only the three device identifiers refreshed. Its name,
        // mobile, e-mail and activation date stay as first saved, and this call's form values are
        // not written into it.
        if (activationMap == null) {
            activationMap = new HashMap<>();
            activationMap.put("Brand", Build.BRAND);
            activationMap.put("Manufacturer", Build.MANUFACTURER);
            activationMap.put("Product", Build.PRODUCT);
            activationMap.put("Device", Build.DEVICE);
            activationMap.put("Model", Build.MODEL);
            activationMap.put("Serial", ReadDeviceUtils.getDeviceSerialOrId(alrelioPref));
            activationMap.put("ActivationDate", currentUnixTimeStamp);
            activationMap.put("ProductUniqueID", ReadDeviceUtils.getUniqueIDWithoutAskingPermission(context, alrelioPref));
            activationMap.put("AlternateUniqueKey", ReadDeviceUtils.getAlternateIMEIWithoutAskingPermission(context, alrelioPref));
            activationMap.put("DeviceID", ReadDeviceUtils.getAndroidID(context));
            activationMap.put("Name", name);
            activationMap.put("MobileNo", mobile);
            // The Email key exists only when one of the two flags is set. With the extended form
            // it may hold an empty string.
            if (AppConfig.emailRequired || AppConfig.extendedForm)
                activationMap.put("Email", email);
        } else {
            activationMap.put("Serial", ReadDeviceUtils.getDeviceSerialOrId(alrelioPref));
            activationMap.put("ProductUniqueID", ReadDeviceUtils.getUniqueIDWithoutAskingPermission(context, alrelioPref));
            activationMap.put("AlternateUniqueKey", ReadDeviceUtils.getAlternateIMEIWithoutAskingPermission(context, alrelioPref));
        }
        // Saved back in both branches, so the next call takes the reuse path.
        ConfigStore.put("FirstBoot", activationMap);
        return activationMap;
    }

    public void submitActivation(HashMap<String, Object> activationData) {
        // Adds TimeSinceBoot to the caller's map just before sending, using 0 when no
        // TotalBootTime is stored.
        activationData.put("TimeSinceBoot", ConfigStore.get("TotalBootTime", 0));
        AlrelioApi.request("submitActivationData",
                dataManager.captureBootData(activationData), schedulerProvider, this, activationData);
    }

    @Override
    public void onError(String apiName, Throwable error, HashMap<String, Object> data) {
        super.onError(apiName, error, data);
        if ("submitActivationData".equals(apiName)) {
            view.onActivationResult(false);
        }
    }

    @Override
    public void onFailure(String apiName, AlrelioResponse serverResponse, HashMap<String, Object> data) {
        if ("submitActivationData".equals(apiName)) {
            saveRegistrationResult(serverResponse);
        }
    }

    @Override
    public void onSuccess(String apiName, AlrelioResponse serverResponse, HashMap<String, Object> data) {
        if ("submitActivationData".equals(apiName)) {
            saveRegistrationResult(serverResponse);
        }
    }


    /**
     * Called once from the activity's initView.
     */
    public void initialize() {
        new AppConfigLoader(context).fetchAppConfig();
    }
}
