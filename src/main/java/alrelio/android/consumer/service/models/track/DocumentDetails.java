/*
 * Describes one requested document by its id, type, name and info text, and records where its
 * uploaded file is as an address and a path. Each field is parcelled with writeValue and
 * readValue. In this class only the Parcel constructor assigns the fields; there are getters but
 * no setters.
 */
package alrelio.android.consumer.service.models.track;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The kind of document a request asks for, and the file once uploaded.
 */
public class DocumentDetails implements Parcelable {
    private int DocumentID;
    private String DocumentType;
    private String DocumentName;
    private String DocumentInfo;
    private String FileUrl;
    private String FilePath;

    public static final Creator<DocumentDetails> CREATOR = new Creator<DocumentDetails>() {
        @Override
        public DocumentDetails createFromParcel(Parcel in) {
            return new DocumentDetails(in);
        }

        @Override
        public DocumentDetails[] newArray(int size) {
            return new DocumentDetails[size];
        }
    };

    public DocumentDetails() {
    }

    protected DocumentDetails(Parcel in) {
        // writeValue boxes DocumentID into an Integer, so this cast and unboxing rely on a
        // non-null Integer sitting here, and writeToParcel always writes one.
        DocumentID = (Integer) in.readValue(getClass().getClassLoader());
        DocumentType = (String) in.readValue(getClass().getClassLoader());
        DocumentName = (String) in.readValue(getClass().getClassLoader());
        DocumentInfo = (String) in.readValue(getClass().getClassLoader());
        // FileUrl and FilePath are independent strings and either may be null; a null goes through
        // writeValue and readValue unchanged.
        FileUrl = (String) in.readValue(getClass().getClassLoader());
        FilePath = (String) in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(DocumentID);
        dest.writeValue(DocumentType);
        dest.writeValue(DocumentName);
        dest.writeValue(DocumentInfo);
        dest.writeValue(FileUrl);
        dest.writeValue(FilePath);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getDocumentID() {
        return DocumentID;
    }

    public String getDocumentType() {
        return DocumentType;
    }

    public String getDocumentName() {
        return DocumentName;
    }

    public String getDocumentInfo() {
        return DocumentInfo;
    }

    public String getFileUrl() {
        return FileUrl;
    }

    public String getFilePath() {
        return FilePath;
    }
}
