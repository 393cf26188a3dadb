/*
 * Builds the base SDK's application component by hand. The Builder takes the AppModule, fills in
 * default SdkModule and GlideModule, and hands all three to AlrelioAppComponentImpl. The impl
 * wraps each module factory in DoubleCheck, so each object is made on the first get() and the same
 * instance is returned afterwards. The component's getters and injectDependencies all read from
 * those providers. Some providers feed others: the context feeds preferences, Glide and
 * certificatePinner, and the log level feeds the logger. That fixes the order in which the
 * constructor assigns them.
 */
package alrelio.base.sdk.android;

import android.content.Context;

import com.bumptech.glide.RequestManager;
import com.google.gson.Gson;

import okhttp3.CertificatePinner;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

import app.di.AppModule;
import app.di.ContextFactory;
import app.di.GlideManagerFactory;
import app.di.GlideModule;
import app.di.HttpClientBuilderFactory;
import app.di.JsonConverterFactory;
import app.di.LogLevelFactory;
import app.di.LoggerFactory;
import app.di.SdkConfigFactory;
import app.di.SdkModule;
import app.di.ThemeManagerFactory;
import app.gson.GsonConverterFactory;

import alrelio.base.sdk.base.activity.Alrelio;
import alrelio.base.sdk.base.activity.Alrelio_MembersInjector;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;
import alrelio.base.sdk.base.schedulers.SchedulerProvider_Factory;
import alrelio.base.sdk.data.AlrelioPref;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * The base SDK's application component, wired by hand from the modules in app.di: each object of
 * the application scope is made once, on first use, and then shared.
 */
public final class DaggerAlrelioAppComponent {
    private DaggerAlrelioAppComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects the modules. Only appModule can be set from outside; build() fills in the rest.
     */
    public static final class Builder {
        private AppModule appModule;
        private SdkModule sdkModule;
        private GlideModule glideModule;

        private Builder() {
        }

        /**
         * Dagger's Preconditions throws a NullPointerException on null at once, so build() never
         * sees a null module passed here.
         */
        public Builder appModule(AppModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        /**
         * Throws IllegalStateException if appModule was never set. sdkModule and glideModule are
         * made with their no-argument constructors when null. Each call makes a new component with
         * its own providers, so an instance is shared only within one component;
         * Alrelio.buildAppComponent keeps a single component per application.
         */
        public AlrelioAppComponent build() {
            Preconditions.checkBuilderRequirement(appModule, AppModule.class);
            if (sdkModule == null) sdkModule = new SdkModule();
            if (glideModule == null) glideModule = new GlideModule();
            return new AlrelioAppComponentImpl(appModule, sdkModule, glideModule);
        }
    }

    private static final class AlrelioAppComponentImpl implements AlrelioAppComponent {
        private final Provider<Context> contextProvider;
        private final Provider<AlrelioPref> alrelioPrefProvider;
        private final Provider<RequestManager> glideProvider;
        private final Provider<SchedulerProvider> schedulerProvider;
        private final Provider<HttpLoggingInterceptor.Level> logLevelProvider;
        private final Provider<HttpLoggingInterceptor> loggerProvider;
        private final Provider<CertificatePinner> certificatePinnerProvider;
        private final Provider<RxJava3CallAdapterFactory> callAdapterProvider;
        private final Provider<GsonConverterFactory> converterProvider;
        private final Provider<Gson> gsonProvider;

        /**
         * Assignment order matters because factories receive the provider fields as they are at
         * that moment. contextProvider must be set before the Glide and certificatePinner
         * factories, and logLevelProvider before the logger, or they would receive null. The
         * AlrelioPref lambda reads contextProvider only when it is first called.
         */
        private AlrelioAppComponentImpl(AppModule appModule, SdkModule sdkModule, GlideModule glideModule) {
            contextProvider = DoubleCheck.provider(ContextFactory.create(appModule));
            alrelioPrefProvider = DoubleCheck.provider(() -> new AlrelioPref(contextProvider.get()));
            glideProvider = DoubleCheck.provider(GlideManagerFactory.create(glideModule, contextProvider));
            schedulerProvider = DoubleCheck.provider(SchedulerProvider_Factory.create());
            logLevelProvider = DoubleCheck.provider(LogLevelFactory.create(sdkModule));
            loggerProvider = DoubleCheck.provider(LoggerFactory.create(sdkModule, logLevelProvider));
            certificatePinnerProvider = DoubleCheck.provider(SdkConfigFactory.create(sdkModule, contextProvider));
            callAdapterProvider = DoubleCheck.provider(ThemeManagerFactory.create(sdkModule));
            converterProvider = DoubleCheck.provider(JsonConverterFactory.create(sdkModule));
            gsonProvider = DoubleCheck.provider(HttpClientBuilderFactory.create(sdkModule));
        }

        @Override
        public void injectDependencies(Alrelio alrelioApp) {
            // Puts the shared AlrelioPref into the application through its setter. Calling it
            // again sets the same instance, since the provider is a DoubleCheck.
            Alrelio_MembersInjector.injectSetAlrelioPref(alrelioApp, alrelioPrefProvider.get());
        }

        @Override
        public Context getContext() {
            // This getter and every getter below return the DoubleCheck instance, so repeated
            // calls give the same object.
            return contextProvider.get();
        }

        @Override
        public RequestManager getGlide() {
            return glideProvider.get();
        }

        @Override
        public SchedulerProvider getSchedulerProvider() {
            return schedulerProvider.get();
        }

        @Override
        public HttpLoggingInterceptor.Level logLevel() {
            return logLevelProvider.get();
        }

        @Override
        public HttpLoggingInterceptor httpLoggingInterceptor() {
            return loggerProvider.get();
        }

        @Override
        public CertificatePinner certificatePinner() {
            return certificatePinnerProvider.get();
        }

        @Override
        public RxJava3CallAdapterFactory rxJava3CallAdapterFactory() {
            return callAdapterProvider.get();
        }

        @Override
        public GsonConverterFactory gsonConverterFactory() {
            return converterProvider.get();
        }

        @Override
        public Gson gson() {
            return gsonProvider.get();
        }

        @Override
        public AlrelioPref getAlrelioPref() {
            return alrelioPrefProvider.get();
        }
    }
}
