/*
 * Implements DataManager by handing each call straight to the injected ConsumerApi and returning
 * the Flowable it produces, or for getUploadTask a Completable, without adding operators, so
 * results and errors reach the caller exactly as consumerApi emits them. getDevices is the one
 * method that reads AppState.isAppOnline(); every other method forwards whether or not the app is
 * online. Most methods that take a base URL build the endpoint by plain string concatenation with
 * a fixed relative path, so the caller's base must already end with a separator. The class keeps
 * no mutable state: it holds the two references set by the constructor, and its methods can be
 * called in any order.
 */
package api;

import okhttp3.RequestBody;

import java.util.ArrayList;
import java.util.HashMap;

import api2.ConsumerApi;
import retrofit2.http.Body;
import model.ModelDetails;
import alrelio.android.consumer.data.models.AdvanceDetailResponse;
import alrelio.android.consumer.data.models.AttachFile;
import alrelio.android.consumer.data.models.Banner;
import alrelio.android.consumer.data.models.Brand;
import alrelio.android.consumer.data.models.CheckEligibility;
import alrelio.android.consumer.data.models.Config;
import alrelio.android.consumer.data.models.Consumer;
import alrelio.android.consumer.data.models.ConsumerAddress;
import alrelio.android.consumer.data.models.ConsumerAuth;
import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.android.consumer.data.models.CountryWrapper;
import alrelio.android.consumer.data.models.DecisionMatrix;
import alrelio.android.consumer.data.models.DocumentUpload;
import alrelio.android.consumer.data.models.EnrolledQuanoLioResponse;
import alrelio.android.consumer.data.models.EnrollmentPlanDetail;
import alrelio.android.consumer.data.models.LegalConfigWrapperList;
import alrelio.android.consumer.data.models.PaymentPurchaseResponse;
import alrelio.android.consumer.data.models.PlanCancellationResponse;
import alrelio.android.consumer.data.models.PlanQuestionsResponse;
import alrelio.android.consumer.data.models.ProductSubCategory;
import alrelio.android.consumer.data.models.ProductVerificationWrapper;
import alrelio.android.consumer.data.models.RequestStateResponse;
import alrelio.android.consumer.data.models.RequiredPaymentParams;
import alrelio.android.consumer.data.models.ServiceRetailLocationResponse;
import alrelio.android.consumer.data.models.SoldPlanUnderReview;
import alrelio.android.consumer.data.models.SubscriptionPlanResponse;
import alrelio.android.consumer.data.models.TempConsumer;
import alrelio.android.consumer.data.models.Vendor;
import alrelio.android.consumer.diagnosis.models.QrData;
import alrelio.android.consumer.diagnosis.models.TradeInDetailResponse;
import alrelio.android.consumer.diagnosis.tradeIn.models.SKUModelData;
import alrelio.android.consumer.diagnosis.tradeIn.models.TradeInAmountResponse;
import alrelio.android.consumer.diagnosis.tradeIn.models.TradeInFeatureFlagResponse;
import alrelio.android.consumer.diagnosis.tradeIn.models.TradeInNewAmountData;
import alrelio.android.consumer.diagnosis.tradeIn.models.TradeInNewQrCodeResponse;
import alrelio.android.consumer.diagnosis.tradeIn.models.TradeInValidateCertificate;
import alrelio.android.consumer.faqs.models.FAQTopic;
import alrelio.android.consumer.faqs.models.GuideCategory;
import alrelio.android.consumer.faqs.models.GuidePost;
import alrelio.android.consumer.faqs.models.GuideTopic;
import alrelio.android.consumer.home.models.Notification;
import alrelio.android.consumer.insurance.models.CheckClaimReject;
import alrelio.android.consumer.insurance.models.CreatePlan;
import alrelio.android.consumer.insurance.models.PlanDetail;
import alrelio.android.consumer.insurance.models.PlanDocument;
import alrelio.android.consumer.insurance.models.PlanGroup;
import alrelio.android.consumer.insurance.models.PlanPriceModel;
import alrelio.android.consumer.insurance.models.PlanPurchaseConfig;
import alrelio.android.consumer.insurance.models.PlanPurchaseConsumerAddressParams;
import alrelio.android.consumer.insurance.models.PlanPurchasePriceModel;
import alrelio.android.consumer.insurance.models.PurchaseEligibility;
import alrelio.android.consumer.insurance.models.SoldPlan;
import alrelio.android.consumer.insurance.models.State;
import alrelio.android.consumer.ownership.models.QuanoLioDoc;
import alrelio.android.consumer.ownership.models.ConsumerProductsResponse;
import alrelio.android.consumer.ownership.models.Product;
import alrelio.android.consumer.payment.models.ChargeResponse;
import alrelio.android.consumer.payment.models.ConsumerPayableAmount;
import alrelio.android.consumer.payment.models.Invoice;
import alrelio.android.consumer.payment.models.PaymentDetailsData;
import alrelio.android.consumer.service.models.ber.BEROption;
import alrelio.android.consumer.service.models.claimFulfilment.ConsumerClaimRequest;
import alrelio.android.consumer.service.models.claimFulfilment.DamageResponse;
import alrelio.android.consumer.service.models.claimFulfilment.HighRiskResponse;
import alrelio.android.consumer.service.models.claimFulfilment.PayoutModes;
import alrelio.android.consumer.service.models.rate.RateRequest;
import alrelio.android.consumer.service.models.schedule.ScheduleDate;
import alrelio.android.consumer.service.models.serviceLocations.ServiceCenter;
import alrelio.android.consumer.service.models.serviceMode.ServiceModesResponse;
import alrelio.android.consumer.service.models.serviceRequests.ConsumerServiceRequest;
import alrelio.android.consumer.service.models.serviceRequests.Issue;
import alrelio.android.consumer.service.models.serviceRequests.PickupDropLogisticsDetails;
import alrelio.android.consumer.service.models.serviceRequests.PickupInstructions;
import alrelio.android.consumer.service.models.serviceRequests.RescheduleRequest;
import alrelio.android.consumer.service.models.track.DocumentResponse;
import alrelio.android.consumer.service.models.track.MaximumCourierAmountResponse;
import alrelio.android.consumer.service.models.track.RequestDetails;
import alrelio.android.consumer.service.models.track.TrackRequestResponse;
import alrelio.android.consumer.service.serviceEstimator.models.PriceModel;
import alrelio.android.consumer.upgrade.chooseUpgrade.models.OfferListData;
import alrelio.android.consumer.upgrade.deviceCondition.model.DeviceConditionData;
import alrelio.android.consumer.data.models.UpgradeDetails;
import alrelio.android.consumer.user.profile.documents.models.Document;
import alrelio.android.consumer.user.profile.documents.models.UserDocument;
import alrelio.android.consumer.webservice.model.AlrelioResponse;
import alrelio.base.sdk.android.AppState;
import alrelio.consumer.diagnosissdk.diagnosis.model.DiagnosisData;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import alrelio.android.consumer.storeLogin.models.AppointmentType;
import alrelio.android.consumer.data.models.GenerateToken;
import alrelio.android.consumer.data.models.UserDetails;
import alrelio.consumer.models.user.AccessToken;

