/*
 * Builds the list of action tiles shown either for one device or, when no product is given, for
 * the app-wide home screen, and runs the flow behind each tile. buildActions chooses action codes
 * from product flags or from app configuration. createAction turns each code into an ActionItem
 * that holds an icon, a localized title and a handler. Most handlers record a tracking action and
 * then pass an opener to host.runNetworkDependentTask. Openers start activities, hand configured
 * links to the ButtonClickHandler, or launch diagnosis and VelsaRen SDK flows with this object as
 * the callback. Whether product is null decides both which tiles appear and which branch each
 * opener takes.
 */
package app.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import app.map.BaseBindingActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import app.documents.ButtonClickHandler;

import oneplus.consumer.android.R;

import analytics.AnalyticsHelper;

import config.AppConfig;

import logging.Logger;

import alrelio.android.consumer.android.AlrelioApp;
import alrelio.android.consumer.common.webView.WebViewActivity;
import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.android.consumer.data.models.ProductSubCategory;
import alrelio.android.consumer.enrollmentplans.plans.EnrollmentPlanActivity;
import alrelio.android.consumer.faqs.FAQActivity;
import alrelio.android.consumer.faqs.models.GuideTopic;
import alrelio.android.consumer.home.ActionItem;
import alrelio.android.consumer.ownership.mydevices.MyDevicesActivity;
import alrelio.android.consumer.service.models.serviceRequests.ConsumerServiceRequest;
import alrelio.android.consumer.service.serviceEstimator.ServiceEstimatorActivity;
import alrelio.android.consumer.service.track.trackRequest.TrackRequestActivity;
import alrelio.android.consumer.user.profile.places.searchArea.SearchAreaActivity;
import alrelio.base.sdk.base.OnCompletionCallback;
import alrelio.base.sdk.common.customtabs.CustomTabsHelper;
import alrelio.base.sdk.util.ReadDeviceUtils;
import alrelio.consumer.diagnosissdk.diagnosis.model.DiagnosisFeatureParameter;
import alrelio.consumer.mirrortestsdk.velsaren.models.VelsaRenParameters;

import app.claim.QuadaRoPresenter;

/**
 * The class acts as the OnCompletionCallback for the SDK flows it starts, so their results, token
 * expiry and analytics events all come back to this same instance and its product and host.
 */
public class HomeActions implements OnCompletionCallback {

    /**
     * A null product puts the class in home mode. buildActions then reads app-wide config flags,
     * and openers route through MyDevicesActivity or product-less screens instead of using a
     * device.
     */
    private final QuanoLio product;
    private final BaseBindingActivity host;
    private final ArrayList<GuideTopic> guideTopics;
    /**
     * The presenter stays null when the five-argument constructor is used. Every use checks for
     * null first, so the link-based actions (get in touch, community, YouTube, shop, remote FAQ)
     * silently do nothing in that case.
     */
    private ButtonClickHandler presenter;
    private final String contactPhone = "phone";
    private final String contactEmail = "email";

    /**
     * Both values are passed to every sessionManager.trackAction call, always in the order (title,
     * trackingLabel, trackingSource).
     */
    String trackingSource;
    String trackingLabel;

    public HomeActions(QuanoLio product, BaseBindingActivity host, ArrayList<GuideTopic> guideTopics, ButtonClickHandler presenter, String trackingSource, String trackingLabel) {
        this.product = product;
        this.host = host;
        this.guideTopics = guideTopics;
        this.presenter = presenter;
        this.trackingSource = trackingSource;
        this.trackingLabel = trackingLabel;
    }
    /**
     * This constructor has no ButtonClickHandler, which leaves presenter null. See the note on
     * that field for which actions become no-ops.
     */
    public HomeActions(QuanoLio product, BaseBindingActivity host, ArrayList<GuideTopic> guideTopics, String trackingSource, String trackingLabel) {
        this.product = product;
        this.host = host;
        this.guideTopics = guideTopics;
        this.trackingSource = trackingSource;
        this.trackingLabel = trackingLabel;
    }

