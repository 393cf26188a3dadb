package app.di2;

import app.adddevice.AddDeviceFragment_MembersInjector;
import app.adddevice.AddDevicePresenter;
import app.adddevice.ImeiSerialFragment;
import app.map.ActivityMembersInjector;
import app.map.BaseActivityComponent2;
import app.data.ChildComponent;
import app.devices.DevicesFragment;
import io.DevicesFragment_MembersInjector;
import io.DevicesPresenter;
import app.enrollment.EnrollmentPlanPresenter;
import app.map2.BaseFragmentMembersInjector;
import app.imageutility.ImageUtilityPresenter;
import app.overview.OverviewFragment;
import app.overview.OverviewFragment_MembersInjector;
import app.overview.OverviewPresenter;
import app.reimbursement.SelectPayoutModeFragment;
import app.reimbursement.SelectPayoutModeFragment_MembersInjector;
import app.reimbursement.SelectPayoutModePresenter;
import app.planDetails.PlanDetailFragment;
import app.planDetails.PlanDetailFragmentMembersInjector;
import app.upgrade.variant.SelectVariantFragment;
import app.upgrade.variant.SelectVariantFragmentInjector;
import app.variant.SelectVariantPresenter;
import alrelio.android.consumer.addDevice.gsx.SerialIMEIActivity;
import alrelio.android.consumer.addDevice.selectSubcategory.SelectSubCategoryActivity;
import alrelio.android.consumer.addDevice.selectSubcategory.SelectSubCategoryActivity_MembersInjector;
import alrelio.android.consumer.addDevice.selectSubcategory.SubCategoryPresenter;
import alrelio.android.consumer.common.ImageUtility.ImageUtilityActivity;
import alrelio.android.consumer.common.ImageUtility.ImageUtilityActivityMembersInjector;
import alrelio.android.consumer.common.instruction.InstructionsActivity;
import alrelio.android.consumer.enrollmentplans.plans.EnrollmentPlanActivity;
import alrelio.android.consumer.enrollmentplans.plans.EnrollmentPlanActivityInjector;
import alrelio.android.consumer.faqs.FAQActivity;
import alrelio.android.consumer.faqs.FAQActivityInjector;
import alrelio.android.consumer.faqs.FaqPresenter;
import alrelio.android.consumer.home.inbox.InboxActivity;
import alrelio.android.consumer.insurance.jalnoTix.IBanNumberActivity;
import alrelio.android.consumer.insurance.planPurchase.SelectPlanActivity;
import alrelio.android.consumer.insurance.planPurchase.SelectPlanFragment;
import alrelio.android.consumer.insurance.planPurchase.SelectPlanFragmentInjector;
import alrelio.android.consumer.service.serviceCenters.ServiceLocationsActivity;
import alrelio.android.consumer.service.serviceEstimator.EstimatorPresenter;
import alrelio.android.consumer.service.serviceEstimator.ServiceEstimatorActivity;
import alrelio.android.consumer.service.serviceEstimator.ServiceEstimatorActivityInjector;
import alrelio.base.sdk.base.activity.BaseActivity_MembersInjector;
import alrelio.base.sdk.base.fragment.BaseFragment_MembersInjector;

/**
 * This holds the per-activity component implementation that injects activities and fragments from
 * one parent component.
 */
public final class ActivityComponents {

  /**
   * Every inject method fills its screen in layers: the base activity or base fragment members
   * first, then the members that belong to the screen's own type. It returns the same object it
   * was given, so callers can chain on the result. Nothing here caches a value. Each field
   * triggers a fresh getter call on the parent, so two fields hold the same object only if the
   * parent returns the same one each time.
   */
  private static final class ActivityComponentImpl implements ActivityComponent {
    /**
     * Each provider field is read with get() when its inject method runs, so it must hold a
     * provider before that method is called. A null field makes the injection throw
     * NullPointerException partway through, after the base members have already been written.
     */
    private sf.a_2<EstimatorPresenter> providesServiceEstimatorProvider;

    private sf.a_2<SelectPayoutModePresenter> selectPayoutModePresenterProvider;

    private sf.a_2<AddDevicePresenter> addDevicePresenterProvider;

    private sf.a_2<EnrollmentPlanPresenter> enrollmentPlanPresenterProvider;

    private sf.a_2<DevicesPresenter> devicesPresenterProvider;

    private sf.a_2<OverviewPresenter> overviewPresenterProvider;

    private sf.a_2<SubCategoryPresenter> provideSubCategoryPresenterProvider;

    private sf.a_2<FaqPresenter> provideFaqPresenterProvider;

    /**
     * This field is the only source of every base member injected here. It is final and set once,
     * so all screens injected through one ActivityComponentImpl read from the same parent.
     */
    private final BaseActivityComponent2 baseActivityComponent2;

    // Supplies the data component exposed by the parent activity component.
    private static final class DataComponentProvider implements sf.a_2<ChildComponent> {
      /**
       * This is the parent component whose data component get() hands out. It is fixed at
       * construction.
       */
      private final BaseActivityComponent2 component;

      DataComponentProvider(BaseActivityComponent2 component) {
        this.component = component;
      }

      /**
       * Each request goes back to the parent component rather than to a stored value.
       */
      @Override
      public ChildComponent get() {
        // This runs anew on every get() and passes the parent's data component through ue.h_2.d.
        // No copy is kept in this class, so whatever the parent returns at call time is what
        // callers receive.
        return ue.h_2.d(component.getDataComponent());
      }
    }

