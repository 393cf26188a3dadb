package api2;

import gh.c0_2;

import java.util.ArrayList;
import java.util.HashMap;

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
import alrelio.android.consumer.user.profile.documents.models.Document;
import alrelio.android.consumer.user.profile.documents.models.UserDocument;
import alrelio.android.consumer.webservice.model.AlrelioResponse;
import alrelio.consumer.diagnosissdk.diagnosis.model.DiagnosisData;

import ar.ModelDetails;
import app.annotations.a_2;
import app.annotations.f_2;
import app.annotations.i_2;
import app.annotations.o_2;
import app.annotations.p_2;
import app.annotations.y_2;
import xe.b_2;
import xe.e_2;

/**
 * <p>
 * Annotated methods corresponds to "api" methods
 * </p>
 */

public interface ConsumerApi {
    @o_2("OnlinePayment/razor/status")
    e_2<AlrelioResponse<PaymentDetailsData>> getRazorPaymentStatus(@a_2 HashMap<String, Object> hashMap);

    @o_2("ConsumerServicerequest/checkForHighRiskRequest")
    e_2<AlrelioResponse<HighRiskResponse>> checkHighRiskRequest(@a_2 HashMap<String, Object> data);

    @o_2("ConsumerServicerequest/scheduleRequest")
    e_2<AlrelioResponse<ConsumerServiceRequest>> scheduleServiceRequest(@a_2 ConsumerServiceRequest serviceRequest);

    /**
     * The annotation gives no path here, unlike most methods, so the url argument is the only
     * address input. The module string is passed through its own annotation, apart from the c0_2
     * body.
     */
    @o_2
    e_2<AlrelioResponse<DocumentUpload>> uploadDocument(@i_2("module") String module, @y_2 String url, @a_2 c0_2 body);

    @o_2("ConsumerServicerequest/routeServiceRequest")
    e_2<AlrelioResponse<ConsumerServiceRequest>> routeServiceRequest(@a_2 HashMap<String, Object> data);

    @o_2("ConsumerServicerequest/updateServiceLocation")
    e_2<AlrelioResponse<ConsumerServiceRequest>> updateServiceLocation(@a_2 RescheduleRequest rescheduleRequest);

    @o_2("ConsumerFavouritelocation/updateLocation")
    e_2<AlrelioResponse<ConsumerAddress>> updateFavouriteLocation(@a_2 ConsumerAddress consumerAddress);

    @o_2("QuanoLio/getDeviceDetails")
    e_2<AlrelioResponse<QuanoLio>> getDeviceDetails(@a_2 HashMap<String, Object> data);

    @o_2("QuanoLio/getPlanDocuments")
    e_2<AlrelioResponse<ArrayList<PlanDocument>>> getPlanDocuments(@a_2 HashMap<String, Object> data);

    /**
     * The map's values are typed Integer, so ids must be boxed as Integer. Long or String values
     * will not compile into this map.
     */
    @o_2("ConsumerServicerequest/setDocumentStatus")
    e_2<AlrelioResponse> setDocumentStatus(@a_2 HashMap<String, Integer> data);

    @o_2("QuanoLio/getPlanPurchaseConfigByProductSubcategory")
    e_2<AlrelioResponse<PlanPurchaseConfig>> getPlanPurchaseConfigBySubcategory(@a_2 HashMap<String, Object> data);

    /**
     * AlrelioResponse is used as a raw type with no payload type. Any data in the response comes
     * back untyped, and callers that care only about the wrapper need nothing more.
     */
    @o_2("Billing/validateAddress")
    e_2<AlrelioResponse> validateBillingAddress(@a_2 HashMap<String, Object> addressMap);

    @o_2("Consumer/setDeviceToken")
    e_2<AlrelioResponse> setDeviceToken(@a_2 HashMap<String, Object> data);

    @o_2("ConsumerServicerequest/getAdvanceDetails")
    e_2<AlrelioResponse<AdvanceDetailResponse>> getAdvanceDetails(@a_2 HashMap<String, Object> data);

    @o_2("ConsumerServicerequest/getConsumerServiceRequestDetails")
    e_2<AlrelioResponse<ArrayList<QuanoLio>>> getServiceRequestDetails(@a_2 HashMap<String, Object> data);

    @o_2("ConsumerServicerequest/getAmountPayableToConsumer")
    e_2<AlrelioResponse<Invoice>> getAmountPayableToConsumer(@a_2 HashMap<String, Object> data);

