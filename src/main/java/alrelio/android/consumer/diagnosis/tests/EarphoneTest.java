/*
 * Waits for wired earphones to be plugged in, racing a headset-plug receiver against a
 * fifteen-second timeout on the shared handler. Whichever fires first tears down the other through
 * stop or unregister, so each start gives the listener one outcome.
 */
package alrelio.android.consumer.diagnosis.tests;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;

import androidx.collection.ArrayMap;

import alrelio.android.consumer.diagnosis.DiagnosisCallbacks;
import alrelio.android.consumer.diagnosis.models.DiagnosisFeature;

/**
 * Earphone jack (feature 18): the user plugs in wired earphones; a plug within fifteen seconds (or
 * earphones already in) shows the jack works. Otherwise the user is asked.
 */
public class EarphoneTest extends TestFactory implements DiagnosisCallbacks.Feature18Callbacks {

    static final long WAIT_MILLIS = 15000L;
    private BroadcastReceiver receiver;
    /**
     * The timeout only unregisters, since firing has already taken it off the handler.
     */
    private final Runnable timeout = () -> {
        unregister();
        listener.onEarphonesNotDetected();
    };

    public EarphoneTest(ArrayMap<Integer, DiagnosisFeature> featureMap, DiagnosisCallbacks.DiagnosisResultListener listener, Context context) {
        super(18, featureMap, listener, context);
    }

    @SuppressWarnings("deprecation")
    @Override
    public void start() {
        // Clears any receiver and pending timeout left from an earlier start, so a repeated start
        // never leaves two receivers registered.
        stop();
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null && audioManager.isWiredHeadsetOn()) {
            listener.onEarphonesDetected();
            return;
        }
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                // The plug broadcast's state extra is 1 when a headset is plugged in; an unplug
                // (0) is ignored and the wait goes on.
                if (intent.getIntExtra("state", 0) == 1) {
                    stop();
                    listener.onEarphonesDetected();
                }
            }
        };
        context.registerReceiver(receiver, new IntentFilter(Intent.ACTION_HEADSET_PLUG));
        handler.postDelayed(timeout, WAIT_MILLIS);
    }

    private void unregister() {
        unregister(receiver);
        receiver = null;
    }

    @Override
    public void stop() {
        handler.removeCallbacks(timeout);
        unregister();
    }
}
