package alrelio.consumer.diagnosissdk.diagnosis.core;

import android.speech.tts.TextToSpeech;

/**
 * Speaker test by speech: speaks numbers, then verify receives what the user heard.
 */
public abstract class BaseSpeechPresenter {
    public abstract void verify(int value);

    public abstract void onInit(TextToSpeech tts);

    public abstract void release();

    public abstract boolean isAvailable();
}
