/*
 * Holds an instruction page's image and text as a mutable Parcelable; both strings go through
 * writeString and readString in the same order, and a null string survives the trip as null.
 */
package alrelio.android.consumer.service.models.claimFulfilment;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One instruction page: an image address and its text. Claim introductions, drop-off steps and
 * vendor instructions all come as lists of these.
 */
public class ClaimIntroduction implements Parcelable {

    public static final Creator<ClaimIntroduction> CREATOR = new Creator<ClaimIntroduction>() {
        @Override
        public ClaimIntroduction createFromParcel(Parcel source) {
            return new ClaimIntroduction(source);
        }

        @Override
        public ClaimIntroduction[] newArray(int size) {
            return new ClaimIntroduction[size];
        }
    };

    /**
     * Stored as given; nothing in this class checks or loads the image.
     */
    private String image;

    private String text;

    public ClaimIntroduction() {
    }

    /**
     * Must read image before text, matching writeToParcel; a different order would swap the two
     * strings.
     */
    protected ClaimIntroduction(Parcel in) {
        image = in.readString();
        text = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(image);
        dest.writeString(text);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
