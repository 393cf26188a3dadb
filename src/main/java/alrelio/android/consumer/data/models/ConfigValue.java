/*
 * Holds one string default and parcels it as a single value.
 */
package alrelio.android.consumer.data.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A country setting with its default, e.g. the date format or the locale.
 */
public class ConfigValue implements Parcelable {
    private String Default;

    public static final Creator<ConfigValue> CREATOR = new Creator<ConfigValue>() {
        @Override
        public ConfigValue createFromParcel(Parcel in) {
            return new ConfigValue(in);
        }

        @Override
        public ConfigValue[] newArray(int size) {
            return new ConfigValue[size];
        }
    };

    public ConfigValue() {
    }

    protected ConfigValue(Parcel in) {
        // A null Default is written as a null tag and read back as null, not as an empty string.
        Default = (String) in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(Default);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns the string as stored, which may be null.
     */
    public String getDefault() {
        return Default;
    }
}
