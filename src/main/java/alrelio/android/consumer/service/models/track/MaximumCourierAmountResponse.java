/*
 * Holds a charge, a country id and a currency code, and carries them between Android components as
 * a Parcel; the class has getters and no setters.
 */
package alrelio.android.consumer.service.models.track;

import android.os.Parcel;
import android.os.Parcelable;

public class MaximumCourierAmountResponse implements Parcelable {
    private int Charge;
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

    /**
     * Each readValue first reads the type tag that writeValue stored, so the order Charge,
     * CountryID, CurrencyCode must match writeToParcel exactly.
     */
    protected MaximumCourierAmountResponse(Parcel in) {
        Charge = (Integer) in.readValue(getClass().getClassLoader());
        CountryID = (Integer) in.readValue(getClass().getClassLoader());
        CurrencyCode = (String) in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue boxes the ints to Integer and tags every value with its type, which is why
        // the constructor casts back to Integer and String.
        dest.writeValue(Charge);
        dest.writeValue(CountryID);
        dest.writeValue(CurrencyCode);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getCharge() {
        return Charge;
    }

    public int getCountryID() {
        return CountryID;
    }

    public String getCurrencyCode() {
        return CurrencyCode;
    }
}
