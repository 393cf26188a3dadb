package app.inject;

import android.app.Dialog;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import app.velsaren.BackPanelMembersInjector;
import app.velsaren.BackPanelPresenter;
import app.velsaren.BackPanelPresenterFactory;
import app.devicecheck.SettingsPresenter;
import app.devicecheck.SettingsPresenterFactory;

import camerax.CrackDetectionCameraXMembersInjector;

import com.bumptech.glide.RequestManager;

import velsaren.VelsaRenPresenter;
import velsaren.CrackScreenIntroMembersInjector;

import datasource.RemoteDataSource;

import fragment.BaseFragment;
import fragment.BaseFragmentMembersInjector;

import injection.DetectionMembersInjector;
import injection.DetectionPresenterFactory;
import injection.IntroMembersInjector;
import injection.IntroPresenter;
import injection.IntroPresenterFactory;
import injection.ResultMembersInjector;
import injection.TwoDeviceDetectionPresenter;
import injection.ViewImageMembersInjector;

import alrelio.base.sdk.base.activity.BaseActivity_MembersInjector;
import alrelio.base.sdk.base.activity.BaseViewModule;
import alrelio.base.sdk.base.activity.BaseViewModule_GetBaseViewFactory;
import alrelio.base.sdk.base.activity.BaseViewModule_GetBaseViewModuleFactory;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.fragment.BaseFragment_MembersInjector;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;
import alrelio.base.sdk.data.AlrelioPref;
import alrelio.base.sdk.util.ReadDeviceUtils;
import alrelio.consumer.mirrortestsdk.android.BaseActivityComponent;
import alrelio.consumer.mirrortestsdk.android.DependencyInjectorComponent;
import alrelio.consumer.mirrortestsdk.velsaren.backpanel.BackPanelDiagnosisActivity;
import alrelio.consumer.mirrortestsdk.velsaren.camerax.VelsaRenCameraXActivity;
import alrelio.consumer.mirrortestsdk.velsaren.intro.CrackScreenIntroActivity;
import alrelio.consumer.mirrortestsdk.velsaren.twodevice.TwoDeviceDetectionActivity;
import alrelio.consumer.mirrortestsdk.velsaren.twodevice.TwoDeviceIntroActivity;
import alrelio.consumer.mirrortestsdk.velsaren.twodevice.TwoDeviceResultActivity;
import alrelio.consumer.mirrortestsdk.velsaren.twodevice.ViewImageActivity;
import alrelio.consumer.mirrortestsdk.sdkauth.SessionCreationActivity;
import alrelio.consumer.mirrortestsdk.sdkauth.SessionCreationMembersInjector;

import session.SessionPresenter;
import session.SessionPresenterFactory;

import sf.a_2;

import ue.d_2;
import ue.h_2;

/**
 * Component for the SDK's screens. It builds presenters from values forwarded by a
 * BaseActivityComponent and the view from BaseViewModule, then injects them into activities and
 * fragments.
 */
public final class DaggerDependencyInjectorComponent {
    public static DaggerDependencyInjectorComponent.Builder builder() {
        return new DaggerDependencyInjectorComponent.Builder();
    }

    public static final class Builder {
        private BaseViewModule baseViewModule;

        private BaseActivityComponent baseActivityComponent;

        private Builder() {}

        public DaggerDependencyInjectorComponent.Builder baseViewModule(BaseViewModule baseViewModule) {
            this.baseViewModule = h_2.b(baseViewModule);
            return this;
        }

        public DaggerDependencyInjectorComponent.Builder baseActivityComponent(BaseActivityComponent baseActivityComponent) {
            this.baseActivityComponent = h_2.b(baseActivityComponent);
            return this;
        }

        /**
         * Neither input gets a default. Both are passed to the implementation exactly as set, or
         * null if never set.
         */
        public DependencyInjectorComponent build() {
            h_2.a(baseViewModule, BaseViewModule.class);
            h_2.a(baseActivityComponent, BaseActivityComponent.class);
            return new DaggerDependencyInjectorComponent.DependencyInjectorComponentImpl(baseViewModule, baseActivityComponent);
        }
    }

