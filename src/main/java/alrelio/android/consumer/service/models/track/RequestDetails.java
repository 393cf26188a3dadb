/*
 * Carries a request's reference, address lines, status, dates, schedule, product, delivery address
 * and its lists of damage, documents, issues and logistics data through a Parcel. Every field is
 * written with writeValue and read with readValue in one fixed order. Adding or moving a field
 * therefore means changing writeToParcel and the Parcel constructor at the same position. The
 * class exposes getters only.
 */
package alrelio.android.consumer.service.models.track;

import android.os.Parcel;
import android.os.Parcelable;
import alrelio.android.consumer.data.models.AttachFile;
import alrelio.android.consumer.data.models.ConsumerAddress;
import alrelio.android.consumer.ownership.models.Product;
import alrelio.android.consumer.service.models.serviceRequests.Issue;
import alrelio.android.consumer.service.models.serviceRequests.PickupDocuments;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * What the track screen shows of a request.
 */
public class RequestDetails implements Parcelable {
    private String ReferenceID;
    private String Address;
    private String Landmark;
    private String PinCode;
    private String Zipcode;
    private String Status;
    private String CreatedDate;
    private String Description;
    private String IntegrationID;
    /**
     * The three schedule values are kept as unparsed strings, so formatting them is left to
     * whoever reads them.
     */
    private String ScheduledDateTime;
    private String ScheduledFromTime;
    private String ScheduledToTime;
    /**
     * A primitive boolean: writeValue boxes it to Boolean and the constructor unboxes it again.
     */
    private boolean Invoice;
    private Product Product;
    private ConsumerAddress DeliveryAddressDetails;
    private ArrayList<DamageDetails> Damage;
    private ArrayList<AttachFile> Documents;
    private ArrayList<Issue> Issues;
    /**
     * Each logistics detail is an untyped map from name to value, and a Parcel can only write it
     * if every value is a type writeValue supports, such as strings, numbers, lists, maps or
     * Parcelables.
     */
    private ArrayList<HashMap<String,Object>> LogisticsDetails;
    private ArrayList<PickupDocuments> LogisticsDocs;

    public static final Creator<RequestDetails> CREATOR = new Creator<RequestDetails>() {
        @Override
        public RequestDetails createFromParcel(Parcel in) {
            return new RequestDetails(in);
        }

        @Override
        public RequestDetails[] newArray(int size) {
            return new RequestDetails[size];
        }
    };

    public RequestDetails() {
    }

    /**
     * The unchecked warning is for the list casts: readValue returns Object, and the element types
     * of the rebuilt ArrayLists are not checked at runtime.
     */
    @SuppressWarnings("unchecked")
    protected RequestDetails(Parcel in) {
        // Every read passes this class's loader so that Parcelable values such as Product,
        // ConsumerAddress and the list elements can be found. The sequence mirrors writeToParcel
        // line for line.
        ReferenceID = (String) in.readValue(getClass().getClassLoader());
        Address = (String) in.readValue(getClass().getClassLoader());
        Landmark = (String) in.readValue(getClass().getClassLoader());
        PinCode = (String) in.readValue(getClass().getClassLoader());
        Zipcode = (String) in.readValue(getClass().getClassLoader());
        Status = (String) in.readValue(getClass().getClassLoader());
        CreatedDate = (String) in.readValue(getClass().getClassLoader());
        Description = (String) in.readValue(getClass().getClassLoader());
        IntegrationID = (String) in.readValue(getClass().getClassLoader());
        ScheduledDateTime = (String) in.readValue(getClass().getClassLoader());
        ScheduledFromTime = (String) in.readValue(getClass().getClassLoader());
        ScheduledToTime = (String) in.readValue(getClass().getClassLoader());
        Invoice = (Boolean) in.readValue(getClass().getClassLoader());
        Product = (Product) in.readValue(getClass().getClassLoader());
        DeliveryAddressDetails = (ConsumerAddress) in.readValue(getClass().getClassLoader());
        // readValue rebuilds an ArrayList whose elements were each written with writeValue, so
        // every element type must itself be writable to a Parcel.
        Damage = (ArrayList<DamageDetails>) in.readValue(getClass().getClassLoader());
        Documents = (ArrayList<AttachFile>) in.readValue(getClass().getClassLoader());
        Issues = (ArrayList<Issue>) in.readValue(getClass().getClassLoader());
        LogisticsDetails = (ArrayList<HashMap<String,Object>>) in.readValue(getClass().getClassLoader());
        LogisticsDocs = (ArrayList<PickupDocuments>) in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Every object field here may be null, because writeValue stores a null tag and readValue
        // gives null back for it; only the primitive Invoice cannot be null.
        dest.writeValue(ReferenceID);
        dest.writeValue(Address);
        dest.writeValue(Landmark);
        dest.writeValue(PinCode);
        dest.writeValue(Zipcode);
        dest.writeValue(Status);
        dest.writeValue(CreatedDate);
        dest.writeValue(Description);
        dest.writeValue(IntegrationID);
        dest.writeValue(ScheduledDateTime);
        dest.writeValue(ScheduledFromTime);
        dest.writeValue(ScheduledToTime);
        dest.writeValue(Invoice);
        dest.writeValue(Product);
        dest.writeValue(DeliveryAddressDetails);
        dest.writeValue(Damage);
        dest.writeValue(Documents);
        dest.writeValue(Issues);
        dest.writeValue(LogisticsDetails);
        dest.writeValue(LogisticsDocs);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getReferenceID() {
        return ReferenceID;
    }

    public String getAddress() {
        return Address;
    }

    public String getLandmark() {
        return Landmark;
    }

    public String getPinCode() {
        return PinCode;
    }

    public String getZipcode() {
        return Zipcode;
    }

    public String getStatus() {
        return Status;
    }

    public String getCreatedDate() {
        return CreatedDate;
    }

    public String getDescription() {
        return Description;
    }

    public String getIntegrationID() {
        return IntegrationID;
    }

    public String getScheduledDateTime() {
        return ScheduledDateTime;
    }

    public String getScheduledFromTime() {
        return ScheduledFromTime;
    }

    public String getScheduledToTime() {
        return ScheduledToTime;
    }

    public boolean isInvoice() {
        return Invoice;
    }

    public Product getProduct() {
        return Product;
    }

    public ConsumerAddress getDeliveryAddressDetails() {
        return DeliveryAddressDetails;
    }

    /**
     * Returns the stored list itself and not a copy, so changes made through it show up in this
     * object.
     */
    public ArrayList<DamageDetails> getDamage() {
        return Damage;
    }

    public ArrayList<AttachFile> getDocuments() {
        return Documents;
    }

    public ArrayList<Issue> getIssues() {
        return Issues;
    }

    public ArrayList<HashMap<String,Object>> getLogisticsDetails() {
        return LogisticsDetails;
    }

    public ArrayList<PickupDocuments> getLogisticsDocs() {
        return LogisticsDocs;
    }
}
