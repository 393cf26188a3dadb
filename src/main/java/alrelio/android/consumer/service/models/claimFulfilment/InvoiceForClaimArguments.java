/*
 * Collects the claim's ids, amount, flags, text answers and attachments into one mutable object,
 * filled through setters and passed between screens as a Parcelable. writeToParcel lays the fields
 * out in fixed groups, eight ints, one double, seven flag bytes, six strings, then the parcelable
 * and list fields, and the parcel constructor must read them back in that same order because the
 * parcel holds no field names. Several flags have both an is and a get accessor that return the
 * same field.
 */
package alrelio.android.consumer.service.models.claimFulfilment;

import android.os.Parcel;
import android.os.Parcelable;

import alrelio.android.consumer.data.models.AttachFile;
import alrelio.android.consumer.service.models.serviceRequests.Issue;
import alrelio.android.consumer.service.models.serviceRequests.LocationOfDamage;
import java.util.ArrayList;

/**
 * What a claim carries from the claim form through issues, invoice upload, service modes and the
 * confirm screen: the product and plan ids, the damage details the form asked for, the voice and
 * photo attachments, the issues picked, and the routing flags (approval, claim form, high risk).
 */
public class InvoiceForClaimArguments implements Parcelable {

    public static final Creator<InvoiceForClaimArguments> CREATOR = new Creator<InvoiceForClaimArguments>() {
        @Override
        public InvoiceForClaimArguments createFromParcel(Parcel source) {
            return new InvoiceForClaimArguments(source);
        }

        @Override
        public InvoiceForClaimArguments[] newArray(int size) {
            return new InvoiceForClaimArguments[size];
        }
    };

    /**
     * Numeric ids default to 0 when never set; the receiving screen gets 0 in that case, not a
     * missing value.
     */
    private int consumerID;

    private int quanoLioID;

    private int serviceTypeID;

    private int soldPlanID;

    private int planID;

    private int planCoverageID;

    private int soldPlanCoverageID;

    /**
     * damageId is kept apart from the damage text field; this class does not link or check the
     * two.
     */
    private int damageId;

    /**
     * Kept as a double and sent with writeDouble, so the exact binary value arrives unchanged.
     */
    private double sumInsured;

    /**
     * Each boolean below travels as a single byte, 1 for true and 0 for false.
     */
    private boolean claimApprovalRequired;

    private boolean requiresClaimForm;

    private boolean requiresIssueSelection;

    private boolean decisionMatrixEnabled;

    private boolean advanceAdminFeeApplicable;

    private boolean highRisk;

    private boolean deviceOn;

    /**
     * The text answers are written with writeString, so an unset answer arrives as null, not as an
     * empty string.
     */
    private String descriptionOfDamage;

    private String incidentDate;

    private String damage;

    private String placeOfDamage;

    private String placeOfDevice;

    /**
     * deviceSwitchOn is a text value separate from the deviceOn flag; nothing in this class keeps
     * the two in step.
     */
    private String deviceSwitchOn;

    /**
     * Sent with writeParcelable, which also records the class, so a null attachment stays null on
     * the other side.
     */
    private AttachFile descriptionVoice;

    /**
     * Both lists go through writeTypedList and createTypedArrayList with the element CREATOR; a
     * null list is written as a length of -1 and comes back as null, while an empty list comes
     * back empty.
     */
    private ArrayList<AttachFile> issueImagesAndVoice;

    private ArrayList<Issue> issues;

    private LocationOfDamage locationOfDamage;

    public InvoiceForClaimArguments() {
    }

