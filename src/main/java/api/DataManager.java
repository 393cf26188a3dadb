/*
 * Declares the server calls the app can make, one abstract method per call. Every method returns
 * an RxJava Flowable of an AlrelioResponse envelope around the reply's data type, except
 * getUploadTask, which returns a Completable. Most calls take a loose HashMap<String, Object> body
 * whose keys are not checked at compile time. A few take a typed model or a list instead, and some
 * take a base URL as a separate first argument. The default methods near the end give existing
 * calls a second name and forward the body unchanged. The interface holds no state and imposes no
 * order on calls.
 */
package api;

import okhttp3.RequestBody;
import java.util.ArrayList;
import java.util.HashMap;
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
import alrelio.consumer.diagnosissdk.diagnosis.model.DiagnosisData;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import alrelio.android.consumer.storeLogin.models.AppointmentType;
import alrelio.android.consumer.data.models.GenerateToken;
import alrelio.android.consumer.data.models.UserDetails;
import alrelio.consumer.models.user.AccessToken;

/**
 * The app's one gateway to the server. OnlineCheckingConsumerApi implements it over Retrofit
 * (api2.ConsumerApi); presenters get it from the app component and pass each call to AlrelioApi.
 */
public interface DataManager {
    /**
     * The map's keys and value types are checked nowhere here, so a misspelled key still compiles
     * and is sent as given. The same holds for every HashMap body below.
     */
    Flowable<AlrelioResponse<ConsumerProductsResponse>> getDevices(HashMap<String, Object> body);
    /**
     * getRazorPayPaymentStatus further down is another name for this call.
     */
    Flowable<AlrelioResponse<PaymentDetailsData>> getRazorPaymentStatus(HashMap<String, Object> body);
    Flowable<AlrelioResponse<HighRiskResponse>> checkHighRiskRequest(HashMap<String, Object> body);
    /**
     * Takes a typed ConsumerServiceRequest as the body and replies with the same type.
     * createCarryInRequest, raiseNormalRepair, scheduleRepair and createPickupDropRequest have the
     * same shape.
     */
    Flowable<AlrelioResponse<ConsumerServiceRequest>> scheduleServiceRequest(ConsumerServiceRequest body);
    /**
     * The server URL and document type are separate arguments beside an OkHttp RequestBody, which
     * the caller builds itself. getS3PathForUpload has the same shape and also replies with
     * DocumentUpload.
     */
    Flowable<AlrelioResponse<DocumentUpload>> uploadDocument(String serverUrl, String docType, RequestBody payload);
    Flowable<AlrelioResponse<ConsumerServiceRequest>> routeServiceRequest(HashMap<String, Object> body);
    /**
     * RescheduleRequest is also the body of rescheduleServiceRequest and convertDropOffToPickup,
     * and all three reply with a ConsumerServiceRequest.
     */
    Flowable<AlrelioResponse<ConsumerServiceRequest>> updateServiceLocation(RescheduleRequest body);
    /**
     * Also reached as updateLocation. addFavouriteLocation, reached as addLocation, takes the same
     * ConsumerAddress body.
     */
    Flowable<AlrelioResponse<ConsumerAddress>> updateFavouriteLocation(ConsumerAddress body);
    Flowable<AlrelioResponse<QuanoLio>> getDeviceDetails(HashMap<String, Object> body);
    Flowable<AlrelioResponse<ArrayList<PlanDocument>>> getPlanDocuments(HashMap<String, Object> body);
    /**
     * This body map holds Integer values instead of Object ones, as does deleteServiceDocuments.
     * The raw AlrelioResponse reply carries untyped data.
     */
    Flowable<AlrelioResponse> setDocumentStatus(HashMap<String, Integer> body);
    Flowable<AlrelioResponse<PlanPurchaseConfig>> getPlanPurchaseConfigBySubcategory(HashMap<String, Object> body);
    Flowable<AlrelioResponse> validateBillingAddress(HashMap<String, Object> body);
    Flowable<AlrelioResponse> setDeviceToken(HashMap<String, Object> body);
    Flowable<AlrelioResponse<AdvanceDetailResponse>> getAdvanceDetails(HashMap<String, Object> body);
    /**
     * Also reached as getDevicesUnderRepair, and the body passes through unchanged.
     */
    Flowable<AlrelioResponse<ArrayList<QuanoLio>>> getServiceRequestDetails(HashMap<String, Object> data);
    Flowable<AlrelioResponse<Invoice>> getAmountPayableToConsumer(HashMap<String, Object> body);
    Flowable<AlrelioResponse<ArrayList<ConsumerAddress>>> getUserLocations(HashMap<String, Object> body);
    Flowable<AlrelioResponse<EnrolledQuanoLioResponse>> fetchProductsWithEligiblePlans(HashMap<String, Object> body);
    /**
     * createPostRequestJsonObjectWrapper forwards to this call, so both reply with
     * PlanCancellationResponse.
     */
    Flowable<AlrelioResponse<PlanCancellationResponse>> handleDiagnosisFailure(HashMap<String, Object> body);
    Flowable<AlrelioResponse<Consumer>> clearSession(HashMap<String, Object> body);
    /**
     * Replies with PlanPurchaseConfig, the same type as getPlanPurchaseConfigBySubcategory.
     * deleteAccount is another name for this call.
     */
    Flowable<AlrelioResponse<PlanPurchaseConfig>> forgetConsumer(HashMap<String, Object> body);
    Flowable<AlrelioResponse<PickupDropLogisticsDetails>> getLogisticsRequestDetails(HashMap<String, Object> body);
    Flowable<AlrelioResponse<MaximumCourierAmountResponse>> getMaximumCourierAmount(HashMap<String, Object> body);
    /**
     * Each sold plan arrives in its own AlrelioResponse inside the outer list, so a caller checks
     * the outer envelope and then each element. getVerifyAndUpdateSoldPlans and redeemVoucher
     * reply in the same nested shape.
     */
    Flowable<AlrelioResponse<ArrayList<AlrelioResponse<SoldPlan>>>> activatePlan(HashMap<String, Object> body);
    Flowable<AlrelioResponse<ModelDetails>> getModelDetails(HashMap<String, Object> body);
    /**
     * Takes a trade-in base URL as its first argument, separate from the body. getSkuModelData,
     * updateTradeInDetails, getTradeInDetails, fetchQrData, fetchTradeInAmount and
     * fetchTradeInFeatureFlags do the same.
     */
    Flowable<AlrelioResponse<TradeInNewAmountData>> getTradeInNewAmount(String tradeInBaseUrl, HashMap<String, Object> body);
    Flowable<AlrelioResponse<QuanoLio>> updateQuanoLio(HashMap<String, Object> body);
    Flowable<AlrelioResponse<Consumer>> getExternalConsumer(HashMap<String, Object> body);
    Flowable<AlrelioResponse<ServiceRetailLocationResponse>> getServiceLocationsForApr(HashMap<String, Object> body);
    Flowable<AlrelioResponse<QuanoLio>> addDefaultDevice(HashMap<String, Object> body);
    Flowable<AlrelioResponse<ArrayList<BEROption>>> getStatusScreenDisplayConfig(HashMap<String, Object> body);
    Flowable<AlrelioResponse> sendLogisticsDocument(HashMap<String, Object> body);
    Flowable<AlrelioResponse<OfferListData>> getUpgradeOffersList(HashMap<String, Object> body);
    Flowable<AlrelioResponse<ArrayList<AlrelioResponse<SoldPlan>>>> getVerifyAndUpdateSoldPlans(HashMap<String, Object> body);
    Flowable<AlrelioResponse<SKUModelData>> getSkuModelData(String tradeInBaseUrl, HashMap<String, Object> body);
    Flowable<AlrelioResponse<RequiredPaymentParams>> getRequiredPaymentParams(HashMap<String, Object> body);
    Flowable<AlrelioResponse<ConsumerServiceRequest>> rescheduleServiceRequest(RescheduleRequest body);
    Flowable<AlrelioResponse<ArrayList<DocumentResponse>>> getDocumentDetails(HashMap<String, Object> body);
    Flowable<AlrelioResponse<PurchaseEligibility>> checkPurchaseEligibility(HashMap<String, Object> body);
    Flowable<AlrelioResponse<ArrayList<PlanGroup>>> fetchEligiblePlans(HashMap<String, Object> body);
    Flowable<AlrelioResponse<TradeInDetailResponse>> updateTradeInDetails(String tradeInBaseUrl, HashMap<String, Object> body);
    /**
     * requestOTP, fetchConsumer, fetchConsumerAuth, fetchConsumerAuthSession and
     * fetchConsumerProfile each take a base URL argument, so a caller has to supply it on every
     * call.
     */
    Flowable<AlrelioResponse> requestOTP(String consumerBaseUrl, HashMap<String, Object> body);
    /**
     * Replies with QuanoLioDoc rows, the element type that addProductDocuments takes as its body.
     */
    Flowable<AlrelioResponse<ArrayList<QuanoLioDoc>>> retrieveAlveRia(HashMap<String, Object> body);
    Flowable<AlrelioResponse> captureBootData(HashMap<String, Object> body);
    Flowable<AlrelioResponse<ArrayList<PayoutModes>>> getPayoutModes(HashMap<String, Object> body);
    Flowable<AlrelioResponse<ConsumerServiceRequest>> createCarryInRequest(ConsumerServiceRequest body);
    Flowable<AlrelioResponse<ConsumerServiceRequest>> raiseNormalRepair(ConsumerServiceRequest body);
    Flowable<AlrelioResponse<QuanoLio>> getDefaultDeviceDetail(HashMap<String, Object> body);
    Flowable<AlrelioResponse<DecisionMatrix>> getDecisionMatrixValue(HashMap<String, Object> body);
    Flowable<AlrelioResponse<ArrayList<PlanGroup>>> fetchCustomerPlans(HashMap<String, Object> body);
    Flowable<AlrelioResponse<ArrayList<DamageResponse>>> fetchDamageTypes(HashMap<String, Object> body);
    Flowable<AlrelioResponse<ArrayList<PlanGroup>>> getPlanGroupSummary(HashMap<String, Object> body);
    Flowable<AlrelioResponse<ArrayList<GuideTopic>>> getGuideTopics(HashMap<String, Object> body);
    Flowable<AlrelioResponse> updateEstimation(HashMap<String, Object> body);
    Flowable<AlrelioResponse<CheckEligibility>> checkClaimEligibility(HashMap<String, Object> body);
    Flowable<AlrelioResponse<ArrayList<PlanDetail>>> getPurchaseHistory(HashMap<String, Object> body);
    /**
     * Takes no body at all, as do getAppConfig and getCourierVendors.
     */
    Flowable<AlrelioResponse<ArrayList<State>>> getStateCodes();
    Flowable<AlrelioResponse<Consumer>> fetchConsumer(String baseUrl, HashMap<String, Object> body);
    Flowable<AlrelioResponse<CreatePlan>> createSoldPlan(HashMap<String, Object> body);
    /**
     * fetchConsumerAuthSession has an identical signature and reply type, so the compiler cannot
     * catch a call to the wrong one of the two.
     */
    Flowable<AlrelioResponse<ConsumerAuth>> fetchConsumerAuth(String baseUrl, HashMap<String, Object> body);
    Flowable<AlrelioResponse<ArrayList<Issue>>> getIssuesList(HashMap<String, Object> body);
    Flowable<AlrelioResponse> saveDeviceConditions(HashMap<String, Object> body);
    Flowable<AlrelioResponse<DeviceConditionData>> getDeviceConditions(HashMap<String, Object> body);
    Flowable<AlrelioResponse<UpgradeDetails>> getAvailableOptions(HashMap<String, Object> body);
    Flowable<AlrelioResponse<SubscriptionPlanResponse>> getPurchasedPlans(HashMap<String, Object> body);
    Flowable<AlrelioResponse<ArrayList<Notification>>> getNotifications(HashMap<String, Object> body);
    Flowable<AlrelioResponse<QuanoLio>> deleteQuanoLio(HashMap<String, Object> body);
    /**
     * submitCharge further down forwards to this call.
     */
    Flowable<AlrelioResponse<ChargeResponse>> chargeStripePayment(HashMap<String, Object> body);
    Flowable<AlrelioResponse<ConsumerServiceRequest>> scheduleRepair(ConsumerServiceRequest body);
    Flowable<AlrelioResponse<ConsumerServiceRequest>> raiseSelfCourierRequest(HashMap<String, Object> body);
    Flowable<AlrelioResponse<QuanoLio>> getQuanoLioDetails(HashMap<String, Object> body);
    Flowable<AlrelioResponse> addMoreIssues(HashMap<String, Object> body);
    Flowable<AlrelioResponse<ArrayList<ScheduleDate>>> getRescheduleSlots(HashMap<String, Object> body);
    Flowable<AlrelioResponse<ArrayList<FAQTopic>>> getFaqCategories(HashMap<String, Object> body);
    Flowable<AlrelioResponse<QuanoLio>> addDeviceToSubscription(HashMap<String, Object> body);
    /**
     * Unlike the trade-in amount and detail calls, this one and validateTradeInCertificate take no
     * base URL argument.
     */
    Flowable<AlrelioResponse<TradeInNewQrCodeResponse>> createTradeInCertificate(HashMap<String, Object> body);
    Flowable<AlrelioResponse<ArrayList<GuideCategory>>> getGuideCategories(HashMap<String, Object> body);
    Flowable<AlrelioResponse<RequestDetails>> getRequestDetails(HashMap<String, Object> body);
    Flowable<AlrelioResponse<ConsumerPayableAmount>> getAdvancePayableAmount(HashMap<String, Object> body);
    Flowable<AlrelioResponse<Config>> getAppConfig();
    /**
     * The reply's data is a bare String.
     */
    Flowable<AlrelioResponse<String>> getUploadUrl(HashMap<String, Object> body);
    Flowable<AlrelioResponse> deleteAlveRia(HashMap<String, Object> body);
    Flowable<AlrelioResponse<LegalConfigWrapperList>> getLegalConfigs(HashMap<String, Object> body);
    /**
     * Rows come back as String-to-Object maps, so callers read each field by key and cast it
     * themselves.
     */
    Flowable<AlrelioResponse<ArrayList<HashMap<String, Object>>>> getModelNames(HashMap<String, Object> body);
    Flowable<AlrelioResponse<ServiceModesResponse>> getServiceAvailability(HashMap<String, Object> body);
    Flowable<AlrelioResponse<ArrayList<Document>>> retrieveDocuments(HashMap<String, Object> body);
    /**
     * Replies with AttachFile rows, the same type that addProductAttachments and
     * requestServiceDocuments take as bodies. BillDocumentPresenter calls this with a body keyed
     * "QuanoLioID".
     */
    Flowable<AlrelioResponse<ArrayList<AttachFile>>> retrieveProductAttachments(HashMap<String, Object> body);
    Flowable<AlrelioResponse<TradeInValidateCertificate>> validateTradeInCertificate(HashMap<String, Object> body);
    /**
     * The body is a list of maps, one per document, instead of a single map.
     */
    Flowable<AlrelioResponse<ArrayList<UserDocument>>> addDocumentsForBuyBack(ArrayList<HashMap<String, Object>> body);
    Flowable<AlrelioResponse<TradeInDetailResponse>> getTradeInDetails(String tradeInBaseUrl, HashMap<String, Object> body);
    /**
     * Returns a Completable instead of a Flowable of AlrelioResponse, so it signals only
     * completion or an error and carries no reply data.
     */
    Completable getUploadTask(String baseUrl, RequestBody payload);
    Flowable<AlrelioResponse<ArrayList<Banner>>> getPostBanners(HashMap<String, Object> body);
    Flowable<AlrelioResponse<Invoice>> getInvoice(HashMap<String, Object> body);
    Flowable<AlrelioResponse<EnrolledQuanoLioResponse>> getEnrolledDevices(HashMap<String, Object> body);
    Flowable<AlrelioResponse<ConsumerServiceRequest>> convertDropOffToPickup(RescheduleRequest body);
    Flowable<AlrelioResponse> initiateDiagnosisProcess(HashMap<String, Object> body);
    Flowable<AlrelioResponse<ArrayList<DiagnosisData>>> fetchDiagnosisData(HashMap<String, Object> body);
    /**
     * fetchQrCodeData also replies with QrData but takes no trade-in base URL.
     */
    Flowable<AlrelioResponse<QrData>> fetchQrData(String tradeInBaseUrl, HashMap<String, Object> body);
    Flowable<AlrelioResponse<CountryWrapper>> getCountries(HashMap<String, Object> body);
    /**
     * BillDocumentPresenter records an uploaded bill through this call as a one-element list. The
     * raw reply carries untyped data.
     */
    Flowable<AlrelioResponse> addProductAttachments(ArrayList<AttachFile> body);
    Flowable<AlrelioResponse<ProductVerificationWrapper>> fetchProductsByBrand(HashMap<String, Object> body);
    Flowable<AlrelioResponse<ArrayList<ProductSubCategory>>> getPlanSubCategories(HashMap<String, Object> body);
    Flowable<AlrelioResponse> deleteAddress(HashMap<String, Object> body);
    Flowable<AlrelioResponse<ArrayList<ScheduleDate>>> getSlots(HashMap<String, Object> body);
    Flowable<AlrelioResponse> requestServiceDocuments(ArrayList<AttachFile> body);
    Flowable<AlrelioResponse> cancelServiceRequest(HashMap<String, Object> body);
    Flowable<AlrelioResponse<TrackRequestResponse>> trackServiceRequest(HashMap<String, Object> body);
    Flowable<AlrelioResponse<ArrayList<PlanPurchaseConsumerAddressParams>>> getRequiredPaymentParamsList(HashMap<String, Object> body);
    Flowable<AlrelioResponse> createRequestDocuments(HashMap<String, Object> body);
    Flowable<AlrelioResponse<TradeInAmountResponse>> fetchTradeInAmount(String tradeInBaseUrl, HashMap<String, Object> body);
    Flowable<AlrelioResponse> postModuleAction(String baseUrl, String docType, HashMap<String, Object> body);
    Flowable<AlrelioResponse> generateCarryInToken(HashMap<String, Object> body);
    Flowable<AlrelioResponse> fulfillReplacement(HashMap<String, Object> body);
    Flowable<AlrelioResponse<QuanoLio>> verifyAndCreateProduct(HashMap<String, Object> body);
    Flowable<AlrelioResponse<QrData>> fetchQrCodeData(HashMap<String, Object> body);
    Flowable<AlrelioResponse> editNotification(HashMap<String, Object> body);
    Flowable<AlrelioResponse<ArrayList<EnrollmentPlanDetail>>> checkDeviceEnrollmentEligibility(HashMap<String, Object> body);
    Flowable<AlrelioResponse<ConsumerServiceRequest>> createServiceRequest(HashMap<String, Object> body);
    Flowable<AlrelioResponse> emailInvoice(HashMap<String, Object> body);
    /**
     * Differs from addProductAttachments in element type: it takes QuanoLioDoc rows and replies
     * with AlrelioResponse<Object>.
     */
    Flowable<AlrelioResponse<Object>> addProductDocuments(ArrayList<QuanoLioDoc> body);
    Flowable<AlrelioResponse<HashMap<String, Object>>> submitPostFeedback(HashMap<String, Object> body);
    Flowable<AlrelioResponse<PlanPurchasePriceModel>> getPlanPurchaseDetails(HashMap<String, Object> body);
    Flowable<AlrelioResponse> addPaymentInfo(HashMap<String, Object> body);
    Flowable<AlrelioResponse<ArrayList<Product>>> getFilteredPlanProducts(HashMap<String, Object> body);
    Flowable<AlrelioResponse> updateAccessoriesStatus(HashMap<String, Object> body);
    /**
     * Takes and returns ConsumerPayableAmount, as getServicePaymentStatus does.
     * getAdvancePayableAmount and getPayableAmount return the same type from a map body.
     */
    Flowable<AlrelioResponse<ConsumerPayableAmount>> getPayAmount(ConsumerPayableAmount body);
    Flowable<AlrelioResponse<ConsumerAuth>> fetchConsumerAuthSession(String baseUrl, HashMap<String, Object> body);
    Flowable<AlrelioResponse<ArrayList<SoldPlanUnderReview>>> getSoldPlansUnderReview(HashMap<String, Object> body);
    Flowable<AlrelioResponse<ArrayList<PlanPriceModel>>> getPlanPriceByIdentifiers(HashMap<String, Object> body);
    Flowable<AlrelioResponse<ConsumerServiceRequest>> createPickupDropRequest(ConsumerServiceRequest body);
    Flowable<AlrelioResponse<Consumer>> fetchConsumerProfile(String consumerBaseUrl, HashMap<String, Object> body);
    Flowable<AlrelioResponse<DocumentUpload>> getS3PathForUpload(String baseUrl, String docType, RequestBody payload);
    Flowable<AlrelioResponse> rateServiceRequest(RateRequest body);
    Flowable<AlrelioResponse<ArrayList<TradeInFeatureFlagResponse>>> fetchTradeInFeatureFlags(String tradeInBaseUrl, HashMap<String, Object> body);
    Flowable<AlrelioResponse> deleteServiceDocuments(HashMap<String, Integer> body);
    Flowable<AlrelioResponse> submitBerClaim(HashMap<String, Object> body);
    Flowable<AlrelioResponse<PriceModel>> getPriceCard(HashMap<String, Object> body);
    Flowable<AlrelioResponse<ArrayList<Brand>>> getPlanBrands(HashMap<String, Object> body);
    Flowable<AlrelioResponse<ArrayList<ServiceCenter>>> getCarryInServiceLocations(HashMap<String, Object> body);
    Flowable<AlrelioResponse<ConsumerClaimRequest>> raiseNewClaim(HashMap<String, Object> body);
    Flowable<AlrelioResponse<PickupInstructions>> getServiceTypeDetails(HashMap<String, Object> body);
    /**
     * Reached as getConsumerServiceRequestPaymentStatus, and also as getPaymentStatus when the
     * argument is a ConsumerPayableAmount.
     */
    Flowable<AlrelioResponse<ConsumerPayableAmount>> getServicePaymentStatus(ConsumerPayableAmount body);
    Flowable<AlrelioResponse<QuanoLio>> addUnsupportedDevice(HashMap<String, Object> body);
    Flowable<AlrelioResponse<ConsumerPayableAmount>> getPayableAmount(HashMap<String, Object> body);
    Flowable<AlrelioResponse> updateCourierDetails(HashMap<String, Object> body);
    /**
     * consentParams forwards to this call.
     */
    Flowable<AlrelioResponse> logConsumerConsents(HashMap<String, Object> body);
    Flowable<AlrelioResponse<RequestStateResponse>> getRequestStates(HashMap<String, Object> body);
    Flowable<AlrelioResponse> validateZipcode(HashMap<String, Object> body);
    Flowable<AlrelioResponse<ArrayList<Vendor>>> getCourierVendors();
    Flowable<AlrelioResponse> deleteDocuments(HashMap<String, Object> body);
    /**
     * emailPlanInvoice forwards to this call.
     */
    Flowable<AlrelioResponse> emailPlanPurchaseEmail(HashMap<String, Object> body);
    Flowable<AlrelioResponse<PlanQuestionsResponse>> fetchPlanQuestions(HashMap<String, Object> body);
    Flowable<AlrelioResponse<ArrayList<GuidePost>>> getGuidePosts(HashMap<String, Object> body);
    Flowable<AlrelioResponse<TempConsumer>> initializeTempConsumerSession(HashMap<String, Object> body);
    /**
     * addDefaultDevice, addUnsupportedDevice, addDeviceToSubscription and verifyAndCreateProduct
     * also reply with a single QuanoLio.
     */
    Flowable<AlrelioResponse<QuanoLio>> addDevice(HashMap<String, Object> body);
    Flowable<AlrelioResponse<ArrayList<QuanoLio>>> getServiceRequestProducts(HashMap<String, Object> body);
    Flowable<AlrelioResponse<ArrayList<PaymentPurchaseResponse>>> postPaymentAction(HashMap<String, Object> body);
    Flowable<AlrelioResponse<CheckClaimReject>> checkAndRejectClaim(HashMap<String, Object> body);
    Flowable<AlrelioResponse<Consumer>> getTokenFromCookie(HashMap<String, Object> body);
    Flowable<AlrelioResponse<ArrayList<AlrelioResponse<SoldPlan>>>> redeemVoucher(HashMap<String, Object> body);
    Flowable<AlrelioResponse<ConsumerAddress>> addFavouriteLocation(ConsumerAddress body);

