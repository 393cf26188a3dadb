/*
 * Declares the abstract binding base for a scrollable form layout. It holds a submit button, an
 * agreement checkbox, an AutoCompleteTextView, three images, header and content layouts, three
 * relative sections, six text views, two divider views and one included layout binding. The
 * protected constructor passes the component, root and local field count to ViewDataBinding and
 * stores each view or nested binding in a public final field. Callers reach the included layout's
 * own views through includedToolbar rather than through fields here.
 */
package app.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TradeInFormBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;
  @NonNull
  public final CheckBox agreeCheckBox;
  @NonNull
  public final AutoCompleteTextView modelInput;
  @NonNull
  public final ImageView frontImage;
  @NonNull
  public final ImageView backImage;
  @NonNull
  public final ImageView sideImage;
  /**
   * divider and bottomDivider are plain Views, so only View methods are available on them without
   * a cast.
   */
  @NonNull
  public final View divider;
  @NonNull
  public final LinearLayout headerLayout;
  @NonNull
  public final LinearLayout contentLayout;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final RelativeLayout cardLayout;
  @NonNull
  public final RelativeLayout priceLayout;
  @NonNull
  public final RelativeLayout actionLayout;
  /**
   * Holds the binding of an included layout, typed as MobileNumberInputBinding rather than View;
   * its views are reached as fields of that binding.
   */
  @NonNull
  public final MobileNumberInputBinding includedToolbar;
  @NonNull
  public final ScrollView scrollView;
  @NonNull
  public final TextView labelText;
  @NonNull
  public final TextView valueText;
  @NonNull
  public final TextView noteText;
  @NonNull
  public final TextView statusText;
  @NonNull
  public final TextView hintText;
  @NonNull
  public final View bottomDivider;
  /**
   * Twenty-one arguments follow the binding setup, including same-typed runs such as the three
   * images, the three relative layouts and the text views. A wrong order compiles and points
   * fields at other views.
   */
  protected TradeInFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, CheckBox agreeCheckBox, AutoCompleteTextView modelInput,
      ImageView frontImage, ImageView backImage, ImageView sideImage, View divider,
      LinearLayout headerLayout, LinearLayout contentLayout, TextView titleText,
      RelativeLayout cardLayout, RelativeLayout priceLayout, RelativeLayout actionLayout,
      MobileNumberInputBinding includedToolbar, ScrollView scrollView, TextView labelText,
      TextView valueText, TextView noteText, TextView statusText, TextView hintText,
      View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.agreeCheckBox = agreeCheckBox;
    this.modelInput = modelInput;
    this.frontImage = frontImage;
    this.backImage = backImage;
    this.sideImage = sideImage;
    this.divider = divider;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.cardLayout = cardLayout;
    this.priceLayout = priceLayout;
    this.actionLayout = actionLayout;
    this.includedToolbar = includedToolbar;
    this.scrollView = scrollView;
    this.labelText = labelText;
    this.valueText = valueText;
    this.noteText = noteText;
    this.statusText = statusText;
    this.hintText = hintText;
    this.bottomDivider = bottomDivider;
  }
}
