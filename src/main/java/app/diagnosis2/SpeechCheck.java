/*
 * Plays a random two-digit code through text-to-speech and checks the number the user types back.
 * onInit() receives the engine and creates the Handler that speak() relies on, so it must run
 * first. It speaks at once, or after 2 seconds for feature 19. speak() raises the voice-call
 * stream to maximum, routes output through AudioRouter and, when stereo output is present, pans
 * the first half of the text left and the second half right. A polling runnable waits for speech
 * to end, resets routing and shows the input prompt. verify() then compares the answer with
 * expectedCode.
 */
package app.diagnosis2;

import oneplus.consumer.android.R;

import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;

import java.security.SecureRandom;

import alrelio.base.sdk.data.AlrelioPref;
import alrelio.consumer.diagnosissdk.diagnosis.bottomSheet.models.BottomSheetInfo;
import alrelio.consumer.diagnosissdk.diagnosis.model.DiagnosisFeature;
import alrelio.consumer.diagnosissdk.diagnosis.model.DiagnosisFeatureParameter;

import app.audio.AudioOutputMode;
import audio.AudioRouter;
import alrelio.consumer.diagnosissdk.diagnosis.core.DiagnosisView;
import alrelio.consumer.diagnosissdk.diagnosis.core.BaseSpeechPresenter;

public class SpeechCheck extends BaseSpeechPresenter {
    private final DiagnosisView listener;
    private final Context context;
    private final DiagnosisFeature feature;
    private Handler handler;
    private TextToSpeech tts;
    private Runnable speakCheck;
    private Runnable delayedSpeak;
    /**
     * Set by generateCode(); verify() compares the typed value with it.
     */
    private int expectedCode;

    public SpeechCheck(DiagnosisView listener, DiagnosisFeature feature, Context context, DiagnosisFeatureParameter parameters, AlrelioPref pref) {
        this.listener = listener;
        this.feature = feature;
        this.context = context;
    }

    private String generateCode() {
        SecureRandom random = new SecureRandom();
        // Each digit is 1 to 9, never 0, so codes run from 11 to 99 with no zero digit; digits 4
        // and 7 give expectedCode 47 and the spoken text "4 7".
        int firstDigit = random.nextInt(9) + 1;
        int secondDigit = random.nextInt(9) + 1;
        expectedCode = (firstDigit * 10) + secondDigit;
        return "" + firstDigit + " " + secondDigit;
    }

    private BottomSheetInfo buildSheetInfo() {
        BottomSheetInfo info = new BottomSheetInfo();
        // Takes its id from the feature, so the sheet matches whichever speech feature is running.
        info.setId(feature.getId());
        info.setTitle(context.getString(R.string.wrongAnswerTitle));
        info.setDescription(context.getString(R.string.wrongAnswerDescription));
        info.setBtnLeftText(context.getString(R.string.sheetLeftButton));
        info.setBtnRightText(context.getString(R.string.wrongAnswerRightButton));

        return info;
    }

    private void speak(String text) {


        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);


