/*
 * Holds the Wi-Fi readings as independent fields filled through setters, next to the status
 * inherited from DiagnosisEvent. No method reads another field, so each getter returns exactly
 * what the producer stored. Values never set read as 0, false or null.
 */
package alrelio.consumer.diagnosissdk.diagnosis.model.event;

/**
 * The connected Wi-Fi network.
 */
public class WifiEvent extends DiagnosisEvent {
    private String message;
    private int frequency;
    /**
     * Kept apart from frequency: set5GHz stores the flag as given, so a producer that changes
     * frequency must also set this flag for the two to agree.
     */
    private boolean is5GHz;
    private String MACAddress;
    private int signalStrength;
    private int maxWifiSpeed;
    private String SSID;
    private String BSSID;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getFrequency() {
        return frequency;
    }

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    public boolean is5GHz() {
        return is5GHz;
    }

    public void set5GHz(boolean is5GHz) {
        this.is5GHz = is5GHz;
    }

    public String getMACAddress() {
        return MACAddress;
    }

    public void setMACAddress(String MACAddress) {
        this.MACAddress = MACAddress;
    }

    public int getSignalStrength() {
        return signalStrength;
    }

    public void setSignalStrength(int signalStrength) {
        this.signalStrength = signalStrength;
    }

    public int getMaxWifiSpeed() {
        return maxWifiSpeed;
    }

    public void setMaxWifiSpeed(int maxWifiSpeed) {
        this.maxWifiSpeed = maxWifiSpeed;
    }

    public String getSSID() {
        return SSID;
    }

    public void setSSID(String SSID) {
        this.SSID = SSID;
    }

    public String getBSSID() {
        return BSSID;
    }

    public void setBSSID(String BSSID) {
        this.BSSID = BSSID;
    }
}
