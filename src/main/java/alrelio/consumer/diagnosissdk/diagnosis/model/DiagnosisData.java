/*
 * Holds a stored diagnosis's id, creation date and status, and moves them through a Parcel. The
 * fields can be read through getters but not set.
 */
package alrelio.consumer.diagnosissdk.diagnosis.model;

import android.os.Parcel;
import android.os.Parcelable;

public class DiagnosisData implements Parcelable {
    private String DiagnosisUUID;
    private String CreatedDate;
    private int Status;

    public static final Creator<DiagnosisData> CREATOR = new Creator<DiagnosisData>() {
        @Override
        public DiagnosisData createFromParcel(Parcel in) {
            return new DiagnosisData(in);
        }

        @Override
        public DiagnosisData[] newArray(int size) {
            return new DiagnosisData[size];
        }
    };

    /**
     * Leaves both strings null and Status 0, and no setter in this class changes them afterwards.
     */
    public DiagnosisData() {
    }

    protected DiagnosisData(Parcel in) {
        // writeValue tags each value with its type, so these reads must keep the write order.
        // Status is written boxed from an int and is unboxed here.
        DiagnosisUUID = (String) in.readValue(getClass().getClassLoader());
        CreatedDate = (String) in.readValue(getClass().getClassLoader());
        Status = (Integer) in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(DiagnosisUUID);
        dest.writeValue(CreatedDate);
        dest.writeValue(Status);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getDiagnosisUUID() {
        return DiagnosisUUID;
    }

    public String getCreatedDate() {
        return CreatedDate;
    }

    public int getStatus() {
        return Status;
    }
}
