/*
 * Declares the HTTP endpoints the consumer app calls, as a Retrofit interface whose implementation
 * a Retrofit instance builds from the annotations. Most methods POST a loosely typed HashMap or a
 * model object to a path relative to the client's base URL. Each reply is read into an
 * AlrelioResponse that wraps a typed payload, and it is handed back through an RxJava Flowable.
 * Methods whose annotation has no path take their target through an @Url argument instead.
 * Retrofit's RxJava calls are cold, so nothing is sent until the returned stream is subscribed,
 * and callers choose threading and error handling. The interface holds no state and sets no order
 * between its calls.
 */
package api2;

import okhttp3.RequestBody;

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
import alrelio.android.consumer.upgrade.deviceCondition.model.DeviceConditionData;
import alrelio.android.consumer.data.models.UpgradeDetails;
import alrelio.android.consumer.user.profile.documents.models.Document;
import alrelio.android.consumer.user.profile.documents.models.UserDocument;
import alrelio.android.consumer.webservice.model.AlrelioResponse;
import alrelio.consumer.diagnosissdk.diagnosis.model.DiagnosisData;

import model.ModelDetails;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Url;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import alrelio.android.consumer.storeLogin.models.AppointmentType;
import alrelio.android.consumer.data.models.GenerateToken;
import alrelio.android.consumer.data.models.UserDetails;
import alrelio.consumer.models.user.AccessToken;

/**
 * <p>
 * Annotated methods corresponds to "api" methods
 * </p>
 */

public interface ConsumerApi {
    /**
     * Map keys are plain strings that the compiler never checks, so a misspelled or missing key
     * reaches the server unchanged and only shows up in the reply.
     */
    @POST("OnlinePayment/razor/status")
    Flowable<AlrelioResponse<PaymentDetailsData>> getRazorPaymentStatus(@Body HashMap<String, Object> hashMap);

    /**
     * The map body carries whatever request fields the caller sets, and the verdict comes back as
     * a typed HighRiskResponse payload.
     */
    @POST("ConsumerServicerequest/checkForHighRiskRequest")
    Flowable<AlrelioResponse<HighRiskResponse>> checkHighRiskRequest(@Body HashMap<String, Object> data);

    /**
     * Posts a whole ConsumerServiceRequest rather than a map, so the fields sent are those the
     * converter serializes from the model, and the reply is read back into the same type.
     */
    @POST("ConsumerServicerequest/scheduleRequest")
    Flowable<AlrelioResponse<ConsumerServiceRequest>> scheduleServiceRequest(@Body ConsumerServiceRequest serviceRequest);

    /**
     * The annotation gives no path here, unlike most methods, so the url argument is the only
     * address input. The module string is passed through its own annotation, apart from the RequestBody
     * body.
     */
    @POST
    Flowable<AlrelioResponse<DocumentUpload>> uploadDocument(@Header("module") String module, @Url String url, @Body RequestBody body);

    /**
     * Takes a map but reads the same ConsumerServiceRequest payload as the object-taking request
     * methods, so callers can treat the results alike.
     */
    @POST("ConsumerServicerequest/routeServiceRequest")
    Flowable<AlrelioResponse<ConsumerServiceRequest>> routeServiceRequest(@Body HashMap<String, Object> data);

    /**
     * Shares the RescheduleRequest body type with rescheduleServiceRequest and
     * convertDropOffToPickup, so one builder for that object can serve all three.
     */
    @POST("ConsumerServicerequest/updateServiceLocation")
    Flowable<AlrelioResponse<ConsumerServiceRequest>> updateServiceLocation(@Body RescheduleRequest rescheduleRequest);

    /**
     * Sends and receives a ConsumerAddress, the same pair addFavouriteLocation uses; deleteAddress
     * takes a map instead.
     */
    @POST("ConsumerFavouritelocation/updateLocation")
    Flowable<AlrelioResponse<ConsumerAddress>> updateFavouriteLocation(@Body ConsumerAddress consumerAddress);

    /**
     * One of several methods whose payload is a single QuanoLio, so results from different paths
     * can go through the same model handling.
     */
    @POST("QuanoLio/getDeviceDetails")
    Flowable<AlrelioResponse<QuanoLio>> getDeviceDetails(@Body HashMap<String, Object> data);

    /**
     * The payload is a list of PlanDocument, which may be empty, so callers should not assume an
     * element exists.
     */
    @POST("QuanoLio/getPlanDocuments")
    Flowable<AlrelioResponse<ArrayList<PlanDocument>>> getPlanDocuments(@Body HashMap<String, Object> data);

    /**
     * The body map is typed HashMap<String, Integer>, so only integer values compile; a string or
     * object value needs a different method.
     */
    @POST("ConsumerServicerequest/setDocumentStatus")
    Flowable<AlrelioResponse> setDocumentStatus(@Body HashMap<String, Integer> data);

    /**
     * Reads a PlanPurchaseConfig, the same payload type forgetConsumer declares.
     */
    @POST("QuanoLio/getPlanPurchaseConfigByProductSubcategory")
    Flowable<AlrelioResponse<PlanPurchaseConfig>> getPlanPurchaseConfigBySubcategory(@Body HashMap<String, Object> data);

    /**
     * AlrelioResponse is used as a raw type with no payload type. Any data in the response comes
     * back untyped, and callers that care only about the wrapper need nothing more.
     */
    @POST("Billing/validateAddress")
    Flowable<AlrelioResponse> validateBillingAddress(@Body HashMap<String, Object> addressMap);

    /**
     * Declares no payload type, so only the wrapper's own fields are typed in the reply.
     */
    @POST("Consumer/setDeviceToken")
    Flowable<AlrelioResponse> setDeviceToken(@Body HashMap<String, Object> data);

    /**
     * Returns an AdvanceDetailResponse for whatever request the map identifies.
     */
    @POST("ConsumerServicerequest/getAdvanceDetails")
    Flowable<AlrelioResponse<AdvanceDetailResponse>> getAdvanceDetails(@Body HashMap<String, Object> data);