    @o_2("ConsumerFavouritelocation/getUserLocations")
    e_2<AlrelioResponse<ArrayList<ConsumerAddress>>> getUserLocations(@a_2 HashMap<String, Object> data);

    @o_2("QuanoLio/fetchConsumerProductsWithEligiblePlans")
    e_2<AlrelioResponse<EnrolledQuanoLioResponse>> fetchProductsWithEligiblePlans(@a_2 HashMap<String, Object> data);

    @o_2("QuanoLio/diagnosisFailureActions")
    e_2<AlrelioResponse<PlanCancellationResponse>> handleDiagnosisFailure(@a_2 HashMap<String, Object> data);

    @o_2("Consumer/clearSession")
    e_2<AlrelioResponse<Consumer>> clearSession(@a_2 HashMap<String, Object> data);

    @o_2("Consumer/forget")
    e_2<AlrelioResponse<PlanPurchaseConfig>> forgetConsumer(@a_2 HashMap<String, Object> data);

    @o_2("ConsumerServicerequest/getLogisticsRequestDetails")
    e_2<AlrelioResponse<PickupDropLogisticsDetails>> getLogisticsRequestDetails(@a_2 HashMap<String, Object> data);

    @o_2("SelfCourier/getMaximumAllowedCourierAmount")
    e_2<AlrelioResponse<MaximumCourierAmountResponse>> getMaximumCourierAmount(@a_2 HashMap<String, Object> data);

    /**
     * Each list element is its own AlrelioResponse around a SoldPlan. The outer response and each
     * element carry separate wrappers, so every element has to be read on its own and not only the
     * outer one.
     */
    @o_2("QuanoLio/activatePlan")
    e_2<AlrelioResponse<ArrayList<AlrelioResponse<SoldPlan>>>> activatePlan(@a_2 HashMap<String, Object> data);

    @o_2("CarrierIntegration/getModelDetails")
    e_2<AlrelioResponse<ModelDetails>> getModelDetails(@a_2 HashMap<String, Object> data);


    /**
     * There is no fixed path in the annotation. The caller's api string is the only path-like
     * input, so every call site has to supply it.
     */
    @o_2
    e_2<AlrelioResponse<TradeInNewAmountData>> getTradeInNewAmount(@y_2 String api, @a_2 HashMap<String, Object> data);

    @o_2("QuanoLio/updateQuanoLio")
    e_2<AlrelioResponse<QuanoLio>> updateQuanoLio(@a_2 HashMap<String, Object> data);

    @o_2("Consumer/getExternalConsumer")
    e_2<AlrelioResponse<Consumer>> getExternalConsumer(@a_2 HashMap<String, Object> data);

    @o_2("CarryIn/getServiceLocationsForAPR")
    e_2<AlrelioResponse<ServiceRetailLocationResponse>> getServiceLocationsForApr(@a_2 HashMap<String, Object> data);

    @o_2("Consumer/addDefaultDevice")
    e_2<AlrelioResponse<QuanoLio>> addDefaultDevice(@a_2 HashMap<String, Object> data);

    @o_2("ConsumerServicerequest/getCurrentStatusScreenDisplayconfig")
    e_2<AlrelioResponse<ArrayList<BEROption>>> getStatusScreenDisplayConfig(@a_2 HashMap<String, Object> data);

    @o_2("ConsumerServicerequest/sendLogisticsDoc")
    e_2<AlrelioResponse> sendLogisticsDocument(@a_2 HashMap<String, Object> data);

    @o_2("CarrierIntegration/getUpgradeOffersList")
    e_2<AlrelioResponse<OfferListData>> getUpgradeOffersList(@a_2 HashMap<String, Object> data);

    /**
     * Result nesting is the same as in activatePlan: an outer AlrelioResponse around a list of
     * per-plan AlrelioResponse objects.
     */
    @o_2("QuanoLio/verifyAndUpdateSoldPlan")
    e_2<AlrelioResponse<ArrayList<AlrelioResponse<SoldPlan>>>> verifyAndUpdateSoldPlan(@a_2 HashMap<String, Object> data);

    /**
     * There is no fixed path, as with getTradeInNewAmount, and the api string is required from the
     * caller.
     */
    @o_2
    e_2<AlrelioResponse<SKUModelData>> getSkuModelData(@y_2 String api, @a_2 HashMap<String, Object> data);

    @o_2("Billing/getRequiredPaymentParams")
    e_2<AlrelioResponse<RequiredPaymentParams>> getRequiredPaymentParams(@a_2 HashMap<String, Object> data);

