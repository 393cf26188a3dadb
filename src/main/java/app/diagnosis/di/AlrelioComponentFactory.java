/*
 * Builds a diagnosis-SDK dependency graph on top of a base component that has already been built.
 * The Builder takes that base component and supplies an ApiModule; build() passes both to
 * AlrelioComponentImpl, whose initialize step connects every provider during construction.
 * Context, prefs, the logging interceptor, the certificate pinner, the Gson converter factory and
 * the RxJava3 call adapter factory are read from the base component. They feed an AnalyticsEvent,
 * then an OkHttpClient, an ApiService, an AnalyticsApi and finally a ServifyRepository, each
 * created once per component on first use. The other getters and member injection go back to the
 * base component on every call.
 */
package app.diagnosis.di;

import android.content.Context;

import app.diagnosis.AlrelioMembersInjector;
import alrelio.base.sdk.android.AlrelioAppComponent;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;
import alrelio.base.sdk.data.AlrelioPref;
import alrelio.consumer.diagnosissdk.diagnosis.activity.Alrelio;
import analytics.ApiService;

import com.bumptech.glide.RequestManager;

import okhttp3.CertificatePinner;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import repository.ServifyRepository;

import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import app.gson.GsonConverterFactory;

import ys.AnalyticsApi;
import ys.AnalyticsEvent;
import ys.AnalyticsEventFactory;
import ys.ApiModule;
import ys.ApiModuleAnalyticsApiFactory;
import ys.ApiModuleOkHttpClientFactory;
import ys.ApiModuleAlrelioRepositoryFactory;
import ys.ApiServiceFactory;

/**
 * Builds the diagnosis SDK's AlrelioAppComponent on top of the base SDK's component of the same
 * simple name. Context, Glide, schedulers, prefs and the client pieces come from the base
 * component; only the repository chain is built here.
 */
public final class AlrelioComponentFactory {
  /**
   * Each call returns a separate Builder, so no state is shared between builders.
   */
  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * build() fills this when it is still null and then keeps it. Repeated build() calls on one
     * builder therefore share a single ApiModule, even though each component gets its own
     * providers.
     */
    private ApiModule module;

    /**
     * Stays null until setAppComponent runs. If it is still null, build() throws through
     * checkBuilderRequirement instead of building.
     */
    private AlrelioAppComponent appComponent;

    /**
     * Because this is private, code outside the enclosing factory can get a Builder only through
     * newBuilder().
     */
    private Builder() {
    }

