/*
 * Callbacks through which ServiceModePresenter delivers results. The presenter casts each
 * response's data to the argument type of the matching method here, alongside the progress and
 * toast calls it also makes on the view.
 */
package servicemode;

import java.util.ArrayList;

import alrelio.android.consumer.service.models.serviceLocations.LogisticsPartnerResponse;
import alrelio.android.consumer.service.models.serviceLocations.ServiceCenter;
import alrelio.android.consumer.service.models.serviceMode.ServiceModesResponse;
import alrelio.base.sdk.base.contract.BaseView;

public interface ServiceModeView extends BaseView {
    void showServiceModes(ServiceModesResponse serviceModesResponse);

    void showServiceCenters(ArrayList<ServiceCenter> serviceCentersList);

    void showLogisticsPartners(LogisticsPartnerResponse logisticsPartnerResponse);

}