    /**
     * The base fragment members are set first, including getActivity(), which only fragments
     * receive. The overview presenter comes last, from overviewPresenterProvider.
     */
    private OverviewFragment injectOverviewFragment(OverviewFragment overviewFragment) {
      BaseFragment_MembersInjector.injectContext(overviewFragment, ue.h_2.d(
              baseActivityComponent2.getActivityContext()));
      BaseFragment_MembersInjector.injectAppContext(overviewFragment, ue.h_2.d(
              baseActivityComponent2.getContext()));
      BaseFragment_MembersInjector.injectActivity(overviewFragment, ue.h_2.d(
              baseActivityComponent2.getActivity()));
      BaseFragment_MembersInjector.injectLoadingDialog(overviewFragment, ue.h_2.d(
              baseActivityComponent2.getLoadingDialog()));
      BaseFragment_MembersInjector.injectAlrelioPref(overviewFragment, ue.h_2.d(
              baseActivityComponent2.getAlrelioPref()));
      BaseFragment_MembersInjector.injectGlide(overviewFragment, ue.h_2.d(
              baseActivityComponent2.getGlide()));
      BaseFragmentMembersInjector.setBottomSheetDialog(overviewFragment, ue.h_2.d(
              baseActivityComponent2.dialog()));
      // On the base fragment layer, setPresenter takes the session manager. This is a different
      // member from the overview presenter set at the end, which goes through
      // OverviewFragment_MembersInjector. Dropping either call leaves one of the two unset.
      BaseFragmentMembersInjector.setPresenter(overviewFragment, ue.h_2.d(
              baseActivityComponent2.getSessionManager()));
      OverviewFragment_MembersInjector.injectPresenter(overviewFragment, overviewPresenterProvider.get());
      return overviewFragment;
    }

    /**
     * Activities are filled in two base layers, BaseActivity_MembersInjector and then
     * ActivityMembersInjector. Five values go to both layers: the loading dialog, the application
     * context, the dialog, the alrelio pref and the activity context. Each is fetched by a
     * separate getter call for each layer. Only the second layer gets the session manager. Unlike
     * fragments, activities are never given getActivity(). The screen's own members come last,
     * after both base layers.
     */
    private EnrollmentPlanActivity injectEnrollmentPlanActivity2(
        EnrollmentPlanActivity enrollmentPlanActivity) {
      BaseActivity_MembersInjector.injectLoadingDialog(enrollmentPlanActivity, ue.h_2.d(
              baseActivityComponent2.getLoadingDialog()));
      // The context here is the activity context. The application context follows from
      // getContext(), so the two must not be swapped.
      BaseActivity_MembersInjector.injectContext(enrollmentPlanActivity, ue.h_2.d(
              baseActivityComponent2.getActivityContext()));
      BaseActivity_MembersInjector.injectAppContext(enrollmentPlanActivity, ue.h_2.d(
              baseActivityComponent2.getContext()));
      BaseActivity_MembersInjector.injectDialog(enrollmentPlanActivity, ue.h_2.d(
              baseActivityComponent2.dialog()));
      BaseActivity_MembersInjector.injectAlrelioPref(enrollmentPlanActivity, ue.h_2.d(
              baseActivityComponent2.getAlrelioPref()));
      BaseActivity_MembersInjector.injectGlide(enrollmentPlanActivity, ue.h_2.d(
              baseActivityComponent2.getGlide()));
      // This layer repeats values the first layer already received, taken from the same getters.
      // Keep the two layers paired when changing a getter, or the two copies of a field can come
      // from different sources.
      ActivityMembersInjector.setLoadingDialog(enrollmentPlanActivity, ue.h_2.d(
              baseActivityComponent2.getLoadingDialog()));
      ActivityMembersInjector.setApplicationContext(enrollmentPlanActivity, ue.h_2.d(
              baseActivityComponent2.getContext()));
      ActivityMembersInjector.setBottomSheetDialog(enrollmentPlanActivity, ue.h_2.d(
              baseActivityComponent2.dialog()));
      ActivityMembersInjector.setAlrelioPref(enrollmentPlanActivity, ue.h_2.d(
              baseActivityComponent2.getAlrelioPref()));
      ActivityMembersInjector.setSessionManager(enrollmentPlanActivity, ue.h_2.d(
              baseActivityComponent2.getSessionManager()));
      ActivityMembersInjector.setActivityContext(enrollmentPlanActivity, ue.h_2.d(
              baseActivityComponent2.getActivityContext()));
      // The enrollment presenter is set after both base layers. The provider is read once per
      // call.
      EnrollmentPlanActivityInjector.injectPresenter(enrollmentPlanActivity, enrollmentPlanPresenterProvider.get());
      return enrollmentPlanActivity;
    }

