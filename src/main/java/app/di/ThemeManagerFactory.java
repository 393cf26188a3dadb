/*
 * Dagger factory that supplies Retrofit's RxJava 3 call adapter factory from
 * SdkModule.provideThemeManager and throws if the module returns null.
 */
package app.di;

import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

public final class ThemeManagerFactory implements dagger.internal.Factory<RxJava3CallAdapterFactory> {
    private final SdkModule module;

    public ThemeManagerFactory(SdkModule module) {
        this.module = module;
    }

    public static ThemeManagerFactory create(SdkModule module) {
        return new ThemeManagerFactory(module);
    }

    public static RxJava3CallAdapterFactory provideThemeManager(SdkModule instance) {
        // Adapters from create() produce synchronous observables with no default scheduler, so the
        // subscriber chooses the thread.
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideThemeManager());
    }

    @Override
    public RxJava3CallAdapterFactory get() {
        return provideThemeManager(module);
    }
}
