/*
 * Carries the total and available size of removable storage as two floats that are set
 * independently; no method here derives one from the other.
 */
package alrelio.consumer.diagnosissdk.diagnosis.model.event;

/**
 * Removable storage: total and available size in GB.
 */
public class StorageEvent extends DiagnosisEvent {
    private float total;
    private float available;

    public float getTotal() {
        return total;
    }

    public void setTotal(float total) {
        this.total = total;
    }

    public float getAvailable() {
        return available;
    }

    public void setAvailable(float available) {
        this.available = available;
    }
}
