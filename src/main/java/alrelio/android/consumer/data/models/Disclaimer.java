/*
 * Holds a header and a body text and parcels them as two String values, header first.
 */
package alrelio.android.consumer.data.models;

import android.os.Parcel;
import android.os.Parcelable;

public class Disclaimer implements Parcelable {
    private String HeaderText;
    private String Text;

    public static final Creator<Disclaimer> CREATOR = new Creator<Disclaimer>() {
        @Override
        public Disclaimer createFromParcel(Parcel in) {
            return new Disclaimer(in);
        }

        @Override
        public Disclaimer[] newArray(int size) {
            return new Disclaimer[size];
        }
    };

    public Disclaimer() {
    }

    protected Disclaimer(Parcel in) {
        // Read order matches writeToParcel. Swapping these two lines would not throw, since both
        // values are Strings, but the header and the text would quietly trade places.
        HeaderText = (String) in.readValue(getClass().getClassLoader());
        Text = (String) in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(HeaderText);
        dest.writeValue(Text);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getHeaderText() {
        return HeaderText;
    }

    public String getText() {
        return Text;
    }
}
