package app.di2;

import android.app.Dialog;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import app.insurance.plans.ActivationPresenter;

import app.adddevice.AddDevicePresenter;
import app.adddevice.ImeiSerialFragment;

import app.address2.AddressEditPresenter;
import app.address.AddressFragment;

import analytics.AnalyticsHelper;

import app.ber.presenter.BerPresenter;
import app.replacement.ReplacementOptionPresenter;

import quadaro.QuadaRoFragment;
import quadaro.QuadaRoPresenter;

import component.ChildComponent;

import app.confirmrequest.ConfirmRequestFragment;
import app.confirmrequest.ServiceRequestPresenter;

import app.quanolio.DeviceDetailsFragment;
import app.quanolio.DeviceInfoFragment;
import app.quanolio.ProductDetailsPresenter;

import contact.ContactVerificationFragment;
import app.contact.ContactVerificationPresenter;

import core.CoreComponent;

import data.RemoteDataSource;

import alveria.ProductDocumentPresenter;
import app.documents.ProfileDocumentsFragment;

import app.documentupload.DocumentUploadPresenter;

import app.enrollment.RaiseRequestResponseFragment;
import app.enrollment.RaiseRequestResponsePresenter;

import app.insurance.plans.QuanoLioPresenter;
import home.HomeFragment;
import app.plans.PurchasedPlansPresenter;
import repairrequest.RepairRequestPresenter;

import inbox.InboxFragment;

import io.DevicesPresenter;
import io.EnrollmentPlanDevicesFragment;

import app.issue.AddIssuesFragment;
import app.issue.IssuesPresenter;

import app.likes.LikePostPresenter;

import map.MapPresenter;

import app.mydevices.MyDevicesFragment;
import app.mydevices.MyDevicesPresenter;

import otp.OtpPresenter;

import app.ui.payment.PaymentStatusPresenter;

import app.pickup.PickupDocumentsFragment;
import app.pickup.PickupDocumentsPresenter;

import locations.ConsumerLocationsPresenter;
import app.address2.ProfilePlacesFragment;

import plandetails.PlanDetailFragment;

import planlist.PlanListPresenter;

import plans.EligiblePlansFragment;
import app.insurance.ui.EligiblePlansPresenter;
import app.insurance.ui.PlanTabFragment;
import app.insurance.ui.PurchaseEligibilityPresenter;

import app.fendavik.FendaVikFragment;
import app.fendavik.FendaVikPresenter;

import alveria.UploadInvoiceFragment;

import app.profile.ProfileGeneralFragment;
import app.profile.ProfileUpdatePresenter;

import app.reimbursement.PayoutInputDetailsPresenter;
import app.reimbursement.SelectPayoutModeFragment;
import app.reimbursement.SelectPayoutModePresenter;

import app.schedule.ReschedulePresenter;
import app.schedule.ScheduleRequestFragment;

import app.ui.servicecenter.ServiceCenterListFragment;
import app.ui.servicecenter.ServiceCentersPresenter;

import app.services.ServicesFragment;
import app.services.ServicesPresenter;

import app.profile.settings.ProfileSettingsFragment;

import app.diagnosis.ui.SkuDetailsPresenter;

import app.splash.SplashFragment;

import app.diagnosis.ui.DeviceConfirmationFragment;
import app.diagnosis.ui.DiagnosisReportFragment;
import app.diagnosis.ui.TradeInOptionFragment;
import app.diagnosis.ui.TradeInPresenter;
import app.diagnosis.ui.TradeInQrCodeFragment;

import app.upgrade2.ChooseUpgradeFragment;

import app.upgrade.variant.SelectVariantFragment;

import app.verification.VideoVerificationPresenter;

import app.insurance.ui.ZipcodePresenter;

