/*
 * Builds LoginPresenter instances for Dagger, holding one Provider for each constructor argument.
 * Each get() pulls a fresh value from every provider and returns a new presenter through
 * newInstance. The parameter order here (DataManager, BaseView, SchedulerProvider, AlrelioPref,
 * Context, AnalyticsHelper) differs from ServiceModePresenterFactory because it follows
 * LoginPresenter's own constructor. Swapping two arguments of the same type would still compile,
 * so the order must be kept in step with that constructor. The constructor is package-private, so
 * this factory must stay in app.login.
 */
package app.login;

import android.content.Context;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;
import alrelio.base.sdk.data.AlrelioPref;

import javax.inject.Provider;

import dagger.internal.Factory;

import api.DataManager;

import analytics.AnalyticsHelper;

public final class LoginPresenterFactory implements Factory<LoginPresenter> {
    /**
     * Supplies the DataManager, the first constructor argument.
     */
    private final Provider<DataManager> apiProvier;

    private final Provider<SchedulerProvider> schedulerProvider;

    private final Provider<BaseView> viewProvider;

    /**
     * Supplies the AlrelioPref that the presenter stores as prefs2.
     */
    private final Provider<AlrelioPref> preferenceProvider;

    private final Provider<Context> contextProvider;

    /**
     * Supplies the AnalyticsHelper, passed last.
     */
    private final Provider<AnalyticsHelper> dependencyProvider;

    public LoginPresenterFactory(
            Provider<DataManager> apiProvier,
            Provider<BaseView> viewProvider2,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<AlrelioPref> preferenceProvider,
            Provider<Context> contextProvider,
            Provider<AnalyticsHelper> dependencyProvider) {
        this.apiProvier = apiProvier;
        // The parameter viewProvider2 is stored as viewProvider, and get() reads it from there.
        this.viewProvider = viewProvider2;
        this.schedulerProvider = schedulerProvider;
        this.preferenceProvider = preferenceProvider;
        this.contextProvider = contextProvider;
        this.dependencyProvider = dependencyProvider;
    }

    public static LoginPresenterFactory create(
            Provider<DataManager> apiProvider,
            Provider<BaseView> viewProvider2,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<AlrelioPref> preferenceProvider,
            Provider<Context> contextProvider,
            Provider<AnalyticsHelper> dependencyProvider) {
        return new LoginPresenterFactory(apiProvider, viewProvider2, schedulerProvider, preferenceProvider, contextProvider, dependencyProvider);
    }

    public static LoginPresenter newInstance(
            DataManager apiProvider,
            BaseView viewProvider2,
            SchedulerProvider schedulerProvider,
            AlrelioPref preferenceProvider,
            Context contextProvider,
            AnalyticsHelper dependencyProvider) {
        return new LoginPresenter(apiProvider, viewProvider2, schedulerProvider, preferenceProvider, contextProvider, dependencyProvider);
    }

    @Override
    public LoginPresenter get() {
        // The providers are read in the constructor's order, and each call builds a separate
        // presenter.
        return newInstance(apiProvier.get(), viewProvider.get(), schedulerProvider.get(), preferenceProvider.get(), contextProvider.get(), dependencyProvider.get());
    }
}
