package app.di2;

import android.content.Context;

import app.adddevice.AddDevicePresenter;
import adddevice.AddDevicePresenter_Factory;
import app.address2.AddressEditPresenter;
import address.AddressEditPresenter_Factory;
import app.map.ActivityMembersInjector;
import app.map.BaseActivityComponent2;
import app.ber.presenter.BerPresenter;
import ber.BerPresenter_Factory;
import quadaro.PaymentHelper;
import quadaro.PaymentHelper_Factory;
import app.confirmrequest.ServiceRequestPresenter;
import app.confirmrequest.ServiceRequestPresenter_Factory;
import app.quanolio.ProductDetailsPresenter;
import app.quanolio.ProductDetailsPresenter_Factory;
import contact.ExistingConsumersPresenter;
import contact.ExistingConsumersPresenter_Factory;
import app.contact.ContactVerificationPresenter;
import contactverification.ContactVerificationPresenter_Factory;
import courier.CourierDetailPresenter_Factory;
import api.DataManager;
import devicecondition.DeviceConditionPresenter_Factory;
import diagnosis.DeviceConfirmationPresenter;
import diagnosis.DeviceConfirmationPresenter_Factory;
import diagnosis.DeviceDiagnosisPresenter;
import diagnosis.DeviceDiagnosisPresenter_Factory;
import diagnosis.TradeInQuotePresenter;
import diagnosis.TradeInQuotePresenter_Factory;
import app.documents.DocumentsPresenter;
import app.documents.DocumentsPresenter_Factory;
import app.documentupload.DocumentUploadPresenter;
import documentupload.DocumentUploadPresenter_Factory;
import app.enrollment.RaiseRequestResponsePresenter;
import enrollment.RaiseRequestResponsePresenter_Factory;
import enrollmentplan.EnrollmentPlanPresenter;
import enrollmentplan.EnrollmentPlanPresenter_Factory;
import app.map2.BaseFragmentMembersInjector;
import inbox.NotificationPresenter;
import inbox.NotificationPresenter_Factory;
import app.insurance.ui.EligiblePlansPresenter;
import insurance.EligiblePlansPresenter_Factory;
import app.insurance.ui.PlanDocumentPresenter;
import app.insurance.plans.PlanDocumentPresenter_Factory;
import app.insurance.ui.PurchaseEligibilityPresenter;
import insurance.PurchaseEligibilityPresenter_Factory;
import app.insurance.ui.StandardPlanFragment;
import app.insurance.ui.StandardPlanFragmentMembersInjector;
import app.insurance.ui.ZipcodePresenter;
import insurance.ZipcodePresenter_Factory;
import invoice.InvoicePresenter;
import invoice.InvoicePresenter_Factory;
import io.DevicesPresenter;
import io.DevicesPresenter_Factory;
import app.issue.IssuesPresenter;
import issues.IssuesPresenter_Factory;
import app.likes.LikePostPresenter;
import likes.LikePostPresenter_Factory;
import locations.ConsumerLocationsPresenter;
import locations.ConsumerLocationsPresenter_Factory;
import app.login.LoginPresenter;
import login.LoginPresenter_Factory;
import app.mydevices.MyDevicesPresenter;
import mydevices.MyDevicesPresenter_Factory;
import network.NetworkConfig;
import app.onboarding.OnboardingFragment;
import app.ui.payment.PaymentStatusPresenter;
import app.ui.payment.PaymentStatusPresenter_Factory;
import app.pickup.PickupDocumentsPresenter;
import pickup.PickupDocumentsPresenter_Factory;
import planlist.PlanListPresenter;
import planlist.PlanListPresenter_Factory;
import app.insurance.plans.QuanoLioPresenter;
import app.insurance.plans.QuanoLioPresenter_Factory;
import plans.PlanDetailsPresenter;
import plans.PlanDetailsPresenter_Factory;
import app.fendavik.FendaVikPresenter;
import fendavik.FendaVikPresenter_Factory;
import alveria.ProductDocumentPresenter;
import alveria.ProductDocumentPresenter_Factory;
import app.profile.ConsumerProfilePresenter;
import profile.ConsumerProfilePresenter_Factory;
import app.profile.ProfileUpdatePresenter;
import profile.ProfileUpdatePresenter_Factory;
import reimbursement.PayoutInputPresenter;
import app.reimbursement.PayoutInputPresenter_Factory;
import app.reimbursement.SelectPayoutModePresenter;
import app.reimbursement.SelectPayoutModePresenter_Factory;
import repairrequest.RepairRequestPresenter;
import repairrequest.RepairRequestPresenter_Factory;
import app.replacement.ReplacementOptionPresenter;
import replacement.ReplacementOptionPresenter_Factory;
import app.schedule.ReschedulePresenter;
import app.schedule.ReschedulePresenter_Factory;
import app.presenter2.ServicePresenter;
import service.ServicePresenter_Factory;
import app.ui.servicecenter.ServiceCentersPresenter;
import servicecenter.ServiceCentersPresenter_Factory;
import servicemode.ServiceModePresenter;
import servicemode.ServiceModePresenter_Factory;
import app.services.ServicesPresenter;
import services.ServicesPresenter_Factory;
import servicetype.ServiceTypePresenter;
import servicetype.ServiceTypePresenter_Factory;
import app.profile.settings.SettingsPresenter;
import settings.SettingsPresenter_Factory;
import app.splash.SplashFragment;
import app.splash.SplashFragmentInjector;
import app.splash.SplashPresenter;
import splash.SplashPresenter_Factory;
import splash.WalkthroughFragment;
import app.selectsubcategory.SubCategoryPresenter_Factory;
import subcomponent.ChildComponent;
import tradein.TradeInPresenter;
import app.tradein.TradeInPresenter_Factory;
import app.upgrade2.UpgradePresenter;
import upgrade.UpgradePresenter_Factory;
import app.verification.VideoVerificationPresenter;
import verification.VideoVerificationPresenter_Factory;

