/*
 * Holds the service-mode options offered for a request, filled from JSON by Gson and passed
 * between screens as a Parcelable. It carries the default mode, several location and vendor lists,
 * pickup and drop-off instructions, contact, partner, replacement and buyout details, and
 * serviceability. Nested lists go through each element type's CREATOR, and single nested objects
 * go through writeParcelable and readParcelable, so each of those types must itself be Parcelable.
 * writeToParcel and the Parcel constructor walk all twenty-six fields in the same order, so any
 * new field must go into both at the same position. isServiceable starts as true in both
 * constructors.
 */
package alrelio.android.consumer.service.models.serviceMode;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

import alrelio.android.consumer.data.models.Brand;
import alrelio.android.consumer.data.models.SupportInfo;
import alrelio.android.consumer.data.models.Vendor;
import alrelio.android.consumer.service.models.serviceLocations.ServiceCenter;
import alrelio.android.consumer.service.models.serviceRequests.DropOffInstructions;
import alrelio.android.consumer.service.models.serviceRequests.PickupInstructions;
import alrelio.android.consumer.service.models.track.ServiceLocation;

public class ServiceModesResponse implements Parcelable {
    /**
     * Android uses this static CREATOR to rebuild instances, for example when a response is read
     * back out of an Intent or Bundle.
     */
    public static final Parcelable.Creator<ServiceModesResponse> CREATOR = new Parcelable.Creator<ServiceModesResponse>() {
        @Override
        public ServiceModesResponse createFromParcel(Parcel source) {
            return new ServiceModesResponse(source);
        }

        @Override
        public ServiceModesResponse[] newArray(int size) {
            return new ServiceModesResponse[size];
        }
    };
    /**
     * Fields without an annotation are matched to JSON keys by their own names, including
     * capitalised ones such as DefaultMode and PartnerID.
     */
    private Brand brand;
    private int DefaultMode;
    private ArrayList<ServiceMode> modes;
    private int PartnerID;
    /**
     * Service locations and drop-off locations share the ServiceCenter type but are read from
     * separate keys and parcelled as separate lists.
     */
    private ArrayList<ServiceCenter> serviceLocations;
    private ArrayList<ServiceCenter> dropOffLocations;

    private int PartnerServiceLocationID;
    private int DeliveryMode;
    private boolean isChooseLogisticsPartner;
    private boolean isDedicatedDialog;
    private ArrayList<Vendor> VendorList;

    private ArrayList<Vendor> dropOffVendorList;

    /**
     * Kept as an int rather than a boolean and parcelled with writeInt, so any value from the
     * JSON, not only 0 or 1, survives a round trip.
     */
    @SerializedName("IsAdvanceChargeApplicable")
    private int isAdvanceChargeApplicable;

    private ArrayList<ServiceLocation> selfCourierServiceLocations;

    private String NoServiceMessage;

    /**
     * Stored and parcelled on its own. Nothing in this class ties it to the size of
     * serviceLocations.
     */
    private int serviceLocationCount;

    private boolean isServiceable;

    private boolean isDropOffLocationAvailable;

    private String dropOffLocationsURL;

    /**
     * The JSON key configInstructions fills pickupInstructions. The annotation must stay if the
     * field is renamed, or the key is no longer read.
     */
    @SerializedName("configInstructions")
    private PickupInstructions pickupInstructions;

    @SerializedName("dropOffInstructions")
    private DropOffInstructions dropOffInstructions;

    @SerializedName("ContactDetails")
    private SupportInfo contactDetails;

    @SerializedName("dropOffServicePartner")
    private DropOffServicePartner dropOffServicePartner;

    @SerializedName("replacementDetails")
    private ReplacementDetails replacementDetails;

    @SerializedName("buyoutDetails")
    private BuyoutDetails buyoutDetails;

    /**
     * The JSON key BuyoutAmount is read as a double and parcelled with writeDouble as the last
     * value.
     */
    @SerializedName("BuyoutAmount")
    private double buyoutAmount;