    /**
     * This activity receives only the two base layers and has no presenter injected here. It
     * returns once the activity context is set on the second layer.
     */
    private SelectPlanActivity injectSelectPlanActivity2(
        SelectPlanActivity selectPlanActivity) {
      BaseActivity_MembersInjector.injectLoadingDialog(selectPlanActivity, ue.h_2.d(
              baseActivityComponent2.getLoadingDialog()));
      BaseActivity_MembersInjector.injectContext(selectPlanActivity, ue.h_2.d(
              baseActivityComponent2.getActivityContext()));
      BaseActivity_MembersInjector.injectAppContext(selectPlanActivity, ue.h_2.d(
              baseActivityComponent2.getContext()));
      BaseActivity_MembersInjector.injectDialog(selectPlanActivity, ue.h_2.d(
              baseActivityComponent2.dialog()));
      BaseActivity_MembersInjector.injectAlrelioPref(selectPlanActivity, ue.h_2.d(
              baseActivityComponent2.getAlrelioPref()));
      BaseActivity_MembersInjector.injectGlide(selectPlanActivity, ue.h_2.d(
              baseActivityComponent2.getGlide()));
      ActivityMembersInjector.setLoadingDialog(selectPlanActivity, ue.h_2.d(
              baseActivityComponent2.getLoadingDialog()));
      ActivityMembersInjector.setApplicationContext(selectPlanActivity, ue.h_2.d(
              baseActivityComponent2.getContext()));
      ActivityMembersInjector.setBottomSheetDialog(selectPlanActivity, ue.h_2.d(
              baseActivityComponent2.dialog()));
      ActivityMembersInjector.setAlrelioPref(selectPlanActivity, ue.h_2.d(
              baseActivityComponent2.getAlrelioPref()));
      ActivityMembersInjector.setSessionManager(selectPlanActivity, ue.h_2.d(
              baseActivityComponent2.getSessionManager()));
      ActivityMembersInjector.setActivityContext(selectPlanActivity, ue.h_2.d(
              baseActivityComponent2.getActivityContext()));
      return selectPlanActivity;
    }

    /**
     * This fragment gets no presenter of its own type, only the base fragment members plus a
     * request manager. The request manager is a second getGlide() call alongside the base
     * injectGlide.
     */
    private PlanDetailFragment injectPlanDetailFragment(
        PlanDetailFragment planDetailFragment) {
      BaseFragment_MembersInjector.injectContext(planDetailFragment, ue.h_2.d(
              baseActivityComponent2.getActivityContext()));
      BaseFragment_MembersInjector.injectAppContext(planDetailFragment, ue.h_2.d(
              baseActivityComponent2.getContext()));
      BaseFragment_MembersInjector.injectActivity(planDetailFragment, ue.h_2.d(
              baseActivityComponent2.getActivity()));
      BaseFragment_MembersInjector.injectLoadingDialog(planDetailFragment, ue.h_2.d(
              baseActivityComponent2.getLoadingDialog()));
      BaseFragment_MembersInjector.injectAlrelioPref(planDetailFragment, ue.h_2.d(
              baseActivityComponent2.getAlrelioPref()));
      BaseFragment_MembersInjector.injectGlide(planDetailFragment, ue.h_2.d(
              baseActivityComponent2.getGlide()));
      BaseFragmentMembersInjector.setBottomSheetDialog(planDetailFragment, ue.h_2.d(
              baseActivityComponent2.dialog()));
      BaseFragmentMembersInjector.setPresenter(planDetailFragment, ue.h_2.d(
              baseActivityComponent2.getSessionManager()));
      PlanDetailFragmentMembersInjector.injectRequestManager(planDetailFragment, ue.h_2.d(
              baseActivityComponent2.getGlide()));
      return planDetailFragment;
    }

    /**
     * This follows the same shape as the plan detail injection: base fragment members, then a
     * request manager from a second getGlide() call, with no type-specific presenter.
     */
    private SelectPlanFragment injectSelectPlanFragment(SelectPlanFragment selectPlanFragment) {
      BaseFragment_MembersInjector.injectContext(selectPlanFragment, ue.h_2.d(
              baseActivityComponent2.getActivityContext()));
      BaseFragment_MembersInjector.injectAppContext(selectPlanFragment, ue.h_2.d(
              baseActivityComponent2.getContext()));
      BaseFragment_MembersInjector.injectActivity(selectPlanFragment, ue.h_2.d(
              baseActivityComponent2.getActivity()));
      BaseFragment_MembersInjector.injectLoadingDialog(selectPlanFragment, ue.h_2.d(
              baseActivityComponent2.getLoadingDialog()));
      BaseFragment_MembersInjector.injectAlrelioPref(selectPlanFragment, ue.h_2.d(
              baseActivityComponent2.getAlrelioPref()));
      BaseFragment_MembersInjector.injectGlide(selectPlanFragment, ue.h_2.d(
              baseActivityComponent2.getGlide()));
      BaseFragmentMembersInjector.setBottomSheetDialog(selectPlanFragment, ue.h_2.d(
              baseActivityComponent2.dialog()));
      BaseFragmentMembersInjector.setPresenter(selectPlanFragment, ue.h_2.d(
              baseActivityComponent2.getSessionManager()));
      SelectPlanFragmentInjector.injectRequestManager(selectPlanFragment, ue.h_2.d(
              baseActivityComponent2.getGlide()));
      return selectPlanFragment;
    }

