/*
 * Supplies a Session to Dagger by resolving the context and preference providers on each get() and
 * building a new Session from them. Two calls therefore yield two separate interceptors that read
 * the same preferences.
 */
package api2;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

import alrelio.base.sdk.data.AlrelioPref;

/** Makes the app's Session from the application context and the preferences. */
public final class SessionFactory implements Factory<Session> {
    private final Provider<Context> contextProvider;
    private final Provider<AlrelioPref> prefProvider;

    private SessionFactory(Provider<Context> contextProvider, Provider<AlrelioPref> prefProvider) {
        this.contextProvider = contextProvider;
        this.prefProvider = prefProvider;
    }

    @Override
    public Session get() {
        return new Session(contextProvider.get(), prefProvider.get());
    }

    /**
     * This is the only way to build the factory, because the constructor is private.
     */
    public static SessionFactory create(Provider<Context> contextProvider, Provider<AlrelioPref> prefProvider) {
        return new SessionFactory(contextProvider, prefProvider);
    }
}
