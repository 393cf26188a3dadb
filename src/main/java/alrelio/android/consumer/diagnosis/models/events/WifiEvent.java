package alrelio.android.consumer.diagnosis.models.events;

import android.os.Parcel;

/**
 * The Wi-Fi check (feature 5): whether Wi-Fi is on, the connection and its signal.
 */
public class WifiEvent extends FeatureEvent {

    public WifiEvent() {
    }

    protected WifiEvent(Parcel in) {
        super(in);
    }

    public static final Creator<WifiEvent> CREATOR = new Creator<WifiEvent>() {
        @Override
        public WifiEvent createFromParcel(Parcel in) {
            return new WifiEvent(in);
        }

        @Override
        public WifiEvent[] newArray(int size) {
            return new WifiEvent[size];
        }
    };
}
