package app.di2;

import app.about.AboutUsFragment;
import app.about.AboutUsFragmentInjector;
import app.map.ActivityMembersInjector;
import app.map.BaseActivityComponent2;
import app.claimplan.PlanListPresenter;
import app.data.ChildComponent;
import app.documents.DocumentsPresenter;
import app.documents.ProfileDocumentsFragment;
import app.documents.ProfileDocumentsFragment_MembersInjector;
import app.map2.BaseFragmentMembersInjector;
import app.payment.PaymentFragment;
import quadaro.PaymentFragmentInjector;
import quadaro.PaymentHelper;
import app.insurance.ui.PlanDocumentPresenter;
import app.insurance.ui.PurchaseEligibilityPresenter;
import app.plansupport.PlanSupportFragment;
import app.plansupport.PlanSupportFragmentMembersInjector;
import alveria.ProductDocumentPresenter;
import app.profile.ConsumerProfilePresenter;
import app.profile.ProfileFragmentMembersInjector;
import app.profile.ProfileGeneralFragment;
import app.simple.SimpleFragment;
import app.tradein.BasicTradeInFragment;
import app.tradein.TradeInFragment;
import app.tradein.TradeInFragmentMembersInjector;
import app.diagnosis.ui.TradeInPresenter2;
import alrelio.android.consumer.common.videoUtility.VideoVerificationActivity;
import alrelio.android.consumer.common.videoUtility.VideoVerificationActivityMembersInjector;
import alrelio.android.consumer.insurance.planPurchase.PlanReviewActivity;
import alrelio.android.consumer.insurance.planPurchase.PlansEligibilityActivity;
import alrelio.android.consumer.payment.common.CommonPaymentActivity;
import alrelio.android.consumer.payment.common.CommonPaymentActivityMembersInjector;
import alrelio.android.consumer.service.claimFulfilment.quadaRo.claimForm.QuadaRoActivity;
import alrelio.android.consumer.service.claimFulfilment.quadaRo.planSelection.ClaimPlanSelectionActivity;
import alrelio.android.consumer.service.claimFulfilment.quadaRo.uploadInvoice.UploadInvoiceActivity;
import alrelio.android.consumer.upgrade.chooseUpgrade.ChooseUpgradeActivity;
import alrelio.base.sdk.base.activity.BaseActivity_MembersInjector;
import alrelio.base.sdk.base.fragment.BaseFragment_MembersInjector;

/**
 * Holds the activity-level injection code. ActivityComponentImpl is its only member.
 */
public final class ActivityComponents {

    /**
     * Fills activity and fragment fields from parentComponent and from the presenter provider
     * fields below. Every inject method writes into the instance it is given and returns that same
     * instance. Callers can use the return value or keep their own reference; both point to one
     * object.
     */
    private static final class ActivityComponentImpl implements ActivityComponent {

        /**
         * Source of every shared value: the contexts, dialogs, preferences, Glide and session
         * manager. Each inject method calls its getters again on every injection and stores
         * nothing here. Whatever the parent returns at that moment is what the screen receives.
         */
        private final BaseActivityComponent2 parentComponent;

        /**
         * Provides the VideoVerificationPresenter. Only injectVideoVerificationActivity2 reads it.
         */
        private sf.a_2<app.verification.VideoVerificationPresenter> mapPresenterProvider;

        /**
         * Provides the PaymentHelper that injectPaymentFragment hands to PaymentFragment.
         */
        private sf.a_2<PaymentHelper> paymentProvider;

        /**
         * Provides the PurchaseEligibilityPresenter. Only injectPlansEligibilityActivity2 reads
         * it.
         */
        private sf.a_2<PurchaseEligibilityPresenter> eligibilityProvider;

        /**
         * Provides the ProductDocumentPresenter. Only injectPlanSupportFragment reads it.
         */
        private sf.a_2<ProductDocumentPresenter> productPresenterProvider;

