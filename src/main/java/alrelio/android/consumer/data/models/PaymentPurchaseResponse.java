/*
 * Holds the two plan IDs returned for a purchase, a plan ID and a sold plan ID, and parcels them
 * in that order.
 */
package alrelio.android.consumer.data.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The sold plan a paid plan became.
 */
public class PaymentPurchaseResponse implements Parcelable {
    /**
     * These are boxed Integer rather than int, so an absent ID stays null: writeValue records the
     * null and readValue returns it, where a primitive field would hold 0. Callers must check for
     * null before they unbox the getters' results.
     */
    private Integer PlanID;
    private Integer SoldPlanID;

    public static final Creator<PaymentPurchaseResponse> CREATOR = new Creator<PaymentPurchaseResponse>() {
        @Override
        public PaymentPurchaseResponse createFromParcel(Parcel in) {
            return new PaymentPurchaseResponse(in);
        }

        @Override
        public PaymentPurchaseResponse[] newArray(int size) {
            return new PaymentPurchaseResponse[size];
        }
    };

    public PaymentPurchaseResponse() {
    }

    protected PaymentPurchaseResponse(Parcel in) {
        PlanID = (Integer) in.readValue(getClass().getClassLoader());
        SoldPlanID = (Integer) in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(PlanID);
        dest.writeValue(SoldPlanID);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Integer getPlanID() {
        return PlanID;
    }

    public Integer getSoldPlanID() {
        return SoldPlanID;
    }
}
