/*
 * Declares the login form's views as final fields, including the nested binding of the included
 * mobile number input rather than its bare root view. A subclass locates the views and passes
 * them, with the binding component, root and local field count, to the protected constructor. That
 * constructor forwards the first three to ViewDataBinding and stores each of the eighteen views in
 * turn. Screens reach the number field through mobileInputLayout's own fields instead of through
 * this class.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of res/layout/activity_login.xml that LoginActivity reads: the title and hint, the
 * global (e-mail or mobile) input, the included mobile number input, the consent row and the
 * continue button.
 */
public abstract class LoginBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvOtpInfo;

    @NonNull
    public final TextView languageButton;

    @NonNull
    public final TextView tvLanguage;

    @NonNull
    public final LinearLayout countrySection;

    @NonNull
    public final LinearLayout countryPickerButton;

    @NonNull
    public final LinearLayout globalInputLayout;

    @NonNull
    public final ImageView ivGlobalFlag;

    @NonNull
    public final TextView tvGlobalCountry;

    @NonNull
    public final ImageView emailIconView;

    @NonNull
    public final TextView emailLabelView;

    @NonNull
    public final EditText etEmailOrMobile;

    /** The included layout_mobile_number_input. */
    @NonNull
    public final MobileNumberInputBinding mobileInputLayout;

    @NonNull
    public final LinearLayout consentLayout;

    @NonNull
    public final CheckBox cbConsent;

    @NonNull
    public final TextView tvConsentTerms;

    @NonNull
    public final TextView tvLoginConsent;

    @NonNull
    public final Button btnContinue;

    /**
     * Many arguments share a type, eight TextViews and four LinearLayouts among them, so a
     * subclass must keep this exact order. A swap still compiles and binds the wrong view.
     */
    protected LoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvTitle, TextView tvOtpInfo, TextView languageButton, TextView tvLanguage,
            LinearLayout countrySection, LinearLayout countryPickerButton, LinearLayout globalInputLayout,
            ImageView ivGlobalFlag, TextView tvGlobalCountry, ImageView emailIconView, TextView emailLabelView,
            EditText etEmailOrMobile, MobileNumberInputBinding mobileInputLayout, LinearLayout consentLayout,
            CheckBox cbConsent, TextView tvConsentTerms, TextView tvLoginConsent, Button btnContinue) {
        // The base constructor runs first, as Java requires, so no field here is set until
        // ViewDataBinding has taken the root.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.tvOtpInfo = tvOtpInfo;
        this.languageButton = languageButton;
        this.tvLanguage = tvLanguage;
        this.countrySection = countrySection;
        this.countryPickerButton = countryPickerButton;
        this.globalInputLayout = globalInputLayout;
        this.ivGlobalFlag = ivGlobalFlag;
        this.tvGlobalCountry = tvGlobalCountry;
        this.emailIconView = emailIconView;
        this.emailLabelView = emailLabelView;
        this.etEmailOrMobile = etEmailOrMobile;
        this.mobileInputLayout = mobileInputLayout;
        this.consentLayout = consentLayout;
        this.cbConsent = cbConsent;
        this.tvConsentTerms = tvConsentTerms;
        this.tvLoginConsent = tvLoginConsent;
        this.btnContinue = btnContinue;
    }
}
