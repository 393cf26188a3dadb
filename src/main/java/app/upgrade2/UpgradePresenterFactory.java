/*
 * Dagger factory for UpgradePresenter. Each get() pulls a fresh value from each of the six
 * Providers and builds a new presenter through newInstance, which can reach the package-private
 * constructor because it sits in the same package. create and the constructor are equivalent ways
 * to assemble the factory.
 */
package app.upgrade2;

import android.content.Context;

import api.DataManager;

import component.ChildComponent;

import analytics.AnalyticsHelper;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class UpgradePresenterFactory implements Factory<UpgradePresenter> {
  private final Provider<DataManager> repositoryProvider;

  private final Provider<ChildComponent> useCaseProvider;

  private final Provider<BaseView> viewProvider;

  private final Provider<SchedulerProvider> schedulersProvider;

  private final Provider<Context> contextProvider;

  /**
   * Despite its name, this provider supplies the AnalyticsHelper.
   */
  private final Provider<AnalyticsHelper> prefProvider;

  public UpgradePresenterFactory(
      Provider<DataManager> repositoryProvider,
      Provider<ChildComponent> useCaseProvider,
      Provider<BaseView> viewProvider,
      Provider<SchedulerProvider> schedulersProvider,
      Provider<Context> contextProvider, Provider<AnalyticsHelper> prefProvider) {
    this.repositoryProvider = repositoryProvider;
    this.useCaseProvider = useCaseProvider;
    this.viewProvider = viewProvider;
    this.schedulersProvider = schedulersProvider;
    this.contextProvider = contextProvider;
    this.prefProvider = prefProvider;
  }

  public static UpgradePresenterFactory create(
      Provider<DataManager> repositoryProvider,
      Provider<ChildComponent> useCaseProvider,
      Provider<BaseView> viewProvider,
      Provider<SchedulerProvider> schedulersProvider,
      Provider<Context> contextProvider, Provider<AnalyticsHelper> prefProvider) {
    return new UpgradePresenterFactory(repositoryProvider, useCaseProvider, viewProvider, schedulersProvider, contextProvider, prefProvider);
  }

  public static UpgradePresenter newInstance(DataManager repository,
      ChildComponent useCase, BaseView view, SchedulerProvider schedulers, Context context,
      AnalyticsHelper pref) {
    return new UpgradePresenter(repository, useCase, view, schedulers, context, pref);
  }

  @Override
  public UpgradePresenter get() {
    // The arguments follow UpgradePresenter's constructor order, with view before schedulers.
    // BaseUpgradePresenter then reorders them to match BasePresenter, where the scheduler comes
    // before the view.
    return newInstance(repositoryProvider.get(), useCaseProvider.get(), viewProvider.get(), schedulersProvider.get(), contextProvider.get(), prefProvider.get());
  }
}
