/*
 * Gathers the device's identity and screen size for feature 1. Its status only reflects whether a
 * model name exists, and diagnose and start share the measurement but report to different listener
 * callbacks.
 */
package alrelio.android.consumer.diagnosis.tests;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

import androidx.collection.ArrayMap;

import alrelio.android.consumer.diagnosis.DiagnosisCallbacks;
import alrelio.android.consumer.diagnosis.models.DiagnosisFeature;
import alrelio.android.consumer.diagnosis.models.events.FeatureEvent;
import alrelio.android.consumer.diagnosis.models.events.StatusEvent;

/** Device information (feature 1): maker, model, Android version and screen, as the system reports them. */
public class DeviceTest extends TestFactory implements DiagnosisCallbacks.Feature1Callbacks {

    public DeviceTest(ArrayMap<Integer, DiagnosisFeature> featureMap, DiagnosisCallbacks.DiagnosisResultListener listener, Context context) {
        super(1, featureMap, listener, context);
    }

    @Override
    protected FeatureEvent measure() {
        StatusEvent event = new StatusEvent();
        event.putDetail("Brand", Build.BRAND);
        event.putDetail("Manufacturer", Build.MANUFACTURER);
        event.putDetail("Model", Build.MODEL);
        event.putDetail("Android version", Build.VERSION.RELEASE);
        // putDetail stores the int in its text form.
        event.putDetail("API level", Build.VERSION.SDK_INT);
        // The metrics come from the resources of the given context, so the size is in pixels for
        // the current display configuration.
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Width comes first, so a 1080 by 2400 screen reads "1080 x 2400".
        event.putDetail("Screen", metrics.widthPixels + " x " + metrics.heightPixels);
        // The device is known when the system names its model.
        event.setStatus(Build.MODEL != null && !Build.MODEL.isEmpty() ? 1 : 3);
        return event;
    }

    @Override
    public void diagnose() {
        listener.onDeviceInfoResult(measureAndStore());
    }

    @Override
    public void start() {
        listener.onFeature1Result(measureAndStore());
    }
}
