package app.di2;

import app.address2.ProfilePlacesFragment;
import app.address2.ProfilePlacesFragmentMembersInjector;
import app.confirmrequest.ConfirmRequestFragment;
import app.confirmrequest.ServiceRequestMembersInjector;
import app.confirmrequest.ServiceRequestPresenter;
import app.enrollment.RaiseRequestResponseFragment;
import app.enrollment.RaiseRequestResponseFragmentInjector;
import app.enrollment.RaiseRequestResponsePresenter;
import app.map.ActivityMembersInjector;
import app.map.BaseActivityComponent2;
import app.map2.BaseFragmentMembersInjector;

import app.likes.LikePostPresenter;
import app.likes.WebViewFragment;
import app.likes.WebViewFragmentMembersInjector;

import app.plans.DeleteAccountActivityMembersInjector;

import app.plans.PurchasedPlansPresenter;

import app.fendavik.FendaVikFragment;
import app.fendavik.FendaVikMembersInjector;
import app.fendavik.FendaVikPresenter;

import app.profile.settings.ProfileSettingsFragment;
import app.profile.settings.ProfileSettingsMembersInjector;
import app.profile.settings.SettingsPresenter;

import app.insurance.ui.EligiblePlansPresenter;

import app.data.ChildComponent;

import alrelio.android.consumer.common.videoUtility.RecordVideoActivity;
import alrelio.android.consumer.common.webView.WebViewActivity;
import alrelio.android.consumer.insurance.planPurchase.PurchaseSuccessfulActivity;
import alrelio.android.consumer.service.claimFulfilment.quadaRo.planSelection.CoverageSelectionActivity;
import alrelio.android.consumer.service.issues.writeIssue.WriteIssueActivity;
import alrelio.android.consumer.service.raiseRequestResponse.RaiseRequestResponseActivity;
import alrelio.android.consumer.service.rateService.RateUsActivity;
import alrelio.android.consumer.service.rateService.RateUsMembersInjector;
import alrelio.android.consumer.service.track.courierDetails.CourierDetailActivity;
import alrelio.android.consumer.upgrade.deviceCondition.DeviceConditionActivity;
import alrelio.android.consumer.upgrade.deviceCondition.DeviceConditionPresenterInjector;
import alrelio.android.consumer.user.profile.account.DeleteAccountActivity;
import alrelio.android.consumer.warrantyregistration.warranty.WarrantyRegistrationActivity;
import alrelio.android.consumer.warrantyregistration.warranty.WarrantyRegistrationActivityMembersInjector;
import alrelio.base.sdk.base.activity.BaseActivity_MembersInjector;
import alrelio.base.sdk.base.fragment.BaseFragment_MembersInjector;

/**
 * Outer holder for the component implementation. Because ActivityComponentImpl is a private nested
 * class, it can only be named from inside this file.
 */
public final class ActivityComponents {

  /**
   * Activity-scoped component: holds presenter providers and injects members into
   * activities and fragments from the parent component's dependencies.
   */
  private static final class ActivityComponentImpl implements ActivityComponent {
    /**
     * The only source of the non-presenter dependencies in this class. Each context, dialog,
     * preference, session and Glide value is read from it at injection time and is never cached in
     * a field here.
     */
    private final BaseActivityComponent2 parentComponent;

    /**
     * Yields the PurchasedPlansPresenter that injectDeleteAccountActivity2 hands to
     * DeleteAccountActivity; that method is the only reader of this field here.
     */
    private sf.a_2<PurchasedPlansPresenter> deleteAccountProvider;

    private sf.a_2<alrelio.android.consumer.service.rateService.RatePresenter> rateServicePresenterProvider;

    /**
     * Yields the FendaVikPresenter that injectFendaVikFragment sets on
     * FendaVikFragment.
     */
    private sf.a_2<FendaVikPresenter> bannerRepositoryProvider;

    /**
     * Yields the LikePostPresenter that injectWebViewFragment sets on WebViewFragment.
     */
    private sf.a_2<LikePostPresenter> feedbackRepositoryProvider;

    private sf.a_2<SettingsPresenter> settingsPresenterProvider;

    private sf.a_2<ServiceRequestPresenter> serviceRequestPresenterProvider;

    /**
     * Yields the RaiseRequestResponsePresenter that injectRaiseRequestResponseFragment sets on
     * RaiseRequestResponseFragment.
     */
    private sf.a_2<RaiseRequestResponsePresenter> loginPresenterProvider;

