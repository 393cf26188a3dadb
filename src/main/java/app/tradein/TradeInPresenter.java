/*
 * Drives the QR-code step that starts a device diagnosis, with or without an existing trade-in
 * request. fetchQrCode sends the scanned code, and the shared callbacks route each response by its
 * tag to a handler. With a trade-in request, the fetched QR data updates that request, and the
 * view then gets both the request and the QR data. Without one, the diagnosis is initiated and the
 * view gets only the QR data. Data passes between steps in params maps under fixed keys, which the
 * handlers read back.
 */
package app.tradein;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;

import api.DataManager;

import oneplus.consumer.android.R;

import app.common.AppConfigHelper;
import app.common.AlrelioApi;
import app.common.TradeInHelper;

import alrelio.android.consumer.android.AlrelioApp;
import alrelio.android.consumer.diagnosis.models.QrData;
import alrelio.android.consumer.diagnosis.models.TradeInDetailResponse;
import alrelio.android.consumer.diagnosis.tradeIn.models.TradeInRequest;
import alrelio.android.consumer.webservice.model.AlrelioResponse;
import alrelio.base.sdk.android.qualifiers.BaseSdkApplicationContext;
import alrelio.base.sdk.android.scopes.BaseSdkActivityScope;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;
import alrelio.base.sdk.data.AlrelioPref;
import alrelio.base.sdk.util.ReadDeviceUtils;

/**
 * The constructor casts the supplied view to TradeInView, so any view injected here must implement
 * it or construction throws ClassCastException.
 */
@BaseSdkActivityScope
public class TradeInPresenter extends DiagnosisPresenter {

    private final TradeInView view;
    private final AlrelioPref pref;

    TradeInPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
                     BaseView view, @BaseSdkApplicationContext Context context, AlrelioPref pref) {
        super(dataManager, schedulerProvider, view, context);
        this.view = (TradeInView) view;
        this.pref = pref;
    }

    @Override
    public void onSuccess(String tag, AlrelioResponse successResponse, HashMap<String, Object> params) {
        // Both fetch tags share one handler; isTradeInRequest on the params decides which
        // follow-up call is made.
        switch (tag) {
            case "fetchQrCodeData":
            case "fetchQrCodeDataForTradeIn":
                handleFetchSuccess(params, successResponse);
                break;
            case "updateTradeInRequest":
                handleUpdateSuccess(successResponse,params);
                break;
            case "initiateDiagnosis":
                handleInitiateSuccess(params);
                break;
            default:
                break;
        }
    }

    @Override
    public void onFailure(String tag, AlrelioResponse failedResponse, HashMap<String, Object> params) {
        switch (tag) {
            case "fetchQrCodeData":
            case "fetchQrCodeDataForTradeIn":
                handleFetchFailure(params, failedResponse);
                break;

            case "updateTradeInRequest":
                handleUpdateFailure(failedResponse);
                break;

            case "initiateDiagnosis":
                handleInitiateFailure(params, failedResponse);
                break;

            default:
                break;
        }
    }

    @Override
    public void onError(String tag, Throwable e, HashMap<String, Object> params) {
        switch (tag) {
            case "fetchQrCodeData":
            case "fetchQrCodeDataForTradeIn":
                handleFetchError(params);
                break;

            case "updateTradeInRequest":
                handleUpdateError();
                break;

            case "initiateDiagnosis":
                handleInitiateError(params);
                break;

            default:
                break;
        }
        // The base handling runs after the tag-specific one, for every tag including unknown ones.
        super.onError(tag, e, params);
    }

    private void handleFetchError(HashMap<String, Object> params) {
        view.hideProgress();
        // Trade-in errors show a toast, while plain diagnosis errors go to showError.
        if (isTradeInRequest(params)) {
            view.showToastMessage(context.getString(R.string.something_went_wrong), true);
        } else {
            view.showError(context.getString(R.string.something_went_wrong));
        }
    }

    private void handleFetchFailure(HashMap<String, Object> params, AlrelioResponse failedResponse) {
        view.hideProgress();
        if (isTradeInRequest(params)) {
            // isVersionOutsideRange on the status code supplies the second argument, which the
            // view names showHomeButton.
            view.showErrorMessage(failedResponse.getMsg(), TradeInHelper.isVersionOutsideRange(failedResponse.getStatusCode()));
        } else {
            // An empty server message is replaced by the generic something_went_wrong text.
            view.showError(TextUtils.isEmpty(failedResponse.getMsg()) ? context.getString(R.string.something_went_wrong) : failedResponse.getMsg());
        }
    }

    private void handleFetchSuccess(HashMap<String, Object> params, AlrelioResponse successResponse) {
        // A success response that is flagged unsuccessful, has no data, or has a QR code id of 0
        // is treated as a failure, using that response's own message.
        if (!successResponse.isSuccess()
                || successResponse.getData() == null || ((QrData) successResponse.getData()).getQrCodeID() == 0) {
            handleFetchFailure(params, successResponse);
            return;
        }

        if (isTradeInRequest(params)) {
            // The TradeInRequest stored by fetchQrCode is passed on with the params, which also
            // carry ConsumerID and DownloadedDeviceUniqueKey.
            updateTradeInRequest((QrData) successResponse.getData(), (TradeInRequest) params.get("TradeInRequest"), params);
        } else {
            initiateDiagnosis((QrData) successResponse.getData());
        }
    }

    private void handleUpdateError() {
        view.hideProgress();
        view.showToastMessage(context.getString(R.string.something_went_wrong), true);
    }

    private void handleUpdateFailure(AlrelioResponse failedResponse) {
        view.hideProgress();
        view.showErrorMessage(failedResponse.getMsg(), TradeInHelper.isVersionOutsideRange(failedResponse.getStatusCode()));
    }

    private void handleUpdateSuccess(AlrelioResponse successResponse,HashMap<String, Object> params) {
        view.hideProgress();
        // With a null response, only the progress indicator is hidden and the view gets nothing
        // else.
        if (successResponse != null) {
            if (successResponse.getData() != null
                    && ((TradeInDetailResponse) successResponse.getData()).getTradeInRequest() != null) {
                // The QR data comes from the callback params that updateTradeInRequest filled
                // under the QRData key.
                view.showTradeInRequest(((TradeInDetailResponse) successResponse.getData()).getTradeInRequest(),
                        (QrData) params.get("QRData"));
            } else {
                handleUpdateFailure(successResponse);
            }
        }
    }

    private void handleInitiateError(HashMap<String, Object> params) {
        view.hideProgress();
        view.showError(context.getString(R.string.something_went_wrong));
    }

    private void handleInitiateFailure(HashMap<String, Object> params, AlrelioResponse failedResponse) {
        view.hideProgress();
        view.showError(TextUtils.isEmpty(failedResponse.getMsg()) ? context.getString(R.string.something_went_wrong) : failedResponse.getMsg());
    }

    private void handleInitiateSuccess(HashMap<String, Object> params) {
        // Read back from the callback params set in initiateDiagnosis; this path passes a null
        // trade-in request to the view.
        QrData qrData = (QrData) params.get("QrCode");
        view.hideProgress();
        view.showTradeInRequest(null,qrData);
    }

    public void fetchQrCode(String qrCodeString, String imei, ReadDeviceUtils deviceUtils, TradeInRequest tradeInRequest, int consumerId) {
        if (TextUtils.isEmpty(qrCodeString)) {
            view.showError(context.getString(R.string.data_not_available));
            return;
        }

        // Double quotes are stripped, so a scanned value of "ABC" is sent as ABC.
        String qrCode = qrCodeString.replace("\"", "");
        view.showProgress();

        HashMap<String, Object> jsonMap = new HashMap<>();
        jsonMap.put("QrCode",qrCode);

        // Fall back to the default device's id, then to the IMEI read from the device
        if (TextUtils.isEmpty(imei)) {
            if (AlrelioApp.getDefaultDeviceProduct() != null) {
                imei = AlrelioApp.getDefaultDeviceProduct().getProductUniqueID();
            } else {
                imei = "";
            }
        }
        // If the default device also has no id, the IMEI read from the device is sent instead.
        jsonMap.put("ProductUniqueID", TextUtils.isEmpty(imei) ? deviceUtils.getIMEINumber() : imei);

        // A request id of -1 is treated as no trade-in request and takes the plain fetch path.
        if(tradeInRequest != null && tradeInRequest.getTradeInRequestID() != -1){
            // These params are not sent to the server; they come back with the callback so the
            // success handler can update the trade-in request.
            HashMap<String, Object> params = new HashMap<>();
            params.put("TradeInRequest", tradeInRequest);
            params.put("ConsumerID", consumerId);
            params.put("DownloadedDeviceUniqueKey", deviceUtils.getDeviceSerial(pref));

            compositeDisposable.add(AlrelioApi.request(
                    "fetchQrCodeDataForTradeIn",
                    dataManager.fetchQrData(
                            AppConfigHelper.getTradeInBaseUrl(),
                            jsonMap),
                    schedulerProvider,
                    this,
                    params));
        }else {
            // Only the plain path sends the serial in the request body.
            jsonMap.put("SerialNo", deviceUtils.getDeviceSerial(pref));

            compositeDisposable.add(AlrelioApi.request(
                    "fetchQrCodeData",
                    dataManager.fetchQrCodeData(jsonMap),
                    schedulerProvider,
                    this));
        }
    }

    /**
     * Marks the trade-in request as DIAGNOSIS_INITIATED. A null qrData sends nothing, and a null
     * request leaves TradeInRequestID out of the body.
     */
    void updateTradeInRequest(QrData qrData, TradeInRequest tr, HashMap<String, Object> params) {
        if (qrData != null) {
            HashMap<String, Object> jsonMap = new HashMap<>();
            if (tr != null) {
               jsonMap.put("TradeInRequestID",tr.getTradeInRequestID());
            }
            
            jsonMap.put("Status", "DIAGNOSIS_INITIATED");
            jsonMap.put("ConsumerID", params.get("ConsumerID"));
            jsonMap.put("DownloadedDeviceUniqueKey", params.get("DownloadedDeviceUniqueKey"));

            HashMap<String, Object> callbackParams = new HashMap<>();
            callbackParams.put("QRData", qrData);
            callbackParams.put("TradeInRequest", tr);

            compositeDisposable.add(AlrelioApi.request("updateTradeInRequest",
                    dataManager.updateTradeInDetails(AppConfigHelper.getTradeInBaseUrl(), jsonMap),
                    schedulerProvider,
                    this,
                    callbackParams));
        }
    }

    private void initiateDiagnosis(QrData qrData) {
        HashMap<String, Object> requestMap = new HashMap<>();
        requestMap.put("QrCodeID", qrData.getQrCodeID());
        requestMap.put("Entity", qrData.getEntity());
        requestMap.put("EntityID", qrData.getEntityID());

        HashMap<String, Object> callbackParams = new HashMap<>();
        // Stored under QrCode so handleInitiateSuccess can hand the QR data to the view.
        callbackParams.put("QrCode", qrData);

        compositeDisposable.add(AlrelioApi.request(
                "initiateDiagnosis",
                dataManager.initiateDiagnosisProcess(requestMap),
                schedulerProvider,
                this,
                callbackParams));
    }

    private boolean isTradeInRequest(HashMap<String, Object> params) {
        // The null check on params is needed because the plain fetch is sent without callback
        // params.
        return params != null && params.get("TradeInRequest") != null && params.get("TradeInRequest") instanceof TradeInRequest;
    }
}
