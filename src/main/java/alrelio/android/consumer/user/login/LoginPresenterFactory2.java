/*
 * Dagger factory for LoginPresenter2. It keeps a Provider for each of the five constructor
 * arguments, and get() pulls one value from each and hands them to newInstance, which builds a new
 * presenter every time. create only wraps the providers, and newInstance builds a presenter from
 * ready values. Reuse of a presenter within an activity depends on the calling component, not on
 * this class.
 */
package alrelio.android.consumer.user.login;

import android.content.Context;

import api.DataManager;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;
import alrelio.base.sdk.data.AlrelioPref;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class LoginPresenterFactory2 implements Factory<LoginPresenter2> {
    private final Provider<DataManager> dataManagerProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    private final Provider<BaseView> viewProvider;

    private final Provider<Context> contextProvider;

    /**
     * Supplies the AlrelioPref store the presenter reads SSO and access tokens from and writes
     * consumer data into.
     */
    private final Provider<AlrelioPref> prefProvider;

    public LoginPresenterFactory2(
            Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
            Provider<BaseView> viewProvider, Provider<Context> contextProvider,
            Provider<AlrelioPref> prefProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.viewProvider = viewProvider;
        this.contextProvider = contextProvider;
        this.prefProvider = prefProvider;
    }

    public static LoginPresenterFactory2 create(
            Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
            Provider<BaseView> viewProvider, Provider<Context> contextProvider,
            Provider<AlrelioPref> prefProvider) {
        return new LoginPresenterFactory2(dataManagerProvider, schedulerProvider, viewProvider, contextProvider, prefProvider);
    }

    public static LoginPresenter2 newInstance(
            DataManager dataManager, SchedulerProvider schedulerProvider, BaseView baseView,
            Context context, AlrelioPref prefs) {
        return new LoginPresenter2(dataManager, schedulerProvider, baseView, context, prefs);
    }

    @Override
    public LoginPresenter2 get() {
        // Providers are queried on each call, so the dependencies are whatever each provider
        // returns at that moment.
        return newInstance(
                dataManagerProvider.get(),
                schedulerProvider.get(),
                viewProvider.get(),
                contextProvider.get(),
                prefProvider.get());
    }
}