    private sf.a_2<alrelio.android.consumer.service.track.courierDetails.CourierDetailPresenter> courierDetailsPresenterProvider;

    private sf.a_2<alrelio.android.consumer.upgrade.deviceCondition.DeviceConditionPresenter> deviceConditionPresenterProvider;

    /**
     * Yields the EligiblePlansPresenter that injectPurchaseSuccessfulActivity2 sets on
     * PurchaseSuccessfulActivity.
     */
    private sf.a_2<EligiblePlansPresenter> homeProvider;

    /**
     * Sets every injectable member of a WarrantyRegistrationActivity and returns the same
     * instance, so a caller can inject and keep using the result in one expression.
     */
    private WarrantyRegistrationActivity injectWarrantyRegistrationActivity2(
        WarrantyRegistrationActivity instance) {
      // Every value in this method is read from parentComponent and passed through ue.h_2.d before
      // it is set. The order is BaseActivity_MembersInjector, then ActivityMembersInjector, then
      // the members specific to this activity, and every activity method below keeps that same
      // order.
      BaseActivity_MembersInjector.injectLoadingDialog(instance, ue.h_2.d(parentComponent.getLoadingDialog()));
      BaseActivity_MembersInjector.injectContext(instance, ue.h_2.d(parentComponent.getActivityContext()));
      BaseActivity_MembersInjector.injectAppContext(instance, ue.h_2.d(parentComponent.getContext()));
      BaseActivity_MembersInjector.injectDialog(instance, ue.h_2.d(parentComponent.dialog()));
      BaseActivity_MembersInjector.injectAlrelioPref(instance, ue.h_2.d(parentComponent.getAlrelioPref()));
      BaseActivity_MembersInjector.injectGlide(instance, ue.h_2.d(parentComponent.getGlide()));
      // Second pass over the same activity. The loading dialog, application context, dialog,
      // preferences and activity context are each fetched from the parent again and set through
      // ActivityMembersInjector. The session manager is added here, which the
      // BaseActivity_MembersInjector pass above does not set.
      ActivityMembersInjector.setLoadingDialog(instance, ue.h_2.d(parentComponent.getLoadingDialog()));
      ActivityMembersInjector.setApplicationContext(instance, ue.h_2.d(parentComponent.getContext()));
      ActivityMembersInjector.setBottomSheetDialog(instance, ue.h_2.d(parentComponent.dialog()));
      ActivityMembersInjector.setAlrelioPref(instance, ue.h_2.d(parentComponent.getAlrelioPref()));
      ActivityMembersInjector.setSessionManager(instance, ue.h_2.d(parentComponent.getSessionManager()));
      ActivityMembersInjector.setActivityContext(instance, ue.h_2.d(parentComponent.getActivityContext()));
      // This presenter comes from createWarrantyPresenter() at each injection instead of from one
      // of the stored presenter fields.
      WarrantyRegistrationActivityMembersInjector.injectPresenter(instance, createWarrantyPresenter());
      WarrantyRegistrationActivityMembersInjector.injectProgressDialog(instance, ue.h_2.d(parentComponent.getGlide()));
      return instance;
    }

    /**
     * Fragment variant of the pattern. BaseFragment_MembersInjector receives
     * parentComponent.getActivity() as well as the activity context, and no
     * ActivityMembersInjector pass is made. The instance passed in is returned.
     */
    private ProfilePlacesFragment injectProfilePlacesFragment(ProfilePlacesFragment instance) {
      BaseFragment_MembersInjector.injectContext(instance, ue.h_2.d(parentComponent.getActivityContext()));
      BaseFragment_MembersInjector.injectAppContext(instance, ue.h_2.d(parentComponent.getContext()));
      BaseFragment_MembersInjector.injectActivity(instance, ue.h_2.d(parentComponent.getActivity()));
      BaseFragment_MembersInjector.injectLoadingDialog(instance, ue.h_2.d(parentComponent.getLoadingDialog()));
      BaseFragment_MembersInjector.injectAlrelioPref(instance, ue.h_2.d(parentComponent.getAlrelioPref()));
      BaseFragment_MembersInjector.injectGlide(instance, ue.h_2.d(parentComponent.getGlide()));
      BaseFragmentMembersInjector.setBottomSheetDialog(instance, ue.h_2.d(parentComponent.dialog()));
      BaseFragmentMembersInjector.setPresenter(instance, ue.h_2.d(parentComponent.getSessionManager()));
      // Like the warranty activity, this fragment gets its presenter from a create method on each
      // injection, not from a stored field.
      ProfilePlacesFragmentMembersInjector.injectPresenter(instance, createProfilePlacesPresenter());
      return instance;
    }

