package alrelio.consumer.diagnosissdk.diagnosis.core;

/**
 * Bluetooth test; type is the screen's state (0 first check, 1 after the user was asked to turn it on).
 */
public abstract class BluetoothBaseDiagnosis {
    public abstract void checkStatus(int type);

    public abstract boolean isSupported();
}
