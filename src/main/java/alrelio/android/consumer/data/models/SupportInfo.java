/*
 * Holds a support contact name with arrays of email addresses and contact numbers, and passes them
 * through a Parcel in a fixed order.
 */
package alrelio.android.consumer.data.models;

import android.os.Parcel;
import android.os.Parcelable;

public class SupportInfo implements Parcelable {
    private String Name;
    private String[] EmailID;
    private String[] ContactNumber;

    public static final Creator<SupportInfo> CREATOR = new Creator<SupportInfo>() {
        @Override
        public SupportInfo createFromParcel(Parcel in) {
            return new SupportInfo(in);
        }

        @Override
        public SupportInfo[] newArray(int size) {
            return new SupportInfo[size];
        }
    };

    public SupportInfo() {
    }

    protected SupportInfo(Parcel in) {
        Name = (String) in.readValue(getClass().getClassLoader());
        // writeValue stores a String[] as a string array and readValue returns it as one, so the
        // cast holds; a null array stays null.
        EmailID = (String[]) in.readValue(getClass().getClassLoader());
        ContactNumber = (String[]) in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(Name);
        dest.writeValue(EmailID);
        dest.writeValue(ContactNumber);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getName() {
        return Name;
    }

    /**
     * The arrays are returned as held, so a caller that changes an element changes this object.
     */
    public String[] getEmailID() {
        return EmailID;
    }

    public String[] getContactNumber() {
        return ContactNumber;
    }
}
