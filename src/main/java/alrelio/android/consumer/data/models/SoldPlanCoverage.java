/*
 * Wraps one plan coverage record: its own ID and status plus a nested SoldPlanCoverageDetails, all
 * sent through a Parcel. writeToParcel writes the three values in a fixed order and the Parcel
 * constructor reads them back in that same order. CREATOR rebuilds the object, and the getters
 * only read.
 */
package alrelio.android.consumer.data.models;

import android.os.Parcel;
import android.os.Parcelable;

public class SoldPlanCoverage implements Parcelable {
    private int SoldPlanCoverageID;
    private int Status;
    private SoldPlanCoverageDetails PlanCoverage;

    public static final Creator<SoldPlanCoverage> CREATOR = new Creator<SoldPlanCoverage>() {
        @Override
        public SoldPlanCoverage createFromParcel(Parcel in) {
            return new SoldPlanCoverage(in);
        }

        @Override
        public SoldPlanCoverage[] newArray(int size) {
            return new SoldPlanCoverage[size];
        }
    };

    public SoldPlanCoverage() {
    }

    protected SoldPlanCoverage(Parcel in) {
        // The int fields come back through an Integer cast and unboxing; writeToParcel boxed them
        // on the way out, so a parcel written by this class never gives null here.
        SoldPlanCoverageID = (Integer) in.readValue(getClass().getClassLoader());
        Status = (Integer) in.readValue(getClass().getClassLoader());
        // The nested details are read with this class's class loader, which lets readValue find
        // their class and CREATOR if they were written as a Parcelable. A null PlanCoverage comes
        // back as null.
        PlanCoverage = (SoldPlanCoverageDetails) in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(SoldPlanCoverageID);
        dest.writeValue(Status);
        dest.writeValue(PlanCoverage);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getSoldPlanCoverageID() {
        return SoldPlanCoverageID;
    }

    public int getStatus() {
        return Status;
    }

    public SoldPlanCoverageDetails getPlanCoverage() {
        return PlanCoverage;
    }
}
