/*
 * Dagger factory that builds AddressPresenter from five providers, one per constructor argument.
 * get pulls a value from every provider on each call and passes them to newInstance in constructor
 * order. create wraps the given providers in a factory, and newInstance calls the constructor
 * directly with ready values.
 */
package alrelio.android.consumer.insurance.planPurchase;

import android.content.Context;

import analytics.AnalyticsHelper;

import api.DataManager;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

public final class AddressPresenter_Factory implements dagger.internal.Factory<AddressPresenter> {
  private final javax.inject.Provider<DataManager> interactorProvider;

  private final javax.inject.Provider<SchedulerProvider> schedulerProvider;

  private final javax.inject.Provider<BaseView> viewProvider;

  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<AnalyticsHelper> repositoryProvider;

  public AddressPresenter_Factory(javax.inject.Provider<DataManager> interactorProvider,
      javax.inject.Provider<SchedulerProvider> schedulerProvider, javax.inject.Provider<BaseView> viewProvider,
      javax.inject.Provider<Context> contextProvider, javax.inject.Provider<AnalyticsHelper> repositoryProvider) {
    this.interactorProvider = interactorProvider;
    this.schedulerProvider = schedulerProvider;
    this.viewProvider = viewProvider;
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddressPresenter get() {
    // Argument order must match AddressPresenter's constructor: data manager, scheduler provider,
    // view, context, analytics helper.
    return newInstance(interactorProvider.get(), schedulerProvider.get(), viewProvider.get(), contextProvider.get(), repositoryProvider.get());
  }

  public static AddressPresenter_Factory create(javax.inject.Provider<DataManager> interactorProvider,
      javax.inject.Provider<SchedulerProvider> schedulerProvider, javax.inject.Provider<BaseView> viewProvider,
      javax.inject.Provider<Context> contextProvider, javax.inject.Provider<AnalyticsHelper> repositoryProvider) {
    return new AddressPresenter_Factory(interactorProvider, schedulerProvider, viewProvider, contextProvider, repositoryProvider);
  }

  /**
   * Sits in the presenter's package, so it can reach the package-private constructor.
   */
  public static AddressPresenter newInstance(DataManager interactor,
      SchedulerProvider schedulerProvider, BaseView baseView, Context context,
      AnalyticsHelper repository) {
    return new AddressPresenter(interactor, schedulerProvider, baseView, context, repository);
  }
}
