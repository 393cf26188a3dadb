/*
 * Gives the home screen's eighteen views public final fields, so screen code can reach the
 * toolbar, banner pager, lists, about section and refresh wrapper directly. It is abstract and
 * does no lookup itself. A subclass resolves the views from the inflated tree and passes them to
 * the constructor, which stores each one in the field of the same name. Fields and parameters are
 * grouped by view type, not by position on screen.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import alrelio.base.sdk.common.customViews.VerticalSwipeRefresh;

/**
 * Main home layout binding holding all top-level UI controls.
 */
public abstract class HomeLayoutBinding extends ViewDataBinding {

    /**
     * Typed as a plain View, so the header background can be a view of any class.
     */
    public final View headerBackground;
    public final ImageView aboutUsImage;
    public final ImageView homeToolbarImage;
    public final LinearLayout aboutUsContainer;
    public final LinearLayout aboutUsScrollContainer;
    public final LinearLayout trackServiceContainer;
    /**
     * This is the inner NestedScrollView. FragmentHomeBinding's root is a separate FrameLayout
     * that is not held here.
     */
    public final NestedScrollView homeScrollView;
    public final RelativeLayout homeBannerContainer;
    public final RelativeLayout homeToolbarContainer;
    public final RecyclerView actionsRecyclerView;
    /**
     * In FragmentHomeBinding this receives the list mapped to rvCircleIndicator, passed between
     * the actions list and the track service list.
     */
    public final RecyclerView circleIndicatorRecyclerView;
    public final RecyclerView trackServiceRecyclerView;
    public final VerticalSwipeRefresh refreshLayout;
    public final TextView actionsTitle;
    public final TextView appVersionText;
    public final TextView homeToolbarText;
    public final TextView trackServiceTitle;
    public final ViewPager2 bannerPager;

    protected HomeLayoutBinding(Object component, View root, int id, View headerBackground,
                                ImageView aboutUsImage, ImageView homeToolbarImage,
                                LinearLayout aboutUsContainer, LinearLayout aboutUsScrollContainer,
                                LinearLayout trackServiceContainer, NestedScrollView homeScrollView,
                                RelativeLayout homeBannerContainer, RelativeLayout homeToolbarContainer,
                                RecyclerView actionsRecyclerView, RecyclerView circleIndicatorRecyclerView,
                                RecyclerView trackServiceRecyclerView, VerticalSwipeRefresh refreshLayout,
                                TextView actionsTitle, TextView appVersionText, TextView homeToolbarText,
                                TextView trackServiceTitle, ViewPager2 bannerPager) {
        // The base constructor runs before any field is assigned. With eighteen view parameters,
        // callers must match each position, and the compiler cannot catch a reordering among
        // same-typed ones such as the four TextViews or the three RecyclerViews.
        super(component, root, id);
        this.headerBackground = headerBackground;
        this.aboutUsImage = aboutUsImage;
        this.homeToolbarImage = homeToolbarImage;
        this.aboutUsContainer = aboutUsContainer;
        this.aboutUsScrollContainer = aboutUsScrollContainer;
        this.trackServiceContainer = trackServiceContainer;
        this.homeScrollView = homeScrollView;
        this.homeBannerContainer = homeBannerContainer;
        this.homeToolbarContainer = homeToolbarContainer;
        this.actionsRecyclerView = actionsRecyclerView;
        this.circleIndicatorRecyclerView = circleIndicatorRecyclerView;
        this.trackServiceRecyclerView = trackServiceRecyclerView;
        this.refreshLayout = refreshLayout;
        this.actionsTitle = actionsTitle;
        this.appVersionText = appVersionText;
        this.homeToolbarText = homeToolbarText;
        this.trackServiceTitle = trackServiceTitle;
        this.bannerPager = bannerPager;
    }
}
