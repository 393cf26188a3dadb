/*
 * Holds the two views a tabbed pager screen uses, a TabLayout and a ViewPager2, which a subclass
 * locates and hands to the protected constructor once.
 */
package app.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

/**
 * The views of res/layout/fragment_service_centers.xml that its screens read.
 */
public abstract class TabPagerBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabLayout1;

    @NonNull
    public final ViewPager2 viewPager21;

    /**
     * Stores the views exactly as passed, so the subclass must pass them non-null to keep the
     * annotations true.
     */
    protected TabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TabLayout tabLayout1,
            ViewPager2 viewPager21) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout1 = tabLayout1;
        this.viewPager21 = viewPager21;
    }
}
