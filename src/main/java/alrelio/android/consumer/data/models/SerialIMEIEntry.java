/*
 * Holds an IMEI, an alternate IMEI and a serial number and parcels them in that order.
 */
package alrelio.android.consumer.data.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The device's identifiers as the local database keeps them; none is null there (an unknown one is "").
 */
public class SerialIMEIEntry implements Parcelable {
    /**
     * These "" defaults apply only to objects built with the no-arg constructor; the Parcel
     * constructor runs after the initializers and overwrites all three with whatever was read.
     */
    private String Imei = "";
    private String AltImei = "";
    private String SerialNo = "";

    public static final Creator<SerialIMEIEntry> CREATOR = new Creator<SerialIMEIEntry>() {
        @Override
        public SerialIMEIEntry createFromParcel(Parcel in) {
            return new SerialIMEIEntry(in);
        }

        @Override
        public SerialIMEIEntry[] newArray(int size) {
            return new SerialIMEIEntry[size];
        }
    };

    public SerialIMEIEntry() {
    }

    protected SerialIMEIEntry(Parcel in) {
        Imei = (String) in.readValue(getClass().getClassLoader());
        AltImei = (String) in.readValue(getClass().getClassLoader());
        SerialNo = (String) in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any null a setter stored is written here as null and reads back as null.
        dest.writeValue(Imei);
        dest.writeValue(AltImei);
        dest.writeValue(SerialNo);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getImei() {
        return Imei;
    }

    /**
     * The setters store their argument as given, null included, so keeping the fields non-null is
     * up to the callers.
     */
    public void setImei(String Imei) {
        this.Imei = Imei;
    }

    public String getAltImei() {
        return AltImei;
    }

    public void setAltImei(String AltImei) {
        this.AltImei = AltImei;
    }

    public String getSerialNo() {
        return SerialNo;
    }

    public void setSerialNo(String SerialNo) {
        this.SerialNo = SerialNo;
    }
}
