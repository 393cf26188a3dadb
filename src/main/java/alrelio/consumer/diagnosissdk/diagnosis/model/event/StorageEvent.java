package alrelio.consumer.diagnosissdk.diagnosis.model.event;

/**
 * Removable storage, as text sizes (e.g. "12.000 GB").
 */
public class StorageEvent extends DiagnosisEvent {
    private String total;
    private String available;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getAvailable() {
        return available;
    }

    public void setAvailable(String available) {
        this.available = available;
    }
}
