/*
 * Drives the document upload screen: it loads a service request's pending documents, submits new
 * files, and confirms the upload once every document has a file. Each action shows progress, then
 * sends a named request through AlrelioApi with this presenter as callback, and onSuccess switches
 * on that name. A successful submit triggers a fresh fetch. The fetched list is kept in
 * pendingDocuments, which confirmUpload checks before calling the server.
 */
package app.documentupload;

import android.content.Context;

import api.DataManager;

import java.util.ArrayList;
import java.util.HashMap;

import oneplus.consumer.android.R;

import app.common.AlrelioApi;

import logging.Logger;

import alrelio.android.consumer.service.models.track.DocumentResponse;
import alrelio.android.consumer.webservice.model.AlrelioResponse;
import alrelio.base.sdk.android.qualifiers.BaseSdkApplicationContext;
import alrelio.base.sdk.android.scopes.BaseSdkActivityScope;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

import analytics.AnalyticsHelper;

@BaseSdkActivityScope
public class DocumentUploadPresenter extends AbstractDocumentPresenter {

    /**
     * The same view the base class holds, cast once to the document view type; constructing with
     * any other BaseView throws ClassCastException.
     */
    private final DocumentUploadView view;
    /**
     * Set only by a getPendingDocs success, and read by confirmUpload, so a fetch must succeed
     * before confirming.
     */
    private ArrayList<DocumentResponse> pendingDocuments;

    DocumentUploadPresenter(DataManager dataManager,
                            SchedulerProvider schedulerProvider,
                            BaseView view, @BaseSdkApplicationContext Context context,
                            AnalyticsHelper analyticsHelper) {
        super(dataManager, schedulerProvider, view, context, analyticsHelper);
        this.view = (DocumentUploadView) view;
    }

    public void confirmUpload(int consumerID, int requestID) {
        // The server call goes out only when every pending document has at least one file;
        // otherwise a toast asks for all required documents.
        if (!hasMissingDocuments()) {
            view.showProgress();

            HashMap<String, Integer> params = new HashMap<>();
            params.put("ConsumerID", consumerID);
            params.put("ConsumerServiceRequestID", requestID);

            compositeDisposable.add(
                    AlrelioApi.request(
                            "confirmDocumentUpload",
                            dataManager.setDocumentStatus(params), schedulerProvider, this, compositeDisposable
                    )
            );

        } else view.showToastMessage(context.getString(R.string.please_upload_all_documents_required), true);

    }

    private boolean hasMissingDocuments() {
        boolean hasMissingPicture = false;
        // Stops at the first document whose file list is empty. An empty pendingDocuments gives
        // false, which lets confirming go ahead.
        for (int x = 0; x < pendingDocuments.size(); x++) {
            if (pendingDocuments.get(x).getConsumerServicerequestDocuments().size() == 0) {
                hasMissingPicture = true;
                break;
            }
        }
        return hasMissingPicture;
    }

    public void fetchPendingDocuments(int CSR_ID, boolean isFromDelete) {
        Logger.log("getPendingDocuments called");
        view.showMessage(context.getString(R.string.processing));

        HashMap<String, Object> params = new HashMap<>();
        params.put("ConsumerServiceRequestID", CSR_ID);

        HashMap<String, Object> metaData = new HashMap<>();
        // Carried to onSuccess under "showError" and handed on to showPendingDocuments.
        metaData.put("showError", isFromDelete);

        compositeDisposable.add(
                AlrelioApi.request("getPendingDocs",
                        dataManager.getDocumentDetails(params), schedulerProvider, this, metaData
                )
        );
    }

    public void uploadDocuments(ArrayList<HashMap<String, Object>> requestDocs, int CSR_ID) {
        Logger.log("uploadDocument called");
        view.showProgress();

        HashMap<String, Object> params = new HashMap<>();
        params.put("requestDocs", requestDocs);

        HashMap<String, Object> metaData = new HashMap<>();
        // Kept so that onSuccess can refetch the same request once the submit succeeds.
        metaData.put("ConsumerServiceRequestID", CSR_ID);

        compositeDisposable.add(
                AlrelioApi.request("submitPendingRequestDocuments",
                        dataManager.createRequestDocuments(params), schedulerProvider, this, metaData
                )
        );
    }

    @Override
    public void onError(String s, Throwable throwable, HashMap<String, Object> metaData) {
        // Errors and failures both clear progress and show the same generic toast; only errors go
        // through the base handler first.
        super.onError(s, throwable, metaData);
        if (view != null) {
            view.hideProgress();
            view.showToastMessage(context.getString(R.string.something_went_wrong), true);
        }
    }

    @Override
    public void onFailure(String s, AlrelioResponse alrelioResponse, HashMap<String, Object> metaData) {
        if (view != null) {
            view.hideProgress();
            view.showToastMessage(context.getString(R.string.something_went_wrong), true);
        }
    }

    @Override
    public void onSuccess(String s, AlrelioResponse alrelioResponse, HashMap<String, Object> metaData) {
        if (view != null) {
            view.hideProgress();
            switch (s) {
                case "getPendingDocs":
                    // Unchecked cast of the response data; the stored list is what
                    // hasMissingDocuments later scans.
                    pendingDocuments = (ArrayList<DocumentResponse>) alrelioResponse.getData();
                    view.showPendingDocuments(pendingDocuments, (boolean) metaData.get("showError"));
                    break;
                case "submitPendingRequestDocuments":
                    // Refetches with isFromDelete true, so the refreshed list is shown with that
                    // flag set.
                    fetchPendingDocuments((int) metaData.get("ConsumerServiceRequestID"), true);
                    break;
                case "confirmDocumentUpload":
                    view.onConfirmSuccess();
                    break;
            }
        }
    }
}
