/*
 * Holds a payout mode as three strings, its PaymentMode value, display text and description, and
 * passes them between Android components as a Parcelable with getters only.
 */
package alrelio.android.consumer.service.models.claimFulfilment;

import android.os.Parcel;
import android.os.Parcelable;

public class PayoutModes implements Parcelable {
    private String PaymentMode;
    private String DisplayText;
    private String Description;

    public static final Creator<PayoutModes> CREATOR = new Creator<PayoutModes>() {
        @Override
        public PayoutModes createFromParcel(Parcel in) {
            return new PayoutModes(in);
        }

        @Override
        public PayoutModes[] newArray(int size) {
            return new PayoutModes[size];
        }
    };

    public PayoutModes() {
    }

    /**
     * Reads the strings in the order writeToParcel writes them; each comes back null if null was
     * written, so the getters can return null.
     */
    protected PayoutModes(Parcel in) {
        PaymentMode = (String) in.readValue(getClass().getClassLoader());
        DisplayText = (String) in.readValue(getClass().getClassLoader());
        Description = (String) in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order fixes the parcel layout; adding a field means appending it here and
        // reading it at the same point in the parcel constructor.
        dest.writeValue(PaymentMode);
        dest.writeValue(DisplayText);
        dest.writeValue(Description);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getPaymentMode() {
        return PaymentMode;
    }

    public String getDisplayText() {
        return DisplayText;
    }

    public String getDescription() {
        return Description;
    }
}
