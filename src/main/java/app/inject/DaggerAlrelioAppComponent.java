/*
 * Assembles a repository from a network stack built out of pieces the base component supplies, and
 * forwards every other accessor to that base component. The only way in is builder().
 * alrelioAppComponent must be called before build(), which creates the implementation. No network
 * object is made until getRemoteDataSource is first called, so building the component stays cheap.
 */
package app.inject;

import android.content.Context;

import com.bumptech.glide.RequestManager;

import analytics.ApiClient;
import okhttp3.OkHttpClient;
import repository.ServifyRepository;
import sdk.ServifyMembersInjector;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import ys.AnalyticsEvent;
import ys.ApiModule;

import alrelio.base.sdk.android.AlrelioAppComponent;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;
import alrelio.base.sdk.data.AlrelioPref;
import alrelio.consumer.mirrortestsdk.alrelio.Alrelio;

/**
 * The mirror-test SDK's app component, built on the base SDK's: its own network stack (an OkHttp
 * client with the SDK's header interceptor, the base component's logging and certificate pinning,
 * Retrofit through analytics.ApiClient at ApiClient.baseUrl) gives the repository; context, Glide,
 * schedulers and preferences come from the base component. The repository is built once, when
 * first asked for.
 */
public final class DaggerAlrelioAppComponent {
    /**
     * Not instantiable; components are obtained through builder().
     */
    private DaggerAlrelioAppComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private AlrelioAppComponent appComponent;

        private Builder() {
        }

        /** The base SDK's app component (BaseSdkAlrelio.buildAppComponent). */
        public Builder alrelioAppComponent(AlrelioAppComponent alrelioAppComponent) {
            // A null argument fails here with a NullPointerException rather than later at build
            // time.
            this.appComponent = Preconditions.checkNotNull(alrelioAppComponent);
            return this;
        }

        public alrelio.consumer.mirrortestsdk.android.AlrelioAppComponent build() {
            // Throws IllegalStateException naming the base component type if alrelioAppComponent
            // was never called.
            Preconditions.checkBuilderRequirement(appComponent, AlrelioAppComponent.class);
            return new AlrelioAppComponentImpl(appComponent);
        }
    }

    private static final class AlrelioAppComponentImpl implements alrelio.consumer.mirrortestsdk.android.AlrelioAppComponent {
        private final AlrelioAppComponent appComponent;
        private final Provider<ServifyRepository> repositoryProvider;

        private AlrelioAppComponentImpl(AlrelioAppComponent appComponent) {
            this.appComponent = appComponent;
            // DoubleCheck runs the lambda at most once, even under concurrent first calls, and
            // hands back the same repository afterwards, so the ApiModule, OkHttpClient and
            // ApiClient below exist once per component.
            this.repositoryProvider = DoubleCheck.provider(() -> {
                ApiModule module = new ApiModule();
                Context context = appComponent.getContext();
                OkHttpClient client = module.okHttpClient(context,
                        new AnalyticsEvent(context, appComponent.getAlrelioPref()),
                        appComponent.httpLoggingInterceptor(), appComponent.certificatePinner());
                // The Gson converter and RxJava 3 call adapter factories are taken from the base
                // component rather than created here.
                ApiClient apiClient = new ApiClient(client, appComponent.gsonConverterFactory(),
                        appComponent.rxJava3CallAdapterFactory());
                // The same module instance turns the API service into the analytics API and that
                // into the repository.
                return module.alrelioRepository(module.analyticsApi(apiClient.getApiService()));
            });
        }

        @Override
        public Context getContext() {
            // A null from the base component throws NullPointerException here, so callers never
            // receive null; the same check guards the other forwarded accessors.
            return Preconditions.checkNotNullFromComponent(appComponent.getContext());
        }

        @Override
        public RequestManager getGlide() {
            return Preconditions.checkNotNullFromComponent(appComponent.getGlide());
        }

        @Override
        public ServifyRepository getRemoteDataSource() {
            // No null check here, because the value comes from this component's own memoized
            // provider.
            return repositoryProvider.get();
        }

        @Override
        public SchedulerProvider getSchedulerProvider() {
            return Preconditions.checkNotNullFromComponent(appComponent.getSchedulerProvider());
        }

        @Override
        public AlrelioPref getAlrelioPref() {
            return Preconditions.checkNotNullFromComponent(appComponent.getAlrelioPref());
        }

        /** The SDK facade gets the preferences. */
        @Override
        public void injectDependencies(Alrelio alrelio) {
            // The preferences are read from the base component on each call, and a null there
            // throws before the facade is touched.
            ServifyMembersInjector.injectAlrelioPref(alrelio, Preconditions.checkNotNullFromComponent(appComponent.getAlrelioPref()));
        }
    }
}
