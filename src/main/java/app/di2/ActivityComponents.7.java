package app.di2;

import app.about.AboutUsFragment;
import app.address2.AddressListPresenter;
import app.address2.AddressListPresenterFactory;
import app.ber.presenter.BerPresenter;
import claims.ClaimPresenter;
import app.presenter.DefaultServicePresenter;
import config.FeatureConfig;
import app.map.ActivityMembersInjector;
import app.map.BaseActivityComponent2;
import app.diagnosis.ui.SkuDetailsPresenter;
import app.tradein.TradeInPresenter;
import app.documents.DocumentsPresenter;
import app.documentupload.DocumentUploadPresenter;
import app.map2.BaseFragmentMembersInjector;
import inbox.NotificationPresenter;
import app.insurance.ui.StandardPlanFragment;
import app.onboarding.OnboardingFragment;
import onboarding.OnboardingPresenter;
import payment.StripePaymentPresenter;
import app.pickup2.PickupInstructionsFragment;
import app.pickup2.PickupInstructionsInjector;
import app.injection.PaymentStatusPresenter;
import planpayment.PlanPaymentFragment;
import planpayment.PlanPaymentFragment_MembersInjector;
import app.injection.PlanPaymentPresenter;
import app.plans.PurchasedPlansPresenter;
import app.reimbursement.PayoutInputDetailsFragment;
import app.reimbursement.PayoutInputDetailsFragment_MembersInjector;
import app.reimbursement.PayoutInputDetailsPresenter;
import repairrequest.RepairRequestPresenter;
import app.replacement.ChooseReplacementOptionFragment;
import app.schedule.ReschedulePresenter;
import app.schedule.ScheduleRequestFragment;
import app.schedule.ScheduleRequestInjector;
import app.ui.servicecenter.ServiceCenterFragment;
import app.ui.servicecenter.ServiceCentersMapFragment;
import servicemode.ServiceModePresenter;
import session.SessionManager;
import trackdetails.TrackDetailsPresenter;
import app.upgrade.variant.VariantPresenter;
import walkthrough.WalkthroughFragment;
import app.likes.WebViewFragment;

import alrelio.android.consumer.addDevice.addDeviceDetails.AddDeviceDetailsActivity;
import alrelio.android.consumer.addDevice.addDeviceDetails.AddDeviceDetailsMembersInjector;
import alrelio.android.consumer.addDevice.addDeviceDetails.AddDeviceDetailsPresenter;
import alrelio.android.consumer.addDevice.gsx.SerialIMEIActivity;
import alrelio.android.consumer.addDevice.selectSubcategory.SelectSubCategoryActivity;
import alrelio.android.consumer.common.instruction.InstructionsActivity;
import alrelio.android.consumer.common.videoUtility.RecordVideoActivity;
import alrelio.android.consumer.faqs.FAQActivity;
import alrelio.android.consumer.insurance.jalnoTix.ActivationIntroActivity;
import alrelio.android.consumer.insurance.jalnoTix.PlanActivatedActivity;
import alrelio.android.consumer.insurance.jalnoTix.PlanActivatedActivityInjector;
import alrelio.android.consumer.insurance.jalnoTix.JalnoTixActivity;
import alrelio.android.consumer.insurance.jalnoTix.JalnoTixActivityInjector;
import alrelio.android.consumer.insurance.jalnoTix.JalnoTixPresenter;
import alrelio.android.consumer.insurance.jalnoTix.JalnoTixReviewActivity;
import alrelio.android.consumer.insurance.planCustomisation.PlanCustomizationActivity;
import alrelio.android.consumer.insurance.planPurchase.AddFullAddressDetailsActivity;
import alrelio.android.consumer.insurance.planPurchase.AddFullAddressDetailsActivityInjector;
import alrelio.android.consumer.insurance.planPurchase.AddressPresenter;
import alrelio.android.consumer.ownership.deviceDetails.DeviceDetailsActivity;
import alrelio.android.consumer.payment.stripe.StripeActivity;
import alrelio.android.consumer.payment.stripe.StripeActivityInjector;
import alrelio.android.consumer.service.claimFulfilment.quadaRo.uploadInvoice.UploadInvoiceActivity;
import alrelio.android.consumer.service.issues.issueImage.IssueImagesActivity;
import alrelio.android.consumer.service.issues.speakIssue.SpeakIssueActivity;
import alrelio.android.consumer.service.issues.speakIssue.SpeakIssuePresenter;
import alrelio.android.consumer.service.rateService.RatePresenter;
import alrelio.android.consumer.service.serviceEstimator.EstimatorPresenter;
import alrelio.android.consumer.service.track.trackDetails.TrackDetailsActivity;
import alrelio.android.consumer.service.track.trackDetails.TrackDetailsActivityInjector;
import alrelio.android.consumer.service.track.trackRequest.TrackRequestActivity;
import alrelio.android.consumer.service.track.trackRequest.TrackRequestActivityInjector;
import alrelio.android.consumer.service.track.trackRequest.TrackRequestPresenter;
import alrelio.android.consumer.splash.SplashActivity;
import alrelio.android.consumer.upgrade.chooseUpgrade.ChooseUpgradeActivity;
import alrelio.android.consumer.user.login.LoginPresenter;
import alrelio.android.consumer.user.login.LoginPresenterFactory;
import alrelio.android.consumer.user.profile.AboutUsActivity;
import alrelio.android.consumer.user.profile.places.EditPlaceActivity;
import alrelio.android.consumer.user.profile.places.searchArea.SearchAreaActivity;
import alrelio.android.consumer.warrantyregistration.warranty.WarrantyRegistrationPresenter;
import alrelio.android.consumer.warrantyregistration.warranty.WarrantyRegistrationPresenterFactory;
import alrelio.base.sdk.base.activity.BaseActivity_MembersInjector;
import alrelio.base.sdk.base.activity.BaseViewModule;
import alrelio.base.sdk.base.activity.BaseViewModule_GetBaseViewFactory;
import alrelio.base.sdk.base.fragment.BaseFragment_MembersInjector;

