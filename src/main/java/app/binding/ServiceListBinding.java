/*
 * Presents a searchable, refreshable service list as typed final fields: title texts, a search box
 * with two icons, content and footer sections, empty and loading layouts, the RecyclerView, a
 * swipe-refresh container and three status texts. A subclass supplies every view once through the
 * protected constructor. The class does not switch between the empty, loading and content states
 * itself; callers decide which of these views to show.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import alrelio.base.sdk.common.customViews.VerticalSwipeRefresh;

public abstract class ServiceListBinding extends ViewDataBinding {
  public final TextView titleText;

  public final TextView subtitleText;

  public final RelativeLayout searchLayout;

  public final EditText searchInput;

  public final ImageView leftIcon;

  public final ImageView rightIcon;

  public final LinearLayout contentLayout;

  public final LinearLayout footerLayout;

  public final RelativeLayout emptyLayout;

  public final RelativeLayout loadingLayout;

  public final RecyclerView itemList;

  /**
   * This swipe-refresh field uses a custom view class rather than a platform one.
   */
  public final VerticalSwipeRefresh swipeRefresh;

  public final TextView emptyText;

  public final TextView errorText;

  public final TextView footerText;

  /**
   * Fifteen views follow the base arguments; they are stored in declaration order and are never
   * reassigned, so a binding always points at the views it was built with.
   */
  protected ServiceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, RelativeLayout searchLayout,
      EditText searchInput, ImageView leftIcon, ImageView rightIcon, LinearLayout contentLayout,
      LinearLayout footerLayout, RelativeLayout emptyLayout, RelativeLayout loadingLayout,
      RecyclerView itemList, VerticalSwipeRefresh swipeRefresh, TextView emptyText,
      TextView errorText, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.searchLayout = searchLayout;
    this.searchInput = searchInput;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.emptyLayout = emptyLayout;
    this.loadingLayout = loadingLayout;
    this.itemList = itemList;
    this.swipeRefresh = swipeRefresh;
    this.emptyText = emptyText;
    this.errorText = errorText;
    this.footerText = footerText;
  }
}