    /**
     * The raw reply carries untyped data, the same as the other calls declared without a type
     * argument.
     */
    Flowable<AlrelioResponse> submitActivationData(HashMap<String, Object> body);

    /**
     * The reply data is a String-to-Object map, as it is for submitPostFeedback.
     */
    Flowable<AlrelioResponse<HashMap<String, Object>>> likeDislikePost(HashMap<String, Object> body);

    // names callers use for the calls above
    default Flowable<AlrelioResponse<ConsumerAddress>> addLocation(ConsumerAddress body) {
        // Each default method below returns the delegated Flowable as is, with no added
        // parameters, mapping or error handling, so an alias behaves exactly like the call it
        // names.
        return addFavouriteLocation(body);
    }

    default Flowable<AlrelioResponse<ConsumerAddress>> updateLocation(ConsumerAddress body) {
        return updateFavouriteLocation(body);
    }

    default Flowable<AlrelioResponse<Consumer>> getConsumerProfile(String consumerBaseUrl, HashMap<String, Object> body) {
        return fetchConsumerProfile(consumerBaseUrl, body);
    }

    default Flowable<AlrelioResponse<ArrayList<Banner>>> getBanners(HashMap<String, Object> body) {
        return getPostBanners(body);
    }

    // the names the plan, activation and payment presenters call, over the calls above
    default Flowable<AlrelioResponse<PurchaseEligibility>> checkEligibility(HashMap<String, Object> body) {
        // checkEligibility and eligibilityParams are two names for checkPurchaseEligibility.
        return checkPurchaseEligibility(body);
    }

