/*
 * Supplies IssuesPresenter instances for dependency injection: create stores five providers, and
 * each get call resolves all of them and passes the values to provideInstance, which calls the
 * presenter constructor directly.
 */
package app.issue;

import android.content.Context;

import analytics.AnalyticsHelper;

import api.DataManager;

import dagger.internal.Factory;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

import javax.inject.Provider;

public final class IssuesPresenterFactory implements Factory<IssuesPresenter> {
  private final Provider<DataManager> dataProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<BaseView> viewProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsHelper> configProvider;

  /**
   * Stores the providers without resolving them, so no dependency is created until get runs.
   */
  public IssuesPresenterFactory(
      Provider<DataManager> dataProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<BaseView> viewProvider,
      Provider<Context> contextProvider,
      Provider<AnalyticsHelper> configProvider) {
    this.dataProvider = dataProvider;
    this.schedulerProvider = schedulerProvider;
    this.viewProvider = viewProvider;
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
  }

  @Override
  public IssuesPresenter get() {
    // Every call builds a new presenter; nothing is cached here.
    return provideInstance(
        dataProvider.get(), schedulerProvider.get(), viewProvider.get(), contextProvider.get(), configProvider.get());
  }

  public static IssuesPresenterFactory create(
      Provider<DataManager> dataProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<BaseView> viewProvider,
      Provider<Context> contextProvider,
      Provider<AnalyticsHelper> configProvider) {
    return new IssuesPresenterFactory(dataProvider, schedulerProvider, viewProvider,contextProvider,configProvider);
  }

  /**
   * Argument order matches the IssuesPresenter constructor: data manager, schedulers, view,
   * context, then analytics helper; the view must be a RaiseRequestView or the constructor's cast
   * fails.
   */
  public static IssuesPresenter provideInstance(
      DataManager dataProvider,
      SchedulerProvider schedulerProvider,
      BaseView viewProvider,
      Context contextProvider,
      AnalyticsHelper configProvider) {
    return new IssuesPresenter(dataProvider,schedulerProvider,viewProvider,contextProvider,configProvider);
  }
}