/**
 * Each override keeps the DataManager method's name and signature, but the ConsumerApi method it
 * calls is sometimes named differently, for example getAdvancePayableAmount calling getAdvancePay.
 * Search by the ConsumerApi name when tracing a request to its endpoint declaration.
 */
public class OnlineCheckingConsumerApi implements DataManager {
    /**
     * Target of every forwarding call. The constructor stores it without a null check, so a null
     * reference surfaces as a NullPointerException on the first method that reaches it, and
     * getDevices reaches it only while online.
     */
    private final ConsumerApi consumerApi;
    private final DataManager dataManager;

    /**
     * Both references are stored as given, neither checked nor wrapped, and each is assigned
     * exactly once because the fields are final.
     */
    public OnlineCheckingConsumerApi(ConsumerApi consumerApi, DataManager dataManager) {
        this.consumerApi = consumerApi;
        this.dataManager = dataManager;
    }

    /**
     * The online check runs when getDevices is called, not when the returned Flowable is
     * subscribed. A Flowable built while offline therefore stays the empty local reply even if the
     * connection returns before anyone subscribes, and a Flowable built while online still goes to
     * the network later.
     */
    @Override
    public Flowable<AlrelioResponse<ConsumerProductsResponse>> getDevices(HashMap<String, Object> body) {
        // Offline, no request is made and the caller gets an already-completed call holding a
        // freshly constructed AlrelioResponse. Callers cannot tell this from a server reply by the
        // call's outcome alone, so they must check the response's own fields before reading a
        // device list from it.
        if (AppState.isAppOnline())
            return consumerApi.getDevices(body);
        else
            return Flowable.just(new AlrelioResponse<>());
    }

    /**
     * Forwards with no connectivity check, so an offline call fails or succeeds only as
     * consumerApi decides, and the typed PaymentDetailsData payload arrives inside the usual
     * AlrelioResponse wrapper.
     */
    @Override
    public Flowable<AlrelioResponse<PaymentDetailsData>> getRazorPaymentStatus(HashMap<String, Object> body) {
        return consumerApi.getRazorPaymentStatus(body);
    }

    /**
     * The map body is passed through as is, so key names and value types must match what the
     * ConsumerApi declaration and its server expect; nothing here validates or adds keys.
     */
    @Override
    public Flowable<AlrelioResponse<HighRiskResponse>> checkHighRiskRequest(HashMap<String, Object> body) {
        return consumerApi.checkHighRiskRequest(body);
    }

    /**
     * Takes a typed ConsumerServiceRequest rather than a map, so the fields sent are whatever that
     * class serializes to. createCarryInRequest, raiseNormalRepair, scheduleRepair and
     * createPickupDropRequest take the same type and return the same wrapper.
     */
    @Override
    public Flowable<AlrelioResponse<ConsumerServiceRequest>> scheduleServiceRequest(ConsumerServiceRequest body) {
        return consumerApi.scheduleServiceRequest(body);
    }

    @Override
    public Flowable<AlrelioResponse<DocumentUpload>> uploadDocument(String serverUrl, String docType, RequestBody payload) {
        return consumerApi.uploadDocument(serverUrl, docType + "internal/document/upload", payload);
    }

    @Override
    public Flowable<AlrelioResponse<ConsumerServiceRequest>> routeServiceRequest(HashMap<String, Object> body) {
        return consumerApi.routeServiceRequest(body);
    }

    /**
     * Uses RescheduleRequest, the same body type as rescheduleServiceRequest and
     * convertDropOffToPickup, and all three answer with the updated ConsumerServiceRequest.
     */
    @Override
    public Flowable<AlrelioResponse<ConsumerServiceRequest>> updateServiceLocation(RescheduleRequest body) {
        return consumerApi.updateServiceLocation(body);
    }

    /**
     * Shares the ConsumerAddress body and response type with addFavouriteLocation further down;
     * the two differ only in which ConsumerApi method they call.
     */
    @Override
    public Flowable<AlrelioResponse<ConsumerAddress>> updateFavouriteLocation(ConsumerAddress body) {
        return consumerApi.updateFavouriteLocation(body);
    }

    @Override
    public Flowable<AlrelioResponse<QuanoLio>> getDeviceDetails(@Body HashMap<String, Object> body) {
        return consumerApi.getDeviceDetails(body);
    }

    @Override
    public Flowable<AlrelioResponse<ArrayList<PlanDocument>>> getPlanDocuments(HashMap<String, Object> body) {
        return consumerApi.getPlanDocuments(body);
    }

    @Override
    public Flowable<AlrelioResponse> setDocumentStatus(HashMap<String, Integer> body) {
        // The response is the raw AlrelioResponse type, so its payload is untyped. Callers that
        // read it must cast it themselves.
        return consumerApi.setDocumentStatus(body);
    }

    /**
     * The subcategory is identified only through keys in the map body, so an empty map is
     * forwarded as is and any rejection comes from the server response.
     */
    @Override
    public Flowable<AlrelioResponse<PlanPurchaseConfig>> getPlanPurchaseConfigBySubcategory(HashMap<String, Object> body) {
        return consumerApi.getPlanPurchaseConfigBySubcategory(body);
    }

    /**
     * The response is the raw wrapper with no typed payload, so whether the billing address passed
     * is read from the wrapper's own fields rather than from a returned object.
     */
    @Override
    public Flowable<AlrelioResponse> validateBillingAddress(HashMap<String, Object> body) {
        return consumerApi.validateBillingAddress(body);
    }

    @Override
    public Flowable<AlrelioResponse> setDeviceToken(@Body HashMap<String, Object> body) {
        return consumerApi.setDeviceToken(body);
    }

    @Override
    public Flowable<AlrelioResponse<AdvanceDetailResponse>> getAdvanceDetails(HashMap<String, Object> body) {
        return consumerApi.getAdvanceDetails(body);
    }

    /**
     * The parameter is named data rather than body but is forwarded in the same way. The result is
     * a list of QuanoLio, the type getDeviceDetails returns singly.
     */
    @Override
    public Flowable<AlrelioResponse<ArrayList<QuanoLio>>> getServiceRequestDetails(HashMap<String, Object> data) {
        return consumerApi.getServiceRequestDetails(data);
    }

    @Override
    public Flowable<AlrelioResponse<Invoice>> getAmountPayableToConsumer(HashMap<String, Object> body) {
        return consumerApi.getAmountPayableToConsumer(body);
    }

    /**
     * Returns every saved address in one list, and the same ConsumerAddress type is what
     * addFavouriteLocation and updateFavouriteLocation send.
     */
    @Override
    public Flowable<AlrelioResponse<ArrayList<ConsumerAddress>>> getUserLocations(HashMap<String, Object> body) {
        return consumerApi.getUserLocations(body);
    }

