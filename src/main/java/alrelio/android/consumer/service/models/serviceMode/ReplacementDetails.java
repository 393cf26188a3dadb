package alrelio.android.consumer.service.models.serviceMode;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The partner and location that handle a replacement.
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

    private int partnerID;

    private int partnerServiceLocationID;

    public ReplacementDetails() {
    }

    protected ReplacementDetails(Parcel in) {
        partnerID = in.readInt();
        partnerServiceLocationID = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(partnerID);
        dest.writeInt(partnerServiceLocationID);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getPartnerID() {
        return partnerID;
    }

    public void setPartnerID(int partnerID) {
        this.partnerID = partnerID;
    }

    public int getPartnerServiceLocationID() {
        return partnerServiceLocationID;
    }

    public void setPartnerServiceLocationID(int partnerServiceLocationID) {
        this.partnerServiceLocationID = partnerServiceLocationID;
    }
}
