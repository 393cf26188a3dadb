/*
 * Holds one name/value pair, an AttributeType and its AttributeValue, built with the two-argument
 * constructor and passed on as a Parcelable. It has no setters, so only the constructors set the
 * pair.
 */
package alrelio.android.consumer.data.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One name/value pair sent with a consent or a plan document.
 */
public class Attributes implements Parcelable {
    private String AttributeType;
    private String AttributeValue;

    public static final Creator<Attributes> CREATOR = new Creator<Attributes>() {
        @Override
        public Attributes createFromParcel(Parcel in) {
            return new Attributes(in);
        }

        @Override
        public Attributes[] newArray(int size) {
            return new Attributes[size];
        }
    };

    public Attributes() {
    }

    /**
     * Reads type, then value, the order writeToParcel writes them; a null string written by
     * writeValue reads back as null.
     */
    protected Attributes(Parcel in) {
        AttributeType = (String) in.readValue(getClass().getClassLoader());
        AttributeValue = (String) in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(AttributeType);
        dest.writeValue(AttributeValue);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Attributes(String type, String value) {
        this.AttributeType = type;
        this.AttributeValue = value;
    }

    public String getAttributeType() {
        return AttributeType;
    }

    public String getAttributeValue() {
        return AttributeValue;
    }
}