    @Override
    public Flowable<AlrelioResponse<EnrolledQuanoLioResponse>> fetchProductsWithEligiblePlans(HashMap<String, Object> body) {
        return consumerApi.fetchProductsWithEligiblePlans(body);
    }

    @Override
    public Flowable<AlrelioResponse<PlanCancellationResponse>> handleDiagnosisFailure(HashMap<String, Object> body) {
        return consumerApi.handleDiagnosisFailure(body);
    }

    /**
     * The reply carries a Consumer payload, so callers can read the consumer state the server
     * returns after the session call instead of keeping their own copy.
     */
    @Override
    public Flowable<AlrelioResponse<Consumer>> clearSession(HashMap<String, Object> body) {
        return consumerApi.clearSession(body);
    }

    @Override
    public Flowable<AlrelioResponse<PlanPurchaseConfig>> forgetConsumer(HashMap<String, Object> body) {
        return consumerApi.forgetConsumer(body);
    }

    @Override
    public Flowable<AlrelioResponse<PickupDropLogisticsDetails>> getLogisticsRequestDetails(HashMap<String, Object> body) {
        return consumerApi.getLogisticsRequestDetails(body);
    }

    @Override
    public Flowable<AlrelioResponse<MaximumCourierAmountResponse>> getMaximumCourierAmount(HashMap<String, Object> body) {
        return consumerApi.getMaximumCourierAmount(body);
    }

    /**
     * Each list element carries its own AlrelioResponse wrapper. The outer wrapper alone does not
     * show the result for each plan, so check every element.
     */
    @Override
    public Flowable<AlrelioResponse<ArrayList<AlrelioResponse<SoldPlan>>>> activatePlan(HashMap<String, Object> body) {
        return consumerApi.activatePlan(body);
    }

    /**
     * ModelDetails comes from the model package rather than the consumer data models the other
     * responses use, so its fields follow that package's definition.
     */
    @Override
    public Flowable<AlrelioResponse<ModelDetails>> getModelDetails(HashMap<String, Object> body) {
        return consumerApi.getModelDetails(body);
    }

    /**
     * The full URL is the trade-in base followed directly by
     * TradeIn/Consumer/saveAndCalculateAmount. For a base ending in "/v1/" the result ends
     * ".../v1/TradeIn/Consumer/saveAndCalculateAmount". Without the trailing slash the last base
     * segment and "TradeIn" run together into one segment.
     */
    @Override
    public Flowable<AlrelioResponse<TradeInNewAmountData>> getTradeInNewAmount(String tradeInBaseUrl, HashMap<String, Object> body) {
        return consumerApi.getTradeInNewAmount(tradeInBaseUrl + "TradeIn/Consumer/saveAndCalculateAmount", body);
    }

    /**
     * Sends the map and returns the resulting QuanoLio, the same payload type that addDevice,
     * addDefaultDevice and getQuanoLioDetails return.
     */
    @Override
    public Flowable<AlrelioResponse<QuanoLio>> updateQuanoLio(HashMap<String, Object> body) {
        return consumerApi.updateQuanoLio(body);
    }

    @Override
    public Flowable<AlrelioResponse<Consumer>> getExternalConsumer(HashMap<String, Object> body) {
        return consumerApi.getExternalConsumer(body);
    }

    /**
     * The service locations come back inside a ServiceRetailLocationResponse rather than as a bare
     * list, unlike getCarryInServiceLocations, which returns a list of ServiceCenter.
     */
    @Override
    public Flowable<AlrelioResponse<ServiceRetailLocationResponse>> getServiceLocationsForApr(HashMap<String, Object> body) {
        return consumerApi.getServiceLocationsForApr(body);
    }

    @Override
    public Flowable<AlrelioResponse<QuanoLio>> addDefaultDevice(HashMap<String, Object> body) {
        return consumerApi.addDefaultDevice(body);
    }

    /**
     * Despite the method name, the payload is a list of BEROption entries, so callers iterate it
     * as options rather than as a single config object.
     */
    @Override
    public Flowable<AlrelioResponse<ArrayList<BEROption>>> getStatusScreenDisplayConfig(HashMap<String, Object> body) {
        return consumerApi.getStatusScreenDisplayConfig(body);
    }

    @Override
    public Flowable<AlrelioResponse> sendLogisticsDocument(HashMap<String, Object> body) {
        return consumerApi.sendLogisticsDocument(body);
    }

    /**
     * Offer data arrives as one OfferListData object; paging or filtering, if any, is driven by
     * keys in the map body, which are passed through untouched.
     */
    @Override
    public Flowable<AlrelioResponse<OfferListData>> getUpgradeOffersList(HashMap<String, Object> body) {
        return consumerApi.getUpgradeOffersList(body);
    }

    /**
     * Forwards to consumerApi.verifyAndUpdateSoldPlan, which is singular and has no "get" prefix.
     * As with activatePlan, each element has its own AlrelioResponse.
     */
    @Override
    public Flowable<AlrelioResponse<ArrayList<AlrelioResponse<SoldPlan>>>> getVerifyAndUpdateSoldPlans(HashMap<String, Object> body) {
        return consumerApi.verifyAndUpdateSoldPlan(body);
    }

    /**
     * Builds the SKU lookup URL the same way as the other trade-in calls: the base plus
     * TradeIn/Consumer/getSKUDetails, joined with no separator added here.
     */
    @Override
    public Flowable<AlrelioResponse<SKUModelData>> getSkuModelData(String tradeInBaseUrl, HashMap<String, Object> body) {
        return consumerApi.getSkuModelData(tradeInBaseUrl + "TradeIn/Consumer/getSKUDetails", body);
    }

    @Override
    public Flowable<AlrelioResponse<RequiredPaymentParams>> getRequiredPaymentParams(HashMap<String, Object> body) {
        return consumerApi.getRequiredPaymentParams(body);
    }

    /**
     * Forwards the RescheduleRequest as it is; the caller must fill in the new slot before
     * calling, because this method adds nothing to the request.
     */
    @Override
    public Flowable<AlrelioResponse<ConsumerServiceRequest>> rescheduleServiceRequest(RescheduleRequest body) {
        return consumerApi.rescheduleServiceRequest(body);
    }

    /**
     * Returns one DocumentResponse per document in a list. An empty list is a valid success and is
     * distinct from a failed wrapper.
     */
    @Override
    public Flowable<AlrelioResponse<ArrayList<DocumentResponse>>> getDocumentDetails(HashMap<String, Object> body) {
        return consumerApi.getDocumentDetails(body);
    }

    /**
     * Eligibility arrives as a PurchaseEligibility payload, so the decision is read from that
     * object's fields, not from whether the call itself succeeded.
     */
    @Override
    public Flowable<AlrelioResponse<PurchaseEligibility>> checkPurchaseEligibility(HashMap<String, Object> body) {
        return consumerApi.checkPurchaseEligibility(body);
    }