    /**
     * Uses the same path and signature as getServiceRequestProducts, so the two names send
     * identical requests and read identical types.
     */
    @POST("ConsumerServicerequest/getConsumerServiceRequestDetails")
    Flowable<AlrelioResponse<ArrayList<QuanoLio>>> getServiceRequestDetails(@Body HashMap<String, Object> data);

    /**
     * Reads an Invoice, the same payload type as getInvoice, on a different path.
     */
    @POST("ConsumerServicerequest/getAmountPayableToConsumer")
    Flowable<AlrelioResponse<Invoice>> getAmountPayableToConsumer(@Body HashMap<String, Object> data);

    /**
     * The list of saved addresses arrives as ConsumerAddress items, the type the add and update
     * location methods send.
     */
    @POST("ConsumerFavouritelocation/getUserLocations")
    Flowable<AlrelioResponse<ArrayList<ConsumerAddress>>> getUserLocations(@Body HashMap<String, Object> data);

    /**
     * Shares the EnrolledQuanoLioResponse payload with getEnrolledDevices, so one parser covers
     * both.
     */
    @POST("QuanoLio/fetchConsumerProductsWithEligiblePlans")
    Flowable<AlrelioResponse<EnrolledQuanoLioResponse>> fetchProductsWithEligiblePlans(@Body HashMap<String, Object> data);

    /**
     * Reads the reply as a PlanCancellationResponse, the only method here with that payload.
     */
    @POST("QuanoLio/diagnosisFailureActions")
    Flowable<AlrelioResponse<PlanCancellationResponse>> handleDiagnosisFailure(@Body HashMap<String, Object> data);

    /**
     * Reads a Consumer payload, as several other Consumer paths do.
     */
    @POST("Consumer/clearSession")
    Flowable<AlrelioResponse<Consumer>> clearSession(@Body HashMap<String, Object> data);

    @POST("Consumer/forget")
    Flowable<AlrelioResponse<PlanPurchaseConfig>> forgetConsumer(@Body HashMap<String, Object> data);

    /**
     * Returns PickupDropLogisticsDetails for the request the map names.
     */
    @POST("ConsumerServicerequest/getLogisticsRequestDetails")
    Flowable<AlrelioResponse<PickupDropLogisticsDetails>> getLogisticsRequestDetails(@Body HashMap<String, Object> data);

    /**
     * One of three SelfCourier paths, together with raiseSelfCourierRequest and
     * updateCourierDetails.
     */
    @POST("SelfCourier/getMaximumAllowedCourierAmount")
    Flowable<AlrelioResponse<MaximumCourierAmountResponse>> getMaximumCourierAmount(@Body HashMap<String, Object> data);

    /**
     * Each list element is its own AlrelioResponse around a SoldPlan. The outer response and each
     * element carry separate wrappers, so every element has to be read on its own and not only the
     * outer one.
     */
    @POST("QuanoLio/activatePlan")
    Flowable<AlrelioResponse<ArrayList<AlrelioResponse<SoldPlan>>>> activatePlan(@Body HashMap<String, Object> data);

    /**
     * ModelDetails comes from the separate model package rather than the app's data models; the
     * other CarrierIntegration paths read UpgradeDetails and OfferListData.
     */
    @POST("CarrierIntegration/getModelDetails")
    Flowable<AlrelioResponse<ModelDetails>> getModelDetails(@Body HashMap<String, Object> data);


    @POST
    Flowable<AlrelioResponse<TradeInNewAmountData>> getTradeInNewAmount(@Url String api, @Body HashMap<String, Object> data);

    /**
     * Posts field changes as a map and reads the resulting QuanoLio.
     */
    @POST("QuanoLio/updateQuanoLio")
    Flowable<AlrelioResponse<QuanoLio>> updateQuanoLio(@Body HashMap<String, Object> data);

    /**
     * Fixed-path counterpart of fetchConsumer; both read a Consumer payload.
     */
    @POST("Consumer/getExternalConsumer")
    Flowable<AlrelioResponse<Consumer>> getExternalConsumer(@Body HashMap<String, Object> data);

    /**
     * The ServiceRetailLocationResponse wrapper differs from getCarryInServiceLocations, which
     * reads a bare list of ServiceCenter.
     */
    @POST("CarryIn/getServiceLocationsForAPR")
    Flowable<AlrelioResponse<ServiceRetailLocationResponse>> getServiceLocationsForApr(@Body HashMap<String, Object> data);

    /**
     * Adds a device and reads it back as QuanoLio; getDefaultDeviceDetail reads the same type.
     */
    @POST("Consumer/addDefaultDevice")
    Flowable<AlrelioResponse<QuanoLio>> addDefaultDevice(@Body HashMap<String, Object> data);

    /**
     * The display config arrives as a list of BEROption items.
     */
    @POST("ConsumerServicerequest/getCurrentStatusScreenDisplayconfig")
    Flowable<AlrelioResponse<ArrayList<BEROption>>> getStatusScreenDisplayConfig(@Body HashMap<String, Object> data);

    /**
     * Declares no payload type, so success can only be judged from the wrapper.
     */
    @POST("ConsumerServicerequest/sendLogisticsDoc")
    Flowable<AlrelioResponse> sendLogisticsDocument(@Body HashMap<String, Object> data);

    /**
     * Returns an OfferListData payload for the map's criteria.
     */
    @POST("CarrierIntegration/getUpgradeOffersList")
    Flowable<AlrelioResponse<OfferListData>> getUpgradeOffersList(@Body HashMap<String, Object> data);

    /**
     * Result nesting is the same as in activatePlan: an outer AlrelioResponse around a list of
     * per-plan AlrelioResponse objects.
     */
    @POST("QuanoLio/verifyAndUpdateSoldPlan")
    Flowable<AlrelioResponse<ArrayList<AlrelioResponse<SoldPlan>>>> verifyAndUpdateSoldPlan(@Body HashMap<String, Object> data);

