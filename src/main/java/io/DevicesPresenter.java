/*
 * Runs the requests behind a plan's device screen and routes their replies back to
 * EnrollmentPlanDevicesView. Each fetch or select method shows a loader, builds a parameter map
 * and sends one tagged request into the composite disposable. The replies arrive at onSuccess,
 * onFailure or onError, which switch on that tag. filterDevices sends no request and works only on
 * rows the caller passes in.
 */
package io;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;

import oneplus.consumer.android.R;

import analytics.AnalyticsHelper;

import api.DataManager;

import app.common.AlrelioApi;

import presenter.BasePresenter;

import alrelio.android.consumer.data.models.EnrolledQuanoLioResponse;
import alrelio.android.consumer.data.models.EnrollmentPlanDetail;
import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.android.consumer.webservice.model.AlrelioResponse;
import alrelio.base.sdk.android.qualifiers.BaseSdkApplicationContext;
import alrelio.base.sdk.android.scopes.BaseSdkActivityScope;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;
import alrelio.base.sdk.common.adapters.ItemEncapsulator;

/**
 * Presenter for EnrollmentPlanDevicesFragment: the devices already added to an enrollment plan,
 * the pages of the consumer's devices that the plan can take, and adding one of them to the plan.
 * The argument order of the constructor is the one DevicesPresenter_Factory uses.
 */
@BaseSdkActivityScope
public class DevicesPresenter extends BasePresenter {
    /**
     * The same object as the BaseView given to the base class, kept under its narrower type.
     */
    private final EnrollmentPlanDevicesView view;

    DevicesPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, BaseView view,
                     @BaseSdkApplicationContext Context context, AnalyticsHelper analyticsHelper) {
        super(dataManager, schedulerProvider, view, context, analyticsHelper);
        // A view that is not an EnrollmentPlanDevicesView throws ClassCastException at
        // construction.
        this.view = (EnrollmentPlanDevicesView) view;
    }

    /**
     * One page of the consumer's devices that are eligible for the plan. The page number asked
     * for travels with the request, so the reply can be matched to it.
     */
    void fetchDevicesPage(EnrollmentPlanDetail planDetail, int consumerId, int page) {
        view.showLoading(context.getString(R.string.processing));
        HashMap<String, Object> params = planParams(planDetail, consumerId);
        // onSuccess reads PageNo back out of this same map, so the key there must stay identical.
        params.put("PageNo", page);
        compositeDisposable.add(AlrelioApi.request("fetchDevicesPage",
                dataManager.fetchProductsWithEligiblePlans(params), schedulerProvider, this, params));
    }

    /**
     * The devices already covered by the plan.
     */
    void fetchAddedDevices(EnrollmentPlanDetail planDetail, int consumerId) {
        view.showLoading(context.getString(R.string.processing));
        HashMap<String, Object> params = planParams(planDetail, consumerId);
        compositeDisposable.add(AlrelioApi.request("fetchAddedDevices",
                dataManager.getEnrolledDevices(params), schedulerProvider, this, params));
    }

    /**
     * Adds the picked device to the plan; on success the confirmation screen opens for it.
     */
    void selectDevice(int consumerId, QuanoLio product, EnrollmentPlanDetail planDetail) {
        // Uses showProgress, unlike the two fetches, which use showLoading with a message.
        view.showProgress();
        HashMap<String, Object> params = new HashMap<>();
        params.put("ConsumerID", consumerId);
        // product must be non-null, because its id is read without a check.
        params.put("QuanoLioID", product.getQuanoLioID());
        params.put("GroupSoldPlanID", planDetail.getGroupSoldPlanID());
        params.put("PlanID", planDetail.getPlanID());
        compositeDisposable.add(AlrelioApi.request("add_device_in_enrollment",
                dataManager.addDeviceToSubscription(params), schedulerProvider, this, params));
    }

    /**
     * Keeps the rows whose product name, nickname or brand contains the query, ignoring case.
     */
    void filterDevices(String query, ArrayList<ItemEncapsulator> items) {
        ArrayList<ItemEncapsulator> filtered = new ArrayList<>();
        if (items != null) {
            // query must be non-null. It is trimmed and lower-cased once here and each field is
            // lower-cased in contains, so "  Blue " matches a nickname "My BLUE phone". A blank
            // query keeps every device row with at least one non-empty field.
            String needle = query.trim().toLowerCase();
            for (ItemEncapsulator item : items) {
                // Rows whose item is not a QuanoLio are left out of the result.
                if (item.getItem() instanceof QuanoLio && matches((QuanoLio) item.getItem(), needle)) {
                    filtered.add(item);
                }
            }
        }
        // The view is updated even when items is null; it then gets an empty list.
        view.updateItems(filtered);
    }

    private static boolean matches(QuanoLio product, String needle) {
        // Four fields are checked: name, tag name, brand and enrollment product name. The first
        // match skips the rest.
        return contains(product.getQuanoLioName(), needle) || contains(product.getTagName(), needle)
                || contains(product.getBrandName(), needle) || contains(product.getEnrollmentProductName(), needle);
    }

    private static boolean contains(String value, String needle) {
        // A null or empty field never matches, even when the needle is empty.
        return !TextUtils.isEmpty(value) && value.toLowerCase().contains(needle);
    }

    /**
     * Shared by both fetches. selectDevice builds its own map because it also sends the device id.
     */
    private static HashMap<String, Object> planParams(EnrollmentPlanDetail planDetail, int consumerId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("ConsumerID", consumerId);
        params.put("PlanID", planDetail.getPlanID());
        params.put("GroupSoldPlanID", planDetail.getGroupSoldPlanID());
        return params;
    }

    @Override
    public void onSuccess(String tag, AlrelioResponse response, HashMap<String, Object> params) {
        view.hideProgress();
        switch (tag) {
            case "fetchDevicesPage": {
                EnrolledQuanoLioResponse data = (EnrolledQuanoLioResponse) response.getData();
                // The cast unboxes the Integer stored by fetchDevicesPage, so params must be the
                // map from that call.
                int page = (int) params.get("PageNo");
                // The page passed on is at least the page asked for: page 2 with totalPages 5
                // gives 5, page 3 with totalPages 0 gives 3, and with no data the page itself is
                // passed.
                view.appendProducts(data == null ? null : data.getQuanoLios(),
                        data == null ? page : Math.max(page, data.getTotalPages()));
                break;
            }
            case "fetchAddedDevices": {
                EnrolledQuanoLioResponse data = (EnrolledQuanoLioResponse) response.getData();
                // On success, only this branch stops the refresh indicator.
                view.hideRefreshing();
                view.showProducts(data == null ? null : data.getQuanoLios());
                break;
            }
            case "add_device_in_enrollment": {
                // The reply's data is cast to the added device. A null payload does nothing beyond
                // hiding progress.
                QuanoLio added = (QuanoLio) response.getData();
                if (added != null) {
                    view.openRaiseRequest(added);
                }
                break;
            }
        }
    }

    @Override
    public void onFailure(String tag, AlrelioResponse response, HashMap<String, Object> params) {
        view.hideProgress();
        view.hideRefreshing();
        // The server's message is used unless the response is null or its message is null or
        // empty; otherwise the generic text is shown.
        String message = response != null && !TextUtils.isEmpty(response.getMsg())
                ? response.getMsg() : context.getString(R.string.something_went_wrong);
        // A failed page passes false to fetchDevicesOrEmpty, and a failed added-devices load shows
        // the empty state. A failed add gets only the toast.
        if ("fetchDevicesPage".equals(tag)) {
            view.fetchDevicesOrEmpty(false);
        } else if ("fetchAddedDevices".equals(tag)) {
            view.showEmptyState();
        }
        view.showToastMessage(message, true);
    }

    @Override
    public void onError(String tag, Throwable throwable, HashMap<String, Object> params) {
        // Unlike onFailure, errors go through the base class first and never reach the per-tag
        // states.
        super.onError(tag, throwable, params);
        view.hideProgress();
        view.hideRefreshing();
        view.showToastMessage(context.getString(R.string.something_went_wrong), true);
    }
}
