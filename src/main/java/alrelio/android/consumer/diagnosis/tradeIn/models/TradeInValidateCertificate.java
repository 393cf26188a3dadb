/*
 * Holds a certificate verification code with its creation and validity times as strings, parcelled
 * as three nullable values.
 */
package alrelio.android.consumer.diagnosis.tradeIn.models;

import android.os.Parcel;
import android.os.Parcelable;

public class TradeInValidateCertificate implements Parcelable {
    /**
     * None of these carries a SerializedName label, so under Gson's default naming the field names
     * double as the JSON keys.
     */
    private String VerificationCode;
    private String VerificationCodeCreated;
    private String VerificationCodeValidity;

    public static final Creator<TradeInValidateCertificate> CREATOR = new Creator<TradeInValidateCertificate>() {
        @Override
        public TradeInValidateCertificate createFromParcel(Parcel in) {
            return new TradeInValidateCertificate(in);
        }

        @Override
        public TradeInValidateCertificate[] newArray(int size) {
            return new TradeInValidateCertificate[size];
        }
    };

    public TradeInValidateCertificate() {
    }

    protected TradeInValidateCertificate(Parcel in) {
        // The three strings are read in the order written: code, created, validity. Since all
        // three are strings, reordering only one side would swap values without raising an error.
        VerificationCode = (String) in.readValue(getClass().getClassLoader());
        VerificationCodeCreated = (String) in.readValue(getClass().getClassLoader());
        VerificationCodeValidity = (String) in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(VerificationCode);
        dest.writeValue(VerificationCodeCreated);
        dest.writeValue(VerificationCodeValidity);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getVerificationCode() {
        return VerificationCode;
    }

    public String getVerificationCodeCreated() {
        return VerificationCodeCreated;
    }

    public String getVerificationCodeValidity() {
        return VerificationCodeValidity;
    }
}
