/*
 * The server's track answer for one request: a plan coverage id, the product, the log entries and
 * the timeline stages, carried through a Parcel with writeValue and readValue in one fixed order.
 * TrackRequestActivity keeps this answer and shows its stages and logs. It swaps in the answer's
 * product when one is present, and reads PlanCoverageID when a decision matrix approves a claim.
 */
package alrelio.android.consumer.service.models.track;

import android.os.Parcel;
import android.os.Parcelable;
import alrelio.android.consumer.data.models.QuanoLio;
import java.util.ArrayList;

public class TrackRequestResponse implements Parcelable {
    /**
     * writeValue boxes this value to Integer, and the constructor unboxes it on read.
     */
    private int PlanCoverageID;
    private QuanoLio QuanoLio;
    private ArrayList<TrackLogs> TrackLogs;
    private ArrayList<GroupDetail> GroupDetails;

    public static final Creator<TrackRequestResponse> CREATOR = new Creator<TrackRequestResponse>() {
        @Override
        public TrackRequestResponse createFromParcel(Parcel in) {
            return new TrackRequestResponse(in);
        }

        @Override
        public TrackRequestResponse[] newArray(int size) {
            return new TrackRequestResponse[size];
        }
    };

    public TrackRequestResponse() {
    }

    @SuppressWarnings("unchecked")
    protected TrackRequestResponse(Parcel in) {
        PlanCoverageID = (Integer) in.readValue(getClass().getClassLoader());
        QuanoLio = (QuanoLio) in.readValue(getClass().getClassLoader());
        // readValue rebuilds each list element from its own written tag, so TrackLogs and
        // GroupDetail entries come back through their CREATORs; the cast to the typed list is
        // unchecked.
        TrackLogs = (ArrayList<TrackLogs>) in.readValue(getClass().getClassLoader());
        GroupDetails = (ArrayList<GroupDetail>) in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(PlanCoverageID);
        dest.writeValue(QuanoLio);
        dest.writeValue(TrackLogs);
        dest.writeValue(GroupDetails);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getPlanCoverageID() {
        return PlanCoverageID;
    }

    public QuanoLio getQuanoLio() {
        return QuanoLio;
    }

    public ArrayList<TrackLogs> getTrackLogs() {
        return TrackLogs;
    }

    public ArrayList<GroupDetail> getGroupDetails() {
        return GroupDetails;
    }
}