import alrelio.android.consumer.addDevice.addDeviceDetails.AddDeviceDetailsPresenter;
import alrelio.android.consumer.addDevice.addDeviceDetails.AddDeviceDetailsPresenter_Factory;
import alrelio.android.consumer.addDevice.selectModel.SelectModelPresenter;
import alrelio.android.consumer.addDevice.selectModel.SelectModelPresenter_Factory;
import alrelio.android.consumer.addDevice.selectSubcategory.SubCategoryPresenter;
import alrelio.android.consumer.common.ImageUtility.DeleteDocumentPresenter;
import alrelio.android.consumer.common.ImageUtility.DeleteDocumentPresenter_Factory;
import alrelio.android.consumer.faqs.FaqPresenter;
import alrelio.android.consumer.faqs.FaqPresenter_Factory;
import alrelio.android.consumer.insurance.jalnoTix.ActivationListPresenter;
import alrelio.android.consumer.insurance.jalnoTix.ActivationListPresenter_Factory;
import alrelio.android.consumer.insurance.jalnoTix.ActivationPresenter_Factory;
import alrelio.android.consumer.insurance.planCustomisation.PlanCustomisationPresenter;
import alrelio.android.consumer.insurance.planCustomisation.PlanCustomisationPresenter_Factory;
import alrelio.android.consumer.insurance.planPurchase.AddressPresenter;
import alrelio.android.consumer.insurance.planPurchase.AddressPresenter_Factory;
import alrelio.android.consumer.onboarding.OnboardingActivity;
import alrelio.android.consumer.onboarding.PagerOnboardingActivity;
import alrelio.android.consumer.ownership.deviceDetails.DeviceDetailsPresenter;
import alrelio.android.consumer.ownership.deviceDetails.DeviceDetailsPresenter_Factory;
import alrelio.android.consumer.payment.paymentLink.PaymentLinkActivity;
import alrelio.android.consumer.payment.paymentLink.PaymentLinkActivityInjector;
import alrelio.android.consumer.service.issues.speakIssue.SpeakIssuePresenter;
import alrelio.android.consumer.service.issues.speakIssue.SpeakIssuePresenter_Factory;
import alrelio.android.consumer.service.rateService.RatePresenter;
import alrelio.android.consumer.service.rateService.RatePresenter_Factory;
import alrelio.android.consumer.service.serviceEstimator.EstimatorPresenter;
import alrelio.android.consumer.service.serviceEstimator.EstimatorPresenter_Factory;
import alrelio.android.consumer.service.track.courierDetails.CourierDetailPresenter;
import alrelio.android.consumer.service.track.trackRequest.TrackRequestPresenter;
import alrelio.android.consumer.service.track.trackRequest.TrackRequestPresenter_Factory;
import alrelio.android.consumer.splash.SplashActivity;
import alrelio.android.consumer.upgrade.deviceCondition.DeviceConditionPresenter;
import alrelio.android.consumer.user.login.CountryPresenter;
import alrelio.android.consumer.user.login.CountryPresenter_Factory;
import alrelio.android.consumer.user.login.LoginVerificationPresenter;
import alrelio.android.consumer.user.login.LoginVerificationPresenter_Factory;
import alrelio.android.consumer.user.profile.AboutUsActivity;
import alrelio.base.sdk.base.activity.BaseActivity_MembersInjector;
import alrelio.base.sdk.base.activity.BaseViewModule;
import alrelio.base.sdk.base.activity.BaseViewModule_GetBaseViewFactory;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.fragment.BaseFragment_MembersInjector;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;
import alrelio.base.sdk.data.AlrelioPref;
import alrelio.base.sdk.util.ReadDeviceUtils;

/**
 * Holds the activity-level component implementation. Nothing here is public; every dependency is
 * reached through the parent component or through providers built from it.
 */
public final class ActivityComponents {

