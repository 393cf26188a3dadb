package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of this layout that its screens read, as the generated Impl fills them.
 */
public abstract class WarrantyRegistrationBaseBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout appbar;

    @NonNull
    public final Button btnNext;

    @NonNull
    public final EditText etFancyEmail;

    @NonNull
    public final EditText etFancyName;

    @NonNull
    public final EditText etMobileNumber;

    @NonNull
    public final LinearLayout llButton;

    @NonNull
    public final LinearLayout llTermsAndPrivacyPolicy;

    @NonNull
    public final RelativeLayout rlAlmostIn;

    @NonNull
    public final RelativeLayout rlFancyEmail;

    @NonNull
    public final RelativeLayout rlFancyName;

    @NonNull
    public final RelativeLayout rlMobileNumber;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final ScrollView svWarrantyRegistration;

    @NonNull
    public final TextView tvAskMeLater;

    @NonNull
    public final TextView tvDiveIn;

    @NonNull
    public final TextView tvFancyEmail;

    @NonNull
    public final TextView tvFancyName;

    @NonNull
    public final TextView tvMobileNumber;

    @NonNull
    public final TextView tvPrivacyPolicy;

    @NonNull
    public final TextView tvTermsConditions;

    @NonNull
    public final TextView tvTermsTitle;

    protected WarrantyRegistrationBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout appbar,
            Button btnNext,
            EditText etFancyEmail,
            EditText etFancyName,
            EditText etMobileNumber,
            LinearLayout llButton,
            LinearLayout llTermsAndPrivacyPolicy,
            RelativeLayout rlAlmostIn,
            RelativeLayout rlFancyEmail,
            RelativeLayout rlFancyName,
            RelativeLayout rlMobileNumber,
            RelativeLayout rootLayout,
            ScrollView svWarrantyRegistration,
            TextView tvAskMeLater,
            TextView tvDiveIn,
            TextView tvFancyEmail,
            TextView tvFancyName,
            TextView tvMobileNumber,
            TextView tvPrivacyPolicy,
            TextView tvTermsConditions,
            TextView tvTermsTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.btnNext = btnNext;
        this.etFancyEmail = etFancyEmail;
        this.etFancyName = etFancyName;
        this.etMobileNumber = etMobileNumber;
        this.llButton = llButton;
        this.llTermsAndPrivacyPolicy = llTermsAndPrivacyPolicy;
        this.rlAlmostIn = rlAlmostIn;
        this.rlFancyEmail = rlFancyEmail;
        this.rlFancyName = rlFancyName;
        this.rlMobileNumber = rlMobileNumber;
        this.rootLayout = rootLayout;
        this.svWarrantyRegistration = svWarrantyRegistration;
        this.tvAskMeLater = tvAskMeLater;
        this.tvDiveIn = tvDiveIn;
        this.tvFancyEmail = tvFancyEmail;
        this.tvFancyName = tvFancyName;
        this.tvMobileNumber = tvMobileNumber;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvTermsConditions = tvTermsConditions;
        this.tvTermsTitle = tvTermsTitle;
    }
}
