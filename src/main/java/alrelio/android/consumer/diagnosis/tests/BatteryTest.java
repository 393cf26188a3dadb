/*
 * Reads the battery's current state once and turns it into readings and a status for feature 2.
 * measure does the work, and diagnose and start run the same measurement, differing only in which
 * listener callback gets the result.
 */
package alrelio.android.consumer.diagnosis.tests;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import androidx.collection.ArrayMap;

import alrelio.android.consumer.diagnosis.DiagnosisCallbacks;
import alrelio.android.consumer.diagnosis.models.DiagnosisFeature;
import alrelio.android.consumer.diagnosis.models.events.FeatureEvent;
import alrelio.android.consumer.diagnosis.models.events.StatusEvent;

/**
 * Battery (feature 2): the last battery broadcast's level, health, temperature and charging state.
 * Good health is working (1), a dead, overheated, over-voltage or failed battery is not (2), no
 * broadcast or an unknown health is not conclusive (3).
 */
public class BatteryTest extends TestFactory implements DiagnosisCallbacks.Feature2Callbacks {

    public BatteryTest(ArrayMap<Integer, DiagnosisFeature> featureMap, DiagnosisCallbacks.DiagnosisResultListener listener, Context context) {
        super(2, featureMap, listener, context);
    }

    @Override
    protected FeatureEvent measure() {
        StatusEvent event = new StatusEvent();
        // With a null receiver, registerReceiver registers nothing and returns the last sticky
        // battery broadcast, or null if there is none.
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery == null) {
            event.setStatus(3);
            return event;
        }
        int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        // Both extras must be present and the scale above zero before dividing; level 45 on scale
        // 50 gives 45 * 100 / 50 = 90%, and integer division drops any fraction.
        if (level >= 0 && scale > 0) {
            event.putDetail("Level", (level * 100 / scale) + "%");
        }
        int temperature = battery.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, Integer.MIN_VALUE);
        // The extra is in tenths of a degree, so 312 reads as 31.2 °C; MIN_VALUE marks it as
        // missing.
        if (temperature != Integer.MIN_VALUE) {
            event.putDetail("Temperature", (temperature / 10f) + " °C");
        }
        int plugged = battery.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0);
        event.putDetail("Charging", plugged != 0 ? "Yes" : "No");
        // A missing technology string comes back null, and putDetail leaves it out.
        event.putDetail("Technology", battery.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY));
        // An absent health extra falls to the default branch, as does any value not listed, and
        // gives status 3.
        int health = battery.getIntExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_UNKNOWN);
        switch (health) {
            case BatteryManager.BATTERY_HEALTH_GOOD:
                event.putDetail("Health", "Good");
                event.setStatus(1);
                break;
            case BatteryManager.BATTERY_HEALTH_DEAD:
            case BatteryManager.BATTERY_HEALTH_OVERHEAT:
            case BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE:
            case BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE:
            // A cold battery counts as poor, along with the four failure states above it.
            case BatteryManager.BATTERY_HEALTH_COLD:
                event.putDetail("Health", "Poor");
                event.setStatus(2);
                break;
            default:
                event.putDetail("Health", "Unknown");
                event.setStatus(3);
                break;
        }
        return event;
    }

    @Override
    public void diagnose() {
        listener.onBatteryResult(measureAndStore());
    }

    @Override
    public void start() {
        listener.onFeature2Result(measureAndStore());
    }
}
