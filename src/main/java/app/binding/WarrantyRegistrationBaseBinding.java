/*
 * Holds typed references to the views of the warranty registration layout, so screens can read
 * them without looking up ids. A concrete subclass passes every view into the protected
 * constructor. The constructor hands the binding bookkeeping to ViewDataBinding and then fixes
 * each view in a final field. Nothing here reads or changes the views after that.
 */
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
    public final RelativeLayout contentLayout;

    @NonNull
    public final Button nextButton;

    @NonNull
    public final RelativeLayout emailLayout;

    @NonNull
    public final EditText etName;

    @NonNull
    public final EditText etMobile;

    /**
     * This is a LinearLayout, not a Button, so a click listener for it goes on the layout as a
     * whole.
     */
    @NonNull
    public final LinearLayout skipButton;

    @NonNull
    public final LinearLayout termsAndConditions;

    @NonNull
    public final RelativeLayout extraHeader;

    @NonNull
    public final RelativeLayout extraInfo;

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
    public final EditText etEmail;

    @NonNull
    public final TextView tvFancyName;

    @NonNull
    public final TextView tvMobileNumber;

    @NonNull
    public final TextView privacyPolicy;

    @NonNull
    public final TextView tvTermsConditions;

    @NonNull
    public final TextView tvTermsTitle;

    /**
     * Arguments are matched to fields purely by position. Several share a type (three EditText,
     * seven RelativeLayout, seven TextView), so a subclass that swaps, say, etName and etMobile
     * still compiles but leaves each field holding the other view.
     */
    protected WarrantyRegistrationBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout contentLayout,
            Button nextButton,
            RelativeLayout emailLayout,
            EditText etName,
            EditText etMobile,
            LinearLayout skipButton,
            LinearLayout termsAndConditions,
            RelativeLayout extraHeader,
            RelativeLayout extraInfo,
            RelativeLayout rlFancyName,
            RelativeLayout rlMobileNumber,
            RelativeLayout rootLayout,
            ScrollView svWarrantyRegistration,
            TextView tvAskMeLater,
            TextView tvDiveIn,
            EditText etEmail,
            TextView tvFancyName,
            TextView tvMobileNumber,
            TextView privacyPolicy,
            TextView tvTermsConditions,
            TextView tvTermsTitle) {
        // Java requires the super call to come first, so the root view and local field count are
        // registered with ViewDataBinding before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.nextButton = nextButton;
        this.emailLayout = emailLayout;
        this.etName = etName;
        this.etMobile = etMobile;
        this.skipButton = skipButton;
        this.termsAndConditions = termsAndConditions;
        this.extraHeader = extraHeader;
        this.extraInfo = extraInfo;
        this.rlFancyName = rlFancyName;
        this.rlMobileNumber = rlMobileNumber;
        this.rootLayout = rootLayout;
        this.svWarrantyRegistration = svWarrantyRegistration;
        this.tvAskMeLater = tvAskMeLater;
        this.tvDiveIn = tvDiveIn;
        this.etEmail = etEmail;
        this.tvFancyName = tvFancyName;
        this.tvMobileNumber = tvMobileNumber;
        this.privacyPolicy = privacyPolicy;
        this.tvTermsConditions = tvTermsConditions;
        this.tvTermsTitle = tvTermsTitle;
    }
}