    /**
     * Component for one activity scope. It has two kinds of provider fields. Some forward to a
     * getter on the parent component. The others are presenter providers that initialize builds
     * once from those forwarding providers, each passed through ue.d_2.b. The injection methods
     * read the parent component directly, except for the splash and payment-link paths, which also
     * call a presenter provider.
     */
    private static final class ActivityComponentImpl implements ActivityComponent {
        private sf.a_2<TradeInPresenter> tradeInPresenterProvider;
        private sf.a_2<DeviceConfirmationPresenter> deviceConfirmationPresenterProvider;
        private sf.a_2<EstimatorPresenter> estimatorPresenterProvider;
        private sf.a_2<TradeInQuotePresenter> tradeInQuotePresenterProvider;
        private sf.a_2<ServiceModePresenter> serviceModePresenterProvider;
        private sf.a_2<ContactVerificationPresenter> contactVerificationPresenterProvider;
        private sf.a_2<BerPresenter> berPresenterProvider;
        private sf.a_2<ServicePresenter> servicePresenterProvider;
        private sf.a_2<SpeakIssuePresenter> speakIssuePresenterProvider;
        private sf.a_2<RepairRequestPresenter> repairRequestPresenterProvider;
        private sf.a_2<TrackRequestPresenter> trackRequestPresenterProvider;
        private sf.a_2<RatePresenter> ratePresenterProvider;
        private sf.a_2<DocumentUploadPresenter> documentUploadPresenterProvider;
        private sf.a_2<SplashPresenter> splashPresenterProvider;
        private sf.a_2<NotificationPresenter> notificationPresenterProvider;
        private sf.a_2<DocumentsPresenter> documentsPresenterProvider;
        private sf.a_2<ConsumerProfilePresenter> consumerProfilePresenterProvider;
        private sf.a_2<FendaVikPresenter> fendaVikPresenterProvider;
        private sf.a_2<ReadDeviceUtils> readDeviceUtilsProvider;
        private sf.a_2<MyDevicesPresenter> myDevicesPresenterProvider;
        private sf.a_2<ProductDetailsPresenter> productDetailsPresenterProvider;
        private sf.a_2<AddDevicePresenter> addDevicePresenterProvider;
        private sf.a_2<LikePostPresenter> likePostPresenterProvider;
        private sf.a_2<SettingsPresenter> settingsPresenterProvider;
        private sf.a_2<IssuesPresenter> issuesPresenterProvider;
        private sf.a_2<PaymentHelper> paymentHelperProvider;
        private sf.a_2<ProductDocumentPresenter> productDocumentPresenterProvider;
        private sf.a_2<PickupDocumentsPresenter> pickupDocumentsPresenterProvider;
        private sf.a_2<ServicesPresenter> servicesPresenterProvider;
        private sf.a_2<ServiceTypePresenter> serviceTypePresenterProvider;
        private sf.a_2<ServiceRequestPresenter> serviceRequestPresenterProvider;
        private sf.a_2<ReschedulePresenter> reschedulePresenterProvider;
        /**
         * Filled by RemoteDataSourceProvider, which asks the parent for the data source on every
         * get(). Almost every presenter factory in initialize takes this as its first argument.
         */
        private sf.a_2<DataManager> remoteDataSourceProvider;
        private sf.a_2<DeleteDocumentPresenter> deleteDocumentPresenterProvider;
        /**
         * Comes from the BaseViewModule passed into initialize, not from the parent component. It
         * is the only provider here sourced from the module.
         */
        private sf.a_2<BaseView> baseViewProvider;
        private sf.a_2<RaiseRequestResponsePresenter> raiseRequestResponsePresenterProvider;
        private sf.a_2<SchedulerProvider> schedulerProvider;
        private sf.a_2<CountryPresenter> countryPresenterProvider;
        private sf.a_2<AlrelioPref> alrelioPrefProvider;
        private sf.a_2<PaymentStatusPresenter> paymentStatusPresenterProvider;
        private sf.a_2<Context> contextProvider;
        private sf.a_2<ServiceCentersPresenter> serviceCentersPresenterProvider;
        private sf.a_2<NetworkConfig> networkConfigProvider;
        private sf.a_2<DeviceDiagnosisPresenter> deviceDiagnosisPresenterProvider;
        private sf.a_2<LoginPresenter> loginPresenterProvider;
        private sf.a_2<CourierDetailPresenter> courierDetailPresenterProvider;
        private sf.a_2<QuanoLioPresenter> quanoLioPresenterProvider;
        /**
         * Used only by the upgrade presenter factory. It forwards to the parent's data component,
         * not to the remote data source.
         */
        private sf.a_2<ChildComponent> childComponentProvider;
        private sf.a_2<ActivationListPresenter> activationListPresenterProvider;
        private sf.a_2<UpgradePresenter> upgradePresenterProvider;
        /**
         * Declared without a type argument, so get() returns Object. Any caller has to cast the
         * result to the presenter type it expects.
         */
        private sf.a_2 activationPresenterProvider;
        private sf.a_2<DeviceConditionPresenter> deviceConditionPresenterProvider;
        private sf.a_2<PlanDocumentPresenter> planDocumentPresenterProvider;
        private sf.a_2<PlanCustomisationPresenter> planCustomisationPresenterProvider;
        private sf.a_2<PurchaseEligibilityPresenter> purchaseEligibilityPresenterProvider;
        private sf.a_2<LoginVerificationPresenter> loginVerificationPresenterProvider;
        private sf.a_2<ZipcodePresenter> zipcodePresenterProvider;
        private sf.a_2<AddressPresenter> addressPresenterProvider;
        private sf.a_2<EligiblePlansPresenter> eligiblePlansPresenterProvider;
        private sf.a_2<PlanListPresenter> planListPresenterProvider;
        private sf.a_2<InvoicePresenter> invoicePresenterProvider;
        private sf.a_2<PlanDetailsPresenter> planDetailsPresenterProvider;
        private sf.a_2<ProfileUpdatePresenter> profileUpdatePresenterProvider;
        private sf.a_2<com.bumptech.glide.RequestManager> glideProvider;
        private sf.a_2<ConsumerLocationsPresenter> consumerLocationsPresenterProvider;
        private sf.a_2<VideoVerificationPresenter> videoVerificationPresenterProvider;
        private sf.a_2<AddressEditPresenter> addressEditPresenterProvider;
        private sf.a_2<EnrollmentPlanPresenter> enrollmentPlanPresenterProvider;
        private sf.a_2<DeviceDetailsPresenter> deviceDetailsPresenterProvider;
        private sf.a_2<DevicesPresenter> devicesPresenterProvider;
        private sf.a_2<AddDeviceDetailsPresenter> addDeviceDetailsPresenterProvider;
        private sf.a_2<SelectPayoutModePresenter> selectPayoutModePresenterProvider;
        private sf.a_2<SubCategoryPresenter> subCategoryPresenterProvider;
        private sf.a_2<PayoutInputPresenter> payoutInputPresenterProvider;
        private sf.a_2<SelectModelPresenter> selectModelPresenterProvider;
        private sf.a_2<ReplacementOptionPresenter> replacementOptionPresenterProvider;
        private sf.a_2<FaqPresenter> faqPresenterProvider;
        private sf.a_2<ExistingConsumersPresenter> existingConsumersPresenterProvider;
        /**
         * Final, so it cannot be reassigned after construction. initialize takes the module as a
         * parameter and never reads this field.
         */
        private final BaseViewModule baseViewModule;
        /**
         * Every inject method reads its dependencies from this field, not from the parameter given
         * to initialize. Both must refer to the same parent, or presenters and injected members
         * would come from different graphs.
         */
        private final BaseActivityComponent2 parentComponent;

        /**
         * Forwards each get() to the parent's getRemoteDataSource(). It keeps no result of its
         * own, so repeated calls return whatever the parent hands out at that moment.
         */
        private static final class RemoteDataSourceProvider implements sf.a_2<DataManager> {
            /**
             * Fixed at construction. The provider never follows a later change of parent.
             */
            private final BaseActivityComponent2 component;

            RemoteDataSourceProvider(BaseActivityComponent2 component) {
                this.component = component;
            }

            @Override
            public DataManager get() {
                // The parent's value is passed through ue.h_2.d before it is returned. Every
                // forwarding call in this component follows the same pattern.
                return ue.h_2.d(component.getRemoteDataSource());
            }
        }

        /**
         * Forwards each get() to the parent's getDataComponent(). Like RemoteDataSourceProvider,
         * it holds no value between calls.
         */
        private static final class ChildComponentProvider implements sf.a_2<ChildComponent> {
            private final BaseActivityComponent2 component;

            ChildComponentProvider(BaseActivityComponent2 component) {
                this.component = component;
            }

            @Override
            public ChildComponent get() {
                // Fetched from the parent on every call and nothing is stored here. Any reuse of
                // the returned component is up to the parent.
                return ue.h_2.d(component.getDataComponent());
            }
        }

        /**
         * Fills the onboarding activity in two passes. The base-class members go through
         * BaseActivity_MembersInjector first, then ActivityMembersInjector sets its own group.
         * Several values, such as the loading dialog, application context, dialog and alrelio
         * pref, are fetched from the parent once per pass, so each is requested twice. The same
         * instance is returned so callers can chain.
         */
        private OnboardingActivity injectOnboardingActivity2(OnboardingActivity instance) {
            BaseActivity_MembersInjector.injectLoadingDialog(instance,
                    ue.h_2.d(parentComponent.getLoadingDialog()));
            // The field called context receives the activity context. The application context goes
            // to injectAppContext on the next call. Swapping the two getters would hand the
            // activity's own context where the application one is expected.
            BaseActivity_MembersInjector.injectContext(instance,
                    ue.h_2.d(parentComponent.getActivityContext()));
            BaseActivity_MembersInjector.injectAppContext(instance,
                    ue.h_2.d(parentComponent.getContext()));
            BaseActivity_MembersInjector.injectDialog(instance,
                    ue.h_2.d(parentComponent.dialog()));
            BaseActivity_MembersInjector.injectAlrelioPref(instance,
                    ue.h_2.d(parentComponent.getAlrelioPref()));
            BaseActivity_MembersInjector.injectGlide(instance,
                    ue.h_2.d(parentComponent.getGlide()));
            // Runs after every base-class call. Where both injectors touch the same member, the
            // value from this second pass is the one set last.
            ActivityMembersInjector.setLoadingDialog(instance,
                    ue.h_2.d(parentComponent.getLoadingDialog()));
            ActivityMembersInjector.setApplicationContext(instance,
                    ue.h_2.d(parentComponent.getContext()));
            ActivityMembersInjector.setBottomSheetDialog(instance,
                    ue.h_2.d(parentComponent.dialog()));
            ActivityMembersInjector.setAlrelioPref(instance,
                    ue.h_2.d(parentComponent.getAlrelioPref()));
            // The session manager is set only in this second pass. BaseActivity_MembersInjector
            // receives none in the shown calls.
            ActivityMembersInjector.setSessionManager(instance,
                    ue.h_2.d(parentComponent.getSessionManager()));
            ActivityMembersInjector.setActivityContext(instance,
                    ue.h_2.d(parentComponent.getActivityContext()));
            // The argument is returned unchanged, not a copy.
            return instance;
        }

