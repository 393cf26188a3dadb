package app.inject;

import android.content.Context;

import analytics.ApiClientFactory;
import analytics.ApiClientFactory_Factory;
import analytics.ApiService;
import analytics.OkHttpClientFactory;
import analytics.OkHttpClientFactory_Factory;

import com.bumptech.glide.RequestManager;

import datasource.RemoteDataSource;

import sdk.ServifyMembersInjector;

import alrelio.base.sdk.android.AlrelioAppComponent;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;
import alrelio.base.sdk.data.AlrelioPref;
import alrelio.consumer.mirrortestsdk.alrelio.Alrelio;

import sf.a_2;

import ue.d_2;
import ue.h_2;

/**
 * Component of the mirror test SDK built on the base SDK's app component. It builds its own
 * network stack to supply RemoteDataSource and forwards the rest.
 */
public final class DaggerAlrelioAppComponent {
    public static DaggerAlrelioAppComponent.Builder builder() {
        return new DaggerAlrelioAppComponent.Builder();
    }

    public static final class Builder {
        private AppModule appModule;

        private AlrelioAppComponent appComponent;

        private Builder() {}

        /**
         * Takes the base SDK's AlrelioAppComponent, which is the simple name imported here. The
         * result of build is the mirror test SDK's component of the same simple name, hence the
         * full name there.
         */
        public DaggerAlrelioAppComponent.Builder alrelioAppComponent(
                AlrelioAppComponent alrelioAppComponent) {
            this.appComponent = h_2.b(alrelioAppComponent);
            return this;
        }

        public alrelio.consumer.mirrortestsdk.android.AlrelioAppComponent build() {
            // The builder has no setter for appModule, so build always creates a new AppModule.
            if (appModule == null) {
                this.appModule = new AppModule();
            }
            h_2.a(appComponent, AlrelioAppComponent.class);
            return new DaggerAlrelioAppComponent.AlrelioAppComponentImpl(appModule, appComponent);
        }
    }

    // Implements this SDK's component on top of the base SDK's app component.
    private static final class AlrelioAppComponentImpl implements alrelio.consumer.mirrortestsdk.android.AlrelioAppComponent {
        private final AlrelioAppComponent appComponent;

        private final DaggerAlrelioAppComponent.AlrelioAppComponentImpl self = this;

        private a_2<RemoteDataSource> remoteDataSourceProvider;

        private a_2<ApiService> apiServiceProvider;

        private a_2<ApiClientFactory> apiClientFactoryProvider;

        private a_2<Context> contextProvider;

        private a_2<AlrelioPref> alrelioPrefProvider;

        private a_2<gh.z_2> httpClientProvider;

        private a_2<OkHttpClientFactory> okHttpClientFactoryProvider;

        private a_2<th.a_2> httpLoggingInterceptorProvider;

        private a_2<gh.g_2> certificatePinnerProvider;

        private a_2<wm.a_2> gsonConverterFactoryProvider;

        private a_2<vm.g_2> rxJava3CallAdapterFactoryProvider;

        private AlrelioAppComponentImpl(AppModule appModuleParam,
                AlrelioAppComponent appComponentParam) {
            this.appComponent = appComponentParam;
            initialize(appModuleParam, appComponentParam);

        }

        /**
         * Order follows the dependency chain: context and prefs first, then the client factory,
         * interceptor and pinner, then the HTTP client, converters, API client factory, API
         * service and finally the repository. Each create call receives the current field values,
         * so moving a line above its inputs passes null.
         */
        private void initialize(final AppModule appModuleParam,
                final AlrelioAppComponent appComponentParam) {
            this.contextProvider = new DaggerAlrelioAppComponent.AlrelioAppComponentImpl.ContextFactory(appComponentParam);
            this.alrelioPrefProvider = new DaggerAlrelioAppComponent.AlrelioAppComponentImpl.AlrelioPrefFactory(appComponentParam);
            this.okHttpClientFactoryProvider = d_2.b(OkHttpClientFactory_Factory.create(contextProvider, alrelioPrefProvider));
            this.httpLoggingInterceptorProvider = new DaggerAlrelioAppComponent.AlrelioAppComponentImpl.HttpLoggingInterceptorFactory(appComponentParam);
            this.certificatePinnerProvider = new DaggerAlrelioAppComponent.AlrelioAppComponentImpl.CertificatePinnerFactory(appComponentParam);
            this.httpClientProvider = d_2.b(AppModule_ProvideHttpClientFactory.create(appModuleParam, contextProvider, okHttpClientFactoryProvider, httpLoggingInterceptorProvider, certificatePinnerProvider));
            this.gsonConverterFactoryProvider = new DaggerAlrelioAppComponent.AlrelioAppComponentImpl.GsonConverterFactoryProvider(appComponentParam);
            this.rxJava3CallAdapterFactoryProvider = new DaggerAlrelioAppComponent.AlrelioAppComponentImpl.RxJava3CallAdapterFactoryProvider(appComponentParam);
            this.apiClientFactoryProvider = d_2.b(ApiClientFactory_Factory.create(httpClientProvider, gsonConverterFactoryProvider, rxJava3CallAdapterFactoryProvider));
            this.apiServiceProvider = d_2.b(ApiServiceModule_ProvideApiServiceFactory.create(appModuleParam, apiClientFactoryProvider));
            this.remoteDataSourceProvider = d_2.b(RepositoryModule_ProvideRepositoryFactory.create(appModuleParam, apiServiceProvider));

        }

