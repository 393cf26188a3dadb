/*
 * Collects a tab bar, a toolbar with its title text and a ViewPager2 into final fields, set once
 * by a subclass through the protected constructor; linking the tabs to the pager is left to
 * callers.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabbedToolbarBinding extends ViewDataBinding {
  public final TabLayout tabLayout;

  public final Toolbar toolbar;

  public final TextView titleText;

  public final ViewPager2 viewPager;

  /**
   * Views are assigned in parameter order: tabs, toolbar, title, pager.
   */
  protected TabbedToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, Toolbar toolbar, TextView titleText, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }
}
