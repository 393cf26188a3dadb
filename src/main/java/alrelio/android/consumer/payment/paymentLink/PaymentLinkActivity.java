/*
 * Shows a hosted payment page in a WebView and turns its redirect into a payment check. onCreate
 * hides the toolbar and calls loadPaymentLink. That method unwraps the intent built by
 * createIntent, keeps the payable amount, service request id and product in fields, and loads the
 * payment URL. PaymentWebViewClient watches each navigation, and when a URL contains the redirect
 * URL it passes it to verifyPayment, which hands the stored fields to the injected presenter. The
 * presenter answers through the PaymentStatusView callbacks: success opens the request tracking
 * screen, and failure returns a result to the caller.
 */
package alrelio.android.consumer.payment.paymentLink;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import app.binding.PaymentWebViewBinding;

import app.map.BaseBindingActivity;

import app.ui.payment.PaymentStatusPresenter;

import app.ui.payment.PaymentStatusView;

import app.di2.ActivityComponent;

import oneplus.consumer.android.R;

import logging.Logger;

import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.android.consumer.payment.models.ConsumerPayableAmount;
import alrelio.android.consumer.service.models.serviceRequests.ConsumerServiceRequest;
import alrelio.android.consumer.service.track.trackRequest.TrackRequestActivity;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.util.SecurityUtilsKt;

/**
 * Displays a WebView to complete a payment through a payment link
 */
public class PaymentLinkActivity extends BaseBindingActivity<PaymentWebViewBinding> implements PaymentStatusView {

  /**
   * Set from outside through PaymentLinkActivityInjector; verifyPayment calls it and onDestroy
   * detaches it.
   */
  PaymentStatusPresenter presenter;

  /**
   * 0 means no request id was supplied, and loadPaymentLink and initView treat it as missing.
   */
  private int serviceRequestId = 0;
  private ConsumerPayableAmount payableAmount;
  private QuanoLio product;

  /**
   * Reads the intent extras and loads the payment URL
   */
  private void loadPaymentLink() {
    Intent intent = getIntent();
    // Extras are read only after unwrapping, because createIntent returns the intent through
    // wrapIntentForSecurity.
    SecurityUtilsKt.unwrapSecureIntent(intent, this);
    if (intent != null) {
      payableAmount = intent.getParcelableExtra("ConsumerPayableAmount");
      serviceRequestId = intent.getIntExtra("ConsumerServiceRequestID", 0);
      product = intent.getParcelableExtra("QuanoLio");
      // The page loads only with a non-blank payment URL and a non-zero request id; otherwise
      // nothing is loaded into the WebView.
      if (payableAmount != null && !payableAmount.getPaymentUrl().trim().isEmpty() && serviceRequestId != 0) {
        // The client is set before loadUrl so that redirects from the first page are already
        // intercepted.
        binding.wvPayment.setWebViewClient(new PaymentWebViewClient());
        WebSettings webSettings = binding.wvPayment.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        binding.wvPayment.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        binding.wvPayment.loadUrl(payableAmount.getPaymentUrl());
        initView();
      }
    }
  }

  @Override
  public void hideProgress() {
    dismissLoadingDialog();
  }

  @Override
  protected BaseView getBaseView() {
    return this;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_payment_webview;
  }

  @Override
  protected void callDependencyInjector(ActivityComponent component) {
    component.injectPaymentLinkActivity(this);
  }

  @Override
  public void showProgress() {
    showLoadingDialog(getString(R.string.verifying_payment_dont_press_back), false);
  }

  @Override
  public void showToastMessage(String message, boolean isError) {
    alrelioToast(message, Toast.LENGTH_SHORT, isError);
  }

  @Override
  public void onPaymentSuccess() {
    // The tracking screen gets a request object carrying only the id, plus the product and a
    // success flag. CLEAR_TOP with NEW_TASK, followed by finish, removes this payment screen from
    // the stack.
    Intent intent = new Intent(context, TrackRequestActivity.class);
    intent.putExtra("paymentSuccessful", true);
    ConsumerServiceRequest request = new ConsumerServiceRequest();
    request.setConsumerServiceRequestID(serviceRequestId);
    intent.putExtra("ConsumerServiceRequest", request);
    intent.putExtra("QuanoLio", product);
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
    startActivity(intent);
    finish();
  }

  @Override
  public void onPaymentFailure() {
    showToastMessage(getString(R.string.payment_failed), false);
    // The caller gets RESULT_OK even on failure, so it must read the paymentSuccessful extra to
    // tell the outcomes apart.
    Intent intent = new Intent();
    intent.putExtra("paymentSuccessful", false);
    setResult(Activity.RESULT_OK, intent);
    finish();
  }

  /**
   * Closes the screen when no service request id was passed
   */
  @Override
  public void initView() {
    if (serviceRequestId == 0) {
      showToastMessage(context.getString(R.string.something_went_wrong), true);
      finish();
    }
  }

  /**
   * Creates intent to start PaymentLinkActivity
   */
  public static Intent createIntent(Context context, ConsumerPayableAmount consumerPayableAmount,
                                    QuanoLio product, int serviceRequestId) {
    Intent intent = new Intent(context, PaymentLinkActivity.class);
    intent.putExtra("ConsumerPayableAmount", consumerPayableAmount);
    intent.putExtra("ConsumerServiceRequestID", serviceRequestId);
    intent.putExtra("QuanoLio", product);
    return SecurityUtilsKt.wrapIntentForSecurity(intent);
  }

  /**
   * Asks the presenter to verify the payment status
   */
  private void verifyPayment(String webViewUrl) {
    // The payable amount id is sent in two argument positions and numeric values are converted to
    // strings. payableAmount and product must already be set by loadPaymentLink.
    presenter.checkPaymentStatus(alrelioPref.getConsumerID(), String.valueOf(payableAmount.getAmount()),
        product.getQuanoLioID(), serviceRequestId, String.valueOf(payableAmount.getId()),
        String.valueOf(payableAmount.getId()), webViewUrl);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getToolbar().setVisibility(View.GONE);
    loadPaymentLink();
  }

  @Override
  protected void onDestroy() {
    if (presenter != null) {
      presenter.detachView();
    }
    super.onDestroy();
  }

  /**
   * WebViewClient that intercepts the payment redirect URL
   */
  private class PaymentWebViewClient extends WebViewClient {
    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
      Logger.debug("URL : " + request.getUrl().toString() + " RedirectURL :  " +
          payableAmount.getRedirectUrl());
      // This is a substring match, so a URL made of the redirect URL followed by a query such as
      // ?status=done still triggers verification, and that page itself is not loaded.
      if (request.getUrl().toString().contains(payableAmount.getRedirectUrl())) {
        verifyPayment(request.getUrl().toString());
      } else {
        // Other URLs are loaded in the same WebView; returning true below tells the WebView the
        // navigation was handled here.
        webView.loadUrl(request.getUrl().toString());
      }
      return true;
    }
  }
}
