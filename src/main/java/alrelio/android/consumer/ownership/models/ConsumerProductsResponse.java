/*
 * Carries two lists of products, supported and unsupported, through a Parcel. writeToParcel and
 * the Parcel constructor must keep the same field order, supported first, or each list is read
 * into the wrong field. writeValue records each list's type so that readValue can rebuild it,
 * including a null list. The no-argument constructor leaves both lists null, so either getter can
 * return null.
 */
package alrelio.android.consumer.ownership.models;

import android.os.Parcel;
import android.os.Parcelable;
import alrelio.android.consumer.data.models.QuanoLio;
import java.util.ArrayList;

public class ConsumerProductsResponse implements Parcelable {
    private ArrayList<QuanoLio> SupportedDevices;
    private ArrayList<QuanoLio> UnSupportedDevices;

    public static final Creator<ConsumerProductsResponse> CREATOR = new Creator<ConsumerProductsResponse>() {
        @Override
        public ConsumerProductsResponse createFromParcel(Parcel in) {
            return new ConsumerProductsResponse(in);
        }

        @Override
        public ConsumerProductsResponse[] newArray(int size) {
            return new ConsumerProductsResponse[size];
        }
    };

    public ConsumerProductsResponse() {
    }

    /**
     * The casts are unchecked because readValue returns Object; the list elements are not checked
     * when read.
     */
    @SuppressWarnings("unchecked")
    protected ConsumerProductsResponse(Parcel in) {
        // This class's loader is passed so readValue can resolve the QuanoLio elements inside each
        // list.
        SupportedDevices = (ArrayList<QuanoLio>) in.readValue(getClass().getClassLoader());
        UnSupportedDevices = (ArrayList<QuanoLio>) in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(SupportedDevices);
        dest.writeValue(UnSupportedDevices);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public ArrayList<QuanoLio> getSupportedDevices() {
        return SupportedDevices;
    }

    public ArrayList<QuanoLio> getUnSupportedDevices() {
        return UnSupportedDevices;
    }
}
