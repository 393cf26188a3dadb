/*
 * Declares the activity-level injection surface: each void method takes one activity, fragment or
 * bottom sheet whose dependencies are to be set, and the no-argument methods at the end hand out
 * shared objects such as preferences, the current activity, contexts, dialogs, schedulers and a
 * Glide request manager. Many screens can be passed to two or three differently named methods that
 * take the same type, so a screen can keep whichever name its call site already uses. The
 * overloaded inject and injectMembers families pick their target at compile time from the
 * argument's declared type, not its runtime class. It extends BaseDependencyInjectorComponent, so
 * whatever that interface declares is part of this surface too.
 */
package app.di2;

import android.app.Dialog;
import android.content.Context;
import androidx.appcompat.app.AppCompatActivity;
import app.address.AddressFragment;




















import app.onboarding.OnboardingFragment;




import profile.ProfileFragment;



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
import alrelio.android.consumer.insurance.jalnoTix.ActivationIntroActivity;
import alrelio.android.consumer.insurance.jalnoTix.DevicePurchaseDateActivity;
import alrelio.android.consumer.insurance.jalnoTix.IBanNumberActivity;
import alrelio.android.consumer.insurance.jalnoTix.PlanActivatedActivity;
import alrelio.android.consumer.insurance.jalnoTix.JalnoTixActivity;
import alrelio.android.consumer.insurance.jalnoTix.JalnoTixReviewActivity;
import alrelio.android.consumer.insurance.jalnoTix.ScanActivationCodeActivity;
import alrelio.android.consumer.insurance.planCustomisation.PlanCustomizationActivity;
import alrelio.android.consumer.insurance.planPurchase.AddFullAddressDetailsActivity;
import alrelio.android.consumer.insurance.planPurchase.PlanConsumerAddressActivity;
import alrelio.android.consumer.insurance.planPurchase.PlanDetailsActivity;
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
import alrelio.android.consumer.user.profile.account.DeleteAccountActivity;
import alrelio.android.consumer.user.profile.general.EditProfileActivity;
import alrelio.android.consumer.user.profile.places.EditPlaceActivity;
import alrelio.android.consumer.user.profile.places.searchArea.SearchAreaActivity;
import alrelio.android.consumer.warrantyregistration.warranty.WarrantyRegistrationActivity;
import alrelio.base.sdk.android.BaseDependencyInjectorComponent;
import alrelio.base.sdk.android.scopes.BaseSdkActivityScope;

import app.services.ServicesFragment;
import alrelio.android.consumer.home.HomeActivity;
import alrelio.android.consumer.home.HomeFragment;
import alrelio.android.consumer.home.HomeFragment2;
import alrelio.android.consumer.insurance.planPurchase.PlanDetailsFragment;
import alrelio.android.consumer.insurance.planPurchase.SelectLocationBottomSheet;
import alrelio.android.consumer.insurance.planPurchase.SelectPlanFragment;
import alveria.UploadInvoiceFragment;
import app.about.AboutUsFragment;
import app.adddevice.ImeiSerialFragment;
import app.address2.ProfilePlacesFragment;
import app.confirmrequest.ConfirmRequestFragment;
import app.diagnosis.ui.DeviceConfirmationFragment;
import app.diagnosis.ui.DiagnosisReportFragment;
import app.diagnosis.ui.TradeInOptionFragment;
import app.diagnosis.ui.TradeInQrCodeFragment;
import app.documents.ProfileDocumentsFragment;
import app.enrollment.RaiseRequestResponseFragment;
import app.fendavik.FendaVikFragment;
import app.insurance.ui.PlanTabFragment;
import app.insurance.ui.StandardPlanFragment;
import app.issue.AddIssuesFragment;
import app.likes.WebViewFragment;
import app.mydevices.MyDevicesFragment;
import app.pickup.PickupDocumentsFragment;
import app.pickup2.PickupInstructionsFragment;
import app.planDetails.PlanDetailFragment;
import app.profile.ProfileGeneralFragment;
import app.profile.settings.ProfileSettingsFragment;
import app.quanolio.DeviceDetailsFragment;
import app.quanolio.DeviceInfoFragment;
import app.reimbursement.PayoutInputDetailsFragment;
import app.reimbursement.SelectPayoutModeFragment;
import app.replacement.ChooseReplacementOptionFragment;
import app.schedule.ScheduleRequestFragment;
import app.splash.OnboardingChoiceFragment;
import app.splash.SplashFragment;
import app.ui.servicecenter.ServiceCenterFragment;
import app.ui.servicecenter.ServiceCenterListFragment;
import app.ui.servicecenter.ServiceCentersMapFragment;
import app.upgrade.variant.SelectVariantFragment;
import app.upgrade2.ChooseUpgradeFragment;
import inbox.InboxFragment;
import io.EnrollmentPlanDevicesFragment;
import quadaro.QuadaRoFragment;
import alrelio.base.sdk.data.AlrelioPref;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.activity.BaseViewModule;
import alrelio.base.sdk.util.ReadDeviceUtils;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;







