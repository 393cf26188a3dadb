package app.di2;

import app.address2.AddressEditPresenter;
import app.component.ChildComponent;
import app.quanolio.DeviceDetailsFragment;
import app.quanolio.DeviceDetailsFragmentInjector;
import app.quanolio.DeviceInfoFragment;
import app.quanolio.DeviceInfoFragment_MembersInjector;
import app.quanolio.ProductDetailsPresenter;
import app.documentupload.DocumentUploadPresenter;
import app.insurance.plans.ActivationPresenter;
import app.insurance.plans.QuanoLioPresenter;
import app.insurance.ui.PlanTabFragment;
import app.insurance.ui.PlanTabFragment_MembersInjector;
import app.insurance.ui.ZipcodePresenter;
import app.map.ActivityMembersInjector;
import app.map.BaseActivityComponent2;
import app.map2.BaseFragmentMembersInjector;
import app.pickup.PickupDocumentsFragment;
import app.pickup.PickupDocumentsFragmentInjector;
import app.pickup.PickupDocumentsPresenter;
import app.profile.ProfileUpdatePresenter;
import locations.ConsumerLocationsPresenter;
import alrelio.android.consumer.addDevice.selectModel.SelectModelActivity;
import alrelio.android.consumer.addDevice.selectModel.SelectModelActivityInjector;
import alrelio.android.consumer.addDevice.selectModel.SelectModelPresenter;
import alrelio.android.consumer.insurance.jalnoTix.DevicePurchaseDateActivity;
import alrelio.android.consumer.insurance.jalnoTix.DevicePurchaseDateActivityInjector;
import alrelio.android.consumer.insurance.jalnoTix.ScanActivationCodeActivity;
import alrelio.android.consumer.insurance.jalnoTix.ScanActivationCodeActivityInjector;
import alrelio.android.consumer.insurance.planPurchase.SelectLocationBottomSheet;
import alrelio.android.consumer.insurance.planPurchase.SelectLocationBottomSheet_MembersInjector;
import alrelio.android.consumer.ownership.deviceDetails.DeviceDetailsActivity;
import alrelio.android.consumer.ownership.deviceDetails.DeviceDetailsActivityInjector;
import alrelio.android.consumer.ownership.deviceDetails.DeviceDetailsPresenter;
import alrelio.android.consumer.service.replacement.ReplacementActivity;
import alrelio.android.consumer.service.schedule.ScheduleActivity;
import alrelio.android.consumer.service.track.document.DocumentUploadActivity;
import alrelio.android.consumer.service.track.document.DocumentUploadInjector;
import alrelio.android.consumer.user.login.CountryPresenter;
import alrelio.android.consumer.user.login.LoginPresenter2;
import alrelio.android.consumer.user.login.SSOAlrelioAuthorizeActivity;
import alrelio.android.consumer.user.login.SelectCountryActivity;
import alrelio.android.consumer.user.login.SelectCountryActivityMembersInjector;
import alrelio.android.consumer.user.login.SsoAuthorizeActivityInjector;
import alrelio.android.consumer.user.profile.general.EditProfileActivity;
import alrelio.android.consumer.user.profile.general.EditProfileMembersInjector;
import alrelio.android.consumer.user.profile.places.EditPlaceActivity;
import alrelio.android.consumer.user.profile.places.EditPlaceMembersInjector;
import alrelio.android.consumer.user.profile.places.searchArea.SearchAreaActivity;
import alrelio.android.consumer.user.profile.places.searchArea.SearchAreaMembersInjector;
import alrelio.base.sdk.base.activity.BaseActivity_MembersInjector;
import alrelio.base.sdk.base.activity.BaseViewModule;
import alrelio.base.sdk.base.fragment.BaseFragment_MembersInjector;

public final class ActivityComponents {

