/*
 * Describes one service location and moves it between Android components as a Parcelable.
 * writeToParcel boxes every field and writes it with writeValue, which tags each value with its
 * type. The protected constructor reads the tags back with readValue in the same order and casts
 * each result to the field's type. The class has no setters, so in the shown code its fields are
 * filled only by that constructor.
 */
package alrelio.android.consumer.service.models.serviceLocations;

import android.os.Parcel;
import android.os.Parcelable;
import alrelio.android.consumer.service.models.schedule.ScheduleDate;
import java.util.ArrayList;

/**
 * A service location of a partner, with where it is and when it is open.
 */
public class ServiceCenter implements Parcelable {
    /**
     * writeValue boxes the primitive fields on the way out, so they never parcel as null, and the
     * casts that unbox them on the way in never meet a null.
     */
    private int PartnerID;
    private int PartnerServiceLocationID;
    private String ServiceLocationName;
    private String NameOfFirm;
    private String Address;
    private String ContactNo;
    private double Lat;
    private double Lng;
    private double Distance;
    private int IsNonPartner;
    private String WorkingDays;
    private String WorkingFrom;
    private String WorkingTo;
    /**
     * Parcelled as a list through writeValue, with each element written by its own type; a null
     * list reads back as null.
     */
    private ArrayList<ScheduleDate> WorkingHours;

    public static final Creator<ServiceCenter> CREATOR = new Creator<ServiceCenter>() {
        @Override
        public ServiceCenter createFromParcel(Parcel in) {
            return new ServiceCenter(in);
        }

        @Override
        public ServiceCenter[] newArray(int size) {
            return new ServiceCenter[size];
        }
    };

    /**
     * Leaves numbers at 0 and strings and the list null.
     */
    public ServiceCenter() {
    }

    /**
     * The unchecked warning comes only from casting the last value read to
     * ArrayList<ScheduleDate>, which the compiler cannot check.
     */
    @SuppressWarnings("unchecked")
    protected ServiceCenter(Parcel in) {
        // Each read must match writeToParcel's order. A mismatch either makes a cast meet a value
        // of another type and throw ClassCastException, or silently swaps two values of the same
        // type. The class loader passed in is what readValue uses to resolve any Parcelable class
        // named inside a value.
        PartnerID = (Integer) in.readValue(getClass().getClassLoader());
        PartnerServiceLocationID = (Integer) in.readValue(getClass().getClassLoader());
        ServiceLocationName = (String) in.readValue(getClass().getClassLoader());
        NameOfFirm = (String) in.readValue(getClass().getClassLoader());
        Address = (String) in.readValue(getClass().getClassLoader());
        ContactNo = (String) in.readValue(getClass().getClassLoader());
        Lat = (Double) in.readValue(getClass().getClassLoader());
        Lng = (Double) in.readValue(getClass().getClassLoader());
        Distance = (Double) in.readValue(getClass().getClassLoader());
        IsNonPartner = (Integer) in.readValue(getClass().getClassLoader());
        WorkingDays = (String) in.readValue(getClass().getClassLoader());
        WorkingFrom = (String) in.readValue(getClass().getClassLoader());
        WorkingTo = (String) in.readValue(getClass().getClassLoader());
        WorkingHours = (ArrayList<ScheduleDate>) in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(PartnerID);
        dest.writeValue(PartnerServiceLocationID);
        dest.writeValue(ServiceLocationName);
        dest.writeValue(NameOfFirm);
        dest.writeValue(Address);
        dest.writeValue(ContactNo);
        dest.writeValue(Lat);
        dest.writeValue(Lng);
        dest.writeValue(Distance);
        dest.writeValue(IsNonPartner);
        dest.writeValue(WorkingDays);
        dest.writeValue(WorkingFrom);
        dest.writeValue(WorkingTo);
        dest.writeValue(WorkingHours);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getPartnerID() {
        return PartnerID;
    }

    public int getPartnerServiceLocationID() {
        return PartnerServiceLocationID;
    }

    public String getServiceLocationName() {
        return ServiceLocationName;
    }

    public String getNameOfFirm() {
        return NameOfFirm;
    }

    public String getAddress() {
        return Address;
    }

    public String getContactNo() {
        return ContactNo;
    }

    public double getLat() {
        return Lat;
    }

    public double getLng() {
        return Lng;
    }

    public double getDistance() {
        return Distance;
    }

    public int getIsNonPartner() {
        return IsNonPartner;
    }

    public String getWorkingDays() {
        return WorkingDays;
    }

    public String getWorkingFrom() {
        return WorkingFrom;
    }

    public String getWorkingTo() {
        return WorkingTo;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public ArrayList<ScheduleDate> getWorkingHours() {
        return WorkingHours;
    }
}