/**
 * Carries the activity scope from the base SDK; WorkerInjector in the same package is tagged with
 * BaseSdkBaseActivityScope instead, so the two interfaces do not share a scope annotation.
 */
@BaseSdkActivityScope
public interface ActivityComponent extends BaseDependencyInjectorComponent {
    /**
     * HomeFragment is also accepted by inject(HomeFragment) further down; HomeFragment2 is a
     * separate import with its own inject overload near the end.
     */
    void injectHomeFragment(HomeFragment fragment);






    /**
     * ProfileFragment comes from the top-level profile package, not app.profile where
     * ProfileGeneralFragment and ProfileSettingsFragment live; injectMembers(ProfileFragment)
     * further down takes the same type.
     */
    void injectProfileFragment(ProfileFragment fragment);



    /**
     * DiagnosisFragment comes from the diagnosis package. CaptureQRcodeActivity and the trade-in
     * activities come from alrelio.android.consumer.diagnosis, a separate package.
     */









    /**
     * AddressFragment is imported from app.address, not from the alrelio places or planPurchase
     * address screens.
     */
    void injectAddressFragment(AddressFragment fragment);

    /**
     * ServicesFragment, from app.services, is accepted here and by inject(ServicesFragment); both
     * names take the same type.
     */
    void injectServicesFragment(ServicesFragment fragment);










    /**
     * OnboardingFragment is from app.onboarding. OnboardingActivity and PagerOnboardingActivity
     * come from alrelio's onboarding package.
     */
    void injectOnboardingFragment(OnboardingFragment fragment);

















    /**
     * Every activity target below is imported from alrelio.android.consumer packages.
     */
    void injectSplashActivity(SplashActivity activity);

    /**
     * OnboardingActivity also has an inject overload; the pager variant from the same package is
     * declared separately further down.
     */
    void injectOnboardingActivity(OnboardingActivity activity);

    /**
     * SelectCountryActivity, LoginActivity and SSOAlrelioAuthorizeActivity come from user.login,
     * and each of the three also has an inject overload.
     */
    void injectSelectCountryActivity(SelectCountryActivity activity);

    void injectLoginActivity(LoginActivity activity);

    void injectSSOAlrelioAuthorizeActivity(SSOAlrelioAuthorizeActivity activity);

    /**
     * OTPActivity is imported from user.loginOTP rather than user.login, and it also has an inject
     * overload.
     */
    void injectOTPActivity(OTPActivity activity);

    /**
     * MyDevicesActivity, from ownership.mydevices, is a different type from MyDevicesFragment in
     * app.mydevices, which has only an inject overload.
     */
    void injectMyDevicesActivity(MyDevicesActivity activity);

    /**
     * DeviceDetailsActivity has no inject overload, so this name is its only entry point here;
     * DeviceDetailsFragment from app.quanolio is a different type with its own methods.
     */
    void injectDeviceDetailsActivity(DeviceDetailsActivity activity);

    /**
     * ServiceLocationsActivity also has an inject overload; the service center fragments from
     * app.ui.servicecenter are separate types declared further down.
     */
    void injectServiceLocationsActivity(ServiceLocationsActivity activity);

    void injectShowExistingConsumersActivity(ShowExistingConsumersActivity activity);

    void injectTradeInDeviceAmountActivity(TradeInDeviceAmountActivity activity);

    void injectTradeInHomeRetailActivity(TradeInHomeRetailActivity activity);

    /**
     * This activity comes from service.raiseRequestResponse, while RaiseRequestResponseFragment
     * comes from app.enrollment; both have inject overloads and the fragment also has
     * injectMembers.
     */
    void injectRaiseRequestResponseActivity(RaiseRequestResponseActivity activity);

    void injectServiceModesActivity(ServiceModesActivity activity);

    void injectTrackDetailsActivity(TrackDetailsActivity activity);

