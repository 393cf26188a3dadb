package alrelio.android.consumer.addDevice.addDeviceDetails;

import android.content.Context;

import api.DataManager;

import analytics.AnalyticsHelper;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

import sf.a_2;

import ue.e_2;

/**
 * Builds AddDeviceDetailsPresenter from five providers, one per constructor argument, in the
 * constructor's order.
 */
public final class AddDeviceDetailsPresenterFactory implements e_2<AddDeviceDetailsPresenter> {
  private final a_2<DataManager> consumerProvider;

  private final a_2<SchedulerProvider> schedulerProvider;

  private final a_2<BaseView> viewProvider;

  private final a_2<Context> contextProvider;

  private final a_2<AnalyticsHelper> sessionProvider;

  /**
   * Only stores the providers. Nothing is resolved until get() is called.
   */
  public AddDeviceDetailsPresenterFactory(a_2<DataManager> consumerProvider,
      a_2<SchedulerProvider> schedulerProvider, a_2<BaseView> viewProvider,
      a_2<Context> contextProvider, a_2<AnalyticsHelper> sessionProvider) {
    this.consumerProvider = consumerProvider;
    this.schedulerProvider = schedulerProvider;
    this.viewProvider = viewProvider;
    this.contextProvider = contextProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public AddDeviceDetailsPresenter get() {
    // Creates a fresh presenter on every call, reading each provider at that moment. Instances are
    // never cached here.
    return newInstance(consumerProvider.get(), schedulerProvider.get(), viewProvider.get(), contextProvider.get(), sessionProvider.get());
  }

  public static AddDeviceDetailsPresenterFactory create(
      a_2<DataManager> consumerProvider, a_2<SchedulerProvider> schedulerProvider,
      a_2<BaseView> viewProvider, a_2<Context> contextProvider,
      a_2<AnalyticsHelper> sessionProvider) {
    return new AddDeviceDetailsPresenterFactory(consumerProvider, schedulerProvider, viewProvider, contextProvider, sessionProvider);
  }

  /**
   * Passes its arguments straight to the package-private constructor, so callers outside the
   * package can build a presenter.
   */
  public static AddDeviceDetailsPresenter newInstance(DataManager consumer,
      SchedulerProvider scheduler, BaseView view, Context context, AnalyticsHelper session) {
    return new AddDeviceDetailsPresenter(consumer, scheduler, view, context, session);
  }
}
