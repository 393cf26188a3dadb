/*
 * Runs one payment screen and picks its gateway from the PaymentParams in the intent: Stripe,
 * where the user types a card into a card widget that the presenter charges and a payment web page
 * may be shown, or otherwise Razorpay, whose checkout startPayment opens. onCreate reads the
 * params first, because isStripe decides both the window style and the views shown; setupViews
 * ends by handing the signed-in consumer to the presenter. The overridden PaymentView methods are
 * where payment progress comes back to the screen. screenTag decides where a completed payment
 * leads: plan screens for plan purchases, or request tracking for invoices.
 */
package alrelio.android.consumer.payment.makePayment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.hawk.Hawk;
import logging.Logger;
import com.flipboard.bottomsheet.BottomSheetLayout;
import com.google.gson.Gson;
import com.razorpay.Checkout;
import com.stripe.android.model.Card;
import com.stripe.android.view.CardInputListener;
import com.stripe.android.view.CardInputWidget;

import java.util.Locale;

import oneplus.consumer.android.R;

import org.json.JSONObject;

import alrelio.android.consumer.ActivityComponent;
import alrelio.android.consumer.base.view.ActivityCallbacks;
import alrelio.android.consumer.base.activity.BaseActivity;
import webclient.AboutWebViewClient;
import alrelio.android.consumer.data.models.Consumer;
import alrelio.android.consumer.insurance.jalnoTix.PlanActivatedActivity;
import alrelio.android.consumer.insurance.planPurchase.PurchaseSuccessfulActivity;
import alrelio.android.consumer.payment.models.PaymentParams;
import alrelio.android.consumer.service.models.serviceRequests.ConsumerServiceRequest;
import alrelio.android.consumer.service.track.trackRequest.TrackRequestActivity;
import alrelio.android.consumer.util.BitmapUtils;

public class MakePaymentActivity extends BaseActivity implements PaymentContract.PaymentView {

  @BindView(R.id.wvPaynow) WebView wvPaynow;
  @BindView(R.id.rlPaymentStatus) RelativeLayout rlPaymentStatus;
  @BindView(R.id.tvPaymentStatusMessage) TextView tvPaymentStatusMessage;
  @BindView(R.id.flLoader) FrameLayout flLoader;
  @BindView(R.id.rlCardDetails) RelativeLayout rlCardDetails;
  @BindView(R.id.cwCardDetails) CardInputWidget cwCardDetails;
  @BindView(R.id.btnMakeStripePayment) Button btnMakeStripePayment;

  /**
   * Never assigned in this class; onDestroy checks it for null before detaching.
   */
  PaymentPresenter presenter;
  private PaymentParams paymentParams;
  /**
   * Set by showPaymentWebView and sent with the status check in resumePayment; a retryable Stripe
   * failure clears it.
   */
  private String paymentReference;

  @BindView(R.id.tvAmount) TextView tvAmount;
  /**
   * Starts empty and never becomes null, because readPaymentParams turns a missing or empty extra
   * into "", so the equals calls on it need no null check.
   */
  private String screenTag = "";
  /**
   * Set once in readPaymentParams; the window style, the views shown, back handling, failure
   * handling and startPayment all branch on it.
   */
  private boolean isStripe = false;