        /**
         * Same two-pass sequence and the same getters as the onboarding activity. No presenter is
         * injected here, so this method does not depend on initialize having run.
         */
        private SplashActivity injectSplashActivity2(SplashActivity instance) {
            BaseActivity_MembersInjector.injectLoadingDialog(instance,
                    ue.h_2.d(parentComponent.getLoadingDialog()));
            BaseActivity_MembersInjector.injectContext(instance,
                    ue.h_2.d(parentComponent.getActivityContext()));
            BaseActivity_MembersInjector.injectAppContext(instance,
                    ue.h_2.d(parentComponent.getContext()));
            BaseActivity_MembersInjector.injectDialog(instance,
                    ue.h_2.d(parentComponent.dialog()));
            BaseActivity_MembersInjector.injectAlrelioPref(instance,
                    ue.h_2.d(parentComponent.getAlrelioPref()));
            BaseActivity_MembersInjector.injectGlide(instance,
                    ue.h_2.d(parentComponent.getGlide()));
            ActivityMembersInjector.setLoadingDialog(instance,
                    ue.h_2.d(parentComponent.getLoadingDialog()));
            ActivityMembersInjector.setApplicationContext(instance,
                    ue.h_2.d(parentComponent.getContext()));
            ActivityMembersInjector.setBottomSheetDialog(instance,
                    ue.h_2.d(parentComponent.dialog()));
            ActivityMembersInjector.setAlrelioPref(instance,
                    ue.h_2.d(parentComponent.getAlrelioPref()));
            ActivityMembersInjector.setSessionManager(instance,
                    ue.h_2.d(parentComponent.getSessionManager()));
            ActivityMembersInjector.setActivityContext(instance,
                    ue.h_2.d(parentComponent.getActivityContext()));
            return instance;
        }

        /**
         * Fragment variant. BaseFragment_MembersInjector runs first and also receives the hosting
         * activity from getActivity(). BaseFragmentMembersInjector then adds the dialog and a
         * value from getSessionManager(). Each call asks the parent again and nothing is reused
         * between calls.
         */
        private OnboardingFragment injectBaseFragment(OnboardingFragment instance) {
            // As with activities, the context slot takes the activity context and the app-context
            // slot takes the application context.
            BaseFragment_MembersInjector.injectContext(instance,
                    ue.h_2.d(parentComponent.getActivityContext()));
            BaseFragment_MembersInjector.injectAppContext(instance,
                    ue.h_2.d(parentComponent.getContext()));
            BaseFragment_MembersInjector.injectActivity(instance,
                    ue.h_2.d(parentComponent.getActivity()));
            BaseFragment_MembersInjector.injectLoadingDialog(instance,
                    ue.h_2.d(parentComponent.getLoadingDialog()));
            BaseFragment_MembersInjector.injectAlrelioPref(instance,
                    ue.h_2.d(parentComponent.getAlrelioPref()));
            BaseFragment_MembersInjector.injectGlide(instance,
                    ue.h_2.d(parentComponent.getGlide()));
            BaseFragmentMembersInjector.setBottomSheetDialog(instance,
                    ue.h_2.d(parentComponent.dialog()));
            BaseFragmentMembersInjector.setPresenter(instance,
                    ue.h_2.d(parentComponent.getSessionManager()));
            return instance;
        }

        /**
         * Same fragment steps as injectBaseFragment, plus two splash-specific members at the end.
         */
        private SplashFragment injectSplashFragment(SplashFragment instance) {
            BaseFragment_MembersInjector.injectContext(instance,
                    ue.h_2.d(parentComponent.getActivityContext()));
            BaseFragment_MembersInjector.injectAppContext(instance,
                    ue.h_2.d(parentComponent.getContext()));
            BaseFragment_MembersInjector.injectActivity(instance,
                    ue.h_2.d(parentComponent.getActivity()));
            BaseFragment_MembersInjector.injectLoadingDialog(instance,
                    ue.h_2.d(parentComponent.getLoadingDialog()));
            BaseFragment_MembersInjector.injectAlrelioPref(instance,
                    ue.h_2.d(parentComponent.getAlrelioPref()));
            BaseFragment_MembersInjector.injectGlide(instance,
                    ue.h_2.d(parentComponent.getGlide()));
            BaseFragmentMembersInjector.setBottomSheetDialog(instance,
                    ue.h_2.d(parentComponent.dialog()));
            BaseFragmentMembersInjector.setPresenter(instance,
                    ue.h_2.d(parentComponent.getSessionManager()));
            // This is the only fragment injection here that calls a provider field.
            // splashPresenterProvider is null until initialize has run, so calling this method
            // earlier fails on the get() call. The presenter comes from the provider built in
            // initialize, not from the parent.
            SplashFragmentInjector.injectPresenter(instance, splashPresenterProvider.get());
            // Fed from the same parent getter, getGlide(), as injectGlide above. The fragment
            // receives two references obtained through separate calls.
            SplashFragmentInjector.injectGlideManager(instance,
                    ue.h_2.d(parentComponent.getGlide()));
            return instance;
        }

