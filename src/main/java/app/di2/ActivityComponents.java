package app.di2;

import alrelio.android.consumer.addDevice.selectSubcategory.SelectSubCategoryPresenter;
import alrelio.android.consumer.warrantyregistration.warranty.WarrantyRegistrationPresenter;
import alrelio.android.consumer.warrantyregistration.warranty.WarrantyRegistrationPresenterFactory;
import servicemode.ServiceModePresenter_Factory;
import alrelio.android.consumer.service.servicemodes.ServiceModesMembersInjector;
import alrelio.android.consumer.service.issues.speakIssue.SpeakIssuePresenter_Factory;
import alrelio.android.consumer.service.issues.speakIssue.SpeakIssueMembersInjector;
import app.ui.servicecenter.ServiceCentersPresenterFactory;
import alrelio.android.consumer.common.ImageUtility.DeleteDocumentPresenterFactory;
import androidx.appcompat.app.AppCompatActivity;
import com.bumptech.glide.RequestManager;
import alrelio.android.consumer.addDevice.AddUnregisteredDeviceActivity;
import alrelio.android.consumer.addDevice.addDeviceDetails.AddDeviceDetailsActivity;
import alrelio.android.consumer.addDevice.gsx.SerialIMEIActivity;
import alrelio.android.consumer.addDevice.selectModel.SelectModelActivity;
import alrelio.android.consumer.addDevice.selectModel.SelectModelActivityInjector;
import alrelio.android.consumer.addDevice.selectSubcategory.SelectSubCategoryActivity;
import alrelio.android.consumer.addDevice.selectSubcategory.SelectSubCategoryActivity_MembersInjector;
import alrelio.android.consumer.common.ImageUtility.ImageUtilityActivity;
import alrelio.android.consumer.common.ImageUtility.ShowImageActivity;
import alrelio.android.consumer.common.ImageUtility.ShowImageActivityMembersInjector;
import alrelio.android.consumer.common.bottomSheet.BottomSheetActivity;
import alrelio.android.consumer.common.instruction.InstructionsActivity;
import alrelio.android.consumer.common.videoUtility.RecordVideoActivity;
import alrelio.android.consumer.common.videoUtility.ShowVideoActivity;
import alrelio.android.consumer.common.videoUtility.VideoVerificationActivity;
import alrelio.android.consumer.common.webView.WebViewActivity;
import alrelio.android.consumer.diagnosis.CaptureQRcodeActivity;
import alrelio.android.consumer.diagnosis.tradeIn.TradeInDeviceAmountActivity;
import alrelio.android.consumer.diagnosis.tradeIn.TradeInHomeRetailActivity;
import alrelio.android.consumer.enrollmentplans.plans.EnrollmentPlanActivity;
import alrelio.android.consumer.faqs.FAQActivity;
import alrelio.android.consumer.faqs.FAQActivityInjector;
import alrelio.android.consumer.home.ActionListAdapter;
import alrelio.android.consumer.home.HomeActivity;
import alrelio.android.consumer.home.HomeFragment;
import alrelio.android.consumer.home.HomeFragment2;
import alrelio.android.consumer.home.HomeFragmentMembersInjector;
import alrelio.android.consumer.home.HomeHelperMembersInjector;
import alrelio.android.consumer.insurance.jalnoTix.ActivationIntroActivity;
import alrelio.android.consumer.insurance.jalnoTix.DevicePurchaseDateActivity;
import alrelio.android.consumer.insurance.jalnoTix.DevicePurchaseDateActivityInjector;
import alrelio.android.consumer.insurance.jalnoTix.IBanNumberActivity;
import alrelio.android.consumer.insurance.jalnoTix.JalnoTixActivity;
import alrelio.android.consumer.insurance.jalnoTix.JalnoTixActivityInjector;
import alrelio.android.consumer.insurance.jalnoTix.JalnoTixReviewActivity;
import alrelio.android.consumer.insurance.jalnoTix.PlanActivatedActivity;
import alrelio.android.consumer.insurance.jalnoTix.PlanActivatedPresenter;
import alrelio.android.consumer.insurance.jalnoTix.ScanActivationCodeActivity;
import alrelio.android.consumer.insurance.jalnoTix.ScanActivationCodeActivityInjector;
import alrelio.android.consumer.insurance.planCustomisation.PlanCustomizationActivity;
import alrelio.android.consumer.insurance.planPurchase.AddFullAddressDetailsActivity;
import alrelio.android.consumer.insurance.planPurchase.AddressPresenter;
import alrelio.android.consumer.insurance.planPurchase.PlanConsumerAddressActivity;
import alrelio.android.consumer.insurance.planPurchase.PlanDetailsActivity;
import alrelio.android.consumer.insurance.planPurchase.PlanDetailsFragment;
import alrelio.android.consumer.insurance.planPurchase.PlanReviewActivity;
import alrelio.android.consumer.insurance.planPurchase.PlansEligibilityActivity;
import alrelio.android.consumer.insurance.planPurchase.PurchaseSuccessfulActivity;
import alrelio.android.consumer.insurance.planPurchase.SelectLocationBottomSheet;
import alrelio.android.consumer.insurance.planPurchase.SelectLocationBottomSheet_MembersInjector;
import alrelio.android.consumer.insurance.planPurchase.SelectPlanActivity;
import alrelio.android.consumer.insurance.planPurchase.SelectPlanFragment;
import alrelio.android.consumer.onboarding.OnboardingActivity;
import alrelio.android.consumer.onboarding.PagerOnboardingActivity;
import alrelio.android.consumer.ownership.deviceDetails.DeviceDetailsActivity;
import alrelio.android.consumer.ownership.deviceDetails.DeviceDetailsActivityInjector;
import alrelio.android.consumer.ownership.deviceDetails.DeviceDetailsPresenter;
import alrelio.android.consumer.ownership.mydevices.MyDevicesActivity;
import alrelio.android.consumer.payment.common.CommonPaymentActivity;
import alrelio.android.consumer.payment.invoice.InvoiceActivity;
import alrelio.android.consumer.payment.paymentLink.PaymentLinkActivity;
import alrelio.android.consumer.payment.stripe.StripeActivity;
import alrelio.android.consumer.service.ber.BERActivity;
import alrelio.android.consumer.service.claimFulfilment.quadaRo.claimForm.QuadaRoActivity;
import alrelio.android.consumer.service.claimFulfilment.quadaRo.planSelection.ClaimPlanSelectionActivity;
import alrelio.android.consumer.service.claimFulfilment.quadaRo.planSelection.CoverageSelectionActivity;
import alrelio.android.consumer.service.claimFulfilment.quadaRo.uploadInvoice.UploadInvoiceActivity;
import alrelio.android.consumer.service.issues.addIssue.IssuesActivity;
import alrelio.android.consumer.service.issues.issueImage.IssueImagesActivity;
import alrelio.android.consumer.service.issues.issueImage.IssueImagesInjector;
import alrelio.android.consumer.service.issues.speakIssue.SpeakIssueActivity;
import alrelio.android.consumer.service.issues.writeIssue.WriteIssueActivity;
import alrelio.android.consumer.service.raiseRequestResponse.RaiseRequestResponseActivity;
import alrelio.android.consumer.service.rateService.RateUsActivity;
import alrelio.android.consumer.service.replacement.ReplacementActivity;
import alrelio.android.consumer.service.schedule.ScheduleActivity;
import alrelio.android.consumer.service.serviceCenters.ServiceLocationsActivity;
import alrelio.android.consumer.service.serviceEstimator.ServiceEstimatorActivity;
import alrelio.android.consumer.service.servicemodes.ServiceModesActivity;
import alrelio.android.consumer.service.track.courierDetails.CourierDetailActivity;
import alrelio.android.consumer.service.track.document.DocumentUploadActivity;
import alrelio.android.consumer.service.track.document.DocumentUploadInjector;
import alrelio.android.consumer.service.track.trackDetails.TrackDetailsActivity;
import alrelio.android.consumer.service.track.trackDetails.TrackDetailsActivityInjector;
import alrelio.android.consumer.service.track.trackRequest.TrackRequestActivity;
import alrelio.android.consumer.service.track.trackRequest.TrackRequestActivityInjector;
import alrelio.android.consumer.splash.SplashActivity;
import alrelio.android.consumer.upgrade.chooseUpgrade.ChooseUpgradeActivity;
import alrelio.android.consumer.upgrade.deviceCondition.DeviceConditionActivity;
import alrelio.android.consumer.user.existingUser.ShowExistingConsumersActivity;
import alrelio.android.consumer.user.login.LoginActivity;
import alrelio.android.consumer.user.login.LoginActivityInjector;
import alrelio.android.consumer.user.login.LoginPresenter2;
import alrelio.android.consumer.user.login.LoginPresenterFactory2;
import alrelio.android.consumer.user.login.SSOAlrelioAuthorizeActivity;
import alrelio.android.consumer.user.login.SelectCountryActivity;
import alrelio.android.consumer.user.login.SelectCountryActivityMembersInjector;
import alrelio.android.consumer.user.loginOTP.OTPActivity;
import alrelio.android.consumer.user.loginOTP.OTPActivityMembersInjector;
import alrelio.android.consumer.user.profile.account.DeleteAccountActivity;
import alrelio.android.consumer.user.profile.general.EditProfileActivity;
import alrelio.android.consumer.user.profile.places.EditPlaceActivity;
import alrelio.android.consumer.user.profile.places.searchArea.SearchAreaActivity;
import alrelio.android.consumer.user.profile.places.searchArea.SearchAreaMembersInjector;
import alrelio.android.consumer.warrantyregistration.warranty.WarrantyRegistrationActivity;
import alrelio.android.consumer.warrantyregistration.warranty.WarrantyRegistrationActivityMembersInjector;
import alrelio.base.sdk.base.activity.BaseActivity_MembersInjector;
import alrelio.base.sdk.base.activity.BaseViewModule;
import alrelio.base.sdk.base.activity.BaseViewModule_GetBaseViewFactory;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.fragment.BaseFragment_MembersInjector;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;
import alrelio.base.sdk.data.AlrelioPref;
import alrelio.base.sdk.util.ReadDeviceUtils;
import alveria.UploadInvoiceFragment;
import alveria.UploadInvoiceFragmentInjector;
import analytics.AnalyticsHelper;
import android.app.Dialog;
import android.content.Context;
import api.DataManager;
import app.about.AboutUsFragment;
import app.adddevice.AddDeviceFragment_MembersInjector;
import app.adddevice.ImeiSerialFragment;
import app.address.AddressFragment;
import app.address.ServiceModePresenter;
import app.address2.AddressEditPresenter;
import app.address2.ProfilePlacesFragment;
import app.claim.ClaimPresenter;
import app.confirmrequest.ConfirmRequestFragment;
import app.confirmrequest.ServiceRequestMembersInjector;
import app.diagnosis.ui.DeviceConfirmationFragment;
import app.diagnosis.ui.DiagnosisReportFragment;
import app.diagnosis.ui.SkuDetailsPresenter;
import app.diagnosis.ui.TradeInOptionFragment;
import app.diagnosis.ui.TradeInPresenter2;
import app.diagnosis.ui.TradeInQrCodeFragment;
import app.documents.DocumentsPresenter;
import app.documents.ProfileDocumentsFragment;
import app.documents.ProfileDocumentsFragment_MembersInjector;
import app.enrollment.RaiseRequestResponseFragment;
import app.enrollment.RaiseRequestResponseFragmentInjector;
import app.fendavik.FendaVikFragment;
import app.fendavik.FendaVikMembersInjector;
import app.injection.PlanPaymentPresenter;
import app.insurance.plans.ActivationPresenter;
import app.insurance.plans.PlanDocumentPresenter_Factory;
import app.insurance.ui.PlanDocumentPresenterFactory;
import app.insurance.plans.QuanoLioPresenter;
import app.insurance.ui.PlanTabFragment;
import app.insurance.ui.PlanTabFragment_MembersInjector;
import app.insurance.ui.StandardPlanFragment;
import app.insurance.ui.ZipcodePresenter;
import app.issue.AddIssuesFragment;
import app.jalnotix.JalnoTixPresenter;
import app.likes.WebViewFragment;
import app.map.ActivityMembersInjector;
import app.map.BaseActivityComponent2;
import app.map2.BaseFragmentMembersInjector;
import app.mydevices.MyDevicesFragment;
import app.mydevices.MyDevicesInjector;
import app.onboarding.OnboardingFragment;
import app.pickup.PickupDocumentsFragment;
import app.pickup.PickupDocumentsPresenter;
import app.pickup2.PickupInstructionsFragment;
import app.planDetails.PlanDetailFragment;
import app.plans.PurchasedPlansPresenter;
import app.presenter.DefaultServicePresenter;
import app.profile.ConsumerProfilePresenter;
import app.profile.ProfileGeneralFragment;
import app.profile.ProfileUpdatePresenter;
import app.profile.settings.ProfileSettingsFragment;
import app.quanolio.DeviceDetailsFragment;
import app.quanolio.DeviceInfoFragment;
import app.quanolio.ProductDetailsPresenter;
import app.reimbursement.PayoutInputDetailsFragment;
import app.reimbursement.PayoutInputDetailsPresenter;
import app.reimbursement.SelectPayoutModeFragment;
import app.replacement.ChooseReplacementOptionFragment;
import app.replacement.ReplacementOptionPresenter;
import app.schedule.ReschedulePresenter;
import app.schedule.ScheduleRequestFragment;
import app.services.ServicesFragment;
import app.splash.OnboardingChoiceFragment;
import app.splash.SplashFragment;
import app.splash.SplashFragmentInjector;
import app.ui.servicecenter.ServiceCenterFragment;
import app.ui.servicecenter.ServiceCenterListFragment;
import app.ui.servicecenter.ServiceCentersMapFragment;
import app.upgrade.variant.SelectVariantFragment;
import app.upgrade.variant.SelectVariantFragmentInjector;
import app.upgrade.variant.VariantPresenter;
import app.upgrade2.UpgradePresenter;
import app.verification.VideoVerificationPresenter;
import component.ChildComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import inbox.InboxFragment;
import io.DevicesFragment_MembersInjector;
import io.EnrollmentPlanDevicesFragment;
import javax.inject.Provider;
import locations.ConsumerLocationsPresenter;
import app.mydevices.MyDevicesPresenterFactory;
import payment.StripePaymentPresenter;
import planlist.PlanListPresenter;
import profile.ProfileFragment;
import quadaro.QuadaRoFragment;
import repairrequest.RepairRequestPresenter;
import repairrequest.RepairRequestPresenterFactory;
import app.about.AboutUsFragmentInjector;
import alrelio.android.consumer.addDevice.addDeviceDetails.AddDeviceDetailsMembersInjector;
import alrelio.android.consumer.addDevice.addDeviceDetails.AddDeviceDetailsPresenter;
import alrelio.android.consumer.addDevice.addDeviceDetails.AddDeviceDetailsPresenterFactory;
import app.adddevice.AddDevicePresenter;
import app.adddevice.AddDevicePresenterFactory;
import alrelio.android.consumer.insurance.planPurchase.AddFullAddressDetailsActivityInjector;
import app.issue.AddIssuesFragmentInjector;
import app.address2.AddressEditPresenterFactory;
import app.address2.AddressListPresenter;
import app.address2.AddressListPresenterFactory;
import alrelio.android.consumer.insurance.planPurchase.AddressPresenter_Factory;
import alrelio.android.consumer.service.ber.BERActivityMembersInjector;
import alrelio.base.sdk.base.activity.BaseViewModule_GetBaseViewModuleFactory;
import app.ber.presenter.BerPresenter;
import app.ber.presenter.BerPresenterFactory;
import alrelio.android.consumer.diagnosis.CaptureQRcodeActivityInjector;
import app.upgrade2.ChooseUpgradeFragment;
import alrelio.android.consumer.payment.common.CommonPaymentActivityMembersInjector;
import locations.ConsumerLocationsPresenter_Factory;
import app.profile.ConsumerProfilePresenterFactory;
import app.contact.ContactVerificationPresenter;
import alrelio.android.consumer.user.login.CountryPresenter;
import alrelio.android.consumer.user.login.CountryPresenterFactory;
import alrelio.android.consumer.service.track.courierDetails.CourierDetailPresenter;
import app.plans.DeleteAccountActivityMembersInjector;
import alrelio.android.consumer.upgrade.deviceCondition.DeviceConditionPresenter;
import app.upgrade.DeviceConditionPresenterFactory;
import alrelio.android.consumer.upgrade.deviceCondition.DeviceConditionPresenterInjector;
import app.diagnosis.ui.DeviceConfirmationMembersInjector;
import app.quanolio.DeviceDetailsFragmentInjector;
import alrelio.android.consumer.ownership.deviceDetails.DeviceDetailsPresenter_Factory;
import app.quanolio.DeviceInfoFragment_MembersInjector;
import io.DevicesPresenter;
import io.DevicesPresenter_Factory;
import app.documentupload.DocumentUploadPresenter;
import app.documentupload.DocumentUploadPresenterFactory;
import app.documents.DocumentsPresenter_Factory;
import alrelio.android.consumer.user.profile.places.EditPlaceMembersInjector;
import alrelio.android.consumer.user.profile.general.EditProfileMembersInjector;
import app.insurance.ui.EligiblePlansPresenter;
import app.insurance.ui.EligiblePlansPresenterFactory;
import alrelio.android.consumer.enrollmentplans.plans.EnrollmentPlanActivityInjector;
import enrollment.EnrollmentPlanPresenter;
import enrollment.EnrollmentPlanPresenter_Factory;
import alrelio.android.consumer.service.serviceEstimator.EstimatorPresenter;
import alrelio.android.consumer.service.serviceEstimator.EstimatorPresenterFactory;
import app.contact.ExistingConsumersActivityMembersInjector;
import app.contact.ExistingConsumersPresenterFactory;
import alrelio.android.consumer.faqs.FaqPresenter;
import alrelio.android.consumer.faqs.FaqPresenterFactory;
import app.fendavik.FendaVikPresenter;
import app.fendavik.FendaVikPresenterFactory;
import alrelio.android.consumer.home.HomeActivity_MembersInjector;
import alrelio.android.consumer.common.ImageUtility.ImageUtilityActivityMembersInjector;
import inbox.InboxFragment_MembersInjector;
import alrelio.android.consumer.payment.invoice.InvoiceActivityMembersInjector;
import invoice.InvoicePresenter;
import invoice.InvoicePresenterFactory;
import app.issue.IssuesPresenter;
import app.issue.IssuesPresenterFactory;
import app.likes.LikePostPresenter;
import app.likes.LikePostPresenterFactory;
import app.mydevices.MyDevicesPresenter;
import inbox.NotificationPresenter;
import inbox.NotificationPresenter_Factory;
import alrelio.android.consumer.payment.paymentLink.PaymentLinkActivityInjector;
import app.ui.payment.PaymentStatusPresenter_Factory;
import app.reimbursement.PayoutInputDetailsFragment_MembersInjector;
import app.pickup.PickupDocumentsFragmentInjector;
import app.pickup.PickupDocumentsPresenterFactory;
import app.pickup2.PickupInstructionsInjector;
import alrelio.android.consumer.insurance.jalnoTix.PlanActivatedActivityInjector;
import alrelio.android.consumer.insurance.planCustomisation.PlanCustomizationActivityInjector;
import alrelio.android.consumer.insurance.planCustomisation.PlanCustomizationPresenter;
import alrelio.android.consumer.insurance.planCustomisation.PlanCustomizationPresenterFactory;
import app.planDetails.PlanDetailFragmentMembersInjector;
import app.insurance.ui.PlanDocumentPresenter;
import planlist.PlanListPresenter_Factory;
import app.insurance.ui.PlanPresenterFactory;
import app.quanolio.ProductDetailsPresenter_Factory;
import alveria.ProductDocumentPresenter;
import alveria.ProductDocumentPresenterFactory;
import app.profile.ProfileFragmentMembersInjector;
import app.address2.ProfilePlacesFragmentMembersInjector;
import app.profile.settings.ProfileSettingsMembersInjector;
import app.profile.ProfileUpdatePresenterFactory;
import app.insurance.ui.PurchaseEligibilityPresenter;
import app.insurance.plans.QuanoLioPresenter_Factory;
import app.enrollment.RaiseRequestResponsePresenter;
import app.enrollment.RaiseRequestResponsePresenterFactory;
import alrelio.android.consumer.service.rateService.RatePresenter;
import alrelio.android.consumer.service.rateService.RatePresenter_Factory;
import alrelio.android.consumer.service.rateService.RateUsMembersInjector;
import app.replacement.ReplacementOptionPresenterFactory;
import app.schedule.ReschedulePresenter_Factory;
import app.schedule.ScheduleRequestInjector;
import alrelio.android.consumer.addDevice.selectModel.SelectModelPresenter;
import alrelio.android.consumer.addDevice.selectModel.SelectModelPresenterFactory;
import app.reimbursement.SelectPayoutModeFragment_MembersInjector;
import app.reimbursement.SelectPayoutModePresenter;
import app.reimbursement.SelectPayoutModePresenter_Factory;
import alrelio.android.consumer.insurance.planPurchase.SelectPlanFragmentInjector;
import app.ui.servicecenter.ServiceCenterFragment_MembersInjector;
import alrelio.android.consumer.service.serviceEstimator.ServiceEstimatorActivityInjector;
import app.address.ServiceModePresenterFactory;
import app.address.ServiceModePresenterInjector;
import app.presenter2.ServicePresenter;
import app.presenter2.ServicePresenterFactory;
import app.confirmrequest.ServiceRequestPresenter;
import app.confirmrequest.ServiceRequestPresenter_Factory;
import app.profile.settings.SettingsPresenter;
import app.splash.SplashPresenter;
import alrelio.android.consumer.user.login.SsoAuthorizeActivityInjector;
import app.insurance.ui.StandardPlanFragmentMembersInjector;
import alrelio.android.consumer.payment.stripe.StripeActivityInjector;
import app.selectsubcategory.SubCategoryPresenter_Factory;
import alrelio.android.consumer.service.track.trackRequest.TrackRequestPresenter;
import alrelio.android.consumer.service.track.trackRequest.TrackRequestPresenter_Factory;
import alrelio.android.consumer.diagnosis.tradeIn.TradeInDeviceAmountMembersInjector;
import app.diagnosis.ui.TradeInPresenterFactory;
import app.tradein.TradeInPresenter_Factory;
import app.diagnosis.ui.TradeInQrCodeFragmentInjector;
import app.upgrade2.UpgradePresenterFactory;
import alrelio.android.consumer.common.videoUtility.VideoVerificationActivityMembersInjector;
import app.likes.WebViewFragmentMembersInjector;
import app.insurance.ui.ZipcodePresenterFactory;

/**
 * Holds the activity-level injection code. ActivityComponentImpl is its only member, built by the Builder.
 */
public final class ActivityComponents {

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects the two required parts of an ActivityComponent. Both must be set before build(),
     * and returning this lets the calls be chained.
     */
    public static final class Builder {
        private BaseViewModule baseViewModule;
        private BaseActivityComponent2 baseActivityComponent;

        /**
         * Creates the component from the two collected parts. A Builder can be built more than
         * once, and each call gives a separate ActivityComponentImpl over the same module and
         * core component.
         */
        public ActivityComponent build() {
            // Presence is checked here rather than in the setters, because a setter that is never
            // called never runs its null check. The module is checked before the core component,
            // so when both are missing the error names BaseViewModule first. Nothing is built
            // until both checks pass.
            Preconditions.checkBuilderRequirement(baseViewModule, BaseViewModule.class);
            Preconditions.checkBuilderRequirement(baseActivityComponent, BaseActivityComponent2.class);
            return new ActivityComponentImpl(baseViewModule, baseActivityComponent);
        }

        /**
         * The constructor is private, so a Builder can only be created from inside
         * ActivityComponents.
         */
        private Builder() {}

        public Builder baseActivityComponent(BaseActivityComponent2 component) {
            // Rejects null at once with a NullPointerException, so a null value can never reach
            // build(). A second call replaces the earlier component, and the last value set wins.
            baseActivityComponent = Preconditions.checkNotNull(component);
            return this;
        }

        public Builder baseViewModule(BaseViewModule module) {
            // Same rule as baseActivityComponent(): null fails here, and a repeat call overwrites. The two
            // setters may be called in either order, since only build() reads the fields.
            baseViewModule = Preconditions.checkNotNull(module);
            return this;
        }
    }

    /**
     * Fills activity and fragment fields from parentComponent and from the presenter provider
     * fields below. Every inject method writes into the instance it is given and returns that same
     * instance. Callers can use the return value or keep their own reference; both point to one
     * object.
     */
    private static final class ActivityComponentImpl implements ActivityComponent {
        private final BaseViewModule baseViewModule;

        private final BaseActivityComponent2 parentComponent;

        private Provider<EstimatorPresenter> estimatorPresenterProvider;

        private Provider<ContactVerificationPresenter> contactVerificationPresenterProvider;

        private Provider<BerPresenter> berPresenterProvider;

        private Provider<ServicePresenter> servicePresenterProvider;

        private Provider<TrackRequestPresenter> trackRequestPresenterProvider;

        private Provider<RatePresenter> ratePresenterProvider;

        private Provider<DocumentUploadPresenter> documentUploadPresenterProvider;

        private Provider<SplashPresenter> splashPresenterProvider;

        private Provider<NotificationPresenter> notificationPresenterProvider;

        private Provider<DocumentsPresenter> documentsPresenterProvider;

        private Provider<ConsumerProfilePresenter> consumerProfilePresenterProvider;

        private Provider<FendaVikPresenter> fendaVikPresenterProvider;

        private Provider<ReadDeviceUtils> readDeviceUtilsProvider;

        private Provider<MyDevicesPresenter> myDevicesPresenterProvider;

        private Provider<ProductDetailsPresenter> productDetailsPresenterProvider;

        private Provider<AddDevicePresenter> addDevicePresenterProvider;

        private Provider<LikePostPresenter> likePostPresenterProvider;

        private Provider<SettingsPresenter> settingsPresenterProvider;

        private Provider<IssuesPresenter> issuesPresenterProvider;

        private Provider<ProductDocumentPresenter> productDocumentPresenterProvider;

        private Provider<PickupDocumentsPresenter> pickupDocumentsPresenterProvider;

        private Provider<ServiceRequestPresenter> serviceRequestPresenterProvider;

        private Provider<ReschedulePresenter> reschedulePresenterProvider;

        /**
         * Filled by RemoteDataSourceProvider, which asks the parent for the data source on every
         * get(). Almost every presenter factory in initialize takes this as its first argument.
         */
        private Provider<DataManager> remoteDataSourceProvider;

        /**
         * Comes from the BaseViewModule passed into initialize, not from the parent component. It
         * is the only provider here sourced from the module.
         */
        private Provider<BaseView> baseViewProvider;

        private Provider<RaiseRequestResponsePresenter> raiseRequestResponsePresenterProvider;

        private Provider<SchedulerProvider> schedulerProvider;

        private Provider<CountryPresenter> countryPresenterProvider;

        private Provider<AlrelioPref> alrelioPrefProvider;

        private Provider<app.ui.payment.PaymentStatusPresenter> paymentStatusPresenterProvider;

        private Provider<Context> contextProvider;

        private Provider<AnalyticsHelper> networkConfigProvider;

        private Provider<app.login.LoginPresenter> loginPresenterProvider;

        private Provider<CourierDetailPresenter> courierDetailPresenterProvider;

        private Provider<QuanoLioPresenter> quanoLioPresenterProvider;

        /**
         * Used only by the upgrade presenter factory. It forwards to the parent's data component,
         * not to the remote data source.
         */
        private Provider<ChildComponent> childComponentProvider;

        private Provider<UpgradePresenter> upgradePresenterProvider;

        private Provider<DeviceConditionPresenter> deviceConditionPresenterProvider;

        private Provider<PlanDocumentPresenter> planDocumentPresenterProvider;

        private Provider<PurchaseEligibilityPresenter> purchaseEligibilityPresenterProvider;

        private Provider<ZipcodePresenter> zipcodePresenterProvider;

        private Provider<AddressPresenter> addressPresenterProvider;

        private Provider<EligiblePlansPresenter> eligiblePlansPresenterProvider;

        private Provider<PlanListPresenter> planListPresenterProvider;

        private Provider<InvoicePresenter> invoicePresenterProvider;

        private Provider<ProfileUpdatePresenter> profileUpdatePresenterProvider;

        private Provider<com.bumptech.glide.RequestManager> glideProvider;

        private Provider<ConsumerLocationsPresenter> consumerLocationsPresenterProvider;

        private Provider<VideoVerificationPresenter> videoVerificationPresenterProvider;

        private Provider<AddressEditPresenter> addressEditPresenterProvider;

        private Provider<EnrollmentPlanPresenter> enrollmentPlanPresenterProvider;

        private Provider<DeviceDetailsPresenter> deviceDetailsPresenterProvider;

        private Provider<DevicesPresenter> devicesPresenterProvider;

