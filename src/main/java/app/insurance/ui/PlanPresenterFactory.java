/*
 * Dagger Factory that supplies PurchaseEligibilityPresenter instances from six providers. It has
 * the same shape as EligiblePlansPresenterFactory but adds an AlrelioPref provider, which is
 * passed last. Each get call reads every provider anew and forwards the values to newInstance,
 * which calls the presenter's constructor, so each call returns a new presenter.
 */
package app.insurance.ui;

import android.content.Context;

import api.DataManager;

import analytics.AnalyticsHelper;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;
import alrelio.base.sdk.data.AlrelioPref;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PlanPresenterFactory implements Factory<PurchaseEligibilityPresenter> {
  private final Provider<DataManager> repositoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<BaseView> viewProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsHelper> helperProvider;

  /**
   * The extra dependency this presenter takes beyond the five shared ones; it goes in as the
   * constructor's sixth argument.
   */
  private final Provider<AlrelioPref> prefProvider;

  public PlanPresenterFactory(Provider<DataManager> repositoryProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<BaseView> viewProvider,
      Provider<Context> contextProvider, Provider<AnalyticsHelper> helperProvider,
      Provider<AlrelioPref> prefProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.viewProvider = viewProvider;
    this.contextProvider = contextProvider;
    this.helperProvider = helperProvider;
    this.prefProvider = prefProvider;
  }

  public static PlanPresenterFactory create(Provider<DataManager> repositoryProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<BaseView> viewProvider,
      Provider<Context> contextProvider, Provider<AnalyticsHelper> helperProvider,
      Provider<AlrelioPref> prefProvider) {
    return new PlanPresenterFactory(repositoryProvider, schedulerProvider, viewProvider, contextProvider, helperProvider, prefProvider);
  }

  public static PurchaseEligibilityPresenter newInstance(DataManager repository,
      SchedulerProvider schedulerProvider, BaseView view, Context context,
      AnalyticsHelper helper, AlrelioPref pref) {
    return new PurchaseEligibilityPresenter(repository, schedulerProvider, view, context, helper, pref);
  }

  @Override
  public PurchaseEligibilityPresenter get() {
    // The order here must match newInstance and the constructor, with pref last.
    return newInstance(repositoryProvider.get(), schedulerProvider.get(), viewProvider.get(), contextProvider.get(), helperProvider.get(), prefProvider.get());
  }
}
