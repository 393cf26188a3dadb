package app.di2;

import app.address.AddressFragment;

import claims.ClaimsFragment;

import consent.ConsentDetailsFragment;
import consent.ConsentFragment;

import courier.CourierFragment;

import coverage.CoverageFragment;

import devices.DevicesFragment;

import diagnosis.DiagnosisFragment;

import documents.DocumentsFragment;

import enrollment.EnrollmentFragment;

import estimate.EstimateFragment;

import feedback.FeedbackFragment;

import home.HomeFragment;

import invoice.InvoiceFragment;

import io.UploadFragment;

import issues.IssuesFragment;

import location.LocationFragment;

import login.LoginFragment;

import media.MediaFragment;

import notifications.NotificationDetailsFragment;
import notifications.NotificationsFragment;

import offers.OffersFragment;

import app.onboarding.OnboardingFragment;

import payments.PaymentsFragment;

import pickup.PickupFragment;

import plans.PlanBenefitsFragment;
import plans.PlanListFragment;
import plans.PlansFragment;

import profile.ProfileDetailsFragment;
import profile.ProfileFragment;

import repair.RepairDetailsFragment;
import repair.RepairFragment;

import search.SearchFragment;

import alrelio.android.consumer.addDevice.AddUnregisteredDeviceActivity;
import alrelio.android.consumer.addDevice.addDeviceDetails.AddDeviceDetailsActivity;
import alrelio.android.consumer.addDevice.gsx.SerialIMEIActivity;
import alrelio.android.consumer.addDevice.selectModel.SelectModelActivity;
import alrelio.android.consumer.addDevice.selectSubcategory.SelectSubCategoryActivity;
import alrelio.android.consumer.common.ImageUtility.ImageUtilityActivity;
import alrelio.android.consumer.common.ImageUtility.ShowImageActivity;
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
import alrelio.android.consumer.home.inbox.InboxActivity;
import alrelio.android.consumer.insurance.jalnoTix.ActivationIntroActivity;
import alrelio.android.consumer.insurance.jalnoTix.DevicePurchaseDateActivity;
import alrelio.android.consumer.insurance.jalnoTix.IBanNumberActivity;
import alrelio.android.consumer.insurance.jalnoTix.PlanActivatedActivity;
import alrelio.android.consumer.insurance.jalnoTix.JalnoTixActivity;
import alrelio.android.consumer.insurance.jalnoTix.JalnoTixReviewActivity;
import alrelio.android.consumer.insurance.jalnoTix.ScanActivationCodeActivity;
import alrelio.android.consumer.insurance.planCustomisation.PlanCustomizationActivity;
import alrelio.android.consumer.insurance.planPurchase.AddFullAddressDetailsActivity;
import alrelio.android.consumer.insurance.planPurchase.PlanCheckoutFragment;
import alrelio.android.consumer.insurance.planPurchase.PlanConsumerAddressActivity;
import alrelio.android.consumer.insurance.planPurchase.PlanDetailsActivity;
import alrelio.android.consumer.insurance.planPurchase.PlanPaymentFragment;
import alrelio.android.consumer.insurance.planPurchase.PlanPurchaseFragment;
import alrelio.android.consumer.insurance.planPurchase.PlanReviewActivity;
import alrelio.android.consumer.insurance.planPurchase.PlansEligibilityActivity;
import alrelio.android.consumer.insurance.planPurchase.PurchaseSuccessfulActivity;
import alrelio.android.consumer.insurance.planPurchase.SelectPlanActivity;
import alrelio.android.consumer.onboarding.OnboardingActivity;
import alrelio.android.consumer.onboarding.PagerOnboardingActivity;
import alrelio.android.consumer.ownership.deviceDetails.DeviceDetailsActivity;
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
import alrelio.android.consumer.service.track.trackDetails.TrackDetailsActivity;
import alrelio.android.consumer.service.track.trackRequest.TrackRequestActivity;
import alrelio.android.consumer.splash.SplashActivity;
import alrelio.android.consumer.upgrade.chooseUpgrade.ChooseUpgradeActivity;
import alrelio.android.consumer.upgrade.deviceCondition.DeviceConditionActivity;
import alrelio.android.consumer.user.existingUser.ShowExistingConsumersActivity;
import alrelio.android.consumer.user.login.LoginActivity;
import alrelio.android.consumer.user.login.SSOAlrelioAuthorizeActivity;
import alrelio.android.consumer.user.login.SelectCountryActivity;
import alrelio.android.consumer.user.loginOTP.OTPActivity;
import alrelio.android.consumer.user.profile.AboutUsActivity;
import alrelio.android.consumer.user.profile.account.DeleteAccountActivity;
import alrelio.android.consumer.user.profile.general.EditProfileActivity;
import alrelio.android.consumer.user.profile.places.EditPlaceActivity;
import alrelio.android.consumer.user.profile.places.searchArea.SearchAreaActivity;
import alrelio.android.consumer.warrantyregistration.warranty.WarrantyRegistrationActivity;
import alrelio.base.sdk.android.BaseDependencyInjectorComponent;
import alrelio.base.sdk.android.scopes.BaseSdkActivityScope;

