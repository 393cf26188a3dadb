/*
 * Describes one document attached to a consumer service request (its ids, type, file path, name
 * and URL, tag, creation date and active flag) and lets it travel between Android components as a
 * Parcelable. writeToParcel and the protected Parcel constructor must stay in step field for
 * field. Only part of the state crosses a parcel: the three Object-typed fields are never written,
 * so a copy rebuilt through CREATOR has them null, while the imageFilePathUpdatePending flag is
 * carried along.
 */
package alrelio.android.consumer.service.models.track;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

public class ConsumerServiceRequestDocument implements Parcelable {
    private int ConsumerServiceRequestDocumentID;
    private int ConsumerServiceRequestID;
    private String Type;
    private String FilePath;
    private String FileName;
    private String FileUrl;
    private boolean IsActive;
    private String Tag;
    private int DocumentID;
    private String CreatedDate;
    /**
     * Typed as Object so they can hold whatever value is assigned; writeToParcel skips all three,
     * so they do not survive parceling.
     */
    private Object PendingDocID;
    private Object MetaField;
    private Object DocDetails;
    /**
     * Starts false after the no-arg constructor; the parcel path copies its value, so a pending
     * state set before parceling is kept.
     */
    private boolean imageFilePathUpdatePending;

    public ConsumerServiceRequestDocument() {
    }

    public int getConsumerServiceRequestDocumentID() {
        return ConsumerServiceRequestDocumentID;
    }

    public void setConsumerServiceRequestDocumentID(int consumerServiceRequestDocumentID) {
        ConsumerServiceRequestDocumentID = consumerServiceRequestDocumentID;
    }

    public int getConsumerServiceRequestID() {
        return ConsumerServiceRequestID;
    }

    public void setConsumerServiceRequestID(int consumerServiceRequestID) {
        ConsumerServiceRequestID = consumerServiceRequestID;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getFilePath() {
        return FilePath;
    }

    public void setFilePath(String filePath) {
        FilePath = filePath;
    }

    public String getFileName() {
        return FileName;
    }

    public void setFileName(String fileName) {
        FileName = fileName;
    }

    public boolean isActive() {
        return IsActive;
    }

    public void setActive(boolean active) {
        IsActive = active;
    }

    public String getTag() {
        return Tag;
    }

    public void setTag(String tag) {
        Tag = tag;
    }

    public int getDocumentID() {
        return DocumentID;
    }

    public void setDocumentID(int documentID) {
        DocumentID = documentID;
    }

    public String getCreatedDate() {
        return CreatedDate;
    }

    public void setCreatedDate(String createdDate) {
        CreatedDate = createdDate;
    }

    public Object getPendingDocID() {
        return PendingDocID;
    }

    public void setPendingDocID(Object pendingDocID) {
        PendingDocID = pendingDocID;
    }

    public Object getMetaField() {
        return MetaField;
    }

    public void setMetaField(Object metaField) {
        MetaField = metaField;
    }

    public Object getDocDetails() {
        return DocDetails;
    }

    public void setDocDetails(Object docDetails) {
        DocDetails = docDetails;
    }

    public String getFileUrl() {
        return FileUrl;
    }

    public void setFileUrl(String fileUrl) {
        FileUrl = fileUrl;
    }

    public boolean isImageFilePathUpdatePending() {
        return imageFilePathUpdatePending;
    }

    public void setImageFilePathUpdatePending(boolean imageFilePathUpdatePending) {
        this.imageFilePathUpdatePending = imageFilePathUpdatePending;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.ConsumerServiceRequestDocumentID);
        dest.writeInt(this.ConsumerServiceRequestID);
        dest.writeString(this.Type);
        dest.writeString(this.FilePath);
        dest.writeString(this.FileName);
        dest.writeString(this.FileUrl);
        // Stores the boolean as one byte, 1 or 0; the read side treats any non-zero byte as true.
        dest.writeByte(this.IsActive ? (byte) 1 : (byte) 0);
        dest.writeString(this.Tag);
        dest.writeInt(this.DocumentID);
        dest.writeString(this.CreatedDate);
        // Picks writeBoolean from Android Q on and a 1/0 byte below it; the constructor makes the
        // same SDK_INT check, so a parcel written and read on the same device takes matching
        // branches.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            dest.writeBoolean(imageFilePathUpdatePending);
        } else {
            dest.writeByte(imageFilePathUpdatePending ? (byte) 1 : (byte) 0);
        }
    }

    /**
     * Reads fields in the order writeToParcel writes them; PendingDocID, MetaField and DocDetails
     * are left null because nothing was written for them.
     */
    protected ConsumerServiceRequestDocument(Parcel in) {
        this.ConsumerServiceRequestDocumentID = in.readInt();
        this.ConsumerServiceRequestID = in.readInt();
        this.Type = in.readString();
        this.FilePath = in.readString();
        this.FileName = in.readString();
        this.FileUrl = in.readString();
        this.IsActive = in.readByte() != 0;
        this.Tag = in.readString();
        this.DocumentID = in.readInt();
        this.CreatedDate = in.readString();
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            this.imageFilePathUpdatePending = in.readBoolean();
        } else {
            this.imageFilePathUpdatePending = in.readByte() != 0;
        }
    }

    /**
     * Static CREATOR required by Parcelable; it delegates to the protected constructor, and
     * newArray returns an all-null array of the given size.
     */
    public static final Parcelable.Creator<ConsumerServiceRequestDocument> CREATOR = new Parcelable.Creator<ConsumerServiceRequestDocument>() {
        @Override
        public ConsumerServiceRequestDocument createFromParcel(Parcel source) {
            return new ConsumerServiceRequestDocument(source);
        }

        @Override
        public ConsumerServiceRequestDocument[] newArray(int size) {
            return new ConsumerServiceRequestDocument[size];
        }
    };
}
