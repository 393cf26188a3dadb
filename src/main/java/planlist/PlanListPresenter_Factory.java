/*
 * Builds PlanListPresenters for the component: the four providers are held from construction and
 * asked again on every get(), so each presenter is new and gets whatever the providers yield at
 * that moment.
 */
package planlist;

import android.content.Context;

import api.DataManager;

import dagger.internal.Factory;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

/**
 * Creates a PlanListPresenter on every get() from four providers (ActivityComponents builds it so).
 */
public final class PlanListPresenter_Factory implements Factory<PlanListPresenter> {
    private final javax.inject.Provider<DataManager> dataManagerProvider;
    private final javax.inject.Provider<SchedulerProvider> schedulerProvider;
    private final javax.inject.Provider<BaseView> viewProvider;
    private final javax.inject.Provider<Context> contextProvider;

    public PlanListPresenter_Factory(javax.inject.Provider<DataManager> dataManagerProvider, javax.inject.Provider<SchedulerProvider> schedulerProvider,
                                     javax.inject.Provider<BaseView> viewProvider, javax.inject.Provider<Context> contextProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.viewProvider = viewProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public PlanListPresenter get() {
        // Arguments follow the constructor's order; a BaseView that is not a PlanListView fails
        // here, at the constructor's cast, rather than when the plans load.
        return new PlanListPresenter(dataManagerProvider.get(), schedulerProvider.get(), viewProvider.get(), contextProvider.get());
    }

    /**
     * Does the same as the public constructor and keeps no state of its own.
     */
    public static PlanListPresenter_Factory create(javax.inject.Provider<DataManager> dataManagerProvider, javax.inject.Provider<SchedulerProvider> schedulerProvider,
                                                   javax.inject.Provider<BaseView> viewProvider, javax.inject.Provider<Context> contextProvider) {
        return new PlanListPresenter_Factory(dataManagerProvider, schedulerProvider, viewProvider, contextProvider);
    }
}
