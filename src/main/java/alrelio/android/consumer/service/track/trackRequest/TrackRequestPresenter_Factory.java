/*
 * Holds five providers and builds a new TrackRequestPresenter from their current values on each
 * get. create only wraps the providers; nothing is fetched until get is called. newInstance calls
 * the presenter's package-private constructor, so this factory has to stay in the presenter's
 * package.
 */
package alrelio.android.consumer.service.track.trackRequest;

import android.content.Context;

import api.DataManager;

import analytics.AnalyticsHelper;

import dagger.internal.Factory;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

/**
 * Creates TrackRequestPresenter instances from five providers (ActivityComponents builds it so).
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public final class TrackRequestPresenter_Factory implements Factory<TrackRequestPresenter> {
  // Supplies the DataManager passed as the presenter's first constructor argument.
  private final javax.inject.Provider<DataManager> repositoryProvider;

  private final javax.inject.Provider<SchedulerProvider> schedulerProvider;

  // Whatever this yields reaches the presenter constructor's cast, so it has to be a
  // TrackRequestView.
  private final javax.inject.Provider<BaseView> viewProvider;

  private final javax.inject.Provider<Context> contextProvider;

  // Despite its name, this provider supplies the AnalyticsHelper.
  private final javax.inject.Provider<AnalyticsHelper> sessionProvider;

  // Only stores the providers; their get methods are first called from get().
  public TrackRequestPresenter_Factory(javax.inject.Provider<DataManager> repositoryProvider,
      javax.inject.Provider<SchedulerProvider> schedulerProvider, javax.inject.Provider<BaseView> viewProvider,
      javax.inject.Provider<Context> contextProvider, javax.inject.Provider<AnalyticsHelper> sessionProvider) {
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

  public static TrackRequestPresenter_Factory create(javax.inject.Provider<DataManager> repositoryProvider,
      javax.inject.Provider<SchedulerProvider> schedulerProvider, javax.inject.Provider<BaseView> viewProvider,
      javax.inject.Provider<Context> contextProvider, javax.inject.Provider<AnalyticsHelper> sessionProvider) {
    // Same as calling the constructor; it gives callers a static entry point.
    return new TrackRequestPresenter_Factory(repositoryProvider, schedulerProvider, viewProvider, contextProvider, sessionProvider);
  }

  // The arguments are passed in the constructor's order: data manager, scheduler, view, context,
  // analytics.
  public static TrackRequestPresenter newInstance(DataManager repository,
      SchedulerProvider schedulerProvider, BaseView view, Context context,
      AnalyticsHelper AnalyticsHelper) {
    // This direct call compiles only because the factory sits in the same package as the
    // constructor.
    return new TrackRequestPresenter(repository, schedulerProvider, view, context, AnalyticsHelper);
  }
}
