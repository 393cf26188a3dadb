/*
 * Sends address saves and service-availability lookups through AlrelioApi.request and routes each
 * tagged result back to the AddressView. saveLocation picks between an add request and an update
 * request from the address's favourite location ID, and getServiceModes builds search parameters
 * with optional plan fields. Every request shows progress first, and each of onSuccess, onFailure
 * and onError hides it when the view is set. The tag string given to each request must match a
 * case label in onSuccess, or a successful result only hides progress. Pending requests are held
 * in the compositeDisposable inherited from AddressPresenterBase.
 */
package app.address;

import android.content.Context;

import java.util.HashMap;

import oneplus.consumer.android.R;

import app.common.ConsumerRequestParams;
import app.common.AlrelioApi;

import logging.Logger;

import alrelio.android.consumer.data.models.ConsumerAddress;
import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.android.consumer.service.models.serviceMode.ServiceModesResponse;
import alrelio.android.consumer.webservice.model.AlrelioResponse;
import alrelio.base.sdk.android.qualifiers.BaseSdkApplicationContext;
import alrelio.base.sdk.android.scopes.BaseSdkActivityScope;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

import api.DataManager;

import analytics.AnalyticsHelper;

/**
 * Presenter for saving addresses and fetching service modes
 */
@BaseSdkActivityScope
public class ServiceModePresenter extends AddressPresenterBase
{
    /**
     * The same object as the injected baseView, typed as AddressView for the address-specific
     * callbacks.
     */
    private final AddressView view;

    ServiceModePresenter(DataManager apiManager, SchedulerProvider schedulerProvider, BaseView baseView,
                         @BaseSdkApplicationContext Context context, AnalyticsHelper analyticsHelper)
    {
        super(apiManager, schedulerProvider, baseView, context, analyticsHelper);
        // The constructor throws ClassCastException unless the BaseView it receives also
        // implements AddressView.
        this.view = (AddressView) baseView;
    }

    private void addLocation(final ConsumerAddress address)
    {
        view.showProgress();
        compositeDisposable.add(AlrelioApi.request("addLocation", dataManager.addFavouriteLocation(address), schedulerProvider, this, compositeDisposable));
    }

    private void updateLocation(final ConsumerAddress address)
    {
        view.showProgress();
        compositeDisposable.add(AlrelioApi.request("updateLocation", dataManager.updateFavouriteLocation(address), schedulerProvider, this, compositeDisposable));
    }

    void saveLocation(ConsumerAddress address)
    {
        // An ID of 0 marks an address the server has not stored yet, so it is added. Any other
        // value, even a negative one, is sent as an update. For example, ID 0 calls addLocation
        // and ID 17 calls updateLocation.
        if (address.getConsumerFavouriteLocationID() == 0)
        {
            addLocation(address);
        }
        else
        {
            updateLocation(address);
        }
    }

    public void getServiceModes(QuanoLio selectedProduct,final ConsumerAddress consumerAddress, String searchText,
                                int soldPlanId, double selectedSubPlanCharge)
    {
        Logger.debug("getServiceModesWithLocation called");
        view.showProgress();
        HashMap<String, Object> params = new HashMap<>();
        ConsumerRequestParams.putSearchParams(selectedProduct, consumerAddress,searchText, params);
        // Only positive values are sent. A soldPlanId of 0 leaves SoldPlanID out of the request,
        // and a charge of 1500.0 is sent as SumInsured while 0.0 is left out.
        if (soldPlanId > 0)
        {
            params.put("SoldPlanID", soldPlanId);
        }
        if (selectedSubPlanCharge > 0)
        {
            params.put("SumInsured", selectedSubPlanCharge);
        }
        compositeDisposable.add(AlrelioApi.request("getServiceModesWithLocation", dataManager.getServiceAvailability(params), schedulerProvider, this, compositeDisposable));
    }

    @Override
    public void onError(String tag, Throwable error, HashMap<String, Object> metaData)
    {
        // The inherited handling runs first, then the user sees a generic message rather than the
        // raw throwable.
        super.onError(tag, error, metaData);
        if (view != null)
        {
            view.hideProgress();
            view.showToastMessage(context.getString(R.string.something_went_wrong), true);
        }
    }

    @Override
    public void onFailure(String tag, AlrelioResponse serviceResponse, HashMap<String, Object> metaData)
    {
        // Unlike onError, this does not call the superclass, and it shows the server's own message
        // as it stands.
        if (view != null)
        {
            view.hideProgress();
            view.showToastMessage(serviceResponse.getMsg(), true);
        }
    }

    @Override
    public void onSuccess(String tag, AlrelioResponse response, HashMap<String, Object> data)
    {
        if (view != null)
        {
            view.hideProgress();
            // A success response with no data is still shown to the user as an error.
            if (response.getData() == null)
            {
                view.showToastMessage(context.getString(R.string.something_went_wrong), true);
            }
            else
            {
                switch (tag)
                {
                    // Add and update both return the stored ConsumerAddress, so they share one
                    // view callback.
                    case "updateLocation":
                    case "addLocation":
                        view.onAddressSaved((ConsumerAddress) response.getData());
                        break;
                        case "getServiceModesWithLocation":
                        view.onServiceModesLoaded((ServiceModesResponse) response.getData());
                        break;
                }
            }
        }
    }
}