import services.ServiceDetailsFragment;
import services.ServiceHistoryFragment;
import services.ServiceListFragment;
import app.services.ServicesFragment;

import settings.SettingsFragment;

import support.SupportFragment;

import tracking.TrackingFragment;

import tradein.TradeInFragment;

import upgrade.UpgradeFragment;

import warranty.WarrantyFragment;

/**
 * Carries BaseSdkActivityScope, while WorkerInjector carries BaseSdkBaseActivityScope. Keep
 * targets under the matching scope. Each method names one exact target type instead of
 * overloading, so adding a screen means adding a method with a new name.
 */
@BaseSdkActivityScope
public interface ActivityComponent extends BaseDependencyInjectorComponent {
    /**
     * Fragment targets run from here to injectPlanCheckoutFragment; activity targets follow.
     * Several simple names repeat across packages, so check the import before adding or renaming a
     * method.
     */
    void injectHomeFragment(HomeFragment fragment);

    void injectDevicesFragment(DevicesFragment fragment);

    void injectClaimsFragment(ClaimsFragment fragment);

    void injectPlansFragment(PlansFragment fragment);

    void injectPlanBenefitsFragment(PlanBenefitsFragment fragment);

    void injectPaymentsFragment(PaymentsFragment fragment);

    void injectProfileFragment(ProfileFragment fragment);

    void injectTrackingFragment(TrackingFragment fragment);

    void injectRepairFragment(RepairFragment fragment);

    /**
     * DiagnosisFragment comes from the diagnosis package. CaptureQRcodeActivity and the trade-in
     * activities come from alrelio.android.consumer.diagnosis, a separate package.
     */
    void injectDiagnosisFragment(DiagnosisFragment fragment);

    void injectTradeInFragment(TradeInFragment fragment);

    void injectUpgradeFragment(UpgradeFragment fragment);

    /**
     * WarrantyFragment belongs to the warranty package, apart from WarrantyRegistrationActivity in
     * warrantyregistration.warranty.
     */
    void injectWarrantyFragment(WarrantyFragment fragment);

    void injectSupportFragment(SupportFragment fragment);

    void injectNotificationsFragment(NotificationsFragment fragment);

    void injectProfileDetailsFragment(ProfileDetailsFragment fragment);

    /**
     * PlanPurchaseFragment, PlanPaymentFragment and PlanCheckoutFragment come from
     * insurance.planPurchase, not from the plans package that supplies PlansFragment,
     * PlanBenefitsFragment and PlanListFragment.
     */
    void injectPlanPurchaseFragment(PlanPurchaseFragment fragment);

    void injectDocumentsFragment(DocumentsFragment fragment);

    /**
     * AddressFragment is imported from app.address, not from the alrelio places or planPurchase
     * address screens.
     */
    void injectAddressFragment(AddressFragment fragment);

    /**
     * ServicesFragment comes from app.services, while ServiceListFragment, ServiceDetailsFragment
     * and ServiceHistoryFragment come from the services package.
     */
    void injectServicesFragment(ServicesFragment fragment);