    /**
     * Maps an action code to a tile. The icon and handler are chosen per code, and the title comes
     * from getActionTitle. Each handler is a lambda that captures the titles computed here, so it
     * runs later, on tap, with those values.
     */
    private ActionItem createAction(int action) {
        String rawActionTitle = getActionTitle(action);
        // This is the same label resolved with Locale.ENGLISH. Every handler except the
        // enrollment-plans one receives this English label for tracking, while the tile itself
        // shows rawActionTitle.
        String rawActionTitleEn = AppUtils.getActionLabel(action, Locale.ENGLISH, host);

        switch (action) {
            case 1:
                return new ActionItem(R.drawable.ic_dignose, rawActionTitle, () -> runDiagnoseAction(rawActionTitleEn));
            case 2:
                return new ActionItem(R.drawable.ic_request_repair, rawActionTitle, () -> runRepairAction(rawActionTitleEn));
            case 3:
                return new ActionItem(R.drawable.ic_demo_install, rawActionTitle, () -> runInstallDemoAction(rawActionTitleEn));
            case 4:
                return new ActionItem(R.drawable.ic_routine_service, rawActionTitle, () -> runServiceAction(rawActionTitleEn));
            case 5:
                return new ActionItem(R.drawable.ic_service_estimator, rawActionTitle, () -> runServiceEstimatorAction(rawActionTitleEn));
            case 6:
                // The get-in-touch tile is fixed when the item is built. With usingRemoteApi it
                // sends the configured link through the presenter; otherwise it opens the local
                // contact sheet.
                if (AppConfig.usingRemoteApi) {
                    return new ActionItem(R.drawable.ic_get_in_touch, rawActionTitle, () -> runGetInTouchAction(rawActionTitleEn));
                } else {
                    return new ActionItem(R.drawable.ic_get_in_touch, rawActionTitle, () -> runGetInTouchDialogAction(rawActionTitleEn));
                }
            case 7:
                return new ActionItem(R.drawable.ic_request_repair, rawActionTitle, () -> runTrackRequestAction(rawActionTitleEn));
            case 8:
                return new ActionItem(R.drawable.ic_faq, rawActionTitle, () -> runFaqAction(rawActionTitleEn));
            case 9:
                return new ActionItem(R.drawable.ic_find_service_center, rawActionTitle, () -> runServiceCenterAction(rawActionTitleEn));
            case 10:
                return new ActionItem(R.drawable.ic_guide, rawActionTitle, () -> runGuideAction(rawActionTitleEn));
            case 11:
                return new ActionItem(R.drawable.community_connect, rawActionTitle, () -> runCommunityConnectAction(rawActionTitleEn));
            case 12:
                return new ActionItem(R.drawable.medion_youtube_channel, rawActionTitle, () -> runYoutubeChannelAction(rawActionTitleEn));
            case 13:
                return new ActionItem(R.drawable.ic_store, rawActionTitle, () -> runMedionShopAction(rawActionTitleEn));
            case 14:
                return new ActionItem(R.drawable.ic_request_repair, rawActionTitle, () -> runRaiseClaimAction(rawActionTitleEn));
            // buildActions never requests code 35. This tile only exists if createAction is
            // reached with 35 some other way.
            case 35:
                return new ActionItem(R.drawable.ic_camera_alt, rawActionTitle, () -> runVelsaRenAction(rawActionTitleEn));
            case 15:
                // Unlike the other cases, this handler receives the displayed, localized title
                // rather than the English one.
                return new ActionItem(R.drawable.my_plan, rawActionTitle, () -> openEnrollmentPlans(rawActionTitle));
        }
        // Codes with no case return null. buildActions only passes codes that are handled above,
        // so its list never contains a null item.
        return null;
    }

    private void openEnrollmentPlans(String title) {
        host.sessionManager.trackAction(title, trackingLabel, trackingSource);
        host.startActivity(EnrollmentPlanActivity.createIntent(host));
        host.overridePendingTransition(R.anim.slide_up_bottom, R.anim.stay);
    }

    /**
     * Without a product, the user is sent to MyDevicesActivity with code 1 to pick a device first.
     * With a product, the estimator opens directly for it.
     */
    private void openServiceEstimator() {
        if (product == null) {
            host.startActivity(MyDevicesActivity.newIntent(host, "", 1, "Action", "Get Service Estimate"));
            host.overridePendingTransition(R.anim.slide_up_bottom, R.anim.stay);
        } else {
            host.startActivity(ServiceEstimatorActivity.createIntent(host, product, false, "Get Service Estimate"));
            host.overridePendingTransition(R.anim.slide_up_bottom, R.anim.stay);
        }
    }

    /**
     * The tap is tracked before the opener is handed to runNetworkDependentTask, with null as the
     * second argument. Most run* handlers below follow the same two-step pattern.
     */
    private void runServiceEstimatorAction(String title) {
        host.sessionManager.trackAction(title, trackingLabel, trackingSource);
        host.runNetworkDependentTask(this::openServiceEstimator, null);
    }

