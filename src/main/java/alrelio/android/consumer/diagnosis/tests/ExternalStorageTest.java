/*
 * Picks one mounted external volume and hands it to StorageTest's shared measure(File), which
 * builds the result for feature 8. diagnose and start differ only in the listener callback.
 */
package alrelio.android.consumer.diagnosis.tests;

import android.content.Context;
import java.io.File;

import androidx.collection.ArrayMap;

import alrelio.android.consumer.diagnosis.DiagnosisCallbacks;
import alrelio.android.consumer.diagnosis.models.DiagnosisFeature;
import alrelio.android.consumer.diagnosis.models.events.FeatureEvent;
import alrelio.android.consumer.diagnosis.models.events.StatusEvent;

/**
 * External storage (feature 8): a removable card, else the shared storage. A device with no
 * mounted external volume lacks the part (-1).
 */
public class ExternalStorageTest extends StorageTest implements DiagnosisCallbacks.Feature8Callbacks {

    public ExternalStorageTest(ArrayMap<Integer, DiagnosisFeature> featureMap, DiagnosisCallbacks.DiagnosisResultListener listener, Context context) {
        super(8, featureMap, listener, context);
    }

    @Override
    protected FeatureEvent measure() {
        File volume = null;
        File[] dirs = context.getExternalFilesDirs(null);
        // getExternalFilesDirs lists the primary shared storage first and any secondary volumes
        // after it, so walking from the end prefers a removable card. With [shared, card] the card
        // is tried first, and the loop stops at the first mounted entry.
        for (int i = dirs.length - 1; i >= 0 && volume == null; i--) {
            if (isMounted(dirs[i])) {
                volume = dirs[i];
            }
        }
        return measure(volume);
    }

    @Override
    public void diagnose() {
        listener.onExternalStorageResult(measureAndStore());
    }

    @Override
    public void start() {
        listener.onFeature8Result(measureAndStore());
    }
}
