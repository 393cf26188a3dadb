/*
 * Names the plan behind a sold plan by id, code, name and type, with its meta object, and carries
 * these across a Parcel. The fields can only be read, through getters.
 */
package alrelio.android.consumer.insurance.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The plan a sold plan belongs to.
 */
public class PlanInfo implements Parcelable {
    private int PlanID;
    private String PlanCode;
    private String PlanName;
    private String PlanType;
    private PlanMeta PlanMeta;

    public static final Creator<PlanInfo> CREATOR = new Creator<PlanInfo>() {
        @Override
        public PlanInfo createFromParcel(Parcel in) {
            return new PlanInfo(in);
        }

        @Override
        public PlanInfo[] newArray(int size) {
            return new PlanInfo[size];
        }
    };

    public PlanInfo() {
    }

    protected PlanInfo(Parcel in) {
        // Reading must match writeToParcel's order. PlanID was boxed on write, so its cast gets a
        // value.
        PlanID = (Integer) in.readValue(getClass().getClassLoader());
        PlanCode = (String) in.readValue(getClass().getClassLoader());
        PlanName = (String) in.readValue(getClass().getClassLoader());
        PlanType = (String) in.readValue(getClass().getClassLoader());
        // The nested PlanMeta is rebuilt through this class's loader and stays null if null was
        // written.
        PlanMeta = (PlanMeta) in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The int id is boxed here. The strings and PlanMeta may be null and are then written as
        // null markers.
        dest.writeValue(PlanID);
        dest.writeValue(PlanCode);
        dest.writeValue(PlanName);
        dest.writeValue(PlanType);
        dest.writeValue(PlanMeta);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getPlanID() {
        return PlanID;
    }

    public String getPlanCode() {
        return PlanCode;
    }

    public String getPlanName() {
        return PlanName;
    }

    public String getPlanType() {
        return PlanType;
    }

    public PlanMeta getPlanMeta() {
        return PlanMeta;
    }
}