        /**
         * Provides the DocumentsPresenter for ProfileDocumentsFragment.
         */
        private sf.a_2<DocumentsPresenter> addressRepositoryProvider;

        /**
         * Provides the UpgradePresenter for app.upgrade2.ChooseUpgradeFragment.
         */
        private sf.a_2<app.upgrade2.UpgradePresenter> planPurchaseRepositoryProvider;

        /**
         * Provides the ConsumerProfilePresenter for ProfileGeneralFragment.
         */
        private sf.a_2<ConsumerProfilePresenter> consumerProvider;

        /**
         * Provides the PlanListPresenter for ClaimPlanSelectionActivity.
         */
        private sf.a_2<PlanListPresenter> claimPlanProvider;

        /**
         * Provides the ReplacementOptionPresenter for ChooseReplacementOptionFragment.
         */
        private sf.a_2<app.replacement.ReplacementOptionPresenter> claimDetailsProvider;

        /**
         * Provides the TradeInPresenter2 for TradeInFragment only. BasicTradeInFragment never
         * receives it.
         */
        private sf.a_2<TradeInPresenter2> mediaHelperProvider;

        /**
         * Provides the PlanDocumentPresenter for PlanDetailsFragment.
         */
        private sf.a_2<PlanDocumentPresenter> dataProvider;

        /**
         * Wraps a BaseActivityComponent2 so its data component can be handed out on demand.
         */
        private static final class DataComponentProvider implements sf.a_2<ChildComponent> {
            private final BaseActivityComponent2 component;

            DataComponentProvider(BaseActivityComponent2 component) {
                this.component = component;
            }

            @Override
            public ChildComponent get() {
                // Reads getDataComponent() on every get(), so this class keeps no copy between
                // calls.
                return ue.h_2.d(component.getDataComponent());
            }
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
            BaseFragment_MembersInjector.injectContext(instance, ue.h_2.d(parentComponent.getActivityContext()));
            BaseFragment_MembersInjector.injectAppContext(instance, ue.h_2.d(parentComponent.getContext()));
            BaseFragment_MembersInjector.injectActivity(instance, ue.h_2.d(parentComponent.getActivity()));
            BaseFragment_MembersInjector.injectLoadingDialog(instance, ue.h_2.d(parentComponent.getLoadingDialog()));
            BaseFragment_MembersInjector.injectAlrelioPref(instance, ue.h_2.d(parentComponent.getAlrelioPref()));
            BaseFragment_MembersInjector.injectGlide(instance, ue.h_2.d(parentComponent.getGlide()));
            BaseFragmentMembersInjector.setBottomSheetDialog(instance, ue.h_2.d(parentComponent.dialog()));
            // setPresenter here receives the session manager, not a screen presenter. Each
            // screen's own presenter is set by its type-specific injector afterwards.
            BaseFragmentMembersInjector.setPresenter(instance, ue.h_2.d(parentComponent.getSessionManager()));
            // The request manager comes from getGlide(), the same getter used for injectGlide
            // above. Both fields therefore take whatever the parent returns for Glide.
            alrelio.android.consumer.insurance.planPurchase.PlanDetailsFragment_MembersInjector.injectRequestManager(instance, ue.h_2.d(parentComponent.getGlide()));
            // get() is called once per injection. Whether two PlanDetailsFragment instances share
            // a presenter depends on dataProvider, not on this method.
            alrelio.android.consumer.insurance.planPurchase.PlanDetailsFragment_MembersInjector.injectPlanDetailsPresenter(instance, dataProvider.get());
            return instance;
        }

