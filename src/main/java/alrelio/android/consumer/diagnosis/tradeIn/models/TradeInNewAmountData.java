/*
 * Holds a quoted trade-in amount, kept as text, with the TradeInCurrency it is priced in; both
 * travel in a Parcel as values.
 */
package alrelio.android.consumer.diagnosis.tradeIn.models;

import android.os.Parcel;
import android.os.Parcelable;

public class TradeInNewAmountData implements Parcelable {
    private String QuoteAmount;
    private TradeInCurrency Currency;

    public static final Creator<TradeInNewAmountData> CREATOR = new Creator<TradeInNewAmountData>() {
        @Override
        public TradeInNewAmountData createFromParcel(Parcel in) {
            return new TradeInNewAmountData(in);
        }

        @Override
        public TradeInNewAmountData[] newArray(int size) {
            return new TradeInNewAmountData[size];
        }
    };

    public TradeInNewAmountData() {
    }

    protected TradeInNewAmountData(Parcel in) {
        QuoteAmount = (String) in.readValue(getClass().getClassLoader());
        // readValue recreates the nested TradeInCurrency through its CREATOR, found with this
        // class's loader. The currency is written after the amount, so it must also be read after
        // it.
        Currency = (TradeInCurrency) in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(QuoteAmount);
        dest.writeValue(Currency);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getQuoteAmount() {
        return QuoteAmount;
    }

    public TradeInCurrency getCurrency() {
        return Currency;
    }
}
