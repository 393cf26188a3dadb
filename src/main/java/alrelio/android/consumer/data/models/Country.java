/*
 * Describes a country with its codes, currency and a nested CountryConfig, and carries it through
 * Android parcels. writeToParcel and the Parcel constructor share one five-value order.
 */
package alrelio.android.consumer.data.models;

import android.os.Parcel;
import android.os.Parcelable;

public class Country implements Parcelable {
    private int CountryID;
    private String CountryCode;
    private String CountryName;
    private String CurrencyCode;
    private CountryConfig CountryConfig;

    public static final Creator<Country> CREATOR = new Creator<Country>() {
        @Override
        public Country createFromParcel(Parcel in) {
            return new Country(in);
        }

        @Override
        public Country[] newArray(int size) {
            return new Country[size];
        }
    };

    public Country() {
    }

    protected Country(Parcel in) {
        // CountryID is a primitive int, so its write always stores a non-null Integer and this
        // unboxing cast has a value to read.
        CountryID = (Integer) in.readValue(getClass().getClassLoader());
        CountryCode = (String) in.readValue(getClass().getClassLoader());
        CountryName = (String) in.readValue(getClass().getClassLoader());
        CurrencyCode = (String) in.readValue(getClass().getClassLoader());
        // The class loader lets readValue load CountryConfig and use its CREATOR to rebuild the
        // nested object. A config that was null when written comes back as null.
        CountryConfig = (CountryConfig) in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(CountryID);
        dest.writeValue(CountryCode);
        dest.writeValue(CountryName);
        dest.writeValue(CurrencyCode);
        dest.writeValue(CountryConfig);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getCountryID() {
        return CountryID;
    }

    public String getCountryCode() {
        return CountryCode;
    }

    public String getCountryName() {
        return CountryName;
    }

    public String getCurrencyCode() {
        return CurrencyCode;
    }

    public CountryConfig getCountryConfig() {
        return CountryConfig;
    }
}
