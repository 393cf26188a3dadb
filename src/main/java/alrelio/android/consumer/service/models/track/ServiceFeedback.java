/*
 * Carries the feedback prompt for a rating, made of two header strings and a list of option
 * strings, through a Parcel, with a getter and setter for each. writeToParcel writes the two
 * headers and then the list, and the Parcel constructor reads them back in that same order.
 */
package alrelio.android.consumer.service.models.track;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;

/**
 * The feedback asked for one rating: a header, the options' header and the options to pick.
 */
public class ServiceFeedback implements Parcelable {

    /**
     * Android looks up this exact field name to rebuild ServiceFeedback objects and arrays of
     * them.
     */
    public static final Creator<ServiceFeedback> CREATOR = new Creator<ServiceFeedback>() {
        @Override
        public ServiceFeedback createFromParcel(Parcel source) {
            return new ServiceFeedback(source);
        }

        @Override
        public ServiceFeedback[] newArray(int size) {
            return new ServiceFeedback[size];
        }
    };

    private String textHeader;

    private String optionsHeader;

    private ArrayList<String> options;

    public ServiceFeedback() {
    }

    protected ServiceFeedback(Parcel in) {
        textHeader = in.readString();
        optionsHeader = in.readString();
        // createStringArrayList builds a new ArrayList from what writeStringList wrote, and it
        // returns null when a null list was written, so options can come back null.
        options = in.createStringArrayList();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(textHeader);
        dest.writeString(optionsHeader);
        dest.writeStringList(options);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getTextHeader() {
        return textHeader;
    }

    public void setTextHeader(String textHeader) {
        this.textHeader = textHeader;
    }

    public String getOptionsHeader() {
        return optionsHeader;
    }

    public void setOptionsHeader(String optionsHeader) {
        this.optionsHeader = optionsHeader;
    }

    /**
     * Hands out the stored list itself, so edits made by the caller change this object's options.
     */
    public ArrayList<String> getOptions() {
        return options;
    }

    public void setOptions(ArrayList<String> options) {
        this.options = options;
    }
}