    /**
     * Sends the configured action link for code 6 through the presenter, with a null first
     * argument. Nothing happens when the presenter is absent.
     */
    private void sendGetInTouchRequest() {
        if (presenter != null) {
            presenter.onClick(null, AppConfigHelper.getActionLink(6));
        }
    }

    private void runGetInTouchAction(String title) {
        host.sessionManager.trackAction(title, trackingLabel, trackingSource);
        host.runNetworkDependentTask(this::sendGetInTouchRequest, null);
    }

    /**
     * The local contact sheet is shown straight away, without going through
     * runNetworkDependentTask.
     */
    private void runGetInTouchDialogAction(String title) {
        host.sessionManager.trackAction(title, trackingLabel, trackingSource);
        showContactDialog(host);
    }

    /**
     * The request object carries only the ID copied from product. product is read without a null
     * check, and buildActions only offers this tile when a product is set and its request ID is
     * non-zero.
     */
    private void openTrackRequest() {
        ConsumerServiceRequest serviceRequest = new ConsumerServiceRequest();
        serviceRequest.setConsumerServiceRequestID(product.getConsumerServiceRequestID());
        host.startActivity(TrackRequestActivity.createIntent(host, product, serviceRequest, "ActionUtils", 0, "Track a Request"));
        host.overridePendingTransition(R.anim.slide_up_bottom, R.anim.stay);
    }

    private void runTrackRequestAction(String title) {
        host.sessionManager.trackAction(title, trackingLabel, trackingSource);
        host.runNetworkDependentTask(this::openTrackRequest, null);
    }

    /**
     * With usingRemoteApi the FAQ is the configured link for code 8, sent through the presenter.
     * Otherwise FAQActivity opens locally with the "FAQTopic" type.
     */
    private void openFaq() {
        if (AppConfig.usingRemoteApi) {
            if (presenter != null) {
                presenter.onClick(null, AppConfigHelper.getActionLink(8));
            }
        } else {
            host.startActivity(FAQActivity.createFaqIntent(host, "FAQTopic", null, null, false, "Read Guide Article"));
            host.overridePendingTransition(R.anim.slide_up_bottom, R.anim.stay);
        }
    }

    private void runFaqAction(String title) {
        host.sessionManager.trackAction(title, trackingLabel, trackingSource);
        host.runNetworkDependentTask(this::openFaq, null);
    }

    /**
     * There are three routes. With no product and config requiring one, the user picks a device
     * via MyDevicesActivity (code 4). With no product otherwise, SearchAreaActivity opens with a
     * null product. With a product, SearchAreaActivity opens for that product. All three use the
     * enter-from-right transition instead of slide-up.
     */
    private void openServiceCenterSearch() {
        if (product == null) {
            if (AppConfigHelper.isRequireProductForFindServiceCenter()) {
                host.startActivity(MyDevicesActivity.newIntent(host, "", 4, "Action", "Locate Service Center"));
                host.overridePendingTransition(R.anim.enter_from_right, R.anim.stay);
            } else {
                host.startActivity(SearchAreaActivity.createIntentForProduct(host, null, "", 6, false, true, null, null, true));
                host.overridePendingTransition(R.anim.enter_from_right, R.anim.stay);
            }
        } else {
            host.startActivity(SearchAreaActivity.createIntentForProduct(host, product, "", 6, false, true, null, null, true));
            host.overridePendingTransition(R.anim.enter_from_right, R.anim.stay);
        }
    }

    private void runServiceCenterAction(String title) {
        host.sessionManager.trackAction(title, trackingLabel, trackingSource);
        host.runNetworkDependentTask(this::openServiceCenterSearch, null);
    }

    /**
     * Opens FAQActivity in guide mode with a localized "select topic" heading. The current product
     * is passed, and it may be null in home mode.
     */
    private void openGuide() {
        Intent intent = FAQActivity.createGuideIntent(host, "GuideTopic", host.getString(R.string.select_topic), null, false,
                product, null, null, "Read Guide Article");
        host.startActivity(intent);
        host.overridePendingTransition(R.anim.slide_up_bottom, R.anim.stay);
    }

    private void runGuideAction(String title) {
        host.sessionManager.trackAction(title, trackingLabel, trackingSource);
        host.runNetworkDependentTask(this::openGuide, null);
    }