    void injectBERActivity(BERActivity activity);

    /**
     * InstructionsActivity is taken only by this method; no inject or injectMembers overload
     * accepts its type.
     */
    void injectInstructionsActivity(InstructionsActivity activity);

    /**
     * IssuesActivity lives under issues.addIssue, whereas AddIssuesFragment comes from app.issue;
     * each has its own inject overload.
     */
    void injectIssuesActivity(IssuesActivity activity);

    /**
     * SpeakIssueActivity has no other entry point in this interface, unlike WriteIssueActivity,
     * which also has an inject overload.
     */
    void injectSpeakIssueActivity(SpeakIssueActivity activity);

    void injectWriteIssueActivity(WriteIssueActivity activity);

    /**
     * QuadaRoActivity, ClaimPlanSelectionActivity, CoverageSelectionActivity and
     * UploadInvoiceActivity all sit under service.claimFulfilment.quadaRo.
     */
    void injectQuadaRoActivity(QuadaRoActivity activity);

    /**
     * IssueImagesActivity, like SpeakIssueActivity, is accepted only by its named method.
     */
    void injectIssueImagesActivity(IssueImagesActivity activity);

    void injectTrackRequestActivity(TrackRequestActivity activity);

    void injectReplacementActivity(ReplacementActivity activity);

    void injectRateUsActivity(RateUsActivity activity);

    void injectCourierDetailActivity(CourierDetailActivity activity);

    void injectAddDeviceDetailsActivity(AddDeviceDetailsActivity activity);

    void injectSelectModelActivity(SelectModelActivity activity);

    /**
     * SerialIMEIActivity, from addDevice.gsx, and SelectSubCategoryActivity below are accepted
     * only by their named methods; ImeiSerialFragment in app.adddevice is a separate type.
     */
    void injectSerialIMEIActivity(SerialIMEIActivity activity);

    void injectSelectSubCategoryActivity(SelectSubCategoryActivity activity);


    void injectDeleteAccountActivity(DeleteAccountActivity activity);

    void injectEditProfileActivity(EditProfileActivity activity);

    /**
     * The four payment screens, from payment.common, paymentLink, stripe and invoice, each also
     * have an inject overload.
     */
    void injectCommonPaymentActivity(CommonPaymentActivity activity);

    void injectPaymentLinkActivity(PaymentLinkActivity activity);

    void injectStripeActivity(StripeActivity activity);

    void injectInvoiceActivity(InvoiceActivity activity);

    void injectDocumentUploadActivity(DocumentUploadActivity activity);


    /**
     * The plan activation screens share insurance.jalnoTix, while plan purchase screens come
     * from insurance.planPurchase.
     */
    void injectActivationIntroActivity(ActivationIntroActivity activity);

    void injectPlanActivatedActivity(PlanActivatedActivity activity);

    /**
     * JalnoTixActivity also has an inject overload, while JalnoTixReviewActivity from the same
     * package is accepted only by its named method further down.
     */
    void injectJalnoTixActivity(JalnoTixActivity activity);

    void injectScanActivationCodeActivity(ScanActivationCodeActivity activity);

    void injectIBanNumberActivity(IBanNumberActivity activity);

    void injectDevicePurchaseDateActivity(DevicePurchaseDateActivity activity);

    /**
     * PlanCustomizationActivity, imported from insurance.planCustomisation, is accepted only by
     * this method.
     */
    void injectPlanCustomizationActivity(PlanCustomizationActivity activity);

    /**
     * SelectPlanActivity and SelectPlanFragment share the planPurchase package, and each has an
     * inject overload.
     */
    void injectSelectPlanActivity(SelectPlanActivity activity);

    void injectPlansEligibilityActivity(PlansEligibilityActivity activity);

    /**
     * PlanDetailsActivity and PlanDetailsFragment come from planPurchase, while the similarly
     * named PlanDetailFragment comes from app.planDetails; all three are distinct types with their
     * own overloads.
     */
    void injectPlanDetailsActivity(PlanDetailsActivity activity);

    void injectPlanReviewActivity(PlanReviewActivity activity);

    void injectPlanConsumerAddressActivity(PlanConsumerAddressActivity activity);

    void injectAddFullAddressDetailsActivity(AddFullAddressDetailsActivity activity);

    void injectJalnoTixReviewActivity(JalnoTixReviewActivity activity);

    void injectPurchaseSuccessfulActivity(PurchaseSuccessfulActivity activity);