    private static final class DependencyInjectorComponentImpl implements DependencyInjectorComponent {
        private final BaseViewModule baseViewModule;

        private final BaseActivityComponent baseActivityComponent;

        private final DaggerDependencyInjectorComponent.DependencyInjectorComponentImpl self = this;

        private a_2<SessionPresenter> sessionPresenterProvider;

        private a_2<BaseView> baseViewProvider;

        private a_2<SchedulerProvider> schedulerProviderProvider;

        private a_2<RemoteDataSource> remoteDataSourceProvider;

        private a_2<AlrelioPref> alrelioPrefProvider;

        private a_2<Context> contextProvider;

        private a_2<BackPanelPresenter> backPanelPresenterProvider;

        /**
         * Despite the field name, this provider yields a SettingsPresenter. It is injected into
         * VelsaRenCameraXActivity.
         */
        private a_2<SettingsPresenter> cameraXPresenterProvider;

        /**
         * Despite the field name, this provider yields an IntroPresenter. It is injected into
         * TwoDeviceIntroActivity, not TwoDeviceResultActivity.
         */
        private a_2<IntroPresenter> twoDeviceResultPresenterProvider;

        private a_2<TwoDeviceDetectionPresenter> twoDeviceDetectionPresenterProvider;

        private DependencyInjectorComponentImpl(BaseViewModule baseViewModuleParam,
                BaseActivityComponent baseActivityComponentParam) {
            this.baseViewModule = baseViewModuleParam;
            this.baseActivityComponent = baseActivityComponentParam;
            initialize(baseViewModuleParam, baseActivityComponentParam);

        }

        /**
         * Order matters. The five input providers are assigned before the presenter factories.
         * Each factory receives the current field values, so assigning an input later would leave
         * the factory holding null. All five presenters take the same inputs in the same order, so
         * a presenter needing another dependency needs its own provider assigned here first.
         */
        private void initialize(final BaseViewModule baseViewModuleParam,
                final BaseActivityComponent baseActivityComponentParam) {
            this.remoteDataSourceProvider = new DaggerDependencyInjectorComponent.DependencyInjectorComponentImpl.RemoteDataSourceProvider(baseActivityComponentParam);
            this.schedulerProviderProvider = new DaggerDependencyInjectorComponent.DependencyInjectorComponentImpl.SchedulerProviderFactory(baseActivityComponentParam);
            this.baseViewProvider = BaseViewModule_GetBaseViewFactory.create(baseViewModuleParam);
            this.alrelioPrefProvider = new DaggerDependencyInjectorComponent.DependencyInjectorComponentImpl.AlrelioPrefFactory(baseActivityComponentParam);
            this.contextProvider = new DaggerDependencyInjectorComponent.DependencyInjectorComponentImpl.ContextFactory(baseActivityComponentParam);
            this.cameraXPresenterProvider = d_2.b(SettingsPresenterFactory.create(remoteDataSourceProvider, schedulerProviderProvider, baseViewProvider, alrelioPrefProvider, contextProvider));
            this.sessionPresenterProvider = d_2.b(SessionPresenterFactory.create(remoteDataSourceProvider, schedulerProviderProvider, baseViewProvider, alrelioPrefProvider, contextProvider));
            this.backPanelPresenterProvider = d_2.b(BackPanelPresenterFactory.create(remoteDataSourceProvider, schedulerProviderProvider, baseViewProvider, alrelioPrefProvider, contextProvider));
            this.twoDeviceResultPresenterProvider = d_2.b(IntroPresenterFactory.create(remoteDataSourceProvider, schedulerProviderProvider, baseViewProvider, alrelioPrefProvider, contextProvider));
            this.twoDeviceDetectionPresenterProvider = d_2.b(DetectionPresenterFactory.create(remoteDataSourceProvider, schedulerProviderProvider, baseViewProvider, alrelioPrefProvider, contextProvider));

        }

