/*
 * Settings screen showing the signed-in account, a language row, a notifications switch, logout
 * and account deletion. Logout takes several hops: the row tap goes through
 * runNetworkDependentTask to a confirmation sheet, and the yes button goes through it again to
 * presenter18.logout. The presenter later calls onLogoutSuccess, which tears the session down and
 * restarts at the splash screen. The switch mirrors a boolean kept in ConfigStore under
 * "Notifications", which defaults to true when unset.
 */
package app.profile.settings;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import app.map.BaseBindingActivity;
import app.common.AppConfigHelper;
import app.common.AppUtils;
import app.common.AppUtils2;
import app.common.HomeActions;
import app.common.LanguageUtils;
import config.AppConfig;
import app.binding.SwitchSettingsBinding;
import app.di2.ActivityComponent;
import app.map2.MapBaseFragment;
import logging.Logger;
import storage.ConfigStore;

import alrelio.android.consumer.splash.SplashActivity;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.common.customtabs.CustomTabsHelper;

import oneplus.consumer.android.R;

public class ProfileSettingsFragment extends MapBaseFragment<SwitchSettingsBinding> implements LogoutView {

    /**
     * Fetched in initView; used only to cancel all shown notifications on logout.
     */
    NotificationManager mNotificationManager;

    /**
     * Set through ProfileSettingsMembersInjector; every call on it assumes injection has already
     * happened.
     */
    SettingsPresenter presenter18;

    private void performLogout() {
        presenter18.logout();

    }

    private void clearPushToken() {
        presenter18.unregisterPushToken(alrelioPref.getConsumerID());
    }

    /**
     * Shows the language dialog; this is what a tap on rlRowOne runs, and that row is hidden
     * unless multiple languages are enabled.
     */
    private void openSupport() {
        AppUtils2.showLanguageDialog(context, (BaseBindingActivity) getActivity());
    }

    /**
     * A non-empty configured URL opens in a custom tab titled with the delete_account string; an
     * empty or null one falls back to the contact dialog.
     */
    private void openDeleteAccountUrl(){
        if(!TextUtils.isEmpty(AppConfigHelper.getDeleteAccountUrl())){
            Logger.debug("getDeleteAccountURL: " + AppConfigHelper.getDeleteAccountUrl());
            new CustomTabsHelper(context, AppConfigHelper.getDeleteAccountUrl(),
                    context.getString(R.string.delete_account), true, null)
                    .launchCustomTab();
        }else {
            HomeActions.showContactDialog((BaseBindingActivity) activity);
        }
    }

    /**
     * Brings the switch and both labels in line with the stored flag each time the screen resumes;
     * the labels use general_text when on and faded_text when off.
     */
    private void updateNotificationState() {
        binding.switchget.setChecked(ConfigStore.getBoolean("Notifications", true));

        if (ConfigStore.getBoolean("Notifications", true)) {
            binding.tvIsEnabledValue.setTextColor(ContextCompat.getColor(context, R.color.general_text));
            binding.tvIsEnabledTitle.setTextColor(ContextCompat.getColor(context, R.color.general_text));
        } else {
            binding.tvIsEnabledValue.setTextColor(ContextCompat.getColor(context, R.color.faded_text));
            binding.tvIsEnabledTitle.setTextColor(ContextCompat.getColor(context, R.color.faded_text));
        }
    }

    @Override
    public void initView() {

        mNotificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);

        binding.rlRowOne.setVisibility(LanguageUtils.isMultiLanguage() ? View.VISIBLE : View.GONE);
        binding.tvValueText1.setText(LanguageUtils.getLanguageName(AppUtils2.getSelectedLanguageCode(context)));

        binding.rlRowTwo.setOnClickListener(this::onLogoutClick);

        // The whole row and the switch share one handler, so either tap flips the stored flag
        // once.
        binding.rlSwitch.setOnClickListener(this::onNotificationToggleClick);

        binding.switchget.setOnClickListener(this::onNotificationToggleClick);

        binding.rlRowOne.setOnClickListener(this::onSupportClick);

