/*
 * Abstract base for map screens built on the SDK BaseFragment. It builds the screen's
 * ActivityComponent from the host's component and hands presenters to a BaseBindingActivity host.
 * Finish, result and transition calls go to the host activity while the fragment is attached.
 * Toolbars and bottom sheets get a FlavourSpecificHandle filled from AppConfig. On each resume it
 * shows the network bottom sheet when the app is neither in offline mode nor online.
 */
package app.map2;

import android.app.Dialog;
import android.content.Intent;

import androidx.databinding.ViewDataBinding;

import analytics.AnalyticsHelper;

import app.di2.ActivityComponent;
import app.di2.ActivityComponents;
import app.map.BaseActivityComponent2;
import app.map.BaseBindingActivity;

import config.AppConfig;

import logging.Logger;

import presenter.BasePresenter;

import alrelio.base.sdk.android.AppState;
import alrelio.base.sdk.android.qualifiers.BaseSdkBottomSheetDialog;
import alrelio.base.sdk.base.activity.BaseViewModule;
import alrelio.base.sdk.base.fragment.BaseFragment;
import alrelio.base.sdk.data.models.FlavourSpecificHandle;

public abstract class MapBaseFragment<C extends ViewDataBinding> extends BaseFragment<BaseActivityComponent2, ActivityComponent, C> {

    protected String toolbarTitle;

    public AnalyticsHelper presenter;

    /** The same AnalyticsHelper as presenter, under the name the screens whose own presenter field hides it read. */
    public AnalyticsHelper analyticsTracker;

    @BaseSdkBottomSheetDialog
    public Dialog bottomSheetDialog;

    /**
     * Each call builds a fresh ActivityComponent that links the host's BaseActivityComponent2 with
     * the given view module.
     */
    @Override
    protected ActivityComponent initialiseDependencyInjector(BaseActivityComponent2 activityComponent, BaseViewModule baseViewModule) {
        return ActivityComponents.builder().baseActivityComponent(activityComponent).baseViewModule(baseViewModule).build();
    }

    /** The fragment's presenter, handed to the host activity (see setBasePresenter). */
    public void attachPresenter(final BasePresenter basePresenter) {
        setBasePresenter(basePresenter);
    }

    /**
     * The presenter hears an expired session through the host activity, which detaches it when
     * it is destroyed.
     */
    protected void setBasePresenter(final BasePresenter basePresenter) {
        // instanceof is also false for a null activity, so a detached fragment only logs the error
        // and the presenter is never attached.
        if (getActivity() instanceof BaseBindingActivity) {
            Logger.info("Setting base presenter");
            ((BaseBindingActivity) getActivity()).attachPresenter(basePresenter);
        } else {
            Logger.error("Please extend base activity for usage");
        }
    }

    /**
     * Left empty; only the two-argument setResult below reaches the activity.
     */
    @Override
    public void setResult() {
    }

    @Override
    public void finish() {
        // getActivity() is null once the fragment is detached, and the call then does nothing
        // instead of throwing; overridePendingTransition and setResult(int, Intent) follow the
        // same rule.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    /**
     * A new handle is built on every call, so each toolbar reads the AppConfig flavour flags as
     * they are at that moment.
     */
    protected FlavourSpecificHandle getFlavourSpecificHandle() {
        FlavourSpecificHandle flavourSpecificHandle = new FlavourSpecificHandle();
        flavourSpecificHandle.setGlyde(AppConfig.partnerFlavourG);
        flavourSpecificHandle.setLava(AppConfig.partnerFlavourL);
        flavourSpecificHandle.setOnePlus(AppConfig.partnerFlavourO);
        flavourSpecificHandle.setTenor(AppConfig.partnerFlavourT);
        flavourSpecificHandle.setAlrelioDiagnose(AppConfig.diagnoseFlavour);
        flavourSpecificHandle.setSamsungCarePlus(AppConfig.carePlusFlavour);
        flavourSpecificHandle.setAlrelioDiagnostics(AppConfig.diagnosticsFlavour);

        return flavourSpecificHandle;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The sheet shows only when both checks fail: offline mode is not active for the inherited
        // isOfflineActive flag, and AppState reports no connection. With offline mode active, no
        // sheet appears even without a network.
        if (!AppState.isOfflineActive(isOfflineActive) && !AppState.isAppOnline()) {
            showNetworkBottomSheet();
        }
    }

    @Override
    public void overridePendingTransition(int i, int i2) {
        if (getActivity() != null) {
            getActivity().overridePendingTransition(i, i2);
        }
    }

    @Override
    public void setResult(int i, Intent intent) {
        if (getActivity() != null) {
            getActivity().setResult(i, intent);
        }
    }

    /**
     * Both toolbar helpers add the flavour handle that the inherited initToolbar overloads take as
     * their last argument.
     */
    protected void initToolbarSimple(String title, int image, int colour, int textColor) {
        super.initToolbar(title, image, colour, textColor, getFlavourSpecificHandle());
    }

    protected void initToolbarFull(String title, int alignment, String subTitle, int subTitleAlignment, int image, int colour) {
        super.initToolbar(title, alignment, subTitle, subTitleAlignment, image, colour, getFlavourSpecificHandle());
    }

    /**
     * Always passes an empty title; subtitle, CTA text, action and toast flag go through as given.
     */
    protected void showBottomSheet(String subtitle, boolean highlightSubtitle, String ctaText, Runnable action, boolean showToast) {
        super.alrelioBottomSheet("", subtitle, ctaText, action, showToast);
    }

}