    /**
     * fetchEligiblePlans, fetchCustomerPlans and getPlanGroupSummary all return a list of
     * PlanGroup, so the same rendering code can take any of them, but each calls a different
     * ConsumerApi method.
     */
    @Override
    public Flowable<AlrelioResponse<ArrayList<PlanGroup>>> fetchEligiblePlans(HashMap<String, Object> body) {
        return consumerApi.fetchEligiblePlans(body);
    }

    /**
     * The update is sent through consumerApi.getTradeInDetail to the base plus
     * TradeIn/Consumer/updateTradeInDetails, and the answer has the same TradeInDetailResponse
     * type that getTradeInDetails returns.
     */
    @Override
    public Flowable<AlrelioResponse<TradeInDetailResponse>> updateTradeInDetails(String tradeInBaseUrl, HashMap<String, Object> body) {
        return consumerApi.getTradeInDetail(tradeInBaseUrl + "TradeIn/Consumer/updateTradeInDetails", body);
    }

    /**
     * The request goes through consumerApi.submitTradeInAction with the full URL built here from
     * consumerBaseUrl and "Consumer/requestOTP". URL paths are case-sensitive, so the capital C
     * must match the server path exactly, even though other consumer paths here start in lower
     * case.
     */
    @Override
    public Flowable<AlrelioResponse> requestOTP(String consumerBaseUrl, HashMap<String, Object> body) {
        return consumerApi.submitTradeInAction(consumerBaseUrl + "Consumer/requestOTP", body);
    }

    /**
     * Returns a list of QuanoLioDoc. addProductDocuments sends a list of the same type, so
     * documents read here can be sent back in that shape.
     */
    @Override
    public Flowable<AlrelioResponse<ArrayList<QuanoLioDoc>>> retrieveAlveRia(HashMap<String, Object> body) {
        return consumerApi.retrieveAlveRia(body);
    }

    /**
     * The raw wrapper is returned with no payload type, so success is judged from the wrapper
     * alone.
     */
    @Override
    public Flowable<AlrelioResponse> captureBootData(HashMap<String, Object> body) {
        return consumerApi.captureBootData(body);
    }

    /**
     * Payout options come back as a list of PayoutModes. An empty list means the server offered
     * none, which callers must handle separately from an error.
     */
    @Override
    public Flowable<AlrelioResponse<ArrayList<PayoutModes>>> getPayoutModes(HashMap<String, Object> body) {
        return consumerApi.getPayoutModes(body);
    }

    /**
     * Takes the whole typed request object; any field left unset is serialized as that class
     * leaves it, with no defaults added here.
     */
    @Override
    public Flowable<AlrelioResponse<ConsumerServiceRequest>> createCarryInRequest(ConsumerServiceRequest body) {
        return consumerApi.createCarryInRequest(body);
    }

    @Override
    public Flowable<AlrelioResponse<ConsumerServiceRequest>> raiseNormalRepair(ConsumerServiceRequest body) {
        return consumerApi.raiseNormalRepair(body);
    }

    @Override
    public Flowable<AlrelioResponse<QuanoLio>> getDefaultDeviceDetail(HashMap<String, Object> body) {
        return consumerApi.getDefaultDeviceDetail(body);
    }

    /**
     * The DecisionMatrix payload is returned unchanged, and the choice of which case applies is
     * made by the caller from its fields.
     */
    @Override
    public Flowable<AlrelioResponse<DecisionMatrix>> getDecisionMatrixValue(HashMap<String, Object> body) {
        return consumerApi.getDecisionMatrixValue(body);
    }

    @Override
    public Flowable<AlrelioResponse<ArrayList<PlanGroup>>> fetchCustomerPlans(HashMap<String, Object> body) {
        return consumerApi.fetchCustomerPlans(body);
    }

    @Override
    public Flowable<AlrelioResponse<ArrayList<DamageResponse>>> fetchDamageTypes(HashMap<String, Object> body) {
        return consumerApi.fetchDamageTypes(body);
    }

    @Override
    public Flowable<AlrelioResponse<ArrayList<PlanGroup>>> getPlanGroupSummary(HashMap<String, Object> body) {
        return consumerApi.getPlanGroupSummary(body);
    }

    @Override
    public Flowable<AlrelioResponse<ArrayList<GuideTopic>>> getGuideTopics(HashMap<String, Object> body) {
        return consumerApi.getGuideTopics(body);
    }

    /**
     * updateEstimation returns the raw wrapper, so the caller reads the updated estimate from a
     * follow-up call such as getPriceCard rather than from this reply.
     */
    @Override
    public Flowable<AlrelioResponse> updateEstimation(HashMap<String, Object> body) {
        return consumerApi.updateEstimation(body);
    }

    /**
     * Eligibility arrives as a CheckEligibility object. checkAndRejectClaim further down returns a
     * separate CheckClaimReject type for its own check.
     */
    @Override
    public Flowable<AlrelioResponse<CheckEligibility>> checkClaimEligibility(HashMap<String, Object> body) {
        return consumerApi.checkClaimEligibility(body);
    }

    @Override
    public Flowable<AlrelioResponse<ArrayList<PlanDetail>>> getPurchaseHistory(HashMap<String, Object> body) {
        return consumerApi.getPurchaseHistory(body);
    }

    /**
     * Takes no arguments, so the request carries nothing from the caller and every call asks for
     * the same list of State codes.
     */
    @Override
    public Flowable<AlrelioResponse<ArrayList<State>>> getStateCodes() {
        return consumerApi.getStateCodes();
    }

    /**
     * The endpoint is the caller's base plus the lower-case path "consumer/update", and the reply
     * is a Consumer payload.
     */
    @Override
    public Flowable<AlrelioResponse<Consumer>> fetchConsumer(String baseUrl, HashMap<String, Object> body) {
        return consumerApi.fetchConsumer(baseUrl + "consumer/update", body);
    }

    /**
     * Returns a CreatePlan payload. activatePlan, by contrast, answers with one wrapper per
     * SoldPlan.
     */
    @Override
    public Flowable<AlrelioResponse<CreatePlan>> createSoldPlan(HashMap<String, Object> body) {
        return consumerApi.createSoldPlan(body);
    }

    /**
     * Joins the base with "consumer/verifyOTPAndCreateConsumer". The OTP itself is requested
     * through requestOTP, which uses its own base argument and a path starting with "Consumer/".
     */
    @Override
    public Flowable<AlrelioResponse<ConsumerAuth>> fetchConsumerAuth(String baseUrl, HashMap<String, Object> body) {
        return consumerApi.fetchConsumerAuth(baseUrl + "consumer/verifyOTPAndCreateConsumer", body);
    }

    @Override
    public Flowable<AlrelioResponse<ArrayList<Issue>>> getIssuesList(HashMap<String, Object> body) {
        return consumerApi.getIssuesList(body);
    }