    /**
     * This fragment receives the alrelio pref twice: through the base layer and again through
     * DevicesFragment_MembersInjector.injectPrefs. It also receives Glide twice: through
     * injectGlide and again as the request manager. Each copy is a separate getter call.
     */
    private DevicesFragment injectDevicesFragment(DevicesFragment devicesFragment) {
      BaseFragment_MembersInjector.injectContext(devicesFragment, ue.h_2.d(
              baseActivityComponent2.getActivityContext()));
      BaseFragment_MembersInjector.injectAppContext(devicesFragment, ue.h_2.d(
              baseActivityComponent2.getContext()));
      BaseFragment_MembersInjector.injectActivity(devicesFragment, ue.h_2.d(
              baseActivityComponent2.getActivity()));
      BaseFragment_MembersInjector.injectLoadingDialog(devicesFragment, ue.h_2.d(
              baseActivityComponent2.getLoadingDialog()));
      BaseFragment_MembersInjector.injectAlrelioPref(devicesFragment, ue.h_2.d(
              baseActivityComponent2.getAlrelioPref()));
      BaseFragment_MembersInjector.injectGlide(devicesFragment, ue.h_2.d(
              baseActivityComponent2.getGlide()));
      BaseFragmentMembersInjector.setBottomSheetDialog(devicesFragment, ue.h_2.d(
              baseActivityComponent2.dialog()));
      BaseFragmentMembersInjector.setPresenter(devicesFragment, ue.h_2.d(
              baseActivityComponent2.getSessionManager()));
      // The devices presenter is taken from devicesPresenterProvider once per injection, after all
      // base fragment members are set.
      DevicesFragment_MembersInjector.injectPresenter(devicesFragment, devicesPresenterProvider.get());
      DevicesFragment_MembersInjector.injectPrefs(devicesFragment, ue.h_2.d(
              baseActivityComponent2.getAlrelioPref()));
      DevicesFragment_MembersInjector.injectRequestManager(devicesFragment, ue.h_2.d(
              baseActivityComponent2.getGlide()));
      return devicesFragment;
    }

    /**
     * After both base layers, this activity gets its sub-category presenter and then a request
     * manager. The request manager is a third use of getGlide(), after the two base layers each
     * took one.
     */
    private SelectSubCategoryActivity injectSelectSubCategoryActivity2(
        SelectSubCategoryActivity selectSubCategoryActivity) {
      BaseActivity_MembersInjector.injectLoadingDialog(selectSubCategoryActivity, ue.h_2.d(
              baseActivityComponent2.getLoadingDialog()));
      BaseActivity_MembersInjector.injectContext(selectSubCategoryActivity, ue.h_2.d(
              baseActivityComponent2.getActivityContext()));
      BaseActivity_MembersInjector.injectAppContext(selectSubCategoryActivity, ue.h_2.d(
              baseActivityComponent2.getContext()));
      BaseActivity_MembersInjector.injectDialog(selectSubCategoryActivity, ue.h_2.d(
              baseActivityComponent2.dialog()));
      BaseActivity_MembersInjector.injectAlrelioPref(selectSubCategoryActivity, ue.h_2.d(
              baseActivityComponent2.getAlrelioPref()));
      BaseActivity_MembersInjector.injectGlide(selectSubCategoryActivity, ue.h_2.d(
              baseActivityComponent2.getGlide()));
      ActivityMembersInjector.setLoadingDialog(selectSubCategoryActivity, ue.h_2.d(
              baseActivityComponent2.getLoadingDialog()));
      ActivityMembersInjector.setApplicationContext(selectSubCategoryActivity, ue.h_2.d(
              baseActivityComponent2.getContext()));
      ActivityMembersInjector.setBottomSheetDialog(selectSubCategoryActivity, ue.h_2.d(
              baseActivityComponent2.dialog()));
      ActivityMembersInjector.setAlrelioPref(selectSubCategoryActivity, ue.h_2.d(
              baseActivityComponent2.getAlrelioPref()));
      ActivityMembersInjector.setSessionManager(selectSubCategoryActivity, ue.h_2.d(
              baseActivityComponent2.getSessionManager()));
      ActivityMembersInjector.setActivityContext(selectSubCategoryActivity, ue.h_2.d(
              baseActivityComponent2.getActivityContext()));
      SelectSubCategoryActivity_MembersInjector.injectPresenter(selectSubCategoryActivity, provideSubCategoryPresenterProvider.get());
      SelectSubCategoryActivity_MembersInjector.injectRequestManager(selectSubCategoryActivity, ue.h_2.d(
              baseActivityComponent2.getGlide()));
      return selectSubCategoryActivity;
    }

    /**
     * After both base layers, this activity gets its FAQ presenter and then a request manager,
     * which is another getGlide() call.
     */
    private FAQActivity injectFAQActivity2(FAQActivity faqActivity) {
      BaseActivity_MembersInjector.injectLoadingDialog(faqActivity, ue.h_2.d(
              baseActivityComponent2.getLoadingDialog()));
      BaseActivity_MembersInjector.injectContext(faqActivity, ue.h_2.d(
              baseActivityComponent2.getActivityContext()));
      BaseActivity_MembersInjector.injectAppContext(faqActivity, ue.h_2.d(
              baseActivityComponent2.getContext()));
      BaseActivity_MembersInjector.injectDialog(faqActivity, ue.h_2.d(
              baseActivityComponent2.dialog()));
      BaseActivity_MembersInjector.injectAlrelioPref(faqActivity, ue.h_2.d(
              baseActivityComponent2.getAlrelioPref()));
      BaseActivity_MembersInjector.injectGlide(faqActivity, ue.h_2.d(
              baseActivityComponent2.getGlide()));
      ActivityMembersInjector.setLoadingDialog(faqActivity, ue.h_2.d(
              baseActivityComponent2.getLoadingDialog()));
      ActivityMembersInjector.setApplicationContext(faqActivity, ue.h_2.d(
              baseActivityComponent2.getContext()));
      ActivityMembersInjector.setBottomSheetDialog(faqActivity, ue.h_2.d(
              baseActivityComponent2.dialog()));
      ActivityMembersInjector.setAlrelioPref(faqActivity, ue.h_2.d(
              baseActivityComponent2.getAlrelioPref()));
      ActivityMembersInjector.setSessionManager(faqActivity, ue.h_2.d(
              baseActivityComponent2.getSessionManager()));
      ActivityMembersInjector.setActivityContext(faqActivity, ue.h_2.d(
              baseActivityComponent2.getActivityContext()));
      FAQActivityInjector.injectPresenter(faqActivity, provideFaqPresenterProvider.get());
      FAQActivityInjector.injectRequestManager(faqActivity, ue.h_2.d(
              baseActivityComponent2.getGlide()));
      return faqActivity;
    }

