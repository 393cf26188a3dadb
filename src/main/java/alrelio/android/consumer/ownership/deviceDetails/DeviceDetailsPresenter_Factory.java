/*
 * Holds one javax.inject.Provider per constructor argument and calls every provider each time
 * get() runs. Each get() therefore builds a new DeviceDetailsPresenter from whatever the providers
 * return at that moment, and nothing here caches the result. create does the same as the
 * constructor, and newInstance builds the presenter directly from plain values. Every method takes
 * arguments in the presenter constructor's order: dataManager, schedulerProvider, view, context,
 * analyticsHelper.
 */
package alrelio.android.consumer.ownership.deviceDetails;

import android.content.Context;

import analytics.AnalyticsHelper;

import api.DataManager;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

/**
 * Builds DeviceDetailsPresenter from providers, in the form the activity component calls it.
 */
public final class DeviceDetailsPresenter_Factory implements dagger.internal.Factory<DeviceDetailsPresenter> {
    private final javax.inject.Provider<DataManager> dataManager;
    private final javax.inject.Provider<SchedulerProvider> schedulerProvider;
    /**
     * Must supply an InsurancePlansView, because the presenter casts the BaseView it receives to
     * that type.
     */
    private final javax.inject.Provider<BaseView> view;
    private final javax.inject.Provider<Context> context;
    private final javax.inject.Provider<AnalyticsHelper> analyticsHelper;

    public DeviceDetailsPresenter_Factory(javax.inject.Provider<DataManager> dataManager, javax.inject.Provider<SchedulerProvider> schedulerProvider,
                                          javax.inject.Provider<BaseView> view, javax.inject.Provider<Context> context,
                                          javax.inject.Provider<AnalyticsHelper> analyticsHelper) {
        this.dataManager = dataManager;
        this.schedulerProvider = schedulerProvider;
        this.view = view;
        this.context = context;
        this.analyticsHelper = analyticsHelper;
    }

    public static DeviceDetailsPresenter_Factory create(javax.inject.Provider<DataManager> dataManager,
                                                        javax.inject.Provider<SchedulerProvider> schedulerProvider,
                                                        javax.inject.Provider<BaseView> view, javax.inject.Provider<Context> context,
                                                        javax.inject.Provider<AnalyticsHelper> analyticsHelper) {
        return new DeviceDetailsPresenter_Factory(dataManager, schedulerProvider, view, context, analyticsHelper);
    }

    public static DeviceDetailsPresenter newInstance(DataManager dataManager, SchedulerProvider schedulerProvider,
                                                     BaseView view, Context context, AnalyticsHelper analyticsHelper) {
        // This factory shares the presenter's package, so it can reach the package-private
        // constructor.
        return new DeviceDetailsPresenter(dataManager, schedulerProvider, view, context, analyticsHelper);
    }

    @Override
    public DeviceDetailsPresenter get() {
        // The providers are called in constructor order, once per get().
        return newInstance(dataManager.get(), schedulerProvider.get(), view.get(), context.get(), analyticsHelper.get());
    }
}