/**
 * Holds the activity-level component implementation. Each screen gets its dependencies from a
 * parent BaseActivityComponent2 and from a BaseViewModule.
 */
public final class ActivityComponents {

    /**
     * One instance serves one parent component. Each inject method fills an activity or fragment
     * from the parent's getters and returns the same instance. Screens with a presenter get it
     * from a provider field or from a create method.
     */
    private static final class ActivityComponentImpl implements ActivityComponent {
        /**
         * The provider fields below are not final, so nothing is assigned at declaration. An
         * inject method that calls get() on one of them throws NullPointerException if that field
         * was never set. The constructor runs initialize before any inject method can be reached
         * on this instance.
         */
        private sf.a_2<DocumentsPresenter> documentsPresenterProvider;
        private sf.a_2<SkuDetailsPresenter> skuDetailsPresenterProvider;
        private sf.a_2<EstimatorPresenter> serviceEstimatorProvider;
        private sf.a_2<TradeInPresenter> tradeInPresenterProvider;
        private sf.a_2<BerPresenter> berPresenterProvider;
        private sf.a_2<NotificationPresenter> notificationPresenterProvider;
        private sf.a_2<DocumentUploadPresenter> documentUploadProvider;
        private sf.a_2<ServiceModePresenter> serviceModePresenterProvider;
        private sf.a_2<SpeakIssuePresenter> speakIssueProvider;
        private sf.a_2<TrackDetailsPresenter> trackDetailsPresenterProvider;
        private sf.a_2<TrackRequestPresenter> trackRequestPresenterProvider;
        private sf.a_2<RatePresenter> rateServicePresenterProvider;
        private sf.a_2<RepairRequestPresenter> repairRequestPresenterProvider;
        private sf.a_2<OnboardingPresenter> onboardingPresenterProvider;
        private sf.a_2<PurchasedPlansPresenter> purchasedPlansPresenterProvider;
        private sf.a_2<ClaimPresenter> claimPresenterProvider;
        /**
         * Despite its name, this supplies the ReschedulePresenter that
         * injectScheduleRequestFragment2 hands to ScheduleRequestFragment.
         */
        private sf.a_2<ReschedulePresenter> planCustomizationProvider;
        private sf.a_2<JalnoTixPresenter> jalnoTixProvider;
        private sf.a_2 jalnoTixPresenterProvider;
        /**
         * Supplies the AddressPresenter for AddFullAddressDetailsActivity, not a plan purchase
         * presenter type.
         */
        private sf.a_2<AddressPresenter> planPurchasePresenterProvider;
        private sf.a_2<AddDeviceDetailsPresenter> addDeviceDetailsProvider;
        /**
         * Supplies the PayoutInputDetailsPresenter for PayoutInputDetailsFragment.
         */
        private sf.a_2<PayoutInputDetailsPresenter> fragmentPresenterProvider;
        /**
         * Every create method reads the base view from this module. A new presenter is therefore
         * bound to whatever view the module returns at that call.
         */
        private final BaseViewModule baseViewModule;
        /**
         * Source of every shared dependency here: contexts, dialogs, preferences, Glide, session
         * manager, remote data source and scheduler provider. Each inject and create call asks the
         * parent again rather than caching a value here.
         */
        private final BaseActivityComponent2 parentComponent;

