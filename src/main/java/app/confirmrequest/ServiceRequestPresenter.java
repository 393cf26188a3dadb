/*
 * Builds request parameter maps from a service request and its claim, plan and variant arguments,
 * sends them through DataManager, and passes the results back to a ServiceRequestView. Most calls
 * go through AlrelioApi.request with a string identifier, this presenter as the callback and the
 * shared compositeDisposable; that identifier later picks the branch in onSuccess, onError and
 * onFailure. The two payable-amount methods instead hand their call to view.showPayableAmount.
 * Most entry points show progress first and rely on the callbacks to hide it. A successful profile
 * update also writes consumer fields into AlrelioPref.
 */
package app.confirmrequest;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;

import oneplus.consumer.android.R;

import analytics.AnalyticsHelper;

import api.DataManager;

import app.common.AppConfigHelper;
import app.common.ConsumerRequestParams;
import app.common.AlrelioApi;

import logging.Logger;

import alrelio.android.consumer.data.models.AdvanceDetailResponse;
import alrelio.android.consumer.data.models.AttachFile;
import alrelio.android.consumer.data.models.Consumer;
import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.android.consumer.data.models.DecisionMatrix;
import alrelio.android.consumer.data.models.SoldPlanCoverage;
import alrelio.android.consumer.data.models.Vendor;
import alrelio.android.consumer.insurance.models.SoldPlan;
import alrelio.android.consumer.payment.models.ConsumerPayableAmount;
import alrelio.android.consumer.service.models.claimFulfilment.ClaimApprovedArguments;
import alrelio.android.consumer.service.models.claimFulfilment.InvoiceForClaimArguments;
import alrelio.android.consumer.service.models.serviceRequests.ConsumerServiceRequest;
import alrelio.android.consumer.upgrade.chooseVarient.models.VariantDetails;
import alrelio.android.consumer.webservice.model.AlrelioResponse;
import alrelio.base.sdk.android.qualifiers.BaseSdkApplicationContext;
import alrelio.base.sdk.android.scopes.BaseSdkActivityScope;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;
import alrelio.base.sdk.data.AlrelioPref;
import alrelio.base.sdk.util.Optional;

import io.reactivex.rxjava3.core.Flowable;

@BaseSdkActivityScope
public class ServiceRequestPresenter extends BaseRequestPresenter {
    /**
     * This is the same object as the BaseView given to the superclass, narrowed once in the
     * constructor so the callbacks can use the screen-specific methods.
     */
    private final ServiceRequestView view;
    /**
     * Only saveConsumerProfile writes to it, and only after a successful profile update.
     */
    private AlrelioPref preferences;


    ServiceRequestPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
                            BaseView view, @BaseSdkApplicationContext Context context, AnalyticsHelper helper
            , AlrelioPref preferences) {
        super(dataManager, schedulerProvider, view, context, helper);
        // The cast throws ClassCastException during construction if the injected BaseView does not
        // implement ServiceRequestView.
        this.view = (ServiceRequestView) view;
        this.preferences = preferences;
    }

    /**
     * Request service advance detail api
     *
     * @param serviceRequest {@link ConsumerServiceRequest}
     */

    void requestAdvanceDetail(ConsumerServiceRequest serviceRequest, ClaimApprovedArguments claimApprovedArguments) {

        view.showProgress();
        // If both arguments are null, the map stays empty and the request is still sent. The
        // result arrives in onSuccess under getAdvanceDetail, which hides this progress.
        HashMap<String, Object> map = new HashMap<>();

        if (claimApprovedArguments != null) {
            map.put("SoldPlanCoverageID", claimApprovedArguments.getSoldPlanCoverageID());
        }

        if (serviceRequest != null) {
            map.put("ConsumerServiceRequestID", serviceRequest.getConsumerServiceRequestID());
        }

        // The identifier string must match its case label in onSuccess; without a match, a
        // successful call leaves the progress showing.
        compositeDisposable.add(AlrelioApi.request("getAdvanceDetail",
                dataManager.getAdvanceDetails(map), schedulerProvider, this, compositeDisposable));

    }

    void requestUpdate(ConsumerServiceRequest serviceRequest, InvoiceForClaimArguments args,
                       ClaimApprovedArguments claimApprovedArguments) {
        view.showProgress();
        HashMap<String, Object> params = new HashMap<>();
        params.put("action", "update");

        if (serviceRequest != null) {
            params.put("ConsumerID", serviceRequest.getConsumerID());
            params.put("PartnerServiceLocationID", serviceRequest.getPartnerServiceLocationID());
            params.put("PartnerID", serviceRequest.getPartnerID());
            params.put("QuanoLioID", serviceRequest.getQuanoLioID());
            params.put("ServiceTypeID", serviceRequest.getServiceTypeID());
            // A ConsumerServiceRequestID of zero or below is left out instead of being sent.
            if (serviceRequest.getConsumerServiceRequestID() > 0)
                params.put("ConsumerServiceRequestID", serviceRequest.getConsumerServiceRequestID());
        }


        if (args != null) {

            // Each ID from args is given 0 as its Optional.orElse fallback, and all five keys are
            // put whenever args is non-null.
            params.put("PlanID", Optional.orElse(args.getPlanID(), 0).get());
            params.put("SoldPlanID", Optional.orElse(args.getSoldPlanID(), 0).get());
            params.put("DamageTypeID", Optional.orElse(args.getDamageId(), 0).get());
            params.put("SoldPlanCoverageID", Optional.orElse(args.getSoldPlanCoverageID(), 0).get());
            params.put("PlanCoverageID", Optional.orElse(args.getPlanCoverageID(), 0).get());

        }

        // These puts run after the args block, so a positive value here replaces it. For example,
        // if args gives SoldPlanID 0 and claimApprovedArguments gives 42, the map carries 42; if
        // this side has 0, the args value stays.
        if (claimApprovedArguments != null) {
            if (claimApprovedArguments.getSoldPlanID() > 0)
                params.put("SoldPlanID", claimApprovedArguments.getSoldPlanID());
            if (claimApprovedArguments.getSoldPlanCoverageID() > 0)
                params.put("SoldPlanCoverageID", claimApprovedArguments.getSoldPlanCoverageID());
            if (claimApprovedArguments.getPlanCoverageID() > 0)
                params.put("PlanCoverageID", claimApprovedArguments.getPlanCoverageID());
        }

        // CountryID is always added, even when every argument is null.
        params.put("CountryID", AppConfigHelper.getCountryId());
        // The call goes to the view instead of compositeDisposable, and onSuccess has no branch
        // for it, so the view must run it and hide the progress shown above.
        view.showPayableAmount(dataManager.getPayableAmount(params));
    }

    /**
     * Update variant for a {@link ConsumerServiceRequest}
     *
     * @param variant              {@link VariantDetails}
     * @param serviceRequest       {@link ConsumerServiceRequest}
     * @param isClaimRequest       boolean
     * @param soldPlan             {@link SoldPlan}
     */

    void updateVariant(VariantDetails variant, SoldPlan soldPlan,
                       final ConsumerServiceRequest serviceRequest, boolean isClaimRequest) {
        view.showProgress();

        // Unlike requestUpdate, this map never carries PartnerID or ConsumerServiceRequestID, and
        // IsClaimRequest is always included.
        HashMap<String, Object> body = new HashMap<>();
        body.put("action", "update");
        if (serviceRequest != null) {
            body.put("ConsumerID", serviceRequest.getConsumerID());
            body.put("PartnerServiceLocationID", serviceRequest.getPartnerServiceLocationID());
            body.put("QuanoLioID", serviceRequest.getQuanoLioID());
            body.put("ServiceTypeID", serviceRequest.getServiceTypeID());
        }

        if (variant != null) {
            body.put("productVariantID", variant.getProductVariantId());
            body.put("shopifyProductID", variant.getMasterProductId());
        }

        if (soldPlan != null) {
            // isZero is the predicate given to Optional.orElse together with the alternative
            // value: the nested Plan's ID, or 0 when there is no nested Plan.
            body.put("PlanID", Optional.orElse(soldPlan.getPlanID(),
                    soldPlan.getPlan() != null ? soldPlan.getPlan().getPlanID() : 0, ServiceRequestPresenter::isZero).get());
        }

        body.put("IsClaimRequest", isClaimRequest);
        // As in requestUpdate, the view receives the call and is responsible for running it.
        view.showPayableAmount(dataManager.getPayableAmount(body));
    }


    /**
     * Request value of decision matrix to be shown on UI in {@link ConfirmRequestFragment}
     *
     * @param request         {@link ConsumerServiceRequest}
     * @param args            {@link InvoiceForClaimArguments}
     * @param claimApprovedArgs {@link ClaimApprovedArguments}
     * @param quanoLio   {@link QuanoLio}
     */

    void requestDecisionMatrix(ConsumerServiceRequest request, InvoiceForClaimArguments args,
                               ClaimApprovedArguments claimApprovedArgs, QuanoLio quanoLio) {

        // When args is present, its own flag decides the result at once, with no progress shown
        // and no network call.
        if (args != null) {
            view.showDecisionMatrix(args.isDecisionMatrixEnabled());
            return;
        }

        // With neither argument set, the method returns without telling the view whether to show
        // the matrix.
        if (claimApprovedArgs == null)
            return;

        // On this path request and quanoLio must be non-null, or the map building below
        // throws.
        view.showProgress();
        HashMap<String, Object> map = new HashMap<>();
        map.put("ConsumerServiceRequestID", request.getConsumerServiceRequestID());
        map.put("ProductSubCategoryID", quanoLio.getProductSubCategoryID());
        map.put("BrandID", quanoLio.getBrandID());
        map.put("PlanCoverageID", claimApprovedArgs.getPlanCoverageID());
        map.put("SoldPlanID", claimApprovedArgs.getSoldPlanID());


        // The answer comes back under getValueOfDecisionMatrix, and onSuccess reads the flag from
        // the DecisionMatrix data.
        compositeDisposable.add(AlrelioApi.request("getValueOfDecisionMatrix",
                dataManager.getDecisionMatrixValue(map), schedulerProvider, this, compositeDisposable));

    }

    /**
     * Raise a service request with carryin
     */

    public void raiseCarryInRequest(ConsumerServiceRequest serviceRequest) {

        Logger.log("raiseCarryInRequest called");
        // Every raise method shows this same message, and their successes share one onSuccess
        // branch that displays the returned ConsumerServiceRequest.
        view.showProgressMessage(context.getString(R.string.raising_request));
        compositeDisposable.add(AlrelioApi.request("raiseCarryInRequest",
                dataManager.createCarryInRequest(serviceRequest), schedulerProvider, this, compositeDisposable));
    }

    /**
     * Raise a Normal request
     */

    public void raiseNormalRequest(ConsumerServiceRequest serviceRequest) {

        Logger.log("raiseNormalRequest called");
        view.showProgressMessage(context.getString(R.string.raising_request));
        compositeDisposable.add(AlrelioApi.request("raiseNormalRequest",
                dataManager.raiseNormalRepair(serviceRequest), schedulerProvider, this, compositeDisposable));

    }

    /**
     * Raise a request with on site service request
     */

    public void raiseOnSiteRequest(ConsumerServiceRequest serviceRequest) {

        Logger.log("raiseOnSiteRequest called");
        view.showProgressMessage(context.getString(R.string.raising_request));
        // The on-site variant goes through scheduleRepair; its identifier still has to match its
        // onSuccess label.
        compositeDisposable.add(AlrelioApi.request("raiseOnSiteRequest",
                dataManager.scheduleRepair(serviceRequest), schedulerProvider, this, compositeDisposable));

    }

    /**
     * Raise a service request with pickup and drop service
     */

    public void raisePickupDropRequest(ConsumerServiceRequest serviceRequest) {

        Logger.log("raisePickupDropRequest called");
        view.showProgressMessage(context.getString(R.string.raising_request));
        compositeDisposable.add(AlrelioApi.request("raisePickupDropRequest",
                dataManager.createPickupDropRequest(serviceRequest), schedulerProvider, this, compositeDisposable));

    }

    /**
     * Raise service request under claim
     *
     * @param serviceRequest     {@link ConsumerServiceRequest}
     */

    public void raiseUnderClaimRequest(ConsumerServiceRequest serviceRequest) {

        Logger.log("raiseUnderClaimRequest called");
        view.showProgressMessage(context.getString(R.string.raising_request));
        compositeDisposable.add(AlrelioApi.request("raiseUnderClaimRequest",
                dataManager.scheduleServiceRequest(serviceRequest), schedulerProvider, this, compositeDisposable));

    }

    /**
     * Raise service request under claim with payment
     *
     * @param serviceRequest         {@link ConsumerServiceRequest}
     * @param invoiceArgs              {@link InvoiceForClaimArguments}
     * @param paymentId                payment id
     * @param paymentProcessId         payment process id
     */

    void raiseUnderClaimWithPayment(ConsumerServiceRequest serviceRequest,
                                    InvoiceForClaimArguments invoiceArgs,
                                    String paymentId, String paymentProcessId) {

        view.showProgressMessage(context.getString(R.string.raising_request));
        // ConsumerRequestParams builds the base claim map. The payment keys are put afterwards, so
        // they replace any PaymentID or PaymentProcessID already in it.
        HashMap<String, Object> params = ConsumerRequestParams.buildClaimRequestParams(serviceRequest, invoiceArgs);
        params.put("PaymentID", paymentId);
        params.put("PaymentProcessID", paymentProcessId);

        // The identifier is spelled exactly as its case label in onSuccess and must stay identical
        // to it.
        compositeDisposable.add(AlrelioApi.request("raisRqeusteUnderClaim", dataManager.createServiceRequest(params), schedulerProvider, this, compositeDisposable));

    }

    /**
     * Raise a self courier service request
     *
     * @param serviceRequest      {@link ConsumerServiceRequest}
     * @param paymentId             payment id
     * @param paymentProcessId      payment process id
     */

    void raiseSelfCourierRequest(ConsumerServiceRequest serviceRequest, String paymentId, String paymentProcessId) {

        Logger.log("raiseSelfCourierRequest called");
        view.showProgressMessage(context.getString(R.string.raising_request));

        // serviceRequest must be non-null. Besides three of its IDs, the whole object is sent
        // under the ConsumerServiceRequest key.
        HashMap<String, Object> params = new HashMap<>();
        params.put("ConsumerID", serviceRequest.getConsumerID());
        params.put("QuanoLioID", serviceRequest.getQuanoLioID());
        params.put("ServiceTypeID", serviceRequest.getServiceTypeID());
        params.put("ConsumerServiceRequest", serviceRequest);
        params.put("PaymentID", paymentId);
        params.put("PaymentProcessID", paymentProcessId);

        // Results come back under SelfCourierRequest, which shares the raise branch in onSuccess.
        compositeDisposable.add(AlrelioApi.request("SelfCourierRequest",
                dataManager.raiseSelfCourierRequest(params), schedulerProvider, this, compositeDisposable));

    }

    /**
     * Route a service request
     *
     * @param serviceRequest     {@link ConsumerServiceRequest}
     * @param details            {@link HashMap<String, Object>}
     * @param paymentId            payment id
     * @param vendor               {@link Vendor}
     */

    void routeServiceRequest(ConsumerServiceRequest serviceRequest, HashMap<String, Object> details,
                             String paymentId, ConsumerPayableAmount payableAmount, Vendor vendor, String paymentProcessId) {

        view.showProgress();

        // serviceRequest must be non-null, because every location, schedule and partner field is
        // read from it.
        HashMap<String, Object> params = new HashMap<>();
        params.put("Lat", serviceRequest.getLat());
        params.put("Lng", serviceRequest.getLng());
        params.put("ConsumerID", serviceRequest.getConsumerID());
        params.put("QuanoLioID", serviceRequest.getQuanoLioID());
        params.put("ServiceTypeID", serviceRequest.getServiceTypeID());
        // Description and State are always sent as empty strings, and State is put again just
        // before sending.
        params.put("Description", "");
        params.put("ProductSubCategoryID", serviceRequest.getProductSubCategoryID());
        params.put("PartnerServiceLocationID", serviceRequest.getPartnerServiceLocationID());
        params.put("ScheduledDateTime", serviceRequest.getScheduledDateTime());
        params.put("PartnerID", serviceRequest.getPartnerID());
        params.put("BrandID", serviceRequest.getBrandID());
        params.put("Landmark", serviceRequest.getLandmark());
        params.put("State", "");
        params.put("Zipcode", serviceRequest.getZipcode());
        params.put("AddressType", serviceRequest.getAddressType());
        params.put("ScheduledToTime", serviceRequest.getScheduledToTime());
        params.put("ScheduledFromTime", serviceRequest.getScheduledFromTime());
        // Issues is always sent as an empty list.
        params.put("Issues", new ArrayList<>());
        params.put("PaymentID", paymentId);
        params.put("Address", serviceRequest.getAddress());
        params.put("DeliveryMode", serviceRequest.getDeliveryMode());
        params.put("PhoneCode", AppConfigHelper.getPhoneCode());
        params.put("sourcedevice", "android");


        // VendorName is left out when no vendor is given.
        if (vendor != null) {
            params.put("VendorName", vendor.getVendorName());
        }

        if (payableAmount != null) {
            params.put("PaymentProcessID", payableAmount.getPaymentId());
            params.put("Amount", payableAmount.getAmount());
        }

        params.put("PaymentProcessID", paymentProcessId);

        // isClaimRequest stays false when details is null.
        boolean isClaimRequest = false;

        if (details != null) {
            // without an explicit flag, a request carrying a sold plan counts as a claim
            Boolean claimFlag = (Boolean) details.get("isClaimRequest");
            boolean hasSoldPlan = details.get("SoldPlan") != null;
            // For example, details holding only a SoldPlan gives true, while details with
            // isClaimRequest set to false gives false even when a plan is present.
            isClaimRequest = Optional.orElse(claimFlag, hasSoldPlan).get();
        }

        params.put("IsClaimRequest", isClaimRequest);


        if (details != null) {
            // Values in details are cast directly, so a SoldPlan or Variant entry of another type
            // throws ClassCastException.
            SoldPlan soldPlan = (SoldPlan) details.get("SoldPlan");

            if (soldPlan != null) {
                params.put("SoldPlanID", soldPlan.getSoldPlanID());
                params.put("PlanID", soldPlan.getPlanID());
                params.put("PlanCode", soldPlan.getPlan().getPlanCode());

                // Only coverages that pass isActiveCoverage are considered, and a null coverage
                // list is replaced by an empty one.
                Flowable<SoldPlanCoverage> coverageObservable = Flowable
                        .fromIterable(Optional.orElse(soldPlan.getSoldPlanCoverage(), new ArrayList<SoldPlanCoverage>()).get())
                        .filter(ServiceRequestPresenter::isActiveCoverage);

                // isEmpty and blockingFirst both subscribe to the same iterable-backed Flowable on
                // the calling thread, so the list is scanned twice. The first matching coverage in
                // list order wins: statuses 0, 1, 1 pick the second element, and with no match no
                // coverage keys are sent.
                SoldPlanCoverage soldPlanCoverage = coverageObservable.isEmpty().blockingGet() ? null
                        : coverageObservable.blockingFirst();
                if (soldPlanCoverage != null) {
                    params.put("SoldPlanCoverageID", soldPlanCoverage.getSoldPlanCoverageID());
                    // CoverageTypeID takes the nested CoverageType's ID first. If that is null it
                    // falls back to the PlanCoverage's own CoverageTypeID, and it is null when
                    // there is no PlanCoverage.
                    params.put("CoverageTypeID", soldPlanCoverage.getPlanCoverage() == null ? null
                            : soldPlanCoverage.getPlanCoverage().getCoverageType() == null ? soldPlanCoverage.getPlanCoverage().getCoverageTypeID()
                            : soldPlanCoverage.getPlanCoverage().getCoverageType().getCoverageTypeID());
                    // CoverageType is an empty string unless both the PlanCoverage and its
                    // CoverageType exist.
                    params.put("CoverageType", soldPlanCoverage.getPlanCoverage() == null
                            || soldPlanCoverage.getPlanCoverage().getCoverageType() == null ? ""
                            : soldPlanCoverage.getPlanCoverage().getCoverageType().getCoverageType());
                }
            }
            // Variant keys are added whether or not there is a sold plan; when both are present,
            // PlanID and PlanCode are put again from the same plan.
            VariantDetails variantDetails = (VariantDetails) details.get("Variant");
            if (variantDetails != null) {
                params.put("SKU", variantDetails.getSku());
                params.put("shopifyProductID", variantDetails.getMasterProductId());
                params.put("productVariantID", variantDetails.getProductVariantId());
                if (soldPlan != null) {
                    params.put("PlanID", soldPlan.getPlanID());
                    params.put("PlanCode", soldPlan.getPlan().getPlanCode());
                }
            }
        }

        params.put("State", "");

        // Results come back under routeServiceRequest, which shares the raise branch in onSuccess.
        compositeDisposable.add(AlrelioApi.request("routeServiceRequest",
                dataManager.routeServiceRequest(params), schedulerProvider, this, compositeDisposable));

    }

    /**
     * Request submit documents api
     *
     * @param files {@link ArrayList<AttachFile>}
     */

    public void submitRequestDocs(ArrayList<AttachFile> files) {

        Logger.log("submitRequestDoc called");
        // No progress is shown here. onSuccess has no branch for this identifier, and both error
        // callbacks skip the toast for it, so the user sees neither success nor failure.
        compositeDisposable.add(AlrelioApi.request("submitRequestDocs",
                dataManager.requestServiceDocuments(files), schedulerProvider, this, compositeDisposable));

    }

    /**
     * Request update consumer profile api
     *
     * @param consumerId id of the consumer
     * @param params  {@link HashMap<String, Object>}
     */

    public void updateConsumerEmail(int consumerId, HashMap<String, Object> params) {

        Logger.log("updateConsumerEmail called");
        view.showProgress();
        // The caller's fields are nested under updateObj next to consumerID. The call goes to the
        // consumer service URL from AppConfigHelper and returns under updateConsumerProfile, which
        // saveConsumerProfile handles.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("consumerID", consumerId);
        hashMap.put("updateObj", params);

        compositeDisposable.add(AlrelioApi.request("updateConsumerProfile",
                dataManager.fetchConsumer(AppConfigHelper.getConsumerServiceUrl(), hashMap), schedulerProvider, this, compositeDisposable));

    }

    /**
     * Handle api calls error
     *
     * @param identifier tag of the api call
     * @param t          {@link Throwable}
     * @param data       {@link HashMap<String, Object>}
     */

    @Override
    public void onError(String identifier, Throwable t, HashMap<String, Object> data) {

        // The superclass handling runs first. Then progress is hidden and, for every identifier
        // except submitRequestDocs, a generic message is shown instead of the error's own text.
        super.onError(identifier, t, data);
        if (view != null) {
            view.hideProgress();
            if (!identifier.equals("submitRequestDocs"))
                view.showToastMessage(context.getString(R.string.something_went_wrong), true);
        }

    }

    /**
     * Handle api calls failure
     *
     * @param identifier tag of the api call
     * @param response   {@link AlrelioResponse}
     * @param data       {@link HashMap<String, Object>}
     */

    @Override
    public void onFailure(String identifier, AlrelioResponse response, HashMap<String, Object> data) {
        // Unlike onError, this does not call the superclass, and it shows the server's message
        // from the response instead of a generic one.
        if (view != null) {
            view.hideProgress();
            if (!identifier.equals("submitRequestDocs")) {
                view.showToastMessage(response.getMsg(), true);
            }
        }

    }

    /**
     * Handle api calls success response
     *
     * @param identifier tag of the api call
     * @param response   {@link AlrelioResponse}
     * @param data       {@link HashMap<String, Object>}
     */

    @Override
    public void onSuccess(String identifier, AlrelioResponse response, HashMap<String, Object> data) {

        // A missing view drops the result, since there is nothing left to update.
        if (view == null)
            return;

        // Identifiers with no case here, such as submitRequestDocs, fall through silently, so any
        // progress they showed stays visible.
        switch (identifier) {

            case "getAdvanceDetail":
                view.hideProgress();
                // A null response only hides progress. Non-null data is shown as advance detail;
                // otherwise the server's message is shown.
                if (response == null)
                    return;
                if (response.getData() != null) {

                    AdvanceDetailResponse detail = (AdvanceDetailResponse) response.getData();
                    view.showAdvanceDetail(detail);
                    return;
                }
                view.showToastMessage(response.getMsg(), true);
                break;

            case "routeServiceRequest":
            case "raiseCarryInRequest":
            case "raisePickupDropRequest":
            case "raiseNormalRequest":
            case "raiseOnSiteRequest":
            case "raiseUnderClaimRequest":
            case "SelfCourierRequest":
            case "raisRqeusteUnderClaim":
                // Each raise and route identifier expects a ConsumerServiceRequest as its data and
                // passes it to showRaisedRequest and then showServiceRequest. With no data, the
                // server's message is shown instead.
                if (response.getData() != null) {
                    ConsumerServiceRequest request = (ConsumerServiceRequest) response.getData();
                    view.hideProgress();
                    view.showRaisedRequest(request);
                    view.showServiceRequest(request);
                } else {
                    view.hideProgress();
                    view.showToastMessage(response.getMsg(), true);
                }
                break;

            case "updateConsumerProfile":
                // Progress is hidden before saveConsumerProfile, which then shows either the
                // profile or an error.
                view.hideProgress();
                saveConsumerProfile(response);
                break;

            case "getValueOfDecisionMatrix":
                view.hideProgress();
                // The data is cast to DecisionMatrix, and its flag drives the same
                // showDecisionMatrix path that requestDecisionMatrix takes when args is given.
                DecisionMatrix decisionMatrix = (DecisionMatrix) response.getData();
                view.showDecisionMatrix(decisionMatrix.getIsDecisionMatrixEnabled());
                break;

        }

    }

    /**
     * Stores the consumer's email, name and alternate mobile under fixed preference keys, using an
     * empty-string fallback for null fields, and only then shows the profile. Without data,
     * nothing is stored and a generic error is shown.
     */
    private void saveConsumerProfile(AlrelioResponse<Consumer> response) {

        if (response.getData() != null) {
            preferences.putString("ConsumerEmail", Optional.orElse(response.getData().getEmailID(), "").get());
            preferences.putString("ConsumerName", Optional.orElse(response.getData().getName(), "").get());
            preferences.putString("ConsumerAltMobile",
                    Optional.orElse(response.getData().getAlternateMobileNo(), "").get());

            view.showConsumerProfile(response.getData());
        } else {
            view.showToastMessage(context.getString(R.string.something_went_wrong), true);
        }
    }

    /**
     * The Integer is unboxed for the comparison, so a null argument throws NullPointerException.
     */
    private static boolean isZero(Integer i) {
        return i == 0;
    }

    /**
     * Keeps coverages whose status is exactly 1; routeServiceRequest sends only the first one that
     * passes.
     */
    private static boolean isActiveCoverage(SoldPlanCoverage soldPlanCoverage) {
        return soldPlanCoverage.getStatus() == 1;
    }
}
