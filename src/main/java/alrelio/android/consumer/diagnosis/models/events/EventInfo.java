package alrelio.android.consumer.diagnosis.models.events;

/** One reading of a check, as a row of the feature's info list: its name and value. */
public class EventInfo {

    private final String name;
    private final String value;

    public EventInfo(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