        /**
         * Each overload is chosen by the static type of the argument. An instance passed as a
         * parent type gets only the parent's members.
         */
        @Override
        public void injectDependencies(BackPanelDiagnosisActivity activity) {
            injectBackPanelDiagnosisActivity(activity);
        }

        @Override
        public void injectDependencies(BaseFragment fragment) {
            injectBaseFragment(fragment);
        }

        @Override
        public void injectDependencies(VelsaRenCameraXActivity activity) {
            injectVelsaRenCameraXActivity(activity);
        }

        @Override
        public void injectDependencies(CrackScreenIntroActivity activity) {
            injectCrackScreenIntroActivity(activity);
        }

        @Override
        public void injectDependencies(SessionCreationActivity activity) {
            injectSessionCreationActivity(activity);
        }

        @Override
        public void injectDependencies(TwoDeviceDetectionActivity activity) {
            injectTwoDeviceDetectionActivity(activity);
        }

        @Override
        public void injectDependencies(TwoDeviceIntroActivity activity) {
            injectTwoDeviceIntroActivity(activity);
        }

        @Override
        public void injectDependencies(TwoDeviceResultActivity activity) {
            injectTwoDeviceResultActivity(activity);
        }

        @Override
        public void injectDependencies(ViewImageActivity activity) {
            injectViewImageActivity(activity);
        }

        /**
         * Every activity injector first sets the same six BaseActivity members, then its
         * screen-specific ones. A new screen should repeat that block before adding its own.
         */
        private BackPanelDiagnosisActivity injectBackPanelDiagnosisActivity(
                BackPanelDiagnosisActivity instance) {
            BaseActivity_MembersInjector.injectLoadingDialog(instance, h_2.d(baseActivityComponent.loadindDialog()));
            BaseActivity_MembersInjector.injectContext(instance, h_2.d(baseActivityComponent.activityContext()));
            BaseActivity_MembersInjector.injectAppContext(instance, h_2.d(baseActivityComponent.getContext()));
            BaseActivity_MembersInjector.injectDialog(instance, h_2.d(baseActivityComponent.dialog()));
            BaseActivity_MembersInjector.injectAlrelioPref(instance, h_2.d(baseActivityComponent.getAlrelioPref()));
            BaseActivity_MembersInjector.injectGlide(instance, h_2.d(baseActivityComponent.getGlide()));
            BackPanelMembersInjector.injectPresenter(instance, backPanelPresenterProvider.get());
            return instance;
        }

        /**
         * Fragments get the host activity and device utilities instead of the dialog that
         * activities receive. Glide is set twice, once for the base fragment and once as glide
         * requests.
         */
        private BaseFragment injectBaseFragment(BaseFragment instance) {
            BaseFragment_MembersInjector.injectContext(instance, h_2.d(baseActivityComponent.activityContext()));
            BaseFragment_MembersInjector.injectAppContext(instance, h_2.d(baseActivityComponent.getContext()));
            BaseFragment_MembersInjector.injectActivity(instance, h_2.d(baseActivityComponent.getActivity()));
            BaseFragment_MembersInjector.injectLoadingDialog(instance, h_2.d(baseActivityComponent.loadindDialog()));
            BaseFragment_MembersInjector.injectAlrelioPref(instance, h_2.d(baseActivityComponent.getAlrelioPref()));
            BaseFragment_MembersInjector.injectGlide(instance, h_2.d(baseActivityComponent.getGlide()));
            BaseFragmentMembersInjector.injectGlideRequests(instance, h_2.d(baseActivityComponent.getGlide()));
            BaseFragmentMembersInjector.injectDeviceUtils(instance, h_2.d(baseActivityComponent.getReadDeviceUtils()));
            return instance;
        }

