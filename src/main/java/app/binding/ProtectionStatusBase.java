/*
 * Abstract holder for the twenty-four views of a status screen with three parallel groups:
 * protect, secure and buy-back. Each group has a confirmation layout, a main icon, a done icon,
 * and activation, header and valid-till texts. A next row with its text, an activation
 * confirmation text, a divider and two buttons complete the set. ProtectionStatusBinding locates
 * these views and passes them through the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProtectionStatusBase extends ViewDataBinding {

  public final Button primaryButton;
  public final Button secondaryButton;
  public final View divider;
  public final ImageView buyBackIcon;
  /**
   * ProtectionStatusBinding fills the three done icons from ivDone1, ivDone2 and ivDone3, so the
   * protect, secure and buy-back groups map to 1, 2 and 3 in that order.
   */
  public final ImageView protectDoneIcon;
  public final ImageView secureDoneIcon;
  public final ImageView buyBackDoneIcon;
  public final ImageView protectIcon;
  public final ImageView secureIcon;
  public final LinearLayout buyBackConfirmation;
  public final LinearLayout nextLayout;
  public final LinearLayout protectConfirmation;
  public final LinearLayout secureConfirmation;
  public final TextView activationConfirmText;
  public final TextView buyBackActivationText;
  public final TextView buyBackHeaderText;
  public final TextView buyBackValidTillText;
  public final TextView nextText;
  public final TextView protectActivationText;
  public final TextView protectHeaderText;
  public final TextView protectValidTillText;
  public final TextView secureActivationText;
  public final TextView secureHeaderText;
  public final TextView secureValidTillText;

  /**
   * Parameters are grouped by view type, not by feature group. For example, the ImageView run goes
   * buyBackIcon, protectDoneIcon, secureDoneIcon, buyBackDoneIcon, protectIcon, secureIcon. Each
   * run accepts any view of its type, so a subclass must follow this order exactly or the groups
   * get crossed without a compile error.
   */
  protected ProtectionStatusBase(Object _bindingComponent, View _root, int _localFieldCount,
      Button primaryButton, Button secondaryButton, View divider, ImageView buyBackIcon,
      ImageView protectDoneIcon, ImageView secureDoneIcon, ImageView buyBackDoneIcon,
      ImageView protectIcon, ImageView secureIcon, LinearLayout buyBackConfirmation,
      LinearLayout nextLayout, LinearLayout protectConfirmation, LinearLayout secureConfirmation,
      TextView activationConfirmText, TextView buyBackActivationText, TextView buyBackHeaderText,
      TextView buyBackValidTillText, TextView nextText, TextView protectActivationText,
      TextView protectHeaderText, TextView protectValidTillText, TextView secureActivationText,
      TextView secureHeaderText, TextView secureValidTillText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.divider = divider;
    this.buyBackIcon = buyBackIcon;
    this.protectDoneIcon = protectDoneIcon;
    this.secureDoneIcon = secureDoneIcon;
    this.buyBackDoneIcon = buyBackDoneIcon;
    this.protectIcon = protectIcon;
    this.secureIcon = secureIcon;
    this.buyBackConfirmation = buyBackConfirmation;
    this.nextLayout = nextLayout;
    this.protectConfirmation = protectConfirmation;
    this.secureConfirmation = secureConfirmation;
    this.activationConfirmText = activationConfirmText;
    this.buyBackActivationText = buyBackActivationText;
    this.buyBackHeaderText = buyBackHeaderText;
    this.buyBackValidTillText = buyBackValidTillText;
    this.nextText = nextText;
    this.protectActivationText = protectActivationText;
    this.protectHeaderText = protectHeaderText;
    this.protectValidTillText = protectValidTillText;
    this.secureActivationText = secureActivationText;
    this.secureHeaderText = secureHeaderText;
    this.secureValidTillText = secureValidTillText;
  }
}
