/*
 * Abstract holder for thirteen views of a payment choice screen: pay and cancel buttons, card and
 * wallet icons, two RelativeLayout containers, a list layout and six text views. A subclass
 * supplies all of them at once through the constructor. The fields are final, so they are never
 * reassigned after that.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PaymentOptionsBase extends ViewDataBinding {

  public final Button payButton;
  public final Button cancelButton;
  public final TextView summaryText;
  public final RelativeLayout optionsContainer;
  public final ImageView cardIcon;
  public final ImageView walletIcon;
  public final RelativeLayout footerContainer;
  public final LinearLayout listLayout;
  public final TextView titleText;
  public final TextView subtitleText;
  public final TextView hintText;
  public final TextView errorText;
  public final TextView helperText;

  /**
   * The parameters are not grouped by type. Buttons, a TextView, a container and icons come first,
   * and the TextView run from titleText to helperText ends the list. Each argument must match its
   * slot, because same-typed neighbours, such as the two buttons or two icons, swap without a
   * compile error.
   */
  protected PaymentOptionsBase(Object _bindingComponent, View _root, int _localFieldCount,
      Button payButton, Button cancelButton, TextView summaryText, RelativeLayout optionsContainer,
      ImageView cardIcon, ImageView walletIcon, RelativeLayout footerContainer,
      LinearLayout listLayout, TextView titleText, TextView subtitleText, TextView hintText,
      TextView errorText, TextView helperText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.payButton = payButton;
    this.cancelButton = cancelButton;
    this.summaryText = summaryText;
    this.optionsContainer = optionsContainer;
    this.cardIcon = cardIcon;
    this.walletIcon = walletIcon;
    this.footerContainer = footerContainer;
    this.listLayout = listLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.hintText = hintText;
    this.errorText = errorText;
    this.helperText = helperText;
  }
}
