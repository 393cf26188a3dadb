/*
 * Models one address (id, type, text lines, city and state, three postal code fields, region,
 * coordinates and an uneditable flag) and parcels it in a fixed order. Beyond plain getters and
 * setters it offers two comparisons. hasServiceAvailabilityChanged looks only at the location
 * fields. hasChanged adds the visible text fields and the id on top of that. Two convenience
 * constructors fill only some fields and leave the rest null or zero, and both comparisons then
 * treat those unset values as real values.
 */
package alrelio.android.consumer.data.models;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.Objects;

/**
 * A place the consumer saved (home, office, …) or entered for a request.
 */
public class ConsumerAddress implements Parcelable {
    /**
     * Compared by hasChanged, so two entries with identical text but different ids count as
     * changed.
     */
    private int ConsumerFavouriteLocationID;
    private int ConsumerID;
    private String AddressType;
    private String Address;
    private String Description;
    private String Landmark;
    private String UserLandmark;
    private String City;
    private String State;
    private int StateId;
    private String Zipcode;
    private String Pincode;
    private String Postcode;
    private String RegionCode;
    /**
     * Lat and Lng are strings and are compared as text, so "12.9" and "12.90" count as different
     * locations even though they are the same number.
     */
    private String Lat;
    private String Lng;
    private boolean Uneditable;

    public static final Creator<ConsumerAddress> CREATOR = new Creator<ConsumerAddress>() {
        @Override
        public ConsumerAddress createFromParcel(Parcel in) {
            return new ConsumerAddress(in);
        }

        @Override
        public ConsumerAddress[] newArray(int size) {
            return new ConsumerAddress[size];
        }
    };

    public ConsumerAddress() {
    }

