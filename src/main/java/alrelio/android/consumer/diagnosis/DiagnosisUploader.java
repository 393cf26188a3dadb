package alrelio.android.consumer.diagnosis;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import androidx.core.util.Consumer;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import alrelio.android.consumer.diagnosis.models.DiagnosisFeature;
import alrelio.android.consumer.diagnosis.models.events.FeatureEvent;
import alrelio.android.consumer.diagnosis.services.DiagnosisService;
import alrelio.android.consumer.util.EventBus;
import alrelio.android.consumer.webservice.model.AlrelioResponse;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;
import alrelio.base.sdk.data.AlrelioPref;
import api.DataManager;
import api2.AppConfigCallback;
import app.common.AlrelioApi;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Sends the results of the older in-app diagnosis: the screen's run (submitDiagnosis) and the
 * background runs (postDiagnosisResults, postMonitoringResults). A background run without a session
 * (signed out) or whose post fails is kept on the phone for SyncManager, which sends it later. Every
 * background post ends with the "doiagnosisServiceCompleted" event, on which the job finishes, and
 * releases the worker of DiagnosisService waiting on its lock.
 */
public class DiagnosisUploader {

    static final String PREFS = "diagnosis_sync";
    static final String PENDING = "pendingResults";
    public static final String COMPLETED_EVENT = "doiagnosisServiceCompleted";
    public static final String DIAGNOSIS = "diagnosis";
    public static final String MONITORING = "monitoring";

    private final DataManager dataManager;
    private final SchedulerProvider schedulerProvider;
    private final AlrelioPref pref;
    private final Context context;

    public DiagnosisUploader(DataManager dataManager, SchedulerProvider schedulerProvider, AlrelioPref pref, Context context) {
        this.dataManager = dataManager;
        this.schedulerProvider = schedulerProvider;
        this.pref = pref;
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** One entry a feature: id, name, status and the readings of its event. */
    static ArrayList<HashMap<String, Object>> toEntries(List<DiagnosisFeature> features) {
        ArrayList<HashMap<String, Object>> entries = new ArrayList<>();
        if (features == null) {
            return entries;
        }
        for (DiagnosisFeature feature : features) {
            if (feature == null) {
                continue;
            }
            HashMap<String, Object> entry = new HashMap<>();
            entry.put("FeatureID", feature.getId());
            entry.put("FeatureName", feature.getName());
            entry.put("Status", feature.getStatus());
            Object event = feature.getEvent();
            if (event instanceof FeatureEvent) {
                entry.put("Event", new HashMap<>(((FeatureEvent) event).getDetails()));
            }
            entries.add(entry);
        }
        return entries;
    }

    private HashMap<String, Object> body(List<DiagnosisFeature> features) {
        HashMap<String, Object> body = new HashMap<>();
        body.put("ConsumerID", pref != null ? pref.getConsumerID() : 0);
        body.put("ProductUniqueID", pref != null ? pref.getProductUniqueID("") : "");
        body.put("CreatedDate", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.ENGLISH).format(new Date()));
        body.put("Diagnosis", toEntries(features));
        return body;
    }

    /** The run of the diagnosis screen, sent at once; a failure is only logged (the screen shows the results anyway). */
    public void submitDiagnosis(int consumerId, ArrayList<DiagnosisFeature> features, int diagnosisType, int diagnosisSourceKey,
                                boolean userPrompted, int qrCodeId, String jobsheetNumber) {
        HashMap<String, Object> body = body(features);
        body.put("ConsumerID", consumerId);
        body.put("DiagnosisType", diagnosisType);
        body.put("DiagnosisSource", diagnosisSourceKey);
        body.put("UserPrompted", userPrompted);
        if (qrCodeId != -1) {
            body.put("QrCodeID", qrCodeId);
        }
        if (jobsheetNumber != null) {
            body.put("JobsheetNumber", jobsheetNumber);
        }
        post(DIAGNOSIS, body, false);
    }

