/*
 * Dagger factory that builds a SelectModelPresenter from five providers. Each get() call asks
 * every provider for its current value and constructs a new presenter, so keeping a single
 * instance is left to the component that uses this factory. newInstance is public and static,
 * which lets code outside the package construct the presenter even though its constructor is
 * package-private.
 */
package alrelio.android.consumer.addDevice.selectModel;

import android.content.Context;

import api.DataManager;

import analytics.AnalyticsHelper;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SelectModelPresenterFactory implements Factory<SelectModelPresenter> {
  private final Provider<DataManager> dataProviderFactory;

  private final Provider<SchedulerProvider> schedulerProviderFactory;

  private final Provider<BaseView> viewFactory;

  private final Provider<Context> contextFactory;

  private final Provider<AnalyticsHelper> sessionFactory;

  /**
   * Stores the providers without resolving them, so nothing is created until get() is called.
   */
  public SelectModelPresenterFactory(Provider<DataManager> dataProviderFactory,
      Provider<SchedulerProvider> schedulerProviderFactory, Provider<BaseView> viewFactory,
      Provider<Context> contextFactory, Provider<AnalyticsHelper> sessionFactory) {
    this.dataProviderFactory = dataProviderFactory;
    this.schedulerProviderFactory = schedulerProviderFactory;
    this.viewFactory = viewFactory;
    this.contextFactory = contextFactory;
    this.sessionFactory = sessionFactory;
  }

  public static SelectModelPresenterFactory create(Provider<DataManager> dataProviderFactory,
      Provider<SchedulerProvider> schedulerProviderFactory, Provider<BaseView> viewFactory,
      Provider<Context> contextFactory, Provider<AnalyticsHelper> sessionFactory) {
    return new SelectModelPresenterFactory(dataProviderFactory, schedulerProviderFactory, viewFactory, contextFactory, sessionFactory);
  }

  public static SelectModelPresenter newInstance(DataManager dataProvider,
      SchedulerProvider schedulerProvider, BaseView view, Context context,
      AnalyticsHelper sessionHelper) {
    return new SelectModelPresenter(dataProvider, schedulerProvider, view, context, sessionHelper);
  }

  @Override
  public SelectModelPresenter get() {
    // The argument order must match the presenter constructor: data manager, schedulers, view,
    // context, then analytics helper.
    return newInstance(dataProviderFactory.get(), schedulerProviderFactory.get(), viewFactory.get(), contextFactory.get(), sessionFactory.get());
  }
}
