package alrelio.android.consumer.diagnosis.models.events;

import android.os.Parcel;

/**
 * The status of a check that reads nothing else (or the readings of device, battery, storage, CPU, RAM and sensor checks).
 */
public class StatusEvent extends FeatureEvent {

    public StatusEvent() {
    }

    protected StatusEvent(Parcel in) {
        super(in);
    }

    public static final Creator<StatusEvent> CREATOR = new Creator<StatusEvent>() {
        @Override
        public StatusEvent createFromParcel(Parcel in) {
            return new StatusEvent(in);
        }

        @Override
        public StatusEvent[] newArray(int size) {
            return new StatusEvent[size];
        }
    };
}