    private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
      BaseFragment_MembersInjector.injectContext(instance, ue.h_2.d(parentComponent.getActivityContext()));
      BaseFragment_MembersInjector.injectAppContext(instance, ue.h_2.d(parentComponent.getContext()));
      BaseFragment_MembersInjector.injectActivity(instance, ue.h_2.d(parentComponent.getActivity()));
      BaseFragment_MembersInjector.injectLoadingDialog(instance, ue.h_2.d(parentComponent.getLoadingDialog()));
      BaseFragment_MembersInjector.injectAlrelioPref(instance, ue.h_2.d(parentComponent.getAlrelioPref()));
      BaseFragment_MembersInjector.injectGlide(instance, ue.h_2.d(parentComponent.getGlide()));
      BaseFragmentMembersInjector.setBottomSheetDialog(instance, ue.h_2.d(parentComponent.dialog()));
      BaseFragmentMembersInjector.setPresenter(instance, ue.h_2.d(parentComponent.getSessionManager()));
      // A separate feedbackRepositoryProvider.get() is made for every fragment injected, so
      // whether two WebViewFragments share one presenter depends on that provider.
      WebViewFragmentMembersInjector.injectPresenter(instance, feedbackRepositoryProvider.get());
      return instance;
    }

    private ConfirmRequestFragment injectConfirmRequestFragment(ConfirmRequestFragment instance) {
      BaseFragment_MembersInjector.injectContext(instance, ue.h_2.d(parentComponent.getActivityContext()));
      BaseFragment_MembersInjector.injectAppContext(instance, ue.h_2.d(parentComponent.getContext()));
      BaseFragment_MembersInjector.injectActivity(instance, ue.h_2.d(parentComponent.getActivity()));
      BaseFragment_MembersInjector.injectLoadingDialog(instance, ue.h_2.d(parentComponent.getLoadingDialog()));
      BaseFragment_MembersInjector.injectAlrelioPref(instance, ue.h_2.d(parentComponent.getAlrelioPref()));
      BaseFragment_MembersInjector.injectGlide(instance, ue.h_2.d(parentComponent.getGlide()));
      BaseFragmentMembersInjector.setBottomSheetDialog(instance, ue.h_2.d(parentComponent.dialog()));
      BaseFragmentMembersInjector.setPresenter(instance, ue.h_2.d(parentComponent.getSessionManager()));
      // Glide is fetched from the parent a second time for this fragment's own request manager,
      // separately from the base injectGlide call above.
      ServiceRequestMembersInjector.injectRequestManager(instance, ue.h_2.d(parentComponent.getGlide()));
      // A separate serviceRequestPresenterProvider.get() is made for each ConfirmRequestFragment
      // injected.
      ServiceRequestMembersInjector.injectPresenter(instance, serviceRequestPresenterProvider.get());
      return instance;
    }

    private ProfileSettingsFragment injectProfileSettingsFragment(ProfileSettingsFragment instance) {
      BaseFragment_MembersInjector.injectContext(instance, ue.h_2.d(parentComponent.getActivityContext()));
      BaseFragment_MembersInjector.injectAppContext(instance, ue.h_2.d(parentComponent.getContext()));
      BaseFragment_MembersInjector.injectActivity(instance, ue.h_2.d(parentComponent.getActivity()));
      BaseFragment_MembersInjector.injectLoadingDialog(instance, ue.h_2.d(parentComponent.getLoadingDialog()));
      BaseFragment_MembersInjector.injectAlrelioPref(instance, ue.h_2.d(parentComponent.getAlrelioPref()));
      BaseFragment_MembersInjector.injectGlide(instance, ue.h_2.d(parentComponent.getGlide()));
      BaseFragmentMembersInjector.setBottomSheetDialog(instance, ue.h_2.d(parentComponent.dialog()));
      BaseFragmentMembersInjector.setPresenter(instance, ue.h_2.d(parentComponent.getSessionManager()));
      // A separate settingsPresenterProvider.get() is made for each ProfileSettingsFragment
      // injected.
      ProfileSettingsMembersInjector.injectPresenter(instance, settingsPresenterProvider.get());
      return instance;
    }

