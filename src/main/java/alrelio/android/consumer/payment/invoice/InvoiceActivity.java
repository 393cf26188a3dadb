/*
 * Displays an invoice for either a service request or a sold plan, lists its line items and
 * amount, and drives the pay, approve/reject-estimate and email-invoice actions. onCreate attaches
 * the injected presenter, reads the launch extras, then initView either renders the plan's invoice
 * at once or asks the presenter to load one, and presenter callbacks such as showInvoice,
 * showPaymentStatus, onPayableAmountReceived and showEmailResult update the fields and views.
 * Payment runs in two steps: updatePaymentInfo builds a PaymentInitializer and requests the
 * payable amount, then launchPaymentFlow opens either a payment link screen or the gateway flow. A
 * successful gateway result reaching onPaymentResult opens the track request screen and closes
 * this one. Fields such as invoice, payableAmount and paymentHandler carry state between these
 * steps, so their calls must come in that order.
 */
package alrelio.android.consumer.payment.invoice;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.ItemDetailBase;
import app.binding.PaymentApprovalBinding;

import app.common.AppConfigHelper;
import app.common.AppUtils2;
import app.common.CurrencyFormatHelper;

import app.di2.ActivityComponent;

import app.injection.PaymentInitializer;

import app.map.BaseBindingActivity;

import payment.PaymentContract;

import invoice.InvoiceItemViewHolder;
import invoice.InvoicePresenter;
import invoice.InvoiceView;

import com.google.gson.Gson;

import oneplus.consumer.android.R;

import config.AppConfig;

import logging.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.android.consumer.insurance.models.PlanDetail;
import alrelio.android.consumer.payment.models.ConsumerPayableAmount;
import alrelio.android.consumer.payment.models.Invoice;
import alrelio.android.consumer.payment.models.InvoiceItem;
import alrelio.android.consumer.payment.paymentLink.PaymentLinkActivity;
import alrelio.android.consumer.payment.util.PaymentUtilsKt;
import alrelio.android.consumer.service.models.serviceRequests.ConsumerServiceRequest;
import alrelio.android.consumer.service.track.trackRequest.TrackRequestActivity;
import alrelio.base.sdk.base.adapter.AbstractBetterViewHolder;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.common.CommonActivityResult;
import alrelio.base.sdk.common.adapters.genericadapters.SimpleGenericAdapterBuilder;
import alrelio.base.sdk.common.adapters.genericadapters.SimpleGenericRecyclerViewAdapter;
import alrelio.base.sdk.util.GeneralUtilsKt;
import alrelio.base.sdk.util.SecurityUtilsKt;
import alrelio.base.sdk.util.WordUtils;

public class InvoiceActivity extends BaseBindingActivity<PaymentApprovalBinding> implements InvoiceView, PaymentContract {
    /**
     * Package-private so InvoiceActivityMembersInjector can assign it; onCreate passes it to
     * attachPresenter, and most actions call it without a null check.
     */
    InvoicePresenter presenter;

    /**
     * Shared backing list for the row adapter; showInvoice clears and refills it, and each rebuilt
     * adapter is handed this same instance.
     */
    private final List<InvoiceItem> items = new ArrayList<>();

    private QuanoLio quanoLio;
    private String currencyCode;
    private Invoice invoice;
    private int countryId = 0;
    /**
     * Set true for plan invoices, zero-amount invoices or a paid status, and false when
     * showPaymentStatus finds payment still pending.
     */
    private boolean paymentCompleted = false;
    private SimpleGenericRecyclerViewAdapter itemAdapter;
    /**
     * Only set from the ShowEstimation extra; when true, unpaid or free invoices show
     * approve/reject instead of the pay controls.
     */
    private boolean showEstimation = false;
    private int serviceTypeId = 0;
    /**
     * Chooses the plan path in initView and onEmailConfirmed, and stops onResume from re-checking
     * service request payment status.
     */
    private boolean isPlanInvoice = false;
    private PlanDetail planDetail;
    private PaymentInitializer paymentHandler;
    private String repairCostDisclaimer;
    private String liabilityDisclaimer;
    private Dialog emailDialog;
    private Button yesButton;
    /**
     * Zero means no request id was supplied; initView, onInvoiceLoadComplete and onEmailConfirmed
     * skip their presenter calls in that case.
     */
    private int consumerServiceRequestId = 0;
    /**
     * Picks the toolbar icon (back arrow vs cross) and the exit animation in onEstimationUpdated.
     */
    private boolean isPushed = false;
    /**
     * Stored by showPaymentStatus and reused by updatePaymentInfo, which dereferences it, so a
     * non-null status must arrive before Pay is used.
     */
    private ConsumerPayableAmount payableAmount;
    /**
     * Registered as a field initializer, during construction; it is used only to open the payment
     * link screen.
     */
    private final CommonActivityResult<Intent, ActivityResult> paymentLauncher =
            CommonActivityResult.registerActivityForResult(this);

