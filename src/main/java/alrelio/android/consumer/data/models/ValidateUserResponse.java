/*
 * A Parcelable with no fields: writeToParcel writes nothing and the Parcel constructor reads
 * nothing, so a parcel round trip just yields a new empty instance.
 */
package alrelio.android.consumer.data.models;

import android.os.Parcel;
import android.os.Parcelable;

public class ValidateUserResponse implements Parcelable {

    public static final Creator<ValidateUserResponse> CREATOR = new Creator<ValidateUserResponse>() {
        @Override
        public ValidateUserResponse createFromParcel(Parcel in) {
            return new ValidateUserResponse(in);
        }

        @Override
        public ValidateUserResponse[] newArray(int size) {
            return new ValidateUserResponse[size];
        }
    };

    public ValidateUserResponse() {
    }

    /**
     * This must stay empty while writeToParcel writes nothing; reading here would consume values
     * that belong to whatever follows in the parcel.
     */
    protected ValidateUserResponse(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