    @o_2("ConsumerServicerequest/rescheduleRequest")
    e_2<AlrelioResponse<ConsumerServiceRequest>> rescheduleServiceRequest(@a_2 RescheduleRequest rescheduleRequest);

    @o_2("RequestDocument/getDocumentDetails")
    e_2<AlrelioResponse<ArrayList<DocumentResponse>>> getDocumentDetails(@a_2 HashMap<String, Object> data);

    @o_2("QuanoLio/checkPurchaseEligibility")
    e_2<AlrelioResponse<PurchaseEligibility>> checkPurchaseEligibility(@a_2 HashMap<String, Object> data);

    @o_2("QuanoLio/fetchEligiblePlans")
    e_2<AlrelioResponse<ArrayList<PlanGroup>>> fetchEligiblePlans(@a_2 HashMap<String, Object> data);

    /**
     * There is no fixed path. getTradeInDetail and fetchTradeInDetail share a signature and result
     * type, so only the api string passed in separates them.
     */
    @o_2
    e_2<AlrelioResponse<TradeInDetailResponse>> getTradeInDetail(@y_2 String api, @a_2 HashMap<String, Object> data);

    @o_2
    e_2<AlrelioResponse> submitTradeInAction(@y_2 String api, @a_2 HashMap<String, Object> data);

    @o_2("QuanoLioDocument/retrieveAlveRia")
    e_2<AlrelioResponse<ArrayList<QuanoLioDoc>>> retrieveAlveRia(@a_2 HashMap<String, Object> data);

    @o_2("QuanoLio/captureBootData")
    e_2<AlrelioResponse> captureBootData(@a_2 HashMap<String, Object> data);

    @o_2("PayoutPayment/getPayoutModes")
    e_2<AlrelioResponse<ArrayList<PayoutModes>>> getPayoutModes(@a_2 HashMap<String, Object> data);

    @o_2("ConsumerServicerequest/carryInRequest")
    e_2<AlrelioResponse<ConsumerServiceRequest>> createCarryInRequest(@a_2 ConsumerServiceRequest consumerServiceRequest);

    @o_2("ConsumerServicerequest/raiseNormalRepair")
    e_2<AlrelioResponse<ConsumerServiceRequest>> raiseNormalRepair(@a_2 ConsumerServiceRequest consumerServiceRequest);

    @o_2("QuanoLio/defaultDeviceDetail")
    e_2<AlrelioResponse<QuanoLio>> getDefaultDeviceDetail(@a_2 HashMap<String, Object> data);

    @o_2("ReplacementRequest/getValueOfDecisionMatrix")
    e_2<AlrelioResponse<DecisionMatrix>> getDecisionMatrixValue(@a_2 HashMap<String, Object> data);

    @o_2("QuanoLio/fetchCustomerPlans")
    e_2<AlrelioResponse<ArrayList<PlanGroup>>> fetchCustomerPlans(@a_2 HashMap<String, Object> data);

    @o_2("ConsumerServicerequestDetails/fetchDamageTypes")
    e_2<AlrelioResponse<ArrayList<DamageResponse>>> fetchDamageTypes(@a_2 HashMap<String, Object> data);

    @o_2("QuanoLio/getEligiblePlansFromCode")
    e_2<AlrelioResponse<ArrayList<PlanGroup>>> getEligiblePlansFromCode(@a_2 HashMap<String, Object> data);

    @o_2("GuidePosts/getPosts")
    e_2<AlrelioResponse<ArrayList<GuideTopic>>> getGuideTopics(@a_2 HashMap<String, Object> data);

    @o_2("ConsumerServicerequest/updateEstimation")
    e_2<AlrelioResponse> updateEstimation(@a_2 HashMap<String, Object> data);

    @o_2("Claim/checkClaimEligibility")
    e_2<AlrelioResponse<CheckEligibility>> checkClaimEligibility(@a_2 HashMap<String, Object> data);

    @o_2("QuanoLio/getPurchaseHistory")
    e_2<AlrelioResponse<ArrayList<PlanDetail>>> getPurchaseHistory(@a_2 HashMap<String, Object> data);

    /**
     * This o_2 method takes no body argument, so nothing per call can narrow the result.
     */
    @o_2("ConsumerServicerequest/getStateCodes")
    e_2<AlrelioResponse<ArrayList<State>>> getStateCodes();

    /**
     * There is no fixed path, and the api string decides where the call goes. fetchConsumerProfile
     * has the identical signature and result type.
     */
    @o_2
    e_2<AlrelioResponse<Consumer>> fetchConsumer(@y_2 String api, @a_2 HashMap<String, Object> data);

