/*
 * Presenter for choosing and submitting service time slots. It loads slots for a new or
 * rescheduled request, submits a reschedule, a pickup or a service-location change, and logs the
 * chosen slot to analytics. Each network call shows progress first and adds its disposable to
 * compositeDisposable, and results return through onSuccess, onFailure and onError keyed by
 * request name. Slot lists reach the view only when non-null. Submissions show the server message,
 * and "rescheduleRequest" also calls submitRequest.
 */
package app.schedule;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;

import oneplus.consumer.android.R;

import api.DataManager;
import app.common.AppUtils2;
import app.common.ConsumerRequestParams;
import app.common.DateUtils2;
import app.common.AlrelioApi;
import analytics.AnalyticsHelper;

import logging.Logger;

import alrelio.android.consumer.service.models.schedule.ScheduleDate;
import alrelio.android.consumer.service.models.serviceRequests.ConsumerServiceRequest;
import alrelio.android.consumer.service.models.serviceRequests.RescheduleRequest;
import alrelio.android.consumer.webservice.model.AlrelioResponse;
import alrelio.base.sdk.android.qualifiers.BaseSdkApplicationContext;
import alrelio.base.sdk.android.scopes.BaseSdkActivityScope;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

@BaseSdkActivityScope
public class ReschedulePresenter extends SchedulePresenterBase {

    private final ScheduleView view;

    ReschedulePresenter(DataManager api,
                        SchedulerProvider schedulerProvider,
                        BaseView view,
                        @BaseSdkApplicationContext Context context,
                        AnalyticsHelper dataProvider) {

        super(api, schedulerProvider, view, context, dataProvider);
        // Requires the injected view to be a ScheduleView; a non-null view of another type throws
        // ClassCastException.
        this.view = (ScheduleView) view;
    }

    /**
     * Null data leaves the view's current slots untouched; onSuccess has already hidden progress
     * before this runs.
     */
    private void showSchedules(AlrelioResponse<ArrayList<ScheduleDate>> response) {
        ArrayList<ScheduleDate> scheduleDateList = response.getData();
        if (scheduleDateList != null) {
            view.showScheduleDates(scheduleDateList);
        }
    }

    /**
     * Sends a "schedule_chosen" analytics event carrying the category, slot text and two integer
     * ranks.
     */
    void logScheduleChosen(String category, String pickupDate, String pickupSlot, int pickupSlotPosition, int dateRank) {
        Bundle bundle2 = new Bundle();
        bundle2.putString("category", category);
        bundle2.putString("time_slot", pickupSlot);
        bundle2.putInt("date_rank", pickupSlotPosition);
        bundle2.putInt("time_rank", dateRank);
        analyticsHelper.logEvent("schedule_chosen", bundle2);
    }

    /**
     * Shows progress, then sends the request under the name "changeServiceLocations", which
     * onSuccess and onFailure route by.
     */
    void changeServiceLocations(RescheduleRequest request) {
        view.showProgress();
        compositeDisposable.add(AlrelioApi.request(
            "changeServiceLocations", dataManager.updateServiceLocation(request), schedulerProvider, this, compositeDisposable
        ));
    }

    /**
     Get time slots to reschedule a request
     @param serviceRequestId Consumer service request ID to reschedule
     */
    public void loadRescheduleSlots(int serviceRequestId) {
        Logger.debug("get rescheduled time slots");
        view.showProgress();

        // Slots are requested relative to the device's current date and time, both formatted by
        // DateUtils2 with the context.
        HashMap<String, Object> param = new HashMap<>();
        param.put("ConsumerServiceRequestID", serviceRequestId);
        param.put("CurrentDate", DateUtils2.getCurrentDate(context));
        param.put("CurrentTime", DateUtils2.getCurrentTime(context));

        compositeDisposable.add(AlrelioApi.request(
            "getRescheduleSlots", dataManager.getRescheduleSlots(param), schedulerProvider, this, compositeDisposable
        ));
    }

