/*
 * Groups a section name with its list of BenefitDetails entries and moves both through a Parcel,
 * reading them back in the order they were written.
 */
package alrelio.android.consumer.data.models;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;

/**
 * One section of a subscription plan's benefits.
 */
public class SubscriptionBenefit implements Parcelable {
    private String SectionName;
    private ArrayList<BenefitDetails> SectionData;

    public static final Creator<SubscriptionBenefit> CREATOR = new Creator<SubscriptionBenefit>() {
        @Override
        public SubscriptionBenefit createFromParcel(Parcel in) {
            return new SubscriptionBenefit(in);
        }

        @Override
        public SubscriptionBenefit[] newArray(int size) {
            return new SubscriptionBenefit[size];
        }
    };

    public SubscriptionBenefit() {
    }

    @SuppressWarnings("unchecked")
    protected SubscriptionBenefit(Parcel in) {
        SectionName = (String) in.readValue(getClass().getClassLoader());
        // For a written list, readValue gives back an ArrayList, but its element type goes
        // unchecked, hence the unchecked cast. Each element was written with writeValue, so its
        // type must be one Parcel can write, and the class loader lets Parcelable elements be
        // rebuilt.
        SectionData = (ArrayList<BenefitDetails>) in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(SectionName);
        dest.writeValue(SectionData);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getSectionName() {
        return SectionName;
    }

    public ArrayList<BenefitDetails> getSectionData() {
        return SectionData;
    }
}
