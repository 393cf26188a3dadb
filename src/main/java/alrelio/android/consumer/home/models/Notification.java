/*
 * Holds one inbox message as read from the server and lets it pass between Android components as a
 * Parcelable. The Parcel constructor reads the six fields back in exactly the order writeToParcel
 * writes them, each through readValue and writeValue, and CREATOR is what the framework calls to
 * rebuild it. The read flag is the only field that has a setter.
 */
package alrelio.android.consumer.home.models;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.HashMap;

/**
 * A message in the consumer's inbox.
 */
public class Notification implements Parcelable {
    private int NotificationID;
    private String Title;
    private String Message;
    private String CreatedDate;
    private int IsRead;
    private HashMap<String,Object> NotificationData;

    public static final Creator<Notification> CREATOR = new Creator<Notification>() {
        @Override
        public Notification createFromParcel(Parcel in) {
            return new Notification(in);
        }

        @Override
        public Notification[] newArray(int size) {
            return new Notification[size];
        }
    };

    public Notification() {
    }

    @SuppressWarnings("unchecked")
    protected Notification(Parcel in) {
        // Each read must follow the write order, or a value meant for one field is cast into
        // another. The int fields were boxed on write, so readValue returns a non-null Integer for
        // the unboxing cast.
        NotificationID = (Integer) in.readValue(getClass().getClassLoader());
        Title = (String) in.readValue(getClass().getClassLoader());
        Message = (String) in.readValue(getClass().getClassLoader());
        CreatedDate = (String) in.readValue(getClass().getClassLoader());
        IsRead = (Integer) in.readValue(getClass().getClassLoader());
        // The cast is unchecked because the parcel only records that a map was written; it comes
        // back as a HashMap of mixed values.
        NotificationData = (HashMap<String,Object>) in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(NotificationID);
        dest.writeValue(Title);
        dest.writeValue(Message);
        dest.writeValue(CreatedDate);
        dest.writeValue(IsRead);
        // Every value in the map must be a type Parcel.writeValue can marshal, otherwise writing
        // fails with a runtime exception.
        dest.writeValue(NotificationData);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getNotificationID() {
        return NotificationID;
    }

    public String getTitle() {
        return Title;
    }

    public String getMessage() {
        return Message;
    }

    public String getCreatedDate() {
        return CreatedDate;
    }

    public int getIsRead() {
        return IsRead;
    }

    public void setIsRead(int IsRead) {
        this.IsRead = IsRead;
    }

    public HashMap<String,Object> getNotificationData() {
        return NotificationData;
    }
}
