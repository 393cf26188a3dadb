/*
 * Waits for the proximity sensor to report something near, with a ten-second timer on the
 * main-thread handler as the other possible end. start registers this object as the sensor
 * listener and posts the timeout. The first near reading stops both and stores working with the
 * distance, while the timeout unregisters and passes the no-detection case to the listener. stop
 * cancels the timer and unregisters, and start calls it first so repeated starts never leave two
 * timers or two registrations.
 */
package alrelio.android.consumer.diagnosis.tests;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import androidx.collection.ArrayMap;

import alrelio.android.consumer.diagnosis.DiagnosisCallbacks;
import alrelio.android.consumer.diagnosis.models.DiagnosisFeature;
import alrelio.android.consumer.diagnosis.models.events.StatusEvent;

/**
 * Proximity sensor (feature 13): the user covers the top of the screen; a "near" reading within ten
 * seconds shows the sensor works (1). A phone without the sensor lacks the part (-1).
 */
public class ProximityTest extends TestFactory implements DiagnosisCallbacks.Feature13Callbacks, SensorEventListener {

    static final long WAIT_MILLIS = 10000L;
    private SensorManager manager;
    private final Runnable timeout = () -> {
        unregister();
        listener.onProximityNotDetected();
    };

    public ProximityTest(ArrayMap<Integer, DiagnosisFeature> featureMap, DiagnosisCallbacks.DiagnosisResultListener listener, Context context) {
        super(13, featureMap, listener, context);
    }

    @Override
    public void start() {
        stop();
        manager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        Sensor sensor = manager != null ? manager.getDefaultSensor(Sensor.TYPE_PROXIMITY) : null;
        // A phone without the sensor is stored as -1 and completed at once, with no timer posted.
        if (sensor == null) {
            store(-1, new StatusEvent());
            listener.onFeature13Completed();
            return;
        }
        manager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
        handler.postDelayed(timeout, WAIT_MILLIS);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Near means a reading below the sensor's maximum range. With a 5 cm range, a reading of 0
        // counts and a reading of 5 is ignored as far.
        if (event.values != null && event.values.length > 0 && event.values[0] < event.sensor.getMaximumRange()) {
            stop();
            StatusEvent statusEvent = new StatusEvent();
            statusEvent.putDetail("Distance", event.values[0] + " cm");
            store(1, statusEvent);
            listener.onFeature13Completed();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    private void unregister() {
        if (manager != null) {
            manager.unregisterListener(this);
        }
    }

    @Override
    public void stop() {
        handler.removeCallbacks(timeout);
        unregister();
    }
}