    /**
     * Callback that handles the result of the payment flow
     */
    protected CommonActivityResult.OnActivityResult<ActivityResult> createActivityResultCallback() {
        // Handed to each new PaymentInitializer in updatePaymentInfo, so gateway results come back
        // to onPaymentResult.
        return this::onPaymentResult;
    }

    private void onPaymentResult(ActivityResult result) {
        // A cancelled result or one without data is dropped silently; otherwise PaymentUtilsKt
        // inspects the returned intent and runs exactly one of the two callbacks.
        if (result.getResultCode() != RESULT_OK || result.getData() == null) return;
        PaymentUtilsKt.onPaymentStatusCheck(result.getData(),
                () -> onPaymentSuccess(result),
                () -> onPaymentFailure(result));
    }

    private void onPaymentSuccess(ActivityResult result) {
        // The map under "hashmap_extra" must hold the ConsumerServiceRequestID and QuanoLio keys
        // that navigateToTrackRequest reads.
        HashMap<String, Object> consumerDetails =
                GeneralUtilsKt.getSerializableCompact(result.getData(), "hashmap_extra", HashMap.class);
        navigateToTrackRequest(consumerDetails);
    }

    private void onPaymentFailure(ActivityResult result) {
        // The reason extra is shown as an error toast; result data is non-null here because
        // onPaymentResult already checked it.
        showToastMessage(result.getData().getStringExtra("payment_failure_reason"), true);
    }

    private void onEmailConfirmed(EditText etEmail, String previousEmail, View view) {
        // Input is trimmed, so an entry of only spaces counts as empty and gets the invalid-email
        // toast before any format check.
        String email = etEmail.getText().toString().trim();
        if (TextUtils.isEmpty(email)) {
            showToastMessage(getString(R.string.email_notValid), true);
            return;
        }

        // Stops without a toast when the stored email, which was also used to prefill the field,
        // is judged by SecurityUtilsKt to contain HTML tags.
        if (SecurityUtilsKt.hasHTMLTags(previousEmail, this)) {
            return;
        }

        if (WordUtils.isEmailValid(email)) {
            hideKeyboard();
            // Plan invoices send a one-element list holding the sold plan id; otherwise the
            // service request id is used when non-zero; if neither applies no request is sent.
            if (isPlanInvoice && planDetail != null) {
                ArrayList<Integer> soldPlanIds = new ArrayList<>();
                soldPlanIds.add(planDetail.getSoldPlanID());
                presenter.emailPlanInvoice(email, soldPlanIds, true);
            } else if (consumerServiceRequestId != 0) {
                presenter.emailInvoice(email, consumerServiceRequestId);
            }
            // Disabled to block duplicate sends; showEmailResult makes it clickable again whatever
            // the outcome.
            yesButton.setClickable(false);
        } else {
            showToastMessage(getString(R.string.email_notValid), true);
        }

    }

    private void updatePaymentInfo() {
        // Reuses the status model from showPaymentStatus, marking it with the request id, consumer
        // id and the "update" action before it is sent.
        payableAmount.setConsumerServiceRequestID(consumerServiceRequestId);
        payableAmount.setConsumerId(alrelioPref.getConsumerID());
        payableAmount.setAction("update");
        // A fresh PaymentInitializer is built on every Pay tap; launchPaymentFlow later relies on
        // this instance for the gateway branch.
        paymentHandler = new PaymentInitializer(this, this, createActivityResultCallback());
        paymentHandler.requestPayableAmount(presenter.fetchPaymentStatus(payableAmount));
    }

