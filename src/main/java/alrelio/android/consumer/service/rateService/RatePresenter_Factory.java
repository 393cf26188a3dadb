/*
 * Factory in the Dagger style that builds RatePresenter. It holds one Provider per constructor
 * dependency, and each get() takes a value from every provider and builds a fresh presenter
 * through newInstance. The factory caches nothing, so repeated get() calls give separate
 * presenters. The static newInstance can reach RatePresenter's package-private constructor because
 * both classes share this package.
 */
package alrelio.android.consumer.service.rateService;

import android.content.Context;

import analytics.AnalyticsHelper;

import api.DataManager;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RatePresenter_Factory implements Factory<RatePresenter> {

    private final Provider<DataManager> repositoryProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<BaseView> viewProvider;
    private final Provider<Context> contextProvider;
    /**
     * Holds the provider passed as analyticsHelperProvider and supplies the AnalyticsHelper
     * argument.
     */
    private final Provider<AnalyticsHelper> interactorProvider;

    public RatePresenter_Factory(Provider<DataManager> repositoryProvider, Provider<SchedulerProvider> schedulerProvider, Provider<BaseView> viewProvider, Provider<Context> contextProvider, Provider<AnalyticsHelper> analyticsHelperProvider) {
        this.repositoryProvider = repositoryProvider;
        this.schedulerProvider = schedulerProvider;
        this.viewProvider = viewProvider;
        this.contextProvider = contextProvider;
        this.interactorProvider = analyticsHelperProvider;
    }

    @Override
    public RatePresenter get() {
        // The argument order must match RatePresenter's constructor: data manager, scheduler
        // provider, view, context, analytics helper.
        return newInstance(repositoryProvider.get(), schedulerProvider.get(), viewProvider.get(), contextProvider.get(), interactorProvider.get());
    }

    public static RatePresenter_Factory create(Provider<DataManager> repositoryProvider, Provider<SchedulerProvider> schedulerProvider, Provider<BaseView> viewProvider, Provider<Context> contextProvider, Provider<AnalyticsHelper> analyticsHelperProvider) {
        return new RatePresenter_Factory(repositoryProvider, schedulerProvider, viewProvider, contextProvider, analyticsHelperProvider);
    }

    public static RatePresenter newInstance(DataManager dataManager, SchedulerProvider schedulerProvider, BaseView view, Context context, AnalyticsHelper analyticsHelper) {
        return new RatePresenter(dataManager, schedulerProvider, view, context, analyticsHelper);
    }
}
