/*
 * Loads and updates the signed-in consumer's profile through AlrelioApi requests tagged
 * "getConsumerProfile" or "updateConsumerProfile". The inherited onSuccess, onFailure and onError
 * callbacks switch on that tag and route each result to a private handler. Those handlers drive
 * the ProfileView and write the returned consumer fields into AlrelioPref. Fetch and update share
 * the same request shape, a map keyed by "consumerID", and the same base service URL from
 * AppConfigHelper.
 */
package app.profile;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;

import oneplus.consumer.android.R;

import app.common.AppConfigHelper;
import app.common.AppUtils;
import app.common.ConsumerRequestParams;
import app.common.AlrelioApi;

import api.DataManager;
import analytics.AnalyticsHelper;
import logging.Logger;

import alrelio.android.consumer.data.models.Consumer;
import alrelio.android.consumer.webservice.model.AlrelioResponse;
import alrelio.base.sdk.android.qualifiers.BaseSdkApplicationContext;
import alrelio.base.sdk.android.scopes.BaseSdkActivityScope;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;
import alrelio.base.sdk.data.AlrelioPref;
import alrelio.base.sdk.util.Optional;

@BaseSdkActivityScope
public class ConsumerProfilePresenter extends ProfileBasePresenter {

    private final ProfileView view;
    private final AlrelioPref pref;

    ConsumerProfilePresenter(DataManager dataManager, BaseView view,
                             SchedulerProvider provider, @BaseSdkApplicationContext Context context,
                             AnalyticsHelper analyticsHelper, AlrelioPref pref) {
        super(dataManager, provider, view, context, analyticsHelper);
        // The cast fails with ClassCastException if a non-null view is not a ProfileView. Passing
        // null leaves the field null, which is the case the later null checks cover.
        this.view = (ProfileView) view;
        this.pref = pref;
    }

    /**
     * Shows the server's own message, flagged true like the other error toasts. It does not fall
     * back to a default text, so an empty message produces an empty toast.
     */
    private void showFetchFailure(AlrelioResponse<Consumer> response) {
        view.hideProgress();
        view.showToastMessage(response.getMsg(), true);
    }

    /**
     * The consumer is saved to prefs before the view check, so the cache is written even when
     * there is no view to show it.
     */
    private void handleFetchSuccess(AlrelioResponse<Consumer> response) {

        Consumer data = response.getData();
        ConsumerRequestParams.saveConsumerToPref(data, pref);

        // An offline response carries the locally saved profile. This branch only logs it, and the
        // same data is still passed to the view below.
        if (response.isOffline()) {
            Logger.log("Displaying local saved profile");
        } else {
            data = response.getData();
        }
        if (view != null) {
            view.hideProgress();
            view.onConsumerLoaded(data);
        }
    }

    /**
     * Stores the updated fields in prefs under fixed keys, each passed through Optional.orElse
     * with an empty-string fallback. Which contact field is stored depends on the login type. With
     * an email login, the mobile number is saved; otherwise the email is saved. This matches the
     * field updateProfile sent.
     */
    private void handleUpdateSuccess(HashMap<String, Object> requestParams, AlrelioResponse<Consumer> response) {
        if (response.getData() != null) {
            if (AppUtils.isEmailLogin(pref)) {
                pref.putString("MobileNumber", Optional.orElse(response.getData().getMobileNo(), "").get());
            } else {
                pref.putString("ConsumerEmail", Optional.orElse(response.getData().getEmailID(), "").get());
            }

            pref.putString("ConsumerName", Optional.orElse(response.getData().getName(), "").get());
            pref.putString("ConsumerAltMobile", Optional.orElse(response.getData().getAlternateMobileNo(), "").get());

            view.showToastMessage(context.getString(R.string.profile_updated_successfully), false);
            view.showDisplayMode();
        } else {
            view.showToastMessage(context.getString(R.string.something_went_wrong), true);
        }
    }

    private void handleFetchError() {
        if (view != null) {
            view.hideProgress();
            showGenericError();
        }
    }

    /**
     * Progress is shown only when hideProgress is true. The subscription is added to
     * compositeDisposable, and the "getConsumerProfile" tag is what makes onSuccess and onFailure
     * pick the fetch handlers.
     */
    public void fetchProfile(int id, boolean hideProgress) {

        if (hideProgress) {
            view.showProgress();
        }
        HashMap<String, Object> requestParams = new HashMap<>();
        requestParams.put("consumerID", id);

        compositeDisposable.add(AlrelioApi.request("getConsumerProfile",
                dataManager.fetchConsumerProfile(AppConfigHelper.getConsumerServiceUrl
                        (), requestParams), schedulerProvider, this));
    }

    /**
     * Builds a request of the form {consumerID, updateObj}. For an email login, updateObj is
     * {name, mobileNo, alternateMobileNo}; otherwise it is {name, emailID, alternateMobileNo}. The
     * alternate number is added even when null or empty.
     */
    public void updateProfile(int consumerId, String name, String email, String mobileNumber, String altMobileNumber) {

        HashMap<String, Object> requestParams = new HashMap<>();
        requestParams.put("consumerID", consumerId);

        HashMap<String, Object> updateObj = new HashMap<>();
        updateObj.put("name", name);

        if (AppUtils.isEmailLogin(pref)) {
            updateObj.put("mobileNo", mobileNumber);
        } else {
            updateObj.put("emailID", email);
        }
        updateObj.put("alternateMobileNo", altMobileNumber);
        requestParams.put("updateObj", updateObj);

        // Here compositeDisposable and requestParams are handed to AlrelioApi.request instead of
        // adding the result to the disposable. The same map comes back to the callbacks.
        AlrelioApi.request("updateConsumerProfile",
                dataManager.fetchConsumer(
                        AppConfigHelper
                                .getConsumerServiceUrl(), requestParams), schedulerProvider, this,
                requestParams, compositeDisposable);
    }

    /**
     * A fetch error also hides progress, through handleFetchError. An update error only shows the
     * generic toast. Either way, the base class handling runs afterwards.
     */
    @Override
    public void onError(String method, Throwable throwable,
                        HashMap<String, Object> requestParams) {
        if (method.equals("getConsumerProfile")) {
            handleFetchError();
        } else {
            showGenericError();
        }
        super.onError(method, throwable, requestParams);

    }

    /**
     * Tags other than the two handled here are ignored, and the base onFailure is not called.
     */
    @Override
    public void onFailure(String method, AlrelioResponse response,
                          HashMap<String, Object> requestParams) {
        switch (method) {
            case "getConsumerProfile":
                showFetchFailure(response);
                break;
            case "updateConsumerProfile":
                showUpdateFailure(response);
                break;
        }
    }

    /**
     * The raw AlrelioResponse is handed to handlers typed for Consumer, so the data is assumed to
     * be a Consumer for both tags.
     */
    @Override
    public void onSuccess(String method, AlrelioResponse response,
                          HashMap<String, Object> requestParams) {
        switch (method) {
            case "getConsumerProfile":
                handleFetchSuccess(response);
                break;
            case "updateConsumerProfile":
                handleUpdateSuccess(requestParams, response);
                break;
        }
    }

    private void showUpdateFailure(AlrelioResponse response) {
        // TextUtils.isEmpty treats both null and "" as empty. In either case the localized "update
        // failed" text replaces the server message.
        String message = TextUtils.isEmpty(response.getMsg()) ? context.getString(R.string.update_profile_failed) : response.getMsg();
        view.showToastMessage(message, true);
    }

    private void showGenericError() {
        view.showToastMessage(context.getString(R.string.something_went_wrong), true);
    }

}