    /**
     * The base fragment members come first. Then the request manager is set from a second
     * getGlide() call, and the presenter comes last.
     */
    private SelectVariantFragment injectSelectVariantFragment(
        SelectVariantFragment selectVariantFragment) {
      BaseFragment_MembersInjector.injectContext(selectVariantFragment, ue.h_2.d(
              baseActivityComponent2.getActivityContext()));
      BaseFragment_MembersInjector.injectAppContext(selectVariantFragment, ue.h_2.d(
              baseActivityComponent2.getContext()));
      BaseFragment_MembersInjector.injectActivity(selectVariantFragment, ue.h_2.d(
              baseActivityComponent2.getActivity()));
      BaseFragment_MembersInjector.injectLoadingDialog(selectVariantFragment, ue.h_2.d(
              baseActivityComponent2.getLoadingDialog()));
      BaseFragment_MembersInjector.injectAlrelioPref(selectVariantFragment, ue.h_2.d(
              baseActivityComponent2.getAlrelioPref()));
      BaseFragment_MembersInjector.injectGlide(selectVariantFragment, ue.h_2.d(
              baseActivityComponent2.getGlide()));
      BaseFragmentMembersInjector.setBottomSheetDialog(selectVariantFragment, ue.h_2.d(
              baseActivityComponent2.dialog()));
      BaseFragmentMembersInjector.setPresenter(selectVariantFragment, ue.h_2.d(
              baseActivityComponent2.getSessionManager()));
      SelectVariantFragmentInjector.injectRequestManager(selectVariantFragment, ue.h_2.d(
              baseActivityComponent2.getGlide()));
      // The presenter here comes from createSelectVariantPresenter() rather than a provider field.
      // Each call of this method calls that factory exactly once. It is set after the request
      // manager, as the last step.
      SelectVariantFragmentInjector.injectPresenter(selectVariantFragment, createSelectVariantPresenter());
      return selectVariantFragment;
    }

    /**
     * Only the two base activity layers are filled. No type-specific member is injected for this
     * screen.
     */
    private IBanNumberActivity injectIBanNumberActivity2(IBanNumberActivity iBanNumberActivity) {
      BaseActivity_MembersInjector.injectLoadingDialog(iBanNumberActivity, ue.h_2.d(
              baseActivityComponent2.getLoadingDialog()));
      BaseActivity_MembersInjector.injectContext(iBanNumberActivity, ue.h_2.d(
              baseActivityComponent2.getActivityContext()));
      BaseActivity_MembersInjector.injectAppContext(iBanNumberActivity, ue.h_2.d(
              baseActivityComponent2.getContext()));
      BaseActivity_MembersInjector.injectDialog(iBanNumberActivity, ue.h_2.d(
              baseActivityComponent2.dialog()));
      BaseActivity_MembersInjector.injectAlrelioPref(iBanNumberActivity, ue.h_2.d(
              baseActivityComponent2.getAlrelioPref()));
      BaseActivity_MembersInjector.injectGlide(iBanNumberActivity, ue.h_2.d(
              baseActivityComponent2.getGlide()));
      ActivityMembersInjector.setLoadingDialog(iBanNumberActivity, ue.h_2.d(
              baseActivityComponent2.getLoadingDialog()));
      ActivityMembersInjector.setApplicationContext(iBanNumberActivity, ue.h_2.d(
              baseActivityComponent2.getContext()));
      ActivityMembersInjector.setBottomSheetDialog(iBanNumberActivity, ue.h_2.d(
              baseActivityComponent2.dialog()));
      ActivityMembersInjector.setAlrelioPref(iBanNumberActivity, ue.h_2.d(
              baseActivityComponent2.getAlrelioPref()));
      ActivityMembersInjector.setSessionManager(iBanNumberActivity, ue.h_2.d(
              baseActivityComponent2.getSessionManager()));
      ActivityMembersInjector.setActivityContext(iBanNumberActivity, ue.h_2.d(
              baseActivityComponent2.getActivityContext()));
      return iBanNumberActivity;
    }

