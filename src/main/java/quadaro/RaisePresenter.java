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
import alrelio.android.consumer.service.models.claimFulfilment.ConsumerClaimRequest;
import alrelio.android.consumer.service.models.claimFulfilment.DamageResponse;
import alrelio.android.consumer.service.models.claimFulfilment.InvoiceForClaimArguments;
import alrelio.android.consumer.webservice.model.AlrelioResponse;
import alrelio.base.sdk.android.qualifiers.BaseSdkApplicationContext;
import alrelio.base.sdk.android.scopes.BaseSdkActivityScope;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

/**
 * The claim form's server calls: damage types for the coverage, the product's bills, the OTP to
 * an alternate number, raising the claim, and uploading the voice note against the raised request.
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

    /** Raises the claim with what the form gathered. */
    public void submitClaim(InvoiceForClaimArguments arguments) {
        view.showProgressMessage(context.getString(R.string.raising_claim));
        HashMap<String, Object> params = new HashMap<>();
        params.put("ConsumerID", arguments.getConsumerID());
        params.put("QuanoLioID", arguments.getQuanoLioID());
        params.put("ServiceTypeID", arguments.getServiceTypeID());
        params.put("SoldPlanID", arguments.getSoldPlanID());
        params.put("PlanID", arguments.getPlanID());
        params.put("PlanCoverageID", arguments.getPlanCoverageID());
        params.put("SoldPlanCoverageID", arguments.getSoldPlanCoverageID());
        params.put("Description", arguments.getDescriptionOfDamage());
        if (!TextUtils.isEmpty(arguments.getIncidentDate())) {
            params.put("IncidentDate", arguments.getIncidentDate());
        }
        HashMap<String, Object> details = new HashMap<>();
        if (!TextUtils.isEmpty(arguments.getDamage())) {
            details.put("damageId", arguments.getDamageId());
        }
        if (!TextUtils.isEmpty(arguments.getPlaceOfDamage())) {
            details.put("placeOfDamage", arguments.getPlaceOfDamage());
        }
        if (!TextUtils.isEmpty(arguments.getPlaceOfDevice())) {
            details.put("placeOfDevice", arguments.getPlaceOfDevice());
        }
        if (!TextUtils.isEmpty(arguments.getDeviceSwitchOn())) {
            details.put("deviceSwitchOn", arguments.isDeviceOn());
        }
        params.put("ConsumerServiceRequestDetails", details);
        compositeDisposable.add(AlrelioApi.request("raiseNewClaim", dataManager.raiseNewClaim(params),
                schedulerProvider, this, compositeDisposable));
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
            case "raiseNewClaim":
                ConsumerClaimRequest claim = (ConsumerClaimRequest) response.getData();
                view.onRaiseSuccess(claim != null ? claim.getConsumerServiceRequestID() : 0,
                        TextUtils.isEmpty(response.getMsg()) ? context.getString(R.string.claim_request_raised) : response.getMsg());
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
            view.showToastMessage(context.getString(R.string.something_went_wrong), true);
        }
    }
}