    @POST
    Flowable<AlrelioResponse<SKUModelData>> getSkuModelData(@Url String api, @Body HashMap<String, Object> data);

    /**
     * Returns a single RequiredPaymentParams; getRequiredPaymentParamsList returns a list of a
     * different type.
     */
    @POST("Billing/getRequiredPaymentParams")
    Flowable<AlrelioResponse<RequiredPaymentParams>> getRequiredPaymentParams(@Body HashMap<String, Object> data);

    /**
     * Uses the same RescheduleRequest body as updateServiceLocation; the reply is the updated
     * ConsumerServiceRequest.
     */
    @POST("ConsumerServicerequest/rescheduleRequest")
    Flowable<AlrelioResponse<ConsumerServiceRequest>> rescheduleServiceRequest(@Body RescheduleRequest rescheduleRequest);

    /**
     * Reads DocumentResponse items; createRequestDocuments is the other RequestDocument path.
     */
    @POST("RequestDocument/getDocumentDetails")
    Flowable<AlrelioResponse<ArrayList<DocumentResponse>>> getDocumentDetails(@Body HashMap<String, Object> data);

    /**
     * Returns a PurchaseEligibility verdict for the map's device or plan fields.
     */
    @POST("QuanoLio/checkPurchaseEligibility")
    Flowable<AlrelioResponse<PurchaseEligibility>> checkPurchaseEligibility(@Body HashMap<String, Object> data);

    /**
     * Same payload, a list of PlanGroup, as fetchCustomerPlans, getEligiblePlansFromCode and
     * getPlanGroupSummary.
     */
    @POST("QuanoLio/fetchEligiblePlans")
    Flowable<AlrelioResponse<ArrayList<PlanGroup>>> fetchEligiblePlans(@Body HashMap<String, Object> data);

    /**
     * Same signature as fetchTradeInDetail, so the caller's api string alone tells them apart.
     */
    @POST
    Flowable<AlrelioResponse<TradeInDetailResponse>> getTradeInDetail(@Url String api, @Body HashMap<String, Object> data);

    /**
     * Target comes from the api argument and no payload type is declared, so only the wrapper is
     * typed.
     */
    @POST
    Flowable<AlrelioResponse> submitTradeInAction(@Url String api, @Body HashMap<String, Object> data);

    /**
     * QuanoLioDoc is also the element type addProductDocuments sends.
     */
    @POST("QuanoLioDocument/retrieveAlveRia")
    Flowable<AlrelioResponse<ArrayList<QuanoLioDoc>>> retrieveAlveRia(@Body HashMap<String, Object> data);

    /**
     * Declares no payload type.
     */
    @POST("QuanoLio/captureBootData")
    Flowable<AlrelioResponse> captureBootData(@Body HashMap<String, Object> data);

    /**
     * Reads a list of PayoutModes.
     */
    @POST("PayoutPayment/getPayoutModes")
    Flowable<AlrelioResponse<ArrayList<PayoutModes>>> getPayoutModes(@Body HashMap<String, Object> data);

    /**
     * One of four methods posting a whole ConsumerServiceRequest; the others are
     * raiseNormalRepair, scheduleRepair and createPickupDropRequest.
     */
    @POST("ConsumerServicerequest/carryInRequest")
    Flowable<AlrelioResponse<ConsumerServiceRequest>> createCarryInRequest(@Body ConsumerServiceRequest consumerServiceRequest);

    /**
     * Object body and object reply, as in createCarryInRequest.
     */
    @POST("ConsumerServicerequest/raiseNormalRepair")
    Flowable<AlrelioResponse<ConsumerServiceRequest>> raiseNormalRepair(@Body ConsumerServiceRequest consumerServiceRequest);

    /**
     * Reads a QuanoLio for the device the map selects.
     */
    @POST("QuanoLio/defaultDeviceDetail")
    Flowable<AlrelioResponse<QuanoLio>> getDefaultDeviceDetail(@Body HashMap<String, Object> data);

    /**
     * Returns a single DecisionMatrix payload.
     */
    @POST("ReplacementRequest/getValueOfDecisionMatrix")
    Flowable<AlrelioResponse<DecisionMatrix>> getDecisionMatrixValue(@Body HashMap<String, Object> data);

    /**
     * Reads a PlanGroup list, as fetchEligiblePlans does.
     */
    @POST("QuanoLio/fetchCustomerPlans")
    Flowable<AlrelioResponse<ArrayList<PlanGroup>>> fetchCustomerPlans(@Body HashMap<String, Object> data);

    /**
     * Returns DamageResponse items.
     */
    @POST("ConsumerServicerequestDetails/fetchDamageTypes")
    Flowable<AlrelioResponse<ArrayList<DamageResponse>>> fetchDamageTypes(@Body HashMap<String, Object> data);

    /**
     * Reads a PlanGroup list keyed by the code in the map.
     */
    @POST("QuanoLio/getEligiblePlansFromCode")
    Flowable<AlrelioResponse<ArrayList<PlanGroup>>> getEligiblePlansFromCode(@Body HashMap<String, Object> data);

    /**
     * GuidePosts/getPosts is also declared by getGuideCategories and getGuidePosts, each with a
     * different element type; the declared type only tells the converter how to read the reply, so
     * the caller must pick the method that matches what the body asks for.
     */
    @POST("GuidePosts/getPosts")
    Flowable<AlrelioResponse<ArrayList<GuideTopic>>> getGuideTopics(@Body HashMap<String, Object> data);

    /**
     * Declares no payload type.
     */
    @POST("ConsumerServicerequest/updateEstimation")
    Flowable<AlrelioResponse> updateEstimation(@Body HashMap<String, Object> data);

    /**
     * Returns CheckEligibility; checkAndRejectClaim is the other Claim path.
     */
    @POST("Claim/checkClaimEligibility")
    Flowable<AlrelioResponse<CheckEligibility>> checkClaimEligibility(@Body HashMap<String, Object> data);

