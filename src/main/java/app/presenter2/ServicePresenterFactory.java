/*
 * Dagger factory for ServicePresenter that holds one javax.inject Provider per constructor
 * argument. get() asks each provider for a value and passes the four values to newInstance, which
 * calls the package-private constructor. Every get() call builds a new presenter, and nothing is
 * cached inside the factory.
 */
package app.presenter2;

import android.content.Context;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

import api.DataManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ServicePresenterFactory implements Factory<ServicePresenter> {
    private final Provider<DataManager> interactorProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    private final Provider<BaseView> viewProvider;

    private final Provider<Context> contextProvider;

    public ServicePresenterFactory(Provider<DataManager> interactorProvider,
                                   Provider<SchedulerProvider> schedulerProvider, Provider<BaseView> viewProvider,
                                   Provider<Context> contextProvider) {
        this.interactorProvider = interactorProvider;
        this.schedulerProvider = schedulerProvider;
        this.viewProvider = viewProvider;
        this.contextProvider = contextProvider;
    }

    /**
     * Static creation method that takes the same four providers as the constructor and returns a
     * new factory holding them.
     */
    public static ServicePresenterFactory create(Provider<DataManager> interactorProvider,
                                                 Provider<SchedulerProvider> schedulerProvider, Provider<BaseView> viewProvider,
                                                 Provider<Context> contextProvider) {
        return new ServicePresenterFactory(interactorProvider, schedulerProvider, viewProvider,
        contextProvider);
    }

    /**
     * Public static route to the package-private ServicePresenter constructor, usable without any
     * providers.
     */
    public static ServicePresenter newInstance(DataManager interactor, SchedulerProvider schedulerProvider, BaseView baseView, Context context) {
        return new ServicePresenter(interactor, schedulerProvider, baseView, context);
    }

    @Override
    public ServicePresenter get() {
        // The providers are read on every call, in constructor-parameter order, so each presenter
        // gets whatever the providers return at that moment.
        return newInstance(interactorProvider.get(), schedulerProvider.get(), viewProvider.get(), contextProvider.get());
    }
}
