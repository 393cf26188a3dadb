/*
 * Dagger factory that builds RaiseRequestResponsePresenter from five providers. get pulls one
 * value from each provider per call and passes them in constructor order. The static create wraps
 * the providers, and the static newInstance builds a presenter from values that are already
 * resolved.
 */
package app.enrollment;

import android.content.Context;

import api.DataManager;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;
import alrelio.base.sdk.data.AlrelioPref;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RaiseRequestResponsePresenterFactory implements Factory<RaiseRequestResponsePresenter> {
    /**
     * Supplies the DataManager passed as the presenter's first constructor argument.
     */
    private final Provider<DataManager> interactorProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    private final Provider<BaseView> viewProvider;

    /**
     * Supplies the Context passed to the presenter.
     */
    private final Provider<Context> contextProvider;

    private final Provider<AlrelioPref> prefProvider;

    public RaiseRequestResponsePresenterFactory(
            Provider<DataManager> interactorProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<BaseView> viewProvider,
            Provider<Context> contextProvider,
            Provider<AlrelioPref> prefProvider) {
        this.interactorProvider = interactorProvider;
        this.schedulerProvider = schedulerProvider;
        this.viewProvider = viewProvider;
        this.contextProvider = contextProvider;
        this.prefProvider = prefProvider;
    }

    /**
     * Each call constructs a new presenter from fresh provider values.
     */
    @Override
    public RaiseRequestResponsePresenter get() {
        // The order must follow the presenter constructor: data manager, scheduler, view, context,
        // preferences.
        return newInstance(interactorProvider.get(), schedulerProvider.get(), viewProvider.get(), contextProvider.get(), prefProvider.get());
    }

    public static RaiseRequestResponsePresenterFactory create(Provider<DataManager> interactorProvider,
            Provider<SchedulerProvider> schedulerProvider, Provider<BaseView> viewProvider,
            Provider<Context> contextProvider, Provider<AlrelioPref> prefProvider) {
        // Builds the factory around the given providers without reading any of them yet.
        return new RaiseRequestResponsePresenterFactory(interactorProvider, schedulerProvider, viewProvider, contextProvider, prefProvider);
    }

    /**
     * Takes already resolved values, not providers, and calls the constructor with them in the
     * same order.
     */
    public static RaiseRequestResponsePresenter newInstance(DataManager interactorProvider,
               SchedulerProvider           schedulerProvider,
                BaseView viewProvider,
                Context contextProvider,
               AlrelioPref prefProvider) {
        return new RaiseRequestResponsePresenter(interactorProvider, schedulerProvider, viewProvider, contextProvider, prefProvider);
    }
}
