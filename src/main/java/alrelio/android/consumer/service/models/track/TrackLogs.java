/*
 * Carries one log entry through a Parcel: two strings, two ints, a nested DisplayInfo and a list
 * of ReplacementOptionResponse. writeToParcel and the Parcel constructor keep the same order:
 * createdDate, remarks, state, rating, displayInfo, replacementOptions. Each nested type is
 * rebuilt with its own class loader or CREATOR. TrackRequestActivity reads the entry's
 * createdDate, displayInfo and replacementOptions when one of the entry's buttons is pressed.
 */
package alrelio.android.consumer.service.models.track;

import android.os.Parcel;
import android.os.Parcelable;

import alrelio.android.consumer.data.models.ReplacementOptionResponse;
import java.util.ArrayList;

/**
 * One entry of a request's log: when it was made, its remarks, its state on the timeline (1 done,
 * 2 current, 3 to come), the rating given for it, what the entry lets the user do, and the
 * replacement options it offers when it asks the user to choose one.
 */
public class TrackLogs implements Parcelable {

    public static final Creator<TrackLogs> CREATOR = new Creator<TrackLogs>() {
        @Override
        public TrackLogs createFromParcel(Parcel source) {
            return new TrackLogs(source);
        }

        @Override
        public TrackLogs[] newArray(int size) {
            return new TrackLogs[size];
        }
    };

    private String createdDate;

    private String remarks;

    private int state;

    /**
     * A plain int, so a new instance holds a rating of 0 until one is set.
     */
    private int rating;

    private DisplayInfo displayInfo;

    private ArrayList<ReplacementOptionResponse> replacementOptions;

    public TrackLogs() {
    }

    protected TrackLogs(Parcel in) {
        createdDate = in.readString();
        remarks = in.readString();
        state = in.readInt();
        rating = in.readInt();
        // readParcelable gives null back when null was written, so displayInfo may be null;
        // TrackRequestActivity checks for this before it reads the status.
        displayInfo = in.readParcelable(DisplayInfo.class.getClassLoader());
        // createTypedArrayList uses the element's CREATOR directly, so unlike readValue no type
        // tag is stored for each element; the list comes back null if null was written.
        replacementOptions = in.createTypedArrayList(ReplacementOptionResponse.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(createdDate);
        dest.writeString(remarks);
        dest.writeInt(state);
        dest.writeInt(rating);
        // The flags are passed on unchanged to DisplayInfo's own writeToParcel.
        dest.writeParcelable(displayInfo, flags);
        dest.writeTypedList(replacementOptions);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getRating() {
        return rating;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    public DisplayInfo getDisplayInfo() {
        return displayInfo;
    }

    public void setDisplayInfo(DisplayInfo displayInfo) {
        this.displayInfo = displayInfo;
    }

    public ArrayList<ReplacementOptionResponse> getReplacementOptions() {
        return replacementOptions;
    }

    public void setReplacementOptions(ArrayList<ReplacementOptionResponse> replacementOptions) {
        this.replacementOptions = replacementOptions;
    }
}
