/*
 * Dagger factory that gets a Gson instance from SdkModule.provideHttpClientBuilder and fails on a
 * null result.
 */
package app.di;

import com.google.gson.Gson;

public final class HttpClientBuilderFactory implements dagger.internal.Factory<Gson> {
    private final SdkModule module;

    public HttpClientBuilderFactory(SdkModule module) {
        this.module = module;
    }

    public static HttpClientBuilderFactory create(SdkModule module) {
        return new HttpClientBuilderFactory(module);
    }

    public static Gson provideHttpClientBuilder(SdkModule instance) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideHttpClientBuilder());
    }

    @Override
    public Gson get() {
        // Nothing is cached here, so each get() makes a fresh call into the module.
        return provideHttpClientBuilder(module);
    }
}