    /**
     * Saves device conditions with a raw wrapper reply; getDeviceConditions is the typed read of
     * the same data as DeviceConditionData.
     */
    @Override
    public Flowable<AlrelioResponse> saveDeviceConditions(HashMap<String, Object> body) {
        return consumerApi.saveDeviceConditions(body);
    }

    @Override
    public Flowable<AlrelioResponse<DeviceConditionData>> getDeviceConditions(HashMap<String, Object> body) {
        return consumerApi.getDeviceConditions(body);
    }

    /**
     * Upgrade options come back as one UpgradeDetails object, built from whatever keys the caller
     * puts in the map.
     */
    @Override
    public Flowable<AlrelioResponse<UpgradeDetails>> getAvailableOptions(HashMap<String, Object> body) {
        return consumerApi.getAvailableOptions(body);
    }

    @Override
    public Flowable<AlrelioResponse<SubscriptionPlanResponse>> getPurchasedPlans(HashMap<String, Object> body) {
        return consumerApi.getPurchasedPlans(body);
    }

    @Override
    public Flowable<AlrelioResponse<ArrayList<Notification>>> getNotifications(HashMap<String, Object> body) {
        return consumerApi.getNotifications(body);
    }

    @Override
    public Flowable<AlrelioResponse<QuanoLio>> deleteQuanoLio(@Body HashMap<String, Object> body) {
        return consumerApi.deleteQuanoLio(body);
    }

    /**
     * Forwards the Stripe charge request. The ChargeResponse payload is the only result seen here,
     * so any retry or confirmation logic belongs to the caller.
     */
    @Override
    public Flowable<AlrelioResponse<ChargeResponse>> chargeStripePayment(HashMap<String, Object> body) {
        return consumerApi.chargeStripePayment(body);
    }

    @Override
    public Flowable<AlrelioResponse<ConsumerServiceRequest>> scheduleRepair(ConsumerServiceRequest body) {
        return consumerApi.scheduleRepair(body);
    }

    /**
     * Unlike the other request-creation methods, this one takes a map rather than a
     * ConsumerServiceRequest, yet it answers with the same ConsumerServiceRequest payload.
     */
    @Override
    public Flowable<AlrelioResponse<ConsumerServiceRequest>> raiseSelfCourierRequest(HashMap<String, Object> body) {
        return consumerApi.raiseSelfCourierRequest(body);
    }

    @Override
    public Flowable<AlrelioResponse<QuanoLio>> getQuanoLioDetails(HashMap<String, Object> body) {
        return consumerApi.getQuanoLioDetails(body);
    }

    @Override
    public Flowable<AlrelioResponse> addMoreIssues(HashMap<String, Object> body) {
        return consumerApi.addMoreIssues(body);
    }

    /**
     * Returns ScheduleDate entries in the same shape as getSlots, so a slot picker can read either
     * list; the two call different ConsumerApi methods.
     */
    @Override
    public Flowable<AlrelioResponse<ArrayList<ScheduleDate>>> getRescheduleSlots(HashMap<String, Object> body) {
        return consumerApi.getRescheduleSlots(body);
    }

    @Override
    public Flowable<AlrelioResponse<ArrayList<FAQTopic>>> getFaqCategories(HashMap<String, Object> body) {
        return consumerApi.getFaqCategories(body);
    }

    @Override
    public Flowable<AlrelioResponse<QuanoLio>> addDeviceToSubscription(HashMap<String, Object> body) {
        return consumerApi.addDeviceToSubscription(body);
    }

    /**
     * Creates the certificate and returns TradeInNewQrCodeResponse. validateTradeInCertificate
     * later checks it with its own map body and returns TradeInValidateCertificate.
     */
    @Override
    public Flowable<AlrelioResponse<TradeInNewQrCodeResponse>> createTradeInCertificate(HashMap<String, Object> body) {
        return consumerApi.createTradeInCertificate(body);
    }

    @Override
    public Flowable<AlrelioResponse<ArrayList<GuideCategory>>> getGuideCategories(HashMap<String, Object> body) {
        return consumerApi.getGuideCategories(body);
    }

    @Override
    public Flowable<AlrelioResponse<RequestDetails>> getRequestDetails(@Body HashMap<String, Object> body) {
        return consumerApi.getRequestDetails(body);
    }

    /**
     * The DataManager name differs from the ConsumerApi method, which is getAdvancePay. The
     * payload type is shared with getPayAmount and getPayableAmount.
     */
    @Override
    public Flowable<AlrelioResponse<ConsumerPayableAmount>> getAdvancePayableAmount(HashMap<String, Object> body) {
        return consumerApi.getAdvancePay(body);
    }

    /**
     * No arguments; the Config payload is whatever the server returns for this call, since this
     * class adds nothing to the request.
     */
    @Override
    public Flowable<AlrelioResponse<Config>> getAppConfig() {
        return consumerApi.getAppConfig();
    }

    /**
     * The payload is a plain String. getUploadTask forwards its baseUrl unchanged, so a full
     * target URL such as this one can be passed to it as is.
     */
    @Override
    public Flowable<AlrelioResponse<String>> getUploadUrl(HashMap<String, Object> body) {
        return consumerApi.getUploadUrl(body);
    }

    @Override
    public Flowable<AlrelioResponse> deleteAlveRia(HashMap<String, Object> body) {
        return consumerApi.deleteAlveRia(body);
    }

    @Override
    public Flowable<AlrelioResponse<LegalConfigWrapperList>> getLegalConfigs(HashMap<String, Object> body) {
        return consumerApi.getLegalConfigs(body);
    }

    /**
     * Model names arrive as a list of string-keyed maps with Object values, so each value must be
     * cast by the caller, and a missing key reads as null.
     */
    @Override
    public Flowable<AlrelioResponse<ArrayList<HashMap<String, Object>>>> getModelNames(HashMap<String, Object> body) {
        return consumerApi.getModelNames(body);
    }

    @Override
    public Flowable<AlrelioResponse<ServiceModesResponse>> getServiceAvailability(HashMap<String, Object> body) {
        return consumerApi.getServiceAvailability(body);
    }

    @Override
    public Flowable<AlrelioResponse<ArrayList<Document>>> retrieveDocuments(HashMap<String, Object> body) {
        return consumerApi.retrieveDocuments(body);
    }

    @Override
    public Flowable<AlrelioResponse<ArrayList<AttachFile>>> retrieveProductAttachments(HashMap<String, Object> body) {
        return consumerApi.retrieveProductAttachments(body);
    }

    @Override
    public Flowable<AlrelioResponse<TradeInValidateCertificate>> validateTradeInCertificate(HashMap<String, Object> body) {
        return consumerApi.validateTradeInCertificate(body);
    }