import alrelio.android.consumer.addDevice.AddUnregisteredDeviceActivity;
import alrelio.android.consumer.addDevice.addDeviceDetails.AddDeviceDetailsActivity;
import alrelio.android.consumer.addDevice.addDeviceDetails.AddDeviceDetailsPresenter;
import alrelio.android.consumer.addDevice.selectModel.SelectModelActivity;
import alrelio.android.consumer.addDevice.selectModel.SelectModelPresenter;
import alrelio.android.consumer.addDevice.selectSubcategory.SelectSubCategoryPresenter;
import alrelio.android.consumer.common.ImageUtility.DeleteDocumentPresenter;
import alrelio.android.consumer.common.ImageUtility.ImageUtilityActivity;
import alrelio.android.consumer.common.ImageUtility.ShowImageActivity;
import alrelio.android.consumer.common.bottomSheet.BottomSheetActivity;
import alrelio.android.consumer.common.videoUtility.ShowVideoActivity;
import alrelio.android.consumer.common.videoUtility.VideoVerificationActivity;
import alrelio.android.consumer.common.webView.WebViewActivity;
import alrelio.android.consumer.diagnosis.CaptureQRcodeActivity;
import alrelio.android.consumer.diagnosis.tradeIn.TradeInDeviceAmountActivity;
import alrelio.android.consumer.diagnosis.tradeIn.TradeInHomeRetailActivity;
import alrelio.android.consumer.enrollmentplans.plans.EnrollmentPlanActivity;
import alrelio.android.consumer.faqs.FaqPresenter;
import alrelio.android.consumer.home.inbox.InboxActivity;
import alrelio.android.consumer.insurance.jalnoTix.ActivationIntroActivity;
import alrelio.android.consumer.insurance.jalnoTix.DevicePurchaseDateActivity;
import alrelio.android.consumer.insurance.jalnoTix.IBanNumberActivity;
import alrelio.android.consumer.insurance.jalnoTix.PlanActivatedActivity;
import alrelio.android.consumer.insurance.jalnoTix.JalnoTixActivity;
import alrelio.android.consumer.insurance.jalnoTix.JalnoTixPresenter;
import alrelio.android.consumer.insurance.jalnoTix.ScanActivationCodeActivity;
import alrelio.android.consumer.insurance.planCustomisation.PlanCustomizationPresenter;
import alrelio.android.consumer.insurance.planPurchase.AddFullAddressDetailsActivity;
import alrelio.android.consumer.insurance.planPurchase.AddressPresenter;
import alrelio.android.consumer.insurance.planPurchase.PlanConsumerAddressActivity;
import alrelio.android.consumer.insurance.planPurchase.PlanDetailsActivity;
import alrelio.android.consumer.insurance.planPurchase.PlanDetailsFragment;
import alrelio.android.consumer.insurance.planPurchase.PlanReviewActivity;
import alrelio.android.consumer.insurance.planPurchase.PlansEligibilityActivity;
import alrelio.android.consumer.insurance.planPurchase.PurchaseSuccessfulActivity;
import alrelio.android.consumer.insurance.planPurchase.SelectLocationBottomSheet;
import alrelio.android.consumer.insurance.planPurchase.SelectPlanActivity;
import alrelio.android.consumer.insurance.planPurchase.SelectPlanFragment;
import alrelio.android.consumer.onboarding.OnboardingActivity;
import alrelio.android.consumer.onboarding.PagerOnboardingActivity;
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
import alrelio.android.consumer.service.issues.addIssue.IssuesActivity;
import alrelio.android.consumer.service.issues.writeIssue.WriteIssueActivity;
import alrelio.android.consumer.service.raiseRequestResponse.RaiseRequestResponseActivity;
import alrelio.android.consumer.service.rateService.RateUsActivity;
import alrelio.android.consumer.service.replacement.ReplacementActivity;
import alrelio.android.consumer.service.schedule.ScheduleActivity;
import alrelio.android.consumer.service.serviceCenters.ServiceLocationsActivity;
import alrelio.android.consumer.service.serviceEstimator.ServiceEstimatorActivity;
import alrelio.android.consumer.service.servicemodes.ServiceModesActivity;
import alrelio.android.consumer.service.track.courierDetails.CourierDetailActivity;
import alrelio.android.consumer.service.track.courierDetails.CourierDetailPresenter;
import alrelio.android.consumer.service.track.document.DocumentUploadActivity;
import alrelio.android.consumer.service.track.trackDetails.TrackDetailsActivity;
import alrelio.android.consumer.service.track.trackRequest.TrackRequestActivity;
import alrelio.android.consumer.upgrade.deviceCondition.DeviceConditionActivity;
import alrelio.android.consumer.upgrade.deviceCondition.DeviceConditionPresenter;
import alrelio.android.consumer.user.existingUser.ShowExistingConsumersActivity;
import alrelio.android.consumer.user.login.CountryPresenter;
import alrelio.android.consumer.user.login.LoginActivity;
import app.login.LoginPresenter;
import alrelio.android.consumer.user.login.SSOAlrelioAuthorizeActivity;
import alrelio.android.consumer.user.login.SelectCountryActivity;
import alrelio.android.consumer.user.loginOTP.OTPActivity;
import alrelio.android.consumer.user.profile.account.DeleteAccountActivity;
import alrelio.android.consumer.user.profile.general.EditProfileActivity;
import alrelio.android.consumer.warrantyregistration.warranty.WarrantyRegistrationActivity;
import alrelio.base.sdk.base.activity.BaseViewModule;
import alrelio.base.sdk.base.activity.BaseViewModule_GetBaseViewFactory;
import alrelio.base.sdk.base.activity.BaseViewModule_GetBaseViewModuleFactory;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;
import alrelio.base.sdk.data.AlrelioPref;
import alrelio.base.sdk.util.ReadDeviceUtils;

