/*
 * Holds two URL strings, TrackBackgroundURL and TrackIconURL, and parcels them in that order.
 */
package alrelio.android.consumer.data.models;

import android.os.Parcel;
import android.os.Parcelable;

public class FestiveConfig implements Parcelable {
    private String TrackBackgroundURL;
    private String TrackIconURL;

    public static final Creator<FestiveConfig> CREATOR = new Creator<FestiveConfig>() {
        @Override
        public FestiveConfig createFromParcel(Parcel in) {
            return new FestiveConfig(in);
        }

        @Override
        public FestiveConfig[] newArray(int size) {
            return new FestiveConfig[size];
        }
    };

    public FestiveConfig() {
    }

    protected FestiveConfig(Parcel in) {
        // Both values are Strings, so reading them in the wrong order would not throw; the two
        // URLs would simply change places. Either may be null, and a null round-trips as null.
        TrackBackgroundURL = (String) in.readValue(getClass().getClassLoader());
        TrackIconURL = (String) in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(TrackBackgroundURL);
        dest.writeValue(TrackIconURL);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getTrackBackgroundURL() {
        return TrackBackgroundURL;
    }

    public String getTrackIconURL() {
        return TrackIconURL;
    }
}