    @o_2("QuanoLio/createSoldPlan")
    e_2<AlrelioResponse<CreatePlan>> createSoldPlan(@a_2 HashMap<String, Object> data);

    /**
     * There is no fixed path. fetchConsumerAuthSession has the same signature and the same
     * ConsumerAuth result.
     */
    @o_2
    e_2<AlrelioResponse<ConsumerAuth>> fetchConsumerAuth(@y_2 String api, @a_2 HashMap<String, Object> data);

    @o_2("Issuemaster/getIssuesList")
    e_2<AlrelioResponse<ArrayList<Issue>>> getIssuesList(@a_2 HashMap<String, Object> data);

    @o_2("QuanoLio/saveConditionsForDevice")
    e_2<AlrelioResponse> saveDeviceConditions(@a_2 HashMap<String, Object> data);

    @o_2("QuanoLio/getPurchasedPlans")
    e_2<AlrelioResponse<SubscriptionPlanResponse>> getPurchasedPlans(@a_2 HashMap<String, Object> data);

    @o_2("Consumer/getNotifications")
    e_2<AlrelioResponse<ArrayList<Notification>>> getNotifications(@a_2 HashMap<String, Object> data);

    @o_2("QuanoLio/deleteQuanoLio")
    e_2<AlrelioResponse<QuanoLio>> deleteQuanoLio(@a_2 HashMap<String, Object> data);

    @o_2("StripePayment/charge")
    e_2<AlrelioResponse<ChargeResponse>> chargeStripePayment(@a_2 HashMap<String, Object> data);

    @o_2("ConsumerServicerequest/scheduleRepair")
    e_2<AlrelioResponse<ConsumerServiceRequest>> scheduleRepair(@a_2 ConsumerServiceRequest consumerServiceRequest);

    @o_2("SelfCourier/raiseSelfCourierRequest")
    e_2<AlrelioResponse<ConsumerServiceRequest>> raiseSelfCourierRequest(@a_2 HashMap<String, Object> data);

    @o_2("QuanoLio/getQuanoLioDetails")
    e_2<AlrelioResponse<QuanoLio>> getQuanoLioDetails(@a_2 HashMap<String, Object> data);

    @o_2("ConsumerServicerequest/addMoreIssues")
    e_2<AlrelioResponse> addMoreIssues(@a_2 HashMap<String, Object> data);

    @o_2("ConsumerServicerequest/rescheduleSlots")
    e_2<AlrelioResponse<ArrayList<ScheduleDate>>> getRescheduleSlots(@a_2 HashMap<String, Object> data);

    @o_2("Product/getFAQCategoryList")
    e_2<AlrelioResponse<ArrayList<FAQTopic>>> getFaqCategories(@a_2 HashMap<String, Object> data);

    @o_2("QuanoLio/addDeviceToSubscription")
    e_2<AlrelioResponse<QuanoLio>> addDeviceToSubscription(@a_2 HashMap<String, Object> data);

    @o_2("Diagnosis/createCertificate")
    e_2<AlrelioResponse<TradeInNewQrCodeResponse>> createTradeInCertificate(@a_2 HashMap<String, Object> data);

    /**
     * GuidePosts/getPosts is also declared by getGuideTopics and getGuidePosts, each with a
     * different list element type. The path and the single map argument are the same for all
     * three, so picking the method only decides which model the response list is read into. The
     * request map has to ask for data in that shape.
     */
    @o_2("GuidePosts/getPosts")
    e_2<AlrelioResponse<ArrayList<GuideCategory>>> getGuideCategories(@a_2 HashMap<String, Object> data);

    @o_2("ConsumerServicerequest/requestDetails")
    e_2<AlrelioResponse<RequestDetails>> getRequestDetails(@a_2 HashMap<String, Object> data);

    @o_2("OnlinePayment/getAdvancePay")
    e_2<AlrelioResponse<ConsumerPayableAmount>> getAdvancePay(@a_2 HashMap<String, Object> data);

    /**
     * Declared with f_2 and no arguments, unlike the map-taking o_2 methods, so nothing per call
     * can be sent.
     */
    @f_2("Consumer/appConfig")
    e_2<AlrelioResponse<Config>> getAppConfig();

    /**
     * The payload is declared as a plain String, so it is handed to the caller as-is with no model
     * around it.
     */
    @o_2("FileUpload/getUrl")
    e_2<AlrelioResponse<String>> getUploadUrl(@a_2 HashMap<String, Object> data);