/**
 * Holds the Builder and the component implementation. The implementation class is private, so
 * callers only ever see the ActivityComponent interface.
 */
public final class ActivityComponents {

    /**
     * Collects the two required parts of an ActivityComponent. Both must be set before build(),
     * and returning this lets the calls be chained.
     */
    public static final class Builder {
        private BaseViewModule baseViewModule;
        private CoreComponent coreComponent;

        /**
         * Creates the component from the two collected parts. A Builder can be built more than
         * once, and each call gives a separate ActivityComponentsImpl over the same module and
         * core component.
         */
        public ActivityComponent build() {
            // Presence is checked here rather than in the setters, because a setter that is never
            // called never runs its null check. The module is checked before the core component,
            // so when both are missing the error names BaseViewModule first. Nothing is built
            // until both checks pass.
            Preconditions.checkBuilderRequirement(baseViewModule, BaseViewModule.class);
            Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
            return new ActivityComponentsImpl(baseViewModule, coreComponent);
        }

        /**
         * The constructor is private, so a Builder can only be created from inside
         * ActivityComponents.
         */
        private Builder() {}

        public Builder coreComponent(CoreComponent component) {
            // Rejects null at once with a NullPointerException, so a null value can never reach
            // build(). A second call replaces the earlier component, and the last value set wins.
            coreComponent = Preconditions.checkNotNull(component);
            return this;
        }

        public Builder baseViewModule(BaseViewModule module) {
            // Same rule as coreComponent(): null fails here, and a repeat call overwrites. The two
            // setters may be called in either order, since only build() reads the fields.
            baseViewModule = Preconditions.checkNotNull(module);
            return this;
        }
    }

