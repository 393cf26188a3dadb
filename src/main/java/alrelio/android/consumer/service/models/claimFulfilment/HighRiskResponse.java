/*
 * Wraps a single int, HighRiskRequest, as a Parcelable; writeValue boxes it, the parcel
 * constructor unboxes it, and an instance made with the no-argument constructor reports 0.
 */
package alrelio.android.consumer.service.models.claimFulfilment;

import android.os.Parcel;
import android.os.Parcelable;

public class HighRiskResponse implements Parcelable {
    private int HighRiskRequest;

    public static final Creator<HighRiskResponse> CREATOR = new Creator<HighRiskResponse>() {
        @Override
        public HighRiskResponse createFromParcel(Parcel in) {
            return new HighRiskResponse(in);
        }

        @Override
        public HighRiskResponse[] newArray(int size) {
            return new HighRiskResponse[size];
        }
    };

    public HighRiskResponse() {
    }

    protected HighRiskResponse(Parcel in) {
        // The value is written from a primitive, so this Integer cast never unboxes a null.
        HighRiskRequest = (Integer) in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(HighRiskRequest);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getHighRiskRequest() {
        return HighRiskRequest;
    }
}
