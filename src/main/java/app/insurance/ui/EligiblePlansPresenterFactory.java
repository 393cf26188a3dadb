package app.insurance.ui;

import android.content.Context;

import api.DataManager;

import analytics.AnalyticsHelper;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

import sf.a_2;

import ue.e_2;

/**
 * Same pattern as PlanPresenterFactory, but with five providers and no preference store. Each
 * get() builds a new EligiblePlansPresenter.
 */
public final class EligiblePlansPresenterFactory implements e_2<EligiblePlansPresenter> {
  private final a_2<DataManager> repositoryProvider;

  private final a_2<SchedulerProvider> schedulerProvider;

  private final a_2<BaseView> viewProvider;

  private final a_2<Context> contextProvider;

  private final a_2<AnalyticsHelper> helperProvider;

  public EligiblePlansPresenterFactory(a_2<DataManager> repositoryProvider,
      a_2<SchedulerProvider> schedulerProvider, a_2<BaseView> viewProvider,
      a_2<Context> contextProvider, a_2<AnalyticsHelper> helperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.viewProvider = viewProvider;
    this.contextProvider = contextProvider;
    this.helperProvider = helperProvider;
  }

  public static EligiblePlansPresenterFactory create(a_2<DataManager> repositoryProvider,
      a_2<SchedulerProvider> schedulerProvider, a_2<BaseView> viewProvider,
      a_2<Context> contextProvider, a_2<AnalyticsHelper> helperProvider) {
    return new EligiblePlansPresenterFactory(repositoryProvider, schedulerProvider, viewProvider, contextProvider, helperProvider);
  }

  /**
   * The view given must implement PlanSelectionView, because the presenter constructor casts it.
   */
  public static EligiblePlansPresenter newInstance(DataManager repository,
      SchedulerProvider schedulerProvider, BaseView view, Context context,
      AnalyticsHelper helper) {
    return new EligiblePlansPresenter(repository, schedulerProvider, view, context, helper);
  }

  @Override
  public EligiblePlansPresenter get() {
    // Providers are read in constructor parameter order.
    return newInstance(repositoryProvider.get(), schedulerProvider.get(), viewProvider.get(), contextProvider.get(), helperProvider.get());
  }
}
