/*
 * Carries the pickup and drop logistics record of a service request (addresses, pincodes, contact
 * numbers, times, status, a document list and several links) as a plain holder that Gson fills
 * from JSON and that Android can pass between components as a Parcelable. Four fields take their
 * JSON key from @SerializedName, and the rest rely on Gson matching the field name. writeToParcel
 * and the private Parcel constructor form a pair: they must write and read the same fields in the
 * same order and with the same types, or every field after the first mismatch is read from the
 * wrong bytes. The getters and setters only read and replace fields.
 */
package alrelio.android.consumer.service.models.serviceRequests;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PickupDropLogisticsDetails implements Parcelable {

    /**
     * Android looks up this static CREATOR to rebuild instances from a Parcel; createFromParcel
     * hands the parcel to the private constructor, and newArray returns an array of the requested
     * size whose slots are all null.
     */
    public static final Parcelable.Creator<PickupDropLogisticsDetails> CREATOR = new Parcelable.Creator<PickupDropLogisticsDetails>() {
        @Override
        public PickupDropLogisticsDetails createFromParcel(Parcel source) {
            return new PickupDropLogisticsDetails(source);
        }

        @Override
        public PickupDropLogisticsDetails[] newArray(int size) {
            return new PickupDropLogisticsDetails[size];
        }
    };
    /**
     * Writes the fields in a fixed sequence that the private constructor replays exactly; the four
     * annotated schedule fields go last even though they are declared first, so adding a field
     * means inserting its write and its read at the same position in both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // LogisticsRequestID is a long, so it must be read back with readLong; reading it with any
        // other type would misalign every later value.
        dest.writeLong(this.LogisticsRequestID);
        dest.writeString(this.Client);
        dest.writeString(this.Vendor);
        dest.writeString(this.WaybillNumber);
        dest.writeString(this.PickUpAddress);
        dest.writeString(this.PickUpPincode);
        dest.writeString(this.PickUpTime);
        dest.writeString(this.ScheduledPickUpFromTime);
        dest.writeString(this.ScheduledPickUpToTime);
        dest.writeString(this.DropAddress);
        dest.writeString(this.DropPincode);
        dest.writeString(this.DropTime);
        dest.writeString(this.Status);
        dest.writeInt(this.NumberOfAttempts);
        dest.writeString(this.PickUpContactNo);
        dest.writeString(this.DropContactNo);
        // NumberOfAttempts, Active and Archived are ints written with writeInt; Active and
        // Archived are not booleans, so any int value survives the round trip unchanged.
        dest.writeInt(this.Active);
        dest.writeInt(this.Archived);
        dest.writeString(this.packingSlipUrl);
        dest.writeString(this.invoiceUrl);
        // writeTypedList records the element count and then each PickupDocuments entry; a null
        // list is written as a marker that makes createTypedArrayList return null, so a missing
        // document list stays null rather than becoming empty.
        dest.writeTypedList(this.logisticsDocs);
        dest.writeString(this.dropOffLocationsURL);
        dest.writeString(this.VendorTrackingUrl);
        dest.writeString(this.rescheduleDate);
        dest.writeString(this.scheduledFromTime);
        dest.writeString(this.scheduledToTime);
        dest.writeString(this.scheduledDateTime);
    }
    /**
     * Mirrors writeToParcel step for step; it is private, so code outside the class reaches it
     * only through CREATOR.
     */
    private PickupDropLogisticsDetails(Parcel in) {
        this.LogisticsRequestID = in.readLong();
        this.Client = in.readString();
        this.Vendor = in.readString();
        this.WaybillNumber = in.readString();
        this.PickUpAddress = in.readString();
        this.PickUpPincode = in.readString();
        this.PickUpTime = in.readString();
        this.ScheduledPickUpFromTime = in.readString();
        this.ScheduledPickUpToTime = in.readString();
        this.DropAddress = in.readString();
        this.DropPincode = in.readString();
        this.DropTime = in.readString();
        this.Status = in.readString();
        this.NumberOfAttempts = in.readInt();
        this.PickUpContactNo = in.readString();
        this.DropContactNo = in.readString();
        this.Active = in.readInt();
        this.Archived = in.readInt();
        this.packingSlipUrl = in.readString();
        this.invoiceUrl = in.readString();
        // Uses PickupDocuments.CREATOR to rebuild each element, matching the writeTypedList call
        // on the write side.
        this.logisticsDocs = in.createTypedArrayList(PickupDocuments.CREATOR);
        this.dropOffLocationsURL = in.readString();
        this.VendorTrackingUrl = in.readString();
        this.rescheduleDate = in.readString();
        this.scheduledFromTime = in.readString();
        this.scheduledToTime = in.readString();
        this.scheduledDateTime = in.readString();
    }

    /**
     * The Java names of these four fields differ from their JSON keys, for example the JSON key
     * ScheduleDate lands in scheduledDateTime, so the fields can be renamed freely while the
     * annotation values must stay as the JSON has them.
     */
    @SerializedName("ScheduleDate")
    private  String scheduledDateTime;

    @SerializedName("ScheduledFromTime")
    private  String scheduledFromTime;

    @SerializedName("ScheduledToTime")
    private  String scheduledToTime;

    @SerializedName("RescheduleDate")
    private  String rescheduleDate;

    /**
     * These fields carry no annotation, so under Gson's default naming the JSON key is the field
     * name itself, capital letters included; renaming one silently stops it from being filled.
     */
    private long LogisticsRequestID;
    private String Client ;
    private String Vendor ;
    private String WaybillNumber ;
    private String PickUpAddress ;
    private String PickUpPincode ;
    private String PickUpTime ;
    private String ScheduledPickUpFromTime ;
    private String ScheduledPickUpToTime ;
    private String DropAddress ;
    private String DropPincode ;
    private String DropTime;
    private String Status ;
    private int NumberOfAttempts ;
    private String PickUpContactNo ;
    private String DropContactNo ;
    private int Active ;
    private int Archived ;
    private String packingSlipUrl;
    private String invoiceUrl;
    /**
     * Holds PickupDocuments entries; it may be null when the JSON omits the list or when a null
     * list was parceled.
     */
    private ArrayList<PickupDocuments> logisticsDocs;
    private String dropOffLocationsURL;
    private String VendorTrackingUrl;

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }



    public int getActive() {
        return Active;
}

    public int getArchived() {
        return Archived;
}

    public String getClient() {
        return Client;
}

    public String getDropAddress() {
        return DropAddress;
}

    public String getDropContactNo() {
        return DropContactNo;
}

    public String getDropOffLocationsURL() {
        return dropOffLocationsURL;
}

    public String getDropPincode() {
        return DropPincode;
}

    public String getDropTime() {
        return DropTime;
}

    public String getInvoiceUrl() {
        return invoiceUrl;
}

    /**
     * Returns the stored list itself rather than a copy, so changes made by the caller show up in
     * this object and in anything parceled from it later.
     */
    public ArrayList<PickupDocuments> getLogisticsDocs() {
        return logisticsDocs;
}

    public long getLogisticsRequestID() {
        return LogisticsRequestID;
}

    public int getNumberOfAttempts() {
        return NumberOfAttempts;
}

    public String getPackingSlipUrl() {
        return packingSlipUrl;
}

    public String getPickUpAddress() {
        return PickUpAddress;
}

    public String getPickUpContactNo() {
        return PickUpContactNo;
}

    public String getPickUpPincode() {
        return PickUpPincode;
}

    public String getPickUpTime() {
        return PickUpTime;
}

    public String getRescheduleDate() {
        return rescheduleDate;
}

    public String getScheduledDateTime() {
        return scheduledDateTime;
}

    public String getScheduledFromTime() {
        return scheduledFromTime;
}

    public String getScheduledPickUpFromTime() {
        return ScheduledPickUpFromTime;
}

    public String getScheduledPickUpToTime() {
        return ScheduledPickUpToTime;
}

    public String getScheduledToTime() {
        return scheduledToTime;
}

    public String getStatus() {
        return Status;
}

    public String getVendor() {
        return Vendor;
}

    public String getVendorTrackingUrl() {
        return VendorTrackingUrl;
}

    public String getWaybillNumber() {
        return WaybillNumber;
}

    /**
     * Setters store the given value with no checks, so null strings and any int, including
     * negatives, are accepted.
     */
    public void setActive(int active) {
        Active = active;
}

    public void setArchived(int archived) {
        Archived = archived;
}

    public void setClient(String client) {
        Client = client;
}

    public void setDropAddress(String dropAddress) {
        DropAddress = dropAddress;
}

    public void setDropContactNo(String dropContactNo) {
        DropContactNo = dropContactNo;
}

    public void setDropOffLocationsURL(String dropOffLocationsURL) {
        this.dropOffLocationsURL = dropOffLocationsURL;
}

    public void setDropPincode(String dropPincode) {
        DropPincode = dropPincode;
}

    public void setDropTime(String dropTime) {
        DropTime = dropTime;
}

    public void setInvoiceUrl(String invoiceUrl) {
        this.invoiceUrl = invoiceUrl;
}

    /**
     * Keeps the caller's list reference; later changes to that list are visible through
     * getLogisticsDocs.
     */
    public void setLogisticsDocs(ArrayList<PickupDocuments> logisticsDocs) {
        this.logisticsDocs = logisticsDocs;
}

    public void setLogisticsRequestID(long logisticsRequestID) {
        LogisticsRequestID = logisticsRequestID;
}

    public void setNumberOfAttempts(int numberOfAttempts) {
        NumberOfAttempts = numberOfAttempts;
}

    public void setPackingSlipUrl(String packingSlipUrl) {
        this.packingSlipUrl = packingSlipUrl;
}

    public void setPickUpAddress(String pickUpAddress) {
        PickUpAddress = pickUpAddress;
}

    public void setPickUpContactNo(String pickUpContactNo) {
        PickUpContactNo = pickUpContactNo;
}

    public void setPickUpPincode(String pickUpPincode) {
        PickUpPincode = pickUpPincode;
}

    public void setPickUpTime(String pickUpTime) {
        PickUpTime = pickUpTime;
}

    public void setRescheduleDate(String rescheduleDate) {
        this.rescheduleDate = rescheduleDate;
}

    public void setScheduledDateTime(String scheduledDateTime) {
        this.scheduledDateTime = scheduledDateTime;
}

    public void setScheduledFromTime(String scheduledFromTime) {
        this.scheduledFromTime = scheduledFromTime;
}

    public void setScheduledPickUpFromTime(String scheduledPickUpFromTime) {
        ScheduledPickUpFromTime = scheduledPickUpFromTime;
}

    public void setScheduledPickUpToTime(String scheduledPickUpToTime) {
        ScheduledPickUpToTime = scheduledPickUpToTime;
}

    public void setScheduledToTime(String scheduledToTime) {
        this.scheduledToTime = scheduledToTime;
}

    public void setStatus(String status) {
        Status = status;
}

    public void setVendor(String vendor) {
        Vendor = vendor;
}

    public void setVendorTrackingUrl(String vendorTrackingUrl) {
        VendorTrackingUrl = vendorTrackingUrl;
}

    public void setWaybillNumber(String waybillNumber) {
        WaybillNumber = waybillNumber;
}
}
