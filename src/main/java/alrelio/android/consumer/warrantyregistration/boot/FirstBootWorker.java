/*
 * Runs the first boot work as an asynchronous WorkManager job whose result is a future that
 * finishWork completes later. startWork creates that future, injects the presenter, preference
 * store and context, and then initView picks a path by build. Setup builds poll every three
 * seconds to submit stored activation data or open the setup screen. Registration and system
 * builds hand off to the presenter, which completes the future through FirstBootView.finishWork.
 * The poll timer and the stop flag are static, so every worker instance shares them.
 */
package alrelio.android.consumer.warrantyregistration.boot;

import android.content.Context;
import android.content.Intent;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.futures.SettableFuture;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import app.common.AppUtils2;

import config.AppConfig;

import app.di2.DaggerWorkerComponent;

import alrelio.android.consumer.warrantyregistration.boot.view.FirstBootView;

import storage.ConfigStore;

import logging.Logger;

import alrelio.android.consumer.android.AlrelioApp;
import alrelio.android.consumer.splash.SplashActivity;
import alrelio.android.consumer.warrantyregistration.warranty.WarrantyRegistrationActivity;
import alrelio.base.sdk.android.qualifiers.BaseSdkApplicationContext;
import alrelio.base.sdk.base.activity.BaseViewModule;
import alrelio.base.sdk.data.AlrelioPref;
import alrelio.base.sdk.util.ActivityUtilsKt;
import alrelio.base.sdk.util.ReadDeviceUtils;

public class FirstBootWorker extends ListenableWorker implements FirstBootView {
	private static Timer pollTimer;
	/**
	 * Other code sets this to end polling; the next tick cancels the timer, sets the flag back to
	 * false and reports success.
	 */
	public static boolean stopRequested = false;

	@BaseSdkApplicationContext
	protected Context appContext;
	private boolean workStarted = false;

	protected WarrantyRegistrationPresenter warrantyRegistrationPresenter;

	protected AlrelioPref pref;

	private SettableFuture<ListenableWorker.Result> resultFuture;


	public FirstBootWorker(Context context, WorkerParameters workerParams) {
		super(context, workerParams);
	}

	@Override
	public ListenableFuture<ListenableWorker.Result> startWork() {
		// The future must exist before initView, because presenter callbacks and timer ticks call
		// finishWork, which sets it.
		resultFuture = SettableFuture.create();
		Logger.debug("First boot doWork called");
		// Injection has to come first, because initView and everything it starts read pref,
		// appContext and warrantyRegistrationPresenter.
		injectDependencies();
		initView();
		return resultFuture;
	}

	@Override
	public void showProgress() {
		//DO nothing
	}

	@Override
	public void hideProgress() {
		//DO nothing
	}

	@Override
	public void showToastMessage(String message, boolean longToast) {
		//DO nothing
	}

	@Override
	public void accessTokenExpired() {
		//DO nothing
	}
	private void launchSetupScreen() {
		boolean isUserSetupComplete = AppUtils2.isUserSetupComplete(appContext);
		boolean isApplicationInBackGround = ActivityUtilsKt.isAppIsInBackground(appContext);
		Logger.debug("First boot worker isUserSetupComplete: " + isUserSetupComplete);
		Logger.debug("First boot worker isAppIsInBackground: " + isApplicationInBackGround);
		// While the app is in the background the launched flag is cleared, so each tick may open
		// the screen again; after a launch while in the foreground, later ticks skip it.
		if (isApplicationInBackGround) {
			workStarted = false;
		}
		if (!workStarted && isUserSetupComplete) {
			workStarted = true;
			if (AppConfig.makerSetupBuild
					|| AppConfig.setupBuild) {
				if (ActivityUtilsKt.isSimSupport(appContext)) {

                    // Online devices go to the splash screen, and offline ones go straight to
                    // warranty registration.
                    if(ActivityUtilsKt.isNetworkOnline(appContext)) {
                        // send the intent to open the splash screen
                        Intent homeIntent = new Intent(appContext, SplashActivity.class);
                        homeIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
                        appContext.startActivity(homeIntent);
                    } else {
                        appContext.startActivity(WarrantyRegistrationActivity.createClearTopIntent(appContext));
                    }
				}
			}
		}
		// This is reached on every call, whether or not a screen was opened.
		finishWork(true);
	}

