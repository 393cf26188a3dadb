/*
 * Carries one colour option of a model (its name, code and image list) through a Parcel as three
 * values in one fixed order, which writeToParcel and the Parcel constructor must both keep; the
 * getters hand the values out.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;

public class ColourVariant implements Parcelable {
    private String ColourName;
    private String ColourCode;
    private ArrayList<String> Images;

    public static final Creator<ColourVariant> CREATOR = new Creator<ColourVariant>() {
        @Override
        public ColourVariant createFromParcel(Parcel in) {
            return new ColourVariant(in);
        }

        @Override
        public ColourVariant[] newArray(int size) {
            return new ColourVariant[size];
        }
    };

    public ColourVariant() {
    }

    @SuppressWarnings("unchecked")
    protected ColourVariant(Parcel in) {
        ColourName = (String) in.readValue(getClass().getClassLoader());
        ColourCode = (String) in.readValue(getClass().getClassLoader());
        // Parcel.readValue returns a written List as an ArrayList, so this unchecked cast holds
        // when writeToParcel stored Images; a null list comes back as null.
        Images = (ArrayList<String>) in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(ColourName);
        dest.writeValue(ColourCode);
        dest.writeValue(Images);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getColourName() {
        return ColourName;
    }

    public String getColourCode() {
        return ColourCode;
    }

    public ArrayList<String> getImages() {
        return Images;
    }
}
