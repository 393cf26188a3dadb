/*
 * Holds a title, a body and an Expanded flag and parcels all three. Expanded is the only field
 * that can change after construction, through setExpanded.
 */
package alrelio.android.consumer.data.models;

import android.os.Parcel;
import android.os.Parcelable;

public class FAQData implements Parcelable {
    private String Title;
    private String Body;
    /**
     * Primitive, so it starts false and always parcels as a non-null Boolean, which gives the
     * unboxing cast in the constructor a value.
     */
    private boolean Expanded;

    public static final Creator<FAQData> CREATOR = new Creator<FAQData>() {
        @Override
        public FAQData createFromParcel(Parcel in) {
            return new FAQData(in);
        }

        @Override
        public FAQData[] newArray(int size) {
            return new FAQData[size];
        }
    };

    public FAQData() {
    }

    protected FAQData(Parcel in) {
        Title = (String) in.readValue(getClass().getClassLoader());
        Body = (String) in.readValue(getClass().getClassLoader());
        // Read third because writeToParcel writes it third. The current Expanded state, not just
        // its starting value, is carried across the parcel.
        Expanded = (Boolean) in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(Title);
        dest.writeValue(Body);
        dest.writeValue(Expanded);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getTitle() {
        return Title;
    }

    public String getBody() {
        return Body;
    }

    public boolean isExpanded() {
        return Expanded;
    }

    public void setExpanded(boolean Expanded) {
        this.Expanded = Expanded;
    }
}