    /**
     * Only the two base activity layers are filled. No type-specific member is injected for this
     * screen.
     */
    private SerialIMEIActivity injectSerialIMEIActivity2(
        SerialIMEIActivity serialIMEIActivity) {
      BaseActivity_MembersInjector.injectLoadingDialog(serialIMEIActivity, ue.h_2.d(
              baseActivityComponent2.getLoadingDialog()));
      BaseActivity_MembersInjector.injectContext(serialIMEIActivity, ue.h_2.d(
              baseActivityComponent2.getActivityContext()));
      BaseActivity_MembersInjector.injectAppContext(serialIMEIActivity, ue.h_2.d(
              baseActivityComponent2.getContext()));
      BaseActivity_MembersInjector.injectDialog(serialIMEIActivity, ue.h_2.d(
              baseActivityComponent2.dialog()));
      BaseActivity_MembersInjector.injectAlrelioPref(serialIMEIActivity, ue.h_2.d(
              baseActivityComponent2.getAlrelioPref()));
      BaseActivity_MembersInjector.injectGlide(serialIMEIActivity, ue.h_2.d(
              baseActivityComponent2.getGlide()));
      ActivityMembersInjector.setLoadingDialog(serialIMEIActivity, ue.h_2.d(
              baseActivityComponent2.getLoadingDialog()));
      ActivityMembersInjector.setApplicationContext(serialIMEIActivity, ue.h_2.d(
              baseActivityComponent2.getContext()));
      ActivityMembersInjector.setBottomSheetDialog(serialIMEIActivity, ue.h_2.d(
              baseActivityComponent2.dialog()));
      ActivityMembersInjector.setAlrelioPref(serialIMEIActivity, ue.h_2.d(
              baseActivityComponent2.getAlrelioPref()));
      ActivityMembersInjector.setSessionManager(serialIMEIActivity, ue.h_2.d(
              baseActivityComponent2.getSessionManager()));
      ActivityMembersInjector.setActivityContext(serialIMEIActivity, ue.h_2.d(
              baseActivityComponent2.getActivityContext()));
      return serialIMEIActivity;
    }

    /**
     * Both base activity layers are filled before the presenter is set.
     */
    private ImageUtilityActivity injectImageUtilityActivity2(
        ImageUtilityActivity imageUtilityActivity) {
      BaseActivity_MembersInjector.injectLoadingDialog(imageUtilityActivity, ue.h_2.d(
              baseActivityComponent2.getLoadingDialog()));
      BaseActivity_MembersInjector.injectContext(imageUtilityActivity, ue.h_2.d(
              baseActivityComponent2.getActivityContext()));
      BaseActivity_MembersInjector.injectAppContext(imageUtilityActivity, ue.h_2.d(
              baseActivityComponent2.getContext()));
      BaseActivity_MembersInjector.injectDialog(imageUtilityActivity, ue.h_2.d(
              baseActivityComponent2.dialog()));
      BaseActivity_MembersInjector.injectAlrelioPref(imageUtilityActivity, ue.h_2.d(
              baseActivityComponent2.getAlrelioPref()));
      BaseActivity_MembersInjector.injectGlide(imageUtilityActivity, ue.h_2.d(
              baseActivityComponent2.getGlide()));
      ActivityMembersInjector.setLoadingDialog(imageUtilityActivity, ue.h_2.d(
              baseActivityComponent2.getLoadingDialog()));
      ActivityMembersInjector.setApplicationContext(imageUtilityActivity, ue.h_2.d(
              baseActivityComponent2.getContext()));
      ActivityMembersInjector.setBottomSheetDialog(imageUtilityActivity, ue.h_2.d(
              baseActivityComponent2.dialog()));
      ActivityMembersInjector.setAlrelioPref(imageUtilityActivity, ue.h_2.d(
              baseActivityComponent2.getAlrelioPref()));
      ActivityMembersInjector.setSessionManager(imageUtilityActivity, ue.h_2.d(
              baseActivityComponent2.getSessionManager()));
      ActivityMembersInjector.setActivityContext(imageUtilityActivity, ue.h_2.d(
              baseActivityComponent2.getActivityContext()));
      // The presenter here comes from createImageUtilityPresenter() rather than a provider field.
      // It is called once per injection, after both base layers are filled.
      ImageUtilityActivityMembersInjector.injectPresenter(imageUtilityActivity, createImageUtilityPresenter());
      return imageUtilityActivity;
    }

    /**
     * This fragment is injected through AddDeviceFragment_MembersInjector, so its presenter is the
     * value from addDevicePresenterProvider. The request manager after it is one more getGlide()
     * call.
     */
    private ImeiSerialFragment injectImeiSerialFragment(
        ImeiSerialFragment imeiSerialFragment) {
      BaseFragment_MembersInjector.injectContext(imeiSerialFragment, ue.h_2.d(
              baseActivityComponent2.getActivityContext()));
      BaseFragment_MembersInjector.injectAppContext(imeiSerialFragment, ue.h_2.d(
              baseActivityComponent2.getContext()));
      BaseFragment_MembersInjector.injectActivity(imeiSerialFragment, ue.h_2.d(
              baseActivityComponent2.getActivity()));
      BaseFragment_MembersInjector.injectLoadingDialog(imeiSerialFragment, ue.h_2.d(
              baseActivityComponent2.getLoadingDialog()));
      BaseFragment_MembersInjector.injectAlrelioPref(imeiSerialFragment, ue.h_2.d(
              baseActivityComponent2.getAlrelioPref()));
      BaseFragment_MembersInjector.injectGlide(imeiSerialFragment, ue.h_2.d(
              baseActivityComponent2.getGlide()));
      BaseFragmentMembersInjector.setBottomSheetDialog(imeiSerialFragment, ue.h_2.d(
              baseActivityComponent2.dialog()));
      BaseFragmentMembersInjector.setPresenter(imeiSerialFragment, ue.h_2.d(
              baseActivityComponent2.getSessionManager()));
      AddDeviceFragment_MembersInjector.injectPresenter(imeiSerialFragment, addDevicePresenterProvider.get());
      AddDeviceFragment_MembersInjector.injectRequestManager(imeiSerialFragment, ue.h_2.d(
              baseActivityComponent2.getGlide()));
      return imeiSerialFragment;
    }

