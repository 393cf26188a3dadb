package alrelio.android.consumer.data.models;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;

public class SoldPlanCoverageDetails implements Serializable, Parcelable {
    private Integer SoldPlanCoverageID;
    private String PlanCoverageDisplayName;
    private String CoverageBenefitsString;
    private String CoverageType;
    private Integer CoverageTypeID;
    private ClaimConfigurations ClaimForm;
    private String Title;
    private String Description;
    private String ButtonText;
    private Boolean CanRaiseClaim;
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
        SoldPlanCoverageID = (Integer) in.readValue(getClass().getClassLoader());
        PlanCoverageDisplayName = (String) in.readValue(getClass().getClassLoader());
        CoverageBenefitsString = (String) in.readValue(getClass().getClassLoader());
        CoverageType = (String) in.readValue(getClass().getClassLoader());
        CoverageTypeID = (Integer) in.readValue(getClass().getClassLoader());
        ClaimForm = (ClaimConfigurations) in.readValue(getClass().getClassLoader());
        Title = (String) in.readValue(getClass().getClassLoader());
        Description = (String) in.readValue(getClass().getClassLoader());
        ButtonText = (String) in.readValue(getClass().getClassLoader());
        CanRaiseClaim = (Boolean) in.readValue(getClass().getClassLoader());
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

    public String getCoverageType() {
        return CoverageType;
    }

    public Integer getCoverageTypeID() {
        return CoverageTypeID;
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
