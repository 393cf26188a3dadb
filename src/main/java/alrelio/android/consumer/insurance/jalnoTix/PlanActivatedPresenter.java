/*
 * Drives two server calls for the plan-activated screen and routes their outcomes to a
 * PlanCancellationView. fetchQuanoLioDetails and takeDiagnosisFailureActions each show progress
 * and register a request through AlrelioApi under an identifier string, with this presenter as the
 * callback. onSuccess, onFailure and onError then switch on that same identifier. Device-detail
 * results may refresh the app-wide default device product and end with showProductCancelled.
 * Diagnosis results pass through handleFailureResponse. Requests are tracked in the inherited
 * compositeDisposable.
 */
package alrelio.android.consumer.insurance.jalnoTix;

import android.content.Context;

import api.DataManager;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import oneplus.consumer.android.R;

import app.common.AlrelioApi;

import alrelio.android.consumer.android.AlrelioApp;
import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.android.consumer.data.models.PlanCancellationResponse;
import alrelio.android.consumer.insurance.models.PlanDetail;
import alrelio.android.consumer.webservice.model.AlrelioResponse;
import alrelio.base.sdk.android.qualifiers.BaseSdkApplicationContext;
import alrelio.base.sdk.android.scopes.BaseSdkActivityScope;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

import app.insurance.plans.PlanCancellationView;

@BaseSdkActivityScope
public class PlanActivatedPresenter extends BaseJalnoTixPresenter {

    /**
     * The same object as the base view, held under the narrower type for the cancellation-specific
     * calls.
     */
    private final PlanCancellationView activationView;

    @Inject
    public PlanActivatedPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, BaseView view,
                           @BaseSdkApplicationContext Context context) {
        super(dataManager, schedulerProvider, view, context);
        // The injected view must implement PlanCancellationView, or this cast throws
        // ClassCastException at construction.
        activationView = (PlanCancellationView) view;
    }


    /**
     * Sends a GET for one device by ID. The outcome arrives in the callbacks below under the
     * identifier getQuanoLioDetails.
     */
    public void fetchQuanoLioDetails(int quanoLioId) {
        activationView.showProgress();
        HashMap<String, Object> params = new HashMap<>();
        params.put("QuanoLioID", quanoLioId);
        compositeDisposable.add(AlrelioApi.request("getQuanoLioDetails",
                dataManager.createGETRequestJSONObjectWrapper(params), schedulerProvider, this, compositeDisposable));
    }

    void takeDiagnosisFailureActions(ArrayList<PlanDetail> planDetails) {
        activationView.showProgress();

        // The list must hold at least one entry, and only the first plan's sold-plan ID is sent.
        PlanDetail planDetail = planDetails.get(0);
        HashMap<String, Object> params = new HashMap<>();
        params.put("SoldPlanID", planDetail.getSoldPlanID());
        // The client app name from string resources goes into the POST body alongside the plan ID.
        params.put("app", context.getString(R.string.rest_client_app_name));
        compositeDisposable.add(AlrelioApi.request("take_diagnosis_failure_actions", dataManager.createPostRequestJsonObjectWrapper(params),
                schedulerProvider, this, compositeDisposable));
    }

    @Override
    public void onError(String identifier, Throwable throwable, HashMap<String, Object> data) {
        super.onError(identifier, throwable, data);
        switch (identifier) {
            case "take_diagnosis_failure_actions":
                // A thrown error reaches the view as a null response, so showCancellationResponse
                // must cope with null.
                handleFailureResponse(null);
                break;
            case "getQuanoLioDetails":
                // Falls back to the device product already cached in AlrelioApp.
                activationView.showProductCancelled(AlrelioApp.getDefaultDeviceProduct());
                break;
            default: activationView.hideProgress();

        }
    }

    @Override
    public void onSuccess(String identifier, AlrelioResponse alrelioResponse, HashMap<String, Object> data) {
        switch (identifier) {
            case "take_diagnosis_failure_actions":
                handleFailureResponse(alrelioResponse);
                break;
            case "getQuanoLioDetails":
                activationView.hideProgress();
                // Starts from the cached product and replaces it, both here and in AlrelioApp,
                // only when the response carries data. A response without data leaves the cache
                // unchanged.
                QuanoLio quanoLio = AlrelioApp.getDefaultDeviceProduct();
                if (alrelioResponse.getData() != null) {
                    quanoLio = (QuanoLio) alrelioResponse.getData();
                    AlrelioApp.setDefaultDeviceProduct(quanoLio);
                }
                activationView.showProductCancelled(quanoLio);
                break;
            // Any other identifier only hides progress.
            default: activationView.hideProgress();

        }
    }

    @Override
    public void onFailure(String identifier, AlrelioResponse alrelioResponse, HashMap<String, Object> data) {
        switch (identifier) {
            case "take_diagnosis_failure_actions":
                handleFailureResponse(alrelioResponse);
                break;
            case "getQuanoLioDetails":
                activationView.hideProgress();
                activationView.showProductCancelled(AlrelioApp.getDefaultDeviceProduct());
                break;
            default: activationView.hideProgress();
        }
    }

    /**
     * Common end point for success, failure and error of the diagnosis call. It always hides
     * progress before handing the response on.
     */
    private void handleFailureResponse(AlrelioResponse<PlanCancellationResponse> alrelioResponse) {
        activationView.hideProgress();
        activationView.showCancellationResponse(alrelioResponse);
    }
}
