/*
 * Holds the code and symbol of the currency a trade-in quote is priced in, parcelled as two
 * nullable values.
 */
package alrelio.android.consumer.diagnosis.tradeIn.models;

import android.os.Parcel;
import android.os.Parcelable;

public class TradeInCurrency implements Parcelable {
    /**
     * Named like the JSON keys, so Gson's default naming maps CurrencyCode and CurrencySymbol
     * without labels.
     */
    private String CurrencyCode;
    private String CurrencySymbol;

    public static final Creator<TradeInCurrency> CREATOR = new Creator<TradeInCurrency>() {
        @Override
        public TradeInCurrency createFromParcel(Parcel in) {
            return new TradeInCurrency(in);
        }

        @Override
        public TradeInCurrency[] newArray(int size) {
            return new TradeInCurrency[size];
        }
    };

    public TradeInCurrency() {
    }

    protected TradeInCurrency(Parcel in) {
        // Read in write order, code before symbol; writeValue and readValue carry a null string
        // through as null.
        CurrencyCode = (String) in.readValue(getClass().getClassLoader());
        CurrencySymbol = (String) in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(CurrencyCode);
        dest.writeValue(CurrencySymbol);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCurrencyCode() {
        return CurrencyCode;
    }

    public String getCurrencySymbol() {
        return CurrencySymbol;
    }
}
