/*
 * Runs the login screen. It collects either a combined email-or-mobile entry (global mode) or a
 * mobile number for the chosen region, enables Continue only when the entry is valid and consent
 * rules are met, optionally runs a captcha, and asks the presenter to request an OTP. The fields
 * globalLogin, mobileAllowedInGlobal and consentExempt are shared by the setup, validation and
 * submit methods and decide which input, watcher and request path are used. Choosing a region may
 * fetch a new app config; success rebuilds the mode, the inputs and the presenter, and failure
 * restores the previous region. updateLoginMode must run before updateInputFields, because the
 * mobile-mode watcher that updateInputFields configures is created in updateLoginMode.
 */
package alrelio.android.consumer.user.login;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.PhoneNumberUtils;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.core.content.ContextCompat;

import app.map.BaseBindingActivity;

import captcha.CaptchaHelper;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import app.common.AppConfigHelper;
import app.common.AppUtils2;
import app.common.DeviceCheckHolder;
import app.common.LanguageUtils;
import app.common.LegalConsentHelper;
import app.common.AlrelioApi;

import app.config.AppConfigLoader;


import app.binding.LoginBinding;

import di.SdkComponent;

import app.di2.ActivityComponent;

import javax.inject.Inject;

import logging.Logger;

import oneplus.consumer.android.R;

import alrelio.android.consumer.common.customViews.PhoneNumberTextWatcher;

import config.AppConfig;

import storage.ConfigStore;

import alrelio.android.consumer.android.AlrelioApp;
import alrelio.android.consumer.data.models.Config;
import alrelio.android.consumer.user.loginOTP.OTPActivity;
import alrelio.android.consumer.user.models.CountryData;
import alrelio.android.consumer.webservice.model.AlrelioResponse;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.common.CommonActivityResult;
import alrelio.base.sdk.common.customtabs.CustomTabsHelper;
import alrelio.base.sdk.data.AlrelioPref;
import alrelio.base.sdk.util.ReadDeviceUtils;
import alrelio.base.sdk.util.SecurityUtilsKt;

import java.util.HashMap;
import java.util.Map;

/**
 * Acts as the view for LoginPresenter: the presenter calls back through LoginViewContract for
 * errors, progress, toasts, the consent text and opening the OTP screen. As a
 * PhoneNumberTextWatcher listener it re-checks the Continue button after each edit of the mobile
 * field.
 */
public class LoginActivity extends BaseBindingActivity<LoginBinding> implements LoginViewContract, PhoneNumberTextWatcher.Listener {

    /**
     * Filled by injection, then replaced by initPresenter whenever the base URL is rebuilt for a
     * country; onDestroy detaches whichever instance is current.
     */
    @Inject
    LoginPresenter presenter;

    @Inject
    RequestManager glideRequests;

    @Inject
    AlrelioPref alrelioPref;

    /**
     * Created only in mobile mode. It is not cleared when the mode changes; it is only removed
     * from the field before listeners are attached again.
     */
    private PhoneNumberTextWatcher phoneWatcher;
    /**
     * Set only in global mode and cleared on every attach, so at most one of these watchers is on
     * the email field.
     */
    private TextWatcher globalWatcher;
    private PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();

    /**
     * Created as a field so the launcher already exists when initView attaches onCountrySelected
     * as its result callback.
     */
    private final CommonActivityResult<Intent, ActivityResult> regionLauncher =
            CommonActivityResult.registerActivityForResult(this);

    /**
     * Set by updateLoginMode. It picks the visible input group, the watcher, the validation in
     * updateContinueButton and the request path in submitLogin.
     */
    boolean globalLogin = false;
    /**
     * Set to true only when a config exists but has no global-login flag. It lets the global field
     * accept a phone number as well as an email.
     */
    boolean mobileAllowedInGlobal = false;
    /**
     * Computed once in initView. When true it hides the consent layout, and in mobile mode it lets
     * Continue enable without the consent checkbox.
     */
    boolean consentExempt = false;