    /**
     * Reads PlanDetail items.
     */
    @POST("QuanoLio/getPurchaseHistory")
    Flowable<AlrelioResponse<ArrayList<PlanDetail>>> getPurchaseHistory(@Body HashMap<String, Object> data);

    /**
     * This POST method takes no body argument, so nothing per call can narrow the result.
     */
    @POST("ConsumerServicerequest/getStateCodes")
    Flowable<AlrelioResponse<ArrayList<State>>> getStateCodes();

    /**
     * Same signature as fetchConsumerProfile; the api string decides which endpoint answers.
     */
    @POST
    Flowable<AlrelioResponse<Consumer>> fetchConsumer(@Url String api, @Body HashMap<String, Object> data);

    /**
     * Returns a CreatePlan payload.
     */
    @POST("QuanoLio/createSoldPlan")
    Flowable<AlrelioResponse<CreatePlan>> createSoldPlan(@Body HashMap<String, Object> data);

    /**
     * Same signature as fetchConsumerAuthSession, distinguished only by the api argument.
     */
    @POST
    Flowable<AlrelioResponse<ConsumerAuth>> fetchConsumerAuth(@Url String api, @Body HashMap<String, Object> data);

    /**
     * Reads Issue items; addMoreIssues posts issues back on a request.
     */
    @POST("Issuemaster/getIssuesList")
    Flowable<AlrelioResponse<ArrayList<Issue>>> getIssuesList(@Body HashMap<String, Object> data);

    /**
     * Declares no payload type; getDeviceConditions reads conditions back as DeviceConditionData.
     */
    @POST("QuanoLio/saveConditionsForDevice")
    Flowable<AlrelioResponse> saveDeviceConditions(@Body HashMap<String, Object> data);

    @POST("QuanoLio/getConditionsForDevice")
    Flowable<AlrelioResponse<DeviceConditionData>> getDeviceConditions(@Body HashMap<String, Object> data);

    /**
     * Reads UpgradeDetails.
     */
    @POST("CarrierIntegration/getAvailableOptions")
    Flowable<AlrelioResponse<UpgradeDetails>> getAvailableOptions(@Body HashMap<String, Object> data);

    /**
     * Returns a SubscriptionPlanResponse.
     */
    @POST("QuanoLio/getPurchasedPlans")
    Flowable<AlrelioResponse<SubscriptionPlanResponse>> getPurchasedPlans(@Body HashMap<String, Object> data);

    /**
     * Reads Notification items; editNotification changes one by map.
     */
    @POST("Consumer/getNotifications")
    Flowable<AlrelioResponse<ArrayList<Notification>>> getNotifications(@Body HashMap<String, Object> data);

    /**
     * Reads the reply as a QuanoLio even though the call deletes one.
     */
    @POST("QuanoLio/deleteQuanoLio")
    Flowable<AlrelioResponse<QuanoLio>> deleteQuanoLio(@Body HashMap<String, Object> data);

    /**
     * Posts the charge fields as a map and reads ChargeResponse, apart from the OnlinePayment
     * paths.
     */
    @POST("StripePayment/charge")
    Flowable<AlrelioResponse<ChargeResponse>> chargeStripePayment(@Body HashMap<String, Object> data);

    @POST("ConsumerServicerequest/scheduleRepair")
    Flowable<AlrelioResponse<ConsumerServiceRequest>> scheduleRepair(@Body ConsumerServiceRequest consumerServiceRequest);

    /**
     * Takes a map rather than a ConsumerServiceRequest object, unlike the other request-raising
     * methods, but reads the same payload.
     */
    @POST("SelfCourier/raiseSelfCourierRequest")
    Flowable<AlrelioResponse<ConsumerServiceRequest>> raiseSelfCourierRequest(@Body HashMap<String, Object> data);

    /**
     * Reads a single QuanoLio.
     */
    @POST("QuanoLio/getQuanoLioDetails")
    Flowable<AlrelioResponse<QuanoLio>> getQuanoLioDetails(@Body HashMap<String, Object> data);

    /**
     * Declares no payload type.
     */
    @POST("ConsumerServicerequest/addMoreIssues")
    Flowable<AlrelioResponse> addMoreIssues(@Body HashMap<String, Object> data);

    /**
     * Same ScheduleDate list payload as getSlots, on a different path.
     */
    @POST("ConsumerServicerequest/rescheduleSlots")
    Flowable<AlrelioResponse<ArrayList<ScheduleDate>>> getRescheduleSlots(@Body HashMap<String, Object> data);

    /**
     * Reads FAQTopic items.
     */
    @POST("Product/getFAQCategoryList")
    Flowable<AlrelioResponse<ArrayList<FAQTopic>>> getFaqCategories(@Body HashMap<String, Object> data);

    /**
     * Reads the affected QuanoLio.
     */
    @POST("QuanoLio/addDeviceToSubscription")
    Flowable<AlrelioResponse<QuanoLio>> addDeviceToSubscription(@Body HashMap<String, Object> data);

    /**
     * Returns TradeInNewQrCodeResponse; validateTradeInCertificate is the matching Diagnosis path.
     */
    @POST("Diagnosis/createCertificate")
    Flowable<AlrelioResponse<TradeInNewQrCodeResponse>> createTradeInCertificate(@Body HashMap<String, Object> data);

    /**
     * Same path as getGuideTopics, read here as GuideCategory items.
     */
    @POST("GuidePosts/getPosts")
    Flowable<AlrelioResponse<ArrayList<GuideCategory>>> getGuideCategories(@Body HashMap<String, Object> data);

    /**
     * Returns RequestDetails; trackServiceRequest reads TrackRequestResponse.
     */
    @POST("ConsumerServicerequest/requestDetails")
    Flowable<AlrelioResponse<RequestDetails>> getRequestDetails(@Body HashMap<String, Object> data);

