/*
 * Describes one request state by id, title and description and parcels the three fields in that
 * order for the Parcel constructor to read back.
 */
package alrelio.android.consumer.data.models;

import android.os.Parcel;
import android.os.Parcelable;

public class RequestState implements Parcelable {
    private int RequestStateID;
    private String Title;
    private String Description;

    public static final Creator<RequestState> CREATOR = new Creator<RequestState>() {
        @Override
        public RequestState createFromParcel(Parcel in) {
            return new RequestState(in);
        }

        @Override
        public RequestState[] newArray(int size) {
            return new RequestState[size];
        }
    };

    public RequestState() {
    }

    protected RequestState(Parcel in) {
        // The id was boxed by writeValue, so this cast always finds an Integer; Title and
        // Description may come back null when null was written.
        RequestStateID = (Integer) in.readValue(getClass().getClassLoader());
        Title = (String) in.readValue(getClass().getClassLoader());
        Description = (String) in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(RequestStateID);
        dest.writeValue(Title);
        dest.writeValue(Description);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Objects built with the no-arg constructor report 0 here, since among the shown methods only
     * the Parcel constructor assigns the id.
     */
    public int getRequestStateID() {
        return RequestStateID;
    }

    public String getTitle() {
        return Title;
    }

    public String getDescription() {
        return Description;
    }
}
