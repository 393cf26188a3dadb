package app.contact;

import android.content.Context;

import analytics.AnalyticsHelper;
import api.DataManager;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;
import alrelio.base.sdk.data.AlrelioPref;

import sf.a_2;

import ue.e_2;

/**
 * Produces ContactVerificationPresenter instances, one new instance per get() call.
 */
public final class ExistingConsumersPresenterFactory implements e_2<ContactVerificationPresenter> {
  public static ExistingConsumersPresenterFactory create(
      a_2<DataManager> dataManagerProvider,
      a_2<SchedulerProvider> schedulerProviderProvider,
      a_2<BaseView> baseViewProvider,
      a_2<Context> contextProvider,
      a_2<AnalyticsHelper> repositoryProvider,
      a_2<AlrelioPref> prefProvider) {
    // Only keeps the providers; no dependency is read until get().
    return new ExistingConsumersPresenterFactory(dataManagerProvider, schedulerProviderProvider, baseViewProvider, contextProvider, repositoryProvider, prefProvider);
  }

  /**
   * Parameter order mirrors the ContactVerificationPresenter constructor and must change with it.
   */
  public static ContactVerificationPresenter newInstance(DataManager dataManager,
      SchedulerProvider schedulerProvider, BaseView baseView, Context context,
      AnalyticsHelper repository, AlrelioPref pref) {
    return new ContactVerificationPresenter(dataManager, schedulerProvider, baseView, context, repository, pref);
  }

  private final a_2<DataManager> dataManagerProvider;

  private final a_2<SchedulerProvider> schedulerProviderProvider;

  private final a_2<BaseView> baseViewProvider;

  private final a_2<Context> contextProvider;

  private final a_2<AnalyticsHelper> repositoryProvider;

  private final a_2<AlrelioPref> prefProvider;

  public ExistingConsumersPresenterFactory(a_2<DataManager> dataManagerProvider,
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
  public ContactVerificationPresenter get() {
    // Providers are read in the newInstance parameter order on every call.
    return newInstance(dataManagerProvider.get(), schedulerProviderProvider.get(), baseViewProvider.get(), contextProvider.get(), repositoryProvider.get(), prefProvider.get());
  }
}
