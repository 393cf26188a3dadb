/*
 * Builds the home dependency graph with a builder. The caller supplies a HomeModule and an
 * activity-level component, build checks that both were set, and the resulting component fills the
 * fields of HomeActivity, HomeFragment and HomeFragment2. Every dependency except the presenters
 * and the adapter is read from the activity component at injection time, with a null check on each
 * value. Presenters come from static provider methods that take the module plus activity-component
 * values. Each injection creates its own presenter and adapter instances rather than reusing
 * earlier ones.
 */
package alrelio.android.consumer.home;

import app.map.BaseActivityComponent2;
import app.home.HomeComponent;
import app.map.ActivityMembersInjector;
import app.map2.BaseFragmentMembersInjector;
import dagger.internal.Preconditions;
import homemodule.HomeFragmentPresenterProvider;
import homemodule.HomeModule;
import homemodule.HomePresenterProvider;
import homemodule.HomeViewPresenterProvider;

import alrelio.base.sdk.base.activity.BaseActivity_MembersInjector;
import alrelio.base.sdk.base.fragment.BaseFragment_MembersInjector;

/**
 * builder() is the only entry point, and the class itself holds no state.
 */
public final class DaggerHomeComponent {
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private HomeModule homeModule;
        private BaseActivityComponent2 activityComponent;

        /**
         * checkBuilderRequirement throws IllegalStateException naming the missing type if either
         * setter was not called. Both setters must therefore run before build, in either order.
         */
        public HomeComponent build() {
            Preconditions.checkBuilderRequirement(homeModule, HomeModule.class);
            Preconditions.checkBuilderRequirement(activityComponent, BaseActivityComponent2.class);
            return new HomeComponentImpl(homeModule, activityComponent);
        }

        private Builder() {}

        /**
         * Takes the activity component. Passing null throws NullPointerException at once, not at
         * build time.
         */
        public Builder activityModule(BaseActivityComponent2 activityModule) {
            activityComponent = Preconditions.checkNotNull(activityModule);
            return this;
        }

