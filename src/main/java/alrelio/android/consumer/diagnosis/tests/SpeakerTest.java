/*
 * Picks a random two-digit number, has the given TextToSpeech engine say its digits, and reports
 * the number to the listener on the main-thread handler. That happens once speaking ends, fails or
 * cannot start. For the earpiece variant, speak first switches the audio mode to in-communication
 * with speakerphone off and remembers the earlier mode, which stop restores. The routed flag ties
 * the two together, so stop is what puts the audio mode back after speak.
 */
package alrelio.android.consumer.diagnosis.tests;

import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import androidx.collection.ArrayMap;

import java.util.Random;

import alrelio.android.consumer.diagnosis.DiagnosisCallbacks;
import alrelio.android.consumer.diagnosis.models.DiagnosisFeature;

/**
 * Loudspeaker (feature 15) or earpiece (feature 16): text-to-speech says a two-digit number on the
 * media stream, or on the voice-call stream through the earpiece, and the user types it; the screen
 * compares. The listener hears the number once the speech ends (or could not be spoken).
 */
public class SpeakerTest extends TestFactory implements DiagnosisCallbacks.Feature15Callbacks {

    private final boolean earpiece;
    private final Random random = new Random();
    private int previousMode = AudioManager.MODE_NORMAL;
    private boolean routed;

    public SpeakerTest(ArrayMap<Integer, DiagnosisFeature> featureMap, DiagnosisCallbacks.DiagnosisResultListener listener,
                       Context context, boolean earpiece) {
        super(earpiece ? 16 : 15, featureMap, listener, context);
        this.earpiece = earpiece;
    }

    private AudioManager audioManager() {
        return (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    @Override
    public void speak(TextToSpeech textToSpeech) {
        // nextInt(90) gives 0 to 89, so the number runs from 10 to 99.
        final int number = 10 + random.nextInt(90);
        AudioManager audioManager = audioManager();
        // Only the first speak of a routing saves the mode, so a repeat does not record
        // in-communication as the mode to restore.
        if (earpiece && audioManager != null && !routed) {
            previousMode = audioManager.getMode();
            audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
            audioManager.setSpeakerphoneOn(false);
            routed = true;
        }
        // Posting to the handler delivers the number on the main looper, whichever thread the
        // engine calls back on.
        Runnable spoken = () -> handler.post(() -> listener.onSpeechCompleted(number));
        // Without an engine the number is reported at once, with nothing spoken.
        if (textToSpeech == null) {
            spoken.run();
            return;
        }
        // The id carries the number, so the progress listener ignores callbacks for any other
        // utterance, such as one this flush dropped.
        String utterance = "speaker" + number;
        textToSpeech.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String utteranceId) {
            }

            @Override
            public void onDone(String utteranceId) {
                if (utterance.equals(utteranceId)) {
                    spoken.run();
                }
            }

            @Override
            public void onError(String utteranceId) {
                if (utterance.equals(utteranceId)) {
                    spoken.run();
                }
            }
        });
        Bundle params = new Bundle();
        params.putInt(TextToSpeech.Engine.KEY_PARAM_STREAM, earpiece ? AudioManager.STREAM_VOICE_CALL : AudioManager.STREAM_MUSIC);
        // The digits are said one by one, e.g. "4 7".
        String text = (number / 10) + " " + (number % 10);
        if (textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, params, utterance) == TextToSpeech.ERROR) {
            spoken.run();
        }
    }

    @Override
    public void stop() {
        AudioManager audioManager = audioManager();
        if (routed && audioManager != null) {
            audioManager.setMode(previousMode);
            routed = false;
        }
    }
}
