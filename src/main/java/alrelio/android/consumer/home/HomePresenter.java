/*
 * Drives the home screen by building request maps from stored preferences, the default device
 * product and live device readings, then sending them through AlrelioApi.request with a string tag
 * and, for some calls, an extras map. The request's result comes back through onSuccess, onFailure
 * or onError, which choose a handler by tag and push the result into the screen or badge view. The
 * pendingRequests list holds the tags of tracked requests, and each callback removes its tag
 * before anything else. hideProgressIfIdle can therefore tell the view once nothing tracked is
 * still in flight. The eligible-plans result also starts automatic plan activation or sold-plan
 * creation, and those requests come back through the same callbacks.
 */
package alrelio.android.consumer.home;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import oneplus.consumer.android.R;

import api.DataManager;
import app.common.AppConfigHelper;
import app.common.AppUtils2;
import app.common.ConsumerRequestParams;
import app.common.DateUtils2;
import app.common.DisposableManager;
import app.common.PlanUtilsKt;
import app.common.AlrelioApi;
import app.common.TradeInHelper;
import app.home.DeviceCountView;
import app.home.PlansView;
import component.ChildComponent;
import analytics.AnalyticsHelper;
import config.AppConfig;
import storage.ConfigStore;
import logging.Logger;

import alrelio.android.consumer.android.AlrelioApp;
import alrelio.android.consumer.data.models.Banner;
import alrelio.android.consumer.data.models.Consumer;
import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.android.consumer.data.models.SoldPlanUnderReview;
import alrelio.android.consumer.data.models.UpgradeDetails;
import alrelio.android.consumer.diagnosis.models.TradeInDetailResponse;
import alrelio.android.consumer.home.models.Notification;
import alrelio.android.consumer.insurance.models.CreatePlan;
import alrelio.android.consumer.insurance.models.PlanDetail;
import alrelio.android.consumer.insurance.models.PlanGroup;
import alrelio.android.consumer.insurance.models.SoldPlan;
import alrelio.android.consumer.webservice.model.AlrelioResponse;
import alrelio.base.sdk.android.AppState;
import alrelio.base.sdk.android.qualifiers.BaseSdkApplicationContext;
import alrelio.base.sdk.android.scopes.BaseSdkActivityScope;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;
import alrelio.base.sdk.data.AlrelioPref;
import alrelio.base.sdk.util.Optional;
import alrelio.base.sdk.util.ReadDeviceUtils;

/**
 * Presenter scoped to one activity. Every callback returns early when view is null, so a response
 * is handled only when the instance holds a PlansView.
 */
@BaseSdkActivityScope
public class HomePresenter extends BaseHomePresenter {

    /**
     * Main screen target. It stays null on an instance built with the DeviceCountView constructor,
     * and every callback checks it before acting.
     */
    private PlansView view;
    /**
     * Badge target. It receives only the unread-notification count and the consumer-profile error
     * toast, and it is set by the second constructor or by setBadgeView.
     */
    private DeviceCountView badgeView;

    /**
     * Latest banners result. fetchBanners resets it to null, and handleEligiblePlans passes it to
     * showHomeContent, so plans that arrive before the banners show with no banners.
     */
    private ArrayList<Banner> banners;
    /**
     * Tags of requests still in flight. Each tag is added right after its request is sent and
     * removed at the start of its callback. ArrayList.remove takes out one occurrence, so two
     * calls with the same tag leave one entry until the second response arrives.
     */
    private List<String> pendingRequests;
    private final ChildComponent repository;
    private final AlrelioPref prefs;

    /**
     * Builds the presenter for the full home screen. The request fields are passed to super and
     * also assigned again here, and the tracked-request list starts empty.
     */
    public HomePresenter(DataManager dataManager, ChildComponent repository, PlansView view,
                         SchedulerProvider schedulerProvider, @BaseSdkApplicationContext Context context,
                         AnalyticsHelper clickTracker, AlrelioPref prefs) {
        super(dataManager, repository, schedulerProvider, view, context, clickTracker);
        this.dataManager = dataManager;
        this.view = view;
        this.schedulerProvider = schedulerProvider;
        this.repository = repository;
        this.prefs = prefs;
        pendingRequests = new ArrayList<>();
    }

    /**
     * Builds the presenter for the notification badge only. view stays null, so every callback
     * returns before its switch unless setBadgeView and a PlansView instance are combined.
     */
    public HomePresenter(DataManager dataManager, ChildComponent repository, DeviceCountView badgeView,
                         SchedulerProvider schedulerProvider, @BaseSdkApplicationContext Context context,
                         AnalyticsHelper clickTracker, AlrelioPref prefs) {
        super(dataManager, repository, schedulerProvider, badgeView, context, clickTracker);
        this.dataManager = dataManager;
        this.badgeView = badgeView;
        this.schedulerProvider = schedulerProvider;
        this.repository = repository;
        this.prefs = prefs;
        pendingRequests = new ArrayList<>();
    }

