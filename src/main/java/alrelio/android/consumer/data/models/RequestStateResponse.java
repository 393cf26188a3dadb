/*
 * Groups a header string with a list of RequestState objects and parcels them as two values,
 * header first; the list is written element by element, each RequestState through its own
 * writeToParcel.
 */
package alrelio.android.consumer.data.models;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;

public class RequestStateResponse implements Parcelable {
    private String Header;
    private ArrayList<RequestState> RequestStates;

    public static final Creator<RequestStateResponse> CREATOR = new Creator<RequestStateResponse>() {
        @Override
        public RequestStateResponse createFromParcel(Parcel in) {
            return new RequestStateResponse(in);
        }

        @Override
        public RequestStateResponse[] newArray(int size) {
            return new RequestStateResponse[size];
        }
    };

    public RequestStateResponse() {
    }

    @SuppressWarnings("unchecked")
    protected RequestStateResponse(Parcel in) {
        Header = (String) in.readValue(getClass().getClassLoader());
        // The unchecked cast relies on the parcel holding an ArrayList of RequestState; readValue
        // rebuilds each element via the RequestState CREATOR, found through this class loader.
        RequestStates = (ArrayList<RequestState>) in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(Header);
        dest.writeValue(RequestStates);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getHeader() {
        return Header;
    }

    public ArrayList<RequestState> getRequestStates() {
        return RequestStates;
    }
}
