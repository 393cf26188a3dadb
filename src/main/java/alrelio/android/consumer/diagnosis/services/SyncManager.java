package alrelio.android.consumer.diagnosis.services;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import alrelio.android.consumer.diagnosis.DiagnosisUploader;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;
import alrelio.base.sdk.data.AlrelioPref;
import api.DataManager;

/**
 * One pass over the diagnosis results kept on the phone (DiagnosisUploader keeps a background run it
 * could not send): each is sent in turn, oldest first; a sent one is dropped, the first that fails
 * stops the pass and stays with the rest for the next one. The listener hears each step.
 */
public class SyncManager {

    private final DiagnosisUploader uploader;
    private final Context context;
    private final SyncContract.SyncListener listener;

    public SyncManager(DataManager dataManager, SchedulerProvider schedulerProvider, AlrelioPref pref, Context context,
                       SyncContract.SyncListener listener) {
        this.uploader = new DiagnosisUploader(dataManager, schedulerProvider, pref, context);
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
        // Read back from JSON, the body is a map of Gson's own; the calls take a HashMap.
        HashMap<String, Object> body = new HashMap<>((Map<String, Object>) item.get("body"));
        uploader.send(kind, body, sent -> {
            if (!sent) {
                listener.onSyncResult(kind, false);
                listener.onSyncFailed();
                finish();
                return;
            }
            ArrayList<HashMap<String, Object>> left = DiagnosisUploader.pending(context);
            if (!left.isEmpty()) {
                left.remove(0);
            }
            DiagnosisUploader.savePending(context, left);
            listener.onSyncResult(kind, true);
            sendNext();
        });
    }

    private void finish() {
        listener.onSyncCleanup();
        listener.onSyncComplete();
    }
}
