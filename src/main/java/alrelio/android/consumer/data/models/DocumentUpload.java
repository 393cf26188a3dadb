/*
 * Holds three strings, Docuuid, UploadURL and Url, and parcels them in that order through
 * writeToParcel and the Parcel constructor.
 */
package alrelio.android.consumer.data.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Where a document goes: its id and the upload URL the server hands out.
 */
public class DocumentUpload implements Parcelable {
    private String Docuuid;
    private String UploadURL;
    private String Url;

    public static final Creator<DocumentUpload> CREATOR = new Creator<DocumentUpload>() {
        @Override
        public DocumentUpload createFromParcel(Parcel in) {
            return new DocumentUpload(in);
        }

        @Override
        public DocumentUpload[] newArray(int size) {
            return new DocumentUpload[size];
        }
    };

    public DocumentUpload() {
    }

    protected DocumentUpload(Parcel in) {
        // All three values are Strings, so a read order that differs from writeToParcel would not
        // throw. It would put one URL into another's field without any error.
        Docuuid = (String) in.readValue(getClass().getClassLoader());
        UploadURL = (String) in.readValue(getClass().getClassLoader());
        Url = (String) in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(Docuuid);
        dest.writeValue(UploadURL);
        dest.writeValue(Url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each getter returns null when the field was never set, because the no-argument constructor
     * leaves all three null.
     */
    public String getDocuuid() {
        return Docuuid;
    }

    public String getUploadURL() {
        return UploadURL;
    }

    public String getUrl() {
        return Url;
    }
}
