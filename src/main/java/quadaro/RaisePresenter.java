package quadaro;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;

import oneplus.consumer.android.R;

import api.DataManager;

import presenter.BasePresenter;
import app.common.AlrelioApi;
import app.common.AppConfigHelper;

import logging.Logger;

import alrelio.android.consumer.data.models.AttachFile;
import alrelio.android.consumer.service.models.claimFulfilment.DamageResponse;
import alrelio.android.consumer.service.models.claimFulfilment.InvoiceForClaimArguments;
import alrelio.android.consumer.webservice.model.AlrelioResponse;
import alrelio.base.sdk.android.qualifiers.BaseSdkApplicationContext;
import alrelio.base.sdk.android.scopes.BaseSdkActivityScope;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

/**
 * The claim form's server calls: damage types for the coverage, the product's bills, the OTP to
 * an alternate number, and uploading the voice note against the raised request; the claim itself
 * goes on through the form (onProceed).
 */
@BaseSdkActivityScope
public class RaisePresenter extends BasePresenter {

    private AnalyticsApi view;

    public RaisePresenter(DataManager dataManager, SchedulerProvider schedulerProvider, BaseView view,
                          @BaseSdkApplicationContext Context context) {
        super(dataManager, schedulerProvider, view, context);
        // The view must be the claim form, or building the presenter throws.
        this.view = (AnalyticsApi) view;
    }

    public void fetchDamageTypes(int consumerId, int soldPlanId, int soldPlanCoverageId, int quanoLioId) {
        Logger.debug("fetchDamageTypes called");
        HashMap<String, Object> params = new HashMap<>();
        params.put("ConsumerID", consumerId);
        params.put("SoldPlanID", soldPlanId);
        params.put("SoldPlanCoverageID", soldPlanCoverageId);
        params.put("QuanoLioID", quanoLioId);
        compositeDisposable.add(AlrelioApi.request("fetchDamageTypes", dataManager.fetchDamageTypes(params),
                schedulerProvider, this, compositeDisposable));
    }

    /** The bills already uploaded for the product decide whether the claim still needs one. */
    public void fetchProductStatus(int quanoLioId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("QuanoLioID", quanoLioId);
        compositeDisposable.add(AlrelioApi.request("retrieveProductAttachments", dataManager.retrieveProductAttachments(params),
                schedulerProvider, this, compositeDisposable));
    }

    /** Sends an OTP to the alternate number; once it is sent the claim goes ahead. */
    public void sendAlternateOtp(int consumerId, String alternateMobile) {
        view.showProgressMessage(context.getString(R.string.processing));
        HashMap<String, Object> params = new HashMap<>();
        params.put("ConsumerID", consumerId);
        // The OTP service reads the number as mobileNo, as every other requestOTP caller sends it.
        params.put("mobileNo", alternateMobile);
        compositeDisposable.add(AlrelioApi.request("sendAlternateOtp", dataManager.requestOTP(AppConfigHelper.getConsumerServiceUrl(), params),
                schedulerProvider, this, compositeDisposable));
    }

    /**
     * The form takes the claim on itself: a required bill that is missing is asked for first, else
     * the repair router raises the claim and hands the request back, and the voice note is then
     * uploaded against it.
     */
    public void submitClaim(InvoiceForClaimArguments arguments) {
        view.onProceed();
    }

    /** Uploads the attachments (the voice note) against the request they carry the id of. */
    public void uploadAttachments(ArrayList<AttachFile> attachFiles) {
        view.showProgressMessage(context.getString(R.string.processing));
        compositeDisposable.add(AlrelioApi.request("submitRequestDocs", dataManager.requestServiceDocuments(attachFiles),
                schedulerProvider, this, compositeDisposable));
    }

    public void detach() {
        detachView();
        view = null;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSuccess(String tag, AlrelioResponse response, HashMap<String, Object> params) {
        if (view == null) {
            return;
        }
        view.hideProgress();
        switch (tag) {
            case "fetchDamageTypes":
                view.showDamageTypes((ArrayList<DamageResponse>) response.getData());
                break;
            case "retrieveProductAttachments":
                ArrayList<AttachFile> files = (ArrayList<AttachFile>) response.getData();
                view.showAttachments(files != null ? files : new ArrayList<>());
                break;
            case "sendAlternateOtp":
                view.submitClaim();
                break;
            case "submitRequestDocs":
                view.openRequestResponse();
                break;
            default:
                break;
        }
    }

    @Override
    public void onFailure(String tag, AlrelioResponse response, HashMap<String, Object> params) {
        if (view == null) {
            return;
        }
        view.hideProgress();
        // A failed voice upload still leaves a raised request, so the response screen opens.
        if ("submitRequestDocs".equals(tag)) {
            view.openRequestResponse();
            return;
        }
        view.showToastMessage(response != null && !TextUtils.isEmpty(response.getMsg())
                ? response.getMsg() : context.getString(R.string.something_went_wrong), true);
    }

    @Override
    public void onError(String tag, Throwable throwable, HashMap<String, Object> params) {
        super.onError(tag, throwable, params);
        if (view != null) {
            view.hideProgress();
            // A voice upload that errors still leaves a raised request, so the response screen opens.
            if ("submitRequestDocs".equals(tag)) {
                view.openRequestResponse();
                return;
            }
            view.showToastMessage(context.getString(R.string.something_went_wrong), true);
        }
    }
}
