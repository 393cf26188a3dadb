package alrelio.consumer.diagnosissdk.diagnosis.core;

import alrelio.consumer.diagnosissdk.diagnosis.model.event.ChargingEvent;

/**
 * Charging test: waits for a charger to be plugged in.
 */
public abstract class BaseChargingPresenter {
    public abstract void start();

    public abstract ChargingEvent getChargingEvent();

    public abstract boolean isCharging();

    public abstract void stop();
}
