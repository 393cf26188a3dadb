/*
 * Holds a plan sold for a device: its ids, amount, change status, code, validity date, the plan it
 * belongs to, the plans it may change to and its coverage. It carries all of these across a
 * Parcel. getPlanDetail copies part of it into a new PlanDetail. Only the eligible plan list can
 * be replaced after the object is built.
 */
package alrelio.android.consumer.insurance.models;

import android.os.Parcel;
import android.os.Parcelable;
import alrelio.android.consumer.data.models.SoldPlanCoverage;
import java.util.ArrayList;

/**
 * A plan sold for a device, with the plans it may be changed to.
 */
public class SoldPlan implements Parcelable {
    private int SoldPlanID;
    private Integer PlanID;
    private int CountryID;
    private double PlanAmount;
    private int ChangeStatus;
    private String JalnoTixCode;
    private String ValidityDate;
    private PlanInfo Plan;
    private ArrayList<PlanDetail> EligiblePlans;
    private ArrayList<SoldPlanCoverage> SoldPlanCoverage;

    public static final Creator<SoldPlan> CREATOR = new Creator<SoldPlan>() {
        @Override
        public SoldPlan createFromParcel(Parcel in) {
            return new SoldPlan(in);
        }

        @Override
        public SoldPlan[] newArray(int size) {
            return new SoldPlan[size];
        }
    };

    public SoldPlan() {
    }

    @SuppressWarnings("unchecked")
    protected SoldPlan(Parcel in) {
        // Reads follow writeToParcel's order. The primitive fields were boxed on write, so their
        // casts unbox values that are present, while PlanID is an Integer and may read back as
        // null.
        SoldPlanID = (Integer) in.readValue(getClass().getClassLoader());
        PlanID = (Integer) in.readValue(getClass().getClassLoader());
        CountryID = (Integer) in.readValue(getClass().getClassLoader());
        PlanAmount = (Double) in.readValue(getClass().getClassLoader());
        ChangeStatus = (Integer) in.readValue(getClass().getClassLoader());
        JalnoTixCode = (String) in.readValue(getClass().getClassLoader());
        ValidityDate = (String) in.readValue(getClass().getClassLoader());
        Plan = (PlanInfo) in.readValue(getClass().getClassLoader());
        // Both lists come back as ArrayLists, with their items rebuilt through this class's
        // loader.
        EligiblePlans = (ArrayList<PlanDetail>) in.readValue(getClass().getClassLoader());
        SoldPlanCoverage = (ArrayList<SoldPlanCoverage>) in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(SoldPlanID);
        dest.writeValue(PlanID);
        dest.writeValue(CountryID);
        dest.writeValue(PlanAmount);
        dest.writeValue(ChangeStatus);
        dest.writeValue(JalnoTixCode);
        dest.writeValue(ValidityDate);
        dest.writeValue(Plan);
        dest.writeValue(EligiblePlans);
        dest.writeValue(SoldPlanCoverage);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** The sold plan itself as a plan detail, marked with the given change status. */
    public PlanDetail getPlanDetail(int changeStatus) {
        PlanDetail detail = new PlanDetail();
        // The id of the nested Plan is preferred, and the top-level PlanID is used only when Plan
        // is null.
        detail.setPlanID(Plan != null ? Plan.getPlanID() : PlanID);
        detail.setSoldPlanID(SoldPlanID);
        // The sold plan id fills both the sold plan id and the reference id. For example,
        // SoldPlanID 40 under a Plan with id 12 gives plan id 12, sold plan id 40 and reference id
        // 40.
        detail.setPlanReferenceID(SoldPlanID);
        // Name, type and code exist only on the nested Plan, so without it they are not set on the
        // detail.
        if (Plan != null) {
            detail.setPlanName(Plan.getPlanName());
            detail.setPlanType(Plan.getPlanType());
            detail.setPlanCode(Plan.getPlanCode());
        }
        detail.setPlanAmount(PlanAmount);
        detail.setValidityDate(ValidityDate);
        detail.setJalnoTixCode(JalnoTixCode);
        // The status comes from the argument, not from this object's ChangeStatus. Country,
        // eligible plans and coverage are not copied.
        detail.setChangeStatus(changeStatus);
        return detail;
    }

    public int getSoldPlanID() {
        return SoldPlanID;
    }

    public Integer getPlanID() {
        return PlanID;
    }

    public int getCountryID() {
        return CountryID;
    }

    public double getPlanAmount() {
        return PlanAmount;
    }

    public int getChangeStatus() {
        return ChangeStatus;
    }

    public String getJalnoTixCode() {
        return JalnoTixCode;
    }

    public String getValidityDate() {
        return ValidityDate;
    }

    public PlanInfo getPlan() {
        return Plan;
    }

    public ArrayList<PlanDetail> getEligiblePlans() {
        return EligiblePlans;
    }

    public void setEligiblePlans(ArrayList<PlanDetail> EligiblePlans) {
        this.EligiblePlans = EligiblePlans;
    }

    public ArrayList<SoldPlanCoverage> getSoldPlanCoverage() {
        return SoldPlanCoverage;
    }
}
