/*
 * Dagger factory for SettingsPresenter: it holds one Provider per constructor argument and, on
 * each get, pulls a value from every provider and builds a new presenter through newInstance.
 * create and newInstance are static entry points, the first for wiring the factory, the second for
 * building a presenter from ready values.
 */
package app.profile.settings;

import android.content.Context;

import analytics.AnalyticsHelper;

import api.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;
import alrelio.base.sdk.data.AlrelioPref;

public final class SettingsPresenterFactory implements Factory<SettingsPresenter> {
    private final Provider<DataManager> interactorProvider;

    private final Provider<BaseView> viewProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    private final Provider<Context> contextProvider;

    private final Provider<AnalyticsHelper> repositoryProvider;

    private final Provider<AlrelioPref> prefProvider;

    public SettingsPresenterFactory(Provider<DataManager> interactorProvider, Provider<BaseView> viewProvider, Provider<SchedulerProvider> schedulerProvider, Provider<Context> contextProvider, Provider<AnalyticsHelper> repositoryProvider, Provider<AlrelioPref> prefProvider) {
        this.interactorProvider = interactorProvider;
        this.viewProvider = viewProvider;
        this.schedulerProvider = schedulerProvider;
        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
        this.prefProvider = prefProvider;
    }

    /**
     * Nothing is cached here: each call asks every provider again and returns a fresh instance,
     * with the arguments in constructor order, DataManager first and AlrelioPref last.
     */
    @Override
    public SettingsPresenter get() {
        return newInstance(interactorProvider.get(), viewProvider.get(), schedulerProvider.get(), contextProvider.get(), repositoryProvider.get(), prefProvider.get());
    }

    public static SettingsPresenterFactory create(Provider<DataManager> interactorProvider, Provider<BaseView> viewProvider, Provider<SchedulerProvider> schedulerProvider, Provider<Context> contextProvider, Provider<AnalyticsHelper> repositoryProvider, Provider<AlrelioPref> prefProvider) {
        return new SettingsPresenterFactory(interactorProvider, viewProvider, schedulerProvider, contextProvider, repositoryProvider, prefProvider);
    }

    /**
     * Calls the constructor directly, so mView must implement LogoutView or the constructor's cast
     * fails.
     */
    public static SettingsPresenter newInstance(DataManager interactor, BaseView mView, SchedulerProvider schedulerProvider, Context context, AnalyticsHelper analyticsTracker, AlrelioPref pref) {
        return new SettingsPresenter(interactor, mView, schedulerProvider, context, analyticsTracker, pref);
    }
}
