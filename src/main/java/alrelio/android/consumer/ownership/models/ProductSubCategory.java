/*
 * Describes a product subcategory with its id, name, image path, image URL and a list of supported
 * mode strings, mapped from the JSON keys in the SerializedName annotations and passed between
 * components as a Parcelable. writeToParcel and the private Parcel constructor must keep the same
 * field order: the int id, then three strings, then the string list.
 */
package alrelio.android.consumer.ownership.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ProductSubCategory implements Parcelable {
    @SerializedName("ProductSubCategoryID")
    private int productSubCategoryID;
    @SerializedName("ProductSubCategory")
    private String productSubCategory;
    @SerializedName("ImagePath")
    private String imagePath;
    @SerializedName("ImageUrl")
    private String imageUrl;
    @SerializedName("SupportedModes")
    private ArrayList<String> supportedModes;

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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.productSubCategoryID);
        parcel.writeString(this.productSubCategory);
        parcel.writeString(this.imagePath);
        parcel.writeString(this.imageUrl);
        parcel.writeStringList(this.supportedModes);
    }

    /**
     * Sets only the id and the name; image path, image URL and supported modes stay null until
     * their setters run, and writeToParcel then writes those nulls.
     */
    public ProductSubCategory(int productSubCategoryID, String productSubCategory) {
        this.productSubCategoryID = productSubCategoryID;
        this.productSubCategory = productSubCategory;
    }

    /**
     * Private, so instances from a parcel come only through CREATOR; createStringArrayList
     * rebuilds the list written by writeStringList and gives null back for a null list.
     */
    private ProductSubCategory(Parcel in) {
        productSubCategoryID = in.readInt();
        productSubCategory = in.readString();
        imagePath = in.readString();
        imageUrl = in.readString();
        supportedModes = in.createStringArrayList();
    }

    public String getImageUrl() {
        return imageUrl;
    }


    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getProductSubCategory() {
        return productSubCategory;
    }

    public void setProductSubCategory(String productSubCategory) {
        this.productSubCategory = productSubCategory;
    }

    public int getProductSubCategoryID() {
        return productSubCategoryID;
    }

    public void setProductSubCategoryID(int productSubCategoryID) {
        this.productSubCategoryID = productSubCategoryID;
    }

    /**
     * Returns the stored list itself, so callers that add or remove modes change this object.
     */
    public ArrayList<String> getSupportedModes() {
        return supportedModes;
    }

    public void setSupportedModes(ArrayList<String> supportedModes) {
        this.supportedModes = supportedModes;
    }
}