    /**
     * Each link-based opener sends a fixed action-link code through the presenter: 11 here, 12 for
     * YouTube, 13 for the shop.
     */
    private void sendCommunityConnectRequest() {
        if (presenter != null) {
            presenter.onClick(null, AppConfigHelper.getActionLink(11));
        }
    }

    private void runCommunityConnectAction(String title) {
        host.sessionManager.trackAction(title, trackingLabel, trackingSource);
        host.runNetworkDependentTask(this::sendCommunityConnectRequest, null);
    }

    private void openYoutubeChannel() {
        if (presenter != null) {
            presenter.onClick(null, AppConfigHelper.getActionLink(12));
        }
    }

    private void runYoutubeChannelAction(String title) {
        host.sessionManager.trackAction(title, trackingLabel, trackingSource);
        host.runNetworkDependentTask(this::openYoutubeChannel, null);
    }

    /**
     * When usingRemoteApi is false this opener does nothing. buildActions only adds code 13 when
     * usingRemoteApi is true.
     */
    private void openMedionShop() {
        if (AppConfig.usingRemoteApi) {
            if (presenter != null) {
                presenter.onClick(null, AppConfigHelper.getActionLink(13));
            }
        }
    }

    private void runMedionShopAction(String title) {
        host.sessionManager.trackAction(title, trackingLabel, trackingSource);
        host.runNetworkDependentTask(this::openMedionShop, null);
    }

    /**
     * With a product, QuadaRoPresenter starts the raise flow with true. startRepairRequest calls
     * the same method with false. Without a product, MyDevicesActivity opens with the claim intent
     * (code 11) so a device can be chosen first.
     */
    private void raiseClaim() {
        if (product != null) {
            new QuadaRoPresenter(product, host, "repair").startRaiseRequest(true);
        } else {
            host.startActivity(MyDevicesActivity.newClaimIntent(host, "repair",
                    11, "Action", true, "Raise a Request"));
            host.overridePendingTransition(R.anim.slide_up_bottom, R.anim.stay);
        }
    }

    /**
     * In local mode, diagnosis needs the default device product. In remote mode it runs directly
     * after making sure a product unique ID is stored.
     */
    private void runDiagnoseAction(String title) {
        host.sessionManager.trackAction(title, trackingLabel, trackingSource);
        if (!AppConfig.usingRemoteApi) {
            QuanoLio defaultProduct = AlrelioApp.getDefaultDeviceProduct();
            // If there is no default device product, the tap is tracked but nothing else happens.
            if (defaultProduct != null) {
                // A product without a unique ID is first sent to the serial/IMEI entry screen,
                // behind the network check. Once the ID is present, diagnosis starts directly.
                if (TextUtils.isEmpty(defaultProduct.getProductUniqueID())) {
                    host.runNetworkDependentTask(() -> openProductLink(defaultProduct), null);
                } else {
                    startDiagnosisAssistance2();
                }
            }
        } else {
            // Without a stored IMEI the Android ID serves as the product's unique id
            if (TextUtils.isEmpty(host.alrelioPref.getString("IMEI"))) {
                host.alrelioPref.setProductUniqueID(ReadDeviceUtils.getAndroidID(host));
            }
            startDiagnosisAssistance2();
        }
    }

    private void runRaiseClaimAction(String title) {
        host.sessionManager.trackAction(title, trackingLabel, trackingSource);
        host.runNetworkDependentTask(this::raiseClaim, null);
    }

    /**
     * The parameters are built from the stored preferences and flagged to push into diagnosis.
     * This object is passed as the callback with request code 3, which onComplete does not act on.
     */
    private void startVelsaRen() {
        VelsaRenParameters parameters = DiagnosisUtilsKt2.buildVelsaRenParameters(host.alrelioPref, host);
        parameters.setShouldPushToDiagnosis(true);
        AlrelioApp.getMirrorTestAlrelio(host.getApplicationContext())
                .startAlrelioTestAssistant(host, parameters, this, 3);
    }

    private void runVelsaRenAction(String title) {
        host.sessionManager.trackAction(title, trackingLabel, trackingSource);
        host.runNetworkDependentTask(this::startVelsaRen, null);
        // The slide-up transition is applied right after the task is handed off, not inside
        // startVelsaRen.
        host.overridePendingTransition(R.anim.slide_up_bottom, R.anim.stay);
    }