    /**
     * One of four methods reading ConsumerPayableAmount, along with getPayAmount,
     * getServicePaymentStatus and getPayableAmount.
     */
    @POST("OnlinePayment/getAdvancePay")
    Flowable<AlrelioResponse<ConsumerPayableAmount>> getAdvancePay(@Body HashMap<String, Object> data);

    /**
     * Declared with GET and no arguments, unlike the map-taking POST methods, so nothing per call
     * can be sent.
     */
    @GET("Consumer/appConfig")
    Flowable<AlrelioResponse<Config>> getAppConfig();

    /**
     * The payload is declared as a bare String rather than a model.
     */
    @POST("FileUpload/getUrl")
    Flowable<AlrelioResponse<String>> getUploadUrl(@Body HashMap<String, Object> data);

    /**
     * Declares no payload type.
     */
    @POST("QuanoLioDocument/deleteAlveRia")
    Flowable<AlrelioResponse> deleteAlveRia(@Body HashMap<String, Object> data);

    /**
     * Reads a LegalConfigWrapperList.
     */
    @POST("Consumer/getApplicationLegalConfigs")
    Flowable<AlrelioResponse<LegalConfigWrapperList>> getLegalConfigs(@Body HashMap<String, Object> data);

    /**
     * Elements are untyped maps, so keys and value types are only known at runtime and must be
     * checked by callers.
     */
    @POST("QuanoLio/getModelName")
    Flowable<AlrelioResponse<ArrayList<HashMap<String, Object>>>> getModelNames(@Body HashMap<String, Object> data);

    /**
     * Returns a ServiceModesResponse.
     */
    @POST("ConsumerServicerequest/getServiceAvailabilityWithLocations")
    Flowable<AlrelioResponse<ServiceModesResponse>> getServiceAvailability(@Body HashMap<String, Object> data);

    /**
     * Reads Document items; deleteDocuments and addDocumentsForDs are the other document methods.
     */
    @POST("Documents/retrieveDocs")
    Flowable<AlrelioResponse<ArrayList<Document>>> retrieveDocuments(@Body HashMap<String, Object> data);

    /**
     * Shares the QuanoLioDocument/retrieveAlveRia path with retrieveAlveRia, which
     * reads the list as QuanoLioDoc. This method reads the same response as AttachFile.
     */
    @POST("QuanoLioDocument/retrieveAlveRia")
    Flowable<AlrelioResponse<ArrayList<AttachFile>>> retrieveProductAttachments(@Body HashMap<String, Object> data);

    /**
     * Returns TradeInValidateCertificate.
     */
    @POST("Diagnosis/validateCertificate")
    Flowable<AlrelioResponse<TradeInValidateCertificate>> validateTradeInCertificate(@Body HashMap<String, Object> data);

    /**
     * The body is a list of maps, so several documents go in one request, and the reply lists
     * UserDocument items.
     */
    @POST("Documents/addDocsForDS")
    Flowable<AlrelioResponse<ArrayList<UserDocument>>> addDocumentsForDs(@Body ArrayList<HashMap<String, Object>> userDocuments);

    /**
     * Same signature as getTradeInDetail.
     */
    @POST
    Flowable<AlrelioResponse<TradeInDetailResponse>> fetchTradeInDetail(@Url String api, @Body HashMap<String, Object> data);

    /**
     * This is the only PUT method and the only one whose result is a Completable rather than a
     * AlrelioResponse, so none of the wrapper's fields are available here. The whole target comes
     * from fileBucketUrl, and there is no fixed path.
     */
    @PUT
    Completable uploadFileToUrl(@Url String fileBucketUrl, @Body RequestBody body);

    /**
     * Reads Banner items.
     */
    @POST("Consumer/getPostBanners")
    Flowable<AlrelioResponse<ArrayList<Banner>>> getPostBanners(@Body HashMap<String, Object> data);

    /**
     * Reads an Invoice; emailInvoice sends one by map.
     */
    @POST("ConsumerServicerequest/getInvoice")
    Flowable<AlrelioResponse<Invoice>> getInvoice(@Body HashMap<String, Object> data);

    /**
     * Shares EnrolledQuanoLioResponse with fetchProductsWithEligiblePlans.
     */
    @POST("QuanoLio/getEnrolledDevices")
    Flowable<AlrelioResponse<EnrolledQuanoLioResponse>> getEnrolledDevices(@Body HashMap<String, Object> data);

    /**
     * Reads a ConsumerProductsResponse.
     */
    @POST("QuanoLio/getDevices")
    Flowable<AlrelioResponse<ConsumerProductsResponse>> getDevices(@Body HashMap<String, Object> data);

    /**
     * Takes a RescheduleRequest, as rescheduleServiceRequest does.
     */
    @POST("ConsumerServicerequest/convertDropOffToPickup")
    Flowable<AlrelioResponse<ConsumerServiceRequest>> convertDropOffToPickup(@Body RescheduleRequest data);

    /**
     * Declares no payload type; fetchDiagnosisData reads results.
     */
    @POST("Diagnosis/initiateDiagnosisProcess")
    Flowable<AlrelioResponse> initiateDiagnosisProcess(@Body HashMap<String, Object> data);

    /**
     * DiagnosisData comes from the diagnosis SDK package rather than the app's models.
     */
    @POST("Diagnosis/fetchDiagnosisData")
    Flowable<AlrelioResponse<ArrayList<DiagnosisData>>> fetchDiagnosisData(@Body HashMap<String, Object> data);

    /**
     * Target comes from the api argument; fetchQrCodeData reads the same QrData on a fixed path.
     */
    @POST
    Flowable<AlrelioResponse<QrData>> fetchQrData(@Url String api, @Body HashMap<String, Object> data);

    /**
     * Reads a CountryWrapper.
     */
    @POST("Consumer/getCountries")
    Flowable<AlrelioResponse<CountryWrapper>> getCountries(@Body HashMap<String, Object> data);

