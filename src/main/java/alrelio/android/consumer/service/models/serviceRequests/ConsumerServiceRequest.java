/*
 * Holds one service request as a flat set of fields that screens read and fill through getters and
 * setters, and moves it between Android components as a Parcelable. writeToParcel passes every
 * field to writeValue, which writes a type tag before each value. The protected constructor calls
 * readValue the same number of times in the same order, casting each result back to its field's
 * type. Primitive ints, doubles and booleans are boxed on the way out, so they never read back as
 * null; the Integer plan ids, strings, lists and nested objects may be null and come back null.
 * Status, rating, display info and the warranty, cancel and reschedule flags have no setter, so in
 * the shown code they change only when the object is rebuilt from a parcel.
 */
package alrelio.android.consumer.service.models.serviceRequests;

import android.os.Parcel;
import android.os.Parcelable;
import alrelio.android.consumer.data.models.ConsumerAddress;
import alrelio.android.consumer.service.models.serviceLocations.ServiceCenter;
import alrelio.android.consumer.service.models.track.DisplayInfo;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * A service request: what the consumer asks for, for which device, where and when. The app fills it
 * screen by screen and sends it to schedule, route or reschedule the request.
 */
public class ConsumerServiceRequest implements Parcelable {
    /**
     * Plain int ids; an id that was never set is 0, so a 0 here cannot be told apart from an unset
     * id.
     */
    private int ConsumerServiceRequestID;
    private int ConsumerID;
    private int QuanoLioID;
    private int ProductID;
    private int ProductSubCategoryID;
    private int BrandID;
    private int ServiceTypeID;
    private int PartnerID;
    private int PartnerServiceLocationID;
    private int ConsumerFavouriteLocationID;
    private int StateID;
    private int RequestStateID;
    private int IsNonPartner;
    /**
     * Boxed, unlike the ids above, so an absent plan or coverage can stay null through the parcel.
     */
    private Integer SoldPlanID;
    private Integer SoldPlanCoverageID;
    private Integer PlanCoverageID;
    private String ReferenceID;
    private String Token;
    private String CreatedDate;
    private String Description;
    private String RequestType;
    private String ServiceRequestType;
    private String ScheduledDateTime;
    private String ScheduledFromTime;
    private String ScheduledToTime;
    private String Address;
    private String AddressType;
    private String Landmark;
    private String UserLandmark;
    private String City;
    private String State;
    private String Zipcode;
    private String PinCode;
    private String Postcode;
    private String RegionCode;
    /**
     * Coordinates default to 0.0 when never set and are parcelled as boxed Doubles.
     */
    private double Lat;
    private double Lng;
    /**
     * Stored and parcelled as a plain int; nothing in this class checks its range.
     */
    private int DeliveryMode;
    private String PaymentID;
    private String PaymentProcessID;
    /**
     * Booleans default to false and are parcelled as boxed Booleans, one tagged value each.
     */
    private boolean IsUrgent;
    private boolean LogisticsSuppressed;
    private boolean DocDownload;
    private boolean Walkin;
    private boolean IsWarrantyApplicable;
    /** Whether the server lets the consumer cancel or reschedule the request (the request details offer them). */
    private boolean IsCancelable;
    /**
     * Parcelled right after IsCancelable as its own Boolean; the two flags are independent.
     */
    private boolean IsReschedulable;
    private String Status;
    private int Rating;
    private String ProductUniqueID;
    /**
     * writeValue writes each nested object under whatever tag its runtime type gets; a type that
     * Parcel cannot write makes writeToParcel throw a RuntimeException.
     */
    private DisplayInfo DisplayInfo;
    private ConsumerAddress DeliveryAddress;
    private ServiceCenter DropOffCenter;
    /**
     * Lists go through writeValue as lists, with each element tagged by its own type; a null list
     * reads back as null.
     */
    private ArrayList<Issue> Issues;
    /**
     * Each map value must be a type that Parcel.writeValue accepts, or writeToParcel throws; the
     * maps come back as HashMaps, with the values rebuilt from their tags.
     */
    private ArrayList<HashMap<String,Object>> Docs;
    /**
     * Same rules as Docs, with String values only.
     */
    private ArrayList<HashMap<String,String>> Attributes;

    /**
     * The entry point Android uses to rebuild a request from a parcel; newArray only allocates an
     * array of nulls.
     */
    public static final Creator<ConsumerServiceRequest> CREATOR = new Creator<ConsumerServiceRequest>() {
        @Override
        public ConsumerServiceRequest createFromParcel(Parcel in) {
            return new ConsumerServiceRequest(in);
        }

        @Override
        public ConsumerServiceRequest[] newArray(int size) {
            return new ConsumerServiceRequest[size];
        }
    };

