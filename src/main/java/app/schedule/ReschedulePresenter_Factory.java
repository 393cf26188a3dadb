package app.schedule;

import android.content.Context;

import api.DataManager;

import analytics.AnalyticsHelper;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

/**
 * Builds a ReschedulePresenter from five providers. Every get() asks each provider again and
 * returns a new presenter.
 */
public final class ReschedulePresenter_Factory implements ue.e_2<ReschedulePresenter> {
  private final sf.a_2<DataManager> apiProvider;

  private final sf.a_2<SchedulerProvider> schedulerProvider;

  private final sf.a_2<BaseView> viewProvider;

  private final sf.a_2<Context> contextProvider;

  private final sf.a_2<AnalyticsHelper> dataProvider;

  public ReschedulePresenter_Factory(
      sf.a_2<DataManager> apiProvider,
      sf.a_2<SchedulerProvider> schedulerProvider,
      sf.a_2<BaseView> viewProvider,
      sf.a_2<Context> contextProvider,
      sf.a_2<AnalyticsHelper> dataProvider) {
    this.apiProvider = apiProvider;
    this.schedulerProvider = schedulerProvider;
    this.viewProvider = viewProvider;
    this.contextProvider = contextProvider;
    this.dataProvider = dataProvider;
  }

  public static ReschedulePresenter_Factory create(
      sf.a_2<DataManager> apiProvider,
      sf.a_2<SchedulerProvider> schedulerProvider,
      sf.a_2<BaseView> viewProvider,
      sf.a_2<Context> contextProvider,
      sf.a_2<AnalyticsHelper> dataProvider) {
    return new ReschedulePresenter_Factory(apiProvider, schedulerProvider, viewProvider, contextProvider, dataProvider);
  }

  /**
   * Arguments go in the order api, scheduler, view, context, analytics, matching the
   * ReschedulePresenter constructor. Keep both in step.
   */
  public static ReschedulePresenter newInstance(DataManager api, SchedulerProvider schedulerProvider, BaseView view, Context context, AnalyticsHelper dataProvider) {
    return new ReschedulePresenter(api, schedulerProvider, view, context, dataProvider);
  }

  @Override
  public ReschedulePresenter get() {
    return newInstance(apiProvider.get(), schedulerProvider.get(), viewProvider.get(), contextProvider.get(), dataProvider.get());
  }
}
