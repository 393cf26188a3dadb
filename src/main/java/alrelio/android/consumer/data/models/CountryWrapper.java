/*
 * Wraps a list of Country objects so the whole list can be parcelled as a single value.
 */
package alrelio.android.consumer.data.models;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;

public class CountryWrapper implements Parcelable {
    private ArrayList<Country> Countries;

    public static final Creator<CountryWrapper> CREATOR = new Creator<CountryWrapper>() {
        @Override
        public CountryWrapper createFromParcel(Parcel in) {
            return new CountryWrapper(in);
        }

        @Override
        public CountryWrapper[] newArray(int size) {
            return new CountryWrapper[size];
        }
    };

    public CountryWrapper() {
    }

    @SuppressWarnings("unchecked")
    protected CountryWrapper(Parcel in) {
        // readValue restores the list and rebuilds each Country and its nested CountryConfig
        // through their own CREATOR fields. A list that was null when written reads back as null.
        Countries = (ArrayList<Country>) in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(Countries);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public ArrayList<Country> getCountries() {
        return Countries;
    }
}
