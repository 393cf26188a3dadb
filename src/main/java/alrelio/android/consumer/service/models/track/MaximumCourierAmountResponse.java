package alrelio.android.consumer.service.models.track;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;

public class MaximumCourierAmountResponse implements Serializable, Parcelable {
    private double Charge;
    private int CountryID;
    private String CurrencyCode;

    public static final Creator<MaximumCourierAmountResponse> CREATOR = new Creator<MaximumCourierAmountResponse>() {
        @Override
        public MaximumCourierAmountResponse createFromParcel(Parcel in) {
            return new MaximumCourierAmountResponse(in);
        }

        @Override
        public MaximumCourierAmountResponse[] newArray(int size) {
            return new MaximumCourierAmountResponse[size];
        }
    };

    public MaximumCourierAmountResponse() {
    }

    protected MaximumCourierAmountResponse(Parcel in) {
        Charge = (Double) in.readValue(getClass().getClassLoader());
        CountryID = (Integer) in.readValue(getClass().getClassLoader());
        CurrencyCode = (String) in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(Charge);
        dest.writeValue(CountryID);
        dest.writeValue(CurrencyCode);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public double getCharge() {
        return Charge;
    }

    public int getCountryID() {
        return CountryID;
    }

    public String getCurrencyCode() {
        return CurrencyCode;
    }
}
