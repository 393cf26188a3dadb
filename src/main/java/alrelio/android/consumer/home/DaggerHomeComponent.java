package alrelio.android.consumer.home;

import app.map.BaseActivityComponent2;
import basebinding.BaseBindingActivityInjector;
import basefragment.BaseBindingFragmentInjector;
import checks.InjectChecks;
import contract.HomeComponent;
import contract.HomeViewPresenter;
import homemodule.HomeFragmentPresenterProvider;
import homemodule.HomeModule;
import homemodule.HomePresenterProvider;
import homemodule.HomeViewPresenterProvider;

import alrelio.base.sdk.base.activity.BaseActivity_MembersInjector;
import alrelio.base.sdk.base.fragment.BaseFragment_MembersInjector;

/**
 * Builds the HomeComponent that fills HomeActivity, HomeFragment and HomeFragment2 from a
 * HomeModule and the activity's component.
 */
public final class DaggerHomeComponent {
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private HomeModule homeModule;
        private BaseActivityComponent2 activityComponent;

        /**
         * Both parts must be set before build, or requireSet fails.
         */
        public HomeComponent build() {
            InjectChecks.requireSet(homeModule, HomeModule.class);
            InjectChecks.requireSet(activityComponent, BaseActivityComponent2.class);
            return new HomeComponentImpl(homeModule, activityComponent);
        }

        private Builder() {}

        public Builder activityModule(BaseActivityComponent2 activityModule) {
            // Null is rejected at the setter, not at build.
            activityComponent = InjectChecks.requireNonNull(activityModule);
            return this;
        }