    /**
     * The argument passes through Preconditions.checkNotNull before it is stored. A second call replaces the earlier
     * component. Returns this builder so calls can be chained.
     */
    public Builder setAppComponent(AlrelioAppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Every call builds a new AlrelioComponentImpl with its own provider fields, so providers are
     * never shared between two built components.
     */
    public alrelio.consumer.diagnosissdk.AlrelioAppComponent build() {
      if (module == null) {
        this.module = new ApiModule();
      }
      // appComponent is handed to Preconditions.checkBuilderRequirement with its class before construction, so setAppComponent
      // is expected to have run first.
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AlrelioAppComponent.class);
      // All wiring happens inside this constructor, but the DoubleCheck-wrapped chain objects are
      // not created until their first get().
      return new AlrelioComponentImpl(module, appComponent);
    }
  }

  /**
   * Implements the diagnosissdk interface and wraps the base one. Both are named
   * AlrelioAppComponent, which is why this one is written fully qualified.
   */
  private static final class AlrelioComponentImpl implements alrelio.consumer.diagnosissdk.AlrelioAppComponent {
    /**
     * Used by the four forwarding getters and by member injection, which call into the base
     * component at each use instead of keeping the results.
     */
    private final AlrelioAppComponent appComponent;

    private final AlrelioComponentImpl self = this;

    private javax.inject.Provider<Context> contextProvider;

    private javax.inject.Provider<AlrelioPref> alrelioPrefProvider;

    /**
     * Wrapped in DoubleCheck, so the AnalyticsEvent built from context and prefs is a single
     * instance per component, handed to the OkHttpClient factory.
     */
    private javax.inject.Provider<AnalyticsEvent> localStoreProvider;

    private javax.inject.Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

    private javax.inject.Provider<CertificatePinner> certificatePinnerProvider;

    private javax.inject.Provider<OkHttpClient> okHttpClientProvider;

    private javax.inject.Provider<GsonConverterFactory> gsonConverterFactoryProvider;

    private javax.inject.Provider<RxJava3CallAdapterFactory> rxJava3CallAdapterFactoryProvider;

    private javax.inject.Provider<ApiService> serviceProvider;

    private javax.inject.Provider<AnalyticsApi> dataSourceProvider;

    /**
     * End of the chain and the only provider that a public method reads. On first use its get()
     * pulls the data source, service and client providers in turn.
     */
    private javax.inject.Provider<ServifyRepository> repositoryProvider;

    private AlrelioComponentImpl(ApiModule module, AlrelioAppComponent appComponentParam) {
      this.appComponent = appComponentParam;
      initialize(module, appComponentParam);
    }

    /**
     * The order of these assignments matters. Each factory receives provider references when it is
     * created, so a provider must be assigned before the line that passes it on. For example,
     * okHttpClientProvider needs contextProvider, localStoreProvider and the interceptor and
     * pinner providers already set, or its factory would hold null references.
     */
    private void initialize(final ApiModule module, final AlrelioAppComponent appComponentParam) {
      this.contextProvider = new ContextProvider(appComponentParam);
      this.alrelioPrefProvider = new AlrelioPrefProvider(appComponentParam);
      this.localStoreProvider = dagger.internal.DoubleCheck.provider(AnalyticsEventFactory.create(contextProvider, alrelioPrefProvider));
      // Unlike the chain entries, the base-component providers are not passed through DoubleCheck.provider;
      // each of their get() calls asks the base component again.
      this.httpLoggingInterceptorProvider = new HttpLoggingInterceptorProvider(appComponentParam);
      this.certificatePinnerProvider = new CertificatePinnerProvider(appComponentParam);
      this.okHttpClientProvider = dagger.internal.DoubleCheck.provider(ApiModuleOkHttpClientFactory.create(module, contextProvider, localStoreProvider, httpLoggingInterceptorProvider, certificatePinnerProvider));
      this.gsonConverterFactoryProvider = new GsonConverterFactoryProvider(appComponentParam);
      this.rxJava3CallAdapterFactoryProvider = new RxJava3CallAdapterFactoryProvider(appComponentParam);
      // The service is built from the cached OkHttpClient plus the converter and call adapter
      // factories, which are read from the base component.
      this.serviceProvider = dagger.internal.DoubleCheck.provider(ApiServiceFactory.create(okHttpClientProvider, gsonConverterFactoryProvider, rxJava3CallAdapterFactoryProvider));
      this.dataSourceProvider = dagger.internal.DoubleCheck.provider(ApiModuleAnalyticsApiFactory.create(module, serviceProvider));
      // The repository depends only on the module and the data source. Because both layers are
      // DoubleCheck-wrapped, the repository sees a single AnalyticsApi.
      this.repositoryProvider = dagger.internal.DoubleCheck.provider(ApiModuleAlrelioRepositoryFactory.create(module, dataSourceProvider));
    }

    @Override
    public Context getContext() {
      // checkNotNullFromComponent throws a NullPointerException if the base component returns
      // null, so that failure shows up here rather than later in callers.
      return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getContext());
    }

    @Override
    public RequestManager getGlide() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getGlide());
    }

    @Override
    public SchedulerProvider getSchedulerProvider() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getSchedulerProvider());
    }

    @Override
    public AlrelioPref getAlrelioPref() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getAlrelioPref());
    }

    @Override
    public ServifyRepository getAlrelioRepository() {
      // The first call builds the whole chain; later calls return the same ServifyRepository for
      // this component.
      return repositoryProvider.get();
    }

    @Override
    public void injectDependencies(Alrelio alrelio) {
      // Delegates to injectAlrelio and discards its return value, which is the same object that
      // was passed in.
      injectAlrelio(alrelio);
    }

    private Alrelio injectAlrelio(Alrelio instance) {
      // Only the pref member is set. It is read from the base component at each injection, not
      // taken from alrelioPrefProvider.
      AlrelioMembersInjector.injectPref(instance, dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getAlrelioPref()));
      return instance;
    }

    /**
     * This class and the five like it wrap a base-component method as a javax.inject.Provider so
     * it can be handed to the factories. None of them caches: each get() calls the base component
     * and null-checks the result.
     */
    private static final class ContextProvider implements javax.inject.Provider<Context> {
      private final AlrelioAppComponent appComponent;

      ContextProvider(AlrelioAppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Context get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getContext());
      }
    }

    private static final class AlrelioPrefProvider implements javax.inject.Provider<AlrelioPref> {
      private final AlrelioAppComponent appComponent;

      AlrelioPrefProvider(AlrelioAppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AlrelioPref get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getAlrelioPref());
      }
    }

    /**
     * Used only by the OkHttpClient factory, together with the certificate pinner provider below.
     */
    private static final class HttpLoggingInterceptorProvider implements javax.inject.Provider<HttpLoggingInterceptor> {
      private final AlrelioAppComponent appComponent;

      HttpLoggingInterceptorProvider(AlrelioAppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public HttpLoggingInterceptor get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.httpLoggingInterceptor());
      }
    }

    private static final class CertificatePinnerProvider implements javax.inject.Provider<CertificatePinner> {
      private final AlrelioAppComponent appComponent;

      CertificatePinnerProvider(AlrelioAppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public CertificatePinner get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.certificatePinner());
      }
    }

    private static final class GsonConverterFactoryProvider implements javax.inject.Provider<GsonConverterFactory> {
      private final AlrelioAppComponent appComponent;

      GsonConverterFactoryProvider(AlrelioAppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public GsonConverterFactory get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.gsonConverterFactory());
      }
    }

    /**
     * Used only by ApiServiceFactory, together with the Gson converter factory provider above.
     */
    private static final class RxJava3CallAdapterFactoryProvider implements javax.inject.Provider<RxJava3CallAdapterFactory> {
      private final AlrelioAppComponent appComponent;

      RxJava3CallAdapterFactoryProvider(AlrelioAppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public RxJava3CallAdapterFactory get() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.rxJava3CallAdapterFactory());
      }
    }
  }
}
