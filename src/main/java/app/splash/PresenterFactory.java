/*
 * Builds SplashPresenter instances from five providers. The static create only wraps the providers
 * in a new factory. Each get call reads a fresh value from every provider and hands the five
 * values to newInstance, which calls the constructor. The factory caches nothing, so whether
 * repeated get calls share dependencies depends entirely on the providers passed in.
 */
package app.splash;

import android.content.Context;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;
import alrelio.base.sdk.data.AlrelioPref;

import javax.inject.Provider;

import dagger.internal.Factory;

import api.DataManager;

public final class PresenterFactory implements Factory<SplashPresenter> {

    private final Provider<DataManager> repository;

    private final Provider<SchedulerProvider> schedulerProvider;

    private final Provider<BaseView> viewProvider;

    private final Provider<Context> contextProvider;

    private final Provider<AlrelioPref> prefProvider;

    public PresenterFactory(Provider<DataManager> repository, Provider<SchedulerProvider> schedulerProvider, Provider<BaseView> viewProvider, Provider<Context> contextProvider, Provider<AlrelioPref> prefProvider) {
        this.repository = repository;
        this.schedulerProvider = schedulerProvider;
        this.viewProvider = viewProvider;
        this.contextProvider = contextProvider;
        this.prefProvider = prefProvider;
    }

    /**
     * Same result as calling the constructor directly.
     */
    public static PresenterFactory create(Provider<DataManager> repository, Provider<SchedulerProvider> schedulerProvider, Provider<BaseView> viewProvider, Provider<Context> contextProvider, Provider<AlrelioPref> prefProvider) {
        return new PresenterFactory(repository, schedulerProvider, viewProvider, contextProvider, prefProvider);
    }

    /**
     * Argument order must match the SplashPresenter constructor, which takes AlrelioPref last.
     */
    public static SplashPresenter newInstance(DataManager repository, SchedulerProvider schedulerProvider, BaseView viewProvider, Context contextProvider, AlrelioPref prefProvider) {
        return new SplashPresenter(repository, schedulerProvider, viewProvider, contextProvider, prefProvider);
    }

    @Override
    public SplashPresenter get() {
        // Providers are read in constructor-argument order on every call. A provider that returns
        // null passes that null on to newInstance unchecked.
        return newInstance(repository.get(), schedulerProvider.get(), viewProvider.get(), contextProvider.get(), prefProvider.get());
    }
}
