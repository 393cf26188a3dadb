/*
 * Abstract base for data-binding screens. It builds the activity-scoped Dagger component from the
 * application's component, receives injected contexts, dialogs, preferences and analytics, and
 * builds the view-level component on top of that. On each resume it subscribes to the
 * version-check result and, unless a subclass turns it off, checks for a debuggable build or an
 * attached debugger. A presenter registered through setSessionListener or attachPresenter is told
 * when the access token expires and is detached in onDestroy. Network work goes through
 * runNetworkDependentTask, which branches on the global AppState.
 */
package app.map;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Debug;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;

import javax.inject.Inject;

import app.common.AppUtils2;
import app.common.DisposableManager;
import app.common.LanguageUtils;

import app.di2.ActivityComponent;
import app.di2.ActivityComponents;

import presenter.BasePresenter;

import oneplus.consumer.android.R;

import analytics.AnalyticsHelper;

import config.AppConfig;

import alrelio.android.consumer.android.AlrelioApp;
import alrelio.android.consumer.data.models.Config;
import alrelio.base.sdk.android.AppState;
import alrelio.base.sdk.android.qualifiers.BaseSdkApplicationContext;
import alrelio.base.sdk.android.qualifiers.BaseSdkBaseActivityContext;
import alrelio.base.sdk.android.qualifiers.BaseSdkBottomSheetDialog;
import alrelio.base.sdk.android.qualifiers.BaseSdkLoadingDialog;
import alrelio.base.sdk.base.activity.BaseActivity;
import alrelio.base.sdk.base.activity.BaseActivityModule;
import alrelio.base.sdk.base.activity.BaseViewModule;
import alrelio.base.sdk.data.AlrelioPref;
import alrelio.base.sdk.data.models.FlavourSpecificHandle;

public abstract class BaseBindingActivity<T extends ViewDataBinding> extends BaseActivity<BaseActivityComponent2, ActivityComponent, T> {

    @Inject
    @BaseSdkApplicationContext
    public Context applicationContext;

    @Inject
    @BaseSdkBaseActivityContext
    protected Context activityContext;

    @Inject
    public AlrelioPref alrelioPref;
    @Inject
    @BaseSdkLoadingDialog
    public Dialog loadingDialog;
    @Inject
    @BaseSdkBottomSheetDialog
    public Dialog bottomSheetDialog;
    @Inject public AnalyticsHelper sessionManager;

    /** The same AnalyticsHelper as sessionManager (set with it), under the name some screens read. */
    public AnalyticsHelper analyticsTracker;
    /**
     * Kept so that a second update prompt can dismiss an earlier one that is still showing.
     */
    private Dialog updateDialog;
    protected boolean ready;
    /**
     * Value of the "flow" intent extra, read in onCreate; it stays null when the extra is absent.
     */
    protected String flow;
    /**
     * Listener for session expiry, set by setSessionListener and cleared in onDestroy after
     * detachView.
     */
    private BasePresenter basePresenter;

    @Override
    protected void handleIfAlrelioIsNull() {
        //nothing to pass here
    }

    @Override
    protected BaseActivityComponent2 createBaseActivityComponent(BaseActivityModule baseActivityModule) {
        // Assumes the application class is AlrelioApp; any other application class makes this cast
        // throw.
        return DaggerBaseActivityComponent.newBuilder()
                .parentComponent(((AlrelioApp) getApplicationContext()).getAppComponent())
                .baseActivityModule(baseActivityModule)
                .build();
    }

    protected void setupToolbar(String title, int navIconResId, int menuRes, int menuId) {
        // Each toolbar setup builds a fresh flavour handle, so the base toolbar code sees this
        // build's flavour flags.
        super.initToolbar(title, navIconResId, menuRes, menuId, createFlavourHandle());
    }


    protected void setupToolbarWithSubtitle(String title, int navIconResId, String termsAndConditionsTitle, int menuRes, int menuId, int backgroundRes) {
        super.initToolbar(title, navIconResId, termsAndConditionsTitle,menuRes, menuId, backgroundRes, createFlavourHandle());
    }

    /**
     * Copies each build-flavour flag from AppConfig into a FlavourSpecificHandle, so base-SDK code
     * can branch on flavour without reading AppConfig.
     */
    protected FlavourSpecificHandle createFlavourHandle() {
        final FlavourSpecificHandle handle = new FlavourSpecificHandle();
        handle.setGlyde(AppConfig.GLYDE_FLAVOUR);
        handle.setLava(AppConfig.LAVA_FLAVOUR);
        handle.setOnePlus(AppConfig.ONE_PLUS_FLAVOUR);
        handle.setTenor(AppConfig.TENOR_FLAVOUR);
        handle.setAlrelioDiagnose(AppConfig.DIAGNOSE_FLAVOUR);
        handle.setSamsungCarePlus(AppConfig.CARE_PLUS_FLAVOUR);
        handle.setAlrelioDiagnostics(AppConfig.DIAGNOSTICS_FLAVOUR);

        return handle;
    }

    @Override
    public Resources getResources() {
        // Resources come from the application context, not from the base context passed to
        // attachBaseContext.
        return getApplicationContext().getResources();
    }

