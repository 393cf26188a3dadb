/*
 * Pairs a display name with a float multiplier and parcels both, name first.
 */
package alrelio.android.consumer.data.models;

import android.os.Parcel;
import android.os.Parcelable;

public class Distance implements Parcelable {
    private String DisplayName;
    private float Multiplier;

    public static final Creator<Distance> CREATOR = new Creator<Distance>() {
        @Override
        public Distance createFromParcel(Parcel in) {
            return new Distance(in);
        }

        @Override
        public Distance[] newArray(int size) {
            return new Distance[size];
        }
    };

    public Distance() {
    }

    protected Distance(Parcel in) {
        DisplayName = (String) in.readValue(getClass().getClassLoader());
        // writeValue boxes the primitive float as a Float, so this cast and the unboxing always
        // have a value. Reading it as Double would throw ClassCastException.
        Multiplier = (Float) in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(DisplayName);
        dest.writeValue(Multiplier);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getDisplayName() {
        return DisplayName;
    }

    public float getMultiplier() {
        return Multiplier;
    }
}
