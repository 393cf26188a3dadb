/*
 * Dagger factory that builds a new PaymentStatusPresenter on each get() from four providers for
 * the data manager, scheduler provider, view and context. create wraps the providers, get pulls
 * one value from each in constructor order, and newInstance calls the package-private constructor
 * directly, which is why this class sits in the same package.
 */
package app.ui.payment;

import android.content.Context;

import api.DataManager;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

public final class PaymentStatusPresenter_Factory implements dagger.internal.Factory<PaymentStatusPresenter> {
  private final javax.inject.Provider<DataManager> serviceProvider;

  private final javax.inject.Provider<SchedulerProvider> schedulerProvider;

  private final javax.inject.Provider<BaseView> viewProvider;

  private final javax.inject.Provider<Context> contextProvider;

  public PaymentStatusPresenter_Factory(
      javax.inject.Provider<DataManager> serviceProvider,
      javax.inject.Provider<SchedulerProvider> schedulerProvider,
      javax.inject.Provider<BaseView> viewProvider,
      javax.inject.Provider<Context> contextProvider) {
    this.serviceProvider = serviceProvider;
    this.schedulerProvider = schedulerProvider;
    this.viewProvider = viewProvider;
    this.contextProvider = contextProvider;
  }

  public static PaymentStatusPresenter_Factory create(
      javax.inject.Provider<DataManager> serviceProvider,
      javax.inject.Provider<SchedulerProvider> schedulerProvider,
      javax.inject.Provider<BaseView> viewProvider,
      javax.inject.Provider<Context> contextProvider) {
    return new PaymentStatusPresenter_Factory(serviceProvider, schedulerProvider, viewProvider, contextProvider);
  }

  /**
   * Usable without providers when the caller already holds the four values.
   */
  public static PaymentStatusPresenter newInstance(
      DataManager service,
      SchedulerProvider m_schedulerProvider,
      BaseView view,
      Context context) {
    return new PaymentStatusPresenter(service, m_schedulerProvider, view, context);
  }

  @Override
  public PaymentStatusPresenter get() {
    // No instance is cached: two get() calls yield two presenters, each built from whatever the
    // providers return at that moment.
    return newInstance(serviceProvider.get(), schedulerProvider.get(), viewProvider.get(), contextProvider.get());
  }
}