    default Flowable<AlrelioResponse<PurchaseEligibility>> eligibilityParams(HashMap<String, Object> body) {
        return checkPurchaseEligibility(body);
    }

    default Flowable<AlrelioResponse<ArrayList<PlanGroup>>> eligiblePlansParams(HashMap<String, Object> body) {
        // eligiblePlansParams and getEligiblePlans both reach fetchEligiblePlans.
        return fetchEligiblePlans(body);
    }

    default Flowable<AlrelioResponse<ArrayList<PlanGroup>>> getEligiblePlans(HashMap<String, Object> body) {
        return fetchEligiblePlans(body);
    }

    default Flowable<AlrelioResponse> consentParams(HashMap<String, Object> body) {
        return logConsumerConsents(body);
    }

    default Flowable<AlrelioResponse<ArrayList<PlanDocument>>> planDocumentParams(HashMap<String, Object> body) {
        return getPlanDocuments(body);
    }

    default Flowable<AlrelioResponse<ArrayList<PlanDocument>>> getPlanDocument(HashMap<String, Object> body) {
        // getPlanDocument, in the singular, still returns the whole list from getPlanDocuments, as
        // planDocumentParams does.
        return getPlanDocuments(body);
    }

    default Flowable<AlrelioResponse<QuanoLio>> createGETRequestJSONObjectWrapper(HashMap<String, Object> body) {
        // Forwards to getQuanoLioDetails and replies with a QuanoLio.
        return getQuanoLioDetails(body);
    }

