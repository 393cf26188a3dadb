/*
 * Builds ServiceModePresenter instances for Dagger. It holds one Provider for each constructor
 * argument and pulls a fresh value from each one on every get(). newInstance builds a presenter
 * from plain values. It can call the package-private constructor only because this class sits in
 * the same app.address package.
 */
package app.address;

import android.content.Context;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

import api.DataManager;

import analytics.AnalyticsHelper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ServiceModePresenterFactory implements Factory<ServiceModePresenter> {
    private final Provider<DataManager> apiProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    private final Provider<BaseView> viewProvider;

    private final Provider<Context> contextProvider;

    /**
     * Despite its name, this supplies the AnalyticsHelper, which is passed as the presenter's last
     * constructor argument.
     */
    private final Provider<AnalyticsHelper> preferenceProvider;

    public ServiceModePresenterFactory(
            Provider<DataManager> apiProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<BaseView> viewProvider,
            Provider<Context> contextProvider,
            Provider<AnalyticsHelper> preferenceProvider) {
        this.apiProvider = apiProvider;
        this.schedulerProvider = schedulerProvider;
        this.viewProvider = viewProvider;
        this.contextProvider = contextProvider;
        this.preferenceProvider = preferenceProvider;
    }

    public static ServiceModePresenterFactory create(
            Provider<DataManager> apiProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<BaseView> viewProvider,
            Provider<Context> contextProvider,
            Provider<AnalyticsHelper> preferenceProvider) {
        return new ServiceModePresenterFactory(apiProvider, schedulerProvider, viewProvider, contextProvider, preferenceProvider);
    }

    public static ServiceModePresenter newInstance(
            DataManager apiProvider,
            SchedulerProvider schedulerProvider,
            BaseView viewProvider,
            Context contextProvider,
            AnalyticsHelper preferenceProvider) {
        return new ServiceModePresenter(apiProvider, schedulerProvider, viewProvider, contextProvider, preferenceProvider);
    }

    @Override
    public ServiceModePresenter get() {
        // Every call asks each provider again and returns a new presenter. The argument order must
        // match the constructor: DataManager, SchedulerProvider, BaseView, Context,
        // AnalyticsHelper.
        return newInstance(apiProvider.get(), schedulerProvider.get(), viewProvider.get(), contextProvider.get(), preferenceProvider.get());
    }
}
