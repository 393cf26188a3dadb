/*
 * Carries the server's answer about which logistics partner serves a request, and moves it between
 * Android components as a Parcelable. The five scalar fields are written as raw ints and bytes,
 * then the two vendor lists as typed lists, then the drop-off partner as a nested Parcelable. The
 * protected constructor reads them in that same order. Null lists and a null partner survive the
 * trip as null, and an empty list comes back empty.
 */
package alrelio.android.consumer.service.models.serviceLocations;

import android.os.Parcel;
import android.os.Parcelable;

import alrelio.android.consumer.data.models.Vendor;
import alrelio.android.consumer.service.models.serviceMode.DropOffServicePartner;
import java.util.ArrayList;

/**
 * The logistics partners a request can use: the default partner, its location and delivery mode,
 * the vendors to choose from, and whether the user must choose one (or see a dedicated dialog).
 */
public class LogisticsPartnerResponse implements Parcelable {

    public static final Creator<LogisticsPartnerResponse> CREATOR = new Creator<LogisticsPartnerResponse>() {
        @Override
        public LogisticsPartnerResponse createFromParcel(Parcel source) {
            return new LogisticsPartnerResponse(source);
        }

        @Override
        public LogisticsPartnerResponse[] newArray(int size) {
            return new LogisticsPartnerResponse[size];
        }
    };

    private int partnerID;

    private int partnerServiceLocationID;

    /**
     * Stored and parcelled as a plain int; this class checks no range.
     */
    private int deliveryMode;

    private boolean dedicatedDialog;

    private boolean chooseLogisticsPartner;

    /**
     * Either list may be null, so check before iterating; the getters return the stored list
     * itself, and changes made to it change this object.
     */
    private ArrayList<Vendor> vendorList;

    private ArrayList<Vendor> dropOffVendorList;

    private DropOffServicePartner dropOffServicePartner;

    public LogisticsPartnerResponse() {
    }

    /**
     * Reads in writeToParcel's order; ints and bytes carry no type tag, so moving one line without
     * its partner in writeToParcel shifts every later read.
     */
    protected LogisticsPartnerResponse(Parcel in) {
        partnerID = in.readInt();
        partnerServiceLocationID = in.readInt();
        deliveryMode = in.readInt();
        dedicatedDialog = in.readByte() != 0;
        chooseLogisticsPartner = in.readByte() != 0;
        // Vendor.CREATOR rebuilds each element; the length of -1 that writeTypedList writes for a
        // null list makes createTypedArrayList return null.
        vendorList = in.createTypedArrayList(Vendor.CREATOR);
        dropOffVendorList = in.createTypedArrayList(Vendor.CREATOR);
        // Uses DropOffServicePartner's class loader to find its CREATOR; a null written by
        // writeParcelable reads back as null.
        dropOffServicePartner = in.readParcelable(DropOffServicePartner.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(partnerID);
        dest.writeInt(partnerServiceLocationID);
        dest.writeInt(deliveryMode);
        dest.writeByte((byte) (dedicatedDialog ? 1 : 0));
        dest.writeByte((byte) (chooseLogisticsPartner ? 1 : 0));
        dest.writeTypedList(vendorList);
        dest.writeTypedList(dropOffVendorList);
        // The flags are passed on so the nested partner is written under the same conditions as
        // this object.
        dest.writeParcelable(dropOffServicePartner, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getPartnerID() {
        return partnerID;
    }

    public void setPartnerID(int partnerID) {
        this.partnerID = partnerID;
    }

    public int getPartnerServiceLocationID() {
        return partnerServiceLocationID;
    }

    public void setPartnerServiceLocationID(int partnerServiceLocationID) {
        this.partnerServiceLocationID = partnerServiceLocationID;
    }

    public int getDeliveryMode() {
        return deliveryMode;
    }

    public void setDeliveryMode(int deliveryMode) {
        this.deliveryMode = deliveryMode;
    }

    public boolean isDedicatedDialog() {
        return dedicatedDialog;
    }

    public void setDedicatedDialog(boolean dedicatedDialog) {
        this.dedicatedDialog = dedicatedDialog;
    }

    public boolean isChooseLogisticsPartner() {
        return chooseLogisticsPartner;
    }

    public void setChooseLogisticsPartner(boolean chooseLogisticsPartner) {
        this.chooseLogisticsPartner = chooseLogisticsPartner;
    }

    public ArrayList<Vendor> getVendorList() {
        return vendorList;
    }

    public void setVendorList(ArrayList<Vendor> vendorList) {
        this.vendorList = vendorList;
    }

    public ArrayList<Vendor> getDropOffVendorList() {
        return dropOffVendorList;
    }

    public void setDropOffVendorList(ArrayList<Vendor> dropOffVendorList) {
        this.dropOffVendorList = dropOffVendorList;
    }

    public DropOffServicePartner getDropOffServicePartner() {
        return dropOffServicePartner;
    }

    public void setDropOffServicePartner(DropOffServicePartner dropOffServicePartner) {
        this.dropOffServicePartner = dropOffServicePartner;
    }
}
