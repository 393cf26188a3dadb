/*
 * Dagger factory that builds a new ZipcodePresenter on every get() call, resolving each of its
 * five Providers at that moment. create wraps the providers, newInstance builds a presenter from
 * values already resolved, and get() goes through newInstance. Being in the same package lets it
 * reach the presenter's package-private constructor.
 */
package app.insurance.ui;

import android.content.Context;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;
import alrelio.base.sdk.data.AlrelioPref;

import javax.inject.Provider;

import dagger.internal.Factory;

import api.DataManager;

public final class ZipcodePresenterFactory implements Factory<ZipcodePresenter> {
    private final Provider<DataManager> appProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    private final Provider<BaseView> viewProvider;

    private final Provider<Context> contextProvider;

    private final Provider<AlrelioPref> prefProvider;

    public ZipcodePresenterFactory(Provider<DataManager> appProvider, Provider<SchedulerProvider> schedulerProvider, Provider<BaseView> viewProvider, Provider<Context> contextProvider, Provider<AlrelioPref> prefProvider) {
        this.appProvider = appProvider;
        this.schedulerProvider = schedulerProvider;
        this.viewProvider = viewProvider;
        this.contextProvider = contextProvider;
        this.prefProvider = prefProvider;
    }

    public static ZipcodePresenterFactory create(Provider<DataManager> appProvider, Provider<SchedulerProvider> schedulerProvider, Provider<BaseView> viewProvider, Provider<Context> contextProvider, Provider<AlrelioPref> prefProvider) {
        return new ZipcodePresenterFactory(appProvider, schedulerProvider, viewProvider, contextProvider, prefProvider);
    }

    public static ZipcodePresenter newInstance(DataManager app, SchedulerProvider schedulerProvider, BaseView baseView, Context context, AlrelioPref prefProvider) {
        // Arguments must stay in the constructor's order; the pref value fills the presenter's
        // AlrelioPref parameter.
        return new ZipcodePresenter(app, schedulerProvider, baseView, context, prefProvider);
    }

    @Override
    public ZipcodePresenter get() {
        // Providers are resolved on each call, so sharing between presenters depends only on how
        // those providers are scoped.
        return ZipcodePresenterFactory.newInstance(appProvider.get(), schedulerProvider.get(), viewProvider.get(), contextProvider.get(), prefProvider.get());
    }
}
