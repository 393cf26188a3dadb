/*
 * Runs a vibration check. start looks up the system vibrator and tells the listener whether the
 * check can run, recording -1 with a StatusEvent when there is no vibrator. Each vibrate call
 * first clears any pending report. It then plays a random number of pulses as one waveform and,
 * once that time has passed, reports the number through a Runnable posted on handler. The
 * vibrating flag and the pending done Runnable are the state that vibrate, isVibrating and stop
 * share.
 */
package alrelio.android.consumer.diagnosis.tests;

import android.content.Context;
import android.os.VibrationEffect;
import android.os.Vibrator;

import androidx.collection.ArrayMap;

import java.util.Random;

import alrelio.android.consumer.diagnosis.DiagnosisCallbacks;
import alrelio.android.consumer.diagnosis.models.DiagnosisFeature;
import alrelio.android.consumer.diagnosis.models.events.StatusEvent;

/**
 * Vibration (feature 14): the phone vibrates one to four times and the user types how many; the
 * screen compares. A phone without a vibrator lacks the part (-1).
 */
public class VibrationTest extends TestFactory implements DiagnosisCallbacks.Feature14Callbacks {

    /**
     * Each pulse lasts 400 ms, with 600 ms of stillness between pulses; together they also set the
     * delay before the count is reported.
     */
    static final long PULSE_MILLIS = 400L;
    static final long PAUSE_MILLIS = 600L;
    private final Random random = new Random();
    private Vibrator vibrator;
    private boolean vibrating;
    private Runnable done;

    public VibrationTest(ArrayMap<Integer, DiagnosisFeature> featureMap, DiagnosisCallbacks.DiagnosisResultListener listener, Context context) {
        super(14, featureMap, listener, context);
    }

    @Override
    public void start() {
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // vibrator is null when the service is unavailable; hasVibrator rules out a service that
        // has no motor behind it.
        if (vibrator != null && vibrator.hasVibrator()) {
            listener.onFeature14Ready();
        } else {
            store(-1, new StatusEvent());
            listener.onFeature14Unavailable();
        }
    }

    @Override
    public void vibrate() {
        // Cancels a pending report and any running pattern first, so repeated taps never report
        // two counts or overlap two waveforms.
        stop();
        // Returns quietly when start found no vibrator service or has not run.
        if (vibrator == null) {
            return;
        }
        // nextInt(4) gives 0 to 3, so count is 1 to 4.
        final int count = 1 + random.nextInt(4);
        long[] timings = new long[count * 2];
        for (int i = 0; i < count; i++) {
            // Waveform timings alternate off and on, starting with off, and the first off slot is
            // 0 so the first pulse starts at once. For count 3 the array is {0, 400, 600, 400,
            // 600, 400}, which is 2400 ms of pattern.
            timings[2 * i] = i == 0 ? 0 : PAUSE_MILLIS;
            timings[2 * i + 1] = PULSE_MILLIS;
        }
        // Repeat index -1 plays the waveform once, without looping.
        vibrator.vibrate(VibrationEffect.createWaveform(timings, -1));
        vibrating = true;
        done = () -> {
            vibrating = false;
            listener.onVibrationCompleted(count);
        };
        // The delay of count * 1000 ms outlasts the pattern by one 600 ms pause (for 3 pulses,
        // 3000 ms against 2400 ms), so the count is reported only after the last pulse has ended.
        handler.postDelayed(done, count * (PULSE_MILLIS + PAUSE_MILLIS));
    }

    @Override
    public boolean isVibrating() {
        return vibrating;
    }

    @Override
    public void stop() {
        if (done != null) {
            handler.removeCallbacks(done);
            done = null;
        }
        // cancel is issued only while a pattern is believed to be playing; the flag is reset in
        // every case.
        if (vibrating && vibrator != null) {
            vibrator.cancel();
        }
        vibrating = false;
    }
}
