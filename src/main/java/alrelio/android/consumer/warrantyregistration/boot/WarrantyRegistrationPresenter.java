/*
 * Submits the device's first boot activation data and turns the server's answer into preference
 * flags and a finished worker. saveFirstBootDate builds or reloads the "FirstBoot" parameters and
 * starts a retry timer that waits for the network. submitActivationData adds the accumulated boot
 * time and sends the parameters. Each callback path ends in FirstBootView.finishWork with success
 * or failure.
 */
package alrelio.android.consumer.warrantyregistration.boot;

import android.content.Context;
import android.os.Build;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import api.DataManager;

import app.common.AlrelioApi;

import config.AppConfig;

import alrelio.android.consumer.warrantyregistration.boot.view.FirstBootView;

import storage.ConfigStore;

import logging.Logger;

import alrelio.android.consumer.webservice.model.AlrelioResponse;
import alrelio.base.sdk.android.qualifiers.BaseSdkApplicationContext;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;
import alrelio.base.sdk.data.AlrelioPref;
import alrelio.base.sdk.util.ActivityUtilsKt;
import alrelio.base.sdk.util.ReadDeviceUtils;

public class WarrantyRegistrationPresenter extends BaseBootPresenter {

	private final AlrelioPref pref;
	private final FirstBootView view;

	/**
	 * The timer is static, so a timer started by any instance is the one the next cancel stops.
	 */
	private static Timer retryTimer;
	private int retriesLeft;

	WarrantyRegistrationPresenter(AlrelioPref pref,
								  DataManager dataManager,
								  SchedulerProvider schedulerProvider,
								  BaseView baseView,
								  @BaseSdkApplicationContext Context context) {
		super(dataManager, schedulerProvider, baseView,context);
		this.view = (FirstBootView) baseView;
		this.pref = pref;
	}

	/**
	 * On success this only stops the timer, because the request just sent will call finishWork
	 * through its callback and finishing here would report too early.
	 */
	private void cancelRetryTimer(boolean isSuccess) {
		Logger.debug("canceling timer");
		if (retryTimer != null) {
			retryTimer.cancel();
			retryTimer.purge();
		}
		retryTimer = null;
		if (isSuccess)
			return;

		view.finishWork(isSuccess);
	}

	private void handleRegistrationResponse(AlrelioResponse response,
											HashMap<String, Object> params) {
		// The server result is recorded only when a non-empty serial was sent.
		if (params.get("Serial") != null && !params.get("Serial").equals("")) {
			pref.putBoolean("WarrantyRegisteredOnServer", response.isSuccess());
		}
		if (response.isSuccess()
				&& (AppConfig.systemAppBuild
				|| AppConfig.secondSystemAppBuild
				|| AppConfig.thirdSystemAppBuild ||
				AppConfig.registrationBuild)) {
			pref.putBoolean("WarrantyRegistration", true);
		}
		view.finishWork(response.isSuccess());
	}

	public void startRetryTimer(final HashMap<String, Object> params) {
		retryTimer = new Timer("RetryTimer");
		retriesLeft = 5;
		// Ticks every 1000 ms starting now. The first online tick submits once and stops the
		// timer. Each offline tick spends a retry: offline ticks at 0, 1, 2, 3 and 4 s take
		// retriesLeft from 5 to 0, and the work then ends as failed.
		retryTimer.scheduleAtFixedRate(new TimerTask() {
			@Override
			public void run() {
				if (ActivityUtilsKt.isNetworkOnline(context)) {
					submitActivationData(params);
					cancelRetryTimer(true);
				} else {
					retriesLeft--;
					if (retriesLeft <= 0)
						cancelRetryTimer(false);
				}
			}
		}, 0, 1000);
	}

	void saveFirstBootDate(Context context, AlrelioPref pref) {
		Logger.debug("saveFirstBootDate called");
		if (!pref.getBoolean("WarrantyRegisteredOnServer")) {
			HashMap<String, Object> params = ConfigStore
					.get("FirstBoot", null);
			//Adding default params when none were saved
			if (params == null) {
				Logger.debug("Param found null in boot service");
				params = new HashMap<>();
				// Seconds since the epoch, so 1,234,567 ms becomes 1,234.
				params.put("ActivationDate", System.currentTimeMillis() / 1000);
				params.put("Serial", ReadDeviceUtils.getDeviceSerialOrId(pref));
				params.put("Manufacturer", Build.MANUFACTURER);
				params.put("Product", Build.PRODUCT);
				params.put("Device", Build.DEVICE);
				params.put("Model", Build.MODEL);
				params.put("ProductUniqueID", ReadDeviceUtils.getUniqueIDWithoutAskingPermission(context, pref));
				params.put("AlternateUniqueKey", ReadDeviceUtils.getUniqueIDWithoutAskingPermission(context, pref));
				params.put("DeviceID", ReadDeviceUtils.getAndroidID(context));
				// Stored so that later runs, including the polling worker, reuse the same
				// activation data.
				ConfigStore.put("FirstBoot", params);
			}
			startRetryTimer(params);
		} else {
			view.finishWork(true);
		}
	}

	public void submitActivationData(HashMap<String, Object> params) {
		// Adds the milliseconds kept under "TotalBootTime", which ShutDownReceiver accumulates, or
		// 0 when nothing is stored.
		params.put("TimeSinceBoot", ConfigStore.get("TotalBootTime", 0));
		AlrelioApi.request("submitActivationData", dataManager.captureBootData(params),
				schedulerProvider, this, params);
	}

	@Override
	public void onError(String apiName, Throwable t, HashMap<String, Object> params) {
		super.onError(apiName, t, params);
		// A transport error marks the device as unregistered, so the polling worker submits again.
		pref.putBoolean("WarrantyRegisteredOnServer", false);
		view.finishWork(false);
	}


	@Override
	public void onSuccess(String apiName,
						  AlrelioResponse response,
						  HashMap<String, Object> params) {
		if (apiName.equals("submitActivationData")) {
			handleRegistrationResponse(response, params);
		}
	}

	@Override
	public void onFailure(String apiName,
						  AlrelioResponse response,
						  HashMap<String, Object> params) {
		// A failed response goes through the same handler, so it records false when a serial was
		// sent and finishes the work as failed.
		if (apiName.equals("submitActivationData")) {
			handleRegistrationResponse(response, params);
		}
	}
}
