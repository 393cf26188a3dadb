/*
 * Holds an entity type and a text, both strings, and parcels them in that order, which the Parcel
 * constructor reads back the same way.
 */
package alrelio.android.consumer.data.models;

import android.os.Parcel;
import android.os.Parcelable;

public class Consent implements Parcelable {
    private String EntityType;
    private String Text;

    public static final Creator<Consent> CREATOR = new Creator<Consent>() {
        @Override
        public Consent createFromParcel(Parcel in) {
            return new Consent(in);
        }

        @Override
        public Consent[] newArray(int size) {
            return new Consent[size];
        }
    };

    public Consent() {
    }

    protected Consent(Parcel in) {
        EntityType = (String) in.readValue(getClass().getClassLoader());
        // Both values are strings, so swapping the read or write order would fail no cast and
        // would silently exchange EntityType and Text.
        Text = (String) in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(EntityType);
        dest.writeValue(Text);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getEntityType() {
        return EntityType;
    }

    public String getText() {
        return Text;
    }
}