    default Flowable<AlrelioResponse<PlanCancellationResponse>> createPostRequestJsonObjectWrapper(HashMap<String, Object> body) {
        return handleDiagnosisFailure(body);
    }

    default Flowable<AlrelioResponse<QuanoLio>> defaultDeviceParams(HashMap<String, Object> body) {
        return getDefaultDeviceDetail(body);
    }

    default Flowable<AlrelioResponse<QuanoLio>> getDefaultDeviceDetails(HashMap<String, Object> body) {
        // getDefaultDeviceDetails differs by one letter from the declared getDefaultDeviceDetail.
        // Both, and defaultDeviceParams, reach the same call.
        return getDefaultDeviceDetail(body);
    }

    default Flowable<AlrelioResponse<PlanPurchaseConfig>> deleteAccount(HashMap<String, Object> body) {
        return forgetConsumer(body);
    }

    default Flowable<AlrelioResponse<ArrayList<QuanoLio>>> getDevicesUnderRepair(HashMap<String, Object> body) {
        return getServiceRequestDetails(body);
    }

    default Flowable<AlrelioResponse> emailPlanInvoice(HashMap<String, Object> body) {
        return emailPlanPurchaseEmail(body);
    }

    default Flowable<AlrelioResponse<SubscriptionPlanResponse>> fetchPurchasedEnrollmentPlan(HashMap<String, Object> body) {
        return getPurchasedPlans(body);
    }

