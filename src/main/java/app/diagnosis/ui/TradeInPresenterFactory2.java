/*
 * Builds TradeInPresenter2 instances for Dagger from four providers: the data manager, the
 * scheduler provider, the BaseView and a Context. get resolves all four providers on every call
 * and passes the values to newPresenter, so each call constructs a new presenter rather than
 * reusing one. create is the static way to build the factory, and newPresenter constructs a
 * presenter directly from values that are already resolved.
 */
package app.diagnosis.ui;

import android.content.Context;

import api.DataManager;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TradeInPresenterFactory2 implements Factory<TradeInPresenter2> {
    private final Provider<DataManager> repository;
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<BaseView> view;
    private final Provider<Context> context;

    public TradeInPresenterFactory2(Provider<DataManager> repository,
                                   Provider<SchedulerProvider> schedulerProvider, Provider<BaseView> view, Provider<Context> context) {
        this.repository = repository;
        this.schedulerProvider = schedulerProvider;
        this.view = view;
        this.context = context;
    }

    @Override
    public TradeInPresenter2 get() {
        // The providers are resolved in argument order: repository, schedulers, view, then
        // context.
        return newPresenter(repository.get(), schedulerProvider.get(), view.get(), context.get());
    }

    public static TradeInPresenterFactory2 create(Provider<DataManager> repository,
                                                 Provider<SchedulerProvider> schedulerProvider, Provider<BaseView> view,
                                                 Provider<Context> context) {
        return new TradeInPresenterFactory2(repository, schedulerProvider, view, context);
    }

    public static TradeInPresenter2 newPresenter(DataManager repository,
                                                SchedulerProvider schedulerProvider,
                                                BaseView view, Context context) {
        return new TradeInPresenter2(repository, schedulerProvider, view, context);
    }
}
