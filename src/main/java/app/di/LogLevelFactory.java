/*
 * Dagger factory that supplies the HTTP logging level from SdkModule. The module returns
 * Level.NONE, and LoggerFactory takes this type through its provider.
 */
package app.di;

import okhttp3.logging.HttpLoggingInterceptor;

public final class LogLevelFactory implements dagger.internal.Factory<HttpLoggingInterceptor.Level> {
    private final SdkModule module;

    public LogLevelFactory(SdkModule module) {
        this.module = module;
    }

    public static LogLevelFactory create(SdkModule module) {
        return new LogLevelFactory(module);
    }

    public static HttpLoggingInterceptor.Level provideLogLevel(SdkModule instance) {
        // A null level is rejected here with an exception before any interceptor receives it.
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideLogLevel());
    }

    @Override
    public HttpLoggingInterceptor.Level get() {
        return provideLogLevel(module);
    }
}