        private VelsaRenCameraXActivity injectVelsaRenCameraXActivity(
                VelsaRenCameraXActivity instance) {
            BaseActivity_MembersInjector.injectLoadingDialog(instance, h_2.d(baseActivityComponent.loadindDialog()));
            BaseActivity_MembersInjector.injectContext(instance, h_2.d(baseActivityComponent.activityContext()));
            BaseActivity_MembersInjector.injectAppContext(instance, h_2.d(baseActivityComponent.getContext()));
            BaseActivity_MembersInjector.injectDialog(instance, h_2.d(baseActivityComponent.dialog()));
            BaseActivity_MembersInjector.injectAlrelioPref(instance, h_2.d(baseActivityComponent.getAlrelioPref()));
            BaseActivity_MembersInjector.injectGlide(instance, h_2.d(baseActivityComponent.getGlide()));
            CrackDetectionCameraXMembersInjector.injectPresenter(instance, cameraXPresenterProvider.get());
            CrackDetectionCameraXMembersInjector.injectGlideRequests(instance, h_2.d(baseActivityComponent.getGlide()));
            CrackDetectionCameraXMembersInjector.injectDeviceUtils(instance, h_2.d(baseActivityComponent.getReadDeviceUtils()));
            return instance;
        }

        private CrackScreenIntroActivity injectCrackScreenIntroActivity(
                CrackScreenIntroActivity instance) {
            BaseActivity_MembersInjector.injectLoadingDialog(instance, h_2.d(baseActivityComponent.loadindDialog()));
            BaseActivity_MembersInjector.injectContext(instance, h_2.d(baseActivityComponent.activityContext()));
            BaseActivity_MembersInjector.injectAppContext(instance, h_2.d(baseActivityComponent.getContext()));
            BaseActivity_MembersInjector.injectDialog(instance, h_2.d(baseActivityComponent.dialog()));
            BaseActivity_MembersInjector.injectAlrelioPref(instance, h_2.d(baseActivityComponent.getAlrelioPref()));
            BaseActivity_MembersInjector.injectGlide(instance, h_2.d(baseActivityComponent.getGlide()));
            // Unlike the other screens, the presenter comes from createPresenter, so each
            // injection constructs a new VelsaRenPresenter.
            CrackScreenIntroMembersInjector.injectPresenter(instance, createPresenter());
            CrackScreenIntroMembersInjector.injectDeviceUtils(instance, h_2.d(baseActivityComponent.getReadDeviceUtils()));
            return instance;
        }

        private SessionCreationActivity injectSessionCreationActivity(
                SessionCreationActivity instance) {
            BaseActivity_MembersInjector.injectLoadingDialog(instance, h_2.d(baseActivityComponent.loadindDialog()));
            BaseActivity_MembersInjector.injectContext(instance, h_2.d(baseActivityComponent.activityContext()));
            BaseActivity_MembersInjector.injectAppContext(instance, h_2.d(baseActivityComponent.getContext()));
            BaseActivity_MembersInjector.injectDialog(instance, h_2.d(baseActivityComponent.dialog()));
            BaseActivity_MembersInjector.injectAlrelioPref(instance, h_2.d(baseActivityComponent.getAlrelioPref()));
            BaseActivity_MembersInjector.injectGlide(instance, h_2.d(baseActivityComponent.getGlide()));
            SessionCreationMembersInjector.injectPresenter(instance, sessionPresenterProvider.get());
            SessionCreationMembersInjector.injectDeviceUtils(instance, h_2.d(baseActivityComponent.getReadDeviceUtils()));
            return instance;
        }

        private TwoDeviceDetectionActivity injectTwoDeviceDetectionActivity(
                TwoDeviceDetectionActivity instance) {
            BaseActivity_MembersInjector.injectLoadingDialog(instance, h_2.d(baseActivityComponent.loadindDialog()));
            BaseActivity_MembersInjector.injectContext(instance, h_2.d(baseActivityComponent.activityContext()));
            BaseActivity_MembersInjector.injectAppContext(instance, h_2.d(baseActivityComponent.getContext()));
            BaseActivity_MembersInjector.injectDialog(instance, h_2.d(baseActivityComponent.dialog()));
            BaseActivity_MembersInjector.injectAlrelioPref(instance, h_2.d(baseActivityComponent.getAlrelioPref()));
            BaseActivity_MembersInjector.injectGlide(instance, h_2.d(baseActivityComponent.getGlide()));
            DetectionMembersInjector.injectPresenter(instance, twoDeviceDetectionPresenterProvider.get());
            DetectionMembersInjector.injectDeviceUtils(instance, h_2.d(baseActivityComponent.getReadDeviceUtils()));
            return instance;
        }