    /**
     * Reads the "FirstBoot" map. When it holds a MobileNo, the number is written into the field
     * and the continue flow starts at once (captcha or direct submit). A missing map or key leaves
     * the field untouched.
     */
    private void prefillSavedMobile() {
        Map<String, Object> localConfig =
                ConfigStore.getMap("FirstBoot",
                        null);
        if (localConfig != null) {
            if (localConfig.get("MobileNo") != null) {
                binding.mobileInputLayout.etMobileNumber.setText(String.valueOf(
                        localConfig.get("MobileNo")));
                onContinueClicked();
            }
        }
    }

    /**
     * A config fetch runs only when regionCode is non-empty and either the call comes from the
     * screen setup (isCallerIntent) or the code differs from the current region, ignoring case.
     * Example: current "XX", picker returns "xx" with isCallerIntent false, so there is no fetch
     * and the else branch only refreshes the mode, the inputs and the legal configs.
     */
    private void loadRegion(String regionCode, boolean isCallerIntent) {
        String currentRegionCode = AppConfigHelper.getRegionCode();
        Logger.log(String.format("Current Region code : %s Region code : %s ",
                currentRegionCode, regionCode));
        if (!TextUtils.isEmpty(regionCode)
                && (isCallerIntent || !regionCode.equalsIgnoreCase(currentRegionCode))) {
            // Setup can ask for the region that is already current, so the region is set only when
            // it really changes, but the config is still fetched.
            if (!regionCode.equalsIgnoreCase(currentRegionCode)) {
                AppConfigHelper.setRegion(regionCode,
                        false);
            }
            showProgress();
            // currentRegionCode was captured before setRegion, so both failure callbacks can
            // restore the region that was active before this call. Success rebuilds the screen for
            // the new region.
            AppConfigLoader appConfigLoader = new AppConfigLoader(context,
                    new AlrelioApi.ApiCallback() {
                        @Override
                        public void onSuccess(String apiName,
                                              AlrelioResponse response,
                                              HashMap<String, Object> params) {
                            onRegionLoaded(isCallerIntent);
                        }

                        @Override
                        public void onError(String apiName,
                                            Throwable error,
                                            HashMap<String, Object> params) {
                            super.onError(apiName,
                                    error,
                                    params);
                            revertRegion(currentRegionCode);
                        }

                        @Override
                        public void onFailure(String apiName,
                                              AlrelioResponse response,
                                              HashMap<String, Object> params) {
                            super.onFailure(apiName,
                                    response,
                                    params);
                            revertRegion(currentRegionCode);
                        }
                    });
            appConfigLoader.fetchAppConfig();
        } else {
            if (isCallerIntent) {
                updateRegionViews();
            }
            updateLoginMode();
            updateInputFields();
            loadAppConfig();
        }
    }

    /**
     * Undoes a failed region switch: it restores the previous code, builds a presenter for that
     * country and closes the dialog opened by loadRegion. The input views are not refreshed here.
     */
    private void revertRegion(String currentRegionCode) {
        AppConfigHelper.setRegion(currentRegionCode,
                false);
        initPresenter(AppConfigHelper.getCountryData());
        hideProgress();
    }

    /**
     * Runs in this order because updateInputFields uses the watcher that updateLoginMode attaches,
     * and the presenter must be rebuilt for the new country before loadAppConfig sends its request
     * through it.
     */
    private void onRegionLoaded(boolean isCallerIntent) {
        if (isCallerIntent) {
            updateRegionViews();
        }
        updateLoginMode();
        updateInputFields();
        initPresenter(AppConfigHelper.getCountryData());
        loadAppConfig();
        hideProgress();
    }

    /**
     * Shows the country dropdown only when more than one country is configured; a null or
     * one-entry list also hides the whole country section. In mobile mode it may prefill a saved
     * number, which can start the login flow straight away.
     */
    private void updateRegionViews() {
        if (AppConfigHelper.getCountryList() != null && AppConfigHelper.getCountryList().size() > 1) {
            binding.mobileInputLayout.ivCountryDropdown.setVisibility(View.VISIBLE);
        } else {
            binding.mobileInputLayout.ivCountryDropdown.setVisibility(View.GONE);
            binding.countrySection.setVisibility(View.GONE);
        }

        if (consentExempt) {
            binding.consentLayout.setVisibility(View.GONE);
        }

        updateContinueButton();

        if (!globalLogin) {
            prefillSavedMobile();
        }

        // Opens the keyboard on whichever input group updateLoginMode made visible.
        showKeyboard(globalLogin
                ? binding.etEmailOrMobile
                : binding.mobileInputLayout.etMobileNumber);
    }

