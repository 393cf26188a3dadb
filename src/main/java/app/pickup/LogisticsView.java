/*
 * View contract for showing a service request's pickup or drop logistics details and confirming
 * that the documents were e-mailed.
 */
package app.pickup;

import alrelio.android.consumer.service.models.serviceRequests.PickupDropLogisticsDetails;
import alrelio.base.sdk.base.contract.BaseView;

public interface LogisticsView extends BaseView {
    void showLogisticsDetails(PickupDropLogisticsDetails logisticsDetails);

    void onEmailSent();
}