    /**
     * Sends a list of maps, one per document, to consumerApi.addDocumentsForDs and returns the
     * list of UserDocument the server reports.
     */
    @Override
    public Flowable<AlrelioResponse<ArrayList<UserDocument>>> addDocumentsForBuyBack(ArrayList<HashMap<String, Object>> body) {
        return consumerApi.addDocumentsForDs(body);
    }

    /**
     * Reads trade-in details through consumerApi.fetchTradeInDetail at the base plus
     * TradeIn/Consumer/getTradeInDetails, and shares its response type with updateTradeInDetails.
     */
    @Override
    public Flowable<AlrelioResponse<TradeInDetailResponse>> getTradeInDetails(String tradeInBaseUrl, HashMap<String, Object> body) {
        return consumerApi.fetchTradeInDetail(tradeInBaseUrl + "TradeIn/Consumer/getTradeInDetails", body);
    }

    @Override
    public Completable getUploadTask(String baseUrl, RequestBody payload) {
        // baseUrl is forwarded unchanged, with no path appended, so the caller must pass the
        // complete upload target. This is the only method here that returns a Completable instead
        // of a Flowable.
        return consumerApi.uploadFileToUrl(baseUrl, payload);
    }

    @Override
    public Flowable<AlrelioResponse<ArrayList<Banner>>> getPostBanners(HashMap<String, Object> body) {
        return consumerApi.getPostBanners(body);
    }

    @Override
    public Flowable<AlrelioResponse<Invoice>> getInvoice(HashMap<String, Object> body) {
        return consumerApi.getInvoice(body);
    }

    @Override
    public Flowable<AlrelioResponse<EnrolledQuanoLioResponse>> getEnrolledDevices(HashMap<String, Object> body) {
        return consumerApi.getEnrolledDevices(body);
    }

    /**
     * Reuses the RescheduleRequest body type; the request object must already describe the pickup,
     * since this method only forwards it.
     */
    @Override
    public Flowable<AlrelioResponse<ConsumerServiceRequest>> convertDropOffToPickup(RescheduleRequest body) {
        return consumerApi.convertDropOffToPickup(body);
    }

    @Override
    public Flowable<AlrelioResponse> initiateDiagnosisProcess(HashMap<String, Object> body) {
        return consumerApi.initiateDiagnosisProcess(body);
    }

    /**
     * Returns every DiagnosisData entry as one list; the raw-wrapper call initiateDiagnosisProcess
     * covers a separate step with no payload.
     */
    @Override
    public Flowable<AlrelioResponse<ArrayList<DiagnosisData>>> fetchDiagnosisData(HashMap<String, Object> body) {
        return consumerApi.fetchDiagnosisData(body);
    }

    /**
     * Validates a QR code at the trade-in base plus TradeIn/Consumer/validateQRCode.
     * fetchQrCodeData returns the same QrData type but takes no base URL.
     */
    @Override
    public Flowable<AlrelioResponse<QrData>> fetchQrData(String tradeInBaseUrl, HashMap<String, Object> body) {
        return consumerApi.fetchQrData(tradeInBaseUrl + "TradeIn/Consumer/validateQRCode", body);
    }

    @Override
    public Flowable<AlrelioResponse<CountryWrapper>> getCountries(HashMap<String, Object> body) {
        return consumerApi.getCountries(body);
    }

    /**
     * Takes a list of AttachFile, the same element type requestServiceDocuments sends and
     * retrieveProductAttachments returns.
     */
    @Override
    public Flowable<AlrelioResponse> addProductAttachments(ArrayList<AttachFile> body) {
        return consumerApi.addProductAttachments(body);
    }

    @Override
    public Flowable<AlrelioResponse<ProductVerificationWrapper>> fetchProductsByBrand(HashMap<String, Object> body) {
        return consumerApi.fetchProductsByBrand(body);
    }

    @Override
    public Flowable<AlrelioResponse<ArrayList<ProductSubCategory>>> getPlanSubCategories(HashMap<String, Object> body) {
        return consumerApi.getPlanSubCategories(body);
    }

    /**
     * Deletion returns only the raw wrapper, so callers refresh the address list through
     * getUserLocations to see the change.
     */
    @Override
    public Flowable<AlrelioResponse> deleteAddress(HashMap<String, Object> body) {
        return consumerApi.deleteAddress(body);
    }

    @Override
    public Flowable<AlrelioResponse<ArrayList<ScheduleDate>>> getSlots(HashMap<String, Object> body) {
        return consumerApi.getSlots(body);
    }

    @Override
    public Flowable<AlrelioResponse> requestServiceDocuments(ArrayList<AttachFile> body) {
        return consumerApi.requestServiceDocuments(body);
    }

    @Override
    public Flowable<AlrelioResponse> cancelServiceRequest(@Body HashMap<String, Object> body) {
        return consumerApi.cancelServiceRequest(body);
    }

    @Override
    public Flowable<AlrelioResponse<TrackRequestResponse>> trackServiceRequest(HashMap<String, Object> body) {
        return consumerApi.trackServiceRequest(body);
    }

    @Override
    public Flowable<AlrelioResponse<ArrayList<PlanPurchaseConsumerAddressParams>>> getRequiredPaymentParamsList(HashMap<String, Object> body) {
        return consumerApi.getRequiredPaymentParamsList(body);
    }

    @Override
    public Flowable<AlrelioResponse> createRequestDocuments(HashMap<String, Object> body) {
        return consumerApi.createRequestDocuments(body);
    }

    /**
     * Calls the trade-in base plus TradeIn/Consumer/calculateTradeInAmount. getTradeInNewAmount
     * uses a different path and a different response type, TradeInNewAmountData.
     */
    @Override
    public Flowable<AlrelioResponse<TradeInAmountResponse>> fetchTradeInAmount(String tradeInBaseUrl, HashMap<String, Object> body) {
        return consumerApi.fetchTradeInAmount(tradeInBaseUrl + "TradeIn/Consumer/calculateTradeInAmount", body);
    }

    /**
     * The path "document/acknowledgeUpload" is joined to the base, while docType travels as a
     * separate argument instead of being part of the path.
     */
    @Override
    public Flowable<AlrelioResponse> postModuleAction(String baseUrl, String docType, HashMap<String, Object> body) {
        return consumerApi.postModuleAction(baseUrl + "document/acknowledgeUpload", docType, body);
    }

    @Override
    public Flowable<AlrelioResponse> generateCarryInToken(HashMap<String, Object> body) {
        return consumerApi.generateCarryInToken(body);
    }

    @Override
    public Flowable<AlrelioResponse> fulfillReplacement(HashMap<String, Object> body) {
        return consumerApi.fulfillReplacement(body);
    }

    @Override
    public Flowable<AlrelioResponse<QuanoLio>> verifyAndCreateProduct(HashMap<String, Object> body) {
        return consumerApi.verifyAndCreateProduct(body);
    }

    @Override
    public Flowable<AlrelioResponse<QrData>> fetchQrCodeData(HashMap<String, Object> body) {
        return consumerApi.fetchQrCodeData(body);
    }

