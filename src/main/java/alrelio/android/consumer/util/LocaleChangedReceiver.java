package alrelio.android.consumer.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.HashMap;

import api.DataManager;

import app.common.AlrelioApi;

import app.config.AppConfigLoader;

import api2.AppConfigCallback;

import logging.Logger;

import storage.ConfigStore;

import alrelio.android.consumer.android.AlrelioApp;
import alrelio.android.consumer.data.models.Banner;
import alrelio.android.consumer.webservice.model.AlrelioResponse;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;
import alrelio.base.sdk.data.AlrelioPref;
import alrelio.base.sdk.util.ActivityUtilsKt;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * This class is used for listening to the language change, it reloads the app config and banners
 * as per the updated language
 */
public class LocaleChangedReceiver extends BroadcastReceiver implements AppConfigCallback {

	private final String tag = "LocaleChangedReceiver";

	public DataManager remoteDataSource;

	public SchedulerProvider schedulerProvider;

	public AlrelioPref alrelioPref;

	/**
	 * Stores the server's banners where HomeFragment reads its cached ones. An offline response or
	 * one with no data leaves the stored banners as they are.
	 */
	private void logBannerResult(AlrelioResponse<ArrayList<Banner>> bannerResponse) {
		if (bannerResponse.isOffline() || bannerResponse.getData() == null) {
			Logger.info("Displaying locally saved results");
		}
		else {
			Logger.info("Saving banners result from api");
			ConfigStore.put("Banners", bannerResponse.getData());
		}
	}

	/***
	 * This method is used to load banners through an async web service call
	 */
	public void loadBanners() {
		// This reads alrelioPref, remoteDataSource and schedulerProvider, so onReceive must set
		// all three before calling it.
		HashMap<String, Object> params = new HashMap<>();
		params.put("ConsumerID", alrelioPref.getConsumerID());
		AlrelioApi.request("getBanners", remoteDataSource.getPostBanners(
				params), schedulerProvider, this);
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		Logger.debug(tag);
		// Nothing is reloaded while offline, because both the config fetch and the banner request
		// need the network.
		if(context!=null) {
			//check network and various null cases.
			if (ActivityUtilsKt.isNetworkOnline(context)) {
				// If the app component or any dependency it provides is missing, the broadcast is
				// dropped and nothing is reloaded.
				if (((AlrelioApp) context.getApplicationContext()).getAppComponent()
						== null) {
					return;
				} else if (((AlrelioApp) context.getApplicationContext()).getAppComponent()
						.getRemoteDataSource() == null) {
					return;
				} else if (((AlrelioApp) context.getApplicationContext()).getAppComponent()
						.getSchedulerProvider() == null) {
					return;
				} else if (((AlrelioApp) context.getApplicationContext()).getAppComponent()
						.getGlide() == null) {
					return;
				}
				// A null dereference during the reload is logged and swallowed, so the receiver
				// itself never throws it.
				try {
					AppConfigLoader appConfigLoader = new AppConfigLoader(context);
					appConfigLoader.fetchAppConfig();
					// These fields are filled on every broadcast, just before loadBanners reads
					// them.
					remoteDataSource = ((AlrelioApp) context.getApplicationContext())
							.getAppComponent().getRemoteDataSource();
					schedulerProvider = ((AlrelioApp) context.getApplicationContext())
							.getAppComponent().getSchedulerProvider();
					alrelioPref = ((AlrelioApp) context.getApplicationContext())
							.getAppComponent().getAlrelioPref();
					loadBanners();
				} catch (NullPointerException ne) {
					Logger.debug("Null Pointer Exception");
				}
			}
		}
	}

	/**
	 * handle success from alrelio web service
	 */
	@Override
	public void onSuccess(String apiName, AlrelioResponse response, HashMap<String, Object> params) {
		// Other API names are ignored.
		if ("getBanners".equals(apiName)) {
			logBannerResult(response);
		}
	}

	/**
	 * Handle Failure from alrelio web service
	 */
	@Override
	public void onFailure(String apiName, AlrelioResponse response, HashMap<String, Object> params) {

	}
	/**
	 * Handle webservice error from alrelio web service
	 */
	@Override
	public void onError(String apiName, Throwable throwable, HashMap<String, Object> params) {

	}
	/**
	 * Handle webservice sessionExpire from alrelio web service
	 */
	@Override
	public void onSessionExpired() {

	}

	/**
	 * delete subscriber after service call is complete
	 */
	@Override
	public void deleteSubscriberOnComplete(String apiName, Disposable mDisposable) {

	}
}
