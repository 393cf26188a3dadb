/*
 * Holds the eight views an upgrade offer screen reads: a device image, two linear containers, a
 * relative container and four texts. A subclass finds the views and passes them to the protected
 * constructor, which stores them once. The fields are final, so they cannot be replaced later.
 */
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
    public final ImageView deviceImage;

    @NonNull
    public final LinearLayout loadingLayout;

    @NonNull
    public final LinearLayout llUpgradePrice;

    @NonNull
    public final RelativeLayout rlChooseUpgrade;

    @NonNull
    public final TextView exclusivePrice;

    @NonNull
    public final TextView lowestPrice;

    @NonNull
    public final TextView offerTitle;

    @NonNull
    public final TextView tvUpgradePhoneSpec;

    /**
     * Arguments are stored in the order given, so a subclass must pass the views in this exact
     * order, and non-null, to keep the annotations true.
     */
    protected UpgradePhoneBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView deviceImage,
            LinearLayout loadingLayout,
            LinearLayout llUpgradePrice,
            RelativeLayout rlChooseUpgrade,
            TextView exclusivePrice,
            TextView lowestPrice,
            TextView offerTitle,
            TextView tvUpgradePhoneSpec) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deviceImage = deviceImage;
        this.loadingLayout = loadingLayout;
        this.llUpgradePrice = llUpgradePrice;
        this.rlChooseUpgrade = rlChooseUpgrade;
        this.exclusivePrice = exclusivePrice;
        this.lowestPrice = lowestPrice;
        this.offerTitle = offerTitle;
        this.tvUpgradePhoneSpec = tvUpgradePhoneSpec;
    }
}
