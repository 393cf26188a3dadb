/*
 * Wraps a trade-in request and its currency so the pair can be passed as one Parcelable. Both
 * fields go through writeValue and readValue in the same order, and this class's class loader is
 * used to rebuild the nested objects.
 */
package alrelio.android.consumer.diagnosis.models;

import android.os.Parcel;
import android.os.Parcelable;
import alrelio.android.consumer.diagnosis.tradeIn.models.TradeInCurrency;
import alrelio.android.consumer.diagnosis.tradeIn.models.TradeInRequest;

public class TradeInDetailResponse implements Parcelable {
    private TradeInRequest TradeInRequest;
    private TradeInCurrency Currency;

    public static final Creator<TradeInDetailResponse> CREATOR = new Creator<TradeInDetailResponse>() {
        @Override
        public TradeInDetailResponse createFromParcel(Parcel in) {
            return new TradeInDetailResponse(in);
        }

        @Override
        public TradeInDetailResponse[] newArray(int size) {
            return new TradeInDetailResponse[size];
        }
    };

    public TradeInDetailResponse() {
    }

    protected TradeInDetailResponse(Parcel in) {
        // The order must match writeToParcel. A field written as null reads back as null.
        TradeInRequest = (TradeInRequest) in.readValue(getClass().getClassLoader());
        Currency = (TradeInCurrency) in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Request first, then currency, the same order the Parcel constructor reads them.
        dest.writeValue(TradeInRequest);
        dest.writeValue(Currency);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public TradeInRequest getTradeInRequest() {
        return TradeInRequest;
    }

    public TradeInCurrency getCurrency() {
        return Currency;
    }
}
