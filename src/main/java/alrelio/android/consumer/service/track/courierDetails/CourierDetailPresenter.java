/*
 * Sends the courier screen's server requests and turns their replies into calls on the view. Each
 * request method shows a progress state, builds a HashMap of parameters and registers an
 * AlrelioApi.request under an endpoint name in compositeDisposable, with this presenter as the
 * callback. onSuccess switches on that name to hand the data to the view, while onError and
 * onFailure show an error toast. Every outcome hides progress first through handleError. A
 * submitted document triggers a fresh pending-documents fetch, which keeps the activity's list
 * current.
 */
package alrelio.android.consumer.service.track.courierDetails;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;

import oneplus.consumer.android.R;

import app.common.AlrelioApi;
import contract.CourierDetailBasePresenter;
import contract.CourierDetailView;
import api.DataManager;
import com.google.gson.Gson;

import logging.Logger;

import alrelio.android.consumer.data.models.Vendor;
import alrelio.android.consumer.service.models.track.DocumentResponse;
import alrelio.android.consumer.service.models.track.MaximumCourierAmountResponse;
import alrelio.android.consumer.webservice.model.AlrelioResponse;
import alrelio.base.sdk.android.qualifiers.BaseSdkApplicationContext;
import alrelio.base.sdk.android.scopes.BaseSdkActivityScope;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

@BaseSdkActivityScope
public class CourierDetailPresenter extends CourierDetailBasePresenter {

    private final CourierDetailView view;
    /**
     * Last pending-document list received, stored before it is passed to the view.
     */
    private ArrayList<DocumentResponse> documents;

