/*
 * Assembles the app's Retrofit instance from three required parts and an optional fallback base
 * URL, each drawn from a javax.inject Provider. Dagger calls get(), which resolves the providers
 * and hands their values to provideRetrofit. That static method picks the server address and runs
 * Retrofit.Builder. Each get() builds a new Retrofit, and the address is chosen afresh every time.
 */
package api2;

import javax.inject.Provider;

import dagger.internal.Factory;

import okhttp3.OkHttpClient;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Builds the app's Retrofit over the given client, converter and call adapter. The server is the
 * one the setting of ApiConstants names; the base URL given (the country's, from the preferences)
 * is used only when that setting is absent.
 */
public final class RepositoryFactory implements Factory<Retrofit> {
    private final Provider<? extends OkHttpClient> clientProvider;
    private final Provider<? extends Converter.Factory> converterProvider;
    private final Provider<? extends CallAdapter.Factory> callAdapterProvider;
    /**
     * This provider may be null, in which case get() passes a null fallback URL.
     */
    private final Provider<String> baseUrlProvider;

    private RepositoryFactory(Provider<? extends OkHttpClient> clientProvider,
                              Provider<? extends Converter.Factory> converterProvider,
                              Provider<? extends CallAdapter.Factory> callAdapterProvider,
                              Provider<String> baseUrlProvider) {
        this.clientProvider = clientProvider;
        this.converterProvider = converterProvider;
        this.callAdapterProvider = callAdapterProvider;
        this.baseUrlProvider = baseUrlProvider;
    }

    @Override
    public Retrofit get() {
        // The providers are read only here, so nothing is resolved until a Retrofit is asked for.
        return provideRetrofit(clientProvider.get(), converterProvider.get(), callAdapterProvider.get(),
                baseUrlProvider == null ? null : baseUrlProvider.get());
    }

    public static RepositoryFactory create(Provider<? extends OkHttpClient> clientProvider,
                                           Provider<? extends Converter.Factory> converterProvider,
                                           Provider<? extends CallAdapter.Factory> callAdapterProvider,
                                           Provider<String> baseUrlProvider) {
        return new RepositoryFactory(clientProvider, converterProvider, callAdapterProvider, baseUrlProvider);
    }

    public static Retrofit provideRetrofit(OkHttpClient client, Converter.Factory converter,
                                           CallAdapter.Factory callAdapter, String baseUrl) {
        String url = ApiConstants.currentBaseUrl();
        if (url.isEmpty()) {
            url = baseUrl;
        }
        return new Retrofit.Builder()
                .baseUrl(url)
                .client(client)
                .addConverterFactory(converter)
                .addCallAdapterFactory(callAdapter)
                .build();
    }
}
