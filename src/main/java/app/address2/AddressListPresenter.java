/*
 * Loads the consumer's saved addresses and passes them to the list view with a "New" placeholder
 * entry added for creating an address. loadAddresses starts a "getUserLocations" request tracked
 * in compositeDisposable. The result returns through onSuccess, onFailure or onError. The
 * constructor casts the view to AddressListView.
 */
package app.address2;

import android.content.Context;

import api.DataManager;

import java.util.ArrayList;
import java.util.HashMap;

import oneplus.consumer.android.R;

import app.common.AlrelioApi;

import config.AppConfig;

import logging.Logger;

import alrelio.android.consumer.data.models.ConsumerAddress;
import alrelio.android.consumer.webservice.model.AlrelioResponse;
import alrelio.base.sdk.android.qualifiers.BaseSdkApplicationContext;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

public class AddressListPresenter extends BaseAddressPresenter {

  private final AddressListView listView;

  AddressListPresenter(DataManager dataManager, BaseView baseView, SchedulerProvider schedulerProvider,
      @BaseSdkApplicationContext Context appContext) {
    super(dataManager, schedulerProvider, baseView, appContext);
    this.listView = (AddressListView) baseView;
  }

  /**
   * force only decides whether progress is shown; the request is sent either way.
   */
  public void loadAddresses(int consumerId, boolean force) {
    if (force) {
      this.listView.showProgress();
    }
    HashMap<String, Object> params = new HashMap<>();
    params.put("ConsumerID", consumerId);
    compositeDisposable.add(AlrelioApi.request("getUserLocations", dataManager.getUserLocations(params),
        schedulerProvider, this));
  }

  @Override
  public void onError(String apiName, Throwable throwable, HashMap<String, Object> extras) {
    // Hides progress and shows a generic error toast for any API name, while onSuccess and
    // onFailure react only to "getUserLocations".
    handleLoadError();
    super.onError(apiName, throwable, extras);
  }

  @Override
  public void onFailure(String apiName, AlrelioResponse serifyResponse, HashMap<String, Object> extras) {
    // Other API names are ignored; a failed location load hides progress.
    if ("getUserLocations".equals(apiName)) {
      this.listView.hideProgress();
      this.listView.showToastMessage(this.context.getString(R.string.unable_to_fetch_address), true);
    }
  }

  @Override
  public void onSuccess(String apiName, AlrelioResponse serifyResponse, HashMap<String, Object> extras) {
    if ("getUserLocations".equals(apiName)) {
      handleAddressesLoaded(serifyResponse);
    }
  }

  private void handleAddressesLoaded(AlrelioResponse<ArrayList<ConsumerAddress>> response) {
    ArrayList<ConsumerAddress> data = response.getData();
    // An offline or unsuccessful response still has its data shown, logged as locally saved
    // addresses. Progress is hidden only on the success branch.
    if (response.isOffline() || !response.isSuccess()) {
      Logger.info("Displaying locally saved consumer addresses");
    } else {
      this.listView.hideProgress();
    }
    // Placeholder entry used for adding a new address
    data.add(AppConfig.isNewUi ? data.size() : 0, new ConsumerAddress("New"));
    // The list has been changed in place to include the placeholder. It goes last with isNewUi, at
    // index equal to the old size (for three addresses, index 3), and otherwise first, at index 0.
    this.listView.showAddresses(data);
  }

  private void handleLoadError() {
    this.listView.hideProgress();
    this.listView.showToastMessage(this.context.getString(R.string.something_went_wrong), true);
  }

}
