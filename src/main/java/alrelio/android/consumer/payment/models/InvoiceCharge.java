/*
 * Holds one labelled amount and passes the label, then the amount, through a Parcel in that order.
 */
package alrelio.android.consumer.payment.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One charge line of an invoice: its label and amount.
 */
public class InvoiceCharge implements Parcelable {
    private String DisplayName;
    /**
     * Primitive double, so it reads 0.0 when unset and is never null.
     */
    private double Value;

    public static final Creator<InvoiceCharge> CREATOR = new Creator<InvoiceCharge>() {
        @Override
        public InvoiceCharge createFromParcel(Parcel in) {
            return new InvoiceCharge(in);
        }

        @Override
        public InvoiceCharge[] newArray(int size) {
            return new InvoiceCharge[size];
        }
    };

    public InvoiceCharge() {
    }

    protected InvoiceCharge(Parcel in) {
        DisplayName = (String) in.readValue(getClass().getClassLoader());
        // The amount was written boxed from the primitive, so the cast and unboxing never meet
        // null, provided DisplayName is read first.
        Value = (Double) in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(DisplayName);
        dest.writeValue(Value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getDisplayName() {
        return DisplayName;
    }

    public double getValue() {
        return Value;
    }
}
