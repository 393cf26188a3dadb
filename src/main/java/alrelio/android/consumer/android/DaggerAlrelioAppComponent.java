/*
 * Builds the app's SdkComponent on top of the base SDK's AlrelioAppComponent. The Builder takes
 * the base component, supplies an AppModule and constructs AppComponentImpl. Objects owned by the
 * base component, such as the context, preferences, logging interceptor, certificate pinner, Gson
 * converter, Rx adapter and schedulers, are reached through small Provider adapters that ask the
 * base component on every get() and throw when it returns null. These feed a chain from Session to
 * OkHttpClient, to Retrofit with its base URL, to ConsumerApi and on to DataManager, alongside a
 * ChildComponent made from the context and schedulers.
 */
package alrelio.android.consumer.android;

import android.content.Context;

import api.DataManager;
import retrofit2.Retrofit;
import api2.ConsumerApi;
import api2.RepositoryFactory;
import api2.Session;
import api2.SessionFactory;

import app.gson.GsonConverterFactory;

import di.SdkComponent;

import component.ChildComponent;

import okhttp3.CertificatePinner;
import okhttp3.OkHttpClient;

import modules.AppModule;
import modules.BaseUrlFactory;
import modules.DataSourceFactory;
import modules.HttpClientFactory;
import modules.LocalDataSourceFactory;
import modules.RemoteDataSourceFactory;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

import alrelio.base.sdk.android.AlrelioAppComponent;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;
import alrelio.base.sdk.data.AlrelioPref;

/**
 * Wires the app's object graph on top of the base SDK's AlrelioAppComponent.
 */
public final class DaggerAlrelioAppComponent {
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds one provider per dependency. Nothing is created at construction; each object is made on
   * its first get().
   */
  private static final class AppComponentImpl implements SdkComponent {
    private final AlrelioAppComponent component;

    private final AppComponentImpl selfRef = this;

    private Provider<Context> contextProvider;

    private Provider<AlrelioPref> prefProvider;

    private Provider<Session> sessionProvider;

    private Provider<HttpLoggingInterceptor> httpLoggerProvider;

    private Provider<CertificatePinner> certificatePinnerProvider;

    private Provider<OkHttpClient> httpClientProvider;

    private Provider<GsonConverterFactory> gsonConverterProvider;

    private Provider<RxJava3CallAdapterFactory> rxCallAdapterProvider;

    private Provider<String> baseUrlProvider;

    private Provider<Retrofit> repositoryProvider;

    private Provider<ConsumerApi> dataSourceProvider;

    private Provider<SchedulerProvider> schedulerProvider;

    private Provider<ChildComponent> localDataSourceProvider;

    private Provider<DataManager> remoteDataSourceProvider;

    /**
     * The base component is stored before initialize so that injectApp and the pass-through
     * getters can reach it.
     */
    private AppComponentImpl(AppModule appModuleParam, AlrelioAppComponent component) {
      this.component = component;

      initialize(appModuleParam, component);
    }

    /**
     * Assignment order matters: each factory receives the provider fields, not their values, so a
     * provider used before its own assignment would be passed as null. Example: httpClientProvider
     * needs sessionProvider, which needs contextProvider and prefProvider, so those three come
     * first.
     */
    private void initialize(final AppModule appModuleParam,
        final AlrelioAppComponent component) {
      this.contextProvider = new ContextProvider(component);
      this.prefProvider = new PrefProvider(component);
      // Not wrapped in DoubleCheck, so each get() asks SessionFactory again; only the HTTP client
      // factory receives it here.
      this.sessionProvider = SessionFactory.create(contextProvider, prefProvider);
      this.httpLoggerProvider = new HttpLoggerProvider(component);
      this.certificatePinnerProvider = new CertificatePinnerProvider(component);
      // DoubleCheck makes this a single OkHttpClient for this component, created on the first
      // request and reused after that.
      this.httpClientProvider = DoubleCheck.provider(HttpClientFactory.create(appModuleParam, contextProvider, sessionProvider, httpLoggerProvider, certificatePinnerProvider));
      this.gsonConverterProvider = new GsonConverterProvider(component);
      this.rxCallAdapterProvider = new RxCallAdapterProvider(component);
      // The base URL is read from preferences once and then cached, so a later preference change
      // does not reach the Retrofit built from it.
      this.baseUrlProvider = DoubleCheck.provider(BaseUrlFactory.create(appModuleParam, prefProvider));
      this.repositoryProvider = DoubleCheck.provider(RepositoryFactory.create(httpClientProvider, gsonConverterProvider, rxCallAdapterProvider, baseUrlProvider));
      this.dataSourceProvider = DoubleCheck.provider(DataSourceFactory.create(appModuleParam, repositoryProvider));
      this.schedulerProvider = new SchedulerProviderImpl(component);
      this.localDataSourceProvider = DoubleCheck.provider(LocalDataSourceFactory.create(appModuleParam, contextProvider, schedulerProvider));
      // A first get() here pulls in the whole chain: ConsumerApi, Retrofit, OkHttpClient and
      // Session, plus the ChildComponent.
      this.remoteDataSourceProvider = DoubleCheck.provider(RemoteDataSourceFactory.create(appModuleParam, dataSourceProvider, localDataSourceProvider));
    }