    void injectEstimateFragment(EstimateFragment fragment);

    void injectPlanPaymentFragment(PlanPaymentFragment fragment);

    void injectFeedbackFragment(FeedbackFragment fragment);

    void injectPlanListFragment(PlanListFragment fragment);

    void injectPickupFragment(PickupFragment fragment);

    void injectCourierFragment(CourierFragment fragment);

    void injectCoverageFragment(CoverageFragment fragment);

    void injectEnrollmentFragment(EnrollmentFragment fragment);

    /**
     * LoginFragment is from the login package. LoginActivity below is a separate type in
     * user.login.
     */
    void injectLoginFragment(LoginFragment fragment);

    /**
     * OnboardingFragment is from app.onboarding. OnboardingActivity and PagerOnboardingActivity
     * come from alrelio's onboarding package.
     */
    void injectOnboardingFragment(OnboardingFragment fragment);

    void injectSearchFragment(SearchFragment fragment);

    void injectServiceListFragment(ServiceListFragment fragment);

    /**
     * InvoiceFragment (invoice) and InvoiceActivity (payment.invoice) are different types with
     * separate methods.
     */
    void injectInvoiceFragment(InvoiceFragment fragment);

    void injectServiceDetailsFragment(ServiceDetailsFragment fragment);

    /**
     * IssuesFragment (issues) is distinct from IssuesActivity in service.issues.addIssue.
     */
    void injectIssuesFragment(IssuesFragment fragment);

    void injectRepairDetailsFragment(RepairDetailsFragment fragment);

    void injectServiceHistoryFragment(ServiceHistoryFragment fragment);

    void injectSettingsFragment(SettingsFragment fragment);

    void injectOffersFragment(OffersFragment fragment);

    void injectNotificationDetailsFragment(NotificationDetailsFragment fragment);

    void injectLocationFragment(LocationFragment fragment);

    void injectMediaFragment(MediaFragment fragment);

    void injectConsentFragment(ConsentFragment fragment);

    void injectConsentDetailsFragment(ConsentDetailsFragment fragment);

    void injectUploadFragment(UploadFragment fragment);

    void injectPlanCheckoutFragment(PlanCheckoutFragment fragment);

    /**
     * Every activity target below is imported from alrelio.android.consumer packages.
     */
    void injectSplashActivity(SplashActivity activity);

    void injectOnboardingActivity(OnboardingActivity activity);

    void injectSelectCountryActivity(SelectCountryActivity activity);

    /**
     * Both login activities and SelectCountryActivity share the user.login package.
     */
    void injectLoginActivity(LoginActivity activity);

    void injectSSOAlrelioAuthorizeActivity(SSOAlrelioAuthorizeActivity activity);

    void injectOTPActivity(OTPActivity activity);

    void injectMyDevicesActivity(MyDevicesActivity activity);

    void injectDeviceDetailsActivity(DeviceDetailsActivity activity);

    void injectServiceLocationsActivity(ServiceLocationsActivity activity);

    void injectShowExistingConsumersActivity(ShowExistingConsumersActivity activity);

    void injectTradeInDeviceAmountActivity(TradeInDeviceAmountActivity activity);

    void injectTradeInHomeRetailActivity(TradeInHomeRetailActivity activity);

    void injectRaiseRequestResponseActivity(RaiseRequestResponseActivity activity);

    void injectServiceModesActivity(ServiceModesActivity activity);

    void injectTrackDetailsActivity(TrackDetailsActivity activity);

    void injectBERActivity(BERActivity activity);

    void injectInstructionsActivity(InstructionsActivity activity);

    void injectIssuesActivity(IssuesActivity activity);

    void injectSpeakIssueActivity(SpeakIssueActivity activity);

    void injectWriteIssueActivity(WriteIssueActivity activity);

    /**
     * QuadaRoActivity, ClaimPlanSelectionActivity, CoverageSelectionActivity and
     * UploadInvoiceActivity all sit under service.claimFulfilment.quadaRo.
     */
    void injectQuadaRoActivity(QuadaRoActivity activity);

    void injectIssueImagesActivity(IssueImagesActivity activity);

