/*
 * Describes a vendor: an ID and names, a remark, a document-required flag and a priority held as
 * ints, drop-off instructions and a list of available schedule slots. All eight values go through
 * a Parcel. writeToParcel writes them and the Parcel constructor reads them back in the same
 * order, which is the only link between each value and its field.
 */
package alrelio.android.consumer.data.models;

import android.os.Parcel;
import android.os.Parcelable;
import alrelio.android.consumer.service.models.schedule.ScheduleDate;
import alrelio.android.consumer.service.models.serviceRequests.DropOffInstructions;
import java.util.ArrayList;

public class Vendor implements Parcelable {
    private int VendorID;
    private String VendorName;
    private String DisplayName;
    private String VendorRemark;
    /**
     * IsDocRequired and Priority are ints, not booleans or enums, so callers compare the numbers
     * themselves; both default to 0.
     */
    private int IsDocRequired;
    private int Priority;
    private DropOffInstructions VendorInstructions;
    private ArrayList<ScheduleDate> VendorAvailableSlots;

    public static final Creator<Vendor> CREATOR = new Creator<Vendor>() {
        @Override
        public Vendor createFromParcel(Parcel in) {
            return new Vendor(in);
        }

        @Override
        public Vendor[] newArray(int size) {
            return new Vendor[size];
        }
    };

    public Vendor() {
    }

    /**
     * The suppression covers the cast to ArrayList<ScheduleDate>, which Java cannot check at run
     * time.
     */
    @SuppressWarnings("unchecked")
    protected Vendor(Parcel in) {
        VendorID = (Integer) in.readValue(getClass().getClassLoader());
        VendorName = (String) in.readValue(getClass().getClassLoader());
        DisplayName = (String) in.readValue(getClass().getClassLoader());
        VendorRemark = (String) in.readValue(getClass().getClassLoader());
        IsDocRequired = (Integer) in.readValue(getClass().getClassLoader());
        Priority = (Integer) in.readValue(getClass().getClassLoader());
        // VendorInstructions and the slot list are nested objects. Passing the class loader lets
        // readValue find the classes of values written as Parcelables, and nulls come back as
        // null.
        VendorInstructions = (DropOffInstructions) in.readValue(getClass().getClassLoader());
        VendorAvailableSlots = (ArrayList<ScheduleDate>) in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(VendorID);
        dest.writeValue(VendorName);
        dest.writeValue(DisplayName);
        dest.writeValue(VendorRemark);
        dest.writeValue(IsDocRequired);
        dest.writeValue(Priority);
        dest.writeValue(VendorInstructions);
        dest.writeValue(VendorAvailableSlots);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getVendorID() {
        return VendorID;
    }

    public String getVendorName() {
        return VendorName;
    }

    public String getDisplayName() {
        return DisplayName;
    }

    public String getVendorRemark() {
        return VendorRemark;
    }

    public int getIsDocRequired() {
        return IsDocRequired;
    }

    public int getPriority() {
        return Priority;
    }

    public DropOffInstructions getVendorInstructions() {
        return VendorInstructions;
    }

    public ArrayList<ScheduleDate> getVendorAvailableSlots() {
        return VendorAvailableSlots;
    }
}
