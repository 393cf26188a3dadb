/*
 * Presenter for the product and plan document screens. Each public fetch or update builds a
 * HashMap body, starts the request through AlrelioApi with this presenter as the callback, and
 * adds the subscription to compositeDisposable. Results come back by API name to onSuccess,
 * onFailure or onError. These hide progress and then route to a handler or a toast on the
 * PlanDocumentView cast from the BaseView. A successful updateQuanoLio triggers a fresh
 * getQuanoLioDetails for the same product, and it also records the purchase date when that product
 * is the current one.
 */
package app.insurance.plans;

import android.content.Context;
import android.text.TextUtils;

import api.DataManager;

import analytics.AnalyticsHelper;
import app.common.ConsumerRequestParams;
import app.common.AppConfigHelper;
import app.common.PlanUtilsKt;
import app.common.AlrelioApi;
import logging.Logger;
import app.map.BaseBindingActivity;

import java.util.ArrayList;
import java.util.HashMap;

import oneplus.consumer.android.R;

import alrelio.android.consumer.android.AlrelioApp;
import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.android.consumer.insurance.models.PlanDocument;
import alrelio.android.consumer.webservice.model.AlrelioResponse;
import alrelio.base.sdk.android.qualifiers.BaseSdkApplicationContext;
import alrelio.base.sdk.android.scopes.BaseSdkActivityScope;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;
import alrelio.base.sdk.data.AlrelioPref;
import alrelio.base.sdk.util.ReadDeviceUtils;

@BaseSdkActivityScope
public class QuanoLioPresenter extends AbstractConsumerPresenter {
    /**
     * The same object as the constructor's BaseView; construction throws ClassCastException if
     * that view does not implement PlanDocumentView.
     */
    private final PlanDocumentView documentView;

    QuanoLioPresenter(DataManager apiService, SchedulerProvider schedulerProvider,
                             BaseView baseView, @BaseSdkApplicationContext Context context,
                             AnalyticsHelper mAnalyticsHelper, AlrelioPref mPref) {
        super(apiService, schedulerProvider, baseView, context, mAnalyticsHelper);
        this.documentView = (PlanDocumentView) baseView;
    }

    /**
     * Details are shown only when the data is present and the view is non-null; otherwise the
     * response is dropped without feedback.
     */
    private void handleProductDetails(AlrelioResponse<QuanoLio> response) {
        if (response.getData() != null) {
            if (documentView != null) {
                response.isSuccess();
                documentView.showProductDetails(response.getData());
            }
        }
    }

    /**
     * Null data is treated as a failure and shown as the generic error toast.
     */
    private void handleDefaultDeviceDetails(AlrelioResponse<QuanoLio> response) {
        if (response.getData() != null) {
            QuanoLio quanoLio = response.getData();

            documentView.showProductSummary(quanoLio);
        } else {
            documentView.showToastMessage(context.getString(R.string.something_went_wrong), true);
        }
    }

    private void handlePlanDocumentResponse(AlrelioResponse<ArrayList<PlanDocument>> planDocumentResponse) {
        documentView.hideProgress();

        // A non-null response with null data still reaches showPlanDocuments as null, the same
        // value that failures send.
        if (planDocumentResponse != null) {
            documentView.showPlanDocuments(planDocumentResponse.getData());
        }
    }

    private void handleUpdateProductResponse(AlrelioResponse<QuanoLio> response) {
        if (response != null && response.getData() != null) {
            // The product is reloaded after the update so the screen receives the saved values;
            // the result arrives later as getQuanoLioDetails in onSuccess.
            fetchQuanoLioDetails(response.getData().getQuanoLioID());

            // The shared purchase date is updated only when ConsumerRequestParams reports the
            // updated product as the current one.
            if (ConsumerRequestParams.isCurrentProduct(response.getData().getQuanoLioID())) {
                PlanUtilsKt.setDateOfPurchase(response.getData().getDateOfPurchase());
            }
        }
    }

    /**
     * Shows progress, which onSuccess, onFailure or onError later hides.
     */
    void fetchQuanoLioDetails(int quanoLioId) {
        documentView.showProgress();
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("QuanoLioID", quanoLioId);

        compositeDisposable.add(AlrelioApi.request("getQuanoLioDetails", dataManager.getQuanoLioDetails(hashMap), schedulerProvider, this));
    }

