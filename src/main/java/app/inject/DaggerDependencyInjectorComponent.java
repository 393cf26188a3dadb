/*
 * Injects the mirror-test screens from a BaseViewModule and a BaseActivityComponent, both required
 * by build(). The constructor adapts the activity component's accessors into providers that feed
 * two presenter factories. Those two presenters are memoized, so injecting two screens of the same
 * kind with one component gives both the same presenter object. The crack-screen presenter is
 * instead constructed directly on every injection. Every injection starts with injectBase, which
 * ties each screen to the activity component's dialogs, contexts, preferences and Glide.
 */
package app.inject;

import injection.DetectionMembersInjector;
import injection.DetectionPresenterFactory;
import injection.IntroMembersInjector;
import injection.IntroPresenter;
import injection.IntroPresenterFactory;
import injection.ResultMembersInjector;
import injection.TwoDeviceDetectionPresenter;
import repository.ServifyRepository;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import velsaren.VelsaRenPresenter;

import alrelio.base.sdk.base.activity.BaseActivity;
import alrelio.base.sdk.base.activity.BaseActivity_MembersInjector;
import alrelio.base.sdk.base.activity.BaseViewModule;
import alrelio.base.sdk.base.activity.BaseViewModule_GetBaseViewFactory;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;
import alrelio.base.sdk.data.AlrelioPref;
import alrelio.consumer.mirrortestsdk.android.BaseActivityComponent;
import alrelio.consumer.mirrortestsdk.android.DependencyInjectorComponent;
import alrelio.consumer.mirrortestsdk.velsaren.intro.CrackScreenIntroActivity;
import alrelio.consumer.mirrortestsdk.velsaren.twodevice.TwoDeviceDetectionActivity;
import alrelio.consumer.mirrortestsdk.velsaren.twodevice.TwoDeviceIntroActivity;
import alrelio.consumer.mirrortestsdk.velsaren.twodevice.TwoDeviceResultActivity;

import android.content.Context;

/**
 * The mirror-test SDK screens' component: presenters built from what the SDK's
 * BaseActivityComponent forwards (repository, schedulers, preferences, context) and the view from
 * BaseViewModule; each screen first gets the base SDK BaseActivity's members, then its own.
 * (The copy's inject methods for BackPanelDiagnosisActivity, VelsaRenCameraXActivity,
 * SessionCreationActivity, ViewImageActivity and the SDK's BaseFragment are left out: those screens
 * exist under no name.)
 */
public final class DaggerDependencyInjectorComponent {
    /**
     * Not instantiable; use builder().
     */
    private DaggerDependencyInjectorComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private BaseViewModule baseViewModule;
        private BaseActivityComponent baseActivityComponent;

        private Builder() {
        }

        public Builder baseViewModule(BaseViewModule baseViewModule) {
            this.baseViewModule = Preconditions.checkNotNull(baseViewModule);
            return this;
        }

        public Builder baseActivityComponent(BaseActivityComponent baseActivityComponent) {
            this.baseActivityComponent = Preconditions.checkNotNull(baseActivityComponent);
            return this;
        }

