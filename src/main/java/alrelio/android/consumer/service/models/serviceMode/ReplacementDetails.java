/*
 * Carries the optional partner and location of a replacement across Android parcels. It writes
 * both boxed ids with writeValue and reads them back in the same order in the protected
 * constructor.
 */
package alrelio.android.consumer.service.models.serviceMode;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The partner and location that handle a replacement; the ids may be absent (null).
 */
public class ReplacementDetails implements Parcelable {

    public static final Creator<ReplacementDetails> CREATOR = new Creator<ReplacementDetails>() {
        @Override
        public ReplacementDetails createFromParcel(Parcel source) {
            return new ReplacementDetails(source);
        }

        @Override
        public ReplacementDetails[] newArray(int size) {
            return new ReplacementDetails[size];
        }
    };

    /**
     * Boxed so that an absent id stays null through the parcel instead of turning into 0.
     */
    private Integer partnerID;

    private Integer partnerServiceLocationID;

    public ReplacementDetails() {
    }

    /**
     * readValue returns null for a null written by writeValue, so the Integer casts succeed on
     * absent ids.
     */
    protected ReplacementDetails(Parcel in) {
        partnerID = (Integer) in.readValue(Integer.class.getClassLoader());
        partnerServiceLocationID = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(partnerID);
        dest.writeValue(partnerServiceLocationID);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A caller that unboxes the result to an int throws NullPointerException when it is null.
     */
    public Integer getPartnerID() {
        return partnerID;
    }

    public void setPartnerID(Integer partnerID) {
        this.partnerID = partnerID;
    }

    public Integer getPartnerServiceLocationID() {
        return partnerServiceLocationID;
    }

    public void setPartnerServiceLocationID(Integer partnerServiceLocationID) {
        this.partnerServiceLocationID = partnerServiceLocationID;
    }
}