    /**
     * Gson builds instances through this constructor, so a response whose JSON has no
     * isServiceable key reads as serviceable. An explicit false in the JSON overrides the default.
     */
    public ServiceModesResponse() {
        isServiceable = true;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list passed to writeTypedList is written as a marker that createTypedArrayList
        // reads back as null, so a missing list stays null rather than becoming empty.
        dest.writeTypedList(this.modes);
        dest.writeInt(this.DefaultMode);
        dest.writeTypedList(this.serviceLocations);
        dest.writeTypedList(this.selfCourierServiceLocations);
        dest.writeInt(this.serviceLocationCount);
        dest.writeTypedList(this.dropOffLocations);
        // writeParcelable records the object's class with its contents and accepts null. The flags
        // are passed on so nested objects are written under the same flags.
        dest.writeParcelable(this.brand, flags);
        dest.writeInt(this.PartnerID);
        dest.writeInt(this.PartnerServiceLocationID);
        dest.writeInt(this.DeliveryMode);
        dest.writeByte(this.isChooseLogisticsPartner ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isDedicatedDialog ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.VendorList);
        dest.writeTypedList(this.dropOffVendorList);
        dest.writeInt(this.isAdvanceChargeApplicable);
        // Booleans are written as 1 or 0 bytes, and any non-zero byte reads back as true.
        dest.writeByte(this.isServiceable ? (byte) 1 : (byte) 0);
        dest.writeString(this.NoServiceMessage);
        dest.writeByte(this.isDropOffLocationAvailable ? (byte) 1 : (byte) 0);
        dest.writeString(this.dropOffLocationsURL);
        // The six nested objects are written last except for buyoutAmount, in the same order the
        // constructor reads them.
        dest.writeParcelable(this.pickupInstructions, flags);
        dest.writeParcelable(this.dropOffInstructions, flags);
        dest.writeParcelable(this.contactDetails, flags);
        dest.writeParcelable(this.dropOffServicePartner, flags);
        dest.writeParcelable(this.replacementDetails, flags);
        dest.writeParcelable(this.buyoutDetails, flags);
        dest.writeDouble(this.buyoutAmount);
    }

