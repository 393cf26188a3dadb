/*
 * Describes a list screen with loading, empty and refresh states as typed final fields: two linear
 * layouts for the empty and loading states, a circular progress loader, two RecyclerViews, a
 * swipe-refresh container, four text views and a divider. A subclass supplies every view once
 * through the protected constructor; the class itself holds no state beyond these references and
 * switches nothing between the states.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import alrelio.base.sdk.common.customViews.VerticalSwipeRefresh;

public abstract class LoaderListBinding extends ViewDataBinding {
  public final LinearLayout rootLayout;

  public final LinearLayout emptyLayout;

  public final LinearLayout loadingLayout;

  public final CircularProgressIndicator loader;

  public final RecyclerView firstList;

  public final RecyclerView secondList;

  /**
   * The swipe-refresh container is a custom view type, so only code that knows that type can work
   * with it through this field.
   */
  public final VerticalSwipeRefresh swipeRefresh;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView messageText;

  public final TextView actionText;

  public final View divider;

  /**
   * Parameters are assigned one to one to the fields with the same names, so a subclass must pass
   * views in exactly this order.
   */
  protected LoaderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, LinearLayout emptyLayout, LinearLayout loadingLayout,
      CircularProgressIndicator loader, RecyclerView firstList, RecyclerView secondList,
      VerticalSwipeRefresh swipeRefresh, TextView titleText, TextView subtitleText,
      TextView messageText, TextView actionText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.emptyLayout = emptyLayout;
    this.loadingLayout = loadingLayout;
    this.loader = loader;
    this.firstList = firstList;
    this.secondList = secondList;
    this.swipeRefresh = swipeRefresh;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.messageText = messageText;
    this.actionText = actionText;
    this.divider = divider;
  }
}
