/*
 * Holds a status-only result. The status goes into the field inherited from DiagnosisEvent, and
 * message and value are free strings that may stay null.
 */
package alrelio.consumer.diagnosissdk.diagnosis.model.event;

/**
 * A result that is only a status, with an optional message and value.
 */
public class StatusEvent extends DiagnosisEvent {
    private String message;
    private String value;

    public StatusEvent() {
    }

    public StatusEvent(int status, String message, String value) {
        // Goes through the inherited setter because the status field lives in DiagnosisEvent.
        setStatus(status);
        this.message = message;
        this.value = value;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
