/*
 * Holds the display and claim settings of one coverage on a sold plan: labels, type, claim-flow
 * flags, the sum-insured details and a claim form configuration. It is a Parcelable whose eighteen
 * fields are written one after another by writeToParcel and read back in the same order by the
 * Parcel constructor. The position of each value is the only thing tying it to its field, so both
 * lists must change together. The getters hand out the stored values unchanged.
 */
package alrelio.android.consumer.data.models;

import android.os.Parcel;
import android.os.Parcelable;

public class SoldPlanCoverageDetails implements Parcelable {
    /**
     * Several fields use wrapper types (Integer, Boolean), so each can be null as well as hold a
     * value; a caller that unboxes one of these getters' results directly throws
     * NullPointerException when it is null.
     */
    private Integer SoldPlanCoverageID;
    private String PlanCoverageDisplayName;
    private String CoverageBenefitsString;
    private CoverageType CoverageType;
    private Integer CoverageTypeID;
    private Integer PlanCoverageID;
    private Boolean SkipClaimApproval;
    private Boolean HideDialog;
    private Boolean RequiresClaimForm;
    private Boolean RequiresIssueSelection;
    private SoldPlanClaimDetails SoldPlanclaimDetails;
    private ClaimConfigurations ClaimForm;
    private String Title;
    private String Description;
    private String ButtonText;
    private Boolean CanRaiseClaim;
    /**
     * Status and UnderCoolingPeriod are primitives, so they default to 0 and false and can never
     * be null, unlike the Boolean flags above.
     */
    private int Status;
    private boolean UnderCoolingPeriod;

    public static final Creator<SoldPlanCoverageDetails> CREATOR = new Creator<SoldPlanCoverageDetails>() {
        @Override
        public SoldPlanCoverageDetails createFromParcel(Parcel in) {
            return new SoldPlanCoverageDetails(in);
        }

        @Override
        public SoldPlanCoverageDetails[] newArray(int size) {
            return new SoldPlanCoverageDetails[size];
        }
    };

    public SoldPlanCoverageDetails() {
    }

    protected SoldPlanCoverageDetails(Parcel in) {
        // Reads run in the same order as writeToParcel's writes. If a new value were written after
        // Title but read after ButtonText, Description and each later String field would receive a
        // neighbour's value, and a cast to a different type would throw ClassCastException.
        SoldPlanCoverageID = (Integer) in.readValue(getClass().getClassLoader());
        PlanCoverageDisplayName = (String) in.readValue(getClass().getClassLoader());
        CoverageBenefitsString = (String) in.readValue(getClass().getClassLoader());
        // CoverageType, SoldPlanclaimDetails and ClaimForm are nested objects; the class loader
        // passed to readValue is what lets it find each one's class when it was written as a
        // Parcelable.
        CoverageType = (CoverageType) in.readValue(getClass().getClassLoader());
        CoverageTypeID = (Integer) in.readValue(getClass().getClassLoader());
        PlanCoverageID = (Integer) in.readValue(getClass().getClassLoader());
        SkipClaimApproval = (Boolean) in.readValue(getClass().getClassLoader());
        HideDialog = (Boolean) in.readValue(getClass().getClassLoader());
        RequiresClaimForm = (Boolean) in.readValue(getClass().getClassLoader());
        RequiresIssueSelection = (Boolean) in.readValue(getClass().getClassLoader());
        SoldPlanclaimDetails = (SoldPlanClaimDetails) in.readValue(getClass().getClassLoader());
        ClaimForm = (ClaimConfigurations) in.readValue(getClass().getClassLoader());
        Title = (String) in.readValue(getClass().getClassLoader());
        Description = (String) in.readValue(getClass().getClassLoader());
        ButtonText = (String) in.readValue(getClass().getClassLoader());
        CanRaiseClaim = (Boolean) in.readValue(getClass().getClassLoader());
        // Status and UnderCoolingPeriod are unboxed as they are read; writeToParcel boxes their
        // primitive values, so a parcel written by this class never brings a null to this
        // unboxing.
        Status = (Integer) in.readValue(getClass().getClassLoader());
        UnderCoolingPeriod = (Boolean) in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(SoldPlanCoverageID);
        dest.writeValue(PlanCoverageDisplayName);
        dest.writeValue(CoverageBenefitsString);
        dest.writeValue(CoverageType);
        dest.writeValue(CoverageTypeID);
        dest.writeValue(PlanCoverageID);
        dest.writeValue(SkipClaimApproval);
        dest.writeValue(HideDialog);
        dest.writeValue(RequiresClaimForm);
        dest.writeValue(RequiresIssueSelection);
        dest.writeValue(SoldPlanclaimDetails);
        dest.writeValue(ClaimForm);
        dest.writeValue(Title);
        dest.writeValue(Description);
        dest.writeValue(ButtonText);
        dest.writeValue(CanRaiseClaim);
        dest.writeValue(Status);
        dest.writeValue(UnderCoolingPeriod);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Integer getSoldPlanCoverageID() {
        return SoldPlanCoverageID;
    }

    public String getPlanCoverageDisplayName() {
        return PlanCoverageDisplayName;
    }

    public String getCoverageBenefitsString() {
        return CoverageBenefitsString;
    }

    public CoverageType getCoverageType() {
        return CoverageType;
    }

    public Integer getCoverageTypeID() {
        return CoverageTypeID;
    }

    public Integer getPlanCoverageID() {
        return PlanCoverageID;
    }

    public Boolean getSkipClaimApproval() {
        return SkipClaimApproval;
    }

    public Boolean getHideDialog() {
        return HideDialog;
    }

    public Boolean getRequiresClaimForm() {
        return RequiresClaimForm;
    }

    public Boolean getRequiresIssueSelection() {
        return RequiresIssueSelection;
    }

    public SoldPlanClaimDetails getSoldPlanclaimDetails() {
        return SoldPlanclaimDetails;
    }

    public ClaimConfigurations getClaimForm() {
        return ClaimForm;
    }

    public String getTitle() {
        return Title;
    }

    public String getDescription() {
        return Description;
    }

    public String getButtonText() {
        return ButtonText;
    }

    public Boolean getCanRaiseClaim() {
        return CanRaiseClaim;
    }

    public int getStatus() {
        return Status;
    }

    public boolean isUnderCoolingPeriod() {
        return UnderCoolingPeriod;
    }
}
