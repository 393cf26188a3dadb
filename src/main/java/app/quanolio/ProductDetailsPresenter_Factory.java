/*
 * Creates ProductDetailsPresenter instances for dependency injection, holding one provider for
 * each constructor argument. get pulls a value from each provider and builds a new presenter
 * through newInstance, so each call yields a separate presenter. create and newInstance are static
 * entry points for building the factory or a presenter directly.
 */
package app.quanolio;

import android.content.Context;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

import api.DataManager;

import dagger.internal.Factory;

public final class ProductDetailsPresenter_Factory implements Factory<ProductDetailsPresenter> {
  private final javax.inject.Provider<DataManager> repositoryProvider;

  private final javax.inject.Provider<SchedulerProvider> schedulerProvider;

  private final javax.inject.Provider<BaseView> viewProvider;

  private final javax.inject.Provider<Context> contextProvider;

  public ProductDetailsPresenter_Factory(javax.inject.Provider<DataManager> repositoryProvider,
      javax.inject.Provider<SchedulerProvider> schedulerProvider, javax.inject.Provider<BaseView> viewProvider,
      javax.inject.Provider<Context> contextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.viewProvider = viewProvider;
    this.contextProvider = contextProvider;
  }

  public static ProductDetailsPresenter_Factory create(
      javax.inject.Provider<DataManager> repositoryProvider, javax.inject.Provider<SchedulerProvider> schedulerProvider,
      javax.inject.Provider<BaseView> viewProvider, javax.inject.Provider<Context> contextProvider) {
    return new ProductDetailsPresenter_Factory(repositoryProvider, schedulerProvider, viewProvider, contextProvider);
  }

  public static ProductDetailsPresenter newInstance(DataManager repository,
      SchedulerProvider schedulerProvider, BaseView view, Context context) {
    return new ProductDetailsPresenter(repository, schedulerProvider, view, context);
  }

  @Override
  public ProductDetailsPresenter get() {
    // Values are taken in the constructor's order: repository, schedulers, view, then context.
    return newInstance(repositoryProvider.get(), schedulerProvider.get(), viewProvider.get(), contextProvider.get());
  }
}
