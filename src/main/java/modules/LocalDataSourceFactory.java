/*
 * Supplies the local store: each get() reads the context and scheduler provider anew and passes
 * them to AppModule.provideLocalDataSource, which constructs a fresh ChildComponent every time.
 */
package modules;

import android.content.Context;

import component.ChildComponent;

import alrelio.base.sdk.base.schedulers.SchedulerProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LocalDataSourceFactory implements Factory<ChildComponent> {
    private final AppModule module;
    private final Provider<Context> contextProvider;
    private final Provider<SchedulerProvider> schedulerProvider;

    private LocalDataSourceFactory(AppModule module, Provider<Context> contextProvider, Provider<SchedulerProvider> schedulerProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public ChildComponent get() {
        // Both providers are called directly here, so a null provider fails with a
        // NullPointerException on the first get().
        return module.provideLocalDataSource(contextProvider.get(), schedulerProvider.get());
    }

    public static LocalDataSourceFactory create(AppModule module, Provider<Context> contextProvider, Provider<SchedulerProvider> schedulerProvider) {
        return new LocalDataSourceFactory(module, contextProvider, schedulerProvider);
    }
}