    @Override
    protected ActivityComponent initialiseDaggerInjector(BaseViewModule baseViewModule) {
        // Layers the view-level component on activityComponent, the activity-scoped component held
        // by the base class, and adds the given view module.
        return ActivityComponents.builder()
                .baseActivityComponent(activityComponent)
                .baseViewModule(baseViewModule)
                .build();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readFlowExtra();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Subscribes under the key "checkVersion" for this activity. The handler casts the result
        // to Config, so anything else published under that key would throw ClassCastException.
        DisposableManager.subscribe("checkVersion", this, this::checkVersionResult);
        if (shouldCheckDebugger()) {
            // The boolean result is ignored here; the check acts only by showing its bottom sheet.
            checkDebugger();
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // With multi-language on, the base context is wrapped with the selected language code
        // before the super call attaches it.
        if (LanguageUtils.isMultiLanguage()) {

            super.attachBaseContext(LanguageUtils.withLanguage(newBase, AppUtils2.getSelectedLanguageCode(newBase)));
        } else {

            super.attachBaseContext(newBase);
        }
    }

    @Override
    public void accessTokenExpired() {
        // Does nothing while the activity is finishing. Otherwise the presenter is told first, and
        // then logout runs with the stored preferences and the activity context.
        if (!isFinishing()) {
            if (basePresenter != null)
                basePresenter.onSessionExpired();
            AppUtils2.logout(alrelioPref, activityContext);
        }
    }


    private void checkVersionResult(Object o) {
        Config config = (Config) o;
        if (!isVersionSupported(config)) {
            showUpdateDialog();
        }
    }

    /**
     * Example: with a config minimum of 150, 142 >= 150 is false, so the update dialog is shown;
     * any minimum of 142 or lower passes.
     */
    private boolean isVersionSupported(Config config) {
        // version code of this build
        int versionCode = 142;
        if (versionCode >= config.getAndroidMinVersion()) {
            return true;
        }

        return false;
    }

    private void showUpdateDialog() {
        // Dismisses a previous update dialog that is still on screen before building a new one, so
        // repeated resumes do not stack prompts.
        if (updateDialog != null && updateDialog.isShowing())
            updateDialog.dismiss();

        updateDialog = AppUtils2.createConfiguredDialog(activityContext,R.style.DialogSlideAnim,R.layout.dailog_with_input_action, false, false, false);
        String appName = activityContext.getApplicationInfo().loadLabel(activityContext.getPackageManager()).toString();
        TextView title = updateDialog.findViewById(R.id.tvTitle);
        TextView displayText = updateDialog.findViewById(R.id.tvDescription);
        Button noAction = updateDialog.findViewById(R.id.btnNo);
        Button button = updateDialog.findViewById(R.id.btnYes);
        EditText editText = updateDialog.findViewById(R.id.etInput);
        title.setText(String.format(getString(R.string.update_app_title), appName));
        displayText.setText(String.format(getString(R.string.update_app_description), appName));
        // The No button is relabelled as the update action, and the Yes button and input field are
        // hidden, leaving one button that opens the store.
        noAction.setText(R.string.update);
        displayText.setVisibility(View.VISIBLE);
        button.setVisibility(View.GONE);
        editText.setVisibility(View.GONE);

        noAction.setOnClickListener(view-> openPlayStore(view));
        updateDialog.show();
    }


    private void openPlayStore(View view) {
        // Tries the market: URI first. If no app handles it, the ActivityNotFoundException path
        // opens the web store page for the same package name.
        updateDialog.dismiss();
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activityContext.getPackageName())));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activityContext.getPackageName())));
        }
    }

    @Override
    public void runNetworkDependentTask(Runnable actionCallback, Runnable failureCallback) {
        // app states: 1 connected, 2 refreshing data, 3 disconnected
        switch (AppState.getAppState()) {
            case AppState.ONLINE:
                actionCallback.run();
                break;
            case AppState.OFFLINE:
                if (failureCallback != null)
                    failureCallback.run();
                else
                    alrelioToast(getString(R.string.please_connect_to_internet_to_contiue), Toast.LENGTH_SHORT, true);
                break;
            case AppState.REFRESHING:
                alrelioToast(getString(R.string.refreshing_data_wait), Toast.LENGTH_SHORT, true);
                break;
        }
    }

    /**
     * Replaces any earlier presenter, so only one is held at a time.
     */
    public void setSessionListener(BasePresenter basePresenter) {
        this.basePresenter = basePresenter;
    }

    /**
     * The screen's presenter: it hears an expired session (as setSessionListener) and is detached
     * when the activity is destroyed, which ends the calls it started.
     */
    public void attachPresenter(BasePresenter presenter) {
        setSessionListener(presenter);
    }

    @Override
    protected void onDestroy() {
        if (basePresenter != null) {
            // Detaches before super.onDestroy and clears the reference, so an accessTokenExpired
            // call after this point skips the presenter.
            basePresenter.detachView();
            basePresenter = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean setPortraitOrientationOnly() {
        // Always true, so each subclass is portrait-only unless it overrides this.
        return true;
    }

    protected void readFlowExtra() {
        if (getIntent().hasExtra("flow")) {
            flow = getIntent().getStringExtra("flow");
        }
    }

    /**
     * Subclasses return false to skip the debugger check on resume.
     */
    protected boolean shouldCheckDebugger() {
        return true;
    }

    protected boolean checkDebugger() {
        // Masks the FLAG_DEBUGGABLE bit out of the application flags; a nonzero result means the
        // build is debuggable, which alone shows the sheet even with no debugger attached.
        boolean isDebuggable = (0 != (activityContext.getApplicationContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE));
        boolean isDebugged = (isDebuggable || Debug.isDebuggerConnected());

        if (isDebugged)
            AppUtils2.showBottomSheetWithActions(this, getString(R.string.debugging_is_enabled), "", getString(R.string.debugger_is_connected), getString(R.string.okay), "", false, () -> exit(), null, null, true);

        return !isDebugged;
    }
}
