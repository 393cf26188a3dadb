package alrelio.android.consumer.diagnosis.tests;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.collection.ArrayMap;

import alrelio.android.consumer.diagnosis.DiagnosisCallbacks;
import alrelio.android.consumer.diagnosis.models.DiagnosisFeature;
import alrelio.android.consumer.diagnosis.models.events.FeatureEvent;
import alrelio.android.consumer.diagnosis.models.events.StatusEvent;

/**
 * Base of the checks of the older in-app diagnosis. A check works on its feature of the run's
 * feature map (by id), writes the status and the event with its readings there, and reports to the
 * listener: a background runner calls diagnose, the diagnosis screen its FeatureNCallbacks. Every
 * reading comes from Android's own services.
 */
public abstract class TestFactory {

    protected final ArrayMap<Integer, DiagnosisFeature> featureMap;
    protected final DiagnosisCallbacks.DiagnosisResultListener listener;
    protected final Context context;
    protected final Handler handler = new Handler(Looper.getMainLooper());
    private final int featureId;

    protected TestFactory(int featureId, ArrayMap<Integer, DiagnosisFeature> featureMap,
                          DiagnosisCallbacks.DiagnosisResultListener listener, Context context) {
        this.featureId = featureId;
        this.featureMap = featureMap;
        this.listener = listener;
        this.context = context;
    }

    /** Runs the check for a background runner, which hears back through its own result member. */
    public void diagnose() {
        measureAndStore();
    }

    public int getFeatureId() {
        return featureId;
    }

    /** The feature this check fills; a run without it gets a detached one, so nothing is lost. */
    @SuppressWarnings("unchecked")
    protected DiagnosisFeature feature() {
        DiagnosisFeature feature = featureMap != null ? featureMap.get(featureId) : null;
        if (feature == null) {
            feature = new DiagnosisFeature();
            feature.setId(featureId);
            if (featureMap != null) {
                featureMap.put(featureId, feature);
            }
        }
        return feature;
    }

    /** The readings of a check that needs no one; the event's status is the outcome. */
    protected FeatureEvent measure() {
        return new StatusEvent();
    }

    /** Measures, stores the outcome on the feature and tells whether the part works (status 1). */
    protected boolean measureAndStore() {
        FeatureEvent event;
        try {
            event = measure();
        } catch (RuntimeException e) {
            // A service that throws (e.g. a permission the app lacks) leaves the check not conclusive.
            event = new StatusEvent();
            event.putDetail("Error", e.getClass().getSimpleName());
            event.setStatus(3);
        }
        store(event.getStatus(), event);
        return event.getStatus() == 1;
    }

    @SuppressWarnings("unchecked")
    protected void store(int status, FeatureEvent event) {
        DiagnosisFeature feature = feature();
        feature.setStatus(status);
        if (event != null) {
            event.setStatus(status);
            feature.setEvent(event);
        }
    }

    protected void setStatus(int status) {
        store(status, null);
    }

    /** Unregisters a check's receiver; one already gone (a timeout and a result both stopping) is left. */
    protected void unregister(BroadcastReceiver receiver) {
        if (receiver != null) {
            try {
                context.unregisterReceiver(receiver);
            } catch (IllegalArgumentException e) {
                // Already gone.
            }
        }
    }
}