        /**
         * Same two-pass activity sequence as injectOnboardingActivity2, with the same order and
         * the same getters. Keep the three copies aligned when one changes.
         */
        private PagerOnboardingActivity injectPagerOnboardingActivity2(PagerOnboardingActivity instance) {
            BaseActivity_MembersInjector.injectLoadingDialog(instance,
                    ue.h_2.d(parentComponent.getLoadingDialog()));
            BaseActivity_MembersInjector.injectContext(instance,
                    ue.h_2.d(parentComponent.getActivityContext()));
            BaseActivity_MembersInjector.injectAppContext(instance,
                    ue.h_2.d(parentComponent.getContext()));
            BaseActivity_MembersInjector.injectDialog(instance,
                    ue.h_2.d(parentComponent.dialog()));
            BaseActivity_MembersInjector.injectAlrelioPref(instance,
                    ue.h_2.d(parentComponent.getAlrelioPref()));
            BaseActivity_MembersInjector.injectGlide(instance,
                    ue.h_2.d(parentComponent.getGlide()));
            ActivityMembersInjector.setLoadingDialog(instance,
                    ue.h_2.d(parentComponent.getLoadingDialog()));
            ActivityMembersInjector.setApplicationContext(instance,
                    ue.h_2.d(parentComponent.getContext()));
            ActivityMembersInjector.setBottomSheetDialog(instance,
                    ue.h_2.d(parentComponent.dialog()));
            ActivityMembersInjector.setAlrelioPref(instance,
                    ue.h_2.d(parentComponent.getAlrelioPref()));
            ActivityMembersInjector.setSessionManager(instance,
                    ue.h_2.d(parentComponent.getSessionManager()));
            ActivityMembersInjector.setActivityContext(instance,
                    ue.h_2.d(parentComponent.getActivityContext()));
            return instance;
        }

        /**
         * Same fragment sequence as injectBaseFragment, with no extra members.
         */
        private WalkthroughFragment injectWalkthroughFragment(WalkthroughFragment instance) {
            BaseFragment_MembersInjector.injectContext(instance,
                    ue.h_2.d(parentComponent.getActivityContext()));
            BaseFragment_MembersInjector.injectAppContext(instance,
                    ue.h_2.d(parentComponent.getContext()));
            BaseFragment_MembersInjector.injectActivity(instance,
                    ue.h_2.d(parentComponent.getActivity()));
            BaseFragment_MembersInjector.injectLoadingDialog(instance,
                    ue.h_2.d(parentComponent.getLoadingDialog()));
            BaseFragment_MembersInjector.injectAlrelioPref(instance,
                    ue.h_2.d(parentComponent.getAlrelioPref()));
            BaseFragment_MembersInjector.injectGlide(instance,
                    ue.h_2.d(parentComponent.getGlide()));
            BaseFragmentMembersInjector.setBottomSheetDialog(instance,
                    ue.h_2.d(parentComponent.dialog()));
            BaseFragmentMembersInjector.setPresenter(instance,
                    ue.h_2.d(parentComponent.getSessionManager()));
            return instance;
        }

