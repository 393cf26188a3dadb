package app.insurance.ui;

import android.content.Context;

import api.DataManager;

import analytics.AnalyticsHelper;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;
import alrelio.base.sdk.data.AlrelioPref;

import sf.a_2;

import ue.e_2;

/**
 * Builds a PurchaseEligibilityPresenter from six providers. Every get() reads each provider again
 * and constructs a new presenter; nothing is cached.
 */
public final class PlanPresenterFactory implements e_2<PurchaseEligibilityPresenter> {
  private final a_2<DataManager> repositoryProvider;

  private final a_2<SchedulerProvider> schedulerProvider;

  private final a_2<BaseView> viewProvider;

  private final a_2<Context> contextProvider;

  private final a_2<AnalyticsHelper> helperProvider;

  private final a_2<AlrelioPref> prefProvider;

  public PlanPresenterFactory(a_2<DataManager> repositoryProvider,
      a_2<SchedulerProvider> schedulerProvider, a_2<BaseView> viewProvider,
      a_2<Context> contextProvider, a_2<AnalyticsHelper> helperProvider,
      a_2<AlrelioPref> prefProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.viewProvider = viewProvider;
    this.contextProvider = contextProvider;
    this.helperProvider = helperProvider;
    this.prefProvider = prefProvider;
  }

  public static PlanPresenterFactory create(a_2<DataManager> repositoryProvider,
      a_2<SchedulerProvider> schedulerProvider, a_2<BaseView> viewProvider,
      a_2<Context> contextProvider, a_2<AnalyticsHelper> helperProvider,
      a_2<AlrelioPref> prefProvider) {
    return new PlanPresenterFactory(repositoryProvider, schedulerProvider, viewProvider, contextProvider, helperProvider, prefProvider);
  }

  /**
   * Argument order follows the PurchaseEligibilityPresenter constructor exactly, so a change there
   * needs the same change here.
   */
  public static PurchaseEligibilityPresenter newInstance(DataManager repository,
      SchedulerProvider schedulerProvider, BaseView view, Context context,
      AnalyticsHelper helper, AlrelioPref pref) {
    return new PurchaseEligibilityPresenter(repository, schedulerProvider, view, context, helper, pref);
  }

  @Override
  public PurchaseEligibilityPresenter get() {
    // Providers are read in constructor parameter order; each call returns a separate instance.
    return newInstance(repositoryProvider.get(), schedulerProvider.get(), viewProvider.get(), contextProvider.get(), helperProvider.get(), prefProvider.get());
  }
}
