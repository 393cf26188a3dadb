/*
 * Declares the abstract binding base for a layout with two buttons, a RelativeLayout container,
 * four LinearLayout rows and seven text views. A concrete subclass maps the inflated views and
 * passes them to the protected constructor. That constructor hands the binding setup to
 * ViewDataBinding and keeps each view in a public final field, so callers reach the views
 * directly.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActionButtonsBinding extends ViewDataBinding {
  @NonNull
  public final Button primaryButton;
  @NonNull
  public final Button secondaryButton;
  @NonNull
  public final RelativeLayout containerLayout;
  @NonNull
  public final LinearLayout rowOne;
  @NonNull
  public final LinearLayout rowTwo;
  @NonNull
  public final LinearLayout rowThree;
  @NonNull
  public final LinearLayout rowFour;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView subtitleText;
  @NonNull
  public final TextView labelText;
  @NonNull
  public final TextView valueText;
  @NonNull
  public final TextView noteText;
  @NonNull
  public final TextView hintText;
  @NonNull
  public final TextView footerText;
  /**
   * Argument order alone decides which field each view lands in. The four rows are all
   * LinearLayout, and most of the text views are TextView, so a swapped pair still compiles and
   * points a field at the wrong view.
   */
  protected ActionButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button primaryButton, Button secondaryButton, RelativeLayout containerLayout,
      LinearLayout rowOne, LinearLayout rowTwo, LinearLayout rowThree, LinearLayout rowFour,
      TextView titleText, TextView subtitleText, TextView labelText, TextView valueText,
      TextView noteText, TextView hintText, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.containerLayout = containerLayout;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.rowFour = rowFour;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.labelText = labelText;
    this.valueText = valueText;
    this.noteText = noteText;
    this.hintText = hintText;
    this.footerText = footerText;
  }
}
