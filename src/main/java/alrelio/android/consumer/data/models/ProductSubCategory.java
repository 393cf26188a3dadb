/*
 * Describes a product sub-category by its ID, name, image URL, list of supported modes and list of
 * brands. Gson fills it from JSON using the @SerializedName keys, and Parcel round-trips the same
 * five values in declaration order.
 */
package alrelio.android.consumer.data.models;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * A product category (mobile, laptop, …) with the brands and service modes it supports.
 */
public class ProductSubCategory implements Parcelable {
    /**
     * The annotations fix the JSON keys, so renaming a field does not change the key it reads, but
     * changing a key string does.
     */
    @SerializedName("ProductSubCategoryID")
    private int ProductSubCategoryID;
    @SerializedName("ProductSubCategory")
    private String ProductSubCategory;
    @SerializedName("ImageUrl")
    private String ImageUrl;
    @SerializedName("SupportedModes")
    private ArrayList<String> SupportedModes;
    @SerializedName("Brand")
    private ArrayList<Brand> Brand;

    public static final Creator<ProductSubCategory> CREATOR = new Creator<ProductSubCategory>() {
        @Override
        public ProductSubCategory createFromParcel(Parcel in) {
            return new ProductSubCategory(in);
        }

        @Override
        public ProductSubCategory[] newArray(int size) {
            return new ProductSubCategory[size];
        }
    };

    public ProductSubCategory() {
    }

    @SuppressWarnings("unchecked")
    protected ProductSubCategory(Parcel in) {
        // Reads the five values in write order. The two lists come back as ArrayList with
        // unchecked element types, and a null list stays null. The ID is a primitive int, so it
        // always reads back as a non-null Integer.
        ProductSubCategoryID = (Integer) in.readValue(getClass().getClassLoader());
        ProductSubCategory = (String) in.readValue(getClass().getClassLoader());
        ImageUrl = (String) in.readValue(getClass().getClassLoader());
        SupportedModes = (ArrayList<String>) in.readValue(getClass().getClassLoader());
        Brand = (ArrayList<Brand>) in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(ProductSubCategoryID);
        dest.writeValue(ProductSubCategory);
        dest.writeValue(ImageUrl);
        dest.writeValue(SupportedModes);
        dest.writeValue(Brand);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Builds an entry from an ID and a name only; the image URL, modes and brands stay null.
     */
    public ProductSubCategory(int productSubCategoryId, String productSubCategory) {
        this.ProductSubCategoryID = productSubCategoryId;
        this.ProductSubCategory = productSubCategory;
    }

    /**
     * Returns the same ImageUrl field as getImageUrl.
     */
    public String getSubCategoryImageUrl() {
        return ImageUrl;
    }

    public int getProductSubCategoryId() {
        return ProductSubCategoryID;
    }

    public String getProductSubCategory() {
        return ProductSubCategory;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public ArrayList<String> getSupportedModes() {
        return SupportedModes;
    }

    public ArrayList<Brand> getBrand() {
        return Brand;
    }
}
