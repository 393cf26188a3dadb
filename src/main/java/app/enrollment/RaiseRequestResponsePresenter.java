/*
 * Runs the fragment's three server calls and routes each result by its operation name.
 * checkPlanEligibility sends the device's identifiers and passes the returned plan list to
 * showEnrollmentPlans. addDeviceInEnrollment enrolls the device in a plan and, on success, chains
 * fetchProductDetails, whose result reaches showQuanoLio. Each request shows progress first and
 * each callback hides it, and failures are shown as a toast. The view handed in is cast to
 * EnrollmentView, so it must implement that interface.
 */
package app.enrollment;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;

import api.DataManager;

import oneplus.consumer.android.R;

import app.common.AlrelioApi;

import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.android.consumer.data.models.EnrollmentPlanDetail;
import alrelio.android.consumer.webservice.model.AlrelioResponse;
import alrelio.base.sdk.android.qualifiers.BaseSdkApplicationContext;
import alrelio.base.sdk.android.scopes.BaseSdkActivityScope;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;
import alrelio.base.sdk.data.AlrelioPref;

@BaseSdkActivityScope
public class RaiseRequestResponsePresenter extends AbstractPresenter {
    private final EnrollmentView view;
    private final AlrelioPref pref;
    public RaiseRequestResponsePresenter(DataManager dataManager, SchedulerProvider schedulerProvider, BaseView view, @BaseSdkApplicationContext Context context, AlrelioPref pref) {
        super(dataManager, schedulerProvider,view, context);
        this.pref = pref;
        // Throws ClassCastException at construction if the injected BaseView is not an
        // EnrollmentView.
        this.view = (EnrollmentView) view;
    }

    /**
     * quanoLio must be non-null. The operation name must match the case in onSuccess for
     * the plan list to reach the view.
     */
    void checkPlanEligibility(int consumerID, QuanoLio quanoLio) {
        view.showProgress();
        HashMap<String, Object> requestMap = new HashMap<>();
        requestMap.put("ConsumerID", consumerID);
        requestMap.put("BrandID", quanoLio.getBrandID());
        requestMap.put("ProductSubCategoryID", quanoLio.getProductSubCategoryID());
        requestMap.put("ProductID", quanoLio.getProductID());
        requestMap.put("QuanoLioID", quanoLio.getQuanoLioID());
        requestMap.put("ModelNo", quanoLio.getModelNo());
        compositeDisposable.add(AlrelioApi.request("enrollment_plan_eligible_for_device", dataManager.checkDeviceEnrollmentEligibility(requestMap), schedulerProvider, this, compositeDisposable));
    }

    /**
     * On success the returned product is used to fetch full product details. showQuanoLio
     * then redraws the screen.
     */
    void addDeviceInEnrollment(int consumerId, QuanoLio quanoLio, EnrollmentPlanDetail plan) {
        view.showProgress();
        HashMap<String, Object> requestMap = new HashMap<>();
        requestMap.put("ConsumerID", consumerId);
        requestMap.put("QuanoLioID", quanoLio.getQuanoLioID());
        // Sends both the plan's group-sold ID and its plan ID from the chosen plan.
        requestMap.put("GroupSoldPlanID", plan.getGroupSoldPlanID());
        requestMap.put("PlanID", plan.getPlanID());
        compositeDisposable.add(AlrelioApi.request("add_device_in_enrollment", dataManager.addDeviceToSubscription(requestMap), schedulerProvider, this, compositeDisposable));
    }

    /**
     * Only the device's ID is sent, and the operation name must match the "getQuanoLioDetails"
     * case in onSuccess.
     */
    private void fetchProductDetails(QuanoLio quanoLioID) {
        view.showProgress();
        HashMap<String, Object> requestMap = new HashMap<>();

        requestMap.put("QuanoLioID", quanoLioID.getQuanoLioID());
        compositeDisposable.add(AlrelioApi.request("getQuanoLioDetails", dataManager.getQuanoLioDetails(requestMap), schedulerProvider, this));
    }

    // Response processing

    @Override
    public void onSuccess(String operation, AlrelioResponse response, HashMap<String, Object> errorCtx) {
        // Progress is hidden first for every operation, including names no case handles.
        view.hideProgress();
        switch (operation) {
            case "getQuanoLioDetails": {
                if (response != null && response.getData() != null) {
                    // The response data is cast directly, so the server must return the type each
                    // case expects.
                    view.showQuanoLio((QuanoLio) response.getData());
                }
                break;
            }
            case "enrollment_plan_eligible_for_device": {
                if (response != null && response.getData() != null) {
                    view.showEnrollmentPlans((ArrayList<EnrollmentPlanDetail>) response.getData());
                }

                break;
            }
            case "add_device_in_enrollment": {
                if (response != null && response.getData() != null) {
                    // The enrolled device is used only for its ID to fetch full details.
                    // fetchProductDetails shows progress again, so the user sees two loading
                    // phases in a row.
                    fetchProductDetails((QuanoLio)response.getData());
                }
                break;
            }
        }
    }

    @Override
    public void onError(String operation, Throwable e, HashMap<String, Object> errorCtx) {
        // Hides progress before the base handles the error.
        view.hideProgress();
        super.onError(operation, e, errorCtx);
        switch (operation) {
            case "getQuanoLioDetails": {
                break;
            }
            case "enrollment_plan_eligible_for_device": {
                break;
            }
            case "add_device_in_enrollment": {
                break;

            }
        }
    }

    @Override
    public void onFailure(String operation, AlrelioResponse response, HashMap<String, Object> errorCtx) {
        view.hideProgress();
        super.onFailure(operation, response, errorCtx);
        // The base only stops the progress, so the reason the server gave is shown here.
        view.showToastMessage(response != null && !TextUtils.isEmpty(response.getMsg())
                ? response.getMsg() : context.getString(R.string.something_went_wrong), true);
        switch (operation) {
            case "getQuanoLioDetails": {

                break;
            }
            case "enrollment_plan_eligible_for_device": {

                break;
            }
            case "add_device_in_enrollment":
                break;

        }
    }

}