    /**
     Load time slots against details of a {@link ConsumerServiceRequest}
     @see ConsumerServiceRequest
     @param requestedService The {@link ConsumerServiceRequest} object corresponding to the time slots to be loaded
     @param serviceTypeId The service type for which time slots should be loaded
     */
    public void loadTimeSlots(ConsumerServiceRequest requestedService, int serviceTypeId) {
        Logger.debug("getTimeSlots called");
        view.showProgress();

        HashMap<String, Object> param = new HashMap<>();
        param.put("QuanoLioID", requestedService.getQuanoLioID());
        param.put("ProductID", requestedService.getProductID());
        param.put("ServiceTypeID", serviceTypeId);
        param.put("CurrentTime", DateUtils2.getCurrentTime(context));
        param.put("CurrentDate", DateUtils2.getCurrentDate(context));
        param.put("Lat", requestedService.getLat());
        param.put("Lng", requestedService.getLng());

        // The service type decides which extra fields are sent. Type 2, for example, adds
        // PartnerID and PartnerServiceLocationID but no DeliveryMode or address. An unlisted type
        // such as 3 sends only the product, time and location fields set above.
        if (serviceTypeId == 1 ||
            serviceTypeId == 11 ||
            serviceTypeId == 44 ||
            serviceTypeId == 49
        ) {
            // These service types also need the delivery mode and the request address
            param.put("PartnerID", requestedService.getPartnerID());
            param.put("PartnerServiceLocationID", requestedService.getPartnerServiceLocationID());
            param.put("DeliveryMode", requestedService.getDeliveryMode());
            ConsumerRequestParams.putRequestAddressParams(requestedService, param);
        } else if (serviceTypeId == 2 ||
            serviceTypeId == 12 ||
            serviceTypeId == 25 ||
            serviceTypeId == 23 ||
            serviceTypeId == 17
        ) {
            param.put("PartnerID", requestedService.getPartnerID());
            param.put("PartnerServiceLocationID", requestedService.getPartnerServiceLocationID());
        }

        // Pincode is added on top of whichever branch ran above.
        if (AppUtils2.isSpecialBuild()) {
            param.put("Pincode", requestedService.getPinCode());
        }

        compositeDisposable.add(AlrelioApi.request(
            "getTimeSlots", dataManager.getSlots(param), schedulerProvider, this, compositeDisposable
        ));
    }

    /**
     Submits a request to reschedule a service.
     @param request The {@link RescheduleRequest} object to submit
     @see #schedulePickup(RescheduleRequest)
     */
    public void reschedule(RescheduleRequest request) {
        // Submitted under "rescheduleRequest"; only this name's success path also calls
        // submitRequest on the view.
        view.showProgress();
        compositeDisposable.add(AlrelioApi.request(
            "rescheduleRequest", dataManager.rescheduleServiceRequest(request), schedulerProvider, this, compositeDisposable
        ));
    }

    /**
     Use to schedule the pickup of a service request. This method lets you submit a pickup request for the selected
     time slot.
     @param request The {@link RescheduleRequest} object to submit a pick up for
     @see #reschedule(RescheduleRequest)
     */
    public void schedulePickup(RescheduleRequest request) {
        // Submitted under "schedulePickup" and handled like "changeServiceLocations" on success
        // and failure.
        view.showProgress();
        compositeDisposable.add(AlrelioApi.request(
            "schedulePickup", dataManager.convertDropOffToPickup(request), schedulerProvider, this, compositeDisposable
        ));
    }

    @Override
    public void onError(
        String requestName,
        Throwable throwable,
        HashMap<String, Object> param
    ) {
        // The base handling runs first, and the view gets a generic error toast only while one is
        // attached.
        super.onError(requestName, throwable, param);

        if (view != null) {
            view.hideProgress();
            view.showToastMessage(
                context.getString(R.string.something_went_wrong),
                true
            );
        }
    }

    @Override
    public void onFailure(
        String requestName,
        AlrelioResponse response,
        HashMap<String, Object> param
    ) {
        // Every failure hides progress. Slot-loading failures show nothing else, while submission
        // failures show the server message with the flag false, where successes pass true.
        if (view != null) {
            view.hideProgress();

            switch (requestName) {
                case "getTimeSlots":
                case "getRescheduleSlots":
                    break;
                case "rescheduleRequest":
                case "changeServiceLocations":
                case "schedulePickup":
                    view.showMessage(response.getMsg(), false);
                    break;
            }
        }
    }

    @Override
    public void onSuccess(
        String requestName,
        AlrelioResponse response,
        HashMap<String, Object> param
    ) {

        if (view != null) {
            view.hideProgress();

            // Both slot requests share one path to showSchedules.
            switch (requestName) {
                case "getTimeSlots":
                case "getRescheduleSlots":
                    showSchedules(response);
                    break;
                case "rescheduleRequest":
                    view.submitRequest();
                    response.getData();
                    view.showMessage(response.getMsg(), true);
                    break;
                case "changeServiceLocations":
                case "schedulePickup":
                    response.getData();
                    view.showMessage(response.getMsg(), true);
                    break;
            }
        }
    }
}
