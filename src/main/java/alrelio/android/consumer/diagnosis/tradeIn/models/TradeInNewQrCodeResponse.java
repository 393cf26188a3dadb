/*
 * Describes a QR code issued for a trade-in: when it was created, until when it is valid, and the
 * TradeInQrCodeData it carries. All three are parcelled as values.
 */
package alrelio.android.consumer.diagnosis.tradeIn.models;

import android.os.Parcel;
import android.os.Parcelable;

public class TradeInNewQrCodeResponse implements Parcelable {
    /**
     * Both times stay as the strings the service sends; this class neither parses nor compares
     * them.
     */
    private String CreatedDate;
    private String ValidTill;
    private TradeInQrCodeData QrCodeData;

    public static final Creator<TradeInNewQrCodeResponse> CREATOR = new Creator<TradeInNewQrCodeResponse>() {
        @Override
        public TradeInNewQrCodeResponse createFromParcel(Parcel in) {
            return new TradeInNewQrCodeResponse(in);
        }

        @Override
        public TradeInNewQrCodeResponse[] newArray(int size) {
            return new TradeInNewQrCodeResponse[size];
        }
    };

    public TradeInNewQrCodeResponse() {
    }

    protected TradeInNewQrCodeResponse(Parcel in) {
        CreatedDate = (String) in.readValue(getClass().getClassLoader());
        ValidTill = (String) in.readValue(getClass().getClassLoader());
        // The three values are read in the order written, and the nested TradeInQrCodeData is
        // rebuilt through its CREATOR, found via this class's loader.
        QrCodeData = (TradeInQrCodeData) in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(CreatedDate);
        dest.writeValue(ValidTill);
        dest.writeValue(QrCodeData);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCreatedDate() {
        return CreatedDate;
    }

    public String getValidTill() {
        return ValidTill;
    }

    public TradeInQrCodeData getQrCodeData() {
        return QrCodeData;
    }
}
