/*
 * Holds one appointment type's id, name, message and estimated time, which are read only through
 * its getters. It crosses screens as a Parcelable: writeToParcel and the Parcel constructor handle
 * the four fields in the same order, and CREATOR rebuilds it.
 */
package alrelio.android.consumer.storeLogin.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A kind of store appointment a walk-in consumer can take a token for.
 */
public class AppointmentType implements Parcelable {
    private int AppointmentTypeID;
    private String Name;
    private String Message;
    private String EstimatedTime;

    public static final Creator<AppointmentType> CREATOR = new Creator<AppointmentType>() {
        @Override
        public AppointmentType createFromParcel(Parcel in) {
            return new AppointmentType(in);
        }

        @Override
        public AppointmentType[] newArray(int size) {
            return new AppointmentType[size];
        }
    };

    /**
     * Leaves the id at 0 and the three strings null; only the Parcel constructor in this class
     * sets them.
     */
    public AppointmentType() {
    }

    protected AppointmentType(Parcel in) {
        // readValue returns a boxed Integer, and unboxing a null would throw; writeToParcel always
        // writes an int here.
        AppointmentTypeID = (Integer) in.readValue(getClass().getClassLoader());
        Name = (String) in.readValue(getClass().getClassLoader());
        Message = (String) in.readValue(getClass().getClassLoader());
        EstimatedTime = (String) in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must keep the order in which the Parcel constructor reads the fields back.
        dest.writeValue(AppointmentTypeID);
        dest.writeValue(Name);
        dest.writeValue(Message);
        dest.writeValue(EstimatedTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getAppointmentTypeID() {
        return AppointmentTypeID;
    }

    public String getName() {
        return Name;
    }

    public String getMessage() {
        return Message;
    }

    public String getEstimatedTime() {
        return EstimatedTime;
    }
}