    /**
     * Leaves every number 0, every flag false and every object null.
     */
    public ConsumerServiceRequest() {
    }

    /**
     * The unchecked warning comes from the last three casts to generic list types, which the
     * compiler cannot check at run time.
     */
    @SuppressWarnings("unchecked")
    protected ConsumerServiceRequest(Parcel in) {
        // Every read must mirror writeToParcel. readValue returns the object under the tag it
        // finds, so an extra, missing or reordered line either makes a later cast meet the wrong
        // type and throw ClassCastException, or silently swaps two values of the same type.
        ConsumerServiceRequestID = (Integer) in.readValue(getClass().getClassLoader());
        ConsumerID = (Integer) in.readValue(getClass().getClassLoader());
        QuanoLioID = (Integer) in.readValue(getClass().getClassLoader());
        ProductID = (Integer) in.readValue(getClass().getClassLoader());
        ProductSubCategoryID = (Integer) in.readValue(getClass().getClassLoader());
        BrandID = (Integer) in.readValue(getClass().getClassLoader());
        ServiceTypeID = (Integer) in.readValue(getClass().getClassLoader());
        PartnerID = (Integer) in.readValue(getClass().getClassLoader());
        PartnerServiceLocationID = (Integer) in.readValue(getClass().getClassLoader());
        ConsumerFavouriteLocationID = (Integer) in.readValue(getClass().getClassLoader());
        StateID = (Integer) in.readValue(getClass().getClassLoader());
        RequestStateID = (Integer) in.readValue(getClass().getClassLoader());
        IsNonPartner = (Integer) in.readValue(getClass().getClassLoader());
        // These three casts keep a null plan id null, which a cast to int could not do.
        SoldPlanID = (Integer) in.readValue(getClass().getClassLoader());
        SoldPlanCoverageID = (Integer) in.readValue(getClass().getClassLoader());
        PlanCoverageID = (Integer) in.readValue(getClass().getClassLoader());
        ReferenceID = (String) in.readValue(getClass().getClassLoader());
        Token = (String) in.readValue(getClass().getClassLoader());
        CreatedDate = (String) in.readValue(getClass().getClassLoader());
        Description = (String) in.readValue(getClass().getClassLoader());
        RequestType = (String) in.readValue(getClass().getClassLoader());
        ServiceRequestType = (String) in.readValue(getClass().getClassLoader());
        ScheduledDateTime = (String) in.readValue(getClass().getClassLoader());
        ScheduledFromTime = (String) in.readValue(getClass().getClassLoader());
        ScheduledToTime = (String) in.readValue(getClass().getClassLoader());
        Address = (String) in.readValue(getClass().getClassLoader());
        AddressType = (String) in.readValue(getClass().getClassLoader());
        Landmark = (String) in.readValue(getClass().getClassLoader());
        UserLandmark = (String) in.readValue(getClass().getClassLoader());
        City = (String) in.readValue(getClass().getClassLoader());
        State = (String) in.readValue(getClass().getClassLoader());
        Zipcode = (String) in.readValue(getClass().getClassLoader());
        PinCode = (String) in.readValue(getClass().getClassLoader());
        Postcode = (String) in.readValue(getClass().getClassLoader());
        RegionCode = (String) in.readValue(getClass().getClassLoader());
        // Unboxing casts: each Double becomes the primitive field, which works because
        // writeToParcel boxes a primitive double that cannot be null.
        Lat = (Double) in.readValue(getClass().getClassLoader());
        Lng = (Double) in.readValue(getClass().getClassLoader());
        DeliveryMode = (Integer) in.readValue(getClass().getClassLoader());
        PaymentID = (String) in.readValue(getClass().getClassLoader());
        PaymentProcessID = (String) in.readValue(getClass().getClassLoader());
        // Example: IsUrgent true is written as a Boolean tag and value, readValue returns
        // Boolean.TRUE, and the cast unboxes it back to true.
        IsUrgent = (Boolean) in.readValue(getClass().getClassLoader());
        LogisticsSuppressed = (Boolean) in.readValue(getClass().getClassLoader());
        DocDownload = (Boolean) in.readValue(getClass().getClassLoader());
        Walkin = (Boolean) in.readValue(getClass().getClassLoader());
        IsWarrantyApplicable = (Boolean) in.readValue(getClass().getClassLoader());
        IsCancelable = (Boolean) in.readValue(getClass().getClassLoader());
        IsReschedulable = (Boolean) in.readValue(getClass().getClassLoader());
        Status = (String) in.readValue(getClass().getClassLoader());
        Rating = (Integer) in.readValue(getClass().getClassLoader());
        ProductUniqueID = (String) in.readValue(getClass().getClassLoader());
        // The class loader passed to readValue is the one it uses to find the CREATOR of any
        // Parcelable inside these nested values.
        DisplayInfo = (DisplayInfo) in.readValue(getClass().getClassLoader());
        DeliveryAddress = (ConsumerAddress) in.readValue(getClass().getClassLoader());
        DropOffCenter = (ServiceCenter) in.readValue(getClass().getClassLoader());
        // Rebuilt as an ArrayList. The cast does not check the element type, so a wrong element
        // type shows up only when an element is used.
        Issues = (ArrayList<Issue>) in.readValue(getClass().getClassLoader());
        Docs = (ArrayList<HashMap<String,Object>>) in.readValue(getClass().getClassLoader());
        Attributes = (ArrayList<HashMap<String,String>>) in.readValue(getClass().getClassLoader());
    }

