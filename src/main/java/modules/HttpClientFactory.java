/*
 * Supplies the OkHttpClient by fetching its four inputs and handing them to
 * AppModule.provideHttpClient, which builds a new client on each get().
 */
package modules;

import android.content.Context;

import okhttp3.CertificatePinner;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import api2.Session;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class HttpClientFactory implements Factory<OkHttpClient> {
    private final AppModule module;
    private final Provider<Context> contextProvider;
    private final Provider<Session> sessionProvider;
    private final Provider<HttpLoggingInterceptor> loggerProvider;
    private final Provider<CertificatePinner> pinnerProvider;

    private HttpClientFactory(AppModule module, Provider<Context> contextProvider, Provider<Session> sessionProvider, Provider<HttpLoggingInterceptor> loggerProvider, Provider<CertificatePinner> pinnerProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.sessionProvider = sessionProvider;
        this.loggerProvider = loggerProvider;
        this.pinnerProvider = pinnerProvider;
    }

    @Override
    public OkHttpClient get() {
        // Context and session are fetched directly, so those providers must be present; logger and
        // pinner go through AppModule.get, so a missing provider yields null and the client is
        // built without that interceptor or pinning. The logger is added after the session
        // interceptor, so it runs after it on each request.
        return module.provideHttpClient(contextProvider.get(), sessionProvider.get(), AppModule.get(loggerProvider), AppModule.get(pinnerProvider));
    }

    public static HttpClientFactory create(AppModule module, Provider<Context> contextProvider, Provider<Session> sessionProvider, Provider<HttpLoggingInterceptor> loggerProvider, Provider<CertificatePinner> pinnerProvider) {
        return new HttpClientFactory(module, contextProvider, sessionProvider, loggerProvider, pinnerProvider);
    }
}
