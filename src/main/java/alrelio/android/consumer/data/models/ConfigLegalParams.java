/*
 * Wraps the single Consent entry of the legal section and parcels it as one nested value.
 */
package alrelio.android.consumer.data.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The legal section of the app config.
 */
public class ConfigLegalParams implements Parcelable {
    private Consent Consent;

    public static final Creator<ConfigLegalParams> CREATOR = new Creator<ConfigLegalParams>() {
        @Override
        public ConfigLegalParams createFromParcel(Parcel in) {
            return new ConfigLegalParams(in);
        }

        @Override
        public ConfigLegalParams[] newArray(int size) {
            return new ConfigLegalParams[size];
        }
    };

    public ConfigLegalParams() {
    }

    protected ConfigLegalParams(Parcel in) {
        // Consent is written by writeValue as a nested object, so reading it back needs this class
        // loader to find its class; a null Consent comes back null.
        Consent = (Consent) in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(Consent);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Consent getConsent() {
        return Consent;
    }
}
