/*
 * Talks to the server for the device-condition screen and reports back to the activity. Both
 * requests go through AlrelioApi.request with this presenter as the callback, and the apiKey
 * string given to each request picks the branch in onSuccess. The save request also passes a data
 * map holding the chosen condition, which comes back in onSuccess and is handed to the view.
 * Errors and failures hide the progress dialog and show a toast.
 */
package alrelio.android.consumer.upgrade.deviceCondition;

import android.content.Context;

import app.upgrade.BaseUpgradePresenter;
import app.upgrade.DeviceConditionView;

import api.DataManager;

import java.util.Collections;
import java.util.HashMap;

import oneplus.consumer.android.R;

import app.common.AlrelioApi;

import alrelio.android.consumer.upgrade.deviceCondition.model.DeviceCondition;
import alrelio.android.consumer.upgrade.deviceCondition.model.DeviceConditionData;
import alrelio.android.consumer.webservice.model.AlrelioResponse;
import alrelio.base.sdk.android.qualifiers.BaseSdkApplicationContext;
import alrelio.base.sdk.android.scopes.BaseSdkActivityScope;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;
import alrelio.base.sdk.util.Optional;

@BaseSdkActivityScope
public class DeviceConditionPresenter extends BaseUpgradePresenter {
    private final DeviceConditionView view;

    public DeviceConditionPresenter(DataManager dataManager,
                                    SchedulerProvider schedulerProvider,
                                    BaseView baseView,
                                    @BaseSdkApplicationContext Context context) {
        super(dataManager, schedulerProvider, baseView, context);
        // Throws ClassCastException if the given BaseView does not also implement
        // DeviceConditionView.
        view = (DeviceConditionView) baseView;
    }

    private void sendDeviceCondition(DeviceCondition condition) {
        if (view != null) {
            view.showDeviceCondition(condition);
        }
    }

    /**
     * Hides progress on every response. The toast text goes through Optional.orElse with
     * something_went_wrong as the fallback and String::isEmpty as the test; onError passes no
     * message of its own.
     */
    private void showError(boolean showError, String errorMsg) {
        if (baseView != null) {
            baseView.hideProgress();
            if (showError) {
                baseView.showToastMessage(Optional.orElse(errorMsg, context.getString(R.string.something_went_wrong), String::isEmpty).get(), true);
            }
        }
    }



    /** The condition question and its options; the answer fills the list (onSuccess). */
    void getDeviceCondition(long quanoLioId) {
        HashMap<String, Object> params = new HashMap<>();
        // The id is sent as given, including -1 when the activity found no default product.
        params.put("QuanoLioID", quanoLioId);
        AlrelioApi.request("getDeviceCondition", dataManager.getDeviceConditions(params), schedulerProvider, this, compositeDisposable);
    }

    void saveDeviceCondition(long quanoLioId, DeviceCondition deviceCondition) {
        if (deviceCondition == null) {
            baseView.showToastMessage(context.getString(R.string.something_went_wrong), true);
            return;
        }
        view.showProgress();
        String apiKey = "saveDeviceCondition";
        HashMap<String, Object> params = new HashMap<>();
        params.put("QuanoLioID", quanoLioId);
        // The chosen id is sent as a one-element list, so an id of 7 goes out as [7].
        params.put("deviceConditionIDs", Collections.singletonList(deviceCondition.getDeviceConditionId()));

        HashMap<String, Object> data = new HashMap<>();
        // Carried through the request so onSuccess can hand this same object to the view.
        data.put("DeviceCondition", deviceCondition);
        AlrelioApi.request(apiKey, dataManager.saveDeviceConditions(params), schedulerProvider, this, data, compositeDisposable);

    }

    @Override
    public void onError(String apiKey, Throwable t, HashMap<String, Object> data) {
        super.onError(apiKey, t, data);
        showError(true, null);
    }

    @Override
    public void onFailure(String apiKey, AlrelioResponse response, HashMap<String, Object> data) {
        // Reads the server's message, so response must not be null here.
        showError(true, response.getMsg());
        try {
            throw new Exception("handle CarrierIntegration/getModelDetails onFailure");
        } catch (Exception e) {
            return;
        }
    }

    @Override
    public void onSuccess(String apiKey, AlrelioResponse response, HashMap<String, Object> data) {
        // Progress is hidden first, without a toast; an apiKey other than the two cases below is
        // ignored.
        showError(false, "");
        switch (apiKey) {
            case "getDeviceCondition":
                // A null response or null data shows nothing, so the list stays empty.
                showConditions((response != null) ? (DeviceConditionData) response.getData() : null);
                break;
            case "saveDeviceCondition":
                sendDeviceCondition((data != null && data.containsKey("DeviceCondition")) ? (DeviceCondition) data.get("DeviceCondition") : null);
                break;
        }
    }

    private void showConditions(DeviceConditionData deviceConditionData) {
        if (deviceConditionData != null) {
            view.showDeviceConditionData(deviceConditionData);
        }
    }

}
