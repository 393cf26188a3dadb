/*
 * Presenter that loads, marks read and deletes notifications through the data manager and reports
 * results to the view. Each request goes through the shared API request helper under a name,
 * either getNotifications or editNotifications. The result returns to onSuccess, onFailure or
 * onError under that same name. Edit requests carry a parameter map saying whether they are a
 * delete, and that map comes back with the reply to choose between resetting the screen and
 * applying the read confirmation. Loads count the unread rows and find the last unread index
 * before handing the list to the view.
 */
package inbox;

import android.content.Context;

import api.DataManager;

import app.common.AlrelioApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import oneplus.consumer.android.R;

import logging.Logger;

import alrelio.android.consumer.home.models.Notification;
import alrelio.android.consumer.webservice.model.AlrelioResponse;
import alrelio.base.sdk.android.qualifiers.BaseSdkApplicationContext;
import alrelio.base.sdk.android.scopes.BaseSdkActivityScope;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

@BaseSdkActivityScope
public class NotificationPresenter extends BaseNotificationPresenter {

    /**
     * The constructor's view cast to NotificationView; construction throws ClassCastException when
     * the view does not implement it.
     */
    private final NotificationView view;


    NotificationPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, BaseView view, @BaseSdkApplicationContext Context context) {
        super(dataManager, schedulerProvider, view, context);
        this.view = (NotificationView) view;
    }

    /**
     * Hides progress and shows the generic error toast.
     */
    private void showError() {
        view.hideProgress();
        view.showToastMessage(context.getString(R.string.something_went_wrong), true);
    }

    /**
     * A delete reply resets the screen, which reloads the list. A read reply unpacks lastPosition
     * and the notifications that were sent, using the keys set in sendEditRequest.
     */
    private void handleEditResult(boolean isDeleteRequest, HashMap<String, Object> requestParams) {
        if (view != null) {
            if (isDeleteRequest) {
                view.showInitialState();
            } else {
                int lastPosition = (int) requestParams.get("lastPosition");
                ArrayList<Notification> items = (ArrayList<Notification>) requestParams.get("readNotifications");
                view.onNotificationsRead(lastPosition, items);
            }
        }
    }

    void saveLocally(ArrayList<Notification> items) {
    }

    private void handleNotificationsResponse(AlrelioResponse<ArrayList<Notification>> response) {
        // A null data payload is treated as an error. Offline or unsuccessful replies that carry
        // data are still shown; only the log line differs.
        if (response.getData() == null) {
            showError();
        } else {

            if (response.isOffline() || !response.isSuccess()) {
                Logger.info("Displaying local saved notifications");
            } else {
                Logger.info("Saving notifications locally");
            }
            if (view != null) {
                view.hideProgress();

                view.hideProgress();
                // Counts unread items and keeps the highest unread index; for example, read flags
                // 0, 1, 0, 1 give a count of 2 and a position of 2.
                int unreadCount = 0;
                int unreadPosition = -1;

                for (int i = 0; i < response.getData().size(); i++) {
                    if (response.getData().get(i).getIsRead() == 0) {
                        if (unreadPosition < i)
                            unreadPosition = i;
                        unreadCount++;
                    }
                }
                view.showNotifications(response.getData(), unreadPosition, unreadCount);
            }
        }
    }

    private void sendEditRequest(HashMap<String, Object> params, boolean delete, int lastPosition, ArrayList<Notification> items) {
        // requestParams travels with the request and returns in the callbacks. isDelete is always
        // set, and read requests also carry lastPosition and the notifications so the view can
        // flag them.
        HashMap<String, Object> requestParams = new HashMap<>();
        requestParams.put("isDelete", delete);
        if (!delete) {
            requestParams.put("lastPosition", lastPosition);
            requestParams.put("readNotifications", items);
        }
        compositeDisposable.add(AlrelioApi.request("editNotifications", dataManager.editNotification(params), this.schedulerProvider, this, requestParams));
    }

    /**
     * Sends the id of every given notification in the Deleted field; deletes need no position or
     * items, so 0 and null are passed.
     */
    void deleteNotifications(int consumerID, List<Notification> notifications) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("ConsumerID", consumerID);
        ArrayList<Integer> intList = new ArrayList<>();
        for (Notification notice : notifications) {
            intList.add(notice.getNotificationID());
        }
        params.put("Deleted", intList);

        sendEditRequest(params, true, 0, null);
    }


    public void loadNotifications(int consumerID) {
        if (view != null)
            view.showProgress();
        HashMap<String, Object> params = new HashMap<>();
        params.put("ConsumerID", consumerID);
        compositeDisposable.add(AlrelioApi.request("getNotifications", dataManager.getNotifications(params), this.schedulerProvider, this));

    }

    void markNotificationsRead(int consumerID, List<Integer> ids, int lastPosition, ArrayList<Notification> items) {
        // An empty id list sends nothing, so no read callback follows.
        if (ids.size() > 0) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("ConsumerID", consumerID);

            params.put("Read", ids);

            sendEditRequest(params, false, lastPosition, items);
        }
    }

    @Override
    public void onSuccess(String apiName, AlrelioResponse response, HashMap<String, Object> requestParams) {
        switch (apiName) {
            case "getNotifications":
                handleNotificationsResponse(response);
                break;

            case "editNotifications":
                // A map without isDelete is handled as a read reply.
                boolean isDeleteRequest = requestParams.containsKey("isDelete") && (boolean) requestParams.get("isDelete");
                handleEditResult(isDeleteRequest, requestParams);
        }
    }

    @Override
    public void onFailure(String apiName, AlrelioResponse response, HashMap<String, Object> requestParams) {
        // Any failed reply, whether a load or an edit, hides progress and shows the generic error
        // toast.
        showError();
    }

    @Override
    public void onError(String apiName, Throwable t, HashMap<String, Object> requestParams) {
        // Both request names only hide progress here; the base class then handles the error.
        switch (apiName) {
            case "getNotifications":
                view.hideProgress();
                break;
            case "editNotifications":
                view.hideProgress();
                break;
        }
        super.onError(apiName, t, requestParams);
    }
}
