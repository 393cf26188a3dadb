/*
 * Loads a consumer's saved addresses and hands them to the view. getConsumerLocations sends a
 * request tagged "getUserLocations" through AlrelioApi with this presenter as the callback, and
 * adds its disposable to compositeDisposable. onSuccess routes that tag to onLocationsLoaded,
 * which pushes the list to the view. Errors show a generic toast before the base handler runs, and
 * failure responses are ignored.
 */
package locations;

import android.content.Context;

import api.DataManager;

import java.util.ArrayList;
import java.util.HashMap;

import oneplus.consumer.android.R;

import app.common.AlrelioApi;

import logging.Logger;

import analytics.AnalyticsHelper;

import alrelio.android.consumer.data.models.ConsumerAddress;
import alrelio.android.consumer.webservice.model.AlrelioResponse;
import alrelio.base.sdk.android.qualifiers.BaseSdkApplicationContext;
import alrelio.base.sdk.android.scopes.BaseSdkActivityScope;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

/**
 * Fetches the consumer addresses and passes them to the view layer
 */
@BaseSdkActivityScope
public class ConsumerLocationsPresenter extends AddressBasePresenter {

	private final ConsumerLocationsView view;

	ConsumerLocationsPresenter(DataManager consumerData, BaseView view, SchedulerProvider schedulerProvider, @BaseSdkApplicationContext Context context, AnalyticsHelper settings) {
		super(consumerData, schedulerProvider, view, context, settings);
		// The view must implement ConsumerLocationsView, or this cast throws ClassCastException at
		// construction.
		this.view = (ConsumerLocationsView) view;
	}

	private void onLocationsLoaded(AlrelioResponse<ArrayList<ConsumerAddress>> response) {
		Logger.debug("getConsumerLocations call successful");

		// An offline response is only logged; its data is still shown.
		if (response.isOffline()) {
			Logger.info("Displaying locally saved addresses");
		}

		view.showAddresses(response.getData());
	}

	public void getConsumerLocations(int consumerId) {
		Logger.debug("getConsumerLocations called");
		HashMap<String, Object> params = new HashMap<>();
		params.put("ConsumerID", consumerId);
		compositeDisposable.add(AlrelioApi.request("getUserLocations", dataManager.getUserLocations(params), schedulerProvider, this));
	}

	@Override
	public void onError(String tag, Throwable throwable, HashMap<String, Object> params) {
		view.showToastMessage(context.getString(R.string.something_went_wrong), true);
		super.onError(tag, throwable, params);
	}

	@Override
	public void onSuccess(String tag, AlrelioResponse response, HashMap<String, Object> params) {
		// Only the "getUserLocations" tag is handled; any other tag is dropped.
		switch (tag) {
			case "getUserLocations":
				onLocationsLoaded(response);
				break;
		}
	}

	@Override
	public void onFailure(String tag, AlrelioResponse response, HashMap<String, Object> params) {

	}
}