	private void registerWarranty() {
		/*
			  Check if registration is done from server side or device.
			  If it is done from server than simply return.
			 */

		Logger.debug("First boot registerWarranty called");

		boolean isEnabled = pref.getBoolean("WarrantyRegistration");
		Logger.debug("First boot worker warrantyRegistration : " + isEnabled);

		if (isEnabled) {
			boolean warrantyRegisteredOnServer = pref.getBoolean("WarrantyRegisteredOnServer");
			Logger.debug("First boot worker  WarrantyRegistrationOnServer : " + warrantyRegisteredOnServer);
			if (!warrantyRegisteredOnServer) {
				// Submitting needs the activation data saved under "FirstBoot"; without it the
				// user is sent to setup instead.
				HashMap<String, Object> params = ConfigStore.get("FirstBoot", null);
				Logger.debug("params : " + new Gson().toJson(params));
				if (params == null) {
					Logger.debug("params null");
					launchSetupScreen();
				} else if (ActivityUtilsKt.isNetworkOnline(appContext)) {
					params.put("Serial", ReadDeviceUtils.getDeviceSerialOrId(pref));
					params.put("ProductUniqueID", ReadDeviceUtils.getUniqueIDWithoutAskingPermission(appContext, pref));
					params.put("AlternateUniqueKey", ReadDeviceUtils.getAlternateIMEIWithoutAskingPermission(appContext, pref));
					warrantyRegistrationPresenter.submitActivationData(params);
				}
			} else finishWork(true);
		} else {
			launchSetupScreen();
		}
	}

	private void schedulePolling() {
		// The field is static, so this cancels a timer left by an earlier worker and its ticks
		// stop before the new poll starts.
		if (pollTimer != null) {
			pollTimer.cancel();
			pollTimer.purge();
		}
		pollTimer = new Timer();
		// Starts at once and repeats every 3000 ms on the timer's own thread. Without SIM support
		// a tick does nothing, so polling goes on until stopRequested is set.
		pollTimer.scheduleAtFixedRate(new TimerTask() {

			@Override
			public void run() {
				if (stopRequested) {
					pollTimer.cancel();
					pollTimer.purge();
					stopRequested = false;
					finishWork(true);
					return;
				}
				if (ActivityUtilsKt.isSimSupport(appContext)) {
					registerWarranty();
					boolean isEnabled = pref.getBoolean("WarrantyRegistration");
					boolean warrantyRegisteredOnServer = pref.getBoolean("WarrantyRegisteredOnServer");
					// In this case registerWarranty has already reported success; the timer is
					// stopped so no later tick repeats it.
					if (isEnabled && warrantyRegisteredOnServer) {
						//Cancel timer
						if (pollTimer != null) {
							pollTimer.cancel();
							pollTimer.purge();
						}
					}
				}
			}
		}, 0, 3000);
	}

	@Override
	public void initView() {
		if (AppConfig.makerSetupBuild
				|| AppConfig.setupBuild) {
			schedulePolling();
		}
		// This check is separate from the one above, so a build with flags from both groups both
		// polls and saves the first boot date.
		if (AppConfig.registrationBuild ||
				((AppConfig.systemAppBuild
						|| AppConfig.secondSystemAppBuild
						|| AppConfig.thirdSystemAppBuild) && AppUtils2.isSystemApp(appContext))) {
			warrantyRegistrationPresenter.saveFirstBootDate(appContext, pref);
		}
	}

	@Override
	public void finishWork(boolean status) {
		Logger.debug("First boot stopping FirstBootWorker");
		// true maps to a success result and false to a failure result.
		resultFuture.set(status ? ListenableWorker.Result.success() : ListenableWorker.Result.failure());
	}


	private void injectDependencies() {
		DaggerWorkerComponent.builder().appComponent(((AlrelioApp) getApplicationContext())
				.getAppComponent()).baseViewModule(new BaseViewModule(this))
				.build().inject(this);
	}
}
