/*
 * Tests up to six motion and environment sensors at once. begin looks up the default sensor of
 * each listed type, makes a sub-feature for each one found (starting as not working) and registers
 * for its readings. Each sensor's first reading marks its sub-feature working and unregisters that
 * sensor. finish runs when none are left or after the three-second timer, and rolls the
 * sub-features into feature 11's status and event. The background flag, set by diagnose or start,
 * picks which listener calls report the result.
 */
package alrelio.android.consumer.diagnosis.tests;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import androidx.collection.ArrayMap;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import alrelio.android.consumer.diagnosis.DiagnosisCallbacks;
import alrelio.android.consumer.diagnosis.models.DiagnosisFeature;
import alrelio.android.consumer.diagnosis.models.events.StatusEvent;

/**
 * Sensors (feature 11): each motion and environment sensor the phone has must deliver a reading
 * within three seconds. Every sensor becomes a sub-feature of its own (working 1 or not 2); the
 * feature works when all of them do, and a phone with none of them lacks the part (-1).
 */
public class SensorTest extends TestFactory implements DiagnosisCallbacks.Feature11Callbacks, SensorEventListener {

    static final long WAIT_MILLIS = 3000L;
    private static final int[] TYPES = {Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_GYROSCOPE, Sensor.TYPE_MAGNETIC_FIELD,
            Sensor.TYPE_LIGHT, Sensor.TYPE_PRESSURE, Sensor.TYPE_GRAVITY};

    /**
     * Sensors still awaited, mapped to their sub-features. An entry leaves on its first reading,
     * so an emptied map means every sensor answered.
     */
    private final Map<Sensor, DiagnosisFeature> pending = new LinkedHashMap<>();
    /**
     * Every sub-feature of this run in TYPES order, kept whatever its status; finish builds the
     * result from it.
     */
    private final ArrayList<DiagnosisFeature> sensors = new ArrayList<>();
    private SensorManager manager;
    private boolean background;
    private final Runnable timeout = this::finish;

    public SensorTest(ArrayMap<Integer, DiagnosisFeature> featureMap, DiagnosisCallbacks.DiagnosisResultListener listener, Context context) {
        super(11, featureMap, listener, context);
    }

    /**
     * Only the types in TYPES reach here, so the default branch covers TYPE_GRAVITY.
     */
    private static String name(Sensor sensor) {
        switch (sensor.getType()) {
            case Sensor.TYPE_ACCELEROMETER:
                return "Accelerometer";
            case Sensor.TYPE_GYROSCOPE:
                return "Gyroscope";
            case Sensor.TYPE_MAGNETIC_FIELD:
                return "Compass";
            case Sensor.TYPE_LIGHT:
                return "Light sensor";
            case Sensor.TYPE_PRESSURE:
                return "Barometer";
            default:
                return "Gravity sensor";
        }
    }

    @SuppressWarnings("unchecked")
    private void begin() {
        // Clears any earlier run's timer and registrations before both collections are emptied.
        stop();
        pending.clear();
        sensors.clear();
        manager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        if (manager != null) {
            for (int type : TYPES) {
                Sensor sensor = manager.getDefaultSensor(type);
                if (sensor != null) {
                    DiagnosisFeature sub = new DiagnosisFeature();
                    sub.setId(getFeatureId());
                    sub.setName(name(sensor));
                    // Starts as not working, so a sensor that stays silent until the timeout stays
                    // at 2.
                    sub.setStatus(2);
                    sub.setEvent(new StatusEvent());
                    pending.put(sensor, sub);
                    sensors.add(sub);
                    manager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
                }
            }
        }
        // Announced before a possible immediate finish, so the screen always hears started before
        // finished.
        listener.onSensorTestStarted();
        if (pending.isEmpty()) {
            finish();
        } else {
            handler.postDelayed(timeout, WAIT_MILLIS);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        // Removing from pending makes only the first reading of a sensor count. Later readings, or
        // any that arrive after finish cleared the map, find nothing.
        DiagnosisFeature sub = pending.remove(sensorEvent.sensor);
        if (sub != null) {
            sub.setStatus(1);
            StatusEvent event = (StatusEvent) sub.getEvent();
            event.setStatus(1);
            if (sensorEvent.values != null && sensorEvent.values.length > 0) {
                event.putDetail("Reading", sensorEvent.values[0]);
            }
            manager.unregisterListener(this, sensorEvent.sensor);
            listener.onSensorStatus(sub.getName(), "1");
            if (pending.isEmpty()) {
                finish();
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @SuppressWarnings("unchecked")
    private void finish() {
        // Cancels the timer when the last reading arrived first, so finish does not run a second
        // time from the timeout.
        handler.removeCallbacks(timeout);
        if (manager != null) {
            manager.unregisterListener(this);
        }
        StatusEvent event = new StatusEvent();
        ArrayList<DiagnosisFeature> working = new ArrayList<>();
        for (DiagnosisFeature sub : sensors) {
            StatusEvent subEvent = (StatusEvent) sub.getEvent();
            subEvent.setStatus(sub.getStatus());
            event.putDetail(sub.getName(), sub.getStatus() == 1 ? "Working" : "Not working");
            if (sub.getStatus() == 1) {
                working.add(sub);
            }
        }
        pending.clear();
        // With four sensors found and three answering, the status is 2; with none found it is -1.
        int status = sensors.isEmpty() ? -1 : working.size() == sensors.size() ? 1 : 2;
        store(status, event);
        // The feature gets a copy of the list, so clearing sensors in a later begin leaves it
        // intact.
        feature().setSensors(new ArrayList<>(sensors));
        listener.onSensorTestFinished();
        // A background run sends only the working sub-features; a screen run adds all of them to
        // the results.
        if (background) {
            listener.setSensorResults(working);
            listener.onSensorsResult(status == 1);
        } else {
            listener.addResultFeatures(new ArrayList<>(sensors));
            listener.onFeature11Result(status == 1);
        }
    }

    @Override
    public void diagnose() {
        diagnose(false);
    }

    public void diagnose(boolean userPrompted) {
        background = true;
        begin();
    }

    @Override
    public void start(boolean userPrompted) {
        background = false;
        begin();
    }

    @Override
    public void stop() {
        handler.removeCallbacks(timeout);
        if (manager != null) {
            manager.unregisterListener(this);
        }
    }
}