        private TwoDeviceIntroActivity injectTwoDeviceIntroActivity(TwoDeviceIntroActivity instance) {
            BaseActivity_MembersInjector.injectLoadingDialog(instance, h_2.d(baseActivityComponent.loadindDialog()));
            BaseActivity_MembersInjector.injectContext(instance, h_2.d(baseActivityComponent.activityContext()));
            BaseActivity_MembersInjector.injectAppContext(instance, h_2.d(baseActivityComponent.getContext()));
            BaseActivity_MembersInjector.injectDialog(instance, h_2.d(baseActivityComponent.dialog()));
            BaseActivity_MembersInjector.injectAlrelioPref(instance, h_2.d(baseActivityComponent.getAlrelioPref()));
            BaseActivity_MembersInjector.injectGlide(instance, h_2.d(baseActivityComponent.getGlide()));
            IntroMembersInjector.injectPresenter(instance, twoDeviceResultPresenterProvider.get());
            IntroMembersInjector.injectDeviceUtils(instance, h_2.d(baseActivityComponent.getReadDeviceUtils()));
            return instance;
        }

        /**
         * This screen receives no presenter from this component. Only the base members and device
         * utilities are set.
         */
        private TwoDeviceResultActivity injectTwoDeviceResultActivity(
                TwoDeviceResultActivity instance) {
            BaseActivity_MembersInjector.injectLoadingDialog(instance, h_2.d(baseActivityComponent.loadindDialog()));
            BaseActivity_MembersInjector.injectContext(instance, h_2.d(baseActivityComponent.activityContext()));
            BaseActivity_MembersInjector.injectAppContext(instance, h_2.d(baseActivityComponent.getContext()));
            BaseActivity_MembersInjector.injectDialog(instance, h_2.d(baseActivityComponent.dialog()));
            BaseActivity_MembersInjector.injectAlrelioPref(instance, h_2.d(baseActivityComponent.getAlrelioPref()));
            BaseActivity_MembersInjector.injectGlide(instance, h_2.d(baseActivityComponent.getGlide()));
            ResultMembersInjector.injectDeviceUtils(instance, h_2.d(baseActivityComponent.getReadDeviceUtils()));
            return instance;
        }

        /**
         * No presenter here either. The viewer gets Glide requests and device utilities on top of
         * the base members.
         */
        private ViewImageActivity injectViewImageActivity(ViewImageActivity instance) {
            BaseActivity_MembersInjector.injectLoadingDialog(instance, h_2.d(baseActivityComponent.loadindDialog()));
            BaseActivity_MembersInjector.injectContext(instance, h_2.d(baseActivityComponent.activityContext()));
            BaseActivity_MembersInjector.injectAppContext(instance, h_2.d(baseActivityComponent.getContext()));
            BaseActivity_MembersInjector.injectDialog(instance, h_2.d(baseActivityComponent.dialog()));
            BaseActivity_MembersInjector.injectAlrelioPref(instance, h_2.d(baseActivityComponent.getAlrelioPref()));
            BaseActivity_MembersInjector.injectGlide(instance, h_2.d(baseActivityComponent.getGlide()));
            ViewImageMembersInjector.injectGlideRequests(instance, h_2.d(baseActivityComponent.getGlide()));
            ViewImageMembersInjector.injectDeviceUtils(instance, h_2.d(baseActivityComponent.getReadDeviceUtils()));
            return instance;
        }

        /**
         * Builds the presenter directly from the activity component and the view module. It uses
         * the same five inputs as the provider-based presenters, in the same order.
         */
        private VelsaRenPresenter createPresenter() {
            return new VelsaRenPresenter(h_2.d(baseActivityComponent.getRemoteDataSource()), h_2.d(baseActivityComponent.getSchedulerProvider()), BaseViewModule_GetBaseViewFactory.getBaseView(baseViewModule), h_2.d(baseActivityComponent.getAlrelioPref()), h_2.d(baseActivityComponent.getContext()));
        }