    /**
     * Writes all 56 fields in the order they are declared, each as one tagged value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The ints, doubles and booleans are autoboxed here, so none of them is written as null.
        dest.writeValue(ConsumerServiceRequestID);
        dest.writeValue(ConsumerID);
        dest.writeValue(QuanoLioID);
        dest.writeValue(ProductID);
        dest.writeValue(ProductSubCategoryID);
        dest.writeValue(BrandID);
        dest.writeValue(ServiceTypeID);
        dest.writeValue(PartnerID);
        dest.writeValue(PartnerServiceLocationID);
        dest.writeValue(ConsumerFavouriteLocationID);
        dest.writeValue(StateID);
        dest.writeValue(RequestStateID);
        dest.writeValue(IsNonPartner);
        dest.writeValue(SoldPlanID);
        dest.writeValue(SoldPlanCoverageID);
        dest.writeValue(PlanCoverageID);
        dest.writeValue(ReferenceID);
        dest.writeValue(Token);
        dest.writeValue(CreatedDate);
        dest.writeValue(Description);
        dest.writeValue(RequestType);
        dest.writeValue(ServiceRequestType);
        dest.writeValue(ScheduledDateTime);
        dest.writeValue(ScheduledFromTime);
        dest.writeValue(ScheduledToTime);
        dest.writeValue(Address);
        dest.writeValue(AddressType);
        dest.writeValue(Landmark);
        dest.writeValue(UserLandmark);
        dest.writeValue(City);
        dest.writeValue(State);
        dest.writeValue(Zipcode);
        dest.writeValue(PinCode);
        dest.writeValue(Postcode);
        dest.writeValue(RegionCode);
        dest.writeValue(Lat);
        dest.writeValue(Lng);
        dest.writeValue(DeliveryMode);
        dest.writeValue(PaymentID);
        dest.writeValue(PaymentProcessID);
        dest.writeValue(IsUrgent);
        dest.writeValue(LogisticsSuppressed);
        dest.writeValue(DocDownload);
        dest.writeValue(Walkin);
        dest.writeValue(IsWarrantyApplicable);
        dest.writeValue(IsCancelable);
        dest.writeValue(IsReschedulable);
        dest.writeValue(Status);
        dest.writeValue(Rating);
        dest.writeValue(ProductUniqueID);
        // Adding a field means adding one writeValue here and one readValue at the same position
        // in the parcel constructor.
        dest.writeValue(DisplayInfo);
        dest.writeValue(DeliveryAddress);
        dest.writeValue(DropOffCenter);
        dest.writeValue(Issues);
        dest.writeValue(Docs);
        dest.writeValue(Attributes);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns the same field as IsWarrantyApplicable() further down.
     */
    public boolean isWarrantyApplicable() {
        return IsWarrantyApplicable;
    }

    public int getConsumerServiceRequestID() {
        return ConsumerServiceRequestID;
    }

    public void setConsumerServiceRequestID(int ConsumerServiceRequestID) {
        this.ConsumerServiceRequestID = ConsumerServiceRequestID;
    }

    public int getConsumerID() {
        return ConsumerID;
    }

    public void setConsumerID(int ConsumerID) {
        this.ConsumerID = ConsumerID;
    }

    public int getQuanoLioID() {
        return QuanoLioID;
    }

