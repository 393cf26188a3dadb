/*
 * Gson model of one upgrade offer that can also pass between screens as a Parcelable; its fields
 * are an id, title, two prices, an image, a colour and a variant text.
 */
package alrelio.android.consumer.upgrade.chooseUpgrade.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OfferList implements Parcelable {

    @SerializedName("id")
    @Expose
    private long id;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("lowestPrice")
    @Expose
    private int lowestPrice;

    @SerializedName("exclusivePrice")
    @Expose
    private int exclusivePrice;

    @SerializedName("deviceImage")
    @Expose
    private String deviceImage;

    @SerializedName("colour")
    @Expose
    private String colour;

    @SerializedName("variantDisplayText")
    @Expose
    private String variantDisplayText;

    /**
     * Reads fields in exactly the order writeToParcel writes them, so adding or reordering a field
     * must change both, or later values are read from the wrong place.
     */
    protected OfferList(Parcel in) {
        id = in.readLong();
        title = in.readString();
        lowestPrice = in.readInt();
        exclusivePrice = in.readInt();
        deviceImage = in.readString();
        colour = in.readString();
        variantDisplayText = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(title);
        dest.writeInt(lowestPrice);
        dest.writeInt(exclusivePrice);
        dest.writeString(deviceImage);
        dest.writeString(colour);
        dest.writeString(variantDisplayText);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds offers from a parcel, including those inside typed lists such as OfferListData's
     * offerList.
     */
    public static final Creator<OfferList> CREATOR = new Creator<OfferList>() {
        @Override
        public OfferList createFromParcel(Parcel in) {
            return new OfferList(in);
        }

        @Override
        public OfferList[] newArray(int size) {
            return new OfferList[size];
        }
    };

    /**
     * colour and variantDisplayText are parceled but have no getters.
     */
    public String getDeviceImage() {
        return deviceImage;
    }

    public int getExclusivePrice() {
        return exclusivePrice;
    }

    /**
     * Returns the JSON id field under the name offer id.
     */
    public long getOfferId() {
        return id;
    }

    public int getLowestPrice() {
        return lowestPrice;
    }

    public String getTitle() {
        return title;
    }
}