    protected ConsumerAddress(Parcel in) {
        // The read order must match writeToParcel exactly; most values are strings, so a swap
        // would fail no cast and would put text into the wrong field.
        ConsumerFavouriteLocationID = (Integer) in.readValue(getClass().getClassLoader());
        ConsumerID = (Integer) in.readValue(getClass().getClassLoader());
        AddressType = (String) in.readValue(getClass().getClassLoader());
        Address = (String) in.readValue(getClass().getClassLoader());
        Description = (String) in.readValue(getClass().getClassLoader());
        Landmark = (String) in.readValue(getClass().getClassLoader());
        UserLandmark = (String) in.readValue(getClass().getClassLoader());
        City = (String) in.readValue(getClass().getClassLoader());
        State = (String) in.readValue(getClass().getClassLoader());
        StateId = (Integer) in.readValue(getClass().getClassLoader());
        Zipcode = (String) in.readValue(getClass().getClassLoader());
        Pincode = (String) in.readValue(getClass().getClassLoader());
        Postcode = (String) in.readValue(getClass().getClassLoader());
        RegionCode = (String) in.readValue(getClass().getClassLoader());
        Lat = (String) in.readValue(getClass().getClassLoader());
        Lng = (String) in.readValue(getClass().getClassLoader());
        Uneditable = (Boolean) in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(ConsumerFavouriteLocationID);
        dest.writeValue(ConsumerID);
        dest.writeValue(AddressType);
        dest.writeValue(Address);
        dest.writeValue(Description);
        dest.writeValue(Landmark);
        dest.writeValue(UserLandmark);
        dest.writeValue(City);
        dest.writeValue(State);
        dest.writeValue(StateId);
        dest.writeValue(Zipcode);
        dest.writeValue(Pincode);
        dest.writeValue(Postcode);
        dest.writeValue(RegionCode);
        dest.writeValue(Lat);
        dest.writeValue(Lng);
        dest.writeValue(Uneditable);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** A placeholder entry, e.g. "New" for the row that adds an address. */
    public ConsumerAddress(String addressType) {
        // Every other field stays null, 0 or false; compared with a saved address whose
        // AddressType is "Home", a "New" entry makes hasChanged return true on the type alone.
        this.AddressType = addressType;
    }

    /** An address made from a request's parts, to be formatted like a saved one. */
    public ConsumerAddress(String address, String landmark, String pincode, String city, String state,
                           String userLandmark, String zipcode) {
        // Parameter order differs from field order: pincode comes before city and state, and
        // zipcode comes last. Lat, Lng, the ids and Description stay unset, so against a saved
        // address that has coordinates, hasServiceAvailabilityChanged reports true even for the
        // same place.
        this.Address = address;
        this.Landmark = landmark;
        this.Pincode = pincode;
        this.City = city;
        this.State = state;
        this.UserLandmark = userLandmark;
        this.Zipcode = zipcode;
    }

    /** Whether the other address differs from this one in anything the consumer sees. */
    public boolean hasChanged(ConsumerAddress other) {
        // A null other gives false. Description, StateId, Postcode, RegionCode, ConsumerID and
        // Uneditable are not compared. Example: two addresses equal except for Landmark "Gate 2"
        // and "Gate 3"; the location check returns false, the Landmark check finds a difference,
        // and the result is true.
        return other != null && (hasServiceAvailabilityChanged(other)
                || !Objects.equals(AddressType, other.AddressType)
                || !Objects.equals(Address, other.Address)
                || !Objects.equals(Landmark, other.Landmark)
                || !Objects.equals(UserLandmark, other.UserLandmark)
                || ConsumerFavouriteLocationID != other.ConsumerFavouriteLocationID);
    }

    /** Whether the other address lies elsewhere, so that the service options may differ. */
    public boolean hasServiceAvailabilityChanged(ConsumerAddress other) {
        // Objects.equals treats two nulls as equal but null and "" as different. Example: both
        // addresses have Pincode "560001", but one has Zipcode null and the other ""; the result
        // is true. A null other returns false, the same answer as for an identical place.
        return other != null && (!Objects.equals(Zipcode, other.Zipcode)
                || !Objects.equals(Pincode, other.Pincode)
                || !Objects.equals(State, other.State)
                || !Objects.equals(City, other.City)
                || !Objects.equals(Lat, other.Lat)
                || !Objects.equals(Lng, other.Lng));
    }

    public int getConsumerFavouriteLocationID() {
        return ConsumerFavouriteLocationID;
    }

    public void setConsumerFavouriteLocationID(int ConsumerFavouriteLocationID) {
        this.ConsumerFavouriteLocationID = ConsumerFavouriteLocationID;
    }

    public int getConsumerID() {
        return ConsumerID;
    }

    public void setConsumerID(int ConsumerID) {
        this.ConsumerID = ConsumerID;
    }

    public String getAddressType() {
        return AddressType;
    }

    public void setAddressType(String AddressType) {
        this.AddressType = AddressType;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    public String getLandmark() {
        return Landmark;
    }

    public void setLandmark(String Landmark) {
        this.Landmark = Landmark;
    }

    public String getUserLandmark() {
        return UserLandmark;
    }

    public void setUserLandmark(String UserLandmark) {
        this.UserLandmark = UserLandmark;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String City) {
        this.City = City;
    }

    public String getState() {
        return State;
    }

    public void setState(String State) {
        this.State = State;
    }

    public int getStateId() {
        return StateId;
    }

    public void setStateId(int StateId) {
        this.StateId = StateId;
    }

    public String getZipcode() {
        return Zipcode;
    }

    public void setZipcode(String Zipcode) {
        this.Zipcode = Zipcode;
    }

    public String getPincode() {
        return Pincode;
    }

    public void setPincode(String Pincode) {
        this.Pincode = Pincode;
    }

    public String getPostcode() {
        return Postcode;
    }

    public void setPostcode(String Postcode) {
        this.Postcode = Postcode;
    }

    public String getRegionCode() {
        return RegionCode;
    }

    public void setRegionCode(String RegionCode) {
        this.RegionCode = RegionCode;
    }

    public String getLat() {
        return Lat;
    }

    public void setLat(String Lat) {
        this.Lat = Lat;
    }

    public String getLng() {
        return Lng;
    }

    public void setLng(String Lng) {
        this.Lng = Lng;
    }

    public boolean isUneditable() {
        return Uneditable;
    }

    public void setUneditable(boolean Uneditable) {
        this.Uneditable = Uneditable;
    }
}
