/*
 * A mutable holder of payment request data (consumer, plan, invoice, currency, location and
 * gateway values) that Android can pass between components as a Parcelable. Callers fill it
 * through setters after the no-argument constructor. writeToParcel flattens every field into a
 * Parcel, and CREATOR rebuilds an instance through the Parcel constructor, which reads the same
 * fields back. Both methods share one field order that differs from the declaration order, since
 * apiKey comes right after PlanArray. Any field that is added or moved must therefore change in
 * both places at once.
 */
package alrelio.android.consumer.payment.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.android.consumer.data.models.GatewayDetails;
import alrelio.android.consumer.insurance.models.PlanDetail;
import alrelio.android.consumer.insurance.models.PlanGroup;
import alrelio.android.consumer.insurance.models.SoldPlan;

public class PaymentParams implements Parcelable {

    /**
     * Required by Parcelable: createFromParcel hands the Parcel to the protected constructor, and
     * newArray returns an array of the requested size whose slots are all null.
     */
    public static final Creator<PaymentParams> CREATOR = new Creator<PaymentParams>() {
        @Override
        public PaymentParams createFromParcel(Parcel source) {
            return new PaymentParams(source);
        }

        @Override
        public PaymentParams[] newArray(int size) {
            return new PaymentParams[size];
        }
    };
    /**
     * Int fields that are never set stay 0 and travel through a Parcel as 0; unset String and
     * object fields stay null and are read back as null.
     */
    private int ConsumerID;
    private int Status;
    private String DateOfActivation;
    private String DateOfPurchase;
    private QuanoLio QuanoLio;
    private int QuanoLioID;
    private int ConsumerServiceRequestID;
    /**
     * The amount is kept as text, so no number parsing or rounding happens anywhere in this class.
     */
    private String amount;
    private ArrayList<PlanDetail> PlanArray;
    private String PaymentProcessID;
    private String paymentDescription;
    private PlanGroup planGroup;
    private int StateCode;
    private SoldPlan soldPlan;
    private Invoice invoice;
    private int ServiceTypeID;
    private int CountryID;
    private int CurrencyID;
    private String CurrencyCode;
    private String zipCode;
    private String gateway;
    private String apiKey;
    private GatewayDetails gatewayDetails;

    /**
     * Leaves every field at its Java default until the setters are called.
     */
    public PaymentParams() {
    }

