/*
 * Declares the abstract binding base for a layout with a retry button, ten LinearLayout rows, a
 * circular progress indicator, eight text views and a divider. A concrete subclass supplies the
 * mapped views to the protected constructor. That constructor hands the component, root and local
 * field count to ViewDataBinding and then keeps each view in a public final field. The class holds
 * no binding logic of its own; it only exposes the views.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class ProgressListBinding extends ViewDataBinding {
  @NonNull
  public final Button retryButton;
  @NonNull
  public final LinearLayout rowOne;
  @NonNull
  public final LinearLayout rowTwo;
  @NonNull
  public final LinearLayout rowThree;
  @NonNull
  public final LinearLayout rowFour;
  @NonNull
  public final LinearLayout rowFive;
  @NonNull
  public final LinearLayout rowSix;
  @NonNull
  public final LinearLayout rowSeven;
  @NonNull
  public final LinearLayout rowEight;
  @NonNull
  public final LinearLayout rowNine;
  @NonNull
  public final LinearLayout rowTen;
  /**
   * Typed as the Material CircularProgressIndicator, so callers get its API, such as show and
   * hide, without a cast.
   */
  @NonNull
  public final CircularProgressIndicator progressIndicator;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView subtitleText;
  @NonNull
  public final TextView detailText;
  @NonNull
  public final TextView priceText;
  @NonNull
  public final TextView statusText;
  @NonNull
  public final TextView noteText;
  @NonNull
  public final TextView hintText;
  @NonNull
  public final TextView footerText;
  /**
   * Typed as plain View, so only base View methods are available on it.
   */
  @NonNull
  public final View divider;
  /**
   * Twenty-one views follow the three binding arguments. The ten rows and the eight text views are
   * same-typed runs, so a caller must keep their order exactly, or fields will point at the wrong
   * views with no compile error.
   */
  protected ProgressListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button retryButton, LinearLayout rowOne, LinearLayout rowTwo, LinearLayout rowThree,
      LinearLayout rowFour, LinearLayout rowFive, LinearLayout rowSix, LinearLayout rowSeven,
      LinearLayout rowEight, LinearLayout rowNine, LinearLayout rowTen,
      CircularProgressIndicator progressIndicator, TextView titleText, TextView subtitleText,
      TextView detailText, TextView priceText, TextView statusText, TextView noteText,
      TextView hintText, TextView footerText, View divider) {
    // Java requires the superclass call first; the view fields are assigned only after
    // ViewDataBinding has recorded the root.
    super(_bindingComponent, _root, _localFieldCount);
    this.retryButton = retryButton;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.rowFour = rowFour;
    this.rowFive = rowFive;
    this.rowSix = rowSix;
    this.rowSeven = rowSeven;
    this.rowEight = rowEight;
    this.rowNine = rowNine;
    this.rowTen = rowTen;
    this.progressIndicator = progressIndicator;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
    this.priceText = priceText;
    this.statusText = statusText;
    this.noteText = noteText;
    this.hintText = hintText;
    this.footerText = footerText;
    this.divider = divider;
  }
}