        binding.btnAction.setOnClickListener(this::onDeleteAccountClick);
    }

    private void onDeleteAccountClick(View view) {
        openDeleteAccountUrl();
    }

    private void onSupportClick(View view) {
        openSupport();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Email logins show the email; otherwise the phone code and number are joined by a dash,
        // e.g. code 44 and number 7700900000 give 44-7700900000.
        if(AppUtils.isEmailLogin(alrelioPref)) {
            binding.tvKeyText2.setText(String.format(getString(R.string.signed_in_with_email), alrelioPref.getEmailID()));
        } else {
            binding.tvKeyText2.setText(String.format(getString(R.string.signed_in_with_number), AppConfigHelper.getPhoneCode() + "-" + alrelioPref.getMobileNumber()));
        }
        updateNotificationState();
    }

    private void onLogoutClick(View view) {
        analyticsTracker.track(view, getScreenName(), flow);
        runNetworkDependentTask(this::showLogoutDialog, null);
    }

    @Override
    protected void callDependencyInjector(ActivityComponent injector) {
        injector.inject(this);
    }

    /**
     * Decides from the stored flag, not from the switch's own checked state, then sets the switch
     * explicitly to match the new value.
     */
    private void onNotificationToggleClick(View view) {
        analyticsTracker.track(view, getScreenName(), flow);

        if (ConfigStore.getBoolean("Notifications", true)) {
            binding.switchget.setChecked(false);
            ConfigStore.setBoolean("Notifications", false);
            binding.tvIsEnabledValue.setTextColor(ContextCompat.getColor(context, R.color.faded_text));
            binding.tvIsEnabledTitle.setTextColor(ContextCompat.getColor(context, R.color.faded_text));
        } else {
            binding.switchget.setChecked(true);
            ConfigStore.setBoolean("Notifications", true);
            binding.tvIsEnabledValue.setTextColor(ContextCompat.getColor(context, R.color.general_text));
            binding.tvIsEnabledTitle.setTextColor(ContextCompat.getColor(context, R.color.general_text));
        }
    }

    @Override
    public void showToastMessage(String message, boolean isFailure) {
        alrelioToast(message, Toast.LENGTH_SHORT, isFailure);
    }

    @Override
    protected BaseView getBaseView() {
        return this;
    }

    /**
     * Left empty, so the presenter's progress calls during logout show nothing on this screen.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_profile_settings;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isOfflineActive = true;
        initView();
    }

    /**
     * Returns early when detached, since the activity is cast and handed to the sheet; the title
     * size is 18 with AppConfig.useSmallText, else 24, and yes runs onLogoutConfirmed.
     */
    private void showLogoutDialog() {
        if(getActivity() == null) {
            return;
        }
        AppUtils2.showBottomSheetWithTextSize((BaseBindingActivity) getActivity(), getString(R.string.sure_want_to_logout),
                "", "", getString(R.string.yes), getString(R.string.no), true,
                this::onLogoutConfirmed, null, null, false, AppConfig.useSmallText ? 18.0f : 24.0f);
    }

    private void onLogoutConfirmed() {
        runNetworkDependentTask(this::performLogout, null);
    }

    @Override
    public void onLogoutSuccess() {
        // The presenter calls this from a network callback that may arrive after the fragment is
        // detached, and startActivity on a detached fragment throws; when detached nothing is
        // cleared.
        if(isAdded()) {
            // The push-token request is queued before the saved session is cleared, and
            // clearPushToken reads the consumer ID from alrelioPref when it runs.
            runNetworkDependentTask(() -> clearPushToken(), null);

            presenter18.clearSavedSession();

            presenter18.onStart();

            if (mNotificationManager != null) {
                mNotificationManager.cancelAll();
            }

            // CLEAR_TOP with NEW_TASK restarts the flow at SplashActivity, removing activities
            // above an existing instance of it.
            Intent startMain = new Intent(context, SplashActivity.class);
            startMain.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(startMain);
            finish();
        }
    }
}
