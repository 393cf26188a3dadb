/*
 * Stands for a plan cancellation result that carries no fields, so only its type tells the
 * receiver anything.
 */
package alrelio.android.consumer.data.models;

import android.os.Parcel;
import android.os.Parcelable;

public class PlanCancellationResponse implements Parcelable {

    public static final Creator<PlanCancellationResponse> CREATOR = new Creator<PlanCancellationResponse>() {
        @Override
        public PlanCancellationResponse createFromParcel(Parcel in) {
            return new PlanCancellationResponse(in);
        }

        @Override
        public PlanCancellationResponse[] newArray(int size) {
            return new PlanCancellationResponse[size];
        }
    };

    public PlanCancellationResponse() {
    }

    /**
     * Reads nothing because writeToParcel writes nothing; any field added later needs a matching
     * read here and write there, in the same order.
     */
    protected PlanCancellationResponse(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
