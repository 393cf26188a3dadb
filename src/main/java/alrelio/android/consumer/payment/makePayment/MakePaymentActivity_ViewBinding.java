/*
 * Looks up each required view of MakePaymentActivity by id under a root view and assigns it, cast
 * to its type, to the matching field of the activity, after the base class has bound its own
 * views. The pay button is also kept in a field of this binding and gets a debouncing click
 * listener that calls saveCard. The activity creates this binding right after setContentView, so
 * every one of these ids must exist in that layout or the lookup fails.
 */
package alrelio.android.consumer.payment.makePayment;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.stripe.android.view.CardInputWidget;

import oneplus.consumer.android.R;

import alrelio.android.consumer.base.activity.BaseActivity_ViewBinding;

public class MakePaymentActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MakePaymentActivity target;

  private View viewBtnMakeStripePayment;

  public MakePaymentActivity_ViewBinding(MakePaymentActivity target) {
    // Starts the search from the decor view, so the whole window content is searched.
    this(target, target.getWindow().getDecorView());
  }

  public MakePaymentActivity_ViewBinding(final MakePaymentActivity target, View source) {
    super(target, source);

    this.target = target;

    target.wvPaynow = Utils.findRequiredViewAsType(source, R.id.wvPaynow, "field 'wvPaynow'", WebView.class);
    target.rlPaymentStatus = Utils.findRequiredViewAsType(source, R.id.rlPaymentStatus, "field 'rlPaymentStatus'", RelativeLayout.class);
    target.tvPaymentStatusMessage = Utils.findRequiredViewAsType(source, R.id.tvPaymentStatusMessage, "field 'tvPaymentStatusMessage'", TextView.class);
    target.flLoader = Utils.findRequiredViewAsType(source, R.id.flLoader, "field 'flLoader'", FrameLayout.class);
    target.rlCardDetails = Utils.findRequiredViewAsType(source, R.id.rlCardDetails, "field 'rlCardDetails'", RelativeLayout.class);
    target.cwCardDetails = Utils.findRequiredViewAsType(source, R.id.cwCardDetails, "field 'cwCardDetails'", CardInputWidget.class);
    View view;
    // Found once and used for both the field and the click listener, so a missing button is
    // reported against both.
    view = Utils.findRequiredView(source, R.id.btnMakeStripePayment, "field 'btnMakeStripePayment' and method 'saveCard'");
    target.btnMakeStripePayment = Utils.castView(view, R.id.btnMakeStripePayment, "field 'btnMakeStripePayment'", Button.class);
    viewBtnMakeStripePayment = view;
    // The debouncing listener absorbs rapid repeated taps, so one quick double tap does not call
    // saveCard twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.saveCard();
      }
    });
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
  }
}
