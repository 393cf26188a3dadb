/*
 * Holds twelve view references for a payment form as public final fields, among them the Stripe
 * CardInputWidget and a GooglePayButton. The constructor hands the component, root and
 * observed-field count to ViewDataBinding, then stores each view argument in its same-named field;
 * nothing else happens in this class.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.stripe.android.paymentsheet.ui.GooglePayButton;
import com.stripe.android.view.CardInputWidget;

public abstract class PaymentFormBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final CardInputWidget cardInput;

  @NonNull
  public final FrameLayout cardContainer;

  @NonNull
  public final GooglePayButton googlePayButton;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final RelativeLayout paymentContainer;

  @NonNull
  public final RelativeLayout formContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView footerText;

  /**
   * Arguments are positional. paymentContainer and formContainer are both RelativeLayouts, and the
   * last five arguments are all TextViews, so a swapped pair still compiles but wires fields to
   * the wrong views.
   */
  protected PaymentFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, CardInputWidget cardInput, FrameLayout cardContainer,
      GooglePayButton googlePayButton, CircularProgressIndicator progressIndicator,
      RelativeLayout paymentContainer, RelativeLayout formContainer, TextView titleText,
      TextView subtitleText, TextView amountText, TextView errorText, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.cardInput = cardInput;
    this.cardContainer = cardContainer;
    this.googlePayButton = googlePayButton;
    this.progressIndicator = progressIndicator;
    this.paymentContainer = paymentContainer;
    this.formContainer = formContainer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.amountText = amountText;
    this.errorText = errorText;
    // No null checks run. @NonNull only informs tools, so a null argument is stored as given.
    this.footerText = footerText;
  }
}
