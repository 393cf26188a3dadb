package alrelio.consumer.diagnosissdk.diagnosis.core;

/**
 * Fingerprint test: checkSupport starts the prompt when the device has a sensor with enrolled prints.
 */
public abstract class BaseLoginPresenter {
    public abstract void checkSupport();

    public abstract void stop();

    public abstract boolean isAvailable();
}