        public Builder homeModule(HomeModule module) {
            homeModule = InjectChecks.requireNonNull(module);
            return this;
        }
    }

    private static final class HomeComponentImpl implements HomeComponent {
        private final HomeComponentImpl homeComponentImpl = this;
        private final BaseActivityComponent2 activityComponent;
        private final HomeModule homeModule;

        /**
         * Base activity fields go first, then the binding activity's fields, then the presenter.
         * Each value is fetched from activityComponent on every call.
         */
        private HomeActivity injectHomeActivityMembers(HomeActivity activity) {
            BaseActivity_MembersInjector.injectLoadingDialog(activity, InjectChecks.requireProvided(activityComponent.loadingDialog()));
            BaseActivity_MembersInjector.injectContext(activity, InjectChecks.requireProvided(activityComponent.getActivityContext()));
            BaseActivity_MembersInjector.injectAppContext(activity, InjectChecks.requireProvided(activityComponent.getContext()));
            BaseActivity_MembersInjector.injectDialog(activity, InjectChecks.requireProvided(activityComponent.dialog()));
            BaseActivity_MembersInjector.injectAlrelioPref(activity, InjectChecks.requireProvided(activityComponent.getAlrelioPref()));
            BaseActivity_MembersInjector.injectGlide(activity, InjectChecks.requireProvided(activityComponent.getGlide()));
            BaseBindingActivityInjector.injectLoadingDialog(activity, InjectChecks.requireProvided(activityComponent.loadingDialog()));
            BaseBindingActivityInjector.injectAppContext(activity, InjectChecks.requireProvided(activityComponent.getContext()));
            BaseBindingActivityInjector.injectDialog(activity, InjectChecks.requireProvided(activityComponent.dialog()));
            BaseBindingActivityInjector.injectAlrelioPref(activity, InjectChecks.requireProvided(activityComponent.getAlrelioPref()));
            BaseBindingActivityInjector.injectAnalyticsHelper(activity, InjectChecks.requireProvided(activityComponent.analyticsHelper()));
            BaseBindingActivityInjector.injectActivityContext(activity, InjectChecks.requireProvided(activityComponent.getActivityContext()));
            // Each injection gets a new HomePresenter. It is not shared with the fragments.
            HomeActivity_MembersInjector.injectPresenter(activity, homePresenter());
            return activity;
        }

        private HomeFragment injectHomeFragmentMembers(HomeFragment fragment) {
            BaseFragment_MembersInjector.injectContext(fragment, InjectChecks.requireProvided(activityComponent.getActivityContext()));
            BaseFragment_MembersInjector.injectAppContext(fragment, InjectChecks.requireProvided(activityComponent.getContext()));
            BaseFragment_MembersInjector.injectActivity(fragment, InjectChecks.requireProvided(activityComponent.getActivity()));
            BaseFragment_MembersInjector.injectLoadingDialog(fragment, InjectChecks.requireProvided(activityComponent.loadingDialog()));
            BaseFragment_MembersInjector.injectAlrelioPref(fragment, InjectChecks.requireProvided(activityComponent.getAlrelioPref()));
            BaseFragment_MembersInjector.injectGlide(fragment, InjectChecks.requireProvided(activityComponent.getGlide()));
            BaseBindingFragmentInjector.injectDialog(fragment, InjectChecks.requireProvided(activityComponent.dialog()));
            BaseBindingFragmentInjector.injectAnalyticsHelper(fragment, InjectChecks.requireProvided(activityComponent.analyticsHelper()));
            HomeFragmentInjector.injectPresenter(fragment, homeFragmentPresenter());
            HomeFragmentInjector.injectGlide(fragment, InjectChecks.requireProvided(activityComponent.getGlide()));
            // Each fragment gets its own adapter, not a shared one.
            HomeFragmentInjector.injectActionListAdapter(fragment, actionListAdapter());
            return fragment;
        }

        private HomeFragment2 injectHomeFragment2Members(HomeFragment2 fragment) {
            BaseFragment_MembersInjector.injectContext(fragment, InjectChecks.requireProvided(activityComponent.getActivityContext()));
            BaseFragment_MembersInjector.injectAppContext(fragment, InjectChecks.requireProvided(activityComponent.getContext()));
            BaseFragment_MembersInjector.injectActivity(fragment, InjectChecks.requireProvided(activityComponent.getActivity()));
            BaseFragment_MembersInjector.injectLoadingDialog(fragment, InjectChecks.requireProvided(activityComponent.loadingDialog()));
            BaseFragment_MembersInjector.injectAlrelioPref(fragment, InjectChecks.requireProvided(activityComponent.getAlrelioPref()));
            BaseFragment_MembersInjector.injectGlide(fragment, InjectChecks.requireProvided(activityComponent.getGlide()));
            BaseBindingFragmentInjector.injectDialog(fragment, InjectChecks.requireProvided(activityComponent.dialog()));
            BaseBindingFragmentInjector.injectAnalyticsHelper(fragment, InjectChecks.requireProvided(activityComponent.analyticsHelper()));
            HomeFragment2Injector.injectPresenter(fragment, homeViewPresenter());
            HomeFragment2Injector.injectGlide(fragment, InjectChecks.requireProvided(activityComponent.getGlide()));
            HomeFragment2Injector.injectActionListAdapter(fragment, actionListAdapter());
            return fragment;
        }

        private HomeComponentImpl(HomeModule module, BaseActivityComponent2 component) {
            activityComponent = component;
            homeModule = module;
        }

        /**
         * A new adapter is made on every call, with no scoping.
         */
        private ActionListAdapter actionListAdapter() {
            return new ActionListAdapter(InjectChecks.requireProvided(activityComponent.getGlide()));
        }

        private HomePresenter homePresenter() {
            // Here analyticsHelper comes before alrelioPref. The other two providers take them the
            // other way round, so keep each call in its provider's order.
            return HomePresenterProvider.provide(homeModule, InjectChecks.requireProvided(activityComponent.getRemoteDataSource()),
                    InjectChecks.requireProvided(activityComponent.childComponent()),
                    InjectChecks.requireProvided(activityComponent.getSchedulerProvider()),
                    InjectChecks.requireProvided(activityComponent.getContext()),
                    InjectChecks.requireProvided(activityComponent.analyticsHelper()),
                    InjectChecks.requireProvided(activityComponent.getAlrelioPref()));
        }

        private HomeViewPresenter homeViewPresenter() {
            return HomeViewPresenterProvider.provide(homeModule, InjectChecks.requireProvided(activityComponent.getRemoteDataSource()),
                    InjectChecks.requireProvided(activityComponent.childComponent()),
                    InjectChecks.requireProvided(activityComponent.getSchedulerProvider()),
                    InjectChecks.requireProvided(activityComponent.getContext()),
                    InjectChecks.requireProvided(activityComponent.getAlrelioPref()),
                    InjectChecks.requireProvided(activityComponent.analyticsHelper()));
        }

        /**
         * A separate presenter from the activity's, built by a different provider.
         */
        private HomePresenter homeFragmentPresenter() {
            return HomeFragmentPresenterProvider.provide(homeModule, InjectChecks.requireProvided(activityComponent.getRemoteDataSource()),
                    InjectChecks.requireProvided(activityComponent.childComponent()),
                    InjectChecks.requireProvided(activityComponent.getSchedulerProvider()),
                    InjectChecks.requireProvided(activityComponent.getContext()),
                    InjectChecks.requireProvided(activityComponent.getAlrelioPref()),
                    InjectChecks.requireProvided(activityComponent.analyticsHelper()));
        }

        @Override
        public void injectHomeActivity(HomeActivity homeActivity) {
            injectHomeActivityMembers(homeActivity);
        }

        @Override
        public void injectHomeView(HomeFragment2 homeFragment) {
            injectHomeFragment2Members(homeFragment);
        }

        @Override
        public void injectHomeFragment(HomeFragment homeFragment) {
            injectHomeFragmentMembers(homeFragment);
        }
    }
}
