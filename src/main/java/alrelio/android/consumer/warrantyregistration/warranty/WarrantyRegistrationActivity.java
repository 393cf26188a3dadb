/*
 * Runs the warranty registration form. A shared text watcher keeps the next button in step with
 * the name, the 10-character mobile and the optional e-mail. clickedNext validates the input and
 * has the presenter build the activation map, then either submits it or, when offline, shows the
 * thank-you sheet straight away. The presenter answers through onActivationResult, which shows the
 * same sheet. Closing the sheet leads to exitToSplash. A HomeWatcher and an 800 ms poll share the
 * three key-state fields with onStop, which passes them on when it relaunches the screen. The Skip
 * path cuts the relaunch loop and reschedules first-boot work.
 */
package alrelio.android.consumer.warrantyregistration.warranty;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.RequestManager;

import app.binding.WarrantyRegistrationBaseBinding;

import app.map.BaseBindingActivity;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import oneplus.consumer.android.R;

import app.common.AppConfigHelper;
import app.common.FirstBootScheduler;

import logging.Logger;

import config.AppConfig;

import homewatcher.HomeWatcher;
import homewatcher.HomeWatcherListener;

import alrelio.android.consumer.splash.SplashActivity;
import alrelio.android.consumer.warrantyregistration.boot.FirstBootWorker;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.common.customtabs.CustomTabsHelper;
import alrelio.base.sdk.common.dialog.AlrelioDialog;
import alrelio.base.sdk.util.ActivityUtilsKt;
import alrelio.base.sdk.util.SecurityUtilsKt;
import alrelio.base.sdk.util.WordUtils;

import contract.WarrantyRegistrationView;

import app.di2.ActivityComponent;

/**
 * This class handles the onClick's for filling and submitting the details for warranty registration.
 * The user enters name, mobile number and e-mail; on click of the Register Warranty Button the user
 * and phone data are posted to the server via Api. The screen reopens itself when stopped until the
 * warranty is registered or the Skip Button is clicked.
 */
