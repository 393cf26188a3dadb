package app.di2;

import app.adddevice.AddNewDevicesFragment;
import app.adddevice.AddNewDevicesFragmentInjector;
import app.adddevice.ContactRepository;

import app.child.ChildComponent;

import app.claim.ClaimPresenter;

import app.contact.ExistingConsumerPresenterImpl;
import app.contact.ExistingConsumersActivityMembersInjector;

import app.device.DeviceRepository;

import app.image.ImageFragment;
import app.image.ImageFragmentInjector;
import app.image.ImageFragmentPresenter;

import app.map.ActivityMembersInjector;
import app.map.BaseActivityComponent2;
import app.map2.BaseFragmentMembersInjector;

import app.onboarding.OnboardingPresenter;

import app.otp.OtpManager;

import app.services.ListenerPresenter;
import app.services.ServicesFragment;
import app.services.ServicesFragmentMembersInjector;

import app.ui.servicecenter.ChargeRepository;
import app.ui.servicecenter.ServiceCenterFragment;
import app.ui.servicecenter.ServiceCenterFragment_MembersInjector;
import app.ui.servicecenter.ServiceCenterListFragment;
import app.ui.servicecenter.ServiceCentersMapFragment;

import alrelio.android.consumer.common.ImageUtility.ImageUtilityPresenter;
import alrelio.android.consumer.common.ImageUtility.ShowImageActivity;
import alrelio.android.consumer.common.ImageUtility.ShowImageActivityMembersInjector;
import alrelio.android.consumer.common.videoUtility.ShowVideoActivity;
import alrelio.android.consumer.ownership.mydevices.MyDevicesActivity;
import alrelio.android.consumer.payment.invoice.InvoiceActivity;
import alrelio.android.consumer.payment.invoice.InvoiceActivityMembersInjector;
import alrelio.android.consumer.service.issues.addIssue.IssuesActivity;
import alrelio.android.consumer.service.issues.issueImage.IssueImagesActivity;
import alrelio.android.consumer.service.issues.issueImage.IssueImagesInjector;
import alrelio.android.consumer.service.issues.speakIssue.SpeakIssueActivity;
import alrelio.android.consumer.service.issues.speakIssue.SpeakIssueActivityMembersInjector;
import alrelio.android.consumer.service.issues.speakIssue.SpeakIssuePresenterImpl;
import alrelio.android.consumer.service.servicemodes.ServiceModesActivity;
import alrelio.android.consumer.service.servicemodes.ServiceModesActivityMembersInjector;
import alrelio.android.consumer.user.existingUser.ShowExistingConsumersActivity;
import alrelio.android.consumer.user.login.LoginActivity;
import alrelio.android.consumer.user.login.LoginActivityInjector;
import alrelio.android.consumer.user.loginOTP.OTPActivity;
import alrelio.android.consumer.user.loginOTP.OTPActivityMembersInjector;
import alrelio.base.sdk.base.activity.BaseActivity_MembersInjector;
import alrelio.base.sdk.base.fragment.BaseFragment_MembersInjector;

/**
 * Builds screens by writing fields into instances that already exist. Shared objects always come
 * from parentComponent, and screen-specific presenters come from the provider fields.
 */