        public Builder homeModule(HomeModule module) {
            homeModule = Preconditions.checkNotNull(module);
            return this;
        }
    }

    /**
     * Holds only the module and the activity component and caches nothing, so each inject call
     * reads fresh values and builds a new presenter.
     */
    private static final class HomeComponentImpl implements HomeComponent {
        private final HomeComponentImpl homeComponentImpl = this;
        private final BaseActivityComponent2 activityComponent;
        private final HomeModule homeModule;

        private HomeActivity injectHomeActivityMembers(HomeActivity activity) {
            // checkNotNullFromComponent throws NullPointerException if the activity component
            // returns null, so a missing provision fails here rather than later inside the
            // activity.
            BaseActivity_MembersInjector.injectLoadingDialog(activity, Preconditions.checkNotNullFromComponent(activityComponent.getLoadingDialog()));
            BaseActivity_MembersInjector.injectContext(activity, Preconditions.checkNotNullFromComponent(activityComponent.getActivityContext()));
            BaseActivity_MembersInjector.injectAppContext(activity, Preconditions.checkNotNullFromComponent(activityComponent.getContext()));
            BaseActivity_MembersInjector.injectDialog(activity, Preconditions.checkNotNullFromComponent(activityComponent.dialog()));
            BaseActivity_MembersInjector.injectAlrelioPref(activity, Preconditions.checkNotNullFromComponent(activityComponent.getAlrelioPref()));
            BaseActivity_MembersInjector.injectGlide(activity, Preconditions.checkNotNullFromComponent(activityComponent.getGlide()));
            // The loading dialog, contexts, dialog and pref are set a second time through
            // ActivityMembersInjector, together with the session manager, before the presenter is
            // set last.
            ActivityMembersInjector.setLoadingDialog(activity, Preconditions.checkNotNullFromComponent(activityComponent.getLoadingDialog()));
            ActivityMembersInjector.setApplicationContext(activity, Preconditions.checkNotNullFromComponent(activityComponent.getContext()));
            ActivityMembersInjector.setBottomSheetDialog(activity, Preconditions.checkNotNullFromComponent(activityComponent.dialog()));
            ActivityMembersInjector.setAlrelioPref(activity, Preconditions.checkNotNullFromComponent(activityComponent.getAlrelioPref()));
            ActivityMembersInjector.setSessionManager(activity, Preconditions.checkNotNullFromComponent(activityComponent.getSessionManager()));
            ActivityMembersInjector.setActivityContext(activity, Preconditions.checkNotNullFromComponent(activityComponent.getActivityContext()));
            HomeActivity_MembersInjector.injectPresenter(activity, homePresenter());
            return activity;
        }

        private HomeFragment injectHomeFragmentMembers(HomeFragment fragment) {
            // The fragment path also takes the hosting activity from the component, which the
            // activity path does not.
            BaseFragment_MembersInjector.injectContext(fragment, Preconditions.checkNotNullFromComponent(activityComponent.getActivityContext()));
            BaseFragment_MembersInjector.injectAppContext(fragment, Preconditions.checkNotNullFromComponent(activityComponent.getContext()));
            BaseFragment_MembersInjector.injectActivity(fragment, Preconditions.checkNotNullFromComponent(activityComponent.getActivity()));
            BaseFragment_MembersInjector.injectLoadingDialog(fragment, Preconditions.checkNotNullFromComponent(activityComponent.getLoadingDialog()));
            BaseFragment_MembersInjector.injectAlrelioPref(fragment, Preconditions.checkNotNullFromComponent(activityComponent.getAlrelioPref()));
            BaseFragment_MembersInjector.injectGlide(fragment, Preconditions.checkNotNullFromComponent(activityComponent.getGlide()));
            BaseFragmentMembersInjector.setBottomSheetDialog(fragment, Preconditions.checkNotNullFromComponent(activityComponent.dialog()));
            BaseFragmentMembersInjector.setPresenter(fragment, Preconditions.checkNotNullFromComponent(activityComponent.getSessionManager()));
            // HomeFragment gets its presenter from the fragment provider, while HomeFragment2 gets
            // one from the view provider.
            HomeHelperMembersInjector.injectPresenter(fragment, homeFragmentPresenter());
            HomeHelperMembersInjector.injectGlideManager(fragment, Preconditions.checkNotNullFromComponent(activityComponent.getGlide()));
            // A new adapter for each injection, so the fragment does not share its item list with
            // any other screen.
            HomeHelperMembersInjector.injectAdapter(fragment, actionListAdapter());
            return fragment;
        }

        private HomeFragment2 injectHomeFragment2Members(HomeFragment2 fragment) {
            BaseFragment_MembersInjector.injectContext(fragment, Preconditions.checkNotNullFromComponent(activityComponent.getActivityContext()));
            BaseFragment_MembersInjector.injectAppContext(fragment, Preconditions.checkNotNullFromComponent(activityComponent.getContext()));
            BaseFragment_MembersInjector.injectActivity(fragment, Preconditions.checkNotNullFromComponent(activityComponent.getActivity()));
            BaseFragment_MembersInjector.injectLoadingDialog(fragment, Preconditions.checkNotNullFromComponent(activityComponent.getLoadingDialog()));
            BaseFragment_MembersInjector.injectAlrelioPref(fragment, Preconditions.checkNotNullFromComponent(activityComponent.getAlrelioPref()));
            BaseFragment_MembersInjector.injectGlide(fragment, Preconditions.checkNotNullFromComponent(activityComponent.getGlide()));
            BaseFragmentMembersInjector.setBottomSheetDialog(fragment, Preconditions.checkNotNullFromComponent(activityComponent.dialog()));
            BaseFragmentMembersInjector.setPresenter(fragment, Preconditions.checkNotNullFromComponent(activityComponent.getSessionManager()));
            // HomeFragment2 uses HomeFragmentMembersInjector, and HomeFragment uses
            // HomeHelperMembersInjector, for the same three fields.
            HomeFragmentMembersInjector.injectPresenter(fragment, homeViewPresenter());
            HomeFragmentMembersInjector.injectGlideManager(fragment, Preconditions.checkNotNullFromComponent(activityComponent.getGlide()));
            HomeFragmentMembersInjector.injectAdapter(fragment, actionListAdapter());
            return fragment;
        }

        /**
         * Only the builder calls this, after both requirements have been checked.
         */
        private HomeComponentImpl(HomeModule module, BaseActivityComponent2 component) {
            activityComponent = component;
            homeModule = module;
        }

        /**
         * Each call makes a separate adapter, but all of them use the Glide RequestManager from
         * the activity component.
         */
        private ActionListAdapter actionListAdapter() {
            return new ActionListAdapter(Preconditions.checkNotNullFromComponent(activityComponent.getGlide()));
        }

        private HomePresenter homePresenter() {
            // Here analyticsHelper comes before alrelioPref. The other two providers take them the
            // other way round, so keep each call in its provider's order.
            return HomePresenterProvider.provide(homeModule, Preconditions.checkNotNullFromComponent(activityComponent.getRemoteDataSource()),
                    Preconditions.checkNotNullFromComponent(activityComponent.getDataComponent()),
                    Preconditions.checkNotNullFromComponent(activityComponent.getSchedulerProvider()),
                    Preconditions.checkNotNullFromComponent(activityComponent.getContext()),
                    Preconditions.checkNotNullFromComponent(activityComponent.getSessionManager()),
                    Preconditions.checkNotNullFromComponent(activityComponent.getAlrelioPref()));
        }

        /**
         * Returns the HomePresenter type from app.home, a different class from this package's
         * HomePresenter used by the other two methods.
         */
        private app.home.HomePresenter homeViewPresenter() {
            return HomeViewPresenterProvider.provide(homeModule, Preconditions.checkNotNullFromComponent(activityComponent.getRemoteDataSource()),
                    Preconditions.checkNotNullFromComponent(activityComponent.getDataComponent()),
                    Preconditions.checkNotNullFromComponent(activityComponent.getSchedulerProvider()),
                    Preconditions.checkNotNullFromComponent(activityComponent.getContext()),
                    Preconditions.checkNotNullFromComponent(activityComponent.getAlrelioPref()),
                    Preconditions.checkNotNullFromComponent(activityComponent.getSessionManager()));
        }

        /**
         * Same argument order as homeViewPresenter, but the result is this package's
         * HomePresenter.
         */
        private HomePresenter homeFragmentPresenter() {
            return HomeFragmentPresenterProvider.provide(homeModule, Preconditions.checkNotNullFromComponent(activityComponent.getRemoteDataSource()),
                    Preconditions.checkNotNullFromComponent(activityComponent.getDataComponent()),
                    Preconditions.checkNotNullFromComponent(activityComponent.getSchedulerProvider()),
                    Preconditions.checkNotNullFromComponent(activityComponent.getContext()),
                    Preconditions.checkNotNullFromComponent(activityComponent.getAlrelioPref()),
                    Preconditions.checkNotNullFromComponent(activityComponent.getSessionManager()));
        }

        @Override
        public void injectHomeActivity(HomeActivity homeActivity) {
            // The injected instance that the helper returns is discarded, since the fields are set
            // in place.
            injectHomeActivityMembers(homeActivity);
        }

        @Override
        public void injectHomeView(HomeFragment2 homeFragment) {
            // injectHomeView is the entry for HomeFragment2, not for HomeFragment.
            injectHomeFragment2Members(homeFragment);
        }

        @Override
        public void injectHomeFragment(HomeFragment homeFragment) {
            injectHomeFragmentMembers(homeFragment);
        }
    }
}
