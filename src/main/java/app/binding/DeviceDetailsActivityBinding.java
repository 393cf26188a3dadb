/*
 * Holds fixed references to the views of a device details screen: a root layout, an app bar with
 * back and edit buttons, a product summary with an image and texts, a delete row, and a tab strip
 * beside a ViewPager2. A subclass finds these views and passes them to the protected constructor,
 * which stores each one in a public final field. Callers then read those fields directly.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * The views of this layout that its screens read, as the generated Impl fills them.
 */
public abstract class DeviceDetailsActivityBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout activityMyDeviceScreen;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ImageView editButton;

    @NonNull
    public final ImageView productImage;

    @NonNull
    public final LinearLayout deleteLayout;

    @NonNull
    public final LinearLayout llTitleContent;

    @NonNull
    public final RelativeLayout rlProductSummary;

    /**
     * This class does not connect tabLayout and viewPager; linking tabs to pages is left to code
     * that reads both fields.
     */
    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView brandText;

    @NonNull
    public final TextView deleteButton;

    @NonNull
    public final TextView stateText;

    @NonNull
    public final TextView tvProductDetail;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Arguments map to fields by position only, so a subclass must pass the views in this order.
     * Five TextViews sit in a row, so passing nameText where brandText is expected still compiles
     * but stores the wrong view.
     */
    protected DeviceDetailsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout activityMyDeviceScreen,
            AppBarLayout appBar,
            ImageView backButton,
            ImageView editButton,
            ImageView productImage,
            LinearLayout deleteLayout,
            LinearLayout llTitleContent,
            RelativeLayout rlProductSummary,
            TabLayout tabLayout,
            TextView brandText,
            TextView deleteButton,
            TextView stateText,
            TextView tvProductDetail,
            TextView nameText,
            ViewPager2 viewPager) {
        // The superclass gets the binding component, root and local field count before any view is
        // stored. Each final field is then assigned exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.activityMyDeviceScreen = activityMyDeviceScreen;
        this.appBar = appBar;
        this.backButton = backButton;
        this.editButton = editButton;
        this.productImage = productImage;
        this.deleteLayout = deleteLayout;
        this.llTitleContent = llTitleContent;
        this.rlProductSummary = rlProductSummary;
        this.tabLayout = tabLayout;
        this.brandText = brandText;
        this.deleteButton = deleteButton;
        this.stateText = stateText;
        this.tvProductDetail = tvProductDetail;
        this.nameText = nameText;
        this.viewPager = viewPager;
    }
}
