/*
 * One selectable device condition, read from JSON by Gson and passed between components as a
 * Parcelable. Gson fills the fields through the SerializedName keys. The parcel constructor reads
 * the six fields in exactly the order writeToParcel writes them, so the two must change together.
 */
package alrelio.android.consumer.upgrade.deviceCondition.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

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
    /**
     * Sent back to the server as the only entry of deviceConditionIDs when this option is saved.
     */
    @Expose
    @SerializedName("DeviceConditionID")
    private Long deviceConditionId;
    @Expose
    @SerializedName("Option")
    private String option;
    @Expose
    @SerializedName("DeviceConditionStatus")
    private String deviceConditionStatus;
    @Expose
    @SerializedName("DepreciationPercent")
    private Long depreciationPercent;
    @Expose
    @SerializedName("IsDisplay")
    private String isDisplay;

    @Expose
    @SerializedName("Description")
    private String description;

    /**
     * readValue pairs with writeValue and can carry null, so fields absent from the JSON survive a
     * parcel round trip as null.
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

    /**
     * No-argument constructor for Gson, which then sets the fields directly.
     */
    public DeviceCondition() {
    }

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
