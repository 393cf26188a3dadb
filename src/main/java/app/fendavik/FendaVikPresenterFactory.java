package app.fendavik;

import android.content.Context;

import analytics.AnalyticsHelper;

import api.DataManager;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

import sf.a_2;

/**
 * get() builds a new presenter on every call. Any single-instance scoping must come from whatever
 * wraps this factory.
 */
public final class FendaVikPresenterFactory implements ue.e_2<FendaVikPresenter> {
    private final a_2<DataManager> serviceProvider;

    private final a_2<SchedulerProvider> schedulerProvider;

    private final a_2<BaseView> viewProvider;

    private final a_2<Context> contextProvider;

    /**
     * This supplies the AnalyticsHelper. Likewise, serviceProvider supplies the DataManager.
     */
    private final a_2<AnalyticsHelper> sessionProvider;

    public FendaVikPresenterFactory(a_2<DataManager> serviceProvider, a_2<SchedulerProvider> schedulerProvider, a_2<BaseView> viewProvider, a_2<Context> contextProvider, a_2<AnalyticsHelper> sessionProvider) {
        this.serviceProvider = serviceProvider;
        this.schedulerProvider = schedulerProvider;
        this.viewProvider = viewProvider;
        this.contextProvider = contextProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public FendaVikPresenter get() {
        return newInstance(serviceProvider.get(), schedulerProvider.get(), viewProvider.get(), contextProvider.get(), sessionProvider.get());
    }

    public static FendaVikPresenterFactory create(a_2<DataManager> serviceProvider, a_2<SchedulerProvider> schedulerProvider, a_2<BaseView> viewProvider, a_2<Context> contextProvider, a_2<AnalyticsHelper> sessionProvider) {
        return new FendaVikPresenterFactory(serviceProvider, schedulerProvider, viewProvider, contextProvider, sessionProvider);
    }

    /**
     * Argument order must match the presenter constructor: data manager, schedulers, view,
     * context, analytics.
     */
    public static FendaVikPresenter newInstance(DataManager dataManager, SchedulerProvider schedulerProvider, BaseView baseView, Context context, AnalyticsHelper sessionManager) {
        return new FendaVikPresenter(dataManager, schedulerProvider, baseView, context, sessionManager);
    }
}
