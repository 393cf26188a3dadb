/*
 * Sends a profile update for one consumer and reports the outcome to an UpdateProfileView.
 * updateProfile shows progress and queues a request tagged "updateConsumerProfile". The three
 * callbacks act only on that tag. Every outcome hides progress; a success also writes the returned
 * fields into AlrelioPref and calls showProfileUpdated().
 */
package app.profile;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;

import oneplus.consumer.android.R;

import app.common.AppConfigHelper;
import app.common.AppUtils;
import app.common.AlrelioApi;

import api.DataManager;
import analytics.AnalyticsHelper;

import alrelio.android.consumer.data.models.Consumer;
import alrelio.android.consumer.webservice.model.AlrelioResponse;
import alrelio.base.sdk.android.qualifiers.BaseSdkApplicationContext;
import alrelio.base.sdk.android.scopes.BaseSdkActivityScope;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;
import alrelio.base.sdk.data.AlrelioPref;
import alrelio.base.sdk.util.Optional;

@BaseSdkActivityScope
public class ProfileUpdatePresenter extends BaseProfilePresenter {

    private final UpdateProfileView view;
    private final AlrelioPref pref;
    /**
     * Holds AppUtils.isEmailLogin(pref), read once in the constructor. A later change to that pref
     * is not seen by this instance.
     */
    boolean isMobileLogin;

    ProfileUpdatePresenter(DataManager dataManager, BaseView view,
                           SchedulerProvider provider, AlrelioPref pref,
                           @BaseSdkApplicationContext Context context, AnalyticsHelper analyticsHelper) {
        super(dataManager, provider, view, context, analyticsHelper);
        // The cast throws ClassCastException unless the injected view implements
        // UpdateProfileView.
        this.view = (UpdateProfileView) view;
        this.pref = pref;
        isMobileLogin = AppUtils.isEmailLogin(pref);
    }


    private void showUpdateError() {
        view.hideProgress();
        view.showToastMessage(context.getString(R.string.something_went_wrong), true);
    }

    private void showUpdateFailure(AlrelioResponse<Consumer> response) {
        view.hideProgress();
        String message = TextUtils.isEmpty(response.getMsg()) ? context.getString(R.string.update_profile_failed) : response.getMsg();
        view.showToastMessage(message, true);
    }

    /**
     * Progress is hidden before the data check, so it goes away for both the success toast and the
     * "something went wrong" toast. When isMobileLogin is true the mobile number is stored;
     * otherwise the email is stored. Both use the same keys as ConsumerProfilePresenter.
     */
    private void handleUpdateSuccess(HashMap<String, Object> requestParams, AlrelioResponse<Consumer> response) {

        view.hideProgress();
        if (response.getData() != null) {
            if (isMobileLogin) {
                pref.putString("MobileNumber", Optional.orElse(response.getData().getMobileNo(), "").get());
            } else {
                pref.putString("ConsumerEmail", Optional.orElse(response.getData().getEmailID(), "").get());
            }
            pref.putString("ConsumerName", Optional.orElse(response.getData().getName(), "").get());
            pref.putString("ConsumerAltMobile", Optional.orElse(response.getData().getAlternateMobileNo(), "").get());
            view.showToastMessage(context.getString(R.string.profile_updated_successfully), false);
            view.showProfileUpdated();
        } else {
            view.showToastMessage(context.getString(R.string.something_went_wrong), true);
        }
    }

    /**
     * consumer must be non-null because its ID is read at once. The two optional fields are added
     * only when non-empty. For example, altMobileNumber "" and firstRegisteredFrom null give an
     * updateObj of just name plus mobileNo or emailID. isSubscribed is not placed in the request.
     */
    public void updateProfile(Consumer consumer, String name, String email, String mobileNumber,
                              String altMobileNumber, String firstRegisteredFrom,
                              boolean isSubscribed) {
        view.showProgress();
        HashMap<String, Object> requestParams = new HashMap<>();
        requestParams.put("consumerID", consumer.getConsumerID());
        HashMap<String, Object> updateObj = new HashMap<>();
        updateObj.put("name", name);
        if (isMobileLogin) {
            updateObj.put("mobileNo", mobileNumber);
        } else {
            updateObj.put("emailID", email);
        }
        if (!TextUtils.isEmpty(altMobileNumber)) {
            updateObj.put("alternateMobileNo", altMobileNumber);
        }
        if (firstRegisteredFrom != null && !firstRegisteredFrom.isEmpty()) {
            updateObj.put("firstRegisteredFrom", firstRegisteredFrom);
        }
        requestParams.put("updateObj", updateObj);


        // The request is tracked in compositeDisposable, and requestParams travels with it back to
        // the callbacks.
        compositeDisposable.add(AlrelioApi.request("updateConsumerProfile",
                dataManager.fetchConsumer(AppConfigHelper.getConsumerServiceUrl(), requestParams), schedulerProvider, this,
                requestParams));
    }

    /**
     * Only update errors get the toast and progress reset. The base onError runs for every method,
     * after that.
     */
    @Override
    public void onError(String method, Throwable throwable,
                        HashMap<String, Object> requestParams) {
        if (method.equals("updateConsumerProfile")) {
            showUpdateError();
        }
        super.onError(method, throwable, requestParams);

    }

    /**
     * Failures for other tags are ignored here.
     */
    @Override
    public void onFailure(String method, AlrelioResponse response,
                          HashMap<String, Object> requestParams) {
        if ("updateConsumerProfile".equals(method)) {
            showUpdateFailure(response);
        }
    }

    @Override
    public void onSuccess(String method, AlrelioResponse response,
                          HashMap<String, Object> requestParams) {
        if ("updateConsumerProfile".equals(method)) {
            handleUpdateSuccess(requestParams, response);
        }
    }


}
