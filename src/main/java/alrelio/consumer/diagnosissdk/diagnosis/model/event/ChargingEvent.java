/*
 * Keeps the charging test's finding on its feature. In buildResult, Gson writes charging and
 * chargingType under those names, next to the inherited status.
 */
package alrelio.consumer.diagnosissdk.diagnosis.model.event;

/**
 * Whether a charger was plugged in, and of which kind.
 */
public class ChargingEvent extends DiagnosisEvent {
    private boolean charging;
    private String chargingType;

    public boolean isCharging() {
        return charging;
    }

    public void setCharging(boolean charging) {
        this.charging = charging;
    }

    public String getChargingType() {
        return chargingType;
    }

    public void setChargingType(String chargingType) {
        this.chargingType = chargingType;
    }
}
