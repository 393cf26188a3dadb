/*
 * Holds an app name and a key as unchangeable strings that can travel inside an Intent or Bundle
 * as a Parcelable. writeToParcel writes appName and then uniqueKey. CREATOR rebuilds the object
 * through the Parcel constructor, which reads the two strings back in that same order.
 */
package alrelio.base.sdk.data.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Who runs an SDK flow: the app's name and, for an external client, its key (empty for the app
 * itself).
 */
public class UniqueIdentifier implements Parcelable {
    private final String appName;
    private final String uniqueKey;

    public UniqueIdentifier(String appName, String uniqueKey) {
        this.appName = appName;
        this.uniqueKey = uniqueKey;
    }

    /**
     * The read order must match writeToParcel; reading the other way round would silently swap the
     * name and the key.
     */
    protected UniqueIdentifier(Parcel in) {
        appName = in.readString();
        uniqueKey = in.readString();
    }

    public String getAppName() {
        return appName;
    }

    public String getUniqueKey() {
        return uniqueKey;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(appName);
        dest.writeString(uniqueKey);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UniqueIdentifier> CREATOR = new Creator<UniqueIdentifier>() {
        @Override
        public UniqueIdentifier createFromParcel(Parcel in) {
            return new UniqueIdentifier(in);
        }

        @Override
        public UniqueIdentifier[] newArray(int size) {
            return new UniqueIdentifier[size];
        }
    };
}
