package alrelio.consumer.diagnosissdk.diagnosis.model.event;

/**
 * What a test found, kept on its DiagnosisFeature and sent with the result. Status: 1 passed, 2 failed, 3 not conclusive, -1 not available.
 */
public class DiagnosisEvent implements java.io.Serializable {
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
