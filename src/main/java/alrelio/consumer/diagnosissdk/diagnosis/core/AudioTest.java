package alrelio.consumer.diagnosissdk.diagnosis.core;

/**
 * A test that plays and records sound; startWithPermission runs once the microphone is granted.
 */
public abstract class AudioTest {
    public abstract boolean isAudioSupported();

    public abstract void startWithPermission();
}
