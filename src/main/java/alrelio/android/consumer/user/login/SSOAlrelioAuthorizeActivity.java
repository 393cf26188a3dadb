/*
 * Shows the consent screen for an externally provided consumer. onCreate hides the toolbar and
 * runs initView, which wires the button and checkbox and asks the presenter for the external user
 * info. For a known consumer, showConsumerInfo fills in the name or phone, disables the continue
 * button and makes the terms and privacy phrases clickable. Ticking the checkbox toggles the
 * button, and pressing it opens LoginActivity and finishes this screen.
 */
package alrelio.android.consumer.user.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;


import app.binding.ItemActionBinding;

import app.di2.ActivityComponent;

import logging.Logger;

import oneplus.consumer.android.R;

import alrelio.android.consumer.data.ExternalConsumer;
import alrelio.android.consumer.home.HomeActivity;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.common.customtabs.CustomTabsHelper;
import alrelio.base.sdk.util.Optional;

import app.map.BaseBindingActivity;

import app.common.AppConfigHelper;

public class SSOAlrelioAuthorizeActivity extends BaseBindingActivity<ItemActionBinding> implements LoginView {

    /**
     * Assigned from outside, for example by SsoAuthorizeActivityInjector.injectPresenter, and must
     * be set before onCreate runs initView, which calls it.
     */
    LoginPresenter2 presenter;

    // Makes the terms and privacy policy phrases of the consent text clickable
    private void setupTermsText() {
        // Nothing is set up when the layout has no statusText view.
        if (binding.statusText == null)
            return;

        String checkboxText = getString(R.string.sso_authorize_terms_cond);
        int termsPos = checkboxText.indexOf(activityContext.getString(R.string.sso_authorize_login_terms));
        int termsPosEnd = termsPos + activityContext.getString(R.string.sso_authorize_login_terms).length();

        int privacyPos = checkboxText.indexOf(activityContext.getString(R.string.sso_authorize_login_privacy_policy));
        int privacyPosEnd = privacyPos + activityContext.getString(R.string.sso_authorize_login_privacy_policy).length();

        android.text.SpannableString textSpan = new android.text.SpannableString(checkboxText);

        // Both spans draw in the accent colour without underline, and a click opens the matching
        // page in a custom tab.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Logger.log("Clicked tnc");
                openTerms();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(ContextCompat.getColor(activityContext, R.color.colorAccent));
            }
        };

        ClickableSpan privacyPolicySpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Logger.log("Clicked privacy policy");
                openPrivacyPolicy();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(ContextCompat.getColor(activityContext, R.color.colorAccent));
            }
        };

        // The bounds check keeps setSpan from receiving a negative start; a missing phrase just
        // stays plain text.
        if (termsPos >= 0 && termsPosEnd <= checkboxText.length())
            textSpan.setSpan(clickableSpan, termsPos, termsPosEnd, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        if (privacyPos >= 0 && privacyPosEnd <= checkboxText.length())
            textSpan.setSpan(privacyPolicySpan, privacyPos, privacyPosEnd, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.statusText.setText(textSpan);
        // LinkMovementMethod is what delivers taps to the ClickableSpans; the transparent
        // highlight hides the tap background.
        binding.statusText.setMovementMethod(LinkMovementMethod.getInstance());
        binding.statusText.setHighlightColor(Color.TRANSPARENT);

    }

    @Override
    public void navigateToHome() {
        // Opens home with a no-motion transition and finishes, so back cannot return to this
        // screen.
        startActivity(HomeActivity.newIntent(activityContext));
        overridePendingTransition(R.anim.stay, R.anim.stay);
        finish();
    }
    @Override
    public void initView() {
        binding.actionButton.setOnClickListener(this::onLoginButtonClicked);
        binding.selectCheckBox.setOnClickListener(this::onCheckboxClicked);
        presenter.fetchExternalUserInfo();
    }
    /**
     * Enabled state and background change together: accent drawable when enabled, flat disable
     * colour when not; the text colour is the same in both.
     */
    public void setLoginButtonEnabled(boolean enabled) {

        binding.actionButton.setEnabled(enabled);

        if (enabled) {
            binding.actionButton.setBackground(ContextCompat.getDrawable(activityContext, R.drawable.accent_full_button_cornerless));
            binding.actionButton.setTextColor(ContextCompat.getColor(activityContext, R.color.colorAccentText));
        } else {
            binding.actionButton.setBackgroundColor(ContextCompat.getColor(activityContext, R.color.disable_color));
            binding.actionButton.setTextColor(ContextCompat.getColor(activityContext, R.color.colorAccentText));
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getToolbar().setVisibility(View.GONE);
        initView();
    }
    @Override
    public void showConsumerInfo(ExternalConsumer consumer) {

        // The main layout becomes visible on both paths, so an error still shows the screen, only
        // without the action button.
        binding.rlMain.setVisibility(View.VISIBLE);

        if (consumer == null) {
            showToastMessage(getString(R.string.something_went_wrong), true);
            binding.actionButton.setVisibility(View.GONE);
        }else {
            // Name wins over phone; a phone also swaps the icon to the call drawable, and with
            // neither the whole container is hidden.
            if(!TextUtils.isEmpty(consumer.getName())){
                binding.ssoAuthorizeEmail.setText(Optional.orElse(consumer.getName(),"").get());
            }else if(!TextUtils.isEmpty(consumer.getPhone())){
                binding.ivMail.setImageResource(R.drawable.ic_call);
                binding.ssoAuthorizeEmail.setText(Optional.orElse(consumer.getPhone(),"").get());
            }else{
                binding.rlemailcontainer.setVisibility(View.GONE);
            }
            // The button starts disabled each time info arrives, so the user must tick the
            // checkbox to continue.
            setLoginButtonEnabled(false);
            setupTermsText();
        }
    }
    /**
     * Slides LoginActivity in from the right and finishes this screen.
     */
    public void navigateToLogin(){
        startActivity(new Intent(SSOAlrelioAuthorizeActivity.this, LoginActivity.class));
        overridePendingTransition(R.anim.enter_from_right, R.anim.stay);
        finish();
    }
    /**
     * The URL comes from AppConfigHelper and the title from string resources; openTerms below uses
     * the same CustomTabsHelper call with the terms values.
     */
    public void openPrivacyPolicy() {
        new CustomTabsHelper(activityContext, AppConfigHelper.getPrivacyPolicy(),
                activityContext.getString(R.string.login_privacy_policy), true, null).launchCustomTab();
    }
    public void openTerms() {
        new CustomTabsHelper(activityContext, AppConfigHelper.getTerms(),
                activityContext.getString(R.string.login_terms), true, null).launchCustomTab();
    }
    private void onLoginButtonClicked(View view) {
        navigateToLogin();
    }
    private void onCheckboxClicked(View view) {
        updateButtonFromCheckbox();
    }
    @Override
    protected BaseView getBaseView() {
        return this;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_oneplus_authorize_account;
    }
    @Override
    public void hideProgress() {
        dismissLoadingDialog();
    }
    @Override
    protected void callDependencyInjector(ActivityComponent component) {
        component.injectSSOAlrelioAuthorizeActivity(this);
    }
    public void updateButtonFromCheckbox() {
        // The button mirrors the checkbox's state as read in its click listener, which runs after
        // the click has toggled it.
        setLoginButtonEnabled(binding.selectCheckBox.isChecked());
    }
    @Override
    public void showProgress() {
        showLoadingDialog(getString(R.string.processing), false);
    }
    @Override
    public void showToastMessage(String message, boolean isError) {
        alrelioToast(message, Toast.LENGTH_SHORT, isError);
    }
}