    /**
     * Serves one component graph over one BaseViewModule and one CoreComponent, both fixed at
     * construction. The accessor methods below keep no value of their own. Every call goes back to
     * coreComponent or to the module factory, so a caller sees whatever those return at that
     * moment.
     */
    private static final class ActivityComponentsImpl implements ActivityComponent {
        /**
         * One Provider per dependency handed out by this graph. Fields that take their values from
         * the core component use the nested Get...Provider classes below, which look the value up
         * each time it is requested.
         */
        private Provider<SelectPayoutModePresenter> selectPayoutModePresenterProvider;
        private Provider<ServicesPresenter> servicesPresenterProvider;
        private Provider<ReadDeviceUtils> readDeviceUtilsProvider;
        private Provider<ProductDocumentPresenter> productDocumentPresenterProvider;
        private Provider<ProductDetailsPresenter> productDetailsPresenterProvider;
        private Provider<AddDevicePresenter> addDevicePresenterProvider;
        private Provider<ZipcodePresenter> zipcodePresenterProvider;
        private Provider<ConsumerLocationsPresenter> consumerLocationsPresenterProvider;
        private Provider<AddressEditPresenter> addressEditPresenterProvider;
        private Provider<QuadaRoPresenter> quadaRoPresenterProvider;
        private Provider<ProfileUpdatePresenter> profileUpdatePresenterProvider;
        private Provider<PickupDocumentsPresenter> pickupDocumentsPresenterProvider;
        private Provider<ContactVerificationPresenter> contactVerificationPresenterProvider;
        private Provider<MyDevicesPresenter> myDevicesPresenterProvider;
        private Provider<ServiceRequestPresenter> serviceRequestPresenterProvider;
        private Provider<ReschedulePresenter> reschedulePresenterProvider;
        private Provider<RemoteDataSource> remoteDataSourceProvider;
        private Provider<DeleteDocumentPresenter> deleteDocumentPresenterProvider;
        private Provider<BaseView> baseViewProvider;
        private Provider<FendaVikPresenter> fendaVikPresenterProvider;
        private Provider<SchedulerProvider> schedulerProviderProvider;
        private Provider<CountryPresenter> countryPresenterProvider;
        private Provider<AlrelioPref> alrelioPrefProvider;
        private Provider<OtpPresenter> otpPresenterProvider;
        private Provider<Context> contextProvider;
        private Provider<IssuesPresenter> issuesPresenterProvider;
        private Provider<AnalyticsHelper> analyticsHelperProvider;
        private Provider<TradeInPresenter> tradeInPresenterProvider;
        private Provider<PaymentStatusPresenter> paymentStatusPresenterProvider;
        private Provider<CourierDetailPresenter> courierDetailPresenterProvider;
        private Provider<BerPresenter> berPresenterProvider;
        private Provider<ChildComponent> childComponentProvider;
        private Provider<JalnoTixPresenter> jalnoTixPresenterProvider;
        private Provider<RaiseRequestResponsePresenter> raiseRequestResponsePresenterProvider;
        // Raw provider: its bound type is not visible from this package
        private Provider rawProvider;
        private Provider<DeviceConditionPresenter> deviceConditionPresenterProvider;
        private Provider<PlanCustomizationPresenter> planCustomizationPresenterProvider;
        private Provider<QuanoLioPresenter> quanoLioPresenterProvider;
        private Provider<LoginPresenter> loginPresenterProvider;
        private Provider<PurchasedPlansPresenter> purchasedPlansPresenterProvider;
        private Provider<AddressPresenter> addressPresenterProvider;
        private Provider<RepairRequestPresenter> repairRequestPresenterProvider;
        private Provider<PlanListPresenter> planListPresenterProvider;
        private Provider<ActivationPresenter> activationPresenterProvider;
        private Provider<ReplacementOptionPresenter> replacementOptionPresenterProvider;
        private Provider<PayoutInputDetailsPresenter> payoutInputDetailsPresenterProvider;
        private Provider<com.bumptech.glide.RequestManager> glideProvider;
        private Provider<SkuDetailsPresenter> skuDetailsPresenterProvider;
        private Provider<LikePostPresenter> likePostPresenterProvider;
        private Provider<ServiceCentersPresenter> serviceCentersPresenterProvider;
        private Provider<MapPresenter> mapPresenterProvider;
        private Provider<DeviceDetailsPresenter> deviceDetailsPresenterProvider;
        private Provider<DevicesPresenter> devicesPresenterProvider;
        private Provider<AddDeviceDetailsPresenter> addDeviceDetailsPresenterProvider;
        private Provider<EligiblePlansPresenter> eligiblePlansPresenterProvider;
        private Provider<SelectSubCategoryPresenter> selectSubCategoryPresenterProvider;
        private Provider<PurchaseEligibilityPresenter> purchaseEligibilityPresenterProvider;
        private Provider<SelectModelPresenter> selectModelPresenterProvider;
        private Provider<DocumentUploadPresenter> documentUploadPresenterProvider;
        private Provider<FaqPresenter> faqPresenterProvider;
        private Provider<VideoVerificationPresenter> videoVerificationPresenterProvider;
        private final ActivityComponentsImpl activityComponentsImpl = this;
        /**
         * These are set once and never reassigned, and every accessor and nested provider reaches
         * the outside world through them. Replacing either one means building a new component.
         */
        private final BaseViewModule baseViewModule;
        private final CoreComponent coreComponent;

        /**
         * Java picks the inject overload from the argument's declared type at compile time. An
         * activity or fragment held as a supertype variable binds to the supertype's overload, if
         * one exists, or fails to compile. Each overload passes straight to its own private inject
         * helper.
         */
        @Override
        public void inject(ScheduleActivity activity) {
            injectScheduleActivity(activity);
        }

        @Override
        public void inject(AddDeviceDetailsActivity activity) {
            injectAddDeviceDetailsActivity(activity);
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
            injectAddressFragment(fragment);
        }

