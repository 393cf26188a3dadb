/*
 * Listens for power arriving through a receiver registered for power-connected and battery-changed
 * broadcasts, racing a twenty-second timer on the main-thread handler. The first sign of power
 * sets detected, stops the receiver and timer, and calls onUsbDetected. If the timer fires first,
 * it unregisters the receiver and calls onUsbNotDetected. The event field gathers the plug type,
 * and the screen reads it through getEvent alongside isDetected.
 */
package alrelio.android.consumer.diagnosis.tests;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import androidx.collection.ArrayMap;

import alrelio.android.consumer.diagnosis.DiagnosisCallbacks;
import alrelio.android.consumer.diagnosis.models.DiagnosisFeature;
import alrelio.android.consumer.diagnosis.models.events.StatusEvent;

/**
 * USB port (feature 19): the user plugs in a cable; power arriving within twenty seconds (or already
 * there) shows the port works. Its event (how the phone was plugged) joins the results as an entry
 * of its own.
 */
public class UsbTest extends TestFactory implements DiagnosisCallbacks.Feature19Callbacks {

    static final long WAIT_MILLIS = 20000L;
    private final StatusEvent event = new StatusEvent();
    private boolean detected;
    private BroadcastReceiver receiver;
    private final Runnable timeout = () -> {
        unregister();
        listener.onUsbNotDetected();
    };

    public UsbTest(ArrayMap<Integer, DiagnosisFeature> featureMap, DiagnosisCallbacks.DiagnosisResultListener listener, Context context) {
        super(19, featureMap, listener, context);
    }

    private boolean plugged(Intent battery) {
        // A missing intent or extra counts as unplugged (0). Any nonzero value other than USB or
        // AC is stored as Other.
        int plugged = battery != null ? battery.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) : 0;
        if (plugged != 0) {
            event.putDetail("Plugged", plugged == BatteryManager.BATTERY_PLUGGED_USB ? "USB"
                    : plugged == BatteryManager.BATTERY_PLUGGED_AC ? "Charger" : "Other");
        }
        return plugged != 0;
    }

    @Override
    public void start() {
        stop();
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                // The || stops at a power-connected broadcast, so that path records no plug type.
                if (Intent.ACTION_POWER_CONNECTED.equals(intent.getAction()) || plugged(intent)) {
                    detected = true;
                    stop();
                    listener.onUsbDetected();
                }
            }
        };
        IntentFilter filter = new IntentFilter(Intent.ACTION_POWER_CONNECTED);
        filter.addAction(Intent.ACTION_BATTERY_CHANGED);
        // Battery-changed is sticky, so registering returns the current battery state and a phone
        // already plugged in is detected without waiting.
        Intent battery = context.registerReceiver(receiver, filter);
        if (plugged(battery)) {
            detected = true;
            stop();
            listener.onUsbDetected();
            return;
        }
        handler.postDelayed(timeout, WAIT_MILLIS);
    }

    @Override
    public boolean isDetected() {
        return detected;
    }

    @Override
    public StatusEvent getEvent() {
        return event;
    }

    private void unregister() {
        // TestFactory's unregister swallows a second unregistration, so the timer and a detection
        // can both reach here.
        unregister(receiver);
        receiver = null;
    }

    @Override
    public void stop() {
        handler.removeCallbacks(timeout);
        unregister();
    }
}
