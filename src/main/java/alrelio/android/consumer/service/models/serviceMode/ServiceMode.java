/*
 * Describes one service mode option, filled from JSON by Gson and moved between Android components
 * as a Parcelable. Fields without an annotation are matched by their own names, which is why most
 * keep capitalised names, and renaming one changes the key it reads. writeToParcel and the Parcel
 * constructor handle all thirteen fields in one fixed order. A new field must be added at the same
 * position in both, or later values shift into the wrong fields.
 */
package alrelio.android.consumer.service.models.serviceMode;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ServiceMode implements Parcelable {
    /**
     * Android uses this static CREATOR to rebuild instances from a parcel, and newArray supplies
     * typed arrays when a list of modes is unparcelled.
     */
    public static final Parcelable.Creator<ServiceMode> CREATOR = new Parcelable.Creator<ServiceMode>() {
        @Override
        public ServiceMode createFromParcel(Parcel source) {
            return new ServiceMode(source);
        }

        @Override
        public ServiceMode[] newArray(int size) {
            return new ServiceMode[size];
        }
    };
    /**
     * The field name is the JSON key, so capitalisation matters: this reads "BrandImageUrl", not
     * "brandImageUrl".
     */
    private String BrandImageUrl;
    private String Category;
    private String Description;
    private String ImageUrl;
    private String remark;
    private int ServiceTypeID;
    private String Type;
    private boolean hideMode;
    private boolean IsAvailable;
    private String UnavailabilityRemark;
    private boolean IsDeliveryAddressChangeable;
    /**
     * Reads the JSON key RequiresProofOfDamage, which the getter isShowProofOfDamage then exposes
     * under the field's own name.
     */
    @SerializedName("RequiresProofOfDamage")
    private boolean showProofOfDamage;
    private boolean logisticsSuppressed;

    /**
     * A no-argument constructor lets Gson create an instance before filling its fields. Until
     * then, strings are null, ServiceTypeID is 0 and every flag is false.
     */
    public ServiceMode() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is ServiceTypeID, then the six strings Type through remark, then the
        // hideMode and IsAvailable bytes, then UnavailabilityRemark, then the last three flag
        // bytes.
        dest.writeInt(this.ServiceTypeID);
        dest.writeString(this.Type);
        dest.writeString(this.ImageUrl);
        dest.writeString(this.BrandImageUrl);
        dest.writeString(this.Description);
        dest.writeString(this.Category);
        dest.writeString(this.remark);
        // Each boolean takes one byte, 1 for true and 0 for false, and the constructor treats any
        // non-zero byte as true.
        dest.writeByte(this.hideMode ? (byte) 1 : (byte) 0);
        dest.writeByte((byte) (IsAvailable ? 1 : 0));
        dest.writeString(this.UnavailabilityRemark);
        dest.writeByte((byte) (IsDeliveryAddressChangeable ? 1 : 0));
        dest.writeByte((byte) (showProofOfDamage ? 1 : 0));
        dest.writeByte((byte) (logisticsSuppressed ? 1 : 0));
    }

    /**
     * Reads in exactly the write order. Reading remark before Category, for example, would swap
     * their values.
     */
    protected ServiceMode(Parcel in) {
        this.ServiceTypeID = in.readInt();
        this.Type = in.readString();
        this.ImageUrl = in.readString();
        this.BrandImageUrl = in.readString();
        this.Description = in.readString();
        this.Category = in.readString();
        this.remark = in.readString();
        this.hideMode = in.readByte() != 0;
        this.IsAvailable = in.readByte() != 0;
        this.UnavailabilityRemark = in.readString();
        this.IsDeliveryAddressChangeable = in.readByte() != 0;
        this.showProofOfDamage = in.readByte() != 0;
        this.logisticsSuppressed = in.readByte() != 0;
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getBrandImageUrl() {
        return BrandImageUrl;
    }

    public String getCategory() {
        return Category;
    }

    public String getDescription() {
        return Description;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public String getRemark() {
        return remark;
    }

    public int getServiceTypeID() {
        return ServiceTypeID;
    }

    public String getType() {
        return Type;
    }

    public String getUnavailabilityRemark() {
        return UnavailabilityRemark;
    }

    public boolean isAvailable() {
        return IsAvailable;
    }

    public boolean isDeliveryAddressChangeable() {
        return IsDeliveryAddressChangeable;
    }

    public boolean isHideMode() {
        return hideMode;
    }

    public boolean isLogisticsSuppressed() {
        return logisticsSuppressed;
    }

    public boolean isShowProofOfDamage() {
        return showProofOfDamage;
    }

    public void setAvailable(boolean available) {
        IsAvailable = available;
    }

    public void setBrandImageUrl(String brandImageUrl) {
        BrandImageUrl = brandImageUrl;
    }

    public void setCategory(String category) {
        Category = category;
    }

    public void setDeliveryAddressChangeable(boolean deliveryAddressChangeable) {
        IsDeliveryAddressChangeable = deliveryAddressChangeable;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public void setHideMode(boolean hideMode) {
        this.hideMode = hideMode;
    }

    public void setImageUrl(String imageUrl) {
        ImageUrl = imageUrl;
    }

    public void setLogisticsSuppressed(boolean logisticsSuppressed) {
        this.logisticsSuppressed = logisticsSuppressed;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setServiceTypeID(int serviceTypeID) {
        ServiceTypeID = serviceTypeID;
    }

    public void setShowProofOfDamage(boolean showProofOfDamage) {
        this.showProofOfDamage = showProofOfDamage;
    }

    public void setType(String type) {
        Type = type;
    }

    public void setUnavailabilityRemark(String unavailabilityRemark) {
        UnavailabilityRemark = unavailabilityRemark;
    }
}