    void injectTrackRequestActivity(TrackRequestActivity activity);

    void injectReplacementActivity(ReplacementActivity activity);

    void injectRateUsActivity(RateUsActivity activity);

    void injectCourierDetailActivity(CourierDetailActivity activity);

    void injectAddDeviceDetailsActivity(AddDeviceDetailsActivity activity);

    void injectSelectModelActivity(SelectModelActivity activity);

    void injectSerialIMEIActivity(SerialIMEIActivity activity);

    void injectSelectSubCategoryActivity(SelectSubCategoryActivity activity);

    void injectAboutUsActivity(AboutUsActivity activity);

    void injectDeleteAccountActivity(DeleteAccountActivity activity);

    void injectEditProfileActivity(EditProfileActivity activity);

    void injectCommonPaymentActivity(CommonPaymentActivity activity);

    void injectPaymentLinkActivity(PaymentLinkActivity activity);

    void injectStripeActivity(StripeActivity activity);

    void injectInvoiceActivity(InvoiceActivity activity);

    void injectDocumentUploadActivity(DocumentUploadActivity activity);

    void injectInboxActivity(InboxActivity activity);

    /**
     * The plan activation screens share insurance.jalnoTix, while plan purchase screens come
     * from insurance.planPurchase.
     */
    void injectActivationIntroActivity(ActivationIntroActivity activity);

    void injectPlanActivatedActivity(PlanActivatedActivity activity);

    void injectJalnoTixActivity(JalnoTixActivity activity);

    void injectScanActivationCodeActivity(ScanActivationCodeActivity activity);

    void injectIBanNumberActivity(IBanNumberActivity activity);

    void injectDevicePurchaseDateActivity(DevicePurchaseDateActivity activity);

    void injectPlanCustomizationActivity(PlanCustomizationActivity activity);

    void injectSelectPlanActivity(SelectPlanActivity activity);

    void injectPlansEligibilityActivity(PlansEligibilityActivity activity);

    void injectPlanDetailsActivity(PlanDetailsActivity activity);

    void injectPlanReviewActivity(PlanReviewActivity activity);

    void injectPlanConsumerAddressActivity(PlanConsumerAddressActivity activity);

    void injectAddFullAddressDetailsActivity(AddFullAddressDetailsActivity activity);

    void injectJalnoTixReviewActivity(JalnoTixReviewActivity activity);

    void injectPurchaseSuccessfulActivity(PurchaseSuccessfulActivity activity);

    void injectPagerOnboardingActivity(PagerOnboardingActivity activity);

    void injectAddUnregisteredDeviceActivity(AddUnregisteredDeviceActivity activity);

    void injectServiceEstimatorActivity(ServiceEstimatorActivity activity);

    void injectCaptureQRcodeActivity(CaptureQRcodeActivity activity);

    void injectChooseUpgradeActivity(ChooseUpgradeActivity activity);

    void injectCoverageSelectionActivity(CoverageSelectionActivity activity);

    void injectClaimPlanSelectionActivity(ClaimPlanSelectionActivity activity);

    void injectUploadInvoiceActivity(UploadInvoiceActivity activity);

    void injectEnrollmentPlanActivity(EnrollmentPlanActivity activity);

    void injectFAQActivity(FAQActivity activity);

    void injectDeviceConditionActivity(DeviceConditionActivity activity);

    void injectSearchAreaActivity(SearchAreaActivity activity);

    void injectEditPlaceActivity(EditPlaceActivity activity);

    void injectShowVideoActivity(ShowVideoActivity activity);

    void injectRecordVideoActivity(RecordVideoActivity activity);

    void injectShowImageActivity(ShowImageActivity activity);

    void injectBottomSheetActivity(BottomSheetActivity activity);

    void injectWebViewActivity(WebViewActivity activity);

    void injectImageUtilityActivity(ImageUtilityActivity activity);

    void injectScheduleActivity(ScheduleActivity activity);

    void injectVideoVerificationActivity(VideoVerificationActivity activity);

    void injectWarrantyRegistrationActivity(WarrantyRegistrationActivity activity);
}
