/*
 * Carries the ids of a consumer's claim request, four numbers and a reference string, between
 * Android components as a Parcelable with getters only. Each field is written with writeValue and
 * read back with readValue in the same order, so the reader must match the writer field for field.
 */
package alrelio.android.consumer.service.models.claimFulfilment;

import android.os.Parcel;
import android.os.Parcelable;

public class ConsumerClaimRequest implements Parcelable {
    private int ConsumerServiceRequestID;
    private int ConsumerID;
    private int QuanoLioID;
    private int ServiceTypeID;
    private String ReferenceID;

    public static final Creator<ConsumerClaimRequest> CREATOR = new Creator<ConsumerClaimRequest>() {
        @Override
        public ConsumerClaimRequest createFromParcel(Parcel in) {
            return new ConsumerClaimRequest(in);
        }

        @Override
        public ConsumerClaimRequest[] newArray(int size) {
            return new ConsumerClaimRequest[size];
        }
    };

    public ConsumerClaimRequest() {
    }

    protected ConsumerClaimRequest(Parcel in) {
        // The int fields are boxed on write and cast back to Integer here; coming from primitives
        // they are never null, but a parcel written in another order would put a String under an
        // Integer cast and fail.
        ConsumerServiceRequestID = (Integer) in.readValue(getClass().getClassLoader());
        ConsumerID = (Integer) in.readValue(getClass().getClassLoader());
        QuanoLioID = (Integer) in.readValue(getClass().getClassLoader());
        ServiceTypeID = (Integer) in.readValue(getClass().getClassLoader());
        ReferenceID = (String) in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(ConsumerServiceRequestID);
        dest.writeValue(ConsumerID);
        dest.writeValue(QuanoLioID);
        dest.writeValue(ServiceTypeID);
        dest.writeValue(ReferenceID);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getConsumerServiceRequestID() {
        return ConsumerServiceRequestID;
    }

    public int getConsumerID() {
        return ConsumerID;
    }

    public int getQuanoLioID() {
        return QuanoLioID;
    }

    public int getServiceTypeID() {
        return ServiceTypeID;
    }

    public String getReferenceID() {
        return ReferenceID;
    }
}
