/*
 * Supplies the server base URL by passing the preferences provider's current value to
 * AppModule.provideBaseUrl on each get(); the factory keeps no result, so every call decides the
 * URL again.
 */
package modules;

import alrelio.base.sdk.data.AlrelioPref;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class BaseUrlFactory implements Factory<String> {
    private final AppModule module;
    private final Provider<AlrelioPref> prefProvider;

    private BaseUrlFactory(AppModule module, Provider<AlrelioPref> prefProvider) {
        this.module = module;
        this.prefProvider = prefProvider;
    }

    @Override
    public String get() {
        return module.provideBaseUrl(prefProvider.get());
    }

    public static BaseUrlFactory create(AppModule module, Provider<AlrelioPref> prefProvider) {
        return new BaseUrlFactory(module, prefProvider);
    }
}
