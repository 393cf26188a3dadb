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
    public final ImageView ivPopUpMenu;

    @NonNull
    public final ImageView ivProductImage;

    @NonNull
    public final LinearLayout llDeleteItemsContainer;

    @NonNull
    public final LinearLayout llTitleContent;

    @NonNull
    public final RelativeLayout rlProductSummary;

    @NonNull
    public final TabLayout tlProductDetails;

    @NonNull
    public final TextView tvBrandName;

    @NonNull
    public final TextView tvDeleteDevice;

    @NonNull
    public final TextView tvInRepair;

    @NonNull
    public final TextView tvProductDetail;

    @NonNull
    public final TextView tvProductName;

    @NonNull
    public final ViewPager2 viewPager;

    protected DeviceDetailsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout activityMyDeviceScreen,
            AppBarLayout appBar,
            ImageView backButton,
            ImageView ivPopUpMenu,
            ImageView ivProductImage,
            LinearLayout llDeleteItemsContainer,
            LinearLayout llTitleContent,
            RelativeLayout rlProductSummary,
            TabLayout tlProductDetails,
            TextView tvBrandName,
            TextView tvDeleteDevice,
            TextView tvInRepair,
            TextView tvProductDetail,
            TextView tvProductName,
            ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityMyDeviceScreen = activityMyDeviceScreen;
        this.appBar = appBar;
        this.backButton = backButton;
        this.ivPopUpMenu = ivPopUpMenu;
        this.ivProductImage = ivProductImage;
        this.llDeleteItemsContainer = llDeleteItemsContainer;
        this.llTitleContent = llTitleContent;
        this.rlProductSummary = rlProductSummary;
        this.tlProductDetails = tlProductDetails;
        this.tvBrandName = tvBrandName;
        this.tvDeleteDevice = tvDeleteDevice;
        this.tvInRepair = tvInRepair;
        this.tvProductDetail = tvProductDetail;
        this.tvProductName = tvProductName;
        this.viewPager = viewPager;
    }
}