        // Creates the providers shared by all injections of this component.
        private void initialize(final BaseViewModule baseViewModuleParam,
                final BaseActivityComponent2 parentComponentParam) {
            // The order of assignments matters. Each factory call below receives the current value
            // of the provider fields, and a field not yet assigned is still null at that point.
            // These six shared providers therefore come first. Any provider added later must be
            // assigned above the first factory that takes it.
            this.remoteDataSourceProvider = new RemoteDataSourceProvider(parentComponentParam);
            // The only provider built from the module parameter. Every presenter factory below
            // takes it.
            this.baseViewProvider = BaseViewModule_GetBaseViewFactory.create(baseViewModuleParam);
            // Built from the parameter, not from the parentComponent field, so this block does not
            // depend on that field being set.
            this.schedulerProvider = new SchedulerProviderProvider(parentComponentParam);
            this.alrelioPrefProvider = new AlrelioPrefProvider(parentComponentParam);
            this.contextProvider = new ContextProvider(parentComponentParam);
            this.networkConfigProvider = new NetworkConfigProvider(parentComponentParam);
            // Argument order differs between factories. Here the base view comes before the
            // scheduler, while most factories below take the scheduler first. Match each factory's
            // own create signature rather than copying a neighbour's argument list.
            this.loginPresenterProvider = ue.d_2.b(
                    LoginPresenter_Factory.create(remoteDataSourceProvider, baseViewProvider, schedulerProvider,
                            alrelioPrefProvider, contextProvider, networkConfigProvider));
            // The presenters in this block share the same remote data source, scheduler, base view
            // and context providers. They differ only in whether they also take network config or
            // alrelio pref.
            this.quanoLioPresenterProvider = ue.d_2.b(QuanoLioPresenter_Factory.create(
                    remoteDataSourceProvider, schedulerProvider, baseViewProvider, contextProvider,
                    networkConfigProvider, alrelioPrefProvider));
            this.activationListPresenterProvider = ue.d_2.b(ActivationListPresenter_Factory.create(
                    remoteDataSourceProvider, schedulerProvider, baseViewProvider, contextProvider));
            // Assigned to the field declared without a type argument, so the typed result of the
            // factory is reached only through a cast.
            this.activationPresenterProvider = ue.d_2.b(ActivationPresenter_Factory.create(
                    remoteDataSourceProvider, schedulerProvider, baseViewProvider, contextProvider,
                    networkConfigProvider));
            this.planDocumentPresenterProvider = ue.d_2.b(PlanDocumentPresenter_Factory.create(
                    remoteDataSourceProvider, schedulerProvider, baseViewProvider, contextProvider,
                    networkConfigProvider, alrelioPrefProvider));
            this.purchaseEligibilityPresenterProvider = ue.d_2.b(PurchaseEligibilityPresenter_Factory.create(
                    remoteDataSourceProvider, schedulerProvider, baseViewProvider, contextProvider,
                    networkConfigProvider, alrelioPrefProvider));
            this.zipcodePresenterProvider = ue.d_2.b(ZipcodePresenter_Factory.create(
                    remoteDataSourceProvider, schedulerProvider, baseViewProvider, contextProvider,
                    alrelioPrefProvider));
            this.eligiblePlansPresenterProvider = ue.d_2.b(EligiblePlansPresenter_Factory.create(
                    remoteDataSourceProvider, schedulerProvider, baseViewProvider, contextProvider,
                    networkConfigProvider));
            this.invoicePresenterProvider = ue.d_2.b(InvoicePresenter_Factory.create(
                    remoteDataSourceProvider, schedulerProvider, baseViewProvider, contextProvider,
                    networkConfigProvider));
            // Another factory that takes the base view before the scheduler. This order is also
            // used for consumer locations, address edit, documents, consumer profile and settings.
            this.profileUpdatePresenterProvider = ue.d_2.b(ProfileUpdatePresenter_Factory.create(
                    remoteDataSourceProvider, baseViewProvider, schedulerProvider, alrelioPrefProvider,
                    contextProvider, networkConfigProvider));
            this.consumerLocationsPresenterProvider = ue.d_2.b(ConsumerLocationsPresenter_Factory.create(
                    remoteDataSourceProvider, baseViewProvider, schedulerProvider, contextProvider,
                    networkConfigProvider));
            this.addressEditPresenterProvider = ue.d_2.b(AddressEditPresenter_Factory.create(
                    remoteDataSourceProvider, baseViewProvider, schedulerProvider, contextProvider,
                    networkConfigProvider));
            this.deviceDetailsPresenterProvider = ue.d_2.b(DeviceDetailsPresenter_Factory.create(
                    remoteDataSourceProvider, schedulerProvider, baseViewProvider, contextProvider,
                    networkConfigProvider));
            this.addDeviceDetailsPresenterProvider = ue.d_2.b(AddDeviceDetailsPresenter_Factory.create(
                    remoteDataSourceProvider, schedulerProvider, baseViewProvider, contextProvider,
                    networkConfigProvider));
            this.subCategoryPresenterProvider = ue.d_2.b(SubCategoryPresenter_Factory.create(
                    remoteDataSourceProvider, schedulerProvider, baseViewProvider, contextProvider,
                    networkConfigProvider));
            this.selectModelPresenterProvider = ue.d_2.b(SelectModelPresenter_Factory.create(
                    remoteDataSourceProvider, schedulerProvider, baseViewProvider, contextProvider,
                    networkConfigProvider));
            // Takes only the four core providers, with no network config or alrelio pref.
            this.faqPresenterProvider = ue.d_2.b(FaqPresenter_Factory.create(
                    remoteDataSourceProvider, schedulerProvider, baseViewProvider, contextProvider));
            this.tradeInPresenterProvider = ue.d_2.b(TradeInPresenter_Factory.create(
                    remoteDataSourceProvider, schedulerProvider, baseViewProvider, contextProvider,
                    alrelioPrefProvider));
            this.estimatorPresenterProvider = ue.d_2.b(EstimatorPresenter_Factory.create(
                    remoteDataSourceProvider, schedulerProvider, baseViewProvider, contextProvider,
                    networkConfigProvider));
            this.serviceModePresenterProvider = ue.d_2.b(ServiceModePresenter_Factory.create(
                    remoteDataSourceProvider, schedulerProvider, baseViewProvider, contextProvider,
                    networkConfigProvider));
            this.berPresenterProvider = ue.d_2.b(BerPresenter_Factory.create(
                    remoteDataSourceProvider, schedulerProvider, baseViewProvider, contextProvider,
                    networkConfigProvider));
            this.servicePresenterProvider = ue.d_2.b(ServicePresenter_Factory.create(
                    remoteDataSourceProvider, schedulerProvider, baseViewProvider, contextProvider));
            this.speakIssuePresenterProvider = ue.d_2.b(SpeakIssuePresenter_Factory.create(
                    remoteDataSourceProvider, schedulerProvider, baseViewProvider, contextProvider));
            this.repairRequestPresenterProvider = ue.d_2.b(RepairRequestPresenter_Factory.create(
                    remoteDataSourceProvider, schedulerProvider, baseViewProvider, contextProvider,
                    networkConfigProvider));
            this.trackRequestPresenterProvider = ue.d_2.b(TrackRequestPresenter_Factory.create(
                    remoteDataSourceProvider, schedulerProvider, baseViewProvider, contextProvider,
                    networkConfigProvider));
            this.ratePresenterProvider = ue.d_2.b(RatePresenter_Factory.create(
                    remoteDataSourceProvider, schedulerProvider, baseViewProvider, contextProvider,
                    networkConfigProvider));
            this.documentUploadPresenterProvider = ue.d_2.b(DocumentUploadPresenter_Factory.create(
                    remoteDataSourceProvider, schedulerProvider, baseViewProvider, contextProvider,
                    networkConfigProvider));
            this.splashPresenterProvider = ue.d_2.b(SplashPresenter_Factory.create(
                    remoteDataSourceProvider, schedulerProvider, baseViewProvider, contextProvider,
                    alrelioPrefProvider));
            this.notificationPresenterProvider = ue.d_2.b(NotificationPresenter_Factory.create(
                    remoteDataSourceProvider, schedulerProvider, baseViewProvider, contextProvider));
            // Base view before scheduler, and only four arguments.
            this.documentsPresenterProvider = ue.d_2.b(DocumentsPresenter_Factory.create(
                    remoteDataSourceProvider, baseViewProvider, schedulerProvider, contextProvider));
            this.consumerProfilePresenterProvider = ue.d_2.b(ConsumerProfilePresenter_Factory.create(
                    remoteDataSourceProvider, baseViewProvider, schedulerProvider, contextProvider,
                    networkConfigProvider, alrelioPrefProvider));
            this.fendaVikPresenterProvider = ue.d_2.b(FendaVikPresenter_Factory.create(
                    remoteDataSourceProvider, schedulerProvider, baseViewProvider, contextProvider,
                    networkConfigProvider));
            // Assigned here and not at the top because the next factory is the first and only one
            // that uses it. It must stay above that call, or MyDevicesPresenter_Factory receives
            // null.
            this.readDeviceUtilsProvider = new ReadDeviceUtilsProvider(parentComponentParam);
            // The only factory with seven providers, including read-device utils after network
            // config.
            this.myDevicesPresenterProvider = ue.d_2.b(MyDevicesPresenter_Factory.create(
                    remoteDataSourceProvider, schedulerProvider, baseViewProvider, contextProvider,
                    networkConfigProvider, readDeviceUtilsProvider, alrelioPrefProvider));
            this.productDetailsPresenterProvider = ue.d_2.b(ProductDetailsPresenter_Factory.create(
                    remoteDataSourceProvider, schedulerProvider, baseViewProvider, contextProvider));
            this.addDevicePresenterProvider = ue.d_2.b(AddDevicePresenter_Factory.create(
                    remoteDataSourceProvider, schedulerProvider, baseViewProvider, contextProvider,
                    networkConfigProvider, alrelioPrefProvider));
            this.likePostPresenterProvider = ue.d_2.b(LikePostPresenter_Factory.create(
                    remoteDataSourceProvider, schedulerProvider, baseViewProvider, contextProvider));
            this.settingsPresenterProvider = ue.d_2.b(SettingsPresenter_Factory.create(
                    remoteDataSourceProvider, baseViewProvider, schedulerProvider, contextProvider,
                    networkConfigProvider, alrelioPrefProvider));
            this.issuesPresenterProvider = ue.d_2.b(IssuesPresenter_Factory.create(
                    remoteDataSourceProvider, schedulerProvider, baseViewProvider, contextProvider,
                    networkConfigProvider));
            this.paymentHelperProvider = ue.d_2.b(PaymentHelper_Factory.create(
                    remoteDataSourceProvider, schedulerProvider, baseViewProvider, contextProvider,
                    networkConfigProvider, alrelioPrefProvider));
            this.productDocumentPresenterProvider = ue.d_2.b(ProductDocumentPresenter_Factory.create(
                    remoteDataSourceProvider, schedulerProvider, baseViewProvider, contextProvider,
                    networkConfigProvider));
            this.pickupDocumentsPresenterProvider = ue.d_2.b
                    (PickupDocumentsPresenter_Factory.create(
                            remoteDataSourceProvider, schedulerProvider, baseViewProvider, contextProvider));
            this.servicesPresenterProvider = ue.d_2.b(ServicesPresenter_Factory.create(
                    remoteDataSourceProvider, schedulerProvider, baseViewProvider, contextProvider));
            this.serviceTypePresenterProvider = ue.d_2.b(ServiceTypePresenter_Factory.create(
                    remoteDataSourceProvider, schedulerProvider, baseViewProvider, contextProvider,
                    networkConfigProvider));
            this.serviceRequestPresenterProvider = ue.d_2.b(ServiceRequestPresenter_Factory.create(
                    remoteDataSourceProvider, schedulerProvider, baseViewProvider, contextProvider,
                    networkConfigProvider, alrelioPrefProvider));
            this.reschedulePresenterProvider = ue.d_2.b(ReschedulePresenter_Factory.create(
                    remoteDataSourceProvider, schedulerProvider, baseViewProvider, contextProvider,
                    networkConfigProvider));
            this.deleteDocumentPresenterProvider = ue.d_2.b(DeleteDocumentPresenter_Factory.create(
                    remoteDataSourceProvider, schedulerProvider, baseViewProvider, contextProvider,
                    networkConfigProvider));
            this.raiseRequestResponsePresenterProvider = ue.d_2.b(RaiseRequestResponsePresenter_Factory.create(
                    remoteDataSourceProvider, schedulerProvider, baseViewProvider, contextProvider,
                    alrelioPrefProvider));
            this.countryPresenterProvider = ue.d_2.b(CountryPresenter_Factory.create(
                    remoteDataSourceProvider, schedulerProvider, baseViewProvider, contextProvider,
                    networkConfigProvider));
            this.paymentStatusPresenterProvider = ue.d_2.b(PaymentStatusPresenter_Factory.create(
                    remoteDataSourceProvider, schedulerProvider, baseViewProvider, contextProvider));
            this.serviceCentersPresenterProvider = ue.d_2.b(ServiceCentersPresenter_Factory.create(
                    remoteDataSourceProvider, schedulerProvider, baseViewProvider, contextProvider));
            this.deviceDiagnosisPresenterProvider = ue.d_2.b(DeviceDiagnosisPresenter_Factory.create(
                    remoteDataSourceProvider, schedulerProvider, baseViewProvider, contextProvider,
                    alrelioPrefProvider));
            this.courierDetailPresenterProvider = ue.d_2.b
                    (CourierDetailPresenter_Factory.create(
                            remoteDataSourceProvider, schedulerProvider, baseViewProvider, contextProvider));
            // Needed only by the upgrade presenter factory directly below. It must stay above that
            // call.
            this.childComponentProvider = new ChildComponentProvider(parentComponentParam);
            // Takes the child component as its second argument, where other factories take the
            // scheduler. The scheduler moves to fourth place here.
            this.upgradePresenterProvider = ue.d_2.b(UpgradePresenter_Factory.create(
                    remoteDataSourceProvider, childComponentProvider, baseViewProvider, schedulerProvider,
                    contextProvider, networkConfigProvider));
            this.deviceConditionPresenterProvider = ue.d_2.b(
                    DeviceConditionPresenter_Factory.create(
                            remoteDataSourceProvider, schedulerProvider, baseViewProvider, contextProvider));
            this.planCustomisationPresenterProvider = ue.d_2.b(PlanCustomisationPresenter_Factory.create(
                    remoteDataSourceProvider, schedulerProvider, baseViewProvider, contextProvider,
                    networkConfigProvider));
            this.loginVerificationPresenterProvider = ue.d_2.b
                    (LoginVerificationPresenter_Factory.create(
                            remoteDataSourceProvider, schedulerProvider, baseViewProvider, contextProvider,
                            alrelioPrefProvider));
            this.addressPresenterProvider = ue.d_2.b(AddressPresenter_Factory.create(
                    remoteDataSourceProvider, schedulerProvider, baseViewProvider, contextProvider,
                    networkConfigProvider));
            this.planListPresenterProvider = ue.d_2.b(PlanListPresenter_Factory.create(
                    remoteDataSourceProvider, schedulerProvider, baseViewProvider, contextProvider));
            // Alrelio pref comes before network config here, the reverse of the other factories
            // that take both.
            this.planDetailsPresenterProvider = ue.d_2.b(PlanDetailsPresenter_Factory.create(
                    remoteDataSourceProvider, schedulerProvider, baseViewProvider, contextProvider,
                    alrelioPrefProvider, networkConfigProvider));
            // Placed just before its only user in this method. Moving it below the next line would
            // pass null into the video verification factory.
            this.glideProvider = new GlideProvider(parentComponentParam);
            // The only presenter factory that also takes a glide provider, given last.
            this.videoVerificationPresenterProvider = ue.d_2.b(VideoVerificationPresenter_Factory.create(
                    remoteDataSourceProvider, schedulerProvider, baseViewProvider, contextProvider,
                    networkConfigProvider, alrelioPrefProvider, glideProvider));
            this.enrollmentPlanPresenterProvider = ue.d_2.b
                    (EnrollmentPlanPresenter_Factory.create(
                            remoteDataSourceProvider, schedulerProvider, baseViewProvider, contextProvider,
                            networkConfigProvider));
            this.devicesPresenterProvider = ue.d_2.b(DevicesPresenter_Factory.create(
                    remoteDataSourceProvider, schedulerProvider, baseViewProvider, contextProvider,
                    networkConfigProvider));
            this.selectPayoutModePresenterProvider = ue.d_2.b(SelectPayoutModePresenter_Factory.create(
                    remoteDataSourceProvider, schedulerProvider, baseViewProvider, contextProvider,
                    networkConfigProvider, alrelioPrefProvider));
            this.payoutInputPresenterProvider = ue.d_2.b(PayoutInputPresenter_Factory.create(
                    remoteDataSourceProvider, schedulerProvider, baseViewProvider, contextProvider,
                    networkConfigProvider, alrelioPrefProvider));
            this.replacementOptionPresenterProvider = ue.d_2.b(ReplacementOptionPresenter_Factory.create(
                    remoteDataSourceProvider, schedulerProvider, baseViewProvider, contextProvider,
                    networkConfigProvider, alrelioPrefProvider));
            this.existingConsumersPresenterProvider = ue.d_2.b(ExistingConsumersPresenter_Factory.create(
                    remoteDataSourceProvider, schedulerProvider, baseViewProvider, contextProvider,
                    networkConfigProvider, alrelioPrefProvider));
            this.deviceConfirmationPresenterProvider = ue.d_2.b(DeviceConfirmationPresenter_Factory.create(
                    remoteDataSourceProvider, schedulerProvider, baseViewProvider, contextProvider));
            this.tradeInQuotePresenterProvider = ue.d_2.b(TradeInQuotePresenter_Factory.create(
                    remoteDataSourceProvider, schedulerProvider, baseViewProvider, contextProvider));
            this.contactVerificationPresenterProvider = ue.d_2.b(ContactVerificationPresenter_Factory.create(
                    remoteDataSourceProvider, schedulerProvider, baseViewProvider, contextProvider,
                    networkConfigProvider, alrelioPrefProvider));
        }

