/*
 * Carries a payment's status text and its Razorpay id between Android components as a Parcelable;
 * both are written and read as tagged values in the same order, so a null string stays null.
 */
package alrelio.android.consumer.payment.models;

import android.os.Parcel;
import android.os.Parcelable;

public class PaymentDetailsData implements Parcelable {
    private String Status;
    private String RazorpayId;

    public static final Creator<PaymentDetailsData> CREATOR = new Creator<PaymentDetailsData>() {
        @Override
        public PaymentDetailsData createFromParcel(Parcel in) {
            return new PaymentDetailsData(in);
        }

        @Override
        public PaymentDetailsData[] newArray(int size) {
            return new PaymentDetailsData[size];
        }
    };

    public PaymentDetailsData() {
    }

    /**
     * Reading must follow writeToParcel's order, Status then RazorpayId; swapping one side alone
     * would put each value in the other field.
     */
    protected PaymentDetailsData(Parcel in) {
        Status = (String) in.readValue(getClass().getClassLoader());
        RazorpayId = (String) in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(Status);
        dest.writeValue(RazorpayId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getStatus() {
        return Status;
    }

    public String getRazorpayId() {
        return RazorpayId;
    }
}
