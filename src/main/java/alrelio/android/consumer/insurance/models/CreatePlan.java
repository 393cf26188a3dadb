/*
 * Pairs a flag for whether a plan is new with the sold plan it concerns, and carries both across a
 * Parcel in a fixed order.
 */
package alrelio.android.consumer.insurance.models;

import android.os.Parcel;
import android.os.Parcelable;

public class CreatePlan implements Parcelable {
    private boolean NewPlan;
    private SoldPlan SoldPlan;

    public static final Creator<CreatePlan> CREATOR = new Creator<CreatePlan>() {
        @Override
        public CreatePlan createFromParcel(Parcel in) {
            return new CreatePlan(in);
        }

        @Override
        public CreatePlan[] newArray(int size) {
            return new CreatePlan[size];
        }
    };

    public CreatePlan() {
    }

    protected CreatePlan(Parcel in) {
        // NewPlan was written as a boxed boolean, so the Boolean cast gets a value when the parcel
        // came from writeToParcel.
        NewPlan = (Boolean) in.readValue(getClass().getClassLoader());
        // The nested SoldPlan is rebuilt through this class's loader, and it reads back as null if
        // null was written.
        SoldPlan = (SoldPlan) in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(NewPlan);
        dest.writeValue(SoldPlan);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean isNewPlan() {
        return NewPlan;
    }

    public SoldPlan getSoldPlan() {
        return SoldPlan;
    }
}
