/*
 * Holds the battery readings stored on a feature. buildResult turns it into a map through Gson,
 * and each private field, plus the inherited status, becomes a key under its own name.
 */
package alrelio.consumer.diagnosissdk.diagnosis.model.event;

/**
 * Battery state read from the sticky ACTION_BATTERY_CHANGED intent.
 */
public class BatteryEvent extends DiagnosisEvent {
    /**
     * Numbers come back from that map as Doubles, because Gson reads every number into a raw
     * HashMap that way; for example, 85 becomes 85.0.
     */
    private int level;
    private String health;
    private String batteryState;
    private double capacity;
    private String temperature;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getHealth() {
        return health;
    }

    public void setHealth(String health) {
        this.health = health;
    }

    public String getBatteryState() {
        return batteryState;
    }

    public void setBatteryState(String batteryState) {
        this.batteryState = batteryState;
    }

    public double getCapacity() {
        return capacity;
    }

    public void setCapacity(double capacity) {
        this.capacity = capacity;
    }

    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }
}
