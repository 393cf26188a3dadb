/*
 * Dagger factory for SelectPayoutModePresenter, built from six providers. get pulls one value from
 * each provider and hands them to newInstance. The static create builds a factory from the
 * providers. newInstance calls the presenter constructor directly with already resolved
 * dependencies.
 */
package app.reimbursement;

import android.content.Context;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;
import alrelio.base.sdk.data.AlrelioPref;

import api.DataManager;
import analytics.AnalyticsHelper;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class SelectPayoutModePresenter_Factory implements Factory<SelectPayoutModePresenter> {
    private final Provider<DataManager> dataSourceProvider;

    private final Provider<SchedulerProvider> schedulersProvider;

    /**
     * Supplies the BaseView the presenter reports to.
     */
    private final Provider<BaseView> viewProvider;

    private final Provider<Context> contextProvider;

    private final Provider<AnalyticsHelper> analyticsProvider;

    private final Provider<AlrelioPref> prefProvider;

    /**
     * Only stores the providers; they are resolved lazily in get.
     */
    public SelectPayoutModePresenter_Factory(Provider<DataManager> dataSourceProvider,
        Provider<SchedulerProvider> schedulersProvider, Provider<BaseView> viewProvider,
        Provider<Context> contextProvider, Provider<AnalyticsHelper> analyticsProvider,
        Provider<AlrelioPref> prefProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.schedulersProvider = schedulersProvider;
        this.viewProvider = viewProvider;
        this.contextProvider = contextProvider;
        this.analyticsProvider = analyticsProvider;
        this.prefProvider = prefProvider;
    }

    @Override
    public SelectPayoutModePresenter get() {
        // Resolves every provider on each get, so sharing between presenters depends on how each
        // provider is scoped.
        return newInstance(dataSourceProvider.get(), schedulersProvider.get(), viewProvider.get(),
            contextProvider.get(), analyticsProvider.get(), prefProvider.get());
    }

    public static SelectPayoutModePresenter_Factory create(Provider<DataManager> dataSourceProvider,
        Provider<SchedulerProvider> schedulersProvider, Provider<BaseView> viewProvider,
        Provider<Context> contextProvider, Provider<AnalyticsHelper> analyticsProvider,
        Provider<AlrelioPref> prefProvider) {
        return new SelectPayoutModePresenter_Factory(dataSourceProvider, schedulersProvider, viewProvider,
            contextProvider, analyticsProvider, prefProvider);
    }

    /**
     * Arguments must stay in the presenter constructor's order: data source, schedulers, view,
     * context, analytics, preferences.
     */
    public static SelectPayoutModePresenter newInstance(DataManager dataSource,
        SchedulerProvider schedulers, BaseView view, Context context, AnalyticsHelper analytics,
        AlrelioPref pref) {
        return new SelectPayoutModePresenter(dataSource, schedulers, view, context, analytics, pref);
    }
}
