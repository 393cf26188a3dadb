/*
 * Collects a card or Google Pay payment with the Stripe SDK and returns the outcome to the caller
 * as a result intent. onCreate reads the parameter map stored by createIntent. initView then
 * checks the publishable key and client secret, builds the Stripe client, shows the formatted
 * amount, and wires the card form and the optional Google Pay button. Both payment paths build
 * ConfirmPaymentIntentParams with the client secret and pass them to the injected presenter's
 * startPayment. onActivityResult handles Stripe's result and asks the presenter to create the
 * charge. handlePaymentStatus, finishWithPaymentId, finishCancelled and the missing-intent case
 * end the screen with RESULT_OK and a numeric status.
 */
package alrelio.android.consumer.payment.stripe;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.stripe.android.ApiResultCallback;
import com.stripe.android.PaymentAuthConfig;
import com.stripe.android.PaymentConfiguration;
import com.stripe.android.PaymentIntentResult;
import com.stripe.android.Stripe;
import com.stripe.android.googlepaylauncher.GooglePayEnvironment;
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher;
import com.stripe.android.model.ConfirmPaymentIntentParams;
import com.stripe.android.model.PaymentIntent;
import com.stripe.android.model.PaymentMethodCreateParams;
import com.stripe.android.model.StripeIntent;
import com.stripe.android.view.CardInputListener;

import app.binding.PaymentFormBinding;

import app.map.BaseBindingActivity;

import app.common.AppConfigHelper;
import app.common.CurrencyFormatHelper;
import app.common.FeatureFlagsKt;

import app.di2.ActivityComponent;

import java.util.HashMap;

import com.google.gson.Gson;

import payment.StripePaymentPresenter;

import oneplus.consumer.android.R;

import org.json.JSONException;
import org.json.JSONObject;

import logging.Logger;

import alrelio.android.consumer.payment.util.PaymentUtilsKt;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.util.GeneralUtilsKt;
import alrelio.base.sdk.util.Optional;
import alrelio.base.sdk.util.SecurityUtilsKt;

/**
 * This class is responsible for choosing card payment option by user and
 * complete the payment.
 */
public class StripeActivity extends BaseBindingActivity<PaymentFormBinding> implements BaseView {

  /**
   * Set through StripeActivityInjector, and must be present before a payment starts.
   */
  StripePaymentPresenter stripePresenter;

  private Stripe stripe;
  /**
   * Set in initView from the StripeClientSecret param and reused by both the card and the Google
   * Pay confirmation.
   */
  private String clientSecret;
  private String pendingPaymentId;

  /**
   * Parameter map from the launching intent; it is also handed to buildResultIntent when the
   * screen finishes with a result.
   */
  HashMap<String, Object> paymentParams;

  public static Intent createIntent(Context context, HashMap<String, Object> paymentParams) {
    Intent intent = new Intent(context, StripeActivity.class);
    intent.putExtra("hashmap_extra", paymentParams);
    return SecurityUtilsKt.wrapIntentForSecurity(intent);
  }

  private void finishWithResult(int status, String paymentId) {
    // RESULT_OK is used for every outcome here, so the status value passed in is what separates
    // the cases for the caller.
    setResult(Activity.RESULT_OK, PaymentUtilsKt.buildResultIntent(status, paymentParams, paymentId));
    finish();
  }

  private void readIntentParams() {
    Intent intent = getIntent();
    // Extras are read only after unwrapping, because createIntent returns the intent through
    // wrapIntentForSecurity.
    SecurityUtilsKt.unwrapSecureIntent(intent, this);
    if (intent != null) {
      paymentParams = GeneralUtilsKt.getSerializableCompact(intent, "hashmap_extra", HashMap.class);
    } else {
      // Without an intent there is no parameter map, so the screen closes at once with status
      // 1001.
      setResult(Activity.RESULT_OK, new Intent().putExtra("payment_status", 1001));
      finish();
    }
  }

  private void setLoadingVisible(boolean loadingVisible) {
    // Serves as the Google Pay launcher's ready callback. The button, and the error text with it,
    // are shown only when the callback passes true.
    binding.googlePayButton.setVisibility(loadingVisible ? View.VISIBLE : View.GONE);
    binding.errorText.setVisibility(binding.googlePayButton.getVisibility());
  }

  private void finishCancelled() {
    setResult(Activity.RESULT_OK, new Intent().putExtra("payment_status", 1004));
    finish();
  }

