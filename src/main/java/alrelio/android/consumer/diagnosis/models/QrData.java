/*
 * Carries a QR code's diagnosis settings between components as a Parcelable. Each field is written
 * with writeValue and read back with readValue in the same fixed order, which is the only thing
 * tying the two together. There are no setters; the no-arg constructor leaves every field at its
 * default.
 */
package alrelio.android.consumer.diagnosis.models;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;

public class QrData implements Parcelable {
    private int QrCodeID;
    private String Entity;
    private int EntityID;
    private int FullOrCustom;
    private ArrayList<String> DiagGroupList;
    private ArrayList<String> DiagnosisTestList;

    public static final Creator<QrData> CREATOR = new Creator<QrData>() {
        @Override
        public QrData createFromParcel(Parcel in) {
            return new QrData(in);
        }

        @Override
        public QrData[] newArray(int size) {
            return new QrData[size];
        }
    };

    public QrData() {
    }

    @SuppressWarnings("unchecked")
    protected QrData(Parcel in) {
        // The int fields travel boxed, so they come back as Integer and unbox here. Reordering
        // these reads without reordering writeToParcel would mix up the fields.
        QrCodeID = (Integer) in.readValue(getClass().getClassLoader());
        Entity = (String) in.readValue(getClass().getClassLoader());
        EntityID = (Integer) in.readValue(getClass().getClassLoader());
        FullOrCustom = (Integer) in.readValue(getClass().getClassLoader());
        // readValue returns a plain list, so the cast to a list of strings is unchecked.
        DiagGroupList = (ArrayList<String>) in.readValue(getClass().getClassLoader());
        DiagnosisTestList = (ArrayList<String>) in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must stay the same as the reads in the Parcel constructor.
        dest.writeValue(QrCodeID);
        dest.writeValue(Entity);
        dest.writeValue(EntityID);
        dest.writeValue(FullOrCustom);
        dest.writeValue(DiagGroupList);
        dest.writeValue(DiagnosisTestList);
    }

    @Override
    public int describeContents() {
        // 0: the parcel holds no file descriptors.
        return 0;
    }

    public int getQrCodeID() {
        return QrCodeID;
    }

    public String getEntity() {
        return Entity;
    }

    public int getEntityID() {
        return EntityID;
    }

    public int getFullOrCustom() {
        return FullOrCustom;
    }

    public ArrayList<String> getDiagGroupList() {
        return DiagGroupList;
    }

    public ArrayList<String> getDiagnosisTestList() {
        return DiagnosisTestList;
    }
}
