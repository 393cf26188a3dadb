/*
 * Pairs a partner id with that partner's service-location id and moves the pair through a Parcel
 * as two ints, partnerID first. The Parcel constructor reads them back in that order, and getters
 * and setters expose each id.
 */
package alrelio.android.consumer.service.models.track;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A service location that takes self-couriered devices: its partner and partner location.
 */
public class ServiceLocation implements Parcelable {

    public static final Creator<ServiceLocation> CREATOR = new Creator<ServiceLocation>() {
        @Override
        public ServiceLocation createFromParcel(Parcel source) {
            return new ServiceLocation(source);
        }

        @Override
        public ServiceLocation[] newArray(int size) {
            return new ServiceLocation[size];
        }
    };

    /**
     * Both ids stay 0 on a new instance until a setter or a Parcel sets them.
     */
    private int partnerID;

    private int partnerServiceLocationID;

    public ServiceLocation() {
    }

    /**
     * Both values are plain ints with no type tag, so swapping these two reads would quietly
     * exchange the ids.
     */
    protected ServiceLocation(Parcel in) {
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