    /**
     * WebViewActivity gets only the shared base and ActivityMembersInjector members. No presenter
     * and no request manager of its own are set.
     */
    private WebViewActivity injectWebViewActivity2(WebViewActivity instance) {
      BaseActivity_MembersInjector.injectLoadingDialog(instance, ue.h_2.d(parentComponent.getLoadingDialog()));
      BaseActivity_MembersInjector.injectContext(instance, ue.h_2.d(parentComponent.getActivityContext()));
      BaseActivity_MembersInjector.injectAppContext(instance, ue.h_2.d(parentComponent.getContext()));
      BaseActivity_MembersInjector.injectDialog(instance, ue.h_2.d(parentComponent.dialog()));
      BaseActivity_MembersInjector.injectAlrelioPref(instance, ue.h_2.d(parentComponent.getAlrelioPref()));
      BaseActivity_MembersInjector.injectGlide(instance, ue.h_2.d(parentComponent.getGlide()));
      ActivityMembersInjector.setLoadingDialog(instance, ue.h_2.d(parentComponent.getLoadingDialog()));
      ActivityMembersInjector.setApplicationContext(instance, ue.h_2.d(parentComponent.getContext()));
      ActivityMembersInjector.setBottomSheetDialog(instance, ue.h_2.d(parentComponent.dialog()));
      ActivityMembersInjector.setAlrelioPref(instance, ue.h_2.d(parentComponent.getAlrelioPref()));
      ActivityMembersInjector.setSessionManager(instance, ue.h_2.d(parentComponent.getSessionManager()));
      ActivityMembersInjector.setActivityContext(instance, ue.h_2.d(parentComponent.getActivityContext()));
      return instance;
    }

    private CourierDetailActivity injectCourierDetailActivity2(
        CourierDetailActivity instance) {
      BaseActivity_MembersInjector.injectLoadingDialog(instance, ue.h_2.d(parentComponent.getLoadingDialog()));
      BaseActivity_MembersInjector.injectContext(instance, ue.h_2.d(parentComponent.getActivityContext()));
      BaseActivity_MembersInjector.injectAppContext(instance, ue.h_2.d(parentComponent.getContext()));
      BaseActivity_MembersInjector.injectDialog(instance, ue.h_2.d(parentComponent.dialog()));
      BaseActivity_MembersInjector.injectAlrelioPref(instance, ue.h_2.d(parentComponent.getAlrelioPref()));
      BaseActivity_MembersInjector.injectGlide(instance, ue.h_2.d(parentComponent.getGlide()));
      ActivityMembersInjector.setLoadingDialog(instance, ue.h_2.d(parentComponent.getLoadingDialog()));
      ActivityMembersInjector.setApplicationContext(instance, ue.h_2.d(parentComponent.getContext()));
      ActivityMembersInjector.setBottomSheetDialog(instance, ue.h_2.d(parentComponent.dialog()));
      ActivityMembersInjector.setAlrelioPref(instance, ue.h_2.d(parentComponent.getAlrelioPref()));
      ActivityMembersInjector.setSessionManager(instance, ue.h_2.d(parentComponent.getSessionManager()));
      ActivityMembersInjector.setActivityContext(instance, ue.h_2.d(parentComponent.getActivityContext()));
      // The presenter is taken from courierDetailsPresenterProvider, and Glide is then fetched
      // again for this activity's own request manager.
      alrelio.android.consumer.service.track.courierDetails.CourierDetailActivityInjector.setPresenter(instance, courierDetailsPresenterProvider.get());
      alrelio.android.consumer.service.track.courierDetails.CourierDetailActivityInjector.setRequestManager(instance, ue.h_2.d(parentComponent.getGlide()));
      return instance;
    }