        @Override
        public void inject(ScheduleRequestFragment fragment) {
            injectScheduleRequestFragment(fragment);
        }

        @Override
        public void inject(PagerOnboardingActivity activity) {
            injectPagerOnboardingActivity(activity);
        }

        @Override
        public void inject(PlansEligibilityActivity activity) {
            injectPlansEligibilityActivity(activity);
        }

        @Override
        public void inject(ConfirmRequestFragment fragment) {
            injectConfirmRequestFragment(fragment);
        }

        @Override
        public void inject(ShowVideoActivity activity) {
            injectShowVideoActivity(activity);
        }

        @Override
        public void inject(QuadaRoActivity activity) {
            injectQuadaRoActivity(activity);
        }

        @Override
        public void inject(BottomSheetActivity activity) {
            injectBottomSheetActivity(activity);
        }

        @Override
        public void inject(SelectModelActivity activity) {
            injectSelectModelActivity(activity);
        }

        @Override
        public void inject(OTPActivity activity) {
            injectOTPActivity(activity);
        }

        @Override
        public void inject(WarrantyRegistrationActivity activity) {
            injectWarrantyRegistrationActivity(activity);
        }

        @Override
        public void inject(WebViewActivity activity) {
            injectWebViewActivity(activity);
        }

        @Override
        public void inject(DocumentUploadActivity activity) {
            injectDocumentUploadActivity(activity);
        }

        @Override
        public void inject(ImageUtilityActivity activity) {
            injectImageUtilityActivity(activity);
        }

        @Override
        public void inject(MyDevicesFragment fragment) {
            injectMyDevicesFragment(fragment);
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
            injectBERActivity(activity);
        }

        @Override
        public void inject(ProfilePlacesFragment fragment) {
            injectProfilePlacesFragment(fragment);
        }

        @Override
        public void inject(ProfileGeneralFragment fragment) {
            injectProfileGeneralFragment(fragment);
        }

        @Override
        public void inject(JalnoTixActivity activity) {
            injectJalnoTixActivity(activity);
        }

        @Override
        public void inject(TradeInQrCodeFragment fragment) {
            injectTradeInQrCodeFragment(fragment);
        }

        @Override
        public void inject(RateUsActivity activity) {
            injectRateUsActivity(activity);
        }

        @Override
        public void inject(PlanConsumerAddressActivity activity) {
            injectPlanConsumerAddressActivity(activity);
        }

        @Override
        public void inject(StripeActivity activity) {
            injectStripeActivity(activity);
        }

        @Override
        public void inject(PlanReviewActivity activity) {
            injectPlanReviewActivity(activity);
        }

        @Override
        public void inject(ServiceEstimatorActivity activity) {
            injectServiceEstimatorActivity(activity);
        }

        @Override
        public void inject(ServiceCenterListFragment fragment) {
            injectServiceCenterListFragment(fragment);
        }

