/*
 * Carries a colour's hex code and name between Android components as a Parcelable: writeToParcel
 * and the Parcel constructor handle the same two values in the same order, and the getters only
 * read them.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

public class ColourGroup implements Parcelable {
    private String HexCode;
    private String ColorName;

    public static final Creator<ColourGroup> CREATOR = new Creator<ColourGroup>() {
        @Override
        public ColourGroup createFromParcel(Parcel in) {
            return new ColourGroup(in);
        }

        @Override
        public ColourGroup[] newArray(int size) {
            return new ColourGroup[size];
        }
    };

    public ColourGroup() {
    }

    protected ColourGroup(Parcel in) {
        // Values are read back in the order writeToParcel wrote them, hex code first, so swapping
        // either side would swap the two fields.
        HexCode = (String) in.readValue(getClass().getClassLoader());
        ColorName = (String) in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(HexCode);
        dest.writeValue(ColorName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getHexCode() {
        return HexCode;
    }

    public String getColorName() {
        return ColorName;
    }
}
