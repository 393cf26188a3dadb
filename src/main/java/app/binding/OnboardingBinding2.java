/*
 * Gathers the views of an onboarding screen, a ViewPager2 for the pages, a RecyclerView used as
 * page indicator, a background image inside a horizontal scroll view and a progress bar, into
 * final fields set once by a subclass.
 */
package app.binding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public abstract class OnboardingBinding2 extends ViewDataBinding {
  public final ContentLoadingProgressBar progressBar;

  public final ImageView backgroundImage;

  public final RecyclerView circleIndicator;

  public final HorizontalScrollView scrollView;

  public final ViewPager2 viewPager;

  /**
   * The order here is progress bar, image, indicator, scroll view, pager; a subclass that passes
   * slots in another order would fail its casts.
   */
  protected OnboardingBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ContentLoadingProgressBar progressBar, ImageView backgroundImage, RecyclerView circleIndicator,
      HorizontalScrollView scrollView, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.backgroundImage = backgroundImage;
    this.circleIndicator = circleIndicator;
    this.scrollView = scrollView;
    this.viewPager = viewPager;
  }
}
