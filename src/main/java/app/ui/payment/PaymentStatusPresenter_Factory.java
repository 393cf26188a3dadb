package app.ui.payment;

import android.content.Context;

import api.DataManager;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

/**
 * Builds a new PaymentStatusPresenter on each get(), reading every dependency from its provider at
 * that moment.
 */
public final class PaymentStatusPresenter_Factory implements ue.e_2<PaymentStatusPresenter> {
  private final sf.a_2<DataManager> serviceProvider;

  private final sf.a_2<SchedulerProvider> schedulerProvider;

  private final sf.a_2<BaseView> viewProvider;

  private final sf.a_2<Context> contextProvider;

  public PaymentStatusPresenter_Factory(
      sf.a_2<DataManager> serviceProvider,
      sf.a_2<SchedulerProvider> schedulerProvider,
      sf.a_2<BaseView> viewProvider,
      sf.a_2<Context> contextProvider) {
    this.serviceProvider = serviceProvider;
    this.schedulerProvider = schedulerProvider;
    this.viewProvider = viewProvider;
    this.contextProvider = contextProvider;
  }

  public static PaymentStatusPresenter_Factory create(
      sf.a_2<DataManager> serviceProvider,
      sf.a_2<SchedulerProvider> schedulerProvider,
      sf.a_2<BaseView> viewProvider,
      sf.a_2<Context> contextProvider) {
    return new PaymentStatusPresenter_Factory(serviceProvider, schedulerProvider, viewProvider, contextProvider);
  }

  /**
   * Builds the presenter directly from given dependencies without going through the providers.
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
    return newInstance(serviceProvider.get(), schedulerProvider.get(), viewProvider.get(), contextProvider.get());
  }
}