    /**
     * Only the two base activity layers are filled. No type-specific member is injected for this
     * screen.
     */
    private InboxActivity injectInboxActivity2(InboxActivity inboxActivity) {
      BaseActivity_MembersInjector.injectLoadingDialog(inboxActivity, ue.h_2.d(
              baseActivityComponent2.getLoadingDialog()));
      BaseActivity_MembersInjector.injectContext(inboxActivity, ue.h_2.d(
              baseActivityComponent2.getActivityContext()));
      BaseActivity_MembersInjector.injectAppContext(inboxActivity, ue.h_2.d(
              baseActivityComponent2.getContext()));
      BaseActivity_MembersInjector.injectDialog(inboxActivity, ue.h_2.d(
              baseActivityComponent2.dialog()));
      BaseActivity_MembersInjector.injectAlrelioPref(inboxActivity, ue.h_2.d(
              baseActivityComponent2.getAlrelioPref()));
      BaseActivity_MembersInjector.injectGlide(inboxActivity, ue.h_2.d(
              baseActivityComponent2.getGlide()));
      ActivityMembersInjector.setLoadingDialog(inboxActivity, ue.h_2.d(
              baseActivityComponent2.getLoadingDialog()));
      ActivityMembersInjector.setApplicationContext(inboxActivity, ue.h_2.d(
              baseActivityComponent2.getContext()));
      ActivityMembersInjector.setBottomSheetDialog(inboxActivity, ue.h_2.d(
              baseActivityComponent2.dialog()));
      ActivityMembersInjector.setAlrelioPref(inboxActivity, ue.h_2.d(
              baseActivityComponent2.getAlrelioPref()));
      ActivityMembersInjector.setSessionManager(inboxActivity, ue.h_2.d(
              baseActivityComponent2.getSessionManager()));
      ActivityMembersInjector.setActivityContext(inboxActivity, ue.h_2.d(
              baseActivityComponent2.getActivityContext()));
      return inboxActivity;
    }

    /**
     * The estimator presenter comes from providesServiceEstimatorProvider and is set after both
     * base activity layers.
     */
    private ServiceEstimatorActivity injectServiceEstimatorActivity2(
        ServiceEstimatorActivity serviceEstimatorActivity) {
      BaseActivity_MembersInjector.injectLoadingDialog(serviceEstimatorActivity, ue.h_2.d(
              baseActivityComponent2.getLoadingDialog()));
      BaseActivity_MembersInjector.injectContext(serviceEstimatorActivity, ue.h_2.d(
              baseActivityComponent2.getActivityContext()));
      BaseActivity_MembersInjector.injectAppContext(serviceEstimatorActivity, ue.h_2.d(
              baseActivityComponent2.getContext()));
      BaseActivity_MembersInjector.injectDialog(serviceEstimatorActivity, ue.h_2.d(
              baseActivityComponent2.dialog()));
      BaseActivity_MembersInjector.injectAlrelioPref(serviceEstimatorActivity, ue.h_2.d(
              baseActivityComponent2.getAlrelioPref()));
      BaseActivity_MembersInjector.injectGlide(serviceEstimatorActivity, ue.h_2.d(
              baseActivityComponent2.getGlide()));
      ActivityMembersInjector.setLoadingDialog(serviceEstimatorActivity, ue.h_2.d(
              baseActivityComponent2.getLoadingDialog()));
      ActivityMembersInjector.setApplicationContext(serviceEstimatorActivity, ue.h_2.d(
              baseActivityComponent2.getContext()));
      ActivityMembersInjector.setBottomSheetDialog(serviceEstimatorActivity, ue.h_2.d(
              baseActivityComponent2.dialog()));
      ActivityMembersInjector.setAlrelioPref(serviceEstimatorActivity, ue.h_2.d(
              baseActivityComponent2.getAlrelioPref()));
      ActivityMembersInjector.setSessionManager(serviceEstimatorActivity, ue.h_2.d(
              baseActivityComponent2.getSessionManager()));
      ActivityMembersInjector.setActivityContext(serviceEstimatorActivity, ue.h_2.d(
              baseActivityComponent2.getActivityContext()));
      ServiceEstimatorActivityInjector.injectPresenter(serviceEstimatorActivity, providesServiceEstimatorProvider.get());
      return serviceEstimatorActivity;
    }