    /**
     * Fills the members of each screen from parentComponent and from the presenter fields below,
     * writing into the instance it is given and returning that same instance. Activities always
     * get the BaseActivity_MembersInjector members first, then the ActivityMembersInjector
     * members, then their own. Fragments get BaseFragment_MembersInjector, then
     * BaseFragmentMembersInjector, then their own. SelectLocationBottomSheet is the one exception.
     */
    private static final class ActivityComponentImpl implements ActivityComponent {
        /**
         * The presenter fields are matched to screens by their type parameter, not by their names.
         * Each inject method reads the field whose type is the presenter that screen needs. This
         * one feeds DocumentUploadActivity.
         */
        private sf.a_2<DocumentUploadPresenter> documentUploadProvider;

        /**
         * ProductDetailsPresenter source, read by both DeviceDetailsFragment and
         * DeviceInfoFragment. Each injection calls get() on its own, so whether the two fragments
         * share a presenter depends on what get() returns.
         */
        private sf.a_2<ProductDetailsPresenter> productDetailsPresenterProvider;

        /**
         * Typed for PickupDocumentsPresenter; only injectPickupDocumentsFragment reads it.
         */
        private sf.a_2<PickupDocumentsPresenter> insuranceRepositoryProvider;

        /**
         * CountryPresenter source, read only by injectSelectCountryActivity.
         */
        private sf.a_2<CountryPresenter> loginPresenterProvider2;

        /**
         * QuanoLioPresenter source, which DevicePurchaseDateActivity receives as its
         * presenter.
         */
        private sf.a_2<QuanoLioPresenter> activationPresenterProvider;

        /**
         * LoginPresenter2 source, read only by injectSSOAlrelioAuthorizeActivity.
         */
        private sf.a_2<LoginPresenter2> loginHelperProvider;

        /**
         * ZipcodePresenter source, read only by injectSelectLocationBottomSheet.
         */
        private sf.a_2<ZipcodePresenter> addDeviceProvider;

        /**
         * ActivationPresenter source, read only by injectScanActivationCodeActivity.
         */
        private sf.a_2<ActivationPresenter> activationHelperProvider;

        /**
         * ProfileUpdatePresenter source, read only by injectEditProfileActivity.
         */
        private sf.a_2<ProfileUpdatePresenter> ownershipDetailsProvider;

        /**
         * ConsumerLocationsPresenter source, read only by injectSearchAreaActivity.
         */
        private sf.a_2<ConsumerLocationsPresenter> deviceDetailsProvider;

        /**
         * AddressEditPresenter source, read only by injectEditPlaceActivity.
         */
        private sf.a_2<AddressEditPresenter> placesPresenterProvider;

        /**
         * DeviceDetailsPresenter source, read only by injectDeviceDetailsActivity.
         */
        private sf.a_2<DeviceDetailsPresenter> deviceDetailsPresenterProvider;

        /**
         * SelectModelPresenter source, read only by injectSelectModelActivity.
         */
        private sf.a_2<SelectModelPresenter> selectModelProvider;

        private final BaseViewModule baseViewModule;

        /**
         * Source of every member that is not a presenter. Each inject method asks it again for
         * every member rather than keeping the results in fields.
         */
        private final BaseActivityComponent2 parentComponent;

        // Supplies the child component held by the parent component.
        private static final class ChildComponentProvider implements sf.a_2<ChildComponent> {
            private final BaseActivityComponent2 component;

            ChildComponentProvider(BaseActivityComponent2 component) {
                this.component = component;
            }

            @Override
            public ChildComponent get() {
                // Asks the parent for the child component on every call. Nothing besides the
                // parent reference is held here.
                return ue.h_2.d(component.getChildComponent());
            }
        }

        /**
         * PlanTabFragment takes no presenter. Glide is set twice, once through
         * BaseFragment_MembersInjector and once through PlanTabFragment_MembersInjector, and both
         * read parentComponent.getGlide().
         */
        private PlanTabFragment injectPlanTabFragment(PlanTabFragment instance) {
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
            // The dialog and session manager come from BaseFragmentMembersInjector, which runs
            // after the BaseFragment_MembersInjector members.
            BaseFragmentMembersInjector.injectDialog(instance,
                    ue.h_2.d(parentComponent.dialog()));
            BaseFragmentMembersInjector.injectSessionManager(instance,
                    ue.h_2.d(parentComponent.getSessionManager()));
            PlanTabFragment_MembersInjector.injectGlide(instance,
                    ue.h_2.d(parentComponent.getGlide()));
            return instance;
        }