    @Override
    public Flowable<AlrelioResponse> editNotification(HashMap<String, Object> body) {
        return consumerApi.editNotification(body);
    }

    @Override
    public Flowable<AlrelioResponse<ArrayList<EnrollmentPlanDetail>>> checkDeviceEnrollmentEligibility(HashMap<String, Object> body) {
        return consumerApi.checkDeviceEnrollmentEligibility(body);
    }

    @Override
    public Flowable<AlrelioResponse<ConsumerServiceRequest>> createServiceRequest(HashMap<String, Object> body) {
        return consumerApi.createServiceRequest(body);
    }

    @Override
    public Flowable<AlrelioResponse> emailInvoice(@Body HashMap<String, Object> body) {
        return consumerApi.emailInvoice(body);
    }

    /**
     * The payload type is Object, so a caller that reads it has to check and cast it itself.
     */
    @Override
    public Flowable<AlrelioResponse<Object>> addProductDocuments(ArrayList<QuanoLioDoc> body) {
        return consumerApi.addProductDocuments(body);
    }

    /**
     * Feedback results come back as a string-keyed map, the same shape as likeDislikePost, so
     * values must be cast when read.
     */
    @Override
    public Flowable<AlrelioResponse<HashMap<String, Object>>> submitPostFeedback(HashMap<String, Object> body) {
        return consumerApi.submitPostFeedback(body);
    }

    @Override
    public Flowable<AlrelioResponse<PlanPurchasePriceModel>> getPlanPurchaseDetails(HashMap<String, Object> body) {
        return consumerApi.getPlanPurchaseDetails(body);
    }

    @Override
    public Flowable<AlrelioResponse> addPaymentInfo(HashMap<String, Object> body) {
        return consumerApi.addPaymentInfo(body);
    }

    @Override
    public Flowable<AlrelioResponse<ArrayList<Product>>> getFilteredPlanProducts(HashMap<String, Object> body) {
        return consumerApi.getFilteredPlanProducts(body);
    }

    @Override
    public Flowable<AlrelioResponse> updateAccessoriesStatus(HashMap<String, Object> body) {
        return consumerApi.updateAccessoriesStatus(body);
    }

    /**
     * getPayAmount sends a typed ConsumerPayableAmount body; getPayableAmount sends a map instead,
     * and both return the same payload type.
     */
    @Override
    public Flowable<AlrelioResponse<ConsumerPayableAmount>> getPayAmount(ConsumerPayableAmount body) {
        return consumerApi.getPayAmount(body);
    }

    /**
     * Builds the URL from the base and "consumer/verifyTokenAndCreateConsumer", the token variant
     * of fetchConsumerAuth, and returns the same ConsumerAuth type.
     */
    @Override
    public Flowable<AlrelioResponse<ConsumerAuth>> fetchConsumerAuthSession(String baseUrl, HashMap<String, Object> body) {
        return consumerApi.fetchConsumerAuthSession(baseUrl + "consumer/verifyTokenAndCreateConsumer", body);
    }

    /**
     * Forwards to consumerApi.fetchSoldPlansUnderReview and returns the list of
     * SoldPlanUnderReview.
     */
    @Override
    public Flowable<AlrelioResponse<ArrayList<SoldPlanUnderReview>>> getSoldPlansUnderReview(HashMap<String, Object> body) {
        return consumerApi.fetchSoldPlansUnderReview(body);
    }

    @Override
    public Flowable<AlrelioResponse<ArrayList<PlanPriceModel>>> getPlanPriceByIdentifiers(HashMap<String, Object> body) {
        return consumerApi.getPlanPriceByIdentifiers(body);
    }

    @Override
    public Flowable<AlrelioResponse<ConsumerServiceRequest>> createPickupDropRequest(ConsumerServiceRequest body) {
        return consumerApi.createPickupDropRequest(body);
    }

    /**
     * Builds the profile URL from consumerBaseUrl and "consumer/fetch", so the same concatenation
     * rule about the trailing separator applies.
     */
    @Override
    public Flowable<AlrelioResponse<Consumer>> fetchConsumerProfile(String consumerBaseUrl, HashMap<String, Object> body) {
        return consumerApi.fetchConsumerProfile(consumerBaseUrl + "consumer/fetch", body);
    }

    /**
     * Asks for an upload target at the base plus internal/document/getS3PathForUpload through
     * consumerApi.uploadDocumentWithModule, with docType passed as its own argument and the
     * payload forwarded unchanged.
     */
    @Override
    public Flowable<AlrelioResponse<DocumentUpload>> getS3PathForUpload(String baseUrl, String docType, RequestBody payload) {
        return consumerApi.uploadDocumentWithModule(baseUrl + "internal/document/getS3PathForUpload", docType, payload);
    }

    @Override
    public Flowable<AlrelioResponse> rateServiceRequest(RateRequest body) {
        return consumerApi.rateServiceRequest(body);
    }

    /**
     * This path starts at "Consumer/getConsumerFeature" with no "TradeIn/" segment, unlike the
     * other trade-in paths, so it resolves directly under the given base.
     */
    @Override
    public Flowable<AlrelioResponse<ArrayList<TradeInFeatureFlagResponse>>> fetchTradeInFeatureFlags(String tradeInBaseUrl, HashMap<String, Object> body) {
        return consumerApi.fetchTradeInFeatureFlags(tradeInBaseUrl + "Consumer/getConsumerFeature", body);
    }

    /**
     * Every value in the body must be an Integer, as the map type requires, just as in
     * setDocumentStatus.
     */
    @Override
    public Flowable<AlrelioResponse> deleteServiceDocuments(HashMap<String, Integer> body) {
        return consumerApi.deleteServiceDocuments(body);
    }

    @Override
    public Flowable<AlrelioResponse> submitBerClaim(HashMap<String, Object> body) {
        return consumerApi.submitBerClaim(body);
    }

    @Override
    public Flowable<AlrelioResponse<PriceModel>> getPriceCard(HashMap<String, Object> body) {
        return consumerApi.getPriceCard(body);
    }

    @Override
    public Flowable<AlrelioResponse<ArrayList<Brand>>> getPlanBrands(HashMap<String, Object> body) {
        return consumerApi.getPlanBrands(body);
    }

    @Override
    public Flowable<AlrelioResponse<ArrayList<ServiceCenter>>> getCarryInServiceLocations(HashMap<String, Object> body) {
        return consumerApi.getCarryInServiceLocations(body);
    }

    @Override
    public Flowable<AlrelioResponse<ConsumerClaimRequest>> raiseNewClaim(HashMap<String, Object> body) {
        return consumerApi.raiseNewClaim(body);
    }

    @Override
    public Flowable<AlrelioResponse<PickupInstructions>> getServiceTypeDetails(HashMap<String, Object> body) {
        return consumerApi.getServiceTypeDetails(body);
    }

