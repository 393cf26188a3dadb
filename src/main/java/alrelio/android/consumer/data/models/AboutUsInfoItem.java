/*
 * Holds one entry of the About Us information as read-only values moved between components as a
 * Parcelable: its type, group type, title, link, image URL, e-mail addresses and phone numbers.
 */
package alrelio.android.consumer.data.models;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;

public class AboutUsInfoItem implements Parcelable {
    private String Type;
    private String GroupType;
    private String Title;
    private String Link;
    private String ImageURL;
    private ArrayList<String> Email;
    private ArrayList<Long> Phone;

    public static final Creator<AboutUsInfoItem> CREATOR = new Creator<AboutUsInfoItem>() {
        @Override
        public AboutUsInfoItem createFromParcel(Parcel in) {
            return new AboutUsInfoItem(in);
        }

        @Override
        public AboutUsInfoItem[] newArray(int size) {
            return new AboutUsInfoItem[size];
        }
    };

    public AboutUsInfoItem() {
    }

    /**
     * The list casts are unchecked because Parcel.readValue returns a plain list whose element
     * types are not checked. Each list comes back as an ArrayList, and a list written as null
     * reads back as null.
     */
    @SuppressWarnings("unchecked")
    protected AboutUsInfoItem(Parcel in) {
        Type = (String) in.readValue(getClass().getClassLoader());
        GroupType = (String) in.readValue(getClass().getClassLoader());
        Title = (String) in.readValue(getClass().getClassLoader());
        Link = (String) in.readValue(getClass().getClassLoader());
        ImageURL = (String) in.readValue(getClass().getClassLoader());
        Email = (ArrayList<String>) in.readValue(getClass().getClassLoader());
        Phone = (ArrayList<Long>) in.readValue(getClass().getClassLoader());
    }

    /**
     * Writes the seven values in the order the parcel constructor reads them; a new field must
     * take the same position on both sides, or every later value is read into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(Type);
        dest.writeValue(GroupType);
        dest.writeValue(Title);
        dest.writeValue(Link);
        dest.writeValue(ImageURL);
        dest.writeValue(Email);
        dest.writeValue(Phone);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getType() {
        return Type;
    }

    public String getGroupType() {
        return GroupType;
    }

    public String getTitle() {
        return Title;
    }

    public String getLink() {
        return Link;
    }

    public String getImageURL() {
        return ImageURL;
    }

    public ArrayList<String> getEmail() {
        return Email;
    }

    public ArrayList<Long> getPhone() {
        return Phone;
    }
}
