/*
 * Presenter that checks a zipcode with the backend and loads the list of states for the address
 * form. validateZipcode sends its request under the key "validateZipcode", and each of the three
 * callbacks acts only on that key, hiding progress and reporting validity. loadStates hands the
 * work to a new AddressPresenter whose listener passes the "getStateCodes" result back to the
 * view.
 */
package app.insurance.ui;

import android.content.Context;

import api.DataManager;

import java.util.HashMap;

import app.address2.AddressPresenter;

import app.common.AlrelioApi;

import alrelio.android.consumer.webservice.model.AlrelioResponse;
import alrelio.base.sdk.android.qualifiers.BaseSdkApplicationContext;
import alrelio.base.sdk.android.scopes.BaseSdkActivityScope;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;
import alrelio.base.sdk.data.AlrelioPref;

@BaseSdkActivityScope
public class ZipcodePresenter extends ServicePresenterBase {
    private final StateListView view;
    private final AlrelioPref pref;

    ZipcodePresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
                     BaseView view, @BaseSdkApplicationContext Context context,
                     AlrelioPref pref) {
        super(dataManager, schedulerProvider, view, context);
        // The injected BaseView must implement StateListView, otherwise construction throws
        // ClassCastException.
        this.view = (StateListView) view;
        this.pref = pref;
    }

    public void validateZipcode(String zipcode, int countryId) {
        view.showProgress();

        HashMap<String, Object> params = new HashMap<>();
        params.put("CountryID", countryId);
        params.put("Zipcode", zipcode);
        compositeDisposable.add(AlrelioApi.request("validateZipcode", dataManager.zipcodeParams(params), schedulerProvider, this, compositeDisposable));
    }

    /**
     * A new AddressPresenter is made on each call; the listener captures that instance so
     * onStatesResult reads the states from the same presenter that loaded them.
     */
    public void loadStates() {
        AddressPresenter addressPresenter = new AddressPresenter(context, pref);
        addressPresenter.setListener((apiName, params) -> {
            onStatesResult(addressPresenter, apiName, params);
        });
        addressPresenter.setView(view);
        addressPresenter.loadStates(null);
    }

    private void onStatesResult(AddressPresenter addressPresenter, String apiName, HashMap params) {
        // Matched case-insensitively; results for any other API name are ignored.
        if (apiName.equalsIgnoreCase("getStateCodes")) {
            view.showStates(addressPresenter.getStates());
        }
    }

    @Override
    public void onError(String prefKey, Throwable error, HashMap<String, Object> params) {
        // The base error handling runs first; a zipcode error is then reported as invalid.
        super.onError(prefKey, error, params);
        if ("validateZipcode".equals(prefKey)) {
            view.hideProgress();
            view.setZipcodeValid(false);
        }
    }

    @Override
    public void onFailure(String prefKey, AlrelioResponse failureResponse, HashMap<String, Object> params) {
        if ("validateZipcode".equals(prefKey)) {
            view.hideProgress();
            // Validity here comes from the failure response's own isSuccess flag rather than a
            // fixed false.
            view.setZipcodeValid(failureResponse.isSuccess());
        }
    }

    @Override
    public void onSuccess(String prefKey, AlrelioResponse response, HashMap<String, Object> params) {
        if ("validateZipcode".equals(prefKey)) {
            view.hideProgress();
            view.setZipcodeValid(response.isSuccess());
        }
    }
}
