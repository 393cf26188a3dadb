/*
 * Describes a group of plans for one device, with the group's flags and its plan list, and carries
 * them across a Parcel in a fixed field order. canBePurchased decides from the configs of the
 * plans in the list, not from the group's own IsPurchaseAllowed flag, while canBeActivated returns
 * the group's activation flag. The plan list and the QuanoLio object can be replaced after the
 * object is built.
 */
package alrelio.android.consumer.insurance.models;

import android.os.Parcel;
import android.os.Parcelable;
import alrelio.android.consumer.data.models.QuanoLio;
import java.util.ArrayList;

/**
 * A group of plans offered for one device, with what the consumer may do with it.
 */
public class PlanGroup implements Parcelable {
    private int Group;
    private String GroupPlanType;
    private int GroupStatus;
    private String PlanGroupThumbNailImage;
    private boolean IsPurchaseAllowed;
    private boolean IsPurchased;
    private boolean IsActivationAllowed;
    private ArrayList<PlanDetail> PlanObject;
    private QuanoLio QuanoLioObject;

    public static final Creator<PlanGroup> CREATOR = new Creator<PlanGroup>() {
        @Override
        public PlanGroup createFromParcel(Parcel in) {
            return new PlanGroup(in);
        }

        @Override
        public PlanGroup[] newArray(int size) {
            return new PlanGroup[size];
        }
    };

    public PlanGroup() {
    }

    @SuppressWarnings("unchecked")
    protected PlanGroup(Parcel in) {
        // Reads follow writeToParcel's order exactly. The int and boolean fields are boxed on
        // write, so each cast here unboxes a value that is present.
        Group = (Integer) in.readValue(getClass().getClassLoader());
        GroupPlanType = (String) in.readValue(getClass().getClassLoader());
        GroupStatus = (Integer) in.readValue(getClass().getClassLoader());
        PlanGroupThumbNailImage = (String) in.readValue(getClass().getClassLoader());
        IsPurchaseAllowed = (Boolean) in.readValue(getClass().getClassLoader());
        IsPurchased = (Boolean) in.readValue(getClass().getClassLoader());
        IsActivationAllowed = (Boolean) in.readValue(getClass().getClassLoader());
        // The plan list comes back as an ArrayList whose items are rebuilt through this class's
        // loader; a null list stays null.
        PlanObject = (ArrayList<PlanDetail>) in.readValue(getClass().getClassLoader());
        QuanoLioObject = (QuanoLio) in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(Group);
        dest.writeValue(GroupPlanType);
        dest.writeValue(GroupStatus);
        dest.writeValue(PlanGroupThumbNailImage);
        dest.writeValue(IsPurchaseAllowed);
        dest.writeValue(IsPurchased);
        dest.writeValue(IsActivationAllowed);
        dest.writeValue(PlanObject);
        dest.writeValue(QuanoLioObject);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** True when at least one plan of the group may be bought. */
    public boolean canBePurchased() {
        // A group without a plan list has nothing to buy.
        if (PlanObject == null) {
            return false;
        }
        // Returns on the first plan whose config says true. Null plans, null configs and a null
        // flag all count as no. For example, configs with null, false and true give true at the
        // third plan, while null and false alone give false.
        for (PlanDetail detail : PlanObject) {
            if (detail != null && detail.getPlanConfig() != null
                    && Boolean.TRUE.equals(detail.getPlanConfig().isPurchasedAllowed())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Gives the same value as isIsActivationAllowed.
     */
    public boolean canBeActivated() {
        return IsActivationAllowed;
    }

    public int getGroup() {
        return Group;
    }

    public String getGroupPlanType() {
        return GroupPlanType;
    }

    public int getGroupStatus() {
        return GroupStatus;
    }

    public String getPlanGroupThumbNailImage() {
        return PlanGroupThumbNailImage;
    }

    public boolean isPurchaseAllowed() {
        return IsPurchaseAllowed;
    }

    public boolean isPurchased() {
        return IsPurchased;
    }

    public boolean isIsActivationAllowed() {
        return IsActivationAllowed;
    }

    public ArrayList<PlanDetail> getPlanObject() {
        return PlanObject;
    }

    public void setPlanObject(ArrayList<PlanDetail> PlanObject) {
        this.PlanObject = PlanObject;
    }

    public QuanoLio getQuanoLioObject() {
        return QuanoLioObject;
    }

    public void setQuanoLioObject(QuanoLio QuanoLioObject) {
        this.QuanoLioObject = QuanoLioObject;
    }
}
