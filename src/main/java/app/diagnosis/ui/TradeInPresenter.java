/*
 * Runs the two-call trade-in finish. updateTradeInRequest reports the request as
 * DIAGNOSIS_COMPLETED; when the server returns a request marked as diagnosis done, onSuccess calls
 * calculateAmount with that response. The amount reply reaches the view through showAmount
 * together with the detail response, which travels in the extra params map. Replies are told apart
 * by the tag given to AlrelioApi.request, so each tag must match a case in onSuccess. Errors,
 * failures and unusable replies hide progress and show a message, while this class does not hide
 * progress on the showAmount path.
 */
package app.diagnosis.ui;

import android.content.Context;

import java.util.HashMap;

import oneplus.consumer.android.R;

import app.common.AppConfigHelper;
import app.common.AlrelioApi;
import app.common.TradeInHelper;

import api.DataManager;

import alrelio.android.consumer.diagnosis.models.TradeInDetailResponse;
import alrelio.android.consumer.diagnosis.tradeIn.models.TradeInAmountResponse;
import alrelio.android.consumer.diagnosis.tradeIn.models.TradeInRequest;
import alrelio.android.consumer.webservice.model.AlrelioResponse;
import alrelio.base.sdk.android.qualifiers.BaseSdkApplicationContext;
import alrelio.base.sdk.android.scopes.BaseSdkActivityScope;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;
import alrelio.base.sdk.data.AlrelioPref;
import alrelio.base.sdk.util.ReadDeviceUtils;

@BaseSdkActivityScope
public class TradeInPresenter extends AbstractTradeInPresenter {

    /**
     * The same object as the BaseView passed to the constructor, cast to TradeInView; a view
     * without that interface fails at construction.
     */
    TradeInView view;

    /**
     * Used only to read the device serial in updateTradeInRequest.
     */
    private final AlrelioPref alrelioPref;

    TradeInPresenter(DataManager getRemoteDataSource, SchedulerProvider schedulerProvider, BaseView view, @BaseSdkApplicationContext Context applicationContext, AlrelioPref alrelioPref) {
        super(getRemoteDataSource, schedulerProvider, view, applicationContext);
        this.view = (TradeInView) view;
        this.alrelioPref = alrelioPref;
    }

    public void calculateAmount(TradeInDetailResponse tradeInDetailResponse) {
        view.showProgress();
        HashMap<String, Object> params = new HashMap<>();
        // Assumes the response holds a non-null trade-in request; its ID is the only request
        // parameter.
        params.put("TradeInRequestID", tradeInDetailResponse.getTradeInRequest().getTradeInRequestID());
        HashMap<String, Object> extraParams = new HashMap<>();
        // Not sent to the server. onSuccess reads it back from params to pair the amount with its
        // request.
        extraParams.put("TradeInDetailResponse", tradeInDetailResponse);
        compositeDisposable.add(
                AlrelioApi.request("tradeInCalculateAmount",
                        dataManager.fetchTradeInAmount(AppConfigHelper.getTradeInBaseUrl(), params), schedulerProvider, this, extraParams));
    }

    public void updateTradeInRequest(TradeInRequest tradeInRequest, ReadDeviceUtils readDeviceUtils, int customerId) {
        view.showProgress();
        HashMap<String, Object> params = new HashMap<>();
        params.put("TradeInRequestID", tradeInRequest.getTradeInRequestID());
        params.put("Status", "DIAGNOSIS_COMPLETED");
        // The mirror test reference ID is sent under the name VelsaRenResultID.
        params.put("VelsaRenResultID", tradeInRequest.getMirrorTestReferenceID());
        params.put("DiagnosisID", tradeInRequest.getDiagnosisId());
        params.put("DiagnosisUUID", tradeInRequest.getDiagnosisUUID());
        params.put("ConsumerID", customerId);
        // The device serial is read through ReadDeviceUtils using the stored preferences.
        params.put("DownloadedDeviceUniqueKey", readDeviceUtils.getDeviceSerial(alrelioPref));
        compositeDisposable.add(
                AlrelioApi.request("updateTradeInRequest",
                        dataManager.updateTradeInDetails(AppConfigHelper.getTradeInBaseUrl(), params), schedulerProvider, this));
    }

    @Override
    public void onError(String tag, Throwable e, HashMap<String, Object> params) {
        // Base handling runs first, then progress is hidden and a generic message is shown with
        // the force flag set to true.
        super.onError(tag, e, params);
        view.hideProgress();
        view.showMessage(context.getString(R.string.something_went_wrong), true);
    }

    @Override
    public void onFailure(String tag, AlrelioResponse errorResponse, HashMap<String, Object> params) {
        view.hideProgress();
        // Shows the server message; the force flag comes from TradeInHelper.isVersionOutsideRange
        // applied to the status code.
        view.showMessage(errorResponse.getMsg(), TradeInHelper.isVersionOutsideRange(errorResponse.getStatusCode()));
    }

    @Override
    public void onSuccess(String tag, AlrelioResponse successResponse, HashMap<String, Object> params) {
        if (successResponse == null) {
            return;
        }
        // Tags other than the two below are ignored.
        switch (tag) {
            case "updateTradeInRequest":
                TradeInDetailResponse tradeInResponse = (TradeInDetailResponse) successResponse.getData();
                // A missing request, or one not marked as diagnosis done, ends the flow with the
                // server's message. Otherwise progress stays up and the amount call follows.
                if (tradeInResponse == null || tradeInResponse.getTradeInRequest() == null || !tradeInResponse.getTradeInRequest().isDiagnosisDone()) {
                    view.hideProgress();
                    view.showMessage(successResponse.getMsg(), TradeInHelper.isVersionOutsideRange(successResponse.getStatusCode()));
                    return;
                }
                calculateAmount(((TradeInDetailResponse) successResponse.getData()));
                break;
            case "tradeInCalculateAmount":
                // Any data other than a TradeInAmountResponse ends the flow with the server's
                // message.
                if (successResponse.getData() == null || !(successResponse.getData() instanceof TradeInAmountResponse)) {
                    view.hideProgress();
                    view.showMessage(successResponse.getMsg(), TradeInHelper.isVersionOutsideRange(successResponse.getStatusCode()));
                    return;
                }
                TradeInAmountResponse tradeInAmountResponse = (TradeInAmountResponse) successResponse.getData();
                view.showAmount(tradeInAmountResponse.getWDiagnosisAmount(), (TradeInDetailResponse) params.get("TradeInDetailResponse"));
                break;
        }
    }
}
