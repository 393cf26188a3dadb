/*
 * Dagger factory for CountryPresenter. It holds one Provider per constructor argument, and get()
 * asks each provider for a value and passes the values to newInstance, which builds a new
 * presenter on every call. create only wraps the five providers, while newInstance builds a
 * presenter from ready values without providers. Any reuse of a presenter within a scope depends
 * on the component that calls get(), not on this class.
 */
package alrelio.android.consumer.user.login;

import android.content.Context;

import api.DataManager;

import analytics.AnalyticsHelper;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class CountryPresenterFactory implements Factory<CountryPresenter> {
    private final Provider<DataManager> dataManagerProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    private final Provider<BaseView> viewProvider;

    private final Provider<Context> contextProvider;

    /**
     * Supplies the AnalyticsHelper that becomes the presenter's last constructor argument and is
     * passed on to the superclass.
     */
    private final Provider<AnalyticsHelper> countryManagerProvider;

    public CountryPresenterFactory(
            Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
            Provider<BaseView> viewProvider, Provider<Context> contextProvider,
            Provider<AnalyticsHelper> countryManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.viewProvider = viewProvider;
        this.contextProvider = contextProvider;
        this.countryManagerProvider = countryManagerProvider;
    }

    public static CountryPresenterFactory create(
            Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
            Provider<BaseView> viewProvider, Provider<Context> contextProvider,
            Provider<AnalyticsHelper> countryManagerProvider) {
        return new CountryPresenterFactory(dataManagerProvider, schedulerProvider, viewProvider, contextProvider, countryManagerProvider);
    }

    public static CountryPresenter newInstance(
            DataManager dataManager, SchedulerProvider schedulerProvider, BaseView baseView,
            Context context, AnalyticsHelper countryManager) {
        return new CountryPresenter(dataManager, schedulerProvider, baseView, context, countryManager);
    }

    @Override
    public CountryPresenter get() {
        // Providers are queried on every call, so each presenter gets whatever each provider
        // returns at that moment.
        return newInstance(
                dataManagerProvider.get(),
                schedulerProvider.get(),
                viewProvider.get(),
                contextProvider.get(),
                countryManagerProvider.get());
    }
}
