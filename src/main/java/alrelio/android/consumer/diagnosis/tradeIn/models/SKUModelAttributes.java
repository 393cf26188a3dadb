/*
 * Holds one name/value pair of a SKU, mapped by Gson from the Name and Value labels and parcelled
 * as two strings.
 */
package alrelio.android.consumer.diagnosis.tradeIn.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One attribute of a SKU (e.g. Name "Storage", Value "128 GB").
 */
public class SKUModelAttributes implements Parcelable {
    @SerializedName("Name")
    private String name;
    @SerializedName("Value")
    private String value;

    public SKUModelAttributes() {
    }

    protected SKUModelAttributes(Parcel in) {
        // Read in the order writeToParcel writes, name then value; swapping one side would
        // exchange the two fields without any error.
        name = in.readString();
        value = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * SKUModel's createTypedArrayList uses this to rebuild each attribute of its list.
     */
    public static final Creator<SKUModelAttributes> CREATOR = new Creator<SKUModelAttributes>() {
        @Override
        public SKUModelAttributes createFromParcel(Parcel in) {
            return new SKUModelAttributes(in);
        }

        @Override
        public SKUModelAttributes[] newArray(int size) {
            return new SKUModelAttributes[size];
        }
    };

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
