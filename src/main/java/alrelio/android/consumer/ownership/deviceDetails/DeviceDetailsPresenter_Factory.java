package alrelio.android.consumer.ownership.deviceDetails;

import android.content.Context;

import analytics.AnalyticsHelper;

import api.DataManager;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

/**
 * Builds DeviceDetailsPresenter from providers, in the form the activity component calls it.
 */
public final class DeviceDetailsPresenter_Factory implements ue.e_2<DeviceDetailsPresenter> {
    private final sf.a_2<DataManager> dataManager;
    private final sf.a_2<SchedulerProvider> schedulerProvider;
    private final sf.a_2<BaseView> view;
    private final sf.a_2<Context> context;
    private final sf.a_2<AnalyticsHelper> analyticsHelper;

    public DeviceDetailsPresenter_Factory(sf.a_2<DataManager> dataManager, sf.a_2<SchedulerProvider> schedulerProvider,
                                          sf.a_2<BaseView> view, sf.a_2<Context> context,
                                          sf.a_2<AnalyticsHelper> analyticsHelper) {
        this.dataManager = dataManager;
        this.schedulerProvider = schedulerProvider;
        this.view = view;
        this.context = context;
        this.analyticsHelper = analyticsHelper;
    }

    public static DeviceDetailsPresenter_Factory create(sf.a_2<DataManager> dataManager,
                                                        sf.a_2<SchedulerProvider> schedulerProvider,
                                                        sf.a_2<BaseView> view, sf.a_2<Context> context,
                                                        sf.a_2<AnalyticsHelper> analyticsHelper) {
        return new DeviceDetailsPresenter_Factory(dataManager, schedulerProvider, view, context, analyticsHelper);
    }

    public static DeviceDetailsPresenter newInstance(DataManager dataManager, SchedulerProvider schedulerProvider,
                                                     BaseView view, Context context, AnalyticsHelper analyticsHelper) {
        return new DeviceDetailsPresenter(dataManager, schedulerProvider, view, context, analyticsHelper);
    }

    @Override
    public DeviceDetailsPresenter get() {
        return newInstance(dataManager.get(), schedulerProvider.get(), view.get(), context.get(), analyticsHelper.get());
    }
}
