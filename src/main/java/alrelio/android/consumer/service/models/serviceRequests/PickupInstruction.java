/*
 * Holds one instruction's title, image, description, link and checked state. It parcels them as
 * four strings followed by a single byte for checked, and the Parcel constructor reads them in
 * that same order.
 */
package alrelio.android.consumer.service.models.serviceRequests;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One pickup (or proof-of-damage) instruction: title, image, HTML description and an optional
 * link. checked is the user's tick on the instructions screen.
 */
public class PickupInstruction implements Parcelable {

    public static final Creator<PickupInstruction> CREATOR = new Creator<PickupInstruction>() {
        @Override
        public PickupInstruction createFromParcel(Parcel source) {
            return new PickupInstruction(source);
        }

        @Override
        public PickupInstruction[] newArray(int size) {
            return new PickupInstruction[size];
        }
    };

    private String title;

    private String image;

    private String description;

    private String link;

    /**
     * A primitive boolean, so it can't be null and starts false for an instruction built with the
     * no-arg constructor.
     */
    private boolean checked;

    public PickupInstruction() {
    }

    protected PickupInstruction(Parcel in) {
        title = in.readString();
        image = in.readString();
        description = in.readString();
        link = in.readString();
        // Any non-zero byte reads as true; writeToParcel only ever writes 1 or 0.
        checked = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(image);
        dest.writeString(description);
        dest.writeString(link);
        // checked is the last value the reading side expects, so it has to stay after link; true
        // is written as 1 and false as 0.
        dest.writeByte((byte) (checked ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
