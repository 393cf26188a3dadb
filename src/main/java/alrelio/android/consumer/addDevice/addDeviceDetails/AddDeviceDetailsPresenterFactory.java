/*
 * Dagger factory that supplies AddDeviceDetailsPresenter instances. It keeps one Provider for each
 * constructor argument, and get() draws a value from each on every call and passes them to
 * newInstance. create only wraps the providers, while newInstance builds a presenter from ready
 * values.
 */
package alrelio.android.consumer.addDevice.addDeviceDetails;

import android.content.Context;

import api.DataManager;

import analytics.AnalyticsHelper;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AddDeviceDetailsPresenterFactory implements Factory<AddDeviceDetailsPresenter> {
  private final Provider<DataManager> consumerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<BaseView> viewProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsHelper> sessionProvider;

  public AddDeviceDetailsPresenterFactory(Provider<DataManager> consumerProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<BaseView> viewProvider,
      Provider<Context> contextProvider, Provider<AnalyticsHelper> sessionProvider) {
    this.consumerProvider = consumerProvider;
    this.schedulerProvider = schedulerProvider;
    this.viewProvider = viewProvider;
    this.contextProvider = contextProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public AddDeviceDetailsPresenter get() {
    // The argument order must follow the presenter constructor: data manager, scheduler, view,
    // context, analytics helper.
    return newInstance(consumerProvider.get(), schedulerProvider.get(), viewProvider.get(), contextProvider.get(), sessionProvider.get());
  }

  public static AddDeviceDetailsPresenterFactory create(
      Provider<DataManager> consumerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<BaseView> viewProvider, Provider<Context> contextProvider,
      Provider<AnalyticsHelper> sessionProvider) {
    return new AddDeviceDetailsPresenterFactory(consumerProvider, schedulerProvider, viewProvider, contextProvider, sessionProvider);
  }

  public static AddDeviceDetailsPresenter newInstance(DataManager consumer,
      SchedulerProvider scheduler, BaseView view, Context context, AnalyticsHelper session) {
    // Can reach the package-private constructor because the factory shares its package.
    return new AddDeviceDetailsPresenter(consumer, scheduler, view, context, session);
  }
}
