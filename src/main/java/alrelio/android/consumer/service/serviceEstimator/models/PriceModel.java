/*
 * Wraps a single PriceCard so that it can travel through a Parcel; writeToParcel and the Parcel
 * constructor each handle only that one nested Parcelable.
 */
package alrelio.android.consumer.service.serviceEstimator.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The price card the estimator gets for a product and its issues.
 */
public class PriceModel implements Parcelable {

    public static final Creator<PriceModel> CREATOR = new Creator<PriceModel>() {
        @Override
        public PriceModel createFromParcel(Parcel source) {
            return new PriceModel(source);
        }

        @Override
        public PriceModel[] newArray(int size) {
            return new PriceModel[size];
        }
    };

    private PriceCard priceCard;

    public PriceModel() {
    }

    protected PriceModel(Parcel in) {
        // readParcelable with PriceCard's loader gives null back when null was written, so
        // getPriceCard may return null after a round trip.
        priceCard = in.readParcelable(PriceCard.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(priceCard, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public PriceCard getPriceCard() {
        return priceCard;
    }

    public void setPriceCard(PriceCard priceCard) {
        this.priceCard = priceCard;
    }
}
