/*
 * Callbacks the notification presenter makes on its view beyond BaseView: show a loaded list,
 * reset after a deletion, and apply read confirmations.
 */
package inbox;

import java.util.ArrayList;

import alrelio.android.consumer.home.models.Notification;
import alrelio.base.sdk.base.contract.BaseView;

public interface NotificationView extends BaseView {
    void showNotifications(ArrayList<Notification> notifications, int position, int unreadCount);
    void showInitialState();
    void onNotificationsRead(int lastPosition, ArrayList<Notification> readNotifications);
}
