/*
 * Carries one nullable Double, SumInsured, through a Parcel: writeToParcel writes that single
 * value, the Parcel constructor reads it back, and CREATOR is what Android uses to rebuild the
 * object.
 */
package alrelio.android.consumer.data.models;

import android.os.Parcel;
import android.os.Parcelable;

public class SoldPlanClaimDetails implements Parcelable {
    private Double SumInsured;

    public static final Creator<SoldPlanClaimDetails> CREATOR = new Creator<SoldPlanClaimDetails>() {
        @Override
        public SoldPlanClaimDetails createFromParcel(Parcel in) {
            return new SoldPlanClaimDetails(in);
        }

        @Override
        public SoldPlanClaimDetails[] newArray(int size) {
            return new SoldPlanClaimDetails[size];
        }
    };

    public SoldPlanClaimDetails() {
    }

    protected SoldPlanClaimDetails(Parcel in) {
        // A null written by writeToParcel comes back as null rather than 0, because readValue
        // returns null for it and the cast keeps the wrapper type.
        SumInsured = (Double) in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(SumInsured);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Double getSumInsured() {
        return SumInsured;
    }
}
