/*
 * Carries no data: writeToParcel writes nothing and the Parcel constructor reads nothing, so a
 * parceled instance is rebuilt as an empty object. The Creator still lets it go wherever a
 * Parcelable is required.
 */
package alrelio.android.consumer.insurance.models;

import android.os.Parcel;
import android.os.Parcelable;

public class CheckClaimReject implements Parcelable {

    public static final Creator<CheckClaimReject> CREATOR = new Creator<CheckClaimReject>() {
        @Override
        public CheckClaimReject createFromParcel(Parcel in) {
            return new CheckClaimReject(in);
        }

        @Override
        public CheckClaimReject[] newArray(int size) {
            return new CheckClaimReject[size];
        }
    };

    public CheckClaimReject() {
    }

    protected CheckClaimReject(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