    /**
     * Either usingRemoteApi or openRepairInWebView sends repair to a web view of action link 2,
     * and no request_initiated event is logged on that path. Otherwise the native flow runs, or
     * MyDevicesActivity opens when there is no product.
     */
    private void startRepairRequest() {
        if (AppConfig.usingRemoteApi || AppConfig.openRepairInWebView) {
            host.startActivity(buildWebViewIntent(host, AppConfigHelper.getActionLink(2)));
            host.overridePendingTransition(R.anim.slide_up_bottom, R.anim.stay);
        } else {
            logRequestInitiated("Repair");
            if (product != null) {
                new QuadaRoPresenter(product, host, "repair")
                        .startRaiseRequest(false);
            } else {
                host.startActivity(MyDevicesActivity.newIntent(host, "repair",
                        2, "Action", "Raise a Request"));
                host.overridePendingTransition(R.anim.slide_up_bottom, R.anim.stay);
            }
        }
    }

    private void runRepairAction(String title) {
        host.sessionManager.trackAction(title, trackingLabel, trackingSource);
        host.runNetworkDependentTask(this::startRepairRequest, null);
    }

    /**
     * Logs the event, then either refreshes the claim state for the product in "install" mode or
     * asks the user to pick a device with mode "install" and code 2.
     */
    private void startInstallDemoRequest() {
        logRequestInitiated("Install/Demo");
        if (product != null) {
            new QuadaRoPresenter(product, host, "install").refreshClaimState();
        } else {
            host.startActivity(MyDevicesActivity.newIntent(host, "install",
                    2, "Action", "Raise a Request"));
            host.overridePendingTransition(R.anim.slide_up_bottom, R.anim.stay);
        }
    }

    private void runInstallDemoAction(String title) {
        host.sessionManager.trackAction(title, trackingLabel, trackingSource);
        host.runNetworkDependentTask(this::startInstallDemoRequest, null);
    }

    /**
     * Same shape as the install flow, using the "service" mode string on both the presenter path
     * and the device-picker path.
     */
    private void startServiceRequest() {
        logRequestInitiated("Service");
        if (product != null) {
            new QuadaRoPresenter(product, host, "service").refreshClaimState();
        } else {
            host.startActivity(MyDevicesActivity.newIntent(host, "service",
                    2, "Action", "Raise a Request"));
            host.overridePendingTransition(R.anim.slide_up_bottom, R.anim.stay);
        }
    }

    private void runServiceAction(String title) {
        host.sessionManager.trackAction(title, trackingLabel, trackingSource);
        host.runNetworkDependentTask(this::startServiceRequest, null);
    }

    /**
     * Used by createDiagnosisAction. It differs from startDiagnosisAssistance2 only in the last
     * buildFeatureParameter argument (0 instead of 1) and the second startDiagnosisAssistance
     * argument (1 instead of 0). Both pass request code 1, so onComplete handles both.
     */
    private void startDiagnosis() {
        DiagnosisFeatureParameter diagnosisFeatureParameter = DiagnosisUtilsKt2.buildFeatureParameter(
                host.alrelioPref, null,
                false, true, host, 0);
        AlrelioApp.getAlrelio(host.getApplicationContext())
                .startDiagnosisAssistance(host, 1,
                        diagnosisFeatureParameter, null, this, 1);
        host.overridePendingTransition(R.anim.slide_up_bottom, R.anim.stay);
    }

    /**
     * Logs "request_initiated" with the request type and an origin of "home" when there is no
     * product, or "device" otherwise.
     */
    private void logRequestInitiated(String requestType) {
        Bundle parameters = new Bundle();
        parameters.putString("request_type", requestType);
        parameters.putString("origin", product == null ? "home" : "device");
        host.sessionManager.logEvent("request_initiated", parameters);
    }

    /**
     * Returns the localized tile label for an action code, read through host.getString.
     */
    public String getActionTitle(int action) {
        switch (action) {
            case 1:
                return host.getString(R.string.diagnose_action_util);
            case 2:
                return host.getString(R.string.book_repair_action_util);
            case 3:
                return host.getString(R.string.install_demo_action_util);
            case 4:
                return host.getString(R.string.maintenance_action_util);
            case 5:
                return host.getString(R.string.estimate_action_util);
            case 6:
                return host.getString(R.string.get_in_touch_action_util);
            case 7:
                return host.getString(R.string.track_action_util);
            case 8:
                return host.getString(R.string.faq_action_util);
            case 9:
                return host.getString(R.string.service_center_util);
            case 10:
                return host.getString(R.string.guide);
            case 12:
                return host.getString(R.string.medion_youTube_kanal);
            case 11:
                return host.getString(R.string.community_connect);
            case 13:
                return host.getString(R.string.medion_shop);
            case 14:
                return host.getString(R.string.raise_claim);
            case 35:
                return host.getString(R.string.crack_detection);
            case 15:
                return host.getString(R.string.my_plans_actions);
        }
        // Unknown codes get an empty title instead of null.
        return "";
    }

