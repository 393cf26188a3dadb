/*
 * Holds a product's ids, name and optional config, and passes all five values through a Parcel in
 * one fixed order. isWarrantyCheckValid reports whether that config carries warranty-check
 * details, and it checks for a missing config first.
 */
package alrelio.android.consumer.ownership.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A product (model) of a brand, with the config that governs how devices of it are added and served.
 */
public class Product implements Parcelable {
    private int ProductID;
    private String ProductName;
    private int BrandID;
    private int QuanoLioID;
    /**
     * Nullable. It goes through the Parcel as a nested value, so it must be a type that writeValue
     * accepts, and its class is found through this class's loader.
     */
    private ProductConfig ProductConfig;

    public static final Creator<Product> CREATOR = new Creator<Product>() {
        @Override
        public Product createFromParcel(Parcel in) {
            return new Product(in);
        }

        @Override
        public Product[] newArray(int size) {
            return new Product[size];
        }
    };

    public Product() {
    }

    protected Product(Parcel in) {
        ProductID = (Integer) in.readValue(getClass().getClassLoader());
        ProductName = (String) in.readValue(getClass().getClassLoader());
        BrandID = (Integer) in.readValue(getClass().getClassLoader());
        QuanoLioID = (Integer) in.readValue(getClass().getClassLoader());
        ProductConfig = (ProductConfig) in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(ProductID);
        dest.writeValue(ProductName);
        dest.writeValue(BrandID);
        dest.writeValue(QuanoLioID);
        dest.writeValue(ProductConfig);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns false when there is no config, so a product rebuilt without one reports no warranty
     * check instead of throwing. Returns true only when the config's warranty-check details are
     * non-null.
     */
    public boolean isWarrantyCheckValid() {
        return ProductConfig != null && ProductConfig.getWarrantyCheckDetails() != null;
    }

    public int getProductID() {
        return ProductID;
    }

    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String ProductName) {
        this.ProductName = ProductName;
    }

    public int getBrandId() {
        return BrandID;
    }

    public int getQuanoLioID() {
        return QuanoLioID;
    }

    public ProductConfig getProductConfig() {
        return ProductConfig;
    }
}
