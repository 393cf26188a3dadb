package app.enrollment;

import android.content.Context;

import api.DataManager;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;
import alrelio.base.sdk.data.AlrelioPref;

import sf.a_2;

import ue.e_2;

/**
 * Every get() builds a new presenter, taking a fresh value from each provider.
 */
public final class RaiseRequestResponsePresenterFactory implements e_2<RaiseRequestResponsePresenter> {
    private final a_2<DataManager> interactorProvider;

    private final a_2<SchedulerProvider> schedulerProvider;

    private final a_2<BaseView> viewProvider;

    private final a_2<Context> contextProvider;

    private final a_2<AlrelioPref> prefProvider;

    public RaiseRequestResponsePresenterFactory(
            a_2<DataManager> interactorProvider,
            a_2<SchedulerProvider> schedulerProvider,
            a_2<BaseView> viewProvider,
            a_2<Context> contextProvider,
            a_2<AlrelioPref> prefProvider) {
        this.interactorProvider = interactorProvider;
        this.schedulerProvider = schedulerProvider;
        this.viewProvider = viewProvider;
        this.contextProvider = contextProvider;
        this.prefProvider = prefProvider;
    }

    @Override
    public RaiseRequestResponsePresenter get() {
        return newInstance(interactorProvider.get(), schedulerProvider.get(), viewProvider.get(), contextProvider.get(), prefProvider.get());
    }

    public static RaiseRequestResponsePresenterFactory create(a_2<DataManager> interactorProvider,
            a_2<SchedulerProvider> schedulerProvider, a_2<BaseView> viewProvider,
            a_2<Context> contextProvider, a_2<AlrelioPref> prefProvider) {
        return new RaiseRequestResponsePresenterFactory(interactorProvider, schedulerProvider, viewProvider, contextProvider, prefProvider);
    }

    /**
     * The arguments go to the constructor in its own order: data manager, scheduler, view,
     * context, preferences.
     */
    public static RaiseRequestResponsePresenter newInstance(DataManager interactorProvider,
               SchedulerProvider           schedulerProvider,
                BaseView viewProvider,
                Context contextProvider,
               AlrelioPref prefProvider) {
        return new RaiseRequestResponsePresenter(interactorProvider, schedulerProvider, viewProvider, contextProvider, prefProvider);
    }
}
