/*
 * Dagger factory that builds RepairRequestPresenter from five javax.inject providers. create wraps
 * the providers, get reads each one and passes the values to newInstance, and newInstance calls
 * the package-private constructor, which this class can reach because it shares the package. Each
 * get call builds a new presenter.
 */
package repairrequest;

import android.content.Context;

import api.DataManager;

import analytics.AnalyticsHelper;

import dagger.internal.Factory;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

@SuppressWarnings({"WeakerAccess", "unused"})
public final class RepairRequestPresenterFactory implements Factory<RepairRequestPresenter> {
  private final javax.inject.Provider<DataManager> repositoryProvider;

  private final javax.inject.Provider<SchedulerProvider> schedulerProvider;

  private final javax.inject.Provider<BaseView> viewProvider;

  private final javax.inject.Provider<Context> contextProvider;

  // sessionProvider supplies the AnalyticsHelper, the fifth constructor argument.
  private final javax.inject.Provider<AnalyticsHelper> sessionProvider;

  public RepairRequestPresenterFactory(javax.inject.Provider<DataManager> repositoryProvider,
      javax.inject.Provider<SchedulerProvider> schedulerProvider, javax.inject.Provider<BaseView> viewProvider,
      javax.inject.Provider<Context> contextProvider, javax.inject.Provider<AnalyticsHelper> sessionProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.viewProvider = viewProvider;
    this.contextProvider = contextProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public RepairRequestPresenter get() {
    // Providers are read on every call, in constructor-argument order: DataManager,
    // SchedulerProvider, BaseView, Context, AnalyticsHelper.
    return newInstance(repositoryProvider.get(), schedulerProvider.get(), viewProvider.get(), contextProvider.get(), sessionProvider.get());
  }

  public static RepairRequestPresenterFactory create(javax.inject.Provider<DataManager> repositoryProvider,
      javax.inject.Provider<SchedulerProvider> schedulerProvider, javax.inject.Provider<BaseView> viewProvider,
      javax.inject.Provider<Context> contextProvider, javax.inject.Provider<AnalyticsHelper> sessionProvider) {
    return new RepairRequestPresenterFactory(repositoryProvider, schedulerProvider, viewProvider, contextProvider, sessionProvider);
  }

  // Builds a presenter directly when the five dependencies are already at hand, without providers.
  public static RepairRequestPresenter newInstance(DataManager repository,
      SchedulerProvider schedulerProvider, BaseView view, Context context,
      AnalyticsHelper AnalyticsHelper) {
    return new RepairRequestPresenter(repository, schedulerProvider, view, context, AnalyticsHelper);
  }
}