    /**
     * Sends a typed ConsumerPayableAmount and returns the same type, so callers can compare the
     * sent and returned status fields.
     */
    @Override
    public Flowable<AlrelioResponse<ConsumerPayableAmount>> getServicePaymentStatus(@Body ConsumerPayableAmount body) {
        return consumerApi.getServicePaymentStatus(body);
    }

    @Override
    public Flowable<AlrelioResponse<QuanoLio>> addUnsupportedDevice(HashMap<String, Object> body) {
        return consumerApi.addUnsupportedDevice(body);
    }

    /**
     * Same payload type as getPayAmount but built from a map body, so which one to use depends on
     * whether the caller already has a ConsumerPayableAmount object.
     */
    @Override
    public Flowable<AlrelioResponse<ConsumerPayableAmount>> getPayableAmount(HashMap<String, Object> body) {
        return consumerApi.getPayableAmount(body);
    }

    @Override
    public Flowable<AlrelioResponse> updateCourierDetails(HashMap<String, Object> body) {
        return consumerApi.updateCourierDetails(body);
    }

    @Override
    public Flowable<AlrelioResponse> logConsumerConsents(HashMap<String, Object> body) {
        return consumerApi.logConsumerConsents(body);
    }

    @Override
    public Flowable<AlrelioResponse<RequestStateResponse>> getRequestStates(HashMap<String, Object> body) {
        return consumerApi.getRequestStates(body);
    }

    @Override
    public Flowable<AlrelioResponse> validateZipcode(HashMap<String, Object> body) {
        return consumerApi.validateZipcode(body);
    }

    /**
     * No arguments, so every call returns the same list of Vendor for the whole app.
     */
    @Override
    public Flowable<AlrelioResponse<ArrayList<Vendor>>> getCourierVendors() {
        return consumerApi.getCourierVendors();
    }

    @Override
    public Flowable<AlrelioResponse> deleteDocuments(HashMap<String, Object> body) {
        return consumerApi.deleteDocuments(body);
    }

    /**
     * Forwards to consumerApi.emailPlanPurchaseInvoice; only the DataManager name says "Email"
     * twice.
     */
    @Override
    public Flowable<AlrelioResponse> emailPlanPurchaseEmail(HashMap<String, Object> body) {
        return consumerApi.emailPlanPurchaseInvoice(body);
    }

    @Override
    public Flowable<AlrelioResponse<PlanQuestionsResponse>> fetchPlanQuestions(HashMap<String, Object> body) {
        return consumerApi.fetchPlanQuestions(body);
    }

    @Override
    public Flowable<AlrelioResponse<ArrayList<GuidePost>>> getGuidePosts(HashMap<String, Object> body) {
        return consumerApi.getGuidePosts(body);
    }

    /**
     * Forwards to consumerApi.initializeTempConsumer and returns a TempConsumer payload, a
     * different type from the Consumer returned by the login calls.
     */
    @Override
    public Flowable<AlrelioResponse<TempConsumer>> initializeTempConsumerSession(HashMap<String, Object> body) {
        return consumerApi.initializeTempConsumer(body);
    }

    @Override
    public Flowable<AlrelioResponse<QuanoLio>> addDevice(HashMap<String, Object> body) {
        return consumerApi.addDevice(body);
    }

    @Override
    public Flowable<AlrelioResponse<ArrayList<QuanoLio>>> getServiceRequestProducts(HashMap<String, Object> body) {
        return consumerApi.getServiceRequestProducts(body);
    }

    /**
     * Returns a list of PaymentPurchaseResponse, one entry per item the server reports, so an
     * empty list is a possible success.
     */
    @Override
    public Flowable<AlrelioResponse<ArrayList<PaymentPurchaseResponse>>> postPaymentAction(HashMap<String, Object> body) {
        return consumerApi.postPaymentAction(body);
    }

    @Override
    public Flowable<AlrelioResponse<CheckClaimReject>> checkAndRejectClaim(HashMap<String, Object> body) {
        return consumerApi.checkAndRejectClaim(body);
    }

    /**
     * The reply carries a Consumer payload; the map body holds whatever the caller takes from the
     * cookie.
     */
    @Override
    public Flowable<AlrelioResponse<Consumer>> getTokenFromCookie(HashMap<String, Object> body) {
        return consumerApi.getTokenFromCookie(body);
    }

    /**
     * Returns one AlrelioResponse per sold plan inside the outer wrapper, the same shape as
     * activatePlan.
     */
    @Override
    public Flowable<AlrelioResponse<ArrayList<AlrelioResponse<SoldPlan>>>> redeemVoucher(HashMap<String, Object> body) {
        return consumerApi.redeemVoucher(body);
    }

    @Override
    public Flowable<AlrelioResponse<ConsumerAddress>> addFavouriteLocation(ConsumerAddress body) {
        return consumerApi.addFavouriteLocation(body);
    }

    @Override
    public Flowable<AlrelioResponse> submitActivationData(HashMap<String, Object> body) {
        return consumerApi.submitActivationData(body);
    }

    /**
     * The reply is a string-keyed map, so counts or flags inside it must be cast from Object by
     * the caller.
     */
    @Override
    public Flowable<AlrelioResponse<HashMap<String, Object>>> likeDislikePost(HashMap<String, Object> body) {
        return consumerApi.likeDislikePost(body);
    }

    // the walk-in store appointment
    @Override
    public Flowable<AlrelioResponse<ArrayList<AppointmentType>>> getAppointmentTypes(HashMap<String, Object> body) {
        return consumerApi.getAppointmentTypes(body);
    }

    /**
     * Returns a GenerateToken payload; the appointment type chosen from getAppointmentTypes is
     * sent only if the caller puts it in the map.
     */
    @Override
    public Flowable<AlrelioResponse<GenerateToken>> generateToken(HashMap<String, Object> body) {
        return consumerApi.generateToken(body);
    }

    // the store staff login
    @Override
    public Flowable<AlrelioResponse<UserDetails>> findLoggedInUser(HashMap<String, Object> body) {
        return consumerApi.findLoggedInUser(body);
    }

    /**
     * Password validation returns an AccessToken, unlike the consumer login calls above, which
     * return ConsumerAuth.
     */
    @Override
    public Flowable<AlrelioResponse<AccessToken>> validatePassword(HashMap<String, Object> body) {
        return consumerApi.validatePassword(body);
    }

    // the older in-app and background diagnosis results
    @Override
    public Flowable<AlrelioResponse> addDeviceDiagnosis(HashMap<String, Object> body) {
        // Both diagnosis submissions return the raw wrapper with no payload, so success is judged
        // from the wrapper alone.
        return consumerApi.addDeviceDiagnosis(body);
    }

    @Override
    public Flowable<AlrelioResponse> addMonitoringData(HashMap<String, Object> body) {
        // Monitoring data is forwarded as one map per call, and nothing here batches, merges or
        // retries submissions.
        return consumerApi.addMonitoringData(body);
    }
}
