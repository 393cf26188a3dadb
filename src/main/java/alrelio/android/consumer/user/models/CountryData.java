/*
 * Carries one country's id, codes, name, phone code, flag URL, service base URLs, currency code
 * and allowed input lengths. The fields are read only through the getters. As a Parcelable,
 * writeToParcel and the Parcel constructor handle the same thirteen fields in the same order, and
 * CREATOR rebuilds the object. The two length lists are returned as the stored objects, so a
 * caller that changes them changes this object too.
 */
package alrelio.android.consumer.user.models;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;

/**
 * A country the app serves, as listed in the app config.
 */
public class CountryData implements Parcelable {
    private int CountryID;
    private String CountryCode;
    private String CountryName;
    private String PhoneCode;
    private String FlagImageURL;
    private String CoreBaseUrl;
    private String TradeInBaseUrl;
    private String CurrencyCode;
    private String AuthUrl;
    private String ConsumerServiceUrl;
    private String DocServiceUrl;
    /**
     * May be null; the getter returns this list itself rather than a copy.
     */
    private ArrayList<Integer> AllowedMobileLengths;
    private ArrayList<Integer> AllowedPinCodeLengths;

    public static final Creator<CountryData> CREATOR = new Creator<CountryData>() {
        @Override
        public CountryData createFromParcel(Parcel in) {
            return new CountryData(in);
        }

        @Override
        public CountryData[] newArray(int size) {
            return new CountryData[size];
        }
    };

    /**
     * Leaves CountryID at 0 and every other field null.
     */
    public CountryData() {
    }

    /**
     * The suppression covers the two unchecked ArrayList casts below.
     */
    @SuppressWarnings("unchecked")
    protected CountryData(Parcel in) {
        // Unboxed from the Integer that readValue returns; a null value here would throw.
        CountryID = (Integer) in.readValue(getClass().getClassLoader());
        CountryCode = (String) in.readValue(getClass().getClassLoader());
        CountryName = (String) in.readValue(getClass().getClassLoader());
        PhoneCode = (String) in.readValue(getClass().getClassLoader());
        FlagImageURL = (String) in.readValue(getClass().getClassLoader());
        CoreBaseUrl = (String) in.readValue(getClass().getClassLoader());
        TradeInBaseUrl = (String) in.readValue(getClass().getClassLoader());
        CurrencyCode = (String) in.readValue(getClass().getClassLoader());
        AuthUrl = (String) in.readValue(getClass().getClassLoader());
        ConsumerServiceUrl = (String) in.readValue(getClass().getClassLoader());
        DocServiceUrl = (String) in.readValue(getClass().getClassLoader());
        // writeValue stores a list, and Parcel.readValue rebuilds a list as an ArrayList, so the
        // cast holds; a list written as null comes back null.
        AllowedMobileLengths = (ArrayList<Integer>) in.readValue(getClass().getClassLoader());
        AllowedPinCodeLengths = (ArrayList<Integer>) in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must keep the Parcel constructor's order; swapping two writes swaps those fields on the
        // other side.
        dest.writeValue(CountryID);
        dest.writeValue(CountryCode);
        dest.writeValue(CountryName);
        dest.writeValue(PhoneCode);
        dest.writeValue(FlagImageURL);
        dest.writeValue(CoreBaseUrl);
        dest.writeValue(TradeInBaseUrl);
        dest.writeValue(CurrencyCode);
        dest.writeValue(AuthUrl);
        dest.writeValue(ConsumerServiceUrl);
        dest.writeValue(DocServiceUrl);
        dest.writeValue(AllowedMobileLengths);
        dest.writeValue(AllowedPinCodeLengths);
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

    public String getPhoneCode() {
        return PhoneCode;
    }

    public String getFlagImageURL() {
        return FlagImageURL;
    }

    public String getCoreBaseUrl() {
        return CoreBaseUrl;
    }

    public String getTradeInBaseUrl() {
        return TradeInBaseUrl;
    }

    public String getCurrencyCode() {
        return CurrencyCode;
    }

    public String getAuthUrl() {
        return AuthUrl;
    }

    public String getConsumerServiceUrl() {
        return ConsumerServiceUrl;
    }

    public String getDocServiceUrl() {
        return DocServiceUrl;
    }

    /**
     * Returns the stored list, so callers share it with this object.
     */
    public ArrayList<Integer> getAllowedMobileLengths() {
        return AllowedMobileLengths;
    }

    public ArrayList<Integer> getAllowedPinCodeLengths() {
        return AllowedPinCodeLengths;
    }
}
