/*
 * A Dagger-style factory that builds AddressEditPresenter from five providers. create stores the
 * providers. Each get() pulls a fresh value from every provider and passes them to newInstance,
 * which calls the presenter constructor in the same argument order.
 */
package app.address2;

import android.content.Context;

import api.DataManager;

import analytics.AnalyticsHelper;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AddressEditPresenterFactory implements Factory<AddressEditPresenter> {

  private final Provider<DataManager> repository;
  private final Provider<BaseView> view;
  private final Provider<SchedulerProvider> schedulerProvider;
  private final Provider<Context> context;
  private final Provider<AnalyticsHelper> networkManager;

  public AddressEditPresenterFactory(Provider<DataManager> repository, Provider<BaseView> view,
      Provider<SchedulerProvider> schedulerProvider, Provider<Context> context,
      Provider<AnalyticsHelper> networkManager) {
    this.repository = repository;
    this.view = view;
    this.schedulerProvider = schedulerProvider;
    this.context = context;
    this.networkManager = networkManager;
  }

  /**
   * Nothing is cached here: every call resolves all providers again and returns a new presenter.
   */
  @Override
  public AddressEditPresenter get() {
    return newInstance(repository.get(), view.get(), schedulerProvider.get(), context.get(), networkManager.get());
  }

  public static AddressEditPresenterFactory create(Provider<DataManager> repository,
      Provider<BaseView> view, Provider<SchedulerProvider> schedulerProvider,
      Provider<Context> context, Provider<AnalyticsHelper> networkManager) {
    return new AddressEditPresenterFactory(repository, view, schedulerProvider, context, networkManager);
  }

  /**
   * Builds the presenter directly from ready values. The context passed should be the application
   * context that the constructor's qualifier marks.
   */
  public static AddressEditPresenter newInstance(DataManager dataManager, BaseView baseView,
      SchedulerProvider schedulerProvider, Context appContext,
      AnalyticsHelper networkManager) {
    return new AddressEditPresenter(dataManager, baseView, schedulerProvider, appContext, networkManager);
  }
}