    public void setQuanoLioID(int QuanoLioID) {
        this.QuanoLioID = QuanoLioID;
    }

    public int getProductID() {
        return ProductID;
    }

    public void setProductID(int ProductID) {
        this.ProductID = ProductID;
    }

    public int getProductSubCategoryID() {
        return ProductSubCategoryID;
    }

    public void setProductSubCategoryID(int ProductSubCategoryID) {
        this.ProductSubCategoryID = ProductSubCategoryID;
    }

    public int getBrandID() {
        return BrandID;
    }

    public void setBrandID(int BrandID) {
        this.BrandID = BrandID;
    }

    public int getServiceTypeID() {
        return ServiceTypeID;
    }

    public void setServiceTypeID(int ServiceTypeID) {
        this.ServiceTypeID = ServiceTypeID;
    }

    public int getPartnerID() {
        return PartnerID;
    }

    public void setPartnerID(int PartnerID) {
        this.PartnerID = PartnerID;
    }

    public int getPartnerServiceLocationID() {
        return PartnerServiceLocationID;
    }

    public void setPartnerServiceLocationID(int PartnerServiceLocationID) {
        this.PartnerServiceLocationID = PartnerServiceLocationID;
    }

    public int getConsumerFavouriteLocationID() {
        return ConsumerFavouriteLocationID;
    }

    public void setConsumerFavouriteLocationID(int ConsumerFavouriteLocationID) {
        this.ConsumerFavouriteLocationID = ConsumerFavouriteLocationID;
    }

    public int getStateID() {
        return StateID;
    }

    public void setStateID(int StateID) {
        this.StateID = StateID;
    }

    public int getRequestStateID() {
        return RequestStateID;
    }

    public void setRequestStateID(int RequestStateID) {
        this.RequestStateID = RequestStateID;
    }

    public int getIsNonPartner() {
        return IsNonPartner;
    }

    public void setIsNonPartner(int IsNonPartner) {
        this.IsNonPartner = IsNonPartner;
    }

    /**
     * May be null; unboxing the result into an int throws NullPointerException.
     */
    public Integer getSoldPlanID() {
        return SoldPlanID;
    }

    public void setSoldPlanID(Integer SoldPlanID) {
        this.SoldPlanID = SoldPlanID;
    }

    public Integer getSoldPlanCoverageID() {
        return SoldPlanCoverageID;
    }

    public void setSoldPlanCoverageID(Integer SoldPlanCoverageID) {
        this.SoldPlanCoverageID = SoldPlanCoverageID;
    }

    public Integer getPlanCoverageID() {
        return PlanCoverageID;
    }

    public void setPlanCoverageID(Integer PlanCoverageID) {
        this.PlanCoverageID = PlanCoverageID;
    }

    public String getReferenceID() {
        return ReferenceID;
    }

    public void setReferenceID(String ReferenceID) {
        this.ReferenceID = ReferenceID;
    }

    public String getToken() {
        return Token;
    }

    public void setToken(String Token) {
        this.Token = Token;
    }

    public String getCreatedDate() {
        return CreatedDate;
    }

