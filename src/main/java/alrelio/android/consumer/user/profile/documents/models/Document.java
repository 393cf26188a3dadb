/*
 * A parcelable group of user documents: a title and a hint with the list of UserDocument entries
 * under them, written to and read from a Parcel in one fixed order so the group can pass between
 * screens.
 */
package alrelio.android.consumer.user.profile.documents.models;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;

public class Document implements Parcelable {
    private String Title;
    private String Hint;
    private ArrayList<UserDocument> UserDocuments;

    public static final Creator<Document> CREATOR = new Creator<Document>() {
        @Override
        public Document createFromParcel(Parcel in) {
            return new Document(in);
        }

        @Override
        public Document[] newArray(int size) {
            return new Document[size];
        }
    };

    public Document() {
    }

    /**
     * Reads the three values in the order writeToParcel wrote them. The list comes back through
     * readValue, so its UserDocument items are rebuilt with this class's loader, and a field
     * written as null reads back as null.
     */
    @SuppressWarnings("unchecked")
    protected Document(Parcel in) {
        Title = (String) in.readValue(getClass().getClassLoader());
        Hint = (String) in.readValue(getClass().getClassLoader());
        UserDocuments = (ArrayList<UserDocument>) in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(Title);
        dest.writeValue(Hint);
        dest.writeValue(UserDocuments);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getHint() {
        return Hint;
    }

    public void setHint(String Hint) {
        this.Hint = Hint;
    }

    /**
     * This class has no setter for the list, and neither constructor creates one, so it is null
     * unless something else filled it.
     */
    public ArrayList<UserDocument> getUserDocuments() {
        return UserDocuments;
    }
}
