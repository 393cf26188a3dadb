/*
 * Builds ServiceCentersPresenter instances for Dagger from four providers. Each get call asks
 * every provider for a current value and constructs a new presenter, with no caching at this
 * level. create wraps the providers in a factory, and newInstance builds a presenter directly from
 * values that are already available.
 */
package app.ui.servicecenter;

import android.content.Context;

import api.DataManager;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

import dagger.internal.Factory;

public final class ServiceCentersPresenterFactory implements Factory<ServiceCentersPresenter> {
  private final javax.inject.Provider<DataManager> dataSource;
  
  private final javax.inject.Provider<SchedulerProvider> schedulerProvider;
  
  private final javax.inject.Provider<BaseView> view;
  
  private final javax.inject.Provider<Context> context;
  
  public ServiceCentersPresenterFactory(javax.inject.Provider<DataManager> dataSource, javax.inject.Provider<SchedulerProvider> schedulerProvider, javax.inject.Provider<BaseView> view, javax.inject.Provider<Context> context) {
    this.dataSource = dataSource;
    this.schedulerProvider = schedulerProvider;
    this.view = view;
    this.context = context;
  }
  
  @Override
  public ServiceCentersPresenter get() {
    // The values are passed in constructor order: data manager, scheduler provider, view, then
    // context.
    return newInstance(dataSource.get(), schedulerProvider.get(), view.get(), context.get());
  }
  
  public static ServiceCentersPresenterFactory create(javax.inject.Provider<DataManager> dataSource, javax.inject.Provider<SchedulerProvider> schedulerProvider, javax.inject.Provider<BaseView> view, javax.inject.Provider<Context> context) {
    return new ServiceCentersPresenterFactory(dataSource, schedulerProvider, view, context);
  }
  
  public static ServiceCentersPresenter newInstance(DataManager dataSource, SchedulerProvider schedulerProvider, BaseView view, Context context) {
    return new ServiceCentersPresenter(dataSource, schedulerProvider, view, context);
  }
}
