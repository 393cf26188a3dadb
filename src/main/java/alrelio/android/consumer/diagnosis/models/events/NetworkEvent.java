package alrelio.android.consumer.diagnosis.models.events;

import android.os.Parcel;

/**
 * The SIM and mobile network check (feature 10): SIM state, operator and network type.
 */
public class NetworkEvent extends FeatureEvent {

    public NetworkEvent() {
    }

    protected NetworkEvent(Parcel in) {
        super(in);
    }

    public static final Creator<NetworkEvent> CREATOR = new Creator<NetworkEvent>() {
        @Override
        public NetworkEvent createFromParcel(Parcel in) {
            return new NetworkEvent(in);
        }

        @Override
        public NetworkEvent[] newArray(int size) {
            return new NetworkEvent[size];
        }
    };
}