    default Flowable<AlrelioResponse<ConsumerPayableAmount>> getConsumerServiceRequestPaymentStatus(ConsumerPayableAmount body) {
        return getServicePaymentStatus(body);
    }

    default Flowable<AlrelioResponse<ConsumerPayableAmount>> getPaymentStatus(ConsumerPayableAmount body) {
        // Overloaded just below with a HashMap parameter, and the argument's static type picks the
        // call. A ConsumerPayableAmount goes to getServicePaymentStatus, while a HashMap goes to
        // postPaymentAction, with a different reply type.
        return getServicePaymentStatus(body);
    }

    /** The status of a plan payment: the server confirms it (and issues the sold plans) or refuses it. */
    default Flowable<AlrelioResponse<ArrayList<PaymentPurchaseResponse>>> getPaymentStatus(HashMap<String, Object> body) {
        return postPaymentAction(body);
    }

    default Flowable<AlrelioResponse<ArrayList<PlanPriceModel>>> getPlanPrice(HashMap<String, Object> body) {
        return getPlanPriceByIdentifiers(body);
    }

    default Flowable<AlrelioResponse<PlanPurchaseConfig>> getPlanPurchaseConfig(HashMap<String, Object> body) {
        return getPlanPurchaseConfigBySubcategory(body);
    }

