package alrelio.android.consumer.diagnosis.services;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;

import alrelio.android.consumer.diagnosis.DiagnosisUploader;
import alrelio.android.consumer.webservice.model.AlrelioResponse;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;
import alrelio.base.sdk.data.AlrelioPref;
import api.DataManager;
import api2.AppConfigCallback;
import app.common.AlrelioApi;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * One pass over the diagnosis results kept on the phone (DiagnosisUploader keeps a background run it
 * could not send): each is sent in turn, oldest first; a sent one is dropped, the first that fails
 * stops the pass and stays with the rest for the next one. The listener hears each step.
 */
public class SyncManager {

    private final DiagnosisUploader uploader;
    private final SchedulerProvider schedulerProvider;
    private final Context context;
    private final SyncContract.SyncListener listener;

    public SyncManager(DataManager dataManager, SchedulerProvider schedulerProvider, AlrelioPref pref, Context context,
                       SyncContract.SyncListener listener) {
        this.uploader = new DiagnosisUploader(dataManager, schedulerProvider, pref, context);
        this.schedulerProvider = schedulerProvider;
        this.context = context;
        this.listener = listener;
    }

    public void startSync() {
        listener.onSyncStarted();
        sendNext();
    }

    @SuppressWarnings("unchecked")
    private void sendNext() {
        ArrayList<HashMap<String, Object>> pending = DiagnosisUploader.pending(context);
        if (pending.isEmpty()) {
            finish();
            return;
        }
        HashMap<String, Object> item = pending.get(0);
        String kind = String.valueOf(item.get("kind"));
        HashMap<String, Object> body = (HashMap<String, Object>) item.get("body");
        AlrelioApi.request(kind, uploader.call(kind, body), schedulerProvider, new AppConfigCallback() {
            @Override
            public void onSuccess(String tag, AlrelioResponse response, HashMap<String, Object> params) {
                if (response == null || !response.isSuccess()) {
                    onFailure(tag, response, params);
                    return;
                }
                ArrayList<HashMap<String, Object>> left = DiagnosisUploader.pending(context);
                if (!left.isEmpty()) {
                    left.remove(0);
                }
                DiagnosisUploader.savePending(context, left);
                listener.onSyncResult(kind, true);
                sendNext();
            }

            @Override
            public void onFailure(String tag, AlrelioResponse response, HashMap<String, Object> params) {
                listener.onSyncResult(kind, false);
                listener.onSyncFailed();
                finish();
            }

            @Override
            public void onError(String tag, Throwable error, HashMap<String, Object> params) {
                onFailure(tag, null, params);
            }

            @Override
            public void deleteSubscriberOnComplete(String tag, Disposable subscriber) {
            }

            @Override
            public void onSessionExpired() {
                onFailure(kind, null, null);
            }
        });
    }

    private void finish() {
        listener.onSyncCleanup();
        listener.onSyncComplete();
    }
}