  public static Intent createIntent(PaymentParams paymentParams, String screenTag, Context context) {

    Intent i = new Intent(context, MakePaymentActivity.class);
    Bundle extras = new Bundle();

    // These keys must match the ones readPaymentParams reads back.
    extras.putParcelable("PaymentParams", paymentParams);
    extras.putString("screenTag", screenTag);

    i.putExtras(extras);

    return i;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Has to run before the window setup: requestWindowFeature must precede setContentView, and
    // whether to go full screen depends on isStripe.
    readPaymentParams();
    if (!isStripe) {
      requestWindowFeature(Window.FEATURE_NO_TITLE);
      getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
          WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
    setContentView(R.layout.activity_make_payment);
    // The views and the pay button's click, as ButterKnife's bind(this) set them.
    new MakePaymentActivity_ViewBinding(this);
    // Runs after the binding because it uses the bound views.
    setupViews();
  }

  @Override protected ActivityCallbacks getCallbacks() {
    return this;
  }

  @Override protected void injectComponent(ActivityComponent component) {
    component.inject(this);
  }

  @Override protected void onResume() {
    super.onResume();
    analyticsHelper.trackScreen("Make Payment", "");
  }

  /**
   * @desc Method to read parameters and check if they are present or not.
   */
  private void readPaymentParams() {
    Intent intent = getIntent();
    Bundle extras = intent.getExtras();
    if (extras != null) {

      paymentParams = extras.getParcelable("PaymentParams");
      screenTag = extras.getString("screenTag");
      // A null or empty extra becomes "".
      screenTag = TextUtils.isEmpty(screenTag) ? "" : screenTag;

      if (paymentParams == null) {
        finish();
      }
    } else {
      finish();
    }

    Logger.debug("Payment Params: " + new Gson().toJson(paymentParams));

    // The gateway inside GatewayDetails wins, and the top-level gateway is read only when the
    // details or their gateway are absent. Only an exact, case-sensitive "stripe" selects Stripe;
    // for example, details with no gateway plus a top-level "stripe" gives true, and "Stripe"
    // gives false.
    if (paymentParams.getGatewayDetails() != null
        && paymentParams.getGatewayDetails().getGateway() != null) {
      isStripe = paymentParams.getGatewayDetails().getGateway().equals("stripe");
    } else if (paymentParams.getGateway() != null) {
      isStripe = paymentParams.getGateway().equals("stripe");
    }
  }

  @Override public void onBackPressed() {
    // Stripe asks for confirmation in a bottom sheet, while the full-screen Razorpay path leaves
    // at once.
    if (isStripe) {
      final BottomSheetLayout bottomSheet = findViewById(R.id.bottomsheet);
      View sheetView =
          LayoutInflater.from(context).inflate(R.layout.bottomsheet_with_actions, bottomSheet, false);
      sheetView.findViewById(R.id.llBottomSheetTitle).setVisibility(View.GONE);
      ((TextView) sheetView.findViewById(R.id.tvBottomSheetDescription)).setText(
          getString(R.string.are_you_sure_exit_payment));
      ((TextView) sheetView.findViewById(R.id.tvBottomSheetDescription)).setTextSize(
          TypedValue.COMPLEX_UNIT_SP, 24);
      View.OnClickListener onClickListener = v -> {
        switch (v.getId()) {
          case R.id.btnNo:
            // "No" only closes the sheet and leaves the user on the card form.
            bottomSheet.dismissSheet();
            break;
          case R.id.btnYes:
            hideProgress();
            Intent data = new Intent();
            // The result is RESULT_OK even though nothing was paid; the caller tells the cases
            // apart by the paymentSuccessful extra.
            data.putExtra("paymentSuccessful", false);
            setResult(RESULT_OK, data);
            finish();
            break;
          default:
        }
      };
      sheetView.findViewById(R.id.btnYes).setOnClickListener(onClickListener);
      sheetView.findViewById(R.id.btnNo).setOnClickListener(onClickListener);
      bottomSheet.showWithSheetView(sheetView);
    } else {
      hideProgress();
      Intent data = new Intent();
      data.putExtra("paymentSuccessful", false);
      setResult(RESULT_OK, data);
      finish();
    }
  }

  /**
   * @param razorpayPaymentId The payment id of the payment.
   * @desc Razorpay payment succeeded, so hand the payment id to the presenter.
   */
  public void onPaymentSuccess(String razorpayPaymentId) {

    try {
      Logger.debug("Payment Successful : " + razorpayPaymentId);
      Logger.debug("Making payment state code: " + paymentParams.getStateCode());
      // Any exception from the presenter, the logging or the Hawk write is only logged, and the
      // screen stays open.
      presenter.processRazorpayPayment(paymentParams, razorpayPaymentId);
      // Only PlanEligibility logs success here. The failure and completion paths also log for
      // JalnoTix.
      if (screenTag.equals("PlanEligibility") && paymentParams.getPlanArray() != null) {
        presenter.logPlanEvent("Buy Plan", "RazorPay Payment Successful",
            paymentParams.getPlanArray());
      }
      // DateOfPurchase is stored in Hawk here and again in onPaymentCompleted.
      Hawk.put("DateOfPurchase", paymentParams.getDateOfPurchase());
    } catch (Exception exception) {
      Logger.error("com.merchant" + exception.getMessage(), exception);
    }
  }

  /**
   * @desc Payment failed.
   */
  @SuppressWarnings("unused") public void onPaymentError(int code, String message) {
    try {
      // PlanEligibility is matched exactly, while JalnoTix ignores case.
      if (screenTag.equals("PlanEligibility") || screenTag.equalsIgnoreCase("JalnoTix")) {
        if (paymentParams.getPlanArray() != null) {
          presenter.logPlanEvent("Buy Plan", "Payment Failed",
              paymentParams.getPlanArray());
        }
      }
      Logger.debug("Payment failed : " + Integer.toString(code));
      showMessage(getString(R.string.payment_failed_try_again), false);
      // The screen closes without setting a result, unlike the back-out paths that set
      // paymentSuccessful to false.
      finish();
    } catch (Exception exception) {
      Logger.logException("com.merchant", exception.getMessage(), exception);
    }
  }

  @Override public void onPaymentCompleted() {
    showMessage(getString(R.string.payment_successful), false);

    Hawk.put("DateOfPurchase", paymentParams.getDateOfPurchase());
    // Both the screenTag and a non-null plan array are needed; a plan tag with no plan array
    // matches neither branch, so only the success message is shown and the screen stays open.
    if ((screenTag.equals("PlanEligibility") || screenTag.equalsIgnoreCase("JalnoTix"))
        && paymentParams.getPlanArray() != null) {
      presenter.logPlanEvent("Buy Plan", "Payment Completed",
          paymentParams.getPlanArray());
      // A sold plan leads to the plan-activated screen with the whole plan array; otherwise only
      // the first plan goes to the purchase-success screen.
      if (paymentParams.getSoldPlan() != null) {
        Intent planActivated = new Intent(context, PlanActivatedActivity.class);
        planActivated.putParcelableArrayListExtra("PlanDetails",
            paymentParams.getPlanArray());
        // CLEAR_TOP with NEW_TASK brings an existing instance of the target to the front, clearing
        // the activities above it in its task.
        planActivated.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(planActivated);
        overridePendingTransition(R.anim.slide_up_bottom, R.anim.stay);
        finish();
      } else {
        // send them to purchase completed activity
        startActivity(PurchaseSuccessfulActivity.createIntent(context, paymentParams.getPlanGroup(),
            paymentParams.getPlanArray().get(0), paymentParams.getQuanoLio(),
            paymentParams.getDateOfPurchase(), paymentParams.getCountryID()));
        finish();
      }
    } else if (screenTag.equals("InvoiceActivity")) {
      // Only the request id is filled in on the request handed to the tracking screen.
      ConsumerServiceRequest consumerServiceRequest = new ConsumerServiceRequest();
      consumerServiceRequest.setConsumerServiceRequestID(paymentParams.getConsumerServiceRequestID());
      startActivity(TrackRequestActivity.createIntent(context, paymentParams.getQuanoLio(),
          consumerServiceRequest, "Make Payment", Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK,
          "Track a Request"));
      finish();
    }
  }

  @Override public void onPaymentFailure(boolean showYesButton) {
    // True ends the screen with paymentSuccessful false; false keeps it open, and on Stripe it
    // blanks the web page and brings back the card form for another try.
    if (showYesButton) {
      showMessage(getString(R.string.payment_failed), true);
      Intent data = new Intent();
      data.putExtra("paymentSuccessful", false);
      setResult(RESULT_OK, data);
      finish();
    } else {
      showMessage(getString(R.string.payment_failed_try_again), true);
      if (isStripe) {
        paymentReference = null;
        wvPaynow.loadUrl("about:blank");
        wvPaynow.setVisibility(View.GONE);
        rlCardDetails.setVisibility(View.VISIBLE);
      }
    }
  }

  /**
   * @param consumer The consumer using the app.
   * @desc Opens the Razorpay checkout when the gateway is not Stripe.
   */
  @Override public void startPayment(Consumer consumer) {
    Logger.debug("startPayment called");

    // InitiatePayment is logged for either gateway, but only the Razorpay path goes on to open a
    // checkout.
    if (screenTag.equals("PlanEligibility") && paymentParams.getPlanArray() != null) {
      presenter.logPlanEvent("Buy Plan", "InitiatePayment",
          paymentParams.getPlanArray());
    }

    if (!isStripe) {
      Logger.debug("Amount - " + paymentParams.getAmount());
      // The empty defaults keep the prefill values non-null when consumer is null.
      String phone = "", email = "", name = "";
      if (consumer != null) {
        name = consumer.getName();
        phone = consumer.getMobileNo();
        email = consumer.getEmailID();
      }

      final Checkout razorpay = new Checkout();
      razorpay.setKeyID(paymentParams.getApiKey());
      razorpay.setImage(R.mipmap.ic_launcher);

      try {
        JSONObject options = new JSONObject();
        options.put("description", paymentParams.getPaymentDescription());
        options.put("currency", "INR");
        // Razorpay reads this as the smallest unit of the currency, that is paise for INR.
        options.put("amount", paymentParams.getAmount());
        options.put("name", getString(com.razorpay.R.string.app_name));

        JSONObject notes = new JSONObject();
        notes.put("ConsumerID", paymentParams.getConsumerID());
        notes.put("ConsumerServiceRequestID", paymentParams.getConsumerServiceRequestID());
        notes.put("id", paymentParams.getPaymentProcessID());
        notes.put("app", getString(R.string.rest_client_app_name));

        options.put("notes", notes);

        JSONObject prefill = new JSONObject();
        // Email is left out when empty, while contact and name are always sent, even when empty.
        if (!TextUtils.isEmpty(email)) {
          prefill.put("email", email);
        }
        prefill.put("contact", phone);
        prefill.put("name", name);
        options.put("prefill", prefill);

        // Drop the alpha byte to get an RRGGBB hex string
        String colorHex =
            Integer.toHexString(ContextCompat.getColor(context, R.color.colorPrimary)).substring(2);

        JSONObject theme = new JSONObject();
        theme.put("color", "#" + colorHex);
        options.put("theme", theme);

        razorpay.open(this, options);
      } catch (Exception exception) {
        // The failure is only printed, so the checkout does not open and the screen stays as it
        // is.
        exception.printStackTrace();
      }
    }
  }

  @Override public void showPaymentWebView(String url, String paymentReference) {
    Logger.debug("URL" + url);
    hideProgress();
    // Kept so that resumePayment can check the status of this payment.
    this.paymentReference = paymentReference;
    wvPaynow.setVisibility(View.VISIBLE);
    rlCardDetails.setVisibility(View.GONE);
    wvPaynow.setWebViewClient(new AboutWebViewClient(this, null, false, false, false));
    // JavaScript is turned on before the page loads.
    wvPaynow.getSettings().setJavaScriptEnabled(true);
    wvPaynow.loadUrl(url);
  }

  @OnClick(R.id.btnMakeStripePayment) public void saveCard() {
    Card card = cwCardDetails.getCard();
    // A null card means the widget could not form a card from the input, so the user sees an error
    // and stays on the form.
    if (card == null) {
      showMessage(getString(R.string.card_seems_invalid), true);
    } else {
      presenter.payWithCard(card, paymentParams);
    }
  }

  public void setupViews() {
    if (isStripe) {
      String currency = BitmapUtils.getCurrency(paymentParams.getCurrencyID(),
          paymentParams.getCurrencyCode());
      Locale priceLocale = BitmapUtils.getLocale(context, currency);
      tvAmount.setText(
          BitmapUtils.formatAmount(context, paymentParams.getCountryID(), currency, priceLocale,
              (Double.valueOf(paymentParams.getAmount()) / 100)));
      rlCardDetails.setVisibility(View.VISIBLE);
      wvPaynow.setVisibility(View.GONE);

      // Only a complete CVC changes anything. It reveals the pay button, which otherwise stays as
      // laid out.
      cwCardDetails.setCardInputListener(new CardInputListener() {
        @Override public void onFocusChange(CardInputListener.FocusField focusField) {

        }

        @Override public void onCardComplete() {

        }

        @Override public void onExpirationComplete() {

        }

        @Override public void onCvcComplete() {
          btnMakeStripePayment.setVisibility(View.VISIBLE);
        }

        @Override public void onPostalCodeComplete() {

        }
      });
    } else {
      rlCardDetails.setVisibility(View.GONE);
      wvPaynow.setVisibility(View.VISIBLE);
    }

    // The base toolbar is hidden for Razorpay and shown with the payment-details title and a back
    // icon only for Stripe.
    if (baseToolbar != null) {
      Logger.debug("Initialising toolbar");
      baseToolbar.setVisibility(View.GONE);
      if (isStripe) {
        baseToolbar.setVisibility(View.VISIBLE);
        vDivider.setVisibility(View.VISIBLE);
        setupToolbar(getString(R.string.payment_details), R.color.toolbar_text, R.color.toolbar,
            R.drawable.ic_back);
      }
    }

    // Runs last, once the views are in place, and passes the signed-in consumer, or null, to the
    // presenter.
    presenter.loadConsumer(signedInConsumer());
  }

  @Override public void showProcessing() {
    showProgressDialog(getString(R.string.processing), false);
  }

  @Override public void hideProgress() {
    hideProgressDialog();
  }

  @Override public void showMessage(String message, boolean isError) {
    showSnackbar(message, 0, isError);
  }

  /**
   * Moves from the web page back to the card form and asks for the status of the payment saved by
   * showPaymentWebView, showing progress meanwhile.
   */
  public void resumePayment() {
    wvPaynow.setVisibility(View.GONE);
    rlCardDetails.setVisibility(View.VISIBLE);
    presenter.checkPaymentStatus(paymentParams, paymentReference);
    showProcessing();
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    // Detaches the view from the presenter only when a presenter was set.
    if (presenter != null) presenter.detachView();
  }

  /** The signed-in consumer, as the preferences hold it (null when nobody is signed in). */
  private Consumer signedInConsumer() {
    // A ConsumerID of 0 counts as nobody being signed in.
    if (alrelioPref == null || alrelioPref.getConsumerID() == 0) {
      return null;
    }
    Consumer consumer = new Consumer();
    consumer.setConsumerID(alrelioPref.getConsumerID());
    consumer.setName(alrelioPref.getString("ConsumerName"));
    consumer.setMobileNo(alrelioPref.getMobileNumber());
    consumer.setEmailID(alrelioPref.getEmailID());
    return consumer;
  }
}