    /**
     * Reads in exactly the order writeToParcel writes; a Parcel carries no field names, so one
     * swapped or missing read shifts every later value onto the wrong field or fails on a type
     * mismatch.
     */
    protected PaymentParams(Parcel in) {
        this.ConsumerID = in.readInt();
        this.Status = in.readInt();
        this.DateOfActivation = in.readString();
        this.DateOfPurchase = in.readString();
        // Each nested object is read with its own class's loader so the class name stored by
        // writeParcelable can be resolved.
        this.QuanoLio = in.readParcelable(alrelio.android.consumer.data.models.QuanoLio.class.getClassLoader());
        this.QuanoLioID = in.readInt();
        this.ConsumerServiceRequestID = in.readInt();
        this.amount = in.readString();
        // Rebuilds the list with PlanDetail.CREATOR; a list written as null comes back as null,
        // not as an empty list.
        this.PlanArray = in.createTypedArrayList(PlanDetail.CREATOR);
        // apiKey is read here, between PlanArray and PaymentProcessID, to match its slot in
        // writeToParcel rather than its place among the declarations.
        this.apiKey = in.readString();
        this.PaymentProcessID = in.readString();
        this.paymentDescription = in.readString();
        this.planGroup = in.readParcelable(PlanGroup.class.getClassLoader());
        this.StateCode = in.readInt();
        this.soldPlan = in.readParcelable(SoldPlan.class.getClassLoader());
        this.invoice = in.readParcelable(Invoice.class.getClassLoader());
        this.ServiceTypeID = in.readInt();
        this.CountryID = in.readInt();
        this.CurrencyID = in.readInt();
        this.CurrencyCode = in.readString();
        this.zipCode = in.readString();
        this.gateway = in.readString();
        this.gatewayDetails = in.readParcelable(GatewayDetails.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here is the wire format that the Parcel constructor relies on.
        dest.writeInt(this.ConsumerID);
        dest.writeInt(this.Status);
        dest.writeString(this.DateOfActivation);
        dest.writeString(this.DateOfPurchase);
        // writeParcelable stores the object's class name along with its contents and accepts null,
        // which the matching readParcelable returns as null.
        dest.writeParcelable(this.QuanoLio, flags);
        dest.writeInt(this.QuanoLioID);
        dest.writeInt(this.ConsumerServiceRequestID);
        dest.writeString(this.amount);
        // writeTypedList writes the size and each element without class names, which is why the
        // read side needs PlanDetail.CREATOR.
        dest.writeTypedList(this.PlanArray);
        dest.writeString(this.apiKey);
        dest.writeString(this.PaymentProcessID);
        dest.writeString(this.paymentDescription);
        dest.writeParcelable(this.planGroup, flags);
        dest.writeInt(this.StateCode);
        dest.writeParcelable(this.soldPlan, flags);
        dest.writeParcelable(this.invoice, flags);
        dest.writeInt(this.ServiceTypeID);
        dest.writeInt(this.CountryID);
        dest.writeInt(this.CurrencyID);
        dest.writeString(this.CurrencyCode);
        dest.writeString(this.zipCode);
        dest.writeString(this.gateway);
        dest.writeParcelable(this.gatewayDetails, flags);
    }

    /**
     * 0 reports that no flattened object needs special handling such as a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public int getConsumerID() {
        return ConsumerID;
    }

    public int getStatus() {
        return Status;
    }

    public String getDateOfActivation() {
        return DateOfActivation;
    }

    public String getDateOfPurchase() {
        return DateOfPurchase;
    }

    public QuanoLio getQuanoLio() {
        return QuanoLio;
    }

    public int getQuanoLioID() {
        return QuanoLioID;
    }

    public int getConsumerServiceRequestID() {
        return ConsumerServiceRequestID;
    }

    public String getAmount() {
        return amount;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this object.
     */
    public ArrayList<PlanDetail> getPlanArray() {
        return PlanArray;
    }

    public String getApiKey() {
        return apiKey;
    }

    public String getPaymentProcessID() {
        return PaymentProcessID;
    }

    public String getPaymentDescription() {
        return paymentDescription;
    }

    public PlanGroup getPlanGroup() {
        return planGroup;
    }

    public int getStateCode() {
        return StateCode;
    }

    public SoldPlan getSoldPlan() {
        return soldPlan;
    }

    public void setConsumerID(int consumerID) {
        ConsumerID = consumerID;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public void setDateOfActivation(String dateOfActivation) {
        DateOfActivation = dateOfActivation;
    }

    public void setDateOfPurchase(String dateOfPurchase) {
        DateOfPurchase = dateOfPurchase;
    }

    public void setQuanoLio(alrelio.android.consumer.data.models.QuanoLio quanoLio) {
        QuanoLio = quanoLio;
    }

    public void setQuanoLioID(int quanoLioID) {
        QuanoLioID = quanoLioID;
    }

    public void setConsumerServiceRequestID(int consumerServiceRequestID) {
        ConsumerServiceRequestID = consumerServiceRequestID;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    /**
     * Keeps the caller's list reference rather than a copy.
     */
    public void setPlanArray(ArrayList<PlanDetail> planArray) {
        PlanArray = planArray;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public void setPaymentProcessID(String paymentProcessID) {
        PaymentProcessID = paymentProcessID;
    }

    public void setPaymentDescription(String paymentDescription) {
        this.paymentDescription = paymentDescription;
    }

    public void setPlanGroup(PlanGroup planGroup) {
        this.planGroup = planGroup;
    }

    public void setStateCode(int stateCode) {
        StateCode = stateCode;
    }

    public void setSoldPlan(SoldPlan soldPlan) {
        this.soldPlan = soldPlan;
    }

    public Invoice getInvoice() {
        return invoice;
    }

    public void setInvoice(Invoice invoice) {
        this.invoice = invoice;
    }

    public int getServiceTypeID() {
        return ServiceTypeID;
    }

    public void setServiceTypeID(int serviceTypeID) {
        ServiceTypeID = serviceTypeID;
    }

    public int getCountryID() {
        return CountryID;
    }

    public void setCountryID(int countryID) {
        CountryID = countryID;
    }

    public GatewayDetails getGatewayDetails() {
        return gatewayDetails;
    }

    public void setGatewayDetails(GatewayDetails gatewayDetails) {
        this.gatewayDetails = gatewayDetails;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public String getGateway() {
        return gateway;
    }

    public void setGateway(String gateway) {
        this.gateway = gateway;
    }

    public int getCurrencyID() {
        return CurrencyID;
    }

    public void setCurrencyID(int currencyID) {
        CurrencyID = currencyID;
    }

    public String getCurrencyCode() {
        return CurrencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        CurrencyCode = currencyCode;
    }
}
