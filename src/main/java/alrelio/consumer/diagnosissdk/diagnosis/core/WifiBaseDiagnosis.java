package alrelio.consumer.diagnosissdk.diagnosis.core;

/**
 * Wi-Fi test; checkStatus receives whether the location permission (needed for the SSID) was granted.
 */
public abstract class WifiBaseDiagnosis {
    public abstract boolean isSupported();

    public abstract void checkStatus(boolean wifiPermissionGranted, int type);
}