    @o_2("QuanoLioDocument/deleteAlveRia")
    e_2<AlrelioResponse> deleteAlveRia(@a_2 HashMap<String, Object> data);

    @o_2("Consumer/getApplicationLegalConfigs")
    e_2<AlrelioResponse<LegalConfigWrapperList>> getLegalConfigs(@a_2 HashMap<String, Object> data);

    /**
     * Each result element is an untyped map, so keys and value types are not checked when the
     * response is read. Any cast happens at the call site.
     */
    @o_2("QuanoLio/getModelName")
    e_2<AlrelioResponse<ArrayList<HashMap<String, Object>>>> getModelNames(@a_2 HashMap<String, Object> data);

    @o_2("ConsumerServicerequest/getServiceAvailabilityWithLocations")
    e_2<AlrelioResponse<ServiceModesResponse>> getServiceAvailability(@a_2 HashMap<String, Object> data);

    @o_2("Documents/retrieveDocs")
    e_2<AlrelioResponse<ArrayList<Document>>> retrieveDocuments(@a_2 HashMap<String, Object> data);

    /**
     * Shares the QuanoLioDocument/retrieveAlveRia path with retrieveAlveRia, which
     * reads the list as QuanoLioDoc. This method reads the same response as AttachFile.
     */
    @o_2("QuanoLioDocument/retrieveAlveRia")
    e_2<AlrelioResponse<ArrayList<AttachFile>>> retrieveProductAttachments(@a_2 HashMap<String, Object> data);

    @o_2("Diagnosis/validateCertificate")
    e_2<AlrelioResponse<TradeInValidateCertificate>> validateTradeInCertificate(@a_2 HashMap<String, Object> data);

    /**
     * The body is a list of maps, one per document, not a single map like most methods here.
     */
    @o_2("Documents/addDocsForDS")
    e_2<AlrelioResponse<ArrayList<UserDocument>>> addDocumentsForDs(@a_2 ArrayList<HashMap<String, Object>> userDocuments);

    /**
     * This has the same signature and result type as getTradeInDetail. Which endpoint it reaches
     * depends entirely on the api argument.
     */
    @o_2
    e_2<AlrelioResponse<TradeInDetailResponse>> fetchTradeInDetail(@y_2 String api, @a_2 HashMap<String, Object> data);

    /**
     * This is the only p_2 method and the only one whose result is a b_2 rather than a
     * AlrelioResponse, so none of the wrapper's fields are available here. The whole target comes
     * from fileBucketUrl, and there is no fixed path.
     */
    @p_2
    b_2 uploadFileToUrl(@y_2 String fileBucketUrl, @a_2 c0_2 body);

    @o_2("Consumer/getPostBanners")
    e_2<AlrelioResponse<ArrayList<Banner>>> getPostBanners(@a_2 HashMap<String, Object> data);

    @o_2("ConsumerServicerequest/getInvoice")
    e_2<AlrelioResponse<Invoice>> getInvoice(@a_2 HashMap<String, Object> data);

    @o_2("QuanoLio/getEnrolledDevices")
    e_2<AlrelioResponse<EnrolledQuanoLioResponse>> getEnrolledDevices(@a_2 HashMap<String, Object> data);

    @o_2("QuanoLio/getDevices")
    e_2<AlrelioResponse<ConsumerProductsResponse>> getDevices(@a_2 HashMap<String, Object> data);

    /**
     * The body is a RescheduleRequest model, the same one updateServiceLocation and
     * rescheduleServiceRequest take.
     */
    @o_2("ConsumerServicerequest/convertDropOffToPickup")
    e_2<AlrelioResponse<ConsumerServiceRequest>> convertDropOffToPickup(@a_2 RescheduleRequest data);

    @o_2("Diagnosis/initiateDiagnosisProcess")
    e_2<AlrelioResponse> initiateDiagnosisProcess(@a_2 HashMap<String, Object> data);

    @o_2("Diagnosis/fetchDiagnosisData")
    e_2<AlrelioResponse<ArrayList<DiagnosisData>>> fetchDiagnosisData(@a_2 HashMap<String, Object> data);

    /**
     * There is no fixed path, unlike fetchQrCodeData, which reads the same QrData type from a
     * fixed path.
     */
    @o_2
    e_2<AlrelioResponse<QrData>> fetchQrData(@y_2 String api, @a_2 HashMap<String, Object> data);

    @o_2("Consumer/getCountries")
    e_2<AlrelioResponse<CountryWrapper>> getCountries(@a_2 HashMap<String, Object> data);