        @Override
        public void inject(ReplacementActivity activity) {
            injectReplacementActivity(activity);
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
        public void inject(PlanDetailsFragment fragment) {
            injectPlanDetailsFragment(fragment);
        }

        @Override
        public void inject(ShowImageActivity activity) {
            injectShowImageActivity(activity);
        }

        @Override
        public void inject(TrackDetailsActivity activity) {
            injectTrackDetailsActivity(activity);
        }

        @Override
        public void inject(ProfileDocumentsFragment fragment) {
            injectProfileDocumentsFragment(fragment);
        }

        @Override
        public void inject(ServiceLocationsActivity activity) {
            injectServiceLocationsActivity(activity);
        }

        @Override
        public void inject(AddUnregisteredDeviceActivity activity) {
            injectAddUnregisteredDeviceActivity(activity);
        }

        @Override
        public Dialog dialog() {
            // A null from coreComponent.dialog() is not passed on. checkNotNullFromComponent
            // throws NullPointerException, so callers of dialog() never have to test for null.
            return Preconditions.checkNotNullFromComponent(coreComponent.dialog());
        }

        @Override
        public void inject(AddIssuesFragment fragment) {
            injectAddIssuesFragment(fragment);
        }

        @Override
        public void inject(ShowExistingConsumersActivity activity) {
            injectShowExistingConsumersActivity(activity);
        }

        @Override
        public void inject(SelectPayoutModeFragment fragment) {
            injectSelectPayoutModeFragment(fragment);
        }

        @Override
        public void inject(PurchaseSuccessfulActivity activity) {
            injectPurchaseSuccessfulActivity(activity);
        }

        @Override
        public void inject(RaiseRequestResponseFragment fragment) {
            injectRaiseRequestResponseFragment(fragment);
        }

        @Override
        public void inject(PaymentLinkActivity activity) {
            injectPaymentLinkActivity(activity);
        }

        @Override
        public void inject(SelectPlanActivity activity) {
            injectSelectPlanActivity(activity);
        }

        @Override
        public void inject(PlanActivatedActivity activity) {
            injectPlanActivatedActivity(activity);
        }

        @Override
        public void inject(DeleteAccountActivity activity) {
            injectDeleteAccountActivity(activity);
        }

        @Override
        public AppCompatActivity getActivity() {
            // getActivity, getActivityContext and getContext each forward to a different
            // CoreComponent method. Do not merge them: which object each one returns is decided by
            // the core component, not here.
            return Preconditions.checkNotNullFromComponent(coreComponent.getActivity());
        }

        @Override
        public Context getActivityContext() {
            return Preconditions.checkNotNullFromComponent(coreComponent.getActivityContext());
        }

        @Override
        public Context getContext() {
            // This is the same source that GetContextProvider reads. The direct accessor and the
            // provider both call coreComponent.getContext() at the moment of use.
            return Preconditions.checkNotNullFromComponent(coreComponent.getContext());
        }

        @Override
        public com.bumptech.glide.RequestManager getGlide() {
            // Forwards on every call without keeping the result. A null from the core component
            // fails here with NullPointerException.
            return Preconditions.checkNotNullFromComponent(coreComponent.getGlide());
        }

        @Override
        public ReadDeviceUtils getReadDeviceUtils() {
            // Same forwarding rule as the other core accessors: one call to the core component per
            // request, with null turned into NullPointerException.
            return Preconditions.checkNotNullFromComponent(coreComponent.getReadDeviceUtils());
        }

        @Override
        public SchedulerProvider getSchedulerProvider() {
            // GetSchedulerProviderProvider reaches the same coreComponent.getSchedulerProvider()
            // call. Both paths go through the same null check, so they fail the same way.
            return Preconditions.checkNotNullFromComponent(coreComponent.getSchedulerProvider());
        }

        @Override
        public AlrelioPref getAlrelioPref() {
            // Read fresh from the core component on each call, the same as
            // GetAlrelioPrefProvider.get().
            return Preconditions.checkNotNullFromComponent(coreComponent.getAlrelioPref());
        }

        @Override
        public void inject(CommonPaymentActivity activity) {
            injectCommonPaymentActivity(activity);
        }

        @Override
        public void inject(InvoiceActivity activity) {
            injectInvoiceActivity(activity);
        }

        @Override
        public void inject(WriteIssueActivity activity) {
            injectWriteIssueActivity(activity);
        }

        @Override
        public void inject(FendaVikFragment fragment) {
            injectFendaVikFragment(fragment);
        }

        @Override
        public void inject(ServicesFragment fragment) {
            injectServicesFragment(fragment);
        }

        @Override
        public void inject(PlanDetailFragment fragment) {
            injectPlanDetailFragment(fragment);
        }

        @Override
        public void inject(UploadInvoiceFragment fragment) {
            injectUploadInvoiceFragment(fragment);
        }

        @Override
        public void inject(CourierDetailActivity activity) {
            injectCourierDetailActivity(activity);
        }

        @Override
        public void inject(SSOAlrelioAuthorizeActivity activity) {
            injectSSOAlrelioAuthorizeActivity(activity);
        }

        @Override
        public void inject(VideoVerificationActivity activity) {
            injectVideoVerificationActivity(activity);
        }

        @Override
        public void inject(LoginActivity activity) {
            injectLoginActivity(activity);
        }

        @Override
        public void inject(MyDevicesActivity activity) {
            injectMyDevicesActivity(activity);
        }

        @Override
        public void inject(RaiseRequestResponseActivity activity) {
            injectRaiseRequestResponseActivity(activity);
        }

        @Override
        public void inject(QuadaRoFragment fragment) {
            injectQuadaRoFragment(fragment);
        }

        @Override
        public void inject(DeviceConfirmationFragment fragment) {
            injectDeviceConfirmationFragment(fragment);
        }

        @Override
        public Dialog loadindDialog() {
            // This method reads coreComponent.getLoadingDialog(), which is a different core method
            // from the one behind dialog(). The two dialogs are therefore not assumed to be the
            // same object. A null result throws here, not at the caller.
            return Preconditions.checkNotNullFromComponent(coreComponent.getLoadingDialog());
        }

        @Override
        public void inject(InboxFragment fragment) {
            injectInboxFragment(fragment);
        }

        @Override
        public void inject(DiagnosisReportFragment fragment) {
            injectDiagnosisReportFragment(fragment);
        }

        @Override
        public void inject(EditProfileActivity activity) {
            injectEditProfileActivity(activity);
        }

        @Override
        public void inject(ImeiSerialFragment fragment) {
            injectImeiSerialFragment(fragment);
        }

        @Override
        public void inject(InboxActivity activity) {
            injectInboxActivity(activity);
        }

        @Override
        public void inject(CaptureQRcodeActivity activity) {
            injectCaptureQRcodeActivity(activity);
        }

        @Override
        public void inject(ScanActivationCodeActivity activity) {
            injectScanActivationCodeActivity(activity);
        }

        @Override
        public void inject(IssuesActivity activity) {
            injectIssuesActivity(activity);
        }

        @Override
        public void inject(DevicePurchaseDateActivity activity) {
            injectDevicePurchaseDateActivity(activity);
        }

        @Override
        public void inject(HomeFragment fragment) {
            injectHomeFragment(fragment);
        }

        @Override
        public void inject(TradeInOptionFragment fragment) {
            injectTradeInOptionFragment(fragment);
        }

        @Override
        public void inject(IBanNumberActivity activity) {
            injectIBanNumberActivity(activity);
        }

        @Override
        public void inject(ProfileSettingsFragment fragment) {
            injectProfileSettingsFragment(fragment);
        }

        @Override
        public void inject(CoverageSelectionActivity activity) {
            injectCoverageSelectionActivity(activity);
        }

        @Override
        public void inject(ChooseUpgradeFragment fragment) {
            injectChooseUpgradeFragment(fragment);
        }

        @Override
        public void inject(EligiblePlansFragment fragment) {
            injectEligiblePlansFragment(fragment);
        }

        @Override
        public void inject(TradeInHomeRetailActivity activity) {
            injectTradeInHomeRetailActivity(activity);
        }

        @Override
        public void inject(ContactVerificationFragment fragment) {
            injectContactVerificationFragment(fragment);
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
            injectClaimPlanSelectionActivity(activity);
        }

        @Override
        public void inject(TrackRequestActivity activity) {
            injectTrackRequestActivity(activity);
        }

        @Override
        public void inject(PlanDetailsActivity activity) {
            injectPlanDetailsActivity(activity);
        }

        @Override
        public void inject(DeviceInfoFragment fragment) {
            injectDeviceInfoFragment(fragment);
        }

        @Override
        public void inject(OnboardingActivity activity) {
            injectOnboardingActivity(activity);
        }

        @Override
        public void inject(DeviceConditionActivity activity) {
            injectDeviceConditionActivity(activity);
        }

        @Override
        public void inject(EnrollmentPlanDevicesFragment fragment) {
            injectEnrollmentPlanDevicesFragment(fragment);
        }

        @Override
        public void inject(SelectCountryActivity activity) {
            injectSelectCountryActivity(activity);
        }

        @Override
        public void inject(TradeInDeviceAmountActivity activity) {
            injectTradeInDeviceAmountActivity(activity);
        }

        @Override
        public void inject(AddFullAddressDetailsActivity activity) {
            injectAddFullAddressDetailsActivity(activity);
        }

        @Override
        public void inject(ServiceModesActivity activity) {
            injectServiceModesActivity(activity);
        }

        @Override
        public void inject(EnrollmentPlanActivity activity) {
            injectEnrollmentPlanActivity(activity);
        }

        @Override
        public void inject(SelectLocationBottomSheet fragment) {
            injectSelectLocationBottomSheet(fragment);
        }

        @Override
        public void inject(ActivationIntroActivity activity) {
            injectActivationIntroActivity(activity);
        }

        /**
         * Wraps coreComponent.getRemoteDataSource() as a Provider so the value can be fetched
         * lazily. Each get() asks the core component again and keeps nothing, so a null only shows
         * up as a NullPointerException when get() is called.
         */
        private static final class GetRemoteDataSourceProvider implements Provider<RemoteDataSource> {
            private final CoreComponent coreComponent;

            /**
             * This stores the reference without checking it. If coreComponent were null, the
             * failure would come on the first get(), not here.
             */
            GetRemoteDataSourceProvider(CoreComponent coreComponent) {
                this.coreComponent = coreComponent;
            }

            @Override
            public RemoteDataSource get() {
                return Preconditions.checkNotNullFromComponent(coreComponent.getRemoteDataSource());
            }
        }

        /**
         * Provider form of getSchedulerProvider(). It keeps the same per-call lookup and null
         * check, so the direct accessor and injected providers behave the same.
         */
        private static final class GetSchedulerProviderProvider implements Provider<SchedulerProvider> {
            private final CoreComponent coreComponent;

            GetSchedulerProviderProvider(CoreComponent coreComponent) {
                this.coreComponent = coreComponent;
            }

            @Override
            public SchedulerProvider get() {
                return Preconditions.checkNotNullFromComponent(coreComponent.getSchedulerProvider());
            }
        }

        /**
         * Per-call lookup of the preferences object. Nothing here shares or holds one AlrelioPref
         * between get() calls.
         */
        private static final class GetAlrelioPrefProvider implements Provider<AlrelioPref> {
            private final CoreComponent coreComponent;

            GetAlrelioPrefProvider(CoreComponent coreComponent) {
                this.coreComponent = coreComponent;
            }

            @Override
            public AlrelioPref get() {
                return Preconditions.checkNotNullFromComponent(coreComponent.getAlrelioPref());
            }
        }

        /**
         * Supplies the context from coreComponent.getContext(), not the activity context. Use this
         * provider only where that context is the one wanted.
         */
        private static final class GetContextProvider implements Provider<Context> {
            private final CoreComponent coreComponent;

            GetContextProvider(CoreComponent coreComponent) {
                this.coreComponent = coreComponent;
            }

            @Override
            public Context get() {
                return Preconditions.checkNotNullFromComponent(coreComponent.getContext());
            }
        }

        /**
         * Looks up the analytics helper only when get() is called, not when the provider is
         * created. A null from the core component fails at that call.
         */
        private static final class GetAnalyticsHelperProvider implements Provider<AnalyticsHelper> {
            private final CoreComponent coreComponent;

            GetAnalyticsHelperProvider(CoreComponent coreComponent) {
                this.coreComponent = coreComponent;
            }

            @Override
            public AnalyticsHelper get() {
                return Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsHelper());
            }
        }

