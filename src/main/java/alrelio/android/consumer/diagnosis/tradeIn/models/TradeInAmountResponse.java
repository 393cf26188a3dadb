/*
 * Wraps the amount range of a trade-in quote, a TradeInAmountObject, for passing in a Parcel.
 */
package alrelio.android.consumer.diagnosis.tradeIn.models;

import android.os.Parcel;
import android.os.Parcelable;

public class TradeInAmountResponse implements Parcelable {
    /**
     * With no SerializedName label, Gson's default naming fills this only from a JSON key spelled
     * exactly WDiagnosisAmount.
     */
    private TradeInAmountObject WDiagnosisAmount;

    public static final Creator<TradeInAmountResponse> CREATOR = new Creator<TradeInAmountResponse>() {
        @Override
        public TradeInAmountResponse createFromParcel(Parcel in) {
            return new TradeInAmountResponse(in);
        }

        @Override
        public TradeInAmountResponse[] newArray(int size) {
            return new TradeInAmountResponse[size];
        }
    };

    public TradeInAmountResponse() {
    }

    protected TradeInAmountResponse(Parcel in) {
        WDiagnosisAmount = (TradeInAmountObject) in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(WDiagnosisAmount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Null when no amount range was set or received.
     */
    public TradeInAmountObject getWDiagnosisAmount() {
        return WDiagnosisAmount;
    }
}