        private Provider<AddDeviceDetailsPresenter> addDeviceDetailsPresenterProvider;

        private Provider<SelectPayoutModePresenter> selectPayoutModePresenterProvider;

        private Provider<SelectSubCategoryPresenter> subCategoryPresenterProvider;

        private Provider<SelectModelPresenter> selectModelPresenterProvider;

        private Provider<ReplacementOptionPresenter> replacementOptionPresenterProvider;

        private Provider<FaqPresenter> faqPresenterProvider;

        private Provider<app.diagnosis.ui.TradeInPresenter> app_diagnosis_ui_TradeInPresenterProvider;

        private Provider<JalnoTixPresenter> jalnoTixPresenterProvider;

        private Provider<PlanCustomizationPresenter> planCustomizationPresenterProvider;

        private Provider<PurchasedPlansPresenter> purchasedPlansPresenterProvider;

        private Provider<ActivationPresenter> activationPresenterProvider;

        private Provider<PayoutInputDetailsPresenter> payoutInputDetailsPresenterProvider;

        private Provider<SkuDetailsPresenter> skuDetailsPresenterProvider;

        private Provider<app.tradein.TradeInPresenter> app_tradein_TradeInPresenterProvider;

        private Provider<RepairRequestPresenter> trackDetailsPresenterProvider;

        private Provider<ClaimPresenter> claimPresenterProvider;

        /**
         * Provides the TradeInPresenter2 for TradeInFragment only. BasicTradeInFragment never
         * receives it.
         */
        private Provider<TradeInPresenter2> mediaHelperProvider;

        /**
         * LoginPresenter2 source, read only by injectSSOAlrelioAuthorizeActivity.
         */
        private Provider<LoginPresenter2> loginHelperProvider;

        /**
         * The field name does not match its type. It supplies the ExistingConsumerPresenterImpl that
         * becomes the consumers screen's presenter.
         */

        private Provider<ActionListAdapter> actionListAdapterProvider;

        private Provider<RequestManager> requestManagerProvider;

        private Provider<ServiceModePresenter> app_address_ServiceModePresenterProvider;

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
            this.loginPresenterProvider = DoubleCheck.provider(
                    app.login.LoginPresenterFactory.create(remoteDataSourceProvider, baseViewProvider, schedulerProvider,
                            alrelioPrefProvider, contextProvider, networkConfigProvider));
            // The presenters in this block share the same remote data source, scheduler, base view
            // and context providers. They differ only in whether they also take network config or
            // alrelio pref.
            this.quanoLioPresenterProvider = DoubleCheck.provider(QuanoLioPresenter_Factory.create(
                    remoteDataSourceProvider, schedulerProvider, baseViewProvider, contextProvider,
                    networkConfigProvider, alrelioPrefProvider));
            this.activationPresenterProvider = DoubleCheck.provider(PlanDocumentPresenter_Factory.create(
                    remoteDataSourceProvider, schedulerProvider, baseViewProvider, contextProvider,
                    alrelioPrefProvider, networkConfigProvider));
            this.planDocumentPresenterProvider = DoubleCheck.provider(PlanDocumentPresenterFactory.create(
                    remoteDataSourceProvider, schedulerProvider, baseViewProvider, contextProvider,
                    networkConfigProvider, alrelioPrefProvider));
            this.purchaseEligibilityPresenterProvider = DoubleCheck.provider(PlanPresenterFactory.create(
                    remoteDataSourceProvider, schedulerProvider, baseViewProvider, contextProvider,
                    networkConfigProvider, alrelioPrefProvider));
            this.zipcodePresenterProvider = DoubleCheck.provider(ZipcodePresenterFactory.create(
                    remoteDataSourceProvider, schedulerProvider, baseViewProvider, contextProvider,
                    alrelioPrefProvider));
            this.eligiblePlansPresenterProvider = DoubleCheck.provider(EligiblePlansPresenterFactory.create(
                    remoteDataSourceProvider, schedulerProvider, baseViewProvider, contextProvider,
                    networkConfigProvider));
            this.invoicePresenterProvider = DoubleCheck.provider(InvoicePresenterFactory.create(
                    remoteDataSourceProvider, schedulerProvider, baseViewProvider, contextProvider,
                    networkConfigProvider));
            // Another factory that takes the base view before the scheduler. This order is also
            // used for consumer locations, address edit, documents, consumer profile and settings.
            this.profileUpdatePresenterProvider = DoubleCheck.provider(ProfileUpdatePresenterFactory.create(
                    remoteDataSourceProvider, baseViewProvider, schedulerProvider, alrelioPrefProvider,
                    contextProvider, networkConfigProvider));
            this.consumerLocationsPresenterProvider = DoubleCheck.provider(ConsumerLocationsPresenter_Factory.create(
                    remoteDataSourceProvider, baseViewProvider, schedulerProvider, contextProvider,
                    networkConfigProvider));
            this.addressEditPresenterProvider = DoubleCheck.provider(AddressEditPresenterFactory.create(
                    remoteDataSourceProvider, baseViewProvider, schedulerProvider, contextProvider,
                    networkConfigProvider));
            this.deviceDetailsPresenterProvider = DoubleCheck.provider(DeviceDetailsPresenter_Factory.create(
                    remoteDataSourceProvider, schedulerProvider, baseViewProvider, contextProvider,
                    networkConfigProvider));
            this.addDeviceDetailsPresenterProvider = DoubleCheck.provider(AddDeviceDetailsPresenterFactory.create(
                    remoteDataSourceProvider, schedulerProvider, baseViewProvider, contextProvider,
                    networkConfigProvider));
            this.subCategoryPresenterProvider = DoubleCheck.provider(SubCategoryPresenter_Factory.create(
                    remoteDataSourceProvider, schedulerProvider, baseViewProvider, contextProvider,
                    networkConfigProvider));
            this.selectModelPresenterProvider = DoubleCheck.provider(SelectModelPresenterFactory.create(
                    remoteDataSourceProvider, schedulerProvider, baseViewProvider, contextProvider,
                    networkConfigProvider));
            // Takes only the four core providers, with no network config or alrelio pref.
            this.faqPresenterProvider = DoubleCheck.provider(FaqPresenterFactory.createFactory(
                    remoteDataSourceProvider, schedulerProvider, baseViewProvider, contextProvider));
            this.estimatorPresenterProvider = DoubleCheck.provider(EstimatorPresenterFactory.create(
                    remoteDataSourceProvider, schedulerProvider, baseViewProvider, contextProvider,
                    networkConfigProvider));
            this.berPresenterProvider = DoubleCheck.provider(BerPresenterFactory.create(
                    remoteDataSourceProvider, schedulerProvider, baseViewProvider, contextProvider,
                    networkConfigProvider));
            this.servicePresenterProvider = DoubleCheck.provider(ServicePresenterFactory.create(
                    remoteDataSourceProvider, schedulerProvider, baseViewProvider, contextProvider));
            this.trackRequestPresenterProvider = DoubleCheck.provider(TrackRequestPresenter_Factory.create(
                    remoteDataSourceProvider, schedulerProvider, baseViewProvider, contextProvider,
                    networkConfigProvider));
            this.ratePresenterProvider = DoubleCheck.provider(RatePresenter_Factory.create(
                    remoteDataSourceProvider, schedulerProvider, baseViewProvider, contextProvider,
                    networkConfigProvider));
            this.documentUploadPresenterProvider = DoubleCheck.provider(DocumentUploadPresenterFactory.create(
                    remoteDataSourceProvider, schedulerProvider, baseViewProvider, contextProvider,
                    networkConfigProvider));
            this.splashPresenterProvider = DoubleCheck.provider(app.splash.PresenterFactory.create(
                    remoteDataSourceProvider, schedulerProvider, baseViewProvider, contextProvider,
                    alrelioPrefProvider));
            this.notificationPresenterProvider = DoubleCheck.provider(NotificationPresenter_Factory.create(
                    remoteDataSourceProvider, schedulerProvider, baseViewProvider, contextProvider));
            // Base view before scheduler, and only four arguments.
            this.documentsPresenterProvider = DoubleCheck.provider(DocumentsPresenter_Factory.create(
                    remoteDataSourceProvider, baseViewProvider, schedulerProvider, contextProvider));
            this.consumerProfilePresenterProvider = DoubleCheck.provider(ConsumerProfilePresenterFactory.create(
                    remoteDataSourceProvider, baseViewProvider, schedulerProvider, contextProvider,
                    networkConfigProvider, alrelioPrefProvider));
            this.fendaVikPresenterProvider = DoubleCheck.provider(FendaVikPresenterFactory.create(
                    remoteDataSourceProvider, schedulerProvider, baseViewProvider, contextProvider,
                    networkConfigProvider));
            // Assigned here and not at the top because the next factory is the first and only one
            // that uses it. It must stay above that call, or MyDevicesPresenterFactory receives
            // null.
            this.readDeviceUtilsProvider = new ReadDeviceUtilsProvider(parentComponentParam);
            // The only factory with seven providers, including read-device utils after network
            // config.
            this.myDevicesPresenterProvider = DoubleCheck.provider(MyDevicesPresenterFactory.create(
                    remoteDataSourceProvider, schedulerProvider, baseViewProvider, contextProvider,
                    networkConfigProvider, readDeviceUtilsProvider, alrelioPrefProvider));
            this.productDetailsPresenterProvider = DoubleCheck.provider(ProductDetailsPresenter_Factory.create(
                    remoteDataSourceProvider, schedulerProvider, baseViewProvider, contextProvider));
            this.addDevicePresenterProvider = DoubleCheck.provider(AddDevicePresenterFactory.create(
                    remoteDataSourceProvider, schedulerProvider, baseViewProvider, contextProvider,
                    networkConfigProvider, alrelioPrefProvider));
            this.likePostPresenterProvider = DoubleCheck.provider(LikePostPresenterFactory.newInstance(
                    remoteDataSourceProvider, schedulerProvider, baseViewProvider, contextProvider));
            this.settingsPresenterProvider = DoubleCheck.provider(app.profile.settings.SettingsPresenterFactory.create(
                    remoteDataSourceProvider, baseViewProvider, schedulerProvider, contextProvider,
                    networkConfigProvider, alrelioPrefProvider));
            this.issuesPresenterProvider = DoubleCheck.provider(IssuesPresenterFactory.create(
                    remoteDataSourceProvider, schedulerProvider, baseViewProvider, contextProvider,
                    networkConfigProvider));
            this.productDocumentPresenterProvider = DoubleCheck.provider(ProductDocumentPresenterFactory.create(
                    remoteDataSourceProvider, schedulerProvider, baseViewProvider, contextProvider,
                    networkConfigProvider));
            this.pickupDocumentsPresenterProvider = DoubleCheck.provider
                    (PickupDocumentsPresenterFactory.create(
                            remoteDataSourceProvider, schedulerProvider, baseViewProvider, contextProvider));
            this.serviceRequestPresenterProvider = DoubleCheck.provider(ServiceRequestPresenter_Factory.create(
                    remoteDataSourceProvider, schedulerProvider, baseViewProvider, contextProvider,
                    networkConfigProvider, alrelioPrefProvider));
            this.reschedulePresenterProvider = DoubleCheck.provider(ReschedulePresenter_Factory.create(
                    remoteDataSourceProvider, schedulerProvider, baseViewProvider, contextProvider,
                    networkConfigProvider));
            this.raiseRequestResponsePresenterProvider = DoubleCheck.provider(RaiseRequestResponsePresenterFactory.create(
                    remoteDataSourceProvider, schedulerProvider, baseViewProvider, contextProvider,
                    alrelioPrefProvider));
            this.countryPresenterProvider = DoubleCheck.provider(CountryPresenterFactory.create(
                    remoteDataSourceProvider, schedulerProvider, baseViewProvider, contextProvider,
                    networkConfigProvider));
            this.paymentStatusPresenterProvider = DoubleCheck.provider(PaymentStatusPresenter_Factory.create(
                    remoteDataSourceProvider, schedulerProvider, baseViewProvider, contextProvider));
            this.courierDetailPresenterProvider = DoubleCheck.provider
                    (() -> new CourierDetailPresenter(
                            remoteDataSourceProvider.get(), schedulerProvider.get(), baseViewProvider.get(), contextProvider.get()));
            // Needed only by the upgrade presenter factory directly below. It must stay above that
            // call.
            this.childComponentProvider = new ChildComponentProvider(parentComponentParam);
            // Takes the child component as its second argument, where other factories take the
            // scheduler. The scheduler moves to fourth place here.
            this.upgradePresenterProvider = DoubleCheck.provider(UpgradePresenterFactory.create(
                    remoteDataSourceProvider, childComponentProvider, baseViewProvider, schedulerProvider,
                    contextProvider, networkConfigProvider));
            this.deviceConditionPresenterProvider = DoubleCheck.provider(
                    DeviceConditionPresenterFactory.create(
                            remoteDataSourceProvider, schedulerProvider, baseViewProvider, contextProvider));
            this.addressPresenterProvider = DoubleCheck.provider(AddressPresenter_Factory.create(
                    remoteDataSourceProvider, schedulerProvider, baseViewProvider, contextProvider,
                    networkConfigProvider));
            this.planListPresenterProvider = DoubleCheck.provider(PlanListPresenter_Factory.create(
                    remoteDataSourceProvider, schedulerProvider, baseViewProvider, contextProvider));
            // Placed just before its only user in this method. Moving it below the next line would
            // pass null into the video verification factory.
            this.glideProvider = new GlideProvider(parentComponentParam);
            // The only presenter factory that also takes a glide provider, given last.
            this.videoVerificationPresenterProvider = DoubleCheck.provider(app.verification.PresenterFactory.create(
                    remoteDataSourceProvider, schedulerProvider, baseViewProvider, contextProvider,
                    networkConfigProvider, alrelioPrefProvider, glideProvider));
            this.enrollmentPlanPresenterProvider = DoubleCheck.provider
                    (EnrollmentPlanPresenter_Factory.create(
                            remoteDataSourceProvider, schedulerProvider, baseViewProvider, contextProvider,
                            networkConfigProvider));
            this.devicesPresenterProvider = DoubleCheck.provider(DevicesPresenter_Factory.create(
                    remoteDataSourceProvider, schedulerProvider, baseViewProvider, contextProvider,
                    networkConfigProvider));
            this.selectPayoutModePresenterProvider = DoubleCheck.provider(SelectPayoutModePresenter_Factory.create(
                    remoteDataSourceProvider, schedulerProvider, baseViewProvider, contextProvider,
                    networkConfigProvider, alrelioPrefProvider));
            this.replacementOptionPresenterProvider = DoubleCheck.provider(ReplacementOptionPresenterFactory.create(
                    remoteDataSourceProvider, schedulerProvider, baseViewProvider, contextProvider,
                    networkConfigProvider, alrelioPrefProvider));
            this.contactVerificationPresenterProvider = DoubleCheck.provider(ExistingConsumersPresenterFactory.create(
                    remoteDataSourceProvider, schedulerProvider, baseViewProvider, contextProvider,
                    networkConfigProvider, alrelioPrefProvider));
            // Providers the other parts of this component read.
            this.app_diagnosis_ui_TradeInPresenterProvider = DoubleCheck.provider(TradeInPresenterFactory.create(remoteDataSourceProvider, schedulerProvider, baseViewProvider, contextProvider, alrelioPrefProvider));
            this.jalnoTixPresenterProvider = () -> null; // JalnoTixActivity builds its own JalnoTixPresenter; its injector takes none.
            this.planCustomizationPresenterProvider = DoubleCheck.provider(PlanCustomizationPresenterFactory.create(remoteDataSourceProvider, schedulerProvider, baseViewProvider, contextProvider, networkConfigProvider));
            this.purchasedPlansPresenterProvider = DoubleCheck.provider(() -> new PurchasedPlansPresenter(remoteDataSourceProvider.get(), schedulerProvider.get(), baseViewProvider.get(), Preconditions.checkNotNullFromComponent(parentComponent.getContext()), networkConfigProvider.get(), alrelioPrefProvider.get()));
            this.payoutInputDetailsPresenterProvider = DoubleCheck.provider(() -> new PayoutInputDetailsPresenter(remoteDataSourceProvider.get(), schedulerProvider.get(), baseViewProvider.get(), Preconditions.checkNotNullFromComponent(parentComponent.getContext()), networkConfigProvider.get(), alrelioPrefProvider.get()));
            this.skuDetailsPresenterProvider = DoubleCheck.provider(() -> new SkuDetailsPresenter(remoteDataSourceProvider.get(), schedulerProvider.get(), baseViewProvider.get(), Preconditions.checkNotNullFromComponent(parentComponent.getContext())));
            this.app_tradein_TradeInPresenterProvider = DoubleCheck.provider(TradeInPresenter_Factory.create(remoteDataSourceProvider, schedulerProvider, baseViewProvider, contextProvider, alrelioPrefProvider));
            // TrackDetailsActivity's presenter is the repair request's.
            this.trackDetailsPresenterProvider = DoubleCheck.provider(RepairRequestPresenterFactory.create(remoteDataSourceProvider,
                    schedulerProvider, baseViewProvider, contextProvider, networkConfigProvider));
            this.claimPresenterProvider = DoubleCheck.provider(() -> new ClaimPresenter(null /* ClaimFlowView */, null /* BaseBindingActivity */, remoteDataSourceProvider.get(), schedulerProvider.get()));
            this.mediaHelperProvider = DoubleCheck.provider(() -> new TradeInPresenter2(remoteDataSourceProvider.get(), schedulerProvider.get(), baseViewProvider.get(), Preconditions.checkNotNullFromComponent(parentComponent.getContext())));
            this.loginHelperProvider = DoubleCheck.provider(() -> LoginPresenterFactory2.newInstance(remoteDataSourceProvider.get(), schedulerProvider.get(), baseViewProvider.get(), Preconditions.checkNotNullFromComponent(parentComponent.getContext()), alrelioPrefProvider.get()));
            // A new action list adapter over the app's Glide each time.
            this.actionListAdapterProvider = () -> new ActionListAdapter(parentComponent.getGlide());
            // The app's Glide RequestManager.
            this.requestManagerProvider = () -> parentComponent.getGlide();
            this.app_address_ServiceModePresenterProvider = DoubleCheck.provider(ServiceModePresenterFactory.create(remoteDataSourceProvider, schedulerProvider, baseViewProvider, contextProvider, networkConfigProvider));
        }

