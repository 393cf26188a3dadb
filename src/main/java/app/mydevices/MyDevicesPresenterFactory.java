/*
 * Dagger factory that builds a new MyDevicesPresenter on every get(), resolving each Provider at
 * that moment and passing the values in constructor order. create wraps a set of providers in a
 * factory, and newInstance calls the package-private presenter constructor directly, which works
 * because it shares the presenter's package.
 */
package app.mydevices;

import android.content.Context;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;
import alrelio.base.sdk.data.AlrelioPref;
import alrelio.base.sdk.util.ReadDeviceUtils;

import dagger.internal.Factory;

import javax.inject.Provider;
import api.DataManager;
import analytics.AnalyticsHelper;

public final class MyDevicesPresenterFactory implements Factory<MyDevicesPresenter> {
  private final Provider<DataManager> consumerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * The presenter casts the supplied view to MyDevicesView, so whatever this provides must
   * implement that interface.
   */
  private final Provider<BaseView> viewProvider;

  private final Provider<Context> contextProvider;

  /**
   * Supplies the AnalyticsHelper passed as the analytics argument.
   */
  private final Provider<AnalyticsHelper> dataProvider;

  private final Provider<ReadDeviceUtils> deviceUtilsProvider;

  private final Provider<AlrelioPref> prefsProvider;

  public MyDevicesPresenterFactory(Provider<DataManager> consumerProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<BaseView> viewProvider,
      Provider<Context> contextProvider, Provider<AnalyticsHelper> dataProvider,
      Provider<ReadDeviceUtils> deviceUtilsProvider, Provider<AlrelioPref> prefsProvider) {
    this.consumerProvider = consumerProvider;
    this.schedulerProvider = schedulerProvider;
    this.viewProvider = viewProvider;
    this.contextProvider = contextProvider;
    this.dataProvider = dataProvider;
    this.deviceUtilsProvider = deviceUtilsProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public MyDevicesPresenter get() {
    // Every call asks each provider again, so whether presenters share dependencies depends on how
    // those providers are scoped.
    return newInstance(consumerProvider.get(), schedulerProvider.get(), viewProvider.get(), contextProvider.get(), dataProvider.get(), deviceUtilsProvider.get(), prefsProvider.get());
  }

  public static MyDevicesPresenterFactory create(Provider<DataManager> consumerProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<BaseView> viewProvider,
      Provider<Context> contextProvider, Provider<AnalyticsHelper> dataProvider,
      Provider<ReadDeviceUtils> deviceUtilsProvider, Provider<AlrelioPref> prefsProvider) {
    return new MyDevicesPresenterFactory(consumerProvider, schedulerProvider, viewProvider, contextProvider, dataProvider, deviceUtilsProvider, prefsProvider);
  }

  public static MyDevicesPresenter newInstance(DataManager consumer, SchedulerProvider scheduler,
      BaseView view, Context context, AnalyticsHelper analytics, ReadDeviceUtils deviceUtils,
      AlrelioPref prefs) {
    return new MyDevicesPresenter(consumer, scheduler, view, context, analytics, deviceUtils, prefs);
  }
}
