/*
 * Builds DevicesPresenter objects for Dagger. The factory holds one javax.inject.Provider per
 * constructor argument, and each get() pulls a value from every provider and passes them in
 * constructor order to newInstance. create() is the static way to wire the providers in.
 * newInstance() builds a presenter from values that are already resolved, without touching any
 * provider.
 */
package io;

import android.content.Context;

import analytics.AnalyticsHelper;

import api.DataManager;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

public final class DevicesPresenter_Factory implements dagger.internal.Factory<DevicesPresenter> {
    /**
     * Each dependency is kept as a Provider, so it is resolved when get() runs rather than when
     * the factory is built.
     */
    private final javax.inject.Provider<DataManager> dataManager;
    private final javax.inject.Provider<SchedulerProvider> schedulerProvider;
    private final javax.inject.Provider<BaseView> view;
    private final javax.inject.Provider<Context> context;
    private final javax.inject.Provider<AnalyticsHelper> analyticsHelper;

    public DevicesPresenter_Factory(javax.inject.Provider<DataManager> dataManager,
                                    javax.inject.Provider<SchedulerProvider> schedulerProvider,
                                    javax.inject.Provider<BaseView> view,
                                    javax.inject.Provider<Context> context,
                                    javax.inject.Provider<AnalyticsHelper> analyticsHelper) {
        this.dataManager = dataManager;
        this.schedulerProvider = schedulerProvider;
        this.view = view;
        this.context = context;
        this.analyticsHelper = analyticsHelper;
    }

    public static DevicesPresenter_Factory create(javax.inject.Provider<DataManager> dataManager,
                                                  javax.inject.Provider<SchedulerProvider> schedulerProvider,
                                                  javax.inject.Provider<BaseView> view,
                                                  javax.inject.Provider<Context> context,
                                                  javax.inject.Provider<AnalyticsHelper> analyticsHelper) {
        return new DevicesPresenter_Factory(dataManager, schedulerProvider, view, context, analyticsHelper);
    }

    /**
     * The argument order must match DevicesPresenter's constructor: data manager, schedulers,
     * view, context, analytics.
     */
    public static DevicesPresenter newInstance(DataManager dataManager,
                                               SchedulerProvider schedulerProvider,
                                               BaseView view,
                                               Context context,
                                               AnalyticsHelper analyticsHelper) {
        return new DevicesPresenter(dataManager, schedulerProvider, view, context, analyticsHelper);
    }

    @Override
    public DevicesPresenter get() {
        return newInstance(dataManager.get(),
            schedulerProvider.get(),
            view.get(),
            context.get(),
            analyticsHelper.get());
    }
}
