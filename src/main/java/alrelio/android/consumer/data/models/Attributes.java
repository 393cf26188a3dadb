package alrelio.android.consumer.data.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One name/value pair sent with a consent or a plan document.
 */
public class Attributes implements Parcelable {
    private String Name;
    private String Value;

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

    protected Attributes(Parcel in) {
        Name = (String) in.readValue(getClass().getClassLoader());
        Value = (String) in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(Name);
        dest.writeValue(Value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Attributes(String name, String value) {
        this.Name = name;
        this.Value = value;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getValue() {
        return Value;
    }

    public void setValue(String Value) {
        this.Value = Value;
    }
}
