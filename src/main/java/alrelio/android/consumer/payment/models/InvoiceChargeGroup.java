/*
 * Carries one invoice charge group across Android components as a Parcelable; the parcel
 * constructor reads the two fields back in the same order writeToParcel writes them, and the
 * getters expose them.
 */
package alrelio.android.consumer.payment.models;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * A charge made of several labelled amounts (label -> amount in each map), added (sign 1) or taken off (sign -1).
 */
public class InvoiceChargeGroup implements Parcelable {
    private int Sign;
    private ArrayList<HashMap<String,Object>> Values;

    public static final Creator<InvoiceChargeGroup> CREATOR = new Creator<InvoiceChargeGroup>() {
        @Override
        public InvoiceChargeGroup createFromParcel(Parcel in) {
            return new InvoiceChargeGroup(in);
        }

        @Override
        public InvoiceChargeGroup[] newArray(int size) {
            return new InvoiceChargeGroup[size];
        }
    };

    public InvoiceChargeGroup() {
    }

    @SuppressWarnings("unchecked")
    protected InvoiceChargeGroup(Parcel in) {
        Sign = (Integer) in.readValue(getClass().getClassLoader());
        // writeValue records each value's type, so the list of maps comes back as an ArrayList of
        // HashMaps, or as null if null was written; the cast to that type is unchecked.
        Values = (ArrayList<HashMap<String,Object>>) in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(Sign);
        dest.writeValue(Values);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getSign() {
        return Sign;
    }

    public ArrayList<HashMap<String,Object>> getValues() {
        return Values;
    }
}
