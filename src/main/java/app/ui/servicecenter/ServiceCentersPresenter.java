/*
 * Requests the service centers near an address, with or without a product, and hands them to a
 * ServiceCentersView sorted nearest first. fetchServiceCenters picks one of two request names, and
 * onSuccess, onFailure and onError route the reply by that name. With a product, the reply data is
 * the list itself; without one, it is a ServiceRetailLocationResponse that wraps the list.
 * Failures and a missing address give the view a null list, while request errors and a missing
 * address show a toast.
 */
package app.ui.servicecenter;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import oneplus.consumer.android.R;

import app.common.ConsumerRequestParams;
import app.common.AlrelioApi;

import api.DataManager;

import alrelio.android.consumer.data.models.ConsumerAddress;
import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.android.consumer.data.models.ServiceRetailLocationResponse;
import alrelio.android.consumer.service.models.serviceLocations.ServiceCenter;
import alrelio.android.consumer.webservice.model.AlrelioResponse;
import alrelio.base.sdk.android.qualifiers.BaseSdkApplicationContext;
import alrelio.base.sdk.android.scopes.BaseSdkActivityScope;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

@BaseSdkActivityScope
public class ServiceCentersPresenter extends ServiceCenterBasePresenter {
  private final ServiceCentersView view;
  
  public ServiceCentersPresenter(DataManager dataSource, SchedulerProvider schedulerProvider, BaseView view, @BaseSdkApplicationContext Context context) {
    super(dataSource, schedulerProvider, view, context);
    // The cast throws ClassCastException unless the injected view implements ServiceCentersView.
    this.view = (ServiceCentersView) view;
  }
  
  private void showServiceCenters(ArrayList<ServiceCenter> serviceCenters) {
    List<ServiceCenter> list = serviceCenters;
    if (list != null && !list.isEmpty()) {
      // Sorts the received list in place by ascending distance, so 5.2, 1.1, 3.0 becomes 1.1, 3.0,
      // 5.2; a null or empty list is passed on unchanged.
      Collections.sort(list, (one, two) -> compareByDistance(one, two));
    }
    
    view.showServiceCenters(serviceCenters);
  }
  
  private static int compareByDistance(ServiceCenter one, ServiceCenter two) {
    return Double.compare(one.getDistance(), two.getDistance());
  }
  
  private void handleRetailResponse(ServiceRetailLocationResponse response) {
    ArrayList<ServiceCenter> common = null;
    // A missing response and a missing center list both reach the view as null.
    if (response != null && response.getServiceCenter() != null) {
      common = response.getServiceCenter();
    } else {
      common = null;
    }
    
    showServiceCenters(common);
  }
  
  void fetchServiceCenters(QuanoLio product, ConsumerAddress address) {
    view.showProgress();
    // Without an address no request is made; the view gets a toast and a null list instead.
    if (address != null) {
      HashMap<String, Object> reqParams = new HashMap<>();
      ConsumerRequestParams.putSearchParams(product, address, "", reqParams);
      int page = 1;
      reqParams.put("Authorised", page);
      reqParams.put("IsExclusive", 0);
      reqParams.put("Page", page);
      reqParams.put("OrderBy", 0);
      if (product != null) {
        // The request name given here is the key that onSuccess and onFailure switch on, so all
        // three places must use the same string.
        compositeDisposable.add(AlrelioApi.request("getServiceLocationsForCarryIn", dataManager.getCarryInServiceLocations(reqParams),
            schedulerProvider, this, compositeDisposable));
      } else {
        reqParams.put("OnboardedFrom", context.getString(R.string.rest_client_app_name));
        compositeDisposable.add(AlrelioApi.request("getServiceLocationsForCarryInWithoutProduct", dataManager.getServiceLocationsForApr(reqParams),
            schedulerProvider, this, compositeDisposable));
      }
    } else {
      view.hideProgress();
      view.showToastMessage(context.getString(R.string.something_went_wrong), true);
      view.showServiceCenters(null);
    }
  }
  
  @Override
  public void onError(String requestName, Throwable throwable, HashMap<String, Object> params) {
    super.onError(requestName, throwable, params);
    // Request errors show a toast but leave the view's current list as it is.
    if (view != null) {
      view.hideProgress();
      view.showToastMessage(context.getString(R.string.something_went_wrong), true);
    }
  }
  
  @Override
  public void onFailure(String requestName, AlrelioResponse serverError, HashMap<String, Object> responseDebugMeta) {
    if (view != null) {
      view.hideProgress();
      // A failure of either service-location request leaves the view with a null list; any other
      // request name only hides the progress.
      switch (requestName) {
        case "getServiceLocationsForCarryIn":
          view.showServiceCenters(null);
          break;
        case "getServiceLocationsForCarryInWithoutProduct":
          view.showServiceCenters(null);
      }
    }
  }
  
  @Override
  public void onSuccess(String requestName, AlrelioResponse response, HashMap<String, Object> data) {
    if (view != null) {
      view.hideProgress();
      switch (requestName) {
        case "getServiceLocationsForCarryIn":
          // Unchecked cast: the product request's data is expected to be the center list itself.
          showServiceCenters((ArrayList<ServiceCenter>) response.getData());
          break;
        case "getServiceLocationsForCarryInWithoutProduct":
          handleRetailResponse((ServiceRetailLocationResponse) response.getData());
      }
    }
  }
}
