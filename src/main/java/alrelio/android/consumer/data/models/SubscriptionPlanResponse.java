/*
 * Wraps the list of EnrollmentPlanDetail entries for subscription plans so it can travel through a
 * Parcel; the list is the only value written and read.
 */
package alrelio.android.consumer.data.models;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;

public class SubscriptionPlanResponse implements Parcelable {
    private ArrayList<EnrollmentPlanDetail> PlanDetailArray;

    public static final Creator<SubscriptionPlanResponse> CREATOR = new Creator<SubscriptionPlanResponse>() {
        @Override
        public SubscriptionPlanResponse createFromParcel(Parcel in) {
            return new SubscriptionPlanResponse(in);
        }

        @Override
        public SubscriptionPlanResponse[] newArray(int size) {
            return new SubscriptionPlanResponse[size];
        }
    };

    public SubscriptionPlanResponse() {
    }

    @SuppressWarnings("unchecked")
    protected SubscriptionPlanResponse(Parcel in) {
        PlanDetailArray = (ArrayList<EnrollmentPlanDetail>) in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(PlanDetailArray);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns the held list itself, not a copy, so adding to or removing from it changes this
     * response. It is null when none was set or a null was parcelled.
     */
    public ArrayList<EnrollmentPlanDetail> getPlanDetailArray() {
        return PlanDetailArray;
    }
}
