/*
 * A Parcelable with no fields: writing an instance puts none of its own data into the parcel.
 */
package alrelio.android.consumer.data.models;

import android.os.Parcel;
import android.os.Parcelable;

public class AssignedRequest implements Parcelable {

    public static final Creator<AssignedRequest> CREATOR = new Creator<AssignedRequest>() {
        @Override
        public AssignedRequest createFromParcel(Parcel in) {
            return new AssignedRequest(in);
        }

        @Override
        public AssignedRequest[] newArray(int size) {
            return new AssignedRequest[size];
        }
    };

    public AssignedRequest() {
    }

    /**
     * Reads nothing, to match writeToParcel, which writes nothing.
     */
    protected AssignedRequest(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
