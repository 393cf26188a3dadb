package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * The views of this layout that its screens read, as the generated Impl fills them.
 */
public abstract class ProgressCardBinding extends ViewDataBinding {
    @NonNull
    public final CircularProgressIndicator avPlansLoader;

    @NonNull
    public final Button btnNext;

    @NonNull
    public final CardView cvButton;

    @NonNull
    public final View divider;

    @NonNull
    public final EditText etDeviceInvoice;

    @NonNull
    public final FrameLayout flLoader;

    @NonNull
    public final ItemPlanDetailBinding linearLayout4;

    @NonNull
    public final ImageView ivCalender;

    @NonNull
    public final LinearLayout llDeviceInvoiceValue;

    @NonNull
    public final LinearLayout llEligibilityText;

    @NonNull
    public final LinearLayout llLayout;

    @NonNull
    public final LinearLayout mboundView0;

    @NonNull
    public final CircularProgressIndicator loader;

    @NonNull
    public final RelativeLayout rlDevicePurchaseDate;

    @NonNull
    public final RelativeLayout rlUserMsg;

    @NonNull
    public final TextView tvDevicePurchaseDate;

    @NonNull
    public final TextView tvDevicePurchaseDateLabel;

    @NonNull
    public final TextView tvEligibilityText;

    @NonNull
    public final TextView tvUserMessage;

    @NonNull
    public final View vSeperator1;

    protected ProgressCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CircularProgressIndicator avPlansLoader,
            Button btnNext,
            CardView cvButton,
            View divider,
            EditText etDeviceInvoice,
            FrameLayout flLoader,
            ItemPlanDetailBinding linearLayout4,
            ImageView ivCalender,
            LinearLayout llDeviceInvoiceValue,
            LinearLayout llEligibilityText,
            LinearLayout llLayout,
            LinearLayout mboundView0,
            CircularProgressIndicator loader,
            RelativeLayout rlDevicePurchaseDate,
            RelativeLayout rlUserMsg,
            TextView tvDevicePurchaseDate,
            TextView tvDevicePurchaseDateLabel,
            TextView tvEligibilityText,
            TextView tvUserMessage,
            View vSeperator1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avPlansLoader = avPlansLoader;
        this.btnNext = btnNext;
        this.cvButton = cvButton;
        this.divider = divider;
        this.etDeviceInvoice = etDeviceInvoice;
        this.flLoader = flLoader;
        this.linearLayout4 = linearLayout4;
        this.ivCalender = ivCalender;
        this.llDeviceInvoiceValue = llDeviceInvoiceValue;
        this.llEligibilityText = llEligibilityText;
        this.llLayout = llLayout;
        this.mboundView0 = mboundView0;
        this.loader = loader;
        this.rlDevicePurchaseDate = rlDevicePurchaseDate;
        this.rlUserMsg = rlUserMsg;
        this.tvDevicePurchaseDate = tvDevicePurchaseDate;
        this.tvDevicePurchaseDateLabel = tvDevicePurchaseDateLabel;
        this.tvEligibilityText = tvEligibilityText;
        this.tvUserMessage = tvUserMessage;
        this.vSeperator1 = vSeperator1;
    }
}