    /**
     * Reads in the exact order of writeToParcel; inserting a field on one side only shifts every
     * later value into the wrong field or type.
     */
    protected InvoiceForClaimArguments(Parcel in) {
        consumerID = in.readInt();
        quanoLioID = in.readInt();
        serviceTypeID = in.readInt();
        soldPlanID = in.readInt();
        planID = in.readInt();
        planCoverageID = in.readInt();
        soldPlanCoverageID = in.readInt();
        damageId = in.readInt();
        sumInsured = in.readDouble();
        // Any nonzero byte is read as true, matching the 1 or 0 that writeToParcel stores.
        claimApprovalRequired = in.readByte() != 0;
        requiresClaimForm = in.readByte() != 0;
        requiresIssueSelection = in.readByte() != 0;
        decisionMatrixEnabled = in.readByte() != 0;
        advanceAdminFeeApplicable = in.readByte() != 0;
        highRisk = in.readByte() != 0;
        deviceOn = in.readByte() != 0;
        descriptionOfDamage = in.readString();
        incidentDate = in.readString();
        damage = in.readString();
        placeOfDamage = in.readString();
        placeOfDevice = in.readString();
        deviceSwitchOn = in.readString();
        // AttachFile's class loader is passed so the parcel can find that class when it rebuilds
        // the attachment.
        descriptionVoice = in.readParcelable(AttachFile.class.getClassLoader());
        // createTypedArrayList builds a new ArrayList from the stored length and each element's
        // CREATOR; the element type must match what writeTypedList wrote.
        issueImagesAndVoice = in.createTypedArrayList(AttachFile.CREATOR);
        issues = in.createTypedArrayList(Issue.CREATOR);
        locationOfDamage = in.readParcelable(LocationOfDamage.class.getClassLoader());
    }

    /**
     * Appending a new field means writing it after locationOfDamage here and reading it after
     * locationOfDamage in the parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(consumerID);
        dest.writeInt(quanoLioID);
        dest.writeInt(serviceTypeID);
        dest.writeInt(soldPlanID);
        dest.writeInt(planID);
        dest.writeInt(planCoverageID);
        dest.writeInt(soldPlanCoverageID);
        dest.writeInt(damageId);
        dest.writeDouble(sumInsured);
        dest.writeByte((byte) (claimApprovalRequired ? 1 : 0));
        dest.writeByte((byte) (requiresClaimForm ? 1 : 0));
        dest.writeByte((byte) (requiresIssueSelection ? 1 : 0));
        dest.writeByte((byte) (decisionMatrixEnabled ? 1 : 0));
        dest.writeByte((byte) (advanceAdminFeeApplicable ? 1 : 0));
        dest.writeByte((byte) (highRisk ? 1 : 0));
        dest.writeByte((byte) (deviceOn ? 1 : 0));
        dest.writeString(descriptionOfDamage);
        dest.writeString(incidentDate);
        dest.writeString(damage);
        dest.writeString(placeOfDamage);
        dest.writeString(placeOfDevice);
        dest.writeString(deviceSwitchOn);
        // flags is passed on so the nested parcelable is written with the same flags as this
        // object.
        dest.writeParcelable(descriptionVoice, flags);
        dest.writeTypedList(issueImagesAndVoice);
        dest.writeTypedList(issues);
        dest.writeParcelable(locationOfDamage, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getConsumerID() {
        return consumerID;
    }

    public void setConsumerID(int consumerID) {
        this.consumerID = consumerID;
    }

    public int getQuanoLioID() {
        return quanoLioID;
    }

    public void setQuanoLioID(int quanoLioID) {
        this.quanoLioID = quanoLioID;
    }

    public int getServiceTypeID() {
        return serviceTypeID;
    }

    public void setServiceTypeID(int serviceTypeID) {
        this.serviceTypeID = serviceTypeID;
    }

    public int getSoldPlanID() {
        return soldPlanID;
    }

    public void setSoldPlanID(int soldPlanID) {
        this.soldPlanID = soldPlanID;
    }

    public int getPlanID() {
        return planID;
    }

    public void setPlanID(int planID) {
        this.planID = planID;
    }

    public int getPlanCoverageID() {
        return planCoverageID;
    }

    public void setPlanCoverageID(int planCoverageID) {
        this.planCoverageID = planCoverageID;
    }

    public int getSoldPlanCoverageID() {
        return soldPlanCoverageID;
    }

    public void setSoldPlanCoverageID(int soldPlanCoverageID) {
        this.soldPlanCoverageID = soldPlanCoverageID;
    }

    public int getDamageId() {
        return damageId;
    }

    public void setDamageId(int damageId) {
        this.damageId = damageId;
    }

    public double getSumInsured() {
        return sumInsured;
    }

    public void setSumInsured(double sumInsured) {
        this.sumInsured = sumInsured;
    }

    public boolean isClaimApprovalRequired() {
        return claimApprovalRequired;
    }

    /**
     * Same value as isClaimApprovalRequired; a change made through the setter shows through both
     * names.
     */
    public boolean getClaimApprovalRequired() {
        return claimApprovalRequired;
    }