    default Flowable<AlrelioResponse<PaymentDetailsData>> getRazorPayPaymentStatus(HashMap<String, Object> body) {
        return getRazorPaymentStatus(body);
    }

    default Flowable<AlrelioResponse<ChargeResponse>> submitCharge(HashMap<String, Object> body) {
        return chargeStripePayment(body);
    }

    default Flowable<AlrelioResponse<PlanQuestionsResponse>> toRequestParams(HashMap<String, Object> body) {
        // Forwards the body to fetchPlanQuestions and replies with PlanQuestionsResponse.
        return fetchPlanQuestions(body);
    }

    default Flowable<AlrelioResponse<ArrayList<AlrelioResponse<SoldPlan>>>> verifyAndActivatePlans(HashMap<String, Object> body) {
        // This alias and verifyAndActivateVoucherPlans keep the nested per-plan reply of
        // activatePlan and redeemVoucher.
        return activatePlan(body);
    }

    default Flowable<AlrelioResponse<ArrayList<AlrelioResponse<SoldPlan>>>> verifyAndActivateVoucherPlans(HashMap<String, Object> body) {
        return redeemVoucher(body);
    }

    default Flowable<AlrelioResponse> zipcodeParams(HashMap<String, Object> body) {
        // zipcodeParams forwards to validateZipcode, whose raw reply carries untyped data.
        return validateZipcode(body);
    }

    // the walk-in store appointment
    Flowable<AlrelioResponse<ArrayList<AppointmentType>>> getAppointmentTypes(HashMap<String, Object> body);

    Flowable<AlrelioResponse<GenerateToken>> generateToken(HashMap<String, Object> body);

    // the store staff login
    Flowable<AlrelioResponse<UserDetails>> findLoggedInUser(HashMap<String, Object> body);

    /**
     * Replies with an AccessToken, whose only field is the id it parcels.
     */
    Flowable<AlrelioResponse<AccessToken>> validatePassword(HashMap<String, Object> body);

    // the older in-app and background diagnosis results
    Flowable<AlrelioResponse> addDeviceDiagnosis(HashMap<String, Object> body);

    /**
     * This call and addDeviceDiagnosis both take a map body and reply with a raw AlrelioResponse.
     */
    Flowable<AlrelioResponse> addMonitoringData(HashMap<String, Object> body);
}
