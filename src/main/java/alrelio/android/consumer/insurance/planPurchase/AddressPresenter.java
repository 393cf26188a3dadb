/*
 * Drives an address and zipcode screen. Each request method shows the view's progress and starts a
 * named request through AlrelioApi with this presenter as the callback. The callbacks then
 * dispatch on that name: onSuccess hides progress and hands the data to the ZipcodeView, onFailure
 * shows the server's message, and onError shows a generic message after the base handling. The
 * request name passed to AlrelioApi.request must match a case in onSuccess, or a successful
 * response is dropped.
 */
package alrelio.android.consumer.insurance.planPurchase;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;

import analytics.AnalyticsHelper;

import api.DataManager;

import app.common.AlrelioApi;
import app.insurance.ui.ZipcodeView;

import logging.Logger;

import oneplus.consumer.android.R;

import alrelio.android.consumer.data.models.ConsumerAddress;
import alrelio.android.consumer.insurance.models.State;
import alrelio.android.consumer.webservice.model.AlrelioResponse;
import alrelio.base.sdk.android.qualifiers.BaseSdkApplicationContext;
import alrelio.base.sdk.android.scopes.BaseSdkActivityScope;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

@BaseSdkActivityScope
public class AddressPresenter extends AddressPresenterBase {

    /**
     * The same object as the BaseView given to the constructor, typed as ZipcodeView so the
     * screen-specific callbacks can be reached.
     */
    private final ZipcodeView view;

    AddressPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, BaseView baseView, @BaseSdkApplicationContext Context context, AnalyticsHelper repository) {
        super(dataManager, schedulerProvider, baseView, context, repository);
        // The cast throws ClassCastException at construction if the supplied BaseView does not
        // implement ZipcodeView.
        view = (ZipcodeView) baseView;
    }

    private void addAddress(ConsumerAddress address) {
        view.showProgress();
        AlrelioApi.request("addLocation", dataManager.addLocation(address)
                , schedulerProvider, this);
    }

    private void showStates(AlrelioResponse<ArrayList<State>> response) {
        if (response.getData() != null) {
            ArrayList<State> data = response.getData();
            // Puts a placeholder entry with ID -1 at the head, so three states from the server
            // become four items with the prompt first; a null data payload shows the generic error
            // instead.
            data.add(0, new State(context.getString(R.string.select_location), -1));
            view.showStates(data);
        } else {
            view.showToastMessage(context.getString(R.string.something_went_wrong), true);
        }
    }

    private void updateAddress(ConsumerAddress address) {
        view.showProgress();
        AlrelioApi.request("updateLocation", dataManager.updateLocation(address)
                , schedulerProvider, this);
    }

    void saveAddress(ConsumerAddress address) {
        // A location ID of 0 marks an address not yet stored, so it is added; any other ID, such
        // as 57, updates that stored location.
        if (address.getConsumerFavouriteLocationID() == 0) {
            addAddress(address);
        } else {
            updateAddress(address);
        }
    }

    public void validateZipcode(String zipcode, int countryId) {
        view.showProgress();
        HashMap<String, Object> params = new HashMap<>();
        params.put("CountryID", countryId);
        params.put("Zipcode", zipcode);
        // Unlike the other requests, this one uses the overload that takes compositeDisposable,
        // and it also adds the returned subscription to it, so it is disposed along with the
        // presenter's other subscriptions.
        compositeDisposable.add(AlrelioApi.request("validateZipcode"
                , dataManager.validateZipcode(params), schedulerProvider, this, compositeDisposable));
    }

    public void loadUserLocations(int consumerId) {
        Logger.log("getConsumerLocations called");
        view.showProgress();
        HashMap<String, Object> params = new HashMap<>();
        params.put("ConsumerID", consumerId);
        AlrelioApi.request("getUserLocations"
                , dataManager.getUserLocations(params), schedulerProvider, this);
    }

    public void loadStateCodes() {
        view.showProgress();
        AlrelioApi.request("getStateCodes",
                dataManager.getStateCodes(), schedulerProvider, this);
    }

    /**
     * Runs the base handling first, then hides progress and shows the same generic message
     * whichever request failed.
     */
    @Override
    public void onError(String requestName, Throwable throwable, HashMap<String, Object> requestData) {
        super.onError(requestName, throwable, requestData);
        view.hideProgress();
        view.showToastMessage(context.getString(R.string.something_went_wrong), true);
    }

    @Override
    public void onFailure(String requestName, AlrelioResponse failureResponse, HashMap<String, Object> requestData) {
        // Shows the message from the server's failure response rather than a generic one.
        view.hideProgress();
        view.showToastMessage(failureResponse.getMsg(), true);
    }

    @Override
    public void onSuccess(String requestName, AlrelioResponse successResponse, HashMap<String, Object> requestData) {
        // A request name with no case here does nothing, and progress stays shown.
        switch (requestName) {
            case "addLocation":
                view.hideProgress();
                onAddressAdded((ConsumerAddress) successResponse.getData());
                break;
            case "updateLocation":
                view.hideProgress();
                onAddressUpdated((ConsumerAddress) successResponse.getData());
                break;
            case "getUserLocations":
                view.hideProgress();
                showUserLocations(successResponse);
                break;
            case "getStateCodes":
                view.hideProgress();
                showStates(successResponse);
                break;
            case "validateZipcode":
                view.hideProgress();
                // The zipcode counts as valid exactly when the response's success flag is set.
                view.setZipcodeValid(successResponse.isSuccess());
                break;
        }
    }

    private void onAddressAdded(ConsumerAddress address) {
        view.onAddressSaved(address);
    }


    private void showUserLocations(AlrelioResponse<ArrayList<ConsumerAddress>> successResponse) {
        view.showAddresses(successResponse.getData());
    }

    private void onAddressUpdated(ConsumerAddress address) {
        view.onAddressSaved(address);
    }

}
