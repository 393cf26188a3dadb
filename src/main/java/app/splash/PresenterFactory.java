package app.splash;

import android.content.Context;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;
import alrelio.base.sdk.data.AlrelioPref;

import sf.a_2;

import ue.e_2;

import api.DataManager;

/**
 * Holds sources rather than values, so each get() resolves them afresh.
 */
public final class PresenterFactory implements e_2<SplashPresenter> {

    private final a_2<DataManager> repository;

    private final a_2<SchedulerProvider> schedulerProvider;

    private final a_2<BaseView> viewProvider;

    private final a_2<Context> contextProvider;

    private final a_2<AlrelioPref> prefProvider;

    public PresenterFactory(a_2<DataManager> repository, a_2<SchedulerProvider> schedulerProvider, a_2<BaseView> viewProvider, a_2<Context> contextProvider, a_2<AlrelioPref> prefProvider) {
        this.repository = repository;
        this.schedulerProvider = schedulerProvider;
        this.viewProvider = viewProvider;
        this.contextProvider = contextProvider;
        this.prefProvider = prefProvider;
    }

    public static PresenterFactory create(a_2<DataManager> repository, a_2<SchedulerProvider> schedulerProvider, a_2<BaseView> viewProvider, a_2<Context> contextProvider, a_2<AlrelioPref> prefProvider) {
        return new PresenterFactory(repository, schedulerProvider, viewProvider, contextProvider, prefProvider);
    }

    /**
     * Argument order must match the SplashPresenter constructor, which takes AlrelioPref last.
     */
    public static SplashPresenter newInstance(DataManager repository, SchedulerProvider schedulerProvider, BaseView viewProvider, Context contextProvider, AlrelioPref prefProvider) {
        return new SplashPresenter(repository, schedulerProvider, viewProvider, contextProvider, prefProvider);
    }

    /**
     * Builds a new SplashPresenter on every call; no instance is cached.
     */
    @Override
    public SplashPresenter get() {
        return newInstance(repository.get(), schedulerProvider.get(), viewProvider.get(), contextProvider.get(), prefProvider.get());
    }
}
