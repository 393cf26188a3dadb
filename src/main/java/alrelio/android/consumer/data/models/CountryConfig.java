/*
 * Groups per-country settings, a list of AddressField entries and two ConfigValue settings, and
 * parcels them as three values. writeToParcel and the Parcel constructor use the same order.
 */
package alrelio.android.consumer.data.models;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;

public class CountryConfig implements Parcelable {
    private ArrayList<AddressField> AddressFields;
    private ConfigValue DateFormat;
    private ConfigValue Locale;

    public static final Creator<CountryConfig> CREATOR = new Creator<CountryConfig>() {
        @Override
        public CountryConfig createFromParcel(Parcel in) {
            return new CountryConfig(in);
        }

        @Override
        public CountryConfig[] newArray(int size) {
            return new CountryConfig[size];
        }
    };

    public CountryConfig() {
    }

    @SuppressWarnings("unchecked")
    protected CountryConfig(Parcel in) {
        // readValue rebuilds the list and its elements. The cast is unchecked because generics are
        // erased, so a list holding another element type would only fail when an element is used.
        AddressFields = (ArrayList<AddressField>) in.readValue(getClass().getClassLoader());
        DateFormat = (ConfigValue) in.readValue(getClass().getClassLoader());
        Locale = (ConfigValue) in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(AddressFields);
        dest.writeValue(DateFormat);
        dest.writeValue(Locale);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns the stored list itself, so a caller's edits change this object.
     */
    public ArrayList<AddressField> getAddressFields() {
        return AddressFields;
    }

    public ConfigValue getDateFormat() {
        return DateFormat;
    }

    public ConfigValue getLocale() {
        return Locale;
    }
}
