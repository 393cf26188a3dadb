/*
 * Gson model of an offer response with a title, a list of OfferList entries and a found count,
 * parceled so the whole list can be passed on.
 */
package alrelio.android.consumer.upgrade.chooseUpgrade.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OfferListData implements Parcelable {

    @SerializedName("Title")
    @Expose
    private String title;
    @SerializedName("OfferList")
    @Expose
    private List<OfferList> offerList = null;
    @SerializedName("OffersFound")
    @Expose
    private int offersFound;

    protected OfferListData(Parcel in) {
        title = in.readString();
        // createTypedArrayList pairs with writeTypedList and restores a null list as null; the
        // order title, list, count must match writeToParcel.
        offerList = in.createTypedArrayList(OfferList.CREATOR);
        offersFound = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeTypedList(offerList);
        dest.writeInt(offersFound);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<OfferListData> CREATOR = new Creator<OfferListData>() {
        @Override
        public OfferListData createFromParcel(Parcel in) {
            return new OfferListData(in);
        }

        @Override
        public OfferListData[] newArray(int size) {
            return new OfferListData[size];
        }
    };

    /**
     * May be null when the JSON has no OfferList.
     */
    public List<OfferList> getOfferList() {
        return offerList;
    }
}
