/*
 * Holds the session token's id and carries it between components as a Parcelable whose parcel
 * contains just that id.
 */
package alrelio.consumer.models.user;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The session token the server issues at sign-in.
 */
public class AccessToken implements Parcelable {
    private String id;

    public static final Creator<AccessToken> CREATOR = new Creator<AccessToken>() {
        @Override
        public AccessToken createFromParcel(Parcel in) {
            return new AccessToken(in);
        }

        @Override
        public AccessToken[] newArray(int size) {
            return new AccessToken[size];
        }
    };

    public AccessToken() {
    }

    protected AccessToken(Parcel in) {
        // readValue must mirror the writeValue in writeToParcel. Because writeValue records a type
        // marker, a null id round-trips as null.
        id = (String) in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getId() {
        return id;
    }
}