  private void handleGooglePayResult(GooglePayPaymentMethodLauncher.Result result) {
    Logger.debug(new Gson().toJson(result));
    if (result instanceof GooglePayPaymentMethodLauncher.Result.Completed) {
      // Only a completed result with a payment method id goes on to confirmation; canceled and
      // failed results just show a toast and leave the form open.
      String paymentMethodID = ((GooglePayPaymentMethodLauncher.Result.Completed) result).getPaymentMethod().id;
      if (paymentMethodID != null) {
        ConfirmPaymentIntentParams confirmPaymentIntentParams =
            ConfirmPaymentIntentParams.createWithPaymentMethodId(paymentMethodID, clientSecret);
        stripePresenter.startPayment(stripe, this, confirmPaymentIntentParams);
      }
    } else if (result instanceof GooglePayPaymentMethodLauncher.Result.Canceled) {
      showToastMessage(getString(R.string.payment_failed_try_again), true);
    } else if (result instanceof GooglePayPaymentMethodLauncher.Result.Failed) {
      showToastMessage(getString(R.string.payment_failed_try_again), true);
    }
  }

  public void handlePaymentStatus(boolean status, String paymentId, int failureCode) {
    if (status) {
      // On success the third argument becomes the result status, so the caller of this method
      // decides the code returned.
      finishWithResult(failureCode, paymentId);
    } else {
      showToastMessage(getString(R.string.payment_failed_try_again), true);
      pendingPaymentId = null;
      // On failure the card form is shown again so the user can retry.
      binding.paymentContainer.setVisibility(View.VISIBLE);
    }
  }

  public void finishWithPaymentId(String paymentId) {
    // The payment id travels in the parameter map rather than in the paymentId argument, which is
    // left empty with status 1007.
    paymentParams.put("PaymentID", paymentId);
    finishWithResult(1007, "");
  }

  @Override
  public void initView() {
    String publicKey = PaymentUtilsKt.getStringParam(paymentParams, "PaymentApiKey", "");
    clientSecret = PaymentUtilsKt.getStringParam(paymentParams, "StripeClientSecret", "");

    // Without both values no Stripe client is created, so the method shows a toast and returns
    // before the form is made visible.
    if (TextUtils.isEmpty(publicKey) || TextUtils.isEmpty(clientSecret)) {
      showToastMessage(getString(R.string.payment_failed_try_again), true);
      return;
    }
    // init must run before getInstance, which reads the key stored by init.
    PaymentConfiguration.init(context, publicKey);
    PaymentConfiguration paymentConfiguration = PaymentConfiguration.getInstance(context);
    stripe = new Stripe(context, paymentConfiguration.getPublishableKey());

    // The Google Pay button starts hidden and appears only through the launcher's ready callback.
    binding.googlePayButton.setVisibility(View.GONE);
    binding.errorText.setVisibility(binding.googlePayButton.getVisibility());

    // Google Pay is offered only when this feature flag is on, using the production environment
    // and the app's country code.
    if (FeatureFlagsKt.isGroupFourActive()) {
      GooglePayPaymentMethodLauncher.Config googlePayConfig = new GooglePayPaymentMethodLauncher.Config(
          GooglePayEnvironment.Production,
          AppConfigHelper.getCountryCodeOrDefault(),
          "Example Merchant",
          false,
          new GooglePayPaymentMethodLauncher.BillingAddressConfig(),
          false
      );

      GooglePayPaymentMethodLauncher googlePayPaymentMethodLauncher = new GooglePayPaymentMethodLauncher(
          this,
          googlePayConfig,
          this::setLoadingVisible,
          this::handleGooglePayResult
      );

      String currencyCode = (String) PaymentUtilsKt.getParam(paymentParams, "CurrencyCode");

      // The launcher is captured here, so a tap presents Google Pay with the currency resolved
      // from the CurrencyCode param.
      binding.googlePayButton.setOnClickListener(v ->
          presentGooglePay(googlePayPaymentMethodLauncher, currencyCode, v));
    }

    String rawAmount = (String) PaymentUtilsKt.getParam(paymentParams, "PaymentAmount");
    // Takes CountryID from the params, with AppConfigHelper.getCountryId() given to orElse as the
    // fallback.
    int countryId = (Integer) Optional.orElse((Integer) PaymentUtilsKt.getParam(paymentParams, "CountryID"),
        Integer.valueOf(AppConfigHelper.getCountryId())).get();
    // PaymentAmount is in minor units: "1999" divided by 100 is shown as 19.99 in the formatted
    // currency, and an empty value shows 0.
    binding.titleText.setText(CurrencyFormatHelper.formatCurrency(context, countryId,
        (String) PaymentUtilsKt.getParam(paymentParams, "CurrencyCode"),
        TextUtils.isEmpty(rawAmount) ? 0 : Double.parseDouble(rawAmount) / 100));
    binding.paymentContainer.setVisibility(View.VISIBLE);

    // The card form neither asks for nor requires a postal code.
    binding.cardInput.setPostalCodeRequired(false);
    binding.cardInput.setPostalCodeEnabled(false);
    binding.cardInput.setCardInputListener(createCardInputListener());
    getToolbar().setVisibility(View.VISIBLE);
    setupToolbar(getString(R.string.payment_details), R.color.toolbar_text, R.color.toolbar,
        R.drawable.ic_back);

    binding.submitButton.setOnClickListener(this::onPayClicked);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Stripe reads the returned data and reports the confirmed PaymentIntent through this
    // callback.
    stripe.onPaymentResult(requestCode, data,
        new ApiResultCallback<PaymentIntentResult>() {
          @Override
          public void onSuccess(PaymentIntentResult result) {
            PaymentIntent paymentIntent = result.getIntent();
            if (paymentIntent.getStatus() == StripeIntent.Status.Succeeded) {
              try {
                // The intent is serialized with Gson only to read its id; if the JSON has no id,
                // no charge is created.
                JSONObject jsonObject = new JSONObject(new Gson().toJson(paymentIntent));
                if (jsonObject.has("id")) {
                  String chargeId = jsonObject.getString("id");
                  stripePresenter.createCharge(paymentParams, chargeId);
                }
              } catch (JSONException e) {
                hideProgress();
              }
            } else if (paymentIntent.getStatus() == StripeIntent.Status.RequiresAction) {
              // RequiresAction sets the 3DS2 UI (12-point labels, timeout 5). No confirmation is
              // restarted here: the payment has not gone through, so the user is told to try again.
              PaymentAuthConfig.Stripe3ds2UiCustomization uiCustomization =
                  new PaymentAuthConfig.Stripe3ds2UiCustomization.Builder()
                      .setLabelCustomization(new PaymentAuthConfig.Stripe3ds2LabelCustomization.Builder()
                          .setTextFontSize(12).build()).build();
              PaymentAuthConfig.init(new PaymentAuthConfig.Builder()
                  .set3ds2Config(new PaymentAuthConfig.Stripe3ds2Config.Builder()
                      .setTimeout(5)
                      .setUiCustomization(uiCustomization)
                      .build())
                  .build());
              hideProgress();
              showToastMessage(getString(R.string.payment_failed_try_again), true);
            } else {
              hideProgress();
              showToastMessage(getString(R.string.payment_failed_try_again), true);
            }
          }

          @Override
          public void onError(Exception e) {
            // Errors show the exception message as given by the SDK.
            hideProgress();
            showToastMessage(e.getMessage(), true);
          }
        });
  }