    public void setCreatedDate(String CreatedDate) {
        this.CreatedDate = CreatedDate;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    public String getRequestType() {
        return RequestType;
    }

    public void setRequestType(String RequestType) {
        this.RequestType = RequestType;
    }

    public String getServiceRequestType() {
        return ServiceRequestType;
    }

    public void setServiceRequestType(String ServiceRequestType) {
        this.ServiceRequestType = ServiceRequestType;
    }

    public String getScheduledDateTime() {
        return ScheduledDateTime;
    }

    /**
     * Stored as given; this class does not parse or check the date and times.
     */
    public void setScheduledDateTime(String ScheduledDateTime) {
        this.ScheduledDateTime = ScheduledDateTime;
    }

    public String getScheduledFromTime() {
        return ScheduledFromTime;
    }

    public void setScheduledFromTime(String ScheduledFromTime) {
        this.ScheduledFromTime = ScheduledFromTime;
    }

    public String getScheduledToTime() {
        return ScheduledToTime;
    }

    public void setScheduledToTime(String ScheduledToTime) {
        this.ScheduledToTime = ScheduledToTime;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public String getAddressType() {
        return AddressType;
    }

    public void setAddressType(String AddressType) {
        this.AddressType = AddressType;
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

    /**
     * Zipcode, PinCode and Postcode are three separate fields, each parcelled on its own; setting
     * one leaves the other two as they were.
     */
    public String getZipcode() {
        return Zipcode;
    }

    public void setZipcode(String Zipcode) {
        this.Zipcode = Zipcode;
    }

    public String getPinCode() {
        return PinCode;
    }

    public void setPinCode(String PinCode) {
        this.PinCode = PinCode;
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

    public double getLat() {
        return Lat;
    }

    /**
     * Stores any double; no range check is made for latitude.
     */
    public void setLat(double Lat) {
        this.Lat = Lat;
    }

    public double getLng() {
        return Lng;
    }

    public void setLng(double Lng) {
        this.Lng = Lng;
    }

    /**
     * Returned as stored; the int is boxed and unboxed again through the parcel, so it arrives
     * unchanged.
     */
    public int getDeliveryMode() {
        return DeliveryMode;
    }

    public void setDeliveryMode(int DeliveryMode) {
        this.DeliveryMode = DeliveryMode;
    }

    public String getPaymentID() {
        return PaymentID;
    }

    public void setPaymentID(String PaymentID) {
        this.PaymentID = PaymentID;
    }

    public String getPaymentProcessID() {
        return PaymentProcessID;
    }

    public void setPaymentProcessID(String PaymentProcessID) {
        this.PaymentProcessID = PaymentProcessID;
    }

    public boolean isIsUrgent() {
        return IsUrgent;
    }

    public void setIsUrgent(boolean IsUrgent) {
        this.IsUrgent = IsUrgent;
    }

    public boolean isLogisticsSuppressed() {
        return LogisticsSuppressed;
    }

    public void setLogisticsSuppressed(boolean LogisticsSuppressed) {
        this.LogisticsSuppressed = LogisticsSuppressed;
    }

    public boolean isDocDownload() {
        return DocDownload;
    }

    public void setDocDownload(boolean DocDownload) {
        this.DocDownload = DocDownload;
    }

    public boolean isWalkin() {
        return Walkin;
    }

    public void setWalkin(boolean Walkin) {
        this.Walkin = Walkin;
    }

    /**
     * Same value as isWarrantyApplicable(); there is no setter, so only the parcel constructor
     * changes it.
     */
    public boolean IsWarrantyApplicable() {
        return IsWarrantyApplicable;
    }

    /**
     * Set only when the object is rebuilt from a parcel; a new request answers false.
     */
    public boolean isCancelable() {
        return IsCancelable;
    }

    public boolean isReschedulable() {
        return IsReschedulable;
    }

    /**
     * No setter: Status and Rating come only from the parcel, so a new request has a null status
     * and a rating of 0.
     */
    public String getStatus() {
        return Status;
    }

    public int getRating() {
        return Rating;
    }

    public String getProductUniqueID() {
        return ProductUniqueID;
    }

    public void setProductUniqueID(String ProductUniqueID) {
        this.ProductUniqueID = ProductUniqueID;
    }

    /**
     * Returns the parcelled object or null; no setter exists.
     */
    public DisplayInfo getDisplayInfo() {
        return DisplayInfo;
    }

    public ConsumerAddress getDeliveryAddress() {
        return DeliveryAddress;
    }

    /**
     * Stores the reference itself, so later changes to that address object show through this
     * request.
     */
    public void setDeliveryAddress(ConsumerAddress DeliveryAddress) {
        this.DeliveryAddress = DeliveryAddress;
    }

    /**
     * May be null when no drop-off center was set.
     */
    public ServiceCenter getDropOffCenter() {
        return DropOffCenter;
    }

    public void setDropOffCenter(ServiceCenter DropOffCenter) {
        this.DropOffCenter = DropOffCenter;
    }

    /**
     * Returns the stored list itself, so adding or removing issues through it changes this
     * request.
     */
    public ArrayList<Issue> getIssues() {
        return Issues;
    }

    public void setIssues(ArrayList<Issue> Issues) {
        this.Issues = Issues;
    }

    /**
     * Returned without copying; entries added through it must still be types that
     * Parcel.writeValue accepts, or the next writeToParcel throws.
     */
    public ArrayList<HashMap<String,Object>> getDocs() {
        return Docs;
    }

    public void setDocs(ArrayList<HashMap<String,Object>> Docs) {
        this.Docs = Docs;
    }

    /**
     * Returned without copying, so a caller who changes the maps changes this request.
     */
    public ArrayList<HashMap<String,String>> getAttributes() {
        return Attributes;
    }

    /**
     * A null list is kept and parcels as null.
     */
    public void setAttributes(ArrayList<HashMap<String,String>> Attributes) {
        this.Attributes = Attributes;
    }
}
