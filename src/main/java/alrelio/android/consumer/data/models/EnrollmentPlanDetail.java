/*
 * Parcels thirty-one values in one fixed order: ids, display text, date strings, Integer counts,
 * Double limits and two lists. writeToParcel and the Parcel constructor must list the fields
 * identically. setFEStatus and setNoOfDevicesCovered are the only setters, so every other field
 * keeps the value it got at construction or from the parcel.
 */
package alrelio.android.consumer.data.models;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;

/**
 * A plan the consumer is enrolled in, with its coverage dates and limits.
 */
public class EnrollmentPlanDetail implements Parcelable {
    /**
     * PlanID is the one primitive field, so it is 0 when unset and is always written as a non-null
     * Integer.
     */
    private int PlanID;
    private String PlanName;
    private String PlanHeader;
    private String PlanDescription;
    private String PlanImage;
    private String Category;
    private String FEStatus;
    private String DisplayText;
    private String CurrencyCode;
    private String PlanAmount;
    private String Frequency;
    private String FrequencyUnitDisplay;
    private String FrequencyDisplayFormat;
    /**
     * Dates stay as the strings received. Nothing in this class parses or compares them, so any
     * format or range checks belong to callers.
     */
    private String DateOfPurchase;
    private String CoverageStartDate;
    private String CoverageEndDate;
    private String NextBillingDate;
    private String PlanCancellationDate;
    private String TermsAndConditionsLink;
    /**
     * Integer rather than int, so each of these counts can be null, and a null is written and read
     * back as null. A caller that assigns getStatus() to an int would then throw
     * NullPointerException.
     */
    private Integer Status;
    private Integer CancellationDaysLeft;
    private Integer CoolingPeriodDays;
    private Integer CoverageDaysLeft;
    private Integer GroupSoldPlanID;
    private Integer GroupSoldPlanStatus;
    private Integer NoOfDevicesCovered;
    /**
     * The claim limits are nullable Doubles. writeValue stores them as Double, so reading one back
     * as Integer would throw ClassCastException.
     */
    private Double PerClaimLimit;
    private Double AvailableClaimLimit;
    private Double AggregateClaimLimit;
    private ArrayList<FAQData> FaqList;
    private ArrayList<SubscriptionBenefit> SubscriptionBenefitList;

    public static final Creator<EnrollmentPlanDetail> CREATOR = new Creator<EnrollmentPlanDetail>() {
        @Override
        public EnrollmentPlanDetail createFromParcel(Parcel in) {
            return new EnrollmentPlanDetail(in);
        }

        @Override
        public EnrollmentPlanDetail[] newArray(int size) {
            return new EnrollmentPlanDetail[size];
        }
    };

    public EnrollmentPlanDetail() {
    }