        /**
         * Same per-call pattern as the other core providers. The value is fetched and null-checked
         * each time get() runs.
         */
        private static final class GetReadDeviceUtilsProvider implements Provider<ReadDeviceUtils> {
            private final CoreComponent coreComponent;

            GetReadDeviceUtilsProvider(CoreComponent coreComponent) {
                this.coreComponent = coreComponent;
            }

            @Override
            public ReadDeviceUtils get() {
                return Preconditions.checkNotNullFromComponent(coreComponent.getReadDeviceUtils());
            }
        }

        /**
         * Gives the core component's ChildComponent through the Provider interface. Each get()
         * calls coreComponent.getChildComponent() again.
         */
        private static final class GetChildComponentProvider implements Provider<ChildComponent> {
            private final CoreComponent coreComponent;

            GetChildComponentProvider(CoreComponent coreComponent) {
                this.coreComponent = coreComponent;
            }

            @Override
            public ChildComponent get() {
                return Preconditions.checkNotNullFromComponent(coreComponent.getChildComponent());
            }
        }

        /**
         * Per-call lookup of the value that getGlide() also returns. Both go through the same core
         * method and the same null check.
         */
        private static final class GetGlideProvider implements Provider<com.bumptech.glide.RequestManager> {
            private final CoreComponent coreComponent;

            GetGlideProvider(CoreComponent coreComponent) {
                this.coreComponent = coreComponent;
            }

            @Override
            public com.bumptech.glide.RequestManager get() {
                return Preconditions.checkNotNullFromComponent(coreComponent.getGlide());
            }
        }
    }
}
