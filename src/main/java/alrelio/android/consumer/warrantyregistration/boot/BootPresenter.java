package alrelio.android.consumer.warrantyregistration.boot;

import android.content.Context;
import android.os.Build;

import java.util.HashMap;

import api.DataManager;

import app.common.AlrelioApi;

import config.AppConfig;

import storage.ConfigStore;

import alrelio.android.consumer.warrantyregistration.boot.view.BootView;
import alrelio.android.consumer.webservice.model.AlrelioResponse;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;
import alrelio.base.sdk.data.AlrelioPref;
import alrelio.base.sdk.util.ReadDeviceUtils;

/**
 * The older first-boot flow of FirstBootJob and FirstBootService (FirstBootWorker's presenter is its newer form).
 * They only make it, so it starts when made: the activation data kept at the first boot (or this boot's, kept for
 * the next try) goes to the server once, unless the server has it, and the view hears onBootComplete at the end,
 * with true while the device is still unregistered (the job then asks to run again).
 */
public class BootPresenter extends BaseBootPresenter {
    private final BootView view;
    private final AlrelioPref pref;

    public BootPresenter(AlrelioPref pref, DataManager dataManager, SchedulerProvider schedulerProvider, Context context,
                         BootView view) {
        super(dataManager, schedulerProvider, null, context);
        this.view = view;
        this.pref = pref;
        submitActivationData();
    }

    private void submitActivationData() {
        if (pref.getBoolean("WarrantyRegisteredOnServer")) {
            view.onBootComplete(false);
            return;
        }
        HashMap<String, Object> params = ConfigStore.get("FirstBoot", null);
        if (params == null) {
            params = new HashMap<>();
            params.put("ActivationDate", System.currentTimeMillis() / 1000);
            params.put("Manufacturer", Build.MANUFACTURER);
            params.put("Product", Build.PRODUCT);
            params.put("Device", Build.DEVICE);
            params.put("Model", Build.MODEL);
            params.put("DeviceID", ReadDeviceUtils.getAndroidID(context));
            ConfigStore.put("FirstBoot", params);
        }
        params.put("Serial", ReadDeviceUtils.getDeviceSerialOrId(pref));
        params.put("ProductUniqueID", ReadDeviceUtils.getUniqueIDWithoutAskingPermission(context, pref));
        params.put("AlternateUniqueKey", ReadDeviceUtils.getAlternateIMEIWithoutAskingPermission(context, pref));
        params.put("TimeSinceBoot", ConfigStore.get("TotalBootTime", 0));
        view.onLoadStarted();
        AlrelioApi.request("submitActivationData", dataManager.captureBootData(params), schedulerProvider, this, params);
    }

    /** The flags as the newer form keeps them. */
    private void handleRegistrationResponse(AlrelioResponse response, HashMap<String, Object> params) {
        if (params.get("Serial") != null && !params.get("Serial").equals("")) {
            pref.putBoolean("WarrantyRegisteredOnServer", response.isSuccess());
        }
        if (response.isSuccess() && (AppConfig.systemAppBuild || AppConfig.secondSystemAppBuild
                || AppConfig.thirdSystemAppBuild || AppConfig.registrationBuild)) {
            pref.putBoolean("WarrantyRegistration", true);
        }
        if (!response.isSuccess()) {
            view.onMessageReceived(response.getMsg(), true);
        }
        view.onBootComplete(!response.isSuccess());
    }

    @Override
    public void onSuccess(String apiName, AlrelioResponse response, HashMap<String, Object> params) {
        handleRegistrationResponse(response, params);
    }

    @Override
    public void onFailure(String apiName, AlrelioResponse response, HashMap<String, Object> params) {
        handleRegistrationResponse(response, params);
    }

    @Override
    public void onError(String apiName, Throwable t, HashMap<String, Object> params) {
        super.onError(apiName, t, params);
        pref.putBoolean("WarrantyRegisteredOnServer", false);
        view.onLoadFailed();
        view.onBootComplete(true);
    }
}