    /**
     * Registers this handset as the consumer's default device. whenRemoved travels in the extras
     * under ShouldShowSheet and is read back in onSuccess to choose between setRefreshing and
     * showPlansUnavailable. When the device data is incomplete, no request is sent and no callback
     * follows. The tag is not tracked in pendingRequests.
     */
    public void addDefaultDevice(AppCompatActivity activity, Fragment fragment, boolean whenRemoved) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("ShouldShowSheet", whenRemoved);
        HashMap<String, Object> map = buildDeviceInfoMap(activity, fragment);
        if (ConsumerRequestParams.isDeviceDataComplete(map)) {
            compositeDisposable.add(AlrelioApi.request("addDefaultDevice", dataManager.addDefaultDevice(map), schedulerProvider, this, params));
        }
    }

    /**
     * Collects identity, hardware and warranty fields for the default-device request. Device
     * details are saved to prefs on every call, even when the caller then decides not to send the
     * request.
     */
    private HashMap<String, Object> buildDeviceInfoMap(AppCompatActivity activity, Fragment fragment) {
        HashMap<String, Object> map = new HashMap<>();
        ReadDeviceUtils deviceUtils = ReadDeviceUtils.getInstance(activity, prefs, fragment);
        map.put("ConsumerID", prefs.getConsumerID());
        map.put("ProductName", deviceUtils.getDeviceModel());
        map.put("Brand", deviceUtils.getDeviceBrand());
        map.put("Manufacturer", deviceUtils.getDeviceManufacturer());
        map.put("Device", deviceUtils.getDevice());
        map.put("DownloadedDeviceUniqueKey", deviceUtils.getDeviceSerial(prefs));
        map.put("StorageCapacity", deviceUtils.getStorageCapacity());
        map.put("RAM", deviceUtils.getRAM());
        map.put("ProductUniqueID", deviceUtils.getIMEINumber());
        map.put("AlternateUniqueKey", deviceUtils.getAlternateIMEI());
        map.put("SoftwareVersion", Build.VERSION.INCREMENTAL);
        map.put("IsActive", true);

        // DeviceToken is sent only when a non-empty push token has been stored.
        String pushToken = prefs.getString("pushToken");
        if (pushToken != null && !pushToken.isEmpty()) {
            map.put("DeviceToken", pushToken);
        }
        // Versions above P (API 28), that is API 29 and later, also send the Android ID as
        // DeviceID.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            map.put("DeviceID", ReadDeviceUtils.getAndroidID(context));
        }
        // IsUnderWarranty starts as false. The two ConsumerRequestParams helpers after it receive
        // the same map and the device readings.
        map.put("IsUnderWarranty", false);

        ConsumerRequestParams.applyWarrantyForManufacturer(deviceUtils, map);

        ConsumerRequestParams.applyWarrantyForEligibleDevice(activity, deviceUtils, map);

        deviceUtils.saveDeviceInformation(activity, prefs);
        return map;
    }

    /**
     * Logs a product_added analytics event with the fixed category Mobile and method default. The
     * brand and product name come from the given product, and dp_id comes from the stored
     * SalesAgentID.
     */
    void trackProductAdded(QuanoLio product, Activity activity) {
        Bundle bundle = new Bundle();
        bundle.putString("category", "Mobile");
        bundle.putString("brand", product.getBrandName());
        bundle.putString("product", product.getQuanoLioName());
        bundle.putString("method", "default");
        bundle.putString("dp_id", prefs.getString("SalesAgentID"));
        analyticsHelper.logEvent("product_added", bundle);
    }

    /**
     * Requests the plans this device qualifies for. When offline it returns before touching the
     * view. requestType is stored under listener and handed back to showHomeContent, with -1 used
     * when it is missing.
     */
    public void fetchEligiblePlans(ReadDeviceUtils deviceUtils, int requestType) {
        if (!AppState.isAppOnline()) return;
        view.showEmptyState();
        HashMap<String, Object> params = buildEligibilityMap(deviceUtils);
        HashMap<String, Object> data = new HashMap<>();
        data.put("listener", requestType);
        // buildEligibilityMap always puts ConsumerID and CountryID, so the map is never empty here
        // and the request goes out whenever the app is online.
        if (!params.isEmpty()) {
            String tag = "fethEligiblePlans";
            compositeDisposable.add(AlrelioApi.request(tag, dataManager.fetchEligiblePlans(params), schedulerProvider, this, data));
            pendingRequests.add(tag);
        }
    }

    /**
     * Clears cached banners before asking for new ones, so a plans result arriving meanwhile shows
     * no stale banners. The response is handled by handleBanners, and on error
     * loadLocalEligiblePlans runs instead.
     */
    public void fetchBanners() {
        banners = null;
        HashMap<String, Object> params = new HashMap<>();
        params.put("ConsumerID", prefs.getConsumerID());
        String tag = "getBanners";
        AlrelioApi.request(tag, dataManager.getPostBanners(params), schedulerProvider, this);
        pendingRequests.add(tag);
    }

    /** The upgrade options of the consumer's default device; the answer adds Home's upgrade tile. */
    public void fetchAvailableOptions() {
        // QuanoLioID is added only when a default device product is stored. Otherwise the request
        // carries just ConsumerID.
        HashMap<String, Object> params = new HashMap<>();
        params.put("ConsumerID", prefs.getConsumerID());
        QuanoLio product = AlrelioApp.getDefaultDeviceProduct();
        if (product != null) {
            params.put("QuanoLioID", product.getQuanoLioID());
        }
        compositeDisposable.add(AlrelioApi.request("getAvailableOptions", dataManager.getAvailableOptions(params), schedulerProvider, this));
        pendingRequests.add("getAvailableOptions");
    }

    /**
     * Refreshes the stored default product. Nothing happens without one. When offline, the locally
     * stored product is shown right away after progress is hidden. A success response with data
     * replaces the stored product, while a failure or error shows the stored one.
     */
    public void fetchQuanoLioDetails() {
        QuanoLio product = AlrelioApp.getDefaultDeviceProduct();
        if (product == null) return;
        view.showProgress();
        if (AppState.isAppOnline()) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("QuanoLioID", product.getQuanoLioID());
            compositeDisposable.add(AlrelioApi.request("getQuanoLioDetails", dataManager.getQuanoLioDetails(params), schedulerProvider, this));
        } else {
            // Show Product Details from local
            view.hideProgress();
            view.showProductDetails(product);
        }
    }

    /**
     * Asks for the first page of sold plans under review, limited to two items. On success the
     * list goes to showPlansUnderReview when it is not null.
     */
    void fetchSoldPlansUnderReview() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("ConsumerID", prefs.getConsumerID());
        params.put("Source", context.getString(R.string.rest_client_app_name));
        params.put("CountryID", AppConfigHelper.getCountryId());
        HashMap<String, Object> pagination = new HashMap<>();
        pagination.put("currentPage", 1);
        pagination.put("itemsPerPage", 2);
        params.put("pagination", pagination);
        compositeDisposable.add(AlrelioApi.request("fetch_sold_plans_under_review", dataManager.getSoldPlansUnderReview(params), schedulerProvider, this));
        pendingRequests.add("fetch_sold_plans_under_review");
    }

    /**
     * Creates a sold plan for the product. When the product has no ProductUniqueID,
     * view.showMessage gets the tag string and no request is sent. planDetail and the product
     * return in the extras so handlePlanCreated can show the plan and log the event.
     */
    public void createSoldPlan(QuanoLio product, PlanDetail planDetail) {
        // Ensure the product is ready for activation (ProductUniqueID is present)
        if (!isProductReadyForActivation(product)) {
            view.showMessage("createSoldPlan");
            return;
        }

        // Extras handed back to the response callback
        HashMap<String, Object> params = new HashMap<>();
        params.put("planDetail", planDetail);
        params.put("QuanoLio", product);

        // Build the sold plan request body
        HashMap<String, Object> soldPlan = new HashMap<>();
        soldPlan.put("ConsumerID", prefs.getConsumerID());
        soldPlan.put("QuanoLioID", product.getQuanoLioID());
        soldPlan.put("PlanID", planDetail.getPlanID());
        soldPlan.put("FirstName", prefs.getString("ConsumerName"));
        soldPlan.put("EmailID", prefs.getString("ConsumerEmail"));
        soldPlan.put("MobileNo", prefs.getMobileNumber());
        // DateOfPurchase comes from DateUtils2 for the plan itself, while DeviceDateOfPurchase
        // carries the product's own stored purchase date.
        soldPlan.put("DateOfPurchase", DateUtils2.getDateOfPurchase(context));
        soldPlan.put("DeviceDateOfPurchase", product.getDateOfPurchase());
        soldPlan.put("Status", 1);
        soldPlan.put("Source", context.getString(R.string.rest_client_app_name));

        // Execute the API call
        compositeDisposable.add(AlrelioApi.request("createSoldPlan", dataManager.createSoldPlan(soldPlan), schedulerProvider, this, params));
    }

    /**
     * Submits the plan activation request to the backend.
     *
     * Builds the request payload from the given plan detail, consumer and
     * consumer product and triggers the API call.
     */
    void activatePlan(PlanDetail planDetail, int consumerID, QuanoLio quanoLio) {

        // The product needs a ProductUniqueID
        if (!isProductReadyForActivation(quanoLio)) {
            view.showMessage("activatePlans");
            return;
        }

        // Avoid activating if IDs are invalid (default 0)
        if (quanoLio.getQuanoLioID() == 0 || planDetail.getSoldPlanID() == 0)
            return;

        // Prepare the activation request body
        HashMap<String, Object> body = new HashMap<>();
        body.put("ConsumerID", consumerID);
        body.put("QuanoLioID", quanoLio.getQuanoLioID());
        body.put("Status", 1);
        // SoldPlanArray always holds exactly one ID, the sold plan of the given plan detail.
        body.put("SoldPlanArray", new int[]{planDetail.getSoldPlanID()});

        // Include DateOfPurchase only when it is not marked as existing and is set
        if (!quanoLio.isDopExists()) {
            if (quanoLio.getDateOfPurchase() != null && !quanoLio.getDateOfPurchase().isEmpty()) {
                body.put("DateOfPurchase", quanoLio.getDateOfPurchase());
            }
        }

        // Trigger the API request
        compositeDisposable.add(AlrelioApi.request("activatePlans", dataManager.activatePlan(body), schedulerProvider, this));
    }

    /**
     * Determines whether a product is considered "ready for activation".
     * In this context, we require the IMEI (ProductUniqueID) to be non-empty.
     */
    private boolean isProductReadyForActivation(QuanoLio quanoLio) {
        return quanoLio != null && !TextUtils.isEmpty(quanoLio.getProductUniqueID());
    }

    /**
     * Loads the consumer profile from the consumer service URL. The key here is lowercase
     * consumerID, unlike the ConsumerID key used by the other requests. On success the profile is
     * saved to prefs. On error the toast goes to badgeView only.
     */
    public void fetchConsumerProfile(int consumerID) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("consumerID", consumerID);
        compositeDisposable.add(AlrelioApi.request("getConsumerProfile", dataManager.fetchConsumerProfile(AppConfigHelper.getConsumerServiceUrl(), params), schedulerProvider, this));
    }

    /**
     * Fetches notifications to count unread ones for the badge. Only onSuccess handles this tag,
     * and the count reaches the badge only when both view and badgeView are set.
     */
    public void fetchNotifications() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("ConsumerID", prefs.getConsumerID());
        compositeDisposable.add(AlrelioApi.request("getNotifications", dataManager.getNotifications(params), schedulerProvider, this));
    }

    /**
     * Loads the consumer's active repair requests. The isFromRxBus flag returns in the extras
     * under ISFromRxBus, and the success handler publishes serviceRequestUpdatedFromHome only when
     * the flag is false.
     */
    public void fetchDevicesUnderRepair(boolean isFromRxBus) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("ConsumerID", prefs.getConsumerID());
        params.put("getActiveRequests", true);

        HashMap<String, Object> data = new HashMap<>();
        data.put("ISFromRxBus", isFromRxBus);

        AlrelioApi.request("getDevicesUnderRepair", dataManager.getDevicesUnderRepair(params), schedulerProvider, this, data);
        pendingRequests.add("getDevicesUnderRepair");
    }

    /**
     * Fetches the trade-in feature flag for the given state and pincode.
     */
    public void fetchFreshdeskFeatureFlag(String state, String zipCode) {
        // The request is made only when trade-in is enabled in config. A success whose data passes
        // TradeInHelper.isDiagnosisFirstEnabled leads to showToast("DIAGNOSIS_FIRST"). Every other
        // outcome leads to showToast with an empty string.
        if (AppConfigHelper.isTradeInEnabled()) {
            view.showProgress();
            HashMap<String, Object> params = new HashMap<>();
            params.put("State", state);
            params.put("Pincode", zipCode);
            compositeDisposable.add(AlrelioApi.request("get_tradein_feature_flag", dataManager.fetchTradeInFeatureFlags(AppConfigHelper.getTradeInBaseUrl(), params), schedulerProvider, this));
            pendingRequests.add("get_tradein_feature_flag");
        }
    }

    /**
     * Fetches the trade-in request of the product by its ProductUniqueID.
     */
    public void fetchTradeInRequest(QuanoLio product) {
        // A product with no ProductUniqueID, or trade-in being disabled, skips the request. When
        // it does run, every outcome (success, failure or error) calls hideProgressIfIdle.
        if (AppConfigHelper.isTradeInEnabled() && product != null && !TextUtils.isEmpty(product.getProductUniqueID())) {
            view.showProgress();
            HashMap<String, Object> params = new HashMap<>();
            params.put("ProductUniqueID", product.getProductUniqueID());
            HashMap<String, Object> data = new HashMap<>();
            data.put("QuanoLioID", product.getQuanoLioID());
            compositeDisposable.add(AlrelioApi.request("getTradeInRequest", dataManager.getTradeInDetails(AppConfigHelper.getTradeInBaseUrl(), params), schedulerProvider, this, data));
            pendingRequests.add("getTradeInRequest");
        }
    }

    /**
     * Method will called if there's an error response.
     */
    @Override
    public void onError(String apiTag, Throwable error, HashMap<String, Object> params) {
        // The tag is removed before the view check, so the pending list stays accurate even after
        // the view is gone.
        pendingRequests.remove(apiTag);

        if (view == null) return;

        switch (apiTag) {
            case "addDefaultDevice":
                view.hideProgress();
                showErrorToast();
                break;

            case "getQuanoLioDetails":
                view.hideProgress();
                // Show Product Details from local
                view.showProductDetails(AlrelioApp.getDefaultDeviceProduct());
                break;

            case "fethEligiblePlans":
                view.hideProgress();
                showErrorToast();
                break;

            case "getBanners":
                view.hideProgress();
                // Returns instead of breaking, so a banners error skips super.onError and only
                // shows the locally stored plans without banners.
                loadLocalEligiblePlans();
                return;

            case "getAvailableOptions":
                view.hideProgress();
                hideProgressIfIdle();
                break;

            case "getConsumerProfile":
                view.hideProgress();
                showErrorToastFromBaseView();
                break;

            case "getDevicesUnderRepair":
                view.hideProgress();
                showGenericErrorIfOffline();
                break;

            case "fetch_sold_plans_under_review":
                hideProgressIfIdle();
                break;

            case "verifyAndActivatePlans":
                view.hideProgress();
                break;

            case "get_tradein_feature_flag":
                view.showToast("");
                break;

            case "getTradeInRequest":
                hideProgressIfIdle();
                view.updateStatus(context.getString(R.string.something_went_wrong), false);
                break;
        }
        // Tags with no case here, such as createSoldPlan or activatePlans, reach only
        // super.onError after their tag is removed.
        super.onError(apiTag, error, params);
    }

    /**
     * Method will be called if there's a failure response.
     */
    @Override
    public void onFailure(String apiTag, AlrelioResponse response, HashMap<String, Object> params) {
        // Unlike onError, this method never calls super. Tags with no case, such as getBanners or
        // getConsumerProfile, are only removed from the pending list.
        pendingRequests.remove(apiTag);

        if (view == null) return;

        switch (apiTag) {
            case "getQuanoLioDetails":
                view.hideProgress();
                // Show Product Details from local
                view.showProductDetails(AlrelioApp.getDefaultDeviceProduct());
                break;

            case "fethEligiblePlans":
                view.hideProgress();
                break;

            case "addDefaultDevice":
                view.hideProgress();
                view.showError(response.getMsg());
                break;

            case "getAvailableOptions":
                view.hideProgress();
                hideProgressIfIdle();
                break;

            case "fetch_sold_plans_under_review":
                hideProgressIfIdle();
                break;

            case "get_tradein_feature_flag":
                view.showToast("");
                break;

            case "getTradeInRequest":
                hideProgressIfIdle();
                // The status code is turned into a string for TradeInHelper.isVersionOutsideRange,
                // which gives updateStatus its second argument alongside the server message.
                view.updateStatus(response.getMsg(), TradeInHelper.isVersionOutsideRange(String.valueOf(response.getStatusCode())));
                break;
        }
    }

    /**
     * Method will called if there is a success response.
     */
    @Override
    public void onSuccess(String apiTag, AlrelioResponse response, HashMap<String, Object> params) {
        pendingRequests.remove(apiTag);

        if (view == null) return;

        switch (apiTag) {
            case "getConsumerProfile":
                view.hideProgress();
                handleConsumerProfile((AlrelioResponse<Consumer>) response);
                break;

            case "fethEligiblePlans":
                view.hideProgress();
                handleEligiblePlans((AlrelioResponse<ArrayList<PlanGroup>>) response, params);
                break;

            case "getBanners":
                view.hideProgress();
                handleBanners((AlrelioResponse<ArrayList<Banner>>) response);
                break;

            case "getNotifications":
                view.hideProgress();
                handleNotifications((AlrelioResponse<ArrayList<Notification>>) response);
                break;

            case "getAvailableOptions":
                view.hideProgress();
                handleUpgradeDetails((AlrelioResponse<UpgradeDetails>) response);
                break;

            case "addDefaultDevice":
                // The flag set by addDefaultDevice defaults to false when the extras lack
                // ShouldShowSheet.
                boolean whenRemoved = params.containsKey("ShouldShowSheet") ? (boolean) params.get("ShouldShowSheet") : false;
                view.hideProgress();
                handleDefaultDeviceAdded(response, whenRemoved);
                break;

            case "getQuanoLioDetails": {
                view.hideProgress();
                // A success with null data keeps showing the product already stored. Non-null data
                // replaces the stored default product before it is shown.
                QuanoLio product = AlrelioApp.getDefaultDeviceProduct();
                if (response.getData() != null) {
                    product = (QuanoLio) response.getData();
                    AlrelioApp.setDefaultDeviceProduct(product);
                }
                view.showProductDetails(product);
                break;
            }

            case "submitActivationData":
                view.hideProgress();
                markWarrantyRegistered();
                return;

            case "getDevicesUnderRepair":
                view.hideProgress();
                // The flag set by fetchDevicesUnderRepair defaults to false when the extras lack
                // ISFromRxBus.
                boolean ISFromRxBus = params.containsKey("ISFromRxBus") ? (boolean) params.get("ISFromRxBus") : false;
                handleDevicesUnderRepair((AlrelioResponse<ArrayList<QuanoLio>>) response, ISFromRxBus);
                break;


            case "createSoldPlan":
                view.hideProgress();
                handlePlanCreated(response, (PlanDetail) params.get("planDetail"), (QuanoLio) params.get("QuanoLio"));
                break;

            case "fetch_sold_plans_under_review":
                // The sold-plans-under-review success neither hides progress nor runs the idle
                // check.
                showSoldPlansUnderReview((ArrayList<SoldPlanUnderReview>) response.getData());
                break;

            case "activatePlans":
                view.hideProgress();
                handleSoldPlansActivated((AlrelioResponse<ArrayList<AlrelioResponse<SoldPlan>>>) response);
                break;


            case "get_tradein_feature_flag":
                if (response.getData() != null) {
                    // The raw data list goes to TradeInHelper, which decides whether the
                    // diagnosis-first mode applies.
                    boolean isDiagnosisFirstFeatureEnabled = TradeInHelper.isDiagnosisFirstEnabled((ArrayList) response.getData());
                    if (isDiagnosisFirstFeatureEnabled) {
                        view.showToast("DIAGNOSIS_FIRST");
                    } else {
                        view.showToast("");
                    }
                } else {
                    view.showToast("");
                }
                break;

            case "getTradeInRequest":
                AlrelioResponse<TradeInDetailResponse> tradeInResponse = (AlrelioResponse<TradeInDetailResponse>) response;
                handleTradeInDetail(tradeInResponse);
                break;
        }
    }

    /**
     * Handles the eligible plans response.
     */
    private void handleEligiblePlans(AlrelioResponse<ArrayList<PlanGroup>> response, HashMap<String, Object> params) {
        hideProgressIfIdle();
        ArrayList<PlanGroup> planGroups = response.getData();
        if (planGroups == null) return;
        ArrayList<PlanGroup> newPlans = splitEligiblePlans(planGroups);
        ConfigStore.put("eligiblePlansLocal", newPlans);
        PlanUtilsKt.savePlanGroups(newPlans);

        Logger.info("Fetch Plans completed");
        if (view != null) {
            view.showHomeContent(banners, newPlans, (int) Optional.orElse(params.get("listener"), -1).get());

            view.showUpgradePlans(newPlans);

            // The activation drawer shows only the non-custom groups, and only while
            // shouldShowActivation allows it.
            if (shouldShowActivation()) {
                view.showPlanGroups((ArrayList<PlanGroup>) PlanUtilsKt.excludeCustomGroups(newPlans), "Bottom Drawer");
            }

            view.showAvailablePlans(newPlans);
        }
    }

    /**
     * Notifies the view once no requests are pending.
     */
    private void hideProgressIfIdle() {
        if (pendingRequests.isEmpty() && view != null) {
            view.showNoPlans();
        }
    }

    /**
     * Auto-activates or creates a sold plan for the first eligible plan group.
     */
    private void autoActivatePlans(ArrayList<PlanGroup> planGroups) {
        QuanoLio quanoLio = AlrelioApp.getDefaultDeviceProduct();
        boolean isQuanoLioAvailable = quanoLio != null;

        if (!isQuanoLioAvailable) return;

        for (PlanGroup planGroup : planGroups) {
            if (!planGroup.canBeActivated() || planGroup.getPlanObject() == null || planGroup.getPlanObject().size() <= 0)
                continue;
            PlanDetail planDetail = planGroup.getPlanObject().get(0);
            if (planDetail.getPlanConfig() == null) continue;

            if (Optional.orElse(planDetail.getPlanConfig().getAllowAutoActivation(), false).get() && planGroup.isPurchased() && PlanUtilsKt.isSkipEligibilityCheck(planDetail)) {
                int consumerID = prefs.getConsumerID();
                activatePlan(planDetail, consumerID, quanoLio);
                break;
            } else if (planGroup.canBePurchased() && PlanUtilsKt.isPlanCreationAllowed(planDetail) && !PlanUtilsKt.hasDateOfPurchaseCheck(planDetail) && PlanUtilsKt.isSkipEligibilityCheck(planDetail)) {
                createSoldPlan(quanoLio, planDetail);
                break;
            }
        }
    }

    /**
     * Split the eligible plans into two category.
     * Auto activated
     * Others
     */
    private ArrayList<PlanGroup> splitEligiblePlans(ArrayList<PlanGroup> eligibleGroups) {
        ArrayList<PlanGroup> filteredGroups = new ArrayList<>();
        ArrayList<PlanGroup> activationCase = new ArrayList<>();
        for (PlanGroup planGroup : eligibleGroups) {
            if (!planGroup.canBeActivated() || planGroup.getPlanObject() == null || planGroup.getPlanObject().size() <= 0)
                continue;
            PlanDetail planDetail = planGroup.getPlanObject().get(0);
            if (planDetail.getPlanConfig() == null) continue;

            if (PlanUtilsKt.isAutoActivationAllowed(planDetail) && planGroup.isPurchased()
                    && PlanUtilsKt.isSkipEligibilityCheck(planDetail)) {
                activationCase.add(planGroup);
            } else if (planGroup.canBePurchased() && PlanUtilsKt.isPlanCreationAllowed(planDetail)
                    && !PlanUtilsKt.hasDateOfPurchaseCheck(planDetail) && PlanUtilsKt.isSkipEligibilityCheck(planDetail)) {
                activationCase.add(planGroup);
            } else {
                filteredGroups.add(planGroup);
            }
        }
        autoActivatePlans(activationCase);
        return filteredGroups;
    }

    /**
     * Counts entries whose isRead equals 0 and sets the badge to that count. For example, flags 0,
     * 1 and 0 give a count of 2. With no badgeView or null data, the badge is left unchanged.
     */
    private void handleNotifications(AlrelioResponse<ArrayList<Notification>> response) {
        if (response.isSuccess()) {
            response.isOffline();
        }

        if (badgeView != null && response.getData() != null) {
            ArrayList<Notification> notificationList = response.getData();
            int unreadCount = 0;
            for (Notification entity : notificationList) {
                if (entity.getIsRead() == 0) unreadCount++;
            }
            badgeView.setDeviceCount(unreadCount);
        }
    }

    /**
     * Null data returns before the idle check. The offline flag only picks the log message. When
     * AppConfig.hideDevicesUnderRepair is set, the list and the published event are skipped, but
     * the idle check still runs.
     */
    private void handleDevicesUnderRepair(AlrelioResponse<ArrayList<QuanoLio>> response, boolean ISFromRxBus) {
        if (response.getData() == null) return;

        if (!response.isOffline()) {
            Logger.info("Saving devices under repair data");
        } else {
            Logger.info("Displaying locally saved results");
        }

        if (view != null) {
            if (!AppConfig.hideDevicesUnderRepair) {
                view.showProducts(response.getData());
                if (!ISFromRxBus)
                    DisposableManager.publish("serviceRequestUpdatedFromHome", "serviceRequestUpdatedFromHome");
            }

            hideProgressIfIdle();
        }
    }

    /**
     * Saves the returned consumer to prefs and then passes it to showConsumer only when
     * isConsumerComplete returns false. Null data changes nothing.
     */
    private void handleConsumerProfile(AlrelioResponse<Consumer> response) {
        Consumer consumer = response.getData();
        if (consumer == null) return;
        ConsumerRequestParams.saveConsumerToPref(consumer, prefs);
        if (view != null && !isConsumerComplete(consumer)) {
            view.showConsumer(consumer);
        }
    }

    /**
     * When activate plans API is success
     */
    private void handleSoldPlansActivated(AlrelioResponse<ArrayList<AlrelioResponse<SoldPlan>>> response) {
        if (!response.isSuccess() || view == null || response.getData() == null || response.getData().isEmpty())
            return;
        ArrayList<SoldPlan> plans = new ArrayList<>();
        for (AlrelioResponse<SoldPlan> alrelioResponse : response.getData()) {
            if (alrelioResponse != null && alrelioResponse.getData() != null)
                plans.add(alrelioResponse.getData());
        }

        if (!plans.isEmpty()) {
            view.showSoldPlans(plans);
        }
    }

    /**
     * To Show the new plan
     */
    private void handlePlanCreated(AlrelioResponse<CreatePlan> response, PlanDetail planDetail, QuanoLio quanoLio) {
        if (response.getData() == null || !response.getData().isNewPlan()) {
            Logger.info("Complimentary plan exists");
            return;
        }
        view.showPlanDetail(null, planDetail);
        AppUtils2.logPlanActivatedEvent(quanoLio, planDetail, analyticsHelper);
    }


    /**
     * True when any one of the four promo flags in AppConfig is set.
     */
    public boolean isPromoActive() {
        return (AppConfig.promoOfferActive || AppConfig.promoBannerActive || AppConfig.promoCampaignActive || AppConfig.promoDealActive);
    }

    /**
     * Decide whether we want to show the activation part of plans.
     * Not shown when a plan is pending, when the app login is 15 days old or more,
     * when disabled by config or when a promo is active.
     */
    private boolean shouldShowActivation() {
        boolean hasPendingPlan = view.hasPendingPlan();
        long activationDate = prefs.getLong("AppLogin", 0);
        long diffMills = System.currentTimeMillis() - activationDate;
        return !hasPendingPlan && (diffMills < 1296000000L) &&  // 15 days
                ConfigStore.getOrDefault("showActivation", true) && !isPromoActive();
    }

    /**
     * Method to send basic Details to Server
     */
    void submitFirstBootData() {

        HashMap<String, Object> params;
        params = (HashMap<String, Object>) ConfigStore.getOrDefault("FirstBoot", null);
        if (params == null) {
            params = new HashMap<>();
            params.put("ActivationDate", System.currentTimeMillis() / 1000);
            params.put("Manufacturer", Build.MANUFACTURER);
            params.put("Product", Build.PRODUCT);
            params.put("Device", Build.DEVICE);
            params.put("Model", Build.MODEL);
            params.put("DeviceID", ReadDeviceUtils.getAndroidID(context));
        }

        params.put("Serial", ReadDeviceUtils.getDeviceSerialOrId(prefs));
        params.put("ProductUniqueID", ReadDeviceUtils.getUniqueIDWithoutAskingPermission(context, prefs));
        params.put("AlternateUniqueKey", ReadDeviceUtils.getAlternateIMEIWithoutAskingPermission(context, prefs));
        ConfigStore.put("FirstBoot", params);
        params.put("Name", prefs.getString("ConsumerName"));
        AppConfigHelper.putUserContact(params, prefs);
        params.put("TimeSinceBoot", ConfigStore.getOrDefault("TotalBootTime", 0));
        AlrelioApi.request("submitActivationData", dataManager.submitActivationData(params), schedulerProvider, this);
    }

    /**
     * Shows the generic error toast and runs the idle check only when the devices-under-repair
     * list is not hidden by config. Otherwise this call does nothing.
     */
    private void showGenericErrorIfOffline() {
        if (!AppConfig.hideDevicesUnderRepair) {
            view.showToastMessage(context.getString(R.string.something_went_wrong), true);
            hideProgressIfIdle();
        }
    }

    /**
     * Sets both warranty flags in prefs after the first-boot data is accepted by the server.
     */
    private void markWarrantyRegistered() {
        prefs.putBoolean("WarrantyRegisteredOnServer", true);
        prefs.putBoolean("WarrantyRegistration", true);
    }

    /**
     * Starts as true. The result is false only when the name is empty, since the email branch only
     * ever assigns true. The outcome is logged at debug level.
     */
    private boolean isConsumerComplete(Consumer consumer) {
        boolean isNameAvailable = true;
        if (TextUtils.isEmpty(consumer.getName())) {
            isNameAvailable = false;
            Logger.debug("NAMEfalse");
        } else if (TextUtils.isEmpty(consumer.getEmailID()) && !AppConfig.skipEmailCheck) {
            if (!AppConfig.emailMandatory) {
                isNameAvailable = true;
            }
        }
        Logger.debug("CONSUMER_EMAIL" + isNameAvailable);
        return isNameAvailable;
    }

    /**
     * Only badgeView gets this toast, so an instance holding just a PlansView shows no profile
     * error.
     */
    private void showErrorToastFromBaseView() {
        if (badgeView != null) {
            badgeView.showToastMessage(context.getString(R.string.something_went_wrong), true);
        }
    }

    /**
     * Without a stored default product, the map carries only ConsumerID and CountryID. Otherwise
     * the storage capacity is sent both as a top-level field and inside ExtraFilter as a Type and
     * Value pair. DateOfPurchase is sent only when hasDopExists is false. Each unique key is added
     * only when non-empty.
     */
    private HashMap<String, Object> buildEligibilityMap(ReadDeviceUtils deviceUtils) {
        QuanoLio quanoLio = AlrelioApp.getDefaultDeviceProduct();
        HashMap<String, Object> map = new HashMap<>();
        map.put("ConsumerID", prefs.getConsumerID());
        map.put("CountryID", AppConfigHelper.getCountryId());
        if (quanoLio != null) {
            map.put("ProductID", quanoLio.getProductID());
            map.put("QuanoLioID", quanoLio.getQuanoLioID());
            String storageCapacity = quanoLio.getStorageCapacity(deviceUtils);
            map.put("StorageCapacity", storageCapacity);
            map.put("RAM", deviceUtils.getRAM());
            map.put("SKU", quanoLio.getFinishedGoodID());
            if (!quanoLio.hasDopExists()) {
                map.put("DateOfPurchase", quanoLio.getDateOfPurchase());
            }
            map.put("AllowPlanRegistration", true);

            HashMap<String, Object> additionaFilterKey = new HashMap<>();
            Logger.info("Storage: " + deviceUtils.getStorageCapacity());
            additionaFilterKey.put("Type", "StorageCapacity");
            additionaFilterKey.put("Value", storageCapacity);
            map.put("ExtraFilter", additionaFilterKey);

            map.put("PurchaseCountry", quanoLio.getPurchaseCountry());
            map.put("SpecialPlanBenefitType", getMembershipBenefitType());

            String imeiNumber = deviceUtils.getIMEINumber();
            String alternateIdNumber = deviceUtils.getAlternateIMEI();
            String serial = deviceUtils.getDeviceSerial(prefs);
            // Add unique keys if available
            if (!TextUtils.isEmpty(imeiNumber)) {
                map.put("ProductUniqueID", imeiNumber);
            }
            if (!TextUtils.isEmpty(serial)) {
                map.put("DownloadedDeviceUniqueKey", serial);
            }

            // Add alternate unique key if available
            if (!TextUtils.isEmpty(alternateIdNumber)) {
                map.put("AlternateUniqueKey", deviceUtils.getAlternateIMEI());
            }
        }
        return map;
    }

    /**
     * Returns MembershipPlan1 for a linked consumer and null otherwise. HashMap accepts the null
     * value, so the SpecialPlanBenefitType key is always present.
     */
    private String getMembershipBenefitType() {
        return ConsumerRequestParams.isConsumerLinked(prefs) ? "MembershipPlan1" : null;
    }

    /**
     * Keeps the banners for a later plans result and shows them now with the locally stored plans.
     * The listener value -1 marks that this display was not caused by a plans request. The offline
     * or null check only picks the log message.
     */
    private void handleBanners(AlrelioResponse<ArrayList<Banner>> response) {
        banners = response.getData();
        if (!response.isOffline() && response.getData() != null) {
            Logger.info("Saving banners result from api");
        } else {
            Logger.info("Displaying locally saved results");
        }

        ArrayList<PlanGroup> localEligiblePlans = (ArrayList<PlanGroup>) ConfigStore.get("eligiblePlansLocal");
        if (view != null) {
            view.showHomeContent(response.getData(), localEligiblePlans, -1);
        }
        hideProgressIfIdle();
    }

    /**
     * Banners error path: shows the locally stored plans with no banners and listener -1, then
     * runs the idle check.
     */
    private void loadLocalEligiblePlans() {
        ArrayList<PlanGroup> localEligiblePlans = (ArrayList<PlanGroup>) ConfigStore.get("eligiblePlansLocal");
        if (view != null) {
            view.showHomeContent(null, localEligiblePlans, -1);
        }
        hideProgressIfIdle();
    }

    /**
     * The data is passed on unchanged, even when null, before the idle check.
     */
    private void handleUpgradeDetails(AlrelioResponse<UpgradeDetails> response) {
        view.showUpgradeDetails(response.getData());
        hideProgressIfIdle();
    }

    private void handleDefaultDeviceAdded(AlrelioResponse<QuanoLio> response, boolean whenRemoved) {
        Logger.info("Added default device");
        if (view == null || response.getData() == null) return;
        // When defaultDevice is missing from ConfigStore it defaults to false, so
        // isFeatureDisabled is true until the flag is set.
        boolean isFeatureDisabled = !(boolean) ConfigStore.getOrDefault("defaultDevice", (Boolean) false);
        QuanoLio product = response.getData();
        PlanUtilsKt.saveProduct(product);

        // Keep device info in preferences
        ConsumerRequestParams.saveDeviceIdsToPref(product, prefs);
        // Saves the product and its IDs, marks CanAddDefaultDevice as 1 and shows loading. When
        // AppConfig.skipDeviceAddedPrompt is set, it stops there. Otherwise a device added after
        // removal calls setRefreshing with the feature flag, and any other case calls
        // showPlansUnavailable.
        prefs.putInt("CanAddDefaultDevice", 1);
        view.showLoading();
        if (AppConfig.skipDeviceAddedPrompt) {
            return;
        }
        if (whenRemoved) {
            view.setRefreshing(isFeatureDisabled);
        } else {
            view.showPlansUnavailable();
        }
    }

    /**
     * Shows the generic error toast on the main view, and does nothing when the main view is null.
     */
    private void showErrorToast() {
        if (view != null) {
            view.showToastMessage(context.getString(R.string.something_went_wrong), true);
        }
    }

    /**
     * A null list is ignored, and nothing else, such as progress, is changed.
     */
    private void showSoldPlansUnderReview(ArrayList<SoldPlanUnderReview> soldPlanUnderReviewList) {
        if (soldPlanUnderReviewList != null) {
            view.showPlansUnderReview(soldPlanUnderReviewList);
        }
    }

    /**
     * Process a response from the get trade in diagnosis by  product unique id.
     */
    private void handleTradeInDetail(AlrelioResponse response) {
        hideProgressIfIdle();
        if (response != null && response.getData() != null) {
            TradeInDetailResponse tradeInDetailResponse = (TradeInDetailResponse) response.getData();
            view.showTradeInDetails(tradeInDetailResponse);
        }
    }

    /**
     * Lets an instance built with a PlansView also update the badge, since every callback needs
     * view to be non-null before handleNotifications can reach badgeView.
     */
    void setBadgeView(DeviceCountView badgeView) {
        this.badgeView = badgeView;
    }
}
