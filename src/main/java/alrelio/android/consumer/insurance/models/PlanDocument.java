/*
 * Describes one document attached to a plan, with its type, the text shown for it and its URL, and
 * carries the three strings across a Parcel. Only the display text can be replaced after the
 * object is built.
 */
package alrelio.android.consumer.insurance.models;

import android.os.Parcel;
import android.os.Parcelable;

public class PlanDocument implements Parcelable {
    private String PlanDocumentType;
    private String PlanDocumentDisplayText;
    private String DocumentURL;

    public static final Creator<PlanDocument> CREATOR = new Creator<PlanDocument>() {
        @Override
        public PlanDocument createFromParcel(Parcel in) {
            return new PlanDocument(in);
        }

        @Override
        public PlanDocument[] newArray(int size) {
            return new PlanDocument[size];
        }
    };

    public PlanDocument() {
    }

    protected PlanDocument(Parcel in) {
        // Strings are read back in write order, and a null written for any of them reads back as
        // null.
        PlanDocumentType = (String) in.readValue(getClass().getClassLoader());
        PlanDocumentDisplayText = (String) in.readValue(getClass().getClassLoader());
        DocumentURL = (String) in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(PlanDocumentType);
        dest.writeValue(PlanDocumentDisplayText);
        dest.writeValue(DocumentURL);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getPlanDocumentType() {
        return PlanDocumentType;
    }

    public String getPlanDocumentDisplayText() {
        return PlanDocumentDisplayText;
    }

    /**
     * From then on, the new text is what writeToParcel passes on.
     */
    public void setPlanDocumentDisplayText(String PlanDocumentDisplayText) {
        this.PlanDocumentDisplayText = PlanDocumentDisplayText;
    }

    public String getDocumentURL() {
        return DocumentURL;
    }
}