    /**
     * The screen shows its own title view, so the toolbar and its up arrow are hidden and the
     * status bar is styled white.
     */
    private void setupToolbar() {
        binding.tvTitle.setVisibility(View.VISIBLE);
        getToolbar().setVisibility(View.GONE);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }
        AppUtils2.setStatusBarStyle(ContextCompat.getColor
                (context,
                        R.color.white), this);
    }

    /**
     * Captcha callback. A success token goes to submitLogin; a failure shows the helper's message
     * as a long toast and stops.
     */
    private void handleCaptchaResult(boolean success, String token, String errorMsg) {
        if (success) {
            submitLogin(token);
        } else {
            showToastMessage(errorMsg,
                    true);
        }
    }

    /**
     * Called after a delay once the country picker returns, so the number field gets focus again.
     */
    private void focusMobileInput() {
        if (binding.mobileInputLayout.etMobileNumber != null) {
            binding.mobileInputLayout.etMobileNumber.requestFocus();
            showKeyboard(binding.mobileInputLayout.etMobileNumber);
        }
    }

    /**
     * The base URL is stored before the app component and SDKs are rebuilt, so the rebuilt
     * component is created after the new URL is in preferences. A null country falls back to the
     * fixed default core URL. The new presenter is built from the rebuilt component's data source
     * and scheduler and replaces the injected one.
     */
    private void initPresenter(CountryData countryData) {
        alrelioPref.putBaseUrl(countryData == null ?
                "https://core.example/coreapiv5/v5/"
                : countryData.getCoreBaseUrl());
        ((AlrelioApp) getApplication()).initAppComponent();
        AlrelioApp.initSdks(getApplication());
        SdkComponent sdk = ((AlrelioApp) getApplication()).getAppComponent();

        presenter = new LoginPresenter(
                sdk.getRemoteDataSource(),
                getBaseView(),
                sdk.getSchedulerProvider(),
                getApplication(),
                sessionManager
                , alrelioPref);
    }

    /**
     * The HTML consent line is shown only when the config has text and the legal helper has no
     * terms text, so it never appears together with the linked terms built in showConsentTerms.
     * LinkMovementMethod makes its anchors tappable.
     */
    private void updateConsentText() {
        String consent = AppConfigHelper.getLoginConsentText();
        if (!TextUtils.isEmpty(consent) && !LegalConsentHelper.INSTANCE.hasTermsText()) {
            binding.tvLoginConsent.setVisibility(View.VISIBLE);
            binding.tvLoginConsent.setText(Html.fromHtml(consent,
                    Html.FROM_HTML_MODE_COMPACT));
            binding.tvLoginConsent.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            binding.tvLoginConsent.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing when no flag URL is configured. The listener logs load failures and removes the
     * placeholder padding once the image arrives; both return false, so Glide still applies the
     * error drawable or the loaded image itself.
     */
    private void loadFlag(ImageView flagView) {
        String flagUrl = AppConfigHelper.getFlagUrl();
        if (!TextUtils.isEmpty(flagUrl)) {
            glideRequests
                    .load(flagUrl)
                    .error(R.drawable.place_holder_image)
                    .placeholder(R.drawable.loading_animation)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e,
                                                    Object model,
                                                    Target<Drawable> target,
                                                    boolean isFirstResource) {
                            AlrelioApp.logException(e);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource,
                                                       Object model,
                                                       Target<Drawable> target,
                                                       DataSource dataSource,
                                                       boolean isFirstResource) {
                            flagView.setPadding(0,
                                    0,
                                    0,
                                    0);
                            return false;
                        }
                    })
                    .into(flagView);
        }
    }

    /**
     * Both existing watchers are removed first, so repeated calls from updateLoginMode never stack
     * duplicate listeners on either field.
     */
    private void attachTextWatcher() {
        if (globalWatcher != null) {
            binding.etEmailOrMobile.removeTextChangedListener(globalWatcher);
            globalWatcher = null;
        }
        if (phoneWatcher != null) {
            binding.mobileInputLayout.etMobileNumber.removeTextChangedListener(phoneWatcher);
        }
        if (globalLogin) {
            globalWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s,
                                              int start,
                                              int count,
                                              int after) {
                    // Not used
                }

                @Override
                public void onTextChanged(CharSequence s,
                                          int start,
                                          int before,
                                          int count) {
                    // Not used
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Input that hasHTMLTags flags leaves the button in its previous state instead
                    // of re-validating.
                    if (SecurityUtilsKt.hasHTMLTags(s.toString(),
                            LoginActivity.this)) {
                        return;
                    }
                    updateContinueButton();
                }
            };
            binding.etEmailOrMobile.addTextChangedListener(globalWatcher);
        } else {
            // This watcher starts with the current region; updateInputFields later passes it the
            // region and dial code again. Its listener callback is afterTextChanged in this class.
            phoneWatcher = new PhoneNumberTextWatcher(
                    AppConfigHelper.getRegionCode(),
                    phoneUtil,
                    this,
                    false);
            binding.mobileInputLayout.etMobileNumber.addTextChangedListener(
                    phoneWatcher);
        }
    }

    /**
     * The language button appears only when more than one language is available. The label reads
     * as "<Language> : <name of the selected language>".
     */
    private void updateLanguageLabel() {
        binding.languageButton
                .setVisibility(LanguageUtils.isMultiLanguage()
                        ? View.VISIBLE
                        : View.GONE);

        binding.tvLanguage.setText(String.format("%s : %s",
                getString(R.string.language),
                LanguageUtils.getLanguageName(AppUtils2.getSelectedLanguageCode(context))));
    }

    /**
     * A saved country code that differs from the current country data becomes the region. If the
     * current country data is null, nothing changes. With no saved code, the default country is
     * set.
     */
    private void restoreCountry() {
        String savedCountryCode = (String) ConfigStore.get("currentCountryCode");
        if (!TextUtils.isEmpty(savedCountryCode)) {
            if (AppConfigHelper.getCountryData() != null &&
                    !AppConfigHelper.getCountryData().getCountryCode().equalsIgnoreCase(savedCountryCode)) {
                AppConfigHelper.setRegion(savedCountryCode,
                        false);
            }
        } else {
            AppConfigHelper.setDefaultCountry(context);
        }
    }

    /**
     * Three cases. With no stored config the screen uses mobile mode. A config with an explicit
     * flag uses that mode. A config whose flag is null uses global mode that also accepts mobile
     * numbers, with the generic hint and the email icon and label hidden. After that it sets the
     * button text, attaches the watcher and shows exactly one input group.
     */
    private void updateLoginMode() {
        Config config = (Config) ConfigStore.get("appConfig");
        if (config != null) {
            if (config.getGlobalLoginBoolean() != null) {
                globalLogin = config.getGlobalLoginBoolean();
                if (globalLogin) {
                    binding.tvTitle
                            .setText(R.string.login_title);
                    binding.tvOtpInfo
                            .setText(R.string.text_otp_email);
                    binding.emailIconView
                            .setVisibility(View.VISIBLE);
                    binding.emailLabelView
                            .setVisibility(View.VISIBLE);
                } else {
                    binding.tvTitle
                            .setText(R.string.enter_mobile_number);
                    binding.tvOtpInfo
                            .setText(R.string.text_otp_mobile);
                }
            } else {
                globalLogin = true;
                mobileAllowedInGlobal = true;
                binding.tvTitle
                        .setText(R.string.login_title);
                binding.etEmailOrMobile
                        .setHint(R.string.enter_email_or_mobile_number);
                binding.tvOtpInfo
                        .setText(R.string.text_otp_global);
                binding.emailIconView
                        .setVisibility(View.GONE);
                binding.emailLabelView
                        .setVisibility(View.GONE);
            }
        } else {
            globalLogin = false;
            binding.tvTitle.setText(R.string.enter_mobile_number);
            binding.tvOtpInfo.setText(R.string.text_otp_mobile);
        }

        binding.btnContinue.setText(getString(globalLogin
                ? R.string.continue_button
                : R.string.next));

        attachTextWatcher();

        binding.globalInputLayout
                .setVisibility(globalLogin
                        ? View.VISIBLE
                        : View.GONE);
        binding.mobileInputLayout.mobileContainer
                .setVisibility(globalLogin
                        ? View.GONE
                        : View.VISIBLE);
    }

    /**
     * In mobile mode the watcher and the length filter get the current region and dial code, and
     * the field is cleared, so a number typed under the previous region's format is dropped.
     * Global mode only shows the flag and the country name.
     */
    private void updateInputFields() {
        if (globalLogin) {
            loadFlag(binding.ivGlobalFlag);
            binding.tvGlobalCountry.setText(AppConfigHelper.getCountryName());
        } else {
            phoneWatcher.setRegion(
                    AppConfigHelper.getRegionCode());

            AppUtils2.applyPhoneLengthFilter(binding.mobileInputLayout.etMobileNumber,
                    phoneUtil,
                    AppConfigHelper.getRegionCode(),
                    AppConfigHelper.getDialCode(),
                    true);

            binding.mobileInputLayout.etMobileNumber.setText("");

            loadFlag(binding.mobileInputLayout.ivCountryFlag);
            binding.mobileInputLayout.tvDialCode.setText(AppConfigHelper.getDialCode());
            phoneWatcher.setDialCode(
                    AppConfigHelper.getDialCode());
        }

        // The fields and the region may have just changed, so the button and the consent line are
        // re-evaluated.
        updateContinueButton();
        updateConsentText();
    }

    /**
     * Rebuilds the presenter only when country data exists and its core URL differs, ignoring
     * case, from the default URL. It then calls loadRegion on the setup path, which fetches config
     * for any non-empty region code, and requests legal configs.
     */
    private void checkRegionChange() {
        CountryData singleCountryData = AppConfigHelper.getCountryData();
        if (singleCountryData != null
                && !singleCountryData.getCoreBaseUrl().equalsIgnoreCase(
                "https://core.example/coreapiv5/v5/")) {
            initPresenter(AppConfigHelper.getCountryData());
        }
        loadRegion(AppConfigHelper.getRegionCode(),
                true);
        loadAppConfig();
    }

    /**
     * Presenter-reported error as a string resource: focus moves to the mobile number field and a
     * short toast is shown.
     */
    @Override
    public void showErrorMessage(int error) {
        binding.mobileInputLayout.etMobileNumber.requestFocus();
        alrelioToast(getString(error),
                Toast.LENGTH_SHORT,
                true);
    }

    /**
     * Logs the click with the device model. Then it either starts the captcha, whose callback
     * submits, or submits at once with an empty token.
     */
    public void onContinueClicked() {
        Bundle bundle = new Bundle();
        bundle.putString("device",
                ReadDeviceUtils.getInstance(this,
                        alrelioPref).getDeviceModel());
        sessionManager.trackEvent(bundle,
                "login_continue_button_click");

        if (AppConfigHelper.isCaptchaEnabled()) {
            startCaptcha();
        } else {
            submitLogin("");
        }
    }

    /**
     * The picker opens only when there is more than one country to pick from; the result arrives
     * in onCountrySelected.
     */
    public void openCountryPicker() {
        if (AppConfigHelper.getCountryList() != null && AppConfigHelper.getCountryList().size() > 1) {
            regionLauncher.launch(new Intent(context,
                    SelectCountryActivity.class));
            overridePendingTransition(R.anim.slide_up_bottom,
                    R.anim.stay);
        }
    }

    /**
     * Always returns true, so every editor action is consumed. Only DONE acts: it continues when
     * the button is enabled and otherwise just hides the keyboard.
     */
    boolean handleEditorAction(int keyCode) {
        if (keyCode != EditorInfo.IME_ACTION_DONE) {
            return true;
        }
        if (binding.btnContinue.isEnabled()) {
            onContinueClicked();
        } else {
            hideKeyboard();
        }
        return true;
    }

    /**
     * Two guards come first: an empty token while captcha is enabled shows a toast, and missing
     * terms text stops without any message. The third argument to requestOtp is true only on the
     * email path.
     */
    public void submitLogin(String captcha) {
        if (AppConfigHelper.isCaptchaEnabled()
                && TextUtils.isEmpty(captcha)) {
            showToastMessage(getString(R.string.failed_capcha_validation),
                    true);
            return;
        }

        if (!LegalConsentHelper.INSTANCE.hasTermsText()) {
            return;
        }

        if (globalLogin) {
            String input = binding.etEmailOrMobile.getText().toString().trim();
            // A global entry that is a valid phone number for the region is stored as the mobile
            // number and any stored email is removed. Any other entry is stored and sent as an
            // email.
            if (mobileAllowedInGlobal
                    && AppUtils2.isValidPhoneNumber(phoneUtil,
                    input,
                    AppConfigHelper.getRegionCode())) {
                alrelioPref
                        .putString("MobileNumber",
                                input);
                alrelioPref.remove("ConsumerEmail");
                presenter
                        .requestOtp(input,
                                captcha,
                                false);
            } else {
                alrelioPref
                        .putString("ConsumerEmail",
                                input);
                presenter
                        .requestOtp(input,
                                captcha,
                                globalLogin);
            }
        } else {
            // Separators are stripped before storing and sending, so "98765 43210" is sent as
            // "9876543210".
            String mobile = PhoneNumberUtils.stripSeparators(
                    binding.mobileInputLayout.etMobileNumber.getText().toString());
            alrelioPref.putString("MobileNumber", mobile);
            presenter.requestOtp(mobile,
                    captcha,
                    globalLogin);
        }
    }

    /**
     * Each of these three opens its configured URL in a custom tab, titled with the same label
     * string that showConsentTerms looks for in the legal text.
     */
    public void openConsentTerms() {
        new CustomTabsHelper(context,
                AppConfigHelper.getConsentTermsUrl(),
                context.getString(R.string.consent_terms),
                true,
                null)
                .launchCustomTab();
    }

    public void openPrivacyPolicy() {
        String privacyUrl = AppConfigHelper.getPrivacyPolicyUrl();
        new CustomTabsHelper(context,
                privacyUrl,
                context.getString(R.string.login_privacy_policy),
                true,
                null)
                .launchCustomTab();
    }

    public void openTermsOfUse() {
        AppConfigHelper.getTermsUrl();
        String termsUrl = AppConfigHelper.getTermsUrl();
        new CustomTabsHelper(context,
                termsUrl,
                context.getString(R.string.login_terms),
                true,
                null)
                .launchCustomTab();
    }

    /**
     * Called through the view contract. It refreshes the HTML consent line and then builds the
     * linked legal text. Empty text hides the consent layout and shows an error sheet. When the
     * plain-text config flag is set, the text is shown without links.
     */
    @Override
    public void showConsentTerms() {

        updateConsentText();

        String legalText =
                LegalConsentHelper.INSTANCE.buildTermsText(context);

        if (TextUtils.isEmpty(legalText)) {
            binding.consentLayout.setVisibility(View.GONE);
            alrelioBottomSheet("",
                    context.getString(R.string.consent_error),
                    context.getString(R.string.ok),
                    null,
                    true);
            return;
        }

        binding.consentLayout.setVisibility(View.VISIBLE);

        if (AppConfig.plainConsentText) {
            binding.tvConsentTerms.setText(legalText);
            return;
        }

        int tosStart = legalText.indexOf(context.getString(R.string.login_terms));
        int tosEnd = tosStart + context.getString(R.string.login_terms).length();
        int privacyStart = legalText.indexOf(
                context.getString(R.string.login_privacy_policy));
        int privacyEnd = privacyStart + context.getString(R.string.login_privacy_policy).length();
        int consentStart = legalText.indexOf(context.getString(R.string.consent_terms));
        int consentEnd = consentStart + context.getString(R.string.consent_terms).length();

        SpannableString ss = new SpannableString(legalText);

        // All three spans are drawn the same way: accent color and no underline. They differ only
        // in the page they open.
        ClickableSpan tosClick = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Logger.log("Clicked tnc");
                openTermsOfUse();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(ContextCompat.getColor(context,
                        R.color.colorAccent));
            }
        };

        ClickableSpan privacyClick = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Logger.log("Clicked privacy policy");
                openPrivacyPolicy();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(ContextCompat.getColor(context,
                        R.color.colorAccent));
            }
        };

        ClickableSpan consentClick = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                openConsentTerms();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(ContextCompat.getColor(context,
                        R.color.colorAccent));
            }
        };

        // For a label that was found, the end always lies within the text, so the start check is
        // what skips labels that are missing.
        if (tosStart >= 0 && tosEnd <= legalText.length()) {
            ss.setSpan(tosClick,
                    tosStart,
                    tosEnd,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        if (privacyStart >= 0 && privacyEnd <= legalText.length()) {
            ss.setSpan(privacyClick,
                    privacyStart,
                    privacyEnd,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        if (consentStart >= 0 && consentEnd <= legalText.length()) {
            ss.setSpan(consentClick,
                    consentStart,
                    consentEnd,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        binding.tvConsentTerms.setText(ss);
        binding.tvConsentTerms.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight means tapping a link shows no colored box behind it.
        binding.tvConsentTerms.setHighlightColor(Color.TRANSPARENT);
    }

    /**
     * consentExempt is computed first because updateRegionViews and updateContinueButton read it.
     * The mode is set before the inputs, which need the watcher it attaches. The saved country is
     * restored before the region views and the prefill use it. checkRegionChange then fetches
     * config for that region, and the click listeners are attached last.
     */
    @Override
    public void initView() {
        setupToolbar();

        consentExempt = DeviceCheckHolder.NO_OP.checkReadPermission(
                ReadDeviceUtils.getInstance(this,
                        alrelioPref),
                (String) ConfigStore
                        .get("currentCountryCode"),
                this);

        updateLoginMode();
        restoreCountry();
        updateRegionViews();
        updateInputFields();
        checkRegionChange();
        updateLanguageLabel();

        // Attaches onCountrySelected to the launcher created as a field.
        registerCountryResultListener();

        binding.mobileInputLayout.etMobileNumber.setOnEditorActionListener((v,
                                                keyCode,
                                                event) -> onEditorAction(v,
                keyCode,
                event));
        binding.btnContinue.setOnClickListener(this::onContinueClick);
        binding.cbConsent.setOnClickListener(this::onConsentToggle);
        binding.mobileInputLayout.countrySelector.setOnClickListener(this::onCountryClick);
        binding.countryPickerButton.setOnClickListener(this::onCountryCodeClick);
        binding.languageButton.setOnClickListener(this::onSupportClick);
    }

    /**
     * The deep-link data this screen was started with goes on to the OTP screen. This activity
     * stays on the back stack.
     */
    @Override
    public void openOtpScreen() {
        Intent intent = new Intent(context,
                OTPActivity.class);
        intent.setData(getIntent().getData());
        startActivity(intent);
        overridePendingTransition(R.anim.enter_from_right,
                R.anim.stay);
    }

    @Override
    public void onBackPressed() {
        exit();
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    /**
     * Detaches the current presenter, which may be the one initPresenter built rather than the
     * injected one.
     */
    @Override
    protected void onDestroy() {
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }

    /**
     * Global mode needs a valid email plus the checkbox. If mobile entry is allowed and the input
     * is all digits, the phone check replaces the email check. Input with any non-digit, such as a
     * leading plus, is judged as an email. consentExempt only applies in mobile mode.
     */
    public void updateContinueButton() {
        boolean enabled;
        if (globalLogin) {
            String input = binding.etEmailOrMobile.getText().toString().trim();
            enabled = AppUtils2.isValidEmail(input)
                    && binding.cbConsent.isChecked();
            if (mobileAllowedInGlobal
                    && TextUtils.isDigitsOnly(input)) {
                enabled =
                        AppUtils2.isValidPhoneNumber(phoneUtil,
                                input,
                                AppConfigHelper.getRegionCode()) &&
                                binding.cbConsent.isChecked();
            }
        } else {
            enabled = AppUtils2.isValidPhoneNumber(phoneUtil,
                    binding.mobileInputLayout.etMobileNumber.getText().toString(),
                    AppConfigHelper.getRegionCode()) &&
                    (consentExempt || binding.cbConsent.isChecked());
        }

        // The background drawable follows the enabled state so the button looks disabled when it
        // is.
        binding.btnContinue.setEnabled(enabled);
        if (enabled) {
            binding.btnContinue
                    .setBackground(ContextCompat.getDrawable(context,
                            R.drawable.accent_full_button_radius));
        } else {
            binding.btnContinue
                    .setBackground(ContextCompat.getDrawable(context,
                            R.drawable.disabled_corner_radius));
        }
    }

    /**
     * The captcha result comes back through handleCaptchaResult.
     */
    private void startCaptcha() {
        CaptchaHelper.initCaptcha(this,
                this::handleCaptchaResult);
    }

    private void registerCountryResultListener() {
        regionLauncher.setOnActivityResult(this::onCountrySelected);
    }

    /**
     * Only an OK result with data changes the region, and it passes isCallerIntent false, so
     * picking the current region again fetches nothing. Focus is posted 100 ms later on every
     * result, including a cancel.
     */
    private void onCountrySelected(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
                String regionCode = data.getStringExtra("RegionCode");
                loadRegion(regionCode,
                        false);
            }
        }
        new Handler().postDelayed(this::focusMobileInput,
                100L);
    }

    /**
     * Requests legal configs for the current region, naming the client app with a string resource;
     * the presenter reports back through the view contract.
     */
    private void loadAppConfig() {
        presenter.fetchLegalConfigs(
                AppConfigHelper.getRegionCode(),
                context.getString(R.string.rest_client_app_name));
    }

    /**
     * These handlers only adapt listener signatures for the method references set up in initView.
     */
    private boolean onEditorAction(TextView v, int keyCode, KeyEvent event) {
        return handleEditorAction(keyCode);
    }

    private void onContinueClick(View v) {
        onContinueClicked();
    }

    private void onConsentToggle(View v) {
        updateContinueButton();
    }

    private void onCountryClick(View v) {
        openCountryPicker();
    }

    private void onCountryCodeClick(View v) {
        openCountryPicker();
    }

    private void onSupportClick(View v) {
        openSupport();
    }

    /**
     * Wired to the language button in initView; it opens the language dialog, which takes this
     * activity as the host.
     */
    public void openSupport() {
        AppUtils2.showLanguageDialog(context, (BaseBindingActivity) context);
    }

    /**
     * Called by PhoneNumberTextWatcher after each edit of the mobile field.
     */
    @Override
    public void afterTextChanged(Editable text) {
        updateContinueButton();
    }

    @Override
    protected BaseView getBaseView() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    /**
     * The same screen name is reported in both login modes.
     */
    @Override
    protected String getScreenName() {
        return "Enter Number";
    }

    @Override
    public void hideProgress() {
        dismissLoadingDialog();
    }

    @Override
    public void showProgress() {
        showLoadingDialog(getString(R.string
                .processing),
                false);
    }

    /**
     * The toast length is always short; the flag is only passed on as alrelioToast's third
     * argument.
     */
    @Override
    public void showToastMessage(String message, boolean isLongTime) {
        alrelioToast(message,
                Toast.LENGTH_SHORT,
                isLongTime);
    }

    /**
     * Fills the injected presenter, Glide request manager and preferences.
     */
    @Override
    protected void callDependencyInjector(ActivityComponent activityComponent) {
        activityComponent.injectLoginActivity(this);
    }
}
