/*
 * Presenter for product documents: its request methods send an upload, a bill-document list, a
 * service-document submission or a product update through AlrelioApi.request, each with a string
 * tag, and keep the returned disposable in compositeDisposable. The outcome comes back through
 * onSuccess, onFailure or onError with the same tag, and a switch routes it to DocumentsView calls
 * such as showUploadSuccess, showAttachments or onProductUpdated. The tag strings are the only
 * link between a request and its handler, so each request method and its case labels must match
 * exactly. trackDeviceBillAdded logs an analytics event and sends no request.
 */
package alveria;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;

import oneplus.consumer.android.R;

import app.common.AlrelioApi;

import logging.Logger;

import api.DataManager;

import analytics.AnalyticsHelper;

import alrelio.android.consumer.data.models.AttachFile;
import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.android.consumer.ownership.models.QuanoLioDoc;
import alrelio.android.consumer.webservice.model.AlrelioResponse;
import alrelio.base.sdk.android.qualifiers.BaseSdkApplicationContext;
import alrelio.base.sdk.android.scopes.BaseSdkActivityScope;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

@BaseSdkActivityScope
public class ProductDocumentPresenter extends BaseDocumentPresenter {
    private final DocumentsView view;

    ProductDocumentPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
                             BaseView view, @BaseSdkApplicationContext Context context,
                                     AnalyticsHelper AnalyticsHelper) {

        super(dataManager, schedulerProvider, view, context, AnalyticsHelper);
        // The view passed in must implement DocumentsView or this cast throws ClassCastException;
        // the narrowed field lets the callbacks call document-specific methods.
        this.view = (DocumentsView) view;

    }

    void addProductDocuments(ArrayList<AttachFile> attachFiles){
        /* call method to add product documents */
        Logger.log("addProductDocuments called");
        // Shows the processing string through view.onError before the upload starts; each of the
        // three callbacks calls hideProgress first when a response or error arrives.
        view.onError(context.getString(R.string.processing));
        // The tag is spelled addProductDocumets here and in the onSuccess and onFailure labels;
        // changing one spelling alone leaves a success unhandled and sends a failure to the
        // default branch.
        compositeDisposable.add(AlrelioApi.request("addProductDocumets", dataManager.addProductAttachments(attachFiles),
                schedulerProvider, this, compositeDisposable));
    }

    public void loadBillDocuments(int productId){
        /* call method to load bill documents from backend */
        Logger.log("getBillDocuments called");
        view.onError(context.getString(R.string.processing));
        HashMap<String, Object> params = new HashMap<>();
        // The backend expects the product ID under QuanoLioID; the same map is also handed to
        // AlrelioApi.request.
        params.put("QuanoLioID", productId);
        compositeDisposable.add(AlrelioApi.request("getBillDocuments", dataManager.retrieveProductAttachments(params),
                schedulerProvider, this, params, compositeDisposable));
    }




    /**
     * Logs device_bill_added with the product's subcategory, brand and name as string parameters;
     * a null product throws NullPointerException.
     */
    void trackDeviceBillAdded(QuanoLio product) {
        Bundle bundle = new Bundle();
        bundle.putString("category", product.getProductSubcategoryName());
        bundle.putString("brand", product.getBrandName());
        bundle.putString("product", product.getQuanoLioName());
        analyticsHelper.logEvent("device_bill_added", bundle);
    }

    /**
     * Unlike the other request methods this shows no processing message first; its success case
     * also calls hideProgress3, and its error path shows no toast.
     */
    public void submitRequestDocuments(ArrayList<AttachFile> attachFiles){
        /* call method to submit request Documents */
        Logger.log("submitRequestDoc called");
        compositeDisposable.add(AlrelioApi.request("submitRequestDocs",
                dataManager.requestServiceDocuments(attachFiles),
                schedulerProvider, this, compositeDisposable));

    }


    public void updateProductDetails(int productId, boolean isUnderExtendedWarranty){
        /* call method to Update product details at backend */
        Logger.log("UpdateDetails called");
        view.onError(context.getString(R.string.processing));
        // The backend expects a nested update object: for product 12 under extended warranty,
        // params becomes {QuanoLioID=12, updateObj={IsUnderWarranty=true}}.
        HashMap<String, Object> paramsUpdateObj = new HashMap<>();
        paramsUpdateObj.put("IsUnderWarranty", isUnderExtendedWarranty);
        HashMap<String, Object> params = new HashMap<>();
        params.put("QuanoLioID", productId);
        params.put("updateObj", paramsUpdateObj);
        compositeDisposable.add(AlrelioApi.request("updateQuanoLio",
                dataManager.updateQuanoLio(params),
                schedulerProvider, this, compositeDisposable));

    }


    //handle success response from backend
    @Override
    public void onSuccess(String tag, AlrelioResponse alrelioResponse, HashMap<String, Object> requestHashMap) {
        // Returns early when the presenter was built with a null view, so no response reaches the
        // UI.
        if (view == null)
            return;
        view.hideProgress();
        switch (tag) {
            case "addProductDocumets": //addProductDocuments
                view.showUploadSuccess();
                break;

            case "getBillDocuments":   //loadBillDocuments
                if (alrelioResponse.getData() != null) {

                    // The payload must be an ArrayList or this cast throws ClassCastException.
                    ArrayList<AttachFile> attachFiles = (ArrayList<AttachFile>) alrelioResponse.getData();
                    ArrayList<QuanoLioDoc> alveRiaList = new ArrayList<>();

                    //add consumer product doc to list for each attach file
                    io.reactivex.rxjava3.core.Flowable.fromIterable(attachFiles).forEach(doc -> addDocument(alveRiaList,doc));

                    // The view receives the AttachFile list as returned; when getData is null
                    // nothing is shown and the case ends.
                    view.showAttachments(attachFiles);
                }
                break;

            case "updateQuanoLio":  //updateProductDetails
                // The payload for this tag must be a QuanoLio, or the cast throws.
                view.onProductUpdated((QuanoLio) alrelioResponse.getData());
                break;

            case "submitRequestDocs":
                // This tag gets hideProgress3 in addition to the hideProgress call above the
                // switch.
                view.hideProgress3();
                break;

        }


    }

    /**
     * Wraps one attachment in a QuanoLioDoc and appends it to the given list.
     */
    private static void addDocument(ArrayList<QuanoLioDoc> alveRia, AttachFile attachFile) {
        QuanoLioDoc productDoc = new QuanoLioDoc(attachFile);
        alveRia.add(productDoc);
    }

    /*Handle failure response from backend*/
    @Override
    public void onFailure(String tag, AlrelioResponse alrelioResponse, HashMap<String, Object> requestCall) {
        if (view == null)
            return;
        view.hideProgress();
        switch (tag) {

            case "addProductDocumets":
                view.showToastMessage(context.getString(R.string.file_upload_failed), true);
                break;

            case "submitRequestDocs":
                // For this tag the backend's own message is shown instead of a fixed string.
                view.showToastMessage(alrelioResponse.getMsg(), true);
                break;

            // Every other tag, including getBillDocuments and updateQuanoLio, gets the
            // generic message.
            default:
                view.showToastMessage(context.getString(R.string.something_went_wrong), true);
        }
    }

    @Override
    public void onError(String tag, Throwable throwable, HashMap<String, Object> requestCall) {
        super.onError(tag,throwable,requestCall);
        if (view != null) {
            view.hideProgress();
            // After the base handling and hideProgress, a submitRequestDocs error shows no toast;
            // every other tag gets the generic message.
            if (!tag.equals("submitRequestDocs")) {
                view.showToastMessage(context.getString(R.string.something_went_wrong), true);
            }
        }
    }

}
