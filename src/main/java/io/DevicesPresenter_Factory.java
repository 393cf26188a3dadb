package io;

import android.content.Context;

import analytics.AnalyticsHelper;

import api.DataManager;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

/**
 * Holds a provider for each presenter dependency.
 */
public final class DevicesPresenter_Factory implements ue.e_2<DevicesPresenter> {
    private final sf.a_2<DataManager> dataManager;
    private final sf.a_2<SchedulerProvider> schedulerProvider;
    private final sf.a_2<BaseView> view;
    private final sf.a_2<Context> context;
    private final sf.a_2<AnalyticsHelper> analyticsHelper;

    public DevicesPresenter_Factory(sf.a_2<DataManager> dataManager,
                                    sf.a_2<SchedulerProvider> schedulerProvider,
                                    sf.a_2<BaseView> view,
                                    sf.a_2<Context> context,
                                    sf.a_2<AnalyticsHelper> analyticsHelper) {
        this.dataManager = dataManager;
        this.schedulerProvider = schedulerProvider;
        this.view = view;
        this.context = context;
        this.analyticsHelper = analyticsHelper;
    }

    public static DevicesPresenter_Factory create(sf.a_2<DataManager> dataManager,
                                                  sf.a_2<SchedulerProvider> schedulerProvider,
                                                  sf.a_2<BaseView> view,
                                                  sf.a_2<Context> context,
                                                  sf.a_2<AnalyticsHelper> analyticsHelper) {
        return new DevicesPresenter_Factory(dataManager, schedulerProvider, view, context, analyticsHelper);
    }

    /**
     * The argument order must match the DevicesPresenter constructor.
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
