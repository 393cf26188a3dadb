/*
 * Pairs a description text with a list of SoldPlanCoverageDetails and parcels both, reading them
 * back in the order they were written.
 */
package alrelio.android.consumer.data.models;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;

public class CheckEligibility implements Parcelable {
    private String Description;
    private ArrayList<SoldPlanCoverageDetails> SoldPlanCoverages;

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

    @SuppressWarnings("unchecked")
    protected CheckEligibility(Parcel in) {
        Description = (String) in.readValue(getClass().getClassLoader());
        // A null list is written as null and comes back null; the element type rests on an
        // unchecked cast, and each element must be something writeValue can marshal.
        SoldPlanCoverages = (ArrayList<SoldPlanCoverageDetails>) in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(Description);
        dest.writeValue(SoldPlanCoverages);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getDescription() {
        return Description;
    }

    /**
     * Returns the held list itself, so changes a caller makes to it show up in this object.
     */
    public ArrayList<SoldPlanCoverageDetails> getSoldPlanCoverages() {
        return SoldPlanCoverages;
    }
}