        // Supplies the parent component's session manager.
        private static final class SessionManagerProvider implements sf.a_2<SessionManager> {
            /**
             * Static nested, so it keeps only the parent component and no reference to the
             * enclosing ActivityComponentImpl.
             */
            private final BaseActivityComponent2 parentComponent;

            SessionManagerProvider(BaseActivityComponent2 parentComponent) {
                this.parentComponent = parentComponent;
            }

            /**
             * Queries the parent on every call. Whether callers see one shared SessionManager
             * depends only on what the parent returns.
             */
            @Override
            public SessionManager get() {
                return ue.h_2.d(parentComponent.getSessionManager());
            }
        }

        // Supplies the parent component's feature configuration.
        private static final class FeatureConfigProvider implements sf.a_2<FeatureConfig> {
            private final BaseActivityComponent2 parentComponent;

            FeatureConfigProvider(BaseActivityComponent2 parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public FeatureConfig get() {
                return ue.h_2.d(parentComponent.getFeatureConfig());
            }
        }

        /**
         * Base fragment members go in first, then the extra BaseFragmentMembersInjector members,
         * and the screen's own presenter goes in last.
         */
        private PayoutInputDetailsFragment injectPayoutInputDetailsFragment2(PayoutInputDetailsFragment instance) {
            BaseFragment_MembersInjector.injectContext(instance, ue.h_2.d(parentComponent.getActivityContext()));
            BaseFragment_MembersInjector.injectAppContext(instance, ue.h_2.d(parentComponent.getContext()));
            BaseFragment_MembersInjector.injectActivity(instance, ue.h_2.d(parentComponent.getActivity()));
            BaseFragment_MembersInjector.injectLoadingDialog(instance, ue.h_2.d(parentComponent.getLoadingDialog()));
            BaseFragment_MembersInjector.injectAlrelioPref(instance, ue.h_2.d(parentComponent.getAlrelioPref()));
            BaseFragment_MembersInjector.injectGlide(instance, ue.h_2.d(parentComponent.getGlide()));
            // The bottom sheet dialog and session manager come from a second injector. Skipping
            // these two calls leaves those members unset even though the
            // BaseFragment_MembersInjector calls above ran.
            BaseFragmentMembersInjector.setBottomSheetDialog(instance, ue.h_2.d(parentComponent.dialog()));
            BaseFragmentMembersInjector.setSessionManager(instance, ue.h_2.d(parentComponent.getSessionManager()));
            // Throws NullPointerException if fragmentPresenterProvider was never assigned.
            PayoutInputDetailsFragment_MembersInjector.injectPresenter(instance, fragmentPresenterProvider.get());
            return instance;
        }