    private PurchaseSuccessfulActivity injectPurchaseSuccessfulActivity2(
        PurchaseSuccessfulActivity instance) {
      BaseActivity_MembersInjector.injectLoadingDialog(instance, ue.h_2.d(parentComponent.getLoadingDialog()));
      BaseActivity_MembersInjector.injectContext(instance, ue.h_2.d(parentComponent.getActivityContext()));
      BaseActivity_MembersInjector.injectAppContext(instance, ue.h_2.d(parentComponent.getContext()));
      BaseActivity_MembersInjector.injectDialog(instance, ue.h_2.d(parentComponent.dialog()));
      BaseActivity_MembersInjector.injectAlrelioPref(instance, ue.h_2.d(parentComponent.getAlrelioPref()));
      BaseActivity_MembersInjector.injectGlide(instance, ue.h_2.d(parentComponent.getGlide()));
      ActivityMembersInjector.setLoadingDialog(instance, ue.h_2.d(parentComponent.getLoadingDialog()));
      ActivityMembersInjector.setApplicationContext(instance, ue.h_2.d(parentComponent.getContext()));
      ActivityMembersInjector.setBottomSheetDialog(instance, ue.h_2.d(parentComponent.dialog()));
      ActivityMembersInjector.setAlrelioPref(instance, ue.h_2.d(parentComponent.getAlrelioPref()));
      ActivityMembersInjector.setSessionManager(instance, ue.h_2.d(parentComponent.getSessionManager()));
      ActivityMembersInjector.setActivityContext(instance, ue.h_2.d(parentComponent.getActivityContext()));
      // The presenter for this activity comes from homeProvider.
      alrelio.android.consumer.insurance.planPurchase.PurchaseSuccessfulActivity_MembersInjector.injectPresenter(instance, homeProvider.get());
      alrelio.android.consumer.insurance.planPurchase.PurchaseSuccessfulActivity_MembersInjector.injectRequestManager(instance, ue.h_2.d(parentComponent.getGlide()));
      // Only PurchaseSuccessfulActivity receives device utilities; no other method in this class
      // reads getReadDeviceUtils().
      alrelio.android.consumer.insurance.planPurchase.PurchaseSuccessfulActivity_MembersInjector.injectDeviceUtils(instance, ue.h_2.d(parentComponent.getReadDeviceUtils()));
      return instance;
    }

    /**
     * WriteIssueActivity gets only the shared base and ActivityMembersInjector members, with no
     * presenter.
     */
    private WriteIssueActivity injectWriteIssueActivity2(WriteIssueActivity instance) {
      BaseActivity_MembersInjector.injectLoadingDialog(instance, ue.h_2.d(parentComponent.getLoadingDialog()));
      BaseActivity_MembersInjector.injectContext(instance, ue.h_2.d(parentComponent.getActivityContext()));
      BaseActivity_MembersInjector.injectAppContext(instance, ue.h_2.d(parentComponent.getContext()));
      BaseActivity_MembersInjector.injectDialog(instance, ue.h_2.d(parentComponent.dialog()));
      BaseActivity_MembersInjector.injectAlrelioPref(instance, ue.h_2.d(parentComponent.getAlrelioPref()));
      BaseActivity_MembersInjector.injectGlide(instance, ue.h_2.d(parentComponent.getGlide()));
      ActivityMembersInjector.setLoadingDialog(instance, ue.h_2.d(parentComponent.getLoadingDialog()));
      ActivityMembersInjector.setApplicationContext(instance, ue.h_2.d(parentComponent.getContext()));
      ActivityMembersInjector.setBottomSheetDialog(instance, ue.h_2.d(parentComponent.dialog()));
      ActivityMembersInjector.setAlrelioPref(instance, ue.h_2.d(parentComponent.getAlrelioPref()));
      ActivityMembersInjector.setSessionManager(instance, ue.h_2.d(parentComponent.getSessionManager()));
      ActivityMembersInjector.setActivityContext(instance, ue.h_2.d(parentComponent.getActivityContext()));
      return instance;
    }

    /**
     * CoverageSelectionActivity gets its own request manager from Glide but no presenter.
     */
    private CoverageSelectionActivity injectCoverageSelectionActivity2(
        CoverageSelectionActivity instance) {
      BaseActivity_MembersInjector.injectLoadingDialog(instance, ue.h_2.d(parentComponent.getLoadingDialog()));
      BaseActivity_MembersInjector.injectContext(instance, ue.h_2.d(parentComponent.getActivityContext()));
      BaseActivity_MembersInjector.injectAppContext(instance, ue.h_2.d(parentComponent.getContext()));
      BaseActivity_MembersInjector.injectDialog(instance, ue.h_2.d(parentComponent.dialog()));
      BaseActivity_MembersInjector.injectAlrelioPref(instance, ue.h_2.d(parentComponent.getAlrelioPref()));
      BaseActivity_MembersInjector.injectGlide(instance, ue.h_2.d(parentComponent.getGlide()));
      ActivityMembersInjector.setLoadingDialog(instance, ue.h_2.d(parentComponent.getLoadingDialog()));
      ActivityMembersInjector.setApplicationContext(instance, ue.h_2.d(parentComponent.getContext()));
      ActivityMembersInjector.setBottomSheetDialog(instance, ue.h_2.d(parentComponent.dialog()));
      ActivityMembersInjector.setAlrelioPref(instance, ue.h_2.d(parentComponent.getAlrelioPref()));
      ActivityMembersInjector.setSessionManager(instance, ue.h_2.d(parentComponent.getSessionManager()));
      ActivityMembersInjector.setActivityContext(instance, ue.h_2.d(parentComponent.getActivityContext()));
      alrelio.android.consumer.service.claimFulfilment.quadaRo.planSelection.CoverageSelectionInjector.injectRequestManager(instance, ue.h_2.d(parentComponent.getGlide()));
      return instance;
    }

