/*
 * Holds the price of a purchase as amount, base amount, total tax and currency, and carries it
 * across a Parcel. Every field is boxed and may be null, and getCurrencyIDNullSafe gives callers a
 * plain int for the currency id.
 */
package alrelio.android.consumer.insurance.models;

import android.os.Parcel;
import android.os.Parcelable;

public class PlanPurchasePriceModel implements Parcelable {
    private Double Amount;
    private Double BaseAmount;
    private Double TotalTaxAmount;
    private String CurrencyCode;
    private Integer CurrencyID;

    public static final Creator<PlanPurchasePriceModel> CREATOR = new Creator<PlanPurchasePriceModel>() {
        @Override
        public PlanPurchasePriceModel createFromParcel(Parcel in) {
            return new PlanPurchasePriceModel(in);
        }

        @Override
        public PlanPurchasePriceModel[] newArray(int size) {
            return new PlanPurchasePriceModel[size];
        }
    };

    public PlanPurchasePriceModel() {
    }

    protected PlanPurchasePriceModel(Parcel in) {
        // Five values are read in the order they are written, and nulls come back as null.
        Amount = (Double) in.readValue(getClass().getClassLoader());
        BaseAmount = (Double) in.readValue(getClass().getClassLoader());
        TotalTaxAmount = (Double) in.readValue(getClass().getClassLoader());
        CurrencyCode = (String) in.readValue(getClass().getClassLoader());
        CurrencyID = (Integer) in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Doubles and the Integer are written as objects, so null values survive the trip.
        dest.writeValue(Amount);
        dest.writeValue(BaseAmount);
        dest.writeValue(TotalTaxAmount);
        dest.writeValue(CurrencyCode);
        dest.writeValue(CurrencyID);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getCurrencyIDNullSafe() {
        // For example, a missing currency id gives 0 and an id of 3 gives 3. A caller that must
        // tell a missing id apart from a real one has to use getCurrencyID.
        return CurrencyID == null ? 0 : CurrencyID;
    }

    public Double getAmount() {
        return Amount;
    }

    public Double getBaseAmount() {
        return BaseAmount;
    }

    public Double getTotalTaxAmount() {
        return TotalTaxAmount;
    }

    public String getCurrencyCode() {
        return CurrencyCode;
    }

    public Integer getCurrencyID() {
        return CurrencyID;
    }
}