    /**
     * PagerOnboardingActivity is also accepted by an inject overload.
     */
    void injectPagerOnboardingActivity(PagerOnboardingActivity activity);

    void injectAddUnregisteredDeviceActivity(AddUnregisteredDeviceActivity activity);

    void injectServiceEstimatorActivity(ServiceEstimatorActivity activity);

    void injectCaptureQRcodeActivity(CaptureQRcodeActivity activity);

    /**
     * ChooseUpgradeActivity is accepted only here; ChooseUpgradeFragment from app.upgrade2 has an
     * inject overload instead.
     */
    void injectChooseUpgradeActivity(ChooseUpgradeActivity activity);

    void injectCoverageSelectionActivity(CoverageSelectionActivity activity);

    void injectClaimPlanSelectionActivity(ClaimPlanSelectionActivity activity);

    /**
     * UploadInvoiceActivity is accepted only by this name, while UploadInvoiceFragment, imported
     * from the alveria package, has inject and injectMembers2 overloads.
     */
    void injectUploadInvoiceActivity(UploadInvoiceActivity activity);

    void injectEnrollmentPlanActivity(EnrollmentPlanActivity activity);

    /**
     * FAQActivity, SearchAreaActivity, EditPlaceActivity and RecordVideoActivity have no inject
     * overloads, so their named methods are their only entry points.
     */
    void injectFAQActivity(FAQActivity activity);

    void injectDeviceConditionActivity(DeviceConditionActivity activity);

    void injectSearchAreaActivity(SearchAreaActivity activity);

    void injectEditPlaceActivity(EditPlaceActivity activity);

    void injectShowVideoActivity(ShowVideoActivity activity);

    void injectRecordVideoActivity(RecordVideoActivity activity);

    void injectShowImageActivity(ShowImageActivity activity);

    void injectBottomSheetActivity(BottomSheetActivity activity);

    /**
     * WebViewActivity also has an inject overload; WebViewFragment from app.likes is a different
     * type with its own methods.
     */
    void injectWebViewActivity(WebViewActivity activity);

    /**
     * AboutUsActivity is written with its full package name instead of an import; AboutUsFragment
     * from app.about has separate methods near the end.
     */
    void injectAboutUsActivity(alrelio.android.consumer.user.profile.AboutUsActivity activity); // user

    void injectImageUtilityActivity(ImageUtilityActivity activity);

    /**
     * ScheduleActivity is also accepted by the inject overload that opens the next block;
     * ScheduleRequestFragment from app.schedule is a separate type.
     */
    void injectScheduleActivity(ScheduleActivity activity);

    void injectVideoVerificationActivity(VideoVerificationActivity activity);

    void injectWarrantyRegistrationActivity(WarrantyRegistrationActivity activity);