  /**
   * On activity create, read params, then populate view
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    readIntentParams();
    initView();
  }

  public void confirmCardPayment() {
    // getPaymentMethodCreateParams returns null while the card details are incomplete or invalid,
    // which leads to the invalid-card toast.
    PaymentMethodCreateParams params = binding.cardInput.getPaymentMethodCreateParams();
    if (params != null) {
      ConfirmPaymentIntentParams confirmParams = ConfirmPaymentIntentParams
          .createWithPaymentMethodCreateParams(params, clientSecret);
      stripePresenter.startPayment(stripe, this, confirmParams);
    } else {
      showToastMessage(getString(R.string.card_seems_invalid), true);
    }
  }

  private CardInputListener createCardInputListener() {
    return new CardInputListener() {
      @Override
      public void onFocusChange(FocusField focusField) {
      }

      @Override
      public void onCardComplete() {
      }

      @Override
      public void onExpirationComplete() {
      }

      // Only CVC completion has an effect, making the submit button visible; the other callbacks
      // do nothing.
      @Override
      public void onCvcComplete() {
        binding.submitButton.setVisibility(View.VISIBLE);
      }
    };
  }

  private static void presentGooglePay(GooglePayPaymentMethodLauncher launcher,
                                       String currencyCode, View v) {
    launcher.present(
        CurrencyFormatHelper.resolveCurrencyCode(currencyCode)
    );
  }

  private void onPayClicked(View v) {
    confirmCardPayment();
  }

  @Override
  protected BaseView getBaseView() {
    return this;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_make_payment;
  }

  @Override
  public void hideProgress() {
    dismissLoadingDialog();
  }

  @Override
  public void onBackPressed() {
    // Back does not close the screen directly; confirming the dialog calls finishCancelled, which
    // returns status 1004.
    PaymentUtilsKt.showCancelDialog(context, getString(R.string.are_you_sure_exit_payment), this::finishCancelled);
  }

  @Override
  protected void callDependencyInjector(ActivityComponent component) {
    component.injectStripeActivity(this);
  }

  @Override
  public void showProgress() {
    showLoadingDialog(getString(R.string.processing), false);
  }

  @Override
  public void showToastMessage(String message, boolean isError) {
    alrelioToast(message, Toast.LENGTH_SHORT, isError);
  }
}
