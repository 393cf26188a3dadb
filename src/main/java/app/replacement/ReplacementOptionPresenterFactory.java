package app.replacement;

import android.content.Context;

import analytics.AnalyticsHelper;
import api.DataManager;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;
import alrelio.base.sdk.data.AlrelioPref;

import sf.a_2;

import ue.e_2;

/**
 * Each get() builds a new presenter, pulling every dependency from its provider at that moment.
 */
public final class ReplacementOptionPresenterFactory implements e_2<ReplacementOptionPresenter> {
  public static ReplacementOptionPresenterFactory create(
      a_2<DataManager> dataManagerProvider,
      a_2<SchedulerProvider> schedulerProviderProvider,
      a_2<BaseView> baseViewProvider,
      a_2<Context> contextProvider,
      a_2<AnalyticsHelper> repositoryProvider,
      a_2<AlrelioPref> prefProvider) {
    // Only stores the providers; nothing is resolved until get() is called.
    return new ReplacementOptionPresenterFactory(
        dataManagerProvider,
        schedulerProviderProvider,
        baseViewProvider,
        contextProvider,
        repositoryProvider,
        prefProvider);
  }

  /**
   * Arguments are passed straight to the presenter constructor in this order, so a constructor
   * change needs matching edits here and in get().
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

  private final a_2<DataManager> dataManagerProvider;

  private final a_2<SchedulerProvider> schedulerProviderProvider;

  private final a_2<BaseView> baseViewProvider;

  private final a_2<Context> contextProvider;

  private final a_2<AnalyticsHelper> repositoryProvider;

  private final a_2<AlrelioPref> prefProvider;

  public ReplacementOptionPresenterFactory(
      a_2<DataManager> dataManagerProvider,
      a_2<SchedulerProvider> schedulerProviderProvider,
      a_2<BaseView> baseViewProvider,
      a_2<Context> contextProvider,
      a_2<AnalyticsHelper> repositoryProvider,
      a_2<AlrelioPref> prefProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.baseViewProvider = baseViewProvider;
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.prefProvider = prefProvider;
  }

  @Override
  public ReplacementOptionPresenter get() {
    // Providers are read in the same order as the newInstance parameters.
    return newInstance(
        dataManagerProvider.get(),
        schedulerProviderProvider.get(),
        baseViewProvider.get(),
        contextProvider.get(),
        repositoryProvider.get(),
        prefProvider.get());
  }
}
