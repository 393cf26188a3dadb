/*
 * Abstract data binding base holding sixteen views: a button, a card, a loader, a RecyclerView,
 * two linear and three relative layouts, six text views and a divider. A subclass passes them in
 * constructor order and each is stored once in a public final field, so callers read the views
 * directly.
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

public abstract class UpgradeBaseBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout primaryLayout;

  @NonNull
  public final LinearLayout secondaryLayout;

  @NonNull
  public final CircularProgressIndicator loader;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final RecyclerView upgradeList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView oldPriceText;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final View divider;

  /**
   * Six TextView parameters sit side by side, from titleText to discountText; since only position
   * decides the field, swapping two of them compiles and misroutes the views.
   */
  protected UpgradeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, CardView cardView, LinearLayout primaryLayout,
      LinearLayout secondaryLayout, CircularProgressIndicator loader, RelativeLayout headerLayout,
      RelativeLayout contentLayout, RelativeLayout footerLayout, RecyclerView upgradeList,
      TextView titleText, TextView subtitleText, TextView noteText, TextView priceText,
      TextView oldPriceText, TextView discountText, View divider) {
    // The superclass constructor must run before any field is set; each final field is then
    // assigned exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.cardView = cardView;
    this.primaryLayout = primaryLayout;
    this.secondaryLayout = secondaryLayout;
    this.loader = loader;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.upgradeList = upgradeList;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.noteText = noteText;
    this.priceText = priceText;
    this.oldPriceText = oldPriceText;
    this.discountText = discountText;
    this.divider = divider;
  }
}
