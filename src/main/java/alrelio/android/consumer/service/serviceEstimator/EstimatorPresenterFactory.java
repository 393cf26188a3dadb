/*
 * Dagger factory for EstimatorPresenter: it holds one Provider per constructor argument and, on
 * each get, pulls a value from every provider and passes them to newInstance. create and the
 * constructor do the same wiring, while newInstance lets callers build a presenter from
 * already-resolved values without going through providers.
 */
package alrelio.android.consumer.service.serviceEstimator;

import android.content.Context;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import api.DataManager;
import analytics.AnalyticsHelper;

public final class EstimatorPresenterFactory implements Factory<EstimatorPresenter> {

    private final Provider<DataManager> dataManagerProvider;

    private final Provider<SchedulerProvider> schedulerProviderProvider;

    private final Provider<BaseView> viewProvider;

    private final Provider<Context> contextProvider;

    /**
     * Supplies the AnalyticsHelper argument despite its name; it is the fifth value passed on to
     * the presenter.
     */
    private final Provider<AnalyticsHelper> modelProviderProvider;

    public EstimatorPresenterFactory(Provider<DataManager> dataManagerProvider,
                                     Provider<SchedulerProvider> schedulerProviderProvider,
                                     Provider<BaseView> viewProvider,
                                     Provider<Context> contextProvider,
                                     Provider<AnalyticsHelper> modelProviderProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProviderProvider = schedulerProviderProvider;
        this.viewProvider = viewProvider;
        this.contextProvider = contextProvider;
        this.modelProviderProvider = modelProviderProvider;
    }

    public static EstimatorPresenterFactory create(Provider<DataManager> dataManagerProvider,
                                                   Provider<SchedulerProvider> schedulerProviderProvider,
                                                   Provider<BaseView> viewProvider,
                                                   Provider<Context> contextProvider,
                                                   Provider<AnalyticsHelper> modelProviderProvider) {
        // Only wraps the providers; nothing is resolved until get is called.
        return new EstimatorPresenterFactory(dataManagerProvider, schedulerProviderProvider, viewProvider, contextProvider, modelProviderProvider);
    }

    public static EstimatorPresenter newInstance(DataManager dataManager,
                                                 SchedulerProvider schedulerProvider,
                                                 BaseView baseView,
                                                 Context context,
                                                 AnalyticsHelper analyticsHelper) {
        // Argument order must match the EstimatorPresenter constructor, whose view argument must
        // be an EstimatorView or construction fails.
        return new EstimatorPresenter(dataManager, schedulerProvider, baseView, context, analyticsHelper);
    }

    @Override
    public EstimatorPresenter get() {
        // Resolves every provider again and constructs a new presenter on each call; this factory
        // keeps no instance of its own.
        return newInstance(dataManagerProvider.get(), schedulerProviderProvider.get(), viewProvider.get(), contextProvider.get(), modelProviderProvider.get());
    }
}
