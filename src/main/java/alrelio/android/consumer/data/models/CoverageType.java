/*
 * Pairs a coverage type id with its text and parcels both as two ordered values.
 */
package alrelio.android.consumer.data.models;

import android.os.Parcel;
import android.os.Parcelable;

public class CoverageType implements Parcelable {
    private Integer CoverageTypeID;
    private String CoverageType;

    public static final Creator<CoverageType> CREATOR = new Creator<CoverageType>() {
        @Override
        public CoverageType createFromParcel(Parcel in) {
            return new CoverageType(in);
        }

        @Override
        public CoverageType[] newArray(int size) {
            return new CoverageType[size];
        }
    };

    public CoverageType() {
    }

    protected CoverageType(Parcel in) {
        // Both fields are boxed, so either may be null and a null survives the round trip. The id
        // must be read first because writeToParcel writes it first, and an Integer cast to String
        // would throw ClassCastException.
        CoverageTypeID = (Integer) in.readValue(getClass().getClassLoader());
        CoverageType = (String) in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(CoverageTypeID);
        dest.writeValue(CoverageType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Integer getCoverageTypeID() {
        return CoverageTypeID;
    }

    public String getCoverageType() {
        return CoverageType;
    }
}
