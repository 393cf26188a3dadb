/*
 * Holds one attached file: its Type and FileName, two paths (FilePath and LocalFilePath), ids
 * linking it to a pending document, a QuanoLio document, a brand, a QuanoLio entry, an offline
 * product and a service request, and two flags, SyncStatus and Uploading. Every field has a getter
 * and a setter. The object moves between components as a Parcelable, and createFromParcel builds a
 * new instance, so the receiver's copy is separate from the sender's and later changes to one do
 * not reach the other.
 */
package alrelio.android.consumer.data.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A file the consumer attaches (image, audio, video) and where it was uploaded.
 */
public class AttachFile implements Parcelable {
    private int Id;
    private String Type;
    private String FileName;
    private String FilePath;
    private String LocalFilePath;
    private int PendingDocID;
    private int QuanoLioDocumentID;
    private int BrandID;
    private int QuanoLioID;
    /**
     * The only long field: it is boxed as a Long when written, so the parcel constructor must cast
     * it back to Long, not Integer.
     */
    private long ProductOfflineID;
    private int ConsumerServiceRequestId;
    private boolean SyncStatus;
    private boolean Uploading;

    public static final Creator<AttachFile> CREATOR = new Creator<AttachFile>() {
        @Override
        public AttachFile createFromParcel(Parcel in) {
            return new AttachFile(in);
        }

        @Override
        public AttachFile[] newArray(int size) {
            return new AttachFile[size];
        }
    };

    /**
     * Leaves every id at zero, both flags false and all strings null until the setters fill them.
     */
    public AttachFile() {
    }

    /**
     * Reads the thirteen values in the order writeToParcel writes them. Each primitive is written
     * boxed and never null, so every unboxing cast gets a value of the matching type: Integer for
     * the ints, Long for ProductOfflineID and Boolean for the two flags.
     */
    protected AttachFile(Parcel in) {
        Id = (Integer) in.readValue(getClass().getClassLoader());
        Type = (String) in.readValue(getClass().getClassLoader());
        FileName = (String) in.readValue(getClass().getClassLoader());
        FilePath = (String) in.readValue(getClass().getClassLoader());
        LocalFilePath = (String) in.readValue(getClass().getClassLoader());
        PendingDocID = (Integer) in.readValue(getClass().getClassLoader());
        QuanoLioDocumentID = (Integer) in.readValue(getClass().getClassLoader());
        BrandID = (Integer) in.readValue(getClass().getClassLoader());
        QuanoLioID = (Integer) in.readValue(getClass().getClassLoader());
        ProductOfflineID = (Long) in.readValue(getClass().getClassLoader());
        ConsumerServiceRequestId = (Integer) in.readValue(getClass().getClassLoader());
        SyncStatus = (Boolean) in.readValue(getClass().getClassLoader());
        Uploading = (Boolean) in.readValue(getClass().getClassLoader());
    }

    /**
     * The field order here is the parcel's order, which the constructor must follow. A field added
     * or moved on one side only shifts every later value, so the casts throw ClassCastException or
     * fill fields with the wrong values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(Id);
        dest.writeValue(Type);
        dest.writeValue(FileName);
        dest.writeValue(FilePath);
        dest.writeValue(LocalFilePath);
        dest.writeValue(PendingDocID);
        dest.writeValue(QuanoLioDocumentID);
        dest.writeValue(BrandID);
        dest.writeValue(QuanoLioID);
        dest.writeValue(ProductOfflineID);
        dest.writeValue(ConsumerServiceRequestId);
        dest.writeValue(SyncStatus);
        dest.writeValue(Uploading);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public String getType() {
        return Type;
    }

    public void setType(String Type) {
        this.Type = Type;
    }

    public String getFileName() {
        return FileName;
    }

    public void setFileName(String FileName) {
        this.FileName = FileName;
    }

    public String getFilePath() {
        return FilePath;
    }

    public void setFilePath(String FilePath) {
        this.FilePath = FilePath;
    }

    public String getLocalFilePath() {
        return LocalFilePath;
    }

    public void setLocalFilePath(String LocalFilePath) {
        this.LocalFilePath = LocalFilePath;
    }

    public int getPendingDocID() {
        return PendingDocID;
    }

    public void setPendingDocID(int PendingDocID) {
        this.PendingDocID = PendingDocID;
    }

    public int getQuanoLioDocumentID() {
        return QuanoLioDocumentID;
    }

    public void setQuanoLioDocumentID(int QuanoLioDocumentID) {
        this.QuanoLioDocumentID = QuanoLioDocumentID;
    }

    public int getBrandID() {
        return BrandID;
    }

    public void setBrandID(int BrandID) {
        this.BrandID = BrandID;
    }

    public int getQuanoLioID() {
        return QuanoLioID;
    }

    public void setQuanoLioID(int QuanoLioID) {
        this.QuanoLioID = QuanoLioID;
    }

    public long getProductOfflineID() {
        return ProductOfflineID;
    }

    public void setProductOfflineID(long ProductOfflineID) {
        this.ProductOfflineID = ProductOfflineID;
    }

    public int getConsumerServiceRequestId() {
        return ConsumerServiceRequestId;
    }

    public void setConsumerServiceRequestId(int ConsumerServiceRequestId) {
        this.ConsumerServiceRequestId = ConsumerServiceRequestId;
    }

    public boolean isSyncStatus() {
        return SyncStatus;
    }

    public void setSyncStatus(boolean SyncStatus) {
        this.SyncStatus = SyncStatus;
    }

    /**
     * Named with get rather than is, unlike isSyncStatus.
     */
    public boolean getUploading() {
        return Uploading;
    }

    public void setUploading(boolean Uploading) {
        this.Uploading = Uploading;
    }
}