public class WarrantyRegistrationActivity extends BaseBindingActivity<WarrantyRegistrationBaseBinding>
        implements WarrantyRegistrationView {

    //-1 : state not observed and 1 : pressed
    private int backButtonState = -1, homePressState = -1, tabSwitcherState = -1;
    /**
     * Built by the no-argument constructor during activity construction, so it posts to the main
     * thread's looper and pollRunnable runs there.
     */
    private final Handler handler = new Handler();
    /**
     * Created in startHomeWatcher and removed in onDestroy, on Skip and in exitToSplash.
     */
    private Runnable pollRunnable;
    private HomeWatcher homeWatcher;
    /**
     * Cleared only by closeApplication, so that the onStop that follows Skip does not start the
     * screen again.
     */
    private boolean restartOnStop = true;
    /**
     * Both fields are package-private so that WarrantyRegistrationActivityMembersInjector can set
     * them. progressDialog is the RequestManager handed to AlrelioDialog.with.
     */
    WarrantyRegistrationPresenter presenter;
    RequestManager progressDialog;

    /**
     * enables/disables the next button based on the flag, or shows/hides it when the extended form is off
     */
    private void setNextButtonEnabled(boolean enabled) {
        // With the extended form the button stays visible and only its enabled state and
        // background change. Otherwise it is hidden while the input is incomplete.
        if (AppConfig.extendedForm) {
            binding.nextButton.setEnabled(enabled);
            binding.nextButton
                    .setBackground(ContextCompat.getDrawable(appContext, enabled ? R.drawable.accent_button_ripple :
                            R.drawable
                                    .disabled_corner_radius));
        } else {
            binding.nextButton.setVisibility(enabled ? View.VISIBLE : View.GONE);
        }
    }
    /**
     * Picks up the states that onStop put on the relaunch intent. A missing extra keeps the
     * current value, which is -1 on a fresh start.
     */
    private void readIntentExtras() {
        if (getIntent() != null) {
            backButtonState =
                    getIntent().getIntExtra("backButton", backButtonState);
            homePressState =
                    getIntent().getIntExtra("homePressed", homePressState);
            tabSwitcherState =
                    getIntent().getIntExtra("tabSwitcherPressed", tabSwitcherState);
        }
    }
    /**
     * Stops the home listener and the poll before leaving. When online it opens the splash with a
     * slide-in and finishes this screen. When offline it removes the whole task instead.
     */
    private void exitToSplash() {
        homeWatcher.stopWatch();
        handler.removeCallbacks(pollRunnable);
        if (isNetworkOnline()) {
            Intent intent = new Intent(this, SplashActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.enter_from_right, R.anim.stay);
            finish();
        } else {
            super.finishAndRemoveTask();
        }
    }
    /**
     * All three fields share one watcher, so an edit in any of them re-evaluates the whole form.
     */
    private void addTextWatchers() {
        binding.etMobile.addTextChangedListener(textWatcher);
        binding.etEmail.addTextChangedListener(textWatcher);
        binding.etName.addTextChangedListener(textWatcher);
    }
    private void startHomeWatcher() {
        homeWatcher.setListener(new HomeWatcherListener() {
            @Override
            public void onTabSwitcherPressed() {
                WarrantyRegistrationActivity.this.tabSwitcherState = 1;
                Logger.log("Tab Switcher Pressed");
            }

            @Override
            public void onHomePressed() {
                WarrantyRegistrationActivity.this.homePressState = 1;
                // The screen restarts itself on home only when isSimSupport reports true for the
                // app context.
                if (ActivityUtilsKt.isSimSupport(appContext)) {
                    Logger.log("warranty registration : on home_navigation pressed");
                    startActivity(new Intent(appContext, WarrantyRegistrationActivity.class));
                }
            }
        });
        // The runnable schedules its next run before it checks the states. The removeCallbacks
        // below then cancels that just-posted run, so polling stops once home, back and tab
        // switcher have all been seen, or when the screen is destroyed.
        pollRunnable = new Runnable() {
            @Override
            public void run() {
                handler.postDelayed(this, 800L);
                if (homePressState == 1 && backButtonState == 1 && tabSwitcherState == 1) {
                    homeWatcher.stopWatch();
                    handler.removeCallbacks(pollRunnable);
                    Logger.log("removed handler");
                }
            }
        };
        // The first check runs at once, and each run reposts itself 800 ms later until the removal
        // inside it or in onDestroy.
        pollRunnable.run();
    }
    /**
     * Fills the shared dialog with a one-action bottom sheet. The continue button and the timer
     * both call dismiss, and the dismiss listener set here then runs exitToSplash.
     */
    private void showThankYouDialog() {
        View layout =
                LayoutInflater.from(appContext).inflate(R.layout.bottomsheet_single_action, null, false);
        layout.findViewById(R.id.llBottomSheetTitle).setVisibility(View.GONE);
        TextView bottomsheetDescription = layout.findViewById(R.id.tvBottomSheetDescription);
        bottomsheetDescription.setText(R.string.thank_you_registration);
        Button btnDone = layout.findViewById(R.id.btnDone);
        btnDone.setText(R.string.continue_button);
        btnDone.setOnClickListener(this::dismissThankYouDialog);
        dialog.setOnDismissListener(this::onThankYouDismissed);
        dialog.setContentView(layout);
        dialog.show();
        // Dismisses after 3000 ms even if the user does nothing. The one-second ticks are ignored.
        new CountDownTimer(3000L, 1000L) {
            @Override
            public void onTick(final long millisUntilFinished) {
                //do nothing
            }

            @Override
            public void onFinish() {
                dialog.dismiss();
            }
        }.start();
    }
    /**
     * Checks run in order and only the first failure is reported: empty name, mobile not exactly
     * 10 characters, invalid e-mail when required, then with the extended form a non-empty but
     * invalid e-mail. The mobile arrives untrimmed from clickedNext, so spaces count. Example:
     * "98765" has length 5 and shows mobile_notValid.
     */
    private boolean validateInput(String name, String mobile, String email) {
        if (name.isEmpty()) {
            showToastMessage(getString(R.string.name_notValid), true);
            return false;
        } else if (mobile.length() != 10) {
            showToastMessage(getString(R.string.mobile_notValid), true);
            return false;
        } else if (AppConfig.emailRequired && !WordUtils.isEmailValid(email)) {
            showToastMessage(getString(R.string.email_notValid), true);
            return false;
        } else if (AppConfig.extendedForm && !email.isEmpty() && !WordUtils.isEmailValid(email)) {
            showToastMessage(getString(R.string.email_notValid), true);
            return false;
        }
        return true;
    }
    /**
     * Enables next only for a non-empty trimmed name and a trimmed mobile of exactly 10
     * characters, plus a non-empty e-mail when one is required. The e-mail format is checked
     * later, in validateInput.
     */
    private void updateNextButtonState() {
        String mobile = binding.etMobile.getText().toString().trim();
        if (!binding.etName.getText().toString().trim().isEmpty() && mobile.length() == 10) {
            if (AppConfig.emailRequired) {
                final String email = binding.etEmail.getText().toString().trim();
                boolean emailEmpty = TextUtils.isEmpty(email);
                setNextButtonEnabled(!emailEmpty);
            } else {
                setNextButtonEnabled(true);
            }
        } else {
            setNextButtonEnabled(false);
        }
    }

    /**
     * Targets this screen and passes the intent through wrapIntentForSecurity before returning it.
     */
    public static Intent createIntent(final Context context) {
        Intent intent = new Intent(context, WarrantyRegistrationActivity.class);
        return SecurityUtilsKt.wrapIntentForSecurity(intent);
    }

    /**
     * NEW_TASK lets a non-activity context start it, and SINGLE_TOP reuses a copy already on top
     * instead of stacking another.
     */
    public static Intent createClearTopIntent(final Context context) {
        Intent intent = new Intent(context, WarrantyRegistrationActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return SecurityUtilsKt.wrapIntentForSecurity(intent);
    }

    /**
     * Name and mobile are read untrimmed and the e-mail trimmed. The HTML tag check runs on the
     * name after validation, and on the e-mail only when it is non-empty. Any hit returns without
     * submitting.
     */
    public void clickedNext(final View view) {
        sessionManager.trackClick(view, getScreenName(), flow);
        String name = binding.etName.getText().toString();
        String mobile = binding.etMobile.getText().toString();
        String email = binding.etEmail.getText().toString().trim();
        if (validateInput(name, mobile, email) &&
                !SecurityUtilsKt.hasHTMLTags(name, this)) {
            if (!TextUtils.isEmpty(email)) {
                if (SecurityUtilsKt.hasHTMLTags(email, this)) {
                    return;
                }
            }
            // The map is built and stored in ConfigStore before the network check, so it is kept
            // even when nothing is sent.
            HashMap<String, Object> activationData = presenter.buildActivationData(appContext, name, mobile, email);

            if (isNetworkOnline()) {
                Logger.log("pushing warranty registration data to server");
                presenter.submitActivation(activationData);
            } else {
                // When offline no request is made: the thank-you sheet opens directly and then
                // leads to the exit.
                showThankYouDialog();
            }
            Logger.log("WarrantyRegistration data captured");
        }
    }
    public void clickedPrivacyPolicy(final View view) {
        sessionManager.trackClick(view, getScreenName(), flow);
        CustomTabsHelper customTabsHelper = new CustomTabsHelper(appContext,
                AppConfigHelper.getPrivacyPolicyForWarrantyRegistration(),
                appContext.getString(R.string.privacy_policy), true, null);
        customTabsHelper.launchCustomTab();
    }

    public void clickedTermsAndConditions(final View view) {
        sessionManager.trackClick(view, getScreenName(), flow);
        CustomTabsHelper customTabsHelper = new CustomTabsHelper(appContext,
                AppConfigHelper.getTermsForWarrantyRegistration(),
                appContext.getString(R.string.terms_and_conditions), true, null);
        customTabsHelper.launchCustomTab();
    }

    /**
     * Skip path. restartOnStop is cleared first so that the onStop caused by finishAndRemoveTask
     * does not relaunch the screen.
     */
    public void closeApplication(final View view) {
        sessionManager.trackClick(view, getScreenName(), flow);
        restartOnStop = false;
        if (homeWatcher != null) {
            homeWatcher.stopWatch();
        }
        handler.removeCallbacks(pollRunnable);
        FirstBootWorker.stopRequested = true;//stop first-boot worker
        FirstBootScheduler.cancelFirstBoot();
        // After cancelFirstBoot, periodic first-boot work is scheduled every 120 minutes.
        FirstBootScheduler.schedulePeriodicFirstBoot(appContext, 120, TimeUnit.MINUTES);//run every 120 minutes
        // initView reads this flag, so the skip button stays hidden on later extended-form
        // launches.
        alrelioPref.putBoolean("isWarrantySkipped", true);
        super.finishAndRemoveTask();
        // Ends the process once the task has been removed.
        System.exit(0);
    }

    @Override
    public void initView() {
        getToolbar().setVisibility(View.GONE);
        presenter.initialize();
        homeWatcher = new HomeWatcher(this);
        addTextWatchers();
        startHomeWatcher();
        if (AppConfig.emailRequired) {
            binding.emailLayout.setVisibility(View.VISIBLE);
        } else {
            // Without the e-mail field the mobile field is the last one, so its keyboard action
            // becomes Done.
            binding.etMobile.setImeOptions(EditorInfo.IME_ACTION_DONE);
        }
        if (AppConfig.extendedForm) {
            binding.extraHeader.setVisibility(View.VISIBLE);
            binding.extraInfo.setVisibility(View.VISIBLE);
            if (!alrelioPref.getBoolean("isWarrantySkipped")) {
                binding.skipButton.setVisibility(View.VISIBLE);
            }
            binding.nextButton.setVisibility(View.VISIBLE);
            // Shown but disabled until the text watcher finds the form complete.
            setNextButtonEnabled(false);
        } else {
            binding.contentLayout.setPadding(0, 0, 0, getResources().getDimensionPixelSize(R.dimen._10dp));
        }
        binding.nextButton.setOnClickListener(this::clickedNext);
        binding.skipButton.setOnClickListener(this::closeApplication);
        binding.termsAndConditions.setOnClickListener(this::clickedTermsAndConditions);
        binding.privacyPolicy.setOnClickListener(this::clickedPrivacyPolicy);
    }
    @Override
    public void onBackPressed() {
        // Back goes through to the default handling only once registration is recorded. While the
        // thank-you sheet is showing, back also exits straight to the splash.
        if(alrelioPref.getBoolean("WarrantyRegistration")) {
            super.onBackPressed();
        }
        if(dialog!=null && dialog.isShowing()){
            exitToSplash();
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isOfflineActive = true;
        readIntentExtras();
        initView();
    }

    @Override
    protected void onResume() {
        // homeWatcher exists here because initView created it during onCreate.
        homeWatcher.startWatch();
        super.onResume();
    }

    @Override
    protected void onStop() {
        // Until registration is recorded, each stop starts a new instance carrying the three key
        // states, which its readIntentExtras then restores.
        if (!alrelioPref.getBoolean("WarrantyRegistration")) {
            if (restartOnStop) {
                Logger.log("WarrantyRegistration : onStop");
                Intent intent = new Intent(this, WarrantyRegistrationActivity.class);
                intent.putExtra("backButton", backButtonState);
                intent.putExtra("homePressed", homePressState);
                intent.putExtra("tabSwitcherPressed", tabSwitcherState);
                startActivity(intent);
            }
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Stops the poll so that it does not keep reposting after the screen is gone.
        handler.removeCallbacks(pollRunnable);
        super.onDestroy();
    }

    private void dismissThankYouDialog(View view) {
        dialog.dismiss();
    }

    private void onThankYouDismissed(DialogInterface dialog) {
        exitToSplash();
    }

    /**
     * Initialised with the activity object, so it is ready when addTextWatchers runs in onCreate.
     */
    private final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
            //not used
        }

        @Override
        public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
            // Re-checks on every change. afterTextChanged is not used.
            updateNextButtonState();
        }

        @Override
        public void afterTextChanged(final Editable editable) {
            //do nothing
        }
    };

    @Override
    protected BaseView getBaseView() {
        return this;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_warranty_registration;
    }
    @Override
    public void hideProgress() {
        // Uses the same injected progressDialog as showProgress. The progress dialog cannot be
        // cancelled by the user.
        AlrelioDialog.with(appContext, progressDialog).dismiss();
    }
    @Override
    public void showProgress() {
        AlrelioDialog.with(appContext, progressDialog).setProcessDialog(getString(R.string.processing))
                .setIsCancelable(false).show();
    }
    @Override
    public void showToastMessage(String message, boolean isError) {
        alrelioToast(message, Toast.LENGTH_SHORT, isError);
    }
    @Override
    protected void callDependencyInjector(ActivityComponent activityComponent) {
        activityComponent.injectWarrantyRegistrationActivity(this);
    }
    @Override
    public void onActivationResult(boolean result) {
        showThankYouDialog();
    }
}
