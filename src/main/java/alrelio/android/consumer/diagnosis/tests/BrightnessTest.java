package alrelio.android.consumer.diagnosis.tests;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;

import androidx.collection.ArrayMap;

import alrelio.android.consumer.diagnosis.DiagnosisCallbacks;
import alrelio.android.consumer.diagnosis.models.DiagnosisFeature;

/**
 * Screen brightness (feature 25): with the write-settings permission, the screen goes dim, then
 * bright, one second each, then back to the user's level and mode; the user says whether it changed.
 */
public class BrightnessTest extends TestFactory implements DiagnosisCallbacks.Feature25Callbacks {

    static final long STEP_MILLIS = 1000L;
    static final int DIM = 20;
    static final int BRIGHT = 255;

    public BrightnessTest(ArrayMap<Integer, DiagnosisFeature> featureMap, DiagnosisCallbacks.DiagnosisResultListener listener, Context context) {
        super(25, featureMap, listener, context);
    }

    @Override
    public void start() {
        final ContentResolver resolver = context.getContentResolver();
        final int level = Settings.System.getInt(resolver, Settings.System.SCREEN_BRIGHTNESS, 128);
        final int mode = Settings.System.getInt(resolver, Settings.System.SCREEN_BRIGHTNESS_MODE,
                Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
        try {
            Settings.System.putInt(resolver, Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
            Settings.System.putInt(resolver, Settings.System.SCREEN_BRIGHTNESS, DIM);
        } catch (SecurityException e) {
            // Without the permission nothing changes; the user will say so.
            listener.onBrightnessChanged();
            return;
        }
        handler.postDelayed(() -> Settings.System.putInt(resolver, Settings.System.SCREEN_BRIGHTNESS, BRIGHT), STEP_MILLIS);
        handler.postDelayed(() -> {
            Settings.System.putInt(resolver, Settings.System.SCREEN_BRIGHTNESS, level);
            Settings.System.putInt(resolver, Settings.System.SCREEN_BRIGHTNESS_MODE, mode);
            listener.onBrightnessChanged();
        }, 2 * STEP_MILLIS);
    }
}
