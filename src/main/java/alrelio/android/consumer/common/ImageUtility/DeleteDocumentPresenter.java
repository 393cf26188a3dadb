/*
 * Sends delete requests for service-request, product and user documents and asks the view to
 * refresh when one succeeds. Each delete method builds an ID map for the data layer and a side map
 * holding the document type and rank. It passes both to AlrelioApi.request with a tag and this
 * presenter as the callback, and onSuccess reads the side map back to get the type and rank. Only
 * a user-document deletion also publishes the response message on the "updatedDocument" channel
 * before refreshing.
 */
package alrelio.android.consumer.common.ImageUtility;

import android.content.Context;

import java.util.HashMap;

import app.presenter.RefreshableView;

import api.DataManager;
import app.common.DisposableManager;
import app.common.AlrelioApi;
import analytics.AnalyticsHelper;

import alrelio.android.consumer.webservice.model.AlrelioResponse;
import alrelio.base.sdk.android.qualifiers.BaseSdkApplicationContext;
import alrelio.base.sdk.android.scopes.BaseSdkActivityScope;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

@BaseSdkActivityScope
public class DeleteDocumentPresenter extends BaseImageUtilityPresenter {

    private final RefreshableView documentView;

    DeleteDocumentPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
                            BaseView view, @BaseSdkApplicationContext Context context,
                            AnalyticsHelper tracker) {

        super(dataManager, schedulerProvider, view, context, tracker);
        // The view passed in must also implement RefreshableView, or this cast throws while the
        // presenter is being built.
        documentView = (RefreshableView) view;
    }

    /**
     * Runs only for the "deleteUserDoc" tag; the other deletions skip the publish and go straight
     * to refreshDocuments.
     */
    private void handleUserDocumentDeleted(AlrelioResponse response, String documentType, int documentRank) {
        DisposableManager.publish("updatedDocument", response.getMsg());
        refreshDocuments(documentType, documentRank);
    }


    void deleteServiceDocument(int documentId, String documentType, int documentRank) {
        HashMap<String, Integer> params = new HashMap<>();
        params.put("ConsumerServiceRequestDocumentID", documentId);

        // Type and rank are kept apart from the ID map so that onSuccess can read them back from
        // its additionalParams.
        HashMap<String, Object> additionalParam = new HashMap<>();
        additionalParam.put("DocumentType", documentType);
        additionalParam.put("DocumentRank", documentRank);

        // The tag string must match what onSuccess compares against; any tag other than
        // "deleteUserDoc" takes the plain refresh branch.
        compositeDisposable.add(AlrelioApi.request(
                "deleteServiceDoc",
                dataManager.deleteServiceDocuments(params),
                schedulerProvider,
                this,
                additionalParam));
    }

    public void deleteProductDocument(int documentId, String documentType,
                                      int documentRank) {


        HashMap<String, Object> params = new HashMap<>();
        params.put("QuanoLioDocumentID", documentId);

        HashMap<String, Object> additionalParam = new HashMap<>();
        additionalParam.put("DocumentType", documentType);
        additionalParam.put("DocumentRank", documentRank);

        compositeDisposable.add(AlrelioApi.request(
                "deleteProductDoc",
                dataManager.deleteAlveRia(params),
                schedulerProvider,
                this,
                additionalParam));
    }

    public void deleteUserDocument(int documentId, String documentType,
                                   int documentRank) {

        HashMap<String, Object> params = new HashMap<>();
        params.put("UserDocumentID", documentId);

        HashMap<String, Object> addtionalParam = new HashMap<>();
        addtionalParam.put("DocumentType", documentType);
        addtionalParam.put("DocumentRank", documentRank);

        compositeDisposable.add(AlrelioApi.request(
                "deleteUserDoc",
                dataManager.deleteDocuments(params),
                schedulerProvider,
                this,
                addtionalParam));
    }

    @Override
    public void onFailure(String requestTag, AlrelioResponse alrelioResponse, HashMap<String, Object> additionalParams) {

    }

    @Override
    public void onSuccess(String requestTag, AlrelioResponse response, HashMap<String, Object> additionalParams) {
        if (requestTag.equals("deleteUserDoc")) {
            // A missing DocumentRank key yields -1 instead of failing to unbox a null; the delete
            // methods here always set the key.
            handleUserDocumentDeleted(response, (String) additionalParams.get("DocumentType"), additionalParams.containsKey("DocumentRank") ? (int) additionalParams.get("DocumentRank") : -1);
        } else {
            refreshDocuments((String) additionalParams.get("DocumentType"), additionalParams.containsKey("DocumentRank") ? (int) additionalParams.get("DocumentRank") : -1);
        }
    }

    /**
     * Type and rank are accepted but play no part; the refresh is left entirely to the view's
     * retry display.
     */
    public void refreshDocuments(String documentType, int documentRank) {
        documentView.showRetry();
    }
}