    /**
     * Throws NullPointerException when the base component has no AlrelioPref, so the app never
     * receives a null preference object.
     */
    private AlrelioApp injectApp(AlrelioApp instance) {
      AlrelioAppInjector.injectPref(instance, Preconditions.checkNotNullFromComponent(component.getAlrelioPref()));
      return instance;
    }

    /**
     * Returns the single cached ChildComponent built from the context and scheduler providers.
     */
    @Override
    public ChildComponent getDiagnosisComponent() {
      return localDataSourceProvider.get();
    }

    @Override
    public void inject(AlrelioApp alrelioApp) {
      injectApp(alrelioApp);
    }

    /**
     * Pass-through getters like this ask the base component on every call and keep nothing
     * themselves.
     */
    @Override
    public Context getContext() {
      return Preconditions.checkNotNullFromComponent(component.getContext());
    }

    @Override
    public com.bumptech.glide.RequestManager getGlide() {
      return Preconditions.checkNotNullFromComponent(component.getGlide());
    }

    @Override
    public DataManager getRemoteDataSource() {
      return remoteDataSourceProvider.get();
    }

    @Override
    public SchedulerProvider getSchedulerProvider() {
      return Preconditions.checkNotNullFromComponent(component.getSchedulerProvider());
    }

    @Override
    public AlrelioPref getAlrelioPref() {
      return Preconditions.checkNotNullFromComponent(component.getAlrelioPref());
    }

    /**
     * Adapter turning one base-component getter into a Provider for the factories; the other
     * adapter classes below follow the same pattern for their own types.
     */
    private static final class ContextProvider implements Provider<Context> {
      private final AlrelioAppComponent component;

      ContextProvider(AlrelioAppComponent component) {
        this.component = component;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(component.getContext());
      }
    }

    private static final class PrefProvider implements Provider<AlrelioPref> {
      private final AlrelioAppComponent component;

      PrefProvider(AlrelioAppComponent component) {
        this.component = component;
      }

      @Override
      public AlrelioPref get() {
        return Preconditions.checkNotNullFromComponent(component.getAlrelioPref());
      }
    }

    private static final class HttpLoggerProvider implements Provider<HttpLoggingInterceptor> {
      private final AlrelioAppComponent component;

      HttpLoggerProvider(AlrelioAppComponent component) {
        this.component = component;
      }

      @Override
      public HttpLoggingInterceptor get() {
        return Preconditions.checkNotNullFromComponent(component.httpLoggingInterceptor());
      }
    }

    private static final class CertificatePinnerProvider implements Provider<CertificatePinner> {
      private final AlrelioAppComponent component;

      CertificatePinnerProvider(AlrelioAppComponent component) {
        this.component = component;
      }

      @Override
      public CertificatePinner get() {
        return Preconditions.checkNotNullFromComponent(component.certificatePinner());
      }
    }

    private static final class GsonConverterProvider implements Provider<GsonConverterFactory> {
      private final AlrelioAppComponent component;

      GsonConverterProvider(AlrelioAppComponent component) {
        this.component = component;
      }

      @Override
      public GsonConverterFactory get() {
        return Preconditions.checkNotNullFromComponent(component.gsonConverterFactory());
      }
    }

    private static final class RxCallAdapterProvider implements Provider<RxJava3CallAdapterFactory> {
      private final AlrelioAppComponent component;

      RxCallAdapterProvider(AlrelioAppComponent component) {
        this.component = component;
      }

      @Override
      public RxJava3CallAdapterFactory get() {
        return Preconditions.checkNotNullFromComponent(component.rxJava3CallAdapterFactory());
      }
    }

    private static final class SchedulerProviderImpl implements Provider<SchedulerProvider> {
      private final AlrelioAppComponent component;

      SchedulerProviderImpl(AlrelioAppComponent component) {
        this.component = component;
      }

      @Override
      public SchedulerProvider get() {
        return Preconditions.checkNotNullFromComponent(component.getSchedulerProvider());
      }
    }
  }

  /**
   * Only setComponent is exposed, so the first build() creates a default AppModule.
   */
  public static final class Builder {
    private AppModule module;

    private AlrelioAppComponent component;

    private Builder() {
    }

    public Builder setComponent(AlrelioAppComponent component) {
      // A null component is rejected here, not later during build.
      this.component = Preconditions.checkNotNull(component);
      return this;
    }

    public SdkComponent build() {
      if (module == null) {
        this.module = new AppModule();
      }
      // Throws IllegalStateException when setComponent was never called.
      Preconditions.checkBuilderRequirement(component, AlrelioAppComponent.class);
      return new AppComponentImpl(module, component);
    }
  }
}