    /*
     * Screens that call the component by another form: inject(screen) and injectMembersN(screen).
     */
    void inject(ScheduleActivity target);
    /**
     * Every overload in this run shares the name inject, so the declared type of the argument
     * decides at compile time which one a call binds to.
     */
    void inject(AddDeviceDetailsActivity target);
    /**
     * PickupDocumentsFragment comes from app.pickup and also has an injectMembers overload;
     * PickupInstructionsFragment is from app.pickup2.
     */
    void inject(PickupDocumentsFragment target);
    /**
     * AddressFragment has three entry points: this overload, injectAddressFragment and
     * injectMembers(AddressFragment).
     */
    void inject(AddressFragment target);
    void inject(ScheduleRequestFragment target);
    void inject(PagerOnboardingActivity target);
    void inject(PlansEligibilityActivity target);
    void inject(ConfirmRequestFragment target);
    void inject(ShowVideoActivity target);
    void inject(QuadaRoActivity target);
    void inject(BottomSheetActivity target);
    void inject(SelectModelActivity target);
    void inject(OTPActivity target);
    void inject(WarrantyRegistrationActivity target);
    void inject(WebViewActivity target);
    void inject(DocumentUploadActivity target);
    void inject(ImageUtilityActivity target);
    /**
     * MyDevicesFragment is accepted only by this overload.
     */
    void inject(MyDevicesFragment target);
    /**
     * PlanTabFragment also has injectMembers4; StandardPlanFragment from the same app.insurance.ui
     * package has its own named methods further down.
     */
    void inject(PlanTabFragment target);
    /**
     * SplashFragment, from app.splash, is a different type from SplashActivity and also has an
     * injectMembers overload.
     */
    void inject(SplashFragment target);
    void inject(SelectPlanFragment target);
    void inject(BERActivity target);
    /**
     * ProfilePlacesFragment is imported from app.address2, not app.address where AddressFragment
     * lives.
     */
    void inject(ProfilePlacesFragment target);
    void inject(ProfileGeneralFragment target);
    void inject(JalnoTixActivity target);
    void inject(TradeInQrCodeFragment target);
    void inject(RateUsActivity target);
    void inject(PlanConsumerAddressActivity target);
    void inject(StripeActivity target);
    void inject(PlanReviewActivity target);
    void inject(ServiceEstimatorActivity target);
    void inject(ServiceCenterListFragment target);
    void inject(ReplacementActivity target);
    void inject(PlanDetailsFragment target);
    void inject(ShowImageActivity target);
    void inject(TrackDetailsActivity target);
    void inject(ProfileDocumentsFragment target);
    void inject(ServiceLocationsActivity target);
    void inject(AddUnregisteredDeviceActivity target);
    void inject(AddIssuesFragment target);
    void inject(ShowExistingConsumersActivity target);
    void inject(SelectPayoutModeFragment target);
    void inject(PurchaseSuccessfulActivity target);
    void inject(RaiseRequestResponseFragment target);
    void inject(PaymentLinkActivity target);
    void inject(SelectPlanActivity target);
    void inject(PlanActivatedActivity target);
    void inject(DeleteAccountActivity target);
    void inject(CommonPaymentActivity target);
    void inject(InvoiceActivity target);
    void inject(WriteIssueActivity target);
    /**
     * FendaVikFragment, InboxFragment and SelectLocationBottomSheet each have only their inject
     * overload.
     */
    void inject(FendaVikFragment target);
    void inject(ServicesFragment target);
    void inject(PlanDetailFragment target);
    void inject(UploadInvoiceFragment target);
    void inject(CourierDetailActivity target);
    void inject(SSOAlrelioAuthorizeActivity target);
    void inject(VideoVerificationActivity target);
    void inject(LoginActivity target);
    void inject(MyDevicesActivity target);
    void inject(RaiseRequestResponseActivity target);
    void inject(QuadaRoFragment target);
    void inject(DeviceConfirmationFragment target);
    void inject(InboxFragment target);
    void inject(DiagnosisReportFragment target);
    void inject(EditProfileActivity target);
    void inject(ImeiSerialFragment target);
    void inject(CaptureQRcodeActivity target);
    void inject(ScanActivationCodeActivity target);
    void inject(IssuesActivity target);
    void inject(DevicePurchaseDateActivity target);
    void inject(HomeFragment target);
    void inject(TradeInOptionFragment target);
    void inject(IBanNumberActivity target);
    void inject(ProfileSettingsFragment target);
    void inject(CoverageSelectionActivity target);
    void inject(ChooseUpgradeFragment target);
    void inject(TradeInHomeRetailActivity target);
    void inject(SelectVariantFragment target);
    void inject(DeviceDetailsFragment target);
    void inject(ClaimPlanSelectionActivity target);
    void inject(TrackRequestActivity target);
    void inject(PlanDetailsActivity target);
    void inject(DeviceInfoFragment target);
    void inject(OnboardingActivity target);
    void inject(DeviceConditionActivity target);
    /**
     * EnrollmentPlanDevicesFragment comes from the io package and also has injectMembers5.
     */
    void inject(EnrollmentPlanDevicesFragment target);
    void inject(SelectCountryActivity target);
    void inject(TradeInDeviceAmountActivity target);
    void inject(AddFullAddressDetailsActivity target);
    void inject(ServiceModesActivity target);
    void inject(EnrollmentPlanActivity target);
    void inject(SelectLocationBottomSheet target);
    void inject(ActivationIntroActivity target);
    /**
     * The named fragment methods from here to injectWebViewFragment each have a second entry point
     * below under injectMembers, injectMembers2, injectPickupInstructions or injectAboutUs.
     */
    void injectChooseReplacementOptionFragment(ChooseReplacementOptionFragment target);
    void injectStandardPlanFragment(StandardPlanFragment target);
    void injectPickupInstructionsFragment(PickupInstructionsFragment target);
    void injectServiceCenterFragment(ServiceCenterFragment target);
    void injectServiceCentersMapFragment(ServiceCentersMapFragment target);
    void injectAboutUsFragment(AboutUsFragment target);
    void injectWebViewFragment(WebViewFragment target);
    /**
     * The numeric suffixes make injectMembers, injectMembers2, injectMembers3, injectMembers4 and
     * injectMembers5 separate method names, each with its own overload set, so a fragment must be
     * passed to the name that declares its type.
     */
    void injectMembers(ProfileFragment target);
    void injectMembers(AddressFragment target);
    /**
     * OnboardingFragment takes injectMembers2, not injectMembers, in addition to
     * injectOnboardingFragment above.
     */
    void injectMembers2(OnboardingFragment target);
    void injectMembers(PickupDocumentsFragment target);
    void injectMembers(ScheduleRequestFragment target);
    void injectMembers(ConfirmRequestFragment target);
    void injectMembers4(PlanTabFragment target);
    void injectMembers(SplashFragment target);
    void injectMembers(ProfilePlacesFragment target);
    void injectMembers(ProfileGeneralFragment target);
    void injectMembers2(TradeInQrCodeFragment target);
    void injectMembers2(ServiceCenterListFragment target);
    void injectMembers2(PlanDetailsFragment target);
    void injectMembers(AddIssuesFragment target);
    /**
     * SelectPayoutModeFragment is the only type under injectMembers3; PayoutInputDetailsFragment
     * from the same app.reimbursement package uses plain injectMembers.
     */
    void injectMembers3(SelectPayoutModeFragment target);
    void injectMembers(RaiseRequestResponseFragment target);
    void injectMembers2(UploadInvoiceFragment target);
    /**
     * QuadaRoFragment, DeviceConfirmationFragment, DiagnosisReportFragment and
     * TradeInOptionFragment each pair a named method here with an inject overload above.
     */
    void injectQuadaRoFragment(QuadaRoFragment target);
    void injectDeviceConfirmationFragment(DeviceConfirmationFragment target);
    void injectDiagnosisReportFragment(DiagnosisReportFragment target);
    void injectMembers2(ImeiSerialFragment target);
    void injectTradeInOptionFragment(TradeInOptionFragment target);
    void injectMembers4(DeviceDetailsFragment target);
    void injectMembers(DeviceInfoFragment target);
    void injectMembers5(EnrollmentPlanDevicesFragment target);
    void injectMembers(ChooseReplacementOptionFragment target);
    void injectMembers(StandardPlanFragment target);
    void injectPickupInstructions(PickupInstructionsFragment target);
    void injectMembers(ServiceCenterFragment target);
    void injectMembers(ServiceCentersMapFragment target);
    void injectAboutUs(AboutUsFragment target);
    void injectMembers2(WebViewFragment target);
    /**
     * OnboardingChoiceFragment and PayoutInputDetailsFragment are accepted only by injectMembers.
     */
    void injectMembers(OnboardingChoiceFragment target);
    void injectMembers(PayoutInputDetailsFragment target);
    /**
     * HomeFragment2 and HomeActivity each have a single entry point: this overload and
     * injectHomeActivity respectively.
     */
    void inject(HomeFragment2 target);
    void injectHomeActivity(HomeActivity target);

