/*
 * Connects the purchase-date screen to the server for bill documents, and is itself the
 * AppConfigCallback of its own requests. fetchBillDocuments asks for a device's attachments.
 * uploadBill remembers the device and hands the bitmap to a DocumentUploadPresenter that reports
 * back to this object. A success under the "uploadDocsGeneric" tag is caught here and turned into
 * an addProductAttachments request. Every other outcome goes straight to the listener, so the
 * listener never sees the raw upload's success.
 */
package alveria;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.HashMap;

import analytics.AnalyticsHelper;
import api.DataManager;
import api2.AppConfigCallback;
import app.common.AlrelioApi;
import app.map.BaseActivityComponent2;
import app.map.BaseBindingActivity;
import app.presenter.DocumentUploadPresenter;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import alrelio.android.consumer.data.models.AttachFile;
import alrelio.android.consumer.data.models.DocumentUpload;
import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.android.consumer.webservice.model.AlrelioResponse;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;
import alrelio.base.sdk.data.AlrelioPref;

/**
 * The purchase bills of a device on the activation screen (DevicePurchaseDateActivity): lists
 * them ("getBillDocuments", a list of AttachFile) and uploads a photo of a new one, which is then
 * recorded against the device ("addProductDocumets"). Every answer goes to the listener.
 */
public class BillDocumentPresenter implements AppConfigCallback {
    private final BaseBindingActivity<?> activity;
    private final AnalyticsHelper clickTracker;
    private final AppConfigCallback listener;
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * The device whose bill is being uploaded, set by uploadBill and read by addBill once the
     * upload succeeds. A second uploadBill before then replaces it.
     */
    private QuanoLio quanoLio;

    public BillDocumentPresenter(BaseBindingActivity<?> activity, AnalyticsHelper clickTracker, AppConfigCallback listener) {
        this.activity = activity;
        this.clickTracker = clickTracker;
        this.listener = listener;
    }

    /**
     * These helpers look up the component on every call, so each request uses whatever data
     * manager and schedulers the activity holds at that moment.
     */
    private BaseActivityComponent2 component() {
        return activity.getBaseActivityComponent();
    }

    private DataManager dataManager() {
        return component().getRemoteDataSource();
    }

    private SchedulerProvider schedulers() {
        return component().getSchedulerProvider();
    }

    public void fetchBillDocuments(int quanoLioId) {
        HashMap<String, Object> params = new HashMap<>();
        // The body holds only the device id, and the same map also goes to AlrelioApi.request as
        // the call's params.
        params.put("QuanoLioID", quanoLioId);
        AlrelioApi.request("getBillDocuments", dataManager().retrieveProductAttachments(params), schedulers(),
                this, params, disposables);
    }

    /** Uploads the photo of a bill; once stored, it is recorded as one of the device's documents. */
    public void uploadBill(Bitmap bitmap, QuanoLio quanoLio, AlrelioPref alrelioPref) {
        this.quanoLio = quanoLio;
        // A null device is uploaded under id 0. The field name and the two type strings are passed
        // to the uploader exactly as given.
        new DocumentUploadPresenter(activity, this).uploadImage(bitmap, alrelioPref, "QuanoLioID",
                quanoLio != null ? quanoLio.getQuanoLioID() : 0, "QuanoLioDocument", "DeviceInvoice");
    }

    /**
     * Builds a single unsynced image attachment whose path is the upload URL and whose file name
     * is the document uuid. Without a remembered device, its brand, device and offline ids stay
     * unset.
     */
    private void addBill(DocumentUpload upload) {
        AttachFile attachFile = new AttachFile();
        attachFile.setType("image");
        attachFile.setSyncStatus(false);
        attachFile.setFilePath(upload.getUploadURL());
        attachFile.setFileName(upload.getDocuuid());
        if (quanoLio != null) {
            attachFile.setBrandID(quanoLio.getBrandId());
            attachFile.setQuanoLioID(quanoLio.getQuanoLioID());
            attachFile.setProductOfflineID(quanoLio.getProductOfflineID());
        }
        ArrayList<AttachFile> attachFiles = new ArrayList<>();
        attachFiles.add(attachFile);
        // No params map goes with this request. Its outcome reaches the listener under the
        // "addProductDocumets" tag, like any other tag.
        AlrelioApi.request("addProductDocumets", dataManager().addProductAttachments(attachFiles), schedulers(),
                this, disposables);
    }

    @Override
    public void onSuccess(String tag, AlrelioResponse response, HashMap<String, Object> params) {
        if ("uploadDocsGeneric".equals(tag)) {
            // A success whose data is not a DocumentUpload is dropped here and never reaches the
            // listener.
            if (response.getData() instanceof DocumentUpload) {
                addBill((DocumentUpload) response.getData());
            }
            return;
        }
        listener.onSuccess(tag, response, params);
    }

    @Override
    public void onFailure(String tag, AlrelioResponse response, HashMap<String, Object> params) {
        listener.onFailure(tag, response, params);
    }

    @Override
    public void onError(String tag, Throwable error, HashMap<String, Object> params) {
        listener.onError(tag, error, params);
    }

    @Override
    public void deleteSubscriberOnComplete(String tag, Disposable subscriber) {
    }

    @Override
    public void onSessionExpired() {
        listener.onSessionExpired();
    }
}
