/*
 * Dagger factory that produces an OkHttp CertificatePinner from SdkModule, using a Context from a
 * provider to read the pin strings.
 */
package app.di;

import okhttp3.CertificatePinner;

import android.content.Context;

public final class SdkConfigFactory implements dagger.internal.Factory<CertificatePinner> {
    private final SdkModule module;
    /**
     * Resolved in get(), because the pin patterns and hashes are read from this Context's
     * resources.
     */
    private final javax.inject.Provider<Context> contextProvider;

    public SdkConfigFactory(SdkModule module, javax.inject.Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    /**
     * This create overload builds the pinner itself. The Provider overload below builds the
     * factory, and get() calls this one.
     */
    public static CertificatePinner create(SdkModule instance, Context context) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideSdkConfig(context));
    }

    public static SdkConfigFactory create(SdkModule module, javax.inject.Provider<Context> contextProvider) {
        return new SdkConfigFactory(module, contextProvider);
    }

    @Override
    public CertificatePinner get() {
        return create(module, contextProvider.get());
    }
}