    /**
     * The body is a list of AttachFile, so several attachments go in one call.
     */
    @o_2("QuanoLioDocument/addAlveRiaForDS")
    e_2<AlrelioResponse> addProductAttachments(@a_2 ArrayList<AttachFile> attachFiles);

    @o_2("Product/fetchProductsByBrand")
    e_2<AlrelioResponse<ProductVerificationWrapper>> fetchProductsByBrand(@a_2 HashMap<String, Object> data);

    @o_2("QuanoLio/getPlanSubCategories")
    e_2<AlrelioResponse<ArrayList<ProductSubCategory>>> getPlanSubCategories(@a_2 HashMap<String, Object> data);

    @o_2("ConsumerFavouritelocation/deleteAddress")
    e_2<AlrelioResponse> deleteAddress(@a_2 HashMap<String, Object> data);

    @o_2("ConsumerServicerequest/getSlot")
    e_2<AlrelioResponse<ArrayList<ScheduleDate>>> getSlots(@a_2 HashMap<String, Object> data);

    /**
     * The body is a list of AttachFile rather than a map.
     */
    @o_2("ConsumerServicerequest/requestDocsForDS")
    e_2<AlrelioResponse> requestServiceDocuments(@a_2 ArrayList<AttachFile> attachFiles);

    @o_2("ConsumerServicerequest/cancelRequest")
    e_2<AlrelioResponse> cancelServiceRequest(@a_2 HashMap<String, Object> data);

    @o_2("ConsumerServicerequest/trackRequest")
    e_2<AlrelioResponse<TrackRequestResponse>> trackServiceRequest(@a_2 HashMap<String, Object> data);

    @o_2("Billing/getRequiredPaymentParamsList")
    e_2<AlrelioResponse<ArrayList<PlanPurchaseConsumerAddressParams>>> getRequiredPaymentParamsList(@a_2 HashMap<String, Object> data);

    @o_2("RequestDocument/createRequestDocumentsForDS")
    e_2<AlrelioResponse> createRequestDocuments(@a_2 HashMap<String, Object> data);

    @o_2
    e_2<AlrelioResponse<TradeInAmountResponse>> fetchTradeInAmount(@y_2 String api, @a_2 HashMap<String, Object> data);

    /**
     * The api string comes first and the module string second, the same order as
     * uploadDocumentWithModule and the reverse of uploadDocument. Swapping the two Strings at a
     * call site is not caught by the compiler.
     */
    @o_2
    e_2<AlrelioResponse> postModuleAction(@y_2 String api, @i_2("module") String module, @a_2 HashMap<String, Object> data);

    @o_2("CarryIn/generateToken")
    e_2<AlrelioResponse> generateCarryInToken(@a_2 HashMap<String, Object> data);

    @o_2("ConsumerServicerequest/replacementFulfillment")
    e_2<AlrelioResponse> fulfillReplacement(@a_2 HashMap<String, Object> data);

    @o_2("QuanoLio/verifyAndCreateProduct")
    e_2<AlrelioResponse<QuanoLio>> verifyAndCreateProduct(@a_2 HashMap<String, Object> data);

    @o_2("QrCode/fetchQrCodeData")
    e_2<AlrelioResponse<QrData>> fetchQrCodeData(@a_2 HashMap<String, Object> data);

    @o_2("Notification/editNotification")
    e_2<AlrelioResponse> editNotification(@a_2 HashMap<String, Object> data);

    @o_2("QuanoLio/checkDeviceEligibilityForEnrollment")
    e_2<AlrelioResponse<ArrayList<EnrollmentPlanDetail>>> checkDeviceEnrollmentEligibility(@a_2 HashMap<String, Object> data);

    @o_2("ConsumerServicerequest/createRequest")
    e_2<AlrelioResponse<ConsumerServiceRequest>> createServiceRequest(@a_2 HashMap<String, Object> data);

    @o_2("Consumer/emailInvoice")
    e_2<AlrelioResponse> emailInvoice(@a_2 HashMap<String, Object> data);

    /**
     * Shares the addAlveRiaForDS path with addProductAttachments. This one sends
     * QuanoLioDoc items and reads an Object payload, while the other sends AttachFile items
     * and declares no payload type.
     */
    @o_2("QuanoLioDocument/addAlveRiaForDS")
    e_2<AlrelioResponse<Object>> addProductDocuments(@a_2 ArrayList<QuanoLioDoc> quanoLioDocs);

