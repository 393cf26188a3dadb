/*
 * Loads a consumer's document groups and records newly uploaded documents, sending both requests
 * through AlrelioApi with this presenter as the callback. Results return by request name. A
 * "getUserDocuments" result goes to the view through handleDocumentsResponse, while an
 * "addUserDocument" success or failure starts a full reload for the consumer ID carried in its
 * callback data. Errors show a generic toast, and each request's disposable is added to the shared
 * compositeDisposable.
 */
package app.documents;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;

import oneplus.consumer.android.R;

import api.DataManager;

import app.common.AlrelioApi;

import logging.Logger;

import alrelio.android.consumer.user.profile.documents.models.Document;
import alrelio.android.consumer.webservice.model.AlrelioResponse;
import alrelio.base.sdk.android.qualifiers.BaseSdkApplicationContext;
import alrelio.base.sdk.android.scopes.BaseSdkActivityScope;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

/**
 * Presenter class for consumer documents
 */
@BaseSdkActivityScope
public class DocumentsPresenter extends BaseDocumentsPresenter {

    private final DocumentsView view;

    DocumentsPresenter(DataManager dataManager,
                       BaseView view,
                       SchedulerProvider schedulerProvider,
                       @BaseSdkApplicationContext Context context) {

        super(dataManager, schedulerProvider, view, context);
        // The cast requires the injected view to be a DocumentsView; a non-null view of another
        // type throws ClassCastException here.
        this.view = (DocumentsView) view;
    }

    /**
     * When showLoading is false the loaders are left as they are. When it is true,
     * showPrimaryLoader chooses between showing the progress dialog and only stopping the inline
     * loader.
     */
    public void loadDocuments(int consumerId, boolean showLoading, boolean showPrimaryLoader) {
        // Returns before building any request when no view is attached.
        if (view == null) return;
        if (showLoading) {
            if (showPrimaryLoader) {
                view.showProgress();
            } else {
                view.stopRefreshing();
            }
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("ConsumerID", consumerId);

        // The name "getUserDocuments" must match the cases in onSuccess and onError, which route
        // the result.
        compositeDisposable.add(AlrelioApi.request(
            "getUserDocuments", dataManager.retrieveDocuments(params),
            schedulerProvider, this
        ));
    }

    /**
     * Reloads data after an attempt to add a document
     *
     * @param consumerId The consumer ID
     */
    private void reloadDocuments(int consumerId) {
        // -1 marks a callback map without ConsumerID. No reload can be aimed at a consumer, so
        // only the generic toast is shown.
        if (consumerId == -1) {
            showGenericError();
        } else {
            loadDocuments(consumerId, true, true);
        }
    }

    /**
     * Displays the user documents loaded from the network or the local store
     *
     * @param response Response object containing the list fetched from the network or local store
     */
    private void handleDocumentsResponse(AlrelioResponse<ArrayList<Document>> response) {
        ArrayList<Document> documentList = response.getData();

        // The list is shown in every case. Only an online, successful response hides the progress
        // dialog here; offline or failed responses just log that local data is displayed.
        if (response.isOffline() || !response.isSuccess()) {
            Logger.info("Displaying locally saved consumer docs");
        } else {
            view.hideProgress();
        }

        view.showDocuments(documentList);
    }

    /**
     * Sends a one-element list describing the uploaded image (file name, path, Type "Image")
     * against documentId. The consumer ID is also placed in callbackData so onSuccess and
     * onFailure can reload the right consumer.
     */
    public void addUserDocument(int consumerID, String fileName, String filePath, int documentId) {
        ArrayList<HashMap<String, Object>> params = new ArrayList<>();
        HashMap<String, Object> data = new HashMap<>();
        data.put("ConsumerID", consumerID);
        data.put("DocumentID", documentId);
        data.put("FileName", fileName);
        data.put("FilePath", filePath);
        data.put("Type", "Image");
        params.add(data);

        HashMap<String, Object> callbackData = new HashMap<>();
        callbackData.put("ConsumerID", consumerID);
        compositeDisposable.add(AlrelioApi.request(
            "addUserDocument", dataManager.addDocumentsForBuyBack(params),
            schedulerProvider, this, callbackData
        ));
    }

    /**
     * Unlike showGenericError, this also hides the progress dialog, because a failed list load may
     * have shown it.
     */
    private void showLoadError() {
        if (view == null) return;
        view.hideProgress();
        view.showToastMessage(
            context.getString(R.string.something_went_wrong),
            true
        );
    }

    private void showGenericError() {
        view.showToastMessage(
            context.getString(R.string.something_went_wrong),
            true
        );
    }

    @Override
    public void onError(String requestName, Throwable throwable, HashMap<String, Object> param) {
        switch (requestName) {
            case "addUserDocument":
                showGenericError();
                break;
            case "getUserDocuments":
                showLoadError();
                break;
        }

        // The base handling runs after the request-specific toast.
        super.onError(requestName, throwable, param);
    }

    @Override
    public void onFailure(String requestName, AlrelioResponse response, HashMap<String, Object> param) {
        // Only "addUserDocument" failures are acted on, and they reload the list just as a success
        // does.
        switch (requestName) {
            case "addUserDocument":
                // The unboxing cast relies on ConsumerID holding an Integer, as addUserDocument
                // stores it.
                int consumerId = param.containsKey("ConsumerID") ?
                    (int) param.get("ConsumerID") : -1;

                reloadDocuments(consumerId);
                break;
        }
    }

    @Override
    public void onSuccess(String requestName, AlrelioResponse response, HashMap<String, Object> param) {
        switch (requestName) {
            case "addUserDocument":
                int consumerId = param.containsKey("ConsumerID") ?
                        (int) param.get("ConsumerID") : -1;

                reloadDocuments(consumerId);
                break;
            // The list response is the only path that passes data to the view.
            case "getUserDocuments":
                handleDocumentsResponse(response);
                break;
        }
    }
}