    public void postDiagnosisResults(String session, ArrayList<DiagnosisFeature> results, int diagnosisType, int diagnosisSourceKey,
                                     boolean userPrompted, String firstBootDate, String simActivationDate) {
        HashMap<String, Object> body = body(results);
        body.put("DiagnosisType", diagnosisType);
        body.put("DiagnosisSource", diagnosisSourceKey);
        body.put("UserPrompted", userPrompted);
        dates(body, firstBootDate, simActivationDate);
        postOrKeep(session, DIAGNOSIS, body);
    }

    public void postMonitoringResults(String session, ArrayList<DiagnosisFeature> results, String firstBootDate, String simActivationDate) {
        HashMap<String, Object> body = body(results);
        dates(body, firstBootDate, simActivationDate);
        postOrKeep(session, MONITORING, body);
    }

    private static void dates(HashMap<String, Object> body, String firstBootDate, String simActivationDate) {
        if (firstBootDate != null) {
            body.put("FirstBootDate", firstBootDate);
        }
        if (simActivationDate != null) {
            body.put("SimActivationDate", simActivationDate);
        }
    }

    private void postOrKeep(String session, String kind, HashMap<String, Object> body) {
        if (session == null || session.isEmpty()) {
            keep(context, kind, body);
            // Told on the main thread, as a post's answer is, so DiagnosisService's worker is already waiting.
            new Handler(Looper.getMainLooper()).post(() -> finished(false));
            return;
        }
        post(kind, body, true);
    }

    /** A background run is over: the job hears the event, and DiagnosisService's worker, parked on its lock, goes on. */
    private static void finished(boolean sent) {
        EventBus.publish(COMPLETED_EVENT, sent);
        synchronized (DiagnosisService.lock) {
            DiagnosisService.lock.notifyAll();
        }
    }

    /** Posts one result; sent hears whether the server took it (an error or an ended session is a no). */
    public void send(String kind, HashMap<String, Object> body, Consumer<Boolean> sent) {
        AlrelioApi.request(kind, MONITORING.equals(kind) ? dataManager.addMonitoringData(body) : dataManager.addDeviceDiagnosis(body),
                schedulerProvider, new AppConfigCallback() {
            @Override
            public void onSuccess(String tag, AlrelioResponse response, HashMap<String, Object> params) {
                sent.accept(response != null && response.isSuccess());
            }

            @Override
            public void onFailure(String tag, AlrelioResponse response, HashMap<String, Object> params) {
                sent.accept(false);
            }

            @Override
            public void onError(String tag, Throwable error, HashMap<String, Object> params) {
                sent.accept(false);
            }

            @Override
            public void deleteSubscriberOnComplete(String tag, Disposable subscriber) {
            }

            @Override
            public void onSessionExpired() {
                sent.accept(false);
            }
        });
    }

    private void post(String kind, HashMap<String, Object> body, boolean background) {
        send(kind, body, sent -> {
            if (background) {
                if (!sent) {
                    keep(context, kind, body);
                }
                finished(sent);
            }
        });
    }

    // ---- results kept on the phone until SyncManager sends them

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The kept results, oldest first: each a map with "kind" and "body". */
    public static synchronized ArrayList<HashMap<String, Object>> pending(Context context) {
        String json = prefs(context).getString(PENDING, null);
        if (json == null) {
            return new ArrayList<>();
        }
        ArrayList<HashMap<String, Object>> list = new Gson().fromJson(json, new TypeToken<ArrayList<HashMap<String, Object>>>() {
        }.getType());
        return list != null ? list : new ArrayList<>();
    }

    public static synchronized void savePending(Context context, List<HashMap<String, Object>> list) {
        prefs(context).edit().putString(PENDING, new Gson().toJson(list)).apply();
    }

    public static synchronized void keep(Context context, String kind, HashMap<String, Object> body) {
        ArrayList<HashMap<String, Object>> list = pending(context);
        HashMap<String, Object> item = new HashMap<>();
        item.put("kind", kind);
        item.put("body", body);
        list.add(item);
        savePending(context, list);
    }
}
