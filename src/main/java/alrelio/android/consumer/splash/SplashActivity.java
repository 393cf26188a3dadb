/*
 * Runs the launch gate of the app. onCreate checks code integrity and signature, the installer, an
 * inherited continue check and device security. Only when these pass, or the user goes on from the
 * rooted-device dialog, does initView reset the base URL if needed and show the splash fragment.
 * onResume repeats the checks, and onStart handles a deep link once launchAllowed is set.
 */
package alrelio.android.consumer.splash;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.binding.CoordinatorContainerBinding;

import app.map.BaseMvpActivity;

import oneplus.consumer.android.R;

import app.common.SecurityCheckRequest;
import app.common.AppIntegrityUtils;
import app.common.ConsumerRequestParams;
import app.common.AppUtils2;
import app.common.PermissionUtils2;
import app.common.DeepLinkHandler;

import logging.Logger;

import alrelio.android.consumer.android.AlrelioApp;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.util.FragmentUtils;

import app.splash.SplashFragment;
import app.onboarding.OnboardingFragment;

import storage.ConfigStore;

import app.di2.ActivityComponent;

public class SplashActivity extends BaseMvpActivity<CoordinatorContainerBinding> {

    /**
     * Kept so onNetworkChanged can refresh it; stays null while an OnboardingFragment holds the
     * frame or before initView runs.
     */
    private SplashFragment contentFragment;
    /** Set when SecurityCheckRequest reports a risk; see onSecurityChecked. */
    private boolean securityRiskDetected;
    /**
     * Set by initView, which runs only once the launch checks pass (or the user chose to go on
     * from the rooted-device dialog), so a deep link cannot open a screen past a failed check.
     */
    private boolean launchAllowed;

    /**
     * Leaves an OnboardingFragment in place; otherwise reuses a SplashFragment already in the
     * frame, as after recreation, and adds a new one only when none is found.
     */
    private void showContentFragment() {

        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (fragment instanceof OnboardingFragment) {
            return;
        }
        contentFragment = (SplashFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (contentFragment == null) {
            contentFragment = SplashFragment.newInstance(false);
            FragmentUtils.addFragment(getSupportFragmentManager(), contentFragment,
                    getContainerId(), false);
        }
    }

    private boolean isInstallerVerified() {
        if (!AppIntegrityUtils.isVerifiedInstaller(context)) {
            AppUtils2.showBottomSheetWithActions(this,
                    getString(R.string.caution), "", getString(R.string.verified_installer),
                    getString(R.string.okay_got_it), "", false,
                    () -> exitOnInstallerCancel(this), null, null, true);
            return false;
        }
        return true;
    }


    private static void exitOnInstallerCancel(SplashActivity splashActivity) {
        splashActivity.exit();
    }

    private void initView() {
        launchAllowed = true;
        // When other activities sit below this one in the task and it was started by the
        // launcher's MAIN intent, it exits instead of stacking a second splash.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            String action = intent.getAction();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && action != null &&
                    action.equals(Intent.ACTION_MAIN)) {
                exit();
                return;
            }
        }
        // When the login state cannot be restored, the stored base URL is set to the fixed
        // endpoint, and the app component and SDKs are rebuilt only when the URL actually changed.
        if (!ConsumerRequestParams.restoreLoginState(alrelioPref)) {
            String currentBaseUrl = alrelioPref.getBaseUrl();
            if (!currentBaseUrl.equals("https://node.backend.example/coreapiv5/v5/")) {
                alrelioPref.putBaseUrl("https://node.backend.example/coreapiv5/v5/");

                ((AlrelioApp) application).initAppComponent();
                AlrelioApp.initSdks(application);
            }

        }
        showContentFragment();
        Bundle efParams = new Bundle();
        efParams.putBoolean("logged_in", alrelioPref.getBoolean("IsLoggedIn"));
        sessionManager.logEvent("app_open", efParams);
    }




    /**
     * Returns true only when every check passes. The security check starts first, then integrity
     * and signature, the installer, canContinueLaunch and the security status, in that order. On a
     * false return a dialog or the inherited check takes over the flow.
     */
    private boolean verifyLaunchState() {
        checkDeviceSecurity();

        if (!AppIntegrityUtils.isCodeModified(context) && AppIntegrityUtils.isSignatureValid(context)) {
            if (!isInstallerVerified())
                return false;

            if (!canContinueLaunch()) {
                return false;
            }

            // A security status of 3 or a reported risk shows the rooted-device dialog, where
            // continuing calls initView and cancelling exits.
            if (AppIntegrityUtils.getSecurityStatus(this) == 3
                    || securityRiskDetected) {
                AppUtils2.showRootedDeviceDialog(this, () -> {
                            initView();
                        },
                        () -> {
                            exitOnIntegrityCancel(this);
                        }, null);
                return false;
            }
        } else {

            AppUtils2.showBottomSheetWithActions(this,
                    getString(R.string.caution), "", getString(R.string.code_is_modified_or_invalid),
                    getString(R.string.okay_got_it), "", false,
                    () -> exitOnModifiedCancel(this), null, null, true);
            return false;
        }
        return true;
    }

    /**
     * Acts only when the intent carries data or a deeplink extra, and an appConfig entry is
     * stored. A deeplink extra is turned into an ACTION_VIEW intent with the parsed URL as its
     * data, so DeepLinkHandler reads both sources the same way.
     */
    private void handleDeepLink() {
        Intent intent = getIntent();
        if ((intent.getData() != null || (intent.getExtras() != null && intent.getExtras()
                .containsKey("deeplink")))
                && ConfigStore.get("appConfig")
                != null) {
            Logger.d(String.valueOf(DeepLinkHandler.isHandled()));
            if (intent.getExtras() != null && intent.getExtras().containsKey("deeplink")) {
                String url = intent.getExtras().getString("deeplink");
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
            }
            DeepLinkHandler.checkDeepLink(alrelioPref, this);
        }
    }

    @Override
    protected boolean isDrawerEnabled() {
        return false;
    }


    @Override
    protected BaseView getBaseView() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected int getContainerId() {
        return R.id.contentFrame;
    }

    @Override
    protected void callDependencyInjector(ActivityComponent component) {
        component.injectSplashActivity(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getToolbar().setVisibility(View.GONE);


        if (!verifyLaunchState())
            return;
        initView();
    }

    @Override
    public void onNetworkChanged() {
        super.onNetworkChanged();
        if (contentFragment!=null&&contentFragment.isAdded()&&contentFragment.isVisible())
        if (isNetworkOnline())
            contentFragment.initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs the checks again on each resume with the return value unused, so a failure shows
        // its dialog again.
        verifyLaunchState();
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so it is requested only
        // there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PermissionUtils2.requestPermission(SplashActivity.this, Manifest.permission.POST_NOTIFICATIONS);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart follows onCreate, so on first launch the flag already reflects the checks; after
        // the rooted-device dialog, the deep link waits for the next onStart.
        if (launchAllowed) {
            handleDeepLink();
        }
    }

    private static void exitOnIntegrityCancel(SplashActivity splashActivity) {
        splashActivity.exit();
    }

    private void checkDeviceSecurity() {
        SecurityCheckRequest.with(this)
                .setEnabled(true)
                .check(this::onSecurityChecked);
    }

    private static void exitOnModifiedCancel(
            SplashActivity splashActivity) {
        splashActivity.exit();
    }

    // A detected risk makes the launch checks show the security dialog.
    private void onSecurityChecked(boolean riskDetected) {
        // The flag is only ever raised, so a later clean result does not clear an earlier risk.
        if (riskDetected) {
            securityRiskDetected = true;
        }
    }


}
