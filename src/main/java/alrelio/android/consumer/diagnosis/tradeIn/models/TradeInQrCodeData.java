/*
 * Holds the certificate reference id behind a trade-in QR code, parcelled as a single nullable
 * value.
 */
package alrelio.android.consumer.diagnosis.tradeIn.models;

import android.os.Parcel;
import android.os.Parcelable;

public class TradeInQrCodeData implements Parcelable {
    private String CertificateReferenceId;

    public static final Creator<TradeInQrCodeData> CREATOR = new Creator<TradeInQrCodeData>() {
        @Override
        public TradeInQrCodeData createFromParcel(Parcel in) {
            return new TradeInQrCodeData(in);
        }

        @Override
        public TradeInQrCodeData[] newArray(int size) {
            return new TradeInQrCodeData[size];
        }
    };

    public TradeInQrCodeData() {
    }

    protected TradeInQrCodeData(Parcel in) {
        // readValue returns null when a null id was written, so getCertificateReferenceId can be
        // null after a round trip.
        CertificateReferenceId = (String) in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(CertificateReferenceId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCertificateReferenceId() {
        return CertificateReferenceId;
    }
}
