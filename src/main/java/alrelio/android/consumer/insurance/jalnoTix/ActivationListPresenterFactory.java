/*
 * Builds ActivationListPresenter objects from four providers. The constructor only stores the
 * providers, and nothing is fetched until get(). get() reads each provider at that moment and
 * hands the results to newInstance, so every get() yields a new presenter built from the
 * providers' current values. create() and newInstance() are static routes to the same two steps,
 * for callers that hold either providers or ready objects.
 */
package alrelio.android.consumer.insurance.jalnoTix;

import android.content.Context;

import api.DataManager;
import javax.inject.Provider;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;
import ue.e_2;

public final class ActivationListPresenterFactory implements e_2<ActivationListPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  private final Provider<BaseView> viewProvider;

  private final Provider<Context> contextProvider;

  public ActivationListPresenterFactory(Provider<DataManager> dataManagerProvider,
                                             Provider<SchedulerProvider> schedulerProviderProvider,
                                             Provider<BaseView> viewProvider,
                                             Provider<Context> contextProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.viewProvider = viewProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ActivationListPresenter get() {
    // Providers are read in argument order: data manager, schedulers, view, context. If one
    // throws, the presenter is never built.
    return newInstance(dataManagerProvider.get(), schedulerProviderProvider.get(), viewProvider.get(), contextProvider.get());
  }

  public static ActivationListPresenterFactory create(Provider<DataManager> dataManagerProvider,
                                                           Provider<SchedulerProvider> schedulerProviderProvider,
                                                           Provider<BaseView> viewProvider,
                                                           Provider<Context> contextProvider) {
    return new ActivationListPresenterFactory(dataManagerProvider, schedulerProviderProvider, viewProvider, contextProvider);
  }

  /**
   * No analytics helper is taken here, unlike the JalnoTixPresenter2 factory.
   */
  public static ActivationListPresenter newInstance(DataManager dataManager, SchedulerProvider schedulerProvider, BaseView view, Context context) {
    return new ActivationListPresenter(dataManager, schedulerProvider, view, context);
  }

}
