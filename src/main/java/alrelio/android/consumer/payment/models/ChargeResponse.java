/*
 * Holds the payment id the server returns for a Stripe charge and passes it through a Parcel as
 * its only value. PaymentPresenter moves on to the status check only when this id is non-empty.
 */
package alrelio.android.consumer.payment.models;

import android.os.Parcel;
import android.os.Parcelable;

public class ChargeResponse implements Parcelable {
    private String PaymentID;

    public static final Creator<ChargeResponse> CREATOR = new Creator<ChargeResponse>() {
        @Override
        public ChargeResponse createFromParcel(Parcel in) {
            return new ChargeResponse(in);
        }

        @Override
        public ChargeResponse[] newArray(int size) {
            return new ChargeResponse[size];
        }
    };

    public ChargeResponse() {
    }

    protected ChargeResponse(Parcel in) {
        // A null id reads back as null.
        PaymentID = (String) in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(PaymentID);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getPaymentID() {
        return PaymentID;
    }
}
