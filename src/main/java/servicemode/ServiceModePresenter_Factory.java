/*
 * Builds ServiceModePresenter instances for Dagger. create wraps five providers. get takes one
 * value from each provider on every call and passes them to newInstance, which calls the
 * package-private constructor. The fields line up with the constructor by position:
 * interactorProvider supplies the DataManager and dataManagerProvider the AnalyticsHelper.
 */
package servicemode;

import android.content.Context;

import api.DataManager;

import analytics.AnalyticsHelper;
import javax.inject.Provider;
import dagger.internal.Factory;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

public final class ServiceModePresenter_Factory implements Factory<ServiceModePresenter> {
  private final Provider<DataManager> interactorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<BaseView> viewProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsHelper> dataManagerProvider;

  public ServiceModePresenter_Factory(Provider<DataManager> interactorProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<BaseView> viewProvider,
      Provider<Context> contextProvider, Provider<AnalyticsHelper> dataManagerProvider) {
    this.interactorProvider = interactorProvider;
    this.schedulerProvider = schedulerProvider;
    this.viewProvider = viewProvider;
    this.contextProvider = contextProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ServiceModePresenter get() {
    // Every call constructs a new presenter from the current provider values.
    return newInstance(interactorProvider.get(), schedulerProvider.get(), viewProvider.get(), contextProvider.get(), dataManagerProvider.get());
  }

  public static ServiceModePresenter_Factory create(
      Provider<DataManager> interactorProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<BaseView> viewProvider,
       Provider<Context> contextProvider, Provider<AnalyticsHelper> dataManagerProvider) {
    return new ServiceModePresenter_Factory(interactorProvider, schedulerProvider, viewProvider, contextProvider, dataManagerProvider);
  }

  /**
   * Static, so callers can build the presenter from values they already hold, without providers.
   */
  public static ServiceModePresenter newInstance(DataManager interactor,
      SchedulerProvider schedulerProvider, BaseView view,
      Context context, AnalyticsHelper dataManager) {
    return new ServiceModePresenter(interactor, schedulerProvider, view, context, dataManager);
  }
}
