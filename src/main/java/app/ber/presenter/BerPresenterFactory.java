/*
 * Dagger factory for BerPresenter. It holds one Provider per constructor argument, and each get()
 * pulls a value from every provider and builds a presenter through newInstance. The static create
 * and newInstance methods let callers build the factory or a presenter directly. Because
 * newInstance is in the same package, it can reach the package-private BerPresenter constructor.
 */
package app.ber.presenter;

import android.content.Context;

import api.DataManager;

import analytics.AnalyticsHelper;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class BerPresenterFactory implements Factory<BerPresenter> {
    private final Provider<DataManager> dataManagerProvider;

    private final Provider<SchedulerProvider> schedulerProviderProvider;

    private final Provider<BaseView> viewProvider;

    private final Provider<Context> contextProvider;

    private final Provider<AnalyticsHelper> dependencyProvider;

    /**
     * The constructor only stores the providers without calling them; values are requested only
     * when get() runs.
     */
    public BerPresenterFactory(Provider<DataManager> dataManagerProvider,
                               Provider<SchedulerProvider> schedulerProviderProvider,
                               Provider<BaseView> viewProvider,
                               Provider<Context> contextProvider,
                               Provider<AnalyticsHelper> dependencyProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProviderProvider = schedulerProviderProvider;
        this.viewProvider = viewProvider;
        this.contextProvider = contextProvider;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public BerPresenter get() {
        // Nothing is cached here, so every get() call constructs a separate BerPresenter from
        // whatever the five providers return at that moment.
        return newInstance(dataManagerProvider.get(), schedulerProviderProvider.get(), viewProvider.get(), contextProvider.get(), dependencyProvider.get());
    }

    public static BerPresenterFactory create(Provider<DataManager> dataManagerProvider,
                                             Provider<SchedulerProvider> schedulerProviderProvider,
                                             Provider<BaseView> viewProvider,
                                             Provider<Context> contextProvider,
                                             Provider<AnalyticsHelper> dependencyProvider) {
        return new BerPresenterFactory(dataManagerProvider,
                schedulerProviderProvider, viewProvider, contextProvider, dependencyProvider);
    }

    /**
     * The argument order matches the BerPresenter constructor. The Context supplied here is the
     * one the presenter receives as its application context.
     */
    public static BerPresenter newInstance(DataManager dataManager,
                                           SchedulerProvider schedulerProvider,
                                           BaseView view,
                                           Context applicationContext,
                                           AnalyticsHelper dependency) {
        return new BerPresenter(dataManager, schedulerProvider, view, applicationContext, dependency);
    }
}
