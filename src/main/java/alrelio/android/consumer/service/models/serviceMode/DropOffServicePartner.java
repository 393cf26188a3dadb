/*
 * Carries the drop-off partner, location and delivery mode as three plain ints. writeToParcel
 * writes them and the protected constructor reads them back in the same order. It travels on its
 * own or nested inside LogisticsPartnerResponse.
 */
package alrelio.android.consumer.service.models.serviceMode;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The partner, location and delivery mode used when a device is dropped off.
 */
public class DropOffServicePartner implements Parcelable {

    public static final Creator<DropOffServicePartner> CREATOR = new Creator<DropOffServicePartner>() {
        @Override
        public DropOffServicePartner createFromParcel(Parcel source) {
            return new DropOffServicePartner(source);
        }

        @Override
        public DropOffServicePartner[] newArray(int size) {
            return new DropOffServicePartner[size];
        }
    };

    /**
     * Primitive ints cannot be null: a field that was never set reads as 0, and 0 is parcelled
     * like any other value.
     */
    private int partnerID;

    private int partnerServiceLocationID;

    private int deliveryMode;

    /**
     * Leaves all three ints at 0.
     */
    public DropOffServicePartner() {
    }

    /**
     * Raw readInt calls carry no type tag, so swapping two writes in writeToParcel would silently
     * swap the values read here.
     */
    protected DropOffServicePartner(Parcel in) {
        partnerID = in.readInt();
        partnerServiceLocationID = in.readInt();
        deliveryMode = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(partnerID);
        dest.writeInt(partnerServiceLocationID);
        dest.writeInt(deliveryMode);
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

    public int getDeliveryMode() {
        return deliveryMode;
    }

    public void setDeliveryMode(int deliveryMode) {
        this.deliveryMode = deliveryMode;
    }
}
