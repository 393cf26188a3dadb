/*
 * Waits up to 8 seconds for a wired headset to be plugged in, as feature 35. start() registers a
 * receiver for headset-plug broadcasts and starts the timer. A broadcast with state 1 stops both
 * and marks the feature passed. If the timer ends first, it stops both and shows a headphone
 * confirmation sheet. isConnected() answers separately, from AudioManager's current wired-headset
 * state.
 */
package app.diagnosis2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.CountDownTimer;

import alrelio.base.sdk.data.AlrelioPref;
import alrelio.consumer.diagnosissdk.diagnosis.model.DiagnosisFeature;
import alrelio.consumer.diagnosissdk.diagnosis.model.DiagnosisFeatureParameter;
import alrelio.consumer.diagnosissdk.diagnosis.utils.BottomSheetUtilsKt;

import alrelio.consumer.diagnosissdk.diagnosis.core.DiagnosisView;
import alrelio.consumer.diagnosissdk.diagnosis.core.BaseHeadsetPresenter;

public class HeadsetCheck extends BaseHeadsetPresenter {

    private final DiagnosisView listener;
    IntentFilter filter = new IntentFilter(Intent.ACTION_HEADSET_PLUG);
    BroadcastReceiver receiver = new BroadcastReceiver() {
        // A compile-time constant, so it can serve as the case label below; states other than 1,
        // including the -1 default, are ignored.
        final int flag = 1;

        @Override
        public void onReceive(Context arg0, Intent intent) {
            int state = intent.getIntExtra("state", -1);
            switch (state) {
                case flag:
                    onHeadsetConnected();
                    break;

            }
        }
    };
    private Context context;
    private CountDownTimer timer;
    private AudioManager audioManager;
    private DiagnosisFeature feature;

    public HeadsetCheck(DiagnosisView listener, DiagnosisFeature feature, Context context, DiagnosisFeatureParameter parameters, AlrelioPref pref) {
        this.listener = listener;
        this.context = context;
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        createTimer();
        this.feature = feature;
    }

    @Override
    public void start() {
        // Registers on every start(); only stop() unregisters.
        context.registerReceiver(receiver, filter);
        if (timer == null) {
            createTimer();
        }
        timer.start();
    }

    @Override
    public void stop() {
        if (timer != null)
            timer.cancel();

        // unregisterReceiver throws when the receiver is not registered, so a stop() before
        // start(), or a second stop(), is absorbed here.
        try {
            context.unregisterReceiver(receiver);
        } catch (Exception exception) {
        }
    }

    public void onHeadsetConnected() {
        // Stopping first cancels the timer, so its onFinish cannot show the sheet after a pass.
        stop();
        feature.setStatus(1);
        listener.onFeatureCompleted(35, true);
    }

    private void createTimer() {
        timer = new CountDownTimer(8000, 200) {
            @Override
            public void onTick(long l) { }

            @Override
            public void onFinish() {
                // Stops before showing the sheet so a late plug broadcast cannot also complete the
                // feature.
                stop();
                listener.showBottomSheet(35, BottomSheetUtilsKt.getHeadPhonenfirmationSheetInfo(context, 35));
            }
        };
    }

    @Override
    public boolean isConnected() {
        return audioManager.isWiredHeadsetOn();
    }
}
