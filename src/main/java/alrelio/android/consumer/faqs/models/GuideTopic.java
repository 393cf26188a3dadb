/*
 * Holds a guide topic's numeric id, name and image address, parcelled as three values.
 */
package alrelio.android.consumer.faqs.models;

import android.os.Parcel;
import android.os.Parcelable;

public class GuideTopic implements Parcelable {
    /**
     * Without labels, Gson fills these from keys spelled exactly like the field names, such as
     * GuideTopicID; a missing id stays 0.
     */
    private int GuideTopicID;
    private String Name;
    private String ImageUrl;

    public static final Creator<GuideTopic> CREATOR = new Creator<GuideTopic>() {
        @Override
        public GuideTopic createFromParcel(Parcel in) {
            return new GuideTopic(in);
        }

        @Override
        public GuideTopic[] newArray(int size) {
            return new GuideTopic[size];
        }
    };

    public GuideTopic() {
    }

    protected GuideTopic(Parcel in) {
        // writeValue boxes the int and tags it as an Integer, so the value read back casts to
        // Integer and unboxes. The id is read first because it was written first.
        GuideTopicID = (Integer) in.readValue(getClass().getClassLoader());
        Name = (String) in.readValue(getClass().getClassLoader());
        ImageUrl = (String) in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(GuideTopicID);
        dest.writeValue(Name);
        dest.writeValue(ImageUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getGuideTopicID() {
        return GuideTopicID;
    }

    public String getName() {
        return Name;
    }

    public String getImageUrl() {
        return ImageUrl;
    }
}
