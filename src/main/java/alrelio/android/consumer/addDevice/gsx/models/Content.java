/*
 * Holds one content item that Gson fills from the JSON keys Image, Description and ShowFullSize,
 * and that can be passed between Android components as a Parcelable. CREATOR rebuilds instances
 * through the private Parcel constructor, which has to read the fields in exactly the order
 * writeToParcel writes them.
 */
package alrelio.android.consumer.addDevice.gsx.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Content implements Parcelable {
    @SerializedName("Image")
    private String image;

    @SerializedName("Description")
    private String description;

    @SerializedName("ShowFullSize")
    private boolean showFullSize;

    public static final Creator<Content> CREATOR = new Creator<Content>() {
        @Override
        public Content createFromParcel(Parcel in) {
            return new Content(in);
        }

        @Override
        public Content[] newArray(int size) {
            return new Content[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is description, image, then the flag as a single byte of 1 or 0. The
        // Parcel constructor reads back in this order, so reordering only one side would swap the
        // two strings.
        dest.writeString(description);
        dest.writeString(image);
        dest.writeByte((byte) (showFullSize ? 1 : 0));
    }

    public Content() {

    }

    private Content(Parcel in) {
        this.description = in.readString();
        this.image = in.readString();
        this.showFullSize = in.readByte() != 0;
    }

    public String getImage() {
        return image;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(final String description) {
        this.description = description;
    }
}
