/*
 * Carries a single int, PartnerServiceLocationID, through a Parcel.
 */
package alrelio.android.consumer.data.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The store staff member signed in on the device (users/findLoggedInUser).
 */
public class UserDetails implements Parcelable {
    private int PartnerServiceLocationID;

    public static final Creator<UserDetails> CREATOR = new Creator<UserDetails>() {
        @Override
        public UserDetails createFromParcel(Parcel in) {
            return new UserDetails(in);
        }

        @Override
        public UserDetails[] newArray(int size) {
            return new UserDetails[size];
        }
    };

    public UserDetails() {
    }

    protected UserDetails(Parcel in) {
        // The value is read as an Integer and unboxed into the int field. writeToParcel boxed it
        // from an int, so it is never null for parcels this class wrote, and it is 0 on an object
        // built with the no-argument constructor.
        PartnerServiceLocationID = (Integer) in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(PartnerServiceLocationID);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getPartnerServiceLocationID() {
        return PartnerServiceLocationID;
    }
}
