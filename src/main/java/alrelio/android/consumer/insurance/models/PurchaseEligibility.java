/*
 * Holds the answer to whether a purchase is allowed, with a message and a list of diagnostic test
 * names, and carries the three across a Parcel.
 */
package alrelio.android.consumer.insurance.models;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;

public class PurchaseEligibility implements Parcelable {
    private boolean PurchasedAllowed;
    private String Message;
    private ArrayList<String> DiagnosticsTest;

    public static final Creator<PurchaseEligibility> CREATOR = new Creator<PurchaseEligibility>() {
        @Override
        public PurchaseEligibility createFromParcel(Parcel in) {
            return new PurchaseEligibility(in);
        }

        @Override
        public PurchaseEligibility[] newArray(int size) {
            return new PurchaseEligibility[size];
        }
    };

    public PurchaseEligibility() {
    }

    @SuppressWarnings("unchecked")
    protected PurchaseEligibility(Parcel in) {
        // PurchasedAllowed is a primitive that was boxed on write, so the Boolean cast gets a
        // value when the parcel came from writeToParcel.
        PurchasedAllowed = (Boolean) in.readValue(getClass().getClassLoader());
        Message = (String) in.readValue(getClass().getClassLoader());
        // The test names come back as an ArrayList of Strings, and a null list stays null.
        DiagnosticsTest = (ArrayList<String>) in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(PurchasedAllowed);
        dest.writeValue(Message);
        dest.writeValue(DiagnosticsTest);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This is false on an object built with the no-argument constructor.
     */
    public boolean isPurchasedAllowed() {
        return PurchasedAllowed;
    }

    public String getMessage() {
        return Message;
    }

    public ArrayList<String> getDiagnosticsTest() {
        return DiagnosticsTest;
    }
}
