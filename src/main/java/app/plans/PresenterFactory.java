/*
 * Implements Dagger's Factory for PurchasedPlansPresenter. It keeps one Provider per constructor
 * dependency. On each get it asks every provider for a value and passes the six values to the
 * presenter constructor in a fixed order. create wraps the providers, and newInstance builds a
 * presenter from plain values without any providers.
 */
package app.plans;

import android.content.Context;

import analytics.AnalyticsHelper;

import api.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;
import alrelio.base.sdk.data.AlrelioPref;

public final class PresenterFactory implements Factory<PurchasedPlansPresenter> {
    private final Provider<DataManager> apiProvider;
    private final Provider<SchedulerProvider> schedulersProvider;
    private final Provider<BaseView> viewProvider;
    private final Provider<Context> contextProvider;
    private final Provider<AnalyticsHelper> repositoryProvider;

    private final Provider<AlrelioPref> prefProvider;

    public PresenterFactory(Provider<DataManager> apiProvider, Provider<SchedulerProvider> schedulersProvider, Provider<BaseView> viewProvider, Provider<Context> contextProvider, Provider<AnalyticsHelper> repositoryProvider, Provider<AlrelioPref> prefProvider) {

        this.apiProvider = apiProvider;
        this.schedulersProvider = schedulersProvider;
        this.viewProvider = viewProvider;
        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
        this.prefProvider = prefProvider;
    }

    public static PresenterFactory create(Provider<DataManager> apiProvider, Provider<SchedulerProvider> schedulersProvider, Provider<BaseView> viewProvider, Provider<Context> contextProvider, Provider<AnalyticsHelper> repositoryProvider, Provider<AlrelioPref> prefProvider) {
        return new PresenterFactory(apiProvider, schedulersProvider, viewProvider, contextProvider, repositoryProvider, prefProvider);
    }

    /**
     * Passes its arguments straight through in constructor order and caches nothing. get calls it
     * with freshly fetched values each time.
     */
    public static PurchasedPlansPresenter newInstance(DataManager api, SchedulerProvider schedulers, BaseView view, Context context, AnalyticsHelper repository, AlrelioPref util) {
        return new PurchasedPlansPresenter(api, schedulers, view, context, repository, util);
    }

    @Override
    public PurchasedPlansPresenter get() {
        // Each call builds a new presenter from values fetched from all six providers at that
        // moment. Whether those values are shared across presenters depends on the providers.
        return newInstance(apiProvider.get(), schedulersProvider.get(), viewProvider.get(), contextProvider.get(), repositoryProvider.get(), prefProvider.get());
    }
}
