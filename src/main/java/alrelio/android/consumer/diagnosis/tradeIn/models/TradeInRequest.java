/*
 * Holds one trade-in request as Gson maps it from the service's JSON labels, and lets it travel as
 * a Parcelable. writeToParcel and the Parcel constructor must list the ten fields in the same
 * order and with matching types. For example, the boolean takes one byte, and the nullable
 * expiryTime takes a presence byte followed by an int only when present. Setters let the diagnosis
 * fields be changed after the object has been read.
 */
package alrelio.android.consumer.diagnosis.tradeIn.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One trade-in request as the trade-in service keeps it. The diagnosis results (UUID, mirror-test
 * reference, screen-test status) are written into it on the device and sent back with
 * updateTradeInRequest.
 */
public class TradeInRequest implements Parcelable {
    /**
     * Defaults to -1 rather than 0 for objects built with the no-argument constructor; Gson
     * overwrites it when the JSON has TradeInRequestID and keeps -1 when the key is missing.
     */
    @SerializedName("TradeInRequestID")
    private int tradeInRequestID = -1;
    @SerializedName("Status")
    private String status;
    @SerializedName("IsDiagnosisDone")
    private boolean isDiagnosisDone;
    @SerializedName("DiagnosisUUID")
    private String diagnosisUUID;
    @SerializedName("DiagnosisID")
    private String diagnosisId;
    /**
     * The JSON label VelsaRenResultID differs from the field name; the label, not the field name,
     * has to match the service's key.
     */
    @SerializedName("VelsaRenResultID")
    private String mirrorTestReferenceID;
    @SerializedName("ScreenTestType")
    private String screenTestType;
    /**
     * A primitive int, so a value missing from the JSON reads as 0.
     */
    @SerializedName("ScreenTestTypeStatus")
    private int screenTestTypeStatus;
    @SerializedName("TradeInAmount")
    private double tradeInAmount;
    /**
     * Boxed so that an absent expiry stays null, unlike the primitive fields, which fall back to 0
     * or false.
     */
    @SerializedName("ExpiryTime")
    private Integer expiryTime;

    public TradeInRequest() {
    }

    protected TradeInRequest(Parcel in) {
        tradeInRequestID = in.readInt();
        status = in.readString();
        // One byte stands for the boolean, and any non-zero value reads as true.
        isDiagnosisDone = in.readByte() != 0;
        diagnosisUUID = in.readString();
        diagnosisId = in.readString();
        mirrorTestReferenceID = in.readString();
        screenTestType = in.readString();
        screenTestTypeStatus = in.readInt();
        tradeInAmount = in.readDouble();
        // A zero marker byte means null and no int follows; any other marker means the next int is
        // the expiry. This must mirror the branch in writeToParcel.
        expiryTime = in.readByte() == 0 ? null : in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(tradeInRequestID);
        dest.writeString(status);
        dest.writeByte((byte) (isDiagnosisDone ? 1 : 0));
        dest.writeString(diagnosisUUID);
        dest.writeString(diagnosisId);
        dest.writeString(mirrorTestReferenceID);
        dest.writeString(screenTestType);
        dest.writeInt(screenTestTypeStatus);
        dest.writeDouble(tradeInAmount);
        // writeInt cannot take expiryTime directly while it is null, because unboxing null throws
        // NullPointerException; the marker byte 0 or 1 records which case follows.
        if (expiryTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            // Unboxes the Integer; an expiry of 30 is written as marker 1 followed by 30.
            dest.writeInt(expiryTime);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TradeInRequest> CREATOR = new Creator<TradeInRequest>() {
        @Override
        public TradeInRequest createFromParcel(Parcel in) {
            return new TradeInRequest(in);
        }

        @Override
        public TradeInRequest[] newArray(int size) {
            return new TradeInRequest[size];
        }
    };

    public int getTradeInRequestID() {
        return tradeInRequestID;
    }

    public void setTradeInRequestID(int tradeInRequestID) {
        this.tradeInRequestID = tradeInRequestID;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isDiagnosisDone() {
        return isDiagnosisDone;
    }

    public void setDiagnosisDone(boolean diagnosisDone) {
        isDiagnosisDone = diagnosisDone;
    }

    public String getDiagnosisUUID() {
        return diagnosisUUID;
    }

    public void setDiagnosisUUID(String diagnosisUUID) {
        this.diagnosisUUID = diagnosisUUID;
    }

    public String getDiagnosisId() {
        return diagnosisId;
    }

    public void setDiagnosisId(String diagnosisId) {
        this.diagnosisId = diagnosisId;
    }

    public String getMirrorTestReferenceID() {
        return mirrorTestReferenceID;
    }

    public void setMirrorTestReferenceID(String mirrorTestReferenceID) {
        this.mirrorTestReferenceID = mirrorTestReferenceID;
    }

    public String getScreenTestType() {
        return screenTestType;
    }

    public void setScreenTestType(String screenTestType) {
        this.screenTestType = screenTestType;
    }

    public int getScreenTestTypeStatus() {
        return screenTestTypeStatus;
    }

    public void setScreenTestTypeStatus(int screenTestTypeStatus) {
        this.screenTestTypeStatus = screenTestTypeStatus;
    }

    public double getTradeInAmount() {
        return tradeInAmount;
    }

    public void setTradeInAmount(double tradeInAmount) {
        this.tradeInAmount = tradeInAmount;
    }

    public Integer getExpiryTime() {
        return expiryTime;
    }

    public void setExpiryTime(Integer expiryTime) {
        this.expiryTime = expiryTime;
    }
}
