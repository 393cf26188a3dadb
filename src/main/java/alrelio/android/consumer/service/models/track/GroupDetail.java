/*
 * Carries one timeline stage through an Android Parcel. The Parcel constructor and writeToParcel
 * must keep the same order, the name first and then the state, or the fields are read back into
 * the wrong places.
 */
package alrelio.android.consumer.service.models.track;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One stage of a request's timeline: its name and state (1 done, 2 current, 3 to come).
 */
public class GroupDetail implements Parcelable {

    /**
     * Android finds this field by its exact name when it rebuilds GroupDetail objects, and arrays
     * of them, from a Parcel.
     */
    public static final Creator<GroupDetail> CREATOR = new Creator<GroupDetail>() {
        @Override
        public GroupDetail createFromParcel(Parcel source) {
            return new GroupDetail(source);
        }

        @Override
        public GroupDetail[] newArray(int size) {
            return new GroupDetail[size];
        }
    };

    private String groupName;

    private int state;

    public GroupDetail() {
    }

    /**
     * Reads a string and then an int, the same order writeToParcel wrote them.
     */
    protected GroupDetail(Parcel in) {
        groupName = in.readString();
        state = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(groupName);
        dest.writeInt(state);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
