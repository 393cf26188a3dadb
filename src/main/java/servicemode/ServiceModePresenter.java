/*
 * Asks the backend for the service modes available for a device and address, and routes the
 * replies to a ServiceModeView. loadServiceModes builds a search-parameter map, shows progress and
 * hands the request to AlrelioApi under the name getServiceModesWithLocation, adding it to
 * compositeDisposable. The reply comes back through onSuccess, onFailure or onError, each of which
 * hides progress when a view is present. onSuccess picks the view method by request name and casts
 * the response data to that method's argument type.
 */
package servicemode;

import android.content.Context;

import api.DataManager;

import analytics.AnalyticsHelper;
import app.common.ConsumerRequestParams;
import app.common.AlrelioApi;

import logging.Logger;

import java.util.ArrayList;
import java.util.HashMap;

import oneplus.consumer.android.R;

import alrelio.android.consumer.data.models.ConsumerAddress;
import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.android.consumer.service.models.serviceLocations.LogisticsPartnerResponse;
import alrelio.android.consumer.service.models.serviceLocations.ServiceCenter;
import alrelio.android.consumer.service.models.serviceMode.ServiceMode;
import alrelio.android.consumer.service.models.serviceMode.ServiceModesResponse;
import alrelio.android.consumer.webservice.model.AlrelioResponse;
import alrelio.base.sdk.android.qualifiers.BaseSdkApplicationContext;
import alrelio.base.sdk.android.scopes.BaseSdkActivityScope;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

@BaseSdkActivityScope
public class ServiceModePresenter extends BaseServiceModePresenter {

    private final ServiceModeView view;

    ServiceModePresenter(DataManager dataManager, SchedulerProvider schedulerProvider, BaseView view, @BaseSdkApplicationContext Context context, AnalyticsHelper analyticsHelper) {
        super(dataManager, schedulerProvider, view, context, analyticsHelper);
        // The view passed in must implement ServiceModeView, or this cast throws
        // ClassCastException during construction.
        this.view = (ServiceModeView) view;
    }

    /**
     * Returns the last mode in list order whose service type ID is 2, because the loop never
     * breaks. For IDs [1, 2, 3, 2] that is the fourth entry. A null or empty list, or no match,
     * gives null.
     */
    public ServiceMode selectCarryInMode(ArrayList<ServiceMode> serviceModes) {
        ServiceMode carryInMode = null;
        if (serviceModes != null && serviceModes.size() > 0) {
            for (ServiceMode mode : serviceModes) {
                if (mode.getServiceTypeID() == 2) {
                    carryInMode = mode;
                }
            }
        }
        return carryInMode;
    }

    public void loadServiceModes(QuanoLio quanoLio, ConsumerAddress consumerAddress, String searchTerms, int soldplanID, int damageID, boolean isNewRequest, HashMap<String, Object> extras, ArrayList<Integer> allowedModes, int coverageID, double amount) {

        Logger.log("getServiceModesWithLocation called");
        view.showProgress();
        HashMap<String, Object> searchParams = new HashMap<>();
        ConsumerRequestParams.putSearchParams(quanoLio, consumerAddress, searchTerms, searchParams);
        // IDs and the amount are added only when positive, so 0 or a negative value leaves the key
        // out of the map.
        if (soldplanID > 0) {
            searchParams.put("SoldPlanID", soldplanID);
        }
        if (damageID > 0) {
            searchParams.put("damageId", damageID);
        }
        if (coverageID > 0) {
            searchParams.put("SoldPlanCoverageID", coverageID);
        }
        // Add CSRID if request other than new request
        if (!isNewRequest) {
            // quanoLio must be non-null whenever isNewRequest is false.
            searchParams.put("ConsumerServiceRequestID", quanoLio.getConsumerServiceRequestID());
        }

        // Any non-null extras map adds the upgrade benefit, even an empty one, because its
        // contents are never read here.
        if (extras != null) {
            searchParams.put("Benefit", "UPGRADE");
        }

        if (allowedModes != null && !allowedModes.isEmpty()) {
            searchParams.put("allowedModes", allowedModes);
        }

        if (amount > 0)
            searchParams.put("SumInsured", amount);

        // The name passed here is the key that onSuccess switches on when the reply arrives.
        compositeDisposable.add(AlrelioApi.request("getServiceModesWithLocation", dataManager.getServiceAvailability(searchParams), schedulerProvider, this, compositeDisposable));
    }


    @Override
    public void onError(String requestName, Throwable throwable, HashMap<String, Object> extras) {
        super.onError(requestName, throwable, extras);
        if (view != null) {
            view.hideProgress();
            view.showToastMessage(context.getString(R.string.something_went_wrong), true);
        }
    }

    @Override
    public void onFailure(String requestName, AlrelioResponse response, HashMap<String, Object> extras) {
        // Unlike onError, this does not call the superclass handler first.
        if (view != null) {
            view.hideProgress();
            view.showToastMessage(context.getString(R.string.something_went_wrong), true);
        }

    }

    @Override
    public void onSuccess(String requestName, AlrelioResponse response, HashMap<String, Object> extras) {
        if (view != null) {

            // A request name with no matching case falls through and only hides progress.
            switch (requestName) {
                case "getServiceModesWithLocation":
                    view.showServiceModes((ServiceModesResponse) response.getData());
                    break;

                case "getServiceLocationsForCarryIn":
                    view.showServiceCenters((ArrayList<ServiceCenter>) response.getData());
                    break;

                case "getLogisticsPartners":
                    view.showLogisticsPartners((LogisticsPartnerResponse) response.getData());
                    break;
            }

            view.hideProgress();
        }
    }

}
