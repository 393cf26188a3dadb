/*
 * Builds ContactVerificationPresenter objects for dependency injection. create wraps six Providers
 * in a factory, and get pulls one value from each Provider and hands them to newInstance, which
 * calls the presenter's constructor. The factory keeps only the Providers, never a built
 * presenter. Each get call therefore resolves every Provider again, and whether a dependency is
 * new or shared depends on how that Provider is bound.
 */
package app.contact;

import android.content.Context;

import analytics.AnalyticsHelper;
import api.DataManager;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;
import alrelio.base.sdk.data.AlrelioPref;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ExistingConsumersPresenterFactory implements Factory<ContactVerificationPresenter> {
  public static ExistingConsumersPresenterFactory create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider,
      Provider<BaseView> baseViewProvider,
      Provider<Context> contextProvider,
      Provider<AnalyticsHelper> repositoryProvider,
      Provider<AlrelioPref> prefProvider) {
    return new ExistingConsumersPresenterFactory(dataManagerProvider, schedulerProviderProvider, baseViewProvider, contextProvider, repositoryProvider, prefProvider);
  }

  /**
   * Builds a presenter from values that are already resolved. get delegates here, so both paths
   * use one constructor call with the same argument order.
   */
  public static ContactVerificationPresenter newInstance(DataManager dataManager,
      SchedulerProvider schedulerProvider, BaseView baseView, Context context,
      AnalyticsHelper repository, AlrelioPref pref) {
    return new ContactVerificationPresenter(dataManager, schedulerProvider, baseView, context, repository, pref);
  }

  /**
   * The Providers are held unresolved until get runs, in the same order as the constructor
   * parameters.
   */
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  private final Provider<BaseView> baseViewProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsHelper> repositoryProvider;

  private final Provider<AlrelioPref> prefProvider;

  public ExistingConsumersPresenterFactory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider,
      Provider<BaseView> baseViewProvider,
      Provider<Context> contextProvider,
      Provider<AnalyticsHelper> repositoryProvider,
      Provider<AlrelioPref> prefProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.baseViewProvider = baseViewProvider;
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.prefProvider = prefProvider;
  }

  @Override
  public ContactVerificationPresenter get() {
    // Each call constructs a new presenter, so callers that need one shared instance must cache it
    // themselves.
    return newInstance(dataManagerProvider.get(), schedulerProviderProvider.get(), baseViewProvider.get(), contextProvider.get(), repositoryProvider.get(), prefProvider.get());
  }
}