        /**
         * Builds a new alrelio.android.consumer.user.login.LoginPresenter on each call. The argument order follows the factory: data
         * source, base view, scheduler provider, context, session manager, preferences.
         */
        private alrelio.android.consumer.user.login.LoginPresenter createLoginPresenter() {
            return alrelio.android.consumer.user.login.LoginPresenterFactory.createLoginPresenter(Preconditions.checkNotNullFromComponent(parentComponent.getRemoteDataSource()),
                    BaseViewModule_GetBaseViewFactory.getBaseView(baseViewModule), Preconditions.checkNotNullFromComponent(parentComponent.getSchedulerProvider()),
                    Preconditions.checkNotNullFromComponent(parentComponent.getContext()), Preconditions.checkNotNullFromComponent(parentComponent.getSessionManager()), Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
        }

        /**
         * Builds a new presenter on each call. The base view is the second argument here, as in
         * createLoginPresenter.
         */
        private AddressListPresenter createAddressListPresenter() {
            return AddressListPresenterFactory.newInstance(Preconditions.checkNotNullFromComponent(parentComponent.getRemoteDataSource()), BaseViewModule_GetBaseViewFactory.getBaseView(baseViewModule),
                    Preconditions.checkNotNullFromComponent(parentComponent.getSchedulerProvider()), Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
        }

        /**
         * The base view is the third argument here, after the scheduler provider. That differs
         * from the factory-built presenters above, so keep the order when editing.
         */
        private VariantPresenter createVariantPresenter() {
            return new VariantPresenter(Preconditions.checkNotNullFromComponent(parentComponent.getRemoteDataSource()), Preconditions.checkNotNullFromComponent(parentComponent.getSchedulerProvider()),
                    BaseViewModule_GetBaseViewFactory.getBaseView(baseViewModule), Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
        }

        /**
         * A new instance on each call. injectStripeActivity2 relies on this, so every
         * StripeActivity gets its own presenter.
         */
        private StripePaymentPresenter createStripePaymentPresenter() {
            return new StripePaymentPresenter(Preconditions.checkNotNullFromComponent(parentComponent.getRemoteDataSource()), Preconditions.checkNotNullFromComponent(parentComponent.getSchedulerProvider()),
                    BaseViewModule_GetBaseViewFactory.getBaseView(baseViewModule), Preconditions.checkNotNullFromComponent(parentComponent.getContext()), Preconditions.checkNotNullFromComponent(parentComponent.getSessionManager()),
                    Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
        }

        /**
         * Takes preferences but no session manager. The base view is third, after the scheduler
         * provider.
         */
        private WarrantyRegistrationPresenter createWarrantyRegistrationPresenter() {
            return WarrantyRegistrationPresenterFactory.createPresenter(Preconditions.checkNotNullFromComponent(parentComponent.getRemoteDataSource()),
                    Preconditions.checkNotNullFromComponent(parentComponent.getSchedulerProvider()), BaseViewModule_GetBaseViewFactory.getBaseView(baseViewModule),
                    Preconditions.checkNotNullFromComponent(parentComponent.getContext()), Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
        }

        /**
         * Takes the same six dependencies in the same order as createStripePaymentPresenter and
         * createPlanPaymentPresenter.
         */
        private app.injection.PaymentStatusPresenter createPaymentStatusPresenter() {
            return new app.injection.PaymentStatusPresenter(Preconditions.checkNotNullFromComponent(parentComponent.getRemoteDataSource()), Preconditions.checkNotNullFromComponent(parentComponent.getSchedulerProvider()),
                    BaseViewModule_GetBaseViewFactory.getBaseView(baseViewModule), Preconditions.checkNotNullFromComponent(parentComponent.getContext()), Preconditions.checkNotNullFromComponent(parentComponent.getSessionManager()),
                    Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
        }

        /**
         * Called once per injectPlanPaymentFragment2 call, and a new presenter is built each time.
         */
        private PlanPaymentPresenter createPlanPaymentPresenter() {
            return new PlanPaymentPresenter(Preconditions.checkNotNullFromComponent(parentComponent.getRemoteDataSource()), Preconditions.checkNotNullFromComponent(parentComponent.getSchedulerProvider()),
                    BaseViewModule_GetBaseViewFactory.getBaseView(baseViewModule), Preconditions.checkNotNullFromComponent(parentComponent.getContext()), Preconditions.checkNotNullFromComponent(parentComponent.getSessionManager()),
                    Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
        }

        /**
         * Needs only the data source, scheduler provider, base view and application context. It
         * takes no session manager or preferences.
         */
        private DefaultServicePresenter createDefaultServicePresenter() {
            return new DefaultServicePresenter(Preconditions.checkNotNullFromComponent(parentComponent.getRemoteDataSource()), Preconditions.checkNotNullFromComponent(parentComponent.getSchedulerProvider()),
                    BaseViewModule_GetBaseViewFactory.getBaseView(baseViewModule), Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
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
                    Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            // The field called context receives the activity context. The application context goes
            // to injectAppContext on the next call. Swapping the two getters would hand the
            // activity's own context where the application one is expected.
            BaseActivity_MembersInjector.injectContext(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            BaseActivity_MembersInjector.injectAppContext(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            BaseActivity_MembersInjector.injectDialog(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            BaseActivity_MembersInjector.injectAlrelioPref(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            BaseActivity_MembersInjector.injectGlide(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getGlide()));
            // Runs after every base-class call. Where both injectors touch the same member, the
            // value from this second pass is the one set last.
            ActivityMembersInjector.setLoadingDialog(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            ActivityMembersInjector.setApplicationContext(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            ActivityMembersInjector.setBottomSheetDialog(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            ActivityMembersInjector.setAlrelioPref(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            // The session manager is set only in this second pass. BaseActivity_MembersInjector
            // receives none in the shown calls.
            ActivityMembersInjector.setSessionManager(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getSessionManager()));
            ActivityMembersInjector.setActivityContext(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            // The argument is returned unchanged, not a copy.
            return instance;
        }

        /**
         * Same two-pass sequence and the same getters as the onboarding activity. No presenter is
         * injected here, so this method does not depend on initialize having run.
         */
        private SplashActivity injectSplashActivity2(SplashActivity instance) {
            BaseActivity_MembersInjector.injectLoadingDialog(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            BaseActivity_MembersInjector.injectContext(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            BaseActivity_MembersInjector.injectAppContext(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            BaseActivity_MembersInjector.injectDialog(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            BaseActivity_MembersInjector.injectAlrelioPref(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            BaseActivity_MembersInjector.injectGlide(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getGlide()));
            ActivityMembersInjector.setLoadingDialog(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            ActivityMembersInjector.setApplicationContext(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            ActivityMembersInjector.setBottomSheetDialog(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            ActivityMembersInjector.setAlrelioPref(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            ActivityMembersInjector.setSessionManager(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getSessionManager()));
            ActivityMembersInjector.setActivityContext(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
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
                    Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            BaseFragment_MembersInjector.injectAppContext(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            BaseFragment_MembersInjector.injectActivity(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getActivity()));
            BaseFragment_MembersInjector.injectLoadingDialog(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            BaseFragment_MembersInjector.injectAlrelioPref(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            BaseFragment_MembersInjector.injectGlide(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getGlide()));
            BaseFragmentMembersInjector.setBottomSheetDialog(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            BaseFragmentMembersInjector.setPresenter(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getSessionManager()));
            return instance;
        }

        /**
         * Same fragment steps as injectBaseFragment, plus two splash-specific members at the end.
         */
        private SplashFragment injectSplashFragment(SplashFragment instance) {
            BaseFragment_MembersInjector.injectContext(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            BaseFragment_MembersInjector.injectAppContext(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            BaseFragment_MembersInjector.injectActivity(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getActivity()));
            BaseFragment_MembersInjector.injectLoadingDialog(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            BaseFragment_MembersInjector.injectAlrelioPref(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            BaseFragment_MembersInjector.injectGlide(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getGlide()));
            BaseFragmentMembersInjector.setBottomSheetDialog(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            BaseFragmentMembersInjector.setPresenter(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getSessionManager()));
            // This is the only fragment injection here that calls a provider field.
            // splashPresenterProvider is null until initialize has run, so calling this method
            // earlier fails on the get() call. The presenter comes from the provider built in
            // initialize, not from the parent.
            SplashFragmentInjector.injectPresenter(instance, splashPresenterProvider.get());
            // Fed from the same parent getter, getGlide(), as injectGlide above. The fragment
            // receives two references obtained through separate calls.
            SplashFragmentInjector.injectGlideManager(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getGlide()));
            return instance;
        }

        /**
         * Same two-pass activity sequence as injectOnboardingActivity2, with the same order and
         * the same getters. Keep the three copies aligned when one changes.
         */
        private PagerOnboardingActivity injectPagerOnboardingActivity2(PagerOnboardingActivity instance) {
            BaseActivity_MembersInjector.injectLoadingDialog(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            BaseActivity_MembersInjector.injectContext(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            BaseActivity_MembersInjector.injectAppContext(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            BaseActivity_MembersInjector.injectDialog(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            BaseActivity_MembersInjector.injectAlrelioPref(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            BaseActivity_MembersInjector.injectGlide(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getGlide()));
            ActivityMembersInjector.setLoadingDialog(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            ActivityMembersInjector.setApplicationContext(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            ActivityMembersInjector.setBottomSheetDialog(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            ActivityMembersInjector.setAlrelioPref(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            ActivityMembersInjector.setSessionManager(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getSessionManager()));
            ActivityMembersInjector.setActivityContext(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            return instance;
        }

        /**
         * Activity two-pass sequence, plus a presenter at the end. The presenter comes from
         * paymentStatusPresenterProvider, so initialize must have run first or the get() call
         * fails on a null field.
         */
        private PaymentLinkActivity injectPaymentLinkActivity2(PaymentLinkActivity instance) {
            BaseActivity_MembersInjector.injectLoadingDialog(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            BaseActivity_MembersInjector.injectContext(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            BaseActivity_MembersInjector.injectAppContext(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            BaseActivity_MembersInjector.injectDialog(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            BaseActivity_MembersInjector.injectAlrelioPref(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            BaseActivity_MembersInjector.injectGlide(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getGlide()));
            ActivityMembersInjector.setLoadingDialog(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            ActivityMembersInjector.setApplicationContext(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            ActivityMembersInjector.setBottomSheetDialog(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            ActivityMembersInjector.setAlrelioPref(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            ActivityMembersInjector.setSessionManager(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getSessionManager()));
            ActivityMembersInjector.setActivityContext(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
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
                    Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            BaseFragment_MembersInjector.injectAppContext(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            BaseFragment_MembersInjector.injectActivity(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getActivity()));
            BaseFragment_MembersInjector.injectLoadingDialog(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            BaseFragment_MembersInjector.injectAlrelioPref(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            BaseFragment_MembersInjector.injectGlide(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getGlide()));
            BaseFragmentMembersInjector.setBottomSheetDialog(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            BaseFragmentMembersInjector.setPresenter(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getSessionManager()));
            // Uses the same parent getter as injectGlide above, so both members come from
            // getGlide() through separate calls.
            StandardPlanFragmentMembersInjector.injectRequestManager(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getGlide()));
            return instance;
        }

        /**
         * Base fragment members go in first, then the extra BaseFragmentMembersInjector members,
         * and the screen's own presenter goes in last.
         */
        private PayoutInputDetailsFragment injectPayoutInputDetailsFragment2(PayoutInputDetailsFragment instance) {
            BaseFragment_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            BaseFragment_MembersInjector.injectActivity(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivity()));
            BaseFragment_MembersInjector.injectLoadingDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            BaseFragment_MembersInjector.injectAlrelioPref(instance, Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            BaseFragment_MembersInjector.injectGlide(instance, Preconditions.checkNotNullFromComponent(parentComponent.getGlide()));
            // The bottom sheet dialog and session manager come from a second injector. Skipping
            // these two calls leaves those members unset even though the
            // BaseFragment_MembersInjector calls above ran.
            BaseFragmentMembersInjector.setBottomSheetDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            BaseFragmentMembersInjector.setPresenter(instance, Preconditions.checkNotNullFromComponent(parentComponent.getSessionManager()));
            // Throws NullPointerException if payoutInputDetailsPresenterProvider was never assigned.
            PayoutInputDetailsFragment_MembersInjector.injectPresenter(instance, payoutInputDetailsPresenterProvider.get());
            return instance;
        }

        /**
         * Activities are filled through two injectors with overlapping values. Loading dialog,
         * contexts, dialog and preferences are passed to both BaseActivity_MembersInjector and
         * ActivityMembersInjector, each from a fresh parent call.
         */
        private StripeActivity injectStripeActivity2(StripeActivity instance) {
            BaseActivity_MembersInjector.injectLoadingDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            BaseActivity_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            BaseActivity_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            BaseActivity_MembersInjector.injectDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            BaseActivity_MembersInjector.injectAlrelioPref(instance, Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            BaseActivity_MembersInjector.injectGlide(instance, Preconditions.checkNotNullFromComponent(parentComponent.getGlide()));
            // Second pass over the same parent values. It also adds the session manager, which the
            // BaseActivity_MembersInjector calls above never set.
            ActivityMembersInjector.setLoadingDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            ActivityMembersInjector.setApplicationContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            ActivityMembersInjector.setBottomSheetDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            ActivityMembersInjector.setAlrelioPref(instance, Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            ActivityMembersInjector.setSessionManager(instance, Preconditions.checkNotNullFromComponent(parentComponent.getSessionManager()));
            ActivityMembersInjector.setActivityContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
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
            BaseActivity_MembersInjector.injectLoadingDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            BaseActivity_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            BaseActivity_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            BaseActivity_MembersInjector.injectDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            BaseActivity_MembersInjector.injectAlrelioPref(instance, Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            BaseActivity_MembersInjector.injectGlide(instance, Preconditions.checkNotNullFromComponent(parentComponent.getGlide()));
            ActivityMembersInjector.setLoadingDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            ActivityMembersInjector.setApplicationContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            ActivityMembersInjector.setBottomSheetDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            ActivityMembersInjector.setAlrelioPref(instance, Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            ActivityMembersInjector.setSessionManager(instance, Preconditions.checkNotNullFromComponent(parentComponent.getSessionManager()));
            ActivityMembersInjector.setActivityContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            return instance;
        }

        /**
         * Besides the usual fragment members, this fragment also gets a request manager.
         */
        private PickupInstructionsFragment injectPickupInstructionsFragment2(PickupInstructionsFragment instance) {
            BaseFragment_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            BaseFragment_MembersInjector.injectActivity(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivity()));
            BaseFragment_MembersInjector.injectLoadingDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            BaseFragment_MembersInjector.injectAlrelioPref(instance, Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            BaseFragment_MembersInjector.injectGlide(instance, Preconditions.checkNotNullFromComponent(parentComponent.getGlide()));
            BaseFragmentMembersInjector.setBottomSheetDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            BaseFragmentMembersInjector.setPresenter(instance, Preconditions.checkNotNullFromComponent(parentComponent.getSessionManager()));
            // Glide is asked for twice on this fragment: once through injectGlide above and once
            // here as the request manager. Both values come from parent.getGlide().
            PickupInstructionsInjector.injectRequestManager(instance, Preconditions.checkNotNullFromComponent(parentComponent.getGlide()));
            return instance;
        }

        /**
         * Same fragment sequence as injectPayoutInputDetailsFragment2. The presenter comes from
         * reschedulePresenterProvider.
         */
        private ScheduleRequestFragment injectScheduleRequestFragment2(ScheduleRequestFragment instance) {
            BaseFragment_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            BaseFragment_MembersInjector.injectActivity(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivity()));
            BaseFragment_MembersInjector.injectLoadingDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            BaseFragment_MembersInjector.injectAlrelioPref(instance, Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            BaseFragment_MembersInjector.injectGlide(instance, Preconditions.checkNotNullFromComponent(parentComponent.getGlide()));
            BaseFragmentMembersInjector.setBottomSheetDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            BaseFragmentMembersInjector.setPresenter(instance, Preconditions.checkNotNullFromComponent(parentComponent.getSessionManager()));
            // The ReschedulePresenter is the last member set, after every base member is in place.
            ScheduleRequestInjector.injectPresenter(instance, reschedulePresenterProvider.get());
            return instance;
        }

        /**
         * Same activity sequence as injectStripeActivity2, but the presenter comes from a provider
         * field rather than a create method.
         */
        private AddDeviceDetailsActivity injectAddDeviceDetailsActivity2(AddDeviceDetailsActivity instance) {
            BaseActivity_MembersInjector.injectLoadingDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            BaseActivity_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            BaseActivity_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            BaseActivity_MembersInjector.injectDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            BaseActivity_MembersInjector.injectAlrelioPref(instance, Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            BaseActivity_MembersInjector.injectGlide(instance, Preconditions.checkNotNullFromComponent(parentComponent.getGlide()));
            ActivityMembersInjector.setLoadingDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            ActivityMembersInjector.setApplicationContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            ActivityMembersInjector.setBottomSheetDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            ActivityMembersInjector.setAlrelioPref(instance, Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            ActivityMembersInjector.setSessionManager(instance, Preconditions.checkNotNullFromComponent(parentComponent.getSessionManager()));
            ActivityMembersInjector.setActivityContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            // Throws NullPointerException if addDeviceDetailsPresenterProvider was never assigned.
            AddDeviceDetailsMembersInjector.injectPresenter(instance, addDeviceDetailsPresenterProvider.get());
            return instance;
        }

        /**
         * Same activity sequence, with a JalnoTixPresenter as the final member.
         */
        private PlanActivatedActivity injectPlanActivatedActivity2(PlanActivatedActivity instance) {
            BaseActivity_MembersInjector.injectLoadingDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            BaseActivity_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            BaseActivity_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            BaseActivity_MembersInjector.injectDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            BaseActivity_MembersInjector.injectAlrelioPref(instance, Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            BaseActivity_MembersInjector.injectGlide(instance, Preconditions.checkNotNullFromComponent(parentComponent.getGlide()));
            ActivityMembersInjector.setLoadingDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            ActivityMembersInjector.setApplicationContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            ActivityMembersInjector.setBottomSheetDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            ActivityMembersInjector.setAlrelioPref(instance, Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            ActivityMembersInjector.setSessionManager(instance, Preconditions.checkNotNullFromComponent(parentComponent.getSessionManager()));
            ActivityMembersInjector.setActivityContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            // Reads jalnoTixPresenterProvider. This is a different field from
            // jalnoTixPresenterProvider, which JalnoTixActivity receives, so the two
            // activities do not draw from the same provider.
            PlanActivatedActivityInjector.injectPresenter(instance, new PlanActivatedPresenter(
                    parentComponent.getRemoteDataSource(), parentComponent.getSchedulerProvider(), baseViewProvider.get(), parentComponent.getContext()));
            return instance;
        }

        /**
         * Besides the base members, this activity gets a presenter and a separate image loader.
         */
        private TrackDetailsActivity injectTrackDetailsActivity2(TrackDetailsActivity instance) {
            BaseActivity_MembersInjector.injectLoadingDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            BaseActivity_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            BaseActivity_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            BaseActivity_MembersInjector.injectDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            BaseActivity_MembersInjector.injectAlrelioPref(instance, Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            BaseActivity_MembersInjector.injectGlide(instance, Preconditions.checkNotNullFromComponent(parentComponent.getGlide()));
            ActivityMembersInjector.setLoadingDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            ActivityMembersInjector.setApplicationContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            ActivityMembersInjector.setBottomSheetDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            ActivityMembersInjector.setAlrelioPref(instance, Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            ActivityMembersInjector.setSessionManager(instance, Preconditions.checkNotNullFromComponent(parentComponent.getSessionManager()));
            ActivityMembersInjector.setActivityContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            TrackDetailsActivityInjector.injectPresenter(instance, trackDetailsPresenterProvider.get());
            // The image loader is the same parent Glide value already passed through injectGlide
            // above. It is set again for the TrackDetailsActivityInjector member.
            TrackDetailsActivityInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(parentComponent.getGlide()));
            return instance;
        }

        /**
         * Same activity sequence, injecting the AddressPresenter supplied by
         * addressPresenterProvider.
         */
        private AddFullAddressDetailsActivity injectAddFullAddressDetailsActivity2(AddFullAddressDetailsActivity instance) {
            BaseActivity_MembersInjector.injectLoadingDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            BaseActivity_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            BaseActivity_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            BaseActivity_MembersInjector.injectDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            BaseActivity_MembersInjector.injectAlrelioPref(instance, Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            BaseActivity_MembersInjector.injectGlide(instance, Preconditions.checkNotNullFromComponent(parentComponent.getGlide()));
            ActivityMembersInjector.setLoadingDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            ActivityMembersInjector.setApplicationContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            ActivityMembersInjector.setBottomSheetDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            ActivityMembersInjector.setAlrelioPref(instance, Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            ActivityMembersInjector.setSessionManager(instance, Preconditions.checkNotNullFromComponent(parentComponent.getSessionManager()));
            ActivityMembersInjector.setActivityContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            AddFullAddressDetailsActivityInjector.injectPresenter(instance, addressPresenterProvider.get());
            return instance;
        }

        /**
         * Same activity sequence, followed by a presenter and an image loader taken from
         * parent.getGlide().
         */
        private JalnoTixActivity injectJalnoTixActivity2(JalnoTixActivity instance) {
            BaseActivity_MembersInjector.injectLoadingDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            BaseActivity_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            BaseActivity_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            BaseActivity_MembersInjector.injectDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            BaseActivity_MembersInjector.injectAlrelioPref(instance, Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            BaseActivity_MembersInjector.injectGlide(instance, Preconditions.checkNotNullFromComponent(parentComponent.getGlide()));
            ActivityMembersInjector.setLoadingDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            ActivityMembersInjector.setApplicationContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            ActivityMembersInjector.setBottomSheetDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            ActivityMembersInjector.setAlrelioPref(instance, Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            ActivityMembersInjector.setSessionManager(instance, Preconditions.checkNotNullFromComponent(parentComponent.getSessionManager()));
            ActivityMembersInjector.setActivityContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            JalnoTixActivityInjector.injectPresenter(instance, jalnoTixPresenterProvider.get());
            JalnoTixActivityInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(parentComponent.getGlide()));
            return instance;
        }

        /**
         * Here the image loader is injected before the presenter. In injectTrackDetailsActivity2
         * the presenter goes first.
         */
        private TrackRequestActivity injectTrackRequestActivity2(TrackRequestActivity instance) {
            BaseActivity_MembersInjector.injectLoadingDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            BaseActivity_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            BaseActivity_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            BaseActivity_MembersInjector.injectDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            BaseActivity_MembersInjector.injectAlrelioPref(instance, Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            BaseActivity_MembersInjector.injectGlide(instance, Preconditions.checkNotNullFromComponent(parentComponent.getGlide()));
            ActivityMembersInjector.setLoadingDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            ActivityMembersInjector.setApplicationContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            ActivityMembersInjector.setBottomSheetDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            ActivityMembersInjector.setAlrelioPref(instance, Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            ActivityMembersInjector.setSessionManager(instance, Preconditions.checkNotNullFromComponent(parentComponent.getSessionManager()));
            ActivityMembersInjector.setActivityContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            TrackRequestActivityInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(parentComponent.getGlide()));
            TrackRequestActivityInjector.injectPresenter(instance, trackRequestPresenterProvider.get());
            return instance;
        }

        /**
         * Follows the pattern used by every fragment method here. The eight shared base fields are
         * set first, then the screen's own fields. Keep new fragment methods in the same shape so
         * a missing base field is easy to spot next to the others.
         */
        private alrelio.android.consumer.insurance.planPurchase.PlanDetailsFragment injectPlanPurchaseFragment(alrelio.android.consumer.insurance.planPurchase.PlanDetailsFragment instance) {
            // The fragment's context comes from getActivityContext(), while appContext comes from
            // getContext(). When copying these lines, keep the two getters apart. Passing the same
            // one to both changes which context each field holds.
            BaseFragment_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            BaseFragment_MembersInjector.injectActivity(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivity()));
            BaseFragment_MembersInjector.injectLoadingDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            BaseFragment_MembersInjector.injectAlrelioPref(instance, Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            BaseFragment_MembersInjector.injectGlide(instance, Preconditions.checkNotNullFromComponent(parentComponent.getGlide()));
            BaseFragmentMembersInjector.setBottomSheetDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            // setPresenter here receives the session manager, not a screen presenter. Each
            // screen's own presenter is set by its type-specific injector afterwards.
            BaseFragmentMembersInjector.setPresenter(instance, Preconditions.checkNotNullFromComponent(parentComponent.getSessionManager()));
            // The request manager comes from getGlide(), the same getter used for injectGlide
            // above. Both fields therefore take whatever the parent returns for Glide.
            alrelio.android.consumer.insurance.planPurchase.PlanDetailsFragment_MembersInjector.injectRequestManager(instance, Preconditions.checkNotNullFromComponent(parentComponent.getGlide()));
            // get() is called once per injection. Whether two PlanDetailsFragment instances share
            // a presenter depends on planDocumentPresenterProvider, not on this method.
            alrelio.android.consumer.insurance.planPurchase.PlanDetailsFragment_MembersInjector.injectPlanDetailsPresenter(instance, planDocumentPresenterProvider.get());
            return instance;
        }

        /**
         * Sets the base fields plus the ReplacementOptionPresenter.
         */
        private app.replacement.ChooseReplacementOptionFragment injectInvoiceFragment(app.replacement.ChooseReplacementOptionFragment instance) {
            BaseFragment_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            BaseFragment_MembersInjector.injectActivity(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivity()));
            BaseFragment_MembersInjector.injectLoadingDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            BaseFragment_MembersInjector.injectAlrelioPref(instance, Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            BaseFragment_MembersInjector.injectGlide(instance, Preconditions.checkNotNullFromComponent(parentComponent.getGlide()));
            BaseFragmentMembersInjector.setBottomSheetDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            BaseFragmentMembersInjector.setPresenter(instance, Preconditions.checkNotNullFromComponent(parentComponent.getSessionManager()));
            app.replacement.ReplacementOptionFragmentMembersInjector.injectPresenter(instance, replacementOptionPresenterProvider.get());
            return instance;
        }

        /**
         * Sets only the shared activity fields. No presenter is set for PlanReviewActivity here.
         */
        private PlanReviewActivity injectPlanReviewActivity2(PlanReviewActivity instance) {
            // Activities are filled in two passes: BaseActivity_MembersInjector first, then
            // ActivityMembersInjector. Both passes receive the loading dialog, app context,
            // dialog, preferences and activity context from the same parent getters. Only the
            // second pass sets the session manager.
            BaseActivity_MembersInjector.injectLoadingDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            BaseActivity_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            BaseActivity_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            BaseActivity_MembersInjector.injectDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            BaseActivity_MembersInjector.injectAlrelioPref(instance, Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            BaseActivity_MembersInjector.injectGlide(instance, Preconditions.checkNotNullFromComponent(parentComponent.getGlide()));
            ActivityMembersInjector.setLoadingDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            ActivityMembersInjector.setApplicationContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            // dialog() supplies the bottom sheet dialog here, and it also supplies injectDialog in
            // the first pass.
            ActivityMembersInjector.setBottomSheetDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            ActivityMembersInjector.setAlrelioPref(instance, Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            // This is the only place in the activity sequence that passes the session manager.
            // Dropping this line leaves the activity without it.
            ActivityMembersInjector.setSessionManager(instance, Preconditions.checkNotNullFromComponent(parentComponent.getSessionManager()));
            ActivityMembersInjector.setActivityContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            return instance;
        }

        /**
         * Sets only the shared activity fields, with nothing screen-specific. The upgrade
         * presenter goes to the fragment in app.upgrade2 instead.
         */
        private ChooseUpgradeActivity injectChooseUpgradeActivity2(ChooseUpgradeActivity instance) {
            BaseActivity_MembersInjector.injectLoadingDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            BaseActivity_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            BaseActivity_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            BaseActivity_MembersInjector.injectDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            BaseActivity_MembersInjector.injectAlrelioPref(instance, Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            BaseActivity_MembersInjector.injectGlide(instance, Preconditions.checkNotNullFromComponent(parentComponent.getGlide()));
            ActivityMembersInjector.setLoadingDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            ActivityMembersInjector.setApplicationContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            ActivityMembersInjector.setBottomSheetDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            ActivityMembersInjector.setAlrelioPref(instance, Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            ActivityMembersInjector.setSessionManager(instance, Preconditions.checkNotNullFromComponent(parentComponent.getSessionManager()));
            ActivityMembersInjector.setActivityContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            return instance;
        }

        /**
         * Sets the shared activity fields, then the presenter, the Glide request manager and
         * device utils. No other method here reads getReadDeviceUtils().
         */
        private PlansEligibilityActivity injectPlansEligibilityActivity2(PlansEligibilityActivity instance) {
            BaseActivity_MembersInjector.injectLoadingDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            BaseActivity_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            BaseActivity_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            BaseActivity_MembersInjector.injectDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            BaseActivity_MembersInjector.injectAlrelioPref(instance, Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            BaseActivity_MembersInjector.injectGlide(instance, Preconditions.checkNotNullFromComponent(parentComponent.getGlide()));
            ActivityMembersInjector.setLoadingDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            ActivityMembersInjector.setApplicationContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            ActivityMembersInjector.setBottomSheetDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            ActivityMembersInjector.setAlrelioPref(instance, Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            ActivityMembersInjector.setSessionManager(instance, Preconditions.checkNotNullFromComponent(parentComponent.getSessionManager()));
            ActivityMembersInjector.setActivityContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            // The screen-specific values are set after both shared passes, so they are the last
            // writes before the instance is returned.
            alrelio.android.consumer.insurance.planPurchase.PlansEligibilityActivity_MembersInjector.injectPresenter(instance, purchaseEligibilityPresenterProvider.get());
            alrelio.android.consumer.insurance.planPurchase.PlansEligibilityActivity_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(parentComponent.getGlide()));
            alrelio.android.consumer.insurance.planPurchase.PlansEligibilityActivity_MembersInjector.injectDeviceUtils(instance, Preconditions.checkNotNullFromComponent(parentComponent.getReadDeviceUtils()));
            return instance;
        }

        /**
         * Sets the base fragment fields, then the UpgradePresenter and a request manager from
         * getGlide().
         */
        private app.upgrade2.ChooseUpgradeFragment injectUploadFragment(app.upgrade2.ChooseUpgradeFragment instance) {
            BaseFragment_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            BaseFragment_MembersInjector.injectActivity(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivity()));
            BaseFragment_MembersInjector.injectLoadingDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            BaseFragment_MembersInjector.injectAlrelioPref(instance, Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            BaseFragment_MembersInjector.injectGlide(instance, Preconditions.checkNotNullFromComponent(parentComponent.getGlide()));
            BaseFragmentMembersInjector.setBottomSheetDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            BaseFragmentMembersInjector.setPresenter(instance, Preconditions.checkNotNullFromComponent(parentComponent.getSessionManager()));
            app.upgrade2.UpgradeFragmentMembersInjector.injectPresenter(instance, upgradePresenterProvider.get());
            app.upgrade2.UpgradeFragmentMembersInjector.injectRequestManager(instance, Preconditions.checkNotNullFromComponent(parentComponent.getGlide()));
            return instance;
        }

        /**
         * Sets the shared activity fields, then the PlanListPresenter and a request manager from
         * getGlide().
         */
        private ClaimPlanSelectionActivity injectClaimPlanSelectionActivity2(ClaimPlanSelectionActivity instance) {
            BaseActivity_MembersInjector.injectLoadingDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            BaseActivity_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            BaseActivity_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            BaseActivity_MembersInjector.injectDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            BaseActivity_MembersInjector.injectAlrelioPref(instance, Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            BaseActivity_MembersInjector.injectGlide(instance, Preconditions.checkNotNullFromComponent(parentComponent.getGlide()));
            ActivityMembersInjector.setLoadingDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            ActivityMembersInjector.setApplicationContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            ActivityMembersInjector.setBottomSheetDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            ActivityMembersInjector.setAlrelioPref(instance, Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            ActivityMembersInjector.setSessionManager(instance, Preconditions.checkNotNullFromComponent(parentComponent.getSessionManager()));
            ActivityMembersInjector.setActivityContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            // planListPresenterProvider.get() is called on each injection. Whether instances are shared
            // depends on that provider.
            alrelio.android.consumer.service.claimFulfilment.quadaRo.planSelection.ClaimPlanSelectionInjector.injectPlanPresenter(instance, planListPresenterProvider.get());
            alrelio.android.consumer.service.claimFulfilment.quadaRo.planSelection.ClaimPlanSelectionInjector.injectRequestManager(instance, Preconditions.checkNotNullFromComponent(parentComponent.getGlide()));
            return instance;
        }

        /**
         * Sets only the shared activity fields. No presenter is set for UploadInvoiceActivity
         * here.
         */
        private UploadInvoiceActivity injectUploadInvoiceActivity2(UploadInvoiceActivity instance) {
            BaseActivity_MembersInjector.injectLoadingDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            BaseActivity_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            BaseActivity_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            BaseActivity_MembersInjector.injectDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            BaseActivity_MembersInjector.injectAlrelioPref(instance, Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            BaseActivity_MembersInjector.injectGlide(instance, Preconditions.checkNotNullFromComponent(parentComponent.getGlide()));
            ActivityMembersInjector.setLoadingDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            ActivityMembersInjector.setApplicationContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            ActivityMembersInjector.setBottomSheetDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            ActivityMembersInjector.setAlrelioPref(instance, Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            ActivityMembersInjector.setSessionManager(instance, Preconditions.checkNotNullFromComponent(parentComponent.getSessionManager()));
            ActivityMembersInjector.setActivityContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            return instance;
        }

        /**
         * Sets only the shared activity fields. No presenter is set for QuadaRoActivity here.
         */
        private QuadaRoActivity injectQuadaRoActivityMembers(QuadaRoActivity instance) {
            BaseActivity_MembersInjector.injectLoadingDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            BaseActivity_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            BaseActivity_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            BaseActivity_MembersInjector.injectDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            BaseActivity_MembersInjector.injectAlrelioPref(instance, Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            BaseActivity_MembersInjector.injectGlide(instance, Preconditions.checkNotNullFromComponent(parentComponent.getGlide()));
            ActivityMembersInjector.setLoadingDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            ActivityMembersInjector.setApplicationContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            ActivityMembersInjector.setBottomSheetDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            ActivityMembersInjector.setAlrelioPref(instance, Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            ActivityMembersInjector.setSessionManager(instance, Preconditions.checkNotNullFromComponent(parentComponent.getSessionManager()));
            ActivityMembersInjector.setActivityContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            return instance;
        }

        /**
         * AboutUsFragment gets the base fields plus a request manager from getGlide(). No
         * presenter is set.
         */
        private AboutUsFragment injectRatingFragment(AboutUsFragment instance) {
            BaseFragment_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            BaseFragment_MembersInjector.injectActivity(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivity()));
            BaseFragment_MembersInjector.injectLoadingDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            BaseFragment_MembersInjector.injectAlrelioPref(instance, Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            BaseFragment_MembersInjector.injectGlide(instance, Preconditions.checkNotNullFromComponent(parentComponent.getGlide()));
            BaseFragmentMembersInjector.setBottomSheetDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            BaseFragmentMembersInjector.setPresenter(instance, Preconditions.checkNotNullFromComponent(parentComponent.getSessionManager()));
            AboutUsFragmentInjector.injectRequestManager(instance, Preconditions.checkNotNullFromComponent(parentComponent.getGlide()));
            return instance;
        }

        /**
         * Sets the base fields, then the DocumentsPresenter and a Glide manager from getGlide().
         */
        private ProfileDocumentsFragment injectFileFragment(ProfileDocumentsFragment instance) {
            BaseFragment_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            BaseFragment_MembersInjector.injectActivity(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivity()));
            BaseFragment_MembersInjector.injectLoadingDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            BaseFragment_MembersInjector.injectAlrelioPref(instance, Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            BaseFragment_MembersInjector.injectGlide(instance, Preconditions.checkNotNullFromComponent(parentComponent.getGlide()));
            BaseFragmentMembersInjector.setBottomSheetDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            BaseFragmentMembersInjector.setPresenter(instance, Preconditions.checkNotNullFromComponent(parentComponent.getSessionManager()));
            ProfileDocumentsFragment_MembersInjector.injectPresenter(instance, documentsPresenterProvider.get());
            ProfileDocumentsFragment_MembersInjector.injectGlideManager(instance, Preconditions.checkNotNullFromComponent(parentComponent.getGlide()));
            return instance;
        }

        /**
         * Sets the shared activity fields, then the VideoVerificationPresenter from
         * videoVerificationPresenterProvider.
         */
        private VideoVerificationActivity injectVideoVerificationActivity2(VideoVerificationActivity instance) {
            BaseActivity_MembersInjector.injectLoadingDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            BaseActivity_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            BaseActivity_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            BaseActivity_MembersInjector.injectDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            BaseActivity_MembersInjector.injectAlrelioPref(instance, Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            BaseActivity_MembersInjector.injectGlide(instance, Preconditions.checkNotNullFromComponent(parentComponent.getGlide()));
            ActivityMembersInjector.setLoadingDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            ActivityMembersInjector.setApplicationContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            ActivityMembersInjector.setBottomSheetDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            ActivityMembersInjector.setAlrelioPref(instance, Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            ActivityMembersInjector.setSessionManager(instance, Preconditions.checkNotNullFromComponent(parentComponent.getSessionManager()));
            ActivityMembersInjector.setActivityContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            VideoVerificationActivityMembersInjector.injectPresenter(instance, videoVerificationPresenterProvider.get());
            return instance;
        }

        /**
         * Sets the shared activity fields, then a presenter built by createPaymentStatusPresenter().
         */
        private CommonPaymentActivity injectCommonPaymentActivity2(CommonPaymentActivity instance) {
            BaseActivity_MembersInjector.injectLoadingDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            BaseActivity_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            BaseActivity_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            BaseActivity_MembersInjector.injectDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            BaseActivity_MembersInjector.injectAlrelioPref(instance, Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            BaseActivity_MembersInjector.injectGlide(instance, Preconditions.checkNotNullFromComponent(parentComponent.getGlide()));
            ActivityMembersInjector.setLoadingDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            ActivityMembersInjector.setApplicationContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            ActivityMembersInjector.setBottomSheetDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            ActivityMembersInjector.setAlrelioPref(instance, Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            ActivityMembersInjector.setSessionManager(instance, Preconditions.checkNotNullFromComponent(parentComponent.getSessionManager()));
            ActivityMembersInjector.setActivityContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            // This presenter comes from a method call, not from a stored provider field.
            // createPaymentStatusPresenter() runs again on every injection.
            CommonPaymentActivityMembersInjector.injectPresenter(instance, createPaymentStatusPresenter());
            return instance;
        }

        /**
         * ProfileGeneralFragment gets the base fields plus the ConsumerProfilePresenter from
         * consumerProfilePresenterProvider.
         */
        private ProfileGeneralFragment injectVideoFragment(ProfileGeneralFragment instance) {
            BaseFragment_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            BaseFragment_MembersInjector.injectActivity(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivity()));
            BaseFragment_MembersInjector.injectLoadingDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            BaseFragment_MembersInjector.injectAlrelioPref(instance, Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            BaseFragment_MembersInjector.injectGlide(instance, Preconditions.checkNotNullFromComponent(parentComponent.getGlide()));
            BaseFragmentMembersInjector.setBottomSheetDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            BaseFragmentMembersInjector.setPresenter(instance, Preconditions.checkNotNullFromComponent(parentComponent.getSessionManager()));
            ProfileFragmentMembersInjector.injectPresenter(instance, consumerProfilePresenterProvider.get());
            return instance;
        }

        /**
         * Sets every injectable member of a WarrantyRegistrationActivity and returns the same
         * instance, so a caller can inject and keep using the result in one expression.
         */
        private WarrantyRegistrationActivity injectWarrantyRegistrationActivity2(
                WarrantyRegistrationActivity instance) {
            // Every value in this method is read from parentComponent and passed through Preconditions.checkNotNullFromComponent before
            // it is set. The order is BaseActivity_MembersInjector, then ActivityMembersInjector, then
            // the members specific to this activity, and every activity method below keeps that same
            // order.
            BaseActivity_MembersInjector.injectLoadingDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            BaseActivity_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            BaseActivity_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            BaseActivity_MembersInjector.injectDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            BaseActivity_MembersInjector.injectAlrelioPref(instance, Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            BaseActivity_MembersInjector.injectGlide(instance, Preconditions.checkNotNullFromComponent(parentComponent.getGlide()));
            // Second pass over the same activity. The loading dialog, application context, dialog,
            // preferences and activity context are each fetched from the parent again and set through
            // ActivityMembersInjector. The session manager is added here, which the
            // BaseActivity_MembersInjector pass above does not set.
            ActivityMembersInjector.setLoadingDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            ActivityMembersInjector.setApplicationContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            ActivityMembersInjector.setBottomSheetDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            ActivityMembersInjector.setAlrelioPref(instance, Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            ActivityMembersInjector.setSessionManager(instance, Preconditions.checkNotNullFromComponent(parentComponent.getSessionManager()));
            ActivityMembersInjector.setActivityContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            // This presenter comes from createWarrantyRegistrationPresenter() at each injection instead of from one
            // of the stored presenter fields.
            WarrantyRegistrationActivityMembersInjector.injectPresenter(instance, createWarrantyRegistrationPresenter());
            WarrantyRegistrationActivityMembersInjector.injectProgressDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.getGlide()));
            return instance;
        }

        /**
         * Fragment variant of the pattern. BaseFragment_MembersInjector receives
         * parentComponent.getActivity() as well as the activity context, and no
         * ActivityMembersInjector pass is made. The instance passed in is returned.
         */
        private ProfilePlacesFragment injectProfilePlacesFragment(ProfilePlacesFragment instance) {
            BaseFragment_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            BaseFragment_MembersInjector.injectActivity(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivity()));
            BaseFragment_MembersInjector.injectLoadingDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            BaseFragment_MembersInjector.injectAlrelioPref(instance, Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            BaseFragment_MembersInjector.injectGlide(instance, Preconditions.checkNotNullFromComponent(parentComponent.getGlide()));
            BaseFragmentMembersInjector.setBottomSheetDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            BaseFragmentMembersInjector.setPresenter(instance, Preconditions.checkNotNullFromComponent(parentComponent.getSessionManager()));
            // Like the warranty activity, this fragment gets its presenter from a create method on each
            // injection, not from a stored field.
            ProfilePlacesFragmentMembersInjector.injectPresenter(instance, createAddressListPresenter());
            return instance;
        }

        private WebViewFragment injectWebViewFragmentMembers(WebViewFragment instance) {
            BaseFragment_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            BaseFragment_MembersInjector.injectActivity(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivity()));
            BaseFragment_MembersInjector.injectLoadingDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            BaseFragment_MembersInjector.injectAlrelioPref(instance, Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            BaseFragment_MembersInjector.injectGlide(instance, Preconditions.checkNotNullFromComponent(parentComponent.getGlide()));
            BaseFragmentMembersInjector.setBottomSheetDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            BaseFragmentMembersInjector.setPresenter(instance, Preconditions.checkNotNullFromComponent(parentComponent.getSessionManager()));
            // A separate likePostPresenterProvider.get() is made for every fragment injected, so
            // whether two WebViewFragments share one presenter depends on that provider.
            WebViewFragmentMembersInjector.injectPresenter(instance, likePostPresenterProvider.get());
            return instance;
        }

        private ConfirmRequestFragment injectConfirmRequestFragment(ConfirmRequestFragment instance) {
            BaseFragment_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            BaseFragment_MembersInjector.injectActivity(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivity()));
            BaseFragment_MembersInjector.injectLoadingDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            BaseFragment_MembersInjector.injectAlrelioPref(instance, Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            BaseFragment_MembersInjector.injectGlide(instance, Preconditions.checkNotNullFromComponent(parentComponent.getGlide()));
            BaseFragmentMembersInjector.setBottomSheetDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            BaseFragmentMembersInjector.setPresenter(instance, Preconditions.checkNotNullFromComponent(parentComponent.getSessionManager()));
            // Glide is fetched from the parent a second time for this fragment's own request manager,
            // separately from the base injectGlide call above.
            ServiceRequestMembersInjector.injectRequestManager(instance, Preconditions.checkNotNullFromComponent(parentComponent.getGlide()));
            // A separate serviceRequestPresenterProvider.get() is made for each ConfirmRequestFragment
            // injected.
            ServiceRequestMembersInjector.injectPresenter(instance, serviceRequestPresenterProvider.get());
            return instance;
        }

        private ProfileSettingsFragment injectProfileSettingsFragment(ProfileSettingsFragment instance) {
            BaseFragment_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            BaseFragment_MembersInjector.injectActivity(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivity()));
            BaseFragment_MembersInjector.injectLoadingDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            BaseFragment_MembersInjector.injectAlrelioPref(instance, Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            BaseFragment_MembersInjector.injectGlide(instance, Preconditions.checkNotNullFromComponent(parentComponent.getGlide()));
            BaseFragmentMembersInjector.setBottomSheetDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            BaseFragmentMembersInjector.setPresenter(instance, Preconditions.checkNotNullFromComponent(parentComponent.getSessionManager()));
            // A separate settingsPresenterProvider.get() is made for each ProfileSettingsFragment
            // injected.
            ProfileSettingsMembersInjector.injectPresenter(instance, settingsPresenterProvider.get());
            return instance;
        }

        /**
         * WebViewActivity gets only the shared base and ActivityMembersInjector members. No presenter
         * and no request manager of its own are set.
         */
        private <T extends androidx.databinding.ViewDataBinding, A extends app.map.BaseMvpActivity<T>> A injectWebViewActivity2(A instance) {
            BaseActivity_MembersInjector.injectLoadingDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            BaseActivity_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            BaseActivity_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            BaseActivity_MembersInjector.injectDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            BaseActivity_MembersInjector.injectAlrelioPref(instance, Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            BaseActivity_MembersInjector.injectGlide(instance, Preconditions.checkNotNullFromComponent(parentComponent.getGlide()));
            ActivityMembersInjector.setLoadingDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            ActivityMembersInjector.setApplicationContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            ActivityMembersInjector.setBottomSheetDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            ActivityMembersInjector.setAlrelioPref(instance, Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            ActivityMembersInjector.setSessionManager(instance, Preconditions.checkNotNullFromComponent(parentComponent.getSessionManager()));
            ActivityMembersInjector.setActivityContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            return instance;
        }

        private CourierDetailActivity injectCourierDetailActivity2(
                CourierDetailActivity instance) {
            BaseActivity_MembersInjector.injectLoadingDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            BaseActivity_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            BaseActivity_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            BaseActivity_MembersInjector.injectDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            BaseActivity_MembersInjector.injectAlrelioPref(instance, Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            BaseActivity_MembersInjector.injectGlide(instance, Preconditions.checkNotNullFromComponent(parentComponent.getGlide()));
            ActivityMembersInjector.setLoadingDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            ActivityMembersInjector.setApplicationContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            ActivityMembersInjector.setBottomSheetDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            ActivityMembersInjector.setAlrelioPref(instance, Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            ActivityMembersInjector.setSessionManager(instance, Preconditions.checkNotNullFromComponent(parentComponent.getSessionManager()));
            ActivityMembersInjector.setActivityContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            // The presenter is taken from courierDetailPresenterProvider, and Glide is then fetched
            // again for this activity's own request manager.
            alrelio.android.consumer.service.track.courierDetails.CourierDetailActivityInjector.injectSetPresenter(instance, courierDetailPresenterProvider.get());
            alrelio.android.consumer.service.track.courierDetails.CourierDetailActivityInjector.injectSetRequestManager(instance, Preconditions.checkNotNullFromComponent(parentComponent.getGlide()));
            return instance;
        }

        private PurchaseSuccessfulActivity injectPurchaseSuccessfulActivity2(
                PurchaseSuccessfulActivity instance) {
            BaseActivity_MembersInjector.injectLoadingDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            BaseActivity_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            BaseActivity_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            BaseActivity_MembersInjector.injectDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            BaseActivity_MembersInjector.injectAlrelioPref(instance, Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            BaseActivity_MembersInjector.injectGlide(instance, Preconditions.checkNotNullFromComponent(parentComponent.getGlide()));
            ActivityMembersInjector.setLoadingDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            ActivityMembersInjector.setApplicationContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            ActivityMembersInjector.setBottomSheetDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            ActivityMembersInjector.setAlrelioPref(instance, Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            ActivityMembersInjector.setSessionManager(instance, Preconditions.checkNotNullFromComponent(parentComponent.getSessionManager()));
            ActivityMembersInjector.setActivityContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            // The presenter for this activity comes from eligiblePlansPresenterProvider.
            alrelio.android.consumer.insurance.planPurchase.PurchaseSuccessfulActivity_MembersInjector.injectPresenter(instance, eligiblePlansPresenterProvider.get());
            alrelio.android.consumer.insurance.planPurchase.PurchaseSuccessfulActivity_MembersInjector.injectRequestManager(instance, Preconditions.checkNotNullFromComponent(parentComponent.getGlide()));
            // Only PurchaseSuccessfulActivity receives device utilities; no other method in this class
            // reads getReadDeviceUtils().
            alrelio.android.consumer.insurance.planPurchase.PurchaseSuccessfulActivity_MembersInjector.injectDeviceUtils(instance, Preconditions.checkNotNullFromComponent(parentComponent.getReadDeviceUtils()));
            return instance;
        }

        /**
         * WriteIssueActivity gets only the shared base and ActivityMembersInjector members, with no
         * presenter.
         */
        private WriteIssueActivity injectWriteIssueActivity2(WriteIssueActivity instance) {
            BaseActivity_MembersInjector.injectLoadingDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            BaseActivity_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            BaseActivity_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            BaseActivity_MembersInjector.injectDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            BaseActivity_MembersInjector.injectAlrelioPref(instance, Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            BaseActivity_MembersInjector.injectGlide(instance, Preconditions.checkNotNullFromComponent(parentComponent.getGlide()));
            ActivityMembersInjector.setLoadingDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            ActivityMembersInjector.setApplicationContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            ActivityMembersInjector.setBottomSheetDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            ActivityMembersInjector.setAlrelioPref(instance, Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            ActivityMembersInjector.setSessionManager(instance, Preconditions.checkNotNullFromComponent(parentComponent.getSessionManager()));
            ActivityMembersInjector.setActivityContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            return instance;
        }

        /**
         * CoverageSelectionActivity gets its own request manager from Glide but no presenter.
         */
        private CoverageSelectionActivity injectCoverageSelectionActivity2(
                CoverageSelectionActivity instance) {
            BaseActivity_MembersInjector.injectLoadingDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            BaseActivity_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            BaseActivity_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            BaseActivity_MembersInjector.injectDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            BaseActivity_MembersInjector.injectAlrelioPref(instance, Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            BaseActivity_MembersInjector.injectGlide(instance, Preconditions.checkNotNullFromComponent(parentComponent.getGlide()));
            ActivityMembersInjector.setLoadingDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            ActivityMembersInjector.setApplicationContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            ActivityMembersInjector.setBottomSheetDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            ActivityMembersInjector.setAlrelioPref(instance, Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            ActivityMembersInjector.setSessionManager(instance, Preconditions.checkNotNullFromComponent(parentComponent.getSessionManager()));
            ActivityMembersInjector.setActivityContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            alrelio.android.consumer.service.claimFulfilment.quadaRo.planSelection.CoverageSelectionInjector.injectRequestManager(instance, Preconditions.checkNotNullFromComponent(parentComponent.getGlide()));
            return instance;
        }

        /**
         * RaiseRequestResponseActivity gets only the shared members. The presenter for this flow goes
         * to RaiseRequestResponseFragment instead.
         */
        private RaiseRequestResponseActivity injectRaiseRequestResponseActivity2(
                RaiseRequestResponseActivity instance) {
            BaseActivity_MembersInjector.injectLoadingDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            BaseActivity_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            BaseActivity_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            BaseActivity_MembersInjector.injectDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            BaseActivity_MembersInjector.injectAlrelioPref(instance, Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            BaseActivity_MembersInjector.injectGlide(instance, Preconditions.checkNotNullFromComponent(parentComponent.getGlide()));
            ActivityMembersInjector.setLoadingDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            ActivityMembersInjector.setApplicationContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            ActivityMembersInjector.setBottomSheetDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            ActivityMembersInjector.setAlrelioPref(instance, Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            ActivityMembersInjector.setSessionManager(instance, Preconditions.checkNotNullFromComponent(parentComponent.getSessionManager()));
            ActivityMembersInjector.setActivityContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            return instance;
        }

        private DeleteAccountActivity injectDeleteAccountActivity2(DeleteAccountActivity instance) {
            BaseActivity_MembersInjector.injectLoadingDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            BaseActivity_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            BaseActivity_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            BaseActivity_MembersInjector.injectDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            BaseActivity_MembersInjector.injectAlrelioPref(instance, Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            BaseActivity_MembersInjector.injectGlide(instance, Preconditions.checkNotNullFromComponent(parentComponent.getGlide()));
            ActivityMembersInjector.setLoadingDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            ActivityMembersInjector.setApplicationContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            ActivityMembersInjector.setBottomSheetDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            ActivityMembersInjector.setAlrelioPref(instance, Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            ActivityMembersInjector.setSessionManager(instance, Preconditions.checkNotNullFromComponent(parentComponent.getSessionManager()));
            ActivityMembersInjector.setActivityContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            // The presenter given to DeleteAccountActivity is the PurchasedPlansPresenter from
            // purchasedPlansPresenterProvider.
            DeleteAccountActivityMembersInjector.injectPresenter(instance, purchasedPlansPresenterProvider.get());
            return instance;
        }

        private RaiseRequestResponseFragment injectRaiseRequestResponseFragment(RaiseRequestResponseFragment instance) {
            BaseFragment_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            BaseFragment_MembersInjector.injectActivity(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivity()));
            BaseFragment_MembersInjector.injectLoadingDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            BaseFragment_MembersInjector.injectAlrelioPref(instance, Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            BaseFragment_MembersInjector.injectGlide(instance, Preconditions.checkNotNullFromComponent(parentComponent.getGlide()));
            BaseFragmentMembersInjector.setBottomSheetDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            BaseFragmentMembersInjector.setPresenter(instance, Preconditions.checkNotNullFromComponent(parentComponent.getSessionManager()));
            // The presenter comes from raiseRequestResponsePresenterProvider, and Glide is fetched again for this
            // fragment's own request manager.
            RaiseRequestResponseFragmentInjector.injectPresenter(instance, raiseRequestResponsePresenterProvider.get());
            RaiseRequestResponseFragmentInjector.injectRequestManager(instance, Preconditions.checkNotNullFromComponent(parentComponent.getGlide()));
            return instance;
        }

        private FendaVikFragment injectFendaVikFragment(FendaVikFragment instance) {
            BaseFragment_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            BaseFragment_MembersInjector.injectActivity(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivity()));
            BaseFragment_MembersInjector.injectLoadingDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            BaseFragment_MembersInjector.injectAlrelioPref(instance, Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            BaseFragment_MembersInjector.injectGlide(instance, Preconditions.checkNotNullFromComponent(parentComponent.getGlide()));
            BaseFragmentMembersInjector.setBottomSheetDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            BaseFragmentMembersInjector.setPresenter(instance, Preconditions.checkNotNullFromComponent(parentComponent.getSessionManager()));
            // The presenter comes from fendaVikPresenterProvider. Glide reaches this fragment twice, once
            // through BaseFragment_MembersInjector and again through FendaVikMembersInjector.
            FendaVikMembersInjector.injectPresenter(instance, fendaVikPresenterProvider.get());
            FendaVikMembersInjector.injectGlide(instance, Preconditions.checkNotNullFromComponent(parentComponent.getGlide()));
            return instance;
        }

        private RateUsActivity injectRateUsActivity2(RateUsActivity instance) {
            BaseActivity_MembersInjector.injectLoadingDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            BaseActivity_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            BaseActivity_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            BaseActivity_MembersInjector.injectDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            BaseActivity_MembersInjector.injectAlrelioPref(instance, Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            BaseActivity_MembersInjector.injectGlide(instance, Preconditions.checkNotNullFromComponent(parentComponent.getGlide()));
            ActivityMembersInjector.setLoadingDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            ActivityMembersInjector.setApplicationContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            ActivityMembersInjector.setBottomSheetDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            ActivityMembersInjector.setAlrelioPref(instance, Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            ActivityMembersInjector.setSessionManager(instance, Preconditions.checkNotNullFromComponent(parentComponent.getSessionManager()));
            ActivityMembersInjector.setActivityContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            // A separate ratePresenterProvider.get() is made for each RateUsActivity injected.
            RateUsMembersInjector.injectPresenter(instance, ratePresenterProvider.get());
            return instance;
        }

        private DeviceConditionActivity injectDeviceConditionActivity2(
                DeviceConditionActivity instance) {
            BaseActivity_MembersInjector.injectLoadingDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            BaseActivity_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            BaseActivity_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            BaseActivity_MembersInjector.injectDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            BaseActivity_MembersInjector.injectAlrelioPref(instance, Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            BaseActivity_MembersInjector.injectGlide(instance, Preconditions.checkNotNullFromComponent(parentComponent.getGlide()));
            ActivityMembersInjector.setLoadingDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            ActivityMembersInjector.setApplicationContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            ActivityMembersInjector.setBottomSheetDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            ActivityMembersInjector.setAlrelioPref(instance, Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            ActivityMembersInjector.setSessionManager(instance, Preconditions.checkNotNullFromComponent(parentComponent.getSessionManager()));
            ActivityMembersInjector.setActivityContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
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
            BaseActivity_MembersInjector.injectLoadingDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            BaseActivity_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            BaseActivity_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            BaseActivity_MembersInjector.injectDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            BaseActivity_MembersInjector.injectAlrelioPref(instance, Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            BaseActivity_MembersInjector.injectGlide(instance, Preconditions.checkNotNullFromComponent(parentComponent.getGlide()));
            ActivityMembersInjector.setLoadingDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            ActivityMembersInjector.setApplicationContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            ActivityMembersInjector.setBottomSheetDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            ActivityMembersInjector.setAlrelioPref(instance, Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            ActivityMembersInjector.setSessionManager(instance, Preconditions.checkNotNullFromComponent(parentComponent.getSessionManager()));
            ActivityMembersInjector.setActivityContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            return instance;
        }

        /**
         * PlanTabFragment takes no presenter. Glide is set twice, once through
         * BaseFragment_MembersInjector and once through PlanTabFragment_MembersInjector, and both
         * read parentComponent.getGlide().
         */
        private PlanTabFragment injectPlanTabFragment(PlanTabFragment instance) {
            BaseFragment_MembersInjector.injectContext(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            BaseFragment_MembersInjector.injectAppContext(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            BaseFragment_MembersInjector.injectActivity(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getActivity()));
            BaseFragment_MembersInjector.injectLoadingDialog(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            BaseFragment_MembersInjector.injectAlrelioPref(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            BaseFragment_MembersInjector.injectGlide(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getGlide()));
            // The dialog and session manager come from BaseFragmentMembersInjector, which runs
            // after the BaseFragment_MembersInjector members.
            BaseFragmentMembersInjector.setBottomSheetDialog(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            BaseFragmentMembersInjector.setPresenter(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getSessionManager()));
            PlanTabFragment_MembersInjector.injectRequestManager(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getGlide()));
            return instance;
        }

        /**
         * ReplacementActivity takes only the shared activity members and no presenter;
         * injectScheduleActivity has the same body.
         */
        private ReplacementActivity injectReplacementActivityMembers(
                ReplacementActivity instance) {
            BaseActivity_MembersInjector.injectLoadingDialog(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            // injectContext receives the activity context while injectAppContext receives
            // getContext(). The names on the two sides differ, so keep this pairing when adding or
            // moving members.
            BaseActivity_MembersInjector.injectContext(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            BaseActivity_MembersInjector.injectAppContext(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            BaseActivity_MembersInjector.injectDialog(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            BaseActivity_MembersInjector.injectAlrelioPref(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            BaseActivity_MembersInjector.injectGlide(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getGlide()));
            // The loading dialog, application context, dialog, preferences and activity context
            // are set a second time through ActivityMembersInjector, from the same parentComponent
            // calls. The session manager is set only here, and Glide only in the
            // BaseActivity_MembersInjector block above.
            ActivityMembersInjector.setLoadingDialog(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            ActivityMembersInjector.setApplicationContext(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            // The bottom-sheet dialog slot is filled from parentComponent.dialog(), the same
            // source injectDialog uses above.
            ActivityMembersInjector.setBottomSheetDialog(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            ActivityMembersInjector.setAlrelioPref(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            ActivityMembersInjector.setSessionManager(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getSessionManager()));
            ActivityMembersInjector.setActivityContext(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            return instance;
        }

        private DeviceDetailsActivity injectDeviceDetailsActivityMembers(
                DeviceDetailsActivity instance) {
            BaseActivity_MembersInjector.injectLoadingDialog(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            BaseActivity_MembersInjector.injectContext(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            BaseActivity_MembersInjector.injectAppContext(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            BaseActivity_MembersInjector.injectDialog(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            BaseActivity_MembersInjector.injectAlrelioPref(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            BaseActivity_MembersInjector.injectGlide(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getGlide()));
            ActivityMembersInjector.setLoadingDialog(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            ActivityMembersInjector.setApplicationContext(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            ActivityMembersInjector.setBottomSheetDialog(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            ActivityMembersInjector.setAlrelioPref(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            ActivityMembersInjector.setSessionManager(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getSessionManager()));
            ActivityMembersInjector.setActivityContext(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            // DeviceDetailsActivity gets DeviceDetailsPresenter, not the ProductDetailsPresenter
            // used by the two device fragments.
            DeviceDetailsActivityInjector.injectPresenter(instance,
                    deviceDetailsPresenterProvider.get());
            // Glide arrives a second time through the screen's own injector, from the same
            // parentComponent.getGlide().
            DeviceDetailsActivityInjector.injectRequestManager(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getGlide()));
            return instance;
        }

        private SSOAlrelioAuthorizeActivity injectSSOAlrelioAuthorizeActivityMembers(
                SSOAlrelioAuthorizeActivity instance) {
            BaseActivity_MembersInjector.injectLoadingDialog(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            BaseActivity_MembersInjector.injectContext(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            BaseActivity_MembersInjector.injectAppContext(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            BaseActivity_MembersInjector.injectDialog(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            BaseActivity_MembersInjector.injectAlrelioPref(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            BaseActivity_MembersInjector.injectGlide(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getGlide()));
            ActivityMembersInjector.setLoadingDialog(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            ActivityMembersInjector.setApplicationContext(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            ActivityMembersInjector.setBottomSheetDialog(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            ActivityMembersInjector.setAlrelioPref(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            ActivityMembersInjector.setSessionManager(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getSessionManager()));
            ActivityMembersInjector.setActivityContext(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            // The presenter here is the LoginPresenter2 read from loginHelperProvider.
            SsoAuthorizeActivityInjector.injectPresenter(instance,
                    loginHelperProvider.get());
            return instance;
        }

        private DeviceDetailsFragment injectDeviceDetailsFragment(
                DeviceDetailsFragment instance) {
            BaseFragment_MembersInjector.injectContext(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            BaseFragment_MembersInjector.injectAppContext(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            BaseFragment_MembersInjector.injectActivity(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getActivity()));
            BaseFragment_MembersInjector.injectLoadingDialog(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            BaseFragment_MembersInjector.injectAlrelioPref(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            BaseFragment_MembersInjector.injectGlide(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getGlide()));
            BaseFragmentMembersInjector.setBottomSheetDialog(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            BaseFragmentMembersInjector.setPresenter(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getSessionManager()));
            // Shares productDetailsPresenterProvider with injectDeviceInfoFragment.
            DeviceDetailsFragmentInjector.injectPresenter(instance,
                    productDetailsPresenterProvider.get());
            return instance;
        }

        private ScanActivationCodeActivity injectScanActivationCodeActivityMembers(
                ScanActivationCodeActivity instance) {
            BaseActivity_MembersInjector.injectLoadingDialog(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            BaseActivity_MembersInjector.injectContext(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            BaseActivity_MembersInjector.injectAppContext(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            BaseActivity_MembersInjector.injectDialog(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            BaseActivity_MembersInjector.injectAlrelioPref(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            BaseActivity_MembersInjector.injectGlide(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getGlide()));
            ActivityMembersInjector.setLoadingDialog(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            ActivityMembersInjector.setApplicationContext(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            ActivityMembersInjector.setBottomSheetDialog(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            ActivityMembersInjector.setAlrelioPref(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            ActivityMembersInjector.setSessionManager(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getSessionManager()));
            ActivityMembersInjector.setActivityContext(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            // Only this activity and DevicePurchaseDateActivity take getReadDeviceUtils(), set
            // after Glide and the presenter.
            ScanActivationCodeActivityInjector.injectImageLoader(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getGlide()));
            // Receives the ActivationPresenter; the QuanoLioPresenter goes to
            // DevicePurchaseDateActivity instead.
            ScanActivationCodeActivityInjector.injectPresenter(instance,
                    activationPresenterProvider.get());
            ScanActivationCodeActivityInjector.injectDeviceUtils(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getReadDeviceUtils()));
            return instance;
        }

        private DevicePurchaseDateActivity injectDevicePurchaseDateActivityMembers(
                DevicePurchaseDateActivity instance) {
            BaseActivity_MembersInjector.injectLoadingDialog(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            BaseActivity_MembersInjector.injectContext(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            BaseActivity_MembersInjector.injectAppContext(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            BaseActivity_MembersInjector.injectDialog(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            BaseActivity_MembersInjector.injectAlrelioPref(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            BaseActivity_MembersInjector.injectGlide(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getGlide()));
            ActivityMembersInjector.setLoadingDialog(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            ActivityMembersInjector.setApplicationContext(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            ActivityMembersInjector.setBottomSheetDialog(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            ActivityMembersInjector.setAlrelioPref(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            ActivityMembersInjector.setSessionManager(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getSessionManager()));
            ActivityMembersInjector.setActivityContext(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            DevicePurchaseDateActivityInjector.injectRequestManager(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getGlide()));
            // Receives the QuanoLioPresenter from quanoLioPresenterProvider, not the
            // ActivationPresenter that ScanActivationCodeActivity gets.
            DevicePurchaseDateActivityInjector.injectPresenter(instance,
                    quanoLioPresenterProvider.get());
            DevicePurchaseDateActivityInjector.injectDeviceUtils(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getReadDeviceUtils()));
            return instance;
        }

        /**
         * Same body as injectReplacementActivity: shared members only, no presenter.
         */
        private ScheduleActivity injectScheduleActivityMembers(ScheduleActivity instance) {
            BaseActivity_MembersInjector.injectLoadingDialog(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            BaseActivity_MembersInjector.injectContext(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            BaseActivity_MembersInjector.injectAppContext(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            BaseActivity_MembersInjector.injectDialog(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            BaseActivity_MembersInjector.injectAlrelioPref(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            BaseActivity_MembersInjector.injectGlide(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getGlide()));
            ActivityMembersInjector.setLoadingDialog(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            ActivityMembersInjector.setApplicationContext(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            ActivityMembersInjector.setBottomSheetDialog(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            ActivityMembersInjector.setAlrelioPref(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            ActivityMembersInjector.setSessionManager(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getSessionManager()));
            ActivityMembersInjector.setActivityContext(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            return instance;
        }

        private DocumentUploadActivity injectDocumentUploadActivityMembers(
                DocumentUploadActivity instance) {
            BaseActivity_MembersInjector.injectLoadingDialog(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            BaseActivity_MembersInjector.injectContext(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            BaseActivity_MembersInjector.injectAppContext(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            BaseActivity_MembersInjector.injectDialog(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            BaseActivity_MembersInjector.injectAlrelioPref(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            BaseActivity_MembersInjector.injectGlide(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getGlide()));
            ActivityMembersInjector.setLoadingDialog(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            ActivityMembersInjector.setApplicationContext(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            ActivityMembersInjector.setBottomSheetDialog(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            ActivityMembersInjector.setAlrelioPref(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            ActivityMembersInjector.setSessionManager(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getSessionManager()));
            ActivityMembersInjector.setActivityContext(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            // Glide is set through the screen's own injector before the presenter.
            DocumentUploadInjector.injectRequestManager(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getGlide()));
            DocumentUploadInjector.injectPresenter(instance,
                    documentUploadPresenterProvider.get());
            return instance;
        }

        private SearchAreaActivity injectSearchAreaActivityMembers(
                SearchAreaActivity instance) {
            BaseActivity_MembersInjector.injectLoadingDialog(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            BaseActivity_MembersInjector.injectContext(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            BaseActivity_MembersInjector.injectAppContext(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            BaseActivity_MembersInjector.injectDialog(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            BaseActivity_MembersInjector.injectAlrelioPref(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            BaseActivity_MembersInjector.injectGlide(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getGlide()));
            ActivityMembersInjector.setLoadingDialog(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            ActivityMembersInjector.setApplicationContext(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            ActivityMembersInjector.setBottomSheetDialog(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            ActivityMembersInjector.setAlrelioPref(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            ActivityMembersInjector.setSessionManager(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getSessionManager()));
            ActivityMembersInjector.setActivityContext(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            // The presenter is a ConsumerLocationsPresenter, read from consumerLocationsPresenterProvider.
            SearchAreaMembersInjector.injectConsumerPresenter(instance,
                    consumerLocationsPresenterProvider.get());
            // SearchAreaActivity is the only screen here given the scheduler provider.
            SearchAreaMembersInjector.injectSchedulerProvider(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getSchedulerProvider()));
            return instance;
        }

        private PickupDocumentsFragment injectPickupDocumentsFragment(
                PickupDocumentsFragment instance) {
            BaseFragment_MembersInjector.injectContext(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            BaseFragment_MembersInjector.injectAppContext(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            BaseFragment_MembersInjector.injectActivity(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getActivity()));
            BaseFragment_MembersInjector.injectLoadingDialog(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            BaseFragment_MembersInjector.injectAlrelioPref(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            BaseFragment_MembersInjector.injectGlide(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getGlide()));
            BaseFragmentMembersInjector.setBottomSheetDialog(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            BaseFragmentMembersInjector.setPresenter(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getSessionManager()));
            // The presenter is a PickupDocumentsPresenter, read from pickupDocumentsPresenterProvider.
            PickupDocumentsFragmentInjector.injectPresenter(instance,
                    pickupDocumentsPresenterProvider.get());
            return instance;
        }

        private SelectCountryActivity injectSelectCountryActivityMembers(
                SelectCountryActivity instance) {
            BaseActivity_MembersInjector.injectLoadingDialog(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            BaseActivity_MembersInjector.injectContext(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            BaseActivity_MembersInjector.injectAppContext(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            BaseActivity_MembersInjector.injectDialog(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            BaseActivity_MembersInjector.injectAlrelioPref(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            BaseActivity_MembersInjector.injectGlide(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getGlide()));
            ActivityMembersInjector.setLoadingDialog(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            ActivityMembersInjector.setApplicationContext(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            ActivityMembersInjector.setBottomSheetDialog(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            ActivityMembersInjector.setAlrelioPref(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            ActivityMembersInjector.setSessionManager(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getSessionManager()));
            ActivityMembersInjector.setActivityContext(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            SelectCountryActivityMembersInjector.injectGlideRequestManager(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getGlide()));
            SelectCountryActivityMembersInjector.injectPresenter(instance,
                    countryPresenterProvider.get());
            return instance;
        }

        private DeviceInfoFragment injectDeviceInfoFragment(DeviceInfoFragment instance) {
            BaseFragment_MembersInjector.injectContext(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            BaseFragment_MembersInjector.injectAppContext(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            BaseFragment_MembersInjector.injectActivity(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getActivity()));
            BaseFragment_MembersInjector.injectLoadingDialog(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            BaseFragment_MembersInjector.injectAlrelioPref(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            BaseFragment_MembersInjector.injectGlide(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getGlide()));
            BaseFragmentMembersInjector.setBottomSheetDialog(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            BaseFragmentMembersInjector.setPresenter(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getSessionManager()));
            // Same presenter source as injectDeviceDetailsFragment.
            DeviceInfoFragment_MembersInjector.injectPresenter(instance,
                    productDetailsPresenterProvider.get());
            return instance;
        }

        /**
         * The bottom sheet receives only these four members. It gets none of the context,
         * activity, loading dialog or dialog members the other screens get, so code in it cannot
         * rely on those being set by this method.
         */
        private SelectLocationBottomSheet injectSelectLocationBottomSheet(
                SelectLocationBottomSheet instance) {
            SelectLocationBottomSheet_MembersInjector.injectGlide(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getGlide()));
            // The presenter is a ZipcodePresenter, read from zipcodePresenterProvider.
            SelectLocationBottomSheet_MembersInjector.injectPresenter(instance,
                    zipcodePresenterProvider.get());
            SelectLocationBottomSheet_MembersInjector.injectAlrelioPref(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            SelectLocationBottomSheet_MembersInjector.injectSessionManager(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getSessionManager()));
            return instance;
        }

        private EditPlaceActivity injectEditPlaceActivityMembers(
                EditPlaceActivity instance) {
            BaseActivity_MembersInjector.injectLoadingDialog(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            BaseActivity_MembersInjector.injectContext(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            BaseActivity_MembersInjector.injectAppContext(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            BaseActivity_MembersInjector.injectDialog(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            BaseActivity_MembersInjector.injectAlrelioPref(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            BaseActivity_MembersInjector.injectGlide(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getGlide()));
            ActivityMembersInjector.setLoadingDialog(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            ActivityMembersInjector.setApplicationContext(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            ActivityMembersInjector.setBottomSheetDialog(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            ActivityMembersInjector.setAlrelioPref(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            ActivityMembersInjector.setSessionManager(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getSessionManager()));
            ActivityMembersInjector.setActivityContext(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            // The presenter is an AddressEditPresenter; this screen's own injector sets no Glide.
            EditPlaceMembersInjector.injectEditPresenter(instance,
                    addressEditPresenterProvider.get());
            return instance;
        }

        private SelectModelActivity injectSelectModelActivityMembers(
                SelectModelActivity instance) {
            BaseActivity_MembersInjector.injectLoadingDialog(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            BaseActivity_MembersInjector.injectContext(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            BaseActivity_MembersInjector.injectAppContext(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            BaseActivity_MembersInjector.injectDialog(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            BaseActivity_MembersInjector.injectAlrelioPref(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            BaseActivity_MembersInjector.injectGlide(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getGlide()));
            ActivityMembersInjector.setLoadingDialog(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            ActivityMembersInjector.setApplicationContext(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            ActivityMembersInjector.setBottomSheetDialog(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            ActivityMembersInjector.setAlrelioPref(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            ActivityMembersInjector.setSessionManager(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getSessionManager()));
            ActivityMembersInjector.setActivityContext(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            // The presenter is set before Glide here.
            SelectModelActivityInjector.injectPresenter(instance,
                    selectModelPresenterProvider.get());
            SelectModelActivityInjector.injectRequestManager(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getGlide()));
            return instance;
        }

        private EditProfileActivity injectEditProfileActivityMembers(
                EditProfileActivity instance) {
            BaseActivity_MembersInjector.injectLoadingDialog(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            BaseActivity_MembersInjector.injectContext(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            BaseActivity_MembersInjector.injectAppContext(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            BaseActivity_MembersInjector.injectDialog(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            BaseActivity_MembersInjector.injectAlrelioPref(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            BaseActivity_MembersInjector.injectGlide(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getGlide()));
            ActivityMembersInjector.setLoadingDialog(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            ActivityMembersInjector.setApplicationContext(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            ActivityMembersInjector.setBottomSheetDialog(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            ActivityMembersInjector.setAlrelioPref(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            ActivityMembersInjector.setSessionManager(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getSessionManager()));
            ActivityMembersInjector.setActivityContext(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            // The presenter is a ProfileUpdatePresenter, read from profileUpdatePresenterProvider.
            EditProfileMembersInjector.injectPresenter(instance,
                    profileUpdatePresenterProvider.get());
            return instance;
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
            BaseActivity_MembersInjector.injectLoadingDialog(enrollmentPlanActivity, Preconditions.checkNotNullFromComponent(
                            parentComponent.getLoadingDialog()));
            // The context here is the activity context. The application context follows from
            // getContext(), so the two must not be swapped.
            BaseActivity_MembersInjector.injectContext(enrollmentPlanActivity, Preconditions.checkNotNullFromComponent(
                            parentComponent.getActivityContext()));
            BaseActivity_MembersInjector.injectAppContext(enrollmentPlanActivity, Preconditions.checkNotNullFromComponent(
                            parentComponent.getContext()));
            BaseActivity_MembersInjector.injectDialog(enrollmentPlanActivity, Preconditions.checkNotNullFromComponent(
                            parentComponent.dialog()));
            BaseActivity_MembersInjector.injectAlrelioPref(enrollmentPlanActivity, Preconditions.checkNotNullFromComponent(
                            parentComponent.getAlrelioPref()));
            BaseActivity_MembersInjector.injectGlide(enrollmentPlanActivity, Preconditions.checkNotNullFromComponent(
                            parentComponent.getGlide()));
            // This layer repeats values the first layer already received, taken from the same getters.
            // Keep the two layers paired when changing a getter, or the two copies of a field can come
            // from different sources.
            ActivityMembersInjector.setLoadingDialog(enrollmentPlanActivity, Preconditions.checkNotNullFromComponent(
                            parentComponent.getLoadingDialog()));
            ActivityMembersInjector.setApplicationContext(enrollmentPlanActivity, Preconditions.checkNotNullFromComponent(
                            parentComponent.getContext()));
            ActivityMembersInjector.setBottomSheetDialog(enrollmentPlanActivity, Preconditions.checkNotNullFromComponent(
                            parentComponent.dialog()));
            ActivityMembersInjector.setAlrelioPref(enrollmentPlanActivity, Preconditions.checkNotNullFromComponent(
                            parentComponent.getAlrelioPref()));
            ActivityMembersInjector.setSessionManager(enrollmentPlanActivity, Preconditions.checkNotNullFromComponent(
                            parentComponent.getSessionManager()));
            ActivityMembersInjector.setActivityContext(enrollmentPlanActivity, Preconditions.checkNotNullFromComponent(
                            parentComponent.getActivityContext()));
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
            BaseActivity_MembersInjector.injectLoadingDialog(selectPlanActivity, Preconditions.checkNotNullFromComponent(
                            parentComponent.getLoadingDialog()));
            BaseActivity_MembersInjector.injectContext(selectPlanActivity, Preconditions.checkNotNullFromComponent(
                            parentComponent.getActivityContext()));
            BaseActivity_MembersInjector.injectAppContext(selectPlanActivity, Preconditions.checkNotNullFromComponent(
                            parentComponent.getContext()));
            BaseActivity_MembersInjector.injectDialog(selectPlanActivity, Preconditions.checkNotNullFromComponent(
                            parentComponent.dialog()));
            BaseActivity_MembersInjector.injectAlrelioPref(selectPlanActivity, Preconditions.checkNotNullFromComponent(
                            parentComponent.getAlrelioPref()));
            BaseActivity_MembersInjector.injectGlide(selectPlanActivity, Preconditions.checkNotNullFromComponent(
                            parentComponent.getGlide()));
            ActivityMembersInjector.setLoadingDialog(selectPlanActivity, Preconditions.checkNotNullFromComponent(
                            parentComponent.getLoadingDialog()));
            ActivityMembersInjector.setApplicationContext(selectPlanActivity, Preconditions.checkNotNullFromComponent(
                            parentComponent.getContext()));
            ActivityMembersInjector.setBottomSheetDialog(selectPlanActivity, Preconditions.checkNotNullFromComponent(
                            parentComponent.dialog()));
            ActivityMembersInjector.setAlrelioPref(selectPlanActivity, Preconditions.checkNotNullFromComponent(
                            parentComponent.getAlrelioPref()));
            ActivityMembersInjector.setSessionManager(selectPlanActivity, Preconditions.checkNotNullFromComponent(
                            parentComponent.getSessionManager()));
            ActivityMembersInjector.setActivityContext(selectPlanActivity, Preconditions.checkNotNullFromComponent(
                            parentComponent.getActivityContext()));
            return selectPlanActivity;
        }

        /**
         * This fragment gets no presenter of its own type, only the base fragment members plus a
         * request manager. The request manager is a second getGlide() call alongside the base
         * injectGlide.
         */
        private PlanDetailFragment injectPlanDetailFragment(
                PlanDetailFragment planDetailFragment) {
            BaseFragment_MembersInjector.injectContext(planDetailFragment, Preconditions.checkNotNullFromComponent(
                            parentComponent.getActivityContext()));
            BaseFragment_MembersInjector.injectAppContext(planDetailFragment, Preconditions.checkNotNullFromComponent(
                            parentComponent.getContext()));
            BaseFragment_MembersInjector.injectActivity(planDetailFragment, Preconditions.checkNotNullFromComponent(
                            parentComponent.getActivity()));
            BaseFragment_MembersInjector.injectLoadingDialog(planDetailFragment, Preconditions.checkNotNullFromComponent(
                            parentComponent.getLoadingDialog()));
            BaseFragment_MembersInjector.injectAlrelioPref(planDetailFragment, Preconditions.checkNotNullFromComponent(
                            parentComponent.getAlrelioPref()));
            BaseFragment_MembersInjector.injectGlide(planDetailFragment, Preconditions.checkNotNullFromComponent(
                            parentComponent.getGlide()));
            BaseFragmentMembersInjector.setBottomSheetDialog(planDetailFragment, Preconditions.checkNotNullFromComponent(
                            parentComponent.dialog()));
            BaseFragmentMembersInjector.setPresenter(planDetailFragment, Preconditions.checkNotNullFromComponent(
                            parentComponent.getSessionManager()));
            PlanDetailFragmentMembersInjector.injectRequestManager(planDetailFragment, Preconditions.checkNotNullFromComponent(
                            parentComponent.getGlide()));
            return planDetailFragment;
        }

        /**
         * This follows the same shape as the plan detail injection: base fragment members, then a
         * request manager from a second getGlide() call, with no type-specific presenter.
         */
        private SelectPlanFragment injectSelectPlanFragment(SelectPlanFragment selectPlanFragment) {
            BaseFragment_MembersInjector.injectContext(selectPlanFragment, Preconditions.checkNotNullFromComponent(
                            parentComponent.getActivityContext()));
            BaseFragment_MembersInjector.injectAppContext(selectPlanFragment, Preconditions.checkNotNullFromComponent(
                            parentComponent.getContext()));
            BaseFragment_MembersInjector.injectActivity(selectPlanFragment, Preconditions.checkNotNullFromComponent(
                            parentComponent.getActivity()));
            BaseFragment_MembersInjector.injectLoadingDialog(selectPlanFragment, Preconditions.checkNotNullFromComponent(
                            parentComponent.getLoadingDialog()));
            BaseFragment_MembersInjector.injectAlrelioPref(selectPlanFragment, Preconditions.checkNotNullFromComponent(
                            parentComponent.getAlrelioPref()));
            BaseFragment_MembersInjector.injectGlide(selectPlanFragment, Preconditions.checkNotNullFromComponent(
                            parentComponent.getGlide()));
            BaseFragmentMembersInjector.setBottomSheetDialog(selectPlanFragment, Preconditions.checkNotNullFromComponent(
                            parentComponent.dialog()));
            BaseFragmentMembersInjector.setPresenter(selectPlanFragment, Preconditions.checkNotNullFromComponent(
                            parentComponent.getSessionManager()));
            SelectPlanFragmentInjector.injectRequestManager(selectPlanFragment, Preconditions.checkNotNullFromComponent(
                            parentComponent.getGlide()));
            return selectPlanFragment;
        }

        /**
         * After both base layers, this activity gets its sub-category presenter and then a request
         * manager. The request manager is a third use of getGlide(), after the two base layers each
         * took one.
         */
        private SelectSubCategoryActivity injectSelectSubCategoryActivity2(
                SelectSubCategoryActivity selectSubCategoryActivity) {
            BaseActivity_MembersInjector.injectLoadingDialog(selectSubCategoryActivity, Preconditions.checkNotNullFromComponent(
                            parentComponent.getLoadingDialog()));
            BaseActivity_MembersInjector.injectContext(selectSubCategoryActivity, Preconditions.checkNotNullFromComponent(
                            parentComponent.getActivityContext()));
            BaseActivity_MembersInjector.injectAppContext(selectSubCategoryActivity, Preconditions.checkNotNullFromComponent(
                            parentComponent.getContext()));
            BaseActivity_MembersInjector.injectDialog(selectSubCategoryActivity, Preconditions.checkNotNullFromComponent(
                            parentComponent.dialog()));
            BaseActivity_MembersInjector.injectAlrelioPref(selectSubCategoryActivity, Preconditions.checkNotNullFromComponent(
                            parentComponent.getAlrelioPref()));
            BaseActivity_MembersInjector.injectGlide(selectSubCategoryActivity, Preconditions.checkNotNullFromComponent(
                            parentComponent.getGlide()));
            ActivityMembersInjector.setLoadingDialog(selectSubCategoryActivity, Preconditions.checkNotNullFromComponent(
                            parentComponent.getLoadingDialog()));
            ActivityMembersInjector.setApplicationContext(selectSubCategoryActivity, Preconditions.checkNotNullFromComponent(
                            parentComponent.getContext()));
            ActivityMembersInjector.setBottomSheetDialog(selectSubCategoryActivity, Preconditions.checkNotNullFromComponent(
                            parentComponent.dialog()));
            ActivityMembersInjector.setAlrelioPref(selectSubCategoryActivity, Preconditions.checkNotNullFromComponent(
                            parentComponent.getAlrelioPref()));
            ActivityMembersInjector.setSessionManager(selectSubCategoryActivity, Preconditions.checkNotNullFromComponent(
                            parentComponent.getSessionManager()));
            ActivityMembersInjector.setActivityContext(selectSubCategoryActivity, Preconditions.checkNotNullFromComponent(
                            parentComponent.getActivityContext()));
            SelectSubCategoryActivity_MembersInjector.injectPresenter(selectSubCategoryActivity, subCategoryPresenterProvider.get());
            SelectSubCategoryActivity_MembersInjector.injectImageLoader(selectSubCategoryActivity, Preconditions.checkNotNullFromComponent(
                            parentComponent.getGlide()));
            return selectSubCategoryActivity;
        }

        /**
         * After both base layers, this activity gets its FAQ presenter and then a request manager,
         * which is another getGlide() call.
         */
        private FAQActivity injectFAQActivity2(FAQActivity faqActivity) {
            BaseActivity_MembersInjector.injectLoadingDialog(faqActivity, Preconditions.checkNotNullFromComponent(
                            parentComponent.getLoadingDialog()));
            BaseActivity_MembersInjector.injectContext(faqActivity, Preconditions.checkNotNullFromComponent(
                            parentComponent.getActivityContext()));
            BaseActivity_MembersInjector.injectAppContext(faqActivity, Preconditions.checkNotNullFromComponent(
                            parentComponent.getContext()));
            BaseActivity_MembersInjector.injectDialog(faqActivity, Preconditions.checkNotNullFromComponent(
                            parentComponent.dialog()));
            BaseActivity_MembersInjector.injectAlrelioPref(faqActivity, Preconditions.checkNotNullFromComponent(
                            parentComponent.getAlrelioPref()));
            BaseActivity_MembersInjector.injectGlide(faqActivity, Preconditions.checkNotNullFromComponent(
                            parentComponent.getGlide()));
            ActivityMembersInjector.setLoadingDialog(faqActivity, Preconditions.checkNotNullFromComponent(
                            parentComponent.getLoadingDialog()));
            ActivityMembersInjector.setApplicationContext(faqActivity, Preconditions.checkNotNullFromComponent(
                            parentComponent.getContext()));
            ActivityMembersInjector.setBottomSheetDialog(faqActivity, Preconditions.checkNotNullFromComponent(
                            parentComponent.dialog()));
            ActivityMembersInjector.setAlrelioPref(faqActivity, Preconditions.checkNotNullFromComponent(
                            parentComponent.getAlrelioPref()));
            ActivityMembersInjector.setSessionManager(faqActivity, Preconditions.checkNotNullFromComponent(
                            parentComponent.getSessionManager()));
            ActivityMembersInjector.setActivityContext(faqActivity, Preconditions.checkNotNullFromComponent(
                            parentComponent.getActivityContext()));
            FAQActivityInjector.injectPresenter(faqActivity, faqPresenterProvider.get());
            FAQActivityInjector.injectImageLoader(faqActivity, Preconditions.checkNotNullFromComponent(
                            parentComponent.getGlide()));
            return faqActivity;
        }

        /**
         * The base fragment members come first. Then the request manager is set from a second
         * getGlide() call, and the presenter comes last.
         */
        private SelectVariantFragment injectSelectVariantFragment(
                SelectVariantFragment selectVariantFragment) {
            BaseFragment_MembersInjector.injectContext(selectVariantFragment, Preconditions.checkNotNullFromComponent(
                            parentComponent.getActivityContext()));
            BaseFragment_MembersInjector.injectAppContext(selectVariantFragment, Preconditions.checkNotNullFromComponent(
                            parentComponent.getContext()));
            BaseFragment_MembersInjector.injectActivity(selectVariantFragment, Preconditions.checkNotNullFromComponent(
                            parentComponent.getActivity()));
            BaseFragment_MembersInjector.injectLoadingDialog(selectVariantFragment, Preconditions.checkNotNullFromComponent(
                            parentComponent.getLoadingDialog()));
            BaseFragment_MembersInjector.injectAlrelioPref(selectVariantFragment, Preconditions.checkNotNullFromComponent(
                            parentComponent.getAlrelioPref()));
            BaseFragment_MembersInjector.injectGlide(selectVariantFragment, Preconditions.checkNotNullFromComponent(
                            parentComponent.getGlide()));
            BaseFragmentMembersInjector.setBottomSheetDialog(selectVariantFragment, Preconditions.checkNotNullFromComponent(
                            parentComponent.dialog()));
            BaseFragmentMembersInjector.setPresenter(selectVariantFragment, Preconditions.checkNotNullFromComponent(
                            parentComponent.getSessionManager()));
            SelectVariantFragmentInjector.injectRequestManager(selectVariantFragment, Preconditions.checkNotNullFromComponent(
                            parentComponent.getGlide()));
            // The presenter here comes from createVariantPresenter() rather than a provider field.
            // Each call of this method calls that factory exactly once. It is set after the request
            // manager, as the last step.
            SelectVariantFragmentInjector.injectPresenter(selectVariantFragment, createVariantPresenter());
            return selectVariantFragment;
        }

        /**
         * Only the two base activity layers are filled. No type-specific member is injected for this
         * screen.
         */
        private IBanNumberActivity injectIBanNumberActivity2(IBanNumberActivity iBanNumberActivity) {
            BaseActivity_MembersInjector.injectLoadingDialog(iBanNumberActivity, Preconditions.checkNotNullFromComponent(
                            parentComponent.getLoadingDialog()));
            BaseActivity_MembersInjector.injectContext(iBanNumberActivity, Preconditions.checkNotNullFromComponent(
                            parentComponent.getActivityContext()));
            BaseActivity_MembersInjector.injectAppContext(iBanNumberActivity, Preconditions.checkNotNullFromComponent(
                            parentComponent.getContext()));
            BaseActivity_MembersInjector.injectDialog(iBanNumberActivity, Preconditions.checkNotNullFromComponent(
                            parentComponent.dialog()));
            BaseActivity_MembersInjector.injectAlrelioPref(iBanNumberActivity, Preconditions.checkNotNullFromComponent(
                            parentComponent.getAlrelioPref()));
            BaseActivity_MembersInjector.injectGlide(iBanNumberActivity, Preconditions.checkNotNullFromComponent(
                            parentComponent.getGlide()));
            ActivityMembersInjector.setLoadingDialog(iBanNumberActivity, Preconditions.checkNotNullFromComponent(
                            parentComponent.getLoadingDialog()));
            ActivityMembersInjector.setApplicationContext(iBanNumberActivity, Preconditions.checkNotNullFromComponent(
                            parentComponent.getContext()));
            ActivityMembersInjector.setBottomSheetDialog(iBanNumberActivity, Preconditions.checkNotNullFromComponent(
                            parentComponent.dialog()));
            ActivityMembersInjector.setAlrelioPref(iBanNumberActivity, Preconditions.checkNotNullFromComponent(
                            parentComponent.getAlrelioPref()));
            ActivityMembersInjector.setSessionManager(iBanNumberActivity, Preconditions.checkNotNullFromComponent(
                            parentComponent.getSessionManager()));
            ActivityMembersInjector.setActivityContext(iBanNumberActivity, Preconditions.checkNotNullFromComponent(
                            parentComponent.getActivityContext()));
            return iBanNumberActivity;
        }

        /**
         * Only the two base activity layers are filled. No type-specific member is injected for this
         * screen.
         */
        private SerialIMEIActivity injectSerialIMEIActivity2(
                SerialIMEIActivity serialIMEIActivity) {
            BaseActivity_MembersInjector.injectLoadingDialog(serialIMEIActivity, Preconditions.checkNotNullFromComponent(
                            parentComponent.getLoadingDialog()));
            BaseActivity_MembersInjector.injectContext(serialIMEIActivity, Preconditions.checkNotNullFromComponent(
                            parentComponent.getActivityContext()));
            BaseActivity_MembersInjector.injectAppContext(serialIMEIActivity, Preconditions.checkNotNullFromComponent(
                            parentComponent.getContext()));
            BaseActivity_MembersInjector.injectDialog(serialIMEIActivity, Preconditions.checkNotNullFromComponent(
                            parentComponent.dialog()));
            BaseActivity_MembersInjector.injectAlrelioPref(serialIMEIActivity, Preconditions.checkNotNullFromComponent(
                            parentComponent.getAlrelioPref()));
            BaseActivity_MembersInjector.injectGlide(serialIMEIActivity, Preconditions.checkNotNullFromComponent(
                            parentComponent.getGlide()));
            ActivityMembersInjector.setLoadingDialog(serialIMEIActivity, Preconditions.checkNotNullFromComponent(
                            parentComponent.getLoadingDialog()));
            ActivityMembersInjector.setApplicationContext(serialIMEIActivity, Preconditions.checkNotNullFromComponent(
                            parentComponent.getContext()));
            ActivityMembersInjector.setBottomSheetDialog(serialIMEIActivity, Preconditions.checkNotNullFromComponent(
                            parentComponent.dialog()));
            ActivityMembersInjector.setAlrelioPref(serialIMEIActivity, Preconditions.checkNotNullFromComponent(
                            parentComponent.getAlrelioPref()));
            ActivityMembersInjector.setSessionManager(serialIMEIActivity, Preconditions.checkNotNullFromComponent(
                            parentComponent.getSessionManager()));
            ActivityMembersInjector.setActivityContext(serialIMEIActivity, Preconditions.checkNotNullFromComponent(
                            parentComponent.getActivityContext()));
            return serialIMEIActivity;
        }

        /**
         * Both base activity layers are filled before the presenter is set.
         */
        private ImageUtilityActivity injectImageUtilityActivity2(
                ImageUtilityActivity imageUtilityActivity) {
            BaseActivity_MembersInjector.injectLoadingDialog(imageUtilityActivity, Preconditions.checkNotNullFromComponent(
                            parentComponent.getLoadingDialog()));
            BaseActivity_MembersInjector.injectContext(imageUtilityActivity, Preconditions.checkNotNullFromComponent(
                            parentComponent.getActivityContext()));
            BaseActivity_MembersInjector.injectAppContext(imageUtilityActivity, Preconditions.checkNotNullFromComponent(
                            parentComponent.getContext()));
            BaseActivity_MembersInjector.injectDialog(imageUtilityActivity, Preconditions.checkNotNullFromComponent(
                            parentComponent.dialog()));
            BaseActivity_MembersInjector.injectAlrelioPref(imageUtilityActivity, Preconditions.checkNotNullFromComponent(
                            parentComponent.getAlrelioPref()));
            BaseActivity_MembersInjector.injectGlide(imageUtilityActivity, Preconditions.checkNotNullFromComponent(
                            parentComponent.getGlide()));
            ActivityMembersInjector.setLoadingDialog(imageUtilityActivity, Preconditions.checkNotNullFromComponent(
                            parentComponent.getLoadingDialog()));
            ActivityMembersInjector.setApplicationContext(imageUtilityActivity, Preconditions.checkNotNullFromComponent(
                            parentComponent.getContext()));
            ActivityMembersInjector.setBottomSheetDialog(imageUtilityActivity, Preconditions.checkNotNullFromComponent(
                            parentComponent.dialog()));
            ActivityMembersInjector.setAlrelioPref(imageUtilityActivity, Preconditions.checkNotNullFromComponent(
                            parentComponent.getAlrelioPref()));
            ActivityMembersInjector.setSessionManager(imageUtilityActivity, Preconditions.checkNotNullFromComponent(
                            parentComponent.getSessionManager()));
            ActivityMembersInjector.setActivityContext(imageUtilityActivity, Preconditions.checkNotNullFromComponent(
                            parentComponent.getActivityContext()));
            // The presenter here comes from createDefaultServicePresenter() rather than a provider field.
            // It is called once per injection, after both base layers are filled.
            ImageUtilityActivityMembersInjector.injectPresenter(imageUtilityActivity, createDefaultServicePresenter());
            return imageUtilityActivity;
        }

        /**
         * This fragment is injected through AddDeviceFragment_MembersInjector, so its presenter is the
         * value from addDevicePresenterProvider. The request manager after it is one more getGlide()
         * call.
         */
        private ImeiSerialFragment injectImeiSerialFragment(
                ImeiSerialFragment imeiSerialFragment) {
            BaseFragment_MembersInjector.injectContext(imeiSerialFragment, Preconditions.checkNotNullFromComponent(
                            parentComponent.getActivityContext()));
            BaseFragment_MembersInjector.injectAppContext(imeiSerialFragment, Preconditions.checkNotNullFromComponent(
                            parentComponent.getContext()));
            BaseFragment_MembersInjector.injectActivity(imeiSerialFragment, Preconditions.checkNotNullFromComponent(
                            parentComponent.getActivity()));
            BaseFragment_MembersInjector.injectLoadingDialog(imeiSerialFragment, Preconditions.checkNotNullFromComponent(
                            parentComponent.getLoadingDialog()));
            BaseFragment_MembersInjector.injectAlrelioPref(imeiSerialFragment, Preconditions.checkNotNullFromComponent(
                            parentComponent.getAlrelioPref()));
            BaseFragment_MembersInjector.injectGlide(imeiSerialFragment, Preconditions.checkNotNullFromComponent(
                            parentComponent.getGlide()));
            BaseFragmentMembersInjector.setBottomSheetDialog(imeiSerialFragment, Preconditions.checkNotNullFromComponent(
                            parentComponent.dialog()));
            BaseFragmentMembersInjector.setPresenter(imeiSerialFragment, Preconditions.checkNotNullFromComponent(
                            parentComponent.getSessionManager()));
            AddDeviceFragment_MembersInjector.injectPresenter(imeiSerialFragment, addDevicePresenterProvider.get());
            AddDeviceFragment_MembersInjector.injectRequestManager(imeiSerialFragment, Preconditions.checkNotNullFromComponent(
                            parentComponent.getGlide()));
            return imeiSerialFragment;
        }

        /**
         * The estimator presenter comes from estimatorPresenterProvider and is set after both
         * base activity layers.
         */
        private ServiceEstimatorActivity injectServiceEstimatorActivity2(
                ServiceEstimatorActivity serviceEstimatorActivity) {
            BaseActivity_MembersInjector.injectLoadingDialog(serviceEstimatorActivity, Preconditions.checkNotNullFromComponent(
                            parentComponent.getLoadingDialog()));
            BaseActivity_MembersInjector.injectContext(serviceEstimatorActivity, Preconditions.checkNotNullFromComponent(
                            parentComponent.getActivityContext()));
            BaseActivity_MembersInjector.injectAppContext(serviceEstimatorActivity, Preconditions.checkNotNullFromComponent(
                            parentComponent.getContext()));
            BaseActivity_MembersInjector.injectDialog(serviceEstimatorActivity, Preconditions.checkNotNullFromComponent(
                            parentComponent.dialog()));
            BaseActivity_MembersInjector.injectAlrelioPref(serviceEstimatorActivity, Preconditions.checkNotNullFromComponent(
                            parentComponent.getAlrelioPref()));
            BaseActivity_MembersInjector.injectGlide(serviceEstimatorActivity, Preconditions.checkNotNullFromComponent(
                            parentComponent.getGlide()));
            ActivityMembersInjector.setLoadingDialog(serviceEstimatorActivity, Preconditions.checkNotNullFromComponent(
                            parentComponent.getLoadingDialog()));
            ActivityMembersInjector.setApplicationContext(serviceEstimatorActivity, Preconditions.checkNotNullFromComponent(
                            parentComponent.getContext()));
            ActivityMembersInjector.setBottomSheetDialog(serviceEstimatorActivity, Preconditions.checkNotNullFromComponent(
                            parentComponent.dialog()));
            ActivityMembersInjector.setAlrelioPref(serviceEstimatorActivity, Preconditions.checkNotNullFromComponent(
                            parentComponent.getAlrelioPref()));
            ActivityMembersInjector.setSessionManager(serviceEstimatorActivity, Preconditions.checkNotNullFromComponent(
                            parentComponent.getSessionManager()));
            ActivityMembersInjector.setActivityContext(serviceEstimatorActivity, Preconditions.checkNotNullFromComponent(
                            parentComponent.getActivityContext()));
            ServiceEstimatorActivityInjector.injectPresenter(serviceEstimatorActivity, estimatorPresenterProvider.get());
            return serviceEstimatorActivity;
        }

        /**
         * After the base fragment members, this fragment takes its presenter from
         * selectPayoutModePresenterProvider. Nothing else type-specific is set.
         */
        private SelectPayoutModeFragment injectSelectPayoutModeFragment(
                SelectPayoutModeFragment selectPayoutModeFragment) {
            BaseFragment_MembersInjector.injectContext(selectPayoutModeFragment, Preconditions.checkNotNullFromComponent(
                            parentComponent.getActivityContext()));
            BaseFragment_MembersInjector.injectAppContext(selectPayoutModeFragment, Preconditions.checkNotNullFromComponent(
                            parentComponent.getContext()));
            BaseFragment_MembersInjector.injectActivity(selectPayoutModeFragment, Preconditions.checkNotNullFromComponent(
                            parentComponent.getActivity()));
            BaseFragment_MembersInjector.injectLoadingDialog(selectPayoutModeFragment, Preconditions.checkNotNullFromComponent(
                            parentComponent.getLoadingDialog()));
            BaseFragment_MembersInjector.injectAlrelioPref(selectPayoutModeFragment, Preconditions.checkNotNullFromComponent(
                            parentComponent.getAlrelioPref()));
            BaseFragment_MembersInjector.injectGlide(selectPayoutModeFragment, Preconditions.checkNotNullFromComponent(
                            parentComponent.getGlide()));
            BaseFragmentMembersInjector.setBottomSheetDialog(selectPayoutModeFragment, Preconditions.checkNotNullFromComponent(
                            parentComponent.dialog()));
            BaseFragmentMembersInjector.setPresenter(selectPayoutModeFragment, Preconditions.checkNotNullFromComponent(
                            parentComponent.getSessionManager()));
            SelectPayoutModeFragment_MembersInjector.injectPresenter(selectPayoutModeFragment, selectPayoutModePresenterProvider.get());
            return selectPayoutModeFragment;
        }

        /**
         * Only the two base activity layers are filled. No type-specific member is injected for this
         * screen.
         */
        private ServiceLocationsActivity injectServiceLocationsActivity2(
                ServiceLocationsActivity serviceLocationsActivity) {
            BaseActivity_MembersInjector.injectLoadingDialog(serviceLocationsActivity, Preconditions.checkNotNullFromComponent(
                            parentComponent.getLoadingDialog()));
            BaseActivity_MembersInjector.injectContext(serviceLocationsActivity, Preconditions.checkNotNullFromComponent(
                            parentComponent.getActivityContext()));
            BaseActivity_MembersInjector.injectAppContext(serviceLocationsActivity, Preconditions.checkNotNullFromComponent(
                            parentComponent.getContext()));
            BaseActivity_MembersInjector.injectDialog(serviceLocationsActivity, Preconditions.checkNotNullFromComponent(
                            parentComponent.dialog()));
            BaseActivity_MembersInjector.injectAlrelioPref(serviceLocationsActivity, Preconditions.checkNotNullFromComponent(
                            parentComponent.getAlrelioPref()));
            BaseActivity_MembersInjector.injectGlide(serviceLocationsActivity, Preconditions.checkNotNullFromComponent(
                            parentComponent.getGlide()));
            ActivityMembersInjector.setLoadingDialog(serviceLocationsActivity, Preconditions.checkNotNullFromComponent(
                            parentComponent.getLoadingDialog()));
            ActivityMembersInjector.setApplicationContext(serviceLocationsActivity, Preconditions.checkNotNullFromComponent(
                            parentComponent.getContext()));
            ActivityMembersInjector.setBottomSheetDialog(serviceLocationsActivity, Preconditions.checkNotNullFromComponent(
                            parentComponent.dialog()));
            ActivityMembersInjector.setAlrelioPref(serviceLocationsActivity, Preconditions.checkNotNullFromComponent(
                            parentComponent.getAlrelioPref()));
            ActivityMembersInjector.setSessionManager(serviceLocationsActivity, Preconditions.checkNotNullFromComponent(
                            parentComponent.getSessionManager()));
            ActivityMembersInjector.setActivityContext(serviceLocationsActivity, Preconditions.checkNotNullFromComponent(
                            parentComponent.getActivityContext()));
            return serviceLocationsActivity;
        }

        /**
         * Only the two base activity layers are filled. No type-specific member is injected for this
         * screen.
         */
        private InstructionsActivity injectInstructionsActivity2(
                InstructionsActivity instructionsActivity) {
            BaseActivity_MembersInjector.injectLoadingDialog(instructionsActivity, Preconditions.checkNotNullFromComponent(
                            parentComponent.getLoadingDialog()));
            BaseActivity_MembersInjector.injectContext(instructionsActivity, Preconditions.checkNotNullFromComponent(
                            parentComponent.getActivityContext()));
            BaseActivity_MembersInjector.injectAppContext(instructionsActivity, Preconditions.checkNotNullFromComponent(
                            parentComponent.getContext()));
            BaseActivity_MembersInjector.injectDialog(instructionsActivity, Preconditions.checkNotNullFromComponent(
                            parentComponent.dialog()));
            BaseActivity_MembersInjector.injectAlrelioPref(instructionsActivity, Preconditions.checkNotNullFromComponent(
                            parentComponent.getAlrelioPref()));
            BaseActivity_MembersInjector.injectGlide(instructionsActivity, Preconditions.checkNotNullFromComponent(
                            parentComponent.getGlide()));
            ActivityMembersInjector.setLoadingDialog(instructionsActivity, Preconditions.checkNotNullFromComponent(
                            parentComponent.getLoadingDialog()));
            ActivityMembersInjector.setApplicationContext(instructionsActivity, Preconditions.checkNotNullFromComponent(
                            parentComponent.getContext()));
            ActivityMembersInjector.setBottomSheetDialog(instructionsActivity, Preconditions.checkNotNullFromComponent(
                            parentComponent.dialog()));
            ActivityMembersInjector.setAlrelioPref(instructionsActivity, Preconditions.checkNotNullFromComponent(
                            parentComponent.getAlrelioPref()));
            ActivityMembersInjector.setSessionManager(instructionsActivity, Preconditions.checkNotNullFromComponent(
                            parentComponent.getSessionManager()));
            ActivityMembersInjector.setActivityContext(instructionsActivity, Preconditions.checkNotNullFromComponent(
                            parentComponent.getActivityContext()));
            return instructionsActivity;
        }

        /**
         * Fills the shared activity members and then its ContactVerificationPresenter. It
         * returns the same object it was given, so callers can chain on it.
         */
        private ShowExistingConsumersActivity injectExistingConsumersActivity(ShowExistingConsumersActivity instance) {
            // injectContext always receives the activity context and injectAppContext always receives
            // getContext(). Swapping the two getters would hand the wrong context kind to every screen.
            BaseActivity_MembersInjector.injectLoadingDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            BaseActivity_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            BaseActivity_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            BaseActivity_MembersInjector.injectDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            BaseActivity_MembersInjector.injectAlrelioPref(instance, Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            BaseActivity_MembersInjector.injectGlide(instance, Preconditions.checkNotNullFromComponent(parentComponent.getGlide()));
            // The loading dialog, contexts, dialog and pref are written a second time through a second
            // injector. Each write calls the parent getter again rather than reusing the value above.
            ActivityMembersInjector.setLoadingDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            ActivityMembersInjector.setApplicationContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            ActivityMembersInjector.setBottomSheetDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            ActivityMembersInjector.setAlrelioPref(instance, Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            // The session manager is set only through this second injector, never through the base one.
            ActivityMembersInjector.setSessionManager(instance, Preconditions.checkNotNullFromComponent(parentComponent.getSessionManager()));
            ActivityMembersInjector.setActivityContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            ExistingConsumersActivityMembersInjector.injectPresenter(instance, contactVerificationPresenterProvider.get());
            return instance;
        }

        /**
         * The presenter is built by createLoginPresenter() on each injection instead of coming from a
         * provider field, so every LoginActivity gets whatever that call returns at the time.
         */
        private LoginActivity injectLoginActivityMembers(LoginActivity instance) {
            BaseActivity_MembersInjector.injectLoadingDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            BaseActivity_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            BaseActivity_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            BaseActivity_MembersInjector.injectDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            BaseActivity_MembersInjector.injectAlrelioPref(instance, Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            BaseActivity_MembersInjector.injectGlide(instance, Preconditions.checkNotNullFromComponent(parentComponent.getGlide()));
            ActivityMembersInjector.setLoadingDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            ActivityMembersInjector.setApplicationContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            ActivityMembersInjector.setBottomSheetDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            ActivityMembersInjector.setAlrelioPref(instance, Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            ActivityMembersInjector.setSessionManager(instance, Preconditions.checkNotNullFromComponent(parentComponent.getSessionManager()));
            ActivityMembersInjector.setActivityContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            LoginActivityInjector.injectPresenter(instance, createLoginPresenter());
            // The pref and request manager come from the same parent getters as the shared writes above.
            // They are set again through the screen's own injector.
            LoginActivityInjector.injectPref(instance, Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            LoginActivityInjector.injectRequestManager(instance, Preconditions.checkNotNullFromComponent(parentComponent.getGlide()));
            return instance;
        }

        /**
         * Adds the image utility presenter and a Glide manager on top of the shared block. Glide is
         * therefore requested from the parent three times for one instance.
         */
        private ShowImageActivity injectShowImageActivityMembers(ShowImageActivity instance) {
            BaseActivity_MembersInjector.injectLoadingDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            BaseActivity_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            BaseActivity_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            BaseActivity_MembersInjector.injectDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            BaseActivity_MembersInjector.injectAlrelioPref(instance, Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            BaseActivity_MembersInjector.injectGlide(instance, Preconditions.checkNotNullFromComponent(parentComponent.getGlide()));
            ActivityMembersInjector.setLoadingDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            ActivityMembersInjector.setApplicationContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            ActivityMembersInjector.setBottomSheetDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            ActivityMembersInjector.setAlrelioPref(instance, Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            ActivityMembersInjector.setSessionManager(instance, Preconditions.checkNotNullFromComponent(parentComponent.getSessionManager()));
            ActivityMembersInjector.setActivityContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            ShowImageActivityMembersInjector.injectDocumentHandler(instance, DeleteDocumentPresenterFactory.newInstance(
                    parentComponent.getRemoteDataSource(), parentComponent.getSchedulerProvider(), baseViewProvider.get(), parentComponent.getContext(), parentComponent.getSessionManager()));
            ShowImageActivityMembersInjector.injectGlide(instance, Preconditions.checkNotNullFromComponent(parentComponent.getGlide()));
            return instance;
        }

        /**
         * Only the shared block is applied, because this screen has no members of its own to fill.
         */
        private ShowVideoActivity injectShowVideoActivityMembers(ShowVideoActivity instance) {
            BaseActivity_MembersInjector.injectLoadingDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            BaseActivity_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            BaseActivity_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            BaseActivity_MembersInjector.injectDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            BaseActivity_MembersInjector.injectAlrelioPref(instance, Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            BaseActivity_MembersInjector.injectGlide(instance, Preconditions.checkNotNullFromComponent(parentComponent.getGlide()));
            ActivityMembersInjector.setLoadingDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            ActivityMembersInjector.setApplicationContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            ActivityMembersInjector.setBottomSheetDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            ActivityMembersInjector.setAlrelioPref(instance, Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            ActivityMembersInjector.setSessionManager(instance, Preconditions.checkNotNullFromComponent(parentComponent.getSessionManager()));
            ActivityMembersInjector.setActivityContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            return instance;
        }

        /**
         * Only the shared block is applied, because this screen has no members of its own to fill.
         */
        private MyDevicesActivity injectMyDevicesActivityMembers(MyDevicesActivity instance) {
            BaseActivity_MembersInjector.injectLoadingDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            BaseActivity_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            BaseActivity_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            BaseActivity_MembersInjector.injectDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            BaseActivity_MembersInjector.injectAlrelioPref(instance, Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            BaseActivity_MembersInjector.injectGlide(instance, Preconditions.checkNotNullFromComponent(parentComponent.getGlide()));
            ActivityMembersInjector.setLoadingDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            ActivityMembersInjector.setApplicationContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            ActivityMembersInjector.setBottomSheetDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            ActivityMembersInjector.setAlrelioPref(instance, Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            ActivityMembersInjector.setSessionManager(instance, Preconditions.checkNotNullFromComponent(parentComponent.getSessionManager()));
            ActivityMembersInjector.setActivityContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            return instance;
        }

        /**
         * The OTP screen additionally needs the OtpManager and the device utilities from the parent's
         * getReadDeviceUtils().
         */
        private OTPActivity injectOtp(OTPActivity instance) {
            BaseActivity_MembersInjector.injectLoadingDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            BaseActivity_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            BaseActivity_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            BaseActivity_MembersInjector.injectDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            BaseActivity_MembersInjector.injectAlrelioPref(instance, Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            BaseActivity_MembersInjector.injectGlide(instance, Preconditions.checkNotNullFromComponent(parentComponent.getGlide()));
            ActivityMembersInjector.setLoadingDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            ActivityMembersInjector.setApplicationContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            ActivityMembersInjector.setBottomSheetDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            ActivityMembersInjector.setAlrelioPref(instance, Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            ActivityMembersInjector.setSessionManager(instance, Preconditions.checkNotNullFromComponent(parentComponent.getSessionManager()));
            ActivityMembersInjector.setActivityContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            OTPActivityMembersInjector.injectOtpManager(instance, loginPresenterProvider.get());
            OTPActivityMembersInjector.injectDeviceUtils(instance, Preconditions.checkNotNullFromComponent(parentComponent.getReadDeviceUtils()));
            return instance;
        }

        /**
         * The speak-issue presenter is written last, after all shared members.
         */
        private SpeakIssueActivity injectSpeakIssueActivityMembers(SpeakIssueActivity instance) {
            BaseActivity_MembersInjector.injectLoadingDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            BaseActivity_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            BaseActivity_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            BaseActivity_MembersInjector.injectDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            BaseActivity_MembersInjector.injectAlrelioPref(instance, Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            BaseActivity_MembersInjector.injectGlide(instance, Preconditions.checkNotNullFromComponent(parentComponent.getGlide()));
            ActivityMembersInjector.setLoadingDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            ActivityMembersInjector.setApplicationContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            ActivityMembersInjector.setBottomSheetDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            ActivityMembersInjector.setAlrelioPref(instance, Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            ActivityMembersInjector.setSessionManager(instance, Preconditions.checkNotNullFromComponent(parentComponent.getSessionManager()));
            ActivityMembersInjector.setActivityContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            SpeakIssueMembersInjector.injectPresenter(instance, SpeakIssuePresenter_Factory.newInstance(
                    parentComponent.getRemoteDataSource(), parentComponent.getSchedulerProvider(), baseViewProvider.get(), parentComponent.getContext()));
            return instance;
        }

        /**
         * Adds a request manager and a data helper. The data helper is the ClaimPresenter from
         * claimPresenterProvider.
         */
        private IssueImagesActivity injectIssueImagesActivityMembers(IssueImagesActivity instance) {
            BaseActivity_MembersInjector.injectLoadingDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            BaseActivity_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            BaseActivity_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            BaseActivity_MembersInjector.injectDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            BaseActivity_MembersInjector.injectAlrelioPref(instance, Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            BaseActivity_MembersInjector.injectGlide(instance, Preconditions.checkNotNullFromComponent(parentComponent.getGlide()));
            ActivityMembersInjector.setLoadingDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            ActivityMembersInjector.setApplicationContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            ActivityMembersInjector.setBottomSheetDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            ActivityMembersInjector.setAlrelioPref(instance, Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            ActivityMembersInjector.setSessionManager(instance, Preconditions.checkNotNullFromComponent(parentComponent.getSessionManager()));
            ActivityMembersInjector.setActivityContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            IssueImagesInjector.injectRequestManager(instance, Preconditions.checkNotNullFromComponent(parentComponent.getGlide()));
            IssueImagesInjector.injectDataHelper(instance, servicePresenterProvider.get());
            return instance;
        }

        /**
         * The invoice screen's presenter is its invoice.InvoicePresenter.
         */
        private InvoiceActivity injectInvoiceActivityMembers(InvoiceActivity instance) {
            BaseActivity_MembersInjector.injectLoadingDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            BaseActivity_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            BaseActivity_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            BaseActivity_MembersInjector.injectDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            BaseActivity_MembersInjector.injectAlrelioPref(instance, Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            BaseActivity_MembersInjector.injectGlide(instance, Preconditions.checkNotNullFromComponent(parentComponent.getGlide()));
            ActivityMembersInjector.setLoadingDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            ActivityMembersInjector.setApplicationContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            ActivityMembersInjector.setBottomSheetDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            ActivityMembersInjector.setAlrelioPref(instance, Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            ActivityMembersInjector.setSessionManager(instance, Preconditions.checkNotNullFromComponent(parentComponent.getSessionManager()));
            ActivityMembersInjector.setActivityContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            InvoiceActivityMembersInjector.injectPresenter(instance, invoicePresenterProvider.get());
            return instance;
        }

        /**
         * The modes presenter is a new servicemode.ServiceModePresenter.
         */
        private ServiceModesActivity injectServiceModesActivityMembers(ServiceModesActivity instance) {
            BaseActivity_MembersInjector.injectLoadingDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            BaseActivity_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            BaseActivity_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            BaseActivity_MembersInjector.injectDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            BaseActivity_MembersInjector.injectAlrelioPref(instance, Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            BaseActivity_MembersInjector.injectGlide(instance, Preconditions.checkNotNullFromComponent(parentComponent.getGlide()));
            ActivityMembersInjector.setLoadingDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            ActivityMembersInjector.setApplicationContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            ActivityMembersInjector.setBottomSheetDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            ActivityMembersInjector.setAlrelioPref(instance, Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            ActivityMembersInjector.setSessionManager(instance, Preconditions.checkNotNullFromComponent(parentComponent.getSessionManager()));
            ActivityMembersInjector.setActivityContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            ServiceModesMembersInjector.injectModesPresenter(instance, ServiceModePresenter_Factory.newInstance(
                    parentComponent.getRemoteDataSource(), parentComponent.getSchedulerProvider(), baseViewProvider.get(), parentComponent.getContext(), parentComponent.getSessionManager()));
            return instance;
        }

        /**
         * Only the shared block is applied, because this screen has no members of its own to fill.
         */
        private IssuesActivity injectIssuesActivityMembers(IssuesActivity instance) {
            BaseActivity_MembersInjector.injectLoadingDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            BaseActivity_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            BaseActivity_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            BaseActivity_MembersInjector.injectDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            BaseActivity_MembersInjector.injectAlrelioPref(instance, Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            BaseActivity_MembersInjector.injectGlide(instance, Preconditions.checkNotNullFromComponent(parentComponent.getGlide()));
            ActivityMembersInjector.setLoadingDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            ActivityMembersInjector.setApplicationContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            ActivityMembersInjector.setBottomSheetDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            ActivityMembersInjector.setAlrelioPref(instance, Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            ActivityMembersInjector.setSessionManager(instance, Preconditions.checkNotNullFromComponent(parentComponent.getSessionManager()));
            ActivityMembersInjector.setActivityContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            return instance;
        }

        /**
         * Fragment methods use a different shared block than activities. Only fragments receive
         * getActivity(), and they receive no separate session-manager write. This one adds the charge
         * presenter (a new ServiceCentersPresenter).
         */
        private ServiceCenterFragment injectExtendedFragment(ServiceCenterFragment instance) {
            BaseFragment_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            // The hosting activity comes from the parent, so a fragment injected here is tied to that
            // parent's activity.
            BaseFragment_MembersInjector.injectActivity(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivity()));
            BaseFragment_MembersInjector.injectLoadingDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            BaseFragment_MembersInjector.injectAlrelioPref(instance, Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            BaseFragment_MembersInjector.injectGlide(instance, Preconditions.checkNotNullFromComponent(parentComponent.getGlide()));
            // The second fragment injector sets the bottom sheet dialog and the presenter.
            BaseFragmentMembersInjector.setBottomSheetDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            // setPresenter receives the parent's session manager, not a screen presenter. Every fragment
            // here gets that same kind of object in this slot.
            BaseFragmentMembersInjector.setPresenter(instance, Preconditions.checkNotNullFromComponent(parentComponent.getSessionManager()));
            ServiceCenterFragment_MembersInjector.injectPresenter(instance, ServiceCentersPresenterFactory.newInstance(
                    parentComponent.getRemoteDataSource(), parentComponent.getSchedulerProvider(), baseViewProvider.get(), parentComponent.getContext()));
            return instance;
        }

        /**
         * Only the shared fragment block is applied, because this fragment has no members of its own
         * to fill.
         */
        private ServiceCenterListFragment injectExtendedFragmentTwo(ServiceCenterListFragment instance) {
            BaseFragment_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            BaseFragment_MembersInjector.injectActivity(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivity()));
            BaseFragment_MembersInjector.injectLoadingDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            BaseFragment_MembersInjector.injectAlrelioPref(instance, Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            BaseFragment_MembersInjector.injectGlide(instance, Preconditions.checkNotNullFromComponent(parentComponent.getGlide()));
            BaseFragmentMembersInjector.setBottomSheetDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            BaseFragmentMembersInjector.setPresenter(instance, Preconditions.checkNotNullFromComponent(parentComponent.getSessionManager()));
            return instance;
        }

        /**
         * Only the shared fragment block is applied, because this fragment has no members of its own
         * to fill.
         */
        private ServiceCentersMapFragment injectServiceCentersMapFragmentMembers(ServiceCentersMapFragment instance) {
            BaseFragment_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            BaseFragment_MembersInjector.injectActivity(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivity()));
            BaseFragment_MembersInjector.injectLoadingDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            BaseFragment_MembersInjector.injectAlrelioPref(instance, Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            BaseFragment_MembersInjector.injectGlide(instance, Preconditions.checkNotNullFromComponent(parentComponent.getGlide()));
            BaseFragmentMembersInjector.setBottomSheetDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            BaseFragmentMembersInjector.setPresenter(instance, Preconditions.checkNotNullFromComponent(parentComponent.getSessionManager()));
            return instance;
        }

        /**
         * Adds a listener presenter and a Glide manager after the shared fragment block.
         */
        private ServicesFragment injectActivityFragmentHost(ServicesFragment instance) {
            BaseFragment_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            BaseFragment_MembersInjector.injectActivity(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivity()));
            BaseFragment_MembersInjector.injectLoadingDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            BaseFragment_MembersInjector.injectAlrelioPref(instance, Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            BaseFragment_MembersInjector.injectGlide(instance, Preconditions.checkNotNullFromComponent(parentComponent.getGlide()));
            BaseFragmentMembersInjector.setBottomSheetDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            BaseFragmentMembersInjector.setPresenter(instance, Preconditions.checkNotNullFromComponent(parentComponent.getSessionManager()));
            return instance;
        }

        /**
         * Fills the shared fragment members of HomeFragment, then its own.
         */
        private HomeFragment injectHomeFragmentMembers(HomeFragment instance) {
            BaseFragment_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            BaseFragment_MembersInjector.injectActivity(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivity()));
            BaseFragment_MembersInjector.injectLoadingDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            BaseFragment_MembersInjector.injectAlrelioPref(instance, Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            BaseFragment_MembersInjector.injectGlide(instance, Preconditions.checkNotNullFromComponent(parentComponent.getGlide()));
            BaseFragmentMembersInjector.setBottomSheetDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            BaseFragmentMembersInjector.setPresenter(instance, Preconditions.checkNotNullFromComponent(parentComponent.getSessionManager()));
            HomeHelperMembersInjector.injectAdapter(instance, actionListAdapterProvider.get());
            HomeHelperMembersInjector.injectGlideManager(instance, requestManagerProvider.get());
            // The presenter comes from the screen's own DaggerHomeComponent.
            return instance;
        }

        /**
         * Fills the shared fragment members of ProfileFragment.
         */
        private ProfileFragment injectProfileFragmentMembers(ProfileFragment instance) {
            BaseFragment_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            BaseFragment_MembersInjector.injectActivity(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivity()));
            BaseFragment_MembersInjector.injectLoadingDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            BaseFragment_MembersInjector.injectAlrelioPref(instance, Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            BaseFragment_MembersInjector.injectGlide(instance, Preconditions.checkNotNullFromComponent(parentComponent.getGlide()));
            BaseFragmentMembersInjector.setBottomSheetDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            BaseFragmentMembersInjector.setPresenter(instance, Preconditions.checkNotNullFromComponent(parentComponent.getSessionManager()));

            return instance;
        }

        /**
         * Fills the shared fragment members of AddressFragment, then its own.
         */
        private AddressFragment injectAddressFragmentMembers(AddressFragment instance) {
            BaseFragment_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            BaseFragment_MembersInjector.injectActivity(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivity()));
            BaseFragment_MembersInjector.injectLoadingDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            BaseFragment_MembersInjector.injectAlrelioPref(instance, Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            BaseFragment_MembersInjector.injectGlide(instance, Preconditions.checkNotNullFromComponent(parentComponent.getGlide()));
            BaseFragmentMembersInjector.setBottomSheetDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            BaseFragmentMembersInjector.setPresenter(instance, Preconditions.checkNotNullFromComponent(parentComponent.getSessionManager()));
            ServiceModePresenterInjector.injectPresenter(instance, app_address_ServiceModePresenterProvider.get());
            return instance;
        }

        /**
         * Fills the shared activity members of TradeInDeviceAmountActivity, then its own.
         */
        private TradeInDeviceAmountActivity injectTradeInDeviceAmountActivityMembers(TradeInDeviceAmountActivity instance) {
            BaseActivity_MembersInjector.injectLoadingDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            BaseActivity_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            BaseActivity_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            BaseActivity_MembersInjector.injectDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            BaseActivity_MembersInjector.injectAlrelioPref(instance, Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            BaseActivity_MembersInjector.injectGlide(instance, Preconditions.checkNotNullFromComponent(parentComponent.getGlide()));
            ActivityMembersInjector.setLoadingDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            ActivityMembersInjector.setApplicationContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            ActivityMembersInjector.setBottomSheetDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            ActivityMembersInjector.setAlrelioPref(instance, Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            ActivityMembersInjector.setSessionManager(instance, Preconditions.checkNotNullFromComponent(parentComponent.getSessionManager()));
            ActivityMembersInjector.setActivityContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            TradeInDeviceAmountMembersInjector.injectPresenter(instance, app_diagnosis_ui_TradeInPresenterProvider.get());
            return instance;
        }

        /**
         * Fills the shared activity members of TradeInHomeRetailActivity.
         */
        private TradeInHomeRetailActivity injectTradeInHomeRetailActivityMembers(TradeInHomeRetailActivity instance) {
            BaseActivity_MembersInjector.injectLoadingDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            BaseActivity_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            BaseActivity_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            BaseActivity_MembersInjector.injectDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            BaseActivity_MembersInjector.injectAlrelioPref(instance, Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            BaseActivity_MembersInjector.injectGlide(instance, Preconditions.checkNotNullFromComponent(parentComponent.getGlide()));
            ActivityMembersInjector.setLoadingDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            ActivityMembersInjector.setApplicationContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            ActivityMembersInjector.setBottomSheetDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            ActivityMembersInjector.setAlrelioPref(instance, Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            ActivityMembersInjector.setSessionManager(instance, Preconditions.checkNotNullFromComponent(parentComponent.getSessionManager()));
            ActivityMembersInjector.setActivityContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));

            return instance;
        }

        /**
         * Fills the shared activity members of BERActivity, then its own.
         */
        private BERActivity injectBERActivityMembers(BERActivity instance) {
            BaseActivity_MembersInjector.injectLoadingDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            BaseActivity_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            BaseActivity_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            BaseActivity_MembersInjector.injectDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            BaseActivity_MembersInjector.injectAlrelioPref(instance, Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            BaseActivity_MembersInjector.injectGlide(instance, Preconditions.checkNotNullFromComponent(parentComponent.getGlide()));
            ActivityMembersInjector.setLoadingDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            ActivityMembersInjector.setApplicationContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            ActivityMembersInjector.setBottomSheetDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            ActivityMembersInjector.setAlrelioPref(instance, Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            ActivityMembersInjector.setSessionManager(instance, Preconditions.checkNotNullFromComponent(parentComponent.getSessionManager()));
            ActivityMembersInjector.setActivityContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            BERActivityMembersInjector.injectPresenter(instance, berPresenterProvider.get());
            return instance;
        }

        /**
         * Fills the shared activity members of PlanCustomizationActivity, then its own.
         */
        private PlanCustomizationActivity injectPlanCustomizationActivityMembers(PlanCustomizationActivity instance) {
            BaseActivity_MembersInjector.injectLoadingDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            BaseActivity_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            BaseActivity_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            BaseActivity_MembersInjector.injectDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            BaseActivity_MembersInjector.injectAlrelioPref(instance, Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            BaseActivity_MembersInjector.injectGlide(instance, Preconditions.checkNotNullFromComponent(parentComponent.getGlide()));
            ActivityMembersInjector.setLoadingDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            ActivityMembersInjector.setApplicationContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            ActivityMembersInjector.setBottomSheetDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            ActivityMembersInjector.setAlrelioPref(instance, Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            ActivityMembersInjector.setSessionManager(instance, Preconditions.checkNotNullFromComponent(parentComponent.getSessionManager()));
            ActivityMembersInjector.setActivityContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            PlanCustomizationActivityInjector.injectPresenter(instance, planCustomizationPresenterProvider.get());
            return instance;
        }

        /**
         * Fills the shared activity members of PlanDetailsActivity.
         */
        private PlanDetailsActivity injectPlanDetailsActivityMembers(PlanDetailsActivity instance) {
            BaseActivity_MembersInjector.injectLoadingDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            BaseActivity_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            BaseActivity_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            BaseActivity_MembersInjector.injectDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            BaseActivity_MembersInjector.injectAlrelioPref(instance, Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            BaseActivity_MembersInjector.injectGlide(instance, Preconditions.checkNotNullFromComponent(parentComponent.getGlide()));
            ActivityMembersInjector.setLoadingDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            ActivityMembersInjector.setApplicationContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            ActivityMembersInjector.setBottomSheetDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            ActivityMembersInjector.setAlrelioPref(instance, Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            ActivityMembersInjector.setSessionManager(instance, Preconditions.checkNotNullFromComponent(parentComponent.getSessionManager()));
            ActivityMembersInjector.setActivityContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));

            return instance;
        }

        /**
         * Fills the shared activity members of PlanConsumerAddressActivity.
         */
        private PlanConsumerAddressActivity injectPlanConsumerAddressActivityMembers(PlanConsumerAddressActivity instance) {
            BaseActivity_MembersInjector.injectLoadingDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            BaseActivity_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            BaseActivity_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            BaseActivity_MembersInjector.injectDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            BaseActivity_MembersInjector.injectAlrelioPref(instance, Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            BaseActivity_MembersInjector.injectGlide(instance, Preconditions.checkNotNullFromComponent(parentComponent.getGlide()));
            ActivityMembersInjector.setLoadingDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            ActivityMembersInjector.setApplicationContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            ActivityMembersInjector.setBottomSheetDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            ActivityMembersInjector.setAlrelioPref(instance, Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            ActivityMembersInjector.setSessionManager(instance, Preconditions.checkNotNullFromComponent(parentComponent.getSessionManager()));
            ActivityMembersInjector.setActivityContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));

            return instance;
        }

        /**
         * Fills the shared activity members of JalnoTixReviewActivity.
         */
        private JalnoTixReviewActivity injectJalnoTixReviewActivityMembers(JalnoTixReviewActivity instance) {
            BaseActivity_MembersInjector.injectLoadingDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            BaseActivity_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            BaseActivity_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            BaseActivity_MembersInjector.injectDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            BaseActivity_MembersInjector.injectAlrelioPref(instance, Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            BaseActivity_MembersInjector.injectGlide(instance, Preconditions.checkNotNullFromComponent(parentComponent.getGlide()));
            ActivityMembersInjector.setLoadingDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            ActivityMembersInjector.setApplicationContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            ActivityMembersInjector.setBottomSheetDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            ActivityMembersInjector.setAlrelioPref(instance, Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            ActivityMembersInjector.setSessionManager(instance, Preconditions.checkNotNullFromComponent(parentComponent.getSessionManager()));
            ActivityMembersInjector.setActivityContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));

            return instance;
        }

        /**
         * Fills the shared activity members of AddUnregisteredDeviceActivity.
         */
        private AddUnregisteredDeviceActivity injectAddUnregisteredDeviceActivityMembers(AddUnregisteredDeviceActivity instance) {
            BaseActivity_MembersInjector.injectLoadingDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            BaseActivity_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            BaseActivity_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            BaseActivity_MembersInjector.injectDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            BaseActivity_MembersInjector.injectAlrelioPref(instance, Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            BaseActivity_MembersInjector.injectGlide(instance, Preconditions.checkNotNullFromComponent(parentComponent.getGlide()));
            ActivityMembersInjector.setLoadingDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            ActivityMembersInjector.setApplicationContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            ActivityMembersInjector.setBottomSheetDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            ActivityMembersInjector.setAlrelioPref(instance, Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            ActivityMembersInjector.setSessionManager(instance, Preconditions.checkNotNullFromComponent(parentComponent.getSessionManager()));
            ActivityMembersInjector.setActivityContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));

            return instance;
        }

        /**
         * Fills the shared activity members of CaptureQRcodeActivity, then its own.
         */
        private CaptureQRcodeActivity injectCaptureQRcodeActivityMembers(CaptureQRcodeActivity instance) {
            BaseActivity_MembersInjector.injectLoadingDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            BaseActivity_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            BaseActivity_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            BaseActivity_MembersInjector.injectDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            BaseActivity_MembersInjector.injectAlrelioPref(instance, Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            BaseActivity_MembersInjector.injectGlide(instance, Preconditions.checkNotNullFromComponent(parentComponent.getGlide()));
            ActivityMembersInjector.setLoadingDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            ActivityMembersInjector.setApplicationContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            ActivityMembersInjector.setBottomSheetDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            ActivityMembersInjector.setAlrelioPref(instance, Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            ActivityMembersInjector.setSessionManager(instance, Preconditions.checkNotNullFromComponent(parentComponent.getSessionManager()));
            ActivityMembersInjector.setActivityContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            CaptureQRcodeActivityInjector.injectPresenter(instance, app_tradein_TradeInPresenterProvider.get());
            return instance;
        }

        /**
         * Fills the shared activity members of BottomSheetActivity.
         */
        private BottomSheetActivity injectBottomSheetActivityMembers(BottomSheetActivity instance) {
            BaseActivity_MembersInjector.injectLoadingDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            BaseActivity_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            BaseActivity_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            BaseActivity_MembersInjector.injectDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            BaseActivity_MembersInjector.injectAlrelioPref(instance, Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            BaseActivity_MembersInjector.injectGlide(instance, Preconditions.checkNotNullFromComponent(parentComponent.getGlide()));
            ActivityMembersInjector.setLoadingDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            ActivityMembersInjector.setApplicationContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            ActivityMembersInjector.setBottomSheetDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            ActivityMembersInjector.setAlrelioPref(instance, Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            ActivityMembersInjector.setSessionManager(instance, Preconditions.checkNotNullFromComponent(parentComponent.getSessionManager()));
            ActivityMembersInjector.setActivityContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));

            return instance;
        }

        /**
         * Fills the shared fragment members of MyDevicesFragment, then its own.
         */
        private MyDevicesFragment injectMyDevicesFragmentMembers(MyDevicesFragment instance) {
            BaseFragment_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            BaseFragment_MembersInjector.injectActivity(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivity()));
            BaseFragment_MembersInjector.injectLoadingDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            BaseFragment_MembersInjector.injectAlrelioPref(instance, Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            BaseFragment_MembersInjector.injectGlide(instance, Preconditions.checkNotNullFromComponent(parentComponent.getGlide()));
            BaseFragmentMembersInjector.setBottomSheetDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            BaseFragmentMembersInjector.setPresenter(instance, Preconditions.checkNotNullFromComponent(parentComponent.getSessionManager()));
            MyDevicesInjector.injectRequestManager(instance, Preconditions.checkNotNullFromComponent(parentComponent.getGlide()));
            MyDevicesInjector.injectPresenter(instance, myDevicesPresenterProvider.get());
            return instance;
        }

        /**
         * Fills the shared fragment members of TradeInQrCodeFragment, then its own.
         */
        private TradeInQrCodeFragment injectTradeInQrCodeFragmentMembers(TradeInQrCodeFragment instance) {
            BaseFragment_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            BaseFragment_MembersInjector.injectActivity(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivity()));
            BaseFragment_MembersInjector.injectLoadingDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            BaseFragment_MembersInjector.injectAlrelioPref(instance, Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            BaseFragment_MembersInjector.injectGlide(instance, Preconditions.checkNotNullFromComponent(parentComponent.getGlide()));
            BaseFragmentMembersInjector.setBottomSheetDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            BaseFragmentMembersInjector.setPresenter(instance, Preconditions.checkNotNullFromComponent(parentComponent.getSessionManager()));
            TradeInQrCodeFragmentInjector.injectPresenter(instance, mediaHelperProvider.get());
            return instance;
        }

        /**
         * Fills the shared fragment members of AddIssuesFragment, then its own.
         */
        private AddIssuesFragment injectAddIssuesFragmentMembers(AddIssuesFragment instance) {
            BaseFragment_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            BaseFragment_MembersInjector.injectActivity(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivity()));
            BaseFragment_MembersInjector.injectLoadingDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            BaseFragment_MembersInjector.injectAlrelioPref(instance, Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            BaseFragment_MembersInjector.injectGlide(instance, Preconditions.checkNotNullFromComponent(parentComponent.getGlide()));
            BaseFragmentMembersInjector.setBottomSheetDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            BaseFragmentMembersInjector.setPresenter(instance, Preconditions.checkNotNullFromComponent(parentComponent.getSessionManager()));
            AddIssuesFragmentInjector.injectPresenter(instance, issuesPresenterProvider.get());
            return instance;
        }

        /**
         * Fills the shared fragment members of UploadInvoiceFragment, then its own.
         */
        private UploadInvoiceFragment injectUploadInvoiceFragmentMembers(UploadInvoiceFragment instance) {
            BaseFragment_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            BaseFragment_MembersInjector.injectActivity(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivity()));
            BaseFragment_MembersInjector.injectLoadingDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            BaseFragment_MembersInjector.injectAlrelioPref(instance, Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            BaseFragment_MembersInjector.injectGlide(instance, Preconditions.checkNotNullFromComponent(parentComponent.getGlide()));
            BaseFragmentMembersInjector.setBottomSheetDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            BaseFragmentMembersInjector.setPresenter(instance, Preconditions.checkNotNullFromComponent(parentComponent.getSessionManager()));
            UploadInvoiceFragmentInjector.injectRequestManager(instance, Preconditions.checkNotNullFromComponent(parentComponent.getGlide()));
            UploadInvoiceFragmentInjector.injectPresenter(instance, productDocumentPresenterProvider.get());
            return instance;
        }

        /**
         * Fills the shared fragment members of QuadaRoFragment.
         */
        private QuadaRoFragment injectQuadaRoFragmentMembers(QuadaRoFragment instance) {
            BaseFragment_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            BaseFragment_MembersInjector.injectActivity(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivity()));
            BaseFragment_MembersInjector.injectLoadingDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            BaseFragment_MembersInjector.injectAlrelioPref(instance, Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            BaseFragment_MembersInjector.injectGlide(instance, Preconditions.checkNotNullFromComponent(parentComponent.getGlide()));
            BaseFragmentMembersInjector.setBottomSheetDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            BaseFragmentMembersInjector.setPresenter(instance, Preconditions.checkNotNullFromComponent(parentComponent.getSessionManager()));
            // claims: the form's own presenter (damage types, bills, OTP, raising the claim), with the fragment as its view.
            quadaro.QuadaRoFragmentInjector.injectPresenter(instance, new quadaro.RaisePresenter(remoteDataSourceProvider.get(),
                    schedulerProvider.get(), baseViewProvider.get(), contextProvider.get()));

            return instance;
        }

        /**
         * Fills the shared fragment members of DeviceConfirmationFragment, then its own.
         */
        private DeviceConfirmationFragment injectDeviceConfirmationFragmentMembers(DeviceConfirmationFragment instance) {
            BaseFragment_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            BaseFragment_MembersInjector.injectActivity(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivity()));
            BaseFragment_MembersInjector.injectLoadingDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            BaseFragment_MembersInjector.injectAlrelioPref(instance, Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            BaseFragment_MembersInjector.injectGlide(instance, Preconditions.checkNotNullFromComponent(parentComponent.getGlide()));
            BaseFragmentMembersInjector.setBottomSheetDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            BaseFragmentMembersInjector.setPresenter(instance, Preconditions.checkNotNullFromComponent(parentComponent.getSessionManager()));
            DeviceConfirmationMembersInjector.injectPresenter(instance, skuDetailsPresenterProvider.get());
            return instance;
        }

        /**
         * Fills the shared fragment members of InboxFragment, then its own.
         */
        private InboxFragment injectInboxFragmentMembers(InboxFragment instance) {
            BaseFragment_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            BaseFragment_MembersInjector.injectActivity(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivity()));
            BaseFragment_MembersInjector.injectLoadingDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            BaseFragment_MembersInjector.injectAlrelioPref(instance, Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            BaseFragment_MembersInjector.injectGlide(instance, Preconditions.checkNotNullFromComponent(parentComponent.getGlide()));
            BaseFragmentMembersInjector.setBottomSheetDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            BaseFragmentMembersInjector.setPresenter(instance, Preconditions.checkNotNullFromComponent(parentComponent.getSessionManager()));
            InboxFragment_MembersInjector.injectPresenter(instance, notificationPresenterProvider.get());
            return instance;
        }

        /**
         * Fills the shared fragment members of DiagnosisReportFragment.
         */
        private DiagnosisReportFragment injectDiagnosisReportFragmentMembers(DiagnosisReportFragment instance) {
            BaseFragment_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            BaseFragment_MembersInjector.injectActivity(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivity()));
            BaseFragment_MembersInjector.injectLoadingDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            BaseFragment_MembersInjector.injectAlrelioPref(instance, Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            BaseFragment_MembersInjector.injectGlide(instance, Preconditions.checkNotNullFromComponent(parentComponent.getGlide()));
            BaseFragmentMembersInjector.setBottomSheetDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            BaseFragmentMembersInjector.setPresenter(instance, Preconditions.checkNotNullFromComponent(parentComponent.getSessionManager()));

            return instance;
        }

        /**
         * Fills the shared fragment members of TradeInOptionFragment.
         */
        private TradeInOptionFragment injectTradeInOptionFragmentMembers(TradeInOptionFragment instance) {
            BaseFragment_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            BaseFragment_MembersInjector.injectActivity(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivity()));
            BaseFragment_MembersInjector.injectLoadingDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            BaseFragment_MembersInjector.injectAlrelioPref(instance, Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            BaseFragment_MembersInjector.injectGlide(instance, Preconditions.checkNotNullFromComponent(parentComponent.getGlide()));
            BaseFragmentMembersInjector.setBottomSheetDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            BaseFragmentMembersInjector.setPresenter(instance, Preconditions.checkNotNullFromComponent(parentComponent.getSessionManager()));

            return instance;
        }

        /**
         * Fills the shared fragment members of EnrollmentPlanDevicesFragment, then its own.
         */
        private EnrollmentPlanDevicesFragment injectEnrollmentPlanDevicesFragmentMembers(EnrollmentPlanDevicesFragment instance) {
            BaseFragment_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            BaseFragment_MembersInjector.injectActivity(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivity()));
            BaseFragment_MembersInjector.injectLoadingDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            BaseFragment_MembersInjector.injectAlrelioPref(instance, Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            BaseFragment_MembersInjector.injectGlide(instance, Preconditions.checkNotNullFromComponent(parentComponent.getGlide()));
            BaseFragmentMembersInjector.setBottomSheetDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            BaseFragmentMembersInjector.setPresenter(instance, Preconditions.checkNotNullFromComponent(parentComponent.getSessionManager()));
            DevicesFragment_MembersInjector.injectRequestManager(instance, Preconditions.checkNotNullFromComponent(parentComponent.getGlide()));
            DevicesFragment_MembersInjector.injectPresenter(instance, devicesPresenterProvider.get());
            DevicesFragment_MembersInjector.injectPrefs(instance, Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            return instance;
        }

        /**
         * Fills the shared fragment members of OnboardingChoiceFragment.
         */
        private OnboardingChoiceFragment injectOnboardingChoiceFragmentMembers(OnboardingChoiceFragment instance) {
            BaseFragment_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            BaseFragment_MembersInjector.injectActivity(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivity()));
            BaseFragment_MembersInjector.injectLoadingDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            BaseFragment_MembersInjector.injectAlrelioPref(instance, Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            BaseFragment_MembersInjector.injectGlide(instance, Preconditions.checkNotNullFromComponent(parentComponent.getGlide()));
            BaseFragmentMembersInjector.setBottomSheetDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            BaseFragmentMembersInjector.setPresenter(instance, Preconditions.checkNotNullFromComponent(parentComponent.getSessionManager()));

            return instance;
        }

        /**
         * Fills the shared fragment members of HomeFragment2, then its own.
         */
        private HomeFragment2 injectHomeFragment2Members(HomeFragment2 instance) {
            BaseFragment_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            BaseFragment_MembersInjector.injectActivity(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivity()));
            BaseFragment_MembersInjector.injectLoadingDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            BaseFragment_MembersInjector.injectAlrelioPref(instance, Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            BaseFragment_MembersInjector.injectGlide(instance, Preconditions.checkNotNullFromComponent(parentComponent.getGlide()));
            BaseFragmentMembersInjector.setBottomSheetDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            BaseFragmentMembersInjector.setPresenter(instance, Preconditions.checkNotNullFromComponent(parentComponent.getSessionManager()));
            HomeFragmentMembersInjector.injectAdapter(instance, actionListAdapterProvider.get());
            HomeFragmentMembersInjector.injectGlideManager(instance, requestManagerProvider.get());
            // The presenter comes from the screen's own DaggerHomeComponent.
            return instance;
        }

        /**
         * Fills the shared activity members of HomeActivity, then its own.
         */
        private HomeActivity injectHomeActivityMembers(HomeActivity instance) {
            BaseActivity_MembersInjector.injectLoadingDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            BaseActivity_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            BaseActivity_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            BaseActivity_MembersInjector.injectDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            BaseActivity_MembersInjector.injectAlrelioPref(instance, Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            BaseActivity_MembersInjector.injectGlide(instance, Preconditions.checkNotNullFromComponent(parentComponent.getGlide()));
            ActivityMembersInjector.setLoadingDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog()));
            ActivityMembersInjector.setApplicationContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getContext()));
            ActivityMembersInjector.setBottomSheetDialog(instance, Preconditions.checkNotNullFromComponent(parentComponent.dialog()));
            ActivityMembersInjector.setAlrelioPref(instance, Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref()));
            ActivityMembersInjector.setSessionManager(instance, Preconditions.checkNotNullFromComponent(parentComponent.getSessionManager()));
            ActivityMembersInjector.setActivityContext(instance, Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext()));
            // The presenter comes from the screen's own DaggerHomeComponent.
            return instance;
        }

        @Override
        public BaseView baseView() {
            // Passes the module to the static factory method on every call, and nothing is stored
            // in this class. Whether the same BaseView comes back each time depends on
            // BaseViewModule.
            return BaseViewModule_GetBaseViewFactory.getBaseView(baseViewModule);
        }

        @Override
        public BaseViewModule baseViewModule() {
            // This returns the factory's result for the module, not the baseViewModule field
            // directly. Keep it going through the factory so both module accessors follow the same
            // path.
            return BaseViewModule_GetBaseViewModuleFactory.getBaseViewModule(baseViewModule);
        }

        @Override
        public Dialog dialog() {
            // A null from parentComponent.dialog() is not passed on. checkNotNullFromComponent
            // throws NullPointerException, so callers of dialog() never have to test for null.
            return Preconditions.checkNotNullFromComponent(parentComponent.dialog());
        }

        @Override
        public AppCompatActivity getActivity() {
            // getActivity, getActivityContext and getContext each forward to a different
            // BaseActivityComponent2 method. Do not merge them: which object each one returns is decided by
            // the core component, not here.
            return Preconditions.checkNotNullFromComponent(parentComponent.getActivity());
        }

        @Override
        public Context getActivityContext() {
            return Preconditions.checkNotNullFromComponent(parentComponent.getActivityContext());
        }

        @Override
        public Context getContext() {
            // This is the same source that GetContextProvider reads. The direct accessor and the
            // provider both call parentComponent.getContext() at the moment of use.
            return Preconditions.checkNotNullFromComponent(parentComponent.getContext());
        }

        @Override
        public com.bumptech.glide.RequestManager getGlide() {
            // Forwards on every call without keeping the result. A null from the core component
            // fails here with NullPointerException.
            return Preconditions.checkNotNullFromComponent(parentComponent.getGlide());
        }

        @Override
        public ReadDeviceUtils getReadDeviceUtils() {
            // Same forwarding rule as the other core accessors: one call to the core component per
            // request, with null turned into NullPointerException.
            return Preconditions.checkNotNullFromComponent(parentComponent.getReadDeviceUtils());
        }

        @Override
        public SchedulerProvider getSchedulerProvider() {
            // GetSchedulerProviderProvider reaches the same parentComponent.getSchedulerProvider()
            // call. Both paths go through the same null check, so they fail the same way.
            return Preconditions.checkNotNullFromComponent(parentComponent.getSchedulerProvider());
        }

        @Override
        public AlrelioPref getAlrelioPref() {
            // Read fresh from the core component on each call, the same as
            // GetAlrelioPrefProvider.get().
            return Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref());
        }

        @Override
        public Dialog loadindDialog() {
            // This method reads parentComponent.getLoadingDialog(), which is a different core method
            // from the one behind dialog(). The two dialogs are therefore not assumed to be the
            // same object. A null result throws here, not at the caller.
            return Preconditions.checkNotNullFromComponent(parentComponent.getLoadingDialog());
        }

        @Override
        public void injectHomeFragment(HomeFragment instance) {
            injectHomeFragmentMembers(instance);
        }

        @Override
        public void injectProfileFragment(ProfileFragment instance) {
            injectProfileFragmentMembers(instance);
        }

        @Override
        public void injectAddressFragment(AddressFragment instance) {
            injectAddressFragmentMembers(instance);
        }

        @Override
        public void injectServicesFragment(ServicesFragment instance) {
            injectActivityFragmentHost(instance);
        }

        @Override
        public void injectOnboardingFragment(OnboardingFragment fragment) {
            injectBaseFragment(fragment);
        }

        @Override
        public void injectSplashActivity(SplashActivity activity) {
            injectSplashActivity2(activity);
        }

        @Override
        public void injectOnboardingActivity(OnboardingActivity instance) {
            injectOnboardingActivity2(instance);
        }

        @Override
        public void injectSelectCountryActivity(SelectCountryActivity instance) {
            injectSelectCountryActivityMembers(instance);
        }

        @Override
        public void injectLoginActivity(LoginActivity instance) {
            injectLoginActivityMembers(instance);
        }

        @Override
        public void injectSSOAlrelioAuthorizeActivity(SSOAlrelioAuthorizeActivity instance) {
            injectSSOAlrelioAuthorizeActivityMembers(instance);
        }

        @Override
        public void injectOTPActivity(OTPActivity instance) {
            injectOtp(instance);
        }

        @Override
        public void injectMyDevicesActivity(MyDevicesActivity instance) {
            injectMyDevicesActivityMembers(instance);
        }

        @Override
        public void injectDeviceDetailsActivity(DeviceDetailsActivity activity) {
            injectDeviceDetailsActivityMembers(activity);
        }

        @Override
        public void injectServiceLocationsActivity(ServiceLocationsActivity instance) {
            injectServiceLocationsActivity2(instance);
        }

        @Override
        public void injectShowExistingConsumersActivity(ShowExistingConsumersActivity instance) {
            injectExistingConsumersActivity(instance);
        }

        @Override
        public void injectTradeInDeviceAmountActivity(TradeInDeviceAmountActivity instance) {
            injectTradeInDeviceAmountActivityMembers(instance);
        }

        @Override
        public void injectTradeInHomeRetailActivity(TradeInHomeRetailActivity instance) {
            injectTradeInHomeRetailActivityMembers(instance);
        }

        @Override
        public void injectRaiseRequestResponseActivity(RaiseRequestResponseActivity instance) {
            injectRaiseRequestResponseActivity2(instance);
        }

        @Override
        public void injectServiceModesActivity(ServiceModesActivity instance) {
            injectServiceModesActivityMembers(instance);
        }

        @Override
        public void injectTrackDetailsActivity(TrackDetailsActivity instance) {
            injectTrackDetailsActivity2(instance);
        }

        @Override
        public void injectBERActivity(BERActivity instance) {
            injectBERActivityMembers(instance);
        }

        @Override
        public void injectInstructionsActivity(InstructionsActivity activity) {
            injectInstructionsActivity2(activity);
        }

        @Override
        public void injectIssuesActivity(IssuesActivity instance) {
            injectIssuesActivityMembers(instance);
        }

        @Override
        public void injectSpeakIssueActivity(SpeakIssueActivity activity) {
            injectSpeakIssueActivityMembers(activity);
        }

        @Override
        public void injectWriteIssueActivity(WriteIssueActivity instance) {
            injectWriteIssueActivity2(instance);
        }

        @Override
        public void injectQuadaRoActivity(QuadaRoActivity instance) {
            injectQuadaRoActivityMembers(instance);
        }

        @Override
        public void injectIssueImagesActivity(IssueImagesActivity activity) {
            injectIssueImagesActivityMembers(activity);
        }

        @Override
        public void injectTrackRequestActivity(TrackRequestActivity instance) {
            injectTrackRequestActivity2(instance);
        }

        @Override
        public void injectReplacementActivity(ReplacementActivity instance) {
            injectReplacementActivityMembers(instance);
        }

        @Override
        public void injectRateUsActivity(RateUsActivity instance) {
            injectRateUsActivity2(instance);
        }

        @Override
        public void injectCourierDetailActivity(CourierDetailActivity instance) {
            injectCourierDetailActivity2(instance);
        }

        @Override
        public void injectAddDeviceDetailsActivity(AddDeviceDetailsActivity instance) {
            injectAddDeviceDetailsActivity2(instance);
        }

        @Override
        public void injectSelectModelActivity(SelectModelActivity instance) {
            injectSelectModelActivityMembers(instance);
        }

        @Override
        public void injectSerialIMEIActivity(SerialIMEIActivity activity) {
            injectSerialIMEIActivity2(activity);
        }

        @Override
        public void injectSelectSubCategoryActivity(SelectSubCategoryActivity activity) {
            injectSelectSubCategoryActivity2(activity);
        }

        @Override
        public void injectDeleteAccountActivity(DeleteAccountActivity instance) {
            injectDeleteAccountActivity2(instance);
        }

        @Override
        public void injectEditProfileActivity(EditProfileActivity instance) {
            injectEditProfileActivityMembers(instance);
        }

        @Override
        public void injectCommonPaymentActivity(CommonPaymentActivity instance) {
            injectCommonPaymentActivity2(instance);
        }

        @Override
        public void injectPaymentLinkActivity(PaymentLinkActivity instance) {
            injectPaymentLinkActivity2(instance);
        }

        @Override
        public void injectStripeActivity(StripeActivity instance) {
            injectStripeActivity2(instance);
        }

        @Override
        public void injectInvoiceActivity(InvoiceActivity instance) {
            injectInvoiceActivityMembers(instance);
        }

        @Override
        public void injectDocumentUploadActivity(DocumentUploadActivity instance) {
            injectDocumentUploadActivityMembers(instance);
        }

        @Override
        public void injectActivationIntroActivity(ActivationIntroActivity instance) {
            injectActivationIntroActivity2(instance);
        }

        @Override
        public void injectPlanActivatedActivity(PlanActivatedActivity instance) {
            injectPlanActivatedActivity2(instance);
        }

        @Override
        public void injectJalnoTixActivity(JalnoTixActivity instance) {
            injectJalnoTixActivity2(instance);
        }

        @Override
        public void injectScanActivationCodeActivity(ScanActivationCodeActivity instance) {
            injectScanActivationCodeActivityMembers(instance);
        }

        @Override
        public void injectIBanNumberActivity(IBanNumberActivity instance) {
            injectIBanNumberActivity2(instance);
        }

        @Override
        public void injectDevicePurchaseDateActivity(DevicePurchaseDateActivity instance) {
            injectDevicePurchaseDateActivityMembers(instance);
        }

        @Override
        public void injectPlanCustomizationActivity(PlanCustomizationActivity activity) {
            // This forwards to injectPlanCustomization, which has no 2 suffix, unlike its
            // neighbours.
            injectPlanCustomizationActivityMembers(activity);
        }

        @Override
        public void injectSelectPlanActivity(SelectPlanActivity instance) {
            injectSelectPlanActivity2(instance);
        }

        @Override
        public void injectPlansEligibilityActivity(PlansEligibilityActivity instance) {
            injectPlansEligibilityActivity2(instance);
        }

        @Override
        public void injectPlanDetailsActivity(PlanDetailsActivity instance) {
            injectPlanDetailsActivityMembers(instance);
        }

        @Override
        public void injectPlanReviewActivity(PlanReviewActivity instance) {
            injectPlanReviewActivity2(instance);
        }

        @Override
        public void injectPlanConsumerAddressActivity(PlanConsumerAddressActivity instance) {
            injectPlanConsumerAddressActivityMembers(instance);
        }

        @Override
        public void injectAddFullAddressDetailsActivity(AddFullAddressDetailsActivity instance) {
            injectAddFullAddressDetailsActivity2(instance);
        }

        @Override
        public void injectJalnoTixReviewActivity(JalnoTixReviewActivity activity) {
            // This forwards to injectJalnoTixReview, which has no 2 suffix, unlike its
            // neighbours.
            injectJalnoTixReviewActivityMembers(activity);
        }

        @Override
        public void injectPurchaseSuccessfulActivity(PurchaseSuccessfulActivity instance) {
            injectPurchaseSuccessfulActivity2(instance);
        }

        @Override
        public void injectPagerOnboardingActivity(PagerOnboardingActivity instance) {
            injectPagerOnboardingActivity2(instance);
        }

        @Override
        public void injectAddUnregisteredDeviceActivity(AddUnregisteredDeviceActivity instance) {
            injectAddUnregisteredDeviceActivityMembers(instance);
        }

        @Override
        public void injectServiceEstimatorActivity(ServiceEstimatorActivity instance) {
            injectServiceEstimatorActivity2(instance);
        }

        @Override
        public void injectCaptureQRcodeActivity(CaptureQRcodeActivity instance) {
            injectCaptureQRcodeActivityMembers(instance);
        }

        @Override
        public void injectChooseUpgradeActivity(ChooseUpgradeActivity activity) {
            injectChooseUpgradeActivity2(activity);
        }

        @Override
        public void injectCoverageSelectionActivity(CoverageSelectionActivity instance) {
            injectCoverageSelectionActivity2(instance);
        }

        @Override
        public void injectClaimPlanSelectionActivity(ClaimPlanSelectionActivity instance) {
            injectClaimPlanSelectionActivity2(instance);
        }

        @Override
        public void injectUploadInvoiceActivity(UploadInvoiceActivity activity) {
            injectUploadInvoiceActivity2(activity);
        }

        @Override
        public void injectEnrollmentPlanActivity(EnrollmentPlanActivity instance) {
            injectEnrollmentPlanActivity2(instance);
        }

        @Override
        public void injectFAQActivity(FAQActivity activity) {
            // This forwards to injectFaqActivity2; the name differs in case from FAQActivity.
            injectFAQActivity2(activity);
        }

        @Override
        public void injectDeviceConditionActivity(DeviceConditionActivity instance) {
            injectDeviceConditionActivity2(instance);
        }

        @Override
        public void injectSearchAreaActivity(SearchAreaActivity activity) {
            injectSearchAreaActivityMembers(activity);
        }

        @Override
        public void injectEditPlaceActivity(EditPlaceActivity activity) {
            injectEditPlaceActivityMembers(activity);
        }

        @Override
        public void injectShowVideoActivity(ShowVideoActivity instance) {
            injectShowVideoActivityMembers(instance);
        }

        @Override
        public void injectRecordVideoActivity(RecordVideoActivity activity) {
            injectRecordVideoActivity2(activity);
        }

        @Override
        public void injectShowImageActivity(ShowImageActivity instance) {
            injectShowImageActivityMembers(instance);
        }

        @Override
        public void injectBottomSheetActivity(BottomSheetActivity instance) {
            injectBottomSheetActivityMembers(instance);
        }

        @Override // AboutUsActivity has the base fields only, as WebViewActivity
        public void injectAboutUsActivity(alrelio.android.consumer.user.profile.AboutUsActivity instance) {
            injectWebViewActivity2(instance);
        }

        @Override
        public void injectWebViewActivity(WebViewActivity instance) {
            injectWebViewActivity2(instance);
        }

        @Override
        public void injectImageUtilityActivity(ImageUtilityActivity instance) {
            injectImageUtilityActivity2(instance);
        }

        @Override
        public void injectScheduleActivity(ScheduleActivity instance) {
            injectScheduleActivityMembers(instance);
        }

        @Override
        public void injectVideoVerificationActivity(VideoVerificationActivity instance) {
            injectVideoVerificationActivity2(instance);
        }

        @Override
        public void injectWarrantyRegistrationActivity(WarrantyRegistrationActivity instance) {
            injectWarrantyRegistrationActivity2(instance);
        }

        /**
         * Java picks the inject overload from the argument's declared type at compile time. An
         * activity or fragment held as a supertype variable binds to the supertype's overload, if
         * one exists, or fails to compile. Each overload passes straight to its own private inject
         * helper.
         */
        @Override
        public void inject(ScheduleActivity activity) {
            injectScheduleActivityMembers(activity);
        }

        @Override
        public void inject(AddDeviceDetailsActivity activity) {
            injectAddDeviceDetailsActivity2(activity);
        }

        /**
         * Fragments and activities are served by the same component. A fragment is filled from the
         * same core component and module as its host screen's graph.
         */
        @Override
        public void inject(PickupDocumentsFragment fragment) {
            injectPickupDocumentsFragment(fragment);
        }

        @Override
        public void inject(AddressFragment fragment) {
            injectAddressFragmentMembers(fragment);
        }

        @Override
        public void inject(ScheduleRequestFragment fragment) {
            injectScheduleRequestFragment2(fragment);
        }

        @Override
        public void inject(PagerOnboardingActivity activity) {
            injectPagerOnboardingActivity2(activity);
        }

        @Override
        public void inject(PlansEligibilityActivity activity) {
            injectPlansEligibilityActivity2(activity);
        }

        @Override
        public void inject(ConfirmRequestFragment fragment) {
            injectConfirmRequestFragment(fragment);
        }

        @Override
        public void inject(ShowVideoActivity activity) {
            injectShowVideoActivityMembers(activity);
        }

        @Override
        public void inject(QuadaRoActivity activity) {
            injectQuadaRoActivityMembers(activity);
        }

        @Override
        public void inject(BottomSheetActivity activity) {
            injectBottomSheetActivityMembers(activity);
        }

        @Override
        public void inject(SelectModelActivity activity) {
            injectSelectModelActivityMembers(activity);
        }

        @Override
        public void inject(OTPActivity activity) {
            injectOtp(activity);
        }

        @Override
        public void inject(WarrantyRegistrationActivity activity) {
            injectWarrantyRegistrationActivity2(activity);
        }

        @Override
        public void inject(WebViewActivity activity) {
            injectWebViewActivity2(activity);
        }

        @Override
        public void inject(DocumentUploadActivity activity) {
            injectDocumentUploadActivityMembers(activity);
        }

        @Override
        public void inject(ImageUtilityActivity activity) {
            injectImageUtilityActivity2(activity);
        }

        @Override
        public void inject(MyDevicesFragment fragment) {
            injectMyDevicesFragmentMembers(fragment);
        }

        @Override
        public void inject(PlanTabFragment fragment) {
            injectPlanTabFragment(fragment);
        }

        @Override
        public void inject(SplashFragment fragment) {
            injectSplashFragment(fragment);
        }

        @Override
        public void inject(SelectPlanFragment fragment) {
            injectSelectPlanFragment(fragment);
        }

        @Override
        public void inject(BERActivity activity) {
            injectBERActivityMembers(activity);
        }

        @Override
        public void inject(ProfilePlacesFragment fragment) {
            injectProfilePlacesFragment(fragment);
        }

        @Override
        public void inject(ProfileGeneralFragment fragment) {
            injectVideoFragment(fragment);
        }

        @Override
        public void inject(JalnoTixActivity activity) {
            injectJalnoTixActivity2(activity);
        }

        @Override
        public void inject(TradeInQrCodeFragment fragment) {
            injectTradeInQrCodeFragmentMembers(fragment);
        }

        @Override
        public void inject(RateUsActivity activity) {
            injectRateUsActivity2(activity);
        }

        @Override
        public void inject(PlanConsumerAddressActivity activity) {
            injectPlanConsumerAddressActivityMembers(activity);
        }

        @Override
        public void inject(StripeActivity activity) {
            injectStripeActivity2(activity);
        }

        @Override
        public void inject(PlanReviewActivity activity) {
            injectPlanReviewActivity2(activity);
        }

        @Override
        public void inject(ServiceEstimatorActivity activity) {
            injectServiceEstimatorActivity2(activity);
        }

        @Override
        public void inject(ServiceCenterListFragment fragment) {
            injectExtendedFragmentTwo(fragment);
        }

        @Override
        public void inject(ReplacementActivity activity) {
            injectReplacementActivityMembers(activity);
        }

        @Override
        public void inject(PlanDetailsFragment fragment) {
            injectPlanPurchaseFragment(fragment);
        }

        @Override
        public void inject(ShowImageActivity activity) {
            injectShowImageActivityMembers(activity);
        }

        @Override
        public void inject(TrackDetailsActivity activity) {
            injectTrackDetailsActivity2(activity);
        }

        @Override
        public void inject(ProfileDocumentsFragment fragment) {
            injectFileFragment(fragment);
        }

        @Override
        public void inject(ServiceLocationsActivity activity) {
            injectServiceLocationsActivity2(activity);
        }

        @Override
        public void inject(AddUnregisteredDeviceActivity activity) {
            injectAddUnregisteredDeviceActivityMembers(activity);
        }

        @Override
        public void inject(AddIssuesFragment fragment) {
            injectAddIssuesFragmentMembers(fragment);
        }

        @Override
        public void inject(ShowExistingConsumersActivity activity) {
            injectExistingConsumersActivity(activity);
        }

        @Override
        public void inject(SelectPayoutModeFragment fragment) {
            injectSelectPayoutModeFragment(fragment);
        }

        @Override
        public void inject(PurchaseSuccessfulActivity activity) {
            injectPurchaseSuccessfulActivity2(activity);
        }

        @Override
        public void inject(RaiseRequestResponseFragment fragment) {
            injectRaiseRequestResponseFragment(fragment);
        }

        @Override
        public void inject(PaymentLinkActivity activity) {
            injectPaymentLinkActivity2(activity);
        }

        @Override
        public void inject(SelectPlanActivity activity) {
            injectSelectPlanActivity2(activity);
        }

        @Override
        public void inject(PlanActivatedActivity activity) {
            injectPlanActivatedActivity2(activity);
        }

        @Override
        public void inject(DeleteAccountActivity activity) {
            injectDeleteAccountActivity2(activity);
        }

        @Override
        public void inject(CommonPaymentActivity activity) {
            injectCommonPaymentActivity2(activity);
        }

        @Override
        public void inject(InvoiceActivity activity) {
            injectInvoiceActivityMembers(activity);
        }

        @Override
        public void inject(WriteIssueActivity activity) {
            injectWriteIssueActivity2(activity);
        }

        @Override
        public void inject(FendaVikFragment fragment) {
            injectFendaVikFragment(fragment);
        }

        @Override
        public void inject(ServicesFragment fragment) {
            injectActivityFragmentHost(fragment);
        }

        @Override
        public void inject(PlanDetailFragment fragment) {
            injectPlanDetailFragment(fragment);
        }

        @Override
        public void inject(UploadInvoiceFragment fragment) {
            injectUploadInvoiceFragmentMembers(fragment);
        }

        @Override
        public void inject(CourierDetailActivity activity) {
            injectCourierDetailActivity2(activity);
        }

        @Override
        public void inject(SSOAlrelioAuthorizeActivity activity) {
            injectSSOAlrelioAuthorizeActivityMembers(activity);
        }

        @Override
        public void inject(VideoVerificationActivity activity) {
            injectVideoVerificationActivity2(activity);
        }

        @Override
        public void inject(LoginActivity activity) {
            injectLoginActivityMembers(activity);
        }

        @Override
        public void inject(MyDevicesActivity activity) {
            injectMyDevicesActivityMembers(activity);
        }

        @Override
        public void inject(RaiseRequestResponseActivity activity) {
            injectRaiseRequestResponseActivity2(activity);
        }

        @Override
        public void inject(QuadaRoFragment fragment) {
            injectQuadaRoFragmentMembers(fragment);
        }

        @Override
        public void inject(DeviceConfirmationFragment fragment) {
            injectDeviceConfirmationFragmentMembers(fragment);
        }

        @Override
        public void inject(InboxFragment fragment) {
            injectInboxFragmentMembers(fragment);
        }

        @Override
        public void inject(DiagnosisReportFragment fragment) {
            injectDiagnosisReportFragmentMembers(fragment);
        }

        @Override
        public void inject(EditProfileActivity activity) {
            injectEditProfileActivityMembers(activity);
        }

        @Override
        public void inject(ImeiSerialFragment fragment) {
            injectImeiSerialFragment(fragment);
        }

        @Override
        public void inject(CaptureQRcodeActivity activity) {
            injectCaptureQRcodeActivityMembers(activity);
        }

        @Override
        public void inject(ScanActivationCodeActivity activity) {
            injectScanActivationCodeActivityMembers(activity);
        }

        @Override
        public void inject(IssuesActivity activity) {
            injectIssuesActivityMembers(activity);
        }

        @Override
        public void inject(DevicePurchaseDateActivity activity) {
            injectDevicePurchaseDateActivityMembers(activity);
        }

        @Override
        public void inject(HomeFragment fragment) {
            injectHomeFragmentMembers(fragment);
        }

        @Override
        public void inject(TradeInOptionFragment fragment) {
            injectTradeInOptionFragmentMembers(fragment);
        }

        @Override
        public void inject(IBanNumberActivity activity) {
            injectIBanNumberActivity2(activity);
        }

        @Override
        public void inject(ProfileSettingsFragment fragment) {
            injectProfileSettingsFragment(fragment);
        }

        @Override
        public void inject(CoverageSelectionActivity activity) {
            injectCoverageSelectionActivity2(activity);
        }

        @Override
        public void inject(ChooseUpgradeFragment fragment) {
            injectUploadFragment(fragment);
        }

        @Override
        public void inject(TradeInHomeRetailActivity activity) {
            injectTradeInHomeRetailActivityMembers(activity);
        }

        @Override
        public void inject(SelectVariantFragment fragment) {
            injectSelectVariantFragment(fragment);
        }

        @Override
        public void inject(DeviceDetailsFragment fragment) {
            injectDeviceDetailsFragment(fragment);
        }

        @Override
        public void inject(ClaimPlanSelectionActivity activity) {
            injectClaimPlanSelectionActivity2(activity);
        }

        @Override
        public void inject(TrackRequestActivity activity) {
            injectTrackRequestActivity2(activity);
        }

        @Override
        public void inject(PlanDetailsActivity activity) {
            injectPlanDetailsActivityMembers(activity);
        }

        @Override
        public void inject(DeviceInfoFragment fragment) {
            injectDeviceInfoFragment(fragment);
        }

        @Override
        public void inject(OnboardingActivity activity) {
            injectOnboardingActivity2(activity);
        }

        @Override
        public void inject(DeviceConditionActivity activity) {
            injectDeviceConditionActivity2(activity);
        }

        @Override
        public void inject(EnrollmentPlanDevicesFragment fragment) {
            injectEnrollmentPlanDevicesFragmentMembers(fragment);
        }

        @Override
        public void inject(SelectCountryActivity activity) {
            injectSelectCountryActivityMembers(activity);
        }

        @Override
        public void inject(TradeInDeviceAmountActivity activity) {
            injectTradeInDeviceAmountActivityMembers(activity);
        }

        @Override
        public void inject(AddFullAddressDetailsActivity activity) {
            injectAddFullAddressDetailsActivity2(activity);
        }

        @Override
        public void inject(ServiceModesActivity activity) {
            injectServiceModesActivityMembers(activity);
        }

        @Override
        public void inject(EnrollmentPlanActivity activity) {
            injectEnrollmentPlanActivity2(activity);
        }

        @Override
        public void inject(SelectLocationBottomSheet fragment) {
            injectSelectLocationBottomSheet(fragment);
        }

        @Override
        public void inject(ActivationIntroActivity activity) {
            injectActivationIntroActivity2(activity);
        }

        /**
         * The public ActivityComponent entry points follow. Each one forwards to a private inject
         * method and discards the returned instance, because injection works by mutating the
         * argument.
         */
        @Override
        public void injectChooseReplacementOptionFragment(ChooseReplacementOptionFragment fragment) {
            injectInvoiceFragment(fragment);
        }

        @Override
        public void injectStandardPlanFragment(StandardPlanFragment fragment) {
            injectFragment(fragment);
        }

        @Override
        public void injectPickupInstructionsFragment(PickupInstructionsFragment fragment) {
            injectPickupInstructionsFragment2(fragment);
        }

        @Override
        public void injectServiceCenterFragment(ServiceCenterFragment fragment) {
            injectExtendedFragment(fragment);
        }

        @Override
        public void injectServiceCentersMapFragment(ServiceCentersMapFragment fragment) {
            injectServiceCentersMapFragmentMembers(fragment);
        }

        @Override
        public void injectAboutUsFragment(AboutUsFragment fragment) {
            injectRatingFragment(fragment);
        }

        @Override
        public void injectWebViewFragment(WebViewFragment fragment) {
            injectWebViewFragmentMembers(fragment);
        }

        @Override
        public void injectMembers(ProfileFragment instance) {
            injectProfileFragmentMembers(instance);
        }

        @Override
        public void injectMembers(AddressFragment instance) {
            injectAddressFragmentMembers(instance);
        }

        @Override
        public void injectMembers2(OnboardingFragment instance) {
            injectBaseFragment(instance);
        }

        @Override
        public void injectMembers(PickupDocumentsFragment instance) {
            injectPickupDocumentsFragment(instance);
        }

        @Override
        public void injectMembers(ScheduleRequestFragment instance) {
            injectScheduleRequestFragment2(instance);
        }

        @Override
        public void injectMembers(ConfirmRequestFragment instance) {
            injectConfirmRequestFragment(instance);
        }

        @Override
        public void injectMembers4(PlanTabFragment instance) {
            injectPlanTabFragment(instance);
        }

        @Override
        public void injectMembers(SplashFragment instance) {
            injectSplashFragment(instance);
        }

        @Override
        public void injectMembers(ProfilePlacesFragment instance) {
            injectProfilePlacesFragment(instance);
        }

        @Override
        public void injectMembers(ProfileGeneralFragment instance) {
            injectVideoFragment(instance);
        }

        @Override
        public void injectMembers2(TradeInQrCodeFragment instance) {
            injectTradeInQrCodeFragmentMembers(instance);
        }

        @Override
        public void injectMembers2(ServiceCenterListFragment instance) {
            injectExtendedFragmentTwo(instance);
        }

        @Override
        public void injectMembers2(PlanDetailsFragment instance) {
            injectPlanPurchaseFragment(instance);
        }

        @Override
        public void injectMembers(AddIssuesFragment instance) {
            injectAddIssuesFragmentMembers(instance);
        }

        @Override
        public void injectMembers3(SelectPayoutModeFragment instance) {
            injectSelectPayoutModeFragment(instance);
        }

        @Override
        public void injectMembers(RaiseRequestResponseFragment instance) {
            injectRaiseRequestResponseFragment(instance);
        }

        @Override
        public void injectMembers2(UploadInvoiceFragment instance) {
            injectUploadInvoiceFragmentMembers(instance);
        }

        @Override
        public void injectQuadaRoFragment(QuadaRoFragment instance) {
            injectQuadaRoFragmentMembers(instance);
        }

        @Override
        public void injectDeviceConfirmationFragment(DeviceConfirmationFragment instance) {
            injectDeviceConfirmationFragmentMembers(instance);
        }

        @Override
        public void injectDiagnosisReportFragment(DiagnosisReportFragment instance) {
            injectDiagnosisReportFragmentMembers(instance);
        }

        @Override
        public void injectMembers2(ImeiSerialFragment instance) {
            injectImeiSerialFragment(instance);
        }

        @Override
        public void injectTradeInOptionFragment(TradeInOptionFragment instance) {
            injectTradeInOptionFragmentMembers(instance);
        }

        @Override
        public void injectMembers4(DeviceDetailsFragment instance) {
            injectDeviceDetailsFragment(instance);
        }

        @Override
        public void injectMembers(DeviceInfoFragment instance) {
            injectDeviceInfoFragment(instance);
        }

        @Override
        public void injectMembers5(EnrollmentPlanDevicesFragment instance) {
            injectEnrollmentPlanDevicesFragmentMembers(instance);
        }

        @Override
        public void injectMembers(ChooseReplacementOptionFragment instance) {
            injectInvoiceFragment(instance);
        }

        @Override
        public void injectMembers(StandardPlanFragment instance) {
            injectFragment(instance);
        }

        @Override
        public void injectPickupInstructions(PickupInstructionsFragment instance) {
            injectPickupInstructionsFragment2(instance);
        }

        @Override
        public void injectMembers(ServiceCenterFragment instance) {
            injectExtendedFragment(instance);
        }

        @Override
        public void injectMembers(ServiceCentersMapFragment instance) {
            injectServiceCentersMapFragmentMembers(instance);
        }

        @Override
        public void injectAboutUs(AboutUsFragment instance) {
            injectRatingFragment(instance);
        }

        @Override
        public void injectMembers2(WebViewFragment instance) {
            injectWebViewFragmentMembers(instance);
        }

        @Override
        public void injectMembers(OnboardingChoiceFragment instance) {
            injectOnboardingChoiceFragmentMembers(instance);
        }

        @Override
        public void injectMembers(PayoutInputDetailsFragment instance) {
            injectPayoutInputDetailsFragment2(instance);
        }

        @Override
        public void inject(HomeFragment2 instance) {
            injectHomeFragment2Members(instance);
        }

        @Override
        public void injectHomeActivity(HomeActivity instance) {
            injectHomeActivityMembers(instance);
        }

        /**
         * Forwards each get() to the parent's getRemoteDataSource(). It keeps no result of its
         * own, so repeated calls return whatever the parent hands out at that moment.
         */
        private static final class RemoteDataSourceProvider implements Provider<DataManager> {
            /**
             * Fixed at construction. The provider never follows a later change of parent.
             */
            private final BaseActivityComponent2 component;

            RemoteDataSourceProvider(BaseActivityComponent2 component) {
                this.component = component;
            }

            @Override
            public DataManager get() {
                // The parent's value is passed through Preconditions.checkNotNullFromComponent before it is returned. Every
                // forwarding call in this component follows the same pattern.
                return Preconditions.checkNotNullFromComponent(component.getRemoteDataSource());
            }
        }

        /**
         * Forwards each get() to the parent's getDataComponent(). Like RemoteDataSourceProvider,
         * it holds no value between calls.
         */
        private static final class ChildComponentProvider implements Provider<ChildComponent> {
            private final BaseActivityComponent2 component;

            ChildComponentProvider(BaseActivityComponent2 component) {
                this.component = component;
            }

            @Override
            public ChildComponent get() {
                // Fetched from the parent on every call and nothing is stored here. Any reuse of
                // the returned component is up to the parent.
                return Preconditions.checkNotNullFromComponent(component.getDataComponent());
            }
        }

        /** Asks the parent component for its AlrelioPref on every get. */
        private static final class AlrelioPrefProvider implements Provider<AlrelioPref> {
            private final BaseActivityComponent2 parentComponent;

            AlrelioPrefProvider(BaseActivityComponent2 parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public AlrelioPref get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.getAlrelioPref());
            }
        }

        /** Asks the parent component for its Context on every get. */
        private static final class ContextProvider implements Provider<Context> {
            private final BaseActivityComponent2 parentComponent;

            ContextProvider(BaseActivityComponent2 parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public Context get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.getContext());
            }
        }

        /** Asks the parent component for its RequestManager on every get. */
        private static final class GlideProvider implements Provider<RequestManager> {
            private final BaseActivityComponent2 parentComponent;

            GlideProvider(BaseActivityComponent2 parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public RequestManager get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.getGlide());
            }
        }

        /** Asks the parent component for its AnalyticsHelper on every get. */
        private static final class NetworkConfigProvider implements Provider<AnalyticsHelper> {
            private final BaseActivityComponent2 parentComponent;

            NetworkConfigProvider(BaseActivityComponent2 parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public AnalyticsHelper get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.getSessionManager());
            }
        }

        /** Asks the parent component for its ReadDeviceUtils on every get. */
        private static final class ReadDeviceUtilsProvider implements Provider<ReadDeviceUtils> {
            private final BaseActivityComponent2 parentComponent;

            ReadDeviceUtilsProvider(BaseActivityComponent2 parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public ReadDeviceUtils get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.getReadDeviceUtils());
            }
        }

        /** Asks the parent component for its SchedulerProvider on every get. */
        private static final class SchedulerProviderProvider implements Provider<SchedulerProvider> {
            private final BaseActivityComponent2 parentComponent;

            SchedulerProviderProvider(BaseActivityComponent2 parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public SchedulerProvider get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.getSchedulerProvider());
            }
        }
    }
}
