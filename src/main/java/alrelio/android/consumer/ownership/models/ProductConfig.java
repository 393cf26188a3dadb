/*
 * Holds per-product settings such as IMEI rules, request-state options, service flags and warranty
 * details, and carries them between Android components as a Parcelable. The protected Parcel
 * constructor and writeToParcel must handle the eleven fields in exactly the same order and
 * encoding, because the parcel stores values without names. CREATOR is the entry the platform uses
 * to rebuild instances through that constructor.
 */
package alrelio.android.consumer.ownership.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import alrelio.android.consumer.data.models.WarrantyCheckDetails;

public class ProductConfig implements Parcelable {
    public static final Creator<ProductConfig> CREATOR = new Creator<ProductConfig>() {
        @Override
        public ProductConfig createFromParcel(Parcel in) {
            return new ProductConfig(in);
        }

        @Override
        public ProductConfig[] newArray(int size) {
            return new ProductConfig[size];
        }
    };
    private String IMEIShouldStartWith;
    private boolean HideModelNumber;
    private boolean AllowRequestStateSelection = false;
    /**
     * May be null; writeIntArray and createIntArray carry a null array through the parcel and give
     * null back.
     */
    private int[] AllowedRequestStates;
    private boolean IsInvoiceRequired;
    private int[] ValidIMEILength;
    private boolean IsUniqueIdMandatory;
    private boolean ShowFindServiceCenter = false;
    /**
     * Unlike the other flags, this one starts true, so a config built with the no-argument
     * constructor counts as serviceable until set otherwise; the Parcel constructor overwrites it.
     */
    private boolean IsServiceable = true;
    @SerializedName("WarrantyCheckDetails")
    private WarrantyCheckDetails warrantyCheckDetails;
    private boolean DisableAddDeviceByIMEI;

    public ProductConfig() {
    }

    /**
     * Reads the fields in the same order that writeToParcel writes them, so adding or moving one
     * read without the matching write shifts every later value. Each boolean is read as a byte,
     * and any non-zero byte means true.
     */
    protected ProductConfig(Parcel in) {
        this.IMEIShouldStartWith = in.readString();
        this.HideModelNumber = in.readByte() != 0;
        this.AllowRequestStateSelection = in.readByte() != 0;
        this.AllowedRequestStates = in.createIntArray();
        this.IsInvoiceRequired = in.readByte() != 0;
        this.ValidIMEILength = in.createIntArray();
        this.IsUniqueIdMandatory = in.readByte() != 0;
        this.ShowFindServiceCenter = in.readByte() != 0;
        this.IsServiceable = in.readByte() != 0;
        // Uses the class loader of WarrantyCheckDetails so that the nested Parcelable can be
        // rebuilt; a null written by writeParcelable comes back as null.
        warrantyCheckDetails = in.readParcelable(WarrantyCheckDetails.class.getClassLoader());
        this.DisableAddDeviceByIMEI = in.readByte() != 0;
    }

    public boolean IsInvoiceRequired() {
        return IsInvoiceRequired;
    }

    public boolean IsServiceable() {
        return IsServiceable;
    }

    public boolean IsUniqueIdMandatory() {
        return IsUniqueIdMandatory;
    }

    @Override
    public int describeContents() {
        // Zero declares that no file descriptors are among the written contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.IMEIShouldStartWith);
        parcel.writeByte((byte) (this.HideModelNumber ? 1 : 0));
        parcel.writeByte((byte) (this.AllowRequestStateSelection ? 1 : 0));
        parcel.writeIntArray(this.AllowedRequestStates);
        parcel.writeByte((byte) (this.IsInvoiceRequired ? 1 : 0));
        parcel.writeIntArray(this.ValidIMEILength);
        parcel.writeByte((byte) (IsUniqueIdMandatory ? 1 : 0));
        parcel.writeByte((byte) (ShowFindServiceCenter ? 1 : 0));
        parcel.writeByte((byte) (IsServiceable ? 1 : 0));
        parcel.writeParcelable(this.warrantyCheckDetails, i);
        parcel.writeByte((byte) (this.DisableAddDeviceByIMEI ? 1 : 0));
    }

    /**
     * Returns the stored array itself, not a copy, so a caller that edits it changes this config;
     * the setter likewise keeps the caller's array.
     */
    public int[] getAllowedRequestStates() {
        return AllowedRequestStates;
    }

    public void setAllowedRequestStates(int[] allowedRequestStates) {
        AllowedRequestStates = allowedRequestStates;
    }

    public String getIMEIShouldStartWith() {
        return IMEIShouldStartWith;
    }

    public void setIMEIShouldStartWith(String IMEIShouldStartWith) {
        this.IMEIShouldStartWith = IMEIShouldStartWith;
    }

    public int[] getValidIMEILength() {
        return ValidIMEILength;
    }

    public void setValidIMEILength(int[] validIMEILength) {
        ValidIMEILength = validIMEILength;
    }

    public boolean isAllowRequestStateSelection() {
        return AllowRequestStateSelection;
    }

    public void setAllowRequestStateSelection(boolean allowRequestStateSelection) {
        AllowRequestStateSelection = allowRequestStateSelection;
    }

    public boolean isHideModelNumber() {
        return HideModelNumber;
    }

    public void setHideModelNumber(boolean hideModelNumber) {
        HideModelNumber = hideModelNumber;
    }

    public void setIsInvoiceRequired(boolean IsInvoiceRequired) {
        this.IsInvoiceRequired = IsInvoiceRequired;
    }

    public void setIsUniqueIdMandatory(boolean IsUniqueIdMandatory) {
        this.IsUniqueIdMandatory = IsUniqueIdMandatory;
    }

    public boolean isShowFindServiceCenter() {
        return ShowFindServiceCenter;
    }

    public void setShowFindServiceCenter(boolean showFindServiceCenter) {
        ShowFindServiceCenter = showFindServiceCenter;
    }

    public void setIsServiceable(boolean isServiceable) {
        IsServiceable = isServiceable;
    }

    public WarrantyCheckDetails getWarrantyCheckDetails() {
        return warrantyCheckDetails;
    }

    public void setWarrantyCheckDetails(WarrantyCheckDetails warrantyCheckDetails) {
        this.warrantyCheckDetails = warrantyCheckDetails;
    }

    public boolean isDisableAddDeviceByIMEI() {
        return DisableAddDeviceByIMEI;
    }

    public void setDisableAddDeviceByIMEI(boolean disableAddDeviceByIMEI) {
        DisableAddDeviceByIMEI = disableAddDeviceByIMEI;
    }
}