    /**
     * The body is a list, so several attachments are sent in one call.
     */
    @POST("QuanoLioDocument/addAlveRiaForDS")
    Flowable<AlrelioResponse> addProductAttachments(@Body ArrayList<AttachFile> attachFiles);

    /**
     * Reads a ProductVerificationWrapper.
     */
    @POST("Product/fetchProductsByBrand")
    Flowable<AlrelioResponse<ProductVerificationWrapper>> fetchProductsByBrand(@Body HashMap<String, Object> data);

    /**
     * Reads ProductSubCategory items.
     */
    @POST("QuanoLio/getPlanSubCategories")
    Flowable<AlrelioResponse<ArrayList<ProductSubCategory>>> getPlanSubCategories(@Body HashMap<String, Object> data);

    /**
     * Declares no payload type.
     */
    @POST("ConsumerFavouritelocation/deleteAddress")
    Flowable<AlrelioResponse> deleteAddress(@Body HashMap<String, Object> data);

    /**
     * Same payload as getRescheduleSlots.
     */
    @POST("ConsumerServicerequest/getSlot")
    Flowable<AlrelioResponse<ArrayList<ScheduleDate>>> getSlots(@Body HashMap<String, Object> data);

    /**
     * The body is a list of AttachFile, as in addProductAttachments.
     */
    @POST("ConsumerServicerequest/requestDocsForDS")
    Flowable<AlrelioResponse> requestServiceDocuments(@Body ArrayList<AttachFile> attachFiles);

    /**
     * Declares no payload type.
     */
    @POST("ConsumerServicerequest/cancelRequest")
    Flowable<AlrelioResponse> cancelServiceRequest(@Body HashMap<String, Object> data);

    /**
     * Reads TrackRequestResponse.
     */
    @POST("ConsumerServicerequest/trackRequest")
    Flowable<AlrelioResponse<TrackRequestResponse>> trackServiceRequest(@Body HashMap<String, Object> data);

    /**
     * The list form reads PlanPurchaseConsumerAddressParams, a different type from
     * getRequiredPaymentParams.
     */
    @POST("Billing/getRequiredPaymentParamsList")
    Flowable<AlrelioResponse<ArrayList<PlanPurchaseConsumerAddressParams>>> getRequiredPaymentParamsList(@Body HashMap<String, Object> data);

    /**
     * Declares no payload type.
     */
    @POST("RequestDocument/createRequestDocumentsForDS")
    Flowable<AlrelioResponse> createRequestDocuments(@Body HashMap<String, Object> data);

    /**
     * Target comes from the api argument.
     */
    @POST
    Flowable<AlrelioResponse<TradeInAmountResponse>> fetchTradeInAmount(@Url String api, @Body HashMap<String, Object> data);

    /**
     * The api string comes before module here, while uploadDocument puts module first; both are
     * Strings, so swapped arguments still compile but send the url as the header and the header as
     * the url.
     */
    @POST
    Flowable<AlrelioResponse> postModuleAction(@Url String api, @Header("module") String module, @Body HashMap<String, Object> data);

    /**
     * Declares no payload type, unlike generateToken, which reads GenerateToken on another path.
     */
    @POST("CarryIn/generateToken")
    Flowable<AlrelioResponse> generateCarryInToken(@Body HashMap<String, Object> data);

    /**
     * Declares no payload type.
     */
    @POST("ConsumerServicerequest/replacementFulfillment")
    Flowable<AlrelioResponse> fulfillReplacement(@Body HashMap<String, Object> data);

    /**
     * Reads the created QuanoLio.
     */
    @POST("QuanoLio/verifyAndCreateProduct")
    Flowable<AlrelioResponse<QuanoLio>> verifyAndCreateProduct(@Body HashMap<String, Object> data);

    /**
     * Fixed-path counterpart of fetchQrData.
     */
    @POST("QrCode/fetchQrCodeData")
    Flowable<AlrelioResponse<QrData>> fetchQrCodeData(@Body HashMap<String, Object> data);

    /**
     * Declares no payload type.
     */
    @POST("Notification/editNotification")
    Flowable<AlrelioResponse> editNotification(@Body HashMap<String, Object> data);

    /**
     * Reads EnrollmentPlanDetail items.
     */
    @POST("QuanoLio/checkDeviceEligibilityForEnrollment")
    Flowable<AlrelioResponse<ArrayList<EnrollmentPlanDetail>>> checkDeviceEnrollmentEligibility(@Body HashMap<String, Object> data);

    /**
     * Takes a map but reads a ConsumerServiceRequest, as routeServiceRequest does.
     */
    @POST("ConsumerServicerequest/createRequest")
    Flowable<AlrelioResponse<ConsumerServiceRequest>> createServiceRequest(@Body HashMap<String, Object> data);

    /**
     * Declares no payload type.
     */
    @POST("Consumer/emailInvoice")
    Flowable<AlrelioResponse> emailInvoice(@Body HashMap<String, Object> data);

    /**
     * Shares the addAlveRiaForDS path with addProductAttachments. This one sends
     * QuanoLioDoc items and reads an Object payload, while the other sends AttachFile items
     * and declares no payload type.
     */
    @POST("QuanoLioDocument/addAlveRiaForDS")
    Flowable<AlrelioResponse<Object>> addProductDocuments(@Body ArrayList<QuanoLioDoc> quanoLioDocs);

    /**
     * The payload is an untyped map, the same as likeDislikePost.
     */
    @POST("GuidePosts/consumerFeedbackOnPost")
    Flowable<AlrelioResponse<HashMap<String, Object>>> submitPostFeedback(@Body HashMap<String, Object> data);

    /**
     * Reads a PlanPurchasePriceModel.
     */
    @POST("QuanoLio/getPlanPurchaseDetails")
    Flowable<AlrelioResponse<PlanPurchasePriceModel>> getPlanPurchaseDetails(@Body HashMap<String, Object> data);

