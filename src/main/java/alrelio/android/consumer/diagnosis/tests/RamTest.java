/*
 * Reads total and available memory from ActivityManager.MemoryInfo into a status event, which
 * measureAndStore stores on feature 6. diagnose and start both run that path, answering the
 * background runner or the screen with whether the status is 1.
 */
package alrelio.android.consumer.diagnosis.tests;

import android.content.Context;
import android.app.ActivityManager;

import androidx.collection.ArrayMap;

import alrelio.android.consumer.diagnosis.DiagnosisCallbacks;
import alrelio.android.consumer.diagnosis.models.DiagnosisFeature;
import alrelio.android.consumer.diagnosis.models.events.FeatureEvent;
import alrelio.android.consumer.diagnosis.models.events.StatusEvent;

/**
 * RAM (feature 6): total and available memory as the activity manager reports them. Memory the
 * system reports as low is not working (2).
 */
public class RamTest extends TestFactory implements DiagnosisCallbacks.Feature6Callbacks {

    public RamTest(ArrayMap<Integer, DiagnosisFeature> featureMap, DiagnosisCallbacks.DiagnosisResultListener listener, Context context) {
        super(6, featureMap, listener, context);
    }

    @Override
    protected FeatureEvent measure() {
        StatusEvent event = new StatusEvent();
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Without the service the check is not conclusive (3) and carries no readings.
        if (manager == null) {
            event.setStatus(3);
            return event;
        }
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        manager.getMemoryInfo(info);
        event.putDetail("Total", StorageTest.megabytes(info.totalMem));
        event.putDetail("Available", StorageTest.megabytes(info.availMem));
        // Working needs a positive total and no low-memory flag. A positive total with the flag
        // gives 2, and a zero total gives 3. For 3,221,225,472 total bytes the Total detail reads
        // 3072 MB.
        event.setStatus(info.totalMem > 0 && !info.lowMemory ? 1 : info.totalMem > 0 ? 2 : 3);
        return event;
    }

    @Override
    public void diagnose() {
        listener.onRamResult(measureAndStore());
    }

    @Override
    public void start() {
        listener.onFeature6Result(measureAndStore());
    }
}