        @Override
        public Context getContext() {
            return h_2.d(appComponent.getContext());
        }

        @Override
        public RequestManager getGlide() {
            return h_2.d(appComponent.getGlide());
        }

        @Override
        public RemoteDataSource getRemoteDataSource() {
            // The only getter served from this component's own graph. The other getters forward to
            // the base component on each call.
            return remoteDataSourceProvider.get();
        }

        @Override
        public SchedulerProvider getSchedulerProvider() {
            return h_2.d(appComponent.getSchedulerProvider());
        }

        @Override
        public AlrelioPref getAlrelioPref() {
            return h_2.d(appComponent.getAlrelioPref());
        }

        @Override
        public void injectDependencies(Alrelio alrelio) {
            injectAlrelio(alrelio);
        }

        /**
         * Alrelio receives only AlrelioPref from this component.
         */
        private Alrelio injectAlrelio(Alrelio instance) {
            ServifyMembersInjector.injectAlrelioPref(instance, h_2.d(appComponent.getAlrelioPref()));
            return instance;
        }

        private static final class ContextFactory implements a_2<Context> {
            private final AlrelioAppComponent appComponent;

            ContextFactory(AlrelioAppComponent appComponentParam) {
                this.appComponent = appComponentParam;
            }

            @Override
            public Context get() {
                return h_2.d(appComponent.getContext());
            }
        }

        private static final class AlrelioPrefFactory implements a_2<AlrelioPref> {
            private final AlrelioAppComponent appComponent;

            AlrelioPrefFactory(AlrelioAppComponent appComponentParam) {
                this.appComponent = appComponentParam;
            }

            @Override
            public AlrelioPref get() {
                return h_2.d(appComponent.getAlrelioPref());
            }
        }

        /**
         * This and the next three adapters read the base component's httpLoggingInterceptor,
         * certificatePinner, gsonConverterFactory and rxJava3CallAdapterFactory on each get call.
         */
        private static final class HttpLoggingInterceptorFactory implements a_2<th.a_2> {
            private final AlrelioAppComponent appComponent;

            HttpLoggingInterceptorFactory(AlrelioAppComponent appComponentParam) {
                this.appComponent = appComponentParam;
            }

            @Override
            public th.a_2 get() {
                return h_2.d(appComponent.httpLoggingInterceptor());
            }
        }

        private static final class CertificatePinnerFactory implements a_2<gh.g_2> {
            private final AlrelioAppComponent appComponent;

            CertificatePinnerFactory(AlrelioAppComponent appComponentParam) {
                this.appComponent = appComponentParam;
            }

            @Override
            public gh.g_2 get() {
                return h_2.d(appComponent.certificatePinner());
            }
        }

        private static final class GsonConverterFactoryProvider implements a_2<wm.a_2> {
            private final AlrelioAppComponent appComponent;

            GsonConverterFactoryProvider(AlrelioAppComponent appComponentParam) {
                this.appComponent = appComponentParam;
            }

            @Override
            public wm.a_2 get() {
                return h_2.d(appComponent.gsonConverterFactory());
            }
        }

        private static final class RxJava3CallAdapterFactoryProvider implements a_2<vm.g_2> {
            private final AlrelioAppComponent appComponent;

            RxJava3CallAdapterFactoryProvider(AlrelioAppComponent appComponentParam) {
                this.appComponent = appComponentParam;
            }

            @Override
            public vm.g_2 get() {
                return h_2.d(appComponent.rxJava3CallAdapterFactory());
            }
        }
    }
}