    @SuppressLint("WrongConstant")
    public ArrayList<ActionItem> buildActions() {
        ArrayList<ActionItem> itemList = new ArrayList<>();
        // Device mode: tiles depend on this product's flags, its ID, open request state and
        // supported modes.
        if (product != null) {
            String imeI_number = ReadDeviceUtils.getInstance(host, host.alrelioPref).getIMEINumber();
            String deviceSerialNo = ReadDeviceUtils.getInstance(host, host.alrelioPref).getDeviceSerial(host.alrelioPref);
            // Diagnose is offered at most once, and only when the feature flag allows it and the
            // product is this handset. The product's unique ID is compared case-insensitively to
            // the IMEI, so "ab12" matches "AB12". Failing that, the downloaded unique key is
            // compared to the device serial.
            if (FeatureFlagsKt.isNoneOfGroupOne() && !TextUtils.isEmpty(product.getProductUniqueID()) && !TextUtils.isEmpty(imeI_number) &&
                    product.getProductUniqueID().equalsIgnoreCase(imeI_number)) {
                itemList.add(createAction(1));
            } else if (FeatureFlagsKt.isNoneOfGroupOne() && !TextUtils.isEmpty(product.getDownloadedDeviceUniqueKey()) && !TextUtils.isEmpty(deviceSerialNo) &&
                    product.getDownloadedDeviceUniqueKey().equalsIgnoreCase(deviceSerialNo)) {
                itemList.add(createAction(1));
            }

            // Guide needs a non-empty topic list and the product's own guide flag.
            if (guideTopics != null && !guideTopics.isEmpty() && product.isShowAlrelioGuide()) {
                itemList.add(createAction(10));
            }
            // Request, track, estimator and service-center tiles require a positive product ID.
            // Get in touch is checked outside this block, so it can still appear for a product
            // whose ID is 0.
            if (product.getQuanoLioID() > 0) {
                // New-request tiles need brand and product set and no open request (request ID 0).
                // A product with an open request gets the track tile instead.
                if (product.getBrand() != null && product.getProduct() != null && product.getConsumerServiceRequestID() == 0) {
                    ProductSubCategory productSubCategory = product.getProductSubCategory();
                    if (productSubCategory != null) {
                        ArrayList<String> supportedModes = productSubCategory.getSupportedModes();
                        if ((supportedModes != null && supportedModes.size() > 0)) {
                            // Tiles follow the order of supportedModes. For example, modes
                            // ["install", "repair"] add install/demo before repair and
                            // raise-claim. Unknown mode strings are skipped. Repair additionally
                            // needs product details, per AppUtils2.hasProductDetails.
                            for (String mode : supportedModes) {
                                switch (mode) {
                                    case "repair":
                                        if (product.isShowRepair() && product.isServiceable() && AppUtils2.hasProductDetails(product)) {
                                            itemList.add(createAction(2));
                                        }
                                        if (product.isShowRaiseClaim() && product.isServiceable()) {
                                            itemList.add(createAction(14));
                                        }
                                        break;
                                    case "install":
                                        if (product.isServiceable() && product.isShowInstallAndDemo()) {
                                            itemList.add(createAction(3));
                                        }
                                        break;
                                    case "service":
                                        if (product.isServiceable() && product.isShowService()) {
                                            itemList.add(createAction(4));
                                        }
                                        break;
                                }
                            }
                        }
                    }
                }
                // Only reachable with a non-zero request ID, which is what openTrackRequest copies
                // into its request.
                if (product.getConsumerServiceRequestID() != 0 && product.isShowTrackRequest()) {
                    itemList.add(createAction(7));
                }
                if (product.isShowServiceEstimator()) {
                    itemList.add(createAction(5));
                }
                if (product.isShowFindServiceCenter()) {
                    itemList.add(createAction(9));
                }
            }
            // Get in touch is the last tile in device mode.
            if (product.isShowGetInTouch()) {
                itemList.add(createAction(6));
            }
        } else {
            if (AppConfigHelper.isShowMyPlan()) {
                itemList.add(createAction(15));
            }
            if (FeatureFlagsKt.isNoneOfGroupOne()) {
                itemList.add(createAction(1));
            }
            if (AppConfigHelper.isShowAlrelioGuide()) {
                itemList.add(createAction(10));
            }
            if (AppConfigHelper.isShowRepairOptions()) {
                itemList.add(createAction(2));
            }
            if (AppConfigHelper.isShowRaiseClaim()) {
                itemList.add(createAction(14));
            }
            if (AppConfigHelper.isShowInstallAndDemo()) {
                itemList.add(createAction(3));
            }
            if (AppConfigHelper.isShowServicing()) {
                itemList.add(createAction(4));
            }
            if (AppConfigHelper.isShowServiceEstimator()) {
                itemList.add(createAction(5));
            }
            if (AppConfigHelper.isShowFindServiceCenter()) {
                itemList.add(createAction(9));
            }
            if (AppConfigHelper.isShowFaqs()) {
                itemList.add(createAction(8));
            }
            // Community, YouTube and shop tiles are added together and only in remote mode, which
            // matches the usingRemoteApi check inside openMedionShop.
            if (AppConfig.usingRemoteApi) {
                itemList.add(createAction(11));
                itemList.add(createAction(12));
                itemList.add(createAction(13));
            }
            if (!AppConfig.hideGetInTouch) {
                itemList.add(createAction(6));
            }
        }
        return itemList;
    }

