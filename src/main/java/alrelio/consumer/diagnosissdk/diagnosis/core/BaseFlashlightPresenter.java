package alrelio.consumer.diagnosissdk.diagnosis.core;

/**
 * Flashlight test: blinks, then verify receives the count the user entered.
 */
public abstract class BaseFlashlightPresenter {
    public abstract boolean isAvailable();

    public abstract void start2();

    public abstract void verify(int count);

    public abstract void stop();
}
