/*
 * Creates DeviceConditionPresenter instances for dependency injection. The factory keeps four
 * providers, and each get reads all of them and hands the values, in constructor order, to
 * newInstance. create wires the factory from providers, while newInstance builds a presenter
 * directly from values the caller already has. Nothing is cached, so every get builds a new
 * presenter.
 */
package app.upgrade;

import android.content.Context;

import api.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import alrelio.android.consumer.upgrade.deviceCondition.DeviceConditionPresenter;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

public final class DeviceConditionPresenterFactory implements Factory<DeviceConditionPresenter> {
    private final Provider<DataManager> repoProvider;

    private final Provider<SchedulerProvider> schedulersProvider;

    private final Provider<BaseView> viewProvider;

    private final Provider<Context> contextProvider;

    public DeviceConditionPresenterFactory(Provider<DataManager> repoProvider, Provider<SchedulerProvider> schedulersProvider, Provider<BaseView> viewProvider, Provider<Context> contextProvider) {
        this.repoProvider = repoProvider;
        this.schedulersProvider = schedulersProvider;
        this.viewProvider = viewProvider;
        this.contextProvider = contextProvider;
    }

    public static DeviceConditionPresenterFactory create(Provider<DataManager> repoProvider, Provider<SchedulerProvider> schedulersProvider, Provider<BaseView> viewProvider, Provider<Context> contextProvider) {
        return new DeviceConditionPresenterFactory(repoProvider, schedulersProvider, viewProvider, contextProvider);
    }

    /**
     * The parameter names shadow their types, so DataManager, SchedulerProvider and BaseView here
     * are the arguments.
     */
    public static DeviceConditionPresenter newInstance(DataManager DataManager, SchedulerProvider SchedulerProvider, BaseView BaseView, Context context) {
        return new DeviceConditionPresenter(DataManager, SchedulerProvider, BaseView, context);
    }

    @Override
    public DeviceConditionPresenter get() {
        return newInstance(repoProvider.get(), schedulersProvider.get(), viewProvider.get(), contextProvider.get());
    }
}