    /**
     * Each read must match the write at the same position. For example, swapping the reads of
     * PartnerID and PartnerServiceLocationID would silently exchange their values, since both are
     * ints.
     */
    protected ServiceModesResponse(Parcel in) {
        // This default is replaced by the parcelled value at the isServiceable read further down.
        isServiceable = true;
        this.modes = in.createTypedArrayList(ServiceMode.CREATOR);
        this.DefaultMode = in.readInt();
        this.serviceLocations = in.createTypedArrayList(ServiceCenter.CREATOR);
        this.selfCourierServiceLocations = in.createTypedArrayList(ServiceLocation.CREATOR);
        this.serviceLocationCount = in.readInt();
        this.dropOffLocations = in.createTypedArrayList(ServiceCenter.CREATOR);
        // Each readParcelable is given the class loader of the expected type so the framework can
        // load the recorded class.
        this.brand = in.readParcelable(Brand.class.getClassLoader());
        this.PartnerID = in.readInt();
        this.PartnerServiceLocationID = in.readInt();
        this.DeliveryMode = in.readInt();
        this.isChooseLogisticsPartner = in.readByte() != 0;
        this.isDedicatedDialog = in.readByte() != 0;
        this.VendorList = in.createTypedArrayList(alrelio.android.consumer.data.models.Vendor.CREATOR);
        this.dropOffVendorList = in.createTypedArrayList(alrelio.android.consumer.data.models.Vendor.CREATOR);
        this.isAdvanceChargeApplicable = in.readInt();
        // Restores the flag as it was written, so a response marked not serviceable stays that way
        // after unparcelling.
        this.isServiceable = in.readByte() != 0;
        this.NoServiceMessage = in.readString();
        this.isDropOffLocationAvailable = in.readByte() != 0;
        this.dropOffLocationsURL = in.readString();
        this.pickupInstructions = in.readParcelable(PickupInstructions.class.getClassLoader());
        this.dropOffInstructions = in.readParcelable(DropOffInstructions.class.getClassLoader());
        this.contactDetails = in.readParcelable(alrelio.android.consumer.data.models.SupportInfo.class.getClassLoader());
        this.dropOffServicePartner = in.readParcelable(DropOffServicePartner.class.getClassLoader());
        this.replacementDetails = in.readParcelable(ReplacementDetails.class.getClassLoader());
        this.buyoutDetails = in.readParcelable(BuyoutDetails.class.getClassLoader());
        // Read last, because buyoutAmount is the last value written.
        this.buyoutAmount = in.readDouble();
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public Brand getBrand() {
        return brand;
    }

    public double getBuyoutAmount() {
        return buyoutAmount;
    }

    public BuyoutDetails getBuyoutDetails() {
        return buyoutDetails;
    }

    public SupportInfo getContactDetails() {
        return contactDetails;
    }

    public int getDefaultMode() {
        return DefaultMode;
    }

    public int getDeliveryMode() {
        return DeliveryMode;
    }

    public DropOffInstructions getDropOffInstructions() {
        return dropOffInstructions;
    }

    public ArrayList<ServiceCenter> getDropOffLocations() {
        return dropOffLocations;
    }

    public String getDropOffLocationsURL() {
        return dropOffLocationsURL;
    }

    public DropOffServicePartner getDropOffServicePartner() {
        return dropOffServicePartner;
    }

    public ArrayList<Vendor> getDropOffVendorList() {
        return dropOffVendorList;
    }

    /**
     * Returns the raw int from JSON, so callers compare it numerically rather than as a flag.
     */
    public int getIsAdvanceChargeApplicable() {
        return isAdvanceChargeApplicable;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it change this response.
     */
    public ArrayList<ServiceMode> getModes() {
        return modes;
    }

    public String getNoServiceMessage() {
        return NoServiceMessage;
    }

    public int getPartnerID() {
        return PartnerID;
    }

    public int getPartnerServiceLocationID() {
        return PartnerServiceLocationID;
    }

    public PickupInstructions getPickupInstructions() {
        return pickupInstructions;
    }

    public ReplacementDetails getReplacementDetails() {
        return replacementDetails;
    }

    public ArrayList<ServiceLocation> getSelfCourierServiceLocations() {
        return selfCourierServiceLocations;
    }

    public int getServiceLocationCount() {
        return serviceLocationCount;
    }

    public ArrayList<ServiceCenter> getServiceLocations() {
        return serviceLocations;
    }

    public ArrayList<Vendor> getVendorList() {
        return VendorList;
    }

    public boolean isChooseLogisticsPartner() {
        return isChooseLogisticsPartner;
    }

    public boolean isDedicatedDialog() {
        return isDedicatedDialog;
    }

    public boolean isDropOffLocationAvailable() {
        return isDropOffLocationAvailable;
    }

    /**
     * True unless the JSON or a setter supplied false, because of the constructor default.
     */
    public boolean isServiceable() {
        return isServiceable;
    }

    public void setBrand(Brand brand) {
        this.brand = brand;
    }

    public void setBuyoutAmount(double buyoutAmount) {
        this.buyoutAmount = buyoutAmount;
    }

    public void setBuyoutDetails(BuyoutDetails buyoutDetails) {
        this.buyoutDetails = buyoutDetails;
    }

    public void setChooseLogisticsPartner(boolean chooseLogisticsPartner) {
        isChooseLogisticsPartner = chooseLogisticsPartner;
    }

    public void setContactDetails(SupportInfo contactDetails) {
        this.contactDetails = contactDetails;
    }

    public void setDedicatedDialog(boolean dedicatedDialog) {
        isDedicatedDialog = dedicatedDialog;
    }

    public void setDefaultMode(int defaultMode) {
        DefaultMode = defaultMode;
    }

    public void setDeliveryMode(int deliveryMode) {
        DeliveryMode = deliveryMode;
    }

    public void setDropOffInstructions(DropOffInstructions dropOffInstructions) {
        this.dropOffInstructions = dropOffInstructions;
    }

    public void setDropOffLocationAvailable(boolean dropOffLocationAvailable) {
        isDropOffLocationAvailable = dropOffLocationAvailable;
    }

    public void setDropOffLocations(ArrayList<ServiceCenter> dropOffLocations) {
        this.dropOffLocations = dropOffLocations;
    }

    public void setDropOffLocationsURL(String dropOffLocationsURL) {
        this.dropOffLocationsURL = dropOffLocationsURL;
    }

    public void setDropOffServicePartner(DropOffServicePartner dropOffServicePartner) {
        this.dropOffServicePartner = dropOffServicePartner;
    }

    public void setDropOffVendorList(ArrayList<Vendor> dropOffVendorList) {
        this.dropOffVendorList = dropOffVendorList;
    }

    public void setIsAdvanceChargeApplicable(int isAdvanceChargeApplicable) {
        this.isAdvanceChargeApplicable = isAdvanceChargeApplicable;
    }

    public void setModes(ArrayList<ServiceMode> modes) {
        this.modes = modes;
    }

    public void setNoServiceMessage(String noServiceMessage) {
        NoServiceMessage = noServiceMessage;
    }

    public void setPartnerID(int partnerID) {
        PartnerID = partnerID;
    }

    public void setPartnerServiceLocationID(int partnerServiceLocationID) {
        PartnerServiceLocationID = partnerServiceLocationID;
    }

    public void setPickupInstructions(PickupInstructions pickupInstructions) {
        this.pickupInstructions = pickupInstructions;
    }

    public void setReplacementDetails(ReplacementDetails replacementDetails) {
        this.replacementDetails = replacementDetails;
    }

    public void setSelfCourierServiceLocations(ArrayList<ServiceLocation> selfCourierServiceLocations) {
        this.selfCourierServiceLocations = selfCourierServiceLocations;
    }

    /**
     * Setting the count does not touch serviceLocations, and setting the list does not update the
     * count.
     */
    public void setServiceLocationCount(int serviceLocationCount) {
        this.serviceLocationCount = serviceLocationCount;
    }

    public void setServiceLocations(ArrayList<ServiceCenter> serviceLocations) {
        this.serviceLocations = serviceLocations;
    }

    public void setServiceable(boolean serviceable) {
        isServiceable = serviceable;
    }

    public void setVendorList(ArrayList<Vendor> vendorList) {
        VendorList = vendorList;
    }
}
