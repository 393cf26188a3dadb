package alrelio.android.consumer.data.models;

import android.os.Parcel;
import android.os.Parcelable;

public class PaymentPurchaseResponse implements Parcelable {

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
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