    /**
     * The payload is an untyped map. Callers read its keys without a model to check them.
     */
    @o_2("GuidePosts/consumerFeedbackOnPost")
    e_2<AlrelioResponse<HashMap<String, Object>>> submitPostFeedback(@a_2 HashMap<String, Object> data);

    @o_2("QuanoLio/getPlanPurchaseDetails")
    e_2<AlrelioResponse<PlanPurchasePriceModel>> getPlanPurchaseDetails(@a_2 HashMap<String, Object> data);

    @o_2("OnlinePayment/addPaymentInfo")
    e_2<AlrelioResponse> addPaymentInfo(@a_2 HashMap<String, Object> data);

    @o_2("QuanoLio/getFilteredPlanProducts")
    e_2<AlrelioResponse<ArrayList<Product>>> getFilteredPlanProducts(@a_2 HashMap<String, Object> data);

    @o_2("ConsumerServicerequest/updateAccessoriesStatus")
    e_2<AlrelioResponse> updateAccessoriesStatus(@a_2 HashMap<String, Object> data);

    /**
     * The body is a ConsumerPayableAmount model rather than a map, and the same type comes back as
     * the payload.
     */
    @o_2("OnlinePayment/getPay")
    e_2<AlrelioResponse<ConsumerPayableAmount>> getPayAmount(@a_2 ConsumerPayableAmount consumerPayableAmount);

    @o_2
    e_2<AlrelioResponse<ConsumerAuth>> fetchConsumerAuthSession(@y_2 String api, @a_2 HashMap<String, Object> data);

    @o_2("QuanoLio/fetchSoldPlansUnderReview")
    e_2<AlrelioResponse<ArrayList<SoldPlanUnderReview>>> fetchSoldPlansUnderReview(@a_2 HashMap<String, Object> data);

    @o_2("QuanoLio/getPlanPriceByIdentifiers")
    e_2<AlrelioResponse<ArrayList<PlanPriceModel>>> getPlanPriceByIdentifiers(@a_2 HashMap<String, Object> data);

    @o_2("ConsumerServicerequest/pickupdropRequest")
    e_2<AlrelioResponse<ConsumerServiceRequest>> createPickupDropRequest(@a_2 ConsumerServiceRequest consumerServiceRequest);

    @o_2
    e_2<AlrelioResponse<Consumer>> fetchConsumerProfile(@y_2 String api, @a_2 HashMap<String, Object> data);

    /**
     * Takes the same inputs as uploadDocument but in a different order: url first, module second.
     * Both are Strings, so passing them in uploadDocument's order still compiles and only goes
     * wrong at runtime.
     */
    @o_2
    e_2<AlrelioResponse<DocumentUpload>> uploadDocumentWithModule(@y_2 String url, @i_2("module") String module, @a_2 c0_2 body);

    /**
     * The body is a RateRequest model, and no payload type is declared for the reply.
     */
    @o_2("ConsumerServicerequestFeedback/rateServiceRequest")
    e_2<AlrelioResponse> rateServiceRequest(@a_2 RateRequest requestBody);

    /**
     * There is no fixed path. The payload is a list, so an empty list is a valid reply that
     * callers must handle.
     */
    @o_2
    e_2<AlrelioResponse<ArrayList<TradeInFeatureFlagResponse>>> fetchTradeInFeatureFlags(@y_2 String api, @a_2 HashMap<String, Object> body);

    /**
     * The body map's values are typed Integer, as in setDocumentStatus. Other value types do not
     * fit.
     */
    @o_2("ConsumerServicerequestDocument/deleteServiceDocs")
    e_2<AlrelioResponse> deleteServiceDocuments(@a_2 HashMap<String, Integer> data);

    @o_2("ConsumerServicerequest/BERClaimRequest")
    e_2<AlrelioResponse> submitBerClaim(@a_2 HashMap<String, Object> data);

    @o_2("ProductPricechart/getPriceCard")
    e_2<AlrelioResponse<PriceModel>> getPriceCard(@a_2 HashMap<String, Object> data);

    @o_2("QuanoLio/getPlanBrandsForSubcategories")
    e_2<AlrelioResponse<ArrayList<Brand>>> getPlanBrands(@a_2 HashMap<String, Object> data);

    @o_2("ConsumerServicerequest/getServiceLocationsForCarryIn")
    e_2<AlrelioResponse<ArrayList<ServiceCenter>>> getCarryInServiceLocations(@a_2 HashMap<String, Object> data);

    @o_2("ConsumerServicerequest/raiseNewClaim")
    e_2<AlrelioResponse<ConsumerClaimRequest>> raiseNewClaim(@a_2 HashMap<String, Object> data);

