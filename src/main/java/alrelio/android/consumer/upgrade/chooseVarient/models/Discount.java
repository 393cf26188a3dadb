/*
 * Label and value of a variant discount, read by Gson and parceled inside VariantDetails.
 */
package alrelio.android.consumer.upgrade.chooseVarient.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Discount implements Parcelable {
    @SerializedName("label")
    @Expose
    private String label;
    @SerializedName("value")
    @Expose
    private float value;

    /**
     * Leaves label null and value 0.
     */
    public Discount(){}

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(label);
        dest.writeFloat(value);
    }
    /**
     * Reads label then value, the same order writeToParcel writes them.
     */
    protected Discount(Parcel in) {
        label = in.readString();
        value = in.readFloat();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Discount> CREATOR = new Creator<Discount>() {
        @Override
        public Discount createFromParcel(Parcel in) {
            return new Discount(in);
        }

        @Override
        public Discount[] newArray(int size) {
            return new Discount[size];
        }
    };
}
