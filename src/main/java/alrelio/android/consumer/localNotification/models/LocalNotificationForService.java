package alrelio.android.consumer.localNotification.models;

import java.io.Serializable;

/**
 * A reminder about a service request kept on the device (ConfigStore, by request ID) until its
 * alarm fires: what it says, the request and product it is about, and whether a tap opens the
 * request (clickIntent) and a swipe opens login (deleteIntent).
 */
public class LocalNotificationForService implements Serializable {
    private int NotificationID;
    private int QuanoLioID;
    private String Title;
    private String DisplayText;
    private String ClickIntent;
    private String DeleteIntent;

    /** A reminder that opens its request when tapped; a swipe opens nothing. */
    public LocalNotificationForService(int notificationID, int quanoLioID, String title, String displayText,
                                       String clickIntent) {
        NotificationID = notificationID;
        QuanoLioID = quanoLioID;
        Title = title;
        DisplayText = displayText;
        ClickIntent = clickIntent;
    }

    public int getNotificationID() {
        return NotificationID;
    }

    public int getQuanoLioID() {
        return QuanoLioID;
    }

    public String getTitle() {
        return Title;
    }

    public String getDisplayText() {
        return DisplayText;
    }

    public String getClickIntent() {
        return ClickIntent;
    }

    public String getDeleteIntent() {
        return DeleteIntent;
    }
}