        /**
         * Activities are filled through two injectors with overlapping values. Loading dialog,
         * contexts, dialog and preferences are passed to both BaseActivity_MembersInjector and
         * ActivityMembersInjector, each from a fresh parent call.
         */
        private StripeActivity injectStripeActivity2(StripeActivity instance) {
            BaseActivity_MembersInjector.injectLoadingDialog(instance, ue.h_2.d(parentComponent.getLoadingDialog()));
            BaseActivity_MembersInjector.injectContext(instance, ue.h_2.d(parentComponent.getActivityContext()));
            BaseActivity_MembersInjector.injectAppContext(instance, ue.h_2.d(parentComponent.getContext()));
            BaseActivity_MembersInjector.injectDialog(instance, ue.h_2.d(parentComponent.dialog()));
            BaseActivity_MembersInjector.injectAlrelioPref(instance, ue.h_2.d(parentComponent.getAlrelioPref()));
            BaseActivity_MembersInjector.injectGlide(instance, ue.h_2.d(parentComponent.getGlide()));
            // Second pass over the same parent values. It also adds the session manager, which the
            // BaseActivity_MembersInjector calls above never set.
            ActivityMembersInjector.setLoadingDialog(instance, ue.h_2.d(parentComponent.getLoadingDialog()));
            ActivityMembersInjector.setApplicationContext(instance, ue.h_2.d(parentComponent.getContext()));
            ActivityMembersInjector.setBottomSheetDialog(instance, ue.h_2.d(parentComponent.dialog()));
            ActivityMembersInjector.setAlrelioPref(instance, ue.h_2.d(parentComponent.getAlrelioPref()));
            ActivityMembersInjector.setSessionManager(instance, ue.h_2.d(parentComponent.getSessionManager()));
            ActivityMembersInjector.setActivityContext(instance, ue.h_2.d(parentComponent.getActivityContext()));
            // Uses a create method instead of a provider. Each StripeActivity injection builds a
            // new StripePaymentPresenter with new, so two activities never share one presenter
            // through this path.
            StripeActivityInjector.injectPresenter(instance, createStripePaymentPresenter());
            return instance;
        }

