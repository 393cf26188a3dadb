/*
 * Parent-side callbacks for the child list: selecting, calling or mapping a center, and reading
 * the stored service and drop-off lists, either of which may be null.
 */
package app.ui.servicecenter;

import java.util.ArrayList;

import alrelio.android.consumer.service.models.serviceLocations.ServiceCenter;

public interface ServiceCenterListener {

    void onServiceCenterSelected(ServiceCenter serviceCenter, int position);

    ArrayList<ServiceCenter> getServiceCenters();

    void onCallCenter(ServiceCenter serviceCenter);

    void onShowOnMap(ServiceCenter serviceCenter);

    ArrayList<ServiceCenter> getDropOffCenters();

}