        /**
         * Activity two-pass sequence, plus a presenter at the end. The presenter comes from
         * paymentStatusPresenterProvider, so initialize must have run first or the get() call
         * fails on a null field.
         */
        private PaymentLinkActivity injectPaymentLinkActivity2(PaymentLinkActivity instance) {
            BaseActivity_MembersInjector.injectLoadingDialog(instance,
                    ue.h_2.d(parentComponent.getLoadingDialog()));
            BaseActivity_MembersInjector.injectContext(instance,
                    ue.h_2.d(parentComponent.getActivityContext()));
            BaseActivity_MembersInjector.injectAppContext(instance,
                    ue.h_2.d(parentComponent.getContext()));
            BaseActivity_MembersInjector.injectDialog(instance,
                    ue.h_2.d(parentComponent.dialog()));
            BaseActivity_MembersInjector.injectAlrelioPref(instance,
                    ue.h_2.d(parentComponent.getAlrelioPref()));
            BaseActivity_MembersInjector.injectGlide(instance,
                    ue.h_2.d(parentComponent.getGlide()));
            ActivityMembersInjector.setLoadingDialog(instance,
                    ue.h_2.d(parentComponent.getLoadingDialog()));
            ActivityMembersInjector.setApplicationContext(instance,
                    ue.h_2.d(parentComponent.getContext()));
            ActivityMembersInjector.setBottomSheetDialog(instance,
                    ue.h_2.d(parentComponent.dialog()));
            ActivityMembersInjector.setAlrelioPref(instance,
                    ue.h_2.d(parentComponent.getAlrelioPref()));
            ActivityMembersInjector.setSessionManager(instance,
                    ue.h_2.d(parentComponent.getSessionManager()));
            ActivityMembersInjector.setActivityContext(instance,
                    ue.h_2.d(parentComponent.getActivityContext()));
            // Set after every base and activity member, so the activity already has its contexts,
            // dialogs and prefs when the presenter is assigned. The presenter is taken from the
            // component's provider, not from the parent.
            PaymentLinkActivityInjector.setPresenter(
                    instance, paymentStatusPresenterProvider.get());
            return instance;
        }

