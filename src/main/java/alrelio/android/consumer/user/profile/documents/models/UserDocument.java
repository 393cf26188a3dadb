/*
 * One user document's two ids, its type and its image URL, flattened to a Parcel so it can travel
 * inside a Document's list.
 */
package alrelio.android.consumer.user.profile.documents.models;

import android.os.Parcel;
import android.os.Parcelable;

public class UserDocument implements Parcelable {
    private int ConsumerDocumentID;
    private int DocumentID;
    private String DocumentType;
    private String ImageUrl;

    public static final Creator<UserDocument> CREATOR = new Creator<UserDocument>() {
        @Override
        public UserDocument createFromParcel(Parcel in) {
            return new UserDocument(in);
        }

        @Override
        public UserDocument[] newArray(int size) {
            return new UserDocument[size];
        }
    };

    public UserDocument() {
    }

    /**
     * Reads back in writeToParcel's order. The two ids were boxed to Integer by writeValue, so
     * each cast unboxes one; reading in another order would cast a String to Integer and throw.
     */
    protected UserDocument(Parcel in) {
        ConsumerDocumentID = (Integer) in.readValue(getClass().getClassLoader());
        DocumentID = (Integer) in.readValue(getClass().getClassLoader());
        DocumentType = (String) in.readValue(getClass().getClassLoader());
        ImageUrl = (String) in.readValue(getClass().getClassLoader());
    }

    /**
     * Each field goes through writeValue, which tags it with its type. The ints go in as Integer,
     * and either string may be null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(ConsumerDocumentID);
        dest.writeValue(DocumentID);
        dest.writeValue(DocumentType);
        dest.writeValue(ImageUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getConsumerDocumentID() {
        return ConsumerDocumentID;
    }

    public int getDocumentID() {
        return DocumentID;
    }

    public String getDocumentType() {
        return DocumentType;
    }

    public String getImageUrl() {
        return ImageUrl;
    }
}
