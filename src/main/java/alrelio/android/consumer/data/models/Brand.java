/*
 * Represents a product brand with its id, name, image URL, active flag, sub-category id and
 * contact emails. It is moved between components as a Parcelable and can build a logo URL from the
 * app configuration.
 */
package alrelio.android.consumer.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import app.common.AppConfigHelper;

import alrelio.base.sdk.util.Optional;

public class Brand implements Parcelable {
    private int BrandID;
    private String BrandName;
    private String ImageUrl;
    private boolean IsActive;
    private int productSubCategoryId;
    private ArrayList<String> Email;

    public static final Creator<Brand> CREATOR = new Creator<Brand>() {
        @Override
        public Brand createFromParcel(Parcel in) {
            return new Brand(in);
        }

        @Override
        public Brand[] newArray(int size) {
            return new Brand[size];
        }
    };

    /**
     * Joins the configured base URL, the brand bucket, a slash, the id, a dash, the lower-cased
     * name and ".png". For example, id 12 and name "Acme" end in "/12-acme.png". A null name falls
     * back to empty text, giving "/12-.png".
     */
    public String getBrandUrl(){
        return AppConfigHelper.getS3BaseUrl()+AppConfigHelper.getBrandBucket()+"/"+getBrandID()+"-"+ Optional.orElse(getBrandName(), "").get().toLowerCase()+".png";
    }

    /**
     * The sub-category id is written before the brand id. The Parcel constructor must read in this
     * same order, or the two ints are swapped.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(productSubCategoryId);
        dest.writeInt(BrandID);
        dest.writeString(BrandName);
        dest.writeString(ImageUrl);
        dest.writeStringList(Email);
        // The boolean is stored as one byte, 1 for true and 0 for false; the reader treats any
        // non-zero byte as true.
        dest.writeByte((byte) (IsActive ? 1 : 0));
    }

    /**
     * Sets only the id, name and image URL. The active flag stays false, the sub-category id stays
     * 0 and the email list stays null.
     */
    public Brand(int BrandID, String BrandName, String ImageUrl) {
        this.BrandID = BrandID;
        this.BrandName = BrandName;
        this.ImageUrl = ImageUrl;
    }
    /**
     * Mirrors writeToParcel field for field; a null email list is read back as null.
     */
    protected Brand(Parcel in) {
        productSubCategoryId = in.readInt();
        BrandID = in.readInt();
        BrandName = in.readString();
        ImageUrl = in.readString();
        Email = in.createStringArrayList();
        IsActive = in.readByte() != 0;
    }

    public Brand() {

    }

    public boolean IsActive() {
        return IsActive;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getBrandID() {
        return BrandID;
    }

    public String getBrandName() {
        return BrandName;
    }

    public ArrayList<String> getEmail() {
        return Email;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public int getProductSubCategoryId() {
        return productSubCategoryId;
    }



    public void setBrandID(int brandID) {
        BrandID = brandID;
    }

    public void setBrandName(String brandName) {
        BrandName = brandName;
    }

    public void setEmail(ArrayList<String> email) {
        Email = email;
    }

    public void setImageUrl(String imageUrl) {
        ImageUrl = imageUrl;
    }

    public void setIsActive(boolean active) {
        IsActive = active;
    }

    public void setProductSubCategoryId(int productSubCategoryId) {
        this.productSubCategoryId = productSubCategoryId;
    }
}
