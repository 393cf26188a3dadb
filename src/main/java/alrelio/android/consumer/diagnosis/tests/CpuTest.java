/*
 * Records the processor core count, preferred ABI and hardware name for feature 9. diagnose and
 * start share one measurement and report through different listener callbacks.
 */
package alrelio.android.consumer.diagnosis.tests;

import android.content.Context;
import android.os.Build;

import androidx.collection.ArrayMap;

import alrelio.android.consumer.diagnosis.DiagnosisCallbacks;
import alrelio.android.consumer.diagnosis.models.DiagnosisFeature;
import alrelio.android.consumer.diagnosis.models.events.FeatureEvent;
import alrelio.android.consumer.diagnosis.models.events.StatusEvent;

/** CPU (feature 9): the cores and ABIs the system reports; a processor that reports no core is not conclusive. */
public class CpuTest extends TestFactory implements DiagnosisCallbacks.Feature9Callbacks {

    public CpuTest(ArrayMap<Integer, DiagnosisFeature> featureMap, DiagnosisCallbacks.DiagnosisResultListener listener, Context context) {
        super(9, featureMap, listener, context);
    }

    @Override
    protected FeatureEvent measure() {
        StatusEvent event = new StatusEvent();
        // This is the core count the runtime offers this process, stored as text through
        // putDetail.
        int cores = Runtime.getRuntime().availableProcessors();
        event.putDetail("Cores", cores);
        // The first listed ABI is the device's most preferred one; an empty list just leaves the
        // row out.
        if (Build.SUPPORTED_ABIS != null && Build.SUPPORTED_ABIS.length > 0) {
            event.putDetail("Architecture", Build.SUPPORTED_ABIS[0]);
        }
        event.putDetail("Hardware", Build.HARDWARE);
        // The status depends only on the core count; the ABI and hardware rows do not affect it.
        event.setStatus(cores > 0 ? 1 : 3);
        return event;
    }

    @Override
    public void diagnose() {
        listener.onCpuResult(measureAndStore());
    }

    @Override
    public void start() {
        listener.onFeature9Result(measureAndStore());
    }
}
