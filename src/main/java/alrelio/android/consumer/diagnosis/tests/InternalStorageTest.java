/*
 * Measures the data partition for feature 7 by passing Environment's data directory to
 * StorageTest's shared measure. That method reads total and free space through StatFs and sets the
 * status to working (1), full (2) or not conclusive (3).
 */
package alrelio.android.consumer.diagnosis.tests;

import android.content.Context;
import android.os.Environment;

import androidx.collection.ArrayMap;

import alrelio.android.consumer.diagnosis.DiagnosisCallbacks;
import alrelio.android.consumer.diagnosis.models.DiagnosisFeature;
import alrelio.android.consumer.diagnosis.models.events.FeatureEvent;
import alrelio.android.consumer.diagnosis.models.events.StatusEvent;

/** Internal storage (feature 7): the data partition. */
public class InternalStorageTest extends StorageTest implements DiagnosisCallbacks.Feature7Callbacks {

    public InternalStorageTest(ArrayMap<Integer, DiagnosisFeature> featureMap, DiagnosisCallbacks.DiagnosisResultListener listener, Context context) {
        super(7, featureMap, listener, context);
    }

    @Override
    protected FeatureEvent measure() {
        return measure(Environment.getDataDirectory());
    }

    @Override
    public void diagnose() {
        // Both entry points store the same measurement through measureAndStore. diagnose answers
        // the background runner and start answers the screen, each with whether the status is 1.
        listener.onInternalStorageResult(measureAndStore());
    }

    @Override
    public void start() {
        listener.onFeature7Result(measureAndStore());
    }
}
