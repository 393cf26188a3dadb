/*
 * Dagger factory for FendaVikPresenter. It holds one provider per constructor dependency and, on
 * every get, pulls a value from each and builds a new presenter through newInstance. The provider
 * order in get must match the constructor's parameter order. sessionProvider supplies the
 * AnalyticsHelper.
 */
package app.fendavik;

import android.content.Context;

import analytics.AnalyticsHelper;

import api.DataManager;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

import javax.inject.Provider;

public final class FendaVikPresenterFactory implements dagger.internal.Factory<FendaVikPresenter> {
    private final Provider<DataManager> serviceProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    private final Provider<BaseView> viewProvider;

    private final Provider<Context> contextProvider;

    private final Provider<AnalyticsHelper> sessionProvider;

    public FendaVikPresenterFactory(Provider<DataManager> serviceProvider, Provider<SchedulerProvider> schedulerProvider, Provider<BaseView> viewProvider, Provider<Context> contextProvider, Provider<AnalyticsHelper> sessionProvider) {
        this.serviceProvider = serviceProvider;
        this.schedulerProvider = schedulerProvider;
        this.viewProvider = viewProvider;
        this.contextProvider = contextProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public FendaVikPresenter get() {
        // Queries each provider once per call, so each get builds a separate presenter from fresh
        // provider values.
        return newInstance(serviceProvider.get(), schedulerProvider.get(), viewProvider.get(), contextProvider.get(), sessionProvider.get());
    }

    public static FendaVikPresenterFactory create(Provider<DataManager> serviceProvider, Provider<SchedulerProvider> schedulerProvider, Provider<BaseView> viewProvider, Provider<Context> contextProvider, Provider<AnalyticsHelper> sessionProvider) {
        return new FendaVikPresenterFactory(serviceProvider, schedulerProvider, viewProvider, contextProvider, sessionProvider);
    }

    /**
     * Lets callers build a presenter from ready values without providers. It must stay in this
     * package because the presenter's constructor is package-private.
     */
    public static FendaVikPresenter newInstance(DataManager dataManager, SchedulerProvider schedulerProvider, BaseView baseView, Context context, AnalyticsHelper sessionManager) {
        return new FendaVikPresenter(dataManager, schedulerProvider, baseView, context, sessionManager);
    }
}