    /**
     * RaiseRequestResponseActivity gets only the shared members. The presenter for this flow goes
     * to RaiseRequestResponseFragment instead.
     */
    private RaiseRequestResponseActivity injectRaiseRequestResponseActivity2(
        RaiseRequestResponseActivity instance) {
      BaseActivity_MembersInjector.injectLoadingDialog(instance, ue.h_2.d(parentComponent.getLoadingDialog()));
      BaseActivity_MembersInjector.injectContext(instance, ue.h_2.d(parentComponent.getActivityContext()));
      BaseActivity_MembersInjector.injectAppContext(instance, ue.h_2.d(parentComponent.getContext()));
      BaseActivity_MembersInjector.injectDialog(instance, ue.h_2.d(parentComponent.dialog()));
      BaseActivity_MembersInjector.injectAlrelioPref(instance, ue.h_2.d(parentComponent.getAlrelioPref()));
      BaseActivity_MembersInjector.injectGlide(instance, ue.h_2.d(parentComponent.getGlide()));
      ActivityMembersInjector.setLoadingDialog(instance, ue.h_2.d(parentComponent.getLoadingDialog()));
      ActivityMembersInjector.setApplicationContext(instance, ue.h_2.d(parentComponent.getContext()));
      ActivityMembersInjector.setBottomSheetDialog(instance, ue.h_2.d(parentComponent.dialog()));
      ActivityMembersInjector.setAlrelioPref(instance, ue.h_2.d(parentComponent.getAlrelioPref()));
      ActivityMembersInjector.setSessionManager(instance, ue.h_2.d(parentComponent.getSessionManager()));
      ActivityMembersInjector.setActivityContext(instance, ue.h_2.d(parentComponent.getActivityContext()));
      return instance;
    }

    private DeleteAccountActivity injectDeleteAccountActivity2(DeleteAccountActivity instance) {
      BaseActivity_MembersInjector.injectLoadingDialog(instance, ue.h_2.d(parentComponent.getLoadingDialog()));
      BaseActivity_MembersInjector.injectContext(instance, ue.h_2.d(parentComponent.getActivityContext()));
      BaseActivity_MembersInjector.injectAppContext(instance, ue.h_2.d(parentComponent.getContext()));
      BaseActivity_MembersInjector.injectDialog(instance, ue.h_2.d(parentComponent.dialog()));
      BaseActivity_MembersInjector.injectAlrelioPref(instance, ue.h_2.d(parentComponent.getAlrelioPref()));
      BaseActivity_MembersInjector.injectGlide(instance, ue.h_2.d(parentComponent.getGlide()));
      ActivityMembersInjector.setLoadingDialog(instance, ue.h_2.d(parentComponent.getLoadingDialog()));
      ActivityMembersInjector.setApplicationContext(instance, ue.h_2.d(parentComponent.getContext()));
      ActivityMembersInjector.setBottomSheetDialog(instance, ue.h_2.d(parentComponent.dialog()));
      ActivityMembersInjector.setAlrelioPref(instance, ue.h_2.d(parentComponent.getAlrelioPref()));
      ActivityMembersInjector.setSessionManager(instance, ue.h_2.d(parentComponent.getSessionManager()));
      ActivityMembersInjector.setActivityContext(instance, ue.h_2.d(parentComponent.getActivityContext()));
      // The presenter given to DeleteAccountActivity is the PurchasedPlansPresenter from
      // deleteAccountProvider.
      DeleteAccountActivityMembersInjector.injectPresenter(instance, deleteAccountProvider.get());
      return instance;
    }