        public DependencyInjectorComponent build() {
            // The view module is checked first, and a missing requirement of either kind throws
            // IllegalStateException.
            Preconditions.checkBuilderRequirement(baseViewModule, BaseViewModule.class);
            Preconditions.checkBuilderRequirement(baseActivityComponent, BaseActivityComponent.class);
            return new DependencyInjectorComponentImpl(baseViewModule, baseActivityComponent);
        }
    }

    private static final class DependencyInjectorComponentImpl implements DependencyInjectorComponent {
        private final BaseViewModule baseViewModule;
        private final BaseActivityComponent baseActivityComponent;

        /**
         * Memoized per component: the factory runs only on the first TwoDeviceIntroActivity
         * injection.
         */
        private final Provider<IntroPresenter> introPresenterProvider;
        /**
         * Also memoized, created on the first TwoDeviceDetectionActivity injection.
         */
        private final Provider<TwoDeviceDetectionPresenter> twoDeviceDetectionPresenterProvider;

        private DependencyInjectorComponentImpl(BaseViewModule baseViewModule,
                                                BaseActivityComponent baseActivityComponent) {
            this.baseViewModule = baseViewModule;
            this.baseActivityComponent = baseActivityComponent;
            // These lambdas re-read the activity component on each get and throw
            // NullPointerException on null. They are not cached themselves; only the presenters
            // built from them are.
            Provider<ServifyRepository> repository = () -> Preconditions.checkNotNullFromComponent(baseActivityComponent.getRemoteDataSource());
            Provider<SchedulerProvider> schedulers = () -> Preconditions.checkNotNullFromComponent(baseActivityComponent.getSchedulerProvider());
            // The view comes from BaseViewModule, not from the activity component.
            Provider<BaseView> view = BaseViewModule_GetBaseViewFactory.create(baseViewModule);
            Provider<AlrelioPref> pref = () -> Preconditions.checkNotNullFromComponent(baseActivityComponent.getAlrelioPref());
            Provider<Context> context = () -> Preconditions.checkNotNullFromComponent(baseActivityComponent.getContext());
            // Both presenter factories take the same five providers in the same order; only the
            // factory differs.
            this.introPresenterProvider = DoubleCheck.provider(IntroPresenterFactory.create(repository, schedulers, view, pref, context));
            this.twoDeviceDetectionPresenterProvider = DoubleCheck.provider(DetectionPresenterFactory.create(repository, schedulers, view, pref, context));
        }

        @Override
        public ServifyRepository getRemoteDataSource() {
            return Preconditions.checkNotNullFromComponent(baseActivityComponent.getRemoteDataSource());
        }

        @Override
        public void injectDependencies(CrackScreenIntroActivity activity) {
            // Base members go in before the presenter, so they are already set when the presenter
            // setter runs.
            injectBase(activity);
            // Bypasses the providers: a new VelsaRenPresenter is made on every call, with the same
            // five inputs in the same order as the factories use.
            activity.setPresenter(new VelsaRenPresenter(getRemoteDataSource(),
                    Preconditions.checkNotNullFromComponent(baseActivityComponent.getSchedulerProvider()),
                    BaseViewModule_GetBaseViewFactory.getBaseView(baseViewModule),
                    Preconditions.checkNotNullFromComponent(baseActivityComponent.getAlrelioPref()),
                    Preconditions.checkNotNullFromComponent(baseActivityComponent.getContext())));
            // Device utilities are set after the presenter. With the activity component from
            // DaggerBaseActivityComponent they are memoized, so every screen injected through one
            // component shares one instance.
            activity.setDeviceUtils(Preconditions.checkNotNullFromComponent(baseActivityComponent.getReadDeviceUtils()));
        }

        @Override
        public void injectDependencies(TwoDeviceDetectionActivity activity) {
            injectBase(activity);
            // Gets the memoized detection presenter; the first call here triggers the factory.
            DetectionMembersInjector.injectPresenter(activity, twoDeviceDetectionPresenterProvider.get());
            DetectionMembersInjector.injectReadDeviceUtils(activity, Preconditions.checkNotNullFromComponent(baseActivityComponent.getReadDeviceUtils()));
        }

        @Override
        public void injectDependencies(TwoDeviceIntroActivity activity) {
            injectBase(activity);
            // Follows the same pattern as the detection screen, with the intro presenter.
            IntroMembersInjector.injectPresenter(activity, introPresenterProvider.get());
            IntroMembersInjector.injectReadDeviceUtils(activity, Preconditions.checkNotNullFromComponent(baseActivityComponent.getReadDeviceUtils()));
        }

        /** This screen gets no presenter: the base members and the device utilities. */
        @Override
        public void injectDependencies(TwoDeviceResultActivity activity) {
            injectBase(activity);
            // Only the device utilities follow the base members here.
            ResultMembersInjector.injectReadDeviceUtils(activity, Preconditions.checkNotNullFromComponent(baseActivityComponent.getReadDeviceUtils()));
        }

        /** The base SDK BaseActivity's members, the same for every screen. */
        private void injectBase(BaseActivity<?, ?, ?> instance) {
            // With the activity component from DaggerBaseActivityComponent, each injection gets
            // its own newly built loading dialog.
            BaseActivity_MembersInjector.injectLoadingDialog(instance, Preconditions.checkNotNullFromComponent(baseActivityComponent.loadindDialog()));
            // From DaggerBaseActivityComponent, activityContext comes from the activity module and
            // getContext from the app component, so these two are separate sources.
            BaseActivity_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(baseActivityComponent.activityContext()));
            BaseActivity_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(baseActivityComponent.getContext()));
            // Unlike the loading dialog, this dialog is the memoized one, so screens injected
            // through one component share it.
            BaseActivity_MembersInjector.injectDialog(instance, Preconditions.checkNotNullFromComponent(baseActivityComponent.dialog()));
            BaseActivity_MembersInjector.injectAlrelioPref(instance, Preconditions.checkNotNullFromComponent(baseActivityComponent.getAlrelioPref()));
            BaseActivity_MembersInjector.injectGlide(instance, Preconditions.checkNotNullFromComponent(baseActivityComponent.getGlide()));
        }
    }
}
