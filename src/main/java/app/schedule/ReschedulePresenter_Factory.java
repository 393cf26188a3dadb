/*
 * Dagger factory for ReschedulePresenter, built from five javax.inject providers that are stored
 * in constructor order. create only wraps the providers. get draws a data manager, scheduler
 * provider, view, context and analytics helper on each call and hands them to newInstance, so
 * every call yields a new presenter.
 */
package app.schedule;

import android.content.Context;

import api.DataManager;

import analytics.AnalyticsHelper;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

public final class ReschedulePresenter_Factory implements dagger.internal.Factory<ReschedulePresenter> {
  private final javax.inject.Provider<DataManager> apiProvider;

  private final javax.inject.Provider<SchedulerProvider> schedulerProvider;

  private final javax.inject.Provider<BaseView> viewProvider;

  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<AnalyticsHelper> dataProvider;

  public ReschedulePresenter_Factory(
      javax.inject.Provider<DataManager> apiProvider,
      javax.inject.Provider<SchedulerProvider> schedulerProvider,
      javax.inject.Provider<BaseView> viewProvider,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<AnalyticsHelper> dataProvider) {
    this.apiProvider = apiProvider;
    this.schedulerProvider = schedulerProvider;
    this.viewProvider = viewProvider;
    this.contextProvider = contextProvider;
    this.dataProvider = dataProvider;
  }

  public static ReschedulePresenter_Factory create(
      javax.inject.Provider<DataManager> apiProvider,
      javax.inject.Provider<SchedulerProvider> schedulerProvider,
      javax.inject.Provider<BaseView> viewProvider,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<AnalyticsHelper> dataProvider) {
    return new ReschedulePresenter_Factory(apiProvider, schedulerProvider, viewProvider, contextProvider, dataProvider);
  }

  /**
   * Static, so a caller holding the five values directly can build a presenter; the argument order
   * matches the constructor.
   */
  public static ReschedulePresenter newInstance(DataManager api, SchedulerProvider schedulerProvider, BaseView view, Context context, AnalyticsHelper dataProvider) {
    return new ReschedulePresenter(api, schedulerProvider, view, context, dataProvider);
  }

  @Override
  public ReschedulePresenter get() {
    // Each provider is queried on every call, so the factory keeps no presenter between calls.
    return newInstance(apiProvider.get(), schedulerProvider.get(), viewProvider.get(), contextProvider.get(), dataProvider.get());
  }
}
