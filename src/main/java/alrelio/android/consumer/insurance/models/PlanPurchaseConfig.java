/*
 * Holds the list of fields a plan needs before purchase and carries that list across a Parcel.
 */
package alrelio.android.consumer.insurance.models;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;

public class PlanPurchaseConfig implements Parcelable {
    private ArrayList<RequiredField> RequiredFieldsForPurchase;

    public static final Creator<PlanPurchaseConfig> CREATOR = new Creator<PlanPurchaseConfig>() {
        @Override
        public PlanPurchaseConfig createFromParcel(Parcel in) {
            return new PlanPurchaseConfig(in);
        }

        @Override
        public PlanPurchaseConfig[] newArray(int size) {
            return new PlanPurchaseConfig[size];
        }
    };

    public PlanPurchaseConfig() {
    }

    @SuppressWarnings("unchecked")
    protected PlanPurchaseConfig(Parcel in) {
        // The list comes back as an ArrayList. Its RequiredField items are Serializable, so each
        // one is rebuilt by deserialization through this class's loader.
        RequiredFieldsForPurchase = (ArrayList<RequiredField>) in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as null and read back as null.
        dest.writeValue(RequiredFieldsForPurchase);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public ArrayList<RequiredField> getRequiredFieldsForPurchase() {
        return RequiredFieldsForPurchase;
    }
}
