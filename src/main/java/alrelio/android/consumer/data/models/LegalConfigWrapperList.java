/*
 * Wraps a list of LegalConfigWrapper entries so the whole list can be written to a Parcel and read
 * back as a single object.
 */
package alrelio.android.consumer.data.models;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;

public class LegalConfigWrapperList implements Parcelable {
    private ArrayList<LegalConfigWrapper> LegalConfigs;

    public static final Creator<LegalConfigWrapperList> CREATOR = new Creator<LegalConfigWrapperList>() {
        @Override
        public LegalConfigWrapperList createFromParcel(Parcel in) {
            return new LegalConfigWrapperList(in);
        }

        @Override
        public LegalConfigWrapperList[] newArray(int size) {
            return new LegalConfigWrapperList[size];
        }
    };

    public LegalConfigWrapperList() {
    }

    @SuppressWarnings("unchecked")
    protected LegalConfigWrapperList(Parcel in) {
        // readValue returns the list that Parcel built, an ArrayList of rebuilt LegalConfigWrapper
        // objects; the cast is unchecked, so the element type is not verified here, and a null
        // list reads back as null.
        LegalConfigs = (ArrayList<LegalConfigWrapper>) in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(LegalConfigs);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public ArrayList<LegalConfigWrapper> getLegalConfigs() {
        return LegalConfigs;
    }
}
