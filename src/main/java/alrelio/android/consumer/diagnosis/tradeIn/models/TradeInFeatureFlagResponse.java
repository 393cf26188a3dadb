/*
 * Carries one feature name and its on/off flag from the service, parcelled as two nullable values.
 */
package alrelio.android.consumer.diagnosis.tradeIn.models;

import android.os.Parcel;
import android.os.Parcelable;

public class TradeInFeatureFlagResponse implements Parcelable {
    private String Feature;
    /**
     * A boxed Boolean, so a flag missing from the response stays null rather than false; callers
     * that unbox getFlag must check for null first.
     */
    private Boolean Flag;

    public static final Creator<TradeInFeatureFlagResponse> CREATOR = new Creator<TradeInFeatureFlagResponse>() {
        @Override
        public TradeInFeatureFlagResponse createFromParcel(Parcel in) {
            return new TradeInFeatureFlagResponse(in);
        }

        @Override
        public TradeInFeatureFlagResponse[] newArray(int size) {
            return new TradeInFeatureFlagResponse[size];
        }
    };

    public TradeInFeatureFlagResponse() {
    }

    protected TradeInFeatureFlagResponse(Parcel in) {
        Feature = (String) in.readValue(getClass().getClassLoader());
        // Read in the order written: feature, then flag.
        Flag = (Boolean) in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(Feature);
        dest.writeValue(Flag);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getFeature() {
        return Feature;
    }

    public Boolean getFlag() {
        return Flag;
    }
}
