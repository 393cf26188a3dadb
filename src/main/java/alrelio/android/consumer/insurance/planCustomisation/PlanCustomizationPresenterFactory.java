/*
 * A Dagger factory that builds PlanCustomizationPresenter instances from five providers. get()
 * asks every provider for a value on each call and passes them to newInstance, so each call yields
 * a new presenter. create builds the factory from providers, while newInstance builds a presenter
 * straight from resolved values.
 */
package alrelio.android.consumer.insurance.planCustomisation;

import android.content.Context;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

import dagger.internal.Factory;

import api.DataManager;
import analytics.AnalyticsHelper;

public final class PlanCustomizationPresenterFactory implements Factory<PlanCustomizationPresenter> {
  /**
   * Held as providers, so values are fetched only when get() runs, not when the factory is built.
   */
  private final javax.inject.Provider<DataManager> dataManagerProvider;

  private final javax.inject.Provider<SchedulerProvider> schedulerProvider;

  private final javax.inject.Provider<BaseView> viewProvider;

  private final javax.inject.Provider<Context> contextProvider;

  /**
   * Supplies the AnalyticsHelper passed as the presenter's last constructor argument.
   */
  private final javax.inject.Provider<AnalyticsHelper> planRepositoryProvider;

  public PlanCustomizationPresenterFactory(javax.inject.Provider<DataManager> dataManagerProvider,
      javax.inject.Provider<SchedulerProvider> schedulerProvider, javax.inject.Provider<BaseView> viewProvider,
      javax.inject.Provider<Context> contextProvider, javax.inject.Provider<AnalyticsHelper> planRepositoryProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.viewProvider = viewProvider;
    this.contextProvider = contextProvider;
    this.planRepositoryProvider = planRepositoryProvider;
  }

  public static PlanCustomizationPresenterFactory create(javax.inject.Provider<DataManager> dataManagerProvider,
      javax.inject.Provider<SchedulerProvider> schedulerProvider, javax.inject.Provider<BaseView> viewProvider,
      javax.inject.Provider<Context> contextProvider, javax.inject.Provider<AnalyticsHelper> planRepositoryProvider) {
    return new PlanCustomizationPresenterFactory(dataManagerProvider, schedulerProvider, viewProvider, contextProvider, planRepositoryProvider);
  }

  /**
   * Builds directly from resolved values without the providers; it can reach the package-private
   * constructor because it is in the same package.
   */
  public static PlanCustomizationPresenter newInstance(DataManager dataManager,
      SchedulerProvider schedulerProvider, BaseView view, Context context,
      AnalyticsHelper analyticsHelper) {
    return new PlanCustomizationPresenter(dataManager, schedulerProvider, view, context, analyticsHelper);
  }

  @Override
  public PlanCustomizationPresenter get() {
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), viewProvider.get(), contextProvider.get(), planRepositoryProvider.get());
  }
}
