/*
 * Declares what a request-tracking screen must provide beyond BaseView: two queries, getCurrentTab
 * and isTrackingEnabled, that return screen state, and void callbacks through which a presenter
 * pushes eligibility, product, address, service-mode, pickup, group and log data or switches to
 * empty, error and unavailable states.
 */
package app.track.view;

import java.util.ArrayList;
import java.util.List;

import alrelio.android.consumer.data.models.CheckEligibility;
import alrelio.android.consumer.data.models.ConsumerAddress;
import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.android.consumer.service.models.serviceMode.ServiceModesResponse;
import alrelio.android.consumer.service.models.serviceRequests.PickupDropLogisticsDetails;
import alrelio.android.consumer.service.models.track.GroupDetail;
import alrelio.android.consumer.service.models.track.TrackLogs;
import alrelio.android.consumer.service.models.track.TrackRequestResponse;
import alrelio.base.sdk.base.contract.BaseView;

public interface TrackRequestView extends BaseView {

    int getCurrentTab();

    boolean isTrackingEnabled();

    void showEligibility(CheckEligibility data, boolean isShowOnly);

    void showEmptyState();

    void showNoTrackingData();

    void showProductInfo(QuanoLio data, boolean b);

    void showTrackRequest(TrackRequestResponse data);

    void setRefreshing(boolean b);

    void showError();

    void showTrackLogs(List<TrackLogs> logs, int logType);

    void showServiceModes(ServiceModesResponse data);

    void clearTrackLogs();

    void showAddress(ConsumerAddress consumerAddress);

    void showServiceUnavailable();

    void showNoLogs();

    /**
     * Takes the response, its logs and the tab together, so an implementation can render one tab's
     * details in a single call.
     */
    void showTrackDetails(TrackRequestResponse track, ArrayList<TrackLogs> data, int currentTab);

    void showGroupDetails(List<GroupDetail> groups);

    void showPickupDetails(PickupDropLogisticsDetails data);
}
