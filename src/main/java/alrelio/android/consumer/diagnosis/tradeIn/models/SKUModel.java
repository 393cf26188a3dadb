/*
 * Holds one SKU record as Gson fills it from the service's JSON under the SerializedName labels,
 * and lets it travel as a Parcelable. The Parcel constructor reads the fields in exactly the order
 * writeToParcel writes them: id, brand, product, then the attribute list. A new field must take
 * the same position on both sides. The attributes are written as a typed list and rebuilt one by
 * one through SKUModelAttributes.CREATOR.
 */
package alrelio.android.consumer.diagnosis.tradeIn.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One sellable model (SKU) of the device the trade-in service knows, with its attributes.
 */
public class SKUModel implements Parcelable {
    @SerializedName("SkuModelID")
    private long skuModelID;
    @SerializedName("BrandName")
    private String brandName;
    @SerializedName("ProductName")
    private String productName;
    @SerializedName("SkuModelAttributes")
    private ArrayList<SKUModelAttributes> skuModelAttributes = new ArrayList<>();

    public SKUModel() {
    }

    protected SKUModel(Parcel in) {
        skuModelID = in.readLong();
        brandName = in.readString();
        productName = in.readString();
        // createTypedArrayList returns null when writeTypedList was given a null list; the getter
        // then hands out an empty list instead.
        skuModelAttributes = in.createTypedArrayList(SKUModelAttributes.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(skuModelID);
        dest.writeString(brandName);
        dest.writeString(productName);
        dest.writeTypedList(skuModelAttributes);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SKUModel> CREATOR = new Creator<SKUModel>() {
        @Override
        public SKUModel createFromParcel(Parcel in) {
            return new SKUModel(in);
        }

        @Override
        public SKUModel[] newArray(int size) {
            return new SKUModel[size];
        }
    };

    public long getSkuModelID() {
        return skuModelID;
    }

    public void setSkuModelID(long skuModelID) {
        this.skuModelID = skuModelID;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    /** Never null: a SKU the server sends without attributes has none. */
    public ArrayList<SKUModelAttributes> getSkuModelAttributes() {
        // The fresh list returned for null is not stored, so adding to it leaves this object
        // unchanged; attach attributes with setSkuModelAttributes.
        return skuModelAttributes == null ? new ArrayList<>() : skuModelAttributes;
    }

    public void setSkuModelAttributes(ArrayList<SKUModelAttributes> skuModelAttributes) {
        this.skuModelAttributes = skuModelAttributes;
    }
}
