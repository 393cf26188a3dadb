/*
 * Abstract data binding base for a swipe-refresh layout with tabs and a ViewPager2, kept in three
 * public final fields that a subclass fills through the constructor.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import alrelio.base.sdk.common.customViews.VerticalSwipeRefresh;

public abstract class ViewPagerBinding extends ViewDataBinding {
  @NonNull
  public final VerticalSwipeRefresh swipeRefresh;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The three views are of different types, so a misordered call fails to compile rather than
   * binding the wrong view.
   */
  protected ViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VerticalSwipeRefresh swipeRefresh, TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeRefresh = swipeRefresh;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
