/*
 * The condition question with its options, read from JSON by Gson and passed as a Parcelable. The
 * activity shows the question and lists the conditions. writeToParcel and the parcel constructor
 * use the same order, three strings and then the typed list.
 */
package alrelio.android.consumer.upgrade.deviceCondition.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeviceConditionData implements Parcelable {

    public final static Creator<DeviceConditionData> CREATOR = new Creator<DeviceConditionData>() {
        @SuppressWarnings({
                "unchecked"
        })
        public DeviceConditionData createFromParcel(Parcel source) {
            return new DeviceConditionData(source);
        }

        public DeviceConditionData[] newArray(int size) {
            return new DeviceConditionData[size];
        }
    };
    @Expose
    @SerializedName("Conditions")
    private List<DeviceCondition> conditions = null;
    @Expose
    @SerializedName("ConditionType")
    private String conditionType;
    @Expose
    @SerializedName("Question")
    private String question;
    @Expose
    @SerializedName("MultipleSelect")
    private String multipleSelect;

    public DeviceConditionData() {
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.conditionType);
        dest.writeString(this.question);
        dest.writeString(this.multipleSelect);
        dest.writeTypedList(this.conditions);
    }

    /**
     * createTypedArrayList rebuilds each item through DeviceCondition.CREATOR, so this list
     * depends on DeviceCondition's parcel format staying in step.
     */
    protected DeviceConditionData(Parcel in) {
        this.conditionType = in.readString();
        this.question = in.readString();
        this.multipleSelect = in.readString();
        this.conditions = in.createTypedArrayList(DeviceCondition.CREATOR);
    }

    public List<DeviceCondition> getConditions() {
        return conditions;
    }

    public String getQuestion() {
        return question;
    }

    public int describeContents() {
        return 0;
    }

}