        /**
         * ReplacementActivity takes only the shared activity members and no presenter;
         * injectScheduleActivity has the same body.
         */
        private ReplacementActivity injectReplacementActivity(
                ReplacementActivity instance) {
            BaseActivity_MembersInjector.injectLoadingDialog(instance,
                    ue.h_2.d(parentComponent.getLoadingDialog()));
            // injectContext receives the activity context while injectAppContext receives
            // getContext(). The names on the two sides differ, so keep this pairing when adding or
            // moving members.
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
            // The loading dialog, application context, dialog, preferences and activity context
            // are set a second time through ActivityMembersInjector, from the same parentComponent
            // calls. The session manager is set only here, and Glide only in the
            // BaseActivity_MembersInjector block above.
            ActivityMembersInjector.setLoadingDialog(instance,
                    ue.h_2.d(parentComponent.getLoadingDialog()));
            ActivityMembersInjector.setApplicationContext(instance,
                    ue.h_2.d(parentComponent.getContext()));
            // The bottom-sheet dialog slot is filled from parentComponent.dialog(), the same
            // source injectDialog uses above.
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

        private DeviceDetailsActivity injectDeviceDetailsActivity(
                DeviceDetailsActivity instance) {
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
            // DeviceDetailsActivity gets DeviceDetailsPresenter, not the ProductDetailsPresenter
            // used by the two device fragments.
            DeviceDetailsActivityInjector.injectPresenter(instance,
                    deviceDetailsPresenterProvider.get());
            // Glide arrives a second time through the screen's own injector, from the same
            // parentComponent.getGlide().
            DeviceDetailsActivityInjector.injectGlide(instance,
                    ue.h_2.d(parentComponent.getGlide()));
            return instance;
        }

        private SSOAlrelioAuthorizeActivity injectSSOAlrelioAuthorizeActivity(
                SSOAlrelioAuthorizeActivity instance) {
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
            // The presenter here is the LoginPresenter2 read from loginHelperProvider.
            SsoAuthorizeActivityInjector.injectPresenter(instance,
                    loginHelperProvider.get());
            return instance;
        }

        private DeviceDetailsFragment injectDeviceDetailsFragment(
                DeviceDetailsFragment instance) {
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
            BaseFragmentMembersInjector.injectDialog(instance,
                    ue.h_2.d(parentComponent.dialog()));
            BaseFragmentMembersInjector.injectSessionManager(instance,
                    ue.h_2.d(parentComponent.getSessionManager()));
            // Shares productDetailsPresenterProvider with injectDeviceInfoFragment.
            DeviceDetailsFragmentInjector.injectPresenter(instance,
                    productDetailsPresenterProvider.get());
            return instance;
        }

        private ScanActivationCodeActivity injectScanActivationCodeActivity(
                ScanActivationCodeActivity instance) {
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
            // Only this activity and DevicePurchaseDateActivity take getReadDeviceUtils(), set
            // after Glide and the presenter.
            ScanActivationCodeActivityInjector.injectGlide(instance,
                    ue.h_2.d(parentComponent.getGlide()));
            // Receives the ActivationPresenter; the QuanoLioPresenter goes to
            // DevicePurchaseDateActivity instead.
            ScanActivationCodeActivityInjector.injectPresenter(instance,
                    activationHelperProvider.get());
            ScanActivationCodeActivityInjector.injectReadDeviceUtils(instance,
                    ue.h_2.d(parentComponent.getReadDeviceUtils()));
            return instance;
        }

        private DevicePurchaseDateActivity injectDevicePurchaseDateActivity(
                DevicePurchaseDateActivity instance) {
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
            DevicePurchaseDateActivityInjector.injectGlide(instance,
                    ue.h_2.d(parentComponent.getGlide()));
            // Receives the QuanoLioPresenter from activationPresenterProvider, not the
            // ActivationPresenter that ScanActivationCodeActivity gets.
            DevicePurchaseDateActivityInjector.injectPresenter(instance,
                    activationPresenterProvider.get());
            DevicePurchaseDateActivityInjector.injectReadDeviceUtils(instance,
                    ue.h_2.d(parentComponent.getReadDeviceUtils()));
            return instance;
        }

        /**
         * Same body as injectReplacementActivity: shared members only, no presenter.
         */
        private ScheduleActivity injectScheduleActivity(ScheduleActivity instance) {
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

        private DocumentUploadActivity injectDocumentUploadActivity(
                DocumentUploadActivity instance) {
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
            // Glide is set through the screen's own injector before the presenter.
            DocumentUploadInjector.injectGlide(instance,
                    ue.h_2.d(parentComponent.getGlide()));
            DocumentUploadInjector.injectPresenter(instance,
                    documentUploadProvider.get());
            return instance;
        }

        private SearchAreaActivity injectSearchAreaActivity(
                SearchAreaActivity instance) {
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
            // The presenter is a ConsumerLocationsPresenter, read from deviceDetailsProvider.
            SearchAreaMembersInjector.injectPresenter(instance,
                    deviceDetailsProvider.get());
            // SearchAreaActivity is the only screen here given the scheduler provider.
            SearchAreaMembersInjector.injectSchedulerProvider(instance,
                    ue.h_2.d(parentComponent.getSchedulerProvider()));
            return instance;
        }

        private PickupDocumentsFragment injectPickupDocumentsFragment(
                PickupDocumentsFragment instance) {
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
            BaseFragmentMembersInjector.injectDialog(instance,
                    ue.h_2.d(parentComponent.dialog()));
            BaseFragmentMembersInjector.injectSessionManager(instance,
                    ue.h_2.d(parentComponent.getSessionManager()));
            // The presenter is a PickupDocumentsPresenter, read from insuranceRepositoryProvider.
            PickupDocumentsFragmentInjector.injectPresenter(instance,
                    insuranceRepositoryProvider.get());
            return instance;
        }

        private SelectCountryActivity injectSelectCountryActivity(
                SelectCountryActivity instance) {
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
            SelectCountryActivityMembersInjector.injectGlide(instance,
                    ue.h_2.d(parentComponent.getGlide()));
            SelectCountryActivityMembersInjector.injectPresenter(instance,
                    loginPresenterProvider2.get());
            return instance;
        }

        private DeviceInfoFragment injectDeviceInfoFragment(DeviceInfoFragment instance) {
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
            BaseFragmentMembersInjector.injectDialog(instance,
                    ue.h_2.d(parentComponent.dialog()));
            BaseFragmentMembersInjector.injectSessionManager(instance,
                    ue.h_2.d(parentComponent.getSessionManager()));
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
                    ue.h_2.d(parentComponent.getGlide()));
            // The presenter is a ZipcodePresenter, read from addDeviceProvider.
            SelectLocationBottomSheet_MembersInjector.injectPresenter(instance,
                    addDeviceProvider.get());
            SelectLocationBottomSheet_MembersInjector.injectAlrelioPref(instance,
                    ue.h_2.d(parentComponent.getAlrelioPref()));
            SelectLocationBottomSheet_MembersInjector.injectSessionManager(instance,
                    ue.h_2.d(parentComponent.getSessionManager()));
            return instance;
        }

        private EditPlaceActivity injectEditPlaceActivity(
                EditPlaceActivity instance) {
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
            // The presenter is an AddressEditPresenter; this screen's own injector sets no Glide.
            EditPlaceMembersInjector.injectPresenter(instance,
                    placesPresenterProvider.get());
            return instance;
        }

        private SelectModelActivity injectSelectModelActivity(
                SelectModelActivity instance) {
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
            // The presenter is set before Glide here.
            SelectModelActivityInjector.injectPresenter(instance,
                    selectModelProvider.get());
            SelectModelActivityInjector.injectGlide(instance,
                    ue.h_2.d(parentComponent.getGlide()));
            return instance;
        }

        private EditProfileActivity injectEditProfileActivity(
                EditProfileActivity instance) {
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
            // The presenter is a ProfileUpdatePresenter, read from ownershipDetailsProvider.
            EditProfileMembersInjector.injectPresenter(instance,
                    ownershipDetailsProvider.get());
            return instance;
        }
    }
}