        /**
         * Sets the base fields plus the TradeInPresenter2. This is the only trade-in screen that
         * gets a presenter.
         */
        private TradeInFragment injectFragmentWithHelper(TradeInFragment instance) {
            BaseFragment_MembersInjector.injectContext(instance, ue.h_2.d(parentComponent.getActivityContext()));
            BaseFragment_MembersInjector.injectAppContext(instance, ue.h_2.d(parentComponent.getContext()));
            BaseFragment_MembersInjector.injectActivity(instance, ue.h_2.d(parentComponent.getActivity()));
            BaseFragment_MembersInjector.injectLoadingDialog(instance, ue.h_2.d(parentComponent.getLoadingDialog()));
            BaseFragment_MembersInjector.injectAlrelioPref(instance, ue.h_2.d(parentComponent.getAlrelioPref()));
            BaseFragment_MembersInjector.injectGlide(instance, ue.h_2.d(parentComponent.getGlide()));
            BaseFragmentMembersInjector.setBottomSheetDialog(instance, ue.h_2.d(parentComponent.dialog()));
            BaseFragmentMembersInjector.setPresenter(instance, ue.h_2.d(parentComponent.getSessionManager()));
            TradeInFragmentMembersInjector.injectPresenter(instance, mediaHelperProvider.get());
            return instance;
        }

        /**
         * Sets the base fields plus the ReplacementOptionPresenter.
         */
        private app.replacement.ChooseReplacementOptionFragment injectInvoiceFragment(app.replacement.ChooseReplacementOptionFragment instance) {
            BaseFragment_MembersInjector.injectContext(instance, ue.h_2.d(parentComponent.getActivityContext()));
            BaseFragment_MembersInjector.injectAppContext(instance, ue.h_2.d(parentComponent.getContext()));
            BaseFragment_MembersInjector.injectActivity(instance, ue.h_2.d(parentComponent.getActivity()));
            BaseFragment_MembersInjector.injectLoadingDialog(instance, ue.h_2.d(parentComponent.getLoadingDialog()));
            BaseFragment_MembersInjector.injectAlrelioPref(instance, ue.h_2.d(parentComponent.getAlrelioPref()));
            BaseFragment_MembersInjector.injectGlide(instance, ue.h_2.d(parentComponent.getGlide()));
            BaseFragmentMembersInjector.setBottomSheetDialog(instance, ue.h_2.d(parentComponent.dialog()));
            BaseFragmentMembersInjector.setPresenter(instance, ue.h_2.d(parentComponent.getSessionManager()));
            app.replacement.ReplacementOptionFragmentMembersInjector.injectPresenter(instance, claimDetailsProvider.get());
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
            BaseActivity_MembersInjector.injectLoadingDialog(instance, ue.h_2.d(parentComponent.getLoadingDialog()));
            BaseActivity_MembersInjector.injectContext(instance, ue.h_2.d(parentComponent.getActivityContext()));
            BaseActivity_MembersInjector.injectAppContext(instance, ue.h_2.d(parentComponent.getContext()));
            BaseActivity_MembersInjector.injectDialog(instance, ue.h_2.d(parentComponent.dialog()));
            BaseActivity_MembersInjector.injectAlrelioPref(instance, ue.h_2.d(parentComponent.getAlrelioPref()));
            BaseActivity_MembersInjector.injectGlide(instance, ue.h_2.d(parentComponent.getGlide()));
            ActivityMembersInjector.setLoadingDialog(instance, ue.h_2.d(parentComponent.getLoadingDialog()));
            ActivityMembersInjector.setApplicationContext(instance, ue.h_2.d(parentComponent.getContext()));
            // dialog() supplies the bottom sheet dialog here, and it also supplies injectDialog in
            // the first pass.
            ActivityMembersInjector.setBottomSheetDialog(instance, ue.h_2.d(parentComponent.dialog()));
            ActivityMembersInjector.setAlrelioPref(instance, ue.h_2.d(parentComponent.getAlrelioPref()));
            // This is the only place in the activity sequence that passes the session manager.
            // Dropping this line leaves the activity without it.
            ActivityMembersInjector.setSessionManager(instance, ue.h_2.d(parentComponent.getSessionManager()));
            ActivityMembersInjector.setActivityContext(instance, ue.h_2.d(parentComponent.getActivityContext()));
            return instance;
        }

