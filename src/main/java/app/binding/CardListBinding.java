/*
 * Declares the abstract binding base for a card layout with an action button, a CardView, three
 * rows, a circular progress indicator, top and bottom relative sections, a RecyclerView, four text
 * views and two divider views. The protected constructor passes the component, root and local
 * field count to ViewDataBinding. It then keeps every view in a public final field, so code
 * holding a concrete subclass reaches views without calling findViewById.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class CardListBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;
  @NonNull
  public final CardView cardView;
  @NonNull
  public final LinearLayout rowOne;
  @NonNull
  public final LinearLayout rowTwo;
  @NonNull
  public final LinearLayout rowThree;
  @NonNull
  public final CircularProgressIndicator progressIndicator;
  @NonNull
  public final RelativeLayout topLayout;
  @NonNull
  public final RelativeLayout bottomLayout;
  /**
   * The RecyclerView is only exposed; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView subtitleText;
  @NonNull
  public final TextView priceText;
  @NonNull
  public final TextView statusText;
  /**
   * The dividers are typed as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View dividerTop;
  @NonNull
  public final View dividerBottom;
  /**
   * Argument order fixes which view lands in which field. The three rows, topLayout and
   * bottomLayout, the four text views and the two dividers each share a type, so a misordered call
   * still compiles.
   */
  protected CardListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, CardView cardView, LinearLayout rowOne, LinearLayout rowTwo,
      LinearLayout rowThree, CircularProgressIndicator progressIndicator, RelativeLayout topLayout,
      RelativeLayout bottomLayout, RecyclerView recyclerView, TextView titleText,
      TextView subtitleText, TextView priceText, TextView statusText, View dividerTop,
      View dividerBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.cardView = cardView;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.progressIndicator = progressIndicator;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.statusText = statusText;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
  }
}
