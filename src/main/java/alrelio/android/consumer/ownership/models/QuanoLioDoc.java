/*
 * Holds one document entry (its id, file path, type, active flag and QuanoLioID) and moves it
 * through a Parcel, writing and reading the five values in one order. A second constructor builds
 * an active entry from an AttachFile.
 */
package alrelio.android.consumer.ownership.models;

import android.os.Parcel;
import android.os.Parcelable;
import alrelio.android.consumer.data.models.AttachFile;

public class QuanoLioDoc implements Parcelable {
    private int QuanoLioDocumentID;
    private String FilePath;
    private String Type;
    private boolean Active;
    private int QuanoLioID;

    public static final Creator<QuanoLioDoc> CREATOR = new Creator<QuanoLioDoc>() {
        @Override
        public QuanoLioDoc createFromParcel(Parcel in) {
            return new QuanoLioDoc(in);
        }

        @Override
        public QuanoLioDoc[] newArray(int size) {
            return new QuanoLioDoc[size];
        }
    };

    public QuanoLioDoc() {
    }

    protected QuanoLioDoc(Parcel in) {
        QuanoLioDocumentID = (Integer) in.readValue(getClass().getClassLoader());
        FilePath = (String) in.readValue(getClass().getClassLoader());
        Type = (String) in.readValue(getClass().getClassLoader());
        // Active and the two ids are written boxed from primitives, so these casts and unboxings
        // always find non-null values as long as the read order matches the write order.
        Active = (Boolean) in.readValue(getClass().getClassLoader());
        QuanoLioID = (Integer) in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(QuanoLioDocumentID);
        dest.writeValue(FilePath);
        dest.writeValue(Type);
        dest.writeValue(Active);
        dest.writeValue(QuanoLioID);
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /** The device document that an uploaded attachment became. */
    public QuanoLioDoc(AttachFile attachFile) {
        // QuanoLioID is not taken from the attachment, so it stays 0 until setQuanoLioID is
        // called, and Active always starts true. A null attachFile throws NullPointerException
        // here.
        this.QuanoLioDocumentID = attachFile.getQuanoLioDocumentID();
        this.FilePath = attachFile.getFilePath();
        this.Type = attachFile.getType();
        this.Active = true;
    }

    public int getQuanoLioDocumentID() {
        return QuanoLioDocumentID;
    }

    public void setQuanoLioDocumentID(int QuanoLioDocumentID) {
        this.QuanoLioDocumentID = QuanoLioDocumentID;
    }

    public String getFilePath() {
        return FilePath;
    }

    public void setFilePath(String FilePath) {
        this.FilePath = FilePath;
    }

    public String getType() {
        return Type;
    }

    public void setType(String Type) {
        this.Type = Type;
    }

    public boolean isActive() {
        return Active;
    }

    public void setActive(boolean Active) {
        this.Active = Active;
    }

    public int getQuanoLioID() {
        return QuanoLioID;
    }

    public void setQuanoLioID(int QuanoLioID) {
        this.QuanoLioID = QuanoLioID;
    }
}
