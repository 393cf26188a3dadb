/*
 * View contract through which the service centers presenter delivers a fetched list of centers.
 */
package app.ui.servicecenter;

import java.util.ArrayList;

import alrelio.android.consumer.service.models.serviceLocations.ServiceCenter;
import alrelio.base.sdk.base.contract.BaseView;

public interface ServiceCentersView extends BaseView {

    void showServiceCenters(ArrayList<ServiceCenter> serviceCenters);
}