    private void navigateToTrackRequest(HashMap<String, Object> consumerDetails) {
        ConsumerServiceRequest consumerServiceRequest = new ConsumerServiceRequest();
        // The cast unboxes an Integer, so a missing or non-Integer value in the map throws instead
        // of yielding zero.
        int consumerRequestId = (int) PaymentUtilsKt.getMapValue(consumerDetails, "ConsumerServiceRequestID");
        QuanoLio quanoLio = (QuanoLio) PaymentUtilsKt.getMapValue(consumerDetails, "QuanoLio");
        consumerServiceRequest.setConsumerServiceRequestID(consumerRequestId);
        presenter.trackPaymentSuccess(consumerServiceRequest, quanoLio);
        // NEW_TASK with CLEAR_TOP opens tracking as the next screen, and finish() then removes
        // this invoice from the back stack.
        Intent intent =
                TrackRequestActivity.createIntent(context, quanoLio, consumerServiceRequest, "InvoiceActivity", Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, "Track a Request");
        startActivity(intent);
        finish();
    }

    private void logPaymentInitiated(ConsumerPayableAmount payableAmount) {
        // Product fields are added only when quanoLio is set and gateway fields only when
        // payableAmount is non-null; the process id is logged as a string.
        Bundle bundle = new Bundle();
        if (quanoLio != null) {
            bundle.putString("brand", quanoLio.getBrandName());
            bundle.putInt("consumer_product_id", quanoLio.getQuanoLioID());
            bundle.putString("category", quanoLio.getProductSubcategoryName());
            bundle.putString("product", quanoLio.getQuanoLioName());
        }
        bundle.putInt("service_type_id", serviceTypeId);
        bundle.putInt("consumer_service_request_id", consumerServiceRequestId);
        if (payableAmount != null) {
            bundle.putString("payment_gateway", payableAmount.getGateway());
            bundle.putString("order_id", payableAmount.getOrderID());
            bundle.putString("payment_process_id", String.valueOf(payableAmount.getId()));
        }
        sessionManager.logEvent(bundle, "fulfilment_payment_initiated", null);
    }

    private AbstractBetterViewHolder createItemViewHolder(ViewDataBinding binding) {
        // Each row holder captures countryId and currencyCode at creation, so they must be set by
        // showInvoice before the adapter is rebuilt; before that they are 0 and null.
        return new InvoiceItemViewHolder((ItemDetailBase) binding, countryId, currencyCode);
    }

    private void showEmailDialog() {
        // Builds the input dialog from the shared layout; the views below are looked up in the
        // dialog, not in the activity binding.
        emailDialog = AppUtils2.createConfiguredDialog(context, R.style.NonFloatingDialogSlideAnim, R.layout.dailog_with_input_action, true, true, AppConfig.defaultDialogFlag);

        TextView tvTitle = emailDialog.findViewById(R.id.tvTitle);
        EditText etEmail = emailDialog.findViewById(R.id.etInput);
        Button noButton = emailDialog.findViewById(R.id.btnNo);
        yesButton = emailDialog.findViewById(R.id.btnYes);

        tvTitle.setText(R.string.email_invoice);

        // The stored email prefills the field only when non-empty and free of HTML tags; otherwise
        // the field starts blank.
        String previousEmail = alrelioPref.getString("ConsumerEmail");
        if (!TextUtils.isEmpty(previousEmail) && !SecurityUtilsKt.hasHTMLTags(previousEmail, this)) {
            etEmail.setText(previousEmail);
        }
        etEmail.requestFocus();
        etEmail.setPadding(0,0,0,getResources().getDimensionPixelSize(R.dimen._5dp));
        // The lambda captures previousEmail so onEmailConfirmed can check the same value that was
        // offered for prefill.
        yesButton.setOnClickListener(view -> onEmailConfirmed(etEmail, previousEmail, view));
        noButton.setOnClickListener(view -> onNoClicked(view));
        emailDialog.setOnDismissListener(dialogInterface -> onEmailDialogDismissed(dialogInterface));
        emailDialog.show();
        // Focus is requested a second time after show(), once the dialog window is on screen.
        etEmail.requestFocus();
    }

