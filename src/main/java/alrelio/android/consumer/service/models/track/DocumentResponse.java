/*
 * Carries the reply about one document of a service request: ids, a pending marker, a remark, the
 * DocumentDetails and a list of ConsumerServiceRequestDocument entries. All seven fields go
 * through writeValue and readValue, so nested objects are written with their class names and
 * rebuilt with this class's loader. Only the document list has a setter, so it is the one part a
 * holder can replace after unparcelling.
 */
package alrelio.android.consumer.service.models.track;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;

public class DocumentResponse implements Parcelable {
    private int DocumentID;
    private int PendingDocID;
    private int ConsumerServiceRequestID;
    /**
     * Kept as an int, not a boolean; this class passes the number through without interpreting it.
     */
    private int IsPendingDocument;
    private String Remark;
    private DocumentDetails Document;
    private ArrayList<ConsumerServiceRequestDocument> ConsumerServicerequestDocuments;

    public static final Creator<DocumentResponse> CREATOR = new Creator<DocumentResponse>() {
        @Override
        public DocumentResponse createFromParcel(Parcel in) {
            return new DocumentResponse(in);
        }

        @Override
        public DocumentResponse[] newArray(int size) {
            return new DocumentResponse[size];
        }
    };

    public DocumentResponse() {
    }

    @SuppressWarnings("unchecked")
    protected DocumentResponse(Parcel in) {
        DocumentID = (Integer) in.readValue(getClass().getClassLoader());
        PendingDocID = (Integer) in.readValue(getClass().getClassLoader());
        ConsumerServiceRequestID = (Integer) in.readValue(getClass().getClassLoader());
        IsPendingDocument = (Integer) in.readValue(getClass().getClassLoader());
        Remark = (String) in.readValue(getClass().getClassLoader());
        // writeValue wrote the nested DocumentDetails with its class name, which readValue uses to
        // rebuild it; a null Document is written and read back as null.
        Document = (DocumentDetails) in.readValue(getClass().getClassLoader());
        // readValue rebuilds the list and each of its elements through this class's loader. The
        // unchecked cast, covered by SuppressWarnings, assumes the parcel holds an ArrayList of
        // ConsumerServiceRequestDocument at this position.
        ConsumerServicerequestDocuments = (ArrayList<ConsumerServiceRequestDocument>) in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(DocumentID);
        dest.writeValue(PendingDocID);
        dest.writeValue(ConsumerServiceRequestID);
        dest.writeValue(IsPendingDocument);
        dest.writeValue(Remark);
        dest.writeValue(Document);
        dest.writeValue(ConsumerServicerequestDocuments);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getDocumentID() {
        return DocumentID;
    }

    public int getPendingDocID() {
        return PendingDocID;
    }

    public int getConsumerServiceRequestID() {
        return ConsumerServiceRequestID;
    }

    public int getIsPendingDocument() {
        return IsPendingDocument;
    }

    public String getRemark() {
        return Remark;
    }

    public DocumentDetails getDocument() {
        return Document;
    }

    public ArrayList<ConsumerServiceRequestDocument> getConsumerServicerequestDocuments() {
        return ConsumerServicerequestDocuments;
    }

    /**
     * Replaces the list reference itself; the list passed in is stored, not copied, and it is what
     * writeToParcel sends next.
     */
    public void setConsumerServicerequestDocuments(ArrayList<ConsumerServiceRequestDocument> ConsumerServicerequestDocuments) {
        this.ConsumerServicerequestDocuments = ConsumerServicerequestDocuments;
    }
}
