package app.adddevice;

import android.content.Context;

import api.DataManager;

import analytics.AnalyticsHelper;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;
import alrelio.base.sdk.data.AlrelioPref;

import sf.a_2;

import ue.e_2;

/**
 * Builds AddDevicePresenter from providers. Each get() makes a new presenter, reading every
 * provider again.
 */
public final class AddDevicePresenterFactory implements e_2<AddDevicePresenter> {
  private final a_2<DataManager> apiProvider;

  private final a_2<SchedulerProvider> schedulerProvider;

  private final a_2<BaseView> viewProvider;

  private final a_2<Context> contextProvider;

  /**
   * Supplies the AnalyticsHelper argument despite its name.
   */
  private final a_2<AnalyticsHelper> repositoryProvider;

  private final a_2<AlrelioPref> prefProvider;

  public AddDevicePresenterFactory(a_2<DataManager> apiProvider,
      a_2<SchedulerProvider> schedulerProvider, a_2<BaseView> viewProvider,
      a_2<Context> contextProvider, a_2<AnalyticsHelper> repositoryProvider,
      a_2<AlrelioPref> prefProvider) {
    this.apiProvider = apiProvider;
    this.schedulerProvider = schedulerProvider;
    this.viewProvider = viewProvider;
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.prefProvider = prefProvider;
  }

  @Override
  public AddDevicePresenter get() {
    // Argument order must match the AddDevicePresenter constructor: data manager, schedulers,
    // view, context, analytics, prefs.
    return newInstance(apiProvider.get(), schedulerProvider.get(), viewProvider.get(), contextProvider.get(), repositoryProvider.get(), prefProvider.get());
  }

  public static AddDevicePresenterFactory create(a_2<DataManager> apiProvider,
      a_2<SchedulerProvider> schedulerProvider, a_2<BaseView> viewProvider,
      a_2<Context> contextProvider, a_2<AnalyticsHelper> repositoryProvider,
      a_2<AlrelioPref> prefProvider) {
    return new AddDevicePresenterFactory(apiProvider, schedulerProvider, viewProvider, contextProvider, repositoryProvider, prefProvider);
  }

  /**
   * Builds a presenter directly from ready values, without going through providers.
   */
  public static AddDevicePresenter newInstance(DataManager apiRepository,
      SchedulerProvider schedulerProvider, BaseView view, Context context,
      AnalyticsHelper analyticsHelper, AlrelioPref prefs) {
    return new AddDevicePresenter(apiRepository, schedulerProvider, view, context, analyticsHelper, prefs);
  }
}