    /**
     * Declares no payload type.
     */
    @POST("OnlinePayment/addPaymentInfo")
    Flowable<AlrelioResponse> addPaymentInfo(@Body HashMap<String, Object> data);

    /**
     * Reads Product items.
     */
    @POST("QuanoLio/getFilteredPlanProducts")
    Flowable<AlrelioResponse<ArrayList<Product>>> getFilteredPlanProducts(@Body HashMap<String, Object> data);

    /**
     * Declares no payload type.
     */
    @POST("ConsumerServicerequest/updateAccessoriesStatus")
    Flowable<AlrelioResponse> updateAccessoriesStatus(@Body HashMap<String, Object> data);

    /**
     * Posts a ConsumerPayableAmount object and reads the same type back.
     */
    @POST("OnlinePayment/getPay")
    Flowable<AlrelioResponse<ConsumerPayableAmount>> getPayAmount(@Body ConsumerPayableAmount consumerPayableAmount);

    /**
     * Same signature as fetchConsumerAuth.
     */
    @POST
    Flowable<AlrelioResponse<ConsumerAuth>> fetchConsumerAuthSession(@Url String api, @Body HashMap<String, Object> data);

    /**
     * Reads SoldPlanUnderReview items.
     */
    @POST("QuanoLio/fetchSoldPlansUnderReview")
    Flowable<AlrelioResponse<ArrayList<SoldPlanUnderReview>>> fetchSoldPlansUnderReview(@Body HashMap<String, Object> data);

    /**
     * Reads PlanPriceModel items.
     */
    @POST("QuanoLio/getPlanPriceByIdentifiers")
    Flowable<AlrelioResponse<ArrayList<PlanPriceModel>>> getPlanPriceByIdentifiers(@Body HashMap<String, Object> data);

    /**
     * Posts a whole ConsumerServiceRequest, as the other request-creating methods do.
     */
    @POST("ConsumerServicerequest/pickupdropRequest")
    Flowable<AlrelioResponse<ConsumerServiceRequest>> createPickupDropRequest(@Body ConsumerServiceRequest consumerServiceRequest);

    /**
     * Same signature as fetchConsumer.
     */
    @POST
    Flowable<AlrelioResponse<Consumer>> fetchConsumerProfile(@Url String api, @Body HashMap<String, Object> data);

    /**
     * Same as uploadDocument with the url and module arguments in swapped order, so the parameter
     * names matter at each call.
     */
    @POST
    Flowable<AlrelioResponse<DocumentUpload>> uploadDocumentWithModule(@Url String url, @Header("module") String module, @Body RequestBody body);

    /**
     * The body is a RateRequest object, and no payload type is declared.
     */
    @POST("ConsumerServicerequestFeedback/rateServiceRequest")
    Flowable<AlrelioResponse> rateServiceRequest(@Body RateRequest requestBody);

    /**
     * Reads a list of TradeInFeatureFlagResponse from the api target.
     */
    @POST
    Flowable<AlrelioResponse<ArrayList<TradeInFeatureFlagResponse>>> fetchTradeInFeatureFlags(@Url String api, @Body HashMap<String, Object> body);

    /**
     * The body map takes only Integer values, as in setDocumentStatus.
     */
    @POST("ConsumerServicerequestDocument/deleteServiceDocs")
    Flowable<AlrelioResponse> deleteServiceDocuments(@Body HashMap<String, Integer> data);

    /**
     * Declares no payload type.
     */
    @POST("ConsumerServicerequest/BERClaimRequest")
    Flowable<AlrelioResponse> submitBerClaim(@Body HashMap<String, Object> data);

    /**
     * Reads a PriceModel.
     */
    @POST("ProductPricechart/getPriceCard")
    Flowable<AlrelioResponse<PriceModel>> getPriceCard(@Body HashMap<String, Object> data);

    /**
     * Reads Brand items.
     */
    @POST("QuanoLio/getPlanBrandsForSubcategories")
    Flowable<AlrelioResponse<ArrayList<Brand>>> getPlanBrands(@Body HashMap<String, Object> data);

    /**
     * Reads a bare ServiceCenter list.
     */
    @POST("ConsumerServicerequest/getServiceLocationsForCarryIn")
    Flowable<AlrelioResponse<ArrayList<ServiceCenter>>> getCarryInServiceLocations(@Body HashMap<String, Object> data);

    /**
     * Reads a ConsumerClaimRequest.
     */
    @POST("ConsumerServicerequest/raiseNewClaim")
    Flowable<AlrelioResponse<ConsumerClaimRequest>> raiseNewClaim(@Body HashMap<String, Object> data);

    /**
     * Reads PickupInstructions.
     */
    @POST("ConsumerServiceRequest/getServicetypeDetails")
    Flowable<AlrelioResponse<PickupInstructions>> getServiceTypeDetails(@Body HashMap<String, Object> data);

    /**
     * Posts a ConsumerPayableAmount object and reads the same type.
     */
    @POST("OnlinePayment/getConsumerServicePaymentStatus")
    Flowable<AlrelioResponse<ConsumerPayableAmount>> getServicePaymentStatus(@Body ConsumerPayableAmount consumerPayableAmount);

    /**
     * Reads the added QuanoLio.
     */
    @POST("QuanoLio/addUnsupportedDevice")
    Flowable<AlrelioResponse<QuanoLio>> addUnsupportedDevice(@Body HashMap<String, Object> data);

    /**
     * Map-body form, reading ConsumerPayableAmount.
     */
    @POST("OnlinePayment/getPayableAmount")
    Flowable<AlrelioResponse<ConsumerPayableAmount>> getPayableAmount(@Body HashMap<String, Object> data);

    /**
     * Declares no payload type.
     */
    @POST("SelfCourier/updateCourierDetails")
    Flowable<AlrelioResponse> updateCourierDetails(@Body HashMap<String, Object> data);