    private RaiseRequestResponseFragment injectRaiseRequestResponseFragment(RaiseRequestResponseFragment instance) {
      BaseFragment_MembersInjector.injectContext(instance, ue.h_2.d(parentComponent.getActivityContext()));
      BaseFragment_MembersInjector.injectAppContext(instance, ue.h_2.d(parentComponent.getContext()));
      BaseFragment_MembersInjector.injectActivity(instance, ue.h_2.d(parentComponent.getActivity()));
      BaseFragment_MembersInjector.injectLoadingDialog(instance, ue.h_2.d(parentComponent.getLoadingDialog()));
      BaseFragment_MembersInjector.injectAlrelioPref(instance, ue.h_2.d(parentComponent.getAlrelioPref()));
      BaseFragment_MembersInjector.injectGlide(instance, ue.h_2.d(parentComponent.getGlide()));
      BaseFragmentMembersInjector.setBottomSheetDialog(instance, ue.h_2.d(parentComponent.dialog()));
      BaseFragmentMembersInjector.setPresenter(instance, ue.h_2.d(parentComponent.getSessionManager()));
      // The presenter comes from loginPresenterProvider, and Glide is fetched again for this
      // fragment's own request manager.
      RaiseRequestResponseFragmentInjector.injectPresenter(instance, loginPresenterProvider.get());
      RaiseRequestResponseFragmentInjector.injectRequestManager(instance, ue.h_2.d(parentComponent.getGlide()));
      return instance;
    }

    private FendaVikFragment injectFendaVikFragment(FendaVikFragment instance) {
      BaseFragment_MembersInjector.injectContext(instance, ue.h_2.d(parentComponent.getActivityContext()));
      BaseFragment_MembersInjector.injectAppContext(instance, ue.h_2.d(parentComponent.getContext()));
      BaseFragment_MembersInjector.injectActivity(instance, ue.h_2.d(parentComponent.getActivity()));
      BaseFragment_MembersInjector.injectLoadingDialog(instance, ue.h_2.d(parentComponent.getLoadingDialog()));
      BaseFragment_MembersInjector.injectAlrelioPref(instance, ue.h_2.d(parentComponent.getAlrelioPref()));
      BaseFragment_MembersInjector.injectGlide(instance, ue.h_2.d(parentComponent.getGlide()));
      BaseFragmentMembersInjector.setBottomSheetDialog(instance, ue.h_2.d(parentComponent.dialog()));
      BaseFragmentMembersInjector.setPresenter(instance, ue.h_2.d(parentComponent.getSessionManager()));
      // The presenter comes from bannerRepositoryProvider. Glide reaches this fragment twice, once
      // through BaseFragment_MembersInjector and again through FendaVikMembersInjector.
      FendaVikMembersInjector.injectPresenter(instance, bannerRepositoryProvider.get());
      FendaVikMembersInjector.injectGlide(instance, ue.h_2.d(parentComponent.getGlide()));
      return instance;
    }

    private RateUsActivity injectRateUsActivity2(RateUsActivity instance) {
      BaseActivity_MembersInjector.injectLoadingDialog(instance, ue.h_2.d(parentComponent.getLoadingDialog()));
      BaseActivity_MembersInjector.injectContext(instance, ue.h_2.d(parentComponent.getActivityContext()));
      BaseActivity_MembersInjector.injectAppContext(instance, ue.h_2.d(parentComponent.getContext()));
      BaseActivity_MembersInjector.injectDialog(instance, ue.h_2.d(parentComponent.dialog()));
      BaseActivity_MembersInjector.injectAlrelioPref(instance, ue.h_2.d(parentComponent.getAlrelioPref()));
      BaseActivity_MembersInjector.injectGlide(instance, ue.h_2.d(parentComponent.getGlide()));
      ActivityMembersInjector.setLoadingDialog(instance, ue.h_2.d(parentComponent.getLoadingDialog()));
      ActivityMembersInjector.setApplicationContext(instance, ue.h_2.d(parentComponent.getContext()));
      ActivityMembersInjector.setBottomSheetDialog(instance, ue.h_2.d(parentComponent.dialog()));
      ActivityMembersInjector.setAlrelioPref(instance, ue.h_2.d(parentComponent.getAlrelioPref()));
      ActivityMembersInjector.setSessionManager(instance, ue.h_2.d(parentComponent.getSessionManager()));
      ActivityMembersInjector.setActivityContext(instance, ue.h_2.d(parentComponent.getActivityContext()));
      // A separate rateServicePresenterProvider.get() is made for each RateUsActivity injected.
      RateUsMembersInjector.injectPresenter(instance, rateServicePresenterProvider.get());
      return instance;
    }

