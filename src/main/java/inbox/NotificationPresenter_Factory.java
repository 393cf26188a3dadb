/*
 * Dagger Factory that builds a NotificationPresenter from four providers. get asks each provider
 * for a value on every call and passes the values to newInstance in constructor order, so each
 * call constructs a new presenter. The static create builds the factory from the providers. The
 * static newInstance builds a presenter directly from plain values.
 */
package inbox;

import android.content.Context;

import api.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

public final class NotificationPresenter_Factory implements Factory<NotificationPresenter> {
  private final Provider<DataManager> repositoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<BaseView> viewProvider;

  private final Provider<Context> contextProvider;

  public NotificationPresenter_Factory(
      Provider<DataManager> repositoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<BaseView> viewProvider,
      Provider<Context> contextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.viewProvider = viewProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationPresenter get() {
    return newInstance(
        repositoryProvider.get(),
        schedulerProvider.get(),
        viewProvider.get(),
        contextProvider.get());
  }

  public static NotificationPresenter_Factory create(
      Provider<DataManager> repositoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<BaseView> viewProvider,
      Provider<Context> contextProvider) {
    return new NotificationPresenter_Factory(
        repositoryProvider, schedulerProvider, viewProvider, contextProvider);
  }

  /**
   * Calls the package-private NotificationPresenter constructor, which is reachable only because
   * this class is in the same package.
   */
  public static NotificationPresenter newInstance(
      DataManager repository,
      SchedulerProvider schedulerProvider,
      BaseView view,
      Context context) {
    return new NotificationPresenter(repository, schedulerProvider, view, context);
  }
}
