package alrelio.android.consumer.diagnosis.tests;

import android.content.Context;

import androidx.collection.ArrayMap;

import alrelio.android.consumer.diagnosis.DiagnosisCallbacks;
import alrelio.android.consumer.diagnosis.models.DiagnosisFeature;

/**
 * Volume buttons (feature 21): the screen counts the presses (up twice, then down twice) and calls
 * start on each, which gives the user ten more seconds; complete ends the check, and ten seconds
 * without a press ask the user.
 */
public class VolumeButtonTest extends TestFactory implements DiagnosisCallbacks.Feature21Callbacks {

    static final long WAIT_MILLIS = 10000L;
    private final Runnable timeout = () -> listener.onVolumeButtonsNotDetected();

    public VolumeButtonTest(ArrayMap<Integer, DiagnosisFeature> featureMap, DiagnosisCallbacks.DiagnosisResultListener listener, Context context) {
        super(21, featureMap, listener, context);
    }

    @Override
    public void start() {
        handler.removeCallbacks(timeout);
        handler.postDelayed(timeout, WAIT_MILLIS);
    }

    @Override
    public void complete() {
        handler.removeCallbacks(timeout);
        listener.onVolumeButtonsDetected();
    }

    @Override
    public void stop() {
        handler.removeCallbacks(timeout);
    }
}