    /**
     * A cached default device product from AlrelioApp is shown without a request. Otherwise the
     * request is keyed by consumer ID and by the device IMEI, which is read using the activity's
     * pref.
     */
    public void fetchDefaultDeviceDetails(int consumerId, BaseBindingActivity context) {
        QuanoLio quanoLio = AlrelioApp.getDefaultDeviceProduct();

        if (quanoLio == null) {
            documentView.showProgress();
            HashMap<String, Object> requestBody = new HashMap<>();
            requestBody.put("ConsumerID", consumerId);
            requestBody.put("ProductUniqueID", ReadDeviceUtils.getInstance(context, context.alrelioPref).getIMEINumber());

            compositeDisposable.add(AlrelioApi.request("getDefaultDeviceDetails", dataManager.getDefaultDeviceDetails(requestBody), schedulerProvider, this, compositeDisposable));
        } else {
            documentView.showProductSummary(quanoLio);
        }
    }

    /**
     * Asks for IPID documents of one plan in the configured country, sending EntityValue,
     * CountryIDArray and PlanDocumentTypeArray as one-element arrays. No progress is shown for
     * this request.
     */
    public void fetchPlanDocument(int planId) {
        HashMap<String, Object> requestBody = new HashMap<>();
        requestBody.put("EntityValue", new int[]{planId});
        requestBody.put("EntityType", "PlanID");
        requestBody.put("CountryIDArray", new int[]{AppConfigHelper.getCountryId()});
        requestBody.put("PlanDocumentTypeArray", new String[]{"IPID"});

        compositeDisposable.add(AlrelioApi.request("getPlanDocument", dataManager.getPlanDocument(requestBody), schedulerProvider, this, compositeDisposable));
    }

    /**
     * Sends {"DateOfPurchase": dateOfPurchase} through updateQuanoLio.
     */
    public void updateDateOfPurchase(int productId, String dateOfPurchase) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("DateOfPurchase", dateOfPurchase);

        updateQuanoLio(productId, hashMap);
    }

    /**
     * Body shape is {"QuanoLioID": productId, "updateObj": updateObject}. Only the keys
     * placed in updateObject are sent as changes.
     */
    public void updateQuanoLio(int productId, HashMap<String, Object> updateObject) {
        // Progress is shown before the request and hidden by whichever callback receives the
        // result.
        documentView.showProgress();

        HashMap<String, Object> requestBody = new HashMap<>();
        requestBody.put("QuanoLioID", productId);
        requestBody.put("updateObj", updateObject);

        compositeDisposable.add(AlrelioApi.request("updateQuanoLio", dataManager.updateQuanoLio(requestBody), schedulerProvider, this, compositeDisposable));
    }

    @Override
    public void onError(String apiName, Throwable t, HashMap<String, Object> hmap) {
        super.onError(apiName, t, hmap);

        documentView.showToastMessage(context.getString(R.string.something_went_wrong), true);
        documentView.hideProgress();
        Logger.log(t.getLocalizedMessage());

        if ("getPlanDocument".equals(apiName)) {
            documentView.showPlanDocuments(null);
        }
    }

    @Override
    public void onFailure(String api, AlrelioResponse response, HashMap<String, Object> params) {
        documentView.hideProgress();

        switch (api) {
            case "getDefaultDeviceDetails":
            case "updateQuanoLio":
                String message;

                if (response != null && !TextUtils.isEmpty(response.getMsg())) {
                    message = response.getMsg();
                } else {
                    message = context.getString(R.string.something_went_wrong);
                }

                documentView.showToastMessage(message, true);

                break;
            case "getPlanDocument":
                documentView.showPlanDocuments(null);
                break;
        }
    }

    @Override
    public void onSuccess(String api, AlrelioResponse response, HashMap<String, Object> params) {
        documentView.hideProgress();

        switch (api) {
            case "getDefaultDeviceDetails":
                handleDefaultDeviceDetails(response);
                break;
            case "getQuanoLioDetails":
                handleProductDetails(response);
                break;
            case "getPlanDocument":
                handlePlanDocumentResponse(response);
                break;
            case "updateQuanoLio":
                handleUpdateProductResponse(response);
                break;
        }
    }
}
