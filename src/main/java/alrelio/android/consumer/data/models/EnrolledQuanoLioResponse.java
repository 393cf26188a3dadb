/*
 * Parcels a list of QuanoLio entries followed by a TotalPages count. The list is always written
 * and read first.
 */
package alrelio.android.consumer.data.models;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;

/**
 * One page of the consumer's devices with the plans they may take.
 */
public class EnrolledQuanoLioResponse implements Parcelable {
    private ArrayList<QuanoLio> QuanoLios;
    /**
     * Primitive, so it is 0 after the no-argument constructor, and writeToParcel always stores a
     * non-null Integer for the constructor to unbox.
     */
    private int TotalPages;

    public static final Creator<EnrolledQuanoLioResponse> CREATOR = new Creator<EnrolledQuanoLioResponse>() {
        @Override
        public EnrolledQuanoLioResponse createFromParcel(Parcel in) {
            return new EnrolledQuanoLioResponse(in);
        }

        @Override
        public EnrolledQuanoLioResponse[] newArray(int size) {
            return new EnrolledQuanoLioResponse[size];
        }
    };

    public EnrolledQuanoLioResponse() {
    }

    @SuppressWarnings("unchecked")
    protected EnrolledQuanoLioResponse(Parcel in) {
        // readValue rebuilds each QuanoLio element with the app class loader. The unchecked cast
        // trusts that the list written here holds only QuanoLio.
        QuanoLios = (ArrayList<QuanoLio>) in.readValue(getClass().getClassLoader());
        TotalPages = (Integer) in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(QuanoLios);
        dest.writeValue(TotalPages);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public ArrayList<QuanoLio> getQuanoLios() {
        return QuanoLios;
    }

    /**
     * Returns 0 when the count was never set.
     */
    public int getTotalPages() {
        return TotalPages;
    }
}
