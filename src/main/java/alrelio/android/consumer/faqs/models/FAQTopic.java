/*
 * Groups a list of FAQQuestion entries under a topic name and an image address, and parcels all
 * three as values.
 */
package alrelio.android.consumer.faqs.models;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;

public class FAQTopic implements Parcelable {
    private String Name;
    private String ImageUrl;
    private ArrayList<FAQQuestion> Content;

    public static final Creator<FAQTopic> CREATOR = new Creator<FAQTopic>() {
        @Override
        public FAQTopic createFromParcel(Parcel in) {
            return new FAQTopic(in);
        }

        @Override
        public FAQTopic[] newArray(int size) {
            return new FAQTopic[size];
        }
    };

    public FAQTopic() {
    }

    @SuppressWarnings("unchecked")
    protected FAQTopic(Parcel in) {
        Name = (String) in.readValue(getClass().getClassLoader());
        ImageUrl = (String) in.readValue(getClass().getClassLoader());
        // readValue returns the list as an ArrayList, with each FAQQuestion rebuilt through its
        // CREATOR, found with this class's loader; a null list stays null.
        Content = (ArrayList<FAQQuestion>) in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(Name);
        dest.writeValue(ImageUrl);
        dest.writeValue(Content);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getName() {
        return Name;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    /**
     * Null when no question list was received or parcelled.
     */
    public ArrayList<FAQQuestion> getContent() {
        return Content;
    }
}
