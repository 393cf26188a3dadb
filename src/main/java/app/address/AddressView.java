/*
 * Callbacks the address screen implements to receive service-mode results and a saved address,
 * which AddressFragment answers by confirming or navigating.
 */
package app.address;

import alrelio.android.consumer.data.models.ConsumerAddress;
import alrelio.android.consumer.service.models.serviceMode.ServiceModesResponse;
import alrelio.base.sdk.base.contract.BaseView;

public interface AddressView extends BaseView {

    void onServiceModesLoaded(ServiceModesResponse serviceModesResponse);

    void onAddressSaved(ConsumerAddress address);
}
