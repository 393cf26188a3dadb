/*
 * Holds one price of a plan, with its ids, the plan price, the total, and the currency by code and
 * id, and carries it across a Parcel. Every field is boxed, so a value missing from the source
 * stays null here and through the parcel round trip.
 */
package alrelio.android.consumer.insurance.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One price of a plan.
 */
public class PlanPriceModel implements Parcelable {
    private Integer PlanPriceID;
    private Integer PlanID;
    private Double PlanPrice;
    private Double TotalPrice;
    private String CurrencyCode;
    private Integer CurrencyID;

    public static final Creator<PlanPriceModel> CREATOR = new Creator<PlanPriceModel>() {
        @Override
        public PlanPriceModel createFromParcel(Parcel in) {
            return new PlanPriceModel(in);
        }

        @Override
        public PlanPriceModel[] newArray(int size) {
            return new PlanPriceModel[size];
        }
    };

    public PlanPriceModel() {
    }

    protected PlanPriceModel(Parcel in) {
        // Six values are read in the order writeToParcel writes them. Because every field is an
        // object, a null written for any of them comes back as null and is stored as null.
        PlanPriceID = (Integer) in.readValue(getClass().getClassLoader());
        PlanID = (Integer) in.readValue(getClass().getClassLoader());
        PlanPrice = (Double) in.readValue(getClass().getClassLoader());
        TotalPrice = (Double) in.readValue(getClass().getClassLoader());
        CurrencyCode = (String) in.readValue(getClass().getClassLoader());
        CurrencyID = (Integer) in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(PlanPriceID);
        dest.writeValue(PlanID);
        dest.writeValue(PlanPrice);
        dest.writeValue(TotalPrice);
        dest.writeValue(CurrencyCode);
        dest.writeValue(CurrencyID);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Integer getPlanPriceID() {
        return PlanPriceID;
    }

    public Integer getPlanID() {
        return PlanID;
    }

    /**
     * The getters return the boxed values, so callers get null wherever the source had no value.
     */
    public Double getPlanPrice() {
        return PlanPrice;
    }

    public Double getTotalPrice() {
        return TotalPrice;
    }

    public String getCurrencyCode() {
        return CurrencyCode;
    }

    public Integer getCurrencyID() {
        return CurrencyID;
    }
}
