/*
 * Builds parameter maps for issue, request-state, document and bill calls, starts each through
 * AlrelioApi.request under a string tag, and adds the returned disposable to compositeDisposable.
 * Results come back through onSuccess, onFailure and onError with the same tag, and each handler
 * switches on it to pick the view method. A tag renamed in one place therefore stops matching in
 * the other without any error. Fetched issues are grouped on a computation thread before the view
 * receives them on the main thread.
 */
package app.issue;

import android.content.Context;

import analytics.AnalyticsHelper;

import api.DataManager;

import java.util.ArrayList;
import java.util.HashMap;

import oneplus.consumer.android.R;

import app.common.AppUtils;
import app.common.AlrelioApi;

import logging.Logger;

import alrelio.android.consumer.data.models.AttachFile;
import alrelio.android.consumer.data.models.RequestStateResponse;
import alrelio.android.consumer.service.models.serviceRequests.Issue;
import alrelio.android.consumer.webservice.model.AlrelioResponse;
import alrelio.base.sdk.android.qualifiers.BaseSdkApplicationContext;
import alrelio.base.sdk.android.scopes.BaseSdkActivityScope;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.schedulers.Schedulers;

@BaseSdkActivityScope
public class IssuesPresenter extends BaseIssuePresenter {

    /**
     * The constructor casts the injected BaseView, so a view that is not a RaiseRequestView fails
     * with ClassCastException at construction.
     */
    private final RaiseRequestView view;



    IssuesPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, BaseView view, @BaseSdkApplicationContext Context context,AnalyticsHelper analyticsHelper) {
        super(dataManager, schedulerProvider, view,context,analyticsHelper);
        this.view = (RaiseRequestView) view;
    }

    /**
     * Shows progress before the call; the onSuccess, onFailure and onError paths each hide it
     * again when the view is non-null.
     */
    public void getIssues(int subCategoryId, int brandId, long productId) {
        Logger.log("getIssues called");
        view.showProgress();
        HashMap<String, Object> params = new HashMap<>();

        params.put("ProductSubCategoryID", subCategoryId);
        params.put("BrandID", brandId);
        params.put("ProductID", productId);

        // Unlike the other calls, this one also passes compositeDisposable to AlrelioApi.request.
        compositeDisposable.add(AlrelioApi.request(
                "getIssues", dataManager.getIssuesList(params), schedulerProvider, this,compositeDisposable));
    }


    /**
     * Both a success and a failure response for this tag end in onUploadResult with the response's
     * success flag and message.
     */
    public void addIssues(int reqId, String remarks, ArrayList<Issue> issues) {
        Logger.log("addIssues called");
        view.showMessage(context.getString(R.string.processing));
        HashMap<String, Object> params = new HashMap<>();

        params.put("ConsumerServiceRequestID", reqId);
        params.put("Issues", issues);
        params.put("Description", remarks);

        //api calling
        compositeDisposable.add(AlrelioApi.request("addMoreIssues", dataManager.addMoreIssues(params), schedulerProvider, this));
    }


    /**
     * The product id is sent under the "QuanoLioID" key.
     */
    void getRequestStates(int productId) {
        view.showMessage(context.getString(R.string.processing));
        HashMap<String, Object> params = new HashMap<>();
        params.put("QuanoLioID", productId);
        compositeDisposable.add(AlrelioApi.request("GetRequestStates", dataManager.getRequestStates(params), schedulerProvider, this));
    }


    /**
     * The list of attachments goes straight to requestServiceDocuments without a parameter map;
     * the result reaches onSubmitResult on both success and failure.
     */
    public void submitRequestDocs(ArrayList<AttachFile> filePaths) {
        Logger.log("submitRequestDoc called");
        view.showMessage(context.getString(R.string.processing));
        compositeDisposable.add(AlrelioApi.request("submitRequestDocs", dataManager.requestServiceDocuments(filePaths), schedulerProvider, this));

    }

    /**
     * Shows neither progress nor a message; onSuccess passes the data to showAttachments, while
     * onFailure has no case for this tag and only hides progress.
     */
    public void getBillDocuments(int requestId){
        HashMap<String,Object> params = new HashMap<>();
        params.put("QuanoLioID", requestId);
        compositeDisposable.add(AlrelioApi.request("getBillDocuments",dataManager.retrieveProductAttachments(params),schedulerProvider,this));
    }

    @Override
    public void onError(String request, Throwable e, HashMap<String, Object> params) {
        // Runs the base handling first, then shows the same generic toast whatever the request
        // tag.
        super.onError(request, e, params);
        if (view != null) {
            view.hideProgress();
            view.showToastMessage(context.getString(R.string.something_went_wrong), true);
        }
    }

    @Override
    public void onFailure(String request, AlrelioResponse response, HashMap<String, Object> params) {
        if (view != null) {
            view.hideProgress();

            // A tag with no case here only hides progress.
            switch (request) {
                case "getIssues":
                    view.showToastMessage(context.getString(R.string.something_went_wrong), true);
                    break;

                case "GetRequestStates":
                    view.showToastMessage(response.getMsg(), true);
                    break;
                case "addMoreIssues":
                    view.onUploadResult(response.isSuccess(), response.getMsg());
                    break;

                case "submitRequestDocs":
                    view.onSubmitResult(response.isSuccess(), response.getMsg());
                    break;


            }
        }
    }

    @Override
    public void onSuccess(String request, AlrelioResponse response, HashMap<String, Object> params) {
        if (view != null) {
            view.hideProgress();
            switch (request) {
                case "getIssues":
                    // The data is cast unchecked to a list of Issue; loadIssues then groups it off
                    // the main thread.
                    loadIssues((ArrayList<Issue>) response.getData());
                    break;

                case "GetRequestStates":
                    // With no data the server message is shown as a toast and showRequestState is
                    // skipped.
                    if (response.getData() == null) {
                        view.showToastMessage(response.getMsg(), true);
                        return;
                    }
                    view.showRequestState((RequestStateResponse) response.getData());
                    break;
                case "addMoreIssues":
                    view.onUploadResult(response.isSuccess(), response.getMsg());
                    break;


                case "submitRequestDocs":
                    view.onSubmitResult(response.isSuccess(), response.getMsg());
                    break;

                case "getBillDocuments":
                    view.showAttachments((ArrayList) response.getData());
                    break;

            }


        }
    }

    /**
     * Shows progress again right after onSuccess hid it, runs the grouping on the computation
     * scheduler and delivers the grouped list to showIssues on the Android main thread.
     */
    private void loadIssues(ArrayList<Issue> data) {
        view.showProgress();
        Flowable.fromCallable(() -> copyIssues(data))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(view::showIssues);

    }

    private static ArrayList copyIssues(ArrayList<Issue> data) {
        return AppUtils.groupIssuesByCategory(data);
    }
}
