package alrelio.android.consumer.android.module;

import android.content.Context;

import androidx.collection.ArrayMap;

import alrelio.android.consumer.diagnosis.DiagnosisCallbacks;
import alrelio.android.consumer.diagnosis.models.DiagnosisFeature;

/**
 * What the checks of one diagnosis run share: the run's feature map (by id) and the listener that
 * drives them (the diagnosis screen, job or service, which is also their context when it is one).
 */
public class FeatureModule {

    private final ArrayMap<Integer, DiagnosisFeature> featureMap;
    private final DiagnosisCallbacks.DiagnosisResultListener listener;

    public FeatureModule(ArrayMap<Integer, DiagnosisFeature> featureMap, DiagnosisCallbacks.DiagnosisResultListener listener) {
        this.featureMap = featureMap;
        this.listener = listener;
    }

    public ArrayMap<Integer, DiagnosisFeature> featureMap() {
        return featureMap;
    }

    public DiagnosisCallbacks.DiagnosisResultListener listener() {
        return listener;
    }

    /** The listener when it is a context, else null (the component then uses the application's). */
    public Context context() {
        return listener instanceof Context ? (Context) listener : null;
    }
}
