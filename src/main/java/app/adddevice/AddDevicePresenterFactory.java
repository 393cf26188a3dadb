/*
 * Dagger factory holding one Provider for each AddDevicePresenter constructor argument. get()
 * pulls a value from every provider and passes them to newInstance, which calls the
 * package-private constructor. create is the static way to build the factory from its providers.
 */
package app.adddevice;

import android.content.Context;

import api.DataManager;

import analytics.AnalyticsHelper;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;
import alrelio.base.sdk.data.AlrelioPref;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AddDevicePresenterFactory implements Factory<AddDevicePresenter> {
  private final Provider<DataManager> apiProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<BaseView> viewProvider;

  private final Provider<Context> contextProvider;

  /**
   * Despite its name, this supplies the AnalyticsHelper argument.
   */
  private final Provider<AnalyticsHelper> repositoryProvider;

  private final Provider<AlrelioPref> prefProvider;

  public AddDevicePresenterFactory(Provider<DataManager> apiProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<BaseView> viewProvider,
      Provider<Context> contextProvider, Provider<AnalyticsHelper> repositoryProvider,
      Provider<AlrelioPref> prefProvider) {
    this.apiProvider = apiProvider;
    this.schedulerProvider = schedulerProvider;
    this.viewProvider = viewProvider;
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.prefProvider = prefProvider;
  }

  @Override
  public AddDevicePresenter get() {
    // Argument order must match the constructor: data manager, scheduler, view, context, analytics
    // helper, prefs. Several arguments share supertypes, so a swap could still compile.
    return newInstance(apiProvider.get(), schedulerProvider.get(), viewProvider.get(), contextProvider.get(), repositoryProvider.get(), prefProvider.get());
  }

  public static AddDevicePresenterFactory create(Provider<DataManager> apiProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<BaseView> viewProvider,
      Provider<Context> contextProvider, Provider<AnalyticsHelper> repositoryProvider,
      Provider<AlrelioPref> prefProvider) {
    return new AddDevicePresenterFactory(apiProvider, schedulerProvider, viewProvider, contextProvider, repositoryProvider, prefProvider);
  }

  public static AddDevicePresenter newInstance(DataManager apiRepository,
      SchedulerProvider schedulerProvider, BaseView view, Context context,
      AnalyticsHelper analyticsHelper, AlrelioPref prefs) {
    // Works only because this factory shares the presenter's package, where its constructor is
    // visible.
    return new AddDevicePresenter(apiRepository, schedulerProvider, view, context, analyticsHelper, prefs);
  }
}