    public CourierDetailPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, BaseView view,
                                  @BaseSdkApplicationContext Context appContext) {
        super(dataManager, schedulerProvider, view, appContext);
        // The BaseView given to the constructor must be a CourierDetailView, or this cast throws
        // ClassCastException.
        this.view = (CourierDetailView) view;

    }


    /**
     * Uses the inline loader rather than the blocking dialog; the reply goes to
     * onMaxCourierAmountFetched.
     */
    void fetchMaxCourierAmount(int productId) {
        /* Determines the maximum allowed courier charge for the product. */
        view.showInlineProgress();
        HashMap<String, Object> params = new HashMap<>();
        params.put("QuanoLioID", productId);
        compositeDisposable.add(AlrelioApi.request("getMaximumAllowedCourierAmount",
                dataManager.getMaximumCourierAmount(params), schedulerProvider, this));
    }

    void fetchVendorList() {
        /* Retrieve list of all logistics vendors available for servicing. */
        view.showInlineProgress();
        compositeDisposable.add(AlrelioApi.request("GetVendorList", dataManager.getCourierVendors(),
                schedulerProvider, this));
    }

    /**
     * Uses the blocking progress dialog. The tracking number goes out as WaybillNumber, and
     * VendorName is added only for a non-empty custom name, so a regular vendor is sent by
     * VendorID alone.
     */
    void updateCourierDetails(int serviceRequestId, String details, int vendorId,
                              String vendorName, int courierAmount) {
        /* Sends logistics and courier details to the backend for a specific service request. */
        view.showProgress();
        HashMap<String, Object> params = new HashMap<>();
        params.put("ConsumerServiceRequestID", serviceRequestId);
        params.put("WaybillNumber", details);
        params.put("VendorID", vendorId);
        params.put("CourierAmount", courierAmount);
        if (!TextUtils.isEmpty(vendorName))
            params.put("VendorName", vendorName);
        compositeDisposable.add(AlrelioApi.request("UpdateCourierDetails", dataManager.updateCourierDetails(params),
                schedulerProvider, this));
    }

    public void uploadDocument(int consumerId, int serviceRequestId,
                               String type,
                               String docUuid,
                               String filePath,
                               int pendingDocID,
                               int documentID) {
        /* Submits an uploaded document for a pending document of the service request. */
        Logger.debug("uploadDocument called");

        view.showProgress();
        HashMap<String,Object> params = new HashMap<>();
        params.put("ConsumerID", consumerId);
        params.put("ConsumerServiceRequestID", serviceRequestId);
        params.put("DocumentID", documentID);
        params.put("FilePath", filePath);
        params.put("FileName",docUuid);
        params.put("FileUrl", filePath);
        params.put("IsIdentificationDocument", 0);
        params.put("ConsumerServiceRequestDocumentID", 0);
        params.put("PendingDocID", pendingDocID);
        params.put("Type","image");

        // The single document goes in a one-item list under requestDocs; FilePath and FileUrl both
        // carry the upload URL, and the UUID is the FileName.
        ArrayList<HashMap<String,Object>> documents=new ArrayList<>();

        documents.add(params);

        HashMap<String,Object> paramsDoc=new HashMap<>();

        paramsDoc.put("requestDocs",documents);

        // Passed alongside the request, not inside paramsDoc; for this endpoint onSuccess reads
        // ConsumerServiceRequestID from its map argument to reload that request's pending
        // documents.
        HashMap<String, Object> params1 = new HashMap<>();
        params1.put("PendingDocumentID", pendingDocID);
        params1.put("ConsumerServiceRequestID", serviceRequestId);

        compositeDisposable.add(AlrelioApi.request("submitPendingRequestDocuments",
                dataManager.createRequestDocuments(paramsDoc), schedulerProvider,
                this, params1));
    }

    public void getPendingDocuments(int serviceRequestId) {
        /* Retrieves the documents that are still pending for the service request.
        Called during init and after each document upload. */
        Logger.debug("getPendingDocuments called");
        view.showInlineProgress();
        HashMap<String, Object> params = new HashMap<>();
        params.put("ConsumerServiceRequestID", serviceRequestId);
        compositeDisposable.add(AlrelioApi.request("getPendingDocs", dataManager.getDocumentDetails(params), schedulerProvider,
                this));
    }


    /**
     * Hides progress whenever a view is present, and shows a toast only when asked, using the
     * generic message when the server gave none.
     */
    private void handleError(boolean showErrorMessage, String message) {

        if (view != null) {
            view.hideProgress();
            if (showErrorMessage)
                view.showToastMessage(TextUtils.isEmpty(message) ?
                        context.getString(R.string.something_went_wrong) : message, true);
        }

    }

    @Override
    public void onSuccess(String endPoint, AlrelioResponse response, HashMap<String, Object> map) {
        // Progress is cleared before the view gets data. For example, after
        // submitPendingRequestDocuments the loaders close first and getPendingDocuments then
        // reopens the inline loader.
        handleError(false, "");
        switch (endPoint) {
            case "getPendingDocs":
                // Each cast assumes the reply data matches its endpoint; an endpoint not listed
                // here is ignored.
                documents = (ArrayList<DocumentResponse>) response.getData();
                view.onPendingDocumentsFetched(documents);
                break;
            case "getMaximumAllowedCourierAmount":
                view.onMaxCourierAmountFetched((MaximumCourierAmountResponse) response.getData());
                Logger.info(new Gson().toJson(response.getData()));
                break;
            case "GetVendorList":
                view.onVendorListFetched((ArrayList<Vendor>) response.getData());
                break;
            case "submitPendingRequestDocuments":
                // The ID comes from the extra map that uploadDocument passed with this request.
                getPendingDocuments((Integer) map.get("ConsumerServiceRequestID"));
                break;
            case "UpdateCourierDetails":
                Logger.debug(response);
                view.onCourierDetailsUpdated();
                break;
        }
    }

    @Override
    public void onError(String endPoint, Throwable throwable, HashMap<String, Object> map) {
        // Runs the base handling first, then hides progress and shows the generic error toast.
        super.onError(endPoint, throwable, map);
        handleError(true, "");
    }

    @Override
    public void onFailure(String endPoint, AlrelioResponse response, HashMap<String, Object> map) {
        // A failed reply shows the server's message, or the generic one when that message is
        // empty.
        handleError(true, response.getMsg());
    }
}
