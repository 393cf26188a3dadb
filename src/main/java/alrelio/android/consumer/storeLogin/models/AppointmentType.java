package alrelio.android.consumer.storeLogin.models;

import android.os.Parcel;
import android.os.Parcelable;

public class AppointmentType implements Parcelable {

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

    public AppointmentType() {
    }

    protected AppointmentType(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
