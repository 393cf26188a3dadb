/*
 * Holds one header text for a plan and carries it across a Parcel as a single value.
 */
package alrelio.android.consumer.insurance.models;

import android.os.Parcel;
import android.os.Parcelable;

public class PlanMeta implements Parcelable {
    private String PlanHeader;

    public static final Creator<PlanMeta> CREATOR = new Creator<PlanMeta>() {
        @Override
        public PlanMeta createFromParcel(Parcel in) {
            return new PlanMeta(in);
        }

        @Override
        public PlanMeta[] newArray(int size) {
            return new PlanMeta[size];
        }
    };

    public PlanMeta() {
    }

    protected PlanMeta(Parcel in) {
        // This is the only value in the parcel, and a null header written by writeToParcel reads
        // back as null.
        PlanHeader = (String) in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Nothing else is written, so the reader consumes exactly this one value.
        dest.writeValue(PlanHeader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getPlanHeader() {
        return PlanHeader;
    }
}