    /*
     * What the activity component hands out.
     */
    AlrelioPref getAlrelioPref();
    /**
     * Exposes the activity typed as AppCompatActivity, so callers that need appcompat APIs get it
     * without a cast.
     */
    AppCompatActivity getActivity();
    /**
     * baseView and baseViewModule hand out the base SDK's view contract and its module;
     * DaggerWorkerComponent obtains a BaseView from a BaseViewModule through
     * BaseViewModule_GetBaseViewFactory.
     */
    BaseView baseView();
    BaseViewModule baseViewModule();
    /**
     * getActivityContext and getContext both return Context and carry no qualifier annotation
     * here, so their names are the only thing in this interface telling them apart.
     */
    Context getActivityContext();
    Context getContext();
    /**
     * dialog and loadindDialog both return Dialog with no qualifier shown; callers pick one by
     * method name.
     */
    Dialog dialog();
    Dialog loadindDialog();
    /**
     * The scheduler provider handed out below is the same type DaggerWorkerComponent passes into
     * WarrantyRegistrationPresenter.
     */
    ReadDeviceUtils getReadDeviceUtils();
    SchedulerProvider getSchedulerProvider();
    /**
     * Glide's RequestManager is named with its full package instead of being imported.
     */
    com.bumptech.glide.RequestManager getGlide();
}
