/*
 * Backs the device details screen. It requests model names for a product and sends field updates
 * for registered or unregistered products, then hands the results to the view. Requests go through
 * AlrelioApi with this presenter as callback, and onSuccess dispatches on the request tag, so the
 * tags used when sending must match the cases there. Every callback first hides progress; only
 * onFailure also shows an error toast.
 */
package app.quanolio;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;

import oneplus.consumer.android.R;

import app.common.ConsumerRequestParams;
import app.common.AlrelioApi;

import logging.Logger;

import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.android.consumer.webservice.model.AlrelioResponse;
import alrelio.base.sdk.android.qualifiers.BaseSdkApplicationContext;
import alrelio.base.sdk.android.scopes.BaseSdkActivityScope;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

import api.DataManager;

@BaseSdkActivityScope
public class ProductDetailsPresenter extends BaseDevicePresenterFragment {
    /**
     * The BaseView passed in, cast once in the constructor. A view that is not a DeviceDetailsView
     * fails there, while a null view stays null, hence the null checks below.
     */
    private final DeviceDetailsView view;

    ProductDetailsPresenter(DataManager repository, SchedulerProvider schedulerProvider, BaseView view, @BaseSdkApplicationContext Context context) {
        super(repository, schedulerProvider, view, context);
        this.view = (DeviceDetailsView) view;
    }

    /**
     * Collects each record's ModelName as a string, so a record without that key adds the text
     * null. A null data list means the view is not called.
     */
    private void handleModelNames(AlrelioResponse<ArrayList<HashMap<String, Object>>> response) {
        if (response.getData() != null) {
            ArrayList<String> models = new ArrayList<>();
            for (HashMap<String, Object> imeiData : response.getData()) {
                models.add("" + imeiData.get("ModelName"));
            }
            if (view != null) {
                view.showImeiSuggestions(models);
            }
        }
    }

    private void handleProductUpdated(AlrelioResponse<QuanoLio> response) {
        if (view != null) {
            view.showProduct(response.getData());
        }
    }

    /**
     * Hides progress and, only when showMessage is true, shows the generic error toast. Does
     * nothing without a view.
     */
    private void handleError(boolean showMessage) {
        if (view != null) {
            view.hideProgress();
            if (showMessage) {
                view.showToastMessage(context.getString(R.string.something_went_wrong), true);
            }
        }
    }

    public void fetchModelName(long productId) {
        Logger.debug("get acme data call");
        HashMap<String, Object> params = new HashMap<>();
        params.put("ProductID", productId);
        // The tag getModelName routes the response to handleModelNames in onSuccess.
        AlrelioApi.request("getModelName", dataManager.getModelNames(params), schedulerProvider, this);
    }

    /**
     * Puts the identifier and model fields into a map and passes it to addWarrantyDetails, which
     * adds the tag and warranty values and sends the update.
     */
    void saveDeviceDetails(QuanoLio quanoLio, String productUniqueId, String alternateUniqueId, String modelNo, String serial, String tagName, boolean noWarranty, boolean underWarranty, String warrantyDate) {
        view.showProgress();
        HashMap<String, Object> params = new HashMap<>();
        params.put("ProductUniqueID", productUniqueId);
        params.put("AlternateUniqueKey", alternateUniqueId);
        params.put("DownloadedDeviceUniqueKey", serial);
        params.put("ModelNo", modelNo);
        addWarrantyDetails(quanoLio, tagName, noWarranty, underWarranty, warrantyDate, params);
    }

    void addWarrantyDetails(QuanoLio quanoLio, String tagName, boolean noWarranty, boolean underWarranty, String warrantyDate, HashMap<String, Object> params) {
        view.showProgress();
        if (params == null) {
            params = new HashMap<>();
        }
        // Warranty keys are added only when noWarranty is true, while TagName is always added.
        if (noWarranty) {
            params.put("IsUnderWarranty", underWarranty);
            params.put("WarrantyTill", warrantyDate);
        }
        params.put("TagName", tagName);
        updateProduct(quanoLio, params);
    }

    /**
     * Wraps the fields under updateObj and picks the target by ID. A non-zero ProductID sends
     * updateQuanoLio with QuanoLioID; otherwise a non-zero ConsumerUnregisteredProductID sends
     * updateUnregisteredQuanoLio. With both IDs zero, no request is sent.
     */
    void updateProduct(QuanoLio quanoLio, HashMap<String, Object> params) {
        view.showProgress();
        HashMap<String, Object> requestParams = new HashMap<>();
        requestParams.put("updateObj", params);

        String tagName = "";

        if (quanoLio.getProductID() != 0) {
            tagName = "updateQuanoLio";
            requestParams.put("QuanoLioID", quanoLio.getQuanoLioID());
            compositeDisposable.add(AlrelioApi.request(tagName, dataManager.updateQuanoLio(requestParams), schedulerProvider, this));
        } else if (quanoLio.getConsumerUnregisteredProductID() != 0) {
            tagName = "updateUnregisteredQuanoLio";
            requestParams.put("ConsumerUnregisteredProductID", quanoLio.getConsumerUnregisteredProductID());
            compositeDisposable.add(AlrelioApi.request(tagName, dataManager.updateQuanoLio(requestParams), schedulerProvider, this));
        }
    }

    @Override
    public void onError(String tag, Throwable throwable, HashMap<String, Object> params) {
        super.onError(tag, throwable, params);
        handleError(false);
    }

    @Override
    public void onSuccess(String tag, AlrelioResponse response, HashMap<String, Object> params) {
        // Hides progress without a message before handling the result.
        handleError(false);
        switch (tag) {
            case "getModelName":
                handleModelNames(response);
                break;
            case "updateQuanoLio":
                handleProductUpdated(response);
                break;
            case "updateUnregisteredQuanoLio":
                handleProductUpdated(response);
                break;
        }
    }

    /**
     * Delegates the match to ConsumerRequestParams.isProductMatch, using the repository.
     */
    boolean isDuplicateDevice(QuanoLio quanoLio, String identifier) {
        return ConsumerRequestParams.isProductMatch(dataManager, quanoLio, identifier);
    }

    @Override
    public void onFailure(String tag, AlrelioResponse response, HashMap<String, Object> params) {
        handleError(true);
    }
}