        /**
         * Sets only the eight shared fragment fields. The presenter from mediaHelperProvider goes
         * only to TradeInFragment.
         */
        private BasicTradeInFragment injectBasicFragment(BasicTradeInFragment instance) {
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
         * Sets only the shared activity fields, with nothing screen-specific. The upgrade
         * presenter goes to the fragment in app.upgrade2 instead.
         */
        private ChooseUpgradeActivity injectChooseUpgradeActivity2(ChooseUpgradeActivity instance) {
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
         * Sets the shared activity fields, then the presenter, the Glide request manager and
         * device utils. No other method here reads getReadDeviceUtils().
         */
        private PlansEligibilityActivity injectPlansEligibilityActivity2(PlansEligibilityActivity instance) {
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
            // The screen-specific values are set after both shared passes, so they are the last
            // writes before the instance is returned.
            alrelio.android.consumer.insurance.planPurchase.PlansEligibilityActivity_MembersInjector.injectPresenter(instance, eligibilityProvider.get());
            alrelio.android.consumer.insurance.planPurchase.PlansEligibilityActivity_MembersInjector.injectRequestManager(instance, ue.h_2.d(parentComponent.getGlide()));
            alrelio.android.consumer.insurance.planPurchase.PlansEligibilityActivity_MembersInjector.injectDeviceUtils(instance, ue.h_2.d(parentComponent.getReadDeviceUtils()));
            return instance;
        }

        /**
         * Sets the base fragment fields, then the UpgradePresenter and a request manager from
         * getGlide().
         */
        private app.upgrade2.ChooseUpgradeFragment injectUploadFragment(app.upgrade2.ChooseUpgradeFragment instance) {
            BaseFragment_MembersInjector.injectContext(instance, ue.h_2.d(parentComponent.getActivityContext()));
            BaseFragment_MembersInjector.injectAppContext(instance, ue.h_2.d(parentComponent.getContext()));
            BaseFragment_MembersInjector.injectActivity(instance, ue.h_2.d(parentComponent.getActivity()));
            BaseFragment_MembersInjector.injectLoadingDialog(instance, ue.h_2.d(parentComponent.getLoadingDialog()));
            BaseFragment_MembersInjector.injectAlrelioPref(instance, ue.h_2.d(parentComponent.getAlrelioPref()));
            BaseFragment_MembersInjector.injectGlide(instance, ue.h_2.d(parentComponent.getGlide()));
            BaseFragmentMembersInjector.setBottomSheetDialog(instance, ue.h_2.d(parentComponent.dialog()));
            BaseFragmentMembersInjector.setPresenter(instance, ue.h_2.d(parentComponent.getSessionManager()));
            app.upgrade2.UpgradeFragmentMembersInjector.injectPresenter(instance, planPurchaseRepositoryProvider.get());
            app.upgrade2.UpgradeFragmentMembersInjector.injectRequestManager(instance, ue.h_2.d(parentComponent.getGlide()));
            return instance;
        }

        /**
         * Sets the shared activity fields, then the PlanListPresenter and a request manager from
         * getGlide().
         */
        private ClaimPlanSelectionActivity injectClaimPlanSelectionActivity2(ClaimPlanSelectionActivity instance) {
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
            // claimPlanProvider.get() is called on each injection. Whether instances are shared
            // depends on that provider.
            alrelio.android.consumer.service.claimFulfilment.quadaRo.planSelection.ClaimPlanSelectionInjector.injectPlanPresenter(instance, claimPlanProvider.get());
            alrelio.android.consumer.service.claimFulfilment.quadaRo.planSelection.ClaimPlanSelectionInjector.injectRequestManager(instance, ue.h_2.d(parentComponent.getGlide()));
            return instance;
        }

        /**
         * Sets only the eight shared fragment fields.
         */
        private SimpleFragment injectSimpleFragment(SimpleFragment instance) {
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
         * Sets only the shared activity fields. No presenter is set for UploadInvoiceActivity
         * here.
         */
        private UploadInvoiceActivity injectUploadInvoiceActivity2(UploadInvoiceActivity instance) {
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
         * Sets only the shared activity fields. No presenter is set for QuadaRoActivity here.
         */
        private QuadaRoActivity injectQuadaRoActivity(QuadaRoActivity instance) {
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
         * AboutUsFragment gets the base fields plus a request manager from getGlide(). No
         * presenter is set.
         */
        private AboutUsFragment injectRatingFragment(AboutUsFragment instance) {
            BaseFragment_MembersInjector.injectContext(instance, ue.h_2.d(parentComponent.getActivityContext()));
            BaseFragment_MembersInjector.injectAppContext(instance, ue.h_2.d(parentComponent.getContext()));
            BaseFragment_MembersInjector.injectActivity(instance, ue.h_2.d(parentComponent.getActivity()));
            BaseFragment_MembersInjector.injectLoadingDialog(instance, ue.h_2.d(parentComponent.getLoadingDialog()));
            BaseFragment_MembersInjector.injectAlrelioPref(instance, ue.h_2.d(parentComponent.getAlrelioPref()));
            BaseFragment_MembersInjector.injectGlide(instance, ue.h_2.d(parentComponent.getGlide()));
            BaseFragmentMembersInjector.setBottomSheetDialog(instance, ue.h_2.d(parentComponent.dialog()));
            BaseFragmentMembersInjector.setPresenter(instance, ue.h_2.d(parentComponent.getSessionManager()));
            AboutUsFragmentInjector.injectRequestManager(instance, ue.h_2.d(parentComponent.getGlide()));
            return instance;
        }

        /**
         * PlanSupportFragment's presenter is the ProductDocumentPresenter from
         * productPresenterProvider.
         */
        private PlanSupportFragment injectPlanSupportFragment(PlanSupportFragment instance) {
            BaseFragment_MembersInjector.injectContext(instance, ue.h_2.d(parentComponent.getActivityContext()));
            BaseFragment_MembersInjector.injectAppContext(instance, ue.h_2.d(parentComponent.getContext()));
            BaseFragment_MembersInjector.injectActivity(instance, ue.h_2.d(parentComponent.getActivity()));
            BaseFragment_MembersInjector.injectLoadingDialog(instance, ue.h_2.d(parentComponent.getLoadingDialog()));
            BaseFragment_MembersInjector.injectAlrelioPref(instance, ue.h_2.d(parentComponent.getAlrelioPref()));
            BaseFragment_MembersInjector.injectGlide(instance, ue.h_2.d(parentComponent.getGlide()));
            BaseFragmentMembersInjector.setBottomSheetDialog(instance, ue.h_2.d(parentComponent.dialog()));
            BaseFragmentMembersInjector.setPresenter(instance, ue.h_2.d(parentComponent.getSessionManager()));
            PlanSupportFragmentMembersInjector.injectRequestManager(instance, ue.h_2.d(parentComponent.getGlide()));
            // The request manager is set before the presenter, so both are in place before the
            // method returns.
            PlanSupportFragmentMembersInjector.injectPresenter(instance, productPresenterProvider.get());
            return instance;
        }

        /**
         * PaymentFragment receives a PaymentHelper from paymentProvider in place of a screen
         * presenter.
         */
        private PaymentFragment injectPaymentFragment(PaymentFragment instance) {
            BaseFragment_MembersInjector.injectContext(instance, ue.h_2.d(parentComponent.getActivityContext()));
            BaseFragment_MembersInjector.injectAppContext(instance, ue.h_2.d(parentComponent.getContext()));
            BaseFragment_MembersInjector.injectActivity(instance, ue.h_2.d(parentComponent.getActivity()));
            BaseFragment_MembersInjector.injectLoadingDialog(instance, ue.h_2.d(parentComponent.getLoadingDialog()));
            BaseFragment_MembersInjector.injectAlrelioPref(instance, ue.h_2.d(parentComponent.getAlrelioPref()));
            BaseFragment_MembersInjector.injectGlide(instance, ue.h_2.d(parentComponent.getGlide()));
            BaseFragmentMembersInjector.setBottomSheetDialog(instance, ue.h_2.d(parentComponent.dialog()));
            BaseFragmentMembersInjector.setPresenter(instance, ue.h_2.d(parentComponent.getSessionManager()));
            PaymentFragmentInjector.injectPaymentHelper(instance, paymentProvider.get());
            return instance;
        }

        /**
         * Sets the base fields, then the DocumentsPresenter and a Glide manager from getGlide().
         */
        private ProfileDocumentsFragment injectFileFragment(ProfileDocumentsFragment instance) {
            BaseFragment_MembersInjector.injectContext(instance, ue.h_2.d(parentComponent.getActivityContext()));
            BaseFragment_MembersInjector.injectAppContext(instance, ue.h_2.d(parentComponent.getContext()));
            BaseFragment_MembersInjector.injectActivity(instance, ue.h_2.d(parentComponent.getActivity()));
            BaseFragment_MembersInjector.injectLoadingDialog(instance, ue.h_2.d(parentComponent.getLoadingDialog()));
            BaseFragment_MembersInjector.injectAlrelioPref(instance, ue.h_2.d(parentComponent.getAlrelioPref()));
            BaseFragment_MembersInjector.injectGlide(instance, ue.h_2.d(parentComponent.getGlide()));
            BaseFragmentMembersInjector.setBottomSheetDialog(instance, ue.h_2.d(parentComponent.dialog()));
            BaseFragmentMembersInjector.setPresenter(instance, ue.h_2.d(parentComponent.getSessionManager()));
            ProfileDocumentsFragment_MembersInjector.injectPresenter(instance, addressRepositoryProvider.get());
            ProfileDocumentsFragment_MembersInjector.injectGlideManager(instance, ue.h_2.d(parentComponent.getGlide()));
            return instance;
        }

        /**
         * Sets the shared activity fields, then the VideoVerificationPresenter from
         * mapPresenterProvider.
         */
        private VideoVerificationActivity injectVideoVerificationActivity2(VideoVerificationActivity instance) {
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
            VideoVerificationActivityMembersInjector.injectPresenter(instance, mapPresenterProvider.get());
            return instance;
        }

        /**
         * Sets the shared activity fields, then a presenter built by commonPaymentPresenter().
         */
        private CommonPaymentActivity injectCommonPaymentActivity2(CommonPaymentActivity instance) {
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
            // This presenter comes from a method call, not from a stored provider field.
            // commonPaymentPresenter() runs again on every injection.
            CommonPaymentActivityMembersInjector.injectPresenter(instance, commonPaymentPresenter());
            return instance;
        }

        /**
         * ProfileGeneralFragment gets the base fields plus the ConsumerProfilePresenter from
         * consumerProvider.
         */
        private ProfileGeneralFragment injectVideoFragment(ProfileGeneralFragment instance) {
            BaseFragment_MembersInjector.injectContext(instance, ue.h_2.d(parentComponent.getActivityContext()));
            BaseFragment_MembersInjector.injectAppContext(instance, ue.h_2.d(parentComponent.getContext()));
            BaseFragment_MembersInjector.injectActivity(instance, ue.h_2.d(parentComponent.getActivity()));
            BaseFragment_MembersInjector.injectLoadingDialog(instance, ue.h_2.d(parentComponent.getLoadingDialog()));
            BaseFragment_MembersInjector.injectAlrelioPref(instance, ue.h_2.d(parentComponent.getAlrelioPref()));
            BaseFragment_MembersInjector.injectGlide(instance, ue.h_2.d(parentComponent.getGlide()));
            BaseFragmentMembersInjector.setBottomSheetDialog(instance, ue.h_2.d(parentComponent.dialog()));
            BaseFragmentMembersInjector.setPresenter(instance, ue.h_2.d(parentComponent.getSessionManager()));
            ProfileFragmentMembersInjector.injectPresenter(instance, consumerProvider.get());
            return instance;
        }
    }
}
