/*
 * Holds the values for rescheduling a consumer service request: request and consumer ids, the new
 * scheduled date with its from and to times, remarks and an optional drop-off ServiceCenter. Gson
 * maps each field to the JSON key in its @SerializedName, and the Parcel constructor reads the
 * fields back in the exact order writeToParcel writes them.
 */
package alrelio.android.consumer.service.models.serviceRequests;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import alrelio.android.consumer.service.models.serviceLocations.ServiceCenter;

public class RescheduleRequest implements Parcelable {
    /**
     * Each annotation fixes the JSON key, so the Java field names can change without affecting the
     * serialized form, while editing an annotation value changes the key written or read.
     */
    @SerializedName("ConsumerServiceRequestID")
    private int consumerServiceRequestId;
    @SerializedName("ScheduledDateTime")
    private String scheduledDateTime;
    @SerializedName("ScheduledFromTime")
    private String scheduledFromTime;
    @SerializedName("ScheduledToTime")
    private String scheduledToTime;
    @SerializedName("Remarks")
    private String remarks;
    /**
     * Nested object that Gson handles as a JSON object under DropOffCenter and that is parceled
     * with writeParcelable, so ServiceCenter must itself be Parcelable.
     */
    @SerializedName("DropOffCenter")
    private ServiceCenter dropOffCenter;
    @SerializedName("ConsumerID")
    private int consumerID;

    /**
     * Callers build an instance here and fill it through the setters; ids left unset stay 0 and
     * strings stay null.
     */
    public RescheduleRequest() {
    }

    public int getConsumerServiceRequestId() {
        return consumerServiceRequestId;
    }

    public void setConsumerServiceRequestId(int consumerServiceRequestId) {
        this.consumerServiceRequestId = consumerServiceRequestId;
    }

    public String getScheduledDateTime() {
        return scheduledDateTime;
    }

    public void setScheduledDateTime(String scheduledDateTime) {
        this.scheduledDateTime = scheduledDateTime;
    }

    public String getScheduledFromTime() {
        return scheduledFromTime;
    }

    public void setScheduledFromTime(String scheduledFromTime) {
        this.scheduledFromTime = scheduledFromTime;
    }

    public String getScheduledToTime() {
        return scheduledToTime;
    }

    public void setScheduledToTime(String scheduledToTime) {
        this.scheduledToTime = scheduledToTime;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public ServiceCenter getDropOffCenter() {
        return dropOffCenter;
    }

    public void setDropOffCenter(ServiceCenter dropOffCenter) {
        this.dropOffCenter = dropOffCenter;
    }

    public int getConsumerID() {
        return consumerID;
    }

    public void setConsumerID(int consumerID) {
        this.consumerID = consumerID;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.consumerServiceRequestId);
        dest.writeString(this.scheduledDateTime);
        dest.writeString(this.scheduledFromTime);
        dest.writeString(this.scheduledToTime);
        dest.writeString(this.remarks);
        // writeParcelable stores the object's class name before its contents, and the read side
        // resolves that name with ServiceCenter's class loader; a null center is written as a null
        // marker and reads back as null.
        dest.writeParcelable(this.dropOffCenter, flags);
        dest.writeInt(this.consumerID);
    }

    protected RescheduleRequest(Parcel in) {
        this.consumerServiceRequestId = in.readInt();
        this.scheduledDateTime = in.readString();
        this.scheduledFromTime = in.readString();
        this.scheduledToTime = in.readString();
        this.remarks = in.readString();
        this.dropOffCenter = in.readParcelable(ServiceCenter.class.getClassLoader());
        this.consumerID = in.readInt();
    }

    public static final Parcelable.Creator<RescheduleRequest> CREATOR = new Parcelable.Creator<RescheduleRequest>() {
        @Override
        public RescheduleRequest createFromParcel(Parcel source) {
            return new RescheduleRequest(source);
        }

        @Override
        public RescheduleRequest[] newArray(int size) {
            return new RescheduleRequest[size];
        }
    };
}
