package alrelio.android.consumer.diagnosis.models.events;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;

/**
 * What one check of the older in-app diagnosis found: its status (0 skipped, 1 working, 2 not
 * working, 3 not conclusive, -1 not available) and the readings it took, in the order taken (shown
 * as name/value rows and uploaded with the result).
 */
public abstract class FeatureEvent implements Parcelable {

    private int status;
    private LinkedHashMap<String, String> details = new LinkedHashMap<>();

    protected FeatureEvent() {
    }

    protected FeatureEvent(Parcel in) {
        status = in.readInt();
        int size = in.readInt();
        for (int i = 0; i < size; i++) {
            details.put(in.readString(), in.readString());
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(status);
        dest.writeInt(details.size());
        for (java.util.Map.Entry<String, String> entry : details.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeString(entry.getValue());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public LinkedHashMap<String, String> getDetails() {
        return details;
    }

    /** Adds one reading; a null value is left out. */
    public void putDetail(String name, Object value) {
        if (value != null) {
            details.put(name, String.valueOf(value));
        }
    }
}
