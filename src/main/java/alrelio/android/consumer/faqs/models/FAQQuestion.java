/*
 * Holds the name of one FAQ question and the address of its answer page. It is both Serializable
 * and Parcelable, so it can travel in a Bundle either way. The Parcel form writes the two strings
 * as values in a fixed order.
 */
package alrelio.android.consumer.faqs.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * One question of an FAQ topic; its answer is the page at Url.
 */
public class FAQQuestion implements Serializable, Parcelable {
    private String Name;
    private String Url;

    public static final Creator<FAQQuestion> CREATOR = new Creator<FAQQuestion>() {
        @Override
        public FAQQuestion createFromParcel(Parcel in) {
            return new FAQQuestion(in);
        }

        @Override
        public FAQQuestion[] newArray(int size) {
            return new FAQQuestion[size];
        }
    };

    public FAQQuestion() {
    }

    protected FAQQuestion(Parcel in) {
        // Read name before Url, matching writeToParcel; a null written for either comes back as
        // null.
        Name = (String) in.readValue(getClass().getClassLoader());
        Url = (String) in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(Name);
        dest.writeValue(Url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getName() {
        return Name;
    }

    public String getUrl() {
        return Url;
    }
}
