package alrelio.android.consumer.service.track.trackRequest;

import android.content.Context;

import api.DataManager;

import analytics.AnalyticsHelper;

import ue.e_2;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

/**
 * Creates TrackRequestPresenter instances from five providers (ActivityComponents builds it so).
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public final class TrackRequestPresenter_Factory implements e_2<TrackRequestPresenter> {
  private final sf.a_2<DataManager> repositoryProvider;

  private final sf.a_2<SchedulerProvider> schedulerProvider;

  private final sf.a_2<BaseView> viewProvider;

  private final sf.a_2<Context> contextProvider;

  // Despite its name, this provider supplies the AnalyticsHelper.
  private final sf.a_2<AnalyticsHelper> sessionProvider;

  public TrackRequestPresenter_Factory(sf.a_2<DataManager> repositoryProvider,
      sf.a_2<SchedulerProvider> schedulerProvider, sf.a_2<BaseView> viewProvider,
      sf.a_2<Context> contextProvider, sf.a_2<AnalyticsHelper> sessionProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.viewProvider = viewProvider;
    this.contextProvider = contextProvider;
    this.sessionProvider = sessionProvider;
  }

  // Every call queries each provider again and returns a new presenter.
  @Override
  public TrackRequestPresenter get() {
    return newInstance(repositoryProvider.get(), schedulerProvider.get(), viewProvider.get(), contextProvider.get(), sessionProvider.get());
  }

  public static TrackRequestPresenter_Factory create(sf.a_2<DataManager> repositoryProvider,
      sf.a_2<SchedulerProvider> schedulerProvider, sf.a_2<BaseView> viewProvider,
      sf.a_2<Context> contextProvider, sf.a_2<AnalyticsHelper> sessionProvider) {
    return new TrackRequestPresenter_Factory(repositoryProvider, schedulerProvider, viewProvider, contextProvider, sessionProvider);
  }

  // The arguments are passed in the constructor's order: data manager, scheduler, view, context,
  // analytics.
  public static TrackRequestPresenter newInstance(DataManager repository,
      SchedulerProvider schedulerProvider, BaseView view, Context context,
      AnalyticsHelper AnalyticsHelper) {
    return new TrackRequestPresenter(repository, schedulerProvider, view, context, AnalyticsHelper);
  }
}
