/*
 * Abstract data binding base holding eighteen views: a button, a loader, a RecyclerView, two
 * linear and five relative layouts, four text views and four plain divider views. Subclasses
 * supply every view in constructor order; each is stored once in a public final field after the
 * superclass constructor runs, so the fields are fixed for the binding's life.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class PlanDetailsBaseBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final LinearLayout primaryLayout;

  @NonNull
  public final LinearLayout secondaryLayout;

  @NonNull
  public final CircularProgressIndicator loader;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final RelativeLayout detailsLayout;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final RecyclerView planList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView statusText;

  /**
   * The four dividers are plain Views told apart only by number, so their constructor order alone
   * decides which field each becomes.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  /**
   * Of the eighteen view parameters, five are RelativeLayouts and four each are TextViews and
   * Views; a subclass that swaps two of the same type compiles but binds the wrong view to the
   * field.
   */
  protected PlanDetailsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, LinearLayout primaryLayout, LinearLayout secondaryLayout,
      CircularProgressIndicator loader, RelativeLayout rootLayout, RelativeLayout headerLayout,
      RelativeLayout detailsLayout, RelativeLayout footerLayout, RelativeLayout emptyLayout,
      RecyclerView planList, TextView titleText, TextView subtitleText, TextView priceText,
      TextView statusText, View divider1, View divider2, View divider3, View divider4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.primaryLayout = primaryLayout;
    this.secondaryLayout = secondaryLayout;
    this.loader = loader;
    this.rootLayout = rootLayout;
    this.headerLayout = headerLayout;
    this.detailsLayout = detailsLayout;
    this.footerLayout = footerLayout;
    this.emptyLayout = emptyLayout;
    this.planList = planList;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.statusText = statusText;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
  }
}