    /**
     * After the base fragment members, this fragment takes its presenter from
     * selectPayoutModePresenterProvider. Nothing else type-specific is set.
     */
    private SelectPayoutModeFragment injectSelectPayoutModeFragment(
        SelectPayoutModeFragment selectPayoutModeFragment) {
      BaseFragment_MembersInjector.injectContext(selectPayoutModeFragment, ue.h_2.d(
              baseActivityComponent2.getActivityContext()));
      BaseFragment_MembersInjector.injectAppContext(selectPayoutModeFragment, ue.h_2.d(
              baseActivityComponent2.getContext()));
      BaseFragment_MembersInjector.injectActivity(selectPayoutModeFragment, ue.h_2.d(
              baseActivityComponent2.getActivity()));
      BaseFragment_MembersInjector.injectLoadingDialog(selectPayoutModeFragment, ue.h_2.d(
              baseActivityComponent2.getLoadingDialog()));
      BaseFragment_MembersInjector.injectAlrelioPref(selectPayoutModeFragment, ue.h_2.d(
              baseActivityComponent2.getAlrelioPref()));
      BaseFragment_MembersInjector.injectGlide(selectPayoutModeFragment, ue.h_2.d(
              baseActivityComponent2.getGlide()));
      BaseFragmentMembersInjector.setBottomSheetDialog(selectPayoutModeFragment, ue.h_2.d(
              baseActivityComponent2.dialog()));
      BaseFragmentMembersInjector.setPresenter(selectPayoutModeFragment, ue.h_2.d(
              baseActivityComponent2.getSessionManager()));
      SelectPayoutModeFragment_MembersInjector.injectPresenter(selectPayoutModeFragment, selectPayoutModePresenterProvider.get());
      return selectPayoutModeFragment;
    }

    /**
     * Only the two base activity layers are filled. No type-specific member is injected for this
     * screen.
     */
    private ServiceLocationsActivity injectServiceLocationsActivity2(
        ServiceLocationsActivity serviceLocationsActivity) {
      BaseActivity_MembersInjector.injectLoadingDialog(serviceLocationsActivity, ue.h_2.d(
              baseActivityComponent2.getLoadingDialog()));
      BaseActivity_MembersInjector.injectContext(serviceLocationsActivity, ue.h_2.d(
              baseActivityComponent2.getActivityContext()));
      BaseActivity_MembersInjector.injectAppContext(serviceLocationsActivity, ue.h_2.d(
              baseActivityComponent2.getContext()));
      BaseActivity_MembersInjector.injectDialog(serviceLocationsActivity, ue.h_2.d(
              baseActivityComponent2.dialog()));
      BaseActivity_MembersInjector.injectAlrelioPref(serviceLocationsActivity, ue.h_2.d(
              baseActivityComponent2.getAlrelioPref()));
      BaseActivity_MembersInjector.injectGlide(serviceLocationsActivity, ue.h_2.d(
              baseActivityComponent2.getGlide()));
      ActivityMembersInjector.setLoadingDialog(serviceLocationsActivity, ue.h_2.d(
              baseActivityComponent2.getLoadingDialog()));
      ActivityMembersInjector.setApplicationContext(serviceLocationsActivity, ue.h_2.d(
              baseActivityComponent2.getContext()));
      ActivityMembersInjector.setBottomSheetDialog(serviceLocationsActivity, ue.h_2.d(
              baseActivityComponent2.dialog()));
      ActivityMembersInjector.setAlrelioPref(serviceLocationsActivity, ue.h_2.d(
              baseActivityComponent2.getAlrelioPref()));
      ActivityMembersInjector.setSessionManager(serviceLocationsActivity, ue.h_2.d(
              baseActivityComponent2.getSessionManager()));
      ActivityMembersInjector.setActivityContext(serviceLocationsActivity, ue.h_2.d(
              baseActivityComponent2.getActivityContext()));
      return serviceLocationsActivity;
    }

    /**
     * Only the two base activity layers are filled. No type-specific member is injected for this
     * screen.
     */
    private InstructionsActivity injectInstructionsActivity2(
        InstructionsActivity instructionsActivity) {
      BaseActivity_MembersInjector.injectLoadingDialog(instructionsActivity, ue.h_2.d(
              baseActivityComponent2.getLoadingDialog()));
      BaseActivity_MembersInjector.injectContext(instructionsActivity, ue.h_2.d(
              baseActivityComponent2.getActivityContext()));
      BaseActivity_MembersInjector.injectAppContext(instructionsActivity, ue.h_2.d(
              baseActivityComponent2.getContext()));
      BaseActivity_MembersInjector.injectDialog(instructionsActivity, ue.h_2.d(
              baseActivityComponent2.dialog()));
      BaseActivity_MembersInjector.injectAlrelioPref(instructionsActivity, ue.h_2.d(
              baseActivityComponent2.getAlrelioPref()));
      BaseActivity_MembersInjector.injectGlide(instructionsActivity, ue.h_2.d(
              baseActivityComponent2.getGlide()));
      ActivityMembersInjector.setLoadingDialog(instructionsActivity, ue.h_2.d(
              baseActivityComponent2.getLoadingDialog()));
      ActivityMembersInjector.setApplicationContext(instructionsActivity, ue.h_2.d(
              baseActivityComponent2.getContext()));
      ActivityMembersInjector.setBottomSheetDialog(instructionsActivity, ue.h_2.d(
              baseActivityComponent2.dialog()));
      ActivityMembersInjector.setAlrelioPref(instructionsActivity, ue.h_2.d(
              baseActivityComponent2.getAlrelioPref()));
      ActivityMembersInjector.setSessionManager(instructionsActivity, ue.h_2.d(
              baseActivityComponent2.getSessionManager()));
      ActivityMembersInjector.setActivityContext(instructionsActivity, ue.h_2.d(
              baseActivityComponent2.getActivityContext()));
      return instructionsActivity;
    }
  }
}