        /**
         * Fragment sequence with one extra member, the request manager, for the standard plan
         * fragment. No provider field is used, so this method does not depend on initialize.
         */
        private StandardPlanFragment injectFragment(StandardPlanFragment instance) {
            BaseFragment_MembersInjector.injectContext(instance,
                    ue.h_2.d(parentComponent.getActivityContext()));
            BaseFragment_MembersInjector.injectAppContext(instance,
                    ue.h_2.d(parentComponent.getContext()));
            BaseFragment_MembersInjector.injectActivity(instance,
                    ue.h_2.d(parentComponent.getActivity()));
            BaseFragment_MembersInjector.injectLoadingDialog(instance,
                    ue.h_2.d(parentComponent.getLoadingDialog()));
            BaseFragment_MembersInjector.injectAlrelioPref(instance,
                    ue.h_2.d(parentComponent.getAlrelioPref()));
            BaseFragment_MembersInjector.injectGlide(instance,
                    ue.h_2.d(parentComponent.getGlide()));
            BaseFragmentMembersInjector.setBottomSheetDialog(instance,
                    ue.h_2.d(parentComponent.dialog()));
            BaseFragmentMembersInjector.setPresenter(instance,
                    ue.h_2.d(parentComponent.getSessionManager()));
            // Uses the same parent getter as injectGlide above, so both members come from
            // getGlide() through separate calls.
            StandardPlanFragmentMembersInjector.injectRequestManager(instance,
                    ue.h_2.d(parentComponent.getGlide()));
            return instance;
        }

        /**
         * Same two-pass activity sequence as the other activities, with no extra members. It reads
         * only from parentComponent.
         */
        private AboutUsActivity injectAboutUsActivity2(AboutUsActivity instance) {
            BaseActivity_MembersInjector.injectLoadingDialog(instance,
                    ue.h_2.d(parentComponent.getLoadingDialog()));
            BaseActivity_MembersInjector.injectContext(instance,
                    ue.h_2.d(parentComponent.getActivityContext()));
            BaseActivity_MembersInjector.injectAppContext(instance,
                    ue.h_2.d(parentComponent.getContext()));
            BaseActivity_MembersInjector.injectDialog(instance,
                    ue.h_2.d(parentComponent.dialog()));
            BaseActivity_MembersInjector.injectAlrelioPref(instance,
                    ue.h_2.d(parentComponent.getAlrelioPref()));
            BaseActivity_MembersInjector.injectGlide(instance,
                    ue.h_2.d(parentComponent.getGlide()));
            ActivityMembersInjector.setLoadingDialog(instance,
                    ue.h_2.d(parentComponent.getLoadingDialog()));
            ActivityMembersInjector.setApplicationContext(instance,
                    ue.h_2.d(parentComponent.getContext()));
            ActivityMembersInjector.setBottomSheetDialog(instance,
                    ue.h_2.d(parentComponent.dialog()));
            ActivityMembersInjector.setAlrelioPref(instance,
                    ue.h_2.d(parentComponent.getAlrelioPref()));
            ActivityMembersInjector.setSessionManager(instance,
                    ue.h_2.d(parentComponent.getSessionManager()));
            ActivityMembersInjector.setActivityContext(instance,
                    ue.h_2.d(parentComponent.getActivityContext()));
            return instance;
        }
    }
}