        /**
         * Read from BaseViewModule on each call. The getters from dialog onwards forward to the
         * activity component on each call.
         */
        @Override
        public BaseView baseView() {
            return BaseViewModule_GetBaseViewFactory.getBaseView(baseViewModule);
        }

        @Override
        public BaseViewModule baseViewModule() {
            return BaseViewModule_GetBaseViewModuleFactory.getBaseViewModule(baseViewModule);
        }

        @Override
        public Dialog dialog() {
            return h_2.d(baseActivityComponent.dialog());
        }

        @Override
        public AppCompatActivity getActivity() {
            return h_2.d(baseActivityComponent.getActivity());
        }

        @Override
        public Context getActivityContext() {
            return h_2.d(baseActivityComponent.activityContext());
        }

        @Override
        public Context getContext() {
            return h_2.d(baseActivityComponent.getContext());
        }

        @Override
        public RequestManager getGlide() {
            return h_2.d(baseActivityComponent.getGlide());
        }

        @Override
        public ReadDeviceUtils getReadDeviceUtils() {
            return h_2.d(baseActivityComponent.getReadDeviceUtils());
        }

        @Override
        public RemoteDataSource getRemoteDataSource() {
            return h_2.d(baseActivityComponent.getRemoteDataSource());
        }

        @Override
        public SchedulerProvider getSchedulerProvider() {
            return h_2.d(baseActivityComponent.getSchedulerProvider());
        }

        @Override
        public AlrelioPref getAlrelioPref() {
            return h_2.d(baseActivityComponent.getAlrelioPref());
        }

        @Override
        public Dialog loadindDialog() {
            return h_2.d(baseActivityComponent.loadindDialog());
        }

        /**
         * Wraps the activity component's getContext so factories can request it later. This is
         * that component's getContext, not activityContext.
         */
        private static final class ContextFactory implements a_2<Context> {
            private final BaseActivityComponent baseActivityComponent;

            ContextFactory(BaseActivityComponent baseActivityComponentParam) {
                this.baseActivityComponent = baseActivityComponentParam;
            }

            @Override
            public Context get() {
                return h_2.d(baseActivityComponent.getContext());
            }
        }

        /**
         * Wraps getRemoteDataSource so the presenter factories can request it on each get call.
         */
        private static final class RemoteDataSourceProvider implements a_2<RemoteDataSource> {
            private final BaseActivityComponent baseActivityComponent;

            RemoteDataSourceProvider(BaseActivityComponent baseActivityComponentParam) {
                this.baseActivityComponent = baseActivityComponentParam;
            }

            @Override
            public RemoteDataSource get() {
                return h_2.d(baseActivityComponent.getRemoteDataSource());
            }
        }

        /**
         * Wraps getSchedulerProvider for the presenter factories and reads it on each get call.
         */
        private static final class SchedulerProviderFactory implements a_2<SchedulerProvider> {
            private final BaseActivityComponent baseActivityComponent;

            SchedulerProviderFactory(BaseActivityComponent baseActivityComponentParam) {
                this.baseActivityComponent = baseActivityComponentParam;
            }

            @Override
            public SchedulerProvider get() {
                return h_2.d(baseActivityComponent.getSchedulerProvider());
            }
        }

        /**
         * Wraps getAlrelioPref for the presenter factories and reads it on each get call.
         */
        private static final class AlrelioPrefFactory implements a_2<AlrelioPref> {
            private final BaseActivityComponent baseActivityComponent;

            AlrelioPrefFactory(BaseActivityComponent baseActivityComponentParam) {
                this.baseActivityComponent = baseActivityComponentParam;
            }

            @Override
            public AlrelioPref get() {
                return h_2.d(baseActivityComponent.getAlrelioPref());
            }
        }
    }
}
