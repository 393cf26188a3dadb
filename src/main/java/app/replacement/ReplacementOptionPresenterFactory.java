/*
 * Builds ReplacementOptionPresenter objects for dependency injection. create stores six Providers
 * in a new factory, and get resolves each one and passes the values to newInstance, which calls
 * the presenter constructor. No built presenter is kept, so every get call produces a new
 * presenter. Each get also re-queries every Provider, so whether dependencies are shared depends
 * on how those Providers are bound.
 */
package app.replacement;

import android.content.Context;

import analytics.AnalyticsHelper;
import api.DataManager;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;
import alrelio.base.sdk.data.AlrelioPref;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ReplacementOptionPresenterFactory implements Factory<ReplacementOptionPresenter> {
  public static ReplacementOptionPresenterFactory create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider,
      Provider<BaseView> baseViewProvider,
      Provider<Context> contextProvider,
      Provider<AnalyticsHelper> repositoryProvider,
      Provider<AlrelioPref> prefProvider) {
    return new ReplacementOptionPresenterFactory(
        dataManagerProvider,
        schedulerProviderProvider,
        baseViewProvider,
        contextProvider,
        repositoryProvider,
        prefProvider);
  }

  /**
   * Constructs a presenter from values that are already resolved. get funnels through here, so the
   * argument order is defined in one place and matches the constructor: data manager, schedulers,
   * view, context, analytics helper, prefs.
   */
  public static ReplacementOptionPresenter newInstance(
      DataManager dataManager,
      SchedulerProvider schedulerProvider,
      BaseView baseView,
      Context context,
      AnalyticsHelper repository,
      AlrelioPref pref) {
    return new ReplacementOptionPresenter(
        dataManager,
        schedulerProvider,
        baseView,
        context,
        repository,
        pref);
  }

  /**
   * The Providers stay unresolved until get, so building the factory never creates any dependency.
   */
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  private final Provider<BaseView> baseViewProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsHelper> repositoryProvider;

  private final Provider<AlrelioPref> prefProvider;

  public ReplacementOptionPresenterFactory(
      Provider<DataManager> dataManagerProvider,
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
  public ReplacementOptionPresenter get() {
    // Each Provider is queried once per call, in constructor order, before the presenter is built.
    return newInstance(
        dataManagerProvider.get(),
        schedulerProviderProvider.get(),
        baseViewProvider.get(),
        contextProvider.get(),
        repositoryProvider.get(),
        prefProvider.get());
  }
}
