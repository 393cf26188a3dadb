/*
 * Holds one selectable option with its text, display text, image, an optional disclaimer and a
 * sold plan. It is filled from JSON keys through Gson annotations and moved between components as
 * a Parcelable.
 */
package alrelio.android.consumer.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import alrelio.android.consumer.insurance.models.SoldPlan;

public class AvailableOption implements Parcelable {
    @Expose
    @SerializedName("Text")
    private String text;
    @Expose
    @SerializedName("DisplayText")
    private String displayText;
    @Expose
    @SerializedName("Disclaimer")
    private Disclaimer disclaimer;
    @Expose
    @SerializedName("Image")
    private String image;
    @Expose
    @SerializedName("SoldPlan")
    private SoldPlan soldPlan;


    /**
     * Rebuilds instances through the protected Parcel constructor, which mirrors the write order
     * in writeToParcel.
     */
    public static final Creator<AvailableOption> CREATOR = new Creator<AvailableOption>() {
        @Override
        public AvailableOption createFromParcel(Parcel in) {
            return new AvailableOption(in);
        }

        @Override
        public AvailableOption[] newArray(int size) {
            return new AvailableOption[size];
        }
    };

    public AvailableOption() {
    }

    /**
     * The write order (text, display text, disclaimer, image, sold plan) must match the Parcel
     * constructor. The two nested objects go through writeParcelable, which records their class
     * name so they can be recreated on read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(text);
        dest.writeString(displayText);
        dest.writeParcelable(disclaimer, flags);
        dest.writeString(image);
        dest.writeParcelable(soldPlan, flags);
    }

    /**
     * Each nested object is read with its own class's loader so its recorded class can be found. A
     * null written for either one comes back as null.
     */
    protected AvailableOption(Parcel in) {
        text = in.readString();
        displayText = in.readString();
        disclaimer = in.readParcelable(Disclaimer.class.getClassLoader());
        image = in.readString();
        soldPlan = in.readParcelable(SoldPlan.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Disclaimer getDisclaimer() {
        return disclaimer;
    }

    public String getDisplayText() {
        return displayText;
    }

    public String getImage() {
        return image;
    }

    public SoldPlan getSoldPlan() {
        return soldPlan;
    }

    public String getText() {
        return text;
    }


    public void setDisplayText(String displayText) {
        this.displayText = displayText;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setSoldPlan(SoldPlan soldPlan) {
        this.soldPlan = soldPlan;
    }

    public void setText(String text) {
        this.text = text;
    }

}
