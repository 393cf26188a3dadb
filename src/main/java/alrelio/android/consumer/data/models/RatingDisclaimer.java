/*
 * Wraps a single disclaimer string so it can be passed between Android components as a Parcelable;
 * the one value is written and read back with writeValue and readValue, and null survives the
 * round trip.
 */
package alrelio.android.consumer.data.models;

import android.os.Parcel;
import android.os.Parcelable;

public class RatingDisclaimer implements Parcelable {
    private String DisclaimerText;

    public static final Creator<RatingDisclaimer> CREATOR = new Creator<RatingDisclaimer>() {
        @Override
        public RatingDisclaimer createFromParcel(Parcel in) {
            return new RatingDisclaimer(in);
        }

        @Override
        public RatingDisclaimer[] newArray(int size) {
            return new RatingDisclaimer[size];
        }
    };

    public RatingDisclaimer() {
    }

    protected RatingDisclaimer(Parcel in) {
        DisclaimerText = (String) in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(DisclaimerText);
    }

    @Override
    public int describeContents() {
        // Zero tells the framework the parcel carries no file descriptors.
        return 0;
    }

    public String getDisclaimerText() {
        return DisclaimerText;
    }
}
