/*
 * Dagger factory that builds an OkHttp HttpLoggingInterceptor from SdkModule. On each get() it
 * asks the level provider for a Level and passes it to the module.
 */
package app.di;

import okhttp3.logging.HttpLoggingInterceptor;

public final class LoggerFactory implements dagger.internal.Factory<HttpLoggingInterceptor> {
    private final SdkModule module;
    /**
     * Supplies the Level handed to provideLogger. It is queried on each get(), so a provider that
     * changes its value changes the interceptors built later.
     */
    private final javax.inject.Provider<HttpLoggingInterceptor.Level> levelProvider;

    public LoggerFactory(SdkModule module, javax.inject.Provider<HttpLoggingInterceptor.Level> levelProvider) {
        this.module = module;
        this.levelProvider = levelProvider;
    }

    public static LoggerFactory create(SdkModule module, javax.inject.Provider<HttpLoggingInterceptor.Level> levelProvider) {
        return new LoggerFactory(module, levelProvider);
    }

    public static HttpLoggingInterceptor provideLogger(SdkModule instance, HttpLoggingInterceptor.Level level) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideLogger(level));
    }

    @Override
    public HttpLoggingInterceptor get() {
        return provideLogger(module, levelProvider.get());
    }
}
