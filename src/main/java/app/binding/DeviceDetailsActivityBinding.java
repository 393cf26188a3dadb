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
    public final RelativeLayout editButton;

    @NonNull
    public final AppBarLayout tabLayout;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ImageView ivPopUpMenu;

    @NonNull
    public final ImageView productImage;

    @NonNull
    public final LinearLayout deleteButton;

    @NonNull
    public final LinearLayout llTitleContent;

    @NonNull
    public final RelativeLayout rlProductSummary;

    @NonNull
    public final TabLayout tlProductDetails;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView deleteLayout;

    @NonNull
    public final TextView brandText;

    @NonNull
    public final TextView stateText;

    @NonNull
    public final TextView tvProductName;

    @NonNull
    public final ViewPager2 viewPager;

    protected DeviceDetailsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout editButton,
            AppBarLayout tabLayout,
            ImageView backButton,
            ImageView ivPopUpMenu,
            ImageView productImage,
            LinearLayout deleteButton,
            LinearLayout llTitleContent,
            RelativeLayout rlProductSummary,
            TabLayout tlProductDetails,
            TextView nameText,
            TextView deleteLayout,
            TextView brandText,
            TextView stateText,
            TextView tvProductName,
            ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editButton = editButton;
        this.tabLayout = tabLayout;
        this.backButton = backButton;
        this.ivPopUpMenu = ivPopUpMenu;
        this.productImage = productImage;
        this.deleteButton = deleteButton;
        this.llTitleContent = llTitleContent;
        this.rlProductSummary = rlProductSummary;
        this.tlProductDetails = tlProductDetails;
        this.nameText = nameText;
        this.deleteLayout = deleteLayout;
        this.brandText = brandText;
        this.stateText = stateText;
        this.tvProductName = tvProductName;
        this.viewPager = viewPager;
    }
}