    public void setClaimApprovalRequired(boolean claimApprovalRequired) {
        this.claimApprovalRequired = claimApprovalRequired;
    }

    public boolean isRequiresClaimForm() {
        return requiresClaimForm;
    }

    public boolean getRequiresClaimForm() {
        return requiresClaimForm;
    }

    public void setRequiresClaimForm(boolean requiresClaimForm) {
        this.requiresClaimForm = requiresClaimForm;
    }

    public boolean isRequiresIssueSelection() {
        return requiresIssueSelection;
    }

    public boolean getRequiresIssueSelection() {
        return requiresIssueSelection;
    }

    public void setRequiresIssueSelection(boolean requiresIssueSelection) {
        this.requiresIssueSelection = requiresIssueSelection;
    }

    public boolean isDecisionMatrixEnabled() {
        return decisionMatrixEnabled;
    }

    public boolean getDecisionMatrixEnabled() {
        return decisionMatrixEnabled;
    }

    public void setDecisionMatrixEnabled(boolean decisionMatrixEnabled) {
        this.decisionMatrixEnabled = decisionMatrixEnabled;
    }

    /**
     * Unlike the neighbouring flags, this one has only the is form of getter.
     */
    public boolean isAdvanceAdminFeeApplicable() {
        return advanceAdminFeeApplicable;
    }

    public void setAdvanceAdminFeeApplicable(boolean advanceAdminFeeApplicable) {
        this.advanceAdminFeeApplicable = advanceAdminFeeApplicable;
    }

    public boolean isHighRisk() {
        return highRisk;
    }

    public boolean getHighRisk() {
        return highRisk;
    }

    public void setHighRisk(boolean highRisk) {
        this.highRisk = highRisk;
    }

    public boolean isDeviceOn() {
        return deviceOn;
    }

    public void setDeviceOn(boolean deviceOn) {
        this.deviceOn = deviceOn;
    }

    public String getDescriptionOfDamage() {
        return descriptionOfDamage;
    }

    public void setDescriptionOfDamage(String descriptionOfDamage) {
        this.descriptionOfDamage = descriptionOfDamage;
    }

    public String getIncidentDate() {
        return incidentDate;
    }

    public void setIncidentDate(String incidentDate) {
        this.incidentDate = incidentDate;
    }

    public String getDamage() {
        return damage;
    }

    public void setDamage(String damage) {
        this.damage = damage;
    }

    public String getPlaceOfDamage() {
        return placeOfDamage;
    }

    public void setPlaceOfDamage(String placeOfDamage) {
        this.placeOfDamage = placeOfDamage;
    }

    public String getPlaceOfDevice() {
        return placeOfDevice;
    }

    public void setPlaceOfDevice(String placeOfDevice) {
        this.placeOfDevice = placeOfDevice;
    }

    public String getDeviceSwitchOn() {
        return deviceSwitchOn;
    }

    public void setDeviceSwitchOn(String deviceSwitchOn) {
        this.deviceSwitchOn = deviceSwitchOn;
    }

    public AttachFile getDescriptionVoice() {
        return descriptionVoice;
    }

    public void setDescriptionVoice(AttachFile descriptionVoice) {
        this.descriptionVoice = descriptionVoice;
    }

    /**
     * Returns the stored list, not a copy; adding to it changes what this object will parcel.
     */
    public ArrayList<AttachFile> getIssueImagesAndVoice() {
        return issueImagesAndVoice;
    }

    /**
     * Stores the caller's list itself, so later changes the caller makes to that list are sent
     * when this object is parceled.
     */
    public void setIssueImagesAndVoice(ArrayList<AttachFile> issueImagesAndVoice) {
        this.issueImagesAndVoice = issueImagesAndVoice;
    }

    public ArrayList<Issue> getIssues() {
        return issues;
    }

    /**
     * Keeps the caller's issue list by reference, as setIssueImagesAndVoice does; it stays null if
     * never set.
     */
    public void setIssues(ArrayList<Issue> issues) {
        this.issues = issues;
    }

    public LocationOfDamage getLocationOfDamage() {
        return locationOfDamage;
    }

    public void setLocationOfDamage(LocationOfDamage locationOfDamage) {
        this.locationOfDamage = locationOfDamage;
    }
}