    /**
     * Wraps WebViewActivity.createIntentWithMargin with empty strings and every boolean option
     * off. startRepairRequest uses it for the repair link.
     */
    public static Intent buildWebViewIntent(Context context, String actionUrl) {
        return WebViewActivity.createIntentWithMargin(context, actionUrl, "", "", false, false, false, false, false, false);
    }

    /**
     * The parameter shadows the field. Origin is taken from the field this.product, so a home-mode
     * diagnose still reports "home" even though it passes the default device product here.
     */
    private void openProductLink(QuanoLio product) {
        ConsumerRequestParams.openSerialImeiActivity(host,
                product, 18, this.product == null ? "home" : "device", null);
    }

    //region Shared methods
    public ActionItem createDiagnosisAction(boolean fromVisualTestResult, int traceNumber) {
        // Unlike the tile built by createAction, this item runs startDiagnosis directly, with no
        // tracking and no network check. It also carries the two extra values into the ActionItem.
        return new ActionItem(R.drawable.ic_dignose, getActionTitle(1), () -> startDiagnosis(), fromVisualTestResult, traceNumber);
    }

    @Override
    public void onComplete(int resultCode, String message, String productUniqueID, HashMap<String, Object> customParams, Bundle bundle, int requestCode) {
        // Both diagnosis starters pass 1 as the final argument, and startVelsaRen passes 3. Only
        // request code 1 is handled here, so other codes fall through with no effect.
        if (requestCode == 1) {
            // A result code of 2345 with a bundle opens a follow-up link based on the
            // isResultFaulty flag. Any other result only restarts diagnosis if the bundle reports
            // a back press.
            if (resultCode == 2345 && bundle != null) {
                boolean resultFaulty = bundle.getBoolean("isResultFaulty");
                ArrayList<String> irisCodes = bundle.getStringArrayList("DiagnosisIrisCodesArray");
                String iris_code_pattern = bundle.getString("iris_code_pattern");
                if (resultFaulty) {
                    // The faulty-result link opens only when action link 21 is configured and the
                    // bundle supplied at least one entry in DiagnosisIrisCodesArray and a
                    // non-empty iris_code_pattern. If any of these is missing, nothing opens.
                    if (!TextUtils.isEmpty(AppConfigHelper.getActionLink(21)) && null != irisCodes && irisCodes.size() > 0 && !TextUtils.isEmpty(iris_code_pattern)) {
                        // Link 21 is a format template. The first placeholder receives the stored
                        // product unique ID and the second receives the pattern, so "repair/%s/%s"
                        // with ID "A1" and pattern "P9" becomes "repair/A1/P9".
                        String finalLinkForRepaiDefaultDevice = String.format(AppConfigHelper.getActionLink(21), host.alrelioPref.getProductUniqueID(""), iris_code_pattern);
                        Logger.log("finalLinkForRepaiDefaultDevice " + finalLinkForRepaiDefaultDevice);
                        new CustomTabsHelper(host, finalLinkForRepaiDefaultDevice, "", false, null).launchCustomTab();
                    }
                } else {
                    // A non-faulty result opens link 19, formatted with the product unique ID
                    // only, and only when that link is configured.
                    if (!TextUtils.isEmpty(AppConfigHelper.getActionLink(19))) {
                        String finalLinkForNoFaultFound = String.format(AppConfigHelper.getActionLink(19), host.alrelioPref.getProductUniqueID(""));
                        new CustomTabsHelper(host, finalLinkForNoFaultFound, "", false, null).launchCustomTab();
                    }
                }
            } else if (DiagnosisUtilsKt2.isBackButtonPressed(bundle)) {
                // A back press inside the diagnosis flow restarts it via
                // startDiagnosisAssistance2. The restart uses that variant's parameters even if
                // the flow was started with startDiagnosis.
                startDiagnosisAssistance2();
            }
        }
    }