    private DeviceConditionActivity injectDeviceConditionActivity2(
        DeviceConditionActivity instance) {
      BaseActivity_MembersInjector.injectLoadingDialog(instance, ue.h_2.d(parentComponent.getLoadingDialog()));
      BaseActivity_MembersInjector.injectContext(instance, ue.h_2.d(parentComponent.getActivityContext()));
      BaseActivity_MembersInjector.injectAppContext(instance, ue.h_2.d(parentComponent.getContext()));
      BaseActivity_MembersInjector.injectDialog(instance, ue.h_2.d(parentComponent.dialog()));
      BaseActivity_MembersInjector.injectAlrelioPref(instance, ue.h_2.d(parentComponent.getAlrelioPref()));
      BaseActivity_MembersInjector.injectGlide(instance, ue.h_2.d(parentComponent.getGlide()));
      ActivityMembersInjector.setLoadingDialog(instance, ue.h_2.d(parentComponent.getLoadingDialog()));
      ActivityMembersInjector.setApplicationContext(instance, ue.h_2.d(parentComponent.getContext()));
      ActivityMembersInjector.setBottomSheetDialog(instance, ue.h_2.d(parentComponent.dialog()));
      ActivityMembersInjector.setAlrelioPref(instance, ue.h_2.d(parentComponent.getAlrelioPref()));
      ActivityMembersInjector.setSessionManager(instance, ue.h_2.d(parentComponent.getSessionManager()));
      ActivityMembersInjector.setActivityContext(instance, ue.h_2.d(parentComponent.getActivityContext()));
      // A separate deviceConditionPresenterProvider.get() is made for each DeviceConditionActivity
      // injected.
      DeviceConditionPresenterInjector.injectPresenter(instance, deviceConditionPresenterProvider.get());
      return instance;
    }

    /**
     * RecordVideoActivity gets only the shared base and ActivityMembersInjector members, with no
     * presenter.
     */
    private RecordVideoActivity injectRecordVideoActivity2(RecordVideoActivity instance) {
      BaseActivity_MembersInjector.injectLoadingDialog(instance, ue.h_2.d(parentComponent.getLoadingDialog()));
      BaseActivity_MembersInjector.injectContext(instance, ue.h_2.d(parentComponent.getActivityContext()));
      BaseActivity_MembersInjector.injectAppContext(instance, ue.h_2.d(parentComponent.getContext()));
      BaseActivity_MembersInjector.injectDialog(instance, ue.h_2.d(parentComponent.dialog()));
      BaseActivity_MembersInjector.injectAlrelioPref(instance, ue.h_2.d(parentComponent.getAlrelioPref()));
      BaseActivity_MembersInjector.injectGlide(instance, ue.h_2.d(parentComponent.getGlide()));
      ActivityMembersInjector.setLoadingDialog(instance, ue.h_2.d(parentComponent.getLoadingDialog()));
      ActivityMembersInjector.setApplicationContext(instance, ue.h_2.d(parentComponent.getContext()));
      ActivityMembersInjector.setBottomSheetDialog(instance, ue.h_2.d(parentComponent.dialog()));
      ActivityMembersInjector.setAlrelioPref(instance, ue.h_2.d(parentComponent.getAlrelioPref()));
      ActivityMembersInjector.setSessionManager(instance, ue.h_2.d(parentComponent.getSessionManager()));
      ActivityMembersInjector.setActivityContext(instance, ue.h_2.d(parentComponent.getActivityContext()));
      return instance;
    }

    /** Supplies the data component exposed by the parent component. */
    private static final class DataComponentProvider implements sf.a_2<ChildComponent> {
      /**
       * Being a static nested class, this provider holds no reference to an enclosing
       * ActivityComponentImpl, only to the parent component passed to its constructor.
       */
      private final BaseActivityComponent2 component;

      /**
       * The component is stored without a null check; a null component is only noticed when get()
       * calls getDataComponent() on it and a NullPointerException is thrown.
       */
      DataComponentProvider(BaseActivityComponent2 component) {
        this.component = component;
      }

      /**
       * Every call goes back to component.getDataComponent(). This class keeps no copy, so whether
       * repeated calls return the same ChildComponent depends entirely on the parent component.
       */
      @Override
      public ChildComponent get() {
        return ue.h_2.d(component.getDataComponent());
      }
    }
  }
}