    /**
     * Declares no payload type.
     */
    @POST("Consumer/logConsumerConsents")
    Flowable<AlrelioResponse> logConsumerConsents(@Body HashMap<String, Object> data);

    /**
     * Reads a RequestStateResponse.
     */
    @POST("QuanoLio/getRequestStates")
    Flowable<AlrelioResponse<RequestStateResponse>> getRequestStates(@Body HashMap<String, Object> data);

    /**
     * Declares no payload type, as validateBillingAddress does.
     */
    @POST("Billing/validateZipcode")
    Flowable<AlrelioResponse> validateZipcode(@Body HashMap<String, Object> data);

    /**
     * Declared with GET and no arguments, as getAppConfig is. The vendor list cannot be filtered
     * per call.
     */
    @GET("Logistics/getCourierVendorList")
    Flowable<AlrelioResponse<ArrayList<Vendor>>> getCourierVendors();

    /**
     * Declares no payload type.
     */
    @POST("Documents/deleteDocs")
    Flowable<AlrelioResponse> deleteDocuments(@Body HashMap<String, Object> data);

    /**
     * Declares no payload type.
     */
    @POST("Consumer/emailPlanPurchaseInvoice")
    Flowable<AlrelioResponse> emailPlanPurchaseInvoice(@Body HashMap<String, Object> data);

    /**
     * Reads a PlanQuestionsResponse.
     */
    @POST("QuanoLio/fetchPlanQuestions")
    Flowable<AlrelioResponse<PlanQuestionsResponse>> fetchPlanQuestions(@Body HashMap<String, Object> data);

    /**
     * Same path as getGuideTopics, read here as GuidePost items.
     */
    @POST("GuidePosts/getPosts")
    Flowable<AlrelioResponse<ArrayList<GuidePost>>> getGuidePosts(@Body HashMap<String, Object> data);

    /**
     * Reads a TempConsumer.
     */
    @POST("TempConsumer/initialize")
    Flowable<AlrelioResponse<TempConsumer>> initializeTempConsumer(@Body HashMap<String, Object> data);

    /**
     * Reads the added QuanoLio.
     */
    @POST("QuanoLio/addDevice")
    Flowable<AlrelioResponse<QuanoLio>> addDevice(@Body HashMap<String, Object> data);

    /**
     * Same path and signature as getServiceRequestDetails.
     */
    @POST("ConsumerServicerequest/getConsumerServiceRequestDetails")
    Flowable<AlrelioResponse<ArrayList<QuanoLio>>> getServiceRequestProducts(@Body HashMap<String, Object> data);

    /**
     * Reads PaymentPurchaseResponse items.
     */
    @POST("OnlinePayment/postPaymentAction")
    Flowable<AlrelioResponse<ArrayList<PaymentPurchaseResponse>>> postPaymentAction(@Body HashMap<String, Object> data);

    /**
     * Reads CheckClaimReject.
     */
    @POST("Claim/checkAndRejectClaim")
    Flowable<AlrelioResponse<CheckClaimReject>> checkAndRejectClaim(@Body HashMap<String, Object> data);

    /**
     * Reads a Consumer payload.
     */
    @POST("Consumer/getTokenFromCookie")
    Flowable<AlrelioResponse<Consumer>> getTokenFromCookie(@Body HashMap<String, Object> data);

    /**
     * Result nesting is the same as in activatePlan, so each redeemed SoldPlan comes back inside
     * its own AlrelioResponse.
     */
    @POST("Voucher/redeemVoucher")
    Flowable<AlrelioResponse<ArrayList<AlrelioResponse<SoldPlan>>>> redeemVoucher(@Body HashMap<String, Object> data);

    /**
     * Sends and receives ConsumerAddress.
     */
    @POST("ConsumerFavouritelocation/addLocation")
    Flowable<AlrelioResponse<ConsumerAddress>> addFavouriteLocation(@Body ConsumerAddress consumerAddress);

    // OnlineCheckingConsumerApi.getPlanGroupSummary forwards here
    @POST("QuanoLio/getPlanGroupSummary")
    Flowable<AlrelioResponse<ArrayList<PlanGroup>>> getPlanGroupSummary(@Body HashMap<String, Object> data);

    // the older background diagnosis and monitoring results
    @POST("Diagnosis/addDeviceDiagnosis")
    Flowable<AlrelioResponse> addDeviceDiagnosis(@Body HashMap<String, Object> body);

    /**
     * Declares no payload type.
     */
    @POST("Diagnosis/addMonitoringData")
    Flowable<AlrelioResponse> addMonitoringData(@Body HashMap<String, Object> body);

    // warranty first-boot activation
    @POST("Consumer/submitActivationData")
    Flowable<AlrelioResponse> submitActivationData(@Body HashMap<String, Object> data);

    // a guide post's helpful / not-helpful vote
    @POST("GuidePosts/likeDislikePost")
    Flowable<AlrelioResponse<HashMap<String, Object>>> likeDislikePost(@Body HashMap<String, Object> data);

    // the walk-in store appointment (AppointmentTypeActivity; ApiService360 declares the same paths)
    @POST("ConsumerServicerequest/getAppointmentTypes")
    Flowable<AlrelioResponse<ArrayList<AppointmentType>>> getAppointmentTypes(@Body HashMap<String, Object> data);

    /**
     * Reads a GenerateToken payload.
     */
    @POST("ConsumerServicerequest/generateToken")
    Flowable<AlrelioResponse<GenerateToken>> generateToken(@Body HashMap<String, Object> data);

    // the store staff login (StoreLoginPresenter; ApiService360 declares the same paths)
    @POST("users/findLoggedInUser")
    Flowable<AlrelioResponse<UserDetails>> findLoggedInUser(@Body HashMap<String, Object> data);

    /**
     * Reads an AccessToken payload.
     */
    @POST("users/verifyOtpOrPassword")
    Flowable<AlrelioResponse<AccessToken>> validatePassword(@Body HashMap<String, Object> data);
}
