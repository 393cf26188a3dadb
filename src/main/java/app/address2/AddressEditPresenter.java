/*
 * Runs the add, update and delete requests for one saved address and turns their results into view
 * updates. Each public action shows progress and passes a DataManager call to AlrelioApi.request,
 * together with an API name and this presenter as the callback. The add and update actions also
 * lock the form. Requests are kept in compositeDisposable, so detachView can cancel them. Results
 * return through onSuccess, onFailure or onError; the API name routes a success to its handler,
 * while failures and errors unlock the form and show a message.
 */
package app.address2;

import android.content.Context;

import api.DataManager;

import java.util.HashMap;

import oneplus.consumer.android.R;

import app.common.AlrelioApi;

import analytics.AnalyticsHelper;

import alrelio.android.consumer.data.models.ConsumerAddress;
import alrelio.android.consumer.webservice.model.AlrelioResponse;
import alrelio.base.sdk.android.qualifiers.BaseSdkApplicationContext;
import alrelio.base.sdk.android.scopes.BaseSdkActivityScope;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

@BaseSdkActivityScope
public class AddressEditPresenter extends BaseAddressWebPresenter {


  private final AddressEditView editView;
  private final Context appContext;

  /**
   * The cast to AddressEditView throws ClassCastException unless the injected view implements that
   * interface.
   */
  AddressEditPresenter(DataManager dataManager, BaseView baseView,
      SchedulerProvider schedulerProvider, @BaseSdkApplicationContext Context appContext,
      AnalyticsHelper networkManager) {
    super(dataManager, schedulerProvider, baseView, appContext, networkManager);
    this.editView = (AddressEditView) baseView;
    this.appContext = appContext;
  }

  public void addAddress(ConsumerAddress consumerAddress) {
    this.editView.showProgress();
    this.editView.setFormEnabled(false);

    // The name "addLocation" must match a case in onSuccess, or the success is dropped with no
    // view update.
    compositeDisposable.add(AlrelioApi.request("addLocation", dataManager.addFavouriteLocation(consumerAddress),
        schedulerProvider, this));

  }

  /**
   * onSuccess has already hidden progress before this runs, so only the toast, the returned
   * address and closing the form remain.
   */
  private void handleAddSuccess(AlrelioResponse<ConsumerAddress> response) {
    editView.showToastMessage(appContext.getString(R.string.address_added_successfully), false);
    editView.showAddress(response.getData());
    this.editView.closeAddressForm();
  }

  /**
   * deleteAddress never disables the form, so this only hides progress, closes the form and tells
   * the view the address is gone.
   */
  private void handleDeleteSuccess() {
    editView.showToastMessage(appContext.getString(R.string.address_deleted), false);
    this.editView.closeAddressForm();
    this.editView.hideProgress();
    this.editView.onAddressDeleted();
  }

  private void handleUpdateSuccess(AlrelioResponse<ConsumerAddress> response) {
    editView.showToastMessage(appContext.getString(R.string.address_updated_successfully), false);
    editView.showAddress(response.getData());
    this.editView.closeAddressForm();
  }

  /**
   * Shared by onError and onFailure. It undoes the showProgress and setFormEnabled(false) from the
   * starting action, then shows msg as an error toast.
   */
  private void handleError(String msg) {
    this.editView.hideProgress();
    this.editView.setFormEnabled(true);
    editView.showToastMessage(msg, true);
  }

  public void deleteAddress(int consumerId, ConsumerAddress consumerAddress) {
    editView.showProgress();
    HashMap<String, Object> params = new HashMap<>();
    params.put("ConsumerID", consumerId);
    // The same map is both the request body and the extras argument, so the callbacks receive
    // these IDs back.
    params.put("ConsumerFavouriteLocationID", consumerAddress.getConsumerFavouriteLocationID());
    compositeDisposable.add(AlrelioApi.request("deleteAddress",
        dataManager.deleteAddress(params), schedulerProvider, this, params));
  }

  public void updateAddress(ConsumerAddress consumerAddress) {
    editView.showProgress();
    this.editView.setFormEnabled(false);

    compositeDisposable.add(AlrelioApi.request("updateLocation", dataManager.updateFavouriteLocation(consumerAddress),
        schedulerProvider, this));
  }

  @Override
  public void onError(String apiName, Throwable throwable, HashMap<String, Object> extras) {
    super.onError(apiName, throwable, extras);
    // Whichever request failed, the user sees the same generic message after the base class
    // handles the throwable.
    handleError(appContext.getString(R.string.something_went_wrong));
  }

  @Override
  public void onSuccess(String apiName, AlrelioResponse response, HashMap<String, Object> extras) {
    // An API name not listed here falls through with no effect.
    switch (apiName) {
      case "deleteAddress":
        handleDeleteSuccess();
        break;
      case "updateLocation":
        editView.hideProgress();
        handleUpdateSuccess(response);
        break;
      case "addLocation":
        editView.hideProgress();
        handleAddSuccess(response);
        break;
    }
  }

  /**
   * Clearing instead of disposing leaves the container able to accept new requests afterwards.
   */
  @Override
  public void detachView() {
    // Cancels every request still running.
    this.compositeDisposable.clear();
  }

  @Override
  public void onFailure(String apiName, AlrelioResponse response, HashMap<String, Object> extras) {
    // Shows the server's own message from the response, while onError uses a fixed string.
    handleError(response.getMsg());
  }

}