    @Override
    public void onAccessTokenExpired(int requestCode) {
        // Token expiry is passed to the host for every request code.
        host.accessTokenExpired();
    }

    @Override
    public void sendAnalyticsEvent(String eventName, HashMap<String, Object> customParams, int status) {
        // Events are dropped when the map is null or the name is empty. Otherwise product
        // parameters are added to the caller's map in place before logging.
        if (customParams != null && !TextUtils.isEmpty(eventName)) {
            // Only statuses 1 and 3 get an origin entry, "home" or "device" depending on whether a
            // product is set.
            if (status == 1 || status == 3) {
                customParams.put("origin", product == null ? "home" : "device");
            }
            AnalyticsHelper.addProductParams(customParams, product);
            host.sessionManager.logEvent(customParams, eventName);
        }
    }

    /**
     * Show contact dialog
     *
     * @param activity BaseBindingActivity
     */
    public static void showContactDialog(BaseBindingActivity activity) {

        // Brand-connect contacts are preferred, and each list falls back separately to the
        // about-us list.
        List<String> phones = AppConfigHelper.getBrandConnectPhones();
        List<String> emails = AppConfigHelper.getBrandConnectEmails();

        // For example, with no brand phones but one brand email, the phones come from about-us
        // while the email stays the brand one.
        if (phones.isEmpty()) {
            phones = AppConfigHelper.getAboutUsPhones();
        }

        if (emails.isEmpty()) {
            emails = AppConfigHelper.getAboutUsEmails();
        }
        boolean hasPhone = phones.size() > 0;
        boolean hasEmail = emails.size() > 0;

        // The three lists are index-aligned: entry i of titles, actions and icons belongs to the
        // same button. Call, when present, comes before email. With no phones and no emails, the
        // sheet is shown with no buttons.
        ArrayList<String> titleArray = new ArrayList<>();
        ArrayList<Runnable> intentArray = new ArrayList<>();
        ArrayList<Integer> iconsArray = new ArrayList<>();

        if (hasPhone) {
            titleArray.add(activity.getString(R.string.call_us));
            intentArray.add(AppUtils2.buildPhoneCallAction(activity, phones));
            iconsArray.add(R.drawable.ic_call);
        }

        if (hasEmail) {
            titleArray.add(activity.getString(R.string.email_us));
            intentArray.add(AppUtils2.buildEmailAction(activity, emails));
            iconsArray.add(R.drawable.ic_email);
        }

        // The description text depends on AppConfig.showHelpDesc. The sheet is shown with the
        // CleanButton style.
        AppUtils2.showDynamicButtonsSheet(activity, AppConfigHelper.getContactUsTitle(activity),
                "", activity.getString(AppConfig.showHelpDesc ? R.string.help_desc : R.string.please_contact_us_using_the_below_options),
                titleArray,
                intentArray, iconsArray, true, null, R.style.CleanButton);
    }

    /**
     * Used by the diagnose tile and by the back-press restart in onComplete. It reports to this
     * object with request code 1, so its results reach the link handling in onComplete.
     */
    private void startDiagnosisAssistance2() {
        DiagnosisFeatureParameter diagnosisFeatureParameter = DiagnosisUtilsKt2.buildFeatureParameter(
                host.alrelioPref, null,
                false, true, host, 1);
        AlrelioApp.getAlrelio(host.getApplicationContext())
                .startDiagnosisAssistance(host, 0, diagnosisFeatureParameter, null, this, 1);
        host.overridePendingTransition(R.anim.slide_up_bottom, R.anim.stay);
    }
    //endregion
}