        /**
         * Sets only the shared base members. No presenter or image loader is injected for this
         * activity.
         */
        private ActivationIntroActivity injectActivationIntroActivity2(ActivationIntroActivity instance) {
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
         * Besides the usual fragment members, this fragment also gets a request manager.
         */
        private PickupInstructionsFragment injectPickupInstructionsFragment2(PickupInstructionsFragment instance) {
            BaseFragment_MembersInjector.injectContext(instance, ue.h_2.d(parentComponent.getActivityContext()));
            BaseFragment_MembersInjector.injectAppContext(instance, ue.h_2.d(parentComponent.getContext()));
            BaseFragment_MembersInjector.injectActivity(instance, ue.h_2.d(parentComponent.getActivity()));
            BaseFragment_MembersInjector.injectLoadingDialog(instance, ue.h_2.d(parentComponent.getLoadingDialog()));
            BaseFragment_MembersInjector.injectAlrelioPref(instance, ue.h_2.d(parentComponent.getAlrelioPref()));
            BaseFragment_MembersInjector.injectGlide(instance, ue.h_2.d(parentComponent.getGlide()));
            BaseFragmentMembersInjector.setBottomSheetDialog(instance, ue.h_2.d(parentComponent.dialog()));
            BaseFragmentMembersInjector.setSessionManager(instance, ue.h_2.d(parentComponent.getSessionManager()));
            // Glide is asked for twice on this fragment: once through injectGlide above and once
            // here as the request manager. Both values come from parent.getGlide().
            PickupInstructionsInjector.injectRequestManager(instance, ue.h_2.d(parentComponent.getGlide()));
            return instance;
        }

        /**
         * Same fragment sequence as injectPayoutInputDetailsFragment2. The presenter comes from
         * planCustomizationProvider.
         */
        private ScheduleRequestFragment injectScheduleRequestFragment2(ScheduleRequestFragment instance) {
            BaseFragment_MembersInjector.injectContext(instance, ue.h_2.d(parentComponent.getActivityContext()));
            BaseFragment_MembersInjector.injectAppContext(instance, ue.h_2.d(parentComponent.getContext()));
            BaseFragment_MembersInjector.injectActivity(instance, ue.h_2.d(parentComponent.getActivity()));
            BaseFragment_MembersInjector.injectLoadingDialog(instance, ue.h_2.d(parentComponent.getLoadingDialog()));
            BaseFragment_MembersInjector.injectAlrelioPref(instance, ue.h_2.d(parentComponent.getAlrelioPref()));
            BaseFragment_MembersInjector.injectGlide(instance, ue.h_2.d(parentComponent.getGlide()));
            BaseFragmentMembersInjector.setBottomSheetDialog(instance, ue.h_2.d(parentComponent.dialog()));
            BaseFragmentMembersInjector.setSessionManager(instance, ue.h_2.d(parentComponent.getSessionManager()));
            // The ReschedulePresenter is the last member set, after every base member is in place.
            ScheduleRequestInjector.injectPresenter(instance, planCustomizationProvider.get());
            return instance;
        }

        /**
         * Same activity sequence as injectStripeActivity2, but the presenter comes from a provider
         * field rather than a create method.
         */
        private AddDeviceDetailsActivity injectAddDeviceDetailsActivity2(AddDeviceDetailsActivity instance) {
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
            // Throws NullPointerException if addDeviceDetailsProvider was never assigned.
            AddDeviceDetailsMembersInjector.injectPresenter(instance, addDeviceDetailsProvider.get());
            return instance;
        }

        /**
         * Same activity sequence, with a JalnoTixPresenter as the final member.
         */
        private PlanActivatedActivity injectPlanActivatedActivity2(PlanActivatedActivity instance) {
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
            // Reads jalnoTixProvider. This is a different field from
            // jalnoTixPresenterProvider, which JalnoTixActivity receives, so the two
            // activities do not draw from the same provider.
            PlanActivatedActivityInjector.injectPresenter(instance, jalnoTixProvider.get());
            return instance;
        }

        /**
         * Besides the base members, this activity gets a presenter and a separate image loader.
         */
        private TrackDetailsActivity injectTrackDetailsActivity2(TrackDetailsActivity instance) {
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
            TrackDetailsActivityInjector.injectPresenter(instance, trackDetailsPresenterProvider.get());
            // The image loader is the same parent Glide value already passed through injectGlide
            // above. It is set again for the TrackDetailsActivityInjector member.
            TrackDetailsActivityInjector.injectImageLoader(instance, ue.h_2.d(parentComponent.getGlide()));
            return instance;
        }

        /**
         * Same activity sequence, injecting the AddressPresenter supplied by
         * planPurchasePresenterProvider.
         */
        private AddFullAddressDetailsActivity injectAddFullAddressDetailsActivity2(AddFullAddressDetailsActivity instance) {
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
            AddFullAddressDetailsActivityInjector.injectPresenter(instance, planPurchasePresenterProvider.get());
            return instance;
        }

        /**
         * Same activity sequence, followed by a presenter and an image loader taken from
         * parent.getGlide().
         */
        private JalnoTixActivity injectJalnoTixActivity2(JalnoTixActivity instance) {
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
            JalnoTixActivityInjector.injectPresenter(instance, jalnoTixPresenterProvider.get());
            JalnoTixActivityInjector.injectImageLoader(instance, ue.h_2.d(parentComponent.getGlide()));
            return instance;
        }

        /**
         * Here the image loader is injected before the presenter. In injectTrackDetailsActivity2
         * the presenter goes first.
         */
        private TrackRequestActivity injectTrackRequestActivity2(TrackRequestActivity instance) {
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
            TrackRequestActivityInjector.injectImageLoader(instance, ue.h_2.d(parentComponent.getGlide()));
            TrackRequestActivityInjector.injectPresenter(instance, trackRequestPresenterProvider.get());
            return instance;
        }

        /**
         * The final fields are assigned before initialize runs, so any code on this instance that
         * reads them during initialize sees the values passed in. Construction is private and
         * happens only from within ActivityComponents.
         */
        private ActivityComponentImpl(BaseViewModule baseViewModule, BaseActivityComponent2 parentComponent) {
            this.baseViewModule = baseViewModule;
            this.parentComponent = parentComponent;
            initialize(baseViewModule, parentComponent);
        }

        /**
         * Only the presenter is set here. None of the base fragment members injected for other
         * fragments in this class are set by this method.
         */
        private PlanPaymentFragment injectPlanPaymentFragment2(PlanPaymentFragment instance) {
            // A new PlanPaymentPresenter is built on every injection, so each PlanPaymentFragment
            // gets its own presenter.
            PlanPaymentFragment_MembersInjector.injectPresenter(instance, createPlanPaymentPresenter());
            return instance;
        }

        /**
         * Builds a new LoginPresenter on each call. The argument order follows the factory: data
         * source, base view, scheduler provider, context, session manager, preferences.
         */
        private LoginPresenter createLoginPresenter() {
            return LoginPresenterFactory.newInstance(ue.h_2.d(parentComponent.getRemoteDataSource()),
                    BaseViewModule_GetBaseViewFactory.getBaseView(baseViewModule), ue.h_2.d(parentComponent.getSchedulerProvider()),
                    ue.h_2.d(parentComponent.getContext()), ue.h_2.d(parentComponent.getSessionManager()), ue.h_2.d(parentComponent.getAlrelioPref()));
        }

        /**
         * Builds a new presenter on each call. The base view is the second argument here, as in
         * createLoginPresenter.
         */
        private AddressListPresenter createAddressListPresenter() {
            return AddressListPresenterFactory.newInstance(ue.h_2.d(parentComponent.getRemoteDataSource()), BaseViewModule_GetBaseViewFactory.getBaseView(baseViewModule),
                    ue.h_2.d(parentComponent.getSchedulerProvider()), ue.h_2.d(parentComponent.getContext()));
        }

        /**
         * The base view is the third argument here, after the scheduler provider. That differs
         * from the factory-built presenters above, so keep the order when editing.
         */
        private VariantPresenter createVariantPresenter() {
            return new VariantPresenter(ue.h_2.d(parentComponent.getRemoteDataSource()), ue.h_2.d(parentComponent.getSchedulerProvider()),
                    BaseViewModule_GetBaseViewFactory.getBaseView(baseViewModule), ue.h_2.d(parentComponent.getContext()));
        }

        /**
         * A new instance on each call. injectStripeActivity2 relies on this, so every
         * StripeActivity gets its own presenter.
         */
        private StripePaymentPresenter createStripePaymentPresenter() {
            return new StripePaymentPresenter(ue.h_2.d(parentComponent.getRemoteDataSource()), ue.h_2.d(parentComponent.getSchedulerProvider()),
                    BaseViewModule_GetBaseViewFactory.getBaseView(baseViewModule), ue.h_2.d(parentComponent.getContext()), ue.h_2.d(parentComponent.getSessionManager()),
                    ue.h_2.d(parentComponent.getAlrelioPref()));
        }

        /**
         * Takes preferences but no session manager. The base view is third, after the scheduler
         * provider.
         */
        private WarrantyRegistrationPresenter createWarrantyRegistrationPresenter() {
            return WarrantyRegistrationPresenterFactory.newInstance(ue.h_2.d(parentComponent.getRemoteDataSource()),
                    ue.h_2.d(parentComponent.getSchedulerProvider()), BaseViewModule_GetBaseViewFactory.getBaseView(baseViewModule),
                    ue.h_2.d(parentComponent.getContext()), ue.h_2.d(parentComponent.getAlrelioPref()));
        }

        /**
         * Takes the same six dependencies in the same order as createStripePaymentPresenter and
         * createPlanPaymentPresenter.
         */
        private PaymentStatusPresenter createPaymentStatusPresenter() {
            return new PaymentStatusPresenter(ue.h_2.d(parentComponent.getRemoteDataSource()), ue.h_2.d(parentComponent.getSchedulerProvider()),
                    BaseViewModule_GetBaseViewFactory.getBaseView(baseViewModule), ue.h_2.d(parentComponent.getContext()), ue.h_2.d(parentComponent.getSessionManager()),
                    ue.h_2.d(parentComponent.getAlrelioPref()));
        }

        /**
         * Called once per injectPlanPaymentFragment2 call, and a new presenter is built each time.
         */
        private PlanPaymentPresenter createPlanPaymentPresenter() {
            return new PlanPaymentPresenter(ue.h_2.d(parentComponent.getRemoteDataSource()), ue.h_2.d(parentComponent.getSchedulerProvider()),
                    BaseViewModule_GetBaseViewFactory.getBaseView(baseViewModule), ue.h_2.d(parentComponent.getContext()), ue.h_2.d(parentComponent.getSessionManager()),
                    ue.h_2.d(parentComponent.getAlrelioPref()));
        }

        /**
         * Needs only the data source, scheduler provider, base view and application context. It
         * takes no session manager or preferences.
         */
        private DefaultServicePresenter createDefaultServicePresenter() {
            return new DefaultServicePresenter(ue.h_2.d(parentComponent.getRemoteDataSource()), ue.h_2.d(parentComponent.getSchedulerProvider()),
                    BaseViewModule_GetBaseViewFactory.getBaseView(baseViewModule), ue.h_2.d(parentComponent.getContext()));
        }

        /**
         * The public ActivityComponent entry points follow. Each one forwards to a private inject
         * method and discards the returned instance, because injection works by mutating the
         * argument.
         */
        @Override
        public void injectChooseReplacementOptionFragment(ChooseReplacementOptionFragment fragment) {
            injectChooseReplacementOptionFragment2(fragment);
        }

        @Override
        public void injectSplashActivity(SplashActivity activity) {
            injectSplashActivity2(activity);
        }

        @Override
        public void injectChooseUpgradeActivity(ChooseUpgradeActivity activity) {
            injectChooseUpgradeActivity2(activity);
        }

        @Override
        public void injectJalnoTixReviewActivity(JalnoTixReviewActivity activity) {
            // This forwards to injectJalnoTixReview, which has no 2 suffix, unlike its
            // neighbours.
            injectJalnoTixReview(activity);
        }

        @Override
        public void injectStandardPlanFragment(StandardPlanFragment fragment) {
            injectStandardPlanFragment2(fragment);
        }

        @Override
        public void injectPlanCustomizationActivity(PlanCustomizationActivity activity) {
            // This forwards to injectPlanCustomization, which has no 2 suffix, unlike its
            // neighbours.
            injectPlanCustomization(activity);
        }

        @Override
        public void injectPickupInstructionsFragment(PickupInstructionsFragment fragment) {
            injectPickupInstructionsFragment2(fragment);
        }

        @Override
        public void injectSelectSubCategoryActivity(SelectSubCategoryActivity activity) {
            injectSelectSubCategoryActivity2(activity);
        }

        @Override
        public void injectServiceCenterFragment(ServiceCenterFragment fragment) {
            injectServiceCenterFragment2(fragment);
        }

        @Override
        public void injectAboutUsActivity(AboutUsActivity activity) {
            injectAboutUsActivity2(activity);
        }

        @Override
        public void injectServiceCentersMapFragment(ServiceCentersMapFragment fragment) {
            injectServiceCentersMapFragment2(fragment);
        }

        @Override
        public void injectDeviceDetailsActivity(DeviceDetailsActivity activity) {
            injectDeviceDetailsActivity2(activity);
        }

        @Override
        public void injectAboutUsFragment(AboutUsFragment fragment) {
            injectAboutUsFragment2(fragment);
        }

        @Override
        public void injectFAQActivity(FAQActivity activity) {
            // This forwards to injectFaqActivity2; the name differs in case from FAQActivity.
            injectFaqActivity2(activity);
        }

        @Override
        public void injectOnboardingFragment(OnboardingFragment fragment) {
            injectOnboardingFragment2(fragment);
        }

        @Override
        public void injectUploadInvoiceActivity(UploadInvoiceActivity activity) {
            injectUploadInvoiceActivity2(activity);
        }

        @Override
        public void injectWebViewFragment(WebViewFragment fragment) {
            injectWebViewFragment2(fragment);
        }

        @Override
        public void injectIssueImagesActivity(IssueImagesActivity activity) {
            injectIssueImagesActivity2(activity);
        }

        @Override
        public void injectRecordVideoActivity(RecordVideoActivity activity) {
            injectRecordVideoActivity2(activity);
        }

        @Override
        public void injectSpeakIssueActivity(SpeakIssueActivity activity) {
            injectSpeakIssueActivity2(activity);
        }

        @Override
        public void injectSerialIMEIActivity(SerialIMEIActivity activity) {
            injectSerialIMEIActivity2(activity);
        }

        @Override
        public void injectInstructionsActivity(InstructionsActivity activity) {
            injectInstructionsActivity2(activity);
        }

        @Override
        public void injectWalkthroughFragment(WalkthroughFragment fragment) {
            injectWalkthroughFragment2(fragment);
        }

        @Override
        public void injectSearchAreaActivity(SearchAreaActivity activity) {
            injectSearchAreaActivity2(activity);
        }

        @Override
        public void injectEditPlaceActivity(EditPlaceActivity activity) {
            injectEditPlaceActivity2(activity);
        }
    }
}