public final class ActivityComponents {
  /**
   * Every activity method below applies the same twelve shared writes in the same order, and every
   * fragment method applies the same eight. A new screen should copy that block unchanged and add
   * only its own writes after it.
   */
  private static final class ActivityComponentImpl
        implements ActivityComponent {
    /**
     * Each provider field is read with get() once per injection. Whether two screens receive the
     * same object or separate ones depends on the provider, not on this class.
     */
    private sf.a_2<ContactRepository> contactRepositoryProvider;

    private sf.a_2<ChargeRepository> chargeRepositoryProvider;

    private sf.a_2<DeviceRepository> deviceRepositoryProvider;

    private sf.a_2<ClaimPresenter> claimPresenterProvider;

    /**
     * The field name does not match its type. It supplies the ExistingConsumerPresenterImpl that
     * becomes the consumers screen's presenter.
     */
    private sf.a_2<ExistingConsumerPresenterImpl> dialogProvider;

    private sf.a_2<OnboardingPresenter> onboardingProvider;

    /**
     * The field name does not match its type. It supplies the OtpManager used only by OTPActivity.
     */
    private sf.a_2<OtpManager> appDataProvider;

    private sf.a_2<ImageUtilityPresenter> imageUtilityProvider;

    private sf.a_2<ImageFragmentPresenter> imageFragmentProvider;

    private sf.a_2<SpeakIssuePresenterImpl> speakIssueProvider;

    private sf.a_2<ListenerPresenter> listenerProvider;

    /**
     * This is the single source for every shared dependency here. It is final, so all screens
     * built by one instance draw from the same parent.
     */
    private final BaseActivityComponent2 parentComponent;

    /**
     * Fills the shared activity members and then the presenter taken from dialogProvider. It
     * returns the same object it was given, so callers can chain on it.
     */
    private ShowExistingConsumersActivity injectExistingConsumersActivity(ShowExistingConsumersActivity instance) {
      // injectContext always receives the activity context and injectAppContext always receives
      // getContext(). Swapping the two getters would hand the wrong context kind to every screen.
      BaseActivity_MembersInjector.injectLoadingDialog(instance, ue.h_2.d(parentComponent.getLoadingDialog()));
      BaseActivity_MembersInjector.injectContext(instance, ue.h_2.d(parentComponent.getActivityContext()));
      BaseActivity_MembersInjector.injectAppContext(instance, ue.h_2.d(parentComponent.getContext()));
      BaseActivity_MembersInjector.injectDialog(instance, ue.h_2.d(parentComponent.dialog()));
      BaseActivity_MembersInjector.injectAlrelioPref(instance, ue.h_2.d(parentComponent.getAlrelioPref()));
      BaseActivity_MembersInjector.injectGlide(instance, ue.h_2.d(parentComponent.getGlide()));
      // The loading dialog, contexts, dialog and pref are written a second time through a second
      // injector. Each write calls the parent getter again rather than reusing the value above.
      ActivityMembersInjector.setLoadingDialog(instance, ue.h_2.d(parentComponent.getLoadingDialog()));
      ActivityMembersInjector.setApplicationContext(instance, ue.h_2.d(parentComponent.getContext()));
      ActivityMembersInjector.setBottomSheetDialog(instance, ue.h_2.d(parentComponent.dialog()));
      ActivityMembersInjector.setAlrelioPref(instance, ue.h_2.d(parentComponent.getAlrelioPref()));
      // The session manager is set only through this second injector, never through the base one.
      ActivityMembersInjector.setSessionManager(instance, ue.h_2.d(parentComponent.getSessionManager()));
      ActivityMembersInjector.setActivityContext(instance, ue.h_2.d(parentComponent.getActivityContext()));
      ExistingConsumersActivityMembersInjector.injectPresenter(instance, dialogProvider.get());
      return instance;
    }

    /**
     * The presenter is built by createLoginPresenter() on each injection instead of coming from a
     * provider field, so every LoginActivity gets whatever that call returns at the time.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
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
      LoginActivityInjector.injectPresenter(instance, createLoginPresenter());
      // The pref and request manager come from the same parent getters as the shared writes above.
      // They are set again through the screen's own injector.
      LoginActivityInjector.injectPref(instance, ue.h_2.d(parentComponent.getAlrelioPref()));
      LoginActivityInjector.injectRequestManager(instance, ue.h_2.d(parentComponent.getGlide()));
      return instance;
    }

    /**
     * Adds the image utility presenter and a Glide manager on top of the shared block. Glide is
     * therefore requested from the parent three times for one instance.
     */
    private ShowImageActivity injectShowImageActivity(ShowImageActivity instance) {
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
      ShowImageActivityMembersInjector.injectImageUtilityPresenter(instance, imageUtilityProvider.get());
      ShowImageActivityMembersInjector.injectGlideManager(instance, ue.h_2.d(parentComponent.getGlide()));
      return instance;
    }

    /**
     * Only the shared block is applied, because this screen has no members of its own to fill.
     */
    private ShowVideoActivity injectShowVideoActivity(ShowVideoActivity instance) {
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
     * Only the shared block is applied, because this screen has no members of its own to fill.
     */
    private MyDevicesActivity injectMyDevicesActivity(MyDevicesActivity instance) {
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
     * The OTP screen additionally needs the OtpManager and the device utilities from the parent's
     * getReadDeviceUtils().
     */
    private OTPActivity injectOtp(OTPActivity instance) {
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
      OTPActivityMembersInjector.injectOtpManager(instance, appDataProvider.get());
      OTPActivityMembersInjector.injectDeviceUtils(instance, ue.h_2.d(parentComponent.getReadDeviceUtils()));
      return instance;
    }

    /**
     * The speak-issue presenter is written last, after all shared members.
     */
    private SpeakIssueActivity injectSpeakIssueActivity(SpeakIssueActivity instance) {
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
      SpeakIssueActivityMembersInjector.injectSpeakIssuePresenter(instance, speakIssueProvider.get());
      return instance;
    }

    /**
     * Adds a request manager and a data helper. The data helper is the ClaimPresenter from
     * claimPresenterProvider.
     */
    private IssueImagesActivity injectIssueImagesActivity(IssueImagesActivity instance) {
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
      IssueImagesInjector.injectRequestManager(instance, ue.h_2.d(parentComponent.getGlide()));
      IssueImagesInjector.injectDataHelper(instance, claimPresenterProvider.get());
      return instance;
    }

    /**
     * The invoice screen's presenter is the OnboardingPresenter supplied by onboardingProvider.
     */
    private InvoiceActivity injectInvoiceActivity(InvoiceActivity instance) {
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
      InvoiceActivityMembersInjector.injectPresenter(instance, onboardingProvider.get());
      return instance;
    }

    /**
     * The modes presenter written here is the DeviceRepository supplied by
     * deviceRepositoryProvider.
     */
    private ServiceModesActivity injectServiceModesActivity(ServiceModesActivity instance) {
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
      ServiceModesActivityMembersInjector.injectModesPresenter(instance, deviceRepositoryProvider.get());
      return instance;
    }

    /**
     * Only the shared block is applied, because this screen has no members of its own to fill.
     */
    private IssuesActivity injectIssuesActivity(IssuesActivity instance) {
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
     * Fragment methods use a different shared block than activities. Only fragments receive
     * getActivity(), and they receive no separate session-manager write. This one adds the charge
     * presenter from chargeRepositoryProvider.
     */
    private ServiceCenterFragment injectExtendedFragment(ServiceCenterFragment instance) {
      BaseFragment_MembersInjector.injectContext(instance, ue.h_2.d(parentComponent.getActivityContext()));
      BaseFragment_MembersInjector.injectAppContext(instance, ue.h_2.d(parentComponent.getContext()));
      // The hosting activity comes from the parent, so a fragment injected here is tied to that
      // parent's activity.
      BaseFragment_MembersInjector.injectActivity(instance, ue.h_2.d(parentComponent.getActivity()));
      BaseFragment_MembersInjector.injectLoadingDialog(instance, ue.h_2.d(parentComponent.getLoadingDialog()));
      BaseFragment_MembersInjector.injectAlrelioPref(instance, ue.h_2.d(parentComponent.getAlrelioPref()));
      BaseFragment_MembersInjector.injectGlide(instance, ue.h_2.d(parentComponent.getGlide()));
      // The second fragment injector sets the bottom sheet dialog and the presenter.
      BaseFragmentMembersInjector.setBottomSheetDialog(instance, ue.h_2.d(parentComponent.dialog()));
      // setPresenter receives the parent's session manager, not a screen presenter. Every fragment
      // here gets that same kind of object in this slot.
      BaseFragmentMembersInjector.setPresenter(instance, ue.h_2.d(parentComponent.getSessionManager()));
      ServiceCenterFragment_MembersInjector.injectChargePresenter(instance, chargeRepositoryProvider.get());
      return instance;
    }

    /**
     * Only the shared fragment block is applied, because this fragment has no members of its own
     * to fill.
     */
    private ServiceCenterListFragment injectExtendedFragmentTwo(ServiceCenterListFragment instance) {
      BaseFragment_MembersInjector.injectContext(instance, ue.h_2.d(parentComponent.getActivityContext()));
      BaseFragment_MembersInjector.injectAppContext(instance, ue.h_2.d(parentComponent.getContext()));
      BaseFragment_MembersInjector.injectActivity(instance, ue.h_2.d(parentComponent.getActivity()));
      BaseFragment_MembersInjector.injectLoadingDialog(instance, ue.h_2.d(parentComponent.getLoadingDialog()));
      BaseFragment_MembersInjector.injectAlrelioPref(instance, ue.h_2.d(parentComponent.getAlrelioPref()));
      BaseFragment_MembersInjector.injectGlide(instance, ue.h_2.d(parentComponent.getGlide()));
      BaseFragmentMembersInjector.setBottomSheetDialog(instance, ue.h_2.d(parentComponent.dialog()));
      BaseFragmentMembersInjector.setPresenter(instance, ue.h_2.d(parentComponent.getSessionManager()));
      return instance;
    }

    /**
     * Only the shared fragment block is applied, because this fragment has no members of its own
     * to fill.
     */
    private ServiceCentersMapFragment injectServiceCentersMapFragment(ServiceCentersMapFragment instance) {
      BaseFragment_MembersInjector.injectContext(instance, ue.h_2.d(parentComponent.getActivityContext()));
      BaseFragment_MembersInjector.injectAppContext(instance, ue.h_2.d(parentComponent.getContext()));
      BaseFragment_MembersInjector.injectActivity(instance, ue.h_2.d(parentComponent.getActivity()));
      BaseFragment_MembersInjector.injectLoadingDialog(instance, ue.h_2.d(parentComponent.getLoadingDialog()));
      BaseFragment_MembersInjector.injectAlrelioPref(instance, ue.h_2.d(parentComponent.getAlrelioPref()));
      BaseFragment_MembersInjector.injectGlide(instance, ue.h_2.d(parentComponent.getGlide()));
      BaseFragmentMembersInjector.setBottomSheetDialog(instance, ue.h_2.d(parentComponent.dialog()));
      BaseFragmentMembersInjector.setPresenter(instance, ue.h_2.d(parentComponent.getSessionManager()));
      return instance;
    }

    /**
     * The presenter for AddNewDevicesFragment is the ContactRepository from
     * contactRepositoryProvider.
     */
    private AddNewDevicesFragment injectProfileFragment(AddNewDevicesFragment instance) {
      BaseFragment_MembersInjector.injectContext(instance, ue.h_2.d(parentComponent.getActivityContext()));
      BaseFragment_MembersInjector.injectAppContext(instance, ue.h_2.d(parentComponent.getContext()));
      BaseFragment_MembersInjector.injectActivity(instance, ue.h_2.d(parentComponent.getActivity()));
      BaseFragment_MembersInjector.injectLoadingDialog(instance, ue.h_2.d(parentComponent.getLoadingDialog()));
      BaseFragment_MembersInjector.injectAlrelioPref(instance, ue.h_2.d(parentComponent.getAlrelioPref()));
      BaseFragment_MembersInjector.injectGlide(instance, ue.h_2.d(parentComponent.getGlide()));
      BaseFragmentMembersInjector.setBottomSheetDialog(instance, ue.h_2.d(parentComponent.dialog()));
      BaseFragmentMembersInjector.setPresenter(instance, ue.h_2.d(parentComponent.getSessionManager()));
      AddNewDevicesFragmentInjector.injectPresenter(instance, contactRepositoryProvider.get());
      return instance;
    }

    /**
     * Adds the image fragment presenter and a request manager, which is requested from the parent
     * separately from the base Glide write.
     */
    private ImageFragment injectImageFragment(ImageFragment instance) {
      BaseFragment_MembersInjector.injectContext(instance, ue.h_2.d(parentComponent.getActivityContext()));
      BaseFragment_MembersInjector.injectAppContext(instance, ue.h_2.d(parentComponent.getContext()));
      BaseFragment_MembersInjector.injectActivity(instance, ue.h_2.d(parentComponent.getActivity()));
      BaseFragment_MembersInjector.injectLoadingDialog(instance, ue.h_2.d(parentComponent.getLoadingDialog()));
      BaseFragment_MembersInjector.injectAlrelioPref(instance, ue.h_2.d(parentComponent.getAlrelioPref()));
      BaseFragment_MembersInjector.injectGlide(instance, ue.h_2.d(parentComponent.getGlide()));
      BaseFragmentMembersInjector.setBottomSheetDialog(instance, ue.h_2.d(parentComponent.dialog()));
      BaseFragmentMembersInjector.setPresenter(instance, ue.h_2.d(parentComponent.getSessionManager()));
      ImageFragmentInjector.injectPresenter(instance, imageFragmentProvider.get());
      ImageFragmentInjector.injectRequestManager(instance, ue.h_2.d(parentComponent.getGlide()));
      return instance;
    }

    /**
     * Adds a listener presenter and a Glide manager after the shared fragment block.
     */
    private ServicesFragment injectActivityFragmentHost(ServicesFragment instance) {
      BaseFragment_MembersInjector.injectContext(instance, ue.h_2.d(parentComponent.getActivityContext()));
      BaseFragment_MembersInjector.injectAppContext(instance, ue.h_2.d(parentComponent.getContext()));
      BaseFragment_MembersInjector.injectActivity(instance, ue.h_2.d(parentComponent.getActivity()));
      BaseFragment_MembersInjector.injectLoadingDialog(instance, ue.h_2.d(parentComponent.getLoadingDialog()));
      BaseFragment_MembersInjector.injectAlrelioPref(instance, ue.h_2.d(parentComponent.getAlrelioPref()));
      BaseFragment_MembersInjector.injectGlide(instance, ue.h_2.d(parentComponent.getGlide()));
      BaseFragmentMembersInjector.setBottomSheetDialog(instance, ue.h_2.d(parentComponent.dialog()));
      BaseFragmentMembersInjector.setPresenter(instance, ue.h_2.d(parentComponent.getSessionManager()));
      ServicesFragmentMembersInjector.injectListener(instance, listenerProvider.get());
      ServicesFragmentMembersInjector.injectGlideManager(instance, ue.h_2.d(parentComponent.getGlide()));
      return instance;
    }

    /**
     * Exposes the parent's getDataComponent() through the provider interface. It keeps nothing of
     * its own beyond the component reference.
     */
    private static final class DoProvider implements sf.a_2<ChildComponent> {
      private final BaseActivityComponent2 component;

      DoProvider(BaseActivityComponent2 component) {
        this.component = component;
      }

      /**
       * Every get() asks the parent again and stores no result, so any caching of ChildComponent
       * depends on the parent.
       */
      @Override
      public ChildComponent get() {
        return ue.h_2.d(component.getDataComponent());
      }
    }
  }
}