    @o_2("ConsumerServiceRequest/getServicetypeDetails")
    e_2<AlrelioResponse<PickupInstructions>> getServiceTypeDetails(@a_2 HashMap<String, Object> data);

    /**
     * The body and payload are both ConsumerPayableAmount, as in getPayAmount, but the path
     * differs.
     */
    @o_2("OnlinePayment/getConsumerServicePaymentStatus")
    e_2<AlrelioResponse<ConsumerPayableAmount>> getServicePaymentStatus(@a_2 ConsumerPayableAmount consumerPayableAmount);

    @o_2("QuanoLio/addUnsupportedDevice")
    e_2<AlrelioResponse<QuanoLio>> addUnsupportedDevice(@a_2 HashMap<String, Object> data);

    @o_2("OnlinePayment/getPayableAmount")
    e_2<AlrelioResponse<ConsumerPayableAmount>> getPayableAmount(@a_2 HashMap<String, Object> data);

    @o_2("SelfCourier/updateCourierDetails")
    e_2<AlrelioResponse> updateCourierDetails(@a_2 HashMap<String, Object> data);

    @o_2("Consumer/logConsumerConsents")
    e_2<AlrelioResponse> logConsumerConsents(@a_2 HashMap<String, Object> data);

    @o_2("QuanoLio/getRequestStates")
    e_2<AlrelioResponse<RequestStateResponse>> getRequestStates(@a_2 HashMap<String, Object> data);

    @o_2("Billing/validateZipcode")
    e_2<AlrelioResponse> validateZipcode(@a_2 HashMap<String, Object> data);

    /**
     * Declared with f_2 and no arguments, as getAppConfig is. The vendor list cannot be filtered
     * per call.
     */
    @f_2("Logistics/getCourierVendorList")
    e_2<AlrelioResponse<ArrayList<Vendor>>> getCourierVendors();

    @o_2("Documents/deleteDocs")
    e_2<AlrelioResponse> deleteDocuments(@a_2 HashMap<String, Object> data);

    @o_2("Consumer/emailPlanPurchaseInvoice")
    e_2<AlrelioResponse> emailPlanPurchaseInvoice(@a_2 HashMap<String, Object> data);

    @o_2("QuanoLio/fetchPlanQuestions")
    e_2<AlrelioResponse<PlanQuestionsResponse>> fetchPlanQuestions(@a_2 HashMap<String, Object> data);

    @o_2("GuidePosts/getPosts")
    e_2<AlrelioResponse<ArrayList<GuidePost>>> getGuidePosts(@a_2 HashMap<String, Object> data);

    @o_2("TempConsumer/initialize")
    e_2<AlrelioResponse<TempConsumer>> initializeTempConsumer(@a_2 HashMap<String, Object> data);

    @o_2("QuanoLio/addDevice")
    e_2<AlrelioResponse<QuanoLio>> addDevice(@a_2 HashMap<String, Object> data);

    /**
     * Declared the same way as getServiceRequestDetails, with the same path, argument and result
     * type. A change to one is not carried over to the other.
     */
    @o_2("ConsumerServicerequest/getConsumerServiceRequestDetails")
    e_2<AlrelioResponse<ArrayList<QuanoLio>>> getServiceRequestProducts(@a_2 HashMap<String, Object> data);

    @o_2("OnlinePayment/postPaymentAction")
    e_2<AlrelioResponse<ArrayList<PaymentPurchaseResponse>>> postPaymentAction(@a_2 HashMap<String, Object> data);

    @o_2("Claim/checkAndRejectClaim")
    e_2<AlrelioResponse<CheckClaimReject>> checkAndRejectClaim(@a_2 HashMap<String, Object> data);

    @o_2("Consumer/getTokenFromCookie")
    e_2<AlrelioResponse<Consumer>> getTokenFromCookie(@a_2 HashMap<String, Object> data);

    /**
     * Result nesting is the same as in activatePlan, so each redeemed SoldPlan comes back inside
     * its own AlrelioResponse.
     */
    @o_2("Voucher/redeemVoucher")
    e_2<AlrelioResponse<ArrayList<AlrelioResponse<SoldPlan>>>> redeemVoucher(@a_2 HashMap<String, Object> data);

    @o_2("ConsumerFavouritelocation/addLocation")
    e_2<AlrelioResponse<ConsumerAddress>> addFavouriteLocation(@a_2 ConsumerAddress consumerAddress);
}
