package alrelio.android.consumer.payment.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.map.BaseBindingActivity;

import app.binding.ItemRowBase;
import app.binding.RecyclerBinding2;

import app.payment.PaymentCheckout;

import com.razorpay.PaymentResultListener;

import app.common.ConsumerRequestParams;
import app.common.PlanUtilsKt;

import storage.ConfigStore;

import app.di2.ActivityComponent;

import java.util.ArrayList;
import java.util.HashMap;

import logging.Logger;

import oneplus.consumer.android.R;

import app.injection.PaymentStatusPresenter;

import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.android.consumer.payment.stripe.StripeActivity;
import alrelio.android.consumer.payment.util.PaymentUtilsKt;
import alrelio.base.sdk.base.adapter.AbstractBetterViewHolder;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.common.CommonActivityResult;
import alrelio.base.sdk.common.adapters.genericadapters.SimpleGenericAdapterBuilder;
import alrelio.base.sdk.common.adapters.genericadapters.SimpleGenericRecyclerViewAdapter;
import alrelio.base.sdk.util.GeneralUtilsKt;
import alrelio.base.sdk.util.Optional;

import ui.item.FixedItemViewHolder;

/**
 * Activity which handles payment actions and results.
 *
 */
public class CommonPaymentActivity extends BaseBindingActivity<RecyclerBinding2> implements BaseView,
        PaymentResultListener {

    //Parameters used globally in this screen

    HashMap<String, Object> paymentData;          //Meta information related to the payment

    PaymentStatusPresenter presenter;             //Presenter to handle API calls to the server

    ArrayList<String> paymentGateways;            //List of supported gateways to choose from

    HashMap<String, String> deepLinkDetails;      //Details of a deeplink if applied

    //Intent launcher for external activities
    private final CommonActivityResult<Intent, ActivityResult> resultLauncher = CommonActivityResult.registerActivityForResult(this);

    /**
     * Returns the result to the calling activity if canceled/successful/failed
     */
    private void finishWithResult(int paymentStatus, HashMap<String, Object> hashMap, String message) {
        try {
            Intent result = new Intent();
            result.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            result.putExtra("payment_status", paymentStatus);
            // The map is attached only when present. The failure reason is always put, as an empty
            // string on success.
            if (hashMap != null) {
                result.putExtra("hashmap_extra", hashMap);
            }
            result.putExtra("payment_failure_reason", message);

            setResult(Activity.RESULT_OK, result);
            finish();
        } catch (Exception e) {
            // getLocalizedMessage may be null, so an empty string is logged instead.
            Logger.debug((String) Optional.orElse(e.getLocalizedMessage(), "").get());
        }
    }

    /**
     * Reads and prepare hashmap to be used in all sections
     */
    private void readIntentData() {
        if (getIntent() != null) {
            // paymentData comes from "hashmap_extra". The deep-link details sit inside it under
            // the key "deepLinkdetails", spelled exactly this way.
            paymentData = GeneralUtilsKt.getSerializableCompact(getIntent(), "hashmap_extra", HashMap.class);
            deepLinkDetails = (HashMap<String, String>) paymentData.get("deepLinkdetails");
        } else
            finishWithResult(1001, paymentData, getString(R.string.reason_invalid_parameter));
    }

    /**
     * Whether the payment data asks not to update the payment status on the server.
     */
    private boolean shouldSkipStatusUpdate() {
        // True only when the map exists, holds the key, and its value is true.
        return paymentData != null && paymentData.containsKey("dont_update_payment_status") && (boolean) paymentData.get("dont_update_payment_status");
    }

    /**
     * Finishes with the failure reason and status returned by the gateway.
     */
    private void handleFailedResult(Intent result) {
        // Uses 1002 as the status when the gateway returned none.
        finishWithPaymentStatus(false, result.getStringExtra("payment_failure_reason"), result.getIntExtra("payment_status", 1002));
    }

    /**
     * Handles the result returned by the gateway activity.
     */
    private void handleGatewayResult(ActivityResult result) {
        // Only an OK result that carries data is handled. Anything else leaves this screen open
        // with no action.
        if (result.getResultCode() == RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
                // Replaces paymentData with the map returned by the gateway, so tracking and the
                // final result use the gateway's copy.
                paymentData = GeneralUtilsKt.getSerializableCompact(data, "hashmap_extra", HashMap.class);
                // onPaymentStatusCheck picks between completePayment and handleFailedResult, based
                // on the returned data.
                PaymentUtilsKt.onPaymentStatusCheck(data, this::completePayment, () -> handleFailedResult(data));
            }
        }
    }

    /**
     * Tracks the unsuccessful purchase and returns the result to the caller.
     */
    public void finishWithPaymentStatus(boolean success, String reason, int statusCode) {
        // The purchase is recorded with the given reason before the result is sent back with
        // statusCode.
        presenter.trackPlanPurchase((QuanoLio) PaymentUtilsKt.getValue(paymentData, "QuanoLio"),
                (ArrayList) PaymentUtilsKt.getValue(paymentData, "PlanArray"),
                reason, false, null);
        finishWithResult(statusCode, paymentData, reason);
    }

    /**
     * Tracks the successful purchase and returns the result to the caller.
     */
    public void completePayment() {
        QuanoLio product = (QuanoLio) PaymentUtilsKt.getValue(paymentData, "QuanoLio");
        ArrayList planIds = (ArrayList) PaymentUtilsKt.getValue(paymentData, "PlanArray");
        presenter.trackPlanPurchase(product, planIds, "", true, deepLinkDetails);

        // Takes the product id from QuanoLio when it is present, and otherwise from the
        // "QuanoLioID" entry. The purchase date and cost are saved only for the current
        // product.
        if (ConsumerRequestParams.isCurrentProduct(product != null ? Integer.valueOf(product.getQuanoLioID())
                : (Integer) PaymentUtilsKt.getValue(paymentData, "QuanoLioID"))) {
            PlanUtilsKt.setDateOfPurchase((String) PaymentUtilsKt.getValue(paymentData, "DateOfPurchase"));
            PlanUtilsKt.setProductPurchaseCost((String) PaymentUtilsKt.getValue(paymentData, "ProductPurchaseCost"));
        }
        // 1007 is the status this screen returns on success.
        finishWithResult(1007, paymentData, "");
    }


    @Override
    public void initView() {
        setupToolbar(getString(R.string.payment_details),
                R.color.toolbar_text,
                R.color.toolbar, R.drawable.ic_back_cross);

        paymentGateways = (ArrayList<String>) PaymentUtilsKt.getValue(paymentData, "PaymentGatewayList");
        // No gateways ends the screen with status 1001. Exactly one gateway opens directly. More
        // than one shows a list to choose from.
        if (paymentGateways != null && paymentGateways.size() > 0) {
            //Check whether more than one gateway exist and then let the user select from the list
            if (paymentGateways.size() > 1)
                setupGatewayList();
            else
                openGateway(paymentGateways.get(0));
        } else {
            finishWithResult(1001, paymentData, getString(R.string.reason_gateway));
        }
        registerResultListener();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initView, which reads paymentData.
        readIntentData();
        initView();
    }

    /**
     * Callback method invoked on payment success
     *
     * @param s Payment ID
     */
    @Override
    public void onPaymentSuccess(String s) {
        handlePaymentSuccess(s);
    }

    /**
     * Callback method invoked on payment failure
     *
     * @param i code
     * @param s Response
     */
    @Override
    public void onPaymentError(int i, String s) {
        // Code and response are stored in paymentData so the status poll or the failure handler
        // can read them.
        paymentData.put("code", i);
        paymentData.put("response", s);
        // A nonzero code starts a Razorpay status poll, with progress shown. Code 0 goes straight
        // to the failure path.
        if (i != 0) {
            showProgress();
            presenter.pollRazorPayStatus(paymentData);
        } else {
            handlePaymentFailure(paymentData);
        }
    }

    /**
     * Reports the failed payment and closes the screen.
     */
    public void handlePaymentFailure(HashMap<String, Object> data) {
        int i = (int) data.get("code");
        String s = (String) data.get("response");
        try {
            // Ends with status 1002 and the retry message as the reason.
            finishWithPaymentStatus(true, getString(R.string.payment_failed_try_again), 1002);
            Logger.error("Payment failed : " + i);
            showToastMessage(getString(R.string.payment_failed_try_again), false);
            finish();
        } catch (Exception e) {
            Logger.logException("com.merchant", e.getMessage(), e);
        }
    }

    /**
     * @param paymentID Razorpay Payment ID
     */
    public void handlePaymentSuccess(String paymentID) {
        showToastMessage(getString(R.string.payment_successful), false);
        // The map is created if it is missing, so the payment id always has a place to go.
        if (paymentData == null) paymentData = new HashMap<>();
        paymentData.put("PaymentID", paymentID);
        // With the skip flag set, the purchase completes at once. Otherwise the server is asked
        // for the status, and DateOfPurchase is also stored in ConfigStore.
        if (shouldSkipStatusUpdate()) {
            completePayment();
        } else {
            presenter.fetchPaymentStatus(paymentData, paymentID);
            ConfigStore.put("DateOfPurchase", PaymentUtilsKt.getValue(paymentData, "DateOfPurchase"));
        }
    }

    /**
     * Shows the list of gateways for the user to choose from.
     */
    public void setupGatewayList() {
        // One row per gateway name. Tapping a row opens that gateway.
        SimpleGenericAdapterBuilder<String> adapterBuilder =
                new SimpleGenericAdapterBuilder<>(context, String.class, FixedItemViewHolder.layoutId,
                        CommonPaymentActivity::createViewHolder)
                        .setItems(paymentGateways)
                        .setClickable(true)
                        .setOnItemClicked(this::onGatewaySelected);

        SimpleGenericRecyclerViewAdapter adapter = adapterBuilder.buildRecyclerViewAdapter();
        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setItemViewCacheSize(20);
        binding.recyclerView.setDrawingCacheEnabled(true);
    }

    /**
     * Starts the payment with the given gateway.
     */
    public void openGateway(String gateway) {
        // Names other than "stripe" and "razorpay" do nothing, and the screen stays open.
        switch (gateway) {
            case "stripe":
                startStripe();
                break;
            case "razorpay":
                startRazorpay();
                break;
        }
    }


    /**
     * Starts the Razorpay checkout
     */
    private void startRazorpay() {
        // This activity is passed in, so Razorpay results arrive through onPaymentSuccess and
        // onPaymentError.
        PaymentCheckout paymentCheckout = new PaymentCheckout(this, paymentData);
        paymentCheckout.startPayment();
    }

    /**
     * Launches an external [StripeActivity]
     */
    private void startStripe() {
        // The Stripe result comes back through resultLauncher into handleGatewayResult.
        resultLauncher.launch(StripeActivity.createIntent(context, paymentData));
    }

    /**
     * Register listener
     */
    private void registerResultListener() {
        resultLauncher.setOnActivityResult(this::handleGatewayResult);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private static AbstractBetterViewHolder createViewHolder(ViewDataBinding viewDataBinding) {
        return new FixedItemViewHolder((ItemRowBase) viewDataBinding);
    }

    private void onGatewaySelected(int position, Object o) {
        openGateway((String) o);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_refactor_common_gateway;
    }

    @Override
    protected BaseView getBaseView() {
        return this;
    }

    @Override
    public void showProgress() {
        showLoadingDialog(getString(R.string.processing), false);
    }

    @Override
    public void hideProgress() {
        dismissLoadingDialog();
    }

    @Override
    public void showToastMessage(String string, boolean isLongToast) {
        alrelioToast(string, Toast.LENGTH_SHORT, isLongToast);
    }

    @Override
    protected void callDependencyInjector(ActivityComponent component) {
        component.injectCommonPaymentActivity(this);
    }
}
