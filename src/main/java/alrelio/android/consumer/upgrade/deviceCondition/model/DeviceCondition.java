package alrelio.android.consumer.upgrade.deviceCondition.model;

import android.os.Parcel;
import android.os.Parcelable;

import nc.a_2;
import nc.c_2;

/**
 * One selectable answer to the device-condition question. Any field may be null.
 */
public class DeviceCondition implements Parcelable {

    public final static Creator<DeviceCondition> CREATOR = new Creator<DeviceCondition>() {
        @SuppressWarnings({
                "unchecked"
        })
        public DeviceCondition createFromParcel(Parcel in) {
            return new DeviceCondition(in);
        }

        public DeviceCondition[] newArray(int size) {
            return (new DeviceCondition[size]);
        }

    };
    @a_2
    @c_2("DeviceConditionID")
    private Long deviceConditionId;
    @a_2
    @c_2("Option")
    private String option;
    @a_2
    @c_2("DeviceConditionStatus")
    private String deviceConditionStatus;
    @a_2
    @c_2("DepreciationPercent")
    private Long depreciationPercent;
    @a_2
    @c_2("IsDisplay")
    private String isDisplay;

    @a_2
    @c_2("Description")
    private String description;

    /**
     * The read order must match writeToParcel exactly. readValue and writeValue keep nulls, so
     * null fields survive a round trip.
     */
    protected DeviceCondition(Parcel in) {
        this.deviceConditionId = ((Long) in.readValue((Long.class.getClassLoader())));
        this.option = ((String) in.readValue((String.class.getClassLoader())));
        this.deviceConditionStatus = ((String) in.readValue((String.class.getClassLoader())));
        this.depreciationPercent = ((Long) in.readValue((Long.class.getClassLoader())));
        this.isDisplay = ((String) in.readValue((String.class.getClassLoader())));
        this.description = ((String) in.readValue((String.class.getClassLoader())));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(deviceConditionId);
        dest.writeValue(option);
        dest.writeValue(deviceConditionStatus);
        dest.writeValue(depreciationPercent);
        dest.writeValue(isDisplay);
        dest.writeValue(description);
    }

    public DeviceCondition() {
    }

    /**
     * This value is sent as the only entry of deviceConditionIDs when saving, and it may be null.
     */
    public Long getDeviceConditionId() {
        return deviceConditionId;
    }

    public String getOption() {
        return option;
    }

    public int describeContents() {
        return 0;
    }

    public String getDescription() {
        return description;
    }
}
