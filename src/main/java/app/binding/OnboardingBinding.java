/*
 * Exposes an onboarding layout's ViewPager2, its RecyclerView and a ContentLoadingProgressBar as
 * final fields; OnboardingBindingImpl supplies them from the inflated root.
 */
package app.binding;

import android.view.View;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public abstract class OnboardingBinding extends ViewDataBinding {
    public final ContentLoadingProgressBar clpbOnBoardingProgress;

    public final RecyclerView rvCircleIndicator;

    public final ViewPager2 vpOnboarding;

    /**
     * Parameter order is progress bar, RecyclerView, pager, which OnboardingBindingImpl matches
     * with slots 3, 2 and 1.
     */
    protected OnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ContentLoadingProgressBar clpbOnBoardingProgress, RecyclerView rvCircleIndicator,
            ViewPager2 vpOnboarding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clpbOnBoardingProgress = clpbOnBoardingProgress;
        this.rvCircleIndicator = rvCircleIndicator;
        this.vpOnboarding = vpOnboarding;
    }
}
