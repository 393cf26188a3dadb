/*
 * Bundles a list of products, the warranty check details and a flag that disables adding a device
 * by IMEI, and parcels the three in that order.
 */
package alrelio.android.consumer.data.models;

import android.os.Parcel;
import android.os.Parcelable;
import alrelio.android.consumer.ownership.models.Product;
import java.util.ArrayList;

public class ProductVerificationWrapper implements Parcelable {
    private ArrayList<Product> ProductList;
    private WarrantyCheckDetails WarrantyCheckDetails;
    /**
     * A primitive, so it is false unless it is filled, and the Parcel always stores it as a
     * non-null Boolean.
     */
    private boolean DisableAddDeviceByIMEI;

    public static final Creator<ProductVerificationWrapper> CREATOR = new Creator<ProductVerificationWrapper>() {
        @Override
        public ProductVerificationWrapper createFromParcel(Parcel in) {
            return new ProductVerificationWrapper(in);
        }

        @Override
        public ProductVerificationWrapper[] newArray(int size) {
            return new ProductVerificationWrapper[size];
        }
    };

    public ProductVerificationWrapper() {
    }

    @SuppressWarnings("unchecked")
    protected ProductVerificationWrapper(Parcel in) {
        // Reads in write order. ProductList comes back as an ArrayList of rebuilt Product objects
        // through an unchecked cast, and WarrantyCheckDetails is rebuilt as a nested Parcelable
        // through this class's loader. Either of them may be null.
        ProductList = (ArrayList<Product>) in.readValue(getClass().getClassLoader());
        WarrantyCheckDetails = (WarrantyCheckDetails) in.readValue(getClass().getClassLoader());
        DisableAddDeviceByIMEI = (Boolean) in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(ProductList);
        dest.writeValue(WarrantyCheckDetails);
        dest.writeValue(DisableAddDeviceByIMEI);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public ArrayList<Product> getProductList() {
        return ProductList;
    }

    public WarrantyCheckDetails getWarrantyCheckDetails() {
        return WarrantyCheckDetails;
    }

    public boolean isDisableAddDeviceByIMEI() {
        return DisableAddDeviceByIMEI;
    }
}
