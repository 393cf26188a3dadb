package alrelio.consumer.diagnosissdk.diagnosis.core;

/**
 * Headset test: waits for a headset to be plugged in.
 */
public abstract class BaseHeadsetPresenter {
    public abstract void start();

    public abstract void stop();

    public abstract boolean isConnected();
}
