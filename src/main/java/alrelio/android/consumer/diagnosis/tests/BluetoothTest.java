package alrelio.android.consumer.diagnosis.tests;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;

import androidx.collection.ArrayMap;

import alrelio.android.consumer.diagnosis.DiagnosisCallbacks;
import alrelio.android.consumer.diagnosis.models.DiagnosisFeature;
import alrelio.android.consumer.diagnosis.models.events.FeatureEvent;
import alrelio.android.consumer.diagnosis.models.events.StatusEvent;

/**
 * Bluetooth (feature 3). No adapter: the device lacks the part (-1). An adapter that is on works (1).
 * One that is off is not working (2) on a run the user started, and not conclusive (3) on a background
 * run (source 2 or 4), which may not ask the user to turn it on.
 */
public class BluetoothTest extends TestFactory implements DiagnosisCallbacks.Feature3Callbacks {

    private int sourceKey = 1;

    public BluetoothTest(ArrayMap<Integer, DiagnosisFeature> featureMap, DiagnosisCallbacks.DiagnosisResultListener listener, Context context) {
        super(3, featureMap, listener, context);
    }

    @Override
    protected FeatureEvent measure() {
        StatusEvent event = new StatusEvent();
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = manager != null ? manager.getAdapter() : null;
        if (adapter == null) {
            event.setStatus(-1);
            return event;
        }
        boolean on = adapter.isEnabled();
        event.putDetail("State", on ? "On" : "Off");
        event.setStatus(on ? 1 : (sourceKey == 2 || sourceKey == 4) ? 3 : 2);
        return event;
    }

    public void diagnose(int sourceKey) {
        this.sourceKey = sourceKey;
        listener.onBluetoothResult(measureAndStore());
    }

    @Override
    public void start(int diagnosisSourceKey) {
        this.sourceKey = diagnosisSourceKey;
        listener.onFeature3Result(measureAndStore());
    }
}
