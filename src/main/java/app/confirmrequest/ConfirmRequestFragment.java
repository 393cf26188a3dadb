/*
 * Builds a review screen for a service request that earlier screens pass in through the fragment
 * arguments. The screen lets the user edit contact details, collects any advance fee, and then
 * raises the request through the presenter. readArguments unpacks the bundle and calls initView,
 * which fills the sections and, depending on the flow, calls requestAdvanceDetail, requestUpdate,
 * updateVariant and requestDecisionMatrix. The presenter answers through the ServiceRequestView
 * and PaymentContract callbacks, which share serviceRequest, payableAmount and the flags
 * isPaymentInProgress, isAmountPaid and isClaimApprovalSkipped. Saving runs through onSaveRequest
 * and submitOrPay, either into startPayment or into proceedAfterPayment, which chooses the raise
 * call by service type ID. A raised request comes back through showServiceRequest, which uploads
 * the attachments against the new ID and opens the response screen on a cleared task.
 */
package app.confirmrequest;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.GlideException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

import app.address.AddressFragment;
import app.address2.AddressPresenter;
import io.reactivex.rxjava3.core.Flowable;
import app.map2.MapBaseFragment;
import app.common.AppConfigHelper;
import app.common.AppUtils;
import app.common.AppUtils2;
import app.common.ConsumerRequestParams;
import app.common.CurrencyFormatHelper;
import app.common.DateUtils2;
import config.AppConfig;
import app.binding.SettingsFormBinding;
import app.di2.ActivityComponent;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;
import logging.Logger;
import app.notifications.LocalNotificationUtils;
import app.injection.PaymentInitializer;
import payment.PaymentContract;
import alrelio.android.consumer.common.customViews.PhoneNumberTextWatcher;
import app.map.BaseBindingActivity;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import oneplus.consumer.android.R;

import alrelio.android.consumer.common.videoUtility.ShowVideoActivity;
import alrelio.android.consumer.data.models.AdvanceDetailResponse;
import alrelio.android.consumer.data.models.AttachFile;
import alrelio.android.consumer.data.models.Consumer;
import alrelio.android.consumer.data.models.ConsumerAddress;
import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.android.consumer.data.models.Vendor;
import alrelio.android.consumer.insurance.models.SoldPlan;
import alrelio.android.consumer.payment.models.ConsumerPayableAmount;
import alrelio.android.consumer.payment.paymentLink.PaymentLinkActivity;
import alrelio.android.consumer.payment.util.PaymentUtilsKt;
import alrelio.android.consumer.service.issues.issueImage.IssueImagesActivity;
import alrelio.android.consumer.service.issues.speakIssue.SpeakIssueActivity;
import alrelio.android.consumer.service.issues.writeIssue.WriteIssueActivity;
import alrelio.android.consumer.service.models.claimFulfilment.ClaimApprovedArguments;
import alrelio.android.consumer.service.models.claimFulfilment.InvoiceForClaimArguments;
import alrelio.android.consumer.service.models.serviceLocations.ServiceCenter;
import alrelio.android.consumer.service.models.serviceRequests.ConsumerServiceRequest;
import alrelio.android.consumer.service.models.serviceRequests.Issue;
import alrelio.android.consumer.service.raiseRequestResponse.RaiseRequestResponseActivity;
import alrelio.android.consumer.upgrade.chooseVarient.models.VariantDetails;
import alrelio.android.consumer.upgrade.deviceCondition.model.DeviceCondition;
import alrelio.android.consumer.webservice.model.AlrelioResponse;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.common.CommonActivityResult;
import alrelio.base.sdk.util.ActivityUtilsKt;
import alrelio.base.sdk.util.FragmentUtils;
import alrelio.base.sdk.util.GeneralUtilsKt;
import alrelio.base.sdk.util.Optional;
import alrelio.base.sdk.util.SecurityUtilsKt;
import alrelio.base.sdk.util.WordUtils;

/**
 * One instance acts both as the presenter's view and as the payment callback target. Presenter
 * results, payable-amount callbacks and activity results therefore all read and change the same
 * fields below, and the order in which they arrive decides what the Save button does next.
 */
public class ConfirmRequestFragment extends MapBaseFragment<SettingsFormBinding> implements ServiceRequestView, PaymentContract {

  /**
   * Injected in callDependencyInjector and detached in onDestroy. Every request, claim, profile
   * and attachment call on this screen goes through it.
   */
  @Inject ServiceRequestPresenter requestPresenter;
  @Inject RequestManager imageLoader;

  private Vendor vendor;
  private Bundle arguments;
  private String serviceMode;
  private Dialog emailDialog;
  /**
   * setAddress shows serviceCenter for service types 2 and 12 and dropOffCenter for types 23 and
   * 17. Either may be null, and a null center hides the whole address block for those types.
   */
  private ServiceCenter serviceCenter, dropOffCenter;
  private AddressPresenter addressFormatter;
  /**
   * Recreated on each buildSummary call. It holds one bullet line per issue plus the description,
   * and an empty builder is how updateSummary decides the text row is not needed.
   */
  private StringBuilder summaryBuilder;
  private ConsumerServiceRequest serviceRequest;
  private QuanoLio quanoLio;
  private InvoiceForClaimArguments invoiceClaimArgs;
  private ClaimApprovedArguments claimApprovedArgs;
  /**
   * Read under the keys SoldPlan, Variant, isClaimRequest and DeviceCondition. For service types
   * 44 and 49 the whole map is also passed to routeServiceRequest. It is null when the bundle has
   * no UpgradeData entry, so special-service code paths depend on it being present.
   */
  private HashMap<String, Object> upgradeData;

  /**
   * readArguments overwrites this with the IssueFiles list, which can be null. That is why every
   * reader checks for null before looping.
   */
  private ArrayList<AttachFile> attachFiles = new ArrayList<>();
  /**
   * checkAttachments and checkDocs only ever set the has* flags to true. Once set, a flag stays
   * set for the life of the fragment.
   */
  private boolean isLogisticsPrompt, isGuestConsumer, hasImages = false, hasAudio = false, hasDocs = false;
  private int imageCount = 0;
  private final boolean defaultFlag = false;
  private boolean isEditing = false;
  /**
   * The configured phone code as a string. It prefills empty phone fields, and it is stripped from
   * typed numbers before they are compared or validated.
   */
  private String countryPrefix = String.format("%s", AppConfigHelper.getPhoneCode());
  private PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();
  /**
   * Launches PaymentLinkActivity when the payable amount carries a payment URL.
   */
  private final CommonActivityResult<Intent, ActivityResult> activityResultLauncher = CommonActivityResult.registerActivityForResult(this);
  /**
   * Stored only when the received amount parses to a nonzero value, or when it is refetched after
   * a handled payment result. A zero or missing amount leaves the previous value in place.
   */
  private ConsumerPayableAmount payableAmount;
  /**
   * Created in showPayableAmount. The gateway branch of startPayment calls startPaymentFlow on it,
   * so a payable amount must have been requested through showPayableAmount before that branch
   * runs.
   */
  private PaymentInitializer paymentPresenter;
  /**
   * isPaymentInProgress becomes true once onPaymentResult has handled an OK result, and
   * onPayableAmountReceived clears it after refetching. isClaimApprovalSkipped comes from
   * showDecisionMatrix and gates the with-payment branches for types 46 and 63.
   */
  private boolean isPaymentInProgress, isClaimApprovalSkipped;
  /**
   * Bundle.getDouble returns 0.0 when buyout_amount is absent. setPayoutViews treats 0.0 as "no
   * buyout row".
   */
  private double buyoutAmount;
  private PhoneNumberTextWatcher phoneTextWatcher;

  /**
   * Set from showAdvanceDetail. While it is true, submitOrPay skips the advance-fee payment for
   * this request.
   */
  boolean isAmountPaid = false;
  /**
   * Kept after a successful payment. If a later profile update reruns the flow,
   * showConsumerProfile raises with these IDs instead of charging again.
   */
  private String paidPaymentID, paidProcessID;

  /**
   * Chooses between paying and raising. When a payment result has already been handled
   * (isPaymentInProgress), it fetches a fresh payable amount instead of paying again;
   * onPayableAmountReceived then stores it, clears the flag and starts the payment. With no fee due, or
   * the fee already paid, it goes straight to raising the request with null payment IDs.
   */
  private void submitOrPay() {
    // If advance fee applicable and payment not completed
    if ((hasAdvanceFee() && !isAmountPaid) ||
            (AppUtils.isSpecialServiceType(serviceRequest) && payableAmount != null)) {
      if (isPaymentInProgress) {
        if (AppUtils.isSpecialServiceType(serviceRequest)) {
          // upgradeData must hold a Boolean under isClaimRequest. A missing value fails when it is
          // unboxed through booleanValue.
          SoldPlan soldPlan = (SoldPlan) upgradeData.get("SoldPlan");
          requestPresenter.updateVariant(
              (VariantDetails) upgradeData.get("Variant"), soldPlan,
              serviceRequest,
              Optional.orElse(((Boolean) upgradeData.get("isClaimRequest")).booleanValue(), soldPlan != null).get());
        } else {
          requestPresenter.requestUpdate(serviceRequest, invoiceClaimArgs, claimApprovedArgs);
        }
      } else {
        // startPayment returns without doing anything when payableAmount is still null. For
        // example, if a fee is due but no nonzero amount has arrived yet, pressing Save has no
        // visible effect.
        startPayment(payableAmount);
      }
    } else {
      // No payment happened on this path, so the request is raised with null payment and process
      // IDs.
      proceedAfterPayment(null, null);
    }
  }

