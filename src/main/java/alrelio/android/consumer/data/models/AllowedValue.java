/*
 * Describes what an input value must look like and which products it applies to. It is read from
 * JSON keys and passed between components as a Parcelable. isValidValue pairs a length check with
 * a regex looked up by filter name, and isWarrantyValidForProduct tests whether a product id is in
 * the product list.
 */
package alrelio.android.consumer.data.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.regex.Pattern;

import com.google.gson.annotations.SerializedName;

import app.common.ArrayUtils;

import alrelio.base.sdk.util.Optional;
import alrelio.base.sdk.util.WordUtils;

public class AllowedValue implements Parcelable {
    @SerializedName("Type")
    private String type;
    @SerializedName("ExtraFilter")
    private String filter;
    @SerializedName("Length")
    private int length;
    @SerializedName("ProductList")
    private int[] productList;
    @SerializedName("AdditionalSupportedLength")
    private int[] supportedLengths;

    /**
     * Reads fields in the same order writeToParcel writes them; a null array is read back as null.
     */
    protected AllowedValue(Parcel in) {
        this.type = in.readString();
        this.filter = in.readString();
        this.length = in.readInt();
        this.productList = in.createIntArray();
        this.supportedLengths = in.createIntArray();
    }

    /**
     * When regexLetters is true, the fixed filter name replaces the stored filter. A null or empty
     * value always fails. A non-empty supportedLengths list replaces the single length: with {10,
     * 12}, a 12-character value passes the length check whatever length holds. Without that list,
     * the value's length must equal length exactly. Only then is the regex checked.
     */
    public boolean isValidValue(String value, boolean regexLetters) {
        String filter = regexLetters ? "AlphabetsWithoutDigitCompulsory" : this.filter;
        boolean isValidLength = false;
        if (!TextUtils.isEmpty(value)) {
            if (this.supportedLengths != null && this.supportedLengths.length > 0) {
                isValidLength = ArrayUtils.contains(this.supportedLengths, value.length());
            } else {
                isValidLength = value.length() == this.length;
            }
        }

        // Pattern.matches needs the whole value to match. If no regex comes back for the filter,
        // the empty pattern is used, which cannot match the non-empty value, so the result is
        // false.
        return isValidLength && Pattern.matches(Optional.orElse(WordUtils.getRegexForType(Optional.orElse(filter, "").get()), "").get(), value);
    }

    public static final Creator<AllowedValue> CREATOR = new Creator<AllowedValue>() {
        @Override
        public AllowedValue createFromParcel(Parcel in) {
            return new AllowedValue(in);
        }

        @Override
        public AllowedValue[] newArray(int size) {
            return new AllowedValue[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.type);
        dest.writeString(this.filter);
        dest.writeInt(this.length);
        dest.writeIntArray(this.productList);
        dest.writeIntArray(this.supportedLengths);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getFilter() {
        return this.filter;
    }

    public int getLength() {
        return this.length;
    }

    public int[] getProductList() {
        return this.productList;
    }

    public int[] getSupportedLengths() {
        return this.supportedLengths;
    }

    public String getType() {
        return this.type;
    }

    /**
     * Returns false when productList is null; otherwise true only if currentProductId is one of
     * its entries.
     */
    public boolean isWarrantyValidForProduct(int currentProductId) {
        return this.productList != null && ArrayUtils.contains(this.productList, currentProductId);
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public void setProductList(int[] productList) {
        this.productList = productList;
    }

    public void setSupportedLengths(int[] supportedLengths) {
        this.supportedLengths = supportedLengths;
    }

    public void setType(String type) {
        this.type = type;
    }
}
