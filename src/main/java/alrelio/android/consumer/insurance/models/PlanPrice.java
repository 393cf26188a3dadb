/*
 * Holds one price entry of a plan: integer ids and price, plus type, value and creation date as
 * strings. It can be passed between Android components as a Parcelable. writeToParcel and the
 * private Parcel constructor handle the six fields in the same order, and CREATOR rebuilds
 * instances from a parcel. The remaining members are plain getters and setters.
 */
package alrelio.android.consumer.insurance.models;

import android.os.Parcel;
import android.os.Parcelable;

public class PlanPrice implements Parcelable {

    private int PlanPriceID;
    private int PlanID;
    private int PlanPrice;
    private String Type;
    private String Value;
    private String CreatedDate;

    /**
     * Reads must match writeToParcel exactly, three ints then three strings; reordering either
     * side shifts every later field.
     */
    private PlanPrice(Parcel in) {
        PlanPriceID=in.readInt();
        PlanID=in.readInt();
        PlanPrice=in.readInt();
        Type=in.readString();
        Value=in.readString();
        CreatedDate=in.readString();

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeInt(PlanPriceID);
        dest.writeInt(PlanID);
        dest.writeInt(PlanPrice);
        dest.writeString(Type);
        dest.writeString(Value);
        dest.writeString(CreatedDate);
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel carries no file descriptors.
        return 0;
    }

    public int getPlanPriceID() {
        return PlanPriceID;
    }

    public void setPlanPriceID(int planPriceID) {
        PlanPriceID = planPriceID;
    }

    public int getPlanID() {
        return PlanID;
    }

    public void setPlanID(int planID) {
        PlanID = planID;
    }

    /**
     * Parcel finds this through the public static field named CREATOR, so its name and modifiers
     * must stay as they are.
     */
    public static final Parcelable.Creator<PlanPrice> CREATOR = new Parcelable.Creator<PlanPrice>() {
        public PlanPrice createFromParcel(Parcel in) {
            return new PlanPrice(in);
        }

        // Returns an array of nulls for the parcel code to fill.
        public PlanPrice[] newArray(int size) {
            return new PlanPrice[size];
        }
    };

    public int getPlanPrice() {
        return PlanPrice;
    }

    public void setPlanPrice(int planPrice) {
        PlanPrice = planPrice;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getValue() {
        return Value;
    }

    public void setValue(String value) {
        Value = value;
    }

    public String getCreatedDate() {
        return CreatedDate;
    }

    public void setCreatedDate(String createdDate) {
        CreatedDate = createdDate;
    }
}