        // With no engine set nothing is spoken, but the polling below is still scheduled.
        if (tts != null) {


            // Splits at the rounded-up middle: "4 7" has length 3, so size is 2, text1 is "4 " and
            // text2 is "7", which puts one digit in each ear.
            int size = (int) Math.ceil(text.length() / 2.0);
            String text1 = text.substring(0, size);
            String text2 = text.substring(size);

            int streamType;
            int outputType;
            // Feature 19 routes through earpiece mode with outputType 1, and other features use
            // speaker mode with outputType 2; both use the voice-call stream at maximum volume.
            if (feature.getId() == 19) {
                streamType = AudioManager.STREAM_VOICE_CALL;
                AudioOutputMode mode = AudioOutputMode.EARPIECE_SPEAKER_MONO;

                audioManager.setStreamVolume(streamType, audioManager.getStreamMaxVolume(streamType), AudioManager.FLAG_SHOW_UI);
                tts.setAudioAttributes(
                        new AudioAttributes.Builder()
                                .setLegacyStreamType(AudioManager.STREAM_VOICE_CALL)
                                .build()
                );
                AudioRouter.setAudioOutputDevice(context, mode.getChannelCount());
                outputType = 1;
            } else {
                streamType = AudioManager.STREAM_VOICE_CALL;
                AudioOutputMode mode = AudioOutputMode.SPEAKER_MONO;

                audioManager.setStreamVolume(streamType, audioManager.getStreamMaxVolume(streamType), AudioManager.FLAG_SHOW_UI);
                outputType = 2;
                tts.setAudioAttributes(
                        new AudioAttributes.Builder()
                                .setLegacyStreamType(AudioManager.STREAM_VOICE_CALL)
                                .build()
                );
                AudioRouter.setAudioOutputDevice(context, mode.getChannelCount());
            }

            // Both halves share one session id.
            int sessionId = audioManager.generateAudioSessionId();

            if (AudioRouter.hasStereoOutput(context, outputType)) {
                // Split and speak in stereo
                Bundle params1 = new Bundle();
                params1.putInt(TextToSpeech.Engine.KEY_PARAM_STREAM, streamType);
                params1.putFloat(TextToSpeech.Engine.KEY_PARAM_PAN, -1.0f); // Left ear
                params1.putInt(TextToSpeech.Engine.KEY_PARAM_SESSION_ID, sessionId);
                // QUEUE_FLUSH drops anything still queued; the second half is then added behind it
                // with QUEUE_ADD, so the two halves play in order.
                tts.speak(text1, TextToSpeech.QUEUE_FLUSH, params1, null);

                Bundle params2 = new Bundle();
                params2.putInt(TextToSpeech.Engine.KEY_PARAM_STREAM, streamType);
                params2.putFloat(TextToSpeech.Engine.KEY_PARAM_PAN, 1.0f);

                params2.putInt(TextToSpeech.Engine.KEY_PARAM_SESSION_ID, sessionId);
                tts.speak(text2, TextToSpeech.QUEUE_ADD, params2, null);
            } else {
                // Mono playback
                Bundle params = new Bundle();
                params.putInt(TextToSpeech.Engine.KEY_PARAM_STREAM, streamType);
                params.putInt(TextToSpeech.Engine.KEY_PARAM_SESSION_ID, sessionId);
                tts.speak(text, TextToSpeech.QUEUE_FLUSH, params, null);
            }
        }

        speakCheck = new Runnable() {

            @Override
            public void run() {
                // Checks every 1.3 s; only once speech has ended are routing reset and the input
                // prompt shown, so the user answers after hearing both halves.
                if (tts != null && !tts.isSpeaking()) {
                    AudioRouter.resetAudioRouting(context);
                    listener.showInputPrompt(feature.getId());
                    tts.stop();
                    handler.removeCallbacks(this);
                } else {
                    handler.postDelayed(speakCheck, 1300);
                }
            }
        };

        handler.postDelayed(speakCheck, 1300);


    }

    @Override
    public void verify(int value) {
        if (value == expectedCode) {
            feature.setStatus(1);
            listener.onFeatureCompleted(feature.getId(), true);
        } else {
            listener.showBottomSheet(feature.getId(), buildSheetInfo());
        }
    }

    @Override
    public void onInit(TextToSpeech tts) {
        this.tts = tts;
        handler = new Handler();
        if (feature.getId() == 19) {
            // The lambda checks the engine passed to onInit(), which shadows the field.
            delayedSpeak = () -> {
                if (tts != null) {
                    speak(generateCode());
                    handler.removeCallbacks(delayedSpeak);
                }
            };
            handler.postDelayed(delayedSpeak, 2000);
        } else {
            speak(generateCode());
        }
    }

    @Override
    public void release() {
        // Removes both pending runnables so no speech or prompt starts after release; the engine
        // is only stopped.
        if (handler != null && speakCheck != null)
            handler.removeCallbacks(speakCheck);
        if (handler != null && delayedSpeak != null)
            handler.removeCallbacks(delayedSpeak);
        if (tts != null)
            tts.stop();
    }

    @Override
    public boolean isAvailable() {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_AUDIO_OUTPUT);
    }
}