    /**
     * Builds a service request invoice intent; ShowEstimation is left out, so readIntentExtras
     * defaults it to false.
     */
    public static Intent createIntentForProduct(Context context,
                                                QuanoLio quanoLio,
                                                int consumerServiceRequestId,
                                                int serviceTypeId,
                                                boolean isPushed) {
        Intent intent = new Intent(context, InvoiceActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("isPushed", isPushed);
        bundle.putParcelable("QuanoLio", quanoLio);
        bundle.putInt("ConsumerServiceRequestID", consumerServiceRequestId);
        bundle.putInt("ServiceTypeID", serviceTypeId);
        intent.putExtras(bundle);
        // Extras are wrapped by SecurityUtilsKt here and unwrapped in readIntentExtras before they
        // are read.
        return SecurityUtilsKt.wrapIntentForSecurity(intent);
    }


    /**
     * Same as createIntentForProduct but also carries ShowEstimation, which makes unpaid invoices
     * offer approve/reject.
     */
    public static Intent createIntentForEstimation(Context context,
                                                   QuanoLio quanoLio,
                                                   int consumerServiceRequestId,
                                                   int serviceTypeId,
                                                   boolean showEstimation,
                                                   boolean isPushed) {
        Intent intent = new Intent(context, InvoiceActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("QuanoLio", quanoLio);
        bundle.putInt("ConsumerServiceRequestID", consumerServiceRequestId);
        bundle.putInt("ServiceTypeID", serviceTypeId);
        bundle.putBoolean("isPushed", isPushed);
        bundle.putBoolean("ShowEstimation", showEstimation);
        intent.putExtras(bundle);
        return SecurityUtilsKt.wrapIntentForSecurity(intent);
    }

    /**
     * No request id or service type is put here, so both stay 0 and the activity relies only on
     * PlanDetails.
     */
    public static Intent createPlanInvoiceIntent(Context context, PlanDetail planDetail, boolean planInvoice, boolean isPushed) {
        Intent intent = new Intent(context, InvoiceActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("PlanDetails", planDetail);
        bundle.putBoolean("IsPlanInvoice", planInvoice);
        bundle.putBoolean("isPushed", isPushed);
        intent.putExtras(bundle);
        return SecurityUtilsKt.wrapIntentForSecurity(intent);
    }

    private void readIntentExtras() {
        // Must run before getExtras so the bundle read below is the unwrapped one.
        SecurityUtilsKt.unwrapSecureIntent(getIntent(), this);
        Bundle bundle = getIntent().getExtras();
        // Missing keys leave booleans false and ints 0; with no bundle at all every field keeps
        // its initial value.
        if (bundle != null) {
            isPlanInvoice = bundle.getBoolean("IsPlanInvoice", false);
            planDetail = bundle.getParcelable("PlanDetails");
            Logger.debug("Plan details : " + new Gson().toJson(planDetail));
            quanoLio = bundle.getParcelable("QuanoLio");
            consumerServiceRequestId = bundle.getInt("ConsumerServiceRequestID");
            serviceTypeId = bundle.getInt("ServiceTypeID", 0);
            showEstimation = bundle.getBoolean("ShowEstimation", false);
            isPushed = bundle.getBoolean("isPushed", false);
            Logger.debug("ConsumerServiceID : " + consumerServiceRequestId);
        }
    }

    @Override
    protected BaseView getBaseView() {
        return this;
    }

    @Override
    protected void callDependencyInjector(ActivityComponent activityComponent) {
        // Lets the DI component fill in the presenter field on this instance.
        activityComponent.injectInvoiceActivity(this);
    }

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.rvInvoiceBreakdown.setLayoutManager(layoutManager);

        // A new adapter is built over the shared items list on each call, so holders are recreated
        // with the current country and currency.
        itemAdapter = new SimpleGenericAdapterBuilder<>(context, InvoiceItem.class,
                InvoiceItemViewHolder.layoutRes,
                this::createItemViewHolder)
                .setItems(items).buildRecyclerViewAdapter();

        binding.rvInvoiceBreakdown.setAdapter(itemAdapter);
    }

    /**
     * Initializes the basic ui settings and setup all views
     */
    @Override
    public void initView() {
        // Uses the branded liability text when either config flag is on; the repair text gets the
        // brand name plus "/" only under showBrandInDisclaimers, otherwise an empty string.
        liabilityDisclaimer =
                (AppConfig.useBrandLiabilityDisclaimer || AppConfig.showBrandInDisclaimers) ?
                        String.format(getString(R.string.insurer_liability_disclaimer_brand), AppConfigHelper.getBrandName2()) :
                        getString(R.string.insurer_liability_disclaimer);
        repairCostDisclaimer =
                String.format(getString(R.string.repair_cost_disclaimer), (AppConfig.showBrandInDisclaimers ? AppConfigHelper.getBrandName2() + "/" : ""));
        setupToolbar(getString(R.string.payment_details), R.color.toolbar_text, R.color.toolbar, isPushed ? R.drawable.ic_back : R.drawable.ic_back_cross);
        // Keeps the soft keyboard hidden when the screen opens, since the only text input lives in
        // the email dialog.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        setupRecyclerView();

        // Plan invoices are rendered directly from PlanDetail with email enabled and need no
        // network load; a missing plan or amount leaves the list empty.
        if (isPlanInvoice) {
            if (planDetail != null && planDetail.getInvoiceAmount() != null) {
                Logger.info("plan is not null");
                showInvoice(planDetail.getInvoiceAmount());
                binding.llPayEmail.setVisibility(View.VISIBLE);
                binding.btnEmail.setVisibility(View.VISIBLE);
            } else {
                Logger.debug("Plan invoice not available");
            }
        } else {
            Logger.debug("Showing invoice for consumerServiceRequest payment");
            if (consumerServiceRequestId != 0 ) {
                // Service type 15 loads through loadInvoiceForBER; every other type uses
                // loadInvoice.
                if( serviceTypeId == 15){
                    presenter.loadInvoiceForBER(consumerServiceRequestId);
                } else {
                    presenter.loadInvoice(consumerServiceRequestId);
                }
            } else {
                Logger.debug("ConsumerServiceRequestId not available");
            }
        }

        // Listeners are attached on every path, even when no invoice was loaded.
        binding.btnApprove.setOnClickListener(this::approveEstimation);
        binding.btnReject.setOnClickListener(this::rejectEstimation);
        binding.btnPay.setOnClickListener(this::showDisclaimerBottomSheet);
        binding.btnEmail.setOnClickListener(this::onSendEmailClicked);
    }

    @Override
    public void showInvoice(Invoice invoice) {
        // Kept for the zero-amount check in showPaymentStatus and for the consumer details sent to
        // the gateway.
        this.invoice = invoice;

        countryId = invoice.getCountryID();
        currencyCode = invoice.getCurrencyCode();
        // Type 15 shows the refund amount and refund rows and hides the approve/reject, pay/email
        // and disclaimer areas; with no refund amount the amount row is hidden.
        if ( serviceTypeId == 15){
            Logger.debug("BER Refund break down");
            if (invoice.getRefundAmount() != null) {
                binding.tvYouPay.setText(invoice.getRefundAmount().getDisplayName());
                binding.tvYouPayAmount.setText(CurrencyFormatHelper.formatCurrency(context,
                        invoice.getCountryID(),
                        currencyCode,
                        invoice.getRefundAmount().getValue()));
            } else {
                binding.llAmountTag.setVisibility(View.GONE);
            }
            items.clear();
            items.addAll(presenter.getRefundItems(invoice));
            binding.llApproveReject.setVisibility(View.GONE);
            binding.llPayEmail.setVisibility(View.GONE);
            binding.tvDisclaimer2.setVisibility(View.GONE);
        } else {
            Logger.debug("Payment invoice");
            if (invoice.getConsumerAmount() == null) {
                binding.llAmountTag.setVisibility(View.GONE);
            } else {
                binding.tvYouPay.setText(invoice.getConsumerAmount().getDisplayName());
                binding.tvYouPayAmount.setText(CurrencyFormatHelper.formatCurrency(context,
                        invoice.getCountryID(),
                        currencyCode,
                        invoice.getConsumerAmount().getValue()));

                // Exact float comparison: 0.0 shows the free service text with an empty label,
                // while 0.01 still shows the formatted amount.
                if (invoice.getConsumerAmount().getValue() == 0.0f) {
                    binding.tvYouPayAmount.setText(R.string.free_service);
                    binding.tvYouPay.setText("");
                }
            }
            items.clear();
            items.addAll(presenter.getInvoiceItems(invoice));
        }

        binding.rvInvoiceBreakdown.invalidate();

        // The adapter is rebuilt, not just notified, so new holders receive the countryId and
        // currencyCode set above.
        setupRecyclerView();
    }

    @Override
    public void showProgress() {
        // Blocks Pay, Approve and Reject while a request runs; the email button is not affected,
        // and hideProgress restores all three.
        binding.btnPay.setClickable(false);
        binding.btnApprove.setClickable(false);
        binding.btnReject.setClickable(false);
        binding.llLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void showProgressWithMessage(String message) {
        showLoadingDialog(message, false);
    }


    @Override
    public void hideProgress() {
        binding.btnPay.setClickable(true);
        binding.btnApprove.setClickable(true);
        binding.btnReject.setClickable(true);
        binding.llLoading.setVisibility(View.GONE);
        // Also closes any dialog opened by showProgressWithMessage, so one hide call covers both
        // progress styles.
        dismissLoadingDialog();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: the presenter is attached first, extras are read next, and initView runs
        // last because it uses both.
        attachPresenter(presenter);
        readIntentExtras();
        initView();
    }

    @Override
    protected void onDestroy() {
        // Null check covers the case where injection did not set a presenter.
        if (presenter != null)
            presenter.detachView();
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invoice;
    }

    @Override
    protected void onResume() {
        super.onResume();
        Logger.debug("onResume called");
        // Re-queries payment status on each resume for service request invoices other than type
        // 15, so returning from the payment link screen refreshes the buttons.
        if (presenter != null && !isPlanInvoice && serviceTypeId != 15) {
            onInvoiceLoadComplete();
        }
    }

    public void onSendEmailClicked(View view) {
        sessionManager.trackClick(view, getScreenName(), flow);
        // The email dialog is opened through runNetworkDependentTask rather than directly.
        runNetworkDependentTask(this::showEmailDialog, null);
    }

    /**
     * Checks the payment status of the consumer service request
     */
    @Override
    public void onInvoiceLoadComplete() {
        // Plans are treated as already paid; for requests only the id is set on a fresh model
        // before checkPaymentStatus, and an id of 0 only logs.
        if (isPlanInvoice) {
            paymentCompleted = true;
        } else {
            if (consumerServiceRequestId != 0) {
                ConsumerPayableAmount payableAmount = new ConsumerPayableAmount();
                payableAmount.setConsumerServiceRequestID(consumerServiceRequestId);
                presenter.checkPaymentStatus(payableAmount);
            } else {
                Logger.debug("ConsumerServiceRequestId not available");
            }
        }
    }

    public void approveEstimation(View view) {
        sessionManager.trackClick(view, getScreenName(), flow);
        // 1 approves and 0 rejects the estimate, both for the current request id.
        presenter.updateEstimation(consumerServiceRequestId, 1);
    }

    public void rejectEstimation(View view) {
        sessionManager.trackClick(view, getScreenName(), flow);
        presenter.updateEstimation(consumerServiceRequestId, 0);
    }

    @Override
    public void onEstimationUpdated() {
        // RESULT_OK is set before finish; back presses also come here, so leaving via back also
        // reports RESULT_OK.
        setResult(RESULT_OK);
        finish();
        if (!isPushed) {
            overridePendingTransition(R.anim.stay, R.anim.slide_down_bottom);
        } else {
            overridePendingTransition(R.anim.stay, R.anim.exit_to_right);
        }
    }

    public void showDisclaimerBottomSheet(View view) {
        sessionManager.trackClick(view, getScreenName(), flow);
        // Types 11 and 12 must confirm the liability disclaimer in a bottom sheet before
        // updatePaymentInfo runs; other types go straight to it.
        if (serviceTypeId == 11 || serviceTypeId == 12) {
            alrelioBottomSheet("",
                    liabilityDisclaimer,
                    getString(R.string.go_ahead),
                    () -> this.updatePaymentInfo(),
                    true);
        } else {
            updatePaymentInfo();
        }
    }

    @Override
    public void onPayableAmountReceived(ConsumerPayableAmount payableAmount, HashMap<String, Object> consumerDetails) {
        launchPaymentFlow(payableAmount, consumerDetails);
    }

    /**
     * Launches the payment flow for the given payable amount
     *
     * @param payableAmount   - The payableAmount of this product, so the user can be charged
     * @param consumerDetails - The hashMap of consumer details passed to the payment flow
     */
    public void launchPaymentFlow(ConsumerPayableAmount payableAmount, HashMap<String, Object> consumerDetails) {
        // A non-empty payment URL opens PaymentLinkActivity, whose result is discarded; otherwise
        // the gateway flow is used.
        if (!TextUtils.isEmpty(payableAmount.getPaymentUrl())) {
            Intent intent = PaymentLinkActivity.createIntent(
                    this,
                    payableAmount,
                    quanoLio,
                    consumerServiceRequestId);
            paymentLauncher.launch(intent, InvoiceActivity::ignoreResult);
        } else {
            // Gateway branch preconditions: consumerDetails is non-null, quanoLio is
            // non-null for the description, and paymentHandler was created in updatePaymentInfo.
            logPaymentInitiated(payableAmount);
            // put overwrites any same-named keys; ConsumerServiceRequestID and QuanoLio match the
            // keys navigateToTrackRequest reads from the success map.
            consumerDetails.put("ConsumerID", alrelioPref.getConsumerID());
            consumerDetails.put("QuanoLio", quanoLio);
            consumerDetails.put("invoice", invoice);
            consumerDetails.put("ConsumerServiceRequestID", consumerServiceRequestId);
            consumerDetails.put("ServiceTypeId",serviceTypeId);
            consumerDetails.put("PaymentDescription", "Service Request - " + quanoLio.getQuanoLioName());
            // Skip the add payment info call after payment
            consumerDetails.put("should_call_add_payment_info", Boolean.FALSE);
            paymentHandler.startPaymentFlow(consumerDetails);
        }
    }

    @Override
    public void showPaymentStatus(ConsumerPayableAmount paymentModel) {
        if (paymentModel != null) {
            // Saved so a later Pay tap can reuse this model in updatePaymentInfo; a null model
            // leaves the screen unchanged.
            payableAmount = paymentModel;

            // Checked in priority order: zero amount first, then status "true" in any case (e.g.
            // "TRUE"), else unpaid; getStatus must be non-null when the amount is not zero.
            if (invoice != null && invoice.getConsumerAmount() != null && invoice.getConsumerAmount().getValue() == 0.0f) {
                Logger.debug("ConsumerAmount value zero");
                paymentCompleted = true;
                binding.btnPay.setVisibility(View.GONE);
                binding.llApproveReject.setVisibility(View.GONE);
                binding.llPayEmail.setVisibility(View.GONE);
                binding.btnEmail.setVisibility(View.GONE);
                if (showEstimation)
                    binding.llApproveReject.setVisibility(View.VISIBLE);
            } else if (paymentModel.getStatus().equalsIgnoreCase("true")) {
                Logger.debug("Payment done");
                paymentCompleted = true;
                binding.btnPay.setVisibility(View.GONE);
                binding.llApproveReject.setVisibility(View.GONE);
                binding.llPayEmail.setVisibility(View.VISIBLE);
                binding.btnEmail.setVisibility(View.VISIBLE);
            } else {
                paymentCompleted = false;
                binding.btnEmail.setVisibility(View.GONE);
                // Unpaid with estimation shows approve/reject only; otherwise the repair
                // disclaimer and the pay and email area are shown.
                if (showEstimation) {
                    binding.llApproveReject.setVisibility(View.VISIBLE);
                    binding.llPayEmail.setVisibility(View.GONE);
                } else {
                    Logger.debug("service type id : " + serviceTypeId);
                    binding.tvDisclaimer2.setText(repairCostDisclaimer);
                    binding.llApproveReject.setVisibility(View.GONE);
                    binding.tvDisclaimer2.setVisibility(View.VISIBLE);
                    binding.llPayEmail.setVisibility(View.VISIBLE);
                    binding.btnPay.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void showEmailResult(boolean isSuccessful, String msg) {
        // Shown as an error when unsuccessful; the dialog closes only on success, so the user can
        // edit and retry after a failure.
        showToastMessage(msg, !isSuccessful);
        if (emailDialog != null) {
            yesButton.setClickable(true);
            if (isSuccessful) {
                hideKeyboard();
                emailDialog.dismiss();
            }
        }
    }

    /**
     * No-op result handler for the payment link launch.
     */
    private static void ignoreResult(ActivityResult result) {

    }

    @Override
    public void onPaymentError(String msg, HashMap<String, Object> consumerDetails) {
        showToastMessage(msg, true);
    }

    private void onNoClicked(View view) {
        // Dismissing triggers onEmailDialogDismissed, which hides the keyboard.
        emailDialog.dismiss();
    }

    private void onEmailDialogDismissed(DialogInterface dialogInterface) {
        hideKeyboard();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void showToastMessage(String message, boolean isError) {
        alrelioToast(message, Toast.LENGTH_SHORT, isError);
    }

    @Override
    public void onBackPressed() {
        // Back is handled like a finished estimation: RESULT_OK, finish and the isPushed-dependent
        // exit animation.
        onEstimationUpdated();
    }
}
