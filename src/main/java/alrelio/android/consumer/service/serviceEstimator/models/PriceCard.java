/*
 * Holds one price chart row for a product subcategory and brand, filled from JSON by Gson through
 * the SerializedName keys, with three level prices, a premium charge, a pickup and drop value and
 * currency details. It implements Parcelable so it can travel between Android components:
 * writeToParcel writes the fields in a fixed sequence and the Parcel constructor reads them back
 * in that same sequence, so the two must change together. The remaining methods are plain
 * accessors.
 */
package alrelio.android.consumer.service.serviceEstimator.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PriceCard implements Parcelable {

    @SerializedName("ProductPriceChartID")
    private int productPriceChartID;

    @SerializedName("ProductSubCategoryID")
    private int productSubCategoryID;

    @SerializedName("BrandID")
    private int brandID;

    @SerializedName("Level1")
    private double level1;

    @SerializedName("Level2")
    private double level2;

    @SerializedName("Level3")
    private double level3;

    @SerializedName("PremiumCharge")
    private double premiumCharge;

    @SerializedName("PickupDrop")
    private int pickupDrop;

    @SerializedName("IsNewlyAdded")
    private boolean isNewlyAdded;

    @SerializedName("CreatedDate")
    private String createdDate;

    @SerializedName("CountryID")
    private int countryID;

    /**
     * CurrencyID and CurrencyCode keep capitalised field names; their JSON keys come from
     * SerializedName, not from the field names.
     */
    @SerializedName("CurrencyID")
    private int CurrencyID;

    @SerializedName("CurrencyCode")
    private String CurrencyCode;

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding, removing or reordering
     * a field in only one place shifts every later read and corrupts the object.
     */
    protected PriceCard(Parcel in) {
        productPriceChartID = in.readInt();
        productSubCategoryID = in.readInt();
        brandID = in.readInt();
        level1 = in.readDouble();
        level2 = in.readDouble();
        level3 = in.readDouble();
        premiumCharge = in.readDouble();
        pickupDrop = in.readInt();
        // The boolean travels as a single byte, with any nonzero value read as true, mirroring the
        // 1 or 0 written in writeToParcel.
        isNewlyAdded = in.readByte() != 0;
        // Strings may be null; Parcel readString and writeString carry null through unchanged.
        createdDate = in.readString();
        countryID = in.readInt();
        CurrencyID = in.readInt();
        CurrencyCode = in.readString();
    }

    /**
     * Android looks up this static CREATOR field by name when unparceling, so it must stay public,
     * static and named CREATOR.
     */
    public static final Creator<PriceCard> CREATOR = new Creator<PriceCard>() {
        @Override
        public PriceCard createFromParcel(Parcel in) {
            return new PriceCard(in);
        }

        @Override
        public PriceCard[] newArray(int size) {
            // Only allocates the array; its slots stay null until the caller fills them.
            return new PriceCard[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(productPriceChartID);
        dest.writeInt(productSubCategoryID);
        dest.writeInt(brandID);
        dest.writeDouble(level1);
        dest.writeDouble(level2);
        dest.writeDouble(level3);
        dest.writeDouble(premiumCharge);
        dest.writeInt(pickupDrop);
        // Written as 1 for true and 0 for false to match the byte read in the Parcel constructor.
        dest.writeByte((byte) (isNewlyAdded ? 1 : 0));
        dest.writeString(createdDate);
        dest.writeInt(countryID);
        dest.writeInt(CurrencyID);
        dest.writeString(CurrencyCode);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    public int getBrandID() {
        return brandID;
    }

    public int getCountryID() {
        return countryID;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getCurrencyCode() {
        return CurrencyCode;
    }

    public int getCurrencyID() {
        return CurrencyID;
    }

    public double getLevel1() {
        return level1;
    }

    public double getLevel2() {
        return level2;
    }

    public double getLevel3() {
        return level3;
    }

    public int getPickupDrop() {
        return pickupDrop;
    }

    public double getPremiumCharge() {
        return premiumCharge;
    }

    public int getProductPriceChartID() {
        return productPriceChartID;
    }

    public int getProductSubCategoryID() {
        return productSubCategoryID;
    }

    public boolean isIsNewlyAdded() {
        return isNewlyAdded;
    }

    public void setBrandID(int brandID) {
        this.brandID = brandID;
    }

    public void setCountryID(int countryID) {
        this.countryID = countryID;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setCurrencyCode(String currencyCode) {
        CurrencyCode = currencyCode;
    }

    public void setCurrencyID(int currencyID) {
        CurrencyID = currencyID;
    }

    public void setIsNewlyAdded(boolean isNewlyAdded) {
        this.isNewlyAdded = isNewlyAdded;
    }

    public void setLevel1(double level1) {
        this.level1 = level1;
    }

    public void setLevel2(double level2) {
        this.level2 = level2;
    }

    public void setLevel3(double level3) {
        this.level3 = level3;
    }

    public void setPickupDrop(int pickupDrop) {
        this.pickupDrop = pickupDrop;
    }

    public void setPremiumCharge(int premiumCharge) {
        this.premiumCharge = premiumCharge;
    }

    public void setProductPriceChartID(int productPriceChartID) {
        this.productPriceChartID = productPriceChartID;
    }

    public void setProductSubCategoryID(int productSubCategoryID) {
        this.productSubCategoryID = productSubCategoryID;
    }
}
