/*
 * Bundles the ids and flag that later screens need into a Parcelable with fixed-width writes:
 * three ints, one byte for the flag, then a list of mode numbers. Reading and writing must keep
 * the same order, since the parcel holds no field names; the setters let the sending screen fill
 * the object before it is parceled.
 */
package alrelio.android.consumer.service.models.claimFulfilment;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;

/**
 * What an approved claim carries into the service-mode and confirm screens: the sold plan, its
 * coverage, whether an advance admin fee applies, and the service modes the decision matrix allows.
 */
public class ClaimApprovedArguments implements Parcelable {

    public static final Creator<ClaimApprovedArguments> CREATOR = new Creator<ClaimApprovedArguments>() {
        @Override
        public ClaimApprovedArguments createFromParcel(Parcel source) {
            return new ClaimApprovedArguments(source);
        }

        @Override
        public ClaimApprovedArguments[] newArray(int size) {
            return new ClaimApprovedArguments[size];
        }
    };

    /**
     * Ids default to 0 when never set, and 0 is what the receiving screen gets in that case.
     */
    private int soldPlanID;

    private int soldPlanCoverageID;

    private int planCoverageID;

    private boolean advanceAdminFeeApplicable;

    private ArrayList<Integer> decisionMatrixModes;

    public ClaimApprovedArguments() {
    }

    protected ClaimApprovedArguments(Parcel in) {
        soldPlanID = in.readInt();
        soldPlanCoverageID = in.readInt();
        planCoverageID = in.readInt();
        // The flag is stored as one byte, 1 for true and 0 for false; any nonzero byte reads back
        // as true.
        advanceAdminFeeApplicable = in.readByte() != 0;
        // A fresh list is created before readList fills it, so for an unparceled object
        // getDecisionMatrixModes returns a list rather than null.
        decisionMatrixModes = new ArrayList<>(); in.readList(decisionMatrixModes, Integer.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(soldPlanID);
        dest.writeInt(soldPlanCoverageID);
        dest.writeInt(planCoverageID);
        dest.writeByte((byte) (advanceAdminFeeApplicable ? 1 : 0));
        dest.writeList(decisionMatrixModes);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getSoldPlanID() {
        return soldPlanID;
    }

    public void setSoldPlanID(int soldPlanID) {
        this.soldPlanID = soldPlanID;
    }

    public int getSoldPlanCoverageID() {
        return soldPlanCoverageID;
    }

    public void setSoldPlanCoverageID(int soldPlanCoverageID) {
        this.soldPlanCoverageID = soldPlanCoverageID;
    }

    public int getPlanCoverageID() {
        return planCoverageID;
    }

    public void setPlanCoverageID(int planCoverageID) {
        this.planCoverageID = planCoverageID;
    }

    public boolean isAdvanceAdminFeeApplicable() {
        return advanceAdminFeeApplicable;
    }

    public void setAdvanceAdminFeeApplicable(boolean advanceAdminFeeApplicable) {
        this.advanceAdminFeeApplicable = advanceAdminFeeApplicable;
    }

    public ArrayList<Integer> getDecisionMatrixModes() {
        return decisionMatrixModes;
    }

    public void setDecisionMatrixModes(ArrayList<Integer> decisionMatrixModes) {
        this.decisionMatrixModes = decisionMatrixModes;
    }
}
