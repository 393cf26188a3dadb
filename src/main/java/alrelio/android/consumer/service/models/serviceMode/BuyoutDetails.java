/*
 * Carries an optional buyout offer across Android parcels: writeToParcel writes the three boxed
 * fields with writeValue, and the protected constructor reads them back in the same order.
 */
package alrelio.android.consumer.service.models.serviceMode;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The partner and location that buy the device back, and the amount offered; each may be absent
 * (null) when the server names no buyout.
 */
public class BuyoutDetails implements Parcelable {

    public static final Creator<BuyoutDetails> CREATOR = new Creator<BuyoutDetails>() {
        @Override
        public BuyoutDetails createFromParcel(Parcel source) {
            return new BuyoutDetails(source);
        }

        @Override
        public BuyoutDetails[] newArray(int size) {
            return new BuyoutDetails[size];
        }
    };

    /**
     * Boxed so that a missing value stays null; a plain readInt or readDouble could not carry null
     * through the parcel.
     */
    private Integer partnerID;

    private Integer partnerServiceLocationID;

    private Double buyoutAmount;

    public BuyoutDetails() {
    }

    /**
     * A null written by writeValue reads back as null, so the casts keep absent values absent.
     */
    protected BuyoutDetails(Parcel in) {
        partnerID = (Integer) in.readValue(Integer.class.getClassLoader());
        partnerServiceLocationID = (Integer) in.readValue(Integer.class.getClassLoader());
        buyoutAmount = (Double) in.readValue(Double.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(partnerID);
        dest.writeValue(partnerServiceLocationID);
        dest.writeValue(buyoutAmount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * May return null; assigning the result straight to an int unboxes it and throws
     * NullPointerException.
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

    /**
     * The same null rule holds for the amount when it is unboxed to a double.
     */
    public Double getBuyoutAmount() {
        return buyoutAmount;
    }

    public void setBuyoutAmount(Double buyoutAmount) {
        this.buyoutAmount = buyoutAmount;
    }
}
