/*
 * Carries the ID and token of a temporary consumer through a Parcel, writing and reading the two
 * values in the same order.
 */
package alrelio.android.consumer.data.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A guest session: the server's temporary consumer and its auth token.
 */
public class TempConsumer implements Parcelable {
    /**
     * TempConsumerID is 0 and TempAuth null until a value is read back from a Parcel.
     */
    private int TempConsumerID;
    private String TempAuth;

    public static final Creator<TempConsumer> CREATOR = new Creator<TempConsumer>() {
        @Override
        public TempConsumer createFromParcel(Parcel in) {
            return new TempConsumer(in);
        }

        @Override
        public TempConsumer[] newArray(int size) {
            return new TempConsumer[size];
        }
    };

    public TempConsumer() {
    }

    protected TempConsumer(Parcel in) {
        TempConsumerID = (Integer) in.readValue(getClass().getClassLoader());
        // The token is read after the ID because writeToParcel writes them in that order; swapping
        // one side alone makes the casts fail with ClassCastException.
        TempAuth = (String) in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(TempConsumerID);
        dest.writeValue(TempAuth);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getTempConsumerID() {
        return TempConsumerID;
    }

    public String getTempAuth() {
        return TempAuth;
    }
}