  /**
   * The bundle is kept as the fragment arguments and unpacked later in readArguments, so it
   * survives fragment recreation with the same keys.
   */
  public static ConfirmRequestFragment newInstance(Bundle bundle) {
    ConfirmRequestFragment fragment = new ConfirmRequestFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override protected String getScreenName() {
    return "Request Detail Confirmation";
  }

  @Override protected BaseView getBaseView() {
    return this;
  }

  @Override public int getFragmentLayoutId() {
    return R.layout.fragment_confirm_service_request;
  }

  @Override protected void callDependencyInjector(ActivityComponent appComponent) {
    appComponent.injectMembers(this);
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // readArguments also fills the views through initView, so it runs only after the view
    // hierarchy exists.
    readArguments();
  }

  /**
   * Sections that do not depend on the request (toolbar, product, profile, serial number) are
   * always filled. Everything after the null check needs serviceRequest.
   */
  @Override public void initView() {
    initToolbarSimple(getString(R.string.review_details), R.color.toolbar_text, R.color.toolbar,
        R.drawable.ic_back);
    // Email-login accounts take the guest layout in updateProfileViews: the email is fixed, the
    // mobile number can be edited, and the alternate number is hidden.
    isGuestConsumer = AppUtils.isEmailLogin(alrelioPref);
    // Built only once, so a second initView call reuses the same formatter.
    if (addressFormatter == null) {
      addressFormatter = new AddressPresenter(context, alrelioPref);
    }
    setQuanoLio();
    updateProfileViews();
    setSerialNumber();
    // Without a request, no request-specific section is filled and none of the action buttons gets
    // a click listener.
    if (serviceRequest != null) {
      setServiceDate();
      setAddress();
      setDeliveryAddress();
      setRequestTitle();
      setServiceMode();
      buildSummary();
      setPayoutViews();
      // Only the existing-request advance-fee path switches this off, because showAdvanceDetail
      // asks for the decision matrix itself once the detail arrives.
      boolean shouldRequestDecisionMatrix = true;
      if (hasAdvanceFee()) {
        // A request that already has a server ID may have been paid earlier, so the advance detail
        // is fetched first. A new request (ID 0) goes straight to requestUpdate.
        if (serviceRequest != null && serviceRequest.getConsumerServiceRequestID() != 0) {
          requestPresenter.requestAdvanceDetail(serviceRequest, claimApprovedArgs);
          shouldRequestDecisionMatrix = false;
        } else {
          requestPresenter.requestUpdate(serviceRequest, invoiceClaimArgs, claimApprovedArgs);
        }
      }
      // Special service types show the device-condition and variant section and send the variant
      // update. This call repeats in submitOrPay when a handled payment has to be refetched.
      if (AppUtils.isSpecialServiceType(serviceRequest)) {
        setUpgradeDetails();
        SoldPlan soldPlan = (SoldPlan) upgradeData.get("SoldPlan");
        requestPresenter.updateVariant(
            (VariantDetails) upgradeData.get("Variant"), soldPlan,
            serviceRequest,
            Optional.orElse(((Boolean) upgradeData.get("isClaimRequest")).booleanValue(), soldPlan != null).get());
      }
      if (shouldRequestDecisionMatrix) {
        requestPresenter.requestDecisionMatrix(serviceRequest, invoiceClaimArgs, claimApprovedArgs, quanoLio);
      }
      // Listeners are attached only here, inside the request check, so every handler can assume
      // serviceRequest is non-null.
      binding.button3.setOnClickListener(this::onEditClick);
      binding.relativeLayout5.setOnClickListener(this::onWriteIssueClick);
      binding.relativeLayout2.setOnClickListener(this::onImagesClick);
      binding.relativeLayout3.setOnClickListener(this::onVoiceClick);
      binding.relativeLayout4.setOnClickListener(this::onVideoClick);
      binding.button1.setOnClickListener(this::onSaveClick);
      binding.button2.setOnClickListener(this::onAddressClick);
    }
  }

  @Override public void showProgress() {
    showLoadingDialog(getString(R.string.processing), false);
  }

  @Override public void hideProgress() {
    dismissLoadingDialog();
  }

  @Override public void showToastMessage(String message, boolean isLong) {
    alrelioToast(message, Toast.LENGTH_SHORT, isLong);
  }

  @Override public void showProgressMessage(String message) {
    showLoadingDialog(message, false);
  }

  /**
   * The profile argument is not used. If a payment has already succeeded, the request is raised
   * with the stored IDs, so saving a profile change after paying never starts a second payment.
   * Otherwise the normal submit path runs.
   */
  @Override public void showConsumerProfile(Consumer profile) {
    if (paidPaymentID != null || paidProcessID != null) {
      proceedAfterPayment(paidPaymentID, paidProcessID);
    } else {
      submitOrPay();
    }
  }

  @Override public void showRaisedRequest(ConsumerServiceRequest consumerServiceRequest) {
    // Scheduling the local notification runs off the main thread.
    AsyncTask.execute(() -> syncRequest(consumerServiceRequest));
  }

  /**
   * The server ID is copied into quanoLio and the attachments are stamped with it before
   * navigating away. A raised request that comes back with service type 0 takes the type of the
   * request built on this screen, so the response screen still gets a type.
   */
  @Override public void showServiceRequest(ConsumerServiceRequest raisedRequest) {
    if (raisedRequest != null) {
      quanoLio.setConsumerServiceRequestID(raisedRequest.getConsumerServiceRequestID());
      if (raisedRequest.getServiceTypeID() == 0) {
        raisedRequest.setServiceTypeID(serviceRequest.getServiceTypeID());
      }
      assignAttachmentRequestId(raisedRequest.getConsumerServiceRequestID());
      gotoRaiseRequestResponse(raisedRequest);
    }
  }

  /**
   * Only stored here. addPaymentInfo and proceedAfterPayment read it when deciding how types 46
   * and 63 are raised.
   */
  @Override public void showDecisionMatrix(boolean is_approval_flow_skipped) {
    isClaimApprovalSkipped = is_approval_flow_skipped;
  }

  /**
   * The decision matrix is requested here because initView skipped it for this path. When the fee
   * is unpaid, requestUpdate runs. When it is already paid, the fee row is hidden and the button
   * offers a plain confirm; isAmountPaid then makes submitOrPay raise without paying.
   */
  @Override public void showAdvanceDetail(AdvanceDetailResponse advanceDetails) {
    requestPresenter.requestDecisionMatrix(serviceRequest, invoiceClaimArgs, claimApprovedArgs, quanoLio);
    isAmountPaid = advanceDetails.isAmountAlreadyPaid();
    if (!isAmountPaid){
      requestPresenter.requestUpdate(serviceRequest, invoiceClaimArgs, claimApprovedArgs);
    } else {
      binding.linearLayout1.setVisibility(View.GONE);
      binding.button1.setText(R.string.confirm_request);
    }
  }

  /**
   * Two routes. A non-empty payment URL opens PaymentLinkActivity. Otherwise a payment map is
   * built from the amount plus request and product fields and handed to the gateway flow through
   * paymentPresenter.
   */
  public void startPayment(ConsumerPayableAmount payableAmount) {
    if (payableAmount == null) {
      return;
    }
    if (!TextUtils.isEmpty(payableAmount.getPaymentUrl())) {
      Intent intent = PaymentLinkActivity.createIntent(context, payableAmount, quanoLio, 0);
      activityResultLauncher.launch(intent);
    } else {
      logPaymentInitiated(payableAmount);
      HashMap<String, Object> paymentObject = PaymentUtilsKt.createPaymentObject(payableAmount);
      paymentObject.put("ConsumerID", serviceRequest.getConsumerID());
      paymentObject.put("QuanoLioID", quanoLio.getQuanoLioID());
      // ConsumerServiceRequestID is added only for a request already created on the server. A new
      // request (ID 0) omits the key.
      if (serviceRequest.getConsumerServiceRequestID() > 0){
        paymentObject.put("ConsumerServiceRequestID", serviceRequest.getConsumerServiceRequestID());
      }
      paymentObject.put("QuanoLio", quanoLio);
      paymentObject.put("ServiceTypeId", serviceRequest.getServiceTypeID());
      paymentObject.put("PaymentDescription", String.format("Service Request - %s",quanoLio.getQuanoLioName()));
      paymentObject.put("CountryID", AppConfigHelper.getCountryId());
      paymentObject.put("currency", payableAmount.getCurrency());
      if (!TextUtils.isEmpty(payableAmount.getOrderID())) {
        paymentObject.put("OrderID", payableAmount.getOrderID());
      }
      paymentObject.put("dont_update_payment_status", true);

      // addPaymentInfo writes its flags into the same map, so it must run after the fields above
      // and before startPaymentFlow reads the map.
      addPaymentInfo(paymentObject);
      paymentPresenter.startPaymentFlow(paymentObject);
    }
  }

  /**
   * A new PaymentInitializer is created on every call and replaces the previous one. The host
   * activity must be a BaseBindingActivity, or the cast throws ClassCastException.
   */
  @Override public void showPayableAmount(Flowable<AlrelioResponse<ConsumerPayableAmount>> call) {
    (paymentPresenter = new PaymentInitializer((BaseBindingActivity) getActivity(), this, activityResultCallback())).requestPayableAmount(call);
  }

  /**
   * A refetch during isPaymentInProgress stores the amount and goes straight back into
   * startPayment, skipping the display logic. Otherwise the amount is shown in the advance-fee
   * row, or in the upgrade row when upgradeData exists, and the button label reflects whether
   * anything is due.
   */
  @Override public void onPayableAmountReceived(ConsumerPayableAmount payableAmount, HashMap<String, Object> hashMap) {
    dismissLoadingDialog();
    if (isPaymentInProgress) {
      this.payableAmount = payableAmount;
      isPaymentInProgress = false;
      startPayment(payableAmount);
      return;
    }
    double actualAmount = 0.0;
    try {
      if (payableAmount != null) {
        // A null amount string becomes "0". An unparseable string is logged and also leaves 0.0,
        // so both cases count as nothing to pay.
        actualAmount = Double.parseDouble(Optional.orElse(payableAmount.getAmount(), "0").get());
      }
    } catch (NumberFormatException e) {
      Logger.error(e, e.getMessage());
    }
    // Example: an amount of "250.00" parses to 250.0, is stored, and is shown. An amount of "0"
    // stores nothing and keeps any earlier payableAmount.
    if (actualAmount != 0.0) {
      this.payableAmount = payableAmount;
      if (hasAdvanceFee()) {
        binding.linearLayout1.setVisibility(View.VISIBLE);
        binding.textView2.setText(
                PaymentUtilsKt.formatAmount(context, actualAmount, payableAmount.getGateway(),
                        AppConfigHelper.getCountryId(), payableAmount.getCurrencyCode()));
      } else if (upgradeData != null) {
        binding.linearLayout3.setVisibility(View.VISIBLE);
        binding.textView4.setText(
                PaymentUtilsKt.formatAmount(context, actualAmount, payableAmount.getGateway(),
                        AppConfigHelper.getCountryId(), payableAmount.getCurrencyCode()));
      }
    }
    //Set save button text
    binding.button1.setText(
        (actualAmount == 0.0) ? R.string.confirm_request : R.string.confirm_n_pay);
  }

  @Override public void onPaymentError(String errorMessage, HashMap<String, Object> paymentObject) {
    showToastMessage(errorMessage, true);
  }

  /**
   * This adds the CSR-flow flags to the payment map, but only for advance-fee requests that have a
   * payable amount. The flags ask the payment side to call createRequest with claim parameters.
   * Every other case gets should_call_add_payment_info set to false.
   */
  public void addPaymentInfo(HashMap<String, Object> paymentObject) {
    HashMap<String, Object> body = new HashMap<>();
    if (hasAdvanceFee() && payableAmount != null) {
      body.put("PaymentProcessID", payableAmount.getId());
      // This also writes the process ID into serviceRequest, so later raise calls see it even
      // before proceedAfterPayment sets the payment IDs.
      serviceRequest.setPaymentProcessID(payableAmount.getId());
      String api = "";
      String txnType = "";
      // Types 63 and 46 need no approval required and no skipped approval. Types 11, 12 and 23
      // only check the approval requirement. Type 17 always uses the CSR flow, as a repair.
      // Example: type 46 with approval required leaves api empty and falls through to the false
      // flag.
      switch (serviceRequest.getServiceTypeID()) {
        case 63: //Reimbursement
          setPayoutAttributes();
          if (invoiceClaimArgs != null && !invoiceClaimArgs.isClaimApprovalRequired() && !isClaimApprovalSkipped) {
            api = "ConsumerServicerequest/createRequest";
          }
          txnType = "claim";
          break;
        case 11:
        case 12:
        case 23:
          if (invoiceClaimArgs != null && !invoiceClaimArgs.isClaimApprovalRequired()) {
            api = "ConsumerServicerequest/createRequest";
          }
          txnType = "claim";
          break;
        case 46: //Replacement
          if (invoiceClaimArgs != null && !invoiceClaimArgs.isClaimApprovalRequired() && !isClaimApprovalSkipped) {
            api = "ConsumerServicerequest/createRequest";
          }
          txnType = "claim";
          break;
        case 17:
          api = "ConsumerServicerequest/createRequest";
          txnType = "repair";
          break;
        default:
          break;
      }
      // The claim parameters carry the process ID as well, so the createRequest call made by the
      // payment side links the request to this payment.
      if (!TextUtils.isEmpty(api) && api.equalsIgnoreCase("ConsumerServicerequest/createRequest")) {
        HashMap<String, Object> csrflowparams = ConsumerRequestParams.buildClaimRequestParams(serviceRequest, invoiceClaimArgs);
        csrflowparams.put("PaymentProcessID", payableAmount.getId());
        paymentObject.put("should_call_add_payment_info", true);
        paymentObject.put("TransactionType", txnType);
        paymentObject.put("APIToBeCalled", api);
        paymentObject.put("CSRFlowParams", csrflowparams);
        paymentObject.put("IS_CSR_FLOW", true);
        return;
      }
    }
    paymentObject.put("should_call_add_payment_info", false);
  }

  /**
   * The view is detached before the fragment is torn down, so presenter results arriving later are
   * not delivered to this instance.
   */
  @Override public void onDestroy() {
    if (requestPresenter != null) {
      requestPresenter.detachView();
    }
    super.onDestroy();
  }

  /**
   * Both analytics hooks return null when no product was passed in.
   */
  @Override protected String getCategory() {
    return quanoLio != null ? quanoLio.getProductSubcategoryName() : null;
  }

  @Override protected String getBrand() {
    return quanoLio != null ? quanoLio.getBrandName() : null;
  }

  /**
   * Passed to PaymentInitializer in showPayableAmount, so payment results come back into
   * onPaymentResult.
   */
  public CommonActivityResult.OnActivityResult<ActivityResult> activityResultCallback() {
    // Callback for the payment link result
    return result -> onPaymentResult(result);
  }

  /**
   * Raises the request for the current service type
   */
  public void proceedAfterPayment(String paymentID, String pp_id) {
    // The raised-or-claim analytics event is logged before the raise call, using whatever IDs were
    // passed, including nulls.
    logPaymentRaised(paymentID, pp_id);
    serviceRequest.setIsUrgent(false);
    // Payment IDs are written only for advance-fee requests. On the fee-free path, null IDs never
    // touch serviceRequest.
    if (hasAdvanceFee()) {
      serviceRequest.setPaymentID(paymentID);
      serviceRequest.setPaymentProcessID(pp_id);
    }
    // Each service type maps to one presenter raise call. Types not listed here raise nothing at
    // all.
    switch (serviceRequest.getServiceTypeID()) {
      case 1:
        proceedByType(paymentID, pp_id);
        break;
      case 2:
        // Type 2 uses the carry-in call for a new request (ID 0) and the normal call for a request
        // that already has a server ID.
        if (serviceRequest.getConsumerServiceRequestID() == 0) {
          requestPresenter.raiseCarryInRequest(serviceRequest);
        } else {
          requestPresenter.raiseNormalRequest(serviceRequest);
        }
        break;
      case 3:
      case 5:
      case 6:
      case 7:
        requestPresenter.raiseOnSiteRequest(serviceRequest);
        break;
      case 46://Replacement
        // The paid-claim call is used only when no approval is required and the decision matrix
        // did not skip approval. Otherwise the claim is raised without payment IDs.
        if (invoiceClaimArgs != null && !invoiceClaimArgs.isClaimApprovalRequired() && !isClaimApprovalSkipped) {
          requestPresenter.raiseUnderClaimWithPayment(serviceRequest, invoiceClaimArgs, paymentID, pp_id);
        } else {
          requestPresenter.raiseUnderClaimRequest(serviceRequest);
        }
        break;
      case 11:
        proceedByType(paymentID, pp_id);
        break;
      case 44:
      case 49:
        // Upgrade types pass the whole upgradeData map, the payable amount and the vendor. Routing
        // is left to the presenter.
        requestPresenter.routeServiceRequest(serviceRequest, upgradeData, paymentID, payableAmount, vendor, pp_id);
        break;
      case 17:
        // Type 17 always raises with payment, with no approval check. This matches addPaymentInfo
        // always choosing the CSR flow for it.
        requestPresenter.raiseUnderClaimWithPayment(serviceRequest, invoiceClaimArgs, paymentID, pp_id);
        break;
      case 63://Reimbursement
        // The payout attributes are rebuilt from the arguments before either raise call, so both
        // carry payout mode, legal name, email and buyout amount.
        setPayoutAttributes();
        if (invoiceClaimArgs != null && !invoiceClaimArgs.isClaimApprovalRequired() && !isClaimApprovalSkipped) {
          requestPresenter.raiseUnderClaimWithPayment(serviceRequest, invoiceClaimArgs, paymentID, pp_id);
        } else {
          requestPresenter.raiseUnderClaimRequest(serviceRequest);
        }
        break;
      case 12:
      case 23:
        // With invoice arguments present, a claim that needs approval raises nothing here. Without
        // them, only a request that already has a server ID is raised as a plain claim.
        if (invoiceClaimArgs != null) {
          if (!invoiceClaimArgs.isClaimApprovalRequired()) {
            requestPresenter.raiseUnderClaimWithPayment(serviceRequest, invoiceClaimArgs, paymentID, pp_id);
          }
        } else {
          if (serviceRequest.getConsumerServiceRequestID() != 0) {
            requestPresenter.raiseUnderClaimRequest(serviceRequest);
          }
        }
        break;
      case 25:
        requestPresenter.raiseSelfCourierRequest(serviceRequest, paymentID, pp_id);
        break;
      default:
        break;
    }
  }

  /**
   * When the vendor requires documents and no email is stored, this stops to ask for one instead
   * of raising. submitEmail sends the email as a profile update, and nothing is raised from this
   * method on that path.
   */
  private void proceedByType(String paymentID, String pp_id) {
    if (vendor != null && vendor.getIsDocRequired() == 1 && TextUtils.isEmpty(
        alrelioPref.getString("ConsumerEmail"))) {
      showEmailDialog();
    } else if (serviceRequest.getServiceTypeID() == 1) {
      createRequest();
    } else if (serviceRequest.getServiceTypeID() == 11) {
      createClaim(paymentID, pp_id);
    }
  }

  /**
   * A new request (ID 0) goes through the pickup-drop call, and an existing one through the normal
   * call.
   */
  private void createRequest() {
    if (serviceRequest.getConsumerServiceRequestID() == 0) {
      requestPresenter.raisePickupDropRequest(serviceRequest);
    } else {
      requestPresenter.raiseNormalRequest(serviceRequest);
    }
  }

  /**
   * Same rule as types 12 and 23: a new claim (ID 0) that needs approval is not raised from here.
   */
  private void createClaim(String paymentID, String pp_id) {
    if (invoiceClaimArgs != null && !invoiceClaimArgs.isClaimApprovalRequired()) {
      requestPresenter.raiseUnderClaimWithPayment(serviceRequest, invoiceClaimArgs, paymentID, pp_id);
    } else {
      if (serviceRequest.getConsumerServiceRequestID() != 0) {
        requestPresenter.raiseUnderClaimRequest(serviceRequest);
      }
    }
  }

  /**
   * This replaces the request's attributes with four name/value maps. Missing string arguments
   * give null values. Example: a buyoutAmount of 1500 is sent as "1500.0", and an absent amount as
   * "0.0".
   */
  private void setPayoutAttributes() {
    ArrayList<HashMap<String, String>> attributeList = new ArrayList<>();
    attributeList.add(createAttribute("CONSUMER_PAYOUT_MODE", arguments.getString("payout_mode")));
    attributeList.add(createAttribute("CONSUMER_LEGAL_NAME", arguments.getString("cheque_name")));
    attributeList.add(createAttribute("CONSUMER_LEGAL_EMAIL_ID", arguments.getString("EmailID")));
    attributeList.add(createAttribute("BUYOUT_AMOUNT", String.valueOf(buyoutAmount)));
    serviceRequest.setAttributes(attributeList);
  }

  /**
   * The button text is empty in compact UI, otherwise cancel or edit. The profile rows are redrawn
   * for the new mode, and live validation watchers are attached when editing starts.
   */
  public void toggleEdit() {
    isEditing = !isEditing;
    binding.button3.setSelected(isEditing);
    binding.button3.setText(AppConfig.isCompactUi ? "" : isEditing ?
        context.getString(R.string.cancel) :
        context.getString(R.string.edit));
    updateProfileViews();
    setupTextWatchers(isEditing);
  }

  public void openChangeAddress() {
    // AddressFragment gets the same arguments bundle and is added to the back stack, so going back
    // returns to this screen.
    FragmentUtils.replaceFragment(this, AddressFragment.newInstance(arguments, true, true), true,
        "Change Delivery Address");
  }

  public void openImages() {
    // Only attachments typed "image" (compared without case) are shown. An empty list and a list
    // with no images give the same not-provided toast.
    if (attachFiles != null && attachFiles.size() > 0) {
      ArrayList<AttachFile> imageFiles = new ArrayList<>();
      for (AttachFile attachFile : attachFiles) {
        if (attachFile.getType().equalsIgnoreCase("image")) {
          imageFiles.add(attachFile);
        }
      }
      if (imageFiles.size() > 0) {
        context.startActivity(
            IssueImagesActivity.newIntent(context, serviceRequest.getConsumerServiceRequestID(), imageFiles, true, false, quanoLio.getBrandID()));
        overridePendingTransition(R.anim.slide_up_bottom, R.anim.stay);
      } else {
        showToastMessage(getString(R.string.not_provided), true);
      }
    } else {
      showToastMessage(getString(R.string.not_provided), true);
    }
  }

  public void openVoice() {
    AttachFile descriptionVoice = null;
    if (attachFiles != null && attachFiles.size() > 0) {
      // The loop does not break, so with several audio files the last one is the one played.
      // Invoice voice is used only when the list has no audio.
      for (AttachFile attachFile : attachFiles) {
        if (attachFile.getType().equalsIgnoreCase("audio")) {
          descriptionVoice = attachFile;
        }
      }
    }
    if (descriptionVoice == null && invoiceClaimArgs != null && invoiceClaimArgs.getDescriptionVoice() != null) {
      descriptionVoice = invoiceClaimArgs.getDescriptionVoice();
    }
    if (descriptionVoice != null) {
      context.startActivity(
              SpeakIssueActivity.createIntent(context, serviceRequest.getConsumerServiceRequestID(), descriptionVoice, true, false, false, quanoLio.getBrandID()));
      overridePendingTransition(R.anim.slide_up_bottom, R.anim.stay);
    } else {
      showToastMessage(getString(R.string.not_provided), true);
    }
  }

  public void openWriteIssue() {
    if (!TextUtils.isEmpty(serviceRequest.getDescription())) {
      context.startActivity(WriteIssueActivity.createIntent(context, serviceRequest.getDescription(), true, false));
      overridePendingTransition(R.anim.slide_up_bottom, R.anim.stay);
    } else {
      showToastMessage(getString(R.string.not_provided), true);
    }
  }

  public void openVideo() {
    // The first doc's local_file_path is played. With no docs, the tap does nothing and shows no
    // toast.
    ArrayList<HashMap<String, Object>> videos = serviceRequest.getDocs();
    if (videos != null && videos.size() > 0) {
      startActivity(ShowVideoActivity.createIntent(context, (String) videos.get(0).get("local_file_path")));
    }
  }

  /**
   * Edit mode first tries to send changed profile fields. Submission then resumes from
   * showConsumerProfile, not from here. An empty change map, which collectProfileChanges also
   * returns when validation fails, submits straight away.
   */
  public void onSaveRequest() {
    if (isEditing) { // If some info changed, update profile first
      HashMap<String, Object> map = collectProfileChanges();
      if (!map.isEmpty()) {
        requestPresenter.updateConsumerEmail(alrelioPref.getConsumerID(), map);
      } else {
        submitOrPay(); // if no change in editable fields, proceed
      }
    } else {
      submitOrPay();
    }
  }

  /**
   * An invalid or empty email only shows a toast and leaves the dialog open. A valid one is sent
   * as a one-field profile update and the dialog is closed.
   */
  private void submitEmail(String email) {
    if (!TextUtils.isEmpty(email) && WordUtils.isEmailValid(email)) {
      hideKeyboard();
      HashMap<String, Object> map = new HashMap<>();
      map.put("emailID", email);
      requestPresenter.updateConsumerEmail(alrelioPref.getConsumerID(), map);
      emailDialog.dismiss();
    } else {
      showToastMessage(getString(R.string.email_notValid), true);
    }
  }

  private void gotoRaiseRequestResponse(ConsumerServiceRequest serviceRequest) {
    Logger.debug("gotoRaiseRequestResponse called");
    // NEW_TASK together with CLEAR_TASK clears the current task, so back from the response screen
    // cannot return to this confirmation. The serviceMode passed may be the vendor-assisted text
    // set in setServiceMode.
    startActivity(
            RaiseRequestResponseActivity.buildServiceRequestIntent(context, quanoLio, serviceRequest, serviceMode, 5, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, toolbarTitle));
    overridePendingTransition(R.anim.slide_up_bottom, R.anim.stay);
  }

  /**
   * imageCount grows on every call, so it is only accurate if this runs once per fragment. Invoice
   * voice counts as audio even when attachFiles holds none.
   */
  private void checkAttachments() {
    if (attachFiles != null && attachFiles.size() > 0) {
      for (AttachFile attachFile : attachFiles) {
        if (attachFile.getType().equalsIgnoreCase("image")) {
          hasImages = true;
          imageCount += 1;
        } else if (attachFile.getType().equalsIgnoreCase("audio")) {
          hasAudio = true;
        }
      }
    }
    if (invoiceClaimArgs != null) {
      AttachFile descriptionVoice = invoiceClaimArgs.getDescriptionVoice();
      if (descriptionVoice != null) {
        hasAudio = true;
      }
    }
  }

  private void checkDocs() {
    // Any non-empty docs list enables the video tile.
    if (serviceRequest.getDocs() != null && serviceRequest.getDocs().size() > 0) {
      hasDocs = true;
    }
  }

  /**
   * This method switches each profile row between a read-only text view and its edit field, based
   * on isEditing. It then applies guest rules on top of that.
   */
  private void updateProfileViews() {
    String name = alrelioPref.getString("ConsumerName");
    String email = alrelioPref.getString("ConsumerEmail");
    String mobile = alrelioPref.getString("MobileNumber");
    String altMobile = alrelioPref.getString("ConsumerAltMobile");

    // The phone input filters are reapplied on every redraw, using the configured country code and
    // phone code.
    AppUtils2.setPhoneInputFilter(binding.editText1, phoneNumberUtil,
        AppConfigHelper.getCountryCodeOrDefault(), AppConfigHelper.getPhoneCode());
    AppUtils2.setPhoneInputFilter(binding.editText2, phoneNumberUtil,
        AppConfigHelper.getCountryCodeOrDefault(), AppConfigHelper.getPhoneCode());
    if (isEditing) {
      binding.editText3.setVisibility(View.VISIBLE);
      binding.autoCompleteTextView1.setVisibility(View.VISIBLE);
      binding.editText2.setVisibility(View.VISIBLE);
      binding.editText1.setVisibility(View.VISIBLE);
      binding.textView31.setVisibility(View.GONE);
      binding.textView27.setVisibility(View.GONE);
      binding.textView25.setVisibility(View.GONE);
      binding.textView29.setVisibility(View.GONE);
    } else {
      binding.editText3.setVisibility(View.GONE);
      binding.autoCompleteTextView1.setVisibility(View.GONE);
      binding.editText2.setVisibility(View.GONE);
      binding.editText1.setVisibility(View.GONE);
      binding.textView31.setVisibility(View.VISIBLE);
      binding.textView27.setVisibility(View.VISIBLE);
      binding.textView25.setVisibility(View.VISIBLE);
      binding.textView29.setVisibility(View.VISIBLE);
    }

    // An empty stored value shows "+add". Tapping it turns on edit mode through the add handlers.
    if (!TextUtils.isEmpty(name)) {
      binding.textView31.setText(name);
      binding.editText3.setText(name);
      binding.textView31.setClickable(false);
    } else {
      binding.textView31.setText(R.string.plus_add);
      binding.textView31.setClickable(true);
      binding.textView31.setOnClickListener(this::onNameAddClick);
    }

    if (!TextUtils.isEmpty(mobile)) {
      // Stored numbers are shown in international format, using the phone code as the prefix.
      mobile = AppUtils2.formatInternationalNumber(phoneNumberUtil, mobile, countryPrefix);
      binding.textView29.setText(mobile);
      binding.editText2.setText(mobile);
      binding.textView29.setClickable(false);
    } else {
      binding.textView29.setText(R.string.plus_add);
      binding.textView29.setClickable(true);
      // An empty mobile field is prefilled with the phone code, so the user types only the local
      // part.
      binding.editText2.setText(countryPrefix);
      binding.textView29.setOnClickListener(this::onPhoneAddClick);
    }

    if (!TextUtils.isEmpty(email)) {
      binding.textView27.setText(email);
      binding.autoCompleteTextView1.setText(email);
      binding.textView27.setClickable(false);
    } else {
      binding.textView27.setText(R.string.plus_add);
      binding.textView27.setClickable(true);
      binding.textView27.setOnClickListener(this::onEmailAddClick);
    }
    // This block runs after the edit/display block and overrides it. Guests always see a read-only
    // email. Non-guests always see a read-only mobile number, even in edit mode.
    if (isGuestConsumer) {
      binding.autoCompleteTextView1.setVisibility(View.GONE);
      binding.autoCompleteTextView1.setClickable(false);
      binding.textView27.setVisibility(View.VISIBLE);
      binding.textView27.setClickable(false);
    } else {
      binding.editText2.setVisibility(View.GONE);
      binding.editText2.setClickable(false);
      binding.textView29.setVisibility(View.VISIBLE);
      binding.textView29.setClickable(false);
    }
    if (!isGuestConsumer) {
      if (!TextUtils.isEmpty(altMobile)) {
        altMobile = AppUtils2.formatInternationalNumber(phoneNumberUtil, altMobile, countryPrefix);
        binding.textView25.setText(altMobile);
        binding.editText1.setText(altMobile);
        binding.textView25.setClickable(false);
      } else {
        binding.textView25.setText(R.string.plus_add);
        binding.textView25.setClickable(true);
        binding.editText1.setText(countryPrefix);
        binding.textView25.setOnClickListener(this::onMobileAddClick);
      }
    } else {
      // Guests get no alternate-number row at all, and the mobile label is relabelled as optional.
      binding.textView26.setVisibility(View.GONE);
      binding.editText1.setVisibility(View.GONE);
      binding.textView25.setVisibility(View.GONE);
      binding.linearLayout10.setVisibility(View.GONE);
      binding.textView30.setText(context.getString(R.string.mobile_number_optional));
    }
  }

  private void setAddress() {
    // The address type and formatted request address are the defaults. The branches below relabel
    // the block or replace it with a service or drop-off center.
    String address = addressFormatter.formatServiceRequestAddress(serviceRequest);
    binding.textView39.setText(serviceRequest.getAddressType());
    binding.textView38.setText(address);
    // Types 11, 1, 44 and 49 show the request address as a pickup address. Types 12 and 2 show the
    // service center, 23 and 17 the drop-off center, and 46 and 63 no address.
    if (serviceRequest.getServiceTypeID() == 11 || serviceRequest.getServiceTypeID() == 1
        || serviceRequest.getServiceTypeID() == 44 ||
        serviceRequest.getServiceTypeID() == 49) {
      binding.textView1.setText(R.string.pickup_address);
    } else if (serviceRequest.getServiceTypeID() == 12
        || serviceRequest.getServiceTypeID() == 2) {
      if (serviceCenter != null) {
        binding.textView1.setText(R.string.service_center_address);
        binding.textView39.setText(serviceCenter.getServiceLocationName());
        binding.textView38.setText(serviceCenter.getAddress());
        binding.textView40.setText(serviceCenter.getNameOfFirm());
        binding.textView40.setVisibility(View.VISIBLE);
      } else {
        binding.linearLayout16.setVisibility(View.GONE);
      }
    } else if (serviceRequest.getServiceTypeID() == 23
        || serviceRequest.getServiceTypeID() == 17) {
      if (dropOffCenter != null) {
        binding.textView1.setText(R.string.drop_off__center_address);
        binding.textView39.setText(dropOffCenter.getServiceLocationName());
        binding.textView38.setText(dropOffCenter.getAddress());
        binding.textView40.setText(dropOffCenter.getNameOfFirm());
        // For drop-off centers the firm-name line is shown only when the name is non-empty. For
        // service centers it is always shown.
        binding.textView40.setVisibility(TextUtils.isEmpty(dropOffCenter.getNameOfFirm()) ? View.GONE : View.VISIBLE);
      } else {
        binding.linearLayout16.setVisibility(View.GONE);
      }
    } else if (serviceRequest.getServiceTypeID() == 46 //Replacement
        || serviceRequest.getServiceTypeID() == 63) { //Reimbursement
      binding.linearLayout16.setVisibility(View.GONE);
    } else {
      binding.textView1.setText(getString(R.string.address));
    }
  }

  private void setServiceDate() {
    Logger.debug("setServiceDate called");
    String date = "", start = "", end = "";
    // A missing start time leaves all three strings empty, and the schedule row is hidden below.
    if (serviceRequest.getScheduledFromTime() != null) {
      start = DateUtils2.formatTime(serviceRequest.getScheduledFromTime(), context);
      end = DateUtils2.formatTime(serviceRequest.getScheduledToTime(), context);
      // One leading zero is removed from each time. Example: if the time is formatted as "09:30",
      // it is shown as "9:30".
      if (start.startsWith("0")) {
        start = start.substring(1);
      }
      if (end.startsWith("0")) {
        end = end.substring(1);
      }
      date = DateUtils2.convertDateFormat(serviceRequest.getScheduledDateTime(), "yyyy-MM-dd'T'HH:mm:ss.SSSZ", "E, dd MMM yy", context);
    }
    if (!TextUtils.isEmpty(date) && !TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
      // Type 25 shows only the date. Others show the date, then a bar, then the start–end range.
      String duration = serviceRequest.getServiceTypeID() == 25 ? date : date + " | " + start + " - " + end;
      binding.textView43.setText(duration);
    } else {
      binding.linearLayout17.setVisibility(View.GONE);
    }
    binding.textView44.setText(R.string.schedule_date);

    // This runs after the hide above on purpose: suppressed-logistics requests of type 11 or 1
    // always show the row, with the partner-will-contact text instead of a time.
    if ((serviceRequest.getServiceTypeID() == 11
        || serviceRequest.getServiceTypeID() == 1)
        && serviceRequest.isLogisticsSuppressed()) {
      binding.linearLayout17.setVisibility(View.VISIBLE);
      binding.textView43.setText(context.getString(R.string.our_logisics_partner_will_contact_you));
    }
  }

  private void setDeliveryAddress() {
    // The delivery section is made visible only when the request has a delivery address. Otherwise
    // its layout visibility is left unchanged.
    if (serviceRequest.getDeliveryAddress() != null) {
      ConsumerAddress deliveryAddress = serviceRequest.getDeliveryAddress();
      binding.textView10.setText(deliveryAddress.getAddressType());
      String address = addressFormatter.formatAddress(deliveryAddress);
      binding.textView9.setText(address);
      binding.linearLayout7.setVisibility(View.VISIBLE);
    }
  }

  private void setServiceMode() {
    Logger.debug("setServiceMode called");
    // Newlines are turned into spaces so a multi-line mode label fits one line. serviceMode must
    // be non-null here.
    serviceMode = serviceMode.replace("\n", " ");
    binding.textView41.setText(serviceMode);

    // For types 1 and 11 with the logistics prompt, the mode becomes an assisted-pickup line
    // naming the app and the vendor's display name (or the vendor name when the display name is
    // empty). This also overwrites the field that is later passed to the response screen.
    if ((serviceRequest.getServiceTypeID() == 1 ||
        serviceRequest.getServiceTypeID() == 11)
        && isLogisticsPrompt && vendor != null) {
      String vendorName = !TextUtils.isEmpty(vendor.getDisplayName()) ?
          vendor.getDisplayName() :
          vendor.getVendorName();
      // The remark is shown in parentheses. Example: a remark of "Next day" becomes "(Next day)".
      String vendorRemark = "(" + vendor.getVendorRemark() + ")";
      serviceMode = String.format(getString(R.string.alrelio_assisted_pickup_by),
              AppConfigHelper.getAppName(context),
          vendorName);
      binding.textView41.setText(serviceMode);
      binding.textView42.setVisibility(View.VISIBLE);
      binding.textView42.setText(vendorRemark);
    }
  }

  private void setRequestTitle() {
    // Types without a case here, such as 11 or 17, keep the repair title.
    String title = getString(R.string.request_repair);
    switch (serviceRequest.getServiceTypeID()) {
      case 1:
        title = getString(R.string.request_repair);//Repair
        break;
      case 5:
        title = getString(R.string.request_installation);//Installation
        break;
      case 6:
        title = getString(R.string.request_demo);//Demo
        break;
      case 7:
        title = getString(R.string.request_regular_service);//Regular Services
        break;
      case 46:
        title = getString(R.string.request_replacement);
        break;
      case 63:
        title = getString(R.string.request_reimbursement);
        break;
      default:
        break;
    }

    binding.linearLayout19.setVisibility(View.VISIBLE);
    binding.textView36.setText(title);
  }

  /**
   * Order matters. The flags set by checkAttachments and checkDocs must be in place before
   * updateAttachmentViews and updateSummary read them.
   */
  private void buildSummary() {
    summaryBuilder = new StringBuilder();
    appendIssues();
    appendDescription();
    checkAttachments();
    checkDocs();
    updateAttachmentViews();
    updateSummary();
  }

  /**
   * Each issue with display text becomes one bullet line. Example: "Screen cracked" and "No sound"
   * give "• Screen cracked\n• No sound\n". Issues with empty text are skipped.
   */
  private void appendIssues() {
    ArrayList<Issue> issues = serviceRequest.getIssues();
    if (issues != null && issues.size() > 0) {
      for (Issue issue : issues) {
        if (!TextUtils.isEmpty(issue.getDisplayText())) {
          summaryBuilder.append("• ").append(issue.getDisplayText()).append("\n");
        }
      }
    }
  }

  private void appendDescription() {
    if (!TextUtils.isEmpty(serviceRequest.getDescription())) {
      summaryBuilder.append("• ").append(serviceRequest.getDescription()).append("\n");
    }
  }

  private void updateAttachmentViews() {
    // The attachment label and row appear when at least one kind of attachment exists, and the
    // tiles are sized only in that case.
    if (this.hasImages || hasAudio || hasDocs) {
      binding.textView7.setVisibility(View.VISIBLE);
      binding.linearLayout6.setVisibility(View.VISIBLE);
      layoutAttachmentTiles();
    } else {
      binding.textView7.setVisibility(View.GONE);
      binding.linearLayout6.setVisibility(View.GONE);
    }
  }

  private void updateSummary() {
    // The whole summary section is hidden only when there is neither text nor any attachment.
    // Otherwise the text view and its label follow whether there is text.
    if (TextUtils.isEmpty(summaryBuilder.toString()) && !hasImages && !hasAudio && !hasDocs) {
      binding.linearLayout18.setVisibility(View.GONE);
    } else {
      binding.textView35.setText(summaryBuilder.toString());
      binding.textView35.setVisibility(
          TextUtils.isEmpty(summaryBuilder.toString()) ? View.GONE : View.VISIBLE);
      binding.textView22.setVisibility(
          !TextUtils.isEmpty(summaryBuilder.toString()) ? View.VISIBLE : View.GONE);
      binding.linearLayout18.setVisibility(View.VISIBLE);
    }
  }

  private void setPayoutViews() {
    // All four payout rows are hidden first, so non-reimbursement types never show them. For type
    // 63 each row then appears only when its value is present.
    binding.linearLayout14.setVisibility(View.GONE);
    binding.linearLayout15.setVisibility(View.GONE);
    binding.linearLayout11.setVisibility(View.GONE);
    binding.linearLayout4.setVisibility(View.GONE);
    if (serviceRequest.getServiceTypeID() == 63) {//Reimbursement
      if (!TextUtils.isEmpty(arguments.getString("payout_display_text"))) {
        binding.linearLayout14.setVisibility(View.VISIBLE);
        binding.textView23.setText(arguments.getString("payout_display_text"));
      }
      if (buyoutAmount != 0.0) {
        binding.linearLayout15.setVisibility(View.VISIBLE);
        String amount = CurrencyFormatHelper.formatCurrency(context, 0, "", buyoutAmount);
        binding.textView33.setText(amount);
      }
      if (!TextUtils.isEmpty(arguments.getString("cheque_name"))) {
        binding.linearLayout4.setVisibility(View.VISIBLE);
        binding.textView5.setText(arguments.getString("cheque_name"));
      }
      if (!TextUtils.isEmpty(arguments.getString("EmailID"))) {
        binding.linearLayout11.setVisibility(View.VISIBLE);
        binding.textView16.setText(arguments.getString("EmailID"));
      }
    }
  }

  private void layoutAttachmentTiles() {
    // Four equal tiles share the screen width minus the _55dp margin. Example: a 1080 px screen
    // with a 165 px margin gives (1080 − 165) / 4 = 228 px per tile.
    int screenWidth = ActivityUtilsKt.getScreenWidth();
    int margin = getResources().getDimensionPixelSize(R.dimen._55dp);
    int count = 4;
    int width = (screenWidth - margin) / count;
    LinearLayout.LayoutParams rparams = new LinearLayout.LayoutParams(width,
        LinearLayout.LayoutParams.WRAP_CONTENT);
    int margin2Dp = 2;
    // setMargins takes pixels, so these are 2 px margins.
    rparams.setMargins(margin2Dp, margin2Dp, margin2Dp, margin2Dp);

    binding.relativeLayout5.setLayoutParams(rparams);
    binding.relativeLayout2.setLayoutParams(rparams);
    binding.relativeLayout3.setLayoutParams(rparams);
    binding.relativeLayout4.setLayoutParams(rparams);

    // The write-issue tile is always hidden here, even when a description exists. The others
    // follow their flags.
    binding.relativeLayout5.setVisibility(View.GONE);
    binding.relativeLayout2.setVisibility(this.hasImages ? View.VISIBLE : View.GONE);
    binding.relativeLayout3.setVisibility(hasAudio ? View.VISIBLE : View.GONE);
    binding.relativeLayout4.setVisibility(hasDocs ? View.VISIBLE : View.GONE);
  }

  /**
   * One attribute entry in the AttrName/AttrValue map shape that setPayoutAttributes collects into
   * the request.
   */
  private HashMap<String, String> createAttribute(String name, String value) {
    HashMap<String, String> attributes = new HashMap<>();
    attributes.put("AttrName", name);
    attributes.put("AttrValue", value);
    return attributes;
  }

  private void setSerialNumber() {
    // With no product, or a product without a unique ID, the serial row is hidden.
    if (quanoLio == null || TextUtils.isEmpty(quanoLio.getProductUniqueID())) {
      binding.linearLayout9.setVisibility(View.GONE);
      return;
    }
    // Subcategory ID 12 labels the value with the IMEI string, and any other subcategory with the
    // serial-number string.
    if (quanoLio.getProductSubCategoryID() != 12) {
      binding.textView18.setText(getString(R.string.serial_number));
    } else {
      binding.textView18.setText(getString(R.string.imei));
    }
    binding.textView17.setText(quanoLio.getProductUniqueID());
  }

  private void setQuanoLio() {
    Logger.debug("setQuanoLio called");
    if (quanoLio != null) {
      binding.textView14.setText(quanoLio.getQuanoLioName());
      if (quanoLio.getProductSubCategory() != null) {
        binding.textView13.setText(quanoLio.getProductSubCategory().getProductSubCategory());
      } else {
        // The category line is hidden when the product has no subcategory object.
        binding.textView13.setVisibility(View.GONE);
      }
      String icon = quanoLio.getQuanoLioImageUrl();
      if (!TextUtils.isEmpty(icon)) {
        // CENTER_INSIDE keeps the loading placeholder at its own size. The listener switches to
        // FIT_CENTER once the real image is ready. Both callbacks return false, so Glide still
        // places the result or handles the failure itself.
        binding.imageView1.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        imageLoader.load(icon)
            .placeholder(R.drawable.loading_animation)
            .listener(new RequestListener<Drawable>() {
              @Override
              public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
              }

              @Override public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                binding.imageView1.setScaleType(ImageView.ScaleType.FIT_CENTER);
                return false;
              }
            })
            .into(binding.imageView1);
      }
    } else {
      Logger.debug("QuanoLio not received");
    }
  }

  private void readArguments() {
    // Nothing is shown when the fragment has no arguments: initView is only called from inside
    // this check.
    arguments = getArguments();
    if (arguments != null) {
      quanoLio = arguments.getParcelable("QuanoLio");
      serviceRequest = arguments.getParcelable("ConsumerServiceRequest");
      serviceMode = arguments.getString("ServiceModeType");
      vendor = arguments.getParcelable("Vendor");
      isLogisticsPrompt =
          arguments.getBoolean(
              "IsLogisticsPromt", false);
      serviceCenter = arguments.getParcelable("ServiceCenter");
      dropOffCenter = arguments.getParcelable("DropOffCenter");
      invoiceClaimArgs = arguments.getParcelable("InvoiceClaimArguments");
      claimApprovedArgs = arguments.getParcelable("ClaimApprovedArguments");
      buyoutAmount = arguments.getDouble("buyout_amount");

      boolean isChangeDeliveryAddressAllowed = arguments.getBoolean("isChangeDeliveryAddressAllowed");
      // Attachments come from IssueFiles. Only when that key is missing are the invoice claim's
      // images and voice used, and only if that list is non-empty.
      attachFiles = arguments.getParcelableArrayList("IssueFiles");

      if (invoiceClaimArgs != null) {
        if ((attachFiles == null) && invoiceClaimArgs.getIssueImagesAndVoice() != null && invoiceClaimArgs.getIssueImagesAndVoice().size() > 0) {
          attachFiles = invoiceClaimArgs.getIssueImagesAndVoice();
        }
        // A non-empty damage description and a non-empty issue list from the invoice claim replace
        // the request's own values. The summary then shows the claim's wording.
        if ((serviceRequest != null && !TextUtils.isEmpty(invoiceClaimArgs.getDescriptionOfDamage()))){
          serviceRequest.setDescription(invoiceClaimArgs.getDescriptionOfDamage());
        }
        if ((serviceRequest != null && invoiceClaimArgs.getIssues() != null && invoiceClaimArgs.getIssues().size()> 0)){
          serviceRequest.setIssues(invoiceClaimArgs.getIssues());
        }
      }

      // The change-delivery-address button is shown only when the arguments allow it. A missing
      // flag reads as false and hides it.
      binding.button2.setVisibility(isChangeDeliveryAddressAllowed ? View.VISIBLE : View.GONE);
      // Unchecked cast of the serialized map. It is null when the key is absent, which the
      // special-service paths do not guard against.
      upgradeData =
          (HashMap<String, Object>) arguments.getSerializable("UpgradeData");
      // initView runs here rather than in the lifecycle, so the views are filled only after every
      // field above is set.
      initView();
    } else {
      Logger.debug("Data not received in arguments");
    }
  }

  private void showEmailDialog() {
    emailDialog = AppUtils2.createConfiguredDialog(context, R.style.NonFloatingDialogSlideAnim,
        R.layout.dailog_with_input_action, true, true, AppConfig.isCompactUi);

    TextView tvTitle = emailDialog.findViewById(R.id.tvTitle);
    TextView tvDescription = emailDialog.findViewById(R.id.tvDescription);
    EditText editText = emailDialog.findViewById(R.id.etInput);
    Button btnNo = emailDialog.findViewById(R.id.btnNo);
    Button btnYes = emailDialog.findViewById(R.id.btnYes);

    // Go stays disabled until the input has text. watchEmailInput enables it and disables it again
    // as the field fills and empties.
    disableButton(btnYes);
    watchEmailInput(editText, btnYes);

    editText.setHint(R.string.hint_type_here);
    editText.setPadding(0, 0, 0, getResources().getDimensionPixelSize(R.dimen._5dp));
    tvDescription.setVisibility(View.VISIBLE);
    // The No button is hidden, so the only ways out are Go with a valid email or dismissing the
    // dialog.
    btnNo.setVisibility(View.GONE);
    btnYes.setText(R.string.go);

    tvTitle.setText(getString(R.string.email_id));
    tvDescription.setText(R.string.email_required_to_send_courier_slip);
    btnYes.setOnClickListener(view -> onEmailConfirmed(editText, view));
    // Dismissing, including the dismiss in submitEmail, hides the progress dialog.
    emailDialog.setOnDismissListener(this::onEmailDialogDismissed);
    emailDialog.show();
    editText.requestFocus();
  }

  private void watchEmailInput(TextView et, Button btn) {
    et.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      }

      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Only emptiness is checked while typing. Format is checked on submit in submitEmail.
        if (TextUtils.isEmpty(charSequence)) {
          disableButton(btn);
        } else {
          enableButton(btn);
        }
      }

      @Override
      public void afterTextChanged(Editable editable) { }
    });
  }

  /**
   * Enabled means accent background and text. disableButton below reverses both and turns the
   * button off.
   */
  private void enableButton(Button btn) {
    btn.setEnabled(true);
    btn.setBackground(ContextCompat.getDrawable(context, R.drawable.accent_button_ripple));
    btn.setTextColor(ContextCompat.getColor(context, R.color.colorAccentText));
  }

  private void disableButton(Button btn) {
    btn.setBackground(ContextCompat.getDrawable(context, R.drawable.border_rectangle_fill_disabled));
    btn.setTextColor(ContextCompat.getColor(context, R.color.white));
    btn.setEnabled(false);
  }

  /**
   * This compares the edit fields with the stored preferences and returns only the changed keys:
   * name, emailID, mobileNo or alternateMobileNo. If validation fails, a toast is shown and an
   * empty map is returned.
   */
  private HashMap<String, Object> collectProfileChanges() {
    HashMap<String, Object> map = new HashMap<>();// store changes

    String name = alrelioPref.getString("ConsumerName");
    String email = alrelioPref.getString("ConsumerEmail");
    String mobile = alrelioPref.getString("MobileNumber");
    String altMobile = alrelioPref.getString("ConsumerAltMobile");

    String nameUsr = binding.editText3.getText().toString().trim();
    // Guests cannot edit email, so the stored email is used. Non-guests cannot edit the mobile
    // number, so the stored number is used. The other side is read from its field.
    String emailUsr = isGuestConsumer ? email : binding.autoCompleteTextView1.getText().toString().trim();
    String mobileUsr = isGuestConsumer ? binding.editText2.getText().toString().trim() : mobile;
    // The phone code is stripped here and again after validation, so a leading prefix never counts
    // as a change.
    String altMobileUsr = binding.editText1.getText()
        .toString()
        .trim()
        .replace(countryPrefix, "");
    boolean isDataValid =
        validateProfile(nameUsr, emailUsr, altMobileUsr, mobileUsr, true); // Check before adding changes

    if (isDataValid) {
      // Comparisons ignore case, so changing only the letter case of a name or email produces no
      // update.
      if (!nameUsr.equalsIgnoreCase(name)) {
        map.put("name", nameUsr);
      }
      if (!isGuestConsumer && !emailUsr.equalsIgnoreCase(email)) {
        map.put("emailID", emailUsr);
      }
      // Numbers are normalized before comparison. Example: with phone code "+1", the input "+1
      // 555-0100" becomes " 555-0100" after stripping the code and "5550100" after
      // stripSeparators.
      mobileUsr = mobileUsr.replace(String.format("%s", AppConfigHelper.getPhoneCode()), "");
      mobileUsr = PhoneNumberUtils.stripSeparators(mobileUsr);
      if (isGuestConsumer && !mobileUsr.equalsIgnoreCase(mobile)) {
        map.put("mobileNo", mobileUsr);
      }
      if (!isGuestConsumer) {
        altMobileUsr = altMobileUsr.replace(String.format("%s", AppConfigHelper.getPhoneCode()), "");
        altMobileUsr = PhoneNumberUtils.stripSeparators(altMobileUsr);
        if (!altMobileUsr.equalsIgnoreCase(altMobile)) {
          map.put("alternateMobileNo", altMobileUsr);
        }
      }
    }
    return map;
  }

  /**
   * Live check while editing, with no toasts. It enables the Save button only when the current
   * fields pass validateProfile.
   */
  private void validateInputs() {
    String name = binding.editText3.getText().toString().trim();
    String email = isGuestConsumer ? alrelioPref.getString("ConsumerEmail") : binding.autoCompleteTextView1.getText().toString().trim();
    String mobile = isGuestConsumer ? binding.editText2.getText().toString().trim() : alrelioPref.getString("MobileNumber");
    if (validateProfile(name, email, binding.editText1.getText().toString().trim(), mobile, false)) {
      enableButton(binding.button1);
    } else {
      disableButton(binding.button1);
    }
  }

  /**
   * Returns whether the name, email and phone fields pass. The name must be non-empty and free of
   * HTML tags. Non-guests need a valid email unless config makes it optional. Guests only need a
   * valid mobile number if one is entered. Only the last failing message is kept: an empty name
   * plus a bad email shows the email message.
   */
  private boolean validateProfile(String name, String email, String altMobileUsr, String mobile,
      boolean showToast) {
    boolean isValid = true;
    String message = "";
    // The prefix is removed first, so a field holding only the prefilled phone code counts as
    // empty.
    altMobileUsr = altMobileUsr.replace(countryPrefix, "");
    if (name.isEmpty()) {
      message = getString(R.string.name_notValid);
      isValid = false;
    } else if (SecurityUtilsKt.hasHTMLTags(name, activity)) {
      isValid = false;
    }

    if (!isGuestConsumer) {

      // With optional email, an empty value passes, but a non-empty value must still match the
      // email pattern and contain no HTML tags.
      if (AppConfig.isEmailOptional || AppConfig.isEmailNotRequired) {
        if ((email.isEmpty() || Patterns.EMAIL_ADDRESS.matcher(email).matches())
            && !SecurityUtilsKt.hasHTMLTags(email, activity)) {
          // valid
        } else {
          message = getString(R.string.email_notValid);
          isValid = false;
        }
      } else {
        if (TextUtils.isEmpty(email)) {
          message = getString(R.string.email_empty_disclaimer);
          isValid = false;
        } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches() || SecurityUtilsKt.hasHTMLTags(email, activity)) {
          message = getString(R.string.email_notValid);
          isValid = false;
        }
        altMobileUsr = altMobileUsr.replace(String.format("%s", AppConfigHelper.getPhoneCode()), "");

        altMobileUsr = PhoneNumberUtils.stripSeparators(altMobileUsr);

        // An empty alternate number is allowed. A non-empty one must be a valid number for the
        // configured country.
        if (!TextUtils.isEmpty(altMobileUsr)) {
          if (!AppUtils2.isValidPhoneNumber(phoneNumberUtil, altMobileUsr, AppConfigHelper.getCountryCodeOrDefault())) {
            message = getString(R.string.alternate_no_not_valid);
            isValid = false;
          }
          // An alternate number equal to the mobile number fails at once with its own toast, and
          // the checks below are skipped.
          if (altMobileUsr.equalsIgnoreCase(mobile)) {
            showToastMessage(getString(R.string.alternate_no_mobile_no_same_error), true);
            return false;
          }
        }
      }
    } else {
      // For guests the mobile number is optional. It is validated only when something other than
      // the phone code and separators remains.
      mobile = mobile.replace(String.format("%s", AppConfigHelper.getPhoneCode()), "");
      mobile = PhoneNumberUtils.stripSeparators(mobile);
      if (!TextUtils.isEmpty(mobile)) {
        if (!AppUtils2.isValidPhoneNumber(phoneNumberUtil, mobile, AppConfigHelper.getCountryCodeOrDefault())) {
          message = getString(R.string.mobile_notValid);
          isValid = false;
        }
      }
    }
    // showToast is false during live validation, so typing never raises toasts from this point.
    if (!isValid && showToast) {
      showToastMessage(message, true);
    }
    Logger.debug("isProfileDataValid : " + isValid);
    return isValid;
  }

  private void assignAttachmentRequestId(int serviceRequestID) {
    // Every attachment is stamped with the server request ID before upload. The invoice voice clip
    // is stamped and uploaded as a separate one-item list.
    if (attachFiles != null) {
      for (AttachFile attachFile : attachFiles) {
        attachFile.setConsumerServiceRequestId(serviceRequestID);
      }
      requestPresenter.submitRequestDocs(attachFiles);
    }
    if (invoiceClaimArgs != null && invoiceClaimArgs.getDescriptionVoice() != null) {
      ArrayList<AttachFile> voiceAttachFile = new ArrayList<>();
      AttachFile invoiceVoice = invoiceClaimArgs.getDescriptionVoice();
      invoiceVoice.setConsumerServiceRequestId(serviceRequestID);
      voiceAttachFile.add(invoiceVoice);
      requestPresenter.submitRequestDocs(voiceAttachFile);
    }
  }

  private void onPaymentSuccess(HashMap<String, Object> result) {
    // The IDs are stored before raising, so showConsumerProfile can reuse them if the flow runs
    // again. Success is logged after the raise call starts.
    paidPaymentID = (String) PaymentUtilsKt.getValue(result, "PaymentID");
    paidProcessID = (String) PaymentUtilsKt.getValue(result, "PaymentProcessID");
    proceedAfterPayment(paidPaymentID, paidProcessID);
    logPaymentSuccess(paidPaymentID, paidProcessID);
  }

  private void onPaymentResult(ActivityResult result) {
    // Only OK results with data are handled, and only while no earlier result has been processed.
    // A cancelled payment changes nothing.
    if (result.getResultCode() == Activity.RESULT_OK) {
      if (result.getData() != null && !isPaymentInProgress) {
        dismissLoadingDialog();
        HashMap<String, Object> dataMap = GeneralUtilsKt.getSerializableCompact(result.getData(), "hashmap_extra", HashMap.class);
        PaymentUtilsKt.onPaymentStatusCheck(result.getData(), () -> onPaymentSuccess(dataMap), () -> onPaymentFailure(result));
        // Set after the status check is handed its callbacks. From now on submitOrPay refetches
        // the payable amount rather than reusing the stored one, for example after a failure
        // toast.
        isPaymentInProgress = true;
      }
    }
  }

  /**
   * A fee applies if either the invoice claim or the approved-claim arguments say so. With neither
   * present, it is false.
   */
  private boolean hasAdvanceFee() {
    return ((invoiceClaimArgs != null) && invoiceClaimArgs.isAdvanceAdminFeeApplicable()) ||
            ((claimApprovedArgs != null) && claimApprovedArgs.isAdvanceAdminFeeApplicable());
  }

  /**
   * Fresh watcher instances are created on every call. With start true, live validation is
   * attached to all four profile fields.
   */
  private void setupTextWatchers(boolean start) {
    TextWatcher validator = new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
        validateInputs();
      }

      @Override public void afterTextChanged(Editable editable) {
      }
    };
    phoneTextWatcher =
        new PhoneNumberTextWatcher(AppConfigHelper.getCountryCodeOrDefault(), phoneNumberUtil,
            this::onPhoneTextChanged, true);
    // The name and email fields revalidate through validator. Both phone fields go through
    // PhoneNumberTextWatcher, which calls onPhoneTextChanged.
    if (start) {
      binding.editText3.addTextChangedListener(validator);
      binding.autoCompleteTextView1.addTextChangedListener(validator);
      binding.editText1.addTextChangedListener(phoneTextWatcher);
      binding.editText2.addTextChangedListener(phoneTextWatcher);
    } else {
      binding.editText3.removeTextChangedListener(validator);
      binding.autoCompleteTextView1.removeTextChangedListener(validator);
      binding.editText1.removeTextChangedListener(phoneTextWatcher);
      binding.editText2.removeTextChangedListener(phoneTextWatcher);
    }
  }

  /**
   * The edited text is not used. Any change to either phone field revalidates the whole form.
   */
  private void onPhoneTextChanged(Editable phone) {
    validateInputs();
  }

  private void onSaveClick(View v) {
    onSaveRequest();
  }

  private void onVideoClick(View v) {
    openVideo();
  }

  private void onVoiceClick(View v) {
    openVoice();
  }

  private void onImagesClick(View v) {
    openImages();
  }

  private void onWriteIssueClick(View v) {
    openWriteIssue();
  }

  private void onEditClick(View v) {
    toggleEdit();
  }

  private void onAddressClick(View v) {
    openChangeAddress();
  }

  /**
   * The four add handlers only toggle edit mode. They are attached to "+add" labels that are shown
   * in display mode.
   */
  private void onNameAddClick(View v) {
    toggleEdit();
  }

  private void onPhoneAddClick(View v) {
    toggleEdit();
  }

  private void onMobileAddClick(View v) {
    toggleEdit();
  }

  private void onEmailAddClick(View v) {
    toggleEdit();
  }

  private void onEmailDialogDismissed(DialogInterface d) {
    hideProgress();
  }

  private void onEmailConfirmed(EditText editText, View view) {
    // Input containing HTML tags is ignored without a message, and the dialog stays open.
    if (!SecurityUtilsKt.hasHTMLTags(editText.getText().toString().trim(), activity)) {
      submitEmail(editText.getText().toString().trim());
    }
  }

  private void onPaymentFailure(ActivityResult result) {
    // The failure reason comes from the result's payment_failure_reason extra and is shown as a
    // long toast.
    String message = result.getData().getStringExtra("payment_failure_reason");
    showToastMessage(message, true);
  }

  private void syncRequest(ConsumerServiceRequest consumerServiceRequest) {
    // Nothing is scheduled when the raised request is null.
    if (consumerServiceRequest != null) {
      LocalNotificationUtils.scheduleLocalNotification(appContext, consumerServiceRequest);
    }
  }

  private Bundle buildPaymentBundle() {
    // Common analytics fields for every payment event. Product fields are added only when a
    // product exists.
    Bundle bundle = new Bundle();
    if (quanoLio != null) {
      bundle.putString("brand", quanoLio.getBrandName());
      bundle.putInt("consumer_product_id", quanoLio.getQuanoLioID());
      bundle.putString("category", quanoLio.getProductSubcategoryName());
      bundle.putString("product", quanoLio.getQuanoLioName());
    }
    bundle.putInt("service_type_id", serviceRequest.getServiceTypeID());
    bundle.putInt("consumer_service_request_id", serviceRequest.getConsumerServiceRequestID());
    bundle.putInt("partner_service_location_id", serviceRequest.getPartnerServiceLocationID());
    if (invoiceClaimArgs != null) {
      bundle.putInt("sold_plan_id", invoiceClaimArgs.getSoldPlanID());
      bundle.putInt("sold_plan_coverage_id", invoiceClaimArgs.getSoldPlanCoverageID());
      bundle.putBoolean("advance_fee_applicable", invoiceClaimArgs.isAdvanceAdminFeeApplicable());
    }
    // When both argument sets exist, the approved-claim values overwrite the invoice-claim values
    // for the same keys.
    if (claimApprovedArgs != null) {
      bundle.putInt("sold_plan_id", claimApprovedArgs.getSoldPlanID());
      bundle.putInt("sold_plan_coverage_id", claimApprovedArgs.getSoldPlanCoverageID());
      bundle.putBoolean("advance_fee_applicable", claimApprovedArgs.isAdvanceAdminFeeApplicable());
    }
    return bundle;
  }

  private void logPaymentInitiated(ConsumerPayableAmount payableAmount) {
    Bundle bundle = buildPaymentBundle();
    if (payableAmount != null) {
      bundle.putString("payment_gateway", payableAmount.getGateway());
      bundle.putString("order_id", payableAmount.getOrderID());
      bundle.putString("payment_process_id", payableAmount.getId());
    }
    analyticsTracker.logEvent(bundle, "fulfilment_payment_initiated", null);
  }

  private void logPaymentRaised(String paymentID, String pp_id) {
    Bundle bundle = buildPaymentBundle();
    bundle.putString("payment_id", paymentID);
    bundle.putString("payment_process_id", pp_id);
    // Only a new request (ID 0) of a type other than 11, 23 or 17, with no invoice claim, is
    // logged as a request. Example: a new type-1 request is a request, while any type-11 request
    // is a claim.
    if (serviceRequest.getConsumerServiceRequestID() == 0 &&
            serviceRequest.getServiceTypeID() != 11 &&
            serviceRequest.getServiceTypeID() != 23 &&
            serviceRequest.getServiceTypeID() != 17
            && invoiceClaimArgs == null) {
      analyticsTracker.logEvent(bundle, "fulfilment_request_raised", null);
    } else {
      analyticsTracker.logEvent(bundle, "fulfilment_claim_raised", null);
    }
  }

  private void logPaymentSuccess(String paymentID, String pp_id) {
    Bundle bundle = buildPaymentBundle();
    bundle.putString("payment_id", paymentID);
    bundle.putString("payment_process_id", pp_id);
    analyticsTracker.logEvent(bundle, "fulfilment_payment_success", null);
  }

  private void setUpgradeDetails() {
    // The upgrade section is always shown. The condition and variant rows appear only when their
    // entries exist and are non-null.
    binding.linearLayout21.setVisibility(View.VISIBLE);
    if (upgradeData.containsKey("DeviceCondition") && upgradeData.get("DeviceCondition") != null) {
      binding.linearLayout8.setVisibility(View.VISIBLE);
      DeviceCondition condition = (DeviceCondition) upgradeData.get("DeviceCondition");
      binding.textView11.setText(condition.getOption());
      binding.textView12.setText(condition.getDescription());
    }
    if (upgradeData.containsKey("Variant") && upgradeData.get("Variant") != null) {
      binding.linearLayout22.setVisibility(View.VISIBLE);
      VariantDetails variant = (VariantDetails) upgradeData.get("Variant");
      binding.textView45.setText(variant.getNote());
    }

  }
}
