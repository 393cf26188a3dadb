/*
 * Pairs a document label with the address of its image and parcels the two strings, reading them
 * back in the order they were written.
 */
package alrelio.android.consumer.service.models.serviceRequests;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One logistics document of a pickup/drop: its label and the address of its image.
 */
public class PickupDocuments implements Parcelable {

    public static final Creator<PickupDocuments> CREATOR = new Creator<PickupDocuments>() {
        @Override
        public PickupDocuments createFromParcel(Parcel source) {
            return new PickupDocuments(source);
        }

        @Override
        public PickupDocuments[] newArray(int size) {
            return new PickupDocuments[size];
        }
    };

    private String imageText;

    private String imageUrl;

    public PickupDocuments() {
    }

    /**
     * The order must match writeToParcel: imageText first, then imageUrl. Swapping one side alone
     * would swap the two values on the receiving end. readString gives back null where null was
     * written.
     */
    protected PickupDocuments(Parcel in) {
        imageText = in.readString();
        imageUrl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imageText);
        dest.writeString(imageUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getImageText() {
        return imageText;
    }

    public void setImageText(String imageText) {
        this.imageText = imageText;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
