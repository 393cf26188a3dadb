package alrelio.android.consumer.service.models.serviceMode;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The partner and location that buy the device back, and the amount offered.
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

    private int partnerID;

    private int partnerServiceLocationID;

    private double buyoutAmount;

    public BuyoutDetails() {
    }

    protected BuyoutDetails(Parcel in) {
        partnerID = in.readInt();
        partnerServiceLocationID = in.readInt();
        buyoutAmount = in.readDouble();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(partnerID);
        dest.writeInt(partnerServiceLocationID);
        dest.writeDouble(buyoutAmount);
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

    public double getBuyoutAmount() {
        return buyoutAmount;
    }

    public void setBuyoutAmount(double buyoutAmount) {
        this.buyoutAmount = buyoutAmount;
    }
}
