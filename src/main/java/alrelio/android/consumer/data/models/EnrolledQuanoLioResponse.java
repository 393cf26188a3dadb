package alrelio.android.consumer.data.models;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;

public class EnrolledQuanoLioResponse implements Serializable, Parcelable {

    public static final Creator<EnrolledQuanoLioResponse> CREATOR = new Creator<EnrolledQuanoLioResponse>() {
        @Override
        public EnrolledQuanoLioResponse createFromParcel(Parcel in) {
            return new EnrolledQuanoLioResponse(in);
        }

        @Override
        public EnrolledQuanoLioResponse[] newArray(int size) {
            return new EnrolledQuanoLioResponse[size];
        }
    };

    public EnrolledQuanoLioResponse() {
    }

    protected EnrolledQuanoLioResponse(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
