package alrelio.android.consumer.data.models;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;

public class CheckEligibility implements Serializable, Parcelable {

    public static final Creator<CheckEligibility> CREATOR = new Creator<CheckEligibility>() {
        @Override
        public CheckEligibility createFromParcel(Parcel in) {
            return new CheckEligibility(in);
        }

        @Override
        public CheckEligibility[] newArray(int size) {
            return new CheckEligibility[size];
        }
    };

    public CheckEligibility() {
    }

    protected CheckEligibility(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
