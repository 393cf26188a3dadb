/*
 * Callbacks RepairRequestPresenter uses beyond BaseView: email sent, request cancelled, details
 * loaded.
 */
package repairrequest;

import alrelio.android.consumer.service.models.track.RequestDetails;
import alrelio.base.sdk.base.contract.BaseView;

public interface RepairRequestView extends BaseView {
    void onEmailSent();

    void onRepairCancelled();

    void showRequestDetails(RequestDetails requestDetails);
}
