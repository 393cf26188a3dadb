/*
 * Supplies ServiceRequestPresenter instances as a Dagger Factory. It holds one Provider for each
 * constructor argument, and get pulls a value from each one and builds a presenter through
 * newInstance. create wraps ready providers, and newInstance builds directly from ready values. It
 * must sit in the presenter's package because that constructor is package-private.
 */
package app.confirmrequest;

import android.content.Context;

import analytics.AnalyticsHelper;

import api.DataManager;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;
import alrelio.base.sdk.data.AlrelioPref;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ServiceRequestPresenter_Factory implements Factory<ServiceRequestPresenter> {
  private final Provider<DataManager> dataManager;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * The supplied value must implement ServiceRequestView, because the presenter constructor casts
   * it.
   */
  private final Provider<BaseView> view;

  private final Provider<Context> context;

  private final Provider<AnalyticsHelper> helper;

  /**
   * The value from this provider becomes the presenter's preferences, which are written after a
   * profile update.
   */
  private final Provider<AlrelioPref> prefsProvider;

  public ServiceRequestPresenter_Factory(
      Provider<DataManager> dataManager,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<BaseView> view,
      Provider<Context> context,
      Provider<AnalyticsHelper> helper,
      Provider<AlrelioPref> prefsProvider) {
    this.dataManager = dataManager;
    this.schedulerProvider = schedulerProvider;
    this.view = view;
    this.context = context;
    this.helper = helper;
    this.prefsProvider = prefsProvider;
  }

  public static ServiceRequestPresenter_Factory create(
      Provider<DataManager> dataManager,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<BaseView> view,
      Provider<Context> context,
      Provider<AnalyticsHelper> helper,
      Provider<AlrelioPref> prefsProvider) {
    return new ServiceRequestPresenter_Factory(
        dataManager, schedulerProvider, view, context, helper, prefsProvider);
  }

  public static ServiceRequestPresenter newInstance(
      DataManager dataManager,
      SchedulerProvider schedulerProvider,
      BaseView view,
      Context context,
      AnalyticsHelper helper,
      AlrelioPref prefsProvider) {
    return new ServiceRequestPresenter(
        dataManager, schedulerProvider, view, context, helper, prefsProvider);
  }

  @Override
  public ServiceRequestPresenter get() {
    // Each call queries all six providers again and constructs a new presenter from their values.
    return newInstance(
        dataManager.get(),
        schedulerProvider.get(),
        view.get(),
        context.get(),
        helper.get(),
        prefsProvider.get());
  }
}
