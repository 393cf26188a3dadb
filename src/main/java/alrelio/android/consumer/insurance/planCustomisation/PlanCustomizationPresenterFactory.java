package alrelio.android.consumer.insurance.planCustomisation;

import android.content.Context;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

import ue.e_2;

import api.DataManager;
import analytics.AnalyticsHelper;

/**
 * Builds PlanCustomizationPresenter from providers. Each get() resolves every provider again and
 * returns a new presenter.
 */
public final class PlanCustomizationPresenterFactory implements e_2<PlanCustomizationPresenter> {
  private final sf.a_2<DataManager> dataManagerProvider;

  private final sf.a_2<SchedulerProvider> schedulerProvider;

  private final sf.a_2<BaseView> viewProvider;

  private final sf.a_2<Context> contextProvider;

  /**
   * Supplies the AnalyticsHelper passed as the presenter's last argument.
   */
  private final sf.a_2<AnalyticsHelper> planRepositoryProvider;

  public PlanCustomizationPresenterFactory(sf.a_2<DataManager> dataManagerProvider,
      sf.a_2<SchedulerProvider> schedulerProvider, sf.a_2<BaseView> viewProvider,
      sf.a_2<Context> contextProvider, sf.a_2<AnalyticsHelper> planRepositoryProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.viewProvider = viewProvider;
    this.contextProvider = contextProvider;
    this.planRepositoryProvider = planRepositoryProvider;
  }

  public static PlanCustomizationPresenterFactory create(sf.a_2<DataManager> dataManagerProvider,
      sf.a_2<SchedulerProvider> schedulerProvider, sf.a_2<BaseView> viewProvider,
      sf.a_2<Context> contextProvider, sf.a_2<AnalyticsHelper> planRepositoryProvider) {
    return new PlanCustomizationPresenterFactory(dataManagerProvider, schedulerProvider, viewProvider, contextProvider, planRepositoryProvider);
  }

  public static PlanCustomizationPresenter newInstance(DataManager dataManager,
      SchedulerProvider schedulerProvider, BaseView view, Context context,
      AnalyticsHelper analyticsHelper) {
    return new PlanCustomizationPresenter(dataManager, schedulerProvider, view, context, analyticsHelper);
  }

  @Override
  public PlanCustomizationPresenter get() {
    // Argument order must match the presenter constructor: data, schedulers, view, context,
    // analytics.
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), viewProvider.get(), contextProvider.get(), planRepositoryProvider.get());
  }
}
