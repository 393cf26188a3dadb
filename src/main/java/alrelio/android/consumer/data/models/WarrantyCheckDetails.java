/*
 * Holds a brand's warranty-check rules, read by Gson from the JSON keys on its fields and passed
 * between Android components as a Parcelable. The allowed-value list drives the helpers:
 * getValidUniqueIdString builds a label from the entry types, getMaxLengthAllowed picks the
 * longest entry length, getWarrantyCheckDetailsForProduct narrows the list to one product, and
 * isValidAllowedValue tests an input against each entry. The RxJava chains run synchronously
 * through blockingGet on the caller's thread. writeToParcel and the Parcel constructor must keep
 * the same field order.
 */
package alrelio.android.consumer.data.models;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Collections;
import java.util.List;

import com.google.gson.annotations.SerializedName;

import oneplus.consumer.android.R;

import app.common.AppConfigHelper;
import app.common.ArrayUtils;

import io.reactivex.rxjava3.core.Flowable;

public class WarrantyCheckDetails implements Parcelable {


    /**
     * Gson maps each field by the annotation string, not the Java name, so renaming a field keeps
     * deserialization intact while editing a string changes which JSON key is read.
     */
    @SerializedName("BrandID")
    private int brandID;
    @SerializedName("AllowedValues")
    private List<AllowedValue> allowedValues;
    @SerializedName("ValidForEntireBrand")
    private boolean validForEntireBrand;
    @SerializedName("ProductList")
    private int[] productList;

    /**
     * Parameter order (brand, flag, values, products) differs from the order of the assignments
     * below, and getWarrantyCheckDetailsForProduct passes its arguments in this parameter order.
     */
    public WarrantyCheckDetails(int brandID, boolean isValidForAllProducts, List<AllowedValue> allowedValues, int[] productList) {
        this.allowedValues = allowedValues;
        this.brandID = brandID;
        this.productList = productList;
        this.validForEntireBrand = isValidForAllProducts;
    }

    public List<AllowedValue> getAllowedValues() {
        return allowedValues;
    }

    public int getBrandID() {
        return brandID;
    }

    public int[] getProductList() {
        return productList;
    }

    public boolean isValidForEntireBrand() {
        return validForEntireBrand;
    }


    public void setAllowedValues(List<AllowedValue> allowedValues) {
        this.allowedValues = allowedValues;
    }

    public void setBrandID(int brandID) {
        this.brandID = brandID;
    }


    public void setProductList(int[] productList) {
        this.productList = productList;
    }

    public void setValidForEntireBrand(boolean validForEntireBrand) {
        this.validForEntireBrand = validForEntireBrand;
    }


    /**
     * A null or empty list falls back to the AppConfigHelper label. Null entries are skipped, so a list
     * of only nulls yields an empty string. For types [SerialNumber, IMEI] the result is the
     * localized serial label, then " or " (lowercased), then "IMEI".
     */
    public static String getValidUniqueIdString(List<AllowedValue> allowedValueList,
                                                int servicesCount,
                                                Context context) {
        if (allowedValueList == null || allowedValueList.isEmpty()){
            return AppConfigHelper.getUniqueIdLabel(servicesCount,context);
        }
        StringBuilder fieldText = new StringBuilder();
        // The separator is added only once the builder holds text, so [SerialNumber, null, IMEI]
        // still yields a single " or " between the two labels; types other than SerialNumber (any
        // case) are appended as they are.
        for (AllowedValue allowedValue : allowedValueList){
            if (allowedValue == null)continue;
            if (fieldText.length()!=0)fieldText.append(String.format(" %s ",context.getString(R.string.or).toLowerCase()));
            fieldText.append(
                    "SerialNumber".equalsIgnoreCase(allowedValue.getType())?
                            context.getString(R.string.unique_id_serial):allowedValue.getType()
            );
        }
        return fieldText.toString();
    }

    /**
     * Returns defValue when allowedValues is null or empty, or when the longest entry has length 0.
     */
    public int getMaxLengthAllowed(int defValue) {
        if (allowedValues == null || allowedValues.isEmpty())return defValue;
        // Null entries count as length 0 in the comparison; lengths [8, 15, 0] pick the entry of
        // length 15, while lengths that are all zero fall through to defValue below.
        AllowedValue maxValueLength = Collections.max(allowedValues, (lhs, rhs) -> {
            int lhsLength = lhs == null ? 0 : lhs.getLength();
            int rhsLength = rhs == null ? 0 : rhs.getLength();
            return lhsLength - rhsLength;
        });
        int max = maxValueLength.getLength();
        return max ==0?defValue:max;
    }

    public WarrantyCheckDetails getWarrantyCheckDetailsForProduct(int productId) {
        // Returns null when the product is not listed, when either list is missing, or when no
        // allowed value applies to the product.
        if (productList == null
                || !ArrayUtils.contains(productList, productId)
                || allowedValues == null)return null;
        // The local list shadows the productList field, which is reached through this.productList;
        // for allowed values A and B where only B accepts the product, the result holds just [B].
        List<AllowedValue> productList = Flowable.fromIterable(allowedValues)
                .filter(allowedValue -> allowedValue.isWarrantyValidForProduct(productId))
                .toList().blockingGet();

        if (productList.isEmpty())return null;
        // The new object keeps the brand, the flag and the same product array reference as this
        // one.
        return new WarrantyCheckDetails(
                brandID, validForEntireBrand, productList, this.productList
        );
    }

    public boolean isValidAllowedValue(String serviceId) {
        if (allowedValues == null)return false;
        // any stops at the first matching entry, and an empty list gives false; the second
        // argument is true only for brand 4.
        return Flowable.fromIterable(allowedValues)
                .any(allowedValue ->
                        allowedValue.isValidValue(serviceId,
                                brandID == 4))
                .blockingGet();
    }


    public static final Creator<WarrantyCheckDetails> CREATOR = new Creator<WarrantyCheckDetails>() {
        @Override
        public WarrantyCheckDetails createFromParcel(Parcel in) {
            return new WarrantyCheckDetails(in);
        }

        @Override
        public WarrantyCheckDetails[] newArray(int size) {
            return new WarrantyCheckDetails[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order here is brand, flag as a byte, typed list, int array; the Parcel constructor reads
        // in exactly this order, so adding a field means changing both.
        dest.writeInt(brandID);
        dest.writeByte((byte) (validForEntireBrand ? 1 : 0));
        dest.writeTypedList(allowedValues);
        dest.writeIntArray(productList);
    }

    protected WarrantyCheckDetails(Parcel in) {
        brandID = in.readInt();
        validForEntireBrand = in.readByte() != 0;
        allowedValues = in.createTypedArrayList(AllowedValue.CREATOR);
        productList = in.createIntArray();
    }
}
