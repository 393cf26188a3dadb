package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of this layout that its screens read, as the generated Impl fills them.
 */
public abstract class UpgradePhoneBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView ivUpgradePhone;

    @NonNull
    public final LinearLayout llUpgradePhoneDetails;

    @NonNull
    public final LinearLayout llUpgradePrice;

    @NonNull
    public final RelativeLayout rlChooseUpgrade;

    @NonNull
    public final TextView tvDiscountedPrice;

    @NonNull
    public final TextView tvStrikePrice;

    @NonNull
    public final TextView tvUpgradePhoneName;

    @NonNull
    public final TextView tvUpgradePhoneSpec;

    protected UpgradePhoneBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivUpgradePhone,
            LinearLayout llUpgradePhoneDetails,
            LinearLayout llUpgradePrice,
            RelativeLayout rlChooseUpgrade,
            TextView tvDiscountedPrice,
            TextView tvStrikePrice,
            TextView tvUpgradePhoneName,
            TextView tvUpgradePhoneSpec) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivUpgradePhone = ivUpgradePhone;
        this.llUpgradePhoneDetails = llUpgradePhoneDetails;
        this.llUpgradePrice = llUpgradePrice;
        this.rlChooseUpgrade = rlChooseUpgrade;
        this.tvDiscountedPrice = tvDiscountedPrice;
        this.tvStrikePrice = tvStrikePrice;
        this.tvUpgradePhoneName = tvUpgradePhoneName;
        this.tvUpgradePhoneSpec = tvUpgradePhoneSpec;
    }
}
