/*
 * Dagger Factory that builds an EligiblePlansPresenter from five providers. The constructor and
 * create only store the providers. Each get call reads one value from every provider and forwards
 * them to newInstance, which calls the package-private presenter constructor, so every call yields
 * a new presenter. newInstance also lets callers that already hold the five values build the
 * presenter directly.
 */
package app.insurance.ui;

import android.content.Context;

import api.DataManager;

import analytics.AnalyticsHelper;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class EligiblePlansPresenterFactory implements Factory<EligiblePlansPresenter> {
  private final Provider<DataManager> repositoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<BaseView> viewProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsHelper> helperProvider;

  public EligiblePlansPresenterFactory(Provider<DataManager> repositoryProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<BaseView> viewProvider,
      Provider<Context> contextProvider, Provider<AnalyticsHelper> helperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.viewProvider = viewProvider;
    this.contextProvider = contextProvider;
    this.helperProvider = helperProvider;
  }

  public static EligiblePlansPresenterFactory create(Provider<DataManager> repositoryProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<BaseView> viewProvider,
      Provider<Context> contextProvider, Provider<AnalyticsHelper> helperProvider) {
    return new EligiblePlansPresenterFactory(repositoryProvider, schedulerProvider, viewProvider, contextProvider, helperProvider);
  }

  public static EligiblePlansPresenter newInstance(DataManager repository,
      SchedulerProvider schedulerProvider, BaseView view, Context context,
      AnalyticsHelper helper) {
    return new EligiblePlansPresenter(repository, schedulerProvider, view, context, helper);
  }

  @Override
  public EligiblePlansPresenter get() {
    // The argument order must follow the constructor: repository, schedulers, view, context,
    // analytics helper.
    return newInstance(repositoryProvider.get(), schedulerProvider.get(), viewProvider.get(), contextProvider.get(), helperProvider.get());
  }
}