    @SuppressWarnings("unchecked")
    protected EnrollmentPlanDetail(Parcel in) {
        // Thirty-one reads that mirror writeToParcel one for one. Many neighbours share a type, so
        // swapping CoverageStartDate and CoverageEndDate would not throw and would silently
        // exchange the dates. A swap across types, such as Status and PerClaimLimit, fails with
        // ClassCastException.
        PlanID = (Integer) in.readValue(getClass().getClassLoader());
        PlanName = (String) in.readValue(getClass().getClassLoader());
        PlanHeader = (String) in.readValue(getClass().getClassLoader());
        PlanDescription = (String) in.readValue(getClass().getClassLoader());
        PlanImage = (String) in.readValue(getClass().getClassLoader());
        Category = (String) in.readValue(getClass().getClassLoader());
        FEStatus = (String) in.readValue(getClass().getClassLoader());
        DisplayText = (String) in.readValue(getClass().getClassLoader());
        CurrencyCode = (String) in.readValue(getClass().getClassLoader());
        PlanAmount = (String) in.readValue(getClass().getClassLoader());
        Frequency = (String) in.readValue(getClass().getClassLoader());
        FrequencyUnitDisplay = (String) in.readValue(getClass().getClassLoader());
        FrequencyDisplayFormat = (String) in.readValue(getClass().getClassLoader());
        DateOfPurchase = (String) in.readValue(getClass().getClassLoader());
        CoverageStartDate = (String) in.readValue(getClass().getClassLoader());
        CoverageEndDate = (String) in.readValue(getClass().getClassLoader());
        NextBillingDate = (String) in.readValue(getClass().getClassLoader());
        PlanCancellationDate = (String) in.readValue(getClass().getClassLoader());
        TermsAndConditionsLink = (String) in.readValue(getClass().getClassLoader());
        Status = (Integer) in.readValue(getClass().getClassLoader());
        CancellationDaysLeft = (Integer) in.readValue(getClass().getClassLoader());
        CoolingPeriodDays = (Integer) in.readValue(getClass().getClassLoader());
        CoverageDaysLeft = (Integer) in.readValue(getClass().getClassLoader());
        GroupSoldPlanID = (Integer) in.readValue(getClass().getClassLoader());
        GroupSoldPlanStatus = (Integer) in.readValue(getClass().getClassLoader());
        NoOfDevicesCovered = (Integer) in.readValue(getClass().getClassLoader());
        PerClaimLimit = (Double) in.readValue(getClass().getClassLoader());
        AvailableClaimLimit = (Double) in.readValue(getClass().getClassLoader());
        AggregateClaimLimit = (Double) in.readValue(getClass().getClassLoader());
        // Both lists are rebuilt element by element. Their casts are unchecked, and the annotation
        // on this constructor suppresses the warning.
        FaqList = (ArrayList<FAQData>) in.readValue(getClass().getClassLoader());
        SubscriptionBenefitList = (ArrayList<SubscriptionBenefit>) in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order defines the parcel layout. Adding a field means adding a write here and a
        // read at the same position in the constructor.
        dest.writeValue(PlanID);
        dest.writeValue(PlanName);
        dest.writeValue(PlanHeader);
        dest.writeValue(PlanDescription);
        dest.writeValue(PlanImage);
        dest.writeValue(Category);
        dest.writeValue(FEStatus);
        dest.writeValue(DisplayText);
        dest.writeValue(CurrencyCode);
        dest.writeValue(PlanAmount);
        dest.writeValue(Frequency);
        dest.writeValue(FrequencyUnitDisplay);
        dest.writeValue(FrequencyDisplayFormat);
        dest.writeValue(DateOfPurchase);
        dest.writeValue(CoverageStartDate);
        dest.writeValue(CoverageEndDate);
        dest.writeValue(NextBillingDate);
        dest.writeValue(PlanCancellationDate);
        dest.writeValue(TermsAndConditionsLink);
        dest.writeValue(Status);
        dest.writeValue(CancellationDaysLeft);
        dest.writeValue(CoolingPeriodDays);
        dest.writeValue(CoverageDaysLeft);
        dest.writeValue(GroupSoldPlanID);
        dest.writeValue(GroupSoldPlanStatus);
        dest.writeValue(NoOfDevicesCovered);
        dest.writeValue(PerClaimLimit);
        dest.writeValue(AvailableClaimLimit);
        dest.writeValue(AggregateClaimLimit);
        dest.writeValue(FaqList);
        dest.writeValue(SubscriptionBenefitList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getPlanID() {
        return PlanID;
    }

    public String getPlanName() {
        return PlanName;
    }

    public String getPlanHeader() {
        return PlanHeader;
    }

    public String getPlanDescription() {
        return PlanDescription;
    }

    public String getPlanImage() {
        return PlanImage;
    }

    public String getCategory() {
        return Category;
    }

    public String getFEStatus() {
        return FEStatus;
    }

    /**
     * Lets code change FEStatus after the object is built. The new value is what the next
     * writeToParcel stores.
     */
    public void setFEStatus(String FEStatus) {
        this.FEStatus = FEStatus;
    }

    public String getDisplayText() {
        return DisplayText;
    }

    public String getCurrencyCode() {
        return CurrencyCode;
    }

    public String getPlanAmount() {
        return PlanAmount;
    }

    public String getFrequency() {
        return Frequency;
    }

    public String getFrequencyUnitDisplay() {
        return FrequencyUnitDisplay;
    }

    public String getFrequencyDisplayFormat() {
        return FrequencyDisplayFormat;
    }

    public String getDateOfPurchase() {
        return DateOfPurchase;
    }

    public String getCoverageStartDate() {
        return CoverageStartDate;
    }

    public String getCoverageEndDate() {
        return CoverageEndDate;
    }

    public String getNextBillingDate() {
        return NextBillingDate;
    }

    public String getPlanCancellationDate() {
        return PlanCancellationDate;
    }

    public String getTermsAndConditionsLink() {
        return TermsAndConditionsLink;
    }

    public Integer getStatus() {
        return Status;
    }

    public Integer getCancellationDaysLeft() {
        return CancellationDaysLeft;
    }

    public Integer getCoolingPeriodDays() {
        return CoolingPeriodDays;
    }

    public Integer getCoverageDaysLeft() {
        return CoverageDaysLeft;
    }

    public Integer getGroupSoldPlanID() {
        return GroupSoldPlanID;
    }

    public Integer getGroupSoldPlanStatus() {
        return GroupSoldPlanStatus;
    }

    public Integer getNoOfDevicesCovered() {
        return NoOfDevicesCovered;
    }

    /**
     * Accepts null, which is then parcelled as null.
     */
    public void setNoOfDevicesCovered(Integer NoOfDevicesCovered) {
        this.NoOfDevicesCovered = NoOfDevicesCovered;
    }

    public Double getPerClaimLimit() {
        return PerClaimLimit;
    }

    public Double getAvailableClaimLimit() {
        return AvailableClaimLimit;
    }

    public Double getAggregateClaimLimit() {
        return AggregateClaimLimit;
    }

    /**
     * Returns the list itself, so edits by a caller change what a later writeToParcel writes.
     */
    public ArrayList<FAQData> getFaqList() {
        return FaqList;
    }

    public ArrayList<SubscriptionBenefit> getSubscriptionBenefitList() {
        return SubscriptionBenefitList;
    }
}
