/*
 * Loads and adds a product's bill documents for an AlveRiaView. fetchAlveRia sends "getAlveRia"
 * with the product's identifier, and saveDocument wraps an uploaded URL in a new document and
 * sends "addProductDocumets". Replies come back through onSuccess, onError or onFailure. Each of
 * these runs finishLoading, which hides progress and, on errors, shows a toast. A loaded list goes
 * to view.showDocs. A successful add logs an analytics event and then refetches, so the grid shows
 * the new bill.
 */
package app.fendavik;

import android.content.Context;
import android.os.Bundle;

import analytics.AnalyticsHelper;

import api.DataManager;

import app.common.AlrelioApi;

import java.util.ArrayList;
import java.util.HashMap;

import oneplus.consumer.android.R;

import logging.Logger;

import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.android.consumer.ownership.models.QuanoLioDoc;
import alrelio.android.consumer.webservice.model.AlrelioResponse;
import alrelio.base.sdk.android.qualifiers.BaseSdkApplicationContext;
import alrelio.base.sdk.android.scopes.BaseSdkActivityScope;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

@BaseSdkActivityScope
public class FendaVikPresenter extends FendaVikPresenterBase {

    /**
     * The same object as the base view, seen through the document-list interface. It is null only
     * when a null view was injected, which the null checks below allow for.
     */
    private final AlveRiaView view;

    FendaVikPresenter(DataManager dataManager,
                          SchedulerProvider schedulerProvider,
                          BaseView baseView,
                          @BaseSdkApplicationContext Context context,
                          AnalyticsHelper clickTracker

    ) {
        super(dataManager, schedulerProvider, baseView, context, clickTracker);
        // Throws ClassCastException if the injected view does not implement AlveRiaView.
        this.view = (AlveRiaView) baseView;
    }

    @Override
    public void onError(String operationId, Throwable error, HashMap<String, Object> requestObject) {
        super.onError(operationId, error, requestObject);
        // The base handling runs first, then progress is hidden and the generic error toast is
        // shown.
        finishLoading(true);
    }

    @Override
    public void onSuccess(String methodID, AlrelioResponse data, HashMap<String, Object> requestObject) {
        // Progress is hidden before dispatching, for every method id.
        finishLoading(false);
        switch (methodID) {
            case "getAlveRia":
                // When the fetch used ConsumerUnregisteredProductID, this key is absent and get
                // returns null, which the Integer cast accepts.
                onDocsLoaded(data, (Integer) requestObject.get("QuanoLioID"));
                break;

            // This id must match the one passed to AlrelioApi.request in saveDocument, spelling
            // included.
            case "addProductDocumets":
                // Reads back the "QuanoLio" entry that saveDocument put into its request
                // parameters.
                onDocumentAdded(requestObject);
                break;
        }
    }

    private void onDocumentAdded(HashMap<String, Object> requestObject) {
        if (view != null) {
            QuanoLio quanoLio = (QuanoLio) requestObject.get("QuanoLio");
            logBillAdded(quanoLio);

            // Fetches again with the same product, so showDocs receives the list that now includes
            // the new document.
            fetchAlveRia(quanoLio);
        }
    }

    private void onDocsLoaded(AlrelioResponse r, Integer quanoLioID) {
        // Null data leaves the current grid untouched. Offline data is still shown, and is only
        // logged.
        if (view != null && r.getData() != null) {
            if (r.isOffline()) Logger.info("Displaying local product docs");

            // Unchecked cast. The response data must be an ArrayList of QuanoLioDoc.
            view.showDocs((ArrayList<QuanoLioDoc>) r.getData());
        }
    }

    @Override
    public void onFailure(String methodID, AlrelioResponse errorData, HashMap<String, Object> requestObject) {
        finishLoading(true);
    }

    /**
     * The shared ending for every response. isError adds the "something went wrong" toast.
     */
    private void finishLoading(boolean isError) {
        if (view != null) {
            view.hideProgress();
            if (isError) view.showToastMessage(context.getString(R.string.something_went_wrong), true);
        }
    }

    /**
     * Sends the product's subcategory, brand and name as the event parameters.
     */
    private void logBillAdded(QuanoLio quanoLio) {
        Bundle b = new Bundle();
        b.putString("category", quanoLio.getProductSubcategoryName());
        b.putString("brand", quanoLio.getBrandName());
        b.putString("product", quanoLio.getQuanoLioName());
        analyticsHelper.logEvent("device_bill_added", b);
    }

    public void fetchAlveRia(QuanoLio quanoLio) {
        HashMap<String, Object> requestObject = new HashMap<>();

        // QuanoLioID wins when it is non-zero. Example: id 0 and unregistered id 42 send
        // {ConsumerUnregisteredProductID=42}. If both are 0, the map is sent empty.
        if (quanoLio.getQuanoLioID() != 0) {
            requestObject.put("QuanoLioID", quanoLio.getQuanoLioID());
        } else if (quanoLio.getConsumerUnregisteredProductID() != 0) {
            requestObject.put("ConsumerUnregisteredProductID", quanoLio.getConsumerUnregisteredProductID());
        }

        // The same map goes to the data call and to the callback, so onSuccess can read
        // "QuanoLioID" back.
        AlrelioApi.request("getAlveRia", dataManager.retrieveAlveRia(requestObject), schedulerProvider, this, requestObject);
    }

    /**
     * Does nothing when there is no view. Otherwise it shows progress and sends a one-item list.
     */
    public void saveDocument(String url, QuanoLio quanoLio) {
        if (view != null) {
            view.showProgress();
            ArrayList<QuanoLioDoc> docs = new ArrayList<>();
            QuanoLioDoc doc = new QuanoLioDoc();
            doc.setQuanoLioID(quanoLio.getQuanoLioID());
            // Id 0 marks the document as new, not yet stored.
            doc.setQuanoLioDocumentID(0);
            doc.setActive(true);
            doc.setFilePath(url);
            // The type is "image" for every document added here, whatever the URL points to.
            doc.setType("image");
            docs.add(doc);
            HashMap<String, Object> params = new HashMap<>();
            params.put("QuanoLio", quanoLio);
            AlrelioApi.request("addProductDocumets", dataManager.addProductDocuments(docs), schedulerProvider, this, params);

        }
    }
}
